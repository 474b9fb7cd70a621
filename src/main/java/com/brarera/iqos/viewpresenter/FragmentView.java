/*
 * Extends FragmentPresenter with what a presenter needs from a Fragment: arguments, child and
 * parent fragment managers, root view, title, string arguments, activity-result launching, and the
 * hosted Fragment that BasePresenter uses to route refreshes.
 */
package com.brarera.iqos.viewpresenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public interface FragmentView extends FragmentPresenter
{
    String TITLE_KEY = "TITLE";

    @Override
    Bundle getArguments();

    FragmentManager getChildFragmentManager();

    FragmentManager getParentFragmentManager();

    View getRootView();

    String getScreenTitle();

    HashMap<String, String> getStringArgs();

    void startActivityForResult(Intent intent, int requestCode);

    Fragment getHostedFragment();
}
