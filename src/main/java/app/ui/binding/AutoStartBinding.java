/*
 * Wraps the inflated auto-start screen layout and holds direct references to its seven required
 * child views, so callers read fields instead of repeating id lookups. An instance comes from
 * inflate, which builds the view tree and hands it to bind, or from bind alone when the tree
 * already exists. bind checks each child in turn and calls the private constructor only after all
 * of them are found, so every public field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#fragment_auto_start}
 */
public final class AutoStartBinding implements ViewBinding
{
	/**
	 * Top view of the layout. bind casts the given root to RelativeLayout, so a layout whose top
	 * element has another type fails there with a ClassCastException.
	 */
	@NonNull
	private final RelativeLayout root;

	@NonNull
	public final AppCompatImageView backButton;

	@NonNull
	public final ConfigurableTextView description;

	@NonNull
	public final RelativeLayout layoutButton;

	@NonNull
	public final AppCompatImageView pageLogo;

	@NonNull
	public final ConfigurableButton saveButton;

	@NonNull
	public final SwitchCompat switchButton;

	@NonNull
	public final ConfigurableTextView title;

	/**
	 * Private, so instances come only from bind and only after every lookup has succeeded.
	 */
	private AutoStartBinding(@NonNull RelativeLayout root,
	                         @NonNull AppCompatImageView backButton,
	                         @NonNull ConfigurableTextView description,
	                         @NonNull RelativeLayout layoutButton,
	                         @NonNull AppCompatImageView pageLogo,
	                         @NonNull ConfigurableButton saveButton,
	                         @NonNull SwitchCompat switchButton,
	                         @NonNull ConfigurableTextView title)
	{
		this.root = root;
		this.backButton = backButton;
		this.description = description;
		this.layoutButton = layoutButton;
		this.pageLogo = pageLogo;
		this.saveButton = saveButton;
		this.switchButton = switchButton;
		this.title = title;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot()
	{
		return this.root;
	}

	@NonNull
	public static AutoStartBinding bind(@NonNull View rootView)
	{
		// Holds the id being looked up. It is assigned before each lookup so that, after a break,
		// it still names the view that was not found.
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.auto_start_back_button;
			AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			// A break skips every later lookup. For example, if the back button is found but the
			// description is not, id stays at auto_start_description and the exception names that
			// entry.
			if(backButton == null) break missingId;

			id = R.id.auto_start_description;
			ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
			if(description == null) break missingId;

			id = R.id.auto_start_layout_button;
			RelativeLayout layoutButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if(layoutButton == null) break missingId;

			id = R.id.auto_start_page_logo;
			AppCompatImageView pageLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if(pageLogo == null) break missingId;

			id = R.id.auto_start_save_button;
			ConfigurableButton saveButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
			if(saveButton == null) break missingId;

			id = R.id.auto_start_switch_button;
			SwitchCompat switchButton = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
			if(switchButton == null) break missingId;

			id = R.id.auto_start_title;
			ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
			if(title == null) break missingId;

			// This cast and the ones above throw ClassCastException if a view with the expected id
			// has a different class in the layout.
			return new AutoStartBinding((RelativeLayout) rootView, backButton, description, layoutButton, pageLogo, saveButton, switchButton, title);
		}
		// getResourceName turns the numeric id into its full package:type/entry name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static AutoStartBinding inflate(@NonNull LayoutInflater inflater)
	{
		return AutoStartBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static AutoStartBinding inflate(@NonNull LayoutInflater inflater,
	                                       @Nullable ViewGroup parent,
	                                       boolean attachToParent)
	{
		// attachToRoot is always false, so this returns the layout's own root rather than the
		// parent. A non-null parent is still used to build the root's layout params. If
		// attachToParent is true, parent must be non-null, and the view is added before bind runs.
		View rootView = inflater.inflate(R.layout.fragment_auto_start, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
