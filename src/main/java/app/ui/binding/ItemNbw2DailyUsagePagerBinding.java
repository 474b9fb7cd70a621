/*
 * Wraps the item_nbw2_daily_usage_pager layout, which is a single MultiCircularGraphView with no
 * children to look up. bind checks for null, casts rootView, and passes it as both the root and
 * dailyUsageGraph. The binding thus exposes one view under two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarera.iqos.main.fragments.nbw2_usage.usage.MultiCircularGraphView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemNbw2DailyUsagePagerBinding implements ViewBinding {
  @NonNull
  public final MultiCircularGraphView dailyUsageGraph;

  /**
   * Same instance as dailyUsageGraph; getRoot and the public field return one object.
   */
  @NonNull
  private final MultiCircularGraphView root;

  private ItemNbw2DailyUsagePagerBinding(@NonNull final MultiCircularGraphView root,
      @NonNull final MultiCircularGraphView dailyUsageGraph) {
    this.root = root;
    this.dailyUsageGraph = dailyUsageGraph;
  }

  @Override
  @NonNull
  public MultiCircularGraphView getRoot() {
    return root;
  }

  @NonNull
  public static ItemNbw2DailyUsagePagerBinding bind(@NonNull View rootView) {
    // Rejects a null rootView with the message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A rootView of another class throws ClassCastException here, since there is no lookup step to
    // report a missing id.
    MultiCircularGraphView dailyUsageGraph = (MultiCircularGraphView) rootView;
    return new ItemNbw2DailyUsagePagerBinding((MultiCircularGraphView) rootView, dailyUsageGraph);
  }

  @NonNull
  public static ItemNbw2DailyUsagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the graph layout parameters fitting parent;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nbw2_daily_usage_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Leaves the graph detached and without container layout parameters.
   */
  @NonNull
  public static ItemNbw2DailyUsagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
