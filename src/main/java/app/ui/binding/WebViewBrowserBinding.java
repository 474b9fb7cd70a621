/*
 * Binds the five child views of the web_view_browser layout, topped by a LinearLayout, to public
 * final fields. inflate creates the tree and passes its root to bind, which can also be called on
 * a root made elsewhere. bind checks each view under the root in turn and either builds the holder
 * or throws with the resource name of the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class WebViewBrowserBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  /**
   * The field name differs from its id: bind looks it up as connection_error_text_view.
   */
  @androidx.annotation.NonNull
  public final ConfigurableTextView connectionErrorText;

  @androidx.annotation.NonNull
  public final ConfigurableAppCompatImageView webViewBackButton;

  /**
   * Only the WebView reference is held; no settings, client or page load are set up here.
   */
  @androidx.annotation.NonNull
  public final WebView webViewBrowser;

  /**
   * A RelativeLayout that is itself a child looked up beneath the root, separate from the
   * LinearLayout root.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout webViewContainer;

  @androidx.annotation.NonNull
  public final ProgressBar webViewProgressBar;

  private WebViewBrowserBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull ConfigurableTextView connectionErrorText,
      @androidx.annotation.NonNull ConfigurableAppCompatImageView webViewBackButton,
      @androidx.annotation.NonNull WebView webViewBrowser, @androidx.annotation.NonNull RelativeLayout webViewContainer,
      @androidx.annotation.NonNull ProgressBar webViewProgressBar) {
    this.root = root;
    this.connectionErrorText = connectionErrorText;
    this.webViewBackButton = webViewBackButton;
    this.webViewBrowser = webViewBrowser;
    this.webViewContainer = webViewContainer;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static WebViewBrowserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WebViewBrowserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root for bind; attaching is done
    // on the next lines.
    View root = inflater.inflate(R.layout.web_view_browser, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WebViewBrowserBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A null result breaks out of this block past the constructor, with id still naming the view
    // that failed.
    missingId: {
      id = R.id.connection_error_text_view;
      ConfigurableTextView connectionErrorText = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorText == null) {
        break missingId;
      }

      id = R.id.web_view_back_button;
      ConfigurableAppCompatImageView webViewBackButton =
          (ConfigurableAppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webViewBackButton == null) {
        break missingId;
      }

      id = R.id.web_view_browser;
      WebView webViewBrowser = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webViewBrowser == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      RelativeLayout webViewContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WebViewBrowserBinding((LinearLayout) rootView, connectionErrorText,
          webViewBackButton, webViewBrowser, webViewContainer, webViewProgressBar);
    }
    // Example: if web_view_browser is missing, two checks pass, id stays R.id.web_view_browser,
    // and its full package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
