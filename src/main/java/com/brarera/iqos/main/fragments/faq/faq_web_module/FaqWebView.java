package com.brarera.iqos.main.fragments.faq.faq_web_module;

import com.brarera.iqos.viewpresenter.BundleHandler;

import app.callbacks.Callback2;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Metadata(
        d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\bf\u0018\0 \u000b2\u00020\u00012\u00020\u0002:\u0001\u0004J\b\u0010\u0004\u001a\u00020\u0003H&J\b\u0010\u0005\u001a\u00020\u0003H&J\b\u0010\u0006\u001a\u00020\u0003H&J\u0012\u0010\t\u001a\u00020\u00032\b\u0010\b\u001a\u0004\u0018\u00010\u0007H&J\u0012\u0010\n\u001a\u00020\u00032\b\u0010\b\u001a\u0004\u0018\u00010\u0007H&\u00a8\u0006\f"},
        d2 = {"Lcom/brarera/iqos/main/fragments/faq/faq_web_module/d;", "Lcom/brarera/iqos/viewpresenter/h0;", "Lo1/a;", "Lkotlin/g2;", "a", "onResume", "onPause", "", "deviceType", "x5", "a5", "D2", "IQOS Connect 5.57.13 STORE_esP1Release"},
        k = 1,
        mv = {1, 6, 0}
)
public interface FaqWebView extends BundleHandler, Callback2 {

    @NotNull
    public static final FaqWebConstants COMPANION = FaqWebConstants.INSTANCE;

    @NotNull
    String DEVICE_TYPE_KEY = "DEVICE_TYPE";

    @NotNull
    String QUESTION_KEY = "QUESTION";

    void loadContent();

    void showQuestion(@Nullable String question);

    void onPause();

    void onResume();

    void showDeviceType(@Nullable String deviceType);

    @Metadata(
            d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\b\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\b\u0010\tR\u0014\u0010\u0005\u001a\u00020\u00028\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0014\u0010\u0007\u001a\u00020\u00028\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0004\u00a8\u0006\n"},
            d2 = {"Lcom/brarera/iqos/main/fragments/faq/faq_web_module/d$a;", "", "", "b", "Ljava/lang/String;", "DEVICE_TYPE_KEY", "c", "QUESTION_KEY", "<init>", "()V", "IQOS Connect 5.57.13 STORE_esP1Release"},
            k = 1,
            mv = {1, 6, 0}
    )
    static final class FaqWebConstants {

        static final FaqWebConstants INSTANCE = new FaqWebConstants();

        @NotNull
        public static final String DEVICE_TYPE_KEY = "DEVICE_TYPE";

        @NotNull
        public static final String QUESTION_KEY = "QUESTION";

        private FaqWebConstants() {

        }
    }
}
