package com.jalvivan.module_home.bean;

/**
 * A saved work as the works page lists it: the file's name (with its extension) and full path.
 */
public class FileInfo {
    public String fileName;
    public String filePath;
}
