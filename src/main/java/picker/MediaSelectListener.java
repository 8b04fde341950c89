package picker;

/**
 * Told which media item was picked, by position.
 */
public interface MediaSelectListener {
    /**
     * position is the picked item's index, and media comes as an untyped Object.
     */
    void onSelectMedia(int position, Object media);
}
