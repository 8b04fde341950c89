/*
 * Holds only a load callback that takes a SparseArray of event values.
 */
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdLoader {
    public Function<SparseArray, Object> loadCallback;
}
