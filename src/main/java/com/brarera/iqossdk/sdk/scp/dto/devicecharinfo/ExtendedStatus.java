/*
 * Holds up to ten integer status values. They are either passed in directly, with the flags set to
 * 0, or parsed from a payload. In the payload, the first two bytes form a bitmask, and each set
 * bit from 0 to 8 reads the next one-byte or two-byte value in turn. equals and hashCode cover the
 * flags and all ten values.
 */
package com.brarera.iqossdk.sdk.scp.dto.devicecharinfo;

import androidx.annotation.NonNull;

import app.dispatch.ByteUtils;

import java.util.Objects;

public class ExtendedStatus
{
  /**
   * Bitmask telling which optional values follow in the payload.
   */
  private final int flags;

  /**
   * A value whose bit is clear, or that no constructor sets, stays 0.
   */
  private int firstValue;

  private int secondValue;

  private int thirdValue;

  private int fourthValue;

  private int fifthValue;

  private int sixthValue;

  private int seventhValue;

  private int eighthValue;

  private int ninthValue;

  private int tenthValue;

  /**
   * Because flags is 0, this object equals a parsed one only when the parsed mask is also 0 and
   * all values match.
   */
  public ExtendedStatus(int theFirstValue)
  {
    this.flags = 0x00;
    this.firstValue = theFirstValue;
  }

  @Override
  public boolean equals (Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ExtendedStatus anotherExtStatus = (ExtendedStatus) o;
    return
      flags == anotherExtStatus.flags
      && firstValue == anotherExtStatus.firstValue
      && secondValue == anotherExtStatus.secondValue
      && thirdValue == anotherExtStatus.thirdValue
      && fourthValue == anotherExtStatus.fourthValue
      && fifthValue == anotherExtStatus.fifthValue
      && sixthValue == anotherExtStatus.sixthValue
      && seventhValue == anotherExtStatus.seventhValue
      && eighthValue == anotherExtStatus.eighthValue
      && ninthValue == anotherExtStatus.ninthValue
      && tenthValue == anotherExtStatus.tenthValue;
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(flags, firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue, eighthValue, ninthValue, tenthValue);
  }

  public ExtendedStatus(int theFirstValue, int theSecondValue, int theThirdValue, int theFourthValue)
  {
    this.flags = 0x00;
    this.firstValue = theFirstValue;
    this.secondValue = theSecondValue;
    this.thirdValue = theThirdValue;
    this.fourthValue = theFourthValue;
  }

  // Byte 0 – 1: Extended status mask (0x0001 = Byte 2 set)
  public ExtendedStatus(byte[] payloadBytes)
  {
    // index moves forward only past the fields that are present, so the byte positions in the
    // comments below hold only when every earlier bit is set. For example, with flags 0x0005 (bits
    // 0 and 2), firstValue is read from byte 2 and thirdValue from bytes 3 to 4.
    int index = 0;

    // Byte 0 and 1
    flags = ByteUtils.readShort(payloadBytes, index);
    index += 2;

    // Byte 2
    if (ByteUtils.isBitSet(flags, 0))
    {
      firstValue = ByteUtils.readUnsignedByte(payloadBytes, index);
      index++;
    }

    // Byte 3
    if (ByteUtils.isBitSet(flags, 1))
    {
      secondValue = ByteUtils.readUnsignedByte(payloadBytes, index);
      index++;
    }

    // Byte 4 and 5
    if (ByteUtils.isBitSet(flags, 2))
    {
      thirdValue = ByteUtils.readShort(payloadBytes, index);
      index += 2;
    }

    // Byte 6
    if (ByteUtils.isBitSet(flags, 3))
    {
      // Bit 3 fills fifthValue. fourthValue is set only by the four-argument constructor.
      fifthValue = ByteUtils.readUnsignedByte(payloadBytes, index);
      index++;
    }

    // Byte 7
    if (ByteUtils.isBitSet(flags, 4))
    {
      sixthValue = ByteUtils.readUnsignedByte(payloadBytes, index);
      index++;
    }

    // Byte 8 and 9
    if (ByteUtils.isBitSet(flags, 5))
    {
      seventhValue = ByteUtils.readShort(payloadBytes, index);
      index += 2;
    }

    // Byte 10
    if (ByteUtils.isBitSet(flags, 6))
    {
      eighthValue = ByteUtils.readUnsignedByte(payloadBytes, index);
      index++;
    }

    // Byte 11
    if (ByteUtils.isBitSet(flags, 7))
    {
      ninthValue = ByteUtils.readUnsignedByte(payloadBytes, index);
      index++;
    }

    // Byte 12 and 13
    if (ByteUtils.isBitSet(flags, 8))
    {
      // This is the last field, so index is not advanced. Bits 9 to 15 are ignored, and the
      // constructor does no length check of its own before reading.
      tenthValue = ByteUtils.readShort(payloadBytes, index);
    }
  }

  public int getFourthValue()
  {
    return fourthValue;
  }

  public int getFirstValue()
  {
    return this.firstValue;
  }

  public int getSecondValue()
  {
    return secondValue;
  }

  public int getThirdValue()
  {
    return thirdValue;
  }

  public int getFlags()
  {
    return flags;
  }

  public int getFifthValue()
  {
    return fifthValue;
  }

  public int getSixthValue()
  {
    return sixthValue;
  }

  public int getSeventhValue()
  {
    return seventhValue;
  }

  public int getEighthValue()
  {
    return eighthValue;
  }

  public int getNinthValue()
  {
    return ninthValue;
  }

  public int getTenthValue()
  {
    return tenthValue;
  }

  @NonNull
  @Override
  public String toString()
  {
    // Gives Object's default text, not the parsed values.
    return super.toString();
  }
}
