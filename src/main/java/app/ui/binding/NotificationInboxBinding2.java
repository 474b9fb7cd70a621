/*
 * Binds the notification inbox layout, whose three children are included layouts with their own
 * bindings. bind finds each container view by id, hands it straight to that layout's bind, and
 * stores the resulting child bindings rather than the raw views. The lookups run in the order
 * nbw1, nbw2, no-result filter, so the first container found missing is the one reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#fragment_notification_inbox}
 */
public final class NotificationInboxBinding2 implements ViewBinding
{
	@NonNull
	private final FrameLayout root;

	/**
	 * Holds the binding built from the view at container_nbw1, not the container view itself.
	 */
	@NonNull
	public final NotificationInboxBinding3 nbw1Container;

	@NonNull
	public final NotificationInboxBinding nbw2Container;

	@NonNull
	public final InboxNoResultsBinding noResultFilterContainer;

	private NotificationInboxBinding2(@NonNull FrameLayout root,
	                                  @NonNull NotificationInboxBinding3 nbw1Container,
	                                  @NonNull NotificationInboxBinding nbw2Container,
	                                  @NonNull InboxNoResultsBinding noResultFilterContainer)
	{
		this.root = root;
		this.nbw1Container = nbw1Container;
		this.nbw2Container = nbw2Container;
		this.noResultFilterContainer = noResultFilterContainer;
	}

	@Override
	@NonNull
	public FrameLayout getRoot()
	{
		return this.root;
	}

	@NonNull
	public static NotificationInboxBinding2 bind(@NonNull View rootView)
	{
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.container_nbw1;
			// Looked up as a plain View because only the child binding needs a concrete type.
			View nbw1Container = ViewBindings.findChildViewById(rootView, id);
			if(nbw1Container == null) break missingId;
			// Runs before the next lookup, so any exception thrown by this child bind surfaces
			// before container_nbw2 is even checked.
			NotificationInboxBinding3 nbw1ContainerBinding = NotificationInboxBinding3.bind(nbw1Container);

			id = R.id.container_nbw2;
			View nbw2Container = ViewBindings.findChildViewById(rootView, id);
			if(nbw2Container == null) break missingId;
			NotificationInboxBinding nbw2ContainerBinding = NotificationInboxBinding.bind(nbw2Container);

			id = R.id.container_no_result_filter;
			View noResultFilterContainer = ViewBindings.findChildViewById(rootView, id);
			// If both nbw containers exist but this one does not, id is container_no_result_filter
			// when the block is left.
			if(noResultFilterContainer == null) break missingId;
			InboxNoResultsBinding noResultFilterContainerBinding = InboxNoResultsBinding.bind(noResultFilterContainer);

			// The root cast throws ClassCastException if the layout's top element is not a
			// FrameLayout.
			return new NotificationInboxBinding2((FrameLayout) rootView, nbw1ContainerBinding, nbw2ContainerBinding, noResultFilterContainerBinding);
		}
		// Reached only by a break, that is, when one of the three container views itself is
		// absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static NotificationInboxBinding2 inflate(@NonNull LayoutInflater inflater)
	{
		return NotificationInboxBinding2.inflate(inflater, null, false);
	}

	@NonNull
	public static NotificationInboxBinding2 inflate(@NonNull LayoutInflater inflater,
	                                                @Nullable ViewGroup parent,
	                                                boolean attachToParent)
	{
		// attachToRoot is false, so the FrameLayout root is what bind receives. attachToParent
		// true needs a non-null parent.
		View rootView = inflater.inflate(R.layout.fragment_notification_inbox, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
