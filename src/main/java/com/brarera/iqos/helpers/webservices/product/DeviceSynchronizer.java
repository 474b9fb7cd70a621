/*
 * Merges the server's list of the user's products into the local device stores. onWarning parses
 * the body as either a JSON array or a single object, drops records that lack a serial, have an
 * unknown platform, or have a null or empty status, and passes each remaining record to
 * applyRemoteDevice. applyRemoteDevice loads or creates the local device, copies over the
 * differing fields, saves it, and posts a DeviceStateEvent when the registration status changed,
 * optionally after a token request. Every serial seen is collected in a set. processLocalDevices
 * then unregisters each stored device whose serial was not in the response. A DevicesUpdatedEvent
 * is posted at the end only when the instance flag hasChanges was set along the way.
 */
package com.brarera.iqos.helpers.webservices.product;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.DeviceRecord;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.consumer.ProductNameRequest;
import com.brarera.iqos.helpers.webservices.uam.autorization.AuthorizationCallback;
import com.brarera.iqos.helpers.webservices.uam.autorization.UamTokenRequest;
import com.brarera.iqos.main.RxBus.event.DeviceStateEvent;
import com.brarera.iqos.main.RxBus.event.DevicesUpdatedEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.helpers.usage.DeviceStatisticStore;
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.PendingChargerDeviceRealm;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@Instrumented
public class DeviceSynchronizer extends BaseCallback {

    public static final String TAG = "m";
    /**
     * Set only through DeviceSynchronizerFlagged. When true, unregistering a charger also removes
     * its attached capability data.
     */
    protected boolean useNewDesign;
    /**
     * Instance-wide flag read at the end of onWarning. It is set only when a pending charger is
     * saved or deleted, and it is never reset. It is shadowed by a local variable of the same name
     * in applyRemoteDevice.
     */
    private boolean hasChanges = false;

    /**
     * Creates a PendingChargerDevice only for a charger serial whose platform support flag in
     * ConfigurationManager is off. Supported chargers and non-charger serials return null, so
     * loadDevice leaves them absent. The id comes from the hex digits after index 14. For example,
     * a 16-character serial ending in "1A" gives id 26.
     */
    private Device createChargerDevice(final String serialNumber) {
        if (DevicePlatform.getDeviceType(serialNumber).isCharger()) {

            if (DevicePlatform.getDeviceType(serialNumber) == DevicePlatform.P4) {
                if (!ConfigurationManager.getInstance().isP4Supported()) {
                    final long deviceId = Long.parseLong(serialNumber.substring(14), 16);
                    return new PendingChargerDevice(serialNumber, deviceId);
                }

            } else if (DevicePlatform.getDeviceType(serialNumber) == DevicePlatform.P1V40) {
                if (!ConfigurationManager.getInstance().isP1V40Supported()) {
                    final long deviceId = Long.parseLong(serialNumber.substring(14), 16);
                    return new PendingChargerDevice(serialNumber, deviceId);
                }

            } else if (DevicePlatform.getDeviceType(serialNumber) == DevicePlatform.P1V40M) {
                if (!ConfigurationManager.getInstance().isP1V40MSupported()) {
                    final long deviceId = Long.parseLong(serialNumber.substring(14), 16);
                    return new PendingChargerDevice(serialNumber, deviceId);
                }

            } else if (DevicePlatform.getDeviceType(serialNumber) == DevicePlatform.P1V41M) {
                if (!ConfigurationManager.getInstance().isP1V41MSupported()) {
                    final long deviceId = Long.parseLong(serialNumber.substring(14), 16);
                    return new PendingChargerDevice(serialNumber, deviceId);
                }

            } else if (DevicePlatform.getDeviceType(serialNumber) == DevicePlatform.P1V41J) {
                if (!ConfigurationManager.getInstance().isP1V41JSupported()) {
                    final long deviceId = Long.parseLong(serialNumber.substring(14), 16);
                    return new PendingChargerDevice(serialNumber, deviceId);
                }

            } else if (DevicePlatform.getDeviceType(serialNumber) == DevicePlatform.P1V41P) {
                if (!ConfigurationManager.getInstance().isP1V41PSupported()) {
                    final long deviceId = Long.parseLong(serialNumber.substring(14), 16);
                    return new PendingChargerDevice(serialNumber, deviceId);
                }

            } else if (DevicePlatform.getDeviceType(serialNumber) == DevicePlatform.P1V40D) {
                if (!ConfigurationManager.getInstance().isP1V40DSupported()) {
                    final long deviceId = Long.parseLong(serialNumber.substring(14), 16);
                    return new PendingChargerDevice(serialNumber, deviceId);
                }

            } else if (DevicePlatform.getDeviceType(serialNumber) == DevicePlatform.P1V31) {
                if (!ConfigurationManager.getInstance().isP1V31Supported()) {
                    final long deviceId = Long.parseLong(serialNumber.substring(14), 16);
                    return new PendingChargerDevice(serialNumber, deviceId);
                }

            } else if (DevicePlatform.getDeviceType(serialNumber) == DevicePlatform.P1V31M) {
                if (!ConfigurationManager.getInstance().isP1V31MSupported()) {
                    final long deviceId = Long.parseLong(serialNumber.substring(14), 16);
                    return new PendingChargerDevice(serialNumber, deviceId);
                }

            } else if (DevicePlatform.getDeviceType(serialNumber) == DevicePlatform.ARIANE) {
                if (!ConfigurationManager.getInstance().isAriane()) {
                    final long deviceId = Long.parseLong(serialNumber.substring(14), 16);
                    return new PendingChargerDevice(serialNumber, deviceId);
                }

            } else {
                if (!ConfigurationManager.getInstance().isGenericChargerSupported()) {
                    final long deviceId = Long.parseLong(serialNumber.substring(14), 16);
                    return new PendingChargerDevice(serialNumber, deviceId);
                }
            }
        }

        return null;
    }

