/*
 * Binds a calendar month item layout whose only required child is a RecyclerView inside a
 * LinearLayoutCompat root. inflate inflates the layout and hands it to bind. bind fails fast with
 * a NullPointerException if the recycler is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.store.PMIAPPM06543.R;

public final class ItemNbw2UsageCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView calendarRecycler;

  private ItemNbw2UsageCalendarMonthBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView calendarRecycler) {
    this.root = root;
    this.calendarRecycler = calendarRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemNbw2UsageCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbw2UsageCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nbw2_usage_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbw2UsageCalendarMonthBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when no descendant of the root carries the id, which triggers
    // the throw below.
    RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, R.id.calendar_recycler);
    if (calendarRecycler == null) {
      // The error names the full resource, for example "<package>:id/calendar_recycler".
      String missingId = rootView.getResources().getResourceName(R.id.calendar_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
    return new ItemNbw2UsageCalendarMonthBinding((LinearLayoutCompat) rootView, calendarRecycler);
  }
}
