/*
 * One static list; every screen reads and changes the same instance, with no synchronization.
 */
package ads.dispatch;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 被选中的素材，素材列表页面与预览页面共用
 */
public final class SelectionStore {
    public static final List<SelectMediaEntity> selected = new ArrayList<>();
}
