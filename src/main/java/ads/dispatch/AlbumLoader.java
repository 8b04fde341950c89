package ads.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's images from the media store, newest first, for ChooseAlbumActivity.
 */
public final class AlbumLoader {

    /**
     * @param type 1: images, the only kind asked for
     */
    public static List<SelectMediaEntity> load(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) return list;
        while (cursor.moveToNext()) {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(cursor.getString(0));
            list.add(entity);
        }
        cursor.close();
        return list;
    }
}
