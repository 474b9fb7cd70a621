/*
 * Overlay popup shown when an unregistered holder is inserted. The constructor picks the layout
 * and screen name and builds a presenter that holds the holder key and charger device. Once the
 * view exists, the popup caches its title and two buttons and hands control to the presenter. The
 * presenter fills the title, wires the buttons and picks the cancel button's text.
 */
package app.garnovex;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.store.PMIAPPM06543.R;

public class GarnoVexInsertedPopup extends OverlayFragment implements GarnoVexInsertedView {

    private final GarnoVexInsertedPresenter presenter;

    private ConfigurableTextView titleView;
    private ConfigurableButton registerButton;
    /**
     * A text view rather than a button, yet the presenter gives it click listeners and keyed text
     * like the register button.
     */
    private ConfigurableTextView cancelButton;

    /**
     * The key and device go straight to the presenter; the popup keeps no copy of its own.
     */
    public GarnoVexInsertedPopup(final String holderCodentityKey, final ChargerDevice device) {
        setLayoutId(R.layout.popup_unregister_holder_inserted);
        screenName = "UNREGISTERED_HOLDER_INSERTED_POPUP";

        presenter = new GarnoVexInsertedPresenterImpl(this, holderCodentityKey, device);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before presenter.bindView, which reaches the title and buttons through the
        // getters; in the reverse order those fields would still be null.
        bindViews(view);
        presenter.bindView();
    }

    private void bindViews(final View rootView) {
        titleView = rootView.findViewById(R.id.popup_unregister_holder_inserted_title);
        registerButton = rootView.findViewById(R.id.popup_unregister_holder_inserted_register_button);
        cancelButton = rootView.findViewById(R.id.popup_unregister_holder_inserted_cancel_button);
    }

    @Override
    public ConfigurableButton getRegisterButton() {
        return registerButton;
    }

    @Override
    public ConfigurableTextView getCancelButton() {
        return cancelButton;
    }

    @Override
    public void setTitle(final String title) {
        titleView.setText(title);
    }
}
