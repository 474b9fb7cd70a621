/*
 * A FrameLayout that inflates layout_phone_hours into itself and keeps a reference to its
 * phone_hours_container. setPhoneHoursSettings fills that container with one layout_contact_phone
 * row per PhoneHoursEntry, and bindPhoneHoursViews builds each row. Each row shows the entry's
 * name and value, set by key, in the iqos_regular font. Because attrs is non-null, the overloads
 * that @JvmOverloads generates all need an AttributeSet, so the view is meant to be created from
 * XML.
 */
package com.brarera.iqos.main.fragments.contact

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.obdefen.support.configurable.views.ConfigurableTextView
import com.brarera.iqos.helpers.configuration.parser.contact.PhoneHoursEntry
import com.brarera.store.PMIAPPM06543.R

class PhoneHoursView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        // Assigned once in init, so it can be used as soon as the view is constructed.
        private val phoneHoursContainer: LinearLayout

        init {
            // With attachToRoot true, inflate returns this view, so findViewById searches the
            // layout that was just attached inside it.
            phoneHoursContainer =
                LayoutInflater.from(context).inflate(R.layout.layout_phone_hours, this, true)
                    .findViewById(R.id.phone_hours_container)
        }

        fun setPhoneHoursSettings(phoneHours: List<PhoneHoursEntry>?) {
            // A null or empty list only hides the container, so rows from an earlier call stay as
            // hidden children.
            if (phoneHours.isNullOrEmpty()) {
                phoneHoursContainer.visibility = View.GONE
            } else {
                phoneHoursContainer.visibility = View.VISIBLE
                // Clearing first makes repeated calls replace the rows instead of appending to
                // them: two calls with 3 entries each leave 3 rows, not 6.
                phoneHoursContainer.removeAllViews()
                phoneHours.forEach { phoneHoursEntry ->
                    phoneHoursContainer.addView(bindPhoneHoursViews(phoneHoursEntry))
                }
            }
        }

        private fun bindPhoneHoursViews(phoneHoursEntry: PhoneHoursEntry): View {
            val phoneHourView =
                LayoutInflater.from(context).inflate(R.layout.layout_contact_phone, phoneHoursContainer, false)

            val nameView = phoneHourView.findViewById<ConfigurableTextView>(R.id.phone_hours_name)
            val valueView = phoneHourView.findViewById<ConfigurableTextView>(R.id.phone_hours_value)

            with(phoneHoursEntry) {
                nameView.setTextByKey(name)
                valueView.setTextByKey(value)
            }
            // The font is looked up again for each row and applied to both text views.
            val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.iqos_regular)
            nameView.typeface = typeface
            valueView.typeface = typeface

            return phoneHourView
        }
    }
