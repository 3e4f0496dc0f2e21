/* Stand-in for Kalle (response cache folder; the app requests no cache mode, so nothing is read or written here); written for this app. */
package com.yanzhenjie.kalle.simple.cache;

import java.io.File;

public class DiskCacheStore {

    private final File mDirectory;

    private DiskCacheStore(File directory) {
        mDirectory = directory;
    }

    public static Builder newBuilder(String directory) {
        return new Builder(directory);
    }

    public File getDirectory() {
        return mDirectory;
    }

    public static class Builder {
        private final String mDirectory;

        private Builder(String directory) {
            mDirectory = directory;
        }

        public DiskCacheStore build() {
            File directory = new File(mDirectory);
            directory.mkdirs();
            return new DiskCacheStore(directory);
        }
    }
}
