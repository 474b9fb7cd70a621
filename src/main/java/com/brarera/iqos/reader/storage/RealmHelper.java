/*
 * Sets up and opens the app's encrypted Realm database. init prepares Realm, hashes the user name
 * into the file name prefix, loads or creates the encryption key and registers the default
 * configuration; after that, the constructor opens an instance, deleting and recreating the file
 * if opening fails. The static configuration is shared by every caller and is rebuilt from the
 * current key and user name whenever its file name is not exactly the requested one. Each
 * configuration compacts on every launch and migrates older schemas step by step up to version 11.
 * Helpers cover hex formatting, next-id lookup and converting a four-part configuration code to
 * and from a comma-separated string.
 */
package com.brarera.iqos.reader.storage;

import android.content.Context;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.helpers.Sha512Hasher;
import com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResolvedCounterObject;
import com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject;
import com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticSavedStateObject;
import com.brarera.iqos.reader.storage.objects.UamTokenObject;
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;
import com.brarera.iqos.reader.storage.objects.device.PendingChargerDeviceRealm;
import com.brarera.iqos.reader.storage.objects.usage.DeviceStatisticRealm;
import com.brarera.iqos.reader.storage.objects.usage.DeviceStatisticRecordRealm;
import com.brarera.iqos.reader.storage.objects.usage.ProfilesRecordRealm;
import com.brarera.iqossdk.NativeSdk;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;

import io.realm.CompactOnLaunchCallback;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.io.File;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

@Keep
@SuppressWarnings("squid:S1192")
public class RealmHelper {
    /**
     * Open instance owned by this helper; whoever creates the helper must close it, as clearDB
     * does with try-with-resources and RealmRepository does in closeRealm.
     */
    public final Realm realm;



    private static final String TAG = RealmHelper.class.getSimpleName();

    /**==================================================== MIGRATION CONSTANTS ========================================================================*/
    private static final int SCHEMA_VERSION = 11;
    public static final String CONSUMER_ID_FIELD = "consumerId";
    public static final String CREATION_TS_FIELD = "creationTs";
    public static final String IS_SYNCHRONIZED_FIELD = "isSynchronized";
    public static final String ID_FIELD = "id";

    public static final String SOFTWARE_REVISION_FIELD = "softwareRevision";
    public static final String HOLDER_SOFTWARE_REVISION_FIELD = "holderSoftwareRevision";
    public static final String CHARGER_EPOCH_TIME_FIELD = "chargerEpochTime";
    public static final String HOLDER_SERIAL_NUMBER_FIELD = "holderSerialNumber";

    public static final String CHARGER_SERIAL_NUMBER_FIELD = "chargerSerialNumber";
    /**==================================================================================================================================================*/

    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Alias under which encryptRealm generates the keystore key pair; the value comes from native
     * code.
     */
    public static final String REALM_ALIAS = NativeSdk.getNativeValue();

    /**
     * Written inside the synchronized getRealmConfiguration and also by initTestConfiguration,
     * which does not hold that lock; volatile makes either write visible to other threads.
     */
    private static volatile RealmConfiguration configuration;

    /**
     * Prefix of the database file name, replaced by a SHA-512 hash in setUserName; the literal
     * here applies only to a configuration built before setUserName runs.
     */
    private static String userName = "anonymous";
    /**
     * Encryption key handed to each configuration when it is built; encryptRealm replaces it, so
     * configurations built earlier keep the earlier key.
     */
    private static byte[] bytes = NativeSdk.getNativeBytes();


    /**
     * Any exception while opening, such as a key or schema mismatch, deletes the database file and
     * opens it again empty, so stored data is lost; a second failure propagates to the caller.
     */
    public RealmHelper() {
        Realm instance;

        try{
            instance = Realm.getInstance(getRealmConfiguration(newRealmName));
        }catch (Exception e){
            Realm.deleteRealm(getRealmConfiguration(newRealmName));
            instance = Realm.getInstance(getRealmConfiguration(newRealmName));
        }

        this.realm = instance;
    }

