package com.brarera.iqos.main.fragments.device_settings.device_items.helper

import com.brarera.iqos.main.fragments.device_settings.device_items.DeviceSettingsItem

/**
 * One row of the device settings list, built by buildDeviceItems and shown by DeviceItemsAdapter.
 * Rows are values: the adapter changes a row by replacing it with an edited copy, and
 * DeviceItemDiffCallback compares rows by type (identity) and by equality (contents).
 */
sealed class DeviceItem {
    abstract val type: DeviceItemType
    abstract val enabled: Boolean

    /** The same row with another enabled state. */
    abstract fun withEnabled(enabled: Boolean): DeviceItem

    /** The same row with another text and icon; rows without them stay as they are. */
    open fun withValue(text: String?, icon: Int, enabled: Boolean): DeviceItem = withEnabled(enabled)

    /** The device's name; the sync button shows when a data sync is enabled, and works when due. */
    data class DeviceName(override val type: DeviceItemType, val name: String?, val syncDue: Boolean,
                          val syncEnabled: Boolean) : DeviceItem() {
        override val enabled: Boolean get() = syncDue
        override fun withEnabled(enabled: Boolean) = copy(syncDue = enabled)
        override fun withValue(text: String?, icon: Int, enabled: Boolean) = copy(name = text, syncDue = enabled)
    }

    /** Battery (or connection) text with its icon, and the remaining experiences. */
    data class Status(override val type: DeviceItemType, val text: String?, val icon: Int,
                      val experiences: String?, override val enabled: Boolean = true) : DeviceItem() {
        override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
        override fun withValue(text: String?, icon: Int, enabled: Boolean) = copy(text = text, icon = icon, enabled = enabled)
    }

    /** The parental lock switch. */
    data class Lock(override val type: DeviceItemType, val text: String?, override val enabled: Boolean,
                    val locked: Boolean) : DeviceItem() {
        override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
        override fun withValue(text: String?, icon: Int, enabled: Boolean) = copy(text = text, enabled = enabled)
    }

    /** The register banner; a click runs onClick. */
    data class Banner(override val type: DeviceItemType, override val enabled: Boolean = true,
                      val onClick: () -> Unit) : DeviceItem() {
        override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
    }

    /** A promotion card (trade-in, Levia); title, subtitle and description are configuration keys or texts. */
    data class Promo(override val type: DeviceItemType, val title: String, val showDot: Boolean,
                     val subtitle: String, val description: String, val link: String?, val badge: String,
                     val buttonText: String, val highlighted: Boolean, val showArrow: Boolean,
                     override val enabled: Boolean = true) : DeviceItem() {
        override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
    }

    /** A warning card with a title key, a link text key and an icon. */
    data class Warning(override val type: DeviceItemType, val title: String, override val enabled: Boolean,
                       val linkText: String, val icon: Int) : DeviceItem() {
        override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
    }

    /** A section header. */
    data class Header(override val type: DeviceItemType, val title: String?,
                      override val enabled: Boolean = true) : DeviceItem() {
        override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
    }

    /** A row that opens a screen or runs an action; text is the row's name, value the setting's current value (none: null). */
    open class Action @JvmOverloads constructor(override val type: DeviceItemType, open val text: String?,
                      override val enabled: Boolean, open val icon: Int, open val value: String? = null) : DeviceItem() {

        override fun withEnabled(enabled: Boolean): DeviceItem = Action(type, text, enabled, icon, value)

        /** The row keeps its name; the text given is the setting's value. */
        override fun withValue(text: String?, icon: Int, enabled: Boolean): DeviceItem = Action(type, this.text, enabled, icon, text)

        override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass
                && (other as Action).type == type && other.text == text && other.enabled == enabled && other.icon == icon
                && other.value == value

        override fun hashCode(): Int = (((type.hashCode() * 31 + (text?.hashCode() ?: 0)) * 31 + enabled.hashCode()) * 31 + icon) * 31 +
                (value?.hashCode() ?: 0)

        override fun toString(): String = "Action(type=$type, text=$text, enabled=$enabled, icon=$icon, value=$value)"

        /** A setting row whose value the user changes on its own screen; isOn is the stored setting. */
        data class Toggle @JvmOverloads constructor(override val type: DeviceItemType, override val text: String?,
                          override val enabled: Boolean, override val icon: Int, val isOn: Boolean,
                          override val value: String? = null) : Action(type, text, enabled, icon, value) {
            override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
            override fun withValue(text: String?, icon: Int, enabled: Boolean) = copy(value = text, icon = icon, enabled = enabled)
        }
    }

    /** The unpair button. */
    data class Unpair(override val type: DeviceItemType, val text: String?, override val enabled: Boolean) : DeviceItem() {
        override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
    }

    /** A link row (FAQ, shops, tips). */
    data class Link(override val type: DeviceItemType, val text: String?, override val enabled: Boolean) : DeviceItem() {
        override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
    }

    /** The cards pager (registration, firmware update, configured device tips). */
    data class Pager(override val type: DeviceItemType, val text: String?, override val enabled: Boolean,
                     val slides: List<DeviceSettingsItem>) : DeviceItem() {
        override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
    }
}
