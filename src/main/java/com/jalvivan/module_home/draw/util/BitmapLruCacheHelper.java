/*
 * Keeps a single shared LruCache. In the code shown, only removing an entry is exposed.
 */
package com.jalvivan.module_home.draw.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * App-wide memory cache of pictures by file path, an eighth of the heap large.
 */
public class BitmapLruCacheHelper {

    private static BitmapLruCacheHelper sInstance;

    private final LruCache<String, Bitmap> mMemCache;

    private BitmapLruCacheHelper() {
        // Limits and sizes are counted in KB. For example, a 256 MB heap gives 262144 KB, so the
        // cache limit is 32768 KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
        mMemCache = new LruCache<String, Bitmap>(maxKb / 8) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Uses the same KB unit as the limit, so the limit counts picture bytes rather
                // than entries.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    /**
     * Synchronized, so two threads calling it at the same time cannot build two caches.
     */
    public static synchronized BitmapLruCacheHelper getInstance() {
        if (sInstance == null) {
            sInstance = new BitmapLruCacheHelper();
        }
        return sInstance;
    }

    public void removeBitmapFromMemCache(String key) {
        mMemCache.remove(key);
    }
}