    /**
     * Turns each byte into two uppercase hex digits, high nibble first; for example {0x1F, (byte)
     * 0xA0} gives "1FA0". Null input gives the text "null" and an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "null";
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking maps negative bytes to 0..255; without it, (byte) 0xA0 becomes -96, and -96
            // >>> 4 would index far past the 16-entry table.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Opens a fresh instance and deletes every object of every class in a single transaction; the
     * instance is closed on exit.
     */
    public static void clearDB() {
        try ( Realm realm = new RealmHelper().realm ) {
            realm.beginTransaction();
            realm.deleteAll();
            realm.commitTransaction();
        }
    }

    /**
     * Returns whether Realm managed to compact the file; Realm compacts only when no instance of
     * this file is open.
     */
    public static boolean compactRealm() {
        return Realm.compactRealm(getRealmConfiguration(newRealmName));
    }

    /**
     * If preferences already hold a key, those bytes become the key. Otherwise it creates an RSA
     * key pair in the Android keystore under REALM_ALIAS, makes a random 64-byte key, stores that
     * key encrypted with the public key, and uses the raw key for this run. Any exception is
     * swallowed and leaves the previous key in place.
     */
    public static void encryptRealm(Context context) {
        try {
            java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore instance must be loaded with a null parameter before the
            // provider can be used.
            keyStore.load(null);

            byte[] existedKey = AppPreferences.getInstance().getEncryptedKey();

            if (existedKey != null) {
                bytes = existedKey;
            } else {
                java.security.KeyPairGenerator gen = java.security.KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                gen.initialize(new android.security.KeyPairGeneratorSpec.Builder(context)
                        .setAlias(REALM_ALIAS)
                        .setSubject(new X500Principal("CN=YourSomethingRandom1"))
                        .setSerialNumber(BigInteger.valueOf(666))
                        .setStartDate(new Date())
                        .setKeySize(1024)
                        .setEndDate(new SimpleDateFormat("MM.yyyy", Locale.US).parse("10.2050"))
                        .build());

                java.security.KeyPair kp = gen.generateKeyPair();

                // Realm encryption keys must be exactly 64 bytes long.
                byte[] key = new byte[64];
                new SecureRandom().nextBytes(key);

                AppPreferences.getInstance().setEncryptedKey(AppPreferences.encryptWithPublicKey(key, kp.getPublic()));
                bytes = Arrays.copyOf(key, 64);
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Counts instances of this database that are open across all threads.
     */
    public static int getGlobalInstancesCount() {
        return Realm.getGlobalInstanceCount(getRealmConfiguration(newRealmName));
    }

    /**
     * Next id is the highest "id" plus one, or 0 when the class has no rows; with ids 0, 3 and 7
     * it returns 8. The class must have a numeric "id" field.
     */
    public static int getIdNumber(Class clazz, Realm realm) {
        Number max = realm.where(clazz).max("id");
        return max != null ?  max.intValue() + 1 : 0;
    }


    /**
     * Suffix appended to the hashed user name to form the database file name.
     */
    private static final String newRealmName = "_ENCRYPTEDNEW.realm";


    /**
     * Synchronized so that only one thread builds and assigns the shared configuration at a time.
     * The check compares the stored file name with realmName exactly; the in-memory test
     * configuration is named newRealmName, so it passes the check and is returned unchanged.
     */
    private static synchronized RealmConfiguration getRealmConfiguration(final String realmName) {

        if (configuration == null || !configuration.getRealmFileName().equals(realmName)) {
            configuration = new RealmConfiguration.Builder()
                    .encryptionKey(bytes)
                    .schemaVersion(SCHEMA_VERSION)
                    .name(userName + realmName)
                    .compactOnLaunch(new AlwaysCompactCallback())
                    .migration(new VersionMigration(SCHEMA_VERSION))
                    .allowQueriesOnUiThread(true)
                    .allowWritesOnUiThread(true)
                    .build();
        }
        return configuration;
    }

    /**
     * Size of the database file in bytes; File.length returns 0 when the file does not exist yet.
     */
    public static long getRealmDBSize() {
        return getRealmFile().length();
    }

    /**
     * Resolves the path from the directory and file name of the current configuration.
     */
    private static File getRealmFile() {
        RealmConfiguration configuration = getRealmConfiguration(newRealmName);
        File realmDirectory = configuration.getRealmDirectory();
        String realmFileName = configuration.getRealmFileName();
        return new File(realmDirectory, realmFileName);

    }

    /**
     * Order matters here. Realm.init must run before any configuration is built, and the user name
     * and key must be set before the default configuration is built, because the builder reads
     * both at build time. A null user name hashes "anonymous".
     */
    public static void init(Context context){
        Realm.init(context);
        setUserName(null);
        setConsumptionMaxRecordsInRequest(ConfigurationManager.getInstance().getMaxConsumptionRecordsInRequest());
        encryptRealm(context);
        Realm.setDefaultConfiguration(getRealmConfiguration(newRealmName));
    }

    /**
     * Joins the four bytes with commas; bytes 1, 2, 3 and 4 give "1,2,3,4".
     */
    public static String mapConfigurationCodeToString(ConfigurationCode configurationCode) {
        return configurationCode.getByte0() + CONFIGURATION_CODE_MAP_DIVIDER
                + configurationCode.getByte1() + CONFIGURATION_CODE_MAP_DIVIDER
                + configurationCode.getByte2() + CONFIGURATION_CODE_MAP_DIVIDER
                + configurationCode.getByte3();
    }

    /**
     * Reverses mapConfigurationCodeToString, so "1,2,3,4" gives a code with bytes 1, 2, 3 and 4.
     * Null or empty input gives null; fewer than four parts throw ArrayIndexOutOfBoundsException,
     * and a non-numeric part throws NumberFormatException.
     */
    public static ConfigurationCode mapStringToConfigurationCode(String configurationCodeString) {
        if(configurationCodeString == null || configurationCodeString.isEmpty()) {
            return null;
        }

        String[] bytes = configurationCodeString.split(CONFIGURATION_CODE_MAP_DIVIDER);
        return new ConfigurationCode(Short.parseShort(bytes[0]),  Short.parseShort(bytes[1]),
                                    Short.parseShort(bytes[2]), Short.parseShort(bytes[3]));
    }

    /**
     * Compacts on every launch whatever the sizes are. equals and hashCode make any two instances
     * equal, so separately built configurations with this callback can still compare equal,
     * because Realm compares configurations that open the same file.
     */
    private static class AlwaysCompactCallback implements CompactOnLaunchCallback {
        @Override
        public boolean shouldCompact(long totalBytes, long usedBytes) {
            return true;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return true;
        }

        @Override
        public int hashCode() {
            return 42;
        }
    }

    /**
     * Lower-cases the name before hashing, so "Alice" and "alice" share one file. The new name
     * takes effect only when the next configuration is built.
     */
    public static void setUserName(@Nullable String userName) {
        RealmHelper.userName = Sha512Hasher.sha512((userName == null)
                ? "anonymous"
                : userName.toLowerCase());
    }

    /**
     * Replaces the shared configuration with an unencrypted in-memory one without a migration;
     * because its file name equals newRealmName, later lookups keep it.
     */
    public void initTestConfiguration(){
        configuration = new RealmConfiguration.Builder().inMemory().name(newRealmName).build();
    }


    /**=================================================           REALM          ====================================================================*/

    public static void cleanDBIfRequired(){
        getRealmDBSize();
    }

    /**
     * Used both to join and to split configuration codes, so the two mappings stay in step.
     */
    private static final String CONFIGURATION_CODE_MAP_DIVIDER = ",";

    /**
     * Default limit until init copies the limit from ConfigurationManager.
     */
    private static int maxConsumptionRecordsInRequest = 100;

    public static int getConsumptionMaxRecordsInRequest() {
        return maxConsumptionRecordsInRequest;
    }

    public static void setConsumptionMaxRecordsInRequest(int maxConsumptionRecordsInRequest) {
        RealmHelper.maxConsumptionRecordsInRequest = maxConsumptionRecordsInRequest;
    }

    /**
     * Runs when the stored schema version is older than SCHEMA_VERSION; only the starting version
     * comes from oldVersion, and every later step runs through fall-through.
     */
    private static class VersionMigration implements RealmMigration {

        private final int version;

        private VersionMigration(int version) {
            this.version = version;
        }

        /**
         * A stored version outside 1 to 10, such as 0 or 11, matches no case and leaves the schema
         * unchanged.
         */
        @SuppressWarnings("checkstyle:FallThrough")
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            // Access the Realm schema in order to create, modify or delete classes and their fields.
            RealmSchema schema = realm.getSchema();

            // Each step falls through so that every later migration is applied too.
            switch ((int) oldVersion) {
                // Version 1 to 2: adds the saved-state class, keyed by serial number, so there is
                // at most one row per serial number.
                case 1:
                    schema.create(AdvancedDiagnosticSavedStateObject.class.getSimpleName())
                            .addField("serialNumber", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("l0Code", String.class)
                            .addField("isHolderError", boolean.class)
                            .addField("errorDeviceSerialNumber", String.class)
                            .addField("errorDeviceCodentify", String.class)
                            .addField("screenName", String.class);
                // Version 2 to 3: adds the remaining-experiences counter to chargers.
                case 2:
                    schema.get(ChargerDeviceRealm.class.getSimpleName())
                            .addField("remainingExperiences", int.class);
                // Version 3 to 4: adds the connection status to all three device classes.
                case 3:
                    schema.get(ChargerDeviceRealm.class.getSimpleName())
                            .addField("uamConnectionDeviceStatus", String.class);
                    schema.get(HolderDeviceRealm.class.getSimpleName())
                            .addField("uamConnectionDeviceStatus", String.class);
                    schema.get(PendingChargerDeviceRealm.class.getSimpleName())
                            .addField("uamConnectionDeviceStatus", String.class);
                // Version 4 to 5: the serial number is indexed but is not a primary key, so
                // several rows may share one serial number.
                case 4:
                    schema.create(AdvancedDiagnosticResolvedCounterObject.class.getSimpleName())
                            .addField("serialNumber", String.class, FieldAttribute.INDEXED)
                            .addField("l0Code", String.class)
                            .addField("resolvedCounter", int.class);
                // Version 5 to 6: the profile record schema is created first because the list
                // field added next needs it as its element type; usageProfileCode may not be null.
                case 5:
                    RealmObjectSchema profilesRecordSchema =
                            schema.create(ProfilesRecordRealm.class.getSimpleName())
                                    .addField("usageProfileCode", String.class, FieldAttribute.REQUIRED)
                                    .addField("withinDeltaCount", int.class)
                                    .addField("outsideOfDeltaCount", int.class);

                    schema.get(DeviceStatisticRecordRealm.class.getSimpleName())
                            .addRealmListField("profilesRecordRealmList", profilesRecordSchema);

                    // A list of plain strings rather than of linked objects.
                    schema.get(DeviceStatisticRealm.class.getSimpleName())
                            .addRealmListField("availableProfiles", String.class);

                    schema.get(ChargerDeviceRealm.class.getSimpleName())
                            .addField("engineSoftwareRevision", String.class);
                    schema.get(HolderDeviceRealm.class.getSimpleName())
                            .addField("engineSoftwareRevision", String.class);
                    schema.get(PendingChargerDeviceRealm.class.getSimpleName())
                            .addField("engineSoftwareRevision", String.class);
                case 6:
                    // Version 6 to 7: adds the asset id to tokens.
                    schema.get(UamTokenObject.class.getSimpleName())
                            .addField("assetId", String.class);
                case 7:
                    // Version 7 to 8: removes these classes by name, together with all their
                    // stored rows.
                    schema.remove("BatteryInfoObject");
                    schema.remove("AlarmProfileObject");
                    schema.remove("ChargerChargeStatisticsRecordObject");
                    schema.remove("ChargerConversionFactorObject");
                    schema.remove("ChargerDoorObject");
                    schema.remove("ChargerLedIntensityObject");
                    schema.remove("ChargerLifeDataObject");
                    schema.remove("ChargerSelfTestObject");
                    schema.remove("ChargerSystemStatusObject");
                    schema.remove("ChargeStatisticsIndexRangeToReadObject");
                    schema.remove("CodentifyObject");
                    schema.remove("ConfigurationCodeObject");
                    schema.remove("EngineLifeDataObject");
                    schema.remove("EventDataObject");
                    schema.remove("EventDataReadCycleCounterObject");
                    schema.remove("ExperienceIndexRangeToReadObject");
                    schema.remove("ExperienceObject");
                    schema.remove("ExtendedHapticProfileObject");
                    schema.remove("HapticFeedbackProfileObject");
                    schema.remove("HapticProfileObject");
                    schema.remove("HapticProfileRecordObject");
                    schema.remove("HeatingConfigurationObject");
                    schema.remove("HolderAvailabilityStatusObject");
                    schema.remove("HolderBatteryCellInformationObject");
                    schema.remove("HolderBatteryChargingObject");
                    schema.remove("HolderBatteryStatusObject");
                    schema.remove("HolderChargedVibrationProfileObject");
                    schema.remove("HolderChargeStatisticsRecordObject");
                    schema.remove("HolderCodentifyObject");
                    schema.remove("HolderConversionFactorObject");
                    schema.remove("HolderDusnInformationObject");
                    schema.remove("HolderFeatureSelectionObject");
                    schema.remove("HolderLedIntensityObject");
                    schema.remove("HolderLifeDataObject");
                    schema.remove("HolderSelfTestObject");
                    schema.remove("HoldersListObject");
                    schema.remove("HolderStatusObject");
                    schema.remove("HolderUsageStatisticObject");
                    schema.remove("HolderWorkingEnvironmentObject");
                    schema.remove("LifeStatisticsObject");
                    schema.remove("LockStatusObject");
                    schema.remove("P4PuffDataObject");
                    schema.remove("P4PuffingRegimeNotificationsObject");
                    schema.remove("ParentalProtectionObject");
                    schema.remove("PuffRecordObject");
                    schema.remove("PuffTimeStampObject");
                    schema.remove("SelfTestErrorObject");
                    schema.remove("UIGenericOutputConfigurationObject");
                    schema.remove("UIInputBindingObject");
                    schema.remove("UnreadEventRangeMarkerObject");
                    schema.remove("ErrorLogItemObject");
                    schema.remove("ErrorLogObject");
                case 8:
                    // Version 8 to 9: adds asset fields to chargers and pending chargers.
                    schema.get(ChargerDeviceRealm.class.getSimpleName())
                            .addField("uamAssets", String.class)
                            .addField("holderUamAssets", String.class);
                    schema.get(PendingChargerDeviceRealm.class.getSimpleName())
                            .addField("uamAssets", String.class)
                            .addField("holderUamAssets", String.class);
                case 9:
                    // Version 9 to 10: adds the device state to diagnostic results.
                    schema.get(AdvancedDiagnosticResultObject.class.getSimpleName())
                            .addField("deviceState", String.class);
                case 10:
                    // Version 10 to 11: the material info schema must already exist, because it is
                    // fetched again as the type of the holder's new link field.
                    schema.get(MaterialInfoRealm.class.getSimpleName())
                            .addField("productDifferentiator", String.class);
                    schema.get(HolderDeviceRealm.class.getSimpleName())
                            .addRealmObjectField("materialInfo", schema.get(MaterialInfoRealm.class.getSimpleName()));

            }

        }

        @Override
        public int hashCode() {
            // A constant hash is consistent with equals, since equal migrations always produce the
            // same hash.
            return 42;
        }

        @Override
        public boolean equals(Object obj) {
            // Two migrations are equal when they are of the same class and target the same
            // version.
            return this == obj || !(obj == null || getClass() != obj.getClass()) && version == ((VersionMigration) obj).version;
        }
    }
}
