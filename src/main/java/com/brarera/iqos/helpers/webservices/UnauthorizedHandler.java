/*
 * Reacts to request errors with service code 401 or 409 by starting a ConsumerProductsRequest
 * built with DeviceSynchronizerFlagged(true). Every other code is ignored.
 */
package com.brarera.iqos.helpers.webservices;

import com.brarera.iqos.helpers.webservices.product.ConsumerProductsRequest;
import com.brarera.iqos.helpers.webservices.product.DeviceSynchronizerFlagged;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ErrorListener;

public class UnauthorizedHandler implements ErrorListener
{
    @Override
    public void onError(String message, int serviceCode)
    {
        if (serviceCode == 401 || serviceCode == 409)
        {
            ConsumerProductsRequest consumerProductsRequest = new ConsumerProductsRequest(new DeviceSynchronizerFlagged(true));
            consumerProductsRequest.execute();
        }
    }
}
