/*
 * A media entry identified by a guid, whose media path is built from that guid as
 * "Media(guid'<guid>')/$value". createNew gives an item a fresh lowercase random UUID and marks it
 * new; the guid constructor marks it not new. The ImageType sets the extension and MIME type. The
 * item feeds the gallery through a DataMediaSource wrapped around itself.
 */
package com.brarera.iqos.data;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.UUID;

import org.joda.time.DateTime;

import app.task.AssetSource;
import com.brarera.iqos.helpers.mediamanager.DataMediaSource;
import com.brarera.iqos.main.adapters.galleryadapter.GalleryItem;

public class MediaItem extends BaseMedia implements GalleryItem, Comparable {
    private static final long serialVersionUID2 = -3226245513293891853L;

    public enum ImageType { IMAGE_UNKNOWN, IMAGE_PNG, IMAGE_JPG }
    
    String guid;
    DateTime captureTime;
    boolean favorite;
    boolean uploaded;
    private boolean isNew;
    String localPath;
    String label;
    int sortIndex;

    public MediaItem() {
        this.setNew(false);
    }

    public MediaItem(String guid) {
        this.setGuid(guid);
        this.setExtension(extensionFor(ImageType.IMAGE_UNKNOWN));
        this.setMimeType(mimeTypeFor(ImageType.IMAGE_UNKNOWN));
        this.setMediaPath("Media(guid'" + guid + "')/$value");
        this.setNew(false);
    }


    public static MediaItem createNew(ImageType type) {
        MediaItem media = new MediaItem();
        media.setGuid(UUID.randomUUID().toString().toLowerCase());
        media.setExtension(extensionFor(type));
        media.setMimeType(mimeTypeFor(type));
        media.setMediaPath("Media(guid'" + media.getGuid() + "')/$value");
        media.setNew(true);
        return media;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Unlike the constructors, this also fills contentType, giving it the same value as the MIME
     * type.
     */
    public void setMediaType(ImageType imageType) {
        setExtension(extensionFor(imageType));
        setMimeType(mimeTypeFor(imageType));
        setContentType(mimeTypeFor(imageType));
    }

    /**
     * Unknown images get ".png", the same as PNG.
     */
    protected static String extensionFor(ImageType type) {
        switch (type) {
            case IMAGE_JPG:
                return ".jpg";
            case IMAGE_PNG:
            case IMAGE_UNKNOWN:
                return ".png";
        }

        return ".png";
    }

    protected static String mimeTypeFor(ImageType type) {
        switch (type) {
            case IMAGE_JPG:
                return "image/jpeg";
            case IMAGE_PNG:
                return "image/png";
        }

        return "image/*";
    }

    public ArrayList<MediaItem> asList() {
        ArrayList<MediaItem> items = new ArrayList<>();
        items.add(this);

        return items;
    }

    public String getLabel() {
        return label;
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public String getGuid() {
        return guid;
    }

    /**
     * The gallery's video address is the label, so it is null until a label is set.
     */
    @Override
    public String getVideoUrl() {
        return getLabel();
    }

    public long getCaptureTimeMillis() {
        // An item with no capture time reports Long.MAX_VALUE, which puts it after every dated
        // item when sorted ascending by this value.
        return captureTime == null ? Long.MAX_VALUE : captureTime.toDate().getTime();
    }
    
    /**
     * Orders ascending by sortIndex: 2 comes before 5 because 2 - 5 is negative. Any other object
     * type makes this item sort first.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        if (o instanceof MediaItem) {
            return sortIndex - ((MediaItem) o).sortIndex;
        }
        return -1;
    }

    @Override
    public AssetSource getImageSource() {
        return new DataMediaSource(this);
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean hasLabel() {
        return label != null;
    }
}
