/*
 * Declares the Java side of a native interface: each method takes a 64-bit driverId first and
 * hands control to native code, which does all the work and passes a result back. There are three
 * call shapes. Setters take short, int, long, boolean or array arguments and return a boolean.
 * Getters take a Class token, sometimes with an index or id, and return an object of a declared
 * DTO type. A few calls move raw bytes, either a firmware image with a progress handler or a
 * byte[] result. The class has no fields, so the only value tying calls together is the driverId
 * each caller supplies.
 */
package com.brarera.iqossdk.sdk.scp.impl;

import com.brarera.iqossdk.sdk.scp.dto.ChargerAlarmProfile;
import com.brarera.iqossdk.sdk.scp.dto.ChargerDetailedError;
import com.brarera.iqossdk.sdk.scp.dto.ChargerDeviceVibrationProfile;
import com.brarera.iqossdk.sdk.scp.dto.ChargerSystemStatus;
import com.brarera.iqossdk.sdk.scp.dto.DeviceBatteryInfo;
import com.brarera.iqossdk.sdk.scp.dto.DeviceErrorLog;
import com.brarera.iqossdk.sdk.scp.dto.ExtendedHolderUsageDataInterface;
import com.brarera.iqossdk.sdk.scp.dto.ExtendedHolderUsageDataStateInterface;
import com.brarera.iqossdk.sdk.scp.dto.FirmwareFlashState;
import com.brarera.iqossdk.sdk.scp.dto.HapticProfile;
import com.brarera.iqossdk.sdk.scp.dto.HolderDetailedSystemError;
import com.brarera.iqossdk.sdk.scp.dto.HolderLifeData;
import com.brarera.iqossdk.sdk.scp.dto.HolderStatus;
import com.brarera.iqossdk.sdk.scp.dto.P1ConversionFactor;
import com.brarera.iqossdk.sdk.scp.dto.common.ChargerDoor;
import com.brarera.iqossdk.sdk.scp.dto.common.Codentify;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;
import com.brarera.iqossdk.sdk.scp.dto.common.DataDownloadCapabilities;
import com.brarera.iqossdk.sdk.scp.dto.common.DeviceLockStatus;
import com.brarera.iqossdk.sdk.scp.dto.common.DeviceTime;
import com.brarera.iqossdk.sdk.scp.dto.common.DeviceUiIntensity;
import com.brarera.iqossdk.sdk.scp.dto.common.Epoch;
import com.brarera.iqossdk.sdk.scp.dto.common.EventDataRecord;
import com.brarera.iqossdk.sdk.scp.dto.common.ExtendedHapticProfile;
import com.brarera.iqossdk.sdk.scp.dto.common.HolderBatteryCellInformation;
import com.brarera.iqossdk.sdk.scp.dto.common.HolderDUSNInformation;
import com.brarera.iqossdk.sdk.scp.dto.common.HolderFeature;
import com.brarera.iqossdk.sdk.scp.dto.common.InstantHapticFeedback;
import com.brarera.iqossdk.sdk.scp.dto.common.ParentalProtection;
import com.brarera.iqossdk.sdk.scp.dto.common.PuffDataRecord;
import com.brarera.iqossdk.sdk.scp.dto.common.SelfTestResult;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.common.UiGenericOutputConfiguration;
import com.brarera.iqossdk.sdk.scp.dto.common.UiInputBinding;
import com.brarera.iqossdk.sdk.scp.dto.common.HapticStep;
import com.brarera.iqossdk.sdk.scp.dto.DefaultDeviceBatteryInfo;
import com.brarera.iqossdk.sdk.scp.dto.generic.GenericChargerChargeStatistics;
import com.brarera.iqossdk.sdk.scp.dto.generic.GenericEventLogRecord;
import com.brarera.iqossdk.sdk.scp.dto.generic.GenericHolderChargeStatistics;
import com.brarera.iqossdk.sdk.scp.dto.generic.GenericHolderUsageData;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.ChargerBatteryInfo;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.ChargerDeviceCapabilities;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.ChargerLifeData;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.HolderAvailabilityStatus;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.HolderBatteryCharging;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.HolderWorkingEnvironment;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.OrdinaryHolderStatus;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.OrdinaryHapticProfile;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.ExtendedHolderUsageDataState;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.ExtendedHolderUsageData;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4ConversionFactors;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4DetailedSystemError;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4GenericStatistics;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4HapticFeedbackProfile;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4HeatingConfiguration;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4LifeStatistics;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4PuffingRegime;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4SystemStatus;
import com.brarera.iqossdk.sdk.scp.dto.vespucci.VespucciAvailabilityStatus;
import com.brarera.iqossdk.sdk.scp.dto.vespucci.VespucciDetailedSystemError;
import com.brarera.iqossdk.sdk.scp.dto.vespucci.VespucciDeviceCapabilities;
import com.brarera.iqossdk.sdk.scp.dto.vespucci.VespucciDeviceLifeData;
import com.brarera.iqossdk.sdk.scp.dto.vespucci.VespucciDeviceStatus;
import com.brarera.iqossdk.sdk.scp.dto.vespucci.VespucciHolderUsageDataState;
import com.brarera.iqossdk.sdk.scp.dto.vespucci.VespucciWorkingEnvironment;

