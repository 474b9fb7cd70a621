/*
 * Getters the quit set-up presenter uses to reach the fragment's views, added on top of the
 * FragmentView contract.
 */
package app.miletra;

import android.view.View;
import android.view.ViewGroup;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface MileTraView extends FragmentView {

    View getStatisticItem();

    ConfigurableButton getConfirmButton();

    ConfigurableButton getSkipButton();

    ViewGroup getContainer();

}
