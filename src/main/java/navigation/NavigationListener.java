/*
 * Callback to navigate by tag with a bundle and title, or to set a title from a string resource.
 */
package navigation;

import android.os.Bundle;

import androidx.annotation.StringRes;

public interface NavigationListener {
    void navigateWithTag(final String tag, final Bundle bundle, final String title);
    void setTitleResource(@StringRes int resourceId);
}
