/*
 * Holds the auto-delivery subscription reply as Gson reads it from JSON: each field is filled by
 * its @SerializedName key, a missing key leaves an object field null and an int field 0. The reply
 * splits into three parts, status, request window and delivery, and any of them can be null, so
 * callers check each getter. Every nested type implements Serializable too, since Java
 * serialization of the whole object fails on any field whose class does not.
 */
package com.brarera.iqos.main.fragments.auto_delivery.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The consumer's auto-delivery (IxnoTor) subscription as the service describes it
 * (GET ixnotor/details[/extended]): its status, the delivery window of the next order and the
 * delivery itself (shipment status, next date, address and, extended, the products).
 */
public class IxnoTorDetails implements Serializable {

    /**
     * Null when the reply has no statusInfo key.
     */
    @SerializedName("statusInfo")
    private StatusInfo statusInfo;

    @SerializedName("requestData")
    private IxnoTorRequestData requestData;

    @SerializedName("delivery")
    private Delivery delivery;

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }

    public IxnoTorRequestData getRequestData() {
        return requestData;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public static class StatusInfo implements Serializable {

        @SerializedName("status")
        private IxnoTorStatus status;

        @SerializedName("statusDetails")
        private StatusDetails statusDetails;

        public IxnoTorStatus getStatus() {
            return status;
        }

        /**
         * Why a subscription is on hold (the problem with its last delivery); null when none is given.
         */
        public IxnoTorRequestData.DeliveryStatus getStatusDetails() {
            // Unwraps the one-field StatusDetails object, so callers get the delivery status
            // directly; the result is null both when statusDetails is absent and when it lacks
            // deliveryStatus.
            return statusDetails != null ? statusDetails.deliveryStatus : null;
        }

        /**
         * Mirrors the JSON nesting {"statusDetails":{"deliveryStatus":...}}; Gson sets its private
         * field by reflection, so it needs no accessor.
         */
        private static class StatusDetails implements Serializable {

            @SerializedName("deliveryStatus")
            private IxnoTorRequestData.DeliveryStatus deliveryStatus;
        }

        /**
         * Constants must match the JSON strings exactly; Gson reads an unknown name as null, so
         * getStatus() can return null even when the key is present.
         */
        public enum IxnoTorStatus {
            NONE, ACTIVE, INACTIVE, ON_HOLD, PAYMENT_PENDING
        }
    }

    /**
     * The delivery window of an order: between minDays and maxDays days, that is between minDate
     * and maxDate. Also the answer to a deliver-ASAP or skip request.
     */
    public static class IxnoTorRequestData implements Serializable {

        /**
         * 0 when the key is missing, which reads the same as a real zero-day bound.
         */
        @SerializedName("minDays")
        private int minDays;

        @SerializedName("maxDays")
        private int maxDays;

        /**
         * Null when the reply carries no date.
         */
        @SerializedName("minDate")
        private Date minDate;

        @SerializedName("maxDate")
        private Date maxDate;

        /**
         * Uses the same DeliveryStatus as StatusInfo's details, so both can be compared or shown
         * the same way.
         */
        @SerializedName("status")
        private DeliveryStatus status;

        public int getMinDays() {
            return minDays;
        }

        public int getMaxDays() {
            return maxDays;
        }

        public Date getMinDate() {
            return minDate;
        }

        public Date getMaxDate() {
            return maxDate;
        }

        public DeliveryStatus getStatus() {
            return status;
        }

        public enum DeliveryStatus {
            NONE, OUT_OF_STOCK, PAY_FAIL, DELIVERY_FAIL
        }
    }

    /**
     * Null in a reply without a delivery key; each of its fields can be missing on its own.
     */
    public static class Delivery implements Serializable {

        @SerializedName("status")
        private ShipmentStatus status;

        @SerializedName("nextDeliveryDate")
        private Date nextDeliveryDate;

        @SerializedName("address")
        private Address address;

        /**
         * Null when the reply carries no products key, as a details reply without the extended
         * part may.
         */
        @SerializedName("products")
        private List<Product> products;

        public ShipmentStatus getStatus() {
            return status;
        }

        public Date getNextDeliveryDate() {
            return nextDeliveryDate;
        }

        public Address getAddress() {
            return address;
        }

        public List<Product> getProducts() {
            return products;
        }

        /**
         * An unknown shipment status is read as null, like the other enums.
         */
        public enum ShipmentStatus {
            PROCESSED, ON_ITS_WAY, EXPECTED
        }

        /**
         * Plain address lines; any of them can be null, and address2 is commonly absent.
         */
        public static class Address implements Serializable {

            @SerializedName("address1")
            private String address1;

            @SerializedName("address2")
            private String address2;

            @SerializedName("postalCode")
            private String postalCode;

            @SerializedName("city")
            private String city;

            @SerializedName("countryCode")
            private String countryCode;

            public String getAddress1() {
                return address1;
            }

            public String getAddress2() {
                return address2;
            }

            public String getPostalCode() {
                return postalCode;
            }

            public String getCity() {
                return city;
            }

            public String getCountryCode() {
                return countryCode;
            }
        }

        public static class Product implements Serializable {

            @SerializedName("sku")
            private String sku;

            /**
             * 0 when the key is missing.
             */
            @SerializedName("quantity")
            private int quantity;

            public String getSku() {
                return sku;
            }

            public int getQuantity() {
                return quantity;
            }
        }
    }
}
