/*
 * Binds the picker layout, a RelativeLayout root holding a RecyclerView list framed by top and
 * bottom buttons and dividers. bind resolves the five children in a fixed order: bottom button,
 * bottom divider, list, top button, top divider. It leaves a labeled block at the first one
 * missing, so a returned binding has all five set. inflate creates the tree from picker_view_lyout
 * and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#picker_view_lyout}
 */
public final class PickerViewBinding implements ViewBinding
{
	@NonNull
	private final RelativeLayout root;

	@NonNull
	public final ConfigurableAppCompatImageView bottomButton;

	@NonNull
	public final AppCompatImageView bottomDivider;

	/**
	 * Found by the id picker_recycler_view rather than by a name matching the field.
	 */
	@NonNull
	public final RecyclerView pickerList;

	@NonNull
	public final ConfigurableAppCompatImageView topButton;

	@NonNull
	public final AppCompatImageView topDivider;

	private PickerViewBinding(@NonNull RelativeLayout root,
	                          @NonNull ConfigurableAppCompatImageView bottomButton,
	                          @NonNull AppCompatImageView bottomDivider,
	                          @NonNull RecyclerView pickerList,
	                          @NonNull ConfigurableAppCompatImageView topButton,
	                          @NonNull AppCompatImageView topDivider)
	{
		this.root = root;
		this.bottomButton = bottomButton;
		this.bottomDivider = bottomDivider;
		this.pickerList = pickerList;
		this.topButton = topButton;
		this.topDivider = topDivider;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot()
	{
		return this.root;
	}

	@NonNull
	public static PickerViewBinding bind(@NonNull View rootView)
	{
		// Updated before every lookup, so after a break it holds the id that failed.
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.bottom_button;
			ConfigurableAppCompatImageView bottomButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if(bottomButton == null) break missingId;

			id = R.id.bottom_divider;
			AppCompatImageView bottomDivider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if(bottomDivider == null) break missingId;

			id = R.id.picker_recycler_view;
			RecyclerView pickerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			// For example, with both bottom views present and no list, the block is left here with
			// id set to picker_recycler_view, and the two top views are never searched.
			if(pickerList == null) break missingId;

			id = R.id.top_button;
			ConfigurableAppCompatImageView topButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if(topButton == null) break missingId;

			id = R.id.top_divider;
			AppCompatImageView topDivider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if(topDivider == null) break missingId;

			// This cast and the ones above throw ClassCastException when a view with a matching id
			// has another class.
			return new PickerViewBinding((RelativeLayout) rootView, bottomButton, bottomDivider, pickerList, topButton, topDivider);
		}
		// Reached only through a break. getResourceName gives the full name used in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PickerViewBinding inflate(@NonNull LayoutInflater inflater)
	{
		return PickerViewBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static PickerViewBinding inflate(@NonNull LayoutInflater inflater,
	                                        @Nullable ViewGroup parent,
	                                        boolean attachToParent)
	{
		// attachToRoot is false, so the RelativeLayout root is returned and bound. A parent given
		// here only supplies layout params, and attachToParent true requires it to be non-null.
		View rootView = inflater.inflate(R.layout.picker_view_lyout, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
