/*
 * Extracts zip archives to disk and builds a zip from a directory's files. Both extract paths
 * first clear ConfigurationManager's listeners and then report names to it through onFileUnzipped.
 * unzipStream writes entries under a destination root. readEntryAsString keeps only the first
 * entry and stores it as a serialized Java String in the data directory. zipDirectory packs one
 * directory's top-level files into an archive placed inside that directory.
 */
package com.obdefen.support.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipHelper {

    private static final String TAG = "i";
    private static ZipHelper instance;

    /**
     * The name is joined to basePath, so an entry like "a/b/" creates every missing level.
     */
    private void ensureDirectory(String basePath, String fileName) {
        File file = new File(basePath + File.separator + fileName);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
    }

    public static ZipHelper getInstance() {
        if (instance == null) {
            instance = new ZipHelper();
        }

        return instance;
    }

    public void unzipFile(String zipFilePath, String destDirectory) throws IOException {
        // The opened stream is handed to unzipStream, whose closing of the ZipInputStream also
        // closes it; the boolean result is dropped.
        FileInputStream fileInputStream = new FileInputStream(zipFilePath);
        unzipStream(fileInputStream, destDirectory);
    }

    public boolean unzipStream(InputStream fileInputStream, String destDirectory) throws IOException {
        ZipInputStream zipInputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            int BUFFER_SIZE = 2048;
            byte[] buffer = new byte[BUFFER_SIZE];

            zipInputStream = new ZipInputStream(fileInputStream);

            ConfigurationManager manage = ConfigurationManager.getInstance();

            manage.clearListeners();

            ZipEntry zipEntry;
            boolean unzipped = false;
            // The canonical form resolves "..", "." and links, and the trailing separator stops a
            // sibling such as "/data/out2" from matching "/data/out".
            String destRoot = new File(destDirectory).getCanonicalPath() + File.separator;

            while ((zipEntry = zipInputStream.getNextEntry()) != null) {

                // Names are reported before the containment check, so skipped entries are reported
                // too.
                manage.onFileUnzipped(zipEntry.getName());

                // Skip entries that would end up outside the destination directory
                File target = new File(destDirectory + File.separator + zipEntry.getName());
                // For destDirectory "/data/out", entry "../x" resolves to "/data/x", which lacks
                // the "/data/out/" prefix and is skipped.
                if (!target.getCanonicalPath().startsWith(destRoot)) {
                    continue;
                }

                if (!zipEntry.isDirectory()) {

                    // No parent folders are made here, so a file entry needs its folder to exist
                    // already or to come from an earlier directory entry; otherwise this throws
                    // FileNotFoundException.
                    fileOutputStream = new FileOutputStream(destDirectory + File.separator + zipEntry.getName());

                    int count;
                    while ((count = zipInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, count);
                    }

                    StreamUtils.closeQuietly(fileOutputStream);

                    zipInputStream.closeEntry();

                } else {
                    ensureDirectory(destDirectory, zipEntry.getName());
                }

                // Only entries that pass the check count, so an empty archive, or one whose
                // entries all fall outside, yields false.
                unzipped = true;
            }

            return unzipped;
        } finally {

            // Closing the zip stream also closes the caller's input stream.
            StreamUtils.closeQuietly(zipInputStream);
            StreamUtils.closeQuietly(fileOutputStream);
        }
    }

    // Método para obtener el contenido de la primera entrada del archivo zip y guardarlo en un archivo local.
    public String readEntryAsString(InputStream fileInputStream, String localFilePath, String txtFileName) throws IOException {
        ZipInputStream zipInputStream = null;
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;

        try {
            // Flujo de salida
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Tamaño del buffer
            int BUFFER_SIZE = 2048;
            // Buffer de lectura
            byte[] buffer = new byte[BUFFER_SIZE];

            // Se crea un flujo de entrada zip usando el flujo de entrada generado con el archivo comprimido
            // y se procede a la obtención del primer archivo en el flujo zip
            zipInputStream = new ZipInputStream(fileInputStream);

            ConfigurationManager manage = ConfigurationManager.getInstance();

            manage.clearListeners();

            // Only this first entry is read; any later entries are ignored.
            ZipEntry zipEntry = zipInputStream.getNextEntry();

            // The reported name is txtFileName, not the entry name, and it is reported even when
            // the archive has no entry.
            manage.onFileUnzipped(txtFileName);

            if (zipEntry != null && !zipEntry.isDirectory()) {

                // The path is plain concatenation, so localFilePath needs its own trailing
                // separator.
                File updatedTxtFile = MediaFileManager.getInstance().getFileInDataDir(localFilePath + txtFileName);
                updatedTxtFile.createNewFile();
                fileOutputStream = new FileOutputStream(updatedTxtFile, false);
                objectOutputStream = new ObjectOutputStream(fileOutputStream);

                int count;
                while ((count = zipInputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }

                // The whole entry is decoded with the platform default charset and written through
                // Java serialization, so the file must be read back with ObjectInputStream, not as
                // text.
                objectOutputStream.writeObject(out.toString());
                StreamUtils.closeQuietly(fileOutputStream);
                StreamUtils.closeQuietly(objectOutputStream);
                zipInputStream.closeEntry();

            }

            // Returns "" when there is no entry or the first entry is a directory.
            return out.toString();

        } finally {

            StreamUtils.closeQuietly(zipInputStream);
            StreamUtils.closeQuietly(fileOutputStream);
            StreamUtils.closeQuietly(objectOutputStream);
        }

    }

    public File zipDirectory(@NonNull Context context, String zipFileName, String dirPath, String internalZipPath) {
        byte[] buffer = new byte[16 * 1024];
        File directory = new File(dirPath);
        String directoryName = directory.getName();

        if (!directory.isDirectory()) {
            return null;
        }

        if (!directory.exists()) {
            directory.mkdirs();
        }

        File zipFile = new File(directory.getAbsolutePath(), zipFileName);

        if (zipFile.exists()) {
            zipFile.delete();
        }

        // Listing runs after the old archive is deleted and before the new one is created, so the
        // archive never contains itself.
        String[] files = directory.list();

        FileOutputStream zipFileOS = null;
        ZipOutputStream zos = null;

        try {
            zipFileOS = new FileOutputStream(zipFile);
            zos = new ZipOutputStream(zipFileOS);

            for (String filename : files) {
                // Entries are prefixed with the folder name, so dirPath "/x/logs" holding "a.txt"
                // gives "logs/a.txt". Subfolders are not walked, and opening one as a file throws,
                // which ends in null.
                String entryName = directoryName + File.separator + filename;
                ZipEntry ze = new ZipEntry(entryName);
                zos.putNextEntry(ze);

                try (FileInputStream in =
                             new FileInputStream(dirPath + File.separator + filename)) {
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        zos.write(buffer, 0, len);
                    }
                }
            }

            // putNextEntry closes the previous entry, so this single call closes only the last
            // one.
            zos.closeEntry();

            // Closing here finishes the archive before the file is returned, and the repeat in
            // finally is then harmless.
            StreamUtils.closeQuietly(zos);
            StreamUtils.closeQuietly(zipFileOS);

            return zipFile;

        } catch (IOException e) {
            return null;
        } finally {
            StreamUtils.closeQuietly(zos);
            StreamUtils.closeQuietly(zipFileOS);
        }
    }
}
