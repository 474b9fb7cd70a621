/*
 * Builds a share chooser that carries a subject, a plain-text body and a recipient list, and
 * starts it from the given activity. shareLogs fixes the MIME type, chooser title and recipients,
 * passes no attachments, and hands everything to startShare, which copies only the non-null values
 * onto a ShareCompat builder.
 */
package com.brarera.iqos.reader.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;

import java.util.List;

public class LogShareHelper {

    public static void shareLogs(Activity activity, String subject, String logs) {
        String[] recipients = new String[]{""};
        String TYPE_MESSAGE_RFC822 = "text/plain";
        startShare(activity,
                subject,
                TYPE_MESSAGE_RFC822,
                "Send BLE logs",
                recipients,
                logs,
                null);

    }

    private static void startShare(Activity activity, String subject, String mimeType,
                                   String chooserTitle, String[] recipients, String text,
                                   List<Uri> imageUris) {

        ShareCompat.IntentBuilder share_builder = ShareCompat.IntentBuilder.from(activity);

        if (subject != null)
            share_builder.setSubject(subject);

        if (mimeType != null)
            share_builder.setType(mimeType);

        if (chooserTitle != null)
            share_builder.setChooserTitle(chooserTitle);

        if (recipients != null)
            share_builder.setEmailTo(recipients);

        if (text != null)
            share_builder.setText(text);

        if (imageUris != null)
            for (Uri uri : imageUris)
                share_builder.addStream(uri);

        // createChooserIntent wraps the share intent so the user picks the target app; launching
        // it for result delivers the outcome to the activity's onActivityResult under the fixed
        // request code.
        Intent shareIntent = share_builder.createChooserIntent();
        activity.startActivityForResult(shareIntent, 11211);
    }
}
