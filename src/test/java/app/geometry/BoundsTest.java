/*
 * Checks that Bounds.width is right minus left with no clamping: 70 − 10 = 60, and 4 − 10 = −6.
 */
package app.geometry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BoundsTest {
    @Test
    public void widthIsRightMinusLeft() {
        Bounds bounds = new Bounds();
        bounds.left = 10;
        bounds.right = 70;
        assertEquals(60, bounds.width());
        bounds.right = 4;
        assertEquals(-6, bounds.width());
    }
}
