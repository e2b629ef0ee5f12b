/*
 * Copies a file byte for byte through an 8 KB buffer; try-with-resources closes both streams, even
 * when the copy fails partway.
 */
package com.jalvivan.lib_pictureselect.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileQUtils {
    private static final String TAG = "FileQUtils";

    /**
     * Copies fromFile to toFile, creating toFile's folder; a failure is only logged.
     */
    public static void copyfile(File fromFile, File toFile) {
        File parent = toFile.getParentFile();
        // getParentFile is null for a bare name such as new File("a.jpg"), so no folder is made.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(fromFile); OutputStream out = new FileOutputStream(toFile)) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at end of file; the last chunk can be shorter than 8192, so only len
            // bytes are written.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            Log.e(TAG, "copy failed: " + fromFile + " -> " + toFile, e);
        }
    }
}
