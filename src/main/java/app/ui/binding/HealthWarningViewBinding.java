/*
 * Binds the health warning layout, a FrameLayout root with one required image view. bind finds the
 * image or throws naming its id, and exposes the root twice: through getRoot and as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#health_warning_view}
 */
public final class HealthWarningViewBinding implements ViewBinding
{
	@NonNull
	private final FrameLayout root;

	@NonNull
	public final AppCompatImageView warningImage;

	/**
	 * Same object as root. bind passes the cast root for both, so this view is never looked up
	 * separately.
	 */
	@NonNull
	public final FrameLayout container;

	private HealthWarningViewBinding(@NonNull FrameLayout root,
	                                 @NonNull AppCompatImageView warningImage,
	                                 @NonNull FrameLayout container)
	{
		this.root = root;
		this.warningImage = warningImage;
		this.container = container;
	}

	@Override
	@NonNull
	public FrameLayout getRoot()
	{
		return this.root;
	}

	@NonNull
	public static HealthWarningViewBinding bind(@NonNull View rootView)
	{
		int id;
		// The id is assigned within the call so that the error branch can name it if the image is
		// not found.
		AppCompatImageView warningImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.global_health_warning_image_view);
		if(warningImage == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// rootView is cast to FrameLayout once for each of the two arguments. A top element of a
		// different type throws ClassCastException.
		return new HealthWarningViewBinding((FrameLayout) rootView, warningImage, (FrameLayout) rootView);
	}

	@NonNull
	public static HealthWarningViewBinding inflate(@NonNull LayoutInflater inflater)
	{
		return HealthWarningViewBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static HealthWarningViewBinding inflate(@NonNull LayoutInflater inflater,
	                                               @Nullable ViewGroup parent,
	                                               boolean attachToParent)
	{
		// Inflated unattached, so the FrameLayout itself is returned. attachToParent true requires
		// a non-null parent.
		View rootView = inflater.inflate(R.layout.health_warning_view, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
