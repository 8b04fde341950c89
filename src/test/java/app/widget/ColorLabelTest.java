/*
 * Checks, under Robolectric with native graphics, that SimpleColorLabel reports content bounds
 * centred in its laid-out box. Horizontally the bounds span the width of the widest text line, and
 * vertically they span one font line height.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class ColorLabelTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void contentBoundsCentreTheLongestLine() {
        SimpleColorLabel label = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.picselect_activity_picture_select, null).findViewById(R.id.picselect_tabAll);
        label.setText("短\n长长长长");
        // The box spans x 10 to 210 and y 0 to 100, so its centre is x 110 (10 + 100) and y 50;
        // the expected values below are built from those numbers.
        label.layout(10, 0, 210, 100);
        Rect longest = new Rect();
        label.getPaint().getTextBounds("长长长长", 0, 4, longest);
        Rect shorter = new Rect();
        label.getPaint().getTextBounds("短", 0, 1, shorter);
        // Ensures the two lines really differ in width, so the test can tell that the longest line
        // is the one measured.
        assertTrue(longest.width() > shorter.width() && shorter.width() > 0);
        assertEquals(10 + 100 - longest.width() / 2, label.getContentLeft());
        assertEquals(10 + 100 + longest.width() / 2, label.getContentRight());
        Paint.FontMetrics fm = label.getPaint().getFontMetrics();
        // The vertical extent is one font line height, bottom minus top, split evenly around y 50
        // and truncated to int.
        assertEquals((int) (50 - (fm.bottom - fm.top) / 2), label.getContentTop());
        assertEquals((int) (50 + (fm.bottom - fm.top) / 2), label.getContentBottom());
    }
}
