/*
 * Binds a screen rooted at a LinearLayout that holds a send button and a text view inside a scroll
 * view. bind checks the three children in order and throws a NullPointerException naming the first
 * missing id. inflate loads the layout and then goes through bind, so both entry points apply the
 * same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.store.PMIAPPM06543.R;

public final class LogsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView text;

  private LogsActivityBinding(@NonNull LinearLayout root, @NonNull Button buttonSend,
      @NonNull ScrollView scroll, @NonNull TextView text) {
    this.root = root;
    this.buttonSend = buttonSend;
    this.scroll = scroll;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LogsActivityBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.button_send;
      Button buttonSend = (Button) ViewBindings.findChildViewById(view, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(view, id);
      if (scroll == null) {
        break missingId;
      }

      // The text id resolves through the Firebase library's R class rather than the app's, so the
      // layout's text view must use that id.
      id = com.google.firebase.R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(view, id);
      if (text == null) {
        break missingId;
      }

      // Casting the passed view to LinearLayout throws ClassCastException if bind is given a root
      // of another type.
      return new LogsActivityBinding((LinearLayout) view, buttonSend, scroll, text);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LogsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves the caller to add the
   * root to a hierarchy.
   */
  @NonNull
  public static LogsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
