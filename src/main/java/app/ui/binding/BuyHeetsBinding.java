/*
 * Binds a layout with a LinearLayout root that holds a WebView and a ProgressBar, and both are
 * required. inflateAttached inflates the layout, adds it to a parent if asked, and then calls
 * bind. bind finds the two children by ID and throws a NullPointerException naming whichever one
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.store.PMIAPPM06543.R;

/** View binding for the buy_heets layout. */
public final class BuyHeetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  private BuyHeetsBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyHeetsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The WebView is looked up first. If it is missing, the progress bar is never looked up and
      // the error names web_view.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The progressBar field is bound from the web_view_progress_bar ID, so search the layout for
      // that ID, not for the field name.
      id = R.id.web_view_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BuyHeetsBinding((LinearLayout) rootView, webView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BuyHeetsBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_heets, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because the view is added to it
      // only here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyHeetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }
}
