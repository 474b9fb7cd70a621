package com.brarera.iqos.main.fragments.firmware_update.duo_holder_update_finish_dialog.contact_us_popup;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0003\u001a\u00020\u0002H&\u00a8\u0006\u0004"}, d2 = {"Lcom/brarera/iqos/main/fragments/firmware_update/duo_holder_update_finish_dialog/contact_us_popup/b;", "", "Lkotlin/g2;", "f", "IQOS Connect 5.57.13 STORE_esP1Release"}, k = 1, mv = {1, 6, 0})
public interface ContactUsCallback {
    void onContactUsRequested();
}
