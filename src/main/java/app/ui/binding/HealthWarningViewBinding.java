package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import b.m0_2;
import b.o0_2;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * A view binding for {@link R.layout#health_warning_view}
 */
public final class HealthWarningViewBinding implements c_2
{
	@m0_2
	private final FrameLayout root;

	@m0_2
	public final AppCompatImageView warningImage;

	/**
	 * This is the same object as root, since bind passes rootView for both.
	 */
	@m0_2
	public final FrameLayout container;

	private HealthWarningViewBinding(@m0_2 FrameLayout root,
	                                 @m0_2 AppCompatImageView warningImage,
	                                 @m0_2 FrameLayout container)
	{
		this.root = root;
		this.warningImage = warningImage;
		this.container = container;
	}

	@Override
	@m0_2
	public FrameLayout getRoot()
	{
		return this.root;
	}

	@m0_2
	public static HealthWarningViewBinding bind(@m0_2 View rootView)
	{
		int id;
		// id is assigned inline so that the error message below can name it.
		AppCompatImageView warningImage = (AppCompatImageView) d_2.a(rootView, id = R.id.global_health_warning_image_view);
		if(warningImage == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// rootView must be a FrameLayout, and it fills both root and container.
		return new HealthWarningViewBinding((FrameLayout) rootView, warningImage, (FrameLayout) rootView);
	}

	@m0_2
	public static HealthWarningViewBinding inflate(@m0_2 LayoutInflater inflater)
	{
		return HealthWarningViewBinding.inflate(inflater, null, false);
	}

	@m0_2
	public static HealthWarningViewBinding inflate(@m0_2 LayoutInflater inflater,
	                                               @o0_2 ViewGroup parent,
	                                               boolean attachToParent)
	{
		// Attach is false so that bind gets the inflated root; with attachToParent true, parent
		// must be non-null.
		View rootView = inflater.inflate(R.layout.health_warning_view, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
