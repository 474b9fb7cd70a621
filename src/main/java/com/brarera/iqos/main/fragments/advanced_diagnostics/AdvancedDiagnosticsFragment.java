/*
 * Builds the generic diagnostics result screen for subclasses and hands them its widgets through
 * getters. onCreateView inflates the layout, binds its first child as the result content, adds a
 * close icon on top and hides the optional parts; subclasses then fill in and reveal what they
 * need. Every widget getter reads the binding or the close icon set in onCreateView, so they are
 * only usable after onCreateView has run. The device comes from the fragment arguments.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.brarera.iqos.main.fragments.device_assets.DeviceAssetsFragment;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;
import com.google.android.material.tabs.TabLayout;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;

import app.ui.binding.GenericDiagnosticResultBinding;

/**
 * Base of the diagnostics result screens (DIAGNOSTIC_RESULT, FINISH_CLEANING): the generic result
 * layout (icon, title, description, up to three buttons, error codes of the charger and the
 * holder, an issues pager, info rows) with a close action over it. The pager, the partial
 * description, the info rows and the error codes start hidden; each screen shows what it uses.
 */
public class AdvancedDiagnosticsFragment extends DeviceAssetsFragment {

    private GenericDiagnosticResultBinding binding;
    private ImageView toggleableView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout root is cast to FrameLayout so the close icon can be layered over it, and the
        // result content is taken as the root's first child.
        FrameLayout root = (FrameLayout) inflateLayout(inflater, container, R.layout.fragment_generic_diagnostic_result);
        binding = GenericDiagnosticResultBinding.bind(root.getChildAt(0));
        toggleableView = new ImageView(inflater.getContext());
        // The icon is added after the content, so it draws above it in the top end corner; tapping
        // it acts like the back key.
        toggleableView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        toggleableView.setOnClickListener(v -> withActivity(FragmentActivity::onBackPressed));
        root.addView(toggleableView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // These start hidden so a screen that needs none of them shows only the icon, texts and
        // buttons; subclasses set the ones they use back to visible.
        for (View view : new View[]{binding.issuesPager, binding.tabLayout, binding.secondIssueComponentText,
                binding.errorCodeContainer1, binding.errorCodeContainer2, binding.item1Icon,
                binding.item1Description, binding.item2Icon, binding.item2Description}) {
            view.setVisibility(View.GONE);
        }
        return root;
    }

    /**
     * The device in the arguments, or null.
     */
    @Override
    public Device getDevice() {
        Bundle arguments = getArguments();
        // Reads the Serializable stored under "device"; when there are no arguments it returns
        // null rather than failing.
        return arguments != null ? (Device) arguments.getSerializable("device") : null;
    }

    public View getToggleableView() {
        return toggleableView;
    }

    /**
     * getIconView and getIconImage return the same top icon, so a change made through one shows in
     * the other.
     */
    public AppCompatImageView getIconView() {
        return binding.topIcon;
    }

    public AppCompatImageView getIconImage() {
        return binding.topIcon;
    }

    public ConfigurableTextView getTitle() {
        return binding.title;
    }

    public ConfigurableTextView getDescription() {
        return binding.description;
    }

    public ConfigurableButton getPrimaryButton() {
        return binding.darkButton;
    }

    public ConfigurableButton getSecondaryButton() {
        return binding.light1Button;
    }

    public ConfigurableButton getTertiaryButton() {
        return binding.light2Button;
    }

    public ConfigurableTextView getExtraView() {
        return binding.underlinedButton;
    }

    /**
     * Likewise, getAdditionalView and getPartialDescription both return the second issue text.
     */
    public ConfigurableTextView getAdditionalView() {
        return binding.secondIssueComponentText;
    }

    public ConfigurableTextView getPartialDescription() {
        return binding.secondIssueComponentText;
    }

    public TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    public ViewPager2 getViewPager() {
        return binding.issuesPager;
    }

    /**
     * The four info getters cover two rows: one and three return their icons, and two and four
     * return their descriptions.
     */
    public ImageView getInfoViewOne() {
        return binding.item1Icon;
    }

    public ConfigurableTextView getInfoViewTwo() {
        return binding.item1Description;
    }

    public ImageView getInfoViewThree() {
        return binding.item2Icon;
    }

    public ConfigurableTextView getInfoViewFour() {
        return binding.item2Description;
    }

    /**
     * The device and holder error codes each have a container, a text and a copy icon; both
     * containers start hidden.
     */
    public LinearLayout getDeviceErrorCodeLayout() {
        return binding.errorCodeContainer1;
    }

    public TextView getDeviceErrorCodeText() {
        return binding.errorCodeText1;
    }

    public ImageView getDeviceErrorCodeCopyView() {
        return binding.errorCodeCopyIcon1;
    }

    public LinearLayout getHolderErrorCodeLayout() {
        return binding.errorCodeContainer2;
    }

    public TextView getHolderErrorCodeText() {
        return binding.errorCodeText2;
    }

    public ImageView getHolderErrorCodeCopyView() {
        return binding.errorCodeCopyIcon2;
    }
}
