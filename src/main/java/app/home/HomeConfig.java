/*
 * Holds the home dashboard settings that Gson fills from the JSON keys named in @SerializedName.
 * There is no constructor logic, so absent keys leave objects null and flags false. Callers read
 * everything through getters; only hasHomeUsageBackground adds a check beyond returning a field.
 */
package app.home;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;

import java.util.List;
import java.util.Map;

/**
 * Home dashboard configuration
 */
public class HomeConfig {

    @SerializedName ( "ITEMS" )
    private List <CarouselItem> items;

    @SerializedName ( "HOME_IMAGE" )
    private String homeImage;

    @SerializedName ( "HOME_LINK" )
    private Map homeLink;

    @SerializedName ( "HOME_TITLE" )
    private String homeTitle;

    @SerializedName ( "HOME_BUTTON_TEXT" )
    private String homeButtonText;

    @SerializedName ( "HOME_DESCRIPTION" )
    private String homeDescription;

    @SerializedName ( "HOME_USAGE_BACKGROUND" )
    private MediaSource homeUsageBackground;

    @SerializedName ( "COLLAPSED_USAGE_TEXT_LIGHT_STYLE" )
    private boolean collapsedUsageTextLightStyle;

    @SerializedName ( "EXPANDED_USAGE_TEXT_LIGHT_STYLE" )
    private boolean expandedUsageTextLightStyle;

    @SerializedName ( "IS_HOME_CAROUSEL_ENABLED" )
    private boolean carouselEnabled;


    @SerializedName ( "IS_ICC_CMS_ENABLED" )
    private boolean iccCmsEnabled;

    @SerializedName ( "IS_LIGHT_THEME" )
    private boolean isLightTheme;

    public String getHomeButtonText( ) {
        return homeButtonText;
    }

    /**
     * Null when ITEMS is absent; the list itself is returned, so a caller's changes alter this
     * config.
     */
    public List <CarouselItem> getItems( ) {
        return items;
    }

    public String getHomeDescription( ) {
        return homeDescription;
    }

    public String getHomeImage( ) {
        return homeImage;
    }

    /**
     * Raw map returned as stored; it is null when HOME_LINK is absent.
     */
    public Map getHomeLink( ) {
        return homeLink;
    }

    public String getHomeTitle( ) {
        return homeTitle;
    }

    public MediaSource getHomeUsageBackground( ) {
        return homeUsageBackground;
    }

    public boolean isCollapsedUsageTextLightStyle( ) {
        return collapsedUsageTextLightStyle;
    }

    public boolean isExpandedUsageTextLightStyle( ) {
        return expandedUsageTextLightStyle;
    }

    public boolean isCarouselEnabled( ) {
        return carouselEnabled;
    }

    public boolean isIccCmsEnabled( ) {
        return iccCmsEnabled;
    }

    public boolean isLightTheme( ) {
        return isLightTheme;
    }

    /**
     * Uses the same rule as CarouselItem: non-null and reporting an image or a video.
     */
    public boolean hasHomeUsageBackground( ) {
        return homeUsageBackground != null && ( homeUsageBackground.hasImage ( ) || homeUsageBackground.hasVideo ( ) );
    }
}
