/*
 * Immutable SCP value describing one battery cell by index, status and capacity. Because the
 * constructor is private, other classes cannot call it directly.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class HolderBatteryCellInformation implements ScpDto {
    private final short cellIndex;
    private final short cellStatus;
    private final int cellCapacity;

    /**
     * Values are stored unchanged, with no range check.
     */
    private HolderBatteryCellInformation(final short cellIndex, final short cellStatus, final int cellCapacity) {
        this.cellIndex = cellIndex;
        this.cellStatus = cellStatus;
        this.cellCapacity = cellCapacity;
    }

    public short getCellIndex() {
        return cellIndex;
    }

    public int getCellCapacity() {
        return cellCapacity;
    }

    public short getCellStatus() {
        return cellStatus;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns Object's default text, not the cell fields.
        return super.toString();
    }
}
