/*
 * Top-level helpers that turn auto-delivery data into display text and calendar icons. Most string
 * builders look up a localized template through ConfigurationManager.localize and fill it with
 * String.format, so the argument order in each call must match the placeholders in that template.
 * Date parts come from a fresh Calendar in the default time zone. Day numbers are read with
 * DAY_OF_MONTH, and Calendar's zero-based month is passed to MonthNames. The status helpers map a
 * DeliveryStatus to localization keys or link maps, and no state is shared between calls.
 */
package app.ixnotor.text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ixnotor.IxnoTorSettings
import app.ixnotor.IxnoTorSettings.AddressField
import app.ixnotor.details.IxnoTorDetailsItem
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.configuration.MonthNames
import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails
import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails.IxnoTorRequestData
import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails.IxnoTorRequestData.DeliveryStatus
import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails.Delivery.Address
import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails.Delivery.ShipmentStatus
import com.brarera.store.PMIAPPM06543.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Builds a calendar icon with the text drawn centered on it, choosing the active or inactive
 * background. The decoded resource is copied into a mutable ARGB_8888 bitmap because a Canvas can
 * only draw into a mutable bitmap.
 */
fun createTextDrawable(context: Context, text: String, isActive: Boolean): BitmapDrawable {
    val bitmap = BitmapFactoryInstrumentation.decodeResource(context.resources,
            if (isActive) R.drawable.icon_calendar_active_background else R.drawable.icon_calendar_inactive_background)
            .copy(Bitmap.Config.ARGB_8888, true)
    val paint = Paint()
    paint.style = Paint.Style.FILL
    paint.color = ContextCompat.getColor(context, R.color.iqos_dark)
    paint.textSize = spToPx(15f, context)
    paint.typeface = ResourcesCompat.getFont(context, R.font.iqos_bold)
    paint.textAlign = Paint.Align.CENTER
    paint.isAntiAlias = true
    val canvas = Canvas(bitmap)
    val xPos = canvas.width / 2f
    // The baseline is set so the glyph box sits at mid-height, then nudged down by 4dp. Ascent is
    // negative, so with height 100, ascent -14 and descent 4 this gives 50 - (-10)/2 = 55, plus
    // 4dp. canvas.height / 2 is integer division, so a height of 101 also starts from 50.
    val yPos = (canvas.height / 2 - (paint.descent() + paint.ascent()) / 2 + dpToPx(4f, context))
    canvas.drawText(text, xPos, yPos, paint)
    return BitmapDrawable(context.resources, bitmap)
}

/**
 * Draws only the day of the month, so a date on the 7th shows "7" whatever its month.
 */
fun createDateDrawable(context: Context, date: Date, isActive: Boolean): BitmapDrawable {
    val cal = Calendar.getInstance()
    cal.time = date
    return createTextDrawable(context, cal.get(Calendar.DAY_OF_MONTH).toString(), isActive)
}


/**
 * Produces "day shortMonth - day shortMonth", for example 3 March to 10 April gives "3 <short
 * March> - 10 <short April>". One Calendar is reused, so the min fields must be read before
 * cal.time is set to maxDate.
 */
private fun formatDateRange(minDate: Date, maxDate: Date): String {
    val cal = Calendar.getInstance()
    cal.time = minDate
    val minDay = cal.get(Calendar.DAY_OF_MONTH)
    val minMonth = cal.get(Calendar.MONTH)
    cal.time = maxDate
    val maxDay = cal.get(Calendar.DAY_OF_MONTH)
    val maxMonth = cal.get(Calendar.MONTH)
    val min = "$minDay ${MonthNames.ShortMonth.getByOrder(minMonth).text}"
    val max = "$maxDay ${MonthNames.ShortMonth.getByOrder(maxMonth).text}"
    return "$min - $max"
}

/**
 * The localized template receives two integers, minDays first and maxDays second.
 */
private fun formatDaysRange(minDays: Int, maxDays: Int): String {
    val descriptionKey = "AUTO_DELIVERY_DETAILS_DAYS_RANGE_DESCRIPTION"
    val descriptionString = ConfigurationManager.getInstance().localize(descriptionKey)
    return String.format(descriptionString, minDays, maxDays)
}


