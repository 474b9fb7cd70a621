package com.obdefen.support.taskmanager.tasks;

import android.os.Handler;
import android.os.Looper;

import app.task.Task2;

import com.obdefen.support.taskmanager.TaskSource;

/**
 * A task run on a background thread: onStart, execute, then the result goes through
 * deliverResult to onResult and onPostExecute (on the main thread when runOnMainThread says
 * so), or the exception to onError. A cancelled task delivers nothing.
 */
public abstract class BaseTask<T> implements Task2<T> {

    private volatile boolean cancelled;

    @Override
    public void run() {
        onStart();
        final T result;
        try {
            result = execute();
        } catch (Exception e) {
            if (!cancelled) {
                onError(e);
            }
            return;
        }
        if (runOnMainThread() && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> deliverResult(result));
        } else {
            deliverResult(result);
        }
    }

    public void deliverResult(T result) {
        if (!cancelled) {
            onResult(result);
        }
    }

    @Override
    public void onResult(T result) {
        onPostExecute(result);
    }

    public void onPostExecute(T result) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Object error) {
    }

    @Override
    public TaskSource getManager() {
        return TaskSource.LOCAL;
    }

    protected boolean runOnMainThread() {
        return false;
    }

    protected boolean isCancellable() {
        return true;
    }

    /**
     * Stops the result from being delivered, unless the task can't be cancelled.
     */
    public void cancel() {
        if (isCancellable()) {
            cancelled = true;
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
