// Stand-in for the maker's novel reader library (com.stark.novelreader): finds the device's book files (.txt) on its storage.
package com.stark.novelreader.book.utils.media;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreHelper {

    public interface BookFileCallback {
        void onResult(List<File> files);
    }

    /**
     * Searches the external storage for .txt files off the main thread and hands them to the
     * callback on the main thread.
     */
    public static void getAllBookFile(Context context, BookFileCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<File> files = new ArrayList<>();
            find(Environment.getExternalStorageDirectory(), files);
            handler.post(() -> callback.onResult(files));
        }).start();
    }

    private static void find(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                find(child, files);
            } else if (child.getName().toLowerCase().endsWith(".txt")) {
                files.add(child);
            }
        }
    }
}
