/*
 * Measures and removes files recursively. Both methods walk a directory tree depth first and treat
 * a null or missing file as nothing.
 */
package com.jalnoza.common.util;

import java.io.File;

public class FileUtils {
    /**
     * Total size in bytes of a file, or of every file under a directory. A missing file counts 0.
     */
    public static long getCacheSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when the directory cannot be read, so that directory then adds
        // nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getCacheSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes a file, or a directory with everything under it.
     */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children go first because File.delete fails on a directory that is not empty. For a
        // plain file listFiles gives null, so the loop is skipped.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
