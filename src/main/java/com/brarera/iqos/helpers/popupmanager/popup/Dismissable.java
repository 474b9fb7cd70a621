/*
 * A single callback that DismissableRegistry uses to close each registered popup.
 */
package com.brarera.iqos.helpers.popupmanager.popup;

public interface Dismissable {
  void dismissSafely();
}
