/* Stand-in for Matisse's compress helpers (file from a path); written for this app. */
package com.zhihu.matisse.compress;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    /** The file at filePath, or null for a null or blank path. */
    public static File getFileByPath(String filePath) {
        if (filePath == null || filePath.trim().isEmpty()) {
            return null;
        }
        return new File(filePath);
    }
}
