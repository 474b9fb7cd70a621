package fotadownload;

/**
 * How a firmware download for a device ended: the file was downloaded, or the same file was
 * already on the phone.
 */
public enum FotaResult {
    DOWNLOADED,
    ALREADY_DOWNLOADED
}
