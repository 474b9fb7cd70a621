/*
 * Holds the order screen's current variant and turns view events into requests. load reads the
 * variant from the arguments once, then fetches the details for a logged-in user and hands them,
 * with the variant, to showDetails. open changes the variant and loads again. confirm sends an
 * ASAP or a skip request according to the variant and passes the outcome to showResult. Each
 * answer reaches the view through runOnBackground.
 */
package com.brarera.iqos.main.fragments.auto_delivery.order;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.GsonHelper;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.fragments.auto_delivery.request.DeliverAsapRequest;
import com.brarera.iqos.main.fragments.auto_delivery.request.DetailsRequest;
import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails;
import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorRequestCallback;
import com.brarera.iqos.main.fragments.auto_delivery.request.SkipDeliveryRequest;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.obdefen.support.webservices.WebserviceCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Loads the subscription's extended details for the order screen, and sends the deliver-ASAP
 * (for today) or skip request, whose answer is the order's new delivery window.
 */
public class IxnoTorOrderPresenter extends BasePresenter<IxnoTorOrderView> {

    /**
     * DETAILS until the argument or open changes it; confirm reads it to choose between ASAP and
     * skip.
     */
    private IxnoTorOrderScreen screen = IxnoTorOrderScreen.DETAILS;

    /**
     * Only the first load reads the argument. Later loads from open therefore keep the variant
     * open chose instead of resetting it.
     */
    private boolean argumentsRead;

    public IxnoTorOrderPresenter(IxnoTorOrderView view) {
        super(view);
    }

    public void load() {
        // The instanceof check also covers a missing key, since null is no instance, and DETAILS
        // then stays.
        if (!argumentsRead && getViewTarget().getArguments() != null
                && getViewTarget().getArguments().getSerializable("ORDER_SCREEN_TYPE_KEY") instanceof IxnoTorOrderScreen) {
            screen = (IxnoTorOrderScreen) getViewTarget().getArguments().getSerializable("ORDER_SCREEN_TYPE_KEY");
        }
        // Set even when no argument was found, so the arguments are never read again.
        argumentsRead = true;
        if (!UserManager.getInstance().isLoggedIn()) {
            // signed out: no subscription (its details are not sent for a guest), as for NONE;
            // posted, the screen being still added
            new Handler(Looper.getMainLooper()).post(() -> getViewTarget().showGetStarted());
            return;
        }
        new DetailsRequest(true, new IxnoTorRequestCallback() {
            @Override
            public void onDetailsReceived(@NonNull IxnoTorDetails response) {
                // The variant is read when the answer arrives, not when the request starts.
                runOnBackground(() -> getViewTarget().showDetails(response, screen));
            }
        }).execute();
    }

    /**
     * Switches the screen to another variant (the details' ASAP and skip buttons).
     */
    public void open(IxnoTorOrderScreen screen) {
        this.screen = screen;
        load();
    }

    public void confirm() {
        // Captured once, so the answer is shown as ASAP or skip even if the variant changes while
        // the request runs.
        final boolean isAsap = screen == IxnoTorOrderScreen.ASAP;
        WebserviceCallback callback = new WebserviceCallback() {
            @Override
            public void onWarning(String body, int code) {
                // The outcome arrives through onWarning, whose body is parsed as request data.
                // onResponse and onException both pass null, which the result popup treats as a
                // failure.
                IxnoTorDetails.IxnoTorRequestData data = GsonHelper.fromJson(body, IxnoTorDetails.IxnoTorRequestData.class);
                runOnBackground(() -> getViewTarget().showResult(data, isAsap));
            }

            @Override
            public void onResponse(String body, int code) {
                runOnBackground(() -> getViewTarget().showResult(null, isAsap));
            }

            @Override
            public void onException(Exception e) {
                runOnBackground(() -> getViewTarget().showResult(null, isAsap));
            }
        };
        if (isAsap) {
            // ASAP sends today's date in the device's time zone as a four-digit year, two-digit
            // month and two-digit day joined by dashes; Locale.US keeps the digits ASCII.
            new DeliverAsapRequest(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), callback).execute();
        } else {
            new SkipDeliveryRequest(callback).execute();
        }
    }
}
