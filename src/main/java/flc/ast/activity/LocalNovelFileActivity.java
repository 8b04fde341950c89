/*
 * Lists the book files found through MediaStoreHelper in a vertical list and returns the tapped
 * file's path as the "bookPath" extra with RESULT_OK. initView builds the adapter before initData
 * starts the scan. The scan's callback replaces the adapter's data through the static
 * updateAdapterList.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.R;
import flc.ast.adapter.LocalNovelAdapter;
import flc.ast.databinding.ActivityLocalNovelFileBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.utils.StatusBarUtils;

public class LocalNovelFileActivity extends BaseTitleBarActivity<ActivityLocalNovelFileBinding> {

    private LocalNovelAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_local_novel_file;
    }

    @NonNull
    @Override
    public TitleBar getTitleBar() {
        return mDataBinding.titleBar;
    }

    @Override
    public void initData() {
        MediaStoreHelper.getAllBookFile(this, list -> {
            updateAdapterList(LocalNovelFileActivity.this, list);
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Makes the status bar translucent and asks for dark status-bar icons.
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new LocalNovelAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    private void setAdapterList(List list) {
        // Replaces the adapter's data with the scan result.
        mAdapter.setNewInstance(list);
    }

    /**
     * Static bridge from the scan callback to this instance's adapter.
     */
    public static void updateAdapterList(LocalNovelFileActivity localNovelFileActivity, List list) {
        localNovelFileActivity.setAdapterList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each adapter item is a File; only its path goes back to the caller.
        File file = mAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("bookPath", file.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
