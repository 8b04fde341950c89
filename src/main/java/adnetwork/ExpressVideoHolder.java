/*
 * Holds one public callback, a function from a SparseArray to an Object.
 */
package adnetwork;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressVideoHolder {
    public Function<SparseArray, Object> callback;
}
