/*
 * Maps a section id to a new bottom sheet fragment with the given arguments attached; only
 * LINKS_SECTION is mapped, and any other id, null included, yields null.
 */
package com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts;

import android.os.Bundle;

import com.brarera.iqos.main.fragments.links_bottom_layout.LinksBottomLayoutFragment;

public class CommandsFragmentFactory {
    public static BottomSheetCommandsFragment create(String sectionId, Bundle args) {
        if (sectionId == null) {
            // A switch on a null String throws NullPointerException; this placeholder matches no
            // case instead.
            sectionId = "SECTION_NOT_FOUND";
        }
        BottomSheetCommandsFragment fragment = null;
        switch (sectionId) {
            case "LINKS_SECTION":
                fragment = new LinksBottomLayoutFragment();
                break;
        }
        if (fragment != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }
}
