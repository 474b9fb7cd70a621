package com.brarera.iqossdk.sdk.scp.dto.ordinary;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

/**
 * A haptic profile given as an envelope: amplitude and duration, with attack, frequency, sustain,
 * release and pause.
 */
public interface OrdinaryHapticProfileInterface extends ScpDto {
    short getAmplitude();

    short getDuration();

    short getAttack();

    short getFrequency();

    short getSustain();

    short getRelease();

    short getPause();

    void setAmplitude(short value);

    void setDuration(short value);

    void setAttack(short value);

    void setFrequency(short value);

    void setSustain(short value);

    void setRelease(short value);
}
