/*
 * Fills each row from a RecordBean's title, content and date, and shows or hides the row's delete
 * icon from the adapter-wide isDelete flag.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import bean.RecordBean;
import flc.ast.R;

/**
 * A row per note; isDelete shows each row's delete icon.
 */
public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    /**
     * Read during convert, so flipping it changes visible rows only after they are rebound, for
     * example by notifyDataSetChanged.
     */
    public boolean isDelete;

    public RecordAdapter() {
        super(R.layout.item_rv_record_style);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordBean item) {
        holder.setText(R.id.tvItemRecordTitle, item.title);
        holder.setText(R.id.tvItemRecordContent, item.content);
        holder.setText(R.id.tvItemRecordDate, item.date);
        // setGone hides the icon whenever isDelete is false.
        holder.setGone(R.id.ivRecordDelete, !isDelete);
    }

    /**
     * Returns getData() with no filtering.
     */
    public List<RecordBean> getValidData() {
        return getData();
    }
}