    /**
     * Looks in the charger store or the holder store according to the serial's platform, then
     * falls back to the pending charger repository. A missing device is created only when the
     * server reports REGISTERED. Example: an unknown holder serial with status REGISTERED yields a
     * new HolderDevice, while any other status yields null and the record is skipped.
     */
    private Device loadDevice(final Device.RegistrationStatus status, final String serialNumber) {
        Device device = null;

        if (DevicePlatform.getDeviceType(serialNumber).isCharger()) {
            device = ChargerDeviceStorage.getInstance().findBySerial(serialNumber);
        } else {
            device = HolderDeviceStore.getInstance().getDeviceBySerial(serialNumber);
        }

        if (device == null) {
            device = PendingChargerDeviceRepository.getInstance().getBySerialNumber(serialNumber);
            if (device == null && status == Device.RegistrationStatus.REGISTERED) {
                try {
                    device = DevicePlatform.getDeviceType(serialNumber).isCharger() ?
                                createChargerDevice(serialNumber) :
                                new HolderDevice(serialNumber, parseDeviceSerial(serialNumber));
                } catch (Exception ignore) {
                }
            }
        }

        return device;
    }

    /**
     * Takes the logged-in devices and appends every stored holder, so the list returned by
     * getLoggedInDevices must accept addAll. A device is handed to handleDeviceUpdate only when
     * its serial is absent from the server response and the user has not proceeded without
     * registration for it.
     */
    private void processLocalDevices(final Set<String> serialNumbers) {
        final List<Device> allDevices = AppPreferences.getInstance().getLoggedInDevices();
        allDevices.addAll(HolderDeviceStore.getInstance().getAllDevices());

        Stream.of(allDevices)
                .filterNot(device -> isInSet(serialNumbers, device))
                .filter(device -> isNotOwnedByUser(device))
                .forEach(this::handleDeviceUpdate);
    }

