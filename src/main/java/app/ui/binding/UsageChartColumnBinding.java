package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for one column of the usage chart: a line view plus title and value texts, all required.
 */
public final class UsageChartColumnBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final View chartColumnLine;

  @m0_2
  public final ConfigurableTextView title;

  @m0_2
  public final ConfigurableTextView value;

  private UsageChartColumnBinding(@m0_2 ConstraintLayout rootView, @m0_2 View chartColumnLine,
      @m0_2 ConfigurableTextView title, @m0_2 ConfigurableTextView value) {
    this.rootView = rootView;
    this.chartColumnLine = chartColumnLine;
    this.title = title;
    this.value = value;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static UsageChartColumnBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static UsageChartColumnBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usage_chart_column_view, parent, false);
    // Attached by hand after inflating with attach off, so bind gets the column root. A null
    // parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static UsageChartColumnBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.usage_chart_column_line;
      // There is no cast here, so the line may be any View subclass in the layout.
      View chartColumnLine = d_2.a(rootView, id);
      if (chartColumnLine == null) {
        break missingId;
      }

      id = R.id.usage_chart_column_title;
      // title and value share a type. Swapping their ids or their constructor arguments would
      // compile and bind the wrong views.
      ConfigurableTextView title = (ConfigurableTextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usage_chart_column_value;
      ConfigurableTextView value = (ConfigurableTextView) d_2.a(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new UsageChartColumnBinding((ConstraintLayout) rootView, chartColumnLine, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