import batterydto.BatteryInfoData;
import devicedto.BatteryInfo;
import devicedto.HapticProfileImpl;
import devicedto.HolderUsageData;
import usagedto.UsageDataRecord;

/**
 * Package-private holder for JNI entry points, so only code in com.brarera.iqossdk.sdk.scp.impl can
 * call it. Every method is static native and has no Java body. A native library defining them must
 * be loaded before the first call, or that call throws UnsatisfiedLinkError. The JVM binds each
 * method by a symbol built from package, class and method name. Renaming any of these therefore
 * has to be matched on the native side, or in a RegisterNatives table, which also checks the
 * signature descriptor.
 */
class SCPAPIWrapper {

    /**
     * The JVM links this as
     * Java_com_brarera_iqossdk_sdk_scp_impl_SCPAPIWrapper_f_1018633090571c8f3c1d56d91bd69e53a,
     * because JNI escapes each underscore in a name as _1. Its descriptor is (JS)Z. flags is a
     * signed 16-bit jshort, so a caller passing 40000 must cast, and the native side receives
     * 40000 - 65536 = -25536.
     */
    static native boolean f_018633090571c8f3c1d56d91bd69e53a(long driverId, short flags);

    /**
     * Class<ChargerLifeData> is erased to Class, so the descriptor reads
     * (JLjava/lang/Class;)Lcom/brarera/iqossdk/sdk/scp/dto/ordinary/ChargerLifeData;. The type
     * argument is checked only at compile time, and native code receives a plain jclass.
     */
    static native ChargerLifeData f_022e683b585086629b0b37516ef0730d(long driverId, Class<ChargerLifeData> aClass);

    /**
     * Nothing on the Java side rules out a null result, because JNI lets native code return NULL
     * for any object type. Callers of this and every other getter that returns an object must
     * allow for it.
     */
    static native VespucciWorkingEnvironment f_02deaf27e2cc32311ea363539d816f62(long driverId, Class<VespucciWorkingEnvironment> aClass);

    /**
     * The firmware array is passed as a jbyteArray, and native code reads it through the JNI array
     * functions. The handler and uuid arrive as local references that last only for this call.
     * Native code that keeps them after returning has to promote them to global references.
     */
    static native FirmwareFlashState f_0575edbb51b9e8d507141306b9c4d567(long driverId, byte[] firmware, Class<FirmwareFlashState> aClass,
                                                   FirmwareFlashState.CompletedPercentChangedHandler handler, String uuid);

    /**
     * This (long, Class<DataDownloadCapabilities>) shape is repeated under several names. The
     * compiler cannot catch a call to the wrong one, so the method name alone decides which native
     * routine runs.
     */
    static native DataDownloadCapabilities f_07062bf6fbd5a545aeec68416b0f49bb(long driverId, Class<DataDownloadCapabilities> aClass);

    static native ConfigurationCode f_0840f0795c8a5a36576ced33842496d8(long driverId, Class<ConfigurationCode> aClass);

    static native ChargerAlarmProfile f_0b2e4dad8d09dc54c365ea63b13d3de2(long driverId, Class<ChargerAlarmProfile> aClass);

    /**
     * The declared return type is DeviceBatteryInfo, while the token is BatteryInfo. Other battery
     * getters pass BatteryInfoData, DefaultDeviceBatteryInfo or ChargerBatteryInfo. Callers see
     * only the DeviceBatteryInfo type, so any downcast depends on the object the native side
     * actually returned.
     */
    static native DeviceBatteryInfo f_0daf8c48ec38bb954834677f5b1d25b9(long driverId, Class<BatteryInfo> aClass);

