package promo;

import com.google.gson.annotations.SerializedName;

/**
 * Where the health warning shows (enabled unless the settings turn it off, at the top unless they
 * put it at the bottom), and whether guide and tutorial pages scroll. A new instance, used when the
 * settings have none, shows the warning at the top.
 */
public class PromoConfig {

    @SerializedName("HEALTH_WARNING_ENABLED")
    private boolean healthWarningEnabled = true;

    @SerializedName("HEALTH_WARNING_AT_BOTTOM")
    private boolean healthWarningAtBottom;

    @SerializedName("QSG_SCROLLABLE")
    private boolean scrollable;

    @SerializedName("TUTORIAL_SCROLL_ENABLED")
    private boolean scrollEnabled;

    @SerializedName("EDGE_TO_EDGE")
    private boolean edgeToEdge;

    public boolean isHealthWarningEnabled() {
        return healthWarningEnabled;
    }

    public boolean isHealthWarningAtBottom() {
        return healthWarningAtBottom;
    }

    /**
     * Whether a quick start guide page scrolls.
     */
    public boolean isScrollable() {
        return scrollable;
    }

    /**
     * Whether a tutorial page scrolls.
     */
    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    /**
     * Whether screens draw edge to edge: a bottom sheet's dim background then starts below the
     * status bar.
     */
    public boolean isEdgeToEdge() {
        return edgeToEdge;
    }
}