/**
 * Combines the day range, the date range and a fixed day count chosen by the shipment status into
 * one details item.
 */
fun buildDetailsItem(ixnoTorDetails: IxnoTorDetails): IxnoTorDetailsItem {
    val timeRange = formatDaysRange(ixnoTorDetails.requestData.minDays, ixnoTorDetails.requestData.maxDays)
    val dateRange = formatDateRange(ixnoTorDetails.requestData.minDate, ixnoTorDetails.requestData.maxDate)
    val days = getDeliveryDays(ixnoTorDetails.delivery.status)
    return IxnoTorDetailsItem(timeRange, dateRange, days)
}


/**
 * Returns "weekday day fullMonth". The day and month come from Calendar, and the weekday comes
 * from SimpleDateFormat.
 */
fun formatAsapDate(asapDate: Date): String {
    val cal = Calendar.getInstance()
    cal.time = asapDate
    val day = cal.get(Calendar.DAY_OF_MONTH)
    val month = cal.get(Calendar.MONTH)
    // The weekday in the app's language: LocaleManager sets the default locale to it, as it picks the month's strings.
    val weekday = SimpleDateFormat("EEEE", Locale.getDefault()).format(asapDate)
    return "$weekday $day ${MonthNames.FullMonth.getByOrder(month).text}"
}

/**
 * Only day numbers are used, with no month. The first string is built from currentDate and the
 * second from asapDate, each with its own localized template.
 */
fun getAsapPopupDates(currentDate: Date, asapDate: Date): Pair<String, String> {
    val oldDateFormat = ConfigurationManager.getInstance().localize("AUTO_DELIVERY_DELIVER_ASAP_POPUP_DATE_OLD")
    val todayDateFormat = ConfigurationManager.getInstance().localize("AUTO_DELIVERY_DELIVER_ASAP_POPUP_DATE_NEW")

    val cal = Calendar.getInstance()
    cal.time = currentDate
    val day = cal.get(Calendar.DAY_OF_MONTH)
    cal.time = asapDate
    val asapDay = cal.get(Calendar.DAY_OF_MONTH)
    val oldDate = String.format(oldDateFormat, day)
    val newDate = String.format(todayDateFormat, asapDay)
    return Pair(oldDate, newDate)
}

/**
 * Both templates receive the same two arguments in order: the day of currentDate, then the day of
 * asapDate.
 */
fun getAsapDescription(isConfirmation: Boolean, currentDate: Date, asapDate: Date): String {
    val descriptionKey =
        if (isConfirmation) "AUTO_DELIVERY_DELIVER_ASAP_POPUP_DESCRIPTION" else "AUTO_DELIVERY_DELIVER_ASAP_DESCRIPTION"
    val descriptionString = ConfigurationManager.getInstance().localize(descriptionKey)
    val cal = Calendar.getInstance()
    cal.time = currentDate
    val day = cal.get(Calendar.DAY_OF_MONTH)
    cal.time = asapDate
    val asapDay = cal.get(Calendar.DAY_OF_MONTH)
    return String.format(descriptionString, day, asapDay)
}

fun getAsapSubtitle(asapDate: Date): String {
    // The millisecond gap to now is converted to whole days, which truncates toward zero, and then
    // 1 is added. An asapDate 36 hours ahead gives 1 + 1 = 2. One less than a day in the past also
    // truncates to 0 and gives 1.
    val days = TimeUnit.DAYS.convert(asapDate.time - Date().time, TimeUnit.MILLISECONDS) + 1
    val descriptionKey = "AUTO_DELIVERY_DELIVER_ASAP_SUBTITLE"
    val subtitleString = ConfigurationManager.getInstance().localize(descriptionKey)
    return String.format(subtitleString, days)
}

/**
 * The template receives six arguments in this order: minDays, maxDays, min day, min short month,
 * max day, max short month.
 */
