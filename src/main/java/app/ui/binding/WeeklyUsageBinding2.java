/*
 * Binds one weekly usage item layout: a day label, a MultiCircularGraphView and a value label
 * inside a LinearLayoutCompat root. inflate creates the tree and hands it to bind, which looks the
 * three views up in order and throws on the first missing one, so the private constructor only
 * receives views that were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.nbw2_usage.usage.MultiCircularGraphView;
import com.brarera.store.PMIAPPM06543.R;

/** ViewBinding for {@code item_nbw2_weekly_usage.xml}. */
public final class WeeklyUsageBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConfigurableTextView dayText;

  @NonNull
  public final MultiCircularGraphView usageGraph;

  @NonNull
  public final ConfigurableTextView valueText;

  private WeeklyUsageBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull ConfigurableTextView dayText, @NonNull MultiCircularGraphView usageGraph,
      @NonNull ConfigurableTextView valueText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.usageGraph = usageGraph;
    this.valueText = valueText;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyUsageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyUsageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout's own root as the result; parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.item_nbw2_weekly_usage, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyUsageBinding2 bind(@NonNull View rootView) {
    int id;
    // The break leaves id naming the missing view; for example, with day_text present and
    // usage_graph absent, id holds usage_graph and value_text is never searched.
    missingId: {
      id = R.id.day_text;
      ConfigurableTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.usage_graph;
      MultiCircularGraphView usageGraph = ViewBindings.findChildViewById(rootView, id);
      if (usageGraph == null) {
        break missingId;
      }

      id = R.id.value_text;
      ConfigurableTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new WeeklyUsageBinding2((LinearLayoutCompat) rootView, dayText, usageGraph,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
