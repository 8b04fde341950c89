package holder;

/**
 * A loaded native ad item (FullVideoHolder's fields and click report) that is marked released or not.
 */
public class NativeAdData extends FullVideoHolder {
    /**
     * Starts false; a plain field with no other effect.
     */
    public boolean released;
}
