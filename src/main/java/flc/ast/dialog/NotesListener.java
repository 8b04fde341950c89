/*
 * Delete and edit callbacks chosen from NotesEditDialog.
 */
package flc.ast.dialog;

/**
 * NotesEditDialog's actions.
 */
public interface NotesListener {
    void delete();

    void edit();
}
