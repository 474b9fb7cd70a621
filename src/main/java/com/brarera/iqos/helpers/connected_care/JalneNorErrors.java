/*
 * Builds, once per process, a lookup from system error names to JalneNorError objects, one
 * subclass per device family, each bound to the ErrorDefinition that ConfigurationManager holds
 * for that name. The singleton's constructor walks the Cortez, Ordinary, P4 and Vespucci enums in
 * that order and skips names the configuration lacks; getError then answers by name and falls back
 * to a no-error default.
 */
package com.brarera.iqos.helpers.connected_care;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.connected_care.errors.JalneNorError;
import com.brarera.iqos.helpers.connected_care.errors.CortezJalneNorError;
import com.brarera.iqos.helpers.connected_care.errors.OrdinaryJalneNorError;
import com.brarera.iqos.helpers.connected_care.errors.P4JalneNorError;
import com.brarera.iqos.helpers.connected_care.errors.VespucciJalneNorError;

import java.util.HashMap;
import java.util.Map;

import definitions.ErrorDefinition;

@SuppressWarnings("ConstantConditions")
public class JalneNorErrors {

    private static final String TAG = "com.brarera.iqos.helpers.connected_care.e";

    /**
     * Keyed by enum constant name; if two enums share a name, the later loop's entry replaces the
     * earlier, so Vespucci wins over the others.
     */
    private final Map<String, JalneNorError> errorsByName = new HashMap<>();

    private JalneNorErrors() {
        for (final CortezJalneNorError.CortezSystemError cortezSystemError : CortezJalneNorError.CortezSystemError.values()) {
            final ErrorDefinition errorGroup = ConfigurationManager.getInstance().getErrorGroup(cortezSystemError.name());
            // A name with no configured group gets no entry and later resolves to getError's
            // default.
            if (errorGroup == null) {
                new StringBuilder().append("missed CortezSystemError ").append(cortezSystemError.name());
            } else {
                errorsByName.put(cortezSystemError.name(), new CortezJalneNorError(errorGroup, cortezSystemError));
            }
        }
        for (final OrdinaryJalneNorError.OrdinarySystemError ordinarySystemError : OrdinaryJalneNorError.OrdinarySystemError.values()) {
            final ErrorDefinition errorGroup = ConfigurationManager.getInstance().getErrorGroup(ordinarySystemError.name());
            if (errorGroup == null) {
                new StringBuilder().append("missed OrdinarySystemError ").append(ordinarySystemError.name());
            } else {
                errorsByName.put(ordinarySystemError.name(), new OrdinaryJalneNorError(errorGroup, ordinarySystemError));
            }
        }
        for (final P4JalneNorError.P4SystemError p4SystemError : P4JalneNorError.P4SystemError.values()) {
            // P4 names are looked up with getErrorGroupByName, the others with getErrorGroup.
            final ErrorDefinition errorGroup = ConfigurationManager.getInstance().getErrorGroupByName(p4SystemError.name());
            if (errorGroup == null) {
                new StringBuilder().append("missed P4SystemError ").append(p4SystemError.name());
            } else {
                errorsByName.put(p4SystemError.name(), new P4JalneNorError(errorGroup, p4SystemError));
            }
        }
        for (final VespucciJalneNorError.VespucciSystemError vespucciSystemError : VespucciJalneNorError.VespucciSystemError.values()) {
            final ErrorDefinition errorGroup = ConfigurationManager.getInstance().getErrorGroup(vespucciSystemError.name());
            if (errorGroup == null) {
                new StringBuilder().append("missed VespucciSystemError ").append(vespucciSystemError.name());
            } else {
                errorsByName.put(vespucciSystemError.name(), new VespucciJalneNorError(errorGroup, vespucciSystemError));
            }
        }
    }

    /**
     * Unknown or null names, and names skipped at construction, give a new default object on every
     * call, so callers cannot compare results by identity.
     */
    public JalneNorError getError(final String cloudError) {
        final JalneNorError jalneNorError = errorsByName.get(cloudError);
        if (jalneNorError != null) {
            return jalneNorError;
        }

        // The default: scenario NONE, codes A001 and A101, source NONE, tagged NO_ERROR.
        return new OrdinaryJalneNorError(new ErrorDefinition(JalneNorError.Scenario.NONE,
                JalneNorError.ErrorCode.A001, JalneNorError.ErrorCode.A101, JalneNorError.ErrorSource.NONE),
                OrdinaryJalneNorError.OrdinarySystemError.NO_ERROR);
    }

    /**
     * The holder class is initialised on the first getInstance call, so the map is built then,
     * lazily and once, under the JVM's class-initialisation lock; configuration changes after that
     * are not seen.
     */
    private static final class SingletonHolder {

        private static final JalneNorErrors INSTANCE = new JalneNorErrors();
    }

    public static JalneNorErrors getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
