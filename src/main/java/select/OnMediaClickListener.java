package select;

/**
 * Told which media item was clicked, by position.
 */
public interface OnMediaClickListener {
    /**
     * Same signature as MediaSelectListener.onSelectMedia, but declared in its own type.
     */
    void onSelectMedia(int position, Object media);
}
