package nodes;

import java.util.ArrayList;
import java.util.List;

import visitor.NodeVisitor;

/**
 * A node of a small document tree: its parent and its children in order.
 */
public abstract class Node {
    public Node parentNode;
    final List<Node> childNodes = new ArrayList<>();

    /**
     * Sets the parent and appends at the end; returns this, so calls chain on the parent.
     */
    public Node appendChild(Node child) {
        child.parentNode = this;
        childNodes.add(child);
        return this;
    }

    public Node nextSibling() {
        if (parentNode == null) {
            return null;
        }
        List<Node> siblings = parentNode.childNodes;
        // One past this node's place; past the end of the list means there is no next sibling.
        int index = siblings.indexOf(this) + 1;
        return index < siblings.size() ? siblings.get(index) : null;
    }

    /**
     * Depth first: head on the way down, tail after the children.
     */
    public void traverse(NodeVisitor visitor) {
        traverse(visitor, 0);
    }

    /**
     * The root is depth 0; each child level adds one.
     */
    private void traverse(NodeVisitor visitor, int depth) {
        visitor.head(this, depth);
        for (Node child : childNodes) {
            child.traverse(visitor, depth + 1);
        }
        // tail runs only after all children have been visited.
        visitor.tail(this, depth);
    }
}
