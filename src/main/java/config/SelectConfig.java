/*
 * One process-wide instance, created at class load and returned by getInstance; its listener
 * starts null and is read and written directly.
 */
package config;

import java.util.List;

/**
 * 素材选择配置：选择结果交给 listener
 */
public final class SelectConfig {
    private static final SelectConfig INSTANCE = new SelectConfig();

    public OnSelectResultListener listener;

    public static SelectConfig getInstance() {
        return INSTANCE;
    }

    public interface OnSelectResultListener {
        void onResult(List selectedList);
    }
}
