/*
 * Lists local files as novel rows showing the file name, a readable size and a display path.
 */
package flc.ast.adapter;

import android.os.Environment;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemLocalNovelBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class LocalNovelAdapter extends BaseDBRVAdapter<File, ItemLocalNovelBinding> {
    public LocalNovelAdapter() {
        super(R.layout.item_local_novel, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemLocalNovelBinding> baseDataBindingHolder, File file) {
        ItemLocalNovelBinding binding = baseDataBindingHolder.getDataBinding();
        binding.tvName.setText(file.getName());
        // byte2FitMemorySize picks the unit by magnitude, so 2048 bytes shows as a KB figure. A
        // file that no longer exists reports length 0.
        String fileLength = ConvertUtils.byte2FitMemorySize(file.length());
        binding.tvSize.setText(fileLength);
        // String.replace swaps every occurrence of the external storage root for the
        // storage_internal label, so root/Novels/a.txt shows as the label followed by
        // /Novels/a.txt. Paths outside that root appear unchanged.
        String shownPath = file.getAbsolutePath().replace(Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getString(R.string.storage_internal));
        binding.tvPath.setText(shownPath);
    }
}