    static native DataDownloadCapabilities f_1003981c23888e1d05e207f193137a45(long driverId, Class<DataDownloadCapabilities> aClass);

    static native ConfigurationCode f_13e1d3df06803f047df9fed61224ddd4(long driverId, Class<ConfigurationCode> aClass);

    static native P4LifeStatistics f_1acfd6ff55f84bf2cee2cdba491754ac(long driverId, Class<P4LifeStatistics> aClass);

    /**
     * dusn precedes the Class token here, giving (JSLjava/lang/Class;). Reordering these
     * parameters changes the descriptor, and that breaks a RegisterNatives entry even when the
     * symbol name still matches.
     */
    static native HolderDUSNInformation f_1af96305cde7751bc209fc82ee37f80d(long driverId, short dusn, Class<HolderDUSNInformation> aClass);

    /**
     * The descriptor is (JSISSS[SS)Z. The short[] sits between the option shorts, so its position
     * is part of the binding. A null array reaches native code as a NULL jshortArray, because the
     * Java declaration does not prevent it.
     */
    static native boolean f_1e1e716d8289c39d84a59ba3ccb27f08(long driverId, short dusn, int dataId, short duration, short firstOption, short secondOption, short[] values, short lastOption);

    /**
     * Native code that throws a Java exception and returns leaves it pending, and the exception
     * surfaces in this caller once the call returns. Any value returned alongside it is discarded,
     * so callers never see a half-built SerialNumber in that case.
     */
    static native SerialNumber f_24d2feb8dc445e98f96dc19f2ccdebd5(long driverId, Class<SerialNumber> aClass);

    static native DeviceUiIntensity f_259d851264e6bbf7b4793e118be23caf(long driverId, Class<DeviceUiIntensity> aClass);

    static native DeviceTime f_25d9b56cd1d02db366cd86af4e960a3d(long driverId, Class<DeviceTime> aClass);

    /**
     * Because the method is static, native code receives the jclass of SCPAPIWrapper in place of a
     * this object. The token passed in aClass is a second, separate class reference.
     */
    static native P4SystemStatus f_269a501e4d8695ba375791a2b782981a(long driverId, Class<P4SystemStatus> aClass);

    static native P4DetailedSystemError f_2b001a5ba20ae6a0a1efd2fc601cffc9(long driverId, Class<P4DetailedSystemError> aClass);

    static native VespucciAvailabilityStatus f_2e8f0878224c9295479fbd27e183be0b(long driverId, Class<VespucciAvailabilityStatus> aClass);

    /**
     * index comes before the Class token here, giving (JILjava/lang/Class;). The puff and event
     * record getters put index last, giving (JLjava/lang/Class;I). Each order has to match its
     * native definition exactly.
     */
    static native GenericHolderChargeStatistics f_2f71c0f1f92e47d6a273b33a326f339d(long driverId, int index, Class<GenericHolderChargeStatistics> aClass);

    static native boolean f_3031f0b820b85b22c1e5ee3a4931241b(long driverId, short flag);

    /**
     * enabled crosses as a jboolean, an unsigned 8-bit value. The two shorts keep the signed
     * 16-bit range -32768 to 32767.
     */
    static native boolean f_3549b72fd9d6df083dc253ba054ddc9f(long driverId, short id, short value, boolean enabled);

    /**
     * The four shorts are positional with no names on the native side, so swapping two arguments
     * at a call site still compiles and sends the values to the wrong slots.
     */
    static native boolean f_3641f3e3d4af3ea29f75821503043753(long driverId, short first, short second, short third, short fourth);

    static native DeviceUiIntensity f_364f079db3fda1dbc75690df2a4cf8c7(long driverId, Class<DeviceUiIntensity> aClass);

    static native boolean f_36f27f1e27d1c069be4aa29d1982d422(long driverId, short flag);

    static native DataDownloadCapabilities f_3932d090adf5e89d82280f992df02087(long driverId, Class<DataDownloadCapabilities> aClass);

    /**
     * The Class token precedes index here, which is the reverse of the nearby indexed getters.
     * Callers copying a call from one of those must reorder the arguments.
     */
    static native PuffDataRecord f_3ab657a9183aa0dc79a2544ce1b78b56(long driverId, Class<PuffDataRecord> aClass, int index);

