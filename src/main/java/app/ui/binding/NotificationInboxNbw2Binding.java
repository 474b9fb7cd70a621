package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * A view binding for {@link R.layout#item_notification_inbox_nbw2}
 */
public final class NotificationInboxNbw2Binding implements c_2
{
	@m0_2
	private final ConstraintLayout root;

	/**
	 * Typed as a plain View, so any view type under this id passes the check.
	 */
	@m0_2
	public final View divider;

	private NotificationInboxNbw2Binding(@m0_2 ConstraintLayout root,
	                                     @m0_2 View divider)
	{
		this.root = root;
		this.divider = divider;
	}

	@Override
	@m0_2
	public ConstraintLayout getRoot()
	{
		return this.root;
	}

	@m0_2
	public static NotificationInboxNbw2Binding bind(@m0_2 View rootView)
	{
		int id;
		// id is assigned inline so that the message below can name it if the lookup returns null.
		View divider = d_2.a(rootView, id = R.id.item_notification_divider);
		if(divider == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if the root is not a ConstraintLayout.
		return new NotificationInboxNbw2Binding((ConstraintLayout) rootView, divider);
	}

	@m0_2
	public static NotificationInboxNbw2Binding inflate(@m0_2 LayoutInflater inflater)
	{
		return NotificationInboxNbw2Binding.inflate(inflater, null, false);
	}

	@m0_2
	public static NotificationInboxNbw2Binding inflate(@m0_2 LayoutInflater inflater,
	                                                   @o0_2 ViewGroup parent,
	                                                   boolean attachToParent)
	{
		// Attach is false so that bind gets the inflated root; with attachToParent true, parent
		// must be non-null.
		View rootView = inflater.inflate(R.layout.item_notification_inbox_nbw2, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
