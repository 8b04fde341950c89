// Stand-in for the maker's novel reader library (com.stark.novelreader): finds the device's book files (.txt) on its storage.
package com.stark.novelreader.book.utils.media;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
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
            List<File> files = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                    file -> file.isFile() && file.getName().toLowerCase().endsWith(".txt"), true);
            handler.post(() -> callback.onResult(files));
        }).start();
    }
}
