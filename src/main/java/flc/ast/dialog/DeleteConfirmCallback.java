package flc.ast.dialog;

/**
 * BookDeleteDialog's confirm action.
 */
public interface DeleteConfirmCallback {
    /**
     * HomeDeleteListener implements this to remove one book from storage.
     */
    void delete();
}
