/*
 * Shows one novel entry read-only. The caller sets sDetailNovelList and sCurrentPosition before
 * starting this screen, and initData then shows that entry's title and name fields in two text
 * views. The top bar offers only a back button.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityQueryNovelBinding;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;

import bean.NovelBean;

public class QueryNovelActivity extends BaseAc<ActivityQueryNovelBinding> {

    public static List<NovelBean> sDetailNovelList;
    public static int sCurrentPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_query_novel;
    }

    @Override
    public void initView() {
        mDataBinding.includeTop.ivMore.setVisibility(View.GONE);
        mDataBinding.includeTop.tvTitle.setText(R.string.query_novel);
        mDataBinding.includeTop.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both statics must be set, with the position in range, before this screen starts.
        mDataBinding.titleText.setText(sDetailNovelList.get(sCurrentPosition).title);
        // The content text shows the entry's name field.
        mDataBinding.contentText.setText(sDetailNovelList.get(sCurrentPosition).name);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
