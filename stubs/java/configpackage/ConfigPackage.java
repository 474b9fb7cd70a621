// Stand-in for the backend's publishing of the configuration package (the real one can't be had):
// builds utility_package_NBW.zip from the unzipped package shipped in src/main/config-package and puts
// it, with the meta configuration, into the folder the backend stand-in serves media from.
package configpackage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Start: {@code java -cp <classes> configpackage.ConfigPackage [packageDir] [mediaDir]}, by default
 * src/main/config-package and stubs/backend-media.
 */
public final class ConfigPackage {

    public static final String PACKAGE_FILE = "utility_package_NBW.zip";
    public static final String PACKAGE_FOLDER = "utility_package";

    private ConfigPackage() {
    }

    public static void main(String[] args) throws IOException {
        File packageDir = new File(args.length > 0 ? args[0] : "src/main/config-package");
        File mediaDir = new File(args.length > 1 ? args[1] : "stubs/backend-media");
        publish(packageDir, mediaDir);
        System.out.println("configuration package written to " + new File(mediaDir, PACKAGE_FILE));
    }

    /**
     * Writes the zip of packageDir/utility_package into mediaDir and copies the meta configuration
     * files next to it.
     */
    public static File publish(File packageDir, File mediaDir) throws IOException {
        if (!mediaDir.isDirectory() && !mediaDir.mkdirs()) {
            throw new IOException("cannot create " + mediaDir);
        }
        File zip = new File(mediaDir, PACKAGE_FILE);
        writeZip(new File(packageDir, PACKAGE_FOLDER), zip);
        File[] files = packageDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                Files.copy(file.toPath(), new File(mediaDir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return zip;
    }

    /**
     * The folder's directory entry comes first: the app's unzip writes a file only into a folder
     * that already exists.
     */
    public static void writeZip(File folder, File zip) throws IOException {
        File[] files = folder.listFiles(File::isFile);
        if (files == null) {
            throw new IOException("no package folder " + folder);
        }
        Arrays.sort(files);
        try (OutputStream out = new FileOutputStream(zip); ZipOutputStream zipOut = new ZipOutputStream(out)) {
            zipOut.putNextEntry(new ZipEntry(folder.getName() + "/"));
            zipOut.closeEntry();
            byte[] buffer = new byte[8192];
            for (File file : files) {
                zipOut.putNextEntry(new ZipEntry(folder.getName() + "/" + file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        zipOut.write(buffer, 0, n);
                    }
                }
                zipOut.closeEntry();
            }
        }
    }
}