fun getSuccessPopupDescription(ixnoTor: IxnoTorRequestData): String {
    val subtitleString = ConfigurationManager.getInstance().localize("AUTO_DELIVERY_DELIVER_ASAP_POPUP_SUCCESS_DESCRIPTION")
    val cal = Calendar.getInstance()
    cal.time = ixnoTor.minDate
    val minDate = cal.get(Calendar.DAY_OF_MONTH)
    val minMonth = MonthNames.ShortMonth.getByOrder(cal.get(Calendar.MONTH)).text
    cal.time = ixnoTor.maxDate
    val maxDate = cal.get(Calendar.DAY_OF_MONTH)
    val maxMonth = MonthNames.ShortMonth.getByOrder(cal.get(Calendar.MONTH)).text
    return String.format(subtitleString, ixnoTor.minDays, ixnoTor.maxDays, minDate, minMonth, maxDate, maxMonth)
}

/**
 * For the three failure statuses, returns five keys in a fixed order: title, description,
 * subtitle, second description, status. Any other status gives null.
 */
fun getDetailKeys(status: DeliveryStatus): ArrayList<String>? {
    return when (status) {
        DeliveryStatus.OUT_OF_STOCK -> {
            arrayListOf("AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_TITLE",
                "AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_DESCRIPTION",
                "AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_SUBTITLE",
                "AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_DESCRIPTION2",
                "AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_STATUS")
        }
        DeliveryStatus.PAY_FAIL -> {
            arrayListOf("AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_TITLE",
                "AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_DESCRIPTION",
                "AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_SUBTITLE",
                "AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_DESCRIPTION2",
                "AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_STATUS")
        }
        DeliveryStatus.DELIVERY_FAIL -> {
            arrayListOf("AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_TITLE",
                "AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_DESCRIPTION",
                "AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_SUBTITLE",
                "AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_DESCRIPTION2",
                "AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_STATUS")
        }
        else -> null
    }
}

/**
 * A null visibility list yields an empty string. Fields always appear in the order address2,
 * address1, postal code, city, country code, whatever the order of the list, and duplicates in it
 * have no effect.
 */
fun formatAddress(address: Address, addressVisibilityItems: List<AddressField>?): String {
    var result = ""
    if (addressVisibilityItems != null) {
        val showAddress1 = addressVisibilityItems.contains(AddressField.ADDRESS_1)
        val showAddress2 = addressVisibilityItems.contains(AddressField.ADDRESS_2)
        val showPostalCode = addressVisibilityItems.contains(AddressField.POSTAL_CODE)
        val showCity = addressVisibilityItems.contains(AddressField.CITY)
        val showCountryCode = addressVisibilityItems.contains(AddressField.COUNTRY_CODE)
        if (showAddress2)
            // The separator depends on the next field: a space when address1 follows, otherwise a
            // comma. With every field shown the result is "a2 a1, pc city,\ncc".
            result += "${address.address2}${if (showAddress1) " " else ", "}"
        if (showAddress1)
            result += "${address.address1}, "
        if (showPostalCode)
            // The postal code is joined to the city by a space. When the city is hidden, the comma
            // and line break that the city would add are placed here instead.
            result += "${address.postalCode}${if (showCity) " " else ",\n"}"
        if (showCity)
            result += "${address.city},\n"
        if (showCountryCode)
            result += "${address.countryCode}"
    }
    return result
}

/**
 * Maps each shipment status to a fixed value. The when is used as an expression with no else, so a
 * new ShipmentStatus constant will not compile until it gets a branch here.
 */
private fun getDeliveryDays(status: ShipmentStatus): Int {
    return when (status) {
        ShipmentStatus.PROCESSED -> 20
        ShipmentStatus.ON_ITS_WAY -> 50
        ShipmentStatus.EXPECTED -> 20
    }
}

/**
 * Returns null for statuses other than the three failures, and also when the settings or their
 * linksValue are null.
 */
