/*
 * Switches four fragments with a row of tabs: tabIds and fragments are parallel arrays, so tab i
 * shows fragments[i]. Each fragment instance is created once with the activity and reused on every
 * switch.
 */
package flc.ast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import flc.ast.fragment.ArticleFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.NotesFragment;
import flc.ast.fragment.NovelFragment;

/**
 * The launcher: four tabs, the bookshelf, the novels, the articles and the notes.
 */
public class MainActivity extends AppCompatActivity {
    private final int[] tabIds = {R.id.tabHome, R.id.tabNovel, R.id.tabArticle, R.id.tabNotes};
    private final Fragment[] fragments = {new HomeFragment(), new NovelFragment(), new ArticleFragment(), new NotesFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < tabIds.length; i++) {
            // A fresh local on each pass, captured by the lambda, so each tab keeps its own index.
            int position = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(position));
        }
        // Starts on the first tab.
        showTab(0);
    }

    private void showTab(int position) {
        for (int i = 0; i < tabIds.length; i++) {
            // Marks only the chosen tab selected and clears the others.
            findViewById(tabIds[i]).setSelected(i == position);
        }
        // commitNow applies the replace at once, so the container shows the fragment before
        // showTab returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragments[position]).commitNow();
    }
}
