/*
 * Exercises the bookshelf under Robolectric. The classify list is a JSON list under the SPUtils
 * key "classify", and each classify's books are a JSON list under a key equal to its name. Tests
 * seed that store and reach screens by real clicks. Each next activity is started from the intent
 * the previous one sent. Picker results and results of finished screens are fed back by hand
 * through receiveResult. Assertions read back the store, the bound rows and the toasts for adding,
 * editing, moving, deleting and opening books, for picking covers and files, and for renaming
 * classifies.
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
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import bean.BookBean;
import flc.ast.activity.BookManagerActivity;
import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.ClassifyUpdateActivity;
import flc.ast.activity.LocalNovelFileActivity;
import flc.ast.fragment.HomeFragment;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {
    /**
     * Set by home(); the intents it captures start the screens opened from home.
     */
    private MainActivity main;
    /**
     * Intent of the last BookManagerActivity opened for editing, kept so the list can be handed
     * its result.
     */
    private Intent edit;

    @Before
    public void grant() throws Exception {
        // FastClickUtil and SPUtils keep their state across tests, while the clock restarts with each test
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        // Halving leaves room for a later time minus this value to stay positive. With
        // Long.MIN_VALUE itself, 0 minus MIN_VALUE wraps back to MIN_VALUE.
        last.setLong(null, Long.MIN_VALUE / 2);
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().clear();
        // Gives the shadow environment an external storage directory for the book and image files
        // the tests write.
        ShadowEnvironment.addExternalDir("storage");
        // Grants the media and storage permissions up front, so screens that check them go
        // straight on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Builds a classify entry whose only data is its name. The name is passed as the first
     * constructor argument, which book() fills with the classify, and is also set as name.
     */
    private static BookBean classify(String name) {
        BookBean bean = new BookBean(name, null, null, null, null);
        bean.name = name;
        return bean;
    }

    /**
     * The book file path comes from the name under external storage, so 新书 becomes
     * <external>/新书.txt. The cover path is never written to disk.
     */
    private static BookBean book(String classify, String name, String date) {
        return new BookBean(classify, "/cover.png", new File(Environment.getExternalStorageDirectory(), name + ".txt").getPath(), name, date);
    }

    /** Two classifies: 小说 with an older and a newer book, 历史 empty. */
    private static void seed() {
        // Classify order sets positions: 小说 is row 0 and 历史 is row 1 in every list and dialog that
        // shows classifies. The older book is stored first, which lets tests check the
        // newest-first display.
        SPUtils.getInstance().put("classify", GsonUtils.toJson(Arrays.asList(classify("小说"), classify("历史"))));
        SPUtils.getInstance().put("小说", GsonUtils.toJson(Arrays.asList(
                book("小说", "旧书", "2024-01-01 10:00:00"), book("小说", "新书", "2025-01-01 10:00:00"))));
    }

    private static List<BookBean> stored(String key) {
        return GsonUtils.fromJson(SPUtils.getInstance().getString(key), new TypeToken<List<BookBean>>() {
        }.getType());
    }

    /**
     * Advances the clock a second before each click so consecutive clicks are not rejected as too
     * quick. It then asserts that a listener handled the click and runs posted work.
     */
    private static void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(v.performClick());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Same lookup as in the article tests: raw sizes act as UNSPECIFIED specs, and the layout pass
     * binds the holder that is returned.
     */
    private static View item(RecyclerView rv, int position) {
        shadowOf(getMainLooper()).idle();
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Matches any toast with this text shown so far in the test, not only the latest one.
     */
    private static boolean toasted(String text) {
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    /**
     * Consumes the next activity start recorded for from and checks its target class. The returned
     * intent is the one the real screen receives.
     */
    private static Intent next(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Polls up to 200 times, 10 ms apart (about two seconds), until the adapter has rows. Each
     * round idles the main looper so results posted from other threads are applied. On timeout it
     * returns quietly and leaves the caller's assertions to fail.
     */
    private static void waitFor(RecyclerView rv) throws InterruptedException {
        for (int i = 0; i < 200 && (rv.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Without a tab click, the container holds HomeFragment.
     */
    private HomeFragment home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /**
     * Clicking a classify cell records its position in the static sPos, which is checked here
     * before the sent intent builds the list screen.
     */
    private ClassifyListActivity openClassify(int position) {
        click(item(home().mDataBinding.rvHomeClassify, position));
        assertEquals(position, ClassifyListActivity.sPos);
        return start(ClassifyListActivity.class, next(main, ClassifyListActivity.class));
    }

    /**
     * Picking a row in the classify dialog must close it; positions follow the seeded order.
     */
    private static BookManagerActivity pickClassify(BookManagerActivity manager, int position) {
        click(manager.findViewById(R.id.tvBookClassify));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(item(dialog.findViewById(R.id.rvClassifyList), position));
        assertFalse(dialog.isShowing());
        return manager;
    }

    /**
     * Each row's edit icon opens a menu dialog whose edit entry starts BookManagerActivity. The
     * intent is kept in edit for a later result.
     */
    private BookManagerActivity editFrom(Activity host, RecyclerView rv, int position) {
        click(item(rv, position).findViewById(R.id.ivBookShelfEdit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvEditBook));
        edit = next(host, BookManagerActivity.class);
        return start(BookManagerActivity.class, edit);
    }

    /**
     * The delete entry opens a confirm dialog. Its hint text is checked before secondImage
     * confirms.
     */
    private static void deleteFrom(RecyclerView rv, int position) {
        click(item(rv, position).findViewById(R.id.ivBookShelfEdit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(confirm.getContext().getString(R.string.delete_book_hint), ((TextView) confirm.findViewById(R.id.tvDeleteHint)).getText().toString());
        click(confirm.findViewById(R.id.secondImage));
    }

    /**
     * The typed name is trimmed, so " 小说 " becomes 小说, and it is saved as both name and
     * classifyName. Opening the new cell passes the classify to the list screen through the static
     * sBookBean.
     */
    @Test
    public void homeAddsClassifyAndOpensIt() {
        HomeFragment home = home();
        click(home.mDataBinding.ivAddClassify);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etRename)).setText(" 小说 ");
        click(dialog.findViewById(R.id.secondImage));
        assertEquals("小说", stored("classify").get(0).name);
        assertEquals("小说", stored("classify").get(0).classifyName);
        View cell = item(home.mDataBinding.rvHomeClassify, 0);
        assertEquals("小说", ((TextView) cell.findViewById(R.id.tvName)).getText().toString());
        click(cell);
        start(ClassifyListActivity.class, next(main, ClassifyListActivity.class));
        assertEquals("小说", ClassifyListActivity.sBookBean.name);
    }

    /**
     * Home lists books from every classify: two in 小说 plus 史记 in 历史 make three rows, with 史记 at
     * position 2. Editing shows that book's own name and classify. Deleting it empties the 历史 key
     * and leaves two rows.
     */
    @Test
    public void homeListsAllBooksAndEditsAndDeletesTheTappedOne() {
        seed();
        SPUtils.getInstance().put("历史", GsonUtils.toJson(Arrays.asList(book("历史", "史记", "2023-01-01 10:00:00"))));
        RecyclerView books = home().mDataBinding.rvHomeBook;
        assertEquals(3, books.getAdapter().getItemCount());
        assertEquals("史记", ((TextView) item(books, 2).findViewById(R.id.tvName)).getText().toString());
        BookManagerActivity manager = editFrom(main, books, 2);
        assertEquals("史记", ((TextView) manager.findViewById(R.id.etBookName)).getText().toString());
        assertEquals("历史", ((TextView) manager.findViewById(R.id.tvClassifyName)).getText().toString());
        deleteFrom(books, 2);
        assertTrue(toasted(main.getString(R.string.delete_success)));
        assertTrue(stored("历史").isEmpty());
        assertEquals(2, books.getAdapter().getItemCount());
    }

    /**
     * Row 0 is 新书 even though it is stored second, so the list runs newest first by date. ivMore
     * opens the manager in add mode, as the static sAddType shows; the title opens the classify
     * editor, and back finishes the list.
     */
    @Test
    public void classifyShowsBooksNewestFirstAndItsActions() {
        seed();
        ClassifyListActivity list = openClassify(0);
        assertEquals("小说", list.mDataBinding.includeTop.tvTitle.getText().toString());
        assertEquals("新书", ((TextView) item(list.mDataBinding.rvClassify, 0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("旧书", ((TextView) item(list.mDataBinding.rvClassify, 1).findViewById(R.id.tvName)).getText().toString());
        click(list.mDataBinding.includeTop.ivMore);
        next(list, BookManagerActivity.class);
        assertTrue(BookManagerActivity.sAddType);
        click(list.mDataBinding.includeTop.tvTitle);
        next(list, ClassifyUpdateActivity.class);
        click(list.mDataBinding.includeTop.ivBack);
        assertTrue(list.isFinishing());
    }

    /**
     * Builds a book from each source. The cover comes from the album picker's path extra and the
     * file from the file picker's bookPath extra. The file name shown is the path's last segment,
     * 三国.txt. Saving stamps a date shaped yyyy-MM-dd HH:mm:ss and closes the screen.
     */
    @Test
    public void addBookWithCoverFileNameAndClassify() {
        seed();
        ClassifyListActivity list = openClassify(1);
        assertEquals(View.VISIBLE, list.mDataBinding.llEmpty.getVisibility());
        assertEquals(View.GONE, list.mDataBinding.rvClassify.getVisibility());
        click(list.mDataBinding.llEmpty);
        Intent add = next(list, BookManagerActivity.class);
        BookManagerActivity manager = start(BookManagerActivity.class, add);
        click(manager.findViewById(R.id.ivAddCover));
        // Delivers the album picker's result straight to the manager, carrying the path extra it
        // reads.
        shadowOf(manager).receiveResult(next(manager, ChooseAlbumActivity.class), Activity.RESULT_OK, new Intent().putExtra("path", "/c.png"));
        click(manager.findViewById(R.id.tvNovelFromPhone));
        shadowOf(manager).receiveResult(next(manager, LocalNovelFileActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("bookPath", "/sdcard/Books/三国.txt"));
        assertEquals("三国.txt", ((TextView) manager.findViewById(R.id.tvBookFileName)).getText().toString());
        ((EditText) manager.findViewById(R.id.etBookName)).setText("三国");
        pickClassify(manager, 1);
        assertEquals("历史", ((TextView) manager.findViewById(R.id.tvClassifyName)).getText().toString());
        click(manager.findViewById(R.id.tvBookSave));
        assertTrue(toasted(manager.getString(R.string.add_success)));
        assertTrue(manager.isFinishing());
        BookBean saved = stored("历史").get(0);
        assertEquals(Arrays.asList("历史", "/c.png", "/sdcard/Books/三国.txt", "三国"),
                Arrays.asList(saved.classifyName, saved.bookCover, saved.bookPath, saved.bookName));
        assertTrue(saved.date.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Handing the add result back to the list makes it reload, and the new book appears at row
        // 0.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        assertEquals("三国", ((TextView) item(list.mDataBinding.rvClassify, 0).findViewById(R.id.tvName)).getText().toString());
    }

    /**
     * List row 0, 新书, is stored at index 1, and renaming keeps it there. Once the result refreshes
     * the list, row 1 is 旧书. Moving it to 历史 removes it from the 小说 key and stores it under 历史
     * with its classify name updated.
     */
    @Test
    public void editBookInItsClassifyAndMoveIt() {
        seed();
        ClassifyListActivity list = openClassify(0);
        BookManagerActivity manager = editFrom(list, list.mDataBinding.rvClassify, 0);
        assertEquals(manager.getString(R.string.novel_modify), ((TextView) manager.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("新书.txt", ((TextView) manager.findViewById(R.id.tvBookFileName)).getText().toString());
        ((EditText) manager.findViewById(R.id.etBookName)).setText("新书二");
        click(manager.findViewById(R.id.tvBookSave));
        assertTrue(toasted(manager.getString(R.string.modify_success)));
        assertEquals(Arrays.asList("旧书", "新书二"), Arrays.asList(stored("小说").get(0).bookName, stored("小说").get(1).bookName));

        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);
        manager = editFrom(list, list.mDataBinding.rvClassify, 1);
        pickClassify(manager, 1);
        click(manager.findViewById(R.id.tvBookSave));
        assertEquals("旧书", stored("历史").get(0).bookName);
        assertEquals("历史", stored("历史").get(0).classifyName);
        assertEquals(1, stored("小说").size());
    }

    /**
     * Deleting row 0 removes 新书, the newer book, from both the store and the adapter, leaving 旧书.
     */
    @Test
    public void deleteBookFromClassify() {
        seed();
        ClassifyListActivity list = openClassify(0);
        deleteFrom(list.mDataBinding.rvClassify, 0);
        assertTrue(toasted(list.getString(R.string.delete_success)));
        assertEquals("旧书", stored("小说").get(0).bookName);
        assertEquals(1, stored("小说").size());
        assertEquals(1, list.mDataBinding.rvClassify.getAdapter().getItemCount());
    }

    @Test
    public void tapOnBookHandsItsFileToAReader() {
        seed();
        // Creates the file the seeded 新书 points to, so the tapped book has real content on disk.
        FileIOUtils.writeFileFromString(book("小说", "新书", null).bookPath, "正文");
        ClassifyListActivity list = openClassify(0);
        click(item(list.mDataBinding.rvClassify, 0));
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        // The data URI carries the file name percent-encoded, so the expected suffix is encoded
        // the same way.
        assertTrue(view.getData().toString().endsWith(Uri.encode("新书.txt")));
    }

    /** The host's media store: one image row. */
    public static class Media extends ContentProvider {
        /**
         * Set by the test before the provider is registered; query returns it as its single row.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Registers Media under the media authority that MediaStore URIs use, so the album lists the
     * one image written to DCIM. Confirming before any pick toasts a tip. After the rows load,
     * tapping row 0 shows its corner mark, and confirming returns the image path and finishes.
     */
    @Test
    public void chooseCoverFromTheAlbum() throws Exception {
        File image = new File(Environment.getExternalStorageDirectory(), "DCIM/a.png");
        FileIOUtils.writeFileFromBytesByStream(image, new byte[]{1});
        Media.path = image.getPath();
        Robolectric.setupContentProvider(Media.class, "media");
        seed();
        ClassifyListActivity list = openClassify(0);
        click(list.mDataBinding.includeTop.tvTitle);
        ClassifyUpdateActivity update = start(ClassifyUpdateActivity.class, next(list, ClassifyUpdateActivity.class));
        click(update.mDataBinding.iv);
        Intent pick = next(update, ChooseAlbumActivity.class);
        ChooseAlbumActivity album = start(ChooseAlbumActivity.class, pick);
        click(album.findViewById(R.id.sureTxt));
        assertTrue(toasted(album.getString(R.string.select_picture_tip)));
        waitFor(album.mDataBinding.recyclerView);
        View cell = item(album.mDataBinding.recyclerView, 0);
        click(cell);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.ivCornerTip).getVisibility());
        click(album.findViewById(R.id.sureTxt));
        assertEquals(image.getPath(), shadowOf(album).getResultIntent().getStringExtra("path"));
        assertTrue(album.isFinishing());
    }

    /**
     * The folder holds 三国.txt and cover.jpg, but only the txt is listed. Its path is shown with
     * the storage_internal label in place of the external storage root. Tapping the row returns
     * the full path as bookPath.
     */
    @Test
    public void pickBookFileFromStorage() throws Exception {
        File txt = new File(Environment.getExternalStorageDirectory(), "Books/三国.txt");
        FileIOUtils.writeFileFromString(txt, "滚滚长江");
        FileIOUtils.writeFileFromString(new File(txt.getParent(), "cover.jpg"), "x");
        seed();
        ClassifyListActivity list = openClassify(0);
        click(list.mDataBinding.includeTop.ivMore);
        BookManagerActivity manager = start(BookManagerActivity.class, next(list, BookManagerActivity.class));
        click(manager.findViewById(R.id.tvNovelFromPhone));
        LocalNovelFileActivity files = start(LocalNovelFileActivity.class, next(manager, LocalNovelFileActivity.class));
        RecyclerView rv = files.findViewById(R.id.rvLocalNovel);
        waitFor(rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = item(rv, 0);
        assertEquals("三国.txt", ((TextView) row.findViewById(R.id.tvTxtName)).getText().toString());
        assertEquals(files.getString(R.string.storage_internal) + "/Books/三国.txt", ((TextView) row.findViewById(R.id.tvTxtPath)).getText().toString());
        assertFalse(((TextView) row.findViewById(R.id.tvTxtSize)).getText().toString().isEmpty());
        click(row);
        assertEquals(txt.getPath(), shadowOf(files).getResultIntent().getStringExtra("bookPath"));
    }

    /**
     * Renaming 小说 to 文学 with a new cover rewrites the classify entry. It also moves both books
     * from the 小说 key, which is then absent, to 文学. After the result is delivered, the list title
     * follows.
     */
    @Test
    public void renameClassifyAndChangeItsCover() {
        seed();
        ClassifyListActivity list = openClassify(0);
        click(list.mDataBinding.includeTop.tvTitle);
        Intent manage = next(list, ClassifyUpdateActivity.class);
        ClassifyUpdateActivity update = start(ClassifyUpdateActivity.class, manage);
        click(update.mDataBinding.iv);
        shadowOf(update).receiveResult(next(update, ChooseAlbumActivity.class), Activity.RESULT_OK, new Intent().putExtra("path", "/n.png"));
        update.mDataBinding.etClassify.setText("文学");
        click(update.mDataBinding.includeTop.ivMore);
        assertTrue(toasted(update.getString(R.string.modify_success)));
        assertEquals("文学", stored("classify").get(0).name);
        assertEquals("/n.png", stored("classify").get(0).cover);
        assertNull(stored("小说"));
        assertEquals(2, stored("文学").size());
        shadowOf(list).receiveResult(manage, Activity.RESULT_OK, null);
        assertEquals("文学", list.mDataBinding.includeTop.tvTitle.getText().toString());
        // the moved books keep working under the new name
        deleteFrom(list.mDataBinding.rvClassify, 0);
        assertEquals(1, stored("文学").size());
    }

    /**
     * Each save with a part still missing gives that part's tip, in the order cover, book file,
     * name, classify. The last save fails because 小说 already holds 旧书, so the screen stays open
     * and nothing is stored.
     */
    @Test
    public void saveRefusesEachMissingPartAndADuplicateName() {
        seed();
        // Opened from the empty 历史, the duplicate is looked for in the picked 小说.
        ClassifyListActivity list = openClassify(1);
        click(list.mDataBinding.llEmpty);
        BookManagerActivity manager = start(BookManagerActivity.class, next(list, BookManagerActivity.class));
        View save = manager.findViewById(R.id.tvBookSave);
        click(save);
        assertTrue(toasted(manager.getString(R.string.please_add_book_cover)));
        click(manager.findViewById(R.id.ivAddCover));
        shadowOf(manager).receiveResult(next(manager, ChooseAlbumActivity.class), Activity.RESULT_OK, new Intent().putExtra("path", "/c.png"));
        click(save);
        assertTrue(toasted(manager.getString(R.string.please_add_book_txt_path)));
        click(manager.findViewById(R.id.tvNovelFromPhone));
        shadowOf(manager).receiveResult(next(manager, LocalNovelFileActivity.class), Activity.RESULT_OK, new Intent().putExtra("bookPath", "/b.txt"));
        click(save);
        assertTrue(toasted(manager.getString(R.string.please_add_book_name)));
        ((EditText) manager.findViewById(R.id.etBookName)).setText("旧书");
        click(save);
        assertTrue(toasted(manager.getString(R.string.please_select_classify)));
        pickClassify(manager, 0);
        click(save);
        assertTrue(toasted(manager.getString(R.string.book_name_exist)));
        assertFalse(manager.isFinishing());
        assertEquals(2, stored("小说").size());
    }

    /**
     * First, renaming 新书 to 旧书 clashes inside 小说. Then, moving 旧书 to 历史, which already holds a 旧书,
     * clashes in the target. Neither save changes the store.
     */
    @Test
    public void editRefusesADuplicateNameInTheSameOrTheNewClassify() {
        seed();
        SPUtils.getInstance().put("历史", GsonUtils.toJson(Arrays.asList(book("历史", "旧书", "2023-01-01 10:00:00"))));
        ClassifyListActivity list = openClassify(0);
        BookManagerActivity manager = editFrom(list, list.mDataBinding.rvClassify, 0);
        ((EditText) manager.findViewById(R.id.etBookName)).setText("旧书");
        click(manager.findViewById(R.id.tvBookSave));
        assertTrue(toasted(manager.getString(R.string.book_name_exist)));
        manager = editFrom(list, list.mDataBinding.rvClassify, 1);
        pickClassify(manager, 1);
        // The same duplicate toast was already shown, so it is cleared to show that the second
        // refusal toasts again.
        ShadowToast.reset();
        click(manager.findViewById(R.id.tvBookSave));
        assertTrue(toasted(manager.getString(R.string.book_name_exist)));
        assertEquals(2, stored("小说").size());
        assertEquals(1, stored("历史").size());
    }

    /**
     * An empty name gives a toast, keeps the dialog open and stores nothing. A name already in the
     * list is refused both when adding and when renaming.
     */
    @Test
    public void namesAlreadyUsedOrEmptyAreRefused() {
        HomeFragment home = home();
        click(home.mDataBinding.ivAddClassify);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms with the name field left empty.
        click(dialog.findViewById(R.id.secondImage));
        assertTrue(toasted(main.getString(R.string.bookshelf_input_classify_name)));
        assertTrue(dialog.isShowing());
        assertNull(stored("classify"));

        seed();
        click(home.mDataBinding.ivAddClassify);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etRename)).setText("历史");
        click(dialog.findViewById(R.id.secondImage));
        assertTrue(toasted(main.getString(R.string.classify_name_exist)));
        // The refused duplicate leaves the two seeded classifies as they were.
        assertEquals(2, stored("classify").size());
        ClassifyListActivity list = openClassify(0);
        click(list.mDataBinding.includeTop.tvTitle);
        ClassifyUpdateActivity update = start(ClassifyUpdateActivity.class, next(list, ClassifyUpdateActivity.class));
        click(update.mDataBinding.iv);
        shadowOf(update).receiveResult(next(update, ChooseAlbumActivity.class), Activity.RESULT_OK, new Intent().putExtra("path", "/n.png"));
        update.mDataBinding.etClassify.setText("历史");
        click(update.mDataBinding.includeTop.ivMore);
        assertTrue(toasted(update.getString(R.string.classify_name_exist)));
        assertEquals("小说", stored("classify").get(0).name);
        assertEquals(2, stored("小说").size());
        // keeping its own name, only the cover changes
        click(list.mDataBinding.includeTop.tvTitle);
        update = start(ClassifyUpdateActivity.class, next(list, ClassifyUpdateActivity.class));
        click(update.mDataBinding.iv);
        shadowOf(update).receiveResult(next(update, ChooseAlbumActivity.class), Activity.RESULT_OK, new Intent().putExtra("path", "/m.png"));
        update.mDataBinding.etClassify.setText("小说");
        click(update.mDataBinding.includeTop.ivMore);
        assertEquals("/m.png", stored("classify").get(0).cover);
        assertEquals(2, stored("小说").size());
    }
}
