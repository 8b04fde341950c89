package ads.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's images or videos from the media store, newest first, for ChooseAlbumActivity
 * and the picture selector.
 */
public final class AlbumLoader {

    /**
     * @param type 1: images, 2: videos
     */
    public static List<SelectMediaEntity> load(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Type 2 queries videos; any other value, not only 1, queries images. Only the DATA path
        // column is read.
        Cursor cursor = context.getContentResolver().query(type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor gives an empty list, not null.
        if (cursor == null) return list;
        while (cursor.moveToNext()) {
            SelectMediaEntity entity = new SelectMediaEntity();
            // Column 0 is DATA, the one column asked for.
            entity.setPath(cursor.getString(0));
            entity.setVideo(type == 2);
            list.add(entity);
        }
        cursor.close();
        return list;
    }
}
