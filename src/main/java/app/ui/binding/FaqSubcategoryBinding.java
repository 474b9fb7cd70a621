package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * A view binding for {@link R.layout#fragment_faq_subcategory}
 */
public final class FaqSubcategoryBinding implements c_2
{
	@m0_2
	private final LinearLayout root;

	@m0_2
	public final ConfigurableAppCompatImageView backButton;

	@m0_2
	public final RecyclerView subcategoryList;

	@m0_2
	public final ConfigurableTextView titleText;

	private FaqSubcategoryBinding(@m0_2 LinearLayout root,
	                              @m0_2 ConfigurableAppCompatImageView backButton,
	                              @m0_2 RecyclerView subcategoryList,
	                              @m0_2 ConfigurableTextView titleText)
	{
		this.root = root;
		this.backButton = backButton;
		this.subcategoryList = subcategoryList;
		this.titleText = titleText;
	}

	@Override
	@m0_2
	public LinearLayout getRoot()
	{
		return this.root;
	}

	/**
	 * Looks up the back button, the list and the title in that order. The id of the first one that
	 * comes back null is reported. rootView must be a LinearLayout, or the cast at the end throws
	 * ClassCastException.
	 */
	@m0_2
	public static FaqSubcategoryBinding bind(@m0_2 View rootView)
	{
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.faq_subcategory_back_button;
			ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) d_2.a(rootView, id);
			if(backButton == null) break missingId;

			id = R.id.faq_subcategory_list_view;
			RecyclerView subcategoryList = (RecyclerView) d_2.a(rootView, id);
			if(subcategoryList == null) break missingId;

			id = R.id.faq_subcategory_title_text;
			ConfigurableTextView titleText = (ConfigurableTextView) d_2.a(rootView, id);
			if(titleText == null) break missingId;

			return new FaqSubcategoryBinding((LinearLayout) rootView, backButton, subcategoryList, titleText);
		}
		// getResourceName turns the int id back into its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@m0_2
	public static FaqSubcategoryBinding inflate(@m0_2 LayoutInflater inflater)
	{
		return FaqSubcategoryBinding.inflate(inflater, null, false);
	}

	/**
	 * A true attachToParent with a null parent throws NullPointerException at addView.
	 */
	@m0_2
	public static FaqSubcategoryBinding inflate(@m0_2 LayoutInflater inflater,
	                                            @o0_2 ViewGroup parent,
	                                            boolean attachToParent)
	{
		// Attach is false so that bind receives the inflated root rather than the parent.
		View rootView = inflater.inflate(R.layout.fragment_faq_subcategory, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
