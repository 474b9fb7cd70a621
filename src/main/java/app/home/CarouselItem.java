/*
 * Turns one ContentItem's attribute list into a typed carousel entry. The constructor walks every
 * attribute and routes known codes to setters. It merges numbered list-item text and icon
 * attributes into sorted ListItem entries, and takes the button link from an explicit URL
 * attribute or from the item's action. The @SerializedName annotations give the JSON names Gson
 * uses for these fields. After construction, values are read through getters, the has* checks
 * report whether a media field holds an image or a video, and public setters can overwrite any
 * value the constructor set.
 */
package app.home;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.data.content.ContentItem;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * CMS based data for the carousel
 */
public class CarouselItem implements Serializable {

    /**
     * These keys are matched against attribute codes in the constructor's switch; they must stay
     * final with literal initializers so they remain constant expressions usable as case labels.
     */
    private final String collapsedTitleKey = "CollapsedTitle";

    private final String collapsedDescriptionKey = "CollapsedDescription";

    private final String expandedTextLightStyleKey = "ExpandedTextLightStyle";

    private final String collapsedTextLightStyleKey = "CollapsedTextLightStyle";

    private final String collapsedImageKey = "CollapsedImage";

    private final String expandedTitleKey = "ExpandedTitle";

    private final String expandedDescriptionKey = "ExpandedDescription";

    private final String expandedImageKey = "ExpandedImage";

    private final String expandedButtonUrlKey = "ExpandedButtonUrl";

    private final String expandedButtonTextKey = "ExpandedButtonText";

    private final String actionButtonTextKey = "ActionButtonText";

    private final String imageKey = "Image";

    /**
     * Matched by substring rather than by the switch; the code is rewritten to its list item key,
     * so "ExpandedIcon3" attaches to "ExpandedListItem3".
     */
    private final String expandedIconKey = "ExpandedIcon";

    /**
     * Matched by substring rather than by the switch: any code containing it, such as
     * "ExpandedListItem3", becomes list item text.
     */
    private final String expandedListItemKey = "ExpandedListItem";

    private final String videoUrlKey = "VideoURL";

    /**
     * Sorted by attribute code as a string, so getListItems returns entries in lexicographic
     * order, for example "ExpandedListItem10" before "ExpandedListItem2".
     */
    @SerializedName ( "EXPANDED_LIST_ITEMS" )
    private final TreeMap < String, ListItem > expandedListItems = new TreeMap <> ( );

    @SerializedName ( "ARTICLE_TEMPLATE_CODE" )
    private final String articleTemplateCode;

    @SerializedName ( "SYSTEM_NAME" )
    private final String systemName;

    @SerializedName ( "ACTION_BUTTON_TEXT" )
    private String actionButtonText;

    @SerializedName ( "EXPANDED_TEXT_LIGHT_STYLE" )
    private boolean expandedTextLightStyle;

    @SerializedName ( "COLLAPSED_TEXT_LIGHT_STYLE" )
    private boolean collapsedTextLightStyle;

    @SerializedName ( "COLLAPSED_ICON_IMAGE_URL" )
    private MediaSource collapsedIconImage;

    @SerializedName ( "COLLAPSED_TITLE" )
    private String collapsedTitle;

    @SerializedName ( "COLLAPSED_DESCRIPTION" )
    private String collapsedDescription;

    @SerializedName ( "COLLAPSED_IMAGE_URL" )
    private MediaSource collapsedImage;

    @SerializedName ( "VIDEO_URL" )
    private MediaSource videoUrl;

    @SerializedName ( "EXPANDED_TITLE" )
    private String expandedTitle;

    @SerializedName ( "EXPANDED_DESCRIPTION" )
    private String expandedDescription;

    @SerializedName ( "EXPANDED_IMAGE_URL" )
    private MediaSource expandedImage;

    @SerializedName ( "EXPANDED_BUTTON_LINK" )
    private Map expandedButtonLink;

    @SerializedName ( "EXPANDED_BUTTON_TEXT" )
    private String expandedButtonText;

    /**
     * Taken from the content item's position, not from any attribute.
     */
    private int revision;

    /**
     * Becomes true as soon as one attribute has a non-null code, even a code that no branch below
     * handles.
     */
    private boolean hasContent;

