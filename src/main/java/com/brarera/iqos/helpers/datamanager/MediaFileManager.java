/*
 * Downloads configuration packages, meta configuration files and media assets over HTTP into a
 * data storage directory under the app's internal or external files directory, and can also read a
 * remote resource into memory. Requests can carry an If-Modified-Since header built from a local
 * timestamp, so that unchanged files are kept. Asset downloads write to a ".downloading" file that
 * is renamed only after the byte count matches the declared length. A lock map keyed by file name
 * keeps concurrent downloads of the same name apart, and asset paths must resolve inside the
 * assets directory. The singleton is reached through getInstance, and its onInit hook calls
 * initialize.
 */
package com.brarera.iqos.helpers.datamanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.obdefen.support.helpers.StreamUtils;
import com.obdefen.support.helpers.ZipHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.brarera.iqos.data.consumer.ExternalConsumerProfile;
import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationFiles;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.RestrictedMarketSettings;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.webservices.callbacks.JsonCallback;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.store.PMIAPPM06543.R;

import app.resources.ResourceLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.FilenameUtils;

@Instrumented
public class MediaFileManager extends ManagersHelper implements ResourceLoader {
    /**
     * Root for downloaded configuration under the data storage directory; the assets and firmware
     * directories are nested inside it.
     */
    public static final String downloadedDir = "configuration/downloaded/";
    private static final String tag = "f";
    /**
     * Marks an asset that is still being written. getDownloadingFile and the missing-asset loops
     * look for it to skip assets that already have a download file.
     */
    private static final String downloadingSuffix = ".downloading";
    private static final String assetsDir = downloadedDir + "assets_v4";
    private static final String firmwareDir = downloadedDir + "firmware";
    public static final String assetsCleaningDir = "assets_cleaning/";
    public static final String errorGroupingFile = "error_grouping_v3.json";
    private static final String httpDateFormat = "EEE, dd MMM yyyy HH:mm:ss z";
    private static final String metadataStatisticFile = "MetadataStatisticData.json";
    /**
     * Maps a file name to the lock object for its current download. Entries are created on demand
     * and removed when that download finishes.
     */
    private final Map<String, Object> fileLocks = new ConcurrentHashMap<>();

    /**
     * Only InstanceHolder creates the instance, on the first getInstance call, through class
     * initialisation.
     */
    private MediaFileManager() {
        // Empty.
    }

    @NonNull
    public static MediaFileManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // Downloads into a temporary file that is renamed once complete; returns null when the response has no content.
    @Nullable
    private File downloadIfModified(String downloadHref, String dirName, String fileName, long modifiedDate) throws IOException {
        long startTime = System.currentTimeMillis();
        Object lock;
        // The entry is looked up or created under the map's own monitor, so threads asking for the
        // same name get the same lock object.
        synchronized (fileLocks) {
            lock = fileLocks.get(fileName);
            if (lock == null) {
                lock = new Object();
                fileLocks.put(fileName, lock);
            }
        }
        synchronized (lock) {
            // A thread that waited here may find that the previous holder removed this lock in its
            // finally block. It then retries, so that it locks the current entry instead of a
            // stale one.
            if (fileLocks.get(fileName) != lock) {
                return downloadIfModified(downloadHref, dirName, fileName, modifiedDate);
            }
            InputStream is = null;
            FileOutputStream fos = null;

            try {
                URL url = new URL(downloadHref);
                HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                // A negative date sends an unconditional request. Otherwise the server may send no
                // new body when its copy is not newer.
                if (modifiedDate >= 0) {
                    final String date = formatHttpDate(modifiedDate);
                    connection.setRequestProperty("If-Modified-Since", date);
                }

                is = connection.getInputStream();

                int contentLength = connection.getContentLength();
                // Only a positive declared length is downloaded. An unknown length (-1) or zero,
                // as with a not-modified reply, writes nothing and leads to the null return.
                if (contentLength > 0) {
                    File dir = getInstance().getFileInDataDir(dirName);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    byte data[] = new byte[2048];
                    int count;
                    int downloadedBytes = 0;

                    // Writing under the ".downloading" name means a partly received file never
                    // takes the place of the existing one.
                    File outFile = new File(dir.getAbsolutePath(), fileName + downloadingSuffix);
                    fos = new FileOutputStream(outFile);
                    while ((count = is.read(data)) != -1) {
                        fos.write(data, 0, count);
                        downloadedBytes += count;
                    }
                    // The stream is closed before the length check and the rename, so all data is
                    // on disk when the file is moved.
                    StreamUtils.closeQuietly(fos);

                    // For example, a declared length of 5000 with only 4096 bytes received throws
                    // here, and the ".downloading" file stays on disk.
                    if (downloadedBytes != contentLength) {
                        throw new IOException("file not fully loaded");
                    }

                    File fileToSave = new File(dir.getAbsolutePath(), fileName);
                    if (outFile.renameTo(fileToSave)) {
                        return fileToSave;
                    } else {
                        throw new IOException("failed to rename file");
                    }
                }
            } finally {
                StreamUtils.closeQuietly(is);
                StreamUtils.closeQuietly(fos);

                // The entry is removed only if it is still this call's lock, so a waiter that
                // retries creates a fresh one.
                synchronized (fileLocks) {
                    if (fileLocks.get(fileName) == lock) {
                        fileLocks.remove(fileName);
                    }
                }
            }

            return null;
        }
    }

