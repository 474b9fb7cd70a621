/*
 * Holds typed references to the back button, tab strip and ViewPager2 of a screen rooted at a
 * RelativeLayout. inflate builds the layout and hands its root to bind. bind looks up all three
 * children by id and returns the binding only when each one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing child. The root passed to
 * bind must itself be a RelativeLayout, or the final cast fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class DuoHolderUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  @NonNull
  public final TabLayout itemTabs;

  @NonNull
  public final ViewPager2 viewPager;

  private DuoHolderUpdateBinding(@NonNull RelativeLayout root,
      @NonNull ConfigurableAppCompatImageView backButton, @NonNull TabLayout itemTabs,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.backButton = backButton;
    this.itemTabs = itemTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DuoHolderUpdateBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id keeps the
    // value assigned just before that lookup.
    missingId: {
      id = R.id.back_button;
      ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.item_tabs;
      TabLayout itemTabs = (TabLayout) ViewBindings.findChildViewById(view, id);
      if (itemTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DuoHolderUpdateBinding((RelativeLayout) view, backButton, itemTabs, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // so a missing item_tabs is reported by name rather than by number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DuoHolderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duo_holder_update_enhance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuoHolderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