    static native DataDownloadCapabilities f_3b6035dfd5aba95e163927eed63588f0(long driverId, Class<DataDownloadCapabilities> aClass);

    static native DeviceLockStatus f_3c960d48be0a9c891703457152d1a264(long driverId, short id, Class<DeviceLockStatus> aClass);

    static native boolean f_3f590a3145621a11b9a33e8375c66a44(long driverId, short id, int dataId, short duration, short firstOption, short secondOption, short[] values, short lastOption);

    /**
     * This six-short signature (JSSSSSS)Z is shared with f_5e829aedccd57900974a934dc12b4c45. The
     * two differ only by name, so choosing between them cannot be checked by the compiler.
     */
    static native boolean f_4324b6ce0e0eebd97148a86346385f88(long driverId, short first, short second, short third, short fourth, short fifth, short sixth);

    static native DataDownloadCapabilities f_43653b30a703d90ef4974231c8f30301(long driverId, Class<DataDownloadCapabilities> aClass);

    static native P1ConversionFactor f_457f9668b306258eab6a443d161c2fd1(long driverId, Class<P1ConversionFactor> aClass);

    /**
     * value is a full signed 32-bit jint, so anything from -2147483648 to 2147483647 passes
     * through without truncation, unlike the short parameters elsewhere.
     */
    static native boolean f_483712111cae5491d3bcd93c4177d6a7(long driverId, short id, int value);

    static native DataDownloadCapabilities f_4af01850c3d7029bfb2532e207b15d20(long driverId, Class<DataDownloadCapabilities> aClass);

    static native DeviceUiIntensity f_4ba431566a3beeb2ed4283f5f796e41b(long driverId, Class<DeviceUiIntensity> aClass);

    static native HolderBatteryCharging f_4f0ac6db195226542135eef03cd63510(long driverId, Class<HolderBatteryCharging> aClass);

    /**
     * The trailing long makes the descriptor (JLjava/lang/Class;J). That parameter is 64-bit, and
     * f_6518f28c71e88fda490027b8328dc56b has the same shape.
     */
    static native DeviceErrorLog f_526ad7d19c6a9a10490a708b3e401620(long driverId, Class<DeviceErrorLog> aClass, long value);

    static native ChargerDetailedError f_550c9bdea4f4c61722c21bf943088c31(long driverId, Class<ChargerDetailedError> aClass);

    /**
     * The declared return type is HapticProfile, while the token is OrdinaryHapticProfile.
     * f_f8385dcd642e95e86d9334a3776356cd returns the same type with a HapticProfileImpl token.
     */
    static native HapticProfile f_57993ac6a352cba2c069e0c245a0bf82(long driverId, Class<OrdinaryHapticProfile> aClass);

    static native P1ConversionFactor f_5935c334be4ffeef5293cc37a183f3b6(long driverId, Class<P1ConversionFactor> aClass);

    /**
     * The token's class, BatteryInfoData, comes from a different package than the token used by
     * f_0daf8c48ec38bb954834677f5b1d25b9, although both return DeviceBatteryInfo.
     */
    static native DeviceBatteryInfo f_5a781d8b9821b93efe045caba630021d(long driverId, Class<BatteryInfoData> aClass);

    static native Epoch f_5cb70da97e5b13d0a95c736f307714db(long driverId, Class<Epoch> aClass);

    /**
     * The two-short shape (JSS)Z is also used by f_70e1641221d685b65479f583fcd241a3 and
     * f_be8b84c9499d7533f558e7d13722916a.
     */
    static native boolean f_5d34eadb4d4b7e3242d6126dbd769fe8(long driverId, short first, short second);

    static native boolean f_5e829aedccd57900974a934dc12b4c45(long driverId, short first, short second, short third, short fourth, short fifth, short sixth);

    static native P4GenericStatistics f_5eb5b57ac82748928d2596f41587f082(long driverId, Class<P4GenericStatistics> aClass);

    static native DataDownloadCapabilities f_5ef2700c287020ada5a0273e6cd0f4b4(long driverId, Class<DataDownloadCapabilities> aClass);

    static native ChargerDeviceVibrationProfile f_5f677641500e2998cf5c0f8ada0c8d6f(long driverId, Class<ChargerDeviceVibrationProfile> aClass);

    /**
     * The id is a jshort, so ids above 32767 must be cast, and the native side receives them as
     * negative values.
     */
    static native HolderFeature f_630fb2839a619e454c270d25da7a7b31(long driverId, short id, Class<HolderFeature> aClass);

