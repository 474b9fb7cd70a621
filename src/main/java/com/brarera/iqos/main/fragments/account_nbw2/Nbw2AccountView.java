package com.brarera.iqos.main.fragments.account_nbw2;

import com.brarera.iqos.viewpresenter.FragmentView;

import java.util.List;

/**
 * The NBW2 account tab's widgets the presenter fills.
 */
public interface Nbw2AccountView extends FragmentView {

    void showUserName(String name);

    void showItems(List<Nbw2AccountItem> items);
}
