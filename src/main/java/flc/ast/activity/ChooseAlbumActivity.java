/*
 * Shows the device's photo album in a three-column grid, lets the user mark one picture, and
 * returns its path to the caller as the "path" extra with RESULT_OK. initView creates the adapter
 * and wires the clicks before initData starts the asynchronous load through RxUtil, whose callback
 * fills the grid. Item taps move a single checked flag between adapter items and remember the
 * chosen path. The confirm button hands that path back, and a path that arrives as a child
 * activity's OK result is forwarded to the caller in the same way.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.databinding.ActivityChooseAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 选择相册
 */
public class ChooseAlbumActivity extends BaseAc<ActivityChooseAlbumBinding> {

    private PhoneAlbumAdapter mPhoneAlbumAdapter;
    private List<SelectMediaEntity> mSelectMediaEntities = new ArrayList<>();
    /**
     * Index of the item that is currently checked. It starts at 0, so the first tap unchecks item
     * 0 even when nothing was chosen yet.
     */
    private int mCurPos = 0;
    /**
     * Stays null until an item is tapped; the confirm button tests it to decide between returning
     * a path and showing a hint.
     */
    private String mChoosePhoto;

    /**
     * Static accessor for this activity's adapter, which is null until initView has run.
     */
    public static PhoneAlbumAdapter getPhoneAlbumAdapter(ChooseAlbumActivity activity) {
        return activity.mPhoneAlbumAdapter;
    }

    /**
     * Returns the live list held by the activity, untyped, not a copy.
     */
    public static List getSelectMediaEntities(ChooseAlbumActivity activity) {
        return activity.mSelectMediaEntities;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_choose_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(ChooseAlbumActivity.this, mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSure.setOnClickListener(this);
        mPhoneAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.recyclerView.setAdapter(mPhoneAlbumAdapter);
        mPhoneAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Album loading runs through RxUtil with an AlbumLoadCallback bound to this activity, so the
        // grid is filled asynchronously after initView has created the adapter.
        RxUtil.create(new AlbumLoadCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            Intent intent = new Intent();
            intent.putExtra("path", path);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that come too quickly after the previous one, so a double tap cannot finish
        // the screen twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.sureTxt) {
            // A path exists only after a grid item was tapped; without one the user gets a toast
            // asking for a picture.
            if (mChoosePhoto != null) {
                Intent intent = new Intent();
                intent.putExtra("path", mChoosePhoto);
                setResult(RESULT_OK, intent);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.select_picture_tip);
                super.onClick(v);
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the previous item before checking the new one, so at most one item is checked.
        // For example, tapping item 4 after item 1 unchecks 1, checks 4 and sets mCurPos to 4.
        mPhoneAlbumAdapter.getItem(mCurPos).setChecked(false);
        mPhoneAlbumAdapter.getItem(position).setChecked(true);
        mCurPos = position;
        mChoosePhoto = mPhoneAlbumAdapter.getItem(position).getPath();
        // Full refresh, so both the old and the new item redraw their checked state.
        mPhoneAlbumAdapter.notifyDataSetChanged();
    }
}
