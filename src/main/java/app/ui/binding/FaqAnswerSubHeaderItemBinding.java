/*
 * Binds a layout whose only element is its ConfigurableTextView root, so no child lookup is done
 * and the root serves as both root and title.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link R.layout#item_faq_answer_sub_header_item}
 */
public final class FaqAnswerSubHeaderItemBinding implements ViewBinding
{
	@NonNull
	private final ConfigurableTextView root;

	/**
	 * Same object as root, because bind passes the one text view for both.
	 */
	@NonNull
	public final ConfigurableTextView title;

	private FaqAnswerSubHeaderItemBinding(@NonNull ConfigurableTextView root,
	                                      @NonNull ConfigurableTextView title)
	{
		this.root = root;
		this.title = title;
	}

	@Override
	@NonNull
	public ConfigurableTextView getRoot()
	{
		return this.root;
	}

	@NonNull
	public static FaqAnswerSubHeaderItemBinding bind(@NonNull View rootView)
	{
		// Explicit null check, since there is no id lookup that could fail with a named id. A null
		// root throws with the message "rootView".
		if(rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the inflated root is not a ConfigurableTextView.
		ConfigurableTextView rootTextView = (ConfigurableTextView) rootView;

		return new FaqAnswerSubHeaderItemBinding(rootTextView, rootTextView);
	}

	@NonNull
	public static FaqAnswerSubHeaderItemBinding inflate(@NonNull LayoutInflater inflater)
	{
		return FaqAnswerSubHeaderItemBinding.inflate(inflater, null, false);
	}

	@NonNull
	public static FaqAnswerSubHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
	                                                    @Nullable ViewGroup parent,
	                                                    boolean attachToParent)
	{
		// Returns the text view itself because attachToRoot is false. Attaching afterwards needs a
		// non-null parent.
		View rootView = inflater.inflate(R.layout.item_faq_answer_sub_header_item, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
