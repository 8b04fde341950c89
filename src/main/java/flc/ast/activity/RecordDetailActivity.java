/*
 * Screen for writing a new note, or for viewing, editing and deleting a stored one. The static
 * recordBeans chooses the mode: null means write mode, otherwise it holds the records and
 * mCurrentPosition picks the one shown. Every save writes the whole list as JSON under "record"
 * and returns RESULT_OK. onDestroy resets recordBeans, so the next launch starts in write mode
 * unless the caller sets the list again. A row of five colors sets the content text color.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.NotesColorAdapter;
import flc.ast.databinding.ActivityRecordDetailBinding;
import flc.ast.dialog.NotesEditDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import bean.RecordBean;

public class RecordDetailActivity extends BaseAc<ActivityRecordDetailBinding> {
    /**
     * Set by the caller before launch; a non-null value selects view mode.
     */
    public static List<RecordBean> recordBeans;
    public static int mCurrentPosition;

    NotesColorAdapter mAdapter;
    /**
     * While true, confirming saves the edited title and content into the shown record instead of
     * opening the dialog.
     */
    boolean isEdit;

    private void getRecordDetail() {
        // Write mode leaves both fields empty.
        if (recordBeans != null) {
            mDataBinding.etTitle.setText(recordBeans.get(mCurrentPosition).title);
            mDataBinding.etContent.setText(recordBeans.get(mCurrentPosition).content);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_record_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Colors are offered only in write mode, and view mode also disables both text fields.
        mDataBinding.llColor.setVisibility(recordBeans == null ? View.VISIBLE : View.GONE);
        mDataBinding.ivSure.setOnClickListener(this);
        mDataBinding.ivSure.setImageResource(recordBeans == null ? R.drawable.icon_baocun : R.drawable.icon_bianji);
        mDataBinding.tvTitle.setText(recordBeans == null ? R.string.write_record : R.string.look_record);
        mDataBinding.etTitle.setEnabled(recordBeans == null);
        mDataBinding.etContent.setEnabled(recordBeans == null);

        mAdapter = new NotesColorAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mDataBinding.rvColor.setLayoutManager(manager);
        mDataBinding.rvColor.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Five ARGB colors in display order; the tapped one's value becomes the content text
        // color.
        mAdapter.addData(0xFF8A8A8A);
        mAdapter.addData(0xFF000000);
        mAdapter.addData(0xFF272474);
        mAdapter.addData(0xFF602E77);
        mAdapter.addData(0xFF2D5857);
    }

    @Override
    public void initData() {
        getRecordDetail();
    }

    private void deleteNotes() {
        // Removes the shown record by index, then saves the remaining list before returning OK.
        recordBeans.remove(mCurrentPosition);
        SPUtils.getInstance().put("record", GsonUtils.toJson(recordBeans));
        setResult(RESULT_OK);
        onBackPressed();
    }

    // Lets the delete dialog listener remove the shown record.
    public static void deleteRecord(RecordDetailActivity activity) {
        activity.deleteNotes();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSure) {
            // With a list present, editing saves and viewing opens the edit/delete dialog; with no
            // list, write mode adds a new record.
            if (recordBeans != null || isEdit) {
                if (isEdit) {
                    recordBeans.get(mCurrentPosition).title = mDataBinding.etTitle.getText().toString().trim();
                    recordBeans.get(mCurrentPosition).content = mDataBinding.etContent.getText().toString().trim();
                    // Editing stamps the record with the current time to the minute.
                    recordBeans.get(mCurrentPosition).date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
                    SPUtils.getInstance().put("record", GsonUtils.toJson(recordBeans));
                    setResult(RESULT_OK);
                    onBackPressed();
                } else {
                    NotesEditDialog notesDialog = new NotesEditDialog(mContext);
                    notesDialog.setListener(new RecordDetailDeleteHandler(this));
                    notesDialog.show();
                }
            } else {
                // The title is checked first, so an empty title is reported even when the content
                // is also empty.
                if (mDataBinding.etTitle.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(R.string.please_input_title);
                } else if (mDataBinding.etContent.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(R.string.please_enter_content);
                } else {
                    // Starts from the stored records, so the new record is appended after all the
                    // saved ones; a null parse leaves only the new record.
                    recordBeans = new ArrayList<>();
                    List<RecordBean> storedRecords = GsonUtils.fromJson(SPUtils.getInstance().getString("record"), new TypeToken<List<RecordBean>>() {
                    }.getType());
                    if (storedRecords != null) {
                        recordBeans.addAll(storedRecords);
                    }
                    RecordBean recordBean = new RecordBean();
                    recordBean.title = mDataBinding.etTitle.getText().toString().trim();
                    recordBean.content = mDataBinding.etContent.getText().toString().trim();
                    recordBean.date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
                    recordBeans.add(recordBean);
                    SPUtils.getInstance().put("record", GsonUtils.toJson(recordBeans));
                    setResult(RESULT_OK);
                    onBackPressed();
                }
            }

        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Records the chosen swatch and redraws every swatch with the new selectedIndex.
        mAdapter.selectedIndex = position;
        mAdapter.notifyDataSetChanged();
        mDataBinding.etContent.setTextColor(mAdapter.getItem(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static list stops the next launch from opening the old records in view
        // mode.
        recordBeans = null;
    }
}
