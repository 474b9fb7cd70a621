/*
 * Binds the three child views of the fragment_issue_selection layout, under its NestedScrollView
 * root, to public final fields. The inflate methods create that tree and hand its root to bind,
 * which confirms each view exists and builds the holder or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

public final class IssueSelectionBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final NestedScrollView root;

  @androidx.annotation.NonNull
  public final ImageView btnIssueSelectionBack;

  @androidx.annotation.NonNull
  public final ConfigurableButton btnIssueSelectionNone;

  /**
   * Only a reference to the RecyclerView is held; nothing here sets its adapter or layout manager.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvIssueSection;

  private IssueSelectionBinding(@androidx.annotation.NonNull NestedScrollView root,
      @androidx.annotation.NonNull ImageView btnIssueSelectionBack,
      @androidx.annotation.NonNull ConfigurableButton btnIssueSelectionNone,
      @androidx.annotation.NonNull RecyclerView rvIssueSection) {
    this.root = root;
    this.btnIssueSelectionBack = btnIssueSelectionBack;
    this.btnIssueSelectionNone = btnIssueSelectionNone;
    this.rvIssueSection = rvIssueSection;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static IssueSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static IssueSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_issue_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static IssueSelectionBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A null lookup breaks out here, skipping construction with id left at the failed id.
    missingId: {
      id = R.id.btn_issue_selection_back;
      ImageView btnIssueSelectionBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnIssueSelectionBack == null) {
        break missingId;
      }

      id = R.id.btn_issue_selection_none;
      ConfigurableButton btnIssueSelectionNone = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnIssueSelectionNone == null) {
        break missingId;
      }

      id = R.id.rv_issue_section;
      RecyclerView rvIssueSection = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvIssueSection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a NestedScrollView.
      return new IssueSelectionBinding((NestedScrollView) rootView, btnIssueSelectionBack,
          btnIssueSelectionNone, rvIssueSection);
    }
    // Example: if rv_issue_section is missing, the two button checks pass and id stays
    // R.id.rv_issue_section, whose full name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
