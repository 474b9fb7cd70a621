package com.brarera.iqos.main.fragments.auto_delivery.order

/**
 * What the auto-delivery order screen (AUTO_DELIVERY_ORDER) opens on, passed as
 * ORDER_SCREEN_TYPE_KEY: the order's details, delivering the next order as soon as possible, or
 * skipping it.
 */
enum class IxnoTorOrderScreen {
    DETAILS, ASAP, SKIP
}
