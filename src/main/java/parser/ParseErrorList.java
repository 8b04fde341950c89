package parser;

import java.util.ArrayList;

/**
 * The errors a parse collected.
 */
public class ParseErrorList extends ArrayList<String> {
    /**
     * The capacity is only a sizing hint. The list starts empty and grows past it.
     */
    public ParseErrorList(int initialCapacity) {
        super(initialCapacity);
    }
}
