package ads.dispatch;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The relays' memory cache of bitmaps, sized in bytes.
 */
public class DeleteClickListener extends LruCache<String, Bitmap> {
    public DeleteClickListener(int maxSize) {
        super(maxSize);
    }

    /**
     * An eighth of the app's memory class.
     */
    public DeleteClickListener(Context context) {
        // Example: a 256 MB memory class gives 256 * 1024 * 1024 / 8 = 33,554,432 bytes.
        this(((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 8);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Counting bytes makes maxSize a byte budget, not an entry count.
        return value.getByteCount();
    }
}
