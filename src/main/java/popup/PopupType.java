package popup;

/**
 * The two-button popups shown by PopupDialog: each names its title, description and button texts
 * by configuration keys that start with its name.
 */
public enum PopupType {
    ASK_FOR_GOOGLE_REVIEW;

    public String getTitleKey() {
        return name() + "_POPUP_TITLE";
    }

    public String getDescriptionKey() {
        return name() + "_POPUP_DESCRIPTION";
    }

    public String getPositiveButtonKey() {
        return name() + "_POPUP_POSITIVE_BUTTON";
    }

    public String getNegativeButtonKey() {
        return name() + "_POPUP_NEGATIVE_BUTTON";
    }
}
