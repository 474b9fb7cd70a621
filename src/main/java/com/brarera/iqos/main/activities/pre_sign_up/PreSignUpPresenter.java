/*
 * Presenter for the pre-sign-up view that only passes the view to BasePresenter and adds nothing
 * else.
 */
package com.brarera.iqos.main.activities.pre_sign_up;

import com.brarera.iqos.viewpresenter.BasePresenter;

public class PreSignUpPresenter extends BasePresenter<PreSignUpView> implements PreSignUpPresenterContract {

    public PreSignUpPresenter(PreSignUpView view) {
        super(view);
    }
}
