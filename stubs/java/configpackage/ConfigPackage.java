// Stand-in for the backend's publishing of the configuration package (the real one can't be had):
// builds utility_package_NBW.zip from the unzipped package shipped in src/main/config-package and puts
// it, with the meta configuration, into the folder the backend stand-in serves media from. A country
// folder (e.g. CH/utility_package) holds that country's changes to the package: its JSON files are
// merged over the first country's (objects key by key, null deletes, other values replace) and the
// result is published as <country>/prd/utility_package_NBW.zip and <country>/utility_package_NBW.zip,
// the paths that production and other builds ask for once the country's base_url is their environment.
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
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
        File[] countries = packageDir.listFiles(dir -> new File(dir, PACKAGE_FOLDER).isDirectory());
        if (countries != null) {
            for (File country : countries) {
                publishCountry(new File(packageDir, PACKAGE_FOLDER), new File(country, PACKAGE_FOLDER),
                        new File(mediaDir, country.getName().toLowerCase(Locale.ROOT)));
            }
        }
        return zip;
    }

    /** The first country's package with the country's files merged over it, zipped into countryMedia. */
    private static void publishCountry(File base, File changes, File countryMedia) throws IOException {
        File merged = new File(Files.createTempDirectory("config-package").toFile(), PACKAGE_FOLDER);
        if (!merged.mkdirs() || !countryMedia.isDirectory() && !countryMedia.mkdirs()) {
            throw new IOException("cannot create " + merged + " or " + countryMedia);
        }
        for (File file : base.listFiles(File::isFile)) {
            Files.copy(file.toPath(), new File(merged, file.getName()).toPath());
        }
        for (File file : changes.listFiles(File::isFile)) {
            File target = new File(merged, file.getName());
            if (file.getName().endsWith(".json") && target.isFile()) {
                JsonObject into = JsonParser.parseString(Files.readString(target.toPath())).getAsJsonObject();
                merge(into, JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject());
                Files.writeString(target.toPath(), new GsonBuilder().setPrettyPrinting().create().toJson(into));
            } else {
                Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        File zip = new File(countryMedia, PACKAGE_FILE);
        writeZip(merged, zip);
        File production = new File(countryMedia, "prd");
        if (!production.isDirectory() && !production.mkdirs()) {
            throw new IOException("cannot create " + production);
        }
        Files.copy(zip.toPath(), new File(production, PACKAGE_FILE).toPath(), StandardCopyOption.REPLACE_EXISTING);
        for (File file : merged.listFiles()) {
            Files.delete(file.toPath());
        }
        Files.delete(merged.toPath());
        Files.delete(merged.getParentFile().toPath());
    }

    private static void merge(JsonObject into, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (e.getValue().isJsonNull()) {
                into.remove(e.getKey());
            } else if (e.getValue().isJsonObject() && into.has(e.getKey()) && into.get(e.getKey()).isJsonObject()) {
                merge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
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
