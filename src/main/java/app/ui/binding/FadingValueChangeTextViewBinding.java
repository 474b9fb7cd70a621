package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * A view binding for {@link R.layout#layout_fading_value_change_text_view}
 */
public final class FadingValueChangeTextViewBinding implements c_2
{
	@m0_2
	private final RelativeLayout root;

	@m0_2
	public final ConfigurableTextView firstText;

	@m0_2
	public final ConfigurableTextView secondText;

	private FadingValueChangeTextViewBinding(@m0_2 RelativeLayout root,
	                                         @m0_2 ConfigurableTextView firstText,
	                                         @m0_2 ConfigurableTextView secondText)
	{
		this.root = root;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	@m0_2
	public RelativeLayout getRoot()
	{
		return this.root;
	}

	/**
	 * Checks first_text and then second_text. If first_text is missing, it is the one reported
	 * even when second_text is missing too.
	 */
	@m0_2
	public static FadingValueChangeTextViewBinding bind(@m0_2 View rootView)
	{
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.first_text;
			// The cast requires the view under first_text to be a ConfigurableTextView, or it
			// throws ClassCastException.
			ConfigurableTextView firstText = (ConfigurableTextView) d_2.a(rootView, id);
			if(firstText == null) break missingId;

			id = R.id.second_text;
			ConfigurableTextView secondText = (ConfigurableTextView) d_2.a(rootView, id);
			if(secondText == null) break missingId;

			// Reached only when both texts were found; rootView must be a RelativeLayout.
			return new FadingValueChangeTextViewBinding((RelativeLayout) rootView, firstText, secondText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@m0_2
	public static FadingValueChangeTextViewBinding inflate(@m0_2 LayoutInflater inflater)
	{
		return FadingValueChangeTextViewBinding.inflate(inflater, null, false);
	}

	@m0_2
	public static FadingValueChangeTextViewBinding inflate(@m0_2 LayoutInflater inflater,
	                                                       @o0_2 ViewGroup parent,
	                                                       boolean attachToParent)
	{
		// Attach is false so that bind receives the inflated root; with attachToParent true,
		// parent must be non-null.
		View rootView = inflater.inflate(R.layout.layout_fading_value_change_text_view, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
