/*
 * Creates or edits one novel entry kept in a JSON list in SPUtils, under "long_novel" or
 * "short_novel" according to the static sLongType. The caller sets the statics before launch. A
 * non-null sDetailNovelList with sCurrentPosition edits that entry in place, while a null list
 * creates a new entry that needs sTitle and sPhotoCover. Saving writes the whole list back and
 * returns RESULT_OK. The back icon opens a BackHomeDialog instead of leaving at once.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import app.ads.callback.AdCallbackAdapter;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDetailNovelBinding;
import flc.ast.dialog.BackHomeDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import bean.NovelBean;

public class DetailNovelActivity extends BaseAc<ActivityDetailNovelBinding> {

    public static String sTitle;
    public static String sPhotoCover;
    /**
     * Unboxed in the create branch of initData and in both save branches, so it must be non-null
     * whenever those run.
     */
    public static Boolean sLongType;
    /**
     * Shared with the caller and changed in place when editing, so the caller's list already holds
     * the edits.
     */
    public static List<NovelBean> sDetailNovelList;
    public static int sCurrentPosition;

    /**
     * Starts empty for each instance; on create it is filled from storage and then the new entry
     * is appended.
     */
    private List<NovelBean> novelBeans = new ArrayList<>();
    private BackHomeDialog mBackHomeDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_detail_novel;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvFinish.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.etTitle.setText(sTitle);
        if (sDetailNovelList != null) {
            getModifyNovelData();
            mDataBinding.tvTitle.setText(R.string.edit_novel);
        } else {
            if (sLongType) {
                mDataBinding.tvTitle.setText(R.string.long_novel);
            } else {
                mDataBinding.tvTitle.setText(R.string.short_novel);
            }

        }
    }

    private void getModifyNovelData() {
        mDataBinding.etContent.setText(sDetailNovelList.get(sCurrentPosition).content);
        mDataBinding.etTitle.setText(sDetailNovelList.get(sCurrentPosition).title);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            mBackHomeDialog = new BackHomeDialog(mContext);
            // The dialog's listener is an AdCallbackAdapter bound to this activity.
            mBackHomeDialog.setListener(new AdCallbackAdapter(DetailNovelActivity.this, 19));
            mBackHomeDialog.show();
        } else if (id == R.id.finishTxt) {
            if (sDetailNovelList != null) {
                // The edit branch trims before its empty checks, so input of only spaces is
                // rejected here. The create branch below compares untrimmed text, so "  " passes
                // there.
                if (mDataBinding.etTitle
                        .getText().toString()
                        .trim().equals("")) {
                    ToastUtils.showShort(R.string.please_input_title);
                } else if (mDataBinding.etContent
                        .getText().toString()
                        .trim().equals("")) {
                    ToastUtils.showShort(R.string.please_enter_content);
                } else {
                    sDetailNovelList.get(sCurrentPosition).title = mDataBinding.etTitle.getText().toString().trim();
                    sDetailNovelList.get(sCurrentPosition).content = mDataBinding.etContent.getText().toString().trim();
                    // The count is the length of the untrimmed content plus "字". For example,
                    // content "abc " gives "4字", while the stored content is trimmed to "abc".
                    String s = String.valueOf(mDataBinding.etContent.getText().toString().length()) + "字";
                    sDetailNovelList.get(sCurrentPosition).wordCount = s;
                    if (sLongType) {
                        // Writes the whole shared list back under the key chosen by sLongType.
                        SPUtils.getInstance().put("long_novel", GsonUtils.toJson(sDetailNovelList));
                    } else {
                        SPUtils.getInstance().put("short_novel", GsonUtils.toJson(sDetailNovelList));
                    }
                    setResult(RESULT_OK);
                    onBackPressed();
                }
            } else {
                if (mDataBinding.etTitle
                        .getText().toString()
                        .equals("")) {
                    ToastUtils.showShort(R.string.please_input_title);
                } else if (mDataBinding.etContent
                        .getText().toString()
                        .equals("")) {
                    ToastUtils.showShort(R.string.please_enter_content);
                } else if (sPhotoCover == null) {
                    ToastUtils.showShort(R.string.please_input_cover);
                } else {
                    // Loads the existing list for the same type, so the new entry is appended
                    // rather than replacing what is stored.
                    String longCacheList = sLongType ? SPUtils.getInstance().getString("long_novel") : SPUtils.getInstance().getString("short_novel");
                    List<NovelBean> novels = GsonUtils.fromJson(longCacheList, new TypeToken<List<NovelBean>>() {
                    }.getType());
                    if (novels != null) {
                        novelBeans.addAll(novels);
                    }
                    String s = String.valueOf(mDataBinding.etContent.getText().toString().length()) + "字";
                    NovelBean novelBean = new NovelBean();
                    novelBean.cover = sPhotoCover;
                    // The entry's name comes from sTitle, its title from the trimmed field, and
                    // its content is stored untrimmed.
                    novelBean.name = sTitle;
                    novelBean.title = mDataBinding.etTitle.getText().toString().trim();
                    novelBean.content = mDataBinding.etContent.getText().toString();
                    novelBean.wordCount = s;
                    novelBeans.add(novelBean);
                    if (sLongType) {
                        SPUtils.getInstance().put("long_novel", GsonUtils.toJson(novelBeans));
                    } else {
                        SPUtils.getInstance().put("short_novel", GsonUtils.toJson(novelBeans));
                    }
                    setResult(RESULT_OK);
                    finish();
                }
            }
        } else {
            super.onClick(v);
        }
    }
}
