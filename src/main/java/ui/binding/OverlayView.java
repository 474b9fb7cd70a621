/*
 * Accepts an overlay Bitmap and lets callers read or toggle whether it is enabled.
 */
package ui.binding;

import android.graphics.Bitmap;

public interface OverlayView {
    boolean isOverlayEnabled();

    void setOverlay(Bitmap overlay);

    void setOverlayEnabled(boolean enabled);
}
