/*
 * Builds bindings by reflection from a table filled once at class load, where each layout id maps
 * to a binding class and the ids of its views in constructor order. getDataBinder finds the entry,
 * builds the arguments from the root view and calls the class's first public constructor. A
 * parameter typed as a binding is bound through DataBindingUtil.bind, which reads the included
 * view's tag and comes back here through getLayoutId and then getDataBinder. Layouts missing from
 * the table, and every multi-view request, get null.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Constructor;

import flc.ast.R;
import flc.ast.databinding.*;

/**
 * What the data-binding compiler generates (DataBindingUtil loads it by this name): makes the
 * *BindingImpl of a layout, passing its views in constructor order. An included layout's
 * parameter gets the binding of the include, bound through its "layout/NAME_0" root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id; each value is a two-element array, the impl Class at index 0
     * and the int[] of view ids at index 1, which getDataBinder casts back.
     */
    private static final SparseArray<Object[]> BINDINGS = new SparseArray<>();

    static {
        // Each id list must follow the impl constructor's parameters after the component and root:
        // the id at position k fills parameter k + 2.
        add(R.layout.activity_all_record, ActivityAllRecordBindingImpl.class, R.id.ivBack, R.id.ivAllRecordDelete, R.id.ivRecordType, R.id.llNoRecord, R.id.eventContainer, R.id.rvRecord, R.id.tvRecordTitle);
        add(R.layout.activity_article_detail, ActivityArticleDetailBindingImpl.class, R.id.ivBack, R.id.tvCopy, R.id.eventContainer, R.id.tvArticleLength, R.id.tvArticleContent, R.id.tvArticleTheme);
        add(R.layout.activity_book_manager, ActivityBookManagerBindingImpl.class, R.id.etBookName, R.id.ivAddCover, R.id.ivBack, R.id.roundImage, R.id.tvBookClassify, R.id.tvBookSave, R.id.tvNovelFromPhone, R.id.tvBookFileName, R.id.tvTitle, R.id.tvClassifyName);
        add(R.layout.activity_choose_album, ActivityChooseAlbumBindingImpl.class, R.id.ivBack, R.id.emptyView, R.id.sureTxt, R.id.eventContainer, R.id.rvChooseAlbum);
        add(R.layout.activity_classify_list, ActivityClassifyListBindingImpl.class, R.id.includeTop, R.id.ivCreate, R.id.ivAddBook, R.id.rvList);
        add(R.layout.activity_classify_update, ActivityClassifyUpdateBindingImpl.class, R.id.etClassify, R.id.includeTop, R.id.roundImage);
        add(R.layout.activity_detail_novel, ActivityDetailNovelBindingImpl.class, R.id.etContent, R.id.ivBack, R.id.finishTxt, R.id.tvName, R.id.tvTitle);
        add(R.layout.activity_local_novel_file, ActivityLocalNovelFileBindingImpl.class, R.id.rvLocalNovel, R.id.titleBar);
        add(R.layout.activity_novel_manager, ActivityNovelManagerBindingImpl.class, R.id.etName, R.id.ivAdd, R.id.ivAddNovel, R.id.ivBack, R.id.roundImage, R.id.container, R.id.tvTitle);
        add(R.layout.activity_query_novel, ActivityQueryNovelBindingImpl.class, R.id.includeTop, R.id.tvName, R.id.tvContent);
        add(R.layout.activity_record_detail, ActivityRecordDetailBindingImpl.class, R.id.etRecordContent, R.id.etRecordTitle, R.id.ivBack, R.id.tvSure, R.id.llColor, R.id.eventContainer, R.id.rvColor, R.id.tvTitle);
        add(R.layout.dialog_back_home_style, DialogBackHomeStyleBindingImpl.class, R.id.firstImage, R.id.secondImage);
        add(R.layout.dialog_book_delete_style, DialogBookDeleteStyleBindingImpl.class, R.id.firstImage, R.id.secondImage, R.id.tvDeleteHint);
        add(R.layout.dialog_book_edit_style, DialogBookEditStyleBindingImpl.class, R.id.tvCancel, R.id.tvEditBook, R.id.tvDelete);
        add(R.layout.dialog_classify_list_style, DialogClassifyListStyleBindingImpl.class, R.id.image, R.id.rvClassifyList);
        add(R.layout.dialog_classify_rename_style, DialogClassifyRenameStyleBindingImpl.class, R.id.etRename, R.id.firstImage, R.id.secondImage);
        add(R.layout.dialog_clear_style, DialogClearStyleBindingImpl.class, R.id.firstImage, R.id.secondImage);
        add(R.layout.dialog_notes_edit, DialogNotesEditBindingImpl.class, R.id.image, R.id.tvEdit, R.id.tvDelete);
        add(R.layout.dialog_novel_edit_style, DialogNovelEditStyleBindingImpl.class, R.id.tvModifyNovel, R.id.tvEditNovel, R.id.tvDelete, R.id.tvCancel);
        add(R.layout.dialog_set_char_num_style, DialogSetCharNumStyleBindingImpl.class, R.id.etCharNum, R.id.firstImage, R.id.secondImage);
        // No view ids, so the loop fills nothing and the constructor gets only the component and
        // root; the class must have a constructor of exactly those two parameters.
        add(R.layout.fragment_novel, FragmentNovelBinding.class);
        add(R.layout.fragment_article, FragmentArticleBindingImpl.class, R.id.etTheme, R.id.tvNext, R.id.tvRightAll, R.id.container, R.id.rvList, R.id.tvLeft, R.id.tvNoArticle);
        add(R.layout.fragment_home, FragmentHomeBinding.class);
        add(R.layout.fragment_notes, FragmentNotesBindingImpl.class, R.id.tvAddRecode, R.id.ivShowAll, R.id.tvNoRecord, R.id.eventContainer, R.id.rlBanner, R.id.rvRecord);
        add(R.layout.item_local_novel, ItemLocalNovelBindingImpl.class, R.id.tvTxtName, R.id.tvTxtSize, R.id.tvTxtPath);
        add(R.layout.item_phone_album, ItemPhoneAlbumBindingImpl.class, R.id.ivPhoto, R.id.ivCornerTip);
        add(R.layout.item_rv_article_style, ItemRvArticleStyleBindingImpl.class, R.id.tvArticleTheme, R.id.tvArticleTip, R.id.tvArticleLength);
        add(R.layout.item_rv_book_classify_style, ItemRvBookClassifyStyleBindingImpl.class, R.id.roundImage, R.id.tvName);
        add(R.layout.item_rv_book_style, ItemRvBookStyleBindingImpl.class, R.id.roundImage, R.id.tvName);
        add(R.layout.item_rv_classify_name_style, ItemRvClassifyNameStyleBindingImpl.class, R.id.tvClassifyName);
        add(R.layout.item_rv_novel_list_style, ItemRvNovelListStyleBindingImpl.class, R.id.ivNovelCover, R.id.tvContent, R.id.tvNovelAuthor, R.id.tvNovelName);
        add(R.layout.layout_include_top, LayoutIncludeTopBindingImpl.class, R.id.ivBack, R.id.sureTxt, R.id.ivManage);
    }

    /**
     * The varargs arrive as one int[], stored as-is so the ids keep the order written above.
     */
    private static void add(int layoutId, Class<? extends ViewDataBinding> impl, int... viewIds) {
        BINDINGS.put(layoutId, new Object[]{impl, viewIds});
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // get returns null for a layout id never passed to add.
        Object[] binding = BINDINGS.get(layoutId);
        if (binding == null) {
            // Null tells the caller this mapper has no binding for the layout.
            return null;
        }
        // Uses whichever public constructor getConstructors lists first, so that constructor's
        // parameter list decides how many ids are read.
        Constructor<?> constructor = ((Class<?>) binding[0]).getConstructors()[0];
        int[] viewIds = (int[]) binding[1];
        Class<?>[] types = constructor.getParameterTypes();
        // The constructor's parameter count, not the id count, sizes the arguments:
        // activity_all_record has 7 ids, so a constructor of 9 parameters takes the component, the
        // root and 7 views.
        Object[] args = new Object[types.length];
        args[0] = component;
        args[1] = view;
        // i starts at 2 because the component and root fill the first two slots; i = 2 reads
        // viewIds[0] and i = 8 reads viewIds[6].
        for (int i = 2; i < types.length; i++) {
            // findViewById searches the root and its subtree; an id absent from the layout yields
            // null, which is passed on as that argument.
            View child = view.findViewById(viewIds[i - 2]);
            // A parameter whose type is a ViewDataBinding, as for an included layout, gets a
            // binding of the child; any other parameter gets the plain view.
            args[i] = ViewDataBinding.class.isAssignableFrom(types[i]) ? DataBindingUtil.bind(child, component) : child;
        }
        try {
            // newInstance checks each argument against its parameter type, so a view of the wrong
            // class fails here with IllegalArgumentException.
            return (ViewDataBinding) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null: a layout whose binding needs several root views is not built by this
        // mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only tags of the form layout/NAME_N name a layout; anything else, null included, maps to
        // 0, the value meaning no layout.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        try {
            // Cuts from after the seven-character prefix up to the last underscore and reads the
            // static field of that name: layout/activity_all_record_0 gives activity_all_record,
            // whose R.layout value is returned; lastIndexOf keeps the inner underscores in the
            // name.
            return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A name with no matching field in R.layout also maps to 0.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, since this mapper names no BR ids.
        return null;
    }
}
