package com.brarera.iqos.helpers.medialoader;

/**
 * A media item as the media service describes it: its GUID, its (signed) URL and when that URL
 * expires, as an OData timestamp.
 */
public interface LoadableMedia {

    String getExpirationDate();

    String getMediaGuid();

    String getUrl();
}
