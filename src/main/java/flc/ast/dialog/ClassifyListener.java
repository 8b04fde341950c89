package flc.ast.dialog;

/**
 * Gets the classify name picked in BookClassifyListDialog or typed in ClassifyRenameDialog.
 */
public interface ClassifyListener {
    /**
     * From ClassifyRenameDialog the name is always trimmed and non-empty.
     */
    void listener(String name);
}
