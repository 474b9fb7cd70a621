package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the three required views of fragment_issue_selection. The root must be a NestedScrollView.
 */
public final class IssueSelectionBinding implements x0.c_2 {
  @b.m0_2
  private final NestedScrollView root;

  @b.m0_2
  public final ImageView btnIssueSelectionBack;

  @b.m0_2
  public final ConfigurableButton btnIssueSelectionNone;

  @b.m0_2
  public final RecyclerView rvIssueSection;

  private IssueSelectionBinding(@b.m0_2 NestedScrollView root,
      @b.m0_2 ImageView btnIssueSelectionBack,
      @b.m0_2 ConfigurableButton btnIssueSelectionNone,
      @b.m0_2 RecyclerView rvIssueSection) {
    this.root = root;
    this.btnIssueSelectionBack = btnIssueSelectionBack;
    this.btnIssueSelectionNone = btnIssueSelectionNone;
    this.rvIssueSection = rvIssueSection;
  }

  @Override
  @b.m0_2
  public NestedScrollView getRoot() {
    return root;
  }

  @b.m0_2
  public static IssueSelectionBinding inflate(@b.m0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static IssueSelectionBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. Attach stays false so that the flag below
    // alone decides, and that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_issue_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static IssueSelectionBinding bind(@b.m0_2 View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_issue_selection_back;
      ImageView btnIssueSelectionBack = (ImageView) x0.d_2.a(rootView, id);
      if (btnIssueSelectionBack == null) {
        break missingId;
      }

      id = R.id.btn_issue_selection_none;
      ConfigurableButton btnIssueSelectionNone = (ConfigurableButton) x0.d_2.a(rootView, id);
      if (btnIssueSelectionNone == null) {
        break missingId;
      }

      // The field name follows this id as written, rv_issue_section.
      id = R.id.rv_issue_section;
      RecyclerView rvIssueSection = (RecyclerView) x0.d_2.a(rootView, id);
      if (rvIssueSection == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a NestedScrollView.
      return new IssueSelectionBinding((NestedScrollView) rootView, btnIssueSelectionBack,
          btnIssueSelectionNone, rvIssueSection);
    }
    // id is the first id above that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
