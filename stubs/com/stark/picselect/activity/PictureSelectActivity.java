// Stand-in for the maker's picture selector library (com.stark.picselect): the media list page (tabs 全部/视频/图片), confirm and back.
package com.stark.picselect.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.BaseSelectFragment;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ads.dispatch.AlbumLoader;
import ads.dispatch.SelectionStore;
import app.picselect.callback.MediaSelectObserver;
import app.picselect.callback.PictureSelectClickListener;
import app.picselect.callback.PictureSelectPermissionCallback;
import app.widget.SimpleColorLabel;
import flc.ast.R;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import stark.common.basic.utils.StkPermissionHelper;

public class PictureSelectActivity extends AppCompatActivity {
    /** Index is goPreview's kind: 0 all, 1 video, 2 photo. */
    public final BaseSelectFragment[] fragments = {new SelectAllFragment(), new SelectVideoFragment(), new SelectPhotoFragment()};
    private SimpleColorLabel[] tabs;
    private TextView tvConfirm;
    private Dialog handlerDialog;
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picselect_activity_picture_select);
        SelectionStore.selected.clear();
        findViewById(R.id.picselect_tvBack).setOnClickListener(new PictureSelectClickListener(this, 1));
        tvConfirm = findViewById(R.id.picselect_tvConfirm);
        tvConfirm.setOnClickListener(new PictureSelectClickListener(this, 0));
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.picselect_permission_desc))
                .callback(new PictureSelectPermissionCallback(this)).request();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshAllPosition();
    }

    /** Runs once the album permission is granted: shows the three pages and loads the device's media into them. */
    public void initAfterGetPermission() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseSelectFragment fragment : fragments) {
            transaction.add(R.id.picselect_container, fragment);
        }
        transaction.commitNow();
        tabs = new SimpleColorLabel[]{findViewById(R.id.picselect_tabAll), findViewById(R.id.picselect_tabVideo), findViewById(R.id.picselect_tabPhoto)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setSelectedColor(ContextCompat.getColor(this, R.color.picselect_tab_selected));
            tabs[i].setNormalColor(ContextCompat.getColor(this, R.color.picselect_tab_normal));
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
        Observable.fromCallable(this::queryMedia)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(this)))
                .subscribe(list -> {
                    for (SelectMediaEntity entity : list) {
                        fragments[0].mediaList.add(entity);
                        fragments[entity.isVideo() ? 1 : 2].mediaList.add(entity);
                    }
                    refreshAllPosition();
                });
    }

    private List<SelectMediaEntity> queryMedia() {
        List<SelectMediaEntity> list = AlbumLoader.load(this, 1);
        list.addAll(AlbumLoader.load(this, 2));
        return list;
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? tabs[i].getSelectedColor() : tabs[i].getNormalColor());
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }

    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /** Confirm: checks the chosen files off the main thread, then MediaSelectObserver hands them on. */
    public void handleSelectedMedia() {
        handlerDialog = ProgressDialog.show(this, null, getString(R.string.picselect_handling));
        List<SelectMediaEntity> selected = new ArrayList<>(SelectionStore.selected);
        Observable.fromCallable(() -> {
                    selected.removeIf(entity -> !new File(entity.getPath()).isFile());
                    return !selected.isEmpty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(this)))
                .subscribe(new MediaSelectObserver(this, selected));
    }

    public void hideHandlerDialog() {
        if (handlerDialog != null) {
            handlerDialog.dismiss();
        }
    }

    /** The chosen items or their order changed: every page and the confirm count show it. */
    public void refreshAllPosition() {
        for (BaseSelectFragment fragment : fragments) {
            fragment.refresh();
        }
        tvConfirm.setText(getString(R.string.picselect_confirm_count, SelectionStore.selected.size()));
    }

    public void goPreview(int kind, int position) {
        MaterialPreviewActivity.sDataList = fragments[kind].mediaList;
        startActivity(new Intent(this, MaterialPreviewActivity.class).putExtra("position", position));
    }
}
