/*
 * Reads the classify list from SharedPreferences key "classify" and, for each classify, the books
 * stored under the classify's name. It shows the classifies and the merged books in two 3-column
 * grids. Dialogs and other classes write to those keys and then call initData, or return RESULT_OK
 * from a started activity to trigger it. Static accessors let HomeDeleteListener and other helpers
 * reach the private adapter, list, dialog and request code.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.BookItemActionListener;
import flc.ast.activity.ClassifyListActivity;
import flc.ast.adapter.BookListAdapter;
import flc.ast.adapter.HomeBookAdapter;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.BookDeleteDialog;
import flc.ast.dialog.BookEditDialog;
import flc.ast.dialog.ClassifyRenameDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import bean.BookBean;
import reader.BookOpener;

/**
 * The bookshelf: the classifies stored under "classify" in a grid (a tap opens the classify's
 * books), a new classify from a typed name, and the books of all classifies, each opened with a
 * tap and edited or deleted from its edit icon.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Request codes passed to startActivityForResult; onActivityResult ignores them and reloads on
     * any RESULT_OK.
     */
    private final int ENTER_CLASSIFY_CODE = 500;
    private final int ENTER_MODIFY_BOOK_CODE = 544;
    private HomeBookAdapter mHomeBookAdapter;
    private BookListAdapter mBookListAdapter;
    /**
     * One list object is reused; initData clears and refills it and hands it to mBookListAdapter.
     */
    private List<BookBean> mBookBeans = new ArrayList<>();
    private BookDeleteDialog mDeleteDialog;

    /**
     * Returns the fragment's live list, so changes a caller makes show up in the adapter's data.
     */
    public static List getBookBeans(HomeFragment fragment) {
        return fragment.mBookBeans;
    }

    public static BookListAdapter getBookListAdapter(HomeFragment fragment) {
        return fragment.mBookListAdapter;
    }

    public static BookDeleteDialog getDeleteDialog(HomeFragment fragment) {
        return fragment.mDeleteDialog;
    }

    public static void setDeleteDialog(HomeFragment fragment, BookDeleteDialog deleteDialog) {
        fragment.mDeleteDialog = deleteDialog;
    }

    public static int getEnterModifyBookCode(HomeFragment fragment) {
        return fragment.ENTER_MODIFY_BOOK_CODE;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.rvHomeClassify.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHomeBookAdapter = new HomeBookAdapter();
        mDataBinding.rvHomeClassify.setAdapter(mHomeBookAdapter);
        mHomeBookAdapter.setOnItemClickListener((adapter, view, position) -> {
            // ClassifyListActivity takes its input from static fields, so they are set before the
            // activity is started.
            ClassifyListActivity.sPos = position;
            ClassifyListActivity.sBookBean = mHomeBookAdapter.getItem(position);
            startActivityForResult(new Intent(mContext, ClassifyListActivity.class), ENTER_CLASSIFY_CODE);
        });
        mDataBinding.rvHomeBook.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBookListAdapter = new BookListAdapter();
        mDataBinding.rvHomeBook.setAdapter(mBookListAdapter);
        // The tapped book's bookPath is turned into a File and opened.
        mBookListAdapter.setOnItemClickListener((adapter, view, position) ->
                BookOpener.open(mContext, FileUtils.getFileByPath(mBookListAdapter.getItem(position).bookPath)));
        // Only taps on ivBookShelfEdit inside an item reach the child click listener below.
        mBookListAdapter.addChildClickViewIds(R.id.ivBookShelfEdit);
        mBookListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BookEditDialog bookEditDialog = new BookEditDialog(mContext);
            // The listener carries the tapped position and this fragment, from which
            // HomeDeleteListener later reads the book.
            bookEditDialog.setListener(new BookItemActionListener(position, 1, this));
            bookEditDialog.show();
        });
        mDataBinding.ivAddClassify.setOnClickListener(v -> {
            ClassifyRenameDialog classifyRenameDialog = new ClassifyRenameDialog(mContext);
            classifyRenameDialog.setListener(this::addClassify);
            classifyRenameDialog.show();
        });
    }

    /**
     * Appends a classify entry (name, and classifyName, the key of its books) to "classify"; a
     * name already in use is refused.
     */
    private void addClassify(String name) {
        // Classifies are BookBean entries; only name and classifyName are filled in.
        List<BookBean> classifyBeans = readList("classify");
        for (BookBean bean : classifyBeans) {
            // Names are compared exactly and case-sensitively, so "Novel" and "novel" can both
            // exist.
            if (bean.name.equals(name)) {
                ToastUtils.showShort(R.string.classify_name_exist);
                return;
            }
        }
        BookBean classifyBean = new BookBean(name, null, null, null, null);
        classifyBean.name = name;
        classifyBeans.add(classifyBean);
        // The whole list is serialized and written back under "classify", replacing the previous
        // value.
        SPUtils.getInstance().put("classify", GsonUtils.toJson(classifyBeans));
        initData();
    }

    private List<BookBean> readList(String key) {
        // The stored JSON string is parsed as a list of BookBean; a result of null becomes an
        // empty list, so callers can iterate without checks.
        List<BookBean> list = GsonUtils.fromJson(SPUtils.getInstance().getString(key), new TypeToken<List<BookBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void initData() {
        List<BookBean> classifyBeans = readList("classify");
        // Clearing first keeps repeated reloads from duplicating books.
        mBookBeans.clear();
        for (BookBean classifyBean : classifyBeans) {
            // Books are looked up under each classify's name. With classifies A (2 books) and B (1
            // book), the grid shows 3 books: A's two, then B's one.
            mBookBeans.addAll(readList(classifyBean.name));
        }
        // The classify grid gets the freshly parsed list, and the book grid gets the reused merged
        // list.
        mHomeBookAdapter.setList(classifyBeans);
        mBookListAdapter.setList(mBookBeans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity that returns RESULT_OK causes a full reload, whatever the request
        // code.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
