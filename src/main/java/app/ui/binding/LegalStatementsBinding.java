/*
 * Binds the legal statements screen, a LinearLayout root with a back button and a RecyclerView of
 * items. bind resolves the button and then the list, breaking out at the first missing one, so a
 * returned binding has both set. inflate builds the tree and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#legal_statements_layout}
 */
public final class LegalStatementsBinding implements ViewBinding
{
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final ConfigurableAppCompatImageView backButton;

	/**
	 * Looked up by legal_statements_items_container, an id that does not match the field name.
	 */
	@NonNull
	public final RecyclerView itemsList;

	private LegalStatementsBinding(@NonNull LinearLayout root,
	                               @NonNull ConfigurableAppCompatImageView backButton,
	                               @NonNull RecyclerView itemsList)
	{
		this.root = root;
		this.backButton = backButton;
		this.itemsList = itemsList;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()
	{
		return this.root;
	}

	@NonNull
	public static LegalStatementsBinding bind(@NonNull View rootView)
	{
		// Declared outside the block so that the error path after it can read the id of the failed
		// lookup.
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.legal_statements_back_button;
			ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if(backButton == null) break missingId;

			id = R.id.legal_statements_items_container;
			RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			// For example, with the button present and the list absent, id is
			// legal_statements_items_container when the block ends, and the exception names it.
			if(itemsList == null) break missingId;

			return new LegalStatementsBinding((LinearLayout) rootView, backButton, itemsList);
		}
		// Only a break gets here, because on success the block returns.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LegalStatementsBinding inflate(@NonNull LayoutInflater inflater)
	{
		return LegalStatementsBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static LegalStatementsBinding inflate(@NonNull LayoutInflater inflater,
	                                             @Nullable ViewGroup parent,
	                                             boolean attachToParent)
	{
		// Returns the layout root rather than the parent because attachToRoot is false. addView
		// needs a non-null parent when attachToParent is true.
		View rootView = inflater.inflate(R.layout.legal_statements_layout, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
