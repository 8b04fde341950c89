/*
 * Holds a category-name item's single StkTextView as a public final field set by the constructor,
 * which passes 0 to ViewDataBinding as the count of observed local fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public abstract class ItemRvClassifyNameStyleBinding extends androidx.databinding.ViewDataBinding {
    public final stark.common.basic.view.StkTextView tvBookType;
public ItemRvClassifyNameStyleBinding(DataBindingComponent _bindingComponent, View _root
        , StkTextView tvBookType
        ) {
    super(_bindingComponent, _root, 0);
    this.tvBookType = tvBookType;
}
}
