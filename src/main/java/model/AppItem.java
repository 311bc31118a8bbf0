package model;

import android.graphics.drawable.Drawable;

/** One listed app: its icon, its label and its package name. */
public final class AppItem {
    public final Drawable icon;
    public final String title;
    public final String packageName;

    public AppItem(Drawable icon, String title, String packageName) {
        this.icon = icon;
        this.title = title;
        this.packageName = packageName;
    }
}
