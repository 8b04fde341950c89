/*
 * Screen for creating a novel's cover and name, or editing an existing novel's, driven by static
 * fields that are set before launch. sLongType picks the "long_novel" or "short_novel" stored
 * list. A non-null sDetailNovelList means edit mode on the entry at sCurrentPosition. In edit
 * mode, saving rewrites that entry and stores the whole list. In create mode, the checked cover
 * and name are passed through DetailNovelActivity's static fields, and when that screen returns OK
 * this one closes with OK as well.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNovelManagerBinding;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

import bean.NovelBean;

public class NovelManagerActivity extends BaseAc<ActivityNovelManagerBinding> {

    /**
     * It is a Boolean that gets unboxed, so it must be set before this screen runs.
     */
    public static Boolean sLongType;
    /**
     * Null in create mode; in edit mode it is the list being edited and the list that is saved
     * back.
     */
    public static List<NovelBean> sDetailNovelList;
    public static int sCurrentPosition;
    public static final int ENTER_CHOOSE_PHOTO_CODE = 210;
    public static final int ENTER_ADD_NOVEL_CODE = 220;
    /**
     * Path of the cover image; null until one is picked in create mode, and preset from the entry
     * in edit mode.
     */
    private String mPhotoPath;

    /**
     * Matches the name exactly against the stored list for the current type only; a missing or
     * empty stored list means the name is free.
     */
    private boolean isExistName(String name) {
        boolean isExist = false;
        if (sLongType) {
            List<NovelBean> novelBeans = GsonUtils.fromJson(SPUtils.getInstance().getString("long_novel"), new TypeToken<List<NovelBean>>() {
            }.getType());
            if (novelBeans != null && novelBeans.size() != 0) {
                for (NovelBean novelBean : novelBeans) {
                    if (novelBean.name.equals(name)) {
                        isExist = true;
                        break;
                    }
                }
            }
        } else {
            List<NovelBean> novelBeans = GsonUtils.fromJson(SPUtils.getInstance().getString("short_novel"), new TypeToken<List<NovelBean>>() {
            }.getType());
            if (novelBeans != null && novelBeans.size() != 0) {
                for (NovelBean novelBean : novelBeans) {
                    if (novelBean.name.equals(name)) {
                        isExist = true;
                        break;
                    }
                }
            }
        }
        return isExist;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_novel_manager;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAddNovel.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Create mode sets the title by novel type; edit mode fills the fields from the entry.
        if (sDetailNovelList == null) {
            if (sLongType) {
                mDataBinding.tvTitle.setText(R.string.long_novel);
            } else {
                mDataBinding.tvTitle.setText(R.string.short_novel);
            }
            mDataBinding.ivAdd.setImageResource(R.drawable.icon_xiayibu);
        } else {
            mDataBinding.tvTitle.setText(R.string.edit_novel_info);
            // Edit mode starts with the entry's current cover, so saving without picking a new one
            // keeps it.
            mPhotoPath = sDetailNovelList.get(sCurrentPosition).cover;
            Glide.with(this).load(mPhotoPath).into(mDataBinding.ivCover);
            mDataBinding.etName.setText(sDetailNovelList.get(sCurrentPosition).name);
            mDataBinding.ivAdd.setImageResource(R.drawable.icon_baocun);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_CHOOSE_PHOTO_CODE) {
                // The picked image path arrives in the "path" extra and is kept for saving.
                String path = data.getStringExtra("path");
                Glide.with(this).load(path).into(mDataBinding.ivCover);
                mPhotoPath = path;
            } else if (requestCode == ENTER_ADD_NOVEL_CODE) {
                // When DetailNovelActivity finishes with OK, this screen passes OK on and closes.
                setResult(RESULT_OK);
                onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Drops a click that comes too soon after the previous one.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivAdd:
                if (sDetailNovelList != null) {
                    // Edit mode rejects an empty cover path as well as an empty trimmed name.
                    if (TextUtils.isEmpty(mDataBinding.etName.getText().toString().trim()) || TextUtils.isEmpty(mPhotoPath)) {
                        ToastUtils.showShort(R.string.add_cover_name_tip);
                        return;
                    }
                    // Keeping the novel's own name is no duplicate.
                    if (!mDataBinding.etName.getText().toString().trim().equals(sDetailNovelList.get(sCurrentPosition).name)
                            && isExistName(mDataBinding.etName.getText().toString().trim())) {
                        ToastUtils.showShort(R.string.novel_name_exist);
                        return;
                    }
                    // Changes the entry inside the list itself, then writes the whole list to the
                    // key for its type.
                    sDetailNovelList.get(sCurrentPosition).name = mDataBinding.etName.getText().toString().trim();
                    sDetailNovelList.get(sCurrentPosition).cover = mPhotoPath;
                    if (sLongType) {
                        SPUtils.getInstance().put("long_novel", GsonUtils.toJson(sDetailNovelList));
                    } else {
                        SPUtils.getInstance().put("short_novel", GsonUtils.toJson(sDetailNovelList));
                    }
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // In create mode a null path means no cover has been picked yet.
                    if (mPhotoPath == null || TextUtils.isEmpty(mDataBinding.etName.getText().toString().trim())) {
                        ToastUtils.showShort(R.string.add_cover_name_tip);
                        return;
                    }
                    // For example, if "short_novel" holds "A" and sLongType is false, entering "A"
                    // is refused.
                    if (isExistName(mDataBinding.etName.getText().toString().trim())) {
                        ToastUtils.showShort(R.string.novel_name_exist);
                        return;
                    }
                    // sDetailNovelList is null in this branch, so DetailNovelActivity receives
                    // null as its list.
                    DetailNovelActivity.sLongType = sLongType;
                    DetailNovelActivity.sPhotoCover = mPhotoPath;
                    DetailNovelActivity.sTitle = mDataBinding.etName.getText().toString().trim();
                    DetailNovelActivity.sDetailNovelList = sDetailNovelList;
                    DetailNovelActivity.sCurrentPosition = sCurrentPosition;
                    startActivityForResult(new Intent(mContext, DetailNovelActivity.class), ENTER_ADD_NOVEL_CODE);
                }
                break;
            case R.id.ivAddNovel:
                // NovelAlbumPermissionCallback opens the picker once this permission is granted.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.storage_permission))
                    .callback(new NovelAlbumPermissionCallback(this)).request();
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}
