/*
 * Binds the deactivation-usage layout, a ScrollView root with two required controls.
 * deactivateUsageButton is typed as a text view and keepUsageButton as a button. bind looks each
 * one up in that order and either returns a fully populated binding or throws naming the first
 * absent id; inflate creates the tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#deactivation_usage}
 */
public final class DeactivationUsageBinding implements ViewBinding
{
	@NonNull
	private final ScrollView root;

	/**
	 * Declared as a ConfigurableTextView despite its name, so bind casts the found view to that
	 * type.
	 */
	@NonNull
	public final ConfigurableTextView deactivateUsageButton;

	@NonNull
	public final ConfigurableButton keepUsageButton;

	private DeactivationUsageBinding(@NonNull ScrollView root,
	                                 @NonNull ConfigurableTextView deactivateUsageButton,
	                                 @NonNull ConfigurableButton keepUsageButton)
	{
		this.root = root;
		this.deactivateUsageButton = deactivateUsageButton;
		this.keepUsageButton = keepUsageButton;
	}

	@Override
	@NonNull
	public ScrollView getRoot()
	{
		return this.root;
	}

	@NonNull
	public static DeactivationUsageBinding bind(@NonNull View rootView)
	{
		// Set before each lookup so that the error branch reports the view that was actually
		// missing.
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.deactivation_usage_button_deactivate_usage;
			ConfigurableTextView deactivateUsageButton = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
			if(deactivateUsageButton == null) break missingId;

			id = R.id.deactivation_usage_button_keep_usage;
			ConfigurableButton keepUsageButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
			// If the first view is present but this one is not, id is
			// deactivation_usage_button_keep_usage when the block is left, and that name appears
			// in the exception.
			if(keepUsageButton == null) break missingId;

			return new DeactivationUsageBinding((ScrollView) rootView, deactivateUsageButton, keepUsageButton);
		}
		// Reached only by a break out of the labeled block, because a successful pass returns from
		// inside it.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DeactivationUsageBinding inflate(@NonNull LayoutInflater inflater)
	{
		return DeactivationUsageBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static DeactivationUsageBinding inflate(@NonNull LayoutInflater inflater,
	                                               @Nullable ViewGroup parent,
	                                               boolean attachToParent)
	{
		// attachToRoot is false, so the ScrollView itself comes back. Attaching to the parent
		// happens afterwards and requires parent to be non-null.
		View rootView = inflater.inflate(R.layout.deactivation_usage, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
