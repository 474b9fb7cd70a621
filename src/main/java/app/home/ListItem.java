/*
 * Pairs a list entry's text with an optional icon. CarouselItem fills it in two steps through the
 * setters, because text and icon come from separate attributes.
 */
package app.home;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;

/**
 * CMS list item for carousels
 */
public class ListItem {

    public ListItem( final String text ) {
        this.text = text;
    }

    @SerializedName ( "ICON_URL" )
    private MediaSource icon;

    @SerializedName ( "TEXT" )
    private String text;

    @Override
    public boolean equals( final Object o ) {
        if ( this == o ) return true;
        if ( o == null || getClass ( ) != o.getClass ( ) ) return false;

        final ListItem listItem = ( ListItem ) o;

        // Null-safe comparison: two null icons match, but a null and a non-null icon do not.
        if ( icon != null ? !icon.equals ( listItem.icon ) : listItem.icon != null )
            return false;
        return text != null ? text.equals ( listItem.text ) : listItem.text == null;
    }

    /**
     * Hashes only the text, which stays consistent with equals because equal items always share
     * text; items differing only by icon share a hash.
     */
    @Override
    public int hashCode( ) {
        return text != null ? text.hashCode ( ) : 0;
    }

    public ListItem( ) {
    }

    public MediaSource getIcon( ) {
        return icon;
    }

    public String getText( ) {
        return text;
    }

    public void setIcon( MediaSource icon ) {
        this.icon = icon;
    }

    public void setText( String text ) {
        this.text = text;
    }
}
