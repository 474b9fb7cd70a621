package diagnostic_no_holder;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

/**
 * The no-holder screen as its presenter sees it.
 */
public interface DiagnosticNoHolderView extends FragmentPresenter {
}
