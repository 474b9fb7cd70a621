/*
 * Declares one method through which implementers hand out their non-null root View.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

public interface RootViewProvider {
    @NonNull
    View getRoot();
}