    /**
     * A pending charger is deleted together with its usage statistics, and it posts an event only
     * if it was UNREGISTERING. A charger is marked UNREGISTERED without an event. A holder is
     * marked UNREGISTERED and posts an event that always names UNREGISTERING as the old status.
     */
    private void handleDeviceUpdate(Device device) {
        if (device instanceof PendingChargerDevice) {
            if (device.getStatus() == Device.RegistrationStatus.UNREGISTERING) {
                Device.RegistrationStatus oldStatus = device.getStatus();
                device.setStatus(Device.RegistrationStatus.UNREGISTERED);
                postDeviceEvent(oldStatus, device);
            }
            PendingChargerDeviceRepository.getInstance().deleteDevice(device.getDeviceSerialNumber());
            DeviceStatisticStore.getInstance().removeBySerial(device.getDeviceSerialNumber());
            hasChanges = true;
        } else if (device instanceof ChargerDevice) {
            ChargerDevice chargerDevice = (ChargerDevice) device;
            chargerDevice.setStatus(Device.RegistrationStatus.UNREGISTERED);
            ChargerDeviceStorage.getInstance().updateStatus(chargerDevice);
            if (useNewDesign) {
                DeviceCapabilityChecks.removeDeviceDataIfAttached(chargerDevice);
            }
        } else if (device instanceof HolderDevice) {
            HolderDevice holderDevice = (HolderDevice) device;
            device.setStatus(Device.RegistrationStatus.UNREGISTERED);
            HolderDeviceStore.getInstance().setStatus(holderDevice);
            postDeviceEvent(Device.RegistrationStatus.UNREGISTERING, device);
        }
    }

    private static boolean containsWildcard(String codeIdentify) {
        return codeIdentify.contains("*");
    }

    /**
     * The DeviceStateEvent is posted only from the authorization callback's onWarning, after its
     * own handling, so other outcomes of the token request post no event from here.
     */
    private void authorizeDevice(final Device.RegistrationStatus oldStatus, final Device device, String codeIdentify) {
        UamTokenRequest request = new UamTokenRequest(codeIdentify, new AuthorizationCallback(codeIdentify) {
            @Override
            public void onWarning(String error, int errorCode) {
                super.onWarning(error, errorCode);
                postDeviceEvent(oldStatus, device);
            }
        });
        request.execute();
    }

