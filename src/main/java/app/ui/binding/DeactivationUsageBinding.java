package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * A view binding for {@link R.layout#deactivation_usage}
 */
public final class DeactivationUsageBinding implements c_2
{
	@m0_2
	private final ScrollView root;

	/**
	 * Typed as ConfigurableTextView, so the view under this id must be one or the cast in bind
	 * throws.
	 */
	@m0_2
	public final ConfigurableTextView deactivateUsageButton;

	@m0_2
	public final ConfigurableButton keepUsageButton;

	private DeactivationUsageBinding(@m0_2 ScrollView root,
	                                 @m0_2 ConfigurableTextView deactivateUsageButton,
	                                 @m0_2 ConfigurableButton keepUsageButton)
	{
		this.root = root;
		this.deactivateUsageButton = deactivateUsageButton;
		this.keepUsageButton = keepUsageButton;
	}

	@Override
	@m0_2
	public ScrollView getRoot()
	{
		return this.root;
	}

	/**
	 * Looks up the deactivate view and then the keep button. The first null result ends the block,
	 * and its id is named in the exception.
	 */
	@m0_2
	public static DeactivationUsageBinding bind(@m0_2 View rootView)
	{
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.deactivation_usage_button_deactivate_usage;
			ConfigurableTextView deactivateUsageButton = (ConfigurableTextView) d_2.a(rootView, id);
			if(deactivateUsageButton == null) break missingId;

			id = R.id.deactivation_usage_button_keep_usage;
			ConfigurableButton keepUsageButton = (ConfigurableButton) d_2.a(rootView, id);
			if(keepUsageButton == null) break missingId;

			// rootView must be a ScrollView or this cast throws ClassCastException.
			return new DeactivationUsageBinding((ScrollView) rootView, deactivateUsageButton, keepUsageButton);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@m0_2
	public static DeactivationUsageBinding inflate(@m0_2 LayoutInflater inflater)
	{
		return DeactivationUsageBinding.inflate(inflater, null, false);
	}

	@m0_2
	public static DeactivationUsageBinding inflate(@m0_2 LayoutInflater inflater,
	                                               @o0_2 ViewGroup parent,
	                                               boolean attachToParent)
	{
		// Attach is false so that bind receives the ScrollView itself rather than the parent. With
		// attachToParent true, parent must be non-null or addView throws.
		View rootView = inflater.inflate(R.layout.deactivation_usage, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
