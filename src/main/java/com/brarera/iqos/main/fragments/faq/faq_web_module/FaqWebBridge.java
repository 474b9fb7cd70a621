package com.brarera.iqos.main.fragments.faq.faq_web_module;

import com.obdefen.support.configurable.views.web_app_view.js_interface.BaseWebAppInterface;
import com.brarera.iqos.viewpresenter.FragmentView;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H&J\b\u0010\b\u001a\u00020\u0006H&\u00a8\u0006\t"},
        d2 = {"Lcom/brarera/iqos/main/fragments/faq/faq_web_module/j;", "Lcom/brarera/iqos/viewpresenter/e0;", "", "link", "Lcom/obdefen/support/configurable/views/web_app_view/js_interface/b;", "jsInterface", "Lkotlin/g2;", "R7", "r", "IQOS Connect 5.57.13 STORE_esP1Release"},
        k = 1,
        mv = {1, 6, 0}
)
public interface FaqWebBridge extends FragmentView {
    void openLink(@NotNull String link, @NotNull BaseWebAppInterface jsInterface);

    void close();
}