fun getStatusMessages(ixnoTor: DeliveryStatus, ixnoTorSettings: IxnoTorSettings?): Map<Any, Any>? {
    return when (ixnoTor) {
        DeliveryStatus.OUT_OF_STOCK -> ixnoTorSettings?.linksValue?.detailsOutOfStockReactivateSsoLinkValue
        DeliveryStatus.PAY_FAIL -> ixnoTorSettings?.linksValue?.detailsPaymentFailedReactivateSsoLink
        DeliveryStatus.DELIVERY_FAIL -> ixnoTorSettings?.linksValue?.detailsDeliveryRelatedIssueReactivateSsoLinkValue
        else -> null
    }
}

/**
 * Follows the same status rules as getStatusMessages but reads a different set of link maps from
 * linksValue.
 */
fun getStatusNotes(ixnoTor: DeliveryStatus, ixnoTorSettings: IxnoTorSettings?): Map<Any, Any>? {
    return when (ixnoTor) {
        DeliveryStatus.OUT_OF_STOCK -> ixnoTorSettings?.linksValue?.outOfStockReactivateSsoLink
        DeliveryStatus.PAY_FAIL -> ixnoTorSettings?.linksValue?.paymentFailedReactivateSsoLink
        DeliveryStatus.DELIVERY_FAIL -> ixnoTorSettings?.linksValue?.deliveryRelatedIssueReactivateSsoLinkValue
        else -> null
    }
}

/**
 * Gives the same title keys that getDetailKeys lists first, and an empty string for any other
 * status.
 */
fun getStatusTitleKey(status: DeliveryStatus): String {
    return when (status) {
        DeliveryStatus.OUT_OF_STOCK -> {
            "AUTO_DELIVERY_DETAILS_OUT_OF_STOCK_TITLE"
        }
        DeliveryStatus.PAY_FAIL -> {
            "AUTO_DELIVERY_DETAILS_PAYMENT_FAILED_TITLE"
        }
        DeliveryStatus.DELIVERY_FAIL -> {
            "AUTO_DELIVERY_DETAILS_DELIVERY_RELATED_ISSUE_TITLE"
        }
        else -> ""
    }
}

/**
 * The template receives the day of the month and the full month name, in that order.
 */
fun getSkipDeliveryActiveTitle(date: Date): String {
    val descriptionKey = "AUTO_DELIVERY_SKIP_DELIVERY_ACTIVE_TITLE"
    val titleString = ConfigurationManager.getInstance().localize(descriptionKey)
    val cal = Calendar.getInstance()
    cal.time = date
    val day = cal.get(Calendar.DAY_OF_MONTH)
    val month = MonthNames.FullMonth.getByOrder(cal.get(Calendar.MONTH)).text
    return String.format(titleString, day, month)
}

/**
 * The template receives four arguments: min day, min short month, max day, max short month. Unlike
 * getSuccessPopupDescription, it gets no day counts.
 */
fun getSkipDeliverySuccessDescription(ixnoTor: IxnoTorRequestData): String {
    val descriptionKey = "AUTO_DELIVERY_SKIP_DELIVERY_SUCCESS_DESCRIPTION"
    val descriptionString = ConfigurationManager.getInstance().localize(descriptionKey)
    val cal = Calendar.getInstance()
    cal.time = ixnoTor.minDate
    val minDate = cal.get(Calendar.DAY_OF_MONTH)
    val minMonth = MonthNames.ShortMonth.getByOrder(cal.get(Calendar.MONTH)).text
    cal.time = ixnoTor.maxDate
    val maxDate = cal.get(Calendar.DAY_OF_MONTH)
    val maxMonth = MonthNames.ShortMonth.getByOrder(cal.get(Calendar.MONTH)).text
    return String.format(descriptionString, minDate, minMonth, maxDate, maxMonth)
}

/**
 * Scales by the screen density, so 4dp at density 2.75 is 11px.
 */
private fun dpToPx(dp: Float, context: Context): Float {
    val density = context.resources.displayMetrics.density
    return dp * density
}

/**
 * SP conversion goes through TypedValue so the text size follows the user's font scale setting as
 * well as the screen density.
 */
private fun spToPx(sp: Float, context: Context): Float {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics)
}
