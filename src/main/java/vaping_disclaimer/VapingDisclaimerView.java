/*
 * The disclaimer screen's view type; it adds nothing to FragmentView and is what
 * VapingDisclaimerPresenterImpl is built with.
 */
package vaping_disclaimer;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface VapingDisclaimerView extends FragmentView {
}
