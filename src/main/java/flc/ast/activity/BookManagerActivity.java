/*
 * Adds a book or edits an existing one. A book is a cover path, a text-file path, a name and a
 * group, and each group is stored as a JSON list of BookBean under a preference key equal to the
 * group name. The caller sets the static sAddType, sBookBean and sClassifyName before launch;
 * being static, they keep their values until set again. Cover and file come back through
 * onActivityResult and the group through a selection dialog. The save button validates the fields,
 * then runs saveBook or ModifyBook, each ending with RESULT_OK and finish on success.
 */
package flc.ast.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import bean.BookBean;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityBookManagerBinding;
import flc.ast.dialog.BookClassifyListDialog;
import ads.dispatch.AdEventRelay;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class BookManagerActivity extends BaseAc<ActivityBookManagerBinding> {

    /**
     * Working copy of one group's books: initData fills it from sBookBean's group, and saveBook
     * replaces it with the selected group's books before use.
     */
    private List<BookBean> mBookBeans;

    public static final int ENTER_ADD_BOOK_CODE = 300;
    public static boolean sAddType;

    public static BookBean sBookBean;
    private String mBookCover;

    private String mBookPath;

    private String mFileName;

    private String mClassifyName;
    public static String sClassifyName;

    private BookClassifyListDialog mClassifyListDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_book_manager;
    }

    @Override
    public void initData() {
        if (sAddType) {  // Add book首次进入
            mDataBinding.tvBookTitle.setText(R.string.novel_add);
        } else {  // Modify book首次进入
            mDataBinding.llBookClassify.setVisibility(View.VISIBLE);
            mDataBinding.tvBookTitle.setText(R.string.novel_modify);
            mDataBinding.etBookName.setText(sBookBean.bookName);
            mDataBinding.tvBookFileName.setText(FileUtils.getFileName(sBookBean.bookPath));
            mClassifyName = sClassifyName;
            mBookCover = sBookBean.bookCover;
            mBookPath = sBookBean.bookPath;
            mDataBinding.tvClassifyName.setText(mClassifyName);
            Glide.with(this).load(sBookBean.bookCover).into(mDataBinding.ivBookCover);
        }
        // This runs in both modes, so sBookBean must be non-null even when adding. mBookBeans is
        // created in initView, which must run first; a missing key leaves it empty.
        List<BookBean> bookBeans = GsonUtils.fromJson(SPUtils.getInstance().getString(sBookBean.classifyName), new TypeToken<List<BookBean>>() {
        }.getType());
        if (bookBeans != null) mBookBeans.addAll(bookBeans);
    }

    @Override
    public void initView() {
        mBookBeans = new ArrayList<>();
        mDataBinding.ivBookBack.setOnClickListener(this);
        mDataBinding.ivAddCover.setOnClickListener(this);
        mDataBinding.tvNovelFromPhone.setOnClickListener(this);
        mDataBinding.llBookClassify.setOnClickListener(this);
        mDataBinding.tvBookSave.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_ADD_BOOK_CODE) {//手机小说
                // With RESULT_OK, data must be non-null and carry the extra.
                mBookPath = data.getStringExtra("bookPath");
                mFileName = FileUtils.getFileName(mBookPath);
                mDataBinding.tvBookFileName.setText(mFileName);
            } else if (requestCode == ENTER_ADD_COVER_CODE) {//添加书籍封面
                String bookCover = data.getStringExtra("path");
                Glide.with(this).load(bookCover).into(mDataBinding.ivBookCover);
                mBookCover = bookCover;
            }
        }
    }

    public static final int ENTER_ADD_COVER_CODE = 220;

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too fast are dropped, not queued.
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddCover:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.storage_permission))
                        .callback(new BookAlbumPermissionCallback(this))
                        .request();
                break;
            case R.id.tvNovelFromPhone:
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc("需要所有文件管理权限，用于读取手机小说文件")
                        .callback(new LocalNovelPermissionCallback(this)).request();
                break;
            case R.id.tvBookClassify:
                mClassifyListDialog = new BookClassifyListDialog(this);
                // The dialog is given the currently shown group name as its selection.
                mClassifyListDialog.mSelName = mDataBinding.tvClassifyName.getText().toString();
                mClassifyListDialog.setListener(new AdEventRelay(this, 19));
                mClassifyListDialog.show();
                break;
            case R.id.tvBookSave:
                // These checks apply in both modes. saveBook repeats them and also requires a
                // group, while ModifyBook uses the group taken from sClassifyName in initData.
                if (mBookCover == null) {
                    ToastUtils.showShort(R.string.please_add_book_cover);
                    return;
                }
                if (mBookPath == null) {
                    ToastUtils.showShort(R.string.please_add_book_txt_path);
                    return;
                }
                if (mDataBinding.etBookName.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(R.string.please_add_book_name);
                    return;
                }
                if (sAddType) saveBook();
                else ModifyBook();
                break;
            default:
                break;
        }
    }

    private void ModifyBook() {
        // Captured before any change, so the old group can be rewritten without the edited entry
        // when the group changes.
        String oldClaName = sBookBean.classifyName;
        // Every entry equal to sBookBean is removed from the old group's copy. i-- re-checks the
        // index the next entry shifted into, so adjacent matches are all removed.
        for (int i = 0; i < mBookBeans.size(); i++) {
            if (mBookBeans.get(i).equals(sBookBean)) {
                Log.e("BookManagerActivity", "相同删除");
                mBookBeans.remove(i);
                i--;
            }
        }
        // Example, group changed from A to B: B's list gets the rebuilt book appended, or becomes
        // a new one-item list if B is empty or missing. Then A is rewritten without the old entry.
        if (!oldClaName.equals(mClassifyName)) {//修改前后书籍分类不一样,则需要改变分类
            List<BookBean> bookBeans = GsonUtils.fromJson(SPUtils.getInstance().getString(mClassifyName), new TypeToken<List<BookBean>>() {
            }.getType());
            if (bookBeans == null || bookBeans.size() == 0) {//新分类不存在，需要新创建分类
                List<BookBean> newClassifyBooks = new ArrayList<>();
                newClassifyBooks.add(new BookBean(mClassifyName, mBookCover, mBookPath,
                        mDataBinding.etBookName.getText().toString().trim(), TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
                SPUtils.getInstance().put(mClassifyName, GsonUtils.toJson(newClassifyBooks));
            } else {//新分类存在，需要判断名称是否出现相同
                boolean exist = false;
                for (BookBean bookBean : bookBeans) {
                    if (bookBean.bookName.equals(mDataBinding.etBookName.getText().toString().trim())) {
                        exist = true;
                    }
                }
                // On a duplicate name in the new group, the method returns before rewriting the
                // old group, so storage is left unchanged.
                if (exist) {//名称重复
                    ToastUtils.showShort(R.string.book_name_exist);
                    return;
                } else {
                    bookBeans.add(new BookBean(mClassifyName, mBookCover, mBookPath, mDataBinding.etBookName.getText().toString().trim(),
                            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
                    SPUtils.getInstance().put(mClassifyName, GsonUtils.toJson(bookBeans));
                }
            }
            SPUtils.getInstance().put(oldClaName, GsonUtils.toJson(mBookBeans));
        } else {//修改前后书籍分类一样
            // The old entry was already removed, so keeping the book's own name passes. Example: A
            // holds [X, Y]; editing X leaves [Y], the name X is not found, and the saved list
            // becomes [Y, X].
            if (isExistName(mDataBinding.etBookName.getText().toString().trim())) {
                ToastUtils.showShort(R.string.book_name_exist);
                return;
            }
            // The rebuilt entry goes to the end of the list with the current time, so the original
            // position and timestamp are not kept.
            mBookBeans.add(new BookBean(mClassifyName, mBookCover, mBookPath, mDataBinding.etBookName.getText().toString().trim(),
                    TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
            SPUtils.getInstance().put(mClassifyName, GsonUtils.toJson(mBookBeans));
        }
        ToastUtils.showShort(R.string.modify_success);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Exact, case-sensitive match on bookName; callers trim the input first.
     */
    private boolean isExistName(String bookName) {
        boolean exist = false;
        for (BookBean bookBean : mBookBeans) {
            if (bookBean.bookName.equals(bookName)) exist = true;
        }
        return exist;
    }

    private void saveBook() {  // 添加书籍
        if (mBookCover == null) {
            ToastUtils.showShort(R.string.please_add_book_cover);
            return;
        }
        if (mBookPath == null) {
            ToastUtils.showShort(R.string.please_add_book_txt_path);
            return;
        }
        if (mDataBinding.etBookName.getText().toString().trim().equals("")) {
            ToastUtils.showShort(R.string.please_add_book_name);
            return;
        }
        // Only adding requires a chosen group here.
        if (mClassifyName == null) {
            ToastUtils.showShort(R.string.please_select_classify);
            return;
        }
        // mBookBeans is replaced by the selected group's books before the name check and the append.
        mBookBeans.clear();
        List<BookBean> bookBeans = GsonUtils.fromJson(SPUtils.getInstance().getString(mClassifyName), new TypeToken<List<BookBean>>() {
        }.getType());
        // A group with no saved list starts empty, so its first book creates the key when saved.
        if (bookBeans != null) mBookBeans.addAll(bookBeans);
        // Example: group B holds [P]. Adding P is rejected with a toast, while adding Q writes [P,
        // Q] under B.
        if (isExistName(mDataBinding.etBookName.getText().toString().trim())) {
            ToastUtils.showShort(R.string.book_name_exist);
            return;
        }
        mBookBeans.add(new BookBean(mClassifyName, mBookCover, mBookPath, mDataBinding.etBookName.getText().toString().trim()
                , TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
        SPUtils.getInstance().put(mClassifyName, GsonUtils.toJson(mBookBeans));
        ToastUtils.showShort(R.string.add_success);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Static setter that lets code outside the instance set the chosen group.
     */
    public static void setClassifyName(BookManagerActivity bookManagerActivity, String classifyName) {
        bookManagerActivity.mClassifyName = classifyName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mClassifyName = null;
    }
}
