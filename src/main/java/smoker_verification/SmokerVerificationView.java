/*
 * The screen SmokerVerificationPresenterImpl drives; it needs nothing beyond FragmentView.
 */
package smoker_verification;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface SmokerVerificationView extends FragmentView {
}
