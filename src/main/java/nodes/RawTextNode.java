package nodes;

/**
 * Text that is kept exactly as written (script or style data).
 */
public class RawTextNode extends TextNode {
    /**
     * Differs from TextNode only by its type.
     */
    public RawTextNode(String text) {
        super(text);
    }
}
