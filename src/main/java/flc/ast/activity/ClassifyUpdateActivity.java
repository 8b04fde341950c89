/*
 * Renames a shelf category and gives it a cover image. The cover is picked after a storage
 * permission request; its path comes back under ENTER_ADD_COVER_CODE, is shown with Glide and is
 * kept for saving. On confirm, with both a cover and a non-empty name, the code updates the entry
 * in the "classify" JSON list that equals ClassifyListActivity.sBookBean, updates that static
 * object too, and moves the category's book list from the old name key to the new name key. The
 * old name is read from sBookBean in initData, so the caller must have set it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityClassifyUpdateBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;
import bean.BookBean;

/**
 * 书架
 */
public class ClassifyUpdateActivity extends BaseAc<ActivityClassifyUpdateBinding> {

    /**
     * Null until a cover is picked; confirm does nothing while it is null.
     */
    private String mBookCover;
    private String mClassifyName;
    /**
     * Request code whose OK result carries the picked cover path in the "path" extra.
     */
    public static final int ENTER_ADD_COVER_CODE = 220;
    private List<BookBean> mNewBookBeans = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_classify_update;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_ADD_COVER_CODE) {
                String path = data.getStringExtra("path");
                Glide.with(this).load(path).into(mDataBinding.iv);
                mBookCover = path;
            }
        }
    }

    @Override
    public void initView() {
        // The back icon finishes without setting a result, unlike the confirm paths, which set
        // RESULT_OK.
        mDataBinding.includeTop.ivBack.setOnClickListener(view -> finishFromClick(this, view));
        mDataBinding.includeTop.ivMore.setOnClickListener(this);
        mDataBinding.iv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Remembers the name before editing; it is both the old storage key and the name allowed
        // to stay unchanged.
        mClassifyName = ClassifyListActivity.sBookBean.name;
    }

    public static void finishFromClick(ClassifyUpdateActivity activity, View resultTxt) {
        activity.finishActivity(resultTxt);
    }

    private void finishActivity(View view) {
        finish();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.sureTxt) {
            String newClassifyName = mDataBinding.etClassify.getText().toString();
            // Both a cover and a name are required; if either is missing, the tap does nothing and
            // shows no message.
            if (mBookCover != null && !newClassifyName.isEmpty()) {
                String bookListStr = SPUtils.getInstance().getString("classify");
                List<BookBean> bookBeans = GsonUtils.fromJson(bookListStr, new TypeToken<List<BookBean>>() {
                }.getType());
                if (bookBeans != null) {
                    // Names must be unique among classifies (keeping its own name is no clash); a
                    // clash closes the screen with RESULT_OK and no changes written.
                    for (int i = 0; i < bookBeans.size(); i++) {
                        if (bookBeans.get(i).name.equals(newClassifyName) && !newClassifyName.equals(mClassifyName)) {
                            // name already taken: centered toast, then leave
                            ToastUtils toastUtils = ToastUtils.make();
                            // Centres the toast, with no offsets.
                            toastUtils.setGravity(Gravity.CENTER, 0, 0);
                            String text;
                            try {
                                text = Utils.getApp().getString(R.string.classify_name_exist);
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                                // If the string resource cannot be loaded, the toast falls back to
                                // the resource id's number as text.
                                text = String.valueOf(R.string.classify_name_exist);
                            }
                            toastUtils.show(text);
                            setResult(RESULT_OK);
                            finish();
                            return;
                        }
                    }
                }
                // Finds the entry by BookBean equality with the shared static object. Name,
                // classifyName and cover are changed on both, so ClassifyListActivity reloads
                // under the new name.
                for (int i = 0; i < bookBeans.size(); i++) {
                    if (bookBeans.get(i).equals(ClassifyListActivity.sBookBean)) {
                        bookBeans.get(i).name = newClassifyName;
                        bookBeans.get(i).classifyName = newClassifyName;
                        bookBeans.get(i).cover = mBookCover;
                        ClassifyListActivity.sBookBean.name = newClassifyName;
                        ClassifyListActivity.sBookBean.classifyName = newClassifyName;
                        ClassifyListActivity.sBookBean.cover = mBookCover;
                    }
                }
                SPUtils.getInstance().put("classify", GsonUtils.toJson(bookBeans));
                String allClassifyList = SPUtils.getInstance().getString(mClassifyName);
                List<BookBean> allClassifyBeans = GsonUtils.fromJson(allClassifyList, new TypeToken<List<BookBean>>() {
                }.getType());
                mNewBookBeans.clear();
                if (allClassifyBeans != null) {
                    mNewBookBeans.addAll(allClassifyBeans);
                    for (BookBean bookBean : mNewBookBeans) bookBean.classifyName = newClassifyName;
                }
                SPUtils.getInstance().put(mClassifyName, GsonUtils.toJson(null));
                SPUtils.getInstance().put(newClassifyName, GsonUtils.toJson(mNewBookBeans));
                mDataBinding.includeTop.tvTitle.setText(newClassifyName);
                ToastUtils.showShort(R.string.modify_success);
                setResult(RESULT_OK);
                finish();
            }
        } else if (id == R.id.roundImage) {
            // Asks for image and video access with a reason string. The callback is given this
            // activity so it can act on it once the request ends.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.storage_permission))
                    .callback(new ClassifyAlbumPermissionCallback(this))
                    .request();
        }
    }
}
