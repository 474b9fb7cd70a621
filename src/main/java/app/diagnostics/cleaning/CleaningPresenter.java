package app.diagnostics.cleaning;

/**
 * What the cleaning resolution screen (FINISH_CLEANING) asks of its presenter.
 */
public interface CleaningPresenter {

    void onFinishClicked();

    void onContactUsClicked();
}
