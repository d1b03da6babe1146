/*
 * Plain mutable holder for a list entry's integer id, name and drawable icon. It is filled either
 * through the three-argument constructor or through the setters after the empty constructor.
 * Nothing is checked: the id stays 0 and the name and icon stay null until they are set.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class ListItem {
    public int itemId;              // 主项ID
    public String itemName;         // 主项名称
    public Drawable itemIcon;       // 主项图标

    // 无参构造方法
    public ListItem() {}

    // 设置和获取主项ID的方法
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    // 带参构造方法
    public ListItem(int itemId, String itemName, Drawable itemIcon) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }

    // 设置主项名称的方法
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    // 设置和获取主项图标的方法
    public Drawable getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(Drawable itemIcon) {
        this.itemIcon = itemIcon;
    }
}
