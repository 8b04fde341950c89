package adnetwork;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A loaded splash ad; its callback is told the ad's events.
 */
public class AdWrapper {
    /**
     * Given each of the ad's events packed in a SparseArray.
     */
    public Function<SparseArray, Object> callback;
}
