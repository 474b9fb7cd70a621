/*
 * Binds a small layout of two text views, firstText and secondText, under a RelativeLayout root.
 * bind resolves both by id in that order. It either returns a binding with both fields set or
 * throws a NullPointerException naming the first id it could not find. The inflate overloads
 * create the layout and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link R.layout#layout_fading_value_change_text_view}
 */
public final class FadingValueChangeTextViewBinding implements ViewBinding
{
	@NonNull
	private final RelativeLayout root;

	/**
	 * Looked up by first_text, while its partner is looked up by second_text. Both are required,
	 * so neither is null in a constructed binding.
	 */
	@NonNull
	public final ConfigurableTextView firstText;

	@NonNull
	public final ConfigurableTextView secondText;

	private FadingValueChangeTextViewBinding(@NonNull RelativeLayout root,
	                                         @NonNull ConfigurableTextView firstText,
	                                         @NonNull ConfigurableTextView secondText)
	{
		this.root = root;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot()
	{
		return this.root;
	}

	@NonNull
	public static FadingValueChangeTextViewBinding bind(@NonNull View rootView)
	{
		// Tracks the current id so that the message after the block names the failed lookup.
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.first_text;
			ConfigurableTextView firstText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
			if(firstText == null) break missingId;

			id = R.id.second_text;
			ConfigurableTextView secondText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
			// For example, a layout lacking second_text passes the first check, breaks here, and
			// the exception reports second_text.
			if(secondText == null) break missingId;

			return new FadingValueChangeTextViewBinding((RelativeLayout) rootView, firstText, secondText);
		}
		// getResourceName yields the full resource name, which is appended to the fixed message
		// text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static FadingValueChangeTextViewBinding inflate(@NonNull LayoutInflater inflater)
	{
		return FadingValueChangeTextViewBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static FadingValueChangeTextViewBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable ViewGroup parent,
	                                                       boolean attachToParent)
	{
		// A given parent only supplies layout params here. The view joins the parent through
		// addView only when attachToParent is true.
		View rootView = inflater.inflate(R.layout.layout_fading_value_change_text_view, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
