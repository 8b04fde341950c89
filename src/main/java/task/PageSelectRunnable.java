/*
 * Carries a page position and, when run, passes it to onPageSelected of the preview adapter held
 * by the listener's activity.
 */
package task;

import app.picselect.callback.MaterialPreviewPageListener;

/**
 * 预览页面切换后，把选中的页面交给预览适配器
 */
public final class PageSelectRunnable implements Runnable {
    public final int position;
    public final MaterialPreviewPageListener listener;

    public PageSelectRunnable(int position, int kind, MaterialPreviewPageListener listener) {
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.previewMaterialAdapter.onPageSelected(position);
    }
}
