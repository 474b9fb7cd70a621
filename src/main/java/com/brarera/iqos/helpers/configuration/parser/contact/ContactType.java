/*
 * Ties each contact channel to the app package that handles it and to a module type string from
 * the configuration, and turns a ContactItem into an Intent. getContactIntent builds a dialer,
 * mail or web Intent directly; for app channels it asks the PackageManager whether the app is
 * installed and opens the link there, else falls back to a browser link or the package's market
 * page. Setting force skips the installed-app branch.
 */
package com.brarera.iqos.helpers.configuration.parser.contact;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum ContactType {

    /**
     * PHONE, URL and VK share an empty module type, so findByUwmType can only ever return PHONE
     * for it and never URL or VK.
     */
    @SerializedName("PHONE")
    PHONE(null, ""),

    @SerializedName("EMAIL")
    EMAIL(null, "CONTACT_US_LINK"),

    @SerializedName("URL")
    URL(null, ""),

    @SerializedName("VIBER")
    VIBER("com.viber.voip", "VIBER_LINK"),

    @SerializedName("WHATSAPP")
    WHATSAPP("com.whatsapp", "com.whatsapp.Conversation", "WHATSAPP_LINK"),

    @SerializedName("TELEGRAM")
    TELEGRAM("org.telegram.messenger", "TELEGRAM_LINK"),

    @SerializedName("FACEBOOK")
    FACEBOOK("com.facebook.katana", "FACEBOOK_LINK"),

    @SerializedName("TWITTER")
    TWITTER("com.twitter.android", "TWITTER_LINK"),

    @SerializedName("INSTAGRAM")
    INSTAGRAM("com.instagram.android", "INSTAGRAM_LINK"),

    @SerializedName("KAKAOTALK")
    KAKAOTALK("com.kakao.talk", "KAKAOTALK_LINK"),

    @SerializedName("VK")
    VK("com.vkontakte.android", ""),

    @SerializedName("YOUTUBE")
    YOUTUBE("com.google.android.youtube", "YOUTUBE_LINK");

    private final String packageName;
    private final String className;

    public final String uwmModuleType;

    ContactType(final String packageName, final String className, final String uwmModuleType) {
        this.packageName = packageName;
        this.className = className;
        this.uwmModuleType = uwmModuleType;
    }

    ContactType(final String packageName, final String uwmModuleType) {
        this.packageName = packageName;
        this.uwmModuleType = uwmModuleType;
        className = "";
    }

    /**
     * Returns the first constant, in declaration order, whose module type matches ignoring case:
     * "viber_link" gives VIBER and "" gives PHONE. Null matches nothing and yields null.
     */
    @Nullable
    public static ContactType findByUwmType(@Nullable final String uwmModuleType) {
        for (final ContactType type : ContactType.values()) {
            if (type.uwmModuleType.equalsIgnoreCase(uwmModuleType)) {
                return type;
            }
        }
        return null;
    }

    @Nullable
    public Intent getContactIntent(final ContactItem item, final Context context) {
        return getContactIntent(item, context, false);
    }

    /**
     * Returns null when the item has no link, and also for FACEBOOK or VK when the app branch is
     * skipped and there is no browser link. The Intent is only built, not checked against what can
     * handle it.
     */
    @Nullable
    public Intent getContactIntent(final ContactItem item, final Context context,
                                   final boolean force) {
        final String link = item.getLink();
        final String browserLink = item.getBrowserLink();
        if (link == null) {
            return null;
        }

        Intent intent = null;

        switch (this) {
            case PHONE:
                intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in and places no call.
                intent.setData(Uri.parse("tel:" + link));
                break;
            case EMAIL: {
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + link));
            }
            break;
            case VIBER:
                // With force true the market page is returned even when the app is installed.
                if (isAppInstalled(this.packageName, context) && !force) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(link));
                } else {
                    intent = getAppInstallIntent(this.packageName);
                }
                break;
            case WHATSAPP:
                if (isAppInstalled(this.packageName, context) && !force) {
                    intent = new Intent(Intent.ACTION_MAIN);
                    intent.setComponent(new ComponentName(this.packageName,
                            this.className));
                    intent.putExtra("jid",
                            String.format("%s@%s", link.replace("+", ""), "s.whatsapp.net"));
                } else {
                    intent = getAppInstallIntent(this.packageName);
                }
                break;
            // Unlike the other app channels, FACEBOOK and VK fall back to the browser link rather
            // than the market page, and leave the Intent null when there is no browser link.
            case FACEBOOK:
            case VK: {
                if (isAppInstalled(this.packageName, context) && !force) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    intent.setPackage(this.packageName);
                } else if (browserLink != null) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(browserLink));
                }
            }
            break;
            case URL: {
                // No installed-app check here, so force has no effect; the four tracking
                // parameters are appended after any query the link already has.
                final Uri uri = Uri.parse(link).buildUpon()
                        .appendQueryParameter("utm_medium", "app")
                        .appendQueryParameter("utm_source", "deeplink")
                        .appendQueryParameter("utm_campaign", "IQOS+Connect+App")
                        .appendQueryParameter("utm_content", "Contact").build();
                intent = new Intent(Intent.ACTION_VIEW, uri);
                break;
            }
            case TELEGRAM:
            case KAKAOTALK:
            case TWITTER:
            case YOUTUBE:
            case INSTAGRAM:
            // Also catches any constant without its own case, using its package for both the app
            // check and the market page.
            default:
                if (isAppInstalled(this.packageName, context) && !force) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    intent.setPackage(this.packageName);
                } else {
                    intent = getAppInstallIntent(this.packageName);
                }
                break;
        }

        return intent;
    }

    private Intent getAppInstallIntent(final String packageName) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName));
    }

    /**
     * Any exception from getPackageInfo, such as the one thrown for a missing package, counts as
     * not installed.
     */
    public static boolean isAppInstalled(final String packageName, final Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (final Exception e) {
            return false;
        }
    }
}
