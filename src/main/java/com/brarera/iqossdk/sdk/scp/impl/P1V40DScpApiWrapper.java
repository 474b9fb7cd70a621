/*
 * Groups static native entry points that each take a native handle as their first argument. The
 * boolean-returning ones take one to four further int or short values. The object-returning ones
 * take the Class of the DTO they return, so native code can build an instance of that type. The
 * class has no static initializer, so a call works only once a library providing these symbols is
 * loaded in the process. The methods are package-private, so only classes in this package can call
 * them.
 */
package com.brarera.iqossdk.sdk.scp.impl;

import com.brarera.iqossdk.sdk.scp.dto.ChargerAlarmProfile;
import com.brarera.iqossdk.sdk.scp.dto.DeviceErrorLog;
import com.brarera.iqossdk.sdk.scp.dto.EngineLifeData;
import com.brarera.iqossdk.sdk.scp.dto.HeatingProfile;
import com.brarera.iqossdk.sdk.scp.dto.HolderDetailedSystemError;
import com.brarera.iqossdk.sdk.scp.dto.HolderHeaterResistanceTarget;
import com.brarera.iqossdk.sdk.scp.dto.HolderHeatingConfiguration;
import com.brarera.iqossdk.sdk.scp.dto.P1ConversionFactor;
import com.brarera.iqossdk.sdk.scp.dto.common.DeviceUiIntensity;
import com.brarera.iqossdk.sdk.scp.dto.common.HolderBatteryCellInformation;
import com.brarera.iqossdk.sdk.scp.dto.common.HolderFeature;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.ChargerBatteryInfo;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.HolderAvailabilityStatus;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.HolderBatteryCharging;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.HolderWorkingEnvironment;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.OrdinaryHolderStatus;

public class P1V40DScpApiWrapper {

    /**
     * Nothing here checks the handle against zero, unlike the guarded wrappers in the handler
     * classes; the boolean comes straight from native code.
     */
    static native boolean f_35ce996a25af40e87a14f0006c84ab7d(long nativeHandle, int number);

    static native boolean f_c82b18e7dcb87044627bf3bf64777a2c(long nativeHandle, int number);

    static native boolean f_86afc320ebb56745bb5095ba46f43d2c(long nativeHandle, short number);

    static native boolean f_0b514eb3c36a6d6f1e002c34829714fe(long nativeHandle, short first, short second);

    static native boolean f_ac782bfb332f4456234947415e4ddfa2(long nativeHandle, short first, short second);

    static native boolean f_c427ecf142ffd32c2b13daccd71a60e1(long nativeHandle, short first, short second, short third, short fourth);

    /**
     * Takes an index after the DTO class.
     */
    static native DeviceErrorLog f_6342a0e7475a06ef1e5a03e3e7699665(long nativeHandle, Class<DeviceErrorLog> dto, int index);

    static native P1ConversionFactor f_828c4520904de19fce0abf54bae11de8(long nativeHandle, Class<P1ConversionFactor> dto);

    static native EngineLifeData f_81e22b2e2dce95cf59bb32fa7b9b3b20(long nativeHandle, Class<EngineLifeData> dto);

    static native HeatingProfile f_280f50b47ba75274736302126c5c6286(long nativeHandle, Class<HeatingProfile> dto);

    static native HolderDetailedSystemError f_fb206b587d84c5f86c38e79119bcdded(long nativeHandle, Class<HolderDetailedSystemError> dto);

    static native HolderAvailabilityStatus f_86f613e6878d483a18dc4c6936c34637(long nativeHandle, Class<HolderAvailabilityStatus> dto);

    /**
     * Here the index comes before the DTO class, the reverse of the order used for the error log.
     */
    static native HolderFeature f_b2b9b7653459c6012ce081e4bb0cecaf(long nativeHandle, short index, Class<HolderFeature> dto);

    static native HolderWorkingEnvironment f_500ea7ba4b8aff76814cab0d1584e9d2(long nativeHandle, Class<HolderWorkingEnvironment> dto);

    static native ChargerAlarmProfile f_887d44294e970bd546ea61161d1c8521(long nativeHandle, Class<ChargerAlarmProfile> dto);

    static native ChargerBatteryInfo f_b59c614a0f8935cd25295117572d4a74(long nativeHandle, Class<ChargerBatteryInfo> dto);

    static native OrdinaryHolderStatus f_fe26c0372439c92ce4c1c374607182ca(long nativeHandle, Class<OrdinaryHolderStatus> dto);

    static native HolderHeaterResistanceTarget f_ced5734609a78d36a673aea74482305b(long nativeHandle, Class<HolderHeaterResistanceTarget> dto);

    static native HolderHeatingConfiguration f_d53c59896e8186a6dda35f8e53340b80(long nativeHandle, Class<HolderHeatingConfiguration> dto);

    static native HolderBatteryCharging f_8daedc8e0e3de57362634391b1cecabd(long nativeHandle, Class<HolderBatteryCharging> dto);

    static native HolderBatteryCellInformation f_f32457e78ceddda93ffd622414ff7924(long nativeHandle, Class<HolderBatteryCellInformation> dto);

    static native DeviceUiIntensity f_083d09f857a174a5d43d602c6efce8ec(long nativeHandle, Class<DeviceUiIntensity> dto);

}
