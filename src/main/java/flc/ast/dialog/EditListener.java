package flc.ast.dialog;

/**
 * Edit and delete chosen in BookEditDialog.
 */
public interface EditListener {
    /**
     * Called with no item; the implementer keeps which item it is.
     */
    void edit();

    void delete();
}
