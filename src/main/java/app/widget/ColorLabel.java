/*
 * Abstract TextView that stores a selected and a normal color with plain getters and setters, and
 * estimates the box its text occupies. Top and bottom are centered on the view's height using the
 * paint's font metrics, so they are in the view's own coordinates. Left and right are centered on
 * the view's width using the measured width of the longest line and offset by getLeft(), so they
 * are in the parent's coordinates. Each getter reads the current text and paint on every call.
 */
package app.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import label.ColorStateful;

/**
 * 使用TextView构建
 * 颜色状态分为选中状态和未选中状态
 */
public abstract class ColorLabel extends TextView implements ColorStateful {
    public int selectedColor;
    public int normalColor;

    public ColorLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取文字宽高的顶部
     *
     * @return contentTop
     */
    public int getContentTop() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // Example: height 100 and a text height of 30 give (int)(50 - 15) = 35. getHeight() / 2 is
        // integer division, so height 101 also centers at 50.
        int contentTop = (int) (this.getHeight() / 2 - textHeight / 2);
        return contentTop;
    }

    public int getContentLeft() {
        Rect rect = new Rect();
        String text;
        // The longest line is picked by character count, not drawn width, and on a tie the first
        // line wins. Empty text measures 0 wide and yields the view's center.
        if (getText().toString().contains("\n")) {//多行文字需要取最长的一行计算宽度
            String[] texts = getText().toString().split("\\n");//换行转义\n
            text = "";
            for (String itemText : texts) {
                if (itemText.length() > text.length()) {
                    text = itemText;//取最长的一行
                }
            }
        } else {
            text = getText().toString();
        }
        this.getPaint().getTextBounds(text, 0, text.length(), rect);
        int contentWidth = rect.width();
        // Example: getLeft() 10, width 200 and text 80 wide give 10 + 100 - 40 = 70.
        return this.getLeft() + this.getWidth() / 2 - contentWidth / 2;
    }

    public int getContentRight() {
        Rect rect = new Rect();
        String text;
        if (getText().toString().contains("\n")) {//多行文字需要取最长的一行计算宽度
            String[] texts = getText().toString().split("\\n");//换行转义\n
            text = "";
            for (String itemText : texts) {
                if (itemText.length() > text.length()) {
                    text = itemText;
                }
            }
        } else {
            text = getText().toString();
        }
        this.getPaint().getTextBounds(text, 0, text.length(), rect);
        int contentWidth = rect.width();
        return this.getLeft() + this.getWidth() / 2 + contentWidth / 2;
    }

    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = this.getPaint().getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        int contentBottom = (int) (this.getHeight() / 2 + textHeight / 2);
        return contentBottom;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }
}
