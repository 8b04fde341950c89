/*
 * Exercises the novels tab and its screens under Robolectric. Long and short novels are kept as
 * JSON lists in SPUtils under separate keys, and the tab lists each. A long press opens a dialog
 * of actions, and a name-and-cover screen leads to a title-and-content writing screen. Tests click
 * real views and follow each started activity with next, which records the intent in started.
 * Results are handed back by hand with receiveResult so each screen in the chain reacts as it
 * would on return. The stored lists and visible rows are then compared with what was entered,
 * including the derived word count and the validation toasts.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import bean.NovelBean;
import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.DetailNovelActivity;
import flc.ast.activity.NovelManagerActivity;
import flc.ast.activity.QueryNovelActivity;
import flc.ast.fragment.NovelFragment;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class NovelsTest {
    private MainActivity main;
    private NovelFragment tab;
    private Intent started;

    @Before
    public void fresh() throws Exception {
        // SPUtils and FastClickUtil's last click time are static, so they outlive a test (the clock restarts)
        SPUtils.getInstance().clear();
        // The private last-click time is set by reflection to a value far in the past, so the
        // first click of a test is not dropped. Halving Long.MIN_VALUE keeps a subtraction from
        // the current clock within long range.
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        // Media read permissions are granted up front, because the cover pick starts the album
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * Builds a novel whose title is its name plus a fixed suffix, whose cover is a path made from
     * the name, and whose word count is the content length followed by the unit character. For
     * example, the five-character content of the second seed gives 5字.
     */
    private static NovelBean novel(String name, String content) {
        NovelBean bean = new NovelBean();
        bean.name = name;
        bean.title = name + "记";
        bean.cover = "/" + name + ".png";
        bean.content = content;
        bean.wordCount = content.length() + "字";
        return bean;
    }

    /**
     * Stores two long novels in order and no short ones, so the short list starts empty.
     */
    private static void seed() {
        SPUtils.getInstance().put("long_novel", GsonUtils.toJson(Arrays.asList(novel("三国", "滚滚长江"), novel("红楼", "满纸荒唐言"))));
    }

    private static List<NovelBean> stored(String key) {
        return GsonUtils.fromJson(SPUtils.getInstance().getString(key), new TypeToken<List<NovelBean>>() {
        }.getType());
    }

    private static void click(View v) {
        // Moves the simulated clock on one second before each click, so consecutive clicks are far
        // enough apart for FastClickUtil's timing. It then asserts that a listener ran and drains
        // the looper.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(v.performClick());
        shadowOf(getMainLooper()).idle();
    }

    private static View item(RecyclerView rv, int position) {
        // With no window, no view holders are bound, so the list is laid out by hand or the lookup
        // returns null.
        shadowOf(getMainLooper()).idle();
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Matches a custom toast by its exact message text. Callers reset ShadowToast when an earlier
     * toast had the same text.
     */
    private static boolean toasted(String text) {
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // The intent is kept in started so a test can later send a result for it, and the target
        // is built from that intent so its extras select the mode.
        started = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    /** The cover pick: the album is asked for, its "path" comes back. */
    private static void pick(NovelManagerActivity manager, String path) {
        click(manager.mDataBinding.ivAddNovel);
        Intent album = shadowOf(manager).getNextStartedActivity();
        assertEquals(ChooseAlbumActivity.class.getName(), album.getComponent().getClassName());
        // The result is delivered at once without building the album screen, and it carries only
        // the path extra.
        shadowOf(manager).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("path", path));
    }

    private NovelFragment openTab() {
        // Builds a fresh MainActivity, so each call replaces main and tab with new instances.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tabNovel));
        tab = (NovelFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        return tab;
    }

    /** Long press on a long novel, then the dialog entry with this id. */
    private void act(int position, int entry) {
        // Asserts the long press was handled before reading the dialog it opened.
        assertTrue(item(tab.mDataBinding.rvLongNovel, position).performLongClick());
        click(ShadowDialog.getLatestDialog().findViewById(entry));
    }

    /** Add mode from the tab: name and cover given, returns the writing screen. */
    private NovelManagerActivity manager(boolean longType) {
        // Only the chosen arm of the conditional runs, so the tab is opened once.
        click(longType ? openTab().mDataBinding.tvAddLongNovel : openTab().mDataBinding.tvAddShortNovel);
        return next(main, NovelManagerActivity.class);
    }

    /**
     * Picks a cover and enters a name in add mode, then confirms, which starts the writing screen
     * from the manager.
     */
    private DetailNovelActivity write(NovelManagerActivity manager, String name) {
        pick(manager, "/c.png");
        manager.mDataBinding.etName.setText(name);
        click(manager.mDataBinding.ivAdd);
        return next(manager, DetailNovelActivity.class);
    }

    @Test
    public void tabListsLongAndShortNovelsWithEmptyState() {
        seed();
        openTab();
        RecyclerView rv = tab.mDataBinding.rvLongNovel;
        assertEquals(2, rv.getAdapter().getItemCount());
        View row = item(rv, 1);
        assertEquals("红楼", text(row, R.id.tvNovelName));
        // The word count is shown in the row's author field.
        assertEquals("5字", text(row, R.id.tvNovelAuthor));
        assertEquals("满纸荒唐言", text(row, R.id.tvContent));
        assertEquals(View.GONE, tab.mDataBinding.tvLongEmpty.getVisibility());
        // The short list is empty, so its empty text shows and its RecyclerView is hidden.
        assertEquals(View.VISIBLE, tab.mDataBinding.tvShortEmpty.getVisibility());
        assertEquals(View.GONE, tab.mDataBinding.rvShortNovel.getVisibility());
    }

    @Test
    public void addShortNovelWithCoverNameTitleAndContent() {
        NovelManagerActivity manager = manager(false);
        Intent add = started;
        // Add mode from the short button leaves the static long flag false and no detail list set.
        assertFalse(NovelManagerActivity.sLongType);
        assertNull(NovelManagerActivity.sDetailNovelList);
        assertEquals(main.getString(R.string.short_novel), manager.mDataBinding.tvTitle.getText().toString());
        DetailNovelActivity detail = write(manager, "春");
        Intent writing = started;
        // The writing screen starts with the entered name as its title.
        assertEquals("春", detail.mDataBinding.etTitle.getText().toString());
        // The saved title below shows that inner spaces in the title are kept.
        detail.mDataBinding.etTitle.setText("春 天");
        detail.mDataBinding.etContent.setText("花开了");
        click(detail.mDataBinding.tvFinish);
        assertTrue(detail.isFinishing());
        NovelBean saved = stored("short_novel").get(0);
        // The novel is saved under the short key with the picked cover and a count of 3 from the
        // three-character content.
        assertEquals(Arrays.asList("春", "春 天", "花开了", "3字", "/c.png"),
                Arrays.asList(saved.name, saved.title, saved.content, saved.wordCount, saved.cover));
        // The writing screen's result makes the manager finish, and the manager's result then
        // makes the tab show the new novel.
        shadowOf(manager).receiveResult(writing, Activity.RESULT_OK, null);
        assertTrue(manager.isFinishing());
        shadowOf(main).receiveResult(add, Activity.RESULT_OK, null);
        assertEquals("春", text(item(tab.mDataBinding.rvShortNovel, 0), R.id.tvNovelName));
        assertEquals(View.GONE, tab.mDataBinding.tvShortEmpty.getVisibility());
    }

    @Test
    public void backFromWritingAsksThenLeavesWithoutSaving() {
        DetailNovelActivity detail = write(manager(true), "夏");
        detail.mDataBinding.etContent.setText("蝉鸣");
        click(detail.mDataBinding.ivBack);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // firstImage dismisses the leave prompt and keeps the writing screen open.
        click(dialog.findViewById(R.id.firstImage));
        assertFalse(dialog.isShowing());
        assertFalse(detail.isFinishing());
        click(detail.mDataBinding.ivBack);
        // secondImage leaves. Nothing was saved, so the long key was never written and reads null.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.secondImage));
        assertTrue(detail.isFinishing());
        assertNull(stored("long_novel"));
    }

    @Test
    public void tapViewsTitleAndName() {
        seed();
        click(item(openTab().mDataBinding.rvLongNovel, 1));
        QueryNovelActivity query = next(main, QueryNovelActivity.class);
        assertEquals(query.getString(R.string.query_novel), query.mDataBinding.includeTop.tvTitle.getText().toString());
        // The query screen puts the title in titleText and the name in contentText, not the
        // content.
        assertEquals("红楼记", query.mDataBinding.titleText.getText().toString());
        assertEquals("红楼", query.mDataBinding.contentText.getText().toString());
        click(query.mDataBinding.includeTop.ivBack);
        assertTrue(query.isFinishing());
    }

    @Test
    public void renameAndReCoverInPlace() {
        seed();
        openTab();
        // Modify from the long-press dialog opens the manager prefilled with the second novel's
        // name.
        act(1, R.id.tvModifyNovel);
        NovelManagerActivity manager = next(main, NovelManagerActivity.class);
        Intent modify = started;
        assertEquals(main.getString(R.string.edit_novel_info), manager.mDataBinding.tvTitle.getText().toString());
        assertEquals("红楼", manager.mDataBinding.etName.getText().toString());
        pick(manager, "/new.png");
        // Surrounding spaces are trimmed. The novel keeps its index and content while its name and
        // cover change.
        manager.mDataBinding.etName.setText(" 石头记 ");
        click(manager.mDataBinding.ivAdd);
        assertTrue(manager.isFinishing());
        NovelBean saved = stored("long_novel").get(1);
        assertEquals(Arrays.asList("石头记", "/new.png", "满纸荒唐言"), Arrays.asList(saved.name, saved.cover, saved.content));
        // The row shows the new name only after main gets the result.
        shadowOf(main).receiveResult(modify, Activity.RESULT_OK, null);
        assertEquals("石头记", text(item(tab.mDataBinding.rvLongNovel, 1), R.id.tvNovelName));
    }

    @Test
    public void editTextInPlaceWithNewWordCount() {
        seed();
        openTab();
        act(0, R.id.tvEditNovel);
        DetailNovelActivity detail = next(main, DetailNovelActivity.class);
        Intent edit = started;
        assertEquals(main.getString(R.string.edit_novel), detail.mDataBinding.tvTitle.getText().toString());
        assertEquals("三国记", detail.mDataBinding.etTitle.getText().toString());
        assertEquals("滚滚长江", detail.mDataBinding.etContent.getText().toString());
        // Seven characters of new content make the saved count 7字, while the name and title stay
        // as they were.
        detail.mDataBinding.etContent.setText("滚滚长江东逝水");
        click(detail.mDataBinding.tvFinish);
        assertTrue(detail.isFinishing());
        NovelBean saved = stored("long_novel").get(0);
        assertEquals(Arrays.asList("三国", "三国记", "滚滚长江东逝水", "7字"), Arrays.asList(saved.name, saved.title, saved.content, saved.wordCount));
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, null);
        assertEquals("7字", text(item(tab.mDataBinding.rvLongNovel, 0), R.id.tvNovelAuthor));
    }

    @Test
    public void cancelOnlyClosesAndDeleteRemovesTheNovel() {
        seed();
        openTab();
        act(0, R.id.tvCancel);
        // Cancel only closes the dialog: no screen is started and both novels remain.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, stored("long_novel").size());
        // Deleting the first novel moves the second to index 0 in both the store and the list,
        // with no result round trip.
        act(0, R.id.tvDelete);
        assertEquals("红楼", stored("long_novel").get(0).name);
        assertEquals("红楼", text(item(tab.mDataBinding.rvLongNovel, 0), R.id.tvNovelName));
        act(0, R.id.tvDelete);
        // After the last delete the key holds an empty list, not nothing, and the long empty text
        // shows.
        assertTrue(stored("long_novel").isEmpty());
        assertEquals(View.VISIBLE, tab.mDataBinding.tvLongEmpty.getVisibility());
    }

    @Test
    public void managerRefusesMissingNameOrCoverAndADuplicateName() {
        seed();
        NovelManagerActivity manager = manager(true);
        // The same tip shows with neither cover nor name, and again with a name but no cover, so
        // both are required.
        click(manager.mDataBinding.ivAdd);
        assertTrue(toasted(manager.getString(R.string.add_cover_name_tip)));
        manager.mDataBinding.etName.setText("三国");
        ShadowToast.reset();
        click(manager.mDataBinding.ivAdd);
        assertTrue(toasted(manager.getString(R.string.add_cover_name_tip)));
        pick(manager, "/c.png");
        // A picked cover with a name already used by a stored novel is refused, and no writing
        // screen starts.
        click(manager.mDataBinding.ivAdd);
        assertTrue(toasted(manager.getString(R.string.novel_name_exist)));
        assertNull(shadowOf(manager).getNextStartedActivity());

        // In modify mode the same checks apply to the second novel: an empty name gets the tip,
        // and another novel's name gets the duplicate toast.
        act(1, R.id.tvModifyNovel);
        manager = next(main, NovelManagerActivity.class);
        manager.mDataBinding.etName.setText("");
        ShadowToast.reset();
        click(manager.mDataBinding.ivAdd);
        assertTrue(toasted(manager.getString(R.string.add_cover_name_tip)));
        manager.mDataBinding.etName.setText("三国");
        ShadowToast.reset();
        click(manager.mDataBinding.ivAdd);
        assertTrue(toasted(manager.getString(R.string.novel_name_exist)));
        assertFalse(manager.isFinishing());
        assertEquals("红楼", stored("long_novel").get(1).name);
        pick(manager, "/new.png");
        // Keeping the novel's own name is accepted, so the duplicate check leaves out the novel
        // being edited, and the new cover is saved.
        manager.mDataBinding.etName.setText("红楼");
        click(manager.mDataBinding.ivAdd);
        assertTrue(manager.isFinishing());
        assertEquals("/new.png", stored("long_novel").get(1).cover);
    }

    @Test
    public void writingRefusesMissingTitleContentOrCover() {
        DetailNovelActivity detail = write(manager(true), "秋");
        detail.mDataBinding.etTitle.setText("");
        // The checks run in the order title, content, cover: each toast appears only once the
        // earlier fields are filled.
        click(detail.mDataBinding.tvFinish);
        assertTrue(toasted(detail.getString(R.string.please_input_title)));
        detail.mDataBinding.etTitle.setText("秋");
        click(detail.mDataBinding.tvFinish);
        assertTrue(toasted(detail.getString(R.string.please_enter_content)));
        // The static cover is cleared by hand to reach the cover check, because write already
        // picked one.
        DetailNovelActivity.sPhotoCover = null;
        detail.mDataBinding.etContent.setText("落叶");
        click(detail.mDataBinding.tvFinish);
        assertTrue(toasted(detail.getString(R.string.please_input_cover)));
        assertFalse(detail.isFinishing());
        assertNull(stored("long_novel"));

        // The second half seeds the store and opens a new tab, so edit mode is tested on its own.
        seed();
        openTab();
        act(0, R.id.tvEditNovel);
        detail = next(main, DetailNovelActivity.class);
        // Whitespace-only title and content are refused in edit mode too, and the stored content
        // stays unchanged.
        detail.mDataBinding.etTitle.setText("  ");
        ShadowToast.reset();
        click(detail.mDataBinding.tvFinish);
        assertTrue(toasted(detail.getString(R.string.please_input_title)));
        detail.mDataBinding.etTitle.setText("三国");
        detail.mDataBinding.etContent.setText(" ");
        ShadowToast.reset();
        click(detail.mDataBinding.tvFinish);
        assertTrue(toasted(detail.getString(R.string.please_enter_content)));
        assertEquals("滚滚长江", stored("long_novel").get(0).content);
    }
}
