package app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Built with TextView
 * Divided into two color states: selected and unselected
 */
public final class SimpleColorLabel extends ColorLabel {

    /**
     * Adds nothing to ColorLabel; it only makes the abstract class instantiable.
     */
    public SimpleColorLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
