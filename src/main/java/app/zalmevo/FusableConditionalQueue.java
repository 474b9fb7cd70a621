package app.zalmevo;

import app.callback.ConditionalCallback;

/**
 * A fusable queue that is also a ConditionalCallback. It declares nothing of its own.
 */
public interface FusableConditionalQueue<T> extends FusableQueue<T>, ConditionalCallback {
}
