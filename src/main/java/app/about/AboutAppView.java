/*
 * View contract for the about screen. It exposes each row's value text view and its container so
 * that the presenter can set text and row visibility separately.
 */
package app.about;

import android.view.ViewGroup;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface AboutAppView extends FragmentView {
    ViewGroup getNameContainer();

    ConfigurableTextView getNameView();

    ViewGroup getMarketContainer();

    ConfigurableTextView getVersionView();

    ViewGroup getVersionContainer();

    ConfigurableTextView getMarketView();

    ViewGroup getEnvironmentContainer();

    ConfigurableTextView getEnvironmentView();
}
