/*
 * Decides which WebView navigations stay inside the WebView and which are handed to other apps.
 * Both shouldOverrideUrlLoading overloads let http and https URLs load normally and pass every
 * other URL to handleExternalUri. That method builds an Intent for the URL's scheme and starts it
 * with the given context. Returning true stops the WebView from loading the URL, and returning
 * false lets it try.
 */
package com.brarera.iqos.main.fragments.web_view_browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.brarera.iqos.helpers.configuration.parser.contact.ContactType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class IntentAwareWebViewClient extends WebViewClient {

    private static final String TAG = "com.brarera.iqos.main.fragments.web_view_browser.b";
    public static final String INTENT_SCHEME = "intent://";
    public static final String MARKET_SCHEME = "market://";
    public static final String HTTPS_SCHEME = "https://";
    public static final String HTTP_SCHEME = "http://";
    public static final String PACKAGE_PARAM = "package=";
    public static final String ID_PARAM = "id=";

    private final Context context;

    public IntentAwareWebViewClient(@NonNull final Context context) {
        this.context = context;
    }

    protected static boolean isHttpUrl(String url) {
        return (url.startsWith(HTTPS_SCHEME) || url.startsWith(HTTP_SCHEME));
    }

    // Opens non-web links in other apps; returns true when the WebView should not load the URL itself.
    protected boolean handleExternalUri(Uri uri) {
        try {
            final String uriString = uri.toString();
            Intent intent = null;
            if(uriString.startsWith(INTENT_SCHEME)) {
                intent = Intent.parseUri(uriString, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } else if(uriString.startsWith(MARKET_SCHEME)) {
                intent = new Intent(Intent.ACTION_VIEW, uri);
                Pattern pattern = Pattern.compile("(?>"+MARKET_SCHEME+"details[?]"+ID_PARAM+")(.*)(?>[&].*)");
                Matcher matcher = pattern.matcher(uriString);
                if(matcher.find()) {
                    String appPackage = matcher.group(1);
                    // An installed package ends handling here with true, so nothing is started and
                    // the WebView does not load the link.
                    if(ContactType.isAppInstalled(appPackage, context)) {
                        return true;
                    }
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else if(!isHttpUrl(uriString)) {
                intent = new Intent(Intent.ACTION_VIEW, uri);
                if(uriString.contains(PACKAGE_PARAM)) {
                    String[] splits = uriString.split(";");
                    for(final String split : splits) {
                        if(split.startsWith(PACKAGE_PARAM)) {
                            String appPackage = split.replace(PACKAGE_PARAM, "");
                            if(ContactType.isAppInstalled(appPackage, context)) {
                                intent.setPackage(appPackage);
                                break;
                            }
                        }
                    }
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }

            // Only http and https URLs reach this, and only when handleExternalUri is called
            // directly.
            if(intent == null) {
                return false;
            }

            context.startActivity(intent);

            return true;

        } catch(ActivityNotFoundException anfe) {
            return true;
        } catch(Exception e) {
            return false;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return !isHttpUrl(url) && handleExternalUri(Uri.parse(url));
    }

    @RequiresApi(api=Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        // Applies the same rule as the String overload, taking the URL from the request.
        return !isHttpUrl(request.getUrl().toString()) && handleExternalUri(request.getUrl());
    }
}
