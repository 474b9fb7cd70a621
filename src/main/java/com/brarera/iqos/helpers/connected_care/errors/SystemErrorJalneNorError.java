package com.brarera.iqos.helpers.connected_care.errors;

import definitions.ErrorDefinition;

/**
 * An error of one device generation, as DeviceCharInfoErrorDecoder names it. Its scenario, codes and
 * source come from the error grouping configuration (ErrorDefinition); the system error gives its
 * bit code and whether it concerns the holder.
 */
public abstract class SystemErrorJalneNorError<E extends Enum<E> & SystemErrorJalneNorError.SystemError> extends JalneNorError {

    /** An error name the decoder reports, with its bit in the error mask and whether it is the holder's. */
    public interface SystemError {
        long getCode();

        boolean isHolderError();
    }

    private final E systemError;

    protected SystemErrorJalneNorError(ErrorDefinition definition, E systemError) {
        super(definition.getPrimaryCode(), definition.getSecondaryCode(), definition.getScenario(), definition.getSource());
        this.systemError = systemError;
    }

    @Override
    public long getCode() {
        return systemError.getCode();
    }

    /**
     * True for an error of the holder.
     */
    @Override
    public boolean isFatal() {
        return systemError.isHolderError();
    }

    @Override
    public String getMessage() {
        return systemError.name();
    }
}
