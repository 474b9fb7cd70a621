/*
 * Binds a notification inbox item layout, a ConstraintLayout root with one required divider view.
 * bind looks the divider up or throws naming its id; inflate builds the item and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#item_notification_inbox_nbw2}
 */
public final class NotificationInboxNbw2Binding implements ViewBinding
{
	@NonNull
	private final ConstraintLayout root;

	/**
	 * Kept as a plain View, so bind does no cast and accepts a view of any class with this id.
	 */
	@NonNull
	public final View divider;

	private NotificationInboxNbw2Binding(@NonNull ConstraintLayout root,
	                                     @NonNull View divider)
	{
		this.root = root;
		this.divider = divider;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return this.root;
	}

	@NonNull
	public static NotificationInboxNbw2Binding bind(@NonNull View rootView)
	{
		int id;
		// id is assigned in the call so that the error branch can report it.
		View divider = ViewBindings.findChildViewById(rootView, id = R.id.item_notification_divider);
		if(divider == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if the item's top element is not a ConstraintLayout.
		return new NotificationInboxNbw2Binding((ConstraintLayout) rootView, divider);
	}

	@NonNull
	public static NotificationInboxNbw2Binding inflate(@NonNull LayoutInflater inflater)
	{
		return NotificationInboxNbw2Binding.inflate(inflater, null, false);
	}

	@NonNull
	public static NotificationInboxNbw2Binding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable ViewGroup parent,
	                                                   boolean attachToParent)
	{
		// Unattached inflation returns the item root itself. Attaching afterwards needs a non-null
		// parent.
		View rootView = inflater.inflate(R.layout.item_notification_inbox_nbw2, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
