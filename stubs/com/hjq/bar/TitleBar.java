// Stand-in for the vendor title bar view (com.hjq.bar, not served by any registry): a row with a back view first, then the layout's children.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {

    private final TextView mLeftView;

    /**
     * Unlike the real TitleBar, this stub builds no title or right view.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftView = new TextView(context);
        mLeftView.setText("返回");
        mLeftView.setPadding(32, 24, 32, 24);
        addView(mLeftView);
    }

    public TextView getLeftView() {
        return mLeftView;
    }
}
