package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import b.m0_2;
import b.o0_2;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * A view binding for {@link R.layout#legal_statements_layout}
 */
public final class LegalStatementsBinding implements c_2
{
	@m0_2
	private final LinearLayout root;

	@m0_2
	public final ConfigurableAppCompatImageView backButton;

	@m0_2
	public final RecyclerView itemsList;

	private LegalStatementsBinding(@m0_2 LinearLayout root,
	                               @m0_2 ConfigurableAppCompatImageView backButton,
	                               @m0_2 RecyclerView itemsList)
	{
		this.root = root;
		this.backButton = backButton;
		this.itemsList = itemsList;
	}

	@Override
	@m0_2
	public LinearLayout getRoot()
	{
		return this.root;
	}

	/**
	 * Looks up the back button and then the list. The first null result ends the block, and its id
	 * goes into the exception message.
	 */
	@m0_2
	public static LegalStatementsBinding bind(@m0_2 View rootView)
	{
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.legal_statements_back_button;
			ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) d_2.a(rootView, id);
			if(backButton == null) break missingId;

			id = R.id.legal_statements_items_container;
			// The view under legal_statements_items_container must be a RecyclerView, or this cast
			// throws ClassCastException.
			RecyclerView itemsList = (RecyclerView) d_2.a(rootView, id);
			if(itemsList == null) break missingId;

			// rootView must be a LinearLayout or this cast throws ClassCastException.
			return new LegalStatementsBinding((LinearLayout) rootView, backButton, itemsList);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@m0_2
	public static LegalStatementsBinding inflate(@m0_2 LayoutInflater inflater)
	{
		return LegalStatementsBinding.inflate(inflater, null, false);
	}

	@m0_2
	public static LegalStatementsBinding inflate(@m0_2 LayoutInflater inflater,
	                                             @o0_2 ViewGroup parent,
	                                             boolean attachToParent)
	{
		// Attach is false so that bind receives the inflated root, not the parent. When
		// attachToParent is true, parent must be non-null or addView throws.
		View rootView = inflater.inflate(R.layout.legal_statements_layout, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
