/*
 * View contract the tips presenter drives: closing the screen and releasing its web view.
 */
package com.brarera.iqos.main.fragments.tips.web_module;

import com.brarera.iqos.viewpresenter.FragmentView;

interface TipsView extends FragmentView {

    void dismiss();

    void onWebViewRelease();

}
