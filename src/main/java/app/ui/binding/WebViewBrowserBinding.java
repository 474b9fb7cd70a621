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

/**
 * Holds the five required views of web_view_browser. The root must be a LinearLayout. Instances
 * are built only by bind after every lookup has succeeded.
 */
public final class WebViewBrowserBinding implements x0.c_2 {
  @b.m0_2
  private final LinearLayout root;

  @b.m0_2
  public final ConfigurableTextView connectionErrorText;

  @b.m0_2
  public final ConfigurableAppCompatImageView webViewBackButton;

  @b.m0_2
  public final WebView webViewBrowser;

  @b.m0_2
  public final RelativeLayout webViewContainer;

  @b.m0_2
  public final ProgressBar webViewProgressBar;

  private WebViewBrowserBinding(@b.m0_2 LinearLayout root,
      @b.m0_2 ConfigurableTextView connectionErrorText,
      @b.m0_2 ConfigurableAppCompatImageView webViewBackButton,
      @b.m0_2 WebView webViewBrowser, @b.m0_2 RelativeLayout webViewContainer,
      @b.m0_2 ProgressBar webViewProgressBar) {
    this.root = root;
    this.connectionErrorText = connectionErrorText;
    this.webViewBackButton = webViewBackButton;
    this.webViewBrowser = webViewBrowser;
    this.webViewContainer = webViewContainer;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @b.m0_2
  public LinearLayout getRoot() {
    return root;
  }

  @b.m0_2
  public static WebViewBrowserBinding inflate(@b.m0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static WebViewBrowserBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the single addView below is the only place the root joins
    // parent. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.web_view_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static WebViewBrowserBinding bind(@b.m0_2 View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is named when several are missing.
      // connection_error_text_view is checked first.
      id = R.id.connection_error_text_view;
      ConfigurableTextView connectionErrorText = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (connectionErrorText == null) {
        break missingId;
      }

      id = R.id.web_view_back_button;
      ConfigurableAppCompatImageView webViewBackButton =
          (ConfigurableAppCompatImageView) x0.d_2.a(rootView, id);
      if (webViewBackButton == null) {
        break missingId;
      }

      id = R.id.web_view_browser;
      WebView webViewBrowser = (WebView) x0.d_2.a(rootView, id);
      if (webViewBrowser == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      RelativeLayout webViewContainer = (RelativeLayout) x0.d_2.a(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = (ProgressBar) x0.d_2.a(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new WebViewBrowserBinding((LinearLayout) rootView, connectionErrorText,
          webViewBackButton, webViewBrowser, webViewContainer, webViewProgressBar);
    }
    // For example, when only the progress bar is absent, the message ends with the full resource
    // name of web_view_progress_bar, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
