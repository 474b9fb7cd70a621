/*
 * Presenter contract for loading benefits and for pause and resume forwarding.
 */
package com.brarera.iqos.main.fragments.benefit;

public interface BenefitActions {
	void loadBenefits();

	void onPause();

	void onResume();
}
