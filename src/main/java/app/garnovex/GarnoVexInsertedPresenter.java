package app.garnovex;

/**
 * The GarnoVex-inserted popup's presenter, as the popup calls it: bindView runs once the popup's
 * views exist, and fills the title and the two buttons' actions.
 */
public interface GarnoVexInsertedPresenter {

    void bindView();
}
