package flc.ast.dialog;

/**
 * Told the number confirmed in CharNumberDialog.
 */
public interface CharNumberListener {
    /**
     * Called with the confirmed number as an int.
     */
    void success(int length);
}
