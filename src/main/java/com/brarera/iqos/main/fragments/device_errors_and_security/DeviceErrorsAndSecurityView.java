/*
 * View contract through which the consent presenter reaches the description, title and container
 * views; the fragment returns its bound fields.
 */
package com.brarera.iqos.main.fragments.device_errors_and_security;

import android.view.ViewGroup;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.BaseView;

public interface DeviceErrorsAndSecurityView extends BaseView {

    ConfigurableTextView getDescriptionView();

    ViewGroup getContainerView();

    ConfigurableTextView getTitleView();
}