    /**
     * Unzips the response body into dirName and returns the unzip result. An error status surfaces
     * as a FileNotFoundException from getInputStream; that and any other IOException give false.
     */
    private boolean fetchAndSave(String downloadHref, long modifiedDate, String dirName) {
        try {
            URL url = new URL(downloadHref);
            URLConnection connection = URLConnectionInstrumentation.openConnection(url.openConnection());
            if (modifiedDate >= 0) {
                final String date = formatHttpDate(modifiedDate);
                connection.setRequestProperty("If-Modified-Since", date);
            }

            InputStream is = connection.getInputStream();

            File dir = getInstance().getFileInDataDir(dirName);
            if (!dir.exists()) {
                // Returns false if the target directory cannot be created.
                if (!dir.mkdirs()) {
                    return false;
                }
            }

            return ZipHelper.getInstance().unzipStream(is, dir.getAbsolutePath());
        } catch (java.io.FileNotFoundException e) {
        } catch (java.io.IOException e) {
        }

        return false;
    }

    /**
     * HTTP dates use GMT and the US locale, so day and month names stay English whatever the
     * device locale; e.g. 0 gives "Thu, 01 Jan 1970 00:00:00 GMT".
     */
    private String formatHttpDate(long modifiedDate) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(httpDateFormat, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final String date = dateFormat.format(modifiedDate);
        return date;
    }

    /**
     * Asks the signing request for a URL for this asset path, then downloads it through
     * loadAssetFile using downloadHref as the asset name. A request failure or an IOException
     * during the download deletes the asset's ".downloading" file.
     */
    private void fetchSignedAsset(final String downloadHref) {
        SignMediaUrlList request = new SignMediaUrlList(Collections.singletonList(SignMediaUrlList.getFlexibleEnvPath(downloadHref)), new JsonCallback<List<MediaUrlInfo>>() {
            @Override
            public void onSuccess(@NonNull  List<MediaUrlInfo> object, int code) {
                try {
                    MediaFileManager.getInstance().loadAssetFile(object.get(0).getUrl(), downloadHref);
                } catch (IOException ignored) {
                    deleteLocalFile();
                }
            }

            @Override
            public void onFailure(Exception ex) {
                deleteLocalFile();
            }

            void deleteLocalFile() {
                File localFile = MediaFileManager.getInstance().getDownloadingFile(downloadHref);
                if (localFile != null && localFile.exists()) {
                    localFile.delete();
                }
            }
        });
        request.execute();
    }

