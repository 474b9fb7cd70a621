/*
 * Authenticated, retryable POST to RegisterMobileDevice on the consumer service that registers
 * this handset and its notification token. All data is sent as parameters built when createParams
 * runs. These are the device GUID, OS level, make, model, build user, carrier name, fixed
 * application build strings, platform and token. There is no body and no custom header.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

import app.devicesettings.DeviceSettingsManager;

public class RegisterMobileDeviceRequest extends AuthenticatedWebService {

    /**
     * Sent as NotificationToken; a null value goes into the map as is.
     */
    private final String notificationToken;

    public RegisterMobileDeviceRequest(final WebserviceCallback callback, String notificationToken) {
        super(buildConfig(), callback);
        this.notificationToken = notificationToken;
    }

    @Override
    protected Object createBody() {
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }

    @Override
    protected Map<String, String> createParams() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("DeviceToken", DeviceSettingsManager.getInstance().getDeviceGuid());
        // SDK level as decimal text; API 34, for example, gives "34".
        parameters.put("OSVersion", Integer.toString(Build.VERSION.SDK_INT));
        parameters.put("Manufacturer", Build.MANUFACTURER);
        parameters.put("Model", Build.MODEL);
        parameters.put("Name", Build.USER);
        // Uses the context field inherited from the base request to look up the telephony service.
        TelephonyManager manager= (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony manager the Provider parameter is left out rather than sent empty.
        if (manager!=null) {
            String carrierName = manager.getNetworkOperatorName();
            parameters.put("Provider", carrierName);
        }
        // Fixed application build strings, the same on every registration.
        parameters.put("ApplicationBuildNumber", "IQOS Connect 5.57.13 STORE");
        parameters.put("ApplicationBuildDate", "2024.06.19");
        parameters.put("PlatformCode", "Android");
        parameters.put("NotificationToken", notificationToken);

        return parameters;
    }

    private static RequestConfig buildConfig() {
        RequestConfig.RequestConfigBuilder builder = new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("RegisterMobileDevice")
                .withMethod(HttpMethod.POST);
        // Retry is set on the builder after the chain, which has the same effect as chaining it.
        builder.withRetryable(true);
        return builder.build();
    }
}
