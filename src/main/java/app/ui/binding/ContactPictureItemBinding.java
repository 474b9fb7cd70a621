package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import b.m0_2;
import b.o0_2;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * A view binding for {@link R.layout#item_contact_picture_item}
 */
public final class ContactPictureItemBinding implements c_2
{
	@m0_2
	private final CardView root;

	@m0_2
	public final AppCompatImageView contactImage;

	private ContactPictureItemBinding(@m0_2 CardView root,
	                                  @m0_2 AppCompatImageView contactImage)
	{
		this.root = root;
		this.contactImage = contactImage;
	}

	@Override
	@m0_2
	public CardView getRoot()
	{
		return this.root;
	}

	@m0_2
	public static ContactPictureItemBinding bind(@m0_2 View rootView)
	{
		int id;
		// The only required child; if it is null, bind throws and names contact_image.
		AppCompatImageView contactImage = (AppCompatImageView) d_2.a(rootView, id = R.id.contact_image);
		if(contactImage == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if the layout's root is not a CardView.
		return new ContactPictureItemBinding((CardView) rootView, contactImage);
	}

	@m0_2
	public static ContactPictureItemBinding inflate(@m0_2 LayoutInflater inflater)
	{
		return ContactPictureItemBinding.inflate(inflater, null, false);
	}

	@m0_2
	public static ContactPictureItemBinding inflate(@m0_2 LayoutInflater inflater,
	                                                @o0_2 ViewGroup parent,
	                                                boolean attachToParent)
	{
		// Attach is false so that bind gets the inflated root; with attachToParent true, parent
		// must be non-null.
		View rootView = inflater.inflate(R.layout.item_contact_picture_item, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
