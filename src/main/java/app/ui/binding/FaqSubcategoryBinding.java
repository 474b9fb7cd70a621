/*
 * Binds the FAQ subcategory screen, a LinearLayout root with a back button, a RecyclerView list
 * and a title text. bind looks up the three children in that order inside a labeled block and
 * breaks at the first missing one, so a returned binding always holds all three. inflate builds
 * the tree first and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#fragment_faq_subcategory}
 */
public final class FaqSubcategoryBinding implements ViewBinding
{
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final ConfigurableAppCompatImageView backButton;

	/**
	 * Found by the id faq_subcategory_list_view, which does not match the field name. Renaming
	 * that id in the layout means changing bind.
	 */
	@NonNull
	public final RecyclerView subcategoryList;

	@NonNull
	public final ConfigurableTextView titleText;

	private FaqSubcategoryBinding(@NonNull LinearLayout root,
	                              @NonNull ConfigurableAppCompatImageView backButton,
	                              @NonNull RecyclerView subcategoryList,
	                              @NonNull ConfigurableTextView titleText)
	{
		this.root = root;
		this.backButton = backButton;
		this.subcategoryList = subcategoryList;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return this.root;
	}

	@NonNull
	public static FaqSubcategoryBinding bind(@NonNull View rootView)
	{
		// Holds the id of the lookup in progress, which is the id the error path reports.
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.faq_subcategory_back_button;
			ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if(backButton == null) break missingId;

			id = R.id.faq_subcategory_list_view;
			RecyclerView subcategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			// If the back button exists but the list does not, the block is left here with id set
			// to faq_subcategory_list_view, and the title is never searched.
			if(subcategoryList == null) break missingId;

			id = R.id.faq_subcategory_title_text;
			ConfigurableTextView titleText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
			if(titleText == null) break missingId;

			// Each cast throws ClassCastException when the view with that id has another class in
			// the layout.
			return new FaqSubcategoryBinding((LinearLayout) rootView, backButton, subcategoryList, titleText);
		}
		// Reached only through a break. It converts the id to its full resource name for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static FaqSubcategoryBinding inflate(@NonNull LayoutInflater inflater)
	{
		return FaqSubcategoryBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static FaqSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
	                                            @Nullable ViewGroup parent,
	                                            boolean attachToParent)
	{
		// With attachToRoot false, the call returns the layout root. A given parent only shapes
		// its layout params until the addView below.
		View rootView = inflater.inflate(R.layout.fragment_faq_subcategory, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
