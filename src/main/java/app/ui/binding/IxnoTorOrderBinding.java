/*
 * Holds typed references to six child views of the fragment_auto_delivery_order layout, whose root
 * must be a RelativeLayout. bind looks up each view by ID in a fixed order and builds the binding
 * only when none is missing. The inflate overloads inflate that layout and pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class IxnoTorOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfigurableButton asapButton;

  @NonNull
  public final ConfigurableButton confirmButton;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConfigurableTextView skipButton;

  @NonNull
  public final ConfigurableTextView statusText;

  /**
   * Parameters follow the lookup order in bind rather than any layout order. asapButton and
   * confirmButton share a type, as do skipButton and statusText, so a swap at the call site
   * compiles without error.
   */
  private IxnoTorOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfigurableButton asapButton, @NonNull ConfigurableButton confirmButton,
      @NonNull LinearLayout footerContainer, @NonNull RecyclerView recycler,
      @NonNull ConfigurableTextView skipButton, @NonNull ConfigurableTextView statusText) {
    this.rootView = rootView;
    this.asapButton = asapButton;
    this.confirmButton = confirmButton;
    this.footerContainer = footerContainer;
    this.recycler = recycler;
    this.skipButton = skipButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxnoTorOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asap_button;
      // The assignment casts the result of findChildViewById, so a view with this ID but of
      // another class throws ClassCastException here instead of reaching the missing-view message.
      ConfigurableButton asapButton = ViewBindings.findChildViewById(rootView, id);
      if (asapButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ConfigurableButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.skip_button;
      ConfigurableTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The ID status_text1 differs from the field name statusText; renaming either one does not
      // change the other.
      id = R.id.status_text1;
      ConfigurableTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new IxnoTorOrderBinding((RelativeLayout) rootView, asapButton, confirmButton,
          footerContainer, recycler, skipButton, statusText);
    }
    // This is reached only through a break, so id is the first ID in lookup order whose view was
    // absent. For example, it is status_text1 when the other five views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IxnoTorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout_ attributes here. Any
    // container it is later added to applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxnoTorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_delivery_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