    private void applyRemoteDevice(Set<String> serialNumbers, DeviceRecord deviceInfo) {
        final String serialNumber = deviceInfo.getDeviceSerialNumber();
        // The serial is recorded before loading, so it counts as seen even when no local device is
        // found. That keeps processLocalDevices from unregistering it.
        serialNumbers.add(serialNumber);

        final Device.RegistrationStatus newStatus = Device.RegistrationStatus.getStatus(deviceInfo.getStatus());
        final Device device = loadDevice(newStatus, serialNumber);

        if (device != null) {
            Device.RegistrationStatus oldStatus = device.getStatus();
            // This local flag only decides whether the device is saved. It does not touch the
            // instance flag that drives DevicesUpdatedEvent.
            boolean hasChanges = false;

            if (!Objects.equals(device.isBle(), deviceInfo.isBleDevice())) {
                device.setBle(deviceInfo.isBleDevice());
                hasChanges = true;
            }

            if (!Objects.equals(device.getCodeIdentify(), deviceInfo.getCodentifyId())) {
                // trySetCodeIdentify is placed before || so it always runs, and its result only
                // adds to the flag.
                hasChanges = device.trySetCodeIdentify(deviceInfo.getCodentifyId()) || hasChanges;
            }

            if (!Objects.equals(device.getProductId(), deviceInfo.getProductId())) {
                device.setProductId(deviceInfo.getProductId());
                hasChanges = true;
            }

            if (!Objects.equals(device.getParentProductId(), deviceInfo.getParentProductId())) {
                device.setParentProductId(deviceInfo.getParentProductId());
                hasChanges = true;
            }

            if (!Objects.equals(device.getParentCodeIdentify(), deviceInfo.getParentCodentifyId())) {
                device.setParentCodeIdentify(deviceInfo.getParentCodentifyId());
                hasChanges = true;
            }

            // Without a server name, the localized default name is set without raising the flag,
            // so that change alone does not trigger a save.
            if (deviceInfo.getProductName() != null) {
                if (!Objects.equals(device.getName(), deviceInfo.getProductName())) {
                    device.setName(deviceInfo.getProductName());
                    hasChanges = true;
                }
            } else {
                device.setName(DeviceNameHelper.getLocalizedDeviceNameForDevice(device));
            }

            // A null status from the server leaves the local status alone. Going from REGISTERING
            // to REGISTERED first sends the charger's name to the server.
            if (newStatus != null && !Objects.equals(oldStatus, newStatus)) {
                if (oldStatus == Device.RegistrationStatus.REGISTERING && newStatus == Device.RegistrationStatus.REGISTERED) {
                    pushDeviceToServer(device);
                }
                device.setStatus(newStatus);
                hasChanges = true;
            }

            if (deviceInfo.getStatusMessage() != null && !Objects.equals(device.getRegistrationFailureReason(), deviceInfo.getStatusMessage())) {
                device.setRegistrationFailureReason(deviceInfo.getStatusMessage());
                hasChanges = true;
            }

            if (deviceInfo.getRegisteredOn() != null) {
                try {
                    // The pattern has no zone, so the text is read in the device's default time
                    // zone. Parsing also stops once the pattern is matched, so extra trailing text
                    // is ignored. A ParseException leaves the registration time unchanged.
                    Date registeredOn = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(deviceInfo.getRegisteredOn());
                    if (registeredOn != null) {
                        if (!Objects.equals(device.getRegistrationTime(), registeredOn.getTime())) {
                            device.setRegistrationTime(registeredOn.getTime());
                            hasChanges = true;
                        }
                    }
                } catch (ParseException ignored) {

                }
            }

            if (hasChanges) {
                saveDeviceLocally(device);
            }

            // A device with a null previous status always counts as changed.
            if (oldStatus == null || !oldStatus.equals(device.getStatus())) {
                if (ConfigurationManager.getInstance().isRemoteAuthorizationEnabled()) {
                    // Only a device found in the charger store, with a non-null codentify id that
                    // contains no '*', goes through authorizeDevice, which posts its event later.
                    // Every other device, including holders and pending chargers, has its event
                    // posted at once.
                    if (newStatus == Device.RegistrationStatus.REGISTERED) {
                        // A stored charger whose codentify id contains a wildcard is authorized before the event is posted
                        Optional
                                .ofNullable(ChargerDeviceStorage.getInstance().getDevice(device.getDeviceSerialNumber()))
                                .map(ChargerDevice::getCodeIdentify)
                                .filterNot(chargerDevice -> {
                                    return containsWildcard(chargerDevice);
                                })
                                .ifPresentOrElse(
                                        codeIdentify -> {
                                            authorizeDevice(oldStatus, device, codeIdentify);
                                        },
                                        () -> {
                                            handleAuthorizationFailure(oldStatus, device);
                                        }
                                );
                    } else {
                        postDeviceEvent(oldStatus, device);
                    }
                } else {
                    postDeviceEvent(oldStatus, device);
                }
            }
        }
    }

    private void handleAuthorizationFailure(Device.RegistrationStatus oldStatus, Device device) {
        postDeviceEvent(oldStatus, device);
    }

    /**
     * The first character decides the shape. "[" parses a list and "{" parses a single record,
     * while anything else, including leading whitespace, gives an empty list. The argument must be
     * non-null.
     */
    private List<DeviceRecord> parseRecords(String jsonList) {
        if (jsonList.startsWith("[")) {
            return GsonInstrumentation.fromJson(new Gson(), jsonList, new TypeToken<List<DeviceRecord>>() {
            }.getType());
        } else if (jsonList.startsWith("{")) {
            return Collections.singletonList(GsonInstrumentation.fromJson(new Gson(), jsonList, DeviceRecord.class));
        }
        return Collections.emptyList();
    }

