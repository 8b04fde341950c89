package nodes;

/**
 * An element node with its tag.
 */
public class Element extends Node {
    public final Tag tag;

    public Element(String tagName) {
        this.tag = new Tag(tagName);
    }

    public String tagName() {
        return tag.name;
    }

    /**
     * True when the node is, or sits inside, an element whose tag keeps whitespace (pre, textarea).
     */
    public static boolean preservesWhitespace(Node node) {
        // Walks up through every ancestor to the root, so a pre anywhere above keeps the
        // whitespace.
        for (Node n = node; n != null; n = n.parentNode) {
            // Only Element nodes carry a tag; text nodes are passed through on the way up.
            if (n instanceof Element && ((Element) n).tag.preserveWhitespace) {
                return true;
            }
        }
        return false;
    }
}
