/*
 * Binds the analyzer screen layout, a ScrollView root holding one TextView, to typed fields.
 * inflate builds the view tree and passes its root to bind. Callers that already hold an inflated
 * root can call bind directly. Both paths end in the same lookup, and both throw the same
 * exception when the text view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScreenAnalyzerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView analysisText;

  private ActivityScreenAnalyzerBinding(@NonNull ScrollView rootView,
      @NonNull TextView analysisText) {
    this.rootView = rootView;
    this.analysisText = analysisText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and does not attach the view.
    // Attaching happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_screen_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenAnalyzerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.analysis_text;
      // Returns null when no view below the root has this id. A view of another class with the
      // same id gets past that point and then throws ClassCastException on the cast.
      TextView analysisText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analysisText == null) {
        break missingId;
      }

      return new ActivityScreenAnalyzerBinding((ScrollView) rootView, analysisText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
