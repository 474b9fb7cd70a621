/*
 * Presenter contract for the FAQ answer screen: load the question, follow pause and resume, and
 * react to app bar scrolling; RECONNECT_DEVICE_SERIAL_KEY names the argument that carries a device
 * serial to watch.
 */
package com.brarera.iqos.main.fragments.faq.faq_answer;

import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.viewpresenter.BundleHandler;

@Deprecated
public interface FaqAnswerPresenter extends BundleHandler {

    String RECONNECT_DEVICE_SERIAL_KEY = "KEY_RECONNECT_DEVICE_SERIAL";

    void loadQuestion();

    void onPause();

    void onResume();

    void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);

}
