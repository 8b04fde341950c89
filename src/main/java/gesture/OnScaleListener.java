package gesture;

/**
 * Told each step of a pinch: the factor and the focus point.
 */
public interface OnScaleListener {
    /**
     * focusX and focusY give the point the pinch centres on.
     */
    void applyScale(float scaleFactor, float focusX, float focusY);
}
