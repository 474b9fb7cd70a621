package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for nbw2_usage_container_layout with a ConstraintLayout root. All six children are
 * required.
 */
public final class NbwUsageContainerBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final ConfigurableTextView experiencesLabel;

  @m0_2
  public final ImageView openUsageButton;

  @m0_2
  public final RecyclerView recycler;

  @m0_2
  public final ConfigurableTextView subtitle;

  @m0_2
  public final ConfigurableTextView title;

  @m0_2
  public final ConfigurableTextView valueText;

  private NbwUsageContainerBinding(@m0_2 ConstraintLayout root,
      @m0_2 ConfigurableTextView experiencesLabel, @m0_2 ImageView openUsageButton,
      @m0_2 RecyclerView recycler, @m0_2 ConfigurableTextView subtitle,
      @m0_2 ConfigurableTextView title, @m0_2 ConfigurableTextView valueText) {
    this.root = root;
    this.experiencesLabel = experiencesLabel;
    this.openUsageButton = openUsageButton;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
    this.valueText = valueText;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Fails on the first missing child, in the order label, open button, recycler, subtitle, title,
   * value text. That one id is named in a NullPointerException.
   */
  @m0_2
  public static NbwUsageContainerBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.experiences_label;
      ConfigurableTextView experiencesLabel = d_2.a(rootView, id);
      if (experiencesLabel == null) {
        break missingId;
      }

      id = R.id.open_usage_button;
      ImageView openUsageButton = d_2.a(rootView, id);
      if (openUsageButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = d_2.a(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ConfigurableTextView subtitle = d_2.a(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The lookup uses the firebase R class's title constant, so the title view must carry
      // exactly that id value.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value_text;
      ConfigurableTextView valueText = d_2.a(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new NbwUsageContainerBinding((ConstraintLayout) rootView, experiencesLabel,
          openUsageButton, recycler, subtitle, title, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @m0_2
  public static NbwUsageContainerBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.nbw2_usage_container_layout, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static NbwUsageContainerBinding inflate(@m0_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }
}
