package com.brarera.iqos.main.fragments.login.create_account;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0007\bf\u0018\0 \u00072\u00020\u0001:\u0001\bJ\b\u0010\u0003\u001a\u00020\u0002H&J\b\u0010\u0004\u001a\u00020\u0002H&J\b\u0010\u0005\u001a\u00020\u0002H&J\b\u0010\u0006\u001a\u00020\u0002H&\u00a8\u0006\t"}, d2 = {"Lcom/brarera/iqos/main/fragments/login/create_account/b;", "", "Lkotlin/g2;", "onResume", "Z4", "o2", "b", "k3", "a", "IQOS Connect 5.57.13 STORE_esP1Release"}, k = 1, mv = {1, 6, 0})
public interface SignUpView {

    @org.jetbrains.annotations.NotNull
    public static final String VEEV_LINK_KEY = "KEY_SIGN_UP_VEEV_LINK";

    @org.jetbrains.annotations.NotNull
    public static final String IQOS_LINK_KEY = "KEY_SIGN_UP_IQOS_LINK";

    @org.jetbrains.annotations.NotNull
    public static final Keys KEYS = Keys.INSTANCE;

    void showProgress();

    void hideProgress();

    void openSignUpLink();

    void onResume();

    @Metadata(d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\b\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\b\u0010\tR\u0014\u0010\u0005\u001a\u00020\u00028\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0014\u0010\u0007\u001a\u00020\u00028\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0004\u00a8\u0006\n"}, d2 = {"Lcom/brarera/iqos/main/fragments/login/create_account/b$a;", "", "", "b", "Ljava/lang/String;", "KEY_SIGN_UP_IQOS_LINK", "c", "KEY_SIGN_UP_VEEV_LINK", "<init>", "()V", "IQOS Connect 5.57.13 STORE_esP1Release"}, k = 1, mv = {1, 6, 0})
    public static final class Keys {

        @org.jetbrains.annotations.NotNull
        public static final String VEEV_LINK_KEY = "KEY_SIGN_UP_VEEV_LINK";

        @org.jetbrains.annotations.NotNull
        public static final String IQOS_LINK_KEY = "KEY_SIGN_UP_IQOS_LINK";
        static final Keys INSTANCE = new Keys();

        private Keys() {
        }
    }
}
