/*
 * Gives the install a stable random identifier: the first getId call creates an INSTALLATION file
 * in the files directory holding a UUID string, then reads it back and caches it in a static field
 * for later calls.
 */
package app.settings;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

import kotlin.text.Charsets;

public final class InstallationId {
    private static String id;
    public static final InstallationId INSTANCE = new InstallationId();
    public static final int MAX_LENGTH = 8;

    private InstallationId() {
    }

    private final String readFile(File file) throws IOException {
        RandomAccessFile aFile = new RandomAccessFile(file, "r");
        try {
            // Reads the whole file in one go; its length is cast to int, so the file is assumed
            // small.
            byte[] bytes = new byte[(int) aFile.length()];
            aFile.readFully(bytes);
            return new String(bytes, Charsets.UTF_8);
        } finally {
            aFile.close();
        }
    }

    private final void writeNewId(File mInstallation) throws IOException {
        FileOutputStream out = new FileOutputStream(mInstallation);
        try {
            String tmp = UUID.randomUUID().toString();
            byte[] bytes = tmp.getBytes(Charsets.UTF_8);
            out.write(bytes);
        } finally {
            out.close();
        }
    }

    /**
     * Synchronized so concurrent first calls cannot both create the file; any I/O error is
     * rethrown unchecked and leaves the cache null, so the next call retries.
     */
    public final synchronized String getId(Context context) {
        if (id == null) {
            File mInstallation = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!mInstallation.exists()) {
                    writeNewId(mInstallation);
                }
                id = INSTANCE.readFile(mInstallation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        String str = id;
        return str;
    }
}
