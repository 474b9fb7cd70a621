/*
 * Brings the configuration to the state the splash leaves: services bound first, then the package
 * from src/main/config-package published into the given media directory, downloaded from its file
 * URL and applied.
 */
package start;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;

import configpackage.ConfigPackage;

import java.io.File;
import java.io.IOException;

/** The configuration as the splash leaves it: the package downloaded and applied. */
public final class ConfigurationFixture {

    private ConfigurationFixture() {
    }

    public static void apply(File mediaDir) throws IOException {
        StartDriver.bindServices();
        File zip = ConfigPackage.publish(new File("src/main/config-package"), mediaDir);
        // The || short-circuits, so the apply runs only after the download reports true, and a
        // false from either throws.
        if (!MediaFileManager.getInstance().downloadConfiguration(zip.toURI().toURL().toString(), -1)
                || !ConfigurationManager.getInstance().applyConfigUpdate()) {
            throw new IllegalStateException("the configuration package was not applied");
        }
    }
}
