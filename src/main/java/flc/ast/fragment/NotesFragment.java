/*
 * Shows saved records, stored as JSON under the "record" key in SPUtils, in a vertical list with
 * an empty-state text. initView must run before initData, because it creates beanList and the
 * adapter that initData fills. Adding or opening a record and the all-records screen are launched
 * for a result, so a RESULT_OK return rereads storage. Opening a record hands the detail activity
 * the shared beanList and the tapped position through static fields.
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
import flc.ast.activity.AllRecordActivity;
import flc.ast.activity.RecordDetailActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.FragmentNotesBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import bean.RecordBean;

public class NotesFragment extends BaseNoModelFragment<FragmentNotesBinding> {
    private RecordAdapter recordAdapter;                //记录适配器
    private List<RecordBean> beanList;                  //记录列表
    private final int ENTER_ADD_RECODE_CODE = 230;      //进入记录详情页面请求码


    @Override
    public void initData() {
        //清除记录列表中的所有记录
        beanList.clear();
        // Because beanList is cleared first, a reload replaces its contents rather than appending;
        // if nothing parses, beanList stays empty.
        List<RecordBean> list = GsonUtils.fromJson(SPUtils.getInstance().getString("record"), new TypeToken<List<RecordBean>>() {}.getType());    //记录列表以Json保存，所以需要转化
        //判断数据是否为空
        if(list != null && list.size() != 0){
            //将记录全部添加到要展示的记录列表中
            beanList.addAll(list);
            //更新记录查看样式
            mDataBinding.tvNoRecord.setVisibility(View.GONE);
            // Below, the adapter gets the parsed list itself while beanList keeps its own copy of
            // the items, both in stored order, so adapter positions also index beanList.
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            //适配器更新数据
            recordAdapter.setNewInstance(list);
        }else{
            // Null or empty stored data leaves beanList empty and hides the list.
            mDataBinding.tvNoRecord.setVisibility(View.VISIBLE);
            mDataBinding.rvRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        //统计事件
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer);
        // Two separate stat hooks, one for each of eventContainer and rlBanner.
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.rlBanner);
        //设置状态栏透明
        StatusBarUtils.setStatusBarTranslate(mActivity);
        //在初始化记录列表时，列表为空
        beanList = new ArrayList<>();
        //初始化记录列表，并设置适配器
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter and beanList are created only here, so initData, which clears beanList and
        // fills the adapter, depends on initView having run first.
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        // Clicks on the add button and the show-all icon are handled in onClickCallback.
        mDataBinding.tvAddRecode.setOnClickListener(this);
        mDataBinding.ivShowAll.setOnClickListener(this);
        recordAdapter.setOnItemClickListener(this);
    }

    /**
     * 重写二级页面回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码:-1
     * @param data        二级页面朝当前页面传递的意图
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that returns RESULT_OK reloads, whether it came from the detail screen
        // (230) or the all-records screen (100).
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_notes;
    }

    /**
     * 实现内部的点击效果
     * @param v onclick
     */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.tvAddRecode){
            // Adding uses the same request code, 230, as opening an item, and the result handling
            // does not tell them apart.
            startActivityForResult(new Intent(mContext, RecordDetailActivity.class), ENTER_ADD_RECODE_CODE);
        }else if(id == R.id.ivShowAll){
            startActivityForResult(new Intent(mContext, AllRecordActivity.class), 100);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail activity gets this same beanList instance, not a copy, together with the
        // tapped position, which indexes it because it matches the adapter's order.
        RecordDetailActivity.recordBeans = beanList;
        RecordDetailActivity.mCurrentPosition = position;
        startActivityForResult(new Intent(mContext, RecordDetailActivity.class), ENTER_ADD_RECODE_CODE);
    }
}
