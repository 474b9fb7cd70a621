package navigation;

import android.os.Bundle;

import com.brarera.iqos.helpers.FragmentAnimations;

public interface FragmentNavigator {
    /**
     * Open fragment by name
     *
     * @param name fragment name
     */
    void openFragment(final String name, Bundle bundle);

    /**
     * Open fragment by name with specified animations
     *
     * @param name       fragment name
     * @param animations animations
     */
    void openFragmentWithValidation(final String name, final Bundle bundle, final String incorrectMessage, final FragmentAnimations animations);

    /**
     * This takes the same arguments as openFragmentWithValidation plus shouldRemovePrevious. What
     * the flag does to earlier screens is up to each implementation.
     */
    void openFragmentWithValidationAndFlag(final String name, final Bundle bundle, final String incorrectMessage, final FragmentAnimations animations, final boolean shouldRemovePrevious);

}
