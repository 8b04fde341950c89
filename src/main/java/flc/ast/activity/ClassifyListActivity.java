/*
 * Lists the books stored under one shelf category in a three-column grid and routes to adding,
 * editing and opening them. The category arrives through the static sBookBean and sPos, which the
 * caller sets before launch. The category's name becomes the title, and the title text is the
 * SPUtils key whose JSON array holds that category's books. getNowBookData reloads from that key
 * each time initData runs, including after a child activity returns RESULT_OK, and switches
 * between the grid and an empty-state view. Request codes tell the child results apart, and
 * leaving through onBackPressed always reports RESULT_OK so the caller can refresh.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BookListAdapter;
import flc.ast.databinding.ActivityClassifyListBinding;
import flc.ast.dialog.BookDeleteDialog;
import flc.ast.dialog.BookEditDialog;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import bean.BookBean;
import reader.BookOpener;

public class ClassifyListActivity extends BaseAc<ActivityClassifyListBinding> {

    /**
     * Request codes tell onActivityResult which child activity a result came from; each of the
     * four values is distinct.
     */
    private int ENTER_ADD_BOOK_CODE = 400;
    private int ENTER_UPDATE_BOOK_CODE = 464;
    private int ENTER_MODIFY_CLASSIFY_CODE = 440;
    private int ENTER_MODIFY_BOOK_CODE = 444;
    /**
     * Set by the caller before launch; positions 0, 1 and 2 give the title a drop-down arrow and
     * make it clickable.
     */
    public static int sPos;
    private List<BookBean> mNewBookBeans = new ArrayList<>();
    private BookListAdapter mBookListAdapter;
    /**
     * Backing list for the grid, created in initView and refilled on every reload.
     */
    private List<BookBean> mBookBeans;
    /**
     * Category being shown. It must be set before this screen starts, because initData reads its
     * name; ClassifyUpdateActivity also rewrites its fields when the category is renamed.
     */
    public static BookBean sBookBean;
    private String mTitleName;
    private String mClassifyName;
    private BookEditDialog mBookEditDialog;
    private BookDeleteDialog mDeleteDialog;

    public static int getEnterModifyBookCode(ClassifyListActivity activity) {
        return activity.ENTER_MODIFY_BOOK_CODE;
    }

    public static List getBookBeans(ClassifyListActivity activity) {
        return activity.mBookBeans;
    }

    public static BookListAdapter getBookListAdapter(ClassifyListActivity activity) {
        return activity.mBookListAdapter;
    }

    public static BookDeleteDialog getDeleteDialog(ClassifyListActivity activity) {
        return activity.mDeleteDialog;
    }

    /**
     * Lets code outside the instance store the delete dialog it creates for this activity.
     */
    public static void setDeleteDialog(ClassifyListActivity activity, BookDeleteDialog deleteDialog) {
        activity.mDeleteDialog = deleteDialog;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classify_list;
    }

    @Override
    public void initView() {
        mBookBeans = new ArrayList<>();
        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(this, 3));
        mBookListAdapter = new BookListAdapter();
        mDataBinding.rvClassify.setAdapter(mBookListAdapter);
        mBookListAdapter.setOnItemClickListener(this);
        mBookListAdapter.addChildClickViewIds(R.id.ivBookShelfEdit);
        mBookListAdapter.setOnItemChildClickListener(this);
        mDataBinding.llEmpty.setOnClickListener(this);
        mDataBinding.includeTop.ivBack.setOnClickListener(this);
        mDataBinding.includeTop.ivMore.setImageResource(R.drawable.icon_tianjia);
    }

    @Override
    public void initData() {
        if (sPos == 0 || sPos == 1 || sPos == 2) {
            mDataBinding.includeTop.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_xiala, 0);
            mDataBinding.includeTop.tvTitle.setOnClickListener(this);
        }
        // The title is set before getNowBookData, because that method reads the title text back as
        // its storage key.
        mClassifyName = sBookBean.name;
        mDataBinding.includeTop.tvTitle.setText(mClassifyName);
        getNowBookData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Adding or modifying a book reloads the list; editing the classify returns to the
            // caller; updating the classify keeps this screen and reloads it under the new name.
            if (requestCode == ENTER_ADD_BOOK_CODE) {
                initData();
            } else if (requestCode == ENTER_MODIFY_CLASSIFY_CODE) {
                setResult(RESULT_OK);
                onBackPressed();
            } else if (requestCode == ENTER_MODIFY_BOOK_CODE) {
                initData();
            } else if (requestCode == ENTER_UPDATE_BOOK_CODE) {
                setResult(RESULT_OK);
                initData();
            }
        }
    }

    private void getNowBookData() {
        mBookBeans.clear();
        // The key is the category name now in the title. A missing key or an empty JSON array
        // leads to the empty-state branch below.
        List<BookBean> classifyBeans = GsonUtils.fromJson(SPUtils.getInstance().getString(mDataBinding.includeTop.tvTitle.getText().toString()), new TypeToken<List<BookBean>>() {
        }.getType());
        // Empty state: the grid and the top-right button are hidden, and the create prompt is
        // shown instead.
        if (classifyBeans == null || classifyBeans.size() == 0) {
            mDataBinding.includeTop.ivMore.setVisibility(View.GONE);
            mDataBinding.rvClassify.setVisibility(View.GONE);
            mDataBinding.ivCreate.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.includeTop.ivMore.setVisibility(View.VISIBLE);
            // The top-right button gets its click handler only when the category already holds
            // books.
            mDataBinding.includeTop.ivMore.setOnClickListener(this);
            mDataBinding.ivCreate.setVisibility(View.GONE);
            mDataBinding.rvClassify.setVisibility(View.VISIBLE);
            mBookBeans.addAll(classifyBeans);
            // Sorted in place with BookDateComparator before being handed to the adapter, so the
            // adapter shows the sorted order.
            getSortShotBefore(mBookBeans);
            mBookListAdapter.setList(mBookBeans);
        }
    }

    private void getSortShotBefore(List<BookBean> dates) {
        Collections.sort(dates, new BookDateComparator());
    }

    /**
     * Parses from index 0 with a new SimpleDateFormat on each call. On text that does not match
     * the pattern, this parse overload returns null instead of throwing.
     */
    public static Date stringToDate(String dateString, String pattern) {
        ParsePosition position = new ParsePosition(0);
        return new SimpleDateFormat(pattern).parse(dateString,
                position);
    }

    @Override
    public void onBackPressed() {
        // The result is set before the superclass closes the screen, so hardware back and the back
        // icon both report RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            setResult(RESULT_OK);
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Hands this category to BookManagerActivity through that class's static fields rather
        // than the intent. Its OK result comes back under ENTER_ADD_BOOK_CODE and reloads the
        // list.
        if (id == R.id.ivAddBook || id == R.id.sureTxt) {
            BookManagerActivity.sAddType = true;
            BookManagerActivity.sBookBean = sBookBean;
            startActivityForResult(new Intent(mContext, BookManagerActivity.class), ENTER_ADD_BOOK_CODE);
        } else if (id == R.id.ivManage) {
            // ClassifyUpdateActivity reads sBookBean to get the current name; an OK result both
            // marks this screen's result OK and reloads it under the renamed key.
            startActivityForResult(new Intent(this, ClassifyUpdateActivity.class), ENTER_UPDATE_BOOK_CODE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The edit icon opens a BookEditDialog whose listener knows the tapped position; a tap
        // anywhere else opens the book file at the stored bookPath.
        if (view.getId() == R.id.ivBookShelfEdit) {
            mBookEditDialog = new BookEditDialog(this);
            mBookEditDialog.setListener(new BookItemActionListener(position, 0, this));
            mBookEditDialog.show();
        } else {
            BookOpener.open(mContext, FileUtils.getFileByPath(mBookListAdapter.getItem(position).bookPath));
        }
    }
}
