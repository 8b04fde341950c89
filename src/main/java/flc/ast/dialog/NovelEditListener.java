package flc.ast.dialog;

/**
 * Told which entry of NovelEditDialog was chosen.
 */
public interface NovelEditListener {
    /**
     * In NovelFragment, modify opens NovelManagerActivity on the chosen novel.
     */
    void modify();

    /**
     * In NovelFragment, edit opens DetailNovelActivity.
     */
    void edit();

    void delete();
}
