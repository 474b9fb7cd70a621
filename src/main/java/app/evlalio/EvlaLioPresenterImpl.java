/*
 * Drives the legal disclaimer screen through its EvlaLioView. Each onResume rebuilds the
 * description text from the localized disclaimer string and the configured action links, then
 * registers onLoadFailed with runOnScreenReady; onPause passes null there instead. Confirming
 * stores the acceptance flag and restarts to the global flow, while going back reaches the country
 * selector only when configuration enables it.
 */
package app.evlalio;

import android.text.method.LinkMovementMethod;
import android.view.View;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.legals_helper.LegalsContent;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import java.util.HashMap;
import java.util.Map;

public class EvlaLioPresenterImpl extends BasePresenter<EvlaLioView> implements EvlaLioPresenter {

    private Map<LegalsContent.LinkType, String> buildDocumentLinks() {
        Map<LegalsContent.LinkType, String> documentLinks = new HashMap<>();
        // Reads the string through the container's resources, so it needs the view to have been
        // created.
        documentLinks.put(LegalsContent.LinkType.LINK_TO_FILE, getViewTarget().getContainer().getResources().getString(R.string.evlaLioBtnDocument));
        return documentLinks;
    }

    private void applyDisclaimerText() {
        Object rrpLinksObject = ConfigurationManager.getInstance().getEvlaLioConfiguration().get("action");
        String description = ConfigurationManager.getInstance().localize("LEGAL_DISCLAIMER_SCREEN_DESCRIPTION_TEXT");

        // Only a Map under action yields linked text; anything else, including null, falls back to
        // the plain localized description.
        if (rrpLinksObject instanceof Map) {
            androidx.fragment.app.FragmentActivity hostActivity = getHostActivity();
            if (hostActivity != null) {
                LegalsContent legalText = LegalsHelper.buildLinkedText(description, (Map) rrpLinksObject, getViewTarget().getDescriptionText().getCurrentTextColor(), hostActivity);
                getViewTarget().getDescriptionText().setText(legalText.getStyledText());
                LegalsHelper.showLegalsDialog(hostActivity, getViewTarget().getContainer(), legalText.getLinks(), buildDocumentLinks());
            }
            // Set even when no host activity is available, in which case the text keeps whatever
            // it showed before.
            getViewTarget().getDescriptionText().setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            getViewTarget().getDescriptionText().setText(description);
        }
    }

    @Override
    public void onContinueClicked() {
        // The flag is saved before restartToGlobal so it is already stored when the restart runs.
        AppPreferences.getInstance().setEvlaLioConfirmed(true);
        restartToGlobal();
    }

    @Override
    public void onLoadFailed() {
        if (ConfigurationManager.getInstance().isCountrySelectorEnabled()) {
            showCountrySelector();
        }
    }

    public EvlaLioPresenterImpl(EvlaLioView viewTarget) {
        super(viewTarget);
    }

    @Override
    public void refreshBackButton() {
        // INVISIBLE rather than GONE keeps the button's space in the layout when it is hidden.
        getViewTarget().getBackButton().setVisibility(ConfigurationManager.getInstance().isCountrySelectorEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    // region Presenter hooks

    @Override
    public void onResume() {
        applyDisclaimerText();
        runOnScreenReady(this::onLoadFailed);
    }

    @Override
    public void onPause() {
        runOnScreenReady(null);
    }

    // endregion
}
