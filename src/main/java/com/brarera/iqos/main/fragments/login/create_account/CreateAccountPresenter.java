package com.brarera.iqos.main.fragments.login.create_account;

import com.brarera.iqos.viewpresenter.BaseView;

import kotlin.Metadata;

@Metadata(d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"}, d2 = {"Lcom/brarera/iqos/main/fragments/login/create_account/e;", "Lcom/brarera/iqos/viewpresenter/d0;", "IQOS Connect 5.57.13 STORE_esP1Release"}, k = 1, mv = {1, 6, 0})
public interface CreateAccountPresenter extends BaseView {
}
