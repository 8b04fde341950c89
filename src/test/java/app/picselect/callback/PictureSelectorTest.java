/*
 * Runs the picture selector and its preview under Robolectric, with SelectionStore.selected as the
 * selection both screens share. One test pages through the preview, toggling picks up to the limit
 * of nine. The others load the grid from a stub media provider, pick an item in the preview and
 * confirm it to SelectConfig's listener, and cover a missing file and the back buttons.
 * SelectionStore and SelectConfig are static, so whatever one test leaves there is seen by the
 * next.
 */
package app.picselect.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.stark.picselect.activity.MaterialPreviewActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.dispatch.SelectionStore;
import config.SelectConfig;
import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class PictureSelectorTest {

    private static SelectMediaEntity media(String path) {
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath(path);
        return entity;
    }

    @Test
    public void previewTogglesSharedSelectionUpToNineAndPages() {
        SelectionStore.selected.clear();
        // Eight existing picks leave room for exactly one more under the limit of nine.
        for (int i = 0; i < 8; i++) SelectionStore.selected.add(media("/m" + i));
        SelectMediaEntity a = media("/a.jpg"), b = media("/b.jpg");
        // The preview reads its pages from the static sDataList, so the list is set before the
        // activity is built.
        MaterialPreviewActivity.sDataList = Arrays.asList(a, b);
        MaterialPreviewActivity preview = Robolectric.buildActivity(MaterialPreviewActivity.class).setup().get();
        TextView position = preview.findViewById(R.id.picselect_tvPosition);
        CheckedTextView check = preview.findViewById(R.id.picselect_checkbox);
        assertEquals("1/2", position.getText().toString());

        // Checking page 1 marks a and the checkbox, and adds a as the ninth entry.
        check.performClick();
        assertTrue(a.isChecked() && check.isChecked());
        assertEquals(9, SelectionStore.selected.size());

        ((ViewPager2) preview.findViewById(R.id.picselect_viewPager)).setCurrentItem(1, false);
        // Idling runs the work queued by the page change, after which the counter reads 2/2 and
        // the box shows b as unchecked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", position.getText().toString());
        assertFalse(check.isChecked());

        // A tenth pick is refused with a toast, leaving b, the box and the store unchanged.
        check.performClick();
        assertTrue(ShadowToast.showedCustomToast("已达到最大选择数量", android.R.id.message));
        assertFalse(b.isChecked() || check.isChecked() || SelectionStore.selected.contains(b));

        ((ViewPager2) preview.findViewById(R.id.picselect_viewPager)).setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Returning to a shows it checked again, and unchecking removes it from the store.
        assertTrue(check.isChecked());
        check.performClick();
        assertFalse(a.isChecked() || SelectionStore.selected.contains(a));

        preview.findViewById(R.id.picselect_tvPreviewBack).performClick();
        assertTrue(preview.isFinishing());
    }

    /** The host's media store: the same one file under images and under videos. */
    public static class Media extends ContentProvider {
        /**
         * Set before the provider is registered; every query answers with it.
         */
        static String path;
        public boolean onCreate() { return true; }
        /**
         * Columns come from the caller's projection and one row holds path, so the projection must
         * have exactly one column; selection, args and sort do not affect the answer.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Grants read permissions for images, video and older storage so loading can start at once,
     * then creates, starts and resumes the activity.
     */
    private static ActivityController<PictureSelectActivity> openList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(PictureSelectActivity.class).setup();
    }

    /**
     * Polls up to 200 times, 20 ms apart (about 4 s), idling the main looper each time so results
     * posted from background work are delivered; on timeout it returns quietly and leaves the next
     * assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listLoadsOnGrantPreviewChoosesConfirmHandsOn() throws Exception {
        // A real empty file under external storage, which the stub provider returns for the media
        // authority.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/p.jpg");
        assertTrue(file.getParentFile().mkdirs() && file.createNewFile());
        Media.path = file.getPath();
        Robolectric.setupContentProvider(Media.class, "media");
        ActivityController<PictureSelectActivity> controller = openList();
        PictureSelectActivity activity = controller.get();
        // For the one file, fragment 0 ends with two entries and fragment 1 with one; fragment 0
        // is shown and fragment 1 is hidden.
        waitFor(() -> activity.fragments[0].mediaList.size() == 2);
        assertEquals(1, activity.fragments[1].mediaList.size());
        assertTrue(activity.fragments[0].isVisible() && activity.fragments[1].isHidden());

        // Confirming with nothing picked shows the minimum-selection tip for 1.
        activity.findViewById(R.id.picselect_tvConfirm).performClick();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.selected_min_tip, 1), android.R.id.message));

        // The fragment's view is the grid itself, and clicking position 1 starts the preview.
        RecyclerView grid = (RecyclerView) activity.fragments[0].getView();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Built from the launched intent, the preview opens on the second of two pages.
        MaterialPreviewActivity preview = Robolectric.buildActivity(MaterialPreviewActivity.class, intent).setup().get();
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.picselect_tvPosition)).getText().toString());
        // Checking the box makes the clicked grid entry the only selection.
        preview.findViewById(R.id.picselect_checkbox).performClick();
        SelectMediaEntity chosen = activity.fragments[0].mediaList.get(1);
        assertEquals(Arrays.asList(chosen), SelectionStore.selected);
        // Pausing and resuming the list refreshes its confirm label to a count of 1.
        controller.pause().resume();
        assertEquals(activity.getString(R.string.picselect_confirm_count, 1),
                ((TextView) activity.findViewById(R.id.picselect_tvConfirm)).getText().toString());

        List<Object> result = new ArrayList<>();
        SelectConfig.getInstance().listener = result::addAll;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.picselect_tvConfirm).performClick();
        // Confirmation finishes the screen asynchronously, so the test waits for it before reading
        // result.
        waitFor(activity::isFinishing);
        assertEquals(Arrays.asList(chosen), result);
    }

    @Test
    public void missingChosenFileFailsWithToastAndBackClosesAndNoListenerIsNeeded() throws Exception {
        PictureSelectActivity activity = openList().get();
        SelectionStore.selected.add(media("/gone.jpg"));
        // A pick whose path does not exist fails confirmation with a toast, and the screen stays
        // open.
        activity.findViewById(R.id.picselect_tvConfirm).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(ShadowToast.showedCustomToast("素材选择失败，请重试！", android.R.id.message));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.picselect_tvBack).performClick();
        assertTrue(activity.isFinishing());

        PictureSelectActivity again = openList().get();
        // Without a listener, a pick backed by a real temp file still confirms and finishes the
        // screen.
        SelectConfig.getInstance().listener = null;
        SelectionStore.selected.add(media(File.createTempFile("pic", ".jpg").getPath()));
        again.findViewById(R.id.picselect_tvConfirm).performClick();
        waitFor(again::isFinishing);
        assertTrue(again.isFinishing());
    }
}
