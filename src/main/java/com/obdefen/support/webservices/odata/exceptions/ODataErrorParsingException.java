package com.obdefen.support.webservices.odata.exceptions;

/**
 * An OData response (values, dates) that could not be parsed; the cause says why.
 */
public class ODataErrorParsingException extends Exception {

    public ODataErrorParsingException(Throwable cause) {
        super(cause);
    }
}
