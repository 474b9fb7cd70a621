/*
 * Display side of the welcome screen, which receives the finished greeting text.
 */
package com.brarera.iqos.main.fragments.welcome;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface WelcomeView extends FragmentView {
    void showWelcomeText(String welcomeText);
}
