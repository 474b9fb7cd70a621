package app.map2;

import com.brarera.iqos.data.StoreLocation;
import com.google.android.gms.maps.model.Marker;

/**
 * A store's pin on the map: the map marker, the store it stands for and whether it shows the
 * selected icon. Two items are equal when they hold the same marker, so a clicked marker finds its
 * item.
 */
public class MarkerItem {

    private final Marker marker;
    private final StoreLocation data;
    private boolean selected;

    public MarkerItem(Marker marker, StoreLocation data) {
        this.marker = marker;
        this.data = data;
    }

    public Marker getMarker() {
        return marker;
    }

    public StoreLocation getData() {
        return data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Takes the pin off the map.
     */
    public void removeMarker() {
        if (marker != null) {
            marker.remove();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarkerItem)) {
            return false;
        }
        Marker other = ((MarkerItem) o).marker;
        return marker != null ? marker.equals(other) : other == null;
    }

    @Override
    public int hashCode() {
        return marker != null ? marker.hashCode() : 0;
    }
}
