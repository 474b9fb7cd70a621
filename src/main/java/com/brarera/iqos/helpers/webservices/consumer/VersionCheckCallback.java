package com.brarera.iqos.helpers.webservices.consumer;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;

/**
 * Reads the latest and critical versions from the response and compares each with the app's
 * built-in version string.
 */
@Instrumented
public class VersionCheckCallback extends BaseCallback {

    private static final String TAG = "n";
    protected boolean isUpdateAvailable;
    protected boolean isCritical = false;
    protected String downloadUrl;

    public VersionCheckCallback() {
        isUpdateAvailable = false;
    }

    private void parseVersionResponse(String body) {
        try {
            VersionResponse response = GsonInstrumentation.fromJson(new Gson(), body, VersionResponse.class);
            String currentVersion = response.version;
            String criticalVersion = response.criticalVersion;
            // True only when the reported version differs from the built-in string and
            // isVersionNewer finds it higher.
            isUpdateAvailable = currentVersion != null && !"IQOS Connect 5.57.13 STORE".equals(currentVersion) && isVersionNewer("IQOS Connect 5.57.13 STORE", currentVersion);

            isCritical = criticalVersion != null && !"IQOS Connect 5.57.13 STORE".equals(criticalVersion) && isVersionNewer("IQOS Connect 5.57.13 STORE", criticalVersion);
            downloadUrl = response.downloadUrl;
        } catch (Exception e) {
            // Any parse failure, including a null result from an empty body, leaves all three
            // fields at their previous values.
            new StringBuilder().append("").append(e.getMessage());
        }
    }

    @Override
    public void onWarning(String body, int code) {
        super.onWarning(body, code);
        this.parseVersionResponse(body);
    }

    /**
     * Returns true only when owner's first dotted number is higher than current's. The comparison
     * goes part by part, left to right.
     */
    boolean isVersionNewer(String current, String owner) {
        if ("null".equalsIgnoreCase(owner) || owner == null) {
            return false;
        }
        try {
            //Remove unwanted symbols from the version number.
            final Pattern versionPattern = Pattern.compile("(\\d+\\.)+(\\d+\\.)?(-?\\d+)+");
            Matcher aMatcher = versionPattern.matcher(current);
            Matcher bMatcher = versionPattern.matcher(owner);
            //Check if we actually contain a version number.
            if (aMatcher.find() && bMatcher.find()) {
                current = aMatcher.group();
                owner = bMatcher.group();

                String[] aInts = current.split("\\.");
                String[] bInts = owner.split("\\.");
                Stack<Integer> aStack = new Stack<>();

                //Add separated Strings integer numbers to the Integer stack.
                for (int i = aInts.length - 1; i >= 0; i--) {
                    aStack.push(Integer.parseInt(aInts[i]));
                }

                //Loop all parsed string array version numbers
                for (String s : bInts) {
                    int b = Integer.parseInt(s);
                    //If our stack is already empty, a further non-zero part makes B newer.
                    if (aStack.empty() && b > 0) {
                        return true;
                    }
                    //Compare the versions part by part from left to right.
                    int a = aStack.pop();
                    //If B is newer than A
                    if (b > a) {
                        return true;
                    }
                    //If A is newer than B, B is not a newer version.
                    if (a != b) {
                        return false;
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return false;
    }


    private static class VersionResponse {

        @SerializedName("Version")
        private String version;
        @SerializedName("CriticalVersion")
        private String criticalVersion;
        @SerializedName("DownloadUrl")
        private String downloadUrl;
        @SerializedName("Message")
        private String message;

    }
}
