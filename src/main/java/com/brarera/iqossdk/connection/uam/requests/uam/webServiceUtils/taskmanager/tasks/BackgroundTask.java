/*
 * Runs a task's execute step and routes the outcome: onStart first, then the result goes straight
 * to onResult, or is posted to the main looper when the subclass requires the main thread and run
 * is on another thread. Exceptions become an onError message.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager.tasks;

import android.os.Handler;
import android.os.Looper;

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager.TaskType;

import app.tasks.Task2;

public abstract class BackgroundTask<T> implements Task2<T> {
    private static final String TAG = "b";

    protected abstract boolean isMainThreadRequired();

    @Override
    public TaskType getTaskManager() {
        return null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Object obj) {
    }

    @Override
    public void run() {
        onStart();
        try {
            final T results = execute();
            // Loopers are compared, so a worker thread with no looper (myLooper is null) also
            // counts as off the main thread and takes the posted path.
            if (isMainThreadRequired() && !Looper.getMainLooper().equals(Looper.myLooper())) {
                new Handler(Looper.getMainLooper()).post(() -> deliverResult(results));
            } else {
                onResult(results);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // A null message falls back to the exception's simple class name, so a bare
            // NullPointerException reports "NullPointerException".
            onError(message==null?e.getClass().getSimpleName():message);
        } catch (Error e) {
            // Errors are rethrown, so onError only ever receives Exception failures.
            throw e;
        }
    }

    private void deliverResult(final T results) {
        onResult(results);
    }
}
