/*
 * Manages a native handle with the same lifecycle as the BLE handler, but implements ScpNative and
 * sends native I/O callbacks straight to a BlockCipher delegate, with no wait slots. The read and
 * write proxies return the delegate's doFinal and update results, and a seven-argument proxy
 * forwards to processBlock. Locking uses this object's monitor: release, closeNativeHandle and
 * nativeStartLink are synchronized methods. Lifecycle callbacks queue native work on a
 * single-thread executor, as the BLE handler does.
 */
package com.brarera.iqossdk.sdk.scp.impl;

import app.scp.jni.ScpLogCallback;
import app.scp.jni.ScpNative;
import app.crypto.BlockCipher;

import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.scp.exception.ScpInitException;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class UsbSCPHandlerImpl implements ScpNative {
    private static final String TAG = UsbSCPHandlerImpl.class.getSimpleName();


    /**
     * One worker thread keeps queued native calls in submission order.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();




    private ScpLogCallback listener;


    private final BlockCipher delegate;

    /**
     * Zero means no native instance; volatile so executor and callback threads see the latest
     * value.
     */
    private volatile long nativeHandle = 0L;
    private volatile String selectedAddress = null;

    public UsbSCPHandlerImpl(BlockCipher delegate) {
        this.delegate = delegate;
    }

    static {
        System.loadLibrary(ScpNative.LIBRARY_NAME);
    }

    @Override
    public void sendCommand(String deviceName) {
        selectedAddress = deviceName;
    }


    @Override
    public void setLogCallback(ScpLogCallback cb) {
        this.listener = cb;
        // Queues start-link even without a handle; nativeStartLink rechecks under the monitor, so
        // nothing happens before initialize.
        executor.execute(this::nativeStartLink);
    }

    // Called from native code.
    private int f_4lwiipl184rppsr1mrphswo5zmlibrgs(byte[] buffer, int size) {
        // Returns the delegate's result directly; there is no timeout or wait on this side.
        return delegate.doFinal(buffer, size);
    }

    // Called from native code.
    private int f_z1b8vp8rf5dj7j68cm5svqcde66vace7(byte[] buffer, int size) {
        return delegate.update(buffer, size);
    }

    @Override
    public void onInit() {
        executor.execute(this::closeNativeHandle);
    }

    @Override
    public void onStart() {
        if (nativeHandle != 0L) {
            f_bdf37c0a9ab7c01b063d5829a7758801(nativeHandle);
        }
    }

    @Override
    public void onStop() {
        executor.execute(this::sendAddress);
    }

    @Override
    public void onPause() {
        executor.execute(this::nativeStartLink);
    }

    @Override
    public void initialize(String scpHost) throws ScpInitException {
        // Rejects a second initialize before release, and a zero native result, in the same way as
        // the BLE handler.
        if (nativeHandle != 0L) {
            throw new ScpInitException(scpHost);
        }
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
        return nativeHandle;
    }

    @Override
    public synchronized void release() {
        // Synchronized on this object, so it cannot run at the same time as a queued close or
        // start-link task.
        if (nativeHandle != 0L) {
            f_2f0109f2cfbca6474702796fb578fc2a(nativeHandle);
            f_35fa14de9ae631fe1ad74c9245f11f36(nativeHandle);
            nativeHandle = 0L;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Unlike the BLE handler, finalize goes through release, so both native calls run before
        // the executor is shut down.
        release();
        executor.shutdown();
        super.finalize();
    }

    private synchronized void closeNativeHandle() {
        if (nativeHandle != 0L) {
            f_2f0109f2cfbca6474702796fb578fc2a(nativeHandle);
        }
    }

    private synchronized void nativeStartLink() {
        if (nativeHandle != 0L) {
            f_d258749314b9322854f2bb812ff5f431(nativeHandle);
        }
    }

    private void sendAddress() {
        // Reads selectedAddress without a lock or handle check; it may be null.
        f_92fb4d082c6a8487dd561654fdf19482(selectedAddress);
    }

    // Called from native code.
    private int f_59a803a5d6eaecb2f80ca11a8952d548(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
        // A null delegate yields -1 instead of a NullPointerException.
        if (delegate != null) {
            return delegate.processBlock(requestType, request, value, index, buffer, length, timeout);
        }
        return -1;
    }

    // Called from native code.
    private void f_fb138aec74e52d3dd9fd3e5344037133(int operation, long value, int milliVolts, int tenthDegreeCelsius) {
        // Dropped without notice unless the delegate is a DeviceConnection.
        if (delegate instanceof DeviceConnection) {
            DeviceConnection connection = (DeviceConnection) delegate;
            connection.sendPacket(operation, value, milliVolts, tenthDegreeCelsius);
        }
    }

    // Called from native code when the connection state changes.
    private void f_376ab346da70206bffda013bacbf4ba6(short status, String name, boolean added) {
        // Without a listener the event is ignored entirely, and selectedAddress is left unchanged
        // as well.
        if (listener != null) {
            if (!added) {
                if (status == 2) {
                    selectedAddress = name;
                } else if (status == 3) {
                    selectedAddress = null;
                }
            }
            listener.log(status, name, added);
        }
    }

    /**
     * Native entry points; all but the creator and the address sender take the handle from
     * initialize.
     */
    private native long f_05e27c7fa94110f323b07e6e641ccec5(final String scpHost);

    private native void f_35fa14de9ae631fe1ad74c9245f11f36(long nativeHandler);

    private native void f_d258749314b9322854f2bb812ff5f431(long nativeHandle);

    private native void f_2f0109f2cfbca6474702796fb578fc2a(long nativeHandler);

    private native void f_bdf37c0a9ab7c01b063d5829a7758801(long nativeHandle);

    private native void f_92fb4d082c6a8487dd561654fdf19482(final String address);
}
