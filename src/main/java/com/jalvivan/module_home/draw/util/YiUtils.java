package com.jalvivan.module_home.draw.util;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Storage helpers of the drawing screens.
 */
public class YiUtils {

    public static boolean isSDCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Full paths of the pictures (jpg, jpeg, png) right in the folder, sorted by name; null when
     * the folder cannot be read.
     */
    public static String[] traverseImages(String dirPath) {
        // listFiles gives null when the path is not a readable folder. Subfolders are skipped.
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            // Locale.ROOT, so the extension test ignores case in any locale.
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                paths.add(file.getAbsolutePath());
            }
        }
        // Plain string order, so upper case sorts before lower case.
        Collections.sort(paths);
        return paths.toArray(new String[0]);
    }

    /** Folder for camera shots, made if missing. */
    public static String getTempPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "yitu/temp");
        // The result of mkdirs is ignored; the path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The current time as yyyyMMddHHmmss, for file names. */
    public static String getCurrentDate() {
        // Always 14 digits, so names sort by time.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }
}
