/*
 * Connects a native SCP library, loaded when the class is loaded, to a Channel delegate. Native
 * code works through a handle from initialize, and many public methods forward to native only
 * while that handle is nonzero. Native code calls back into the private proxy methods. Each one
 * starts an I/O on the delegate, then blocks on one of three WaitSlots until the matching callback
 * signals it or the timeout passes: onData or onError for writes, onResponse for reads, onResult
 * for notification setup. Lifecycle callbacks queue native calls on a single-thread executor, and
 * handleLock serializes those calls with release.
 */
package com.brarera.iqossdk.sdk.scp.impl;

import android.util.Log;

import app.scp.jni.ScpCallbacks;
import app.scp.jni.ScpLogCallback;
import app.scp.jni.ScpNative;
import app.crypto.Channel;

import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.scp.exception.ScpInitException;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BleSCPHandlerImpl implements ScpCallbacks {
    private static final String TAG = BleSCPHandlerImpl.class.getSimpleName();
    /**
     * Added to each timeout supplied by native code before waiting, so a native timeout of 500 ms
     * gives a 10500 ms wait.
     */
    private static final int WAIT_TIMEOUT_MS = 10000;

    /**
     * One worker thread, so native calls triggered by the lifecycle run one at a time, in the
     * order they were queued, off the caller's thread.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Held by release, closeNativeHandle and nativeStartLink, so release cannot zero the handle
     * while one of those queued tasks is using it.
     */
    private final Object handleLock = new Object();


    /**
     * When null, a connection-state event from native code falls back to selecting the device on a
     * DeviceConnection delegate.
     */
    private ScpLogCallback listener;

    /**
     * Hands one operation's outcome from the callback thread to the native thread waiting in a
     * proxy. Every field is read and written only while mutex is held.
     */
    static class WaitSlot {
        final Lock mutex = new ReentrantLock();
        final Condition condition = mutex.newCondition();
        /**
         * Set only by a callback, so a wait that ends by timeout, interrupt or spurious wakeup is
         * told apart from a real result.
         */
        boolean signaled;
        boolean succeeded;
        byte[] payload;
    }

    /**
     * Filled by onResponse and read by the read proxy; writeSlot pairs with onData and onError,
     * and statusSlot with onResult.
     */
    private final WaitSlot readSlot = new WaitSlot();
    private final WaitSlot writeSlot = new WaitSlot();
    private final WaitSlot statusSlot = new WaitSlot();
    private final Channel delegate;

    /**
     * Zero means no native instance. It is set by initialize and cleared by release or finalize;
     * volatile so callback and executor threads see the current value.
     */
    private volatile long nativeHandle = 0L;
    /**
     * Last device name from sendCommand or a native state event; read later on the executor thread
     * by sendAddress, and it may be null.
     */
    private volatile String selectedAddress = null;

    public BleSCPHandlerImpl(Channel delegate) {
        this.delegate = delegate;
    }

    static {
        // Runs once when the class loads, before any native method of this class can be called.
        System.loadLibrary(ScpNative.LIBRARY_NAME);
    }

    @Override
    public boolean isConnected() {
        // The && short-circuits, so the delegate's requestHighPriority is never called while the
        // handle is zero.
        return nativeHandle != 0L && delegate.requestHighPriority();
    }

    @Override
    public void sendCommand(String deviceName) {
        // Only stores the name; it reaches native code when onStop later queues sendAddress.
        selectedAddress = deviceName;
    }

    public void notifyReset() {
        if (nativeHandle == 0L) {
            return;
        }
        f_ecafaa4675d19ee3b356432923ae7ac8(nativeHandle);
    }

    @Override
    public void setLogCallback(ScpLogCallback cb) {
        // The listener is kept even with no handle, so connection events after a later initialize
        // still reach it.
        this.listener = cb;
        if (nativeHandle == 0L) {
            return;
        }
        // Runs start-link on the executor rather than on the caller's thread.
        executor.execute(this::nativeStartLink);
    }

    @Override
    public void onData(byte[] response, String address) {
        // Any incoming data counts as a successful completion of the pending write, then the bytes
        // go to native code.
        writeSlot.mutex.lock();
        Log.wtf(TAG, "notifyCharacteristicChanged Thread:" + Thread.currentThread().getId());
        try {
            // The first report for a write wins: if onError already signaled, this data does not
            // overwrite its result, and the reverse holds too.
            if (!writeSlot.signaled) {
                writeSlot.succeeded = true;
                writeSlot.signaled = true;
                writeSlot.condition.signal();
            }
        } finally {
            writeSlot.mutex.unlock();
        }
        // Forwarded whether or not a write was waiting.
        if (nativeHandle != 0L) {
            f_j74m64de9ae6g7re1ad74c9245f11f36(nativeHandle, response, address);
        }
    }

    @Override
    public void onError(final boolean success, final String message) {
        writeSlot.mutex.lock();
        try {
            if (!writeSlot.signaled) {
                // success may be true, so onError can also complete a write as successful.
                writeSlot.succeeded = success;
                writeSlot.signaled = true;
                writeSlot.condition.signal();
            }
        } finally {
            writeSlot.mutex.unlock();
        }
    }

    @Override
    public void onResponse(boolean success, byte[] response, String address) {
        readSlot.mutex.lock();
        try {
            // There is no first-wins check here: a later response replaces the earlier payload and
            // result.
            readSlot.payload = response;
            readSlot.succeeded = success;
            readSlot.signaled = true;
            readSlot.condition.signal();
        } finally {
            readSlot.mutex.unlock();
        }
    }

    @Override
    public void onProgress(int minimumValue, int maximumValue) {
        if (nativeHandle == 0L) {
            return;
        }
        f_872626832338e1a9e6109655fcae9161(nativeHandle, minimumValue, maximumValue);
    }

    @Override
    public void onResult(boolean success, final String message) {
        statusSlot.mutex.lock();
        try {
            statusSlot.succeeded = success;
            statusSlot.signaled = true;
            statusSlot.condition.signal();
        } finally {
            statusSlot.mutex.unlock();
        }
    }

    @Override
    public void onInit() {
        // Queues the close call; the handle value stays set, and only release zeroes it.
        executor.execute(this::closeNativeHandle);
    }

    @Override
    public void onStart() {
        if (this.nativeHandle != 0L) {
            Log.wtf(TAG, "unlinkHolderWithHandler Thread:" + Thread.currentThread().getId());
            // Runs synchronously on the caller's thread and does not take handleLock.
            f_bdf37c0a9ab7c01b063d5829a7758801(this.nativeHandle);
        }
    }

    @Override
    public void onStop() {
        // Passes the stored selectedAddress to native code on the executor, even when it is null.
        executor.execute(this::sendAddress);
    }

    @Override
    public void onPause() {
        executor.execute(this::nativeStartLink);
    }

    @Override
    public void onDisconnected() {
        if (this.nativeHandle != 0L) {
            Log.wtf(TAG, "linkHolderWithHandler Thread:" + Thread.currentThread().getId());
            f_f2884432ac43968855072e70f8100ad4(this.nativeHandle);
        }
    }

    @Override
    public void initialize(final String scpHost) throws ScpInitException {
        // Only one native instance per object: calling again before release throws instead of
        // creating another.
        if (nativeHandle != 0L) {
            throw new ScpInitException(scpHost);
        }
        // A zero return from native code means creation failed, and it is reported with the host
        // in the message.
        this.nativeHandle = f_05e27c7fa94110f323b07e6e641ccec5(scpHost);
        if (nativeHandle == 0L) {
            throw new ScpInitException(scpHost);
        }
    }

    @Override
    public long getVersion() throws Exception {
        if (nativeHandle == 0L) {
            throw new Exception("SCPHandler: native handler not inited properly.");
        }
        // Returns the native handle value itself.
        return nativeHandle;
    }

    @Override
    public void release() {
        // Both native calls and the reset happen under handleLock, so a queued close or start-link
        // task runs either before with a valid handle or after and sees zero.
        synchronized (handleLock) {
            if (nativeHandle != 0L) {
                f_2f0109f2cfbca6474702796fb578fc2a(nativeHandle);
                f_35fa14de9ae631fe1ad74c9245f11f36(nativeHandle);
                nativeHandle = 0L;
            }
        }
    }

    private void closeNativeHandle() {
        // Rechecks the handle under the lock because release may run between queueing this task
        // and its execution.
        synchronized (handleLock) {
            if (nativeHandle != 0L) {
                f_2f0109f2cfbca6474702796fb578fc2a(nativeHandle);
            }
        }
    }

    private void nativeStartLink() {
        synchronized (handleLock) {
            if (nativeHandle != 0L) {
                f_d258749314b9322854f2bb812ff5f431(nativeHandle);
            }
        }
    }

    private void sendAddress() {
        // Makes no handle check and takes no lock; only the address is passed.
        f_92fb4d082c6a8487dd561654fdf19482(selectedAddress);
    }

    public void sendQuadCommand(int command, int dataLength, int isoLayerNumber, int appLayerNumber) {
        // Does nothing without a native handle, and so does sendPairCommand.
        if (nativeHandle == 0L) {
            return;
        }
        f_d2f35c2044335e5e2e603eec0c124c26(nativeHandle, command, dataLength, isoLayerNumber, appLayerNumber);
    }

    public void sendPairCommand(int command, int dataLength) {
        if (nativeHandle == 0L) {
            return;
        }
        f_a129f97a41b781783701c923e5013c75(nativeHandle, command, dataLength);
    }

    @Override
    protected void finalize() throws Throwable {
        // Does not take handleLock, and makes only the second of the two native calls that release
        // makes.
        if (nativeHandle != 0L) {
            f_35fa14de9ae631fe1ad74c9245f11f36(nativeHandle);
            nativeHandle = 0L;
        }
        // Queued tasks still run, but the executor accepts no new ones.
        executor.shutdown();
        super.finalize();
    }

    // Called from native code: writes the bytes and waits for the write result.
    private int f_z1b8vp8rf5dj7j68cm5svqcde66vace7(byte[] bytes, int timeout, final String deviceName) {
        Log.wtf(TAG, "writeProxy Thread:" + Thread.currentThread().getId());
        // The mutex is held across writeBytes and the wait; await releases it, so onData or
        // onError can signal.
        writeSlot.mutex.lock();
        try {
            // Cleared before the write starts so a result left over from a previous write is not
            // taken for this one.
            writeSlot.signaled = false;
            // A callback delivered synchronously on this thread can re-acquire the reentrant lock
            // and set signaled, and then the wait is skipped.
            delegate.writeBytes(bytes, deviceName);
            if (!writeSlot.signaled) {
                try {
                    // A single await with no loop: a spurious wakeup or an interrupt falls through
                    // to the signaled check, and the swallowed interrupt leaves the thread's
                    // interrupt flag cleared.
                    writeSlot.condition.await(timeout + WAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            if (writeSlot.signaled) {
                if (!writeSlot.succeeded) {
                    try {
                        // Sleeps while still holding the mutex, so callbacks for this slot block
                        // until the sleep ends.
                        Thread.sleep(500);
                    } catch (InterruptedException ignored) {
                    }
                }
                if (writeSlot.succeeded) {
                    // A write of 20 bytes that succeeds returns 20; a timeout or a failure returns
                    // -1.
                    return bytes.length;
                }
            }
            return -1;
        } finally {
            writeSlot.mutex.unlock();
        }
    }

    // Called from native code: requests a read and copies the received payload into the buffer.
    private int f_4lwiipl184rppsr1mrphswo5zmlibrgs(byte[] buffer, int timeout, final String deviceName) {
        Log.wtf(TAG, "readProxy Thread:" + Thread.currentThread().getId());
        readSlot.mutex.lock();
        try {
            // Reset for the same reason as the write slot.
            readSlot.signaled = false;
            delegate.readCharacteristic(deviceName);
            if (!readSlot.signaled) {
                try {
                    readSlot.condition.await(timeout + WAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            if (readSlot.signaled && readSlot.succeeded) {
                // Copies at most buffer.length bytes: a 30-byte payload into a 20-byte buffer
                // returns 20 and drops the rest, and an 8-byte payload returns 8.
                int bufferSize = Math.min(buffer.length, readSlot.payload.length);
                System.arraycopy(readSlot.payload, 0, buffer, 0, bufferSize);
                return bufferSize;
            }
            return -1;
        } finally {
            readSlot.mutex.unlock();
        }
    }

    // Called from native code.
    private int f_zu5qn9wew8mgqfbvhmmm1p4k987nm4m1(byte[] bytes, int timeout, final String deviceName) {
        // The bytes are ignored; this proxy and the next differ only in the withResponse flag
        // passed to setNotification.
        return waitForResult(timeout, deviceName, false);
    }

    // Called from native code.
    private int f_9ypfnzq7i8k4fcvnw9hu14npgpolcvmj(byte[] bytes, int timeout, final String deviceName) {
        return waitForResult(timeout, deviceName, true);
    }

    private int waitForResult(int timeout, String deviceName, boolean withResponse) {
        statusSlot.mutex.lock();
        try {
            statusSlot.signaled = false;
            delegate.setNotification(deviceName, withResponse);
            if (!statusSlot.signaled) {
                try {
                    statusSlot.condition.await(timeout + WAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            // Returns 1 only when onResult reported success before the timeout, and 0 otherwise,
            // unlike the -1 of the read and write proxies.
            return statusSlot.signaled && statusSlot.succeeded ? 1 : 0;
        } finally {
            statusSlot.mutex.unlock();
        }
    }

    // Called from native code.
    private int f_17f2be0c8ee8d259c6debca3a93b4bdf(int index) {
        // Passes the index straight through and returns the delegate's result unchanged.
        return delegate.requestConnectionPriority(index);
    }

    // Called from native code when the connection state changes.
    private void f_376ab346da70206bffda013bacbf4ba6(short status, String name, boolean added) {
        // Only events with added false touch selectedAddress: status 2 stores the name, status 3
        // clears it, and other values leave it.
        if (!added) {
            if (status == 2) {
                selectedAddress = name;
            } else if (status == 3) {
                selectedAddress = null;
            }
        }
        // With a listener, every event goes to it; without one, only status 2 with a
        // DeviceConnection delegate selects the device by name.
        if (listener != null) {
            listener.log(status, name, added);
        } else if (status == 2 && delegate instanceof DeviceConnection) {
            DeviceConnection connection = (DeviceConnection) delegate;
            connection.selectDevice(name);
        }
    }

    // Called from native code.
    private void f_fb138aec74e52d3dd9fd3e5344037133(int operation, long value, int milliVolts, int tenthDegreeCelsius) {
        // Dropped without notice when the delegate is not a DeviceConnection.
        if (delegate instanceof DeviceConnection) {
            DeviceConnection connection = (DeviceConnection) delegate;
            connection.sendPacket(operation, value, milliVolts, tenthDegreeCelsius);
        }
    }

    // Called from native code.
    private int f_7697012a895bd35c5bcf2e97a7f39e24(String name, int start) {
        return delegate.setWriteType(name, start);
    }

    /**
     * Bound by the library loaded in the static block; every one takes the handle from initialize,
     * except the creator (which takes the host) and the address sender.
     */
    private native void f_f2884432ac43968855072e70f8100ad4(long handle);

    private native void f_bdf37c0a9ab7c01b063d5829a7758801(long handle);

    private native long f_05e27c7fa94110f323b07e6e641ccec5(final String scpHost);

    private native void f_d258749314b9322854f2bb812ff5f431(long handle);

    private native void f_2f0109f2cfbca6474702796fb578fc2a(long handle);

    private native void f_35fa14de9ae631fe1ad74c9245f11f36(long handle);

    private native void f_92fb4d082c6a8487dd561654fdf19482(final String address);

    private native void f_d2f35c2044335e5e2e603eec0c124c26(long handle, int command, int dataLength, int isoLayerNumber, int appLayerNumber);

    private native void f_a129f97a41b781783701c923e5013c75(long handle, int command, int dataLength);

    private native void f_j74m64de9ae6g7re1ad74c9245f11f36(long handle, byte[] response, final String address);

    private native void f_872626832338e1a9e6109655fcae9161(long handle, int minimumValue, int maximumValue);

    private native void f_ecafaa4675d19ee3b356432923ae7ac8(long handle);
}