    static native VespucciDeviceStatus f_63d91c0d07e783d58556d2f63e82b20a(long driverId, Class<VespucciDeviceStatus> aClass);

    static native ParentalProtection f_640a67084beb2b214c042123f4649f36(long driverId, Class<ParentalProtection> aClass);

    static native HolderWorkingEnvironment f_646dd87b94ee7ccc1cba52adedfa3c56(long driverId, Class<HolderWorkingEnvironment> aClass);

    static native P4ConversionFactors f_64c4878264f40fe8a128d83011c708b6(long driverId, Class<P4ConversionFactors> aClass);

    static native DeviceErrorLog f_6518f28c71e88fda490027b8328dc56b(long driverId, Class<DeviceErrorLog> aClass, long value);

    static native SerialNumber f_66d5231d3c9d1578962f6272d8a6ec1d(long driverId, Class<SerialNumber> aClass);

    /**
     * Two class references cross here: one for the ExtendedHapticProfile itself and one,
     * stepClass, for HapticStep. Both are erased to Class in the descriptor
     * (JSLjava/lang/Class;Ljava/lang/Class;).
     */
    static native ExtendedHapticProfile f_6755ca7445d5f6f7c33477f98ab24214(long driverId, short flag, Class<ExtendedHapticProfile> aClass, Class<HapticStep> stepClass);

    static native GenericEventLogRecord f_684c2dc40845bf071ff5521abe53e907(long driverId, int index, Class<GenericEventLogRecord> aClass);

    static native GenericChargerChargeStatistics f_6a565c05148c670abf663cffa59528fd(long driverId, int index, Class<GenericChargerChargeStatistics> aClass);

    static native Codentify f_6b7ea60a791542e423dee632e6fd0381(long driverId, Class<Codentify> aClass);

    /**
     * Six ints and a trailing short count give (JSIIIIIIS)Z. f_fd539fa29c7f1c4a4c8405fd3a633d5c is
     * declared identically. Nothing on the Java side ties count to the six int values.
     */
    static native boolean f_6dc74ad7da0dbff178d421d16e916ec5(long driverId, short id, int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int sixthValue, short count);

    static native boolean f_70e1641221d685b65479f583fcd241a3(long driverId, short first, short second);

    static native VespucciDeviceCapabilities f_72632ecb0ba2a18d610ec5786eb87a61(long driverId, Class<VespucciDeviceCapabilities> aClass);

    static native SelfTestResult f_736dbfc15a214e108295edfd2be161bc(long driverId, Class<SelfTestResult> aClass);

    /**
     * This firmware signature matches f_0575edbb51b9e8d507141306b9c4d567,
     * f_c6d7e7a51c4194469d36ba4cb7db96ce and f_fd5979f1624eb32427d06bc3716eb4e1. Each takes the
     * image, a FirmwareFlashState token, a progress handler and a uuid string.
     */
    static native FirmwareFlashState f_7797efe934f88fa98ba1b7514e948af0(long driverId, byte[] firmware, Class<FirmwareFlashState> aClass, FirmwareFlashState.CompletedPercentChangedHandler handler, String uuid);

    static native ParentalProtection f_77b4207a475bc6f2ad17fc75f4247c61(long driverId, Class<ParentalProtection> aClass);

    static native VespucciHolderUsageDataState f_781ece94b310cc080abadaf12ebaab6a(long driverId, Class<VespucciHolderUsageDataState> aClass);

    static native UiInputBinding f_79073a65b3d84e6ee42f9f5e175436d3(long driverId, int index, Class<UiInputBinding> aClass);

    /**
     * stepClass supplies the HapticStep class alongside the InstantHapticFeedback token, in the
     * same way as the extended profile getter.
     */
    static native InstantHapticFeedback f_7b77be8245412356bd4c8de78658777b(long driverId, Class<InstantHapticFeedback> aClass, Class<HapticStep> stepClass);

    static native HolderDetailedSystemError f_7bb4dadbea5a0cd4b3cf46780b26061a(long driverId, Class<HolderDetailedSystemError> aClass);

    static native DeviceBatteryInfo f_7c142105639cd5ef7194714067946a69(long driverId, Class<DefaultDeviceBatteryInfo> aClass);

