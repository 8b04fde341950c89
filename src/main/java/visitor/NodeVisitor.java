package visitor;

import nodes.Node;

/**
 * Told of each node of a tree walk: head when entering it, tail after its children.
 */
public interface NodeVisitor {
    /**
     * Each head is matched by one tail for the same node and depth.
     */
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
