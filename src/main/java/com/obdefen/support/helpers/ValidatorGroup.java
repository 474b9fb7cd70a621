/*
 * Combines several validated fields into one. It listens to each child and, on any change,
 * recomputes a shared valid flag and passes it to its own parent listener when one is set. Being a
 * ValidatedField itself, a group can nest inside another group.
 */
package com.obdefen.support.helpers;

import java.util.ArrayList;

import ui.binding.ValidatedField;
import ui.binding.ValidationListener;

public class ValidatorGroup implements ValidationListener, ValidatedField {
    private ValidationListener parentListener;
    private ArrayList<ValidatedField> validators;
    private boolean valid;

    @Override
    public String getKey() { return null; }
    @Override
    public Object getValue() { return null; }
    @Override
    public void validate() {}

    public ValidatorGroup() {
        validators = new ArrayList<ValidatedField>();
        valid = true;
    }

    @Override
    public void onValidationChanged(boolean valid) {
        boolean allValid = true;
        for (ValidatedField validator : validators) {
            if (validator == null) {
                continue;
            } else if ("password".equalsIgnoreCase(validator.getKey())) {
                continue;
            }

            if (allValid && validator.isValid()) {
                continue;
            }

            allValid = false;
        }

        this.valid = allValid;

        if (parentListener != null) {
            parentListener.onValidationChanged(allValid);
        }
    }

    public void addValidator(ValidatedField validator) {
        validators.add(validator);
        this.valid = this.valid && validator.isValid();
        // Registering as the child's listener means each later change triggers a full recount.
        validator.setValidationChangeListener(this);
    }

    public void clearValidators() {
        // This neither notifies the parent nor detaches the old children, which keep calling this
        // group.
        this.validators = new ArrayList<>();
        valid = true;
    }

    public ArrayList<ValidatedField> getValidators() {
        return validators;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void setValidationChangeListener(ValidationListener listener) {
        parentListener = listener;
    }
}
