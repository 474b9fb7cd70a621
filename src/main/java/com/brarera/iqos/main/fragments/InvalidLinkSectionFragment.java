/*
 * Shows a fixed placeholder screen for a link that resolves to no known section, and tracks it
 * under the screen name NO_SECTION.
 */
package com.brarera.iqos.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brarera.store.PMIAPPM06543.R;

public class InvalidLinkSectionFragment extends BaseFragment2 {


    public InvalidLinkSectionFragment() {
        super();
        screenName = "NO_SECTION";
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.section_link_not_valid, container, false);
    }
}
