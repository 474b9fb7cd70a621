/*
 * Binds a selector screen made of a back button, a title and a ListView inside a RelativeLayout
 * root. inflate loads R.layout.fragment_selector and passes it to bind. bind finds the three
 * children in order and builds the binding, or reports the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class SelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  /**
   * The binding sets no adapter on this list; it shows no rows until an adapter is set on it
   * elsewhere.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final ConfigurableTextView title;

  private SelectorBinding(@NonNull RelativeLayout root,
      @NonNull ConfigurableAppCompatImageView backButton, @NonNull ListView list,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.backButton = backButton;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selector, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation so bind receives the RelativeLayout root. A true
      // flag with a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.selector_back_button;
      ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.selector_list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.selector_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three children were found; the cast requires a RelativeLayout root.
      return new SelectorBinding((RelativeLayout) rootView, backButton, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