    /**
     * contentItem and its attribute list must be non-null, or the loop throws
     * NullPointerException; a later attribute with the same code overwrites an earlier one.
     */
    public CarouselItem( ContentItem contentItem ) {
        articleTemplateCode = contentItem.getArticleTemplateCode ( );
        systemName = contentItem.getSystemName ( );
        revision = contentItem.getPosition ( );

        for ( ContentItem.Attribute attribute : contentItem.getAttributes ( ) ) {
            // Null attributes and null codes are skipped entirely, so they neither set hasContent
            // nor trigger the link fallback or list handling.
            if ( attribute != null && attribute.getAttributeCode ( ) != null ) {
                hasContent = true;
                switch ( attribute.getAttributeCode ( ) ) {
                    case collapsedTextLightStyleKey:
                        // parseBoolean yields true only for "true" ignoring case; null, "yes" or
                        // "1" all give false.
                        setCollapsedTextLightStyle ( Boolean.parseBoolean ( attribute.getValue ( ) ) );
                        break;
                    case imageKey:
                        // The plain Image code fills the collapsed icon, not collapsedImage; image
                        // values go in as the first MediaSource argument, while VideoURL below
                        // passes its value as the second.
                        setCollapsedIconImage ( new MediaSource ( attribute.getValue ( ), null ) );
                        break;
                    case actionButtonTextKey:
                        setActionButtonText ( attribute.getValue ( ) );
                        break;
                    case collapsedDescriptionKey:
                        setCollapsedDescription ( attribute.getValue ( ) );
                        break;
                    case expandedTextLightStyleKey:
                        setExpandedTextLightStyle ( Boolean.parseBoolean ( attribute.getValue ( ) ) );
                        break;
                    case collapsedImageKey:
                        setCollapsedImage ( new MediaSource ( attribute.getValue ( ), null ) );
                        break;
                    case collapsedTitleKey:
                        setCollapsedTitle ( attribute.getValue ( ) );
                        break;
                    case expandedDescriptionKey:
                        setExpandedDescription ( attribute.getValue ( ) );
                        break;
                    case videoUrlKey:
                        setVideoUrl ( new MediaSource ( null, attribute.getValue ( ) ) );
                        break;
                    case expandedImageKey:
                        setExpandedImage ( new MediaSource ( attribute.getValue ( ), null ) );
                        break;
                    case expandedTitleKey:
                        setExpandedTitle ( attribute.getValue ( ) );
                        break;
                    case expandedButtonTextKey:
                        setExpandedButtonText ( attribute.getValue ( ) );
                        break;
                    case expandedButtonUrlKey:
                        // If the action or its type is missing, an empty map is still stored;
                        // being non-null, it also stops the action-link fallback from running
                        // afterwards.
                        final Map attributes = new HashMap <> ( );
                        if ( contentItem.getAction ( ) != null && contentItem.getAction ( ).getType ( ) != null ) {
                            attributes.put( contentItem.getAction ( ).getType ( ), attribute.getValue ( ) );
                        }
                        setExpandedButtonLink ( attributes );
                        break;
                    default: break;
                }

                // Without an explicit button url, fall back to the item's own action
                if ( getExpandedButtonLink ( ) == null && contentItem.getAction ( ) != null
                        && contentItem.getAction ( ).getType ( ) != null
                        && contentItem.getAction ( ).getLink ( ) != null ) {
                    // Runs after every attribute but only fills a null link, so it applies at most
                    // once, and an ExpandedButtonUrl seen later still replaces it. Example: with
                    // action type t and link l, attributes CollapsedTitle then ExpandedButtonUrl=u
                    // give {t: l} after the first and {t: u} after the second.
                    final Map attributes = new HashMap <> ( );
                    attributes.put( contentItem.getAction ( ).getType ( ), contentItem.getAction ( ).getLink ( ) );
                    setExpandedButtonLink ( attributes );
                }

                // These substring checks run after the switch and independently of it, so one code
                // containing both substrings would feed both text and icon.
                if ( attribute.getAttributeCode ( ).contains ( expandedListItemKey ) ) {
                    addListItemText ( attribute.getAttributeCode ( ), attribute.getValue ( ) );
                }

                if ( attribute.getAttributeCode ( ).contains ( expandedIconKey ) ) {
                    addListItemIcon ( attribute.getAttributeCode ( ), attribute.getValue ( ) );
                }
            }
        }
    }

    private void addListItemIcon( String attributeCode, String value ) {
        // an icon attribute belongs to the list item with the matching key
        final String listKey = attributeCode.replace ( "Icon", "ListItem" );
        // Get-or-create lets the icon and the text arrive in either order and still end up in one
        // ListItem.
        ListItem item = expandedListItems.get ( listKey );
        if ( item == null ) {
            item = new ListItem ( );
        }

        item.setIcon ( new MediaSource ( value, null ) );

        expandedListItems.put ( listKey, item );
    }

    private void addListItemText( String attributeCode, String value ) {
        // Keyed by the raw code; a repeated code overwrites the text but keeps any icon already
        // attached.
        ListItem item = expandedListItems.get ( attributeCode );
        if ( item == null ) {
            item = new ListItem ( );
        }

        item.setText ( value );

        expandedListItems.put ( attributeCode, item );
    }

