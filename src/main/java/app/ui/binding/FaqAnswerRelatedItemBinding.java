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
 * Holds the RelativeLayout root of item_faq_answer_related_item and its single required text view.
 */
public final class FaqAnswerRelatedItemBinding implements c_2 {
  @m0_2
  private final RelativeLayout rootLayout;

  @m0_2
  public final ConfigurableTextView itemText;

  private FaqAnswerRelatedItemBinding(@m0_2 RelativeLayout rootLayout,
      @m0_2 ConfigurableTextView itemText) {
    this.rootLayout = rootLayout;
    this.itemText = itemText;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @m0_2
  public static FaqAnswerRelatedItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static FaqAnswerRelatedItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; a true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_faq_answer_related_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static FaqAnswerRelatedItemBinding bind(@m0_2 View rootView) {
    ConfigurableTextView itemText = (ConfigurableTextView) d_2.a(rootView, R.id.faq_answer_related_item_text);
    if (itemText == null) {
      // getResourceName turns the numeric id into a readable name for the message.
      String missingId = rootView.getResources().getResourceName(R.id.faq_answer_related_item_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any other type throws ClassCastException.
    return new FaqAnswerRelatedItemBinding((RelativeLayout) rootView, itemText);
  }
}
