package com.brarera.iqos.main.fragments.device_settings.device_items.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * One timer a device serial, running while a change saved to the device waits for the device to
 * sync it (the battery mode warning of the settings list). A timer's value is true while it runs;
 * observers get the current value first, then every change.
 */
public final class DeviceSyncTimer {

    public static final DeviceSyncTimer instance = new DeviceSyncTimer();

    private final Map<String, SerialTimer> timers = new HashMap<>();

    private DeviceSyncTimer() {
    }

    public synchronized SerialTimer forSerial(String serialNumber) {
        SerialTimer timer = timers.get(serialNumber);
        if (timer == null) {
            timer = new SerialTimer();
            timers.put(serialNumber, timer);
        }
        return timer;
    }

    public static final class SerialTimer {
        private final BehaviorSubject<Boolean> running = BehaviorSubject.createDefault(false);
        private Disposable pending;
        private long generation;

        /**
         * Runs the timer for the given time; a running timer starts again.
         */
        public synchronized void start(long durationMillis) {
            cancel();
            running.onNext(true);
            final long run = ++generation;
            pending = Observable.timer(durationMillis, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .subscribe(done -> finishIfCurrent(run));
        }

        private synchronized void finishIfCurrent(long run) {
            if (run == generation) {
                finish();
            }
        }

        /**
         * Ends the timer before its time, as when the device is unplugged.
         */
        public synchronized void stop() {
            finish();
        }

        /**
         * Forgets the timer, as when the device disconnects: what it waited for is lost.
         */
        public synchronized void reset() {
            finish();
        }

        public boolean isRunning() {
            return Boolean.TRUE.equals(running.getValue());
        }

        public Observable<Boolean> observe() {
            return running.distinctUntilChanged();
        }

        private synchronized void finish() {
            cancel();
            if (isRunning()) {
                running.onNext(false);
            }
        }

        private void cancel() {
            if (pending != null) {
                pending.dispose();
                pending = null;
            }
        }
    }
}
