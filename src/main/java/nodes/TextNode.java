/*
 * An immutable run of text held by a node, with a helper that checks a builder's trailing
 * character.
 */
package nodes;

/**
 * A run of text.
 */
public class TextNode extends Node {
    private final String text;

    public TextNode(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }

    public static boolean lastCharIsWhitespace(StringBuilder sb) {
        // Only a plain space counts; a trailing tab or newline, or an empty builder, gives false.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }
}
