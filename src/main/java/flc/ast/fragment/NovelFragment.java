/*
 * Loads the long and short novel lists from the SharedPreferences keys "long_novel" and
 * "short_novel". Each list goes to its own adapter, which swaps it with an empty label when it is
 * empty. A long press records which list, which list object and which position were chosen, then
 * opens NovelEditDialog. Its modify, edit and delete callbacks use that recorded state, so they
 * are valid only after showEditDialog has run. Child activities receive their input through static
 * fields, and a RESULT_OK return reloads both lists.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.DetailNovelActivity;
import flc.ast.activity.NovelManagerActivity;
import flc.ast.activity.QueryNovelActivity;
import flc.ast.adapter.NovelAdapter;
import flc.ast.databinding.FragmentNovelBinding;
import flc.ast.dialog.NovelEditDialog;
import flc.ast.dialog.NovelEditListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import bean.NovelBean;

/**
 * The novels tab: the long and the short novels kept under "long_novel" and "short_novel". A tap
 * on a novel views it, a long press offers modify, edit and delete.
 */
public class NovelFragment extends BaseNoModelFragment<FragmentNovelBinding> implements NovelEditListener {
    /**
     * Request code for every started manager or detail activity; onActivityResult does not check
     * it.
     */
    private final int ENTER_NOVEL_CODE = 240;
    private NovelAdapter mLongAdapter;
    private NovelAdapter mShortAdapter;
    /**
     * mLongType, mNovelList and mPosition are set together by showEditDialog and read by modify,
     * edit and delete.
     */
    private boolean mLongType;
    private List<NovelBean> mNovelList;
    private int mPosition;

    @Override
    public int onCreate() {
        return R.layout.fragment_novel;
    }

    @Override
    public void initView() {
        mLongAdapter = new NovelAdapter();
        mShortAdapter = new NovelAdapter();
        mDataBinding.rvLongNovel.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvLongNovel.setAdapter(mLongAdapter);
        mDataBinding.rvShortNovel.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvShortNovel.setAdapter(mShortAdapter);
        // Both adapters and both add labels share the fragment as their listener; the view id or
        // adapter identity decides which list is meant.
        mLongAdapter.setOnItemClickListener(this);
        mShortAdapter.setOnItemClickListener(this);
        // Long presses on either list go to showEditDialog, which sets the shared selection state.
        mLongAdapter.setOnItemLongClickListener(this::showEditDialog);
        mShortAdapter.setOnItemLongClickListener(this::showEditDialog);
        mDataBinding.tvAddLongNovel.setOnClickListener(this);
        mDataBinding.tvAddShortNovel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loadNovels("long_novel", mLongAdapter, mDataBinding.rvLongNovel, mDataBinding.tvLongEmpty);
        loadNovels("short_novel", mShortAdapter, mDataBinding.rvShortNovel, mDataBinding.tvShortEmpty);
    }

    /**
     * Parses the list stored under key and shows either the list view or the empty label, never
     * both; a missing or unparsable value counts as empty.
     */
    private void loadNovels(String key, NovelAdapter adapter, View list, View empty) {
        List<NovelBean> novels = GsonUtils.fromJson(SPUtils.getInstance().getString(key), new TypeToken<List<NovelBean>>() {
        }.getType());
        if (novels == null) {
            novels = new ArrayList<>();
        }
        // The adapter keeps this list object, so getData later returns it and delete edits it in
        // place.
        adapter.setNewInstance(novels);
        list.setVisibility(novels.isEmpty() ? View.GONE : View.VISIBLE);
        empty.setVisibility(novels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The add label's id picks the long or short list; any other clicked view counts as short.
        NovelManagerActivity.sLongType = v.getId() == R.id.tvAddLongNovel;
        // Clearing the static list keeps a list left over from an earlier modify from being passed
        // to the manager.
        NovelManagerActivity.sDetailNovelList = null;
        startActivityForResult(new Intent(mContext, NovelManagerActivity.class), ENTER_NOVEL_CODE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The viewer gets the adapter's own list and the tapped index, not a copy.
        QueryNovelActivity.sDetailNovelList = ((NovelAdapter) adapter).getData();
        QueryNovelActivity.sCurrentPosition = position;
        startActivity(new Intent(mContext, QueryNovelActivity.class));
    }

    private boolean showEditDialog(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapter identity, not a view id, tells which list was long-pressed.
        mLongType = adapter == mLongAdapter;
        mNovelList = ((NovelAdapter) adapter).getData();
        mPosition = position;
        NovelEditDialog dialog = new NovelEditDialog(mContext);
        dialog.setListener(this);
        dialog.show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    @Override
    public void modify() {
        NovelManagerActivity.sLongType = mLongType;
        NovelManagerActivity.sDetailNovelList = mNovelList;
        NovelManagerActivity.sCurrentPosition = mPosition;
        startActivityForResult(new Intent(mContext, NovelManagerActivity.class), ENTER_NOVEL_CODE);
    }

    @Override
    public void edit() {
        DetailNovelActivity.sLongType = mLongType;
        DetailNovelActivity.sDetailNovelList = mNovelList;
        DetailNovelActivity.sCurrentPosition = mPosition;
        startActivityForResult(new Intent(mContext, DetailNovelActivity.class), ENTER_NOVEL_CODE);
    }

    @Override
    public void delete() {
        // Removes the novel from the adapter's list, then writes the whole list back under the key
        // chosen by mLongType. For example, deleting index 1 of three long novels stores the
        // remaining two under "long_novel".
        mNovelList.remove(mPosition);
        SPUtils.getInstance().put(mLongType ? "long_novel" : "short_novel", GsonUtils.toJson(mNovelList));
        // The reload parses storage again, so both lists and their empty labels update.
        initData();
    }
}