    /**
     * flag is a 64-bit jlong. f_80d62cd327509be0c7003b4ffe1de7bd and
     * f_90a382eb2c0f41f4e15d75dddeac971d share the (JJ)Z shape.
     */
    static native boolean f_7c86977aaab967a3f296e84cfc4886af(long driverId, long flag);

    /**
     * The descriptor is
     * (JLjava/lang/Class;Ljava/lang/Class;SSSSSSSSZZIIIII)Lcom/brarera/iqossdk/sdk/scp/dto/ExtendedHolderUsageDataInterface;.
     * Eight shorts, two booleans and five ints are matched purely by position, so a miscounted
     * call site fails at compile time only when the total count is wrong.
     */
    static native ExtendedHolderUsageDataInterface f_7c9f08b3172dfe68cca6af343fed1a7c(long driverId,
                                                                              Class<VespucciHolderUsageDataState> stateClass,
                                                                              Class<HolderUsageData> dataClass, short first,
                                                                              short second, short third, short fourth,
                                                                              short fifth, short sixth, short seventh,
                                                                              short eighth, boolean firstFlag, boolean secondFlag,
                                                                              int firstValue, int secondValue, int thirdValue, int fourthValue,
                                                                              int fifthValue);

    /**
     * The return type and token are the same class, HolderAvailabilityStatus, in the ordinary dto
     * package, while f_2e8f0878224c9295479fbd27e183be0b serves VespucciAvailabilityStatus.
     */
    static native HolderAvailabilityStatus f_7dbba914ce46715cd2945de45a7c3ea4(long driverId, Class<HolderAvailabilityStatus> aClass);

    static native VespucciDeviceLifeData f_7faa4dea511bcfff4705a8e42b9a1edc(long driverId, Class<VespucciDeviceLifeData> aClass);

    static native boolean f_80d62cd327509be0c7003b4ffe1de7bd(long driverId, long flag);

    /**
     * The declared return is the ExtendedHolderUsageDataStateInterface interface, while the token
     * names the ordinary ExtendedHolderUsageDataState class.
     */
    static native ExtendedHolderUsageDataStateInterface f_8dc6713533423d1e42fc1220fab72b52(long driverId, Class<ExtendedHolderUsageDataState> aClass);

    static native Epoch f_8dcac4d476caeff547050986967235f5(long driverId, Class<Epoch> aClass);

    /**
     * The parameter list mirrors f_7c9f08b3172dfe68cca6af343fed1a7c, with the ordinary
     * ExtendedHolderUsageDataState and ExtendedHolderUsageData tokens in place of the Vespucci
     * state and HolderUsageData. A change to either list has to be made on both, and in native
     * code, to keep them aligned.
     */
    static native ExtendedHolderUsageDataInterface f_8ec35a6afa09338d5e90790fedee2207(long driverId,
                                                                                      Class<ExtendedHolderUsageDataState> stateClass,
                                                                                      Class<ExtendedHolderUsageData> dataClass, short first,
                                                                                      short second, short third, short fourth, short fifth,
                                                                                      short sixth, short seventh, short eighth, boolean firstFlag,
                                                                                      boolean secondFlag, int firstValue, int secondValue, int thirdValue,
                                                                                      int fourthValue, int fifthValue);

    static native UiGenericOutputConfiguration f_8f2dd43dbb2a29922c030dd795de64c3(long driverId, int index, Class<UiGenericOutputConfiguration> aClass);

    static native ChargerDoor f_9006e2235e206e5690d2e16aa8e7e71b(long driverId, Class<ChargerDoor> aClass);

    static native boolean f_90a382eb2c0f41f4e15d75dddeac971d(long driverId, long flag);

    static native P4PuffingRegime f_922d046b9394a657c65ecd9ea73cfcc2(long driverId, Class<P4PuffingRegime> aClass);

    static native HolderStatus f_93bfb5ba477b806025797ffeffd94ed7(long driverId, Class<OrdinaryHolderStatus> aClass);

    static native P1ConversionFactor f_94c7fecbaa6fc5c13764b8122cbe41f5(long driverId, Class<P1ConversionFactor> aClass);

    static native DataDownloadCapabilities f_96110d2883a99d9d5e547ce063caeca9(long driverId, Class<DataDownloadCapabilities> aClass);

    static native VespucciDetailedSystemError f_9a40e3787f64c63a8b2068ce73f80a7e(long driverId, Class<VespucciDetailedSystemError> aClass);

