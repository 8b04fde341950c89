/*
 * Keeps the preview activity in step with ViewPager2 page changes. On each selection it stores the
 * position in the activity and updates the "n/total" label against the list given at construction.
 * It then refreshes the checkbox and defers further page work to a posted PageSelectRunnable.
 * Scroll-state changes are passed on to the preview adapter.
 */
package app.picselect.callback;

import androidx.viewpager2.widget.ViewPager2;

import com.stark.picselect.activity.MaterialPreviewActivity;

import java.util.List;

import task.PageSelectRunnable;

/**
 * 素材预览页面对分页变换监听接口
 */
public final class MaterialPreviewPageListener extends ViewPager2.OnPageChangeCallback {

    /**
     * 要预览的素材
     */
    public final List materials;
    /**
     * 活动
     */
    public final MaterialPreviewActivity activity;

    public MaterialPreviewPageListener(MaterialPreviewActivity activity, List list) {
        super();
        this.activity = activity;
        this.materials = list;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        activity.previewMaterialAdapter.onPageScrollChanged();
    }

    @Override
    public final void onPageSelected(final int position) {
        super.onPageSelected(position);
        // The currentPosition written here is the index that the selection toggle in the click
        // listener reads.
        activity.currentPosition = position;
        // Positions are zero-based, so the first of five pages shows "1/5".
        activity.tvPosition.setText(position + 1 + "/" + materials.size());
        activity.checkIsSelected(position);
        // 在预览容器中延后处理选中的页面
        // Posting to the container runs the page work after the current frame, not inside this
        // callback.
        activity.materialPreviewContainer.post(new PageSelectRunnable(position, 11, this));
    }

}
