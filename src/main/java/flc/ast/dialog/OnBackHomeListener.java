package flc.ast.dialog;

/**
 * Told when BackHomeDialog is confirmed.
 */
public interface OnBackHomeListener {
    /**
     * Takes no arguments; the implementer decides what going home does.
     */
    void backHome();
}