    static native P4HeatingConfiguration f_9aafc472b152dfc8fe43f9967d76dc80(long driverId, Class<P4HeatingConfiguration> aClass);

    /**
     * Five shorts followed by a long give (JSSSSSJ)Z. The last value keeps 64 bits, while the
     * others are limited to 16.
     */
    static native boolean f_9e2ad7fb3cfd10bcabc7fd22716d88bd(long driverId, short first, short second, short third, short fourth, short fifth, long value);

    static native boolean f_9f3438a42ed9b7ce0b95eafb1de2de4c(long driverId, int flag);

    /**
     * values arrives as a jshortArray with its own length, so no separate count parameter crosses
     * here.
     */
    static native boolean f_a601e7d6a9c9d4585f8f348e3775d0eb(long driverId, short id, short[] values);

    static native ChargerSystemStatus f_a67bc8ee9fea5f9475a32f48ffd0c833(long driverId, Class<ChargerSystemStatus> aClass);

    static native GenericEventLogRecord f_a804aeb91400c11c11419c478c2afc5c(long driverId, int index, Class<GenericEventLogRecord> aClass);

    static native boolean f_abd7b096426bdceff530829bbf4294ec(long driverId, short flag);

    static native HolderBatteryCellInformation f_ae9adc210df220ebb057899be51edce8(long driverId, Class<HolderBatteryCellInformation> aClass);

    static native EventDataRecord f_af4e7b7c69797ded573e9be4659c1eca(long driverId, Class<EventDataRecord> aClass, int index);

    /**
     * There is no Class token, and the result comes back as a jbyteArray. A caller gets whatever
     * array native code returns, including null, which JNI allows.
     */
    static native byte[] f_b4929a38bc0b2cef023f1405a52be45b(long driverId);

    static native ChargerDeviceCapabilities f_b4e5cc84ffb47ead10dbd762894b3366(long driverId, Class<ChargerDeviceCapabilities> aClass);

    /**
     * The descriptor (JSSSZZZJ)Z interleaves shorts, three booleans and a long. Passing booleans
     * in the wrong order compiles without complaint, because all three have the same type.
     */
    static native boolean f_bb5d7d3a5e7b80b258fa735225695c97(long driverId, short id, short first, short second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, long value);

    /**
     * id stays within 16 bits, while value carries a full 64-bit jlong, giving (JSJ)Z.
     */
    static native boolean f_bc1efd4ee42849952809b004c7784672(long driverId, short id, long value);

    static native boolean f_be8b84c9499d7533f558e7d13722916a(long driverId, short first, short second);

    /**
     * This is the fourth battery getter returning DeviceBatteryInfo, here with the
     * ChargerBatteryInfo token.
     */
    static native DeviceBatteryInfo f_bed2d0d3fd94112b05226271070e2cb1(long driverId, Class<ChargerBatteryInfo> aClass);

    static native Codentify f_bf44f5c1d23bd2d112a81969bb9f2224(long driverId, Class<Codentify> aClass);

    static native SelfTestResult f_c378a8ac0f129042664d32d09c69ae04(long driverId, Class<SelfTestResult> aClass);

    static native FirmwareFlashState f_c6d7e7a51c4194469d36ba4cb7db96ce(long driverId, byte[] firmware, Class<FirmwareFlashState> aClass, FirmwareFlashState.CompletedPercentChangedHandler handler, String uuid);

    static native boolean f_c7f4c3b5a94f718324444c915841f100(long driverId, short flag);

    static native UiGenericOutputConfiguration f_cb1d7dd335f2a746f7fd6c3f7db4afd2(long driverId, int index, Class<UiGenericOutputConfiguration> aClass);

    /**
     * This is the only method with a void return, so its outcome can only show up as a Java
     * exception left pending by native code.
     */
    static native void f_cbbe593f0155745a671b6b42f8c4d4b6(long driverId, short flag);

    static native DataDownloadCapabilities f_cc2631ca4d7936745ca4d96cfdbd1d19(long driverId, Class<DataDownloadCapabilities> aClass);

    static native SerialNumber f_d077c3b7ba90a98efb3d62d2a301e2a4(long driverId, Class<SerialNumber> aClass);

