package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import b.m0_2;
import b.o0_2;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * A view binding for {@link R.layout#picker_view_lyout}
 */
public final class PickerViewBinding implements c_2
{
	@m0_2
	private final RelativeLayout root;

	@m0_2
	public final ConfigurableAppCompatImageView bottomButton;

	@m0_2
	public final AppCompatImageView bottomDivider;

	@m0_2
	public final RecyclerView pickerList;

	@m0_2
	public final ConfigurableAppCompatImageView topButton;

	@m0_2
	public final AppCompatImageView topDivider;

	private PickerViewBinding(@m0_2 RelativeLayout root,
	                          @m0_2 ConfigurableAppCompatImageView bottomButton,
	                          @m0_2 AppCompatImageView bottomDivider,
	                          @m0_2 RecyclerView pickerList,
	                          @m0_2 ConfigurableAppCompatImageView topButton,
	                          @m0_2 AppCompatImageView topDivider)
	{
		this.root = root;
		this.bottomButton = bottomButton;
		this.bottomDivider = bottomDivider;
		this.pickerList = pickerList;
		this.topButton = topButton;
		this.topDivider = topDivider;
	}

	@Override
	@m0_2
	public RelativeLayout getRoot()
	{
		return this.root;
	}

	/**
	 * Runs five lookups in the order bottom button, bottom divider, list, top button, top divider.
	 * The first null result ends the block, so only that id is reported.
	 */
	@m0_2
	public static PickerViewBinding bind(@m0_2 View rootView)
	{
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.bottom_button;
			// Both buttons must be ConfigurableAppCompatImageView and both dividers
			// AppCompatImageView, or their casts throw ClassCastException.
			ConfigurableAppCompatImageView bottomButton = (ConfigurableAppCompatImageView) d_2.a(rootView, id);
			if(bottomButton == null) break missingId;

			id = R.id.bottom_divider;
			AppCompatImageView bottomDivider = (AppCompatImageView) d_2.a(rootView, id);
			if(bottomDivider == null) break missingId;

			id = R.id.picker_recycler_view;
			RecyclerView pickerList = (RecyclerView) d_2.a(rootView, id);
			if(pickerList == null) break missingId;

			id = R.id.top_button;
			ConfigurableAppCompatImageView topButton = (ConfigurableAppCompatImageView) d_2.a(rootView, id);
			if(topButton == null) break missingId;

			id = R.id.top_divider;
			AppCompatImageView topDivider = (AppCompatImageView) d_2.a(rootView, id);
			if(topDivider == null) break missingId;

			// Reached only when all five views were found; rootView must be a RelativeLayout.
			return new PickerViewBinding((RelativeLayout) rootView, bottomButton, bottomDivider, pickerList, topButton, topDivider);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@m0_2
	public static PickerViewBinding inflate(@m0_2 LayoutInflater inflater)
	{
		return PickerViewBinding.inflate(inflater, null, false);
	}

	@m0_2
	public static PickerViewBinding inflate(@m0_2 LayoutInflater inflater,
	                                        @o0_2 ViewGroup parent,
	                                        boolean attachToParent)
	{
		// Attach is false so that bind receives the inflated root. When attachToParent is true,
		// parent must be non-null or addView throws NullPointerException.
		View rootView = inflater.inflate(R.layout.picker_view_lyout, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
