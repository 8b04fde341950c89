/*
 * Get and set pairs for two int colors an implementer stores.
 */
package label;

/**
 * 颜色状态：选中状态和未选中状态
 */
public interface ColorStateful {
    int getNormalColor();

    void setNormalColor(int color);

    int getSelectedColor();

    void setSelectedColor(int color);
}
