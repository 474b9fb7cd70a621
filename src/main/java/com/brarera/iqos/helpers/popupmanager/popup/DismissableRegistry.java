/*
 * Collects popups and closes them all in one call, moving the close work onto the main thread when
 * called from another thread. Registration, dismissal and the posted task all synchronize on the
 * registry, and every dismissAll call leaves the list empty.
 */
package com.brarera.iqos.helpers.popupmanager.popup;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.UiThread;

import java.util.ArrayList;
import java.util.List;

@UiThread
public class DismissableRegistry {

  private final List<Dismissable> listeners = new ArrayList<>();

  private synchronized void dismissEach(List<Dismissable> targets) {
    for (Dismissable dismissable : targets) {
      dismissable.dismissSafely();
    }
  }

  public synchronized void register(Dismissable dismissable) {
    listeners.add(dismissable);
  }

  public synchronized void dismissAll() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      // the list is cleared below, so the posted task works on a copy
      final List<Dismissable> pending = new ArrayList<>(listeners);
      new Handler(Looper.getMainLooper()).post(() -> dismissEach(pending));
    } else {
      // On the main looper the popups are closed inline on the live list, which is safe because
      // the clear below runs after the loop ends.
      dismissEach(listeners);
    }
    listeners.clear();
  }
}
