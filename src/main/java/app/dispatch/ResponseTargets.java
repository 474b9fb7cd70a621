/*
 * Groups callback interfaces for device responses, each nested in ResponseTargets and extending
 * it, so every implementer must also provide onReady(). Each one that also extends ResultCallback
 * redeclares onSuccess(Object) as abstract and pairs it with a method taking one specific response
 * type; the small dispatcher classes in this package cast an Object payload and call such a typed
 * method. Three success-only variants extend CompletionCallback, whose defaults route a Boolean
 * payload to onSuccess(). ChargerPowerStateCallback and SuccessOnlyReceiver extend neither, so
 * they carry no onSuccess(Object) at all.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.ChargerAlarmProfile;
import com.brarera.iqossdk.sdk.scp.dto.ChargerDetailedError;
import com.brarera.iqossdk.sdk.scp.dto.ChargerDeviceVibrationProfile;
import com.brarera.iqossdk.sdk.scp.dto.ChargerErrorLog;
import com.brarera.iqossdk.sdk.scp.dto.ChargerSystemStatus;
import com.brarera.iqossdk.sdk.scp.dto.ChargerPowerState;
import com.brarera.iqossdk.sdk.scp.dto.DeviceBatteryInfo;
import com.brarera.iqossdk.sdk.scp.dto.DeviceErrorLog;
import com.brarera.iqossdk.sdk.scp.dto.DeviceReadiness;
import com.brarera.iqossdk.sdk.scp.dto.ExtendedHolderUsageDataInterface;
import com.brarera.iqossdk.sdk.scp.dto.ExtendedHolderUsageDataStateInterface;
import com.brarera.iqossdk.sdk.scp.dto.FirmwareFlashState;
import com.brarera.iqossdk.sdk.scp.dto.HapticProfile;
import com.brarera.iqossdk.sdk.scp.dto.HolderDetailedSystemError;
import com.brarera.iqossdk.sdk.scp.dto.HolderErrorLog;
import com.brarera.iqossdk.sdk.scp.dto.HolderLifeData;
import com.brarera.iqossdk.sdk.scp.dto.HolderSensorReading;
import com.brarera.iqossdk.sdk.scp.dto.HolderStatus;
import com.brarera.iqossdk.sdk.scp.dto.P1ConversionFactor;
import com.brarera.iqossdk.sdk.scp.dto.common.ChargerDoor;
import com.brarera.iqossdk.sdk.scp.dto.common.Codentify;
import com.brarera.iqossdk.sdk.scp.dto.common.DataDownloadCapabilities;
import com.brarera.iqossdk.sdk.scp.dto.common.DeviceLockStatus;
import com.brarera.iqossdk.sdk.scp.dto.common.DeviceTime;
import com.brarera.iqossdk.sdk.scp.dto.common.DeviceUiIntensity;
import com.brarera.iqossdk.sdk.scp.dto.common.Epoch;
import com.brarera.iqossdk.sdk.scp.dto.common.EventDataRecord;
import com.brarera.iqossdk.sdk.scp.dto.common.ExtendedHapticProfile;
import com.brarera.iqossdk.sdk.scp.dto.common.HolderBatteryCellInformation;
import com.brarera.iqossdk.sdk.scp.dto.common.HolderDUSNInformation;
import com.brarera.iqossdk.sdk.scp.dto.common.InstantHapticFeedback;
import com.brarera.iqossdk.sdk.scp.dto.common.ParentalProtection;
import com.brarera.iqossdk.sdk.scp.dto.common.PuffDataRecord;
import com.brarera.iqossdk.sdk.scp.dto.common.SelfTestResult;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.ordinary.HolderBatteryCharging;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4ConversionFactors;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4DetailedSystemError;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4GenericStatistics;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4HapticFeedbackProfile;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4HeatingConfiguration;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4LifeStatistics;
import com.brarera.iqossdk.sdk.scp.dto.p4.P4SystemStatus;
import com.brarera.iqossdk.sdk.scp.dto.vespucci.VespucciDetailedSystemError;

public interface ResponseTargets {
    /**
     * P1ConversionFactorDispatcher casts an Object payload to P1ConversionFactor and calls the
     * typed method here; onSuccess(Object) stays abstract, so each implementer decides what the
     * untyped form does.
     */
    @Deprecated
    interface P1ConversionFactorCallback extends ResponseTargets, ResultCallback {
        @Override
        void onSuccess(@NonNull Object data);

        void onP1ConversionFactorReceived(@NonNull P1ConversionFactor conversionFactor);
    }

    /**
     * Same shape as the deprecated SuccessOnlyCallback and SuccessOnlyListener; redeclaring
     * onSuccess() keeps it abstract, while onSuccess(Object) keeps CompletionCallback's default
     * that casts to Boolean and ends in onSuccess().
     */
    interface SuccessOnlyHandler extends ResponseTargets, CompletionCallback {
        @Override
        void onSuccess();
    }

    /**
     * ChargerAlarmProfileDispatcher targets onChargerAlarmProfileReceived; a payload that is not a
     * ChargerAlarmProfile throws ClassCastException before this method is called.
     */
    @Deprecated
    interface ChargerAlarmProfileCallback extends ResponseTargets, ResultCallback {
        @Override
        void onSuccess(@NonNull Object data);

        void onChargerAlarmProfileReceived(@NonNull ChargerAlarmProfile chargerAlarmProfile);
    }

    /**
     * Both methods are abstract, so an implementer receives the payload as Object in onSuccess and
     * as EventDataRecord in onEventDataRecordReceived and must supply both.
     */
    @Deprecated
    interface EventDataRecordCallback extends ResponseTargets, ResultCallback {
        void onEventDataRecordReceived(@NonNull EventDataRecord eventDataRecord);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Same two-method shape: the untyped onSuccess(Object) and the typed onCodentifyReceived, both
     * abstract, plus the inherited onReady().
     */
    @Deprecated
    interface CodentifyCallback extends ResponseTargets, ResultCallback {
        @Override
        void onSuccess(@NonNull Object data);

        void onCodentifyReceived(@NonNull Codentify codentify);
    }

    /**
     * ChargerDoorDispatcher calls onChargerDoorReceived; ChargerDoor is taken from the sdk's
     * common DTO package rather than the base one.
     */
    @Deprecated
    interface ChargerDoorCallback extends ResponseTargets, ResultCallback {
        void onChargerDoorReceived(@NonNull ChargerDoor chargerDoor);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Implementers must handle both the raw onSuccess(Object) and the typed
     * onParentalProtectionReceived, as well as onReady() from the enclosing interface.
     */
    @Deprecated
    interface ParentalProtectionCallback extends ResponseTargets, ResultCallback {
        void onParentalProtectionReceived(@NonNull ParentalProtection parentalProtection);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * ChargerSystemStatusDispatcher casts a payload to ChargerSystemStatus and calls
     * onChargerSystemStatusReceived.
     */
    @Deprecated
    interface ChargerSystemStatusCallback extends ResponseTargets, ResultCallback {
        void onChargerSystemStatusReceived(@NonNull ChargerSystemStatus chargerSystemStatus);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * The typed method takes a DeviceUiIntensity from the common DTO package; onSuccess(Object)
     * carries the same result untyped.
     */
    @Deprecated
    interface DeviceUiIntensityCallback extends ResponseTargets, ResultCallback {
        void onDeviceUiIntensityReceived(@NonNull  DeviceUiIntensity deviceUiIntensity);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * First of the P4 callbacks, each typed on a class from the sdk's p4 DTO package.
     */
    @Deprecated
    interface P4DetailedSystemErrorCallback extends ResponseTargets, ResultCallback {
        void onP4DetailedSystemErrorReceived(@NonNull P4DetailedSystemError p4DetailedSystemError);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * One class can implement several of these callbacks together, since their typed methods have
     * distinct names and the shared onSuccess(Object) and onReady() collapse into one
     * implementation each.
     */
    @Deprecated
    interface P4GenericStatisticsCallback extends ResponseTargets, ResultCallback {
        @Override
        void onSuccess(@NonNull Object data);

        void onP4GenericStatisticsReceived(@NonNull P4GenericStatistics p4GenericStatistics);
    }

    @Deprecated
    interface P4LifeStatisticsCallback extends ResponseTargets, ResultCallback {
        void onP4LifeStatisticsReceived(@NonNull P4LifeStatistics p4LifeStatistics);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on P4SystemStatus; onSuccess(Object) is declared first here, which does not affect
     * implementers.
     */
    @Deprecated
    interface P4SystemStatusCallback extends ResponseTargets, ResultCallback {
        @Override
        void onSuccess(@NonNull Object data);

        void onP4SystemStatusReceived(@NonNull P4SystemStatus p4SystemStatus);
    }

    /**
     * Typed on P4ConversionFactors, a different class from the P1ConversionFactor used by
     * P1ConversionFactorCallback, so a payload cast for one throws ClassCastException for the
     * other.
     */
    @Deprecated
    interface P4ConversionFactorsCallback extends ResponseTargets, ResultCallback {
        void onP4ConversionFactorsReceived(@NonNull P4ConversionFactors p4ConversionFactors);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on P4HeatingConfiguration from the p4 DTO package.
     */
    @Deprecated
    interface P4HeatingConfigurationCallback extends ResponseTargets, ResultCallback {
        void onP4HeatingConfigurationReceived(@NonNull P4HeatingConfiguration p4HeatingConfiguration);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on ChargerDeviceVibrationProfile from the base DTO package.
     */
    @Deprecated
    interface ChargerDeviceVibrationProfileCallback extends ResponseTargets, ResultCallback {
        @Override
        void onSuccess(@NonNull Object data);

        void onChargerDeviceVibrationProfileReceived(@NonNull ChargerDeviceVibrationProfile value);
    }

    /**
     * Typed on P4HapticFeedbackProfile; kept separate from HapticProfileCallback because the two
     * DTO classes differ.
     */
    @Deprecated
    interface P4HapticFeedbackProfileCallback extends ResponseTargets, ResultCallback {
        void onP4HapticFeedbackProfileReceived(@NonNull P4HapticFeedbackProfile value);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on HapticProfile from the base DTO package.
     */
    @Deprecated
    interface HapticProfileCallback extends ResponseTargets, ResultCallback {
        void onHapticProfileReceived(@NonNull HapticProfile value);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * ExtendedHapticProfileDispatcher casts a payload to ExtendedHapticProfile and calls the typed
     * method here.
     */
    @Deprecated
    interface ExtendedHapticProfileCallback extends ResponseTargets, ResultCallback {
        @Override
        void onSuccess(@NonNull Object data);

        void onExtendedHapticProfileReceived(@NonNull ExtendedHapticProfile value);
    }

    /**
     * Typed on HolderDetailedSystemError from the base DTO package.
     */
    @Deprecated
    interface HolderDetailedSystemErrorCallback extends ResponseTargets, ResultCallback {
        void onHolderDetailedSystemErrorReceived(@NonNull HolderDetailedSystemError holderDetailedSystemError);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * ChargerDetailedErrorDispatcher casts a payload to ChargerDetailedError and calls
     * onChargerDetailedErrorReceived.
     */
    @Deprecated
    interface ChargerDetailedErrorCallback extends ResponseTargets, ResultCallback{
        void onChargerDetailedErrorReceived(@NonNull ChargerDetailedError chargerDetailedError);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * InstantHapticFeedbackDispatcher casts a payload to InstantHapticFeedback and calls the typed
     * method here.
     */
    @Deprecated
    interface InstantHapticFeedbackCallback extends ResponseTargets, ResultCallback{
        void onInstantHapticFeedbackReceived(@NonNull InstantHapticFeedback value);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on VespucciDetailedSystemError from the sdk's vespucci DTO package.
     */
    @Deprecated
    interface VespucciDetailedSystemErrorCallback extends ResponseTargets, ResultCallback{
        void onVespucciDetailedSystemErrorReceived(@NonNull VespucciDetailedSystemError vespucciDetailedSystemError);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on DeviceBatteryInfo from the base DTO package.
     */
    @Deprecated
    interface DeviceBatteryInfoCallback extends ResponseTargets, ResultCallback{
        void onDeviceBatteryInfoReceived(@NonNull DeviceBatteryInfo deviceBatteryInfo);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Overloads onSuccess instead of naming a typed method; overloads are chosen at compile time,
     * so a SerialNumber held in an Object variable still reaches onSuccess(Object) unless the
     * caller casts it first.
     */
    @Deprecated
    interface SerialNumberCallback extends ResponseTargets, ResultCallback{
        @Override
        void onSuccess(@NonNull Object data);

        void onSuccess(@NonNull SerialNumber serialNumber);
    }

    /**
     * Typed on DataDownloadCapabilities from the common DTO package.
     */
    @Deprecated
    interface DataDownloadCapabilitiesCallback extends ResponseTargets, ResultCallback{
        void onDataDownloadCapabilitiesReceived(@NonNull DataDownloadCapabilities dataDownloadCapabilities);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Has the same method signatures as ExtendedHolderUsageDataStateCallback, so a class
     * implementing both needs one onExtendedHolderUsageDataStateReceived for both; each has its
     * own dispatcher.
     */
    @Deprecated
    interface ExtendedHolderUsageDataStateListener extends ResponseTargets, ResultCallback {
        void onExtendedHolderUsageDataStateReceived(@NonNull ExtendedHolderUsageDataStateInterface extendedHolderUsageCounterState);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Twin of ExtendedHolderUsageDataStateListener, targeted by
     * ExtendedHolderUsageDataStateCallbackDispatcher.
     */
    @Deprecated
    interface ExtendedHolderUsageDataStateCallback extends ResponseTargets, ResultCallback {
        void onExtendedHolderUsageDataStateReceived(@NonNull ExtendedHolderUsageDataStateInterface extendedHolderUsageCounterState);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on HolderDUSNInformation from the common DTO package.
     */
    @Deprecated
    interface HolderDUSNInformationCallback extends ResponseTargets, ResultCallback {
        void onHolderDUSNInformationReceived(@NonNull HolderDUSNInformation holderDUSNInformation);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on HolderBatteryCellInformation from the common DTO package.
     */
    @Deprecated
    interface HolderBatteryCellInformationCallback extends ResponseTargets, ResultCallback {
        void onHolderBatteryCellInformationReceived(@NonNull HolderBatteryCellInformation holderBatteryCellInformation);

        @Override
        void onSuccess(@NonNull Object data);
    }

    @Deprecated
    interface ExtendedHolderUsageDataCallback extends ResponseTargets, ResultCallback {
        void onExtendedHolderUsageDataCleared(ExtendedHolderUsageDataInterface extendedHolderUsageData);

        void onExtendedHolderUsageDataReceived(@NonNull ExtendedHolderUsageDataInterface extendedHolderUsageData);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * HolderLifeDataDispatcher casts a payload to HolderLifeData and calls
     * onHolderLifeDataReceived.
     */
    @Deprecated
    interface HolderLifeDataCallback extends ResponseTargets, ResultCallback {
        void onHolderLifeDataReceived(@NonNull HolderLifeData holderLifeData);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * HolderStatusDispatcher casts a payload to HolderStatus and calls onHolderStatusReceived.
     */
    @Deprecated
    interface HolderStatusCallback extends ResponseTargets, ResultCallback {
        @Override
        void onSuccess(@NonNull Object data);

        void onHolderStatusReceived(@NonNull HolderStatus holderStatus);
    }

    /**
     * Typed on HolderBatteryCharging from the sdk's ordinary DTO package.
     */
    @Deprecated
    interface HolderBatteryChargingCallback extends ResponseTargets, ResultCallback {
        void onHolderBatteryChargingReceived(@NonNull HolderBatteryCharging holderBatteryCharging);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * ResultDispatcher casts the payload to HolderSensorReading so this overload is picked;
     * without the cast the call would resolve to onSuccess(Object).
     */
    @Deprecated
    interface HolderSensorReadingCallback extends ResponseTargets, ResultCallback {
        void onSuccess(@NonNull HolderSensorReading result);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Same shape as SuccessOnlyHandler and SuccessOnlyListener; onSuccess(Object) keeps
     * CompletionCallback's Boolean-casting default.
     */
    @Deprecated
    interface SuccessOnlyCallback extends ResponseTargets, CompletionCallback {
        @Override
        void onSuccess();
    }

    /**
     * Identical in shape to SuccessOnlyCallback, so one class can implement both with a single
     * onSuccess().
     */
    @Deprecated
    interface SuccessOnlyListener extends ResponseTargets, CompletionCallback {
        @Override
        void onSuccess();
    }

    /**
     * Not deprecated and outside ResultCallback: implementers supply only onDataReceived and
     * onReady(), with no untyped onSuccess path.
     */
    interface ChargerPowerStateCallback extends ResponseTargets {
        void onDataReceived(ChargerPowerState chargerPowerState);
    }

    /**
     * onDataReceived also appears on ChargerPowerStateCallback and ChargerSystemErrorLogCallback
     * with other parameter types, so a class implementing several gets overloads picked by the
     * argument's static type.
     */
    @Deprecated
    interface HolderSystemErrorLogCallback extends ResponseTargets, ResultCallback{
        void onDataReceived(@NonNull HolderErrorLog errorLog);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on DeviceReadiness through onInfoReceived.
     */
    @Deprecated
    interface ServiceInfoCallback extends ResponseTargets, ResultCallback{
        void onInfoReceived(@NonNull DeviceReadiness deviceReadiness);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on DeviceErrorLog from the base DTO package.
     */
    @Deprecated
    interface DeviceErrorLogCallback extends ResponseTargets, ResultCallback{
        void onDeviceErrorLogReceived(@NonNull DeviceErrorLog deviceErrorLog);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Its onDataReceived takes a ChargerErrorLog, an overload of the same name on
     * HolderSystemErrorLogCallback.
     */
    @Deprecated
    interface ChargerSystemErrorLogCallback extends ResponseTargets, ResultCallback{
        void onDataReceived(@NonNull ChargerErrorLog chargerErrorLog);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on PuffDataRecord from the common DTO package.
     */
    @Deprecated
    interface PuffDataRecordCallback extends ResponseTargets, ResultCallback{
        void onPuffDataRecordReceived(@NonNull PuffDataRecord puffDataRecord);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on DeviceTime from the common DTO package.
     */
    @Deprecated
    interface DeviceTimeCallback extends ResponseTargets, ResultCallback{
        @Override
        void onSuccess(@NonNull Object data);

        void onDeviceTimeReceived(@NonNull DeviceTime deviceTime);
    }

    /**
     * Typed on Epoch from the common DTO package.
     */
    @Deprecated
    interface EpochCallback extends ResponseTargets, ResultCallback{
        void onEpochReceived(@NonNull Epoch epoch);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on DeviceLockStatus from the common DTO package.
     */
    @Deprecated
    interface DeviceLockStatusCallback extends ResponseTargets, ResultCallback{
        @Override
        void onSuccess(@NonNull Object data);

        void onDeviceLockStatusReceived(@NonNull DeviceLockStatus deviceLockStatus);
    }

    /**
     * Extends neither ResultCallback nor CompletionCallback, so it has no onSuccess(Object)
     * default; implementers write only onSuccess() and onReady().
     */
    interface SuccessOnlyReceiver extends ResponseTargets {
        void onSuccess();
    }

    interface FirmwareFlashStateCallback extends ResponseTargets, ResultCallback{
        void onFirmwareFlashStateReceived(@NonNull FirmwareFlashState firmwareFlashState);
        void onFirmwareFlashStateChanged(FirmwareFlashState firmwareFlashState);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * Typed on SelfTestResult from the common DTO package.
     */
    @Deprecated
    interface SelfTestResultCallback extends ResponseTargets, ResultCallback{
        void onSelfTestResultReceived(@NonNull SelfTestResult selfTestResult);

        @Override
        void onSuccess(@NonNull Object data);
    }

    /**
     * The only method of the outer interface; every nested interface extends ResponseTargets and
     * so inherits this abstract method.
     */
    void onReady();
}
