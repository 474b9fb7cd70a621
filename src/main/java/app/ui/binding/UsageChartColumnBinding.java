/*
 * Binds a chart column layout to typed fields: a ConstraintLayout root with a line view and two
 * configurable text views. inflate builds it and passes the root to bind. bind finds the three
 * children in order, then either builds an instance or throws, naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UsageChartColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted, and callers get only View
   * methods.
   */
  @NonNull
  public final View chartColumnLine;

  @NonNull
  public final ConfigurableTextView title;

  @NonNull
  public final ConfigurableTextView value;

  private UsageChartColumnBinding(@NonNull ConstraintLayout rootView, @NonNull View chartColumnLine,
      @NonNull ConfigurableTextView title, @NonNull ConfigurableTextView value) {
    this.rootView = rootView;
    this.chartColumnLine = chartColumnLine;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageChartColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageChartColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the column's own root, which bind needs. With a true flag the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.usage_chart_column_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageChartColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.usage_chart_column_line;
      // No cast follows this lookup, so only a missing id can fail here, unlike the two text view
      // lookups below.
      View chartColumnLine = ViewBindings.findChildViewById(rootView, id);
      if (chartColumnLine == null) {
        break missingId;
      }

      id = R.id.usage_chart_column_title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usage_chart_column_value;
      ConfigurableTextView value = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new UsageChartColumnBinding((ConstraintLayout) rootView, chartColumnLine, title, value);
    }
    // At this point id holds the first missing child's id. getResourceName turns it into the
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
