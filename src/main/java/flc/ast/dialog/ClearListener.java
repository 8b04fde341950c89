package flc.ast.dialog;

/**
 * Told when ClearDialog is confirmed.
 */
public interface ClearListener {
    /**
     * No arguments; what gets cleared is up to the implementer.
     */
    void success();
}
