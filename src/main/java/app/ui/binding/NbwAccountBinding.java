/*
 * Binds the account screen layout, exposing a RecyclerView and three ConfigurableTextView fields
 * under a NestedScrollView root. inflate creates the tree and delegates to bind, which looks the
 * four views up in order and throws on the first one missing. A binding therefore exists only with
 * all four references set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/** ViewBinding for {@code fragment_nbw2_account.xml}. */
public final class NbwAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ConfigurableTextView logoutButton;

  @NonNull
  public final ConfigurableTextView showProfileButton;

  @NonNull
  public final ConfigurableTextView userNameText;

  private NbwAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView itemsRecycler, @NonNull ConfigurableTextView logoutButton,
      @NonNull ConfigurableTextView showProfileButton,
      @NonNull ConfigurableTextView userNameText) {
    this.rootView = rootView;
    this.itemsRecycler = itemsRecycler;
    this.logoutButton = logoutButton;
    this.showProfileButton = showProfileButton;
    this.userNameText = userNameText;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NbwAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbwAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; parent,
    // if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_nbw2_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbwAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the failure path below reports the right view;
    // lookups after the first missing one never run.
    missingId: {
      id = R.id.items_recycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.nbw2_account_logout_button;
      ConfigurableTextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.show_profile_button;
      ConfigurableTextView showProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (showProfileButton == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      ConfigurableTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView.
      return new NbwAccountBinding((NestedScrollView) rootView, itemsRecycler, logoutButton,
          showProfileButton, userNameText);
    }
    // Only reached through a break; getResourceName gives the package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
