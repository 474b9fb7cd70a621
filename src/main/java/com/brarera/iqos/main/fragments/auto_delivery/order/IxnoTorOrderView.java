package com.brarera.iqos.main.fragments.auto_delivery.order;

import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails;
import com.brarera.iqos.viewpresenter.FragmentView;

/**
 * The auto-delivery order screen as its presenter sees it: the subscription to show on one of the
 * screen's variants, and the outcome of a deliver-ASAP or skip request (null data: it failed).
 */
public interface IxnoTorOrderView extends FragmentView {

    void showDetails(IxnoTorDetails details, IxnoTorOrderScreen screen);

    /**
     * No subscription (status NONE, or signed out): its get-started screen instead of the order.
     */
    void showGetStarted();

    void showResult(IxnoTorDetails.IxnoTorRequestData data, boolean isAsap);
}
