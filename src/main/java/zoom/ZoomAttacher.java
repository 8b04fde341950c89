/*
 * Holds one matrix that zooms the image view: the constructor switches the view to MATRIX scale
 * type so it honours the matrix, and applyMatrix pushes the current matrix to the view.
 */
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Zooms an image view through its image matrix.
 */
public class ZoomAttacher {
    public final ImageView imageView;
    public final Matrix scaleMatrix = new Matrix();
    public float maxScale = 3.0f;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        // Takes the length of the matrix's first column, so rotation leaves it unchanged; a plain
        // 2x scale gives sqrt(4 + 0) = 2.
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        imageView.setImageMatrix(scaleMatrix);
    }
}
