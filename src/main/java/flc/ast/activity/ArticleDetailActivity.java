/*
 * Shows an article's theme, length and text, and copies the text to the clipboard on request. The
 * caller picks the mode through static fields set before launch. When sAddType is true, saved
 * articles are loaded from the "article" preference key into mCreateBeans, and ArticleGenModule is
 * asked to generate an article for sTheme and sMaxLength, with an AdCallbackAdapter built from
 * this activity and 18 as the callback. Otherwise sContent is shown as given. Static accessors
 * expose the loaded list and the current item outside the instance.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.stark.articlegen.lib.ArticleGenModule;

import bean.ArticleItem;
import app.ads.callback.AdCallbackAdapter;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityArticleDetailBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class ArticleDetailActivity extends BaseAc<ActivityArticleDetailBinding> {
    public static Boolean sAddType;
    public static String sContent;
    public static int sMaxLength;
    public static String sTheme;
    private ArticleItem mCreateBean;
    private List<ArticleItem> mCreateBeans = new ArrayList();

    @Override
    public int onCreate() { 
        return R.layout.activity_article_detail;
    }

    @Override
    public void initData() {
        // sAddType is a Boolean, so it must be set to a non-null value before launch; unboxing
        // null throws here.
        if (sAddType) {
            List<ArticleItem> createBeans = GsonUtils.fromJson(SPUtils.getInstance().getString("article"), new TypeToken<List<ArticleItem>>() {
            }.getType());
            if (!(createBeans == null || createBeans.size() == 0)) {
                // A missing or empty saved list leaves mCreateBeans empty rather than null.
                this.mCreateBeans.addAll(createBeans);
            }
            this.mDataBinding.tvArticleTheme.setText(getString(R.string.emotionTheme) + sTheme);
            this.mDataBinding.tvArticleLength.setText(getString(R.string.content_length) + sMaxLength);
            ArticleGenModule.articleGenApi().genArticle(this, sTheme, sMaxLength, new AdCallbackAdapter(this, 18));
            // Generation mode returns here, so the content view is not filled from sContent.
            return;
        }
        this.mDataBinding.tvArticleTheme.setText(getString(R.string.emotionTheme) + sTheme);
        this.mDataBinding.tvArticleLength.setText(getString(R.string.content_length) + sMaxLength);
        this.mDataBinding.tvArticleContent.setText(sContent);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.eventContainer);
        this.mDataBinding.ivArticleDetailBack.setOnClickListener(this);
        this.mDataBinding.tvCopy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id != R.id.tvCopy) {
            super.onClick(v);
        } else {
            String content = this.mDataBinding.tvArticleContent.getText().toString();
            ((ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), content));
            Toast.makeText(this.mContext, getString(R.string.extract_copy), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The caller sees success on every back press.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    public static List  getCreateBeans(ArticleDetailActivity articleDetailActivity) {
        return articleDetailActivity.mCreateBeans;
    }

    public static ArticleItem  getCreateBean(ArticleDetailActivity articleDetailActivity) {
        return articleDetailActivity.mCreateBean;
    }

    public static void  setCreateBean(ArticleDetailActivity articleDetailActivity, ArticleItem createBean) {
        articleDetailActivity.mCreateBean = createBean;
        
    }
}
