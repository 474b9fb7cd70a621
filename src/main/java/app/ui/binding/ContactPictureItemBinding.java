/*
 * Binds the contact picture item layout, a CardView root holding one required image view. bind
 * finds the image by id and throws if it is absent; inflate builds the tree and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#item_contact_picture_item}
 */
public final class ContactPictureItemBinding implements ViewBinding
{
	@NonNull
	private final CardView root;

	@NonNull
	public final AppCompatImageView contactImage;

	private ContactPictureItemBinding(@NonNull CardView root,
	                                  @NonNull AppCompatImageView contactImage)
	{
		this.root = root;
		this.contactImage = contactImage;
	}

	@Override
	@NonNull
	public CardView getRoot()
	{
		return this.root;
	}

	@NonNull
	public static ContactPictureItemBinding bind(@NonNull View rootView)
	{
		int id;
		// The id is assigned inside the call so that the failure branch below can name the lookup
		// that returned null.
		AppCompatImageView contactImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.contact_image);
		if(contactImage == null) {
			// Converts the numeric id into its full resource name, of the form
			// package:id/contact_image, for the exception text.
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Casting the root to CardView throws ClassCastException if the layout's top element is a
		// different view type.
		return new ContactPictureItemBinding((CardView) rootView, contactImage);
	}

	@NonNull
	public static ContactPictureItemBinding inflate(@NonNull LayoutInflater inflater)
	{
		return ContactPictureItemBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static ContactPictureItemBinding inflate(@NonNull LayoutInflater inflater,
	                                                @Nullable ViewGroup parent,
	                                                boolean attachToParent)
	{
		// Inflated with attachToRoot false so that the returned view is the item itself.
		// Attaching, when requested, is done by hand and needs a non-null parent.
		View rootView = inflater.inflate(R.layout.item_contact_picture_item, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
