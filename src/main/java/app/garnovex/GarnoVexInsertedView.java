/*
 * Popup contract the presenter drives: the register and cancel controls for wiring clicks and
 * keyed text, and a setter for the title.
 */
package app.garnovex;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.BaseView;

public interface GarnoVexInsertedView extends BaseView {

    ConfigurableButton getRegisterButton();

    ConfigurableTextView getCancelButton();

    void setTitle(final String title);
}
