/*
 * Joins result and transfer-progress callbacks so one object can receive both.
 */
package com.obdefen.support.webservices;

public interface CombinedWebserviceCallback extends WebserviceCallback, TransferProgressListener{

}
