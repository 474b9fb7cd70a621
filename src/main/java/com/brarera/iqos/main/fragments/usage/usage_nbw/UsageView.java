package com.brarera.iqos.main.fragments.usage.usage_nbw;

import com.brarera.iqos.main.fragments.usage.UsageHelper;
import com.brarera.iqos.viewpresenter.FragmentView;

import java.util.List;

public interface UsageView extends FragmentView {

    /**
     * Usage tracking is not switched on: the blocker that leads to the usage consent.
     */
    void showBlocker();

    /**
     * No device offers usage: the invitation to pair one.
     */
    void showNoDevice();

    /**
     * One page per usage type, the selected one first shown.
     */
    void showUsageOptions(List<UsageHelper.UsageOption> options, int selectedIndex);
}
