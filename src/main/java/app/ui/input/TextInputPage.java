/*
 * Action that takes two EditText fields to bind, one call for each field.
 */
package app.ui.input;

import android.widget.EditText;

public interface TextInputPage extends Action {
    void bindFirstField(EditText editText);

    void bindSecondField(EditText editText);
}
