/*
 * Wraps the settings screen's view tree so callers reach its back button and RecyclerView through
 * final fields instead of repeated lookups. inflate builds the layout and passes the root to bind.
 * bind finds both children by id and stores them, or throws if either is absent. The constructor
 * is private, so an instance exists only when both views were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class AppSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  @NonNull
  public final RecyclerView itemsContainer;

  private AppSettingsBinding(@NonNull CoordinatorLayout root,
      @NonNull ConfigurableAppCompatImageView backButton,
      @NonNull RecyclerView itemsContainer) {
    this.root = root;
    this.backButton = backButton;
    this.itemsContainer = itemsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching set to false lets the inflater take layout parameters from the
    // parent, while the attaching is left to the next step; a true attachToParent therefore needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup fails, control breaks out of
    // the block and the message below names exactly that view. With both views found, the block
    // returns and the throw is never reached.
    int id;
    missingId: {
      id = R.id.app_settings_back_button;
      ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.app_settings_back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.app_settings_items_container;
      RecyclerView itemsContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.app_settings_items_container);
      if (itemsContainer == null) {
        break missingId;
      }

      return new AppSettingsBinding((CoordinatorLayout) rootView, backButton, itemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
