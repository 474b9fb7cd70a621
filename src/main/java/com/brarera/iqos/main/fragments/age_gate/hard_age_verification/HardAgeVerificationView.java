/*
 * Declares no methods of its own; everything it offers comes from FragmentView.
 */
package com.brarera.iqos.main.fragments.age_gate.hard_age_verification;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface HardAgeVerificationView extends FragmentView {
}
