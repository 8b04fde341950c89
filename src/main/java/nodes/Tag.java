/*
 * Derives a tag's block and whitespace flags once, in the constructor, from two fixed lowercase
 * name sets. Lookups are exact, so a name in other case matches neither set.
 */
package nodes;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * An element's tag: whether it is a block and whether it keeps its whitespace.
 */
public class Tag {
    /**
     * Names that start a new block; "pre", "textarea" and "title" are blocks too.
     */
    private static final Set<String> BLOCKS = new HashSet<>(Arrays.asList("html", "head", "body", "div", "p", "h1", "h2",
            "h3", "h4", "h5", "h6", "ul", "ol", "li", "pre", "blockquote", "table", "tr", "td", "th", "section", "article",
            "header", "footer", "textarea", "title"));
    /**
     * "plaintext" keeps whitespace but is not a block; "pre" and "textarea" are both.
     */
    private static final Set<String> PRESERVING = new HashSet<>(Arrays.asList("pre", "textarea", "plaintext"));

    public final String name;
    public final boolean isBlock;
    public final boolean formatAsBlock;
    public final boolean preserveWhitespace;

    public Tag(String name) {
        this.name = name;
        this.isBlock = BLOCKS.contains(name);
        // formatAsBlock always equals isBlock, so a span-like name such as "b" yields false for
        // both.
        this.formatAsBlock = isBlock;
        this.preserveWhitespace = PRESERVING.contains(name);
    }
}
