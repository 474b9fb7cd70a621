package ui.binding;

/**
 * Text can be bound either by key lookup or as given.
 */
public interface TextBinder {
    /**
     * Sets text by key.
     */
    void setTextByKey(String key);

    /**
     * Sets text as given, without looking it up by key (see {@link #setTextByKey(String)}),
     * keeping its style, e.g. for spannables.
     */
    void setTextSaveStyle(CharSequence text);
}
