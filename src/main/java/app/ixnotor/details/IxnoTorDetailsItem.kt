package app.ixnotor.details

/**
 * The next delivery of an active subscription as the home shows it: its window in days, its
 * window in dates, and how far the shipment has come (a percentage).
 */
data class IxnoTorDetailsItem(
    val nextDelivery: String,
    val deliveryDate: String,
    val progress: Int
)
