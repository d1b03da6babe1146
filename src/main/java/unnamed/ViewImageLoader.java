package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Reads and sets images on a view of type T through one interface.
 */
public interface ViewImageLoader<T extends View> {
    // 获取与当前视图关联的 Drawable 对象
    Drawable loadDrawable(T view);

    // 将指定的 Drawable 设置到视图中
    void setDrawable(T view, Drawable drawable);

    // 将指定的 Bitmap 设置到视图中
    void setBitmap(T view, Bitmap bitmap);
}
