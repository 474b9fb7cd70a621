/*
 * Describes one firmware flash job: sizes, offsets, the list of files to flash, and progress flags
 * and counters. All fields are final, so progress is not updated in place and a changed state
 * means a new instance. CompletedPercentChangedHandler lets listeners receive such instances. The
 * public constructor fills only the job setup and zeroes every progress field, while the private
 * one sets them all.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FirmwareFlashState implements ScpDto {
  /**
   * Public int codes for stages, states and the initial step; this class stores plain ints and
   * never checks them against these codes.
   */
  public static final int STAGE_2 = 2;
  public static final int STAGE_3 = 3;
  public static final int STAGE_4 = 4;
  public static final int STAGE_5 = 5;
  public static final int STAGE_6 = 6;
  public static final int STAGE_7 = 7;
  public static final int STAGE_8 = 8;
  public static final int STAGE_9 = 9;
  public static final int STATE_ACTIVE = 2;
  public static final int STATE_DONE = 5;
  public static final int STATE_NONE = 0;
  public static final int STATE_PAUSED = 3;
  public static final int STATE_PENDING = 1;
  public static final int STATE_RESUMED = 4;
  public static final int STEP_INITIAL = 1;
  private final int blockCount;
  private final int chunkSize;
  private final int completedPercent;
  private final boolean enabled;
  private final int errorCount;
  /**
   * Filled once in the constructor; the list itself stays mutable.
   */
  private final List<FirmwareFileEntry> files = new ArrayList();
  private final boolean paused;
  private final boolean rebooting;
  private final boolean resumable;
  private final int retryCount;
  private final int startOffset;
  private final boolean skipped;
  private final int stepIndex;
  private final int totalSize;
  private final int transferSize;
  private final boolean verified;
  private final int version;

  /**
   * Each inner array supplies a file name at index 0 and a path at index 1, and any extra elements
   * are ignored. An inner array shorter than two throws ArrayIndexOutOfBoundsException, and a null
   * outer array throws NullPointerException. Example: {{"a","/x"},{"b","/y"}} yields two entries
   * in that order.
   */
  public FirmwareFlashState(boolean enabled, int totalSize, int blockCount, int transferSize, int chunkSize, int startOffset, String[][] files) {
    this.enabled = enabled;
    this.totalSize = totalSize;
    this.blockCount = blockCount;
    this.transferSize = transferSize;
    this.chunkSize = chunkSize;
    this.startOffset = startOffset;
    for (String[] entry : files) {
      this.files.add(new FirmwareFileEntry(entry[0], entry[1]));
    }
    // Every progress field starts at false or zero, so a fresh state reads as not verified, not
    // paused and at 0 percent.
    this.verified = false;
    this.skipped = false;
    this.completedPercent = 0;
    this.resumable = false;
    this.errorCount = 0;
    this.rebooting = false;
    this.stepIndex = 0;
    this.paused = false;
    this.retryCount = 0;
    this.version = 0;
  }

  /**
   * Private, so only code inside this class can build a state with progress values; it reads the
   * file pairs the same way as the public constructor.
   */
  private FirmwareFlashState(boolean enabled, int totalSize, int blockCount, int transferSize, int chunkSize, int startOffset, String[][] files, boolean verified, boolean skipped, int completedPercent, boolean resumable, int errorCount, boolean rebooting, int stepIndex, boolean paused, int retryCount, int version) {
    this.enabled = enabled;
    this.totalSize = totalSize;
    this.blockCount = blockCount;
    this.transferSize = transferSize;
    this.chunkSize = chunkSize;
    this.startOffset = startOffset;
    for (String[] entry : files) {
      this.files.add(new FirmwareFileEntry(entry[0], entry[1]));
    }
    this.verified = verified;
    this.skipped = skipped;
    this.completedPercent = completedPercent;
    this.resumable = resumable;
    this.errorCount = errorCount;
    this.rebooting = rebooting;
    this.stepIndex = stepIndex;
    this.paused = paused;
    this.retryCount = retryCount;
    this.version = version;
  }

  public int getBlockCount() {
    return this.blockCount;
  }

  public int getChunkSize() {
    return this.chunkSize;
  }

  public int getCompletedPercent() {
    return this.completedPercent;
  }

  public int getErrorCount() {
    return this.errorCount;
  }

  /**
   * Returns the internal list itself, so callers that add or remove entries change this state's
   * files.
   */
  public List<FirmwareFileEntry> getFiles() {
    return this.files;
  }

  public int getRetryCount() {
    return this.retryCount;
  }

  public int getStartOffset() {
    return this.startOffset;
  }

  public int getStepIndex() {
    return this.stepIndex;
  }

  public int getTotalSize() {
    return this.totalSize;
  }

  public int getTransferSize() {
    return this.transferSize;
  }

  public int getVersion() {
    return this.version;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public boolean isPaused() {
    return this.paused;
  }

  public boolean isRebooting() {
    return this.rebooting;
  }

  public boolean isResumable() {
    return this.resumable;
  }

  public boolean isSkipped() {
    return this.skipped;
  }

  public boolean isVerified() {
    return this.verified;
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }

  /**
   * Immutable name and path pair for one file in the flash job.
   */
  public static class FirmwareFileEntry {
    private final String name;
    private final String path;

    public FirmwareFileEntry(String name, String path) {
      this.name = name;
      this.path = path;
    }

    public String getName() {
      return this.name;
    }

    public String getPath() {
      return this.path;
    }

    @Override
    @NonNull
    public String toString() {
      return super.toString();
    }
  }

  /**
   * Callback that receives the state whose completed percentage changed.
   */
  public interface CompletedPercentChangedHandler {
    void onPercentChanged(FirmwareFlashState firmwareFlashState);
  }
}
