/*
 * Shows account details in a RecyclerView where position 0 is a header row and every later
 * position is a content row. A caller passes a consumer profile and the item list through
 * updateAccountDetails, which replaces both and redraws. Content rows look up each item's value
 * keys in the profile, format date values with the device's date format, and fill the item's
 * configured text mask with the collected values.
 */
package com.brarera.iqos.main.fragments.account.detail

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.support.configurable.views.ConfigurableTextView
import com.brarera.iqos.data.consumer.ExternalConsumerProfile
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.store.PMIAPPM06543.R
import app.ads.AccountDetailItem
import app.ads.ValueType
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Date
import java.util.MissingFormatArgumentException

class AccountDetailAdapter : RecyclerView.Adapter<AccountDetailAdapter.AbstractViewHolder>() {
    private val HEADER = 0
    private val CONTENT = 1
    /**
     * Starts empty, so the list shows nothing until updateAccountDetails is called.
     */
    private var accountDetailItems: List<AccountDetailItem> = ArrayList()
    private var externalConsumerProfile: ExternalConsumerProfile? = null

    override fun onBindViewHolder(abstractViewHolder: AbstractViewHolder, i: Int) {
        abstractViewHolder.bind(accountDetailItems.get(i))

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): AbstractViewHolder {
        // The header layout's root view must be a ConfigurableTextView, because HeaderViewHolder
        // casts itemView to that type.
        return if (type == HEADER) {
            var view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_account_detail_header, viewGroup, false)
            HeaderViewHolder(view)
        } else {
            var view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_account_detail, viewGroup, false)
            ContentViewHolder(view)
        }
    }

    /**
     * Both fields are replaced together and notifyDataSetChanged rebinds every row. A null profile
     * is allowed and leaves all content rows with empty text.
     */
    fun updateAccountDetails(externalConsumerProfile: ExternalConsumerProfile?, accountDetailItems: List<AccountDetailItem>) {
        this.externalConsumerProfile = externalConsumerProfile
        this.accountDetailItems = accountDetailItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return accountDetailItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first item is a header, whatever it holds. For example, three items give one
        // header and two content rows.
        return if (position == 0) HEADER else CONTENT
    }

    abstract inner class AbstractViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(accountDetailItem: AccountDetailItem)
    }

    private inner class ContentViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        private val title = itemView.findViewById<ConfigurableTextView>(R.id.account_detail_item_title)
        private val text = itemView.findViewById<ConfigurableTextView>(R.id.account_detail_item_text)

        override fun bind(accountDetailItem: AccountDetailItem) {
            title.setTextByKey(accountDetailItem.titleKey)
            val externalConsumerProfile = externalConsumerProfile

            val accountDetailValues = accountDetailItem.values
            val valueFormat = ConfigurationManager.getInstance().getText(accountDetailItem.textMaskKey)
            var values: ArrayList<String> = ArrayList()
            for (valueConfig in accountDetailValues) {
                // Keys with no value in the profile are skipped, so later values move into earlier
                // placeholders of the mask.
                externalConsumerProfile?.getValue(valueConfig.key)?.let {
                    var value: String = it.toString()
                    if (valueConfig.type == ValueType.date) {
                        // A value marked as a date must be a Joda DateTime, or this cast throws
                        // ClassCastException.
                        val date: Date = Date((it as DateTime).millis)
                        value = DateFormat.getDateFormat(title.context).format(date)
                    }
                    values.add(value)
                }
            }

            if (!values.isEmpty()) {
                val textValue = try {
                    // For example, the mask "%s %s" with values a and b gives "a b". With fewer
                    // values than placeholders, the exception clears the text and returns. Extra
                    // values are ignored.
                    String.format(valueFormat, *values.toTypedArray())
                } catch (e: MissingFormatArgumentException) {
                    text.setText("")
                    return
                }
                // wrapped in left-to-right embedding marks
                text.setTextByKey("\u202a${ConfigurationManager.getInstance().getText(textValue)}\u202c")
            } else {
                // Runs when no profile is set or none of the keys had a value.
                text.setText("")
            }
        }

    }

    /**
     * The header row only shows the item's title key.
     */
    private inner class HeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        override fun bind(accountDetailItem: AccountDetailItem) {
            (itemView as ConfigurableTextView).setTextSaveStyle(accountDetailItem.titleKey)
        }
    }
}
