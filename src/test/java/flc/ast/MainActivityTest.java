/*
 * Clicks each tab of MainActivity in turn under Robolectric and checks three things: the fragment
 * in flContainer is the matching screen, that fragment is resumed and its view is showing, and the
 * clicked tab is marked selected.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.ArticleFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.NotesFragment;
import flc.ast.fragment.NovelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachTabOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays are paired by index, so tabs[i] must open screens[i]. A new tab has to be
        // added to both arrays at the same position.
        int[] tabs = {R.id.tabHome, R.id.tabNovel, R.id.tabArticle, R.id.tabNotes};
        Class<?>[] screens = {HomeFragment.class, NovelFragment.class, ArticleFragment.class, NotesFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
            assertTrue(screens[i].isInstance(shown) && shown.isResumed() && shown.getView().isShown());
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
    }
}
