package com.brarera.iqos.main.fragments.no_registered_devices.no_registered_device_learn_more;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.viewpresenter.FragmentView;

/**
 * Contract defining view responsibilities for the Learn More screen.
 * <p>
 * Provides access to the UI elements that show the device benefits.
 * </p>
 */
public interface LearnMoreView extends FragmentView {

    /**
     * @return container for static benefit elements
     */
    LinearLayout getStaticBenefits();

    /**
     * @return RecyclerView responsible for rendering the dynamic benefits list
     */
    RecyclerView getDynamicBenefits();
}
