/*
 * Gives the presenter access to the disclaimer screen's back button, container and description
 * text view.
 */
package app.evlalio;

import android.view.View;
import android.view.ViewGroup;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

public interface EvlaLioView extends FragmentPresenter {

    View getBackButton();
    ViewGroup getContainer();
    ConfigurableTextView getDescriptionText();
}
