package com.brarera.iqos.main.fragments.account.detail;

import com.brarera.iqos.data.consumer.ExternalConsumerProfile;
import com.brarera.iqos.viewpresenter.FragmentView;

import java.util.List;

import app.ads.AccountDetailItem;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u001e\u0010\b\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H&\u00a8\u0006\t"}, d2 = {"Lcom/brarera/iqos/main/fragments/account/detail/o;", "Lcom/brarera/iqos/viewpresenter/e0;", "Lcom/brarera/iqos/data/consumer/g;", "profile", "", "Lv2/a;", "items", "Lkotlin/g2;", "b4", "IQOS Connect 5.57.13 STORE_esP1Release"}, k = 1, mv = {1, 6, 0})
public interface AccountDetailView extends FragmentView {

    void showAccountDetails(@NotNull ExternalConsumerProfile profile, @NotNull List<AccountDetailItem> items);

}
