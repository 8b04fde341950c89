package parser;

/**
 * The parser's tree builder; the relay takes it only as the marker of its parse-error role.
 */
public class TreeBuilder {
}
