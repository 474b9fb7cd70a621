/*
 * Binds the quit_set_up layout, rooted in a ScrollView, to a back image, confirm and skip buttons,
 * two linear layouts and a title text. inflate creates the tree and may attach it to a parent.
 * bind then checks the six children in order and builds the binding only when each one is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class MileTraBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ImageView btnSkipSetUpBack;

  @NonNull
  public final ConfigurableButton confirmButton;

  /**
   * This field is filled from the quit_set_up_container id. The field name and the id differ, so
   * searching the layout for the field's name finds nothing.
   */
  @NonNull
  public final LinearLayout mileTraContainer;

  @NonNull
  public final ConfigurableButton skipButton;

  @NonNull
  public final LinearLayout skipSetUpStatisticItem;

  @NonNull
  public final ConfigurableTextView title;

  private MileTraBinding(@NonNull ScrollView root, @NonNull ImageView btnSkipSetUpBack,
      @NonNull ConfigurableButton confirmButton, @NonNull LinearLayout mileTraContainer,
      @NonNull ConfigurableButton skipButton,
      @NonNull LinearLayout skipSetUpStatisticItem,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.btnSkipSetUpBack = btnSkipSetUpBack;
    this.confirmButton = confirmButton;
    this.mileTraContainer = mileTraContainer;
    this.skipButton = skipButton;
    this.skipSetUpStatisticItem = skipSetUpStatisticItem;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static MileTraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MileTraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only provides layout params. Attachment happens
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.quit_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MileTraBinding bind(@NonNull View rootView) {
    // id follows each lookup in turn, so on failure it is the first child not found. A layout
    // missing skip_button, for instance, reports skip_button even if later views are also absent.
    int id;
    id = R.id.btn_skip_set_up_back;
    ImageView btnSkipSetUpBack = ViewBindings.findChildViewById(rootView, id);
    if (btnSkipSetUpBack != null) {
        id = R.id.confirm_button;
        ConfigurableButton confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = R.id.quit_set_up_container;
            LinearLayout mileTraContainer = ViewBindings.findChildViewById(rootView, id);
            if (mileTraContainer != null) {
                id = R.id.skip_button;
                ConfigurableButton skipButton = ViewBindings.findChildViewById(rootView, id);
                if (skipButton != null) {
                    id = R.id.skip_set_up_statistic_item;
                    LinearLayout skipSetUpStatisticItem = ViewBindings.findChildViewById(rootView, id);
                    if (skipSetUpStatisticItem != null) {
                        // The title id comes from another package's R class, not the app's own;
                        // the lookup still searches this layout's views for that id value.
                        id = com.google.firebase.R.id.title;
                        ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The ScrollView cast holds only if the layout's top element is a
                            // ScrollView.
                            return new MileTraBinding((ScrollView) rootView, btnSkipSetUpBack, confirmButton, mileTraContainer, skipButton, skipSetUpStatisticItem, title);
                        }
                    }
                }
            }
        }
    }
    String missingId =
              rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
