/*
 * Exercises the notes feature end to end under Robolectric. Notes are seeded as a JSON list under
 * the "record" key in SPUtils, screens are opened by clicking real views, and results are read
 * back from that stored list and from the RecyclerViews. The helpers share state: openTab sets
 * main and tab, next records the intent it followed in started, and backToTab replies to main with
 * that same intent so the tab reloads. A test must therefore open the tab before any helper that
 * uses main or tab, and must restore started when a later screen has overwritten it.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bean.RecordBean;
import flc.ast.activity.AllRecordActivity;
import flc.ast.activity.RecordDetailActivity;
import flc.ast.fragment.NotesFragment;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * A saved note's date must match this pattern: four-digit year, then two-digit month, day,
     * hour and minute, with no seconds.
     */
    private static final String DATE = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}";
    private MainActivity main;
    private NotesFragment tab;
    private Intent started;

    @Before
    public void fresh() {
        // SPUtils and the detail screen's list are static, so they outlive a test
        SPUtils.getInstance().clear();
        RecordDetailActivity.recordBeans = null;
    }

    /**
     * Writes one note per title, in the given order, with content derived from the title and one
     * fixed date, so a test knows each note's index. It replaces whatever list was stored before.
     */
    private static void seed(String... titles) {
        List<RecordBean> beans = new ArrayList<>();
        for (String title : titles) {
            RecordBean bean = new RecordBean();
            bean.title = title;
            bean.content = title + "的内容";
            bean.date = "2024-03-05 10:00";
            beans.add(bean);
        }
        SPUtils.getInstance().put("record", GsonUtils.toJson(beans));
    }

    /**
     * Gives null when nothing was ever saved, because SPUtils returns an empty string and Gson
     * parses that to null; tests use this to prove no save happened. It gives an empty list when
     * the key holds an empty JSON array.
     */
    private static List<RecordBean> stored() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString("record"), new TypeToken<List<RecordBean>>() {
        }.getType());
    }

    /**
     * performClick returns false when no listener is set, so the assert proves a handler ran.
     * Draining the main looper then puts posted work, dialogs and started activities in place
     * before the next check.
     */
    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The RecyclerView has no real window here, so it is measured and laid out by hand at 1080 by
     * 1920. Without this no view holder is bound and the lookup returns null.
     */
    private static View item(RecyclerView rv, int position) {
        shadowOf(getMainLooper()).idle();
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * True when a toast with a custom view showed this string resource in its message view.
     * ShadowToast keeps earlier toasts, which is why tests reset it between checks.
     */
    private static boolean toasted(int id) {
        return ShadowToast.showedCustomToast(RuntimeEnvironment.getApplication().getString(id), android.R.id.message);
    }

    /**
     * Returns the resource id the ImageView's current drawable was loaded from, used to check
     * which icon a mode switch set.
     */
    private static int drawableOf(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tabNotes));
        tab = (NotesFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /**
     * Takes the intent the given activity fired last, checks it targets the expected class, and
     * builds that class from the same intent so its extras carry the mode and the note. The intent
     * is kept in started for a later reply.
     */
    private <A extends Activity> A next(Activity from, Class<A> type) {
        started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        A next = Robolectric.buildActivity(type, started).setup().get();
        shadowOf(getMainLooper()).idle();
        return next;
    }

    /**
     * Checks that the closed screen finished with RESULT_OK, then hands main that result for the
     * intent in started and idles; this is when the notes tab reloads its list.
     */
    private void backToTab(Activity closed) {
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(closed).getResultCode());
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Opens the tab and taps the add button, returning the note screen in its writing mode.
     */
    private RecordDetailActivity create() {
        openTab();
        click(tab.mDataBinding.tvAddRecode);
        return next(main, RecordDetailActivity.class);
    }

    @Test
    public void addNoteWithColourIsKeptAndListed() {
        // One older note is stored first, so the new note must be appended at index 1 and the list
        // must grow to two.
        seed("旧");
        RecordDetailActivity detail = create();
        assertEquals(View.VISIBLE, detail.mDataBinding.llColor.getVisibility());
        assertEquals(detail.getString(R.string.write_record), detail.mDataBinding.tvTitle.getText().toString());
        RecyclerView colors = detail.mDataBinding.rvColor;
        assertEquals(5, colors.getAdapter().getItemCount());
        // Of the five colour swatches, tapping the third sets the content text colour and gives
        // only that swatch a background.
        click(item(colors, 2));
        assertEquals(0xFF272474, detail.mDataBinding.etContent.getCurrentTextColor());
        assertTrue(item(colors, 2).getBackground() != null);
        assertNull(item(colors, 1).getBackground());
        // The expected stored title shows that surrounding spaces are trimmed before saving.
        detail.mDataBinding.etTitle.setText(" 读书 ");
        detail.mDataBinding.etContent.setText("第一章");
        click(detail.findViewById(R.id.tvSure));
        List<RecordBean> kept = stored();
        assertEquals(2, kept.size());
        assertEquals("读书", kept.get(1).title);
        assertEquals("第一章", kept.get(1).content);
        assertTrue(kept.get(1).date.matches(DATE));
        backToTab(detail);
        RecyclerView rv = tab.mDataBinding.rvRecord;
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("读书", text(item(rv, 1), R.id.tvItemRecordTitle));
        // With a note present, the empty-state text is hidden.
        assertEquals(View.GONE, tab.mDataBinding.tvNoRecord.getVisibility());
    }

    @Test
    public void blankTitleThenBlankContentToastAndKeepNothing() {
        // Content is entered but no title, so only the title check can fire.
        RecordDetailActivity detail = create();
        detail.mDataBinding.etContent.setText("内容");
        click(detail.findViewById(R.id.tvSure));
        assertTrue(toasted(R.string.please_input_title));
        // Cleared so the next assertions see only toasts from the second save.
        ShadowToast.reset();
        detail.mDataBinding.etTitle.setText("标题");
        detail.mDataBinding.etContent.setText("  ");
        click(detail.findViewById(R.id.tvSure));
        // Whitespace-only content counts as empty, and the title toast no longer appears once a
        // title exists.
        assertTrue(toasted(R.string.please_enter_content));
        assertFalse(toasted(R.string.please_input_title));
        assertFalse(detail.isFinishing());
        // Nothing was ever written, so the stored list is null and the tab still shows its empty
        // state.
        assertNull(stored());
        assertEquals(View.VISIBLE, tab.mDataBinding.tvNoRecord.getVisibility());
    }

    @Test
    public void viewThenEditThenDeleteANote() {
        seed("一", "二");
        openTab();
        // Tapping a row opens the note read-only: content is disabled, the colour row is hidden
        // and the view title is shown.
        click(item(tab.mDataBinding.rvRecord, 0));
        RecordDetailActivity detail = next(main, RecordDetailActivity.class);
        assertEquals("一", detail.mDataBinding.etTitle.getText().toString());
        assertFalse(detail.mDataBinding.etContent.isEnabled());
        assertEquals(View.GONE, detail.mDataBinding.llColor.getVisibility());
        assertEquals(detail.getString(R.string.look_record), detail.mDataBinding.tvTitle.getText().toString());
        // In this mode the confirm button opens a dialog offering edit or delete instead of
        // saving.
        click(detail.findViewById(R.id.tvSure));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing edit closes the dialog and switches the same screen to editing: colour row
        // shown, fields enabled, edit title and save icon.
        click(dialog.findViewById(R.id.tvEdit));
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, detail.mDataBinding.llColor.getVisibility());
        assertTrue(detail.mDataBinding.etTitle.isEnabled() && detail.mDataBinding.etContent.isEnabled());
        assertEquals(detail.getString(R.string.edit_record), detail.mDataBinding.tvTitle.getText().toString());
        assertEquals(R.drawable.icon_baocun, drawableOf(detail.mDataBinding.ivSure));
        detail.mDataBinding.etTitle.setText("一改");
        click(detail.findViewById(R.id.tvSure));
        // Saving an edit replaces the note at its index and restamps its date, so the date no
        // longer equals the seeded one.
        assertEquals("一改", stored().get(0).title);
        assertTrue(stored().get(0).date.matches(DATE) && !stored().get(0).date.equals("2024-03-05 10:00"));
        backToTab(detail);
        assertEquals("一改", text(item(tab.mDataBinding.rvRecord, 0), R.id.tvItemRecordTitle));

        // The second note goes through the same dialog but takes delete, leaving one stored note
        // and one listed row after the tab reloads.
        click(item(tab.mDataBinding.rvRecord, 1));
        detail = next(main, RecordDetailActivity.class);
        click(detail.findViewById(R.id.tvSure));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        assertEquals(1, stored().size());
        backToTab(detail);
        assertEquals(1, tab.mDataBinding.rvRecord.getAdapter().getItemCount());
    }

    @Test
    public void allNotesDeleteModeDeletesOneThenAll() {
        seed("一", "二", "三");
        openTab();
        click(tab.mDataBinding.ivShowAll);
        AllRecordActivity all = next(main, AllRecordActivity.class);
        // Kept because backToTab replies with started, and main must receive the intent that
        // opened the all-notes screen.
        Intent toAll = started;
        RecyclerView rv = all.mDataBinding.rvRecord;
        assertEquals(3, rv.getAdapter().getItemCount());
        // Per-row delete icons stay hidden until delete mode is switched on.
        assertEquals(View.GONE, item(rv, 0).findViewById(R.id.ivRecordDelete).getVisibility());
        // The type icon toggles delete mode: it turns yellow, the delete-all button appears and
        // the title is hidden.
        click(all.mDataBinding.ivRecordType);
        assertEquals(R.drawable.yellow, drawableOf(all.mDataBinding.ivRecordType));
        assertEquals(View.VISIBLE, all.mDataBinding.ivAllRecordDelete.getVisibility());
        assertEquals(View.GONE, all.mDataBinding.tvRecordTitle.getVisibility());
        click(item(rv, 1).findViewById(R.id.ivRecordDelete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(all.getString(R.string.delete_record_hint), text(dialog.getWindow().getDecorView(), R.id.tvDeleteHint));
        // firstImage dismisses the confirmation without deleting, so all three notes remain.
        click(dialog.findViewById(R.id.firstImage));
        assertEquals(3, stored().size());
        click(item(rv, 1).findViewById(R.id.ivRecordDelete));
        // secondImage confirms, removing the middle note, so the third moves to index 1 in both
        // the store and the list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.secondImage));
        assertEquals("三", stored().get(1).title);
        assertEquals(2, rv.getAdapter().getItemCount());
        click(all.mDataBinding.ivAllRecordDelete);
        // Delete-all stores an empty JSON array rather than removing the key.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.secondImage));
        assertEquals("[]", SPUtils.getInstance().getString("record"));
        assertEquals(0, rv.getAdapter().getItemCount());
        // Toggling again leaves delete mode and restores the grey icon.
        click(all.mDataBinding.ivRecordType);
        assertEquals(R.drawable.hui, drawableOf(all.mDataBinding.ivRecordType));
        click(all.mDataBinding.ivAllRecordBack);
        started = toAll;
        backToTab(all);
        // Back on the tab with no notes left, the empty text shows and the list is hidden.
        assertEquals(View.VISIBLE, tab.mDataBinding.tvNoRecord.getVisibility());
        assertEquals(View.GONE, tab.mDataBinding.rvRecord.getVisibility());
    }

    @Test
    public void allNotesShowsEmptyStateAndOpensATappedNote() {
        openTab();
        click(tab.mDataBinding.ivShowAll);
        // Opened before any note exists, the all-notes screen shows its empty block.
        assertEquals(View.VISIBLE, next(main, AllRecordActivity.class).mDataBinding.llNoRecord.getVisibility());
        seed("一", "二");
        click(tab.mDataBinding.ivShowAll);
        AllRecordActivity all = next(main, AllRecordActivity.class);
        Intent toAll = started;
        assertEquals(View.GONE, all.mDataBinding.llNoRecord.getVisibility());
        // Tapping the second row here opens that note, and the start comes from the all-notes
        // screen rather than main.
        click(item(all.mDataBinding.rvRecord, 1));
        RecordDetailActivity detail = next(all, RecordDetailActivity.class);
        assertEquals("二", detail.mDataBinding.etTitle.getText().toString());
        click(detail.findViewById(R.id.tvSure));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvEdit));
        detail.mDataBinding.etTitle.setText("二改");
        click(detail.findViewById(R.id.tvSure));
        // backToTab only serves main, so the detail screen's result is handed to the all-notes
        // screen by hand, using the intent next just recorded.
        shadowOf(all).receiveResult(started, Activity.RESULT_OK, null);
        click(all.mDataBinding.ivAllRecordBack);
        // Restores the intent main used for the all-notes screen, which next had overwritten with
        // the detail screen's intent.
        started = toAll;
        backToTab(all);
        // The edit made two screens deep appears in the tab's list once it reloads.
        assertEquals("二改", text(item(tab.mDataBinding.rvRecord, 1), R.id.tvItemRecordTitle));
    }
}