    /**
     * A device that is neither a charger nor a holder is cast to PendingChargerDevice, and only
     * that branch sets the instance flag.
     */
    private void saveDeviceLocally(Device device) {
        if (device instanceof ChargerDevice) {
            ChargerDeviceStorage.getInstance().insert(new ChargerDeviceRealm((ChargerDevice) device));
        } else if (device instanceof HolderDevice) {
            HolderDeviceStore.getInstance().saveModel(new HolderDeviceRealm((HolderDevice) device));
        } else {
            PendingChargerDeviceRepository.getInstance().save(new PendingChargerDeviceRealm((PendingChargerDevice) device));
            hasChanges = true;
        }
    }

    /**
     * Only chargers are pushed. An empty or null name falls back to the default charger name, and
     * the request's response goes to a plain BaseCallback.
     */
    private void pushDeviceToServer(Device device) {
        if (device instanceof ChargerDevice) {
            final ChargerDevice chargerDevice = (ChargerDevice) device;
            String name = chargerDevice.getName();

            if (name == null || name.isEmpty()) {
                name = chargerDevice.getDefaultChargerName();
            }

            ProductNameRequest request = new ProductNameRequest(chargerDevice.getCodeIdentify(),
                                                                chargerDevice.getDeviceSerialNumber(), name, new BaseCallback());
            request.execute();
        }
    }

    @Override
    public void onWarning(String response, int errorCode) {
        // The base handling runs before the body is parsed and merged.
        super.onWarning(response, errorCode);

        final List<DeviceRecord> parsedDevices = parseRecords(response);
        final Set<String> serialNumbers = Collections.synchronizedSet(new HashSet<>());

        Stream.of(parsedDevices)
                .filter(d -> hasSerial(d))
                .filter(d -> isKnownDeviceType(d))
                .filter(d -> hasStatus(d))
                .filterNot(d -> hasEmptyStatus(d))
                .forEach(device -> applyRemoteDevice(serialNumbers, device));

        // Must run after every record has been applied, because it relies on the complete set of
        // serials from the response.
        processLocalDevices(serialNumbers);

        if (hasChanges) {
            IQOSApplication.getInstance().getRxBus().post(new DevicesUpdatedEvent());
        }
    }

    // The part of the serial number after its 14th character is the hex encoded device id
    private static long parseDeviceSerial(String serialNumber) {
        // Example: for a 16-character serial ending in "0F", substring(14) is "0F" and the result
        // is 15.
        return Long.parseLong(serialNumber.substring(14), 16);
    }

    private void postDeviceEvent(Device.RegistrationStatus oldStatus, Device device) {
        // The device already carries its new status, and the event's second argument holds the
        // previous one.
        IQOSApplication.getInstance().getRxBus().post(new DeviceStateEvent(device, oldStatus));
    }

    private static boolean isInSet(Set<String> serialNumbers, Device device) {
        return serialNumbers.contains(device.getDeviceSerialNumber());
    }

    /**
     * Returns true when the user has not proceeded without registration for this serial. Devices
     * where the user has proceeded are left untouched by processLocalDevices.
     */
    private static boolean isNotOwnedByUser(Device device) {
        return !UserManager.getInstance().isProceededWithoutRegistration(device.getDeviceSerialNumber());
    }

    private static boolean hasSerial(DeviceRecord device) {
        return device.getDeviceSerialNumber() != null;
    }

    private static boolean isKnownDeviceType(DeviceRecord device) {
        // Runs after hasSerial in the filter chain, so the serial passed here is never null.
        return DevicePlatform.getDeviceType(device.getDeviceSerialNumber()) != DevicePlatform.UNKNOWN;
    }

    private static boolean hasStatus(DeviceRecord device) {
        return device.getStatus() != null;
    }

    private static boolean hasEmptyStatus(DeviceRecord device) {
        // Runs only after hasStatus has filtered out null statuses, so isEmpty never sees null.
        return device.getStatus().isEmpty();
    }

}
