/*
 * View contract for pre-sign-up that declares nothing beyond FragmentPresenter.
 */
package com.brarera.iqos.main.activities.pre_sign_up;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

public interface PreSignUpView extends FragmentPresenter {
}
