package com.brarera.iqos.main.fragments.kodak.features_popup

/**
 * Which features popup is shown: the learn-more, pair-your-device and compatibility popups list the
 * new device's features, the firmware update popup what an update brings.
 */
enum class FeaturesPopupType {
    PAIR_YOUR_ILUMA,
    LEARN_MORE,
    FIRMWARE_UPDATE,
    CHECK_COMPATIBILITY
}
