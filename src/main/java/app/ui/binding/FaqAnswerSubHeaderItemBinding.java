package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;

/**
 * A view binding for {@link R.layout#item_faq_answer_sub_header_item}
 */
public final class FaqAnswerSubHeaderItemBinding implements c_2
{
	@m0_2
	private final ConfigurableTextView root;

	/**
	 * This is the same object as root, because the layout's root is itself the text view.
	 */
	@m0_2
	public final ConfigurableTextView title;

	private FaqAnswerSubHeaderItemBinding(@m0_2 ConfigurableTextView root,
	                                      @m0_2 ConfigurableTextView title)
	{
		this.root = root;
		this.title = title;
	}

	@Override
	@m0_2
	public ConfigurableTextView getRoot()
	{
		return this.root;
	}

	@m0_2
	public static FaqAnswerSubHeaderItemBinding bind(@m0_2 View rootView)
	{
		// With no child lookup, this explicit check is the only null guard. The message is just
		// the parameter name.
		if(rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the inflated root is not a ConfigurableTextView.
		ConfigurableTextView rootTextView = (ConfigurableTextView) rootView;

		return new FaqAnswerSubHeaderItemBinding(rootTextView, rootTextView);
	}

	@m0_2
	public static FaqAnswerSubHeaderItemBinding inflate(@m0_2 LayoutInflater inflater)
	{
		return FaqAnswerSubHeaderItemBinding.inflate(inflater, null, false);
	}

	@m0_2
	public static FaqAnswerSubHeaderItemBinding inflate(@m0_2 LayoutInflater inflater,
	                                                    @o0_2 ViewGroup parent,
	                                                    boolean attachToParent)
	{
		// Attach is false so that bind receives the text view itself rather than the parent.
		View rootView = inflater.inflate(R.layout.item_faq_answer_sub_header_item, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
