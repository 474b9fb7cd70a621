/*
 * Stores one Realm record per notification tied to a survey and a device, keyed by an integer id.
 * The public getters and setters delegate to the realmGet$/realmSet$ accessors. On an unmanaged
 * instance those accessors read and write the plain fields below. On a managed object, Realm's
 * generated proxy subclass overrides them to go to the database. The string constants give field
 * names for building Realm queries.
 */
package com.brarera.iqos.reader.storage.objects.notification;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brarera_iqos_reader_storage_objects_notification_BuddyNotificationObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BuddyNotificationObject extends RealmObject
        implements com_brarera_iqos_reader_storage_objects_notification_BuddyNotificationObjectRealmProxyInterface {

    /**
     * Realm primary key. Saving a second object with the same id makes copyToRealm fail, while
     * copyToRealmOrUpdate overwrites the stored row.
     */
    @PrimaryKey
    private int id;
    private String headline;
    private String body;
    private String surveyId;
    private String deviceSerialNumber;
    private String correlationId;

    private long timestamp;

    /**
     * Realm queries take field names as strings. Each value must equal its field's name exactly,
     * or a query on it fails at runtime after a field rename.
     */
    public static final String HEADLINE = "headline";
    public static final String BODY = "body";
    public static final String SURVEY_ID = "surveyId";
    public static final String DEVICE_SERIAL_NUMBER = "deviceSerialNumber";
    public static final String TIMESTAMP = "timestamp";
    public static final String CORRELATION_ID = "correlationId";
    public static final String ID = "id";

    /**
     * Realm needs a public no-arg constructor. The context is injected only when this is a
     * generated proxy, so a plain new instance stays unmanaged until it is copied into a Realm.
     */
    public BuddyNotificationObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads go through realmGet$ and not the field directly. On a managed proxy the value lives in
     * the database, and the Java field would only hold its default.
     */
    public String getBody() {
        return realmGet$body();
    }

    public String getCorrelationId() {
        return realmGet$correlationId();
    }

    public String getDeviceSerialNumber() {
        return realmGet$deviceSerialNumber();
    }

    public String getHeadline() {
        return realmGet$headline();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getSurveyId() {
        return realmGet$surveyId();
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Writes go through realmSet$ so a managed proxy can persist them. On a managed object this
     * must run inside a write transaction.
     */
    public void setBody(String body) {
        realmSet$body(body);
    }

    public void setCorrelationId(String correlationId) {
        realmSet$correlationId(correlationId);
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        realmSet$deviceSerialNumber(deviceSerialNumber);
    }

    public void setHeadline(String headline) {
        realmSet$headline(headline);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setSurveyId(String surveyId) {
        realmSet$surveyId(surveyId);
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    /**
     * These accessor bodies are the unmanaged versions. They only touch the Java fields and are
     * replaced in the generated proxy.
     */
    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public String realmGet$correlationId() {
        return correlationId;
    }

    @Override
    public String realmGet$deviceSerialNumber() {
        return deviceSerialNumber;
    }

    @Override
    public String realmGet$headline() {
        return headline;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$surveyId() {
        return surveyId;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    @Override
    public void realmSet$correlationId(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public void realmSet$deviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    @Override
    public void realmSet$headline(String headline) {
        this.headline = headline;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$surveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
