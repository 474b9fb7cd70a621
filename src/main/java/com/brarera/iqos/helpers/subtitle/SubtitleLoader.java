/*
 * Splits a video page URL into its scheme, host, subdomain, photo id and token. When asked, it
 * requests the subtitle list for that video from the host and finds the entry for the configured
 * language code. It then downloads that file from the same scheme and host. loadSubtitles must be
 * called after construction, and it stores its callback in a field that downloadFile's handlers
 * read later. Each handler shown ends by calling onResult. It passes null in every case except a
 * download warning, which passes its message.
 */
package com.brarera.iqos.helpers.subtitle;

import com.brarera.iqos.data.subtitle.SubtitleFile;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.webservices.DownloadWebService;
import com.brarera.iqos.helpers.webservices.SubtitleListWebService;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;

public class SubtitleLoader {

    private static final String LOG_TAG = "a";

    /**
     * These fields are set only by the constructor. All stay null when the URL does not match,
     * which makes loadSubtitles report null at once.
     */
    private String scheme;
    private String host;
    private String subdomain;
    private String photoId;
    private String token;

    private SubtitleCallback callback;

    public SubtitleLoader(String videoFullUrl) {
        if (videoFullUrl != null && videoFullUrl.contains(".23video.com")) { //support only object.23Video.com
            String[] urlData = videoFullUrl.split("/");
            try {
                // The length and dot checks keep the array indexes and substring in range. Any
                // other exception is swallowed and leaves the fields null.
                if (urlData.length >= 6 && urlData[2].indexOf('.') > -1) {
                    scheme = urlData[0];
                    host = urlData[2];
                    subdomain = host.substring(0, host.indexOf('.'));
                    photoId = urlData[4];
                    token = urlData[5];
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fetches the subtitle file from an absolute URL. On success it reports null, because the
     * saved file path is not passed on. A warning passes its message, and an exception reports
     * null.
     */
    private void downloadFile(final String fullUrl) {
        DownloadWebService downloadWebService = new DownloadWebService(fullUrl, new BaseCallback() {
            @Override
            public void onResponse(String downloadedFilePath, int serviceCode) {
                super.onResponse(downloadedFilePath, serviceCode);
                callback.onResult(null);
            }

            @Override
            public void onWarning(String message, int serviceCode) {
                super.onWarning(message, serviceCode);
                callback.onResult(message);
            }

            @Override
            public void onException(Exception exception) {
                super.onException(exception);
                callback.onResult(null);
            }
        });
        downloadWebService.execute();
    }

    /**
     * Overwrites any earlier callback. If a second call happens before the first finishes, the
     * first load's download result goes to the new callback, while its list result still goes to
     * the callback it was given.
     */
    public void loadSubtitles(final SubtitleCallback callback) {
        this.callback = callback;
        final String key = ConfigurationManager.getInstance().getLanguageCode();
        // Subtitles are requested only when a language is configured and the video URL could be parsed
        if (key == null || subdomain == null || photoId == null || token == null) {
            callback.onResult(null);
        } else {
            // The subtitle list arrives through onWarning. The matching path is joined to the
            // page's scheme and host, for example https: + // + abc.domain + /path, and then
            // downloaded.
            SubtitleListWebService service = new SubtitleListWebService(subdomain, photoId, token, new BaseCallback() {
                @Override
                public void onWarning(String response, int serviceCode) {
                    super.onWarning(response, serviceCode);

                    SubtitleFile subtitleFile = SubtitleFile.parse(response);
                    if (subtitleFile != null) {
                        String path = subtitleFile.findText(key);
                        if (path != null) {
                            String fullUrl = scheme + "//" + host + path;
                            downloadFile(fullUrl);
                            return;
                        }

                    }
                    callback.onResult(null);
                }

                // A plain response ends the load with null, without parsing anything.
                @Override
                public void onResponse(String response, int serviceCode) {
                    super.onResponse(response, serviceCode);
                    callback.onResult(null);
                }

                @Override
                public void onException(Exception exception) {
                    super.onException(exception);
                    callback.onResult(null);
                }
            });
            service.execute();
        }
    }

    public String getToken() {
        return token;
    }

    public String getPhotoId() {
        return photoId;
    }
}
