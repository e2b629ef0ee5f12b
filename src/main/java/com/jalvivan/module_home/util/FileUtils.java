package com.jalvivan.module_home.util;

import com.jalvivan.module_home.bean.FileInfo;

import java.io.File;

/**
 * File helpers of the works page.
 */
public class FileUtils {

    public static FileInfo getFileInfoFromFile(File file) {
        FileInfo info = new FileInfo();
        info.fileName = file.getName();
        info.filePath = file.getAbsolutePath();
        return info;
    }

    /**
     * Gives the file at path the base name newName in its folder, keeping its extension; the file
     * itself when newName is oldName, null when the name is taken or renaming fails.
     */
    public static File renameFile(String path, String oldName, String newName) {
        File file = new File(path);
        // An unchanged name returns the file untouched, without checking the disk.
        if (newName.equals(oldName)) {
            return file;
        }
        String name = file.getName();
        // The extension runs from the last dot: "a.b.png" renamed to "c" becomes "c.png".
        File dest = new File(file.getParentFile(), newName + name.substring(name.lastIndexOf('.')));
        // An existing target is never overwritten. A failed renameTo also gives null, and the
        // original file stays.
        if (dest.exists() || !file.renameTo(dest)) {
            return null;
        }
        return dest;
    }
}