    /**
     * The parameter list matches f_7c9f08b3172dfe68cca6af343fed1a7c without the data-class token.
     * The return is the state interface rather than the full usage-data interface.
     */
    static native ExtendedHolderUsageDataStateInterface f_d242acc969b4a8fb06ef7a8e11076119(long driverId,
                                                                                                Class<VespucciHolderUsageDataState> stateClass,
                                                                                                short first, short second, short third, short fourth,
                                                                                                short fifth, short sixth, short seventh, short eighth,
                                                                                                boolean firstFlag, boolean secondFlag, int firstValue,
                                                                                                int secondValue, int thirdValue, int fourthValue, int fifthValue);

    static native HolderLifeData f_dbd6a82e9544b97f02fe75679c2ba723(long driverId, Class<HolderLifeData> aClass);

    static native DeviceLockStatus f_dc6368aa74302eceffff093c461062b9(long driverId, short id, Class<DeviceLockStatus> aClass);

    /**
     * Two signed 32-bit ints give (JII)Z, the only setter here that takes exactly two ints.
     */
    static native boolean f_dcf6d026fddfec7bf66a80eda1923b87(long driverId, int first, int second);

    /**
     * recordClass passes the UsageDataRecord class next to the GenericHolderUsageData token.
     * f_efdb7b3f0484b80958c2cba311a179af has the same signature.
     */
    static native GenericHolderUsageData f_e107d7719cfd093a40098da23add9afb(long driverId, int index, Class<GenericHolderUsageData> aClass, Class<UsageDataRecord> recordClass);

    static native P4HapticFeedbackProfile f_e1e1340db1338b303516f2aefe672f16(long driverId, Class<P4HapticFeedbackProfile> aClass);

    static native ChargerAlarmProfile f_e2d38d8f17ca054215b59cdd05790bbb(long driverId, Class<ChargerAlarmProfile> aClass);

    static native GenericHolderUsageData f_efdb7b3f0484b80958c2cba311a179af(long driverId, int index, Class<GenericHolderUsageData> aClass, Class<UsageDataRecord> recordClass);

    /**
     * This has the same (J)[B shape as f_b4929a38bc0b2cef023f1405a52be45b. The two are
     * distinguishable only by name.
     */
    static native byte[] f_f2812df96a946e778f1a65190e030526(long driverId);

    static native DeviceTime f_f3a76f5c19e2e426522c41d9cc99ce7b(long driverId, Class<DeviceTime> aClass);

    static native UiInputBinding f_f6f4541239b84bfc4d6d39836a418e6f(long driverId, int index, Class<UiInputBinding> aClass);

    /**
     * The array is the only payload, so the descriptor is (J[S)Z. An empty array is a valid Java
     * argument, and its length is visible to native code.
     */
    static native boolean f_f73302d18aa6ff732fafe55e1178b18d(long driverId, short[] values);

    static native HapticProfile f_f8385dcd642e95e86d9334a3776356cd(long driverId, Class<HapticProfileImpl> aClass);

    /**
     * mask is 16-bit and flag is 64-bit, giving (JSJ)Z. Masks above 0x7FFF reach native code as
     * negative shorts, for example (short) 0x8000 = -32768.
     */
    static native boolean f_fb9ba013a9aa327f55356fff1ef7b5c9(long driverId, short mask, long flag);

    static native boolean f_fba8a887b58b1773b05137512e305200(long driverId, short flag);

    /**
     * Its declaration is identical to f_6dc74ad7da0dbff178d421d16e916ec5, so all the binding rules
     * for that method apply here too.
     */
    static native boolean f_fd539fa29c7f1c4a4c8405fd3a633d5c(long driverId, short id, int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int sixthValue, short count);

    static native FirmwareFlashState f_fd5979f1624eb32427d06bc3716eb4e1(long driverId, byte[] firmware, Class<FirmwareFlashState> aClass, FirmwareFlashState.CompletedPercentChangedHandler handler, String uuid);

    /**
     * This mirrors f_d242acc969b4a8fb06ef7a8e11076119 with the ordinary
     * ExtendedHolderUsageDataState token. It returns the same state interface type.
     */
    static native ExtendedHolderUsageDataStateInterface f_ff830bed6033849b1bd21456f239348a(long driverId,
                                                                                                Class<ExtendedHolderUsageDataState> stateClass,
                                                                                                short first, short second, short third, short fourth,
                                                                                                short fifth, short sixth, short seventh, short eighth,
                                                                                                boolean firstFlag, boolean secondFlag, int firstValue,
                                                                                                int secondValue, int thirdValue, int fourthValue, int fifthValue);
}
