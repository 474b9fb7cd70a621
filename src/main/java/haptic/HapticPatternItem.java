package haptic;

/**
 * One row of the responsive draw list: a pattern, whether it is the chosen one, and its row.
 */
public class HapticPatternItem {
    private final HapticPattern pattern;
    private boolean selected;
    private int position;

    public HapticPatternItem(HapticPattern pattern, boolean selected) {
        this.pattern = pattern;
        this.selected = selected;
    }

    public HapticPattern getPattern() {
        return pattern;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
