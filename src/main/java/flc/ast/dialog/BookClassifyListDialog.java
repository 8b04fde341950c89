/*
 * Bottom-anchored picker that shows book classification names in a three-column grid and reports
 * the chosen name to a ClassifyListener. initView creates and attaches the adapter and its click
 * handling. getClassifyData then reads a JSON list of BookBean stored by SPUtils under "classify",
 * collects each name into mClassifyList, removes repeats and marks mSelName as selected. Tapping a
 * grid item or the separate image reports a string and dismisses the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;

import bean.BookBean;
import flc.ast.R;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.databinding.DialogClassifyListStyleBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stark.common.basic.base.BaseSmartDialog;

public class BookClassifyListDialog extends BaseSmartDialog<DialogClassifyListStyleBinding> {
    Context mContext;
    private ClassifyAdapter mClassifyAdapter;
    private List<String> mClassifyList = new ArrayList<>();
    /**
     * Name to preselect. It is read when getClassifyData runs, so it has to be assigned before
     * initView.
     */
    public String mSelName = "";

    public BookClassifyListDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_classify_list_style;
    }

    private ClassifyListener listener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    private void getClassifyData() {
        String classify =  SPUtils.getInstance().getString("classify");
        // Only the name of each parsed BookBean is kept. A null parse result leaves the list
        // unchanged.
        List<BookBean> bookBeanList = GsonUtils.fromJson(classify, new TypeToken<List<BookBean>>() {
        }.getType());
        if (bookBeanList != null){
            if (bookBeanList.size() != 0){
                for (int i = 0; i < bookBeanList.size(); i++) {
                    mClassifyList.add(bookBeanList.get(i).name);
                }
            }
        }
        // mClassifyList is a field that every call appends to, so removing repeats here also keeps
        // a second run from showing names twice.
        removeDuplicate(mClassifyList);
        // indexOf returns -1 when mSelName is not among the names, so no position is marked in
        // that case.
        mClassifyAdapter.selectedPosition = mClassifyList.indexOf(mSelName);
        mClassifyAdapter.setList(mClassifyList);
    }

    /**
     * Keeps the first occurrence of each string in its original order and rewrites the list in
     * place: ["A","B","A","C","B"] becomes ["A","B","C"].
     */
    private static void removeDuplicate(List<String> list) {
        Set<String> set = new HashSet<>(list.size());
        List<String> result = new ArrayList<>(list.size());
        for (String str : list) {
            if (set.add(str))
                result.add(str);
        }
        list.clear();
        list.addAll(result);
    }

    @Override
    public void initView(View v) {
        mDataBinding.rvClassifyList.setLayoutManager(new GridLayoutManager(mContext,3));
        mClassifyAdapter=new ClassifyAdapter();
        mDataBinding.rvClassifyList.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The selection is recorded on the adapter before reporting. The reported name
                // comes from the adapter's data, which is the deduplicated list.
                mClassifyAdapter.selectedPosition = position;
                if (listener != null) {
                    listener.listener(mClassifyAdapter.getData().get(position));
                }
                dismiss();
            }
        });
        // Runs only after the adapter is created and attached, because it writes selectedPosition
        // and the data straight into that adapter.
        getClassifyData();
        mDataBinding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a fixed string instead of one of the grid entries.
                listener.listener("所有");
                dismiss();
            }
        });
    }

    public void setListener(ClassifyListener l) {
        this.listener = l;
    }

    /**
     * Static accessors that give code holding a dialog instance the private listener and adapter.
     */
    public static ClassifyListener getListener(BookClassifyListDialog dialog) {
        return dialog.listener;
    }

    public static ClassifyAdapter getClassifyAdapter(BookClassifyListDialog dialog) {
        return dialog.mClassifyAdapter;
    }
}