    @Nullable
    public File loadAssetFile(String downloadHref, String fullAssetName) throws IOException {
        // The name is split into a subdirectory and a file name. For example, "img/a.png" gives
        // sub "/img" and name "a.png", so the target directory becomes
        // "configuration/downloaded/assets_v4/img".
        File file = new File(fullAssetName);
        String sub = file.getParent() == null ? "" : "/" + file.getParent();
        String name = file.getName();

        File oldFile = getInstance().getAssetFile(fullAssetName);
        // Names that resolve outside the assets directory, such as ones climbing out with "..",
        // are rejected before any network access.
        if (!isInsideAssetsDir(oldFile)) {
            throw new FileNotFoundException(fullAssetName);
        }

        // File.lastModified() returns 0 for a missing file, so a first download sends the epoch
        // date, and any server copy counts as newer.
        File newFile = this.downloadIfModified(downloadHref, assetsDir + sub, name, oldFile.lastModified());
        if (newFile != null) {
            if (newFile.exists()) {
                return newFile;
            }
        } else {
            if (oldFile.exists()) {
                return oldFile;
            }
        }

        return null;
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The trailing separator stops a sibling such
     * as "assets_v4x" from matching the prefix. If resolution fails, the file is treated as
     * outside.
     */
    private boolean isInsideAssetsDir(File file) {
        try {
            String base = getFileInDataDir(assetsDir).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public static String getUtilityPath() {
        return "utility_package/";
    }

    /**
     * Joins the name without any containment check; callers that need one use isInsideAssetsDir.
     */
    @NonNull
    public File getAssetFile(@NonNull final String assetName) {
        final File assetsDir = MediaFileManager.getInstance().getFileInDataDir(MediaFileManager.assetsDir);
        return new File(assetsDir, assetName);
    }

    /**
     * Writes the response straight to dirName/fileName, with no temporary file and no length
     * check. Returns false on an IOException or an empty body.
     */
    public boolean downloadToDirectory(String downloadHref, long modifiedDate, String fileName, String dirName) {
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            URL url = new URL(downloadHref);
            HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
            if (modifiedDate >= 0) {
                final String date = formatHttpDate(modifiedDate);
                connection.setRequestProperty("If-Modified-Since", date);
            }

            is = connection.getInputStream();
            byte dataBuffer[] = new byte[2048];
            int readBytes = 0;
            // The first chunk is read before the file is created, so an empty body leaves any
            // existing file untouched.
            if (is != null && (readBytes = is.read(dataBuffer)) != -1) {
                File dir = MediaFileManager.getInstance().getFileInDataDir(dirName);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir.getAbsolutePath(), fileName);
                fos = new FileOutputStream(file);
                fos.write(dataBuffer, 0, readBytes);

                int count;
                while ((count = is.read(dataBuffer)) != -1) {
                    fos.write(dataBuffer, 0, count);
                }
                return true;
            }
        } catch (IOException e) {
            return false;
        } finally {
            StreamUtils.closeQuietly(is);
            StreamUtils.closeQuietly(fos);
        }

        return false;
    }

    @Nullable
    public ExternalConsumerProfile getConsumer() {
        return null;
    }

    @Override
    public void onInit() {
        initialize();
    }

    @Override
    public void onStop() {
    }

    /**
     * Synchronized on the singleton together with downloadMetadataConfig, so the two never run at
     * the same time. Both preference times are set to the same moment, and only after a successful
     * unzip.
     */
    public synchronized boolean downloadConfiguration(String href, long modDate) {
        if (fetchAndSave(href, modDate, downloadedDir)) {
            long time = System.currentTimeMillis();
            AppPreferences.getInstance().setLastOnlineConfigCheckTime(time);
            AppPreferences.getInstance().setLastOnlineConfigTime(time);
            return true;
        }
        return false;
    }

    public boolean downloadConfigurationAlways(String href) {
        // -1 leaves out the If-Modified-Since header, so the full package is requested.
        return downloadConfiguration(href, -1);
    }

    // Downloads the meta configuration file into the downloaded configuration directory and records its check and update times.
    public synchronized boolean downloadMetadataConfig(String href, long modDate) {
        // The check time is recorded before the download whatever its outcome; the update time is
        // recorded only on success.
        long time = System.currentTimeMillis();
        AppPreferences.getInstance().setLastOnlineMetaConfigCheckTime(time);
        if(downloadToDirectory(href, modDate, ConfigurationFiles.getMetaConfigFileName(), downloadedDir)) {
            AppPreferences.getInstance().setLastOnlineMetaConfigTime(time);
            return true;
        }
        return false;
    }

    @Override
    @Nullable
    public byte[] readResource(String name) {
        InputStream iS = null;
        ByteArrayOutputStream oS = null;
        try {

            URL url = new URL(name);
            String localpath = url.getPath();
            localpath = FilenameUtils.getName(localpath);

            URLConnection urlConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
            urlConnection.setConnectTimeout(5000);
            int size = urlConnection.getContentLength();

            iS = urlConnection.getInputStream();

            // The declared length sizes the buffer. An unknown length of -1 makes the constructor
            // throw, which the catch turns into a null result, so a declared length is needed.
            oS = new ByteArrayOutputStream(size);

            int count;
            byte dataBuffer[] = new byte[2048];
            int downloadedBytes = 0;

            while ((count = iS.read(dataBuffer)) != -1) {
                oS.write(dataBuffer, 0, count);
                downloadedBytes += count;
            }

            if (downloadedBytes != size) {
                throw new IOException("file not fully loaded");
            }

            return oS.toByteArray();

        } catch (Exception e) {

        } finally {
            StreamUtils.closeQuietly(iS);
            StreamUtils.closeQuietly(oS);
        }

        return null;
    }

    /**
     * Uses only the final name segment of each media id. Assets that already exist, or that have a
     * ".downloading" file (finished or not), are skipped. The rest download one after another on
     * the calling thread. A FileNotFoundException skips just that asset; any other exception stops
     * the loop and reports onError. Otherwise onSuccess is called once at the end, and a null
     * callback is allowed.
     */
    public void downloadMissingAssets(List<MediaUrlInfo> assets, DownloadCallback downloadCallback) {
        try {
            for (MediaUrlInfo asset : assets) {
                File dstFile = MediaFileManager.getInstance().getAssetFile(FilenameUtils.getName(asset.getMediaId()));
                File dnldFile = MediaFileManager.getInstance().getDownloadingFile(FilenameUtils.getName(asset.getMediaId()));
                if (!dstFile.exists() && (dnldFile == null || !dnldFile.exists())) {
                    try {
                        MediaFileManager.getInstance().loadAssetFile(asset.getUrl(), FilenameUtils.getName(asset.getMediaId()));
                    } catch (FileNotFoundException e) {
                        // Skip this asset and continue with the rest.
                    }
                }
            }

            if (downloadCallback != null) {
                downloadCallback.onSuccess();
            }
        } catch (Exception e) {
            if (downloadCallback != null) {
                downloadCallback.onError(e);
            }
        }
    }

    public void downloadMissingAssetsByPath(List<MediaUrlInfo> assets, DownloadCallback downloadCallback) {
        try {
            for (MediaUrlInfo asset : assets) {
                // Removing the environment prefix keeps the rest of the media id as a relative
                // path, so assets can land in subdirectories of the assets directory.
                String filePath = asset.getMediaId().replace(SignMediaUrlList.getFlexibleEnvPath(""), "");

                File dstFile = MediaFileManager.getInstance().getAssetFile(filePath);
                File dnldFile = MediaFileManager.getInstance().getDownloadingFile(filePath);
                if (!dstFile.exists() && (dnldFile == null || !dnldFile.exists())) {
                    try {
                        MediaFileManager.getInstance().loadAssetFile(asset.getUrl(), filePath);
                    } catch (FileNotFoundException e) {
                        // Skip this asset and continue with the rest.
                    }
                }
            }

            if (downloadCallback != null) {
                downloadCallback.onSuccess();
            }
        } catch (Exception e) {
            if (downloadCallback != null) {
                downloadCallback.onError(e);
            }
        }
    }

    /**
     * Does nothing when there are no settings or no restricted market asset. Otherwise it records
     * the update time and starts a signed download of that asset.
     */
    public void startCleanupObserver() {
        Optional.ofNullable(ConfigurationManager.getInstance().getSettings())
                .filter(RestrictedMarketSettings::hasRestrictedMarketAsset)
                .map(RestrictedMarketSettings::getRestrictedMarketAsset)
                .ifPresent(this::markAssetsCleaned);
    }

    private void markAssetsCleaned(String site) {
        AppPreferences.getInstance().setLastRestrictedMarketAssetUpdateTime(System.currentTimeMillis());
        fetchSignedAsset(site);
    }

    public String getAssetsCleaningPath(@NonNull String href) {
        // For example, "a.png" gives "assets_cleaning/a.png".
        return assetsCleaningDir + href;
    }

    @NonNull
    public File getFileInDataDir(String dirName) {
        File appDir = getDataStorageDir();
        return new File(appDir, dirName);
    }

    public File getDataStorageDir() {
        File dir;
        // Chooses external or internal app storage as DeviceUtils decides. mkdir creates only the
        // last directory level.
        if(DeviceUtils.useExternalStorage()) {
            dir = new File(getContext().getExternalFilesDir(null), getContext().getString(R.string.DataStorageDir));
        } else {
            dir = new File(getContext().getFilesDir(), getContext().getString(R.string.DataStorageDir));
        }

        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    @Nullable
    public File getDownloadingFile(String downloadingFileName) {
        if (downloadingFileName == null) {
            return null;
        }
        File file = new File(MediaFileManager.getInstance().getFileInDataDir(assetsDir), downloadingFileName + downloadingSuffix);
        return isInsideAssetsDir(file) ? file : null;
    }

    @Nullable
    public String getNullableResult() {
        return null;
    }

    private static class InstanceHolder {
        static final MediaFileManager INSTANCE = new MediaFileManager();
    }
}
