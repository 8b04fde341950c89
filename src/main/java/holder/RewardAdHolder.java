/*
 * Holds only the callback that is told this ad's events.
 */
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardAdHolder {
    public Function<SparseArray, Object> callback;
}
