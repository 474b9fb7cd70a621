/*
 * Gives the selection presenter its list, title and progress views, and through FragmentView its
 * arguments.
 */
package com.brarera.iqos.main.fragments.selector;

import android.view.View;
import android.widget.ListView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface SelectorView extends FragmentView {
    ListView getListView();

    ConfigurableTextView getTitleView();

    View getProgressView();
}
