/*
 * Screen that lists saved records read as a JSON list from the "record" preference key. It
 * switches the list in and out of a delete mode and opens a confirmation dialog before deleting
 * one record or all of them. Tapping a row hands the current list and position to
 * RecordDetailActivity through its static fields and starts it for a result. Clicks on the
 * record-type and delete-all buttons, and on adapter items and their children, all come back to
 * this activity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import bean.RecordBean;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityAllRecordBinding;
import flc.ast.dialog.BookDeleteDialog;
import listener.ClickAdapter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class AllRecordActivity extends BaseAc<ActivityAllRecordBinding> {

    /**
     * Created in initView; initData calls setList on it, so it must exist before initData runs.
     */
    RecordAdapter mRecordAdapter;

    // 返回按钮的点击回调入口
    public static void handleBackClick(AllRecordActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_all_record;
    }

    @Override
    public void initData() {
        List<RecordBean> bookBeans = GsonUtils.fromJson(SPUtils.getInstance().getString("record"), new TypeToken<List<RecordBean>>() {
        }.getType());
        // A missing key or an empty list shows the placeholder. In that branch the adapter keeps
        // whatever list it held before, and only the list view is hidden.
        if (bookBeans == null || bookBeans.size() == 0) {
            mDataBinding.llNoRecord.setVisibility(View.VISIBLE);
            mDataBinding.rvRecord.setVisibility(View.GONE);
        } else {
            mDataBinding.llNoRecord.setVisibility(View.GONE);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mRecordAdapter.setList(bookBeans);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.ivAllRecordBack.setOnClickListener(new ClickAdapter(this, 4));
        mDataBinding.ivRecordType.setOnClickListener(this);
        mDataBinding.ivAllRecordDelete.setOnClickListener(this);
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        // Row taps and taps on the ivRecordDelete child registered below share
        // onItemClickCallback, which tells them apart by the clicked view's id.
        mRecordAdapter.setOnItemClickListener(this);
        mRecordAdapter.addChildClickViewIds(R.id.ivRecordDelete);
        mRecordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAllRecordDelete:
                BookDeleteDialog deleteDialog = new BookDeleteDialog(mContext);
                deleteDialog.setmHint(getString(R.string.delete_all_record_hint));
                deleteDialog.setListener(new AllRecordDeleteCallback(this));
                deleteDialog.show();
                break;
            case R.id.ivRecordType:
                // Delete mode is a single flag on the adapter. The full refresh redraws every row
                // for the new mode, and while the mode is on the delete-all button replaces the
                // title.
                mRecordAdapter.isDelete = !mRecordAdapter.isDelete;
                mRecordAdapter.notifyDataSetChanged();
                mDataBinding.ivAllRecordDelete.setVisibility(mRecordAdapter.isDelete ? View.VISIBLE : View.GONE);
                mDataBinding.tvRecordTitle.setVisibility(!mRecordAdapter.isDelete ? View.VISIBLE : View.GONE);
                mDataBinding.ivRecordType.setImageResource(mRecordAdapter.isDelete ? R.drawable.yellow : R.drawable.hui);
                break;
            default:
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivRecordDelete) {
            BookDeleteDialog deleteDialog = new BookDeleteDialog(mContext);
            deleteDialog.setmHint(getString(R.string.delete_record_hint));
            deleteDialog.setListener(new RecordDeleteCallback(this, position));
            deleteDialog.show();
        } else {
            // The list and position go through static fields rather than the Intent, so both must
            // be set before startActivityForResult.
            RecordDetailActivity.recordBeans = mRecordAdapter.getValidData();
            RecordDetailActivity.mCurrentPosition = position;
            startActivityForResult(new Intent(mContext, RecordDetailActivity.class), 200);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edit made in the detail page is handed on, so the notes tab reloads too.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            initData();
        }
    }
}
