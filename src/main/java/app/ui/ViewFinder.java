/*
 * Static helper that looks up a view by id below a parent and casts the match to the caller's
 * expected View type. A wrong expected type fails only when the caller uses the result.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public class ViewFinder {

    private ViewFinder() {
    }

    // Searches the subtrees of the direct children only, not the parent view itself.
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends View> T findViewInTree(View parent, @IdRes int id) {
        // A non-ViewGroup parent yields null.
        if (!(parent instanceof ViewGroup)) return null;
        ViewGroup root = (ViewGroup) parent;
        int childrenCount = root.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            // findViewById checks each child and its descendants; the first child, in index order,
            // with a match wins.
            View view = root.getChildAt(i).findViewById(id);
            if (view != null)
                return (T) view;
        }
        return null;
    }
}
