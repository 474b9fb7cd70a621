/*
 * Presenter contract for pre-sign-up that adds no members to BundleHandler.
 */
package com.brarera.iqos.main.activities.pre_sign_up;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface PreSignUpPresenterContract extends BundleHandler {
}
