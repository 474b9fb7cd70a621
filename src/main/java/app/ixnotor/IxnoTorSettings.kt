/*
 * Holds the get-started screen, address-visibility and link settings that Gson reads from a JSON
 * object whose keys are the upper-case names given in each @SerializedName. The outer class
 * carries the banner path, two item lists, the list of address fields to show and an optional
 * links object, and the nested enum and links class are filled in the same parse.
 */
package app.ixnotor

import com.google.gson.annotations.SerializedName

/**
 * A Kotlin property can be renamed freely, since Gson matches JSON keys only by the annotation
 * string; changing that string changes which key is read. linksValue is the only property declared
 * nullable.
 */
data class IxnoTorSettings(
    @SerializedName("GET_STARTED_BANNER_PATH")
    val bannerPathValue: String,
    @SerializedName("GET_STARTED_BENEFITS_ITEMS")
    val benefitItemList: List<BenefitItem>,
    @SerializedName("GET_STARTED_HOW_IT_WORKS_ITEMS")
    val howItWorksItemList: List<HowItWorksItem>,
    @SerializedName("ADDRESS_VISIBILITY")
    val addressVisibilityItems: List<AddressField>,
    @SerializedName("LINKS")
    val linksValue: IxnoTorLinks?,
){
    /**
     * Gson maps each JSON string in the ADDRESS_VISIBILITY array to the constant whose annotation
     * matches it exactly, so "City" becomes CITY; a string matching none of the five names is read
     * as null rather than raising an error.
     */
    enum class AddressField{
        @SerializedName("Address1")
        ADDRESS_1,

        @SerializedName("Address2")
        ADDRESS_2,

        @SerializedName("City")
        CITY,

        @SerializedName("PostalCode")
        POSTAL_CODE,

        @SerializedName("CountryCode")
        COUNTRY_CODE
    }

    /**
     * Each link is kept as an untyped map, so Gson fills it with its default types: nested objects
     * become maps, arrays become lists and JSON numbers become Double, and callers must cast
     * entries themselves.
     */
    data class IxnoTorLinks(
        @SerializedName("AUTO_DELIVERY_GET_STARTED")
        val getStartedSsoLinkMap: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_OUT_OF_STOCK_REACTIVATE")
        val outOfStockReactivateSsoLink: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_PAYMENT_FAILED_REACTIVATE")
        val paymentFailedReactivateSsoLink: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_DELIVERY_RELATED_ISSUE_REACTIVATE")
        val deliveryRelatedIssueReactivateSsoLinkValue: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_REACTIVATE")
        val detailsOutOfStockReactivateSsoLinkValue: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_REACTIVATE")
        val detailsPaymentFailedReactivateSsoLink: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_REACTIVATE")
        val detailsDeliveryRelatedIssueReactivateSsoLinkValue: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_PAUSED_REACTIVATE")
        val pausedReactivateSsoLink: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_ORDER_DETAILS")
        val orderDetailsSsoLink: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_ADDRESS_DETAILS")
        val addressDetailsSsoLink: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_CHECK_ORDER_STATUS")
        val checkOrderStatusSsoLinkValue: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_DETAILS_CHECK_ORDER_STATUS")
        val detailsCheckOrderStatusSsoLink: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_ASAP_RESCHEDULE_ORDER")
        val asapRescheduleSsoLink: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_ASAP_CONFIRMATION_RESCHEDULE_ORDER")
        val asapConfirmationRescheduleSsoLink: Map<Any, Any>,
        @SerializedName("AUTO_DELIVERY_CANNOT_SKIP_RESCHEDULE_DELIVERY")
        val cannotSkipRescheduleSsoLink: Map<Any, Any>,
    )
}
