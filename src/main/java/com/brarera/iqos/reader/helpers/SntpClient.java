/*
 * Queries an NTP server over UDP and returns the current network time in Unix milliseconds, or
 * INVALID_TIME when no result is available. Off the main thread requestNtpResult calls queryServer
 * directly; on the main looper's thread it starts a worker that stores the result in pendingResult
 * and notifies this object while the caller waits up to the timeout. queryServer sends a 48-byte
 * client packet, reads the reply into the same buffer and corrects the local clock by the computed
 * offset, anchoring the result to elapsedRealtime.
 */
package com.brarera.iqos.reader.helpers;

import android.os.Looper;
import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class SntpClient {

    public static final long INVALID_TIME = -1;
    private static final String TAG = "SntpClient";
    private static final int REFERENCE_OFFSET = 16;
    private static final int ORIGINATE_OFFSET = 24;
    private static final int RECEIVE_OFFSET = 32;
    private static final int TRANSMIT_OFFSET = 40;
    private static final int PACKET_SIZE = 48;
    //Network Time Protocol
    private static final int NTP_PORT = 123;
    private static final int MODE_CLIENT = 3;
    private static final int VERSION_NUMBER = 3;
    private static final String NTP_HOST = "time.google.com";
    private static final long NTP_EPOCH_OFFSET = 2208988800L;
    /**
     * Written by the worker thread and read by the waiting caller; volatile makes the write
     * visible across threads.
     */
    private volatile NtpResult pendingResult;

    private void fetchAndNotify(int timeout) {
        pendingResult = queryServer(NTP_HOST, timeout);
        synchronized (SntpClient.this) {
            SntpClient.this.notifyAll();
        }
    }

    /**
     * Reads four bytes big-endian as an unsigned 32-bit value; a byte with its top bit set is
     * rebuilt as (b & 0x7F) + 0x80, so byte -1 becomes 255 and bytes 00 00 01 02 give 258.
     */
    private long readUnsignedInt(byte[] packet, int offset) {
        byte b0 = packet[offset];
        byte b1 = packet[offset + 1];
        byte b2 = packet[offset + 2];
        byte b3 = packet[offset + 3];
        int b0IsSigned = ((b0 & 0x80) == 0x80) ? ((b0 & 0x7F) + 0x80) : b0;
        int b1IsSigned = ((b1 & 0x80) == 0x80) ? ((b1 & 0x7F) + 0x80) : b1;
        int b2IsSigned = ((b2 & 0x80) == 0x80) ? ((b2 & 0x7F) + 0x80) : b2;
        int b3IsSigned = ((b3 & 0x80) == 0x80) ? ((b3 & 0x7F) + 0x80) : b3;

        long b0l = ((long) b0IsSigned) << 24;
        long b1l = ((long) b1IsSigned) << 16;
        long b2l = ((long) b2IsSigned) << 8;
        long b3l = b3IsSigned;
        return b0l + b1l + b2l + b3l;
    }

    private long readTimestampMillis(byte[] packet, int offset) {
        long seconds = readUnsignedInt(packet, offset);
        long fraction = readUnsignedInt(packet, offset + 4);
        // NTP counts seconds from 1900 plus a fraction in units of 1/2^32 second; subtracting
        // 2208988800 moves to the 1970 epoch, and a fraction of 0x80000000 adds 500 ms.
        return ((seconds - NTP_EPOCH_OFFSET) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    private NtpResult requestNtpResult(int timeout) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Network access is not allowed on the main thread, so query on a worker and wait
            new Thread(() -> SntpClient.this.fetchAndNotify(timeout)).start();

            try {
                synchronized (SntpClient.this) {
                    wait(timeout);
                }
            } catch (InterruptedException e) {
                // interruption is ignored
            }
            return pendingResult;
        } else {
            return queryServer(NTP_HOST, timeout);
        }
    }

    private NtpResult queryServer(String host, int timeout) {
        DatagramSocket datagramSocket;
        NtpResult result = null;
        try {
            datagramSocket = new DatagramSocket();
            try {
                datagramSocket.setSoTimeout(timeout);
                final InetAddress address = InetAddress.getByName(host);
                byte[] buffer = new byte[PACKET_SIZE];
                DatagramPacket requestPacket = new DatagramPacket(
                        buffer, buffer.length, address, NTP_PORT
                );

                // 3 | (3 << 3) = 27: leap indicator 0, version 3 in bits 3-5, mode 3 (client) in
                // the low bits.
                buffer[0] = MODE_CLIENT | (VERSION_NUMBER << 3);

                long requestTicks = System.currentTimeMillis();
                long requestTime = SystemClock.elapsedRealtime();
                long now = requestTicks;

                writeTimestamp(buffer, TRANSMIT_OFFSET, now);

                datagramSocket.send(requestPacket);

                DatagramPacket responsePacket = new DatagramPacket(buffer, buffer.length);

                datagramSocket.receive(responsePacket);

                long responseTime = SystemClock.elapsedRealtime();
                long roundTripTime = responseTime - requestTime;

                // Estimates the wall-clock time of arrival from the monotonic round trip, so a
                // wall-clock change during the request does not skew it.
                long responseTicks = requestTicks + roundTripTime;

                long originateTime = readTimestampMillis(buffer, ORIGINATE_OFFSET);
                long receiveTime = readTimestampMillis(buffer, RECEIVE_OFFSET);
                long transmitTime = readTimestampMillis(buffer, TRANSMIT_OFFSET);
                // Adds the offset ((receive - originate) + (transmit - arrival)) / 2 to the local
                // arrival time; sent at 1000 with a 100 ms round trip, server receive 1550 and
                // transmit 1560 give offset 505 and a time of 1605.
                long responseTimeRec =
                        responseTicks + ((receiveTime - originateTime) + (transmitTime - responseTicks)) / 2;

                // Round trip minus the server's hold time; in that example 100 - 10 = 90 ms.
                long delay = roundTripTime - (transmitTime - receiveTime);

                result = new NtpResult(responseTimeRec, responseTime, delay);
            } catch (Exception e) {
                result = null;
            }
            if (datagramSocket != null) {
                datagramSocket.close();
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Writes a Unix-ms time as a big-endian NTP timestamp; 1500 ms becomes seconds 2208988801 and
     * fraction 500 * 2^32 / 1000 = 0x80000000.
     */
    private void writeTimestamp(byte[] self, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += NTP_EPOCH_OFFSET;

        long fraction = milliseconds * 0x100000000L / 1000L;

        self[offset++] = (byte) (seconds >> 24);
        self[offset++] = (byte) (seconds >> 16);
        self[offset++] = (byte) (seconds >> 8);
        self[offset++] = (byte) (seconds);

        self[offset++] = (byte) (fraction >> 24);
        self[offset++] = (byte) (fraction >> 16);
        self[offset++] = (byte) (fraction >> 8);

        double random = Math.random();
        // The lowest fraction byte holds a random value instead of the computed one.
        self[offset] = (byte) (random * 255.0);
    }

    public long currentNetworkTime(int timeout) {
        SntpClient.NtpResult result = requestNtpResult(timeout);

        if (result != null) {
            // Adds the elapsedRealtime passed since the response; a result of 1605 taken at 5000
            // and read at 5200 gives 1805.
            final long correctTime = result.getTimeMillis() +
                    SystemClock.elapsedRealtime() - result.getElapsedRealtime();

            return correctTime;
        }
        return INVALID_TIME;
    }

    private static class NtpResult {
        private final long timeMillis;
        private final long elapsedRealtime;
        private final long delayMillis;

        public NtpResult(long timeMillis, long elapsedRealtime, long delayMillis) {
            this.timeMillis = timeMillis;
            this.elapsedRealtime = elapsedRealtime;
            this.delayMillis = delayMillis;
        }

        public long getTimeMillis() {
            return timeMillis;
        }

        public long getElapsedRealtime() {
            return elapsedRealtime;
        }

        public long getDelayMillis() {
            return delayMillis;
        }

    }
}
