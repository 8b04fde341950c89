/*
 * Binds one colour swatch for NotesColorAdapter: the item is the colour painted on the swatch
 * view, and the row whose adapter position equals the adapter's selectedIndex gets the
 * selected-frame background.
 */
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.NotesColorAdapter;

/**
 * A colour swatch of NotesColorAdapter; the adapter's selectedIndex is framed.
 */
public class NotesColorProvider extends BaseItemProvider<Integer> {
    public final NotesColorAdapter adapter;
    public final int viewType;

    public NotesColorProvider(NotesColorAdapter adapter, int viewType) {
        this.adapter = adapter;
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_notes_color;
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        holder.setBackgroundColor(R.id.vNotesColor, item);
        // Every other row sets resource 0, which clears a frame a recycled view may still carry
        // from an earlier binding.
        holder.itemView.setBackgroundResource(adapter.selectedIndex == holder.getAdapterPosition() ? R.color.notes_color_selected : 0);
    }
}
