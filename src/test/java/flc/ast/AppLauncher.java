/*
 * Builds MainActivity through its full lifecycle and clicks the chosen tab view. It then drains
 * the main looper so the switch is applied before anything is measured. The decor view is measured
 * and laid out at a fixed 480 by 800, dumped as an indented tree, and drawn into a bitmap of the
 * same size that is saved as PNG.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app (README): launches MainActivity in Robolectric, opens tab -Dtab=1..4, prints the
 * visible view tree with its texts and writes the screen to -Dshot (default target/screen.png).
 * Not a test: surefire runs it only when named with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tabHome, R.id.tabNovel, R.id.tabArticle, R.id.tabNotes};
        // The tab property is 1-based, so 3 selects index 2, tabArticle. A value outside 1 to 4
        // throws ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
        activity.findViewById(tabs[Integer.parseInt(System.getProperty("tab", "1")) - 1]).performClick();
        // Runs the fragment change the click posted, so the chosen tab's views exist before the
        // tree is measured.
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the 480 by 800 size, so the layout that is dumped matches the bitmap
        // drawn below.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String shot = System.getProperty("shot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + shot);
    }

    /**
     * Skips any view that is not VISIBLE, together with its whole subtree. Each printed line holds
     * the class name, the id's resource entry name when the view has an id, and the text of
     * TextViews. Lines are indented two spaces per depth.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
