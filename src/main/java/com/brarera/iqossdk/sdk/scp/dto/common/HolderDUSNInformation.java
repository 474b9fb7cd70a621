/*
 * Immutable SCP value with five fields: a short format, a vendor code, a batch number, a sequence
 * number and a long manufacture date. Its only constructor is private. Unlike most classes here it
 * does not override toString, so printing it gives Object's default text.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class HolderDUSNInformation implements ScpDto {
    private final short format;
    private final int vendorCode;
    private final int batchNumber;
    private final int sequenceNumber;
    private final long manufactureDate;

    /**
     * Each argument is stored unchanged and none is validated.
     */
    private HolderDUSNInformation(final short format, final int vendorCode, final int batchNumber, final int sequenceNumber,
                                  final long manufactureDate) {
        this.format = format;
        this.vendorCode = vendorCode;
        this.batchNumber = batchNumber;
        this.sequenceNumber = sequenceNumber;
        this.manufactureDate = manufactureDate;
    }

    public int getBatchNumber() {
        return batchNumber;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public long getManufactureDate() {
        return manufactureDate;
    }

    public short getFormat() {
        return format;
    }

    public int getVendorCode() {
        return vendorCode;
    }
}
