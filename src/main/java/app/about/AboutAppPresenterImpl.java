/*
 * Fills the about screen. Version and environment text are fixed literals, the name is the host
 * activity's application label, and the market is the stored country. Each row's container is then
 * shown or hidden by the configuration's disable flags.
 */
package app.about;

import android.content.Context;
import android.view.View;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.DisableSettings;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.viewpresenter.BasePresenter;

public class AboutAppPresenterImpl extends BasePresenter<AboutAppView> implements AboutAppPresenter {
    public AboutAppPresenterImpl(AboutAppView viewTarget) {
        super(viewTarget);
    }

    /***
     * Presents About APP information
     */
    @Override
    public void populate() {
        // Without a host activity the label cannot be loaded, so all four texts are skipped, but
        // the visibility step below still runs.
        final Context hostActivity = getHostActivity();

        if (hostActivity != null) {
            getViewTarget().getVersionView().setTextSaveStyle("IQOS Connect 5.57.13 STORE (29)");
            getViewTarget().getNameView().setTextSaveStyle(hostActivity.getApplicationInfo().loadLabel(hostActivity.getPackageManager()));
            getViewTarget().getEnvironmentView().setTextSaveStyle("STORE");
            getViewTarget().getMarketView().setTextSaveStyle(AppPreferences.getInstance().getSelectedCountryIso());
        }

        // When there are no disable settings, every container keeps its layout visibility. Each
        // flag maps true to GONE and false to VISIBLE. For example, getDisableMarket() true hides
        // the market row even though its text was set.
        final DisableSettings disableSettings = ConfigurationManager.getInstance().getDisableSettings();
        if (disableSettings != null) {
            getViewTarget().getVersionContainer().setVisibility(disableSettings.getDisableVersion() ? View.GONE : View.VISIBLE);
            getViewTarget().getNameContainer().setVisibility(disableSettings.getDisableName() ? View.GONE : View.VISIBLE);
            getViewTarget().getEnvironmentContainer().setVisibility(disableSettings.getDisableEnvironment() ? View.GONE : View.VISIBLE);
            getViewTarget().getMarketContainer().setVisibility(disableSettings.getDisableMarket() ? View.GONE : View.VISIBLE);
        }
    }
}