    /**
     * Compares field by field; actionButtonText, videoUrl and revision are not compared, so items
     * differing only there are equal.
     */
    @Override
    public boolean equals( Object o ) {
        if ( this == o ) return true;
        if ( o == null || getClass ( ) != o.getClass ( ) ) return false;

        final CarouselItem that = ( CarouselItem ) o;

        if ( expandedTextLightStyle != that.expandedTextLightStyle ) return false;
        if ( collapsedTextLightStyle != that.collapsedTextLightStyle ) return false;
        if ( hasContent != that.hasContent ) return false;
        if ( !Objects.equals ( systemName, that.systemName ) ) return false;
        if ( !Objects.equals ( collapsedTitle, that.collapsedTitle ) ) return false;
        if ( !Objects.equals ( collapsedDescription, that.collapsedDescription ) )
            return false;
        if ( !Objects.equals ( collapsedImage, that.collapsedImage ) ) return false;
        if ( !Objects.equals ( expandedTitle, that.expandedTitle ) ) return false;
        if ( !Objects.equals ( expandedDescription, that.expandedDescription ) ) return false;
        if ( !Objects.equals ( expandedImage, that.expandedImage ) ) return false;
        if ( !Objects.equals ( expandedButtonLink, that.expandedButtonLink ) ) return false;
        if ( !Objects.equals ( expandedButtonText, that.expandedButtonText ) ) return false;
        if ( !Objects.equals ( articleTemplateCode, that.articleTemplateCode ) ) return false;
        if ( !Objects.equals ( collapsedIconImage, that.collapsedIconImage ) ) return false;
        // Map equality compares entries by key and by ListItem.equals, so both icon and text must
        // match.
        return Objects.equals ( expandedListItems, that.expandedListItems );
    }

    public void setActionButtonText( String actionButtonText ) {
        this.actionButtonText = actionButtonText;
    }

    public void setCollapsedDescription( String collapsedDescription ) {
        this.collapsedDescription = collapsedDescription;
    }

    public void setCollapsedIconImage( MediaSource collapsedIconImage ) {
        this.collapsedIconImage = collapsedIconImage;
    }

    public void setCollapsedImage( MediaSource collapsedImage ) {
        this.collapsedImage = collapsedImage;
    }

    public void setCollapsedTextLightStyle( boolean collapsedTextLightStyle ) {
        this.collapsedTextLightStyle = collapsedTextLightStyle;
    }

    public void setCollapsedTitle( String collapsedTitle ) {
        this.collapsedTitle = collapsedTitle;
    }

    /**
     * Raw map keyed by the action type; the constructor stores at most one entry.
     */
    public void setExpandedButtonLink( Map expandedButtonLink ) {
        this.expandedButtonLink = expandedButtonLink;
    }

    public void setExpandedButtonText( String expandedButtonText ) {
        this.expandedButtonText = expandedButtonText;
    }

    public void setExpandedDescription( String expandedDescription ) {
        this.expandedDescription = expandedDescription;
    }

    public void setExpandedImage( MediaSource expandedImage ) {
        this.expandedImage = expandedImage;
    }

    public void setExpandedTextLightStyle( boolean expandedTextLightStyle ) {
        this.expandedTextLightStyle = expandedTextLightStyle;
    }

    public void setExpandedTitle( String expandedTitle ) {
        this.expandedTitle = expandedTitle;
    }

    public void setVideoUrl( MediaSource videoUrl ) {
        this.videoUrl = videoUrl;
    }

    public String getActionButtonText( ) {
        return actionButtonText;
    }

    public String getArticleTemplateCode( ) {
        return articleTemplateCode;
    }

    public String getCollapsedDescription( ) {
        return collapsedDescription;
    }

    public MediaSource getCollapsedIconImage( ) {
        return collapsedIconImage;
    }

    public MediaSource getCollapsedImage( ) {
        return collapsedImage;
    }

    public String getCollapsedTitle( ) {
        return collapsedTitle;
    }

    public Map getExpandedButtonLink( ) {
        return expandedButtonLink;
    }

    public String getExpandedButtonText( ) {
        return expandedButtonText;
    }

    public String getExpandedDescription( ) {
        return expandedDescription;
    }

    public MediaSource getExpandedImage( ) {
        return expandedImage;
    }

    public String getExpandedTitle( ) {
        return expandedTitle;
    }

    /**
     * Returns a new list in key order; changing it leaves the map untouched, but the ListItem
     * objects are shared.
     */
    public List <ListItem> getListItems( ) {
        return new ArrayList <> ( expandedListItems.values ( ) );
    }

    public int getRevision( ) {
        return revision;
    }

    public String getSystemName( ) {
        return systemName;
    }

    public MediaSource getVideoUrl( ) {
        return videoUrl;
    }

    public boolean isCollapsedTextLightStyle( ) {
        return collapsedTextLightStyle;
    }

    public boolean hasContent( ) {
        return hasContent;
    }

    public boolean isExpandedTextLightStyle( ) {
        return expandedTextLightStyle;
    }

    /**
     * Each has* check is true only when the source is non-null and reports either an image or a
     * video.
     */
    public boolean hasCollapsedIconImage( ) {
        return collapsedIconImage != null && ( collapsedIconImage.hasImage ( ) || collapsedIconImage.hasVideo ( ) );
    }

    public boolean hasCollapsedImage( ) {
        return collapsedImage != null && ( collapsedImage.hasImage ( ) || collapsedImage.hasVideo ( ) );
    }

    public boolean hasExpandedImage( ) {
        return expandedImage != null && ( expandedImage.hasImage ( ) || expandedImage.hasVideo ( ) );
    }

    /**
     * Also true if videoUrl reports an image, because the same image-or-video test is applied.
     */
    public boolean hasVideo( ) {
        return videoUrl != null && ( videoUrl.hasImage ( ) || videoUrl.hasVideo ( ) );
    }
}
