/*
 * Holds one immutable row of the NBW2 account list. Rows are built only through the three factory
 * methods, which fix the fields each row type carries.
 */
package com.brarera.iqos.main.fragments.account_nbw2;

import androidx.annotation.DrawableRes;

/**
 * One row of the NBW2 account list: a section title, a menu entry with an icon, or a legal entry.
 */
public class Nbw2AccountItem {

    public enum Type {
        TITLE, ENTRY, LEGAL
    }

    private final Type type;
    private final String titleKey;
    @DrawableRes
    private final int icon;
    private final String section;

    private Nbw2AccountItem(Type type, String titleKey, int icon, String section) {
        this.type = type;
        this.titleKey = titleKey;
        this.icon = icon;
        this.section = section;
    }

    /**
     * A title has no icon and a null section. The adapter never reads a title's section, because
     * it sets no click listener on a title.
     */
    public static Nbw2AccountItem title(String titleKey) {
        return new Nbw2AccountItem(Type.TITLE, titleKey, 0, null);
    }

    public static Nbw2AccountItem entry(String titleKey, @DrawableRes int icon, String section) {
        return new Nbw2AccountItem(Type.ENTRY, titleKey, icon, section);
    }

    /**
     * Legal rows carry icon 0, since the adapter binds only their text.
     */
    public static Nbw2AccountItem legal(String titleKey, String section) {
        return new Nbw2AccountItem(Type.LEGAL, titleKey, 0, section);
    }

    public Type getType() {
        return type;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public int getIcon() {
        return icon;
    }

    public String getSection() {
        return section;
    }
}
