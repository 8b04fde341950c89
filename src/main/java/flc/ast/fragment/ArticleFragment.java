/*
 * Lists generated articles, stored as JSON under the "article" key in SPUtils, in a three-column
 * grid, and starts article generation or viewing. Input for ArticleDetailActivity goes through its
 * static fields (sMaxLength, sTheme, sAddType, sContent), set just before launch, not through
 * intent extras. A new article is launched for a result, so a RESULT_OK return reloads the list
 * through initData. Clearing empties the in-memory list, the stored JSON and the grid together.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.ArticleDetailActivity;
import flc.ast.adapter.ArticleAdapter;
import flc.ast.databinding.FragmentArticleBinding;
import flc.ast.dialog.CharNumberDialog;
import flc.ast.dialog.CharNumberListener;
import flc.ast.dialog.ClearDialog;
import flc.ast.dialog.ClearListener;

import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import bean.ArticleItem;

public class ArticleFragment extends BaseNoModelFragment<FragmentArticleBinding> {

    /**
     * Target article length in characters; it starts at 1000, and genArticle accepts it only
     * between 1 and 10000.
     */
    private int mLength = 1000;
    /**
     * The list parsed from preferences, in display order; it may be null after initData, which is
     * why the clear button checks for null.
     */
    private List<ArticleItem> beans;
    private ArticleAdapter mArticleAdapter;
    private CharNumberDialog mCharNumberDialog;

    /**
     * 设置文本长度
     *
     * @param fragment 目标页面
     * @param length   文本长度，默认为1000
     */
    public static void setFragmentLength(ArticleFragment fragment, int length) {
        // There is no range check here; a bad value is caught only when genArticle validates it.
        fragment.mLength = length;
    }

    /**
     * 生成文章
     */
    private void genArticle() {
        // 存储主题内容材料
        String text = mDataBinding.etTheme.getText().toString();
        // An empty theme stops generation and moves focus to the theme input.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.select_theme_tip);
            mDataBinding.etTheme.requestFocus();
            return;
        }
        // Lengths outside 1..10000, for example 0 or 12000, are rejected and focus moves to the
        // length control.
        if (mLength <= 0 || mLength > 10000) {
            ToastUtils.showShort(R.string.article_length_tip);
            mDataBinding.tvLeft.requestFocus();
            return;
        }
        // The detail activity reads these statics, so they are assigned before the launch;
        // sAddType true marks a new article.
        ArticleDetailActivity.sMaxLength = mLength;
        ArticleDetailActivity.sTheme = text;
        ArticleDetailActivity.sAddType = true;
        // Request code 200 is not checked on return; onActivityResult reloads on any RESULT_OK.
        startActivityForResult(new Intent(mContext, ArticleDetailActivity.class), 200);
    }

    /**
     * 清除所有记录
     */
    private void showClearDialog() {
        ClearDialog clearDialog = new ClearDialog(mContext);
        clearDialog.setListener(new ClearListener() {
            @Override
            public void success() {
                // beans is the same list shown in the adapter; after clearing, the empty list is
                // saved as "[]", so the next initData finds no articles.
                beans.clear();
                SPUtils.getInstance().put("article", GsonUtils.toJson(beans));
                mArticleAdapter.setList(beans);
                mDataBinding.tvNoArticle.setVisibility(View.VISIBLE);
                mDataBinding.rvList.setVisibility(View.GONE);
            }
        });
        clearDialog.show();
    }

    @Override
    public void initData() {
        beans = GsonUtils.fromJson(SPUtils.getInstance().getString("article"), new TypeToken<List<ArticleItem>>() {
        }.getType());
        // Missing or empty data shows the empty-state text instead of the grid.
        if (beans == null || beans.size() == 0) {
            mDataBinding.tvNoArticle.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        } else {
            mDataBinding.tvNoArticle.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            // The stored order is reversed in place, so the last stored entry appears first and
            // click positions match both beans and the adapter.
            Collections.reverse(beans);
            mArticleAdapter.setList(beans);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance()
                .statEvent1(getActivity(), mDataBinding.container);
        mArticleAdapter = new ArticleAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.setAdapter(mArticleAdapter);
        // Item clicks and clicks on the three views are registered with the fragment itself.
        mArticleAdapter.setOnItemClickListener(this);
        mDataBinding.tvLeft.setOnClickListener(this);
        mDataBinding.tvRightAll.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
    }

    /**
     * 重写二级页面回调
     * @param requestCode 请求码
     * @param resultCode 结果码:-1
     * @param data 二级页面朝当前页面传递的意图
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that returns RESULT_OK triggers a reload.
        if (resultCode == Activity.RESULT_OK){
            // Reloading rereads preferences, so an article saved by the detail screen appears
            // after returning.
            initData();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_article;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvRightAll) {
            // Clearing is offered only when there is at least one article.
            if (beans == null || beans.size() == 0) {
                ToastUtils.showShort(R.string.please_generate_first);
                return;
            }
            showClearDialog();
        }else if (id == R.id.tvNext) {
            genArticle();
        }else if (id == R.id.tvLeft) {
            // A new dialog is built on each click; the chosen length only updates mLength and is
            // validated when generating.
            mCharNumberDialog = new CharNumberDialog(mContext);
            mCharNumberDialog.setListener(new CharNumberListener() {
                @Override
                public void success(int length) {
                    setFragmentLength(ArticleFragment.this, length);
                }
            });
            mCharNumberDialog.show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opening an existing item passes its stored length, theme and content with sAddType
        // false. It starts without a result, so the list does not reload on return.
        ArticleDetailActivity.sMaxLength = mArticleAdapter.getItem(position).maxLength;
        ArticleDetailActivity.sTheme = mArticleAdapter.getItem(position).theme;
        ArticleDetailActivity.sAddType = false;
        ArticleDetailActivity.sContent = mArticleAdapter.getItem(position).content;
        startActivity(ArticleDetailActivity.class);
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
