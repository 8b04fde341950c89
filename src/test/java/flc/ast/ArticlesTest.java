/*
 * Drives the article tab end to end under Robolectric. Kept articles live as a JSON list under the
 * SPUtils key "article", and the tab is reached by clicking it in MainActivity. Generating or
 * opening an article starts ArticleDetailActivity, which the helpers build from the captured
 * intent. Tests seed the store directly, act through real clicks and dialogs, and assert on the
 * stored list, the views and the toasts. Results are not delivered on their own, so tests hand
 * them back to MainActivity to see the list refresh.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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

import java.util.Arrays;
import java.util.List;

import bean.ArticleItem;
import flc.ast.activity.ArticleDetailActivity;
import flc.ast.fragment.ArticleFragment;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    private MainActivity main;
    private ArticleFragment tab;
    /**
     * Intent of the last detail screen started; it is kept so its result can be handed back to
     * main.
     */
    private Intent started;

    @Before
    public void fresh() {
        // SPUtils is static, so what a test keeps outlives it
        SPUtils.getInstance().clear();
    }

    /**
     * Stores one article per theme, each with content theme + 的文章, length 5 and a fixed date. It
     * replaces whatever the key held.
     */
    private static void seed(String... themes) {
        ArticleItem[] items = new ArticleItem[themes.length];
        for (int i = 0; i < themes.length; i++) {
            items[i] = new ArticleItem();
            items[i].theme = themes[i];
            items[i].content = themes[i] + "的文章";
            items[i].maxLength = 5;
            items[i].date = "2024.03.05";
        }
        SPUtils.getInstance().put("article", GsonUtils.toJson(Arrays.asList(items)));
    }

    private static List<ArticleItem> stored() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString("article"), new TypeToken<List<ArticleItem>>() {
        }.getType());
    }

    /**
     * Fails if no click listener is attached, then runs the work the click posted to the main
     * looper, such as dialogs and fragment changes.
     */
    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Raw 1080 and 1920 carry no mode bits, so they act as UNSPECIFIED specs of those sizes. The
     * layout pass makes the RecyclerView bind holders; without it the holder lookup finds nothing.
     */
    private static View item(RecyclerView rv, int position) {
        shadowOf(getMainLooper()).idle();
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * Matches a toast by a string resource's text shown in the standard message view. It counts
     * any toast shown so far in the test, not only the latest.
     */
    private static boolean toasted(int id) {
        return ShadowToast.showedCustomToast(RuntimeEnvironment.getApplication().getString(id), android.R.id.message);
    }

    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tabArticle));
        tab = (ArticleFragment) main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /**
     * Consumes the next started intent from main, so each call sees a newer start than the one
     * before.
     */
    private ArticleDetailActivity next() {
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), started.getComponent().getClassName());
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, started).setup().get();
        shadowOf(getMainLooper()).idle();
        return detail;
    }

    /** The length control, the typed text, then confirm; returns what the input kept. */
    private String setLength(String typed) {
        click(tab.mDataBinding.tvLeft);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.etCharNum);
        input.setText(typed);
        click(dialog.findViewById(R.id.secondImage));
        // The dialog closes on confirm even when the typed length is later refused, as with 0 in
        // the refusals test.
        assertFalse(dialog.isShowing());
        return text(input);
    }

    private void generate(String theme) {
        tab.mDataBinding.etTheme.setText(theme);
        click(tab.mDataBinding.tvNext);
    }

    private ArticleDetailActivity openKept() {
        seed("夏天");
        openTab();
        click(item(tab.mDataBinding.rvList, 0));
        return next();
    }

    /**
     * Non-digit characters are not kept, so 3a0字 becomes 30, and that length is what the detail
     * screen shows.
     */
    @Test
    public void lengthDialogTakesDigitsAndSetsTheLength() {
        openTab();
        assertEquals("30", setLength("3a0字"));
        generate("春天");
        assertEquals("字数：30", text(next().mDataBinding.tvArticleLength));
    }

    /**
     * With no length set, the article is made with length 1000. Storage appends the new article
     * after the seeded one, at index 1, yet the list shows it at position 0.
     */
    @Test
    public void generateShowsKeepsAndListsTheNewArticleFirst() {
        seed("旧题");
        openTab();
        generate("秋天");
        ArticleDetailActivity detail = next();
        Intent request = started;
        assertEquals("主题：秋天", text(detail.mDataBinding.tvArticleTheme));
        assertEquals("字数：1000", text(detail.mDataBinding.tvArticleLength));
        String content = text(detail.mDataBinding.tvArticleContent);
        assertFalse(content.isEmpty());
        List<ArticleItem> kept = stored();
        assertEquals(2, kept.size());
        ArticleItem made = kept.get(1);
        assertEquals(Arrays.asList("秋天", 1000, content), Arrays.asList(made.theme, made.maxLength, made.content));
        assertTrue(made.date.matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
        // Back finishes the detail screen with RESULT_OK. The test then delivers that result to
        // main itself, after which the list holds two rows.
        click(detail.findViewById(R.id.ivBack));
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        RecyclerView rv = tab.mDataBinding.rvList;
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = item(rv, 0);
        assertEquals("秋天", text(first.findViewById(R.id.tvArticleTheme)));
        assertEquals("1000字", text(first.findViewById(R.id.tvArticleLength)));
        assertEquals(View.GONE, tab.mDataBinding.tvNoArticle.getVisibility());
    }

    /**
     * Opening a kept article shows its stored fields as they are and adds nothing to the store, so
     * the count stays 1.
     */
    @Test
    public void openKeptArticleShowsItWithoutGenerating() {
        ArticleDetailActivity detail = openKept();
        assertEquals("主题：夏天", text(detail.mDataBinding.tvArticleTheme));
        assertEquals("字数：5", text(detail.mDataBinding.tvArticleLength));
        assertEquals("夏天的文章", text(detail.mDataBinding.tvArticleContent));
        assertEquals(1, stored().size());
    }

    @Test
    public void copyPutsTheShownContentOnTheClipboard() {
        ArticleDetailActivity detail = openKept();
        click(detail.mDataBinding.tvCopy);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("夏天的文章", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(detail.getString(R.string.extract_copy), ShadowToast.getTextOfLatestToast());
    }

    /**
     * firstImage closes the dialog without clearing, so both articles remain. secondImage
     * confirms, after which the empty hint replaces the list.
     */
    @Test
    public void clearAllAsksThenEmptiesTheKeptArticles() {
        seed("一", "二");
        openTab();
        click(tab.mDataBinding.tvRightAll);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.firstImage));
        assertEquals(2, stored().size());
        click(tab.mDataBinding.tvRightAll);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.secondImage));
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, tab.mDataBinding.tvNoArticle.getVisibility());
        assertEquals(View.GONE, tab.mDataBinding.rvList.getVisibility());
    }

    /**
     * Checks each refusal in turn: clear-all with nothing kept, an empty theme, and the lengths 0,
     * 10001, empty and 12345678901. The last is past the int limit of 2147483647. The final 10000
     * shows that the top of the accepted range is included.
     */
    @Test
    public void refusalsToastAndStartNothing() {
        openTab();
        click(tab.mDataBinding.tvRightAll);
        assertTrue(toasted(R.string.please_generate_first));
        generate("");
        assertTrue(toasted(R.string.select_theme_tip));
        setLength("0");
        generate("冬天");
        assertTrue(toasted(R.string.article_length_tip));
        // Clears earlier toasts, since the same tip already shown would otherwise satisfy the next
        // check without a new refusal.
        ShadowToast.reset();
        setLength("10001");
        generate("冬天");
        assertTrue(toasted(R.string.article_length_tip));
        for (String typed : new String[]{"", "12345678901"}) {
            ShadowToast.reset();
            setLength(typed);
            generate("冬天");
            assertTrue(toasted(R.string.article_length_tip));
        }
        // None of the refused attempts started the detail screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        setLength("10000");
        generate("冬天");
        assertEquals("字数：10000", text(next().mDataBinding.tvArticleLength));
    }
}
