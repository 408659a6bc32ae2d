/*
 * Sizes are summed by walking each folder recursively. Clearing walks the same way depth-first, so
 * a folder is emptied before its own delete.
 */
package lorlebex.com.randao.www.lorlebex.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders (internal and external): their size and clearing them.
 */
public class CleanDataUtils {

    /** The cache size in MB, e.g. "1.25MB". */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; sizeOf counts
        // that as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Divides by 1024 × 1024, e.g. 1310720 bytes gives "1.25MB".
        return String.format(Locale.US, "%.2fMB", size / 1048576.0);
    }

    public static void clearAllCache(Context context) {
        // Only the contents are removed; the cache folders themselves stay.
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                // Children go first because File.delete fails on a folder that still holds
                // entries.
                child.delete();
            }
        }
    }
}
