/*
 * Plain mutable holder for four edge coordinates and one extra int; width() returns right minus
 * left.
 */
package app.geometry;

/**
 * 左、上、右、下边界及一个附加值
 */
public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int extra;

    public int width() {
        return right - left;
    }
}
