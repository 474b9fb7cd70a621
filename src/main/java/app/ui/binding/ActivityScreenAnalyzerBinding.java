package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import b.m0_2;
import b.o0_2;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for the screen analyzer layout: a ScrollView root holding one required text view.
 */
public final class ActivityScreenAnalyzerBinding implements c_2 {
  @m0_2
  private final ScrollView rootView;

  @m0_2
  public final TextView analysisText;

  private ActivityScreenAnalyzerBinding(@m0_2 ScrollView rootView,
      @m0_2 TextView analysisText) {
    this.rootView = rootView;
    this.analysisText = analysisText;
  }

  @Override
  @m0_2
  public ScrollView getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityScreenAnalyzerBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityScreenAnalyzerBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_analyzer, parent, false);
    // Attaching is done by hand after inflating with attach off, so bind gets the inflated root. A
    // null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityScreenAnalyzerBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.analysis_text;
      TextView analysisText = (TextView) d_2.a(rootView, id);
      if (analysisText == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityScreenAnalyzerBinding((ScrollView) rootView, analysisText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
