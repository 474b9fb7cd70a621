package vaping_disclaimer;

/**
 * The disclaimer's one action.
 */
public interface VapingDisclaimerPresenter {

    void onContinueClicked();
}
