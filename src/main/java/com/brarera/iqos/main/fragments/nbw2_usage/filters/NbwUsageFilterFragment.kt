/*
 * Shows a bottom sheet where the user picks a consumable type, a 12-hour clock option and a day
 * from a month calendar, then passes the choice to a presenter. onViewCreated gives the presenter
 * the date from the arguments. The presenter then fills the views through the FilterView
 * callbacks, such as showFilterTypes, showMonths, setCheckboxChecked and the hide methods. The
 * type buttons are plain views, and handleClick keeps exactly one of them selected. The show
 * button reads that flag, the switch and the calendar adapter's date, and calls applyFilter. After
 * each page change, a delayed post resizes the calendar pager to the height of the page it is
 * showing.
 */
package com.brarera.iqos.main.fragments.nbw2_usage.filters

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.BottomDialogUsageFiltersBinding
import com.brarera.iqos.common.fragmentViewBinding
import com.brarera.iqos.main.application.IQOSApplication
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.BottomSheetCommandsFragment
import com.brarera.iqos.main.fragments.nbw2_usage.filters.calendar.adapters.CalendarPagerAdapter
import com.brarera.store.PMIAPPM06543.R
import org.joda.time.DateTime
import p5.NbwProductFilter
import q5.MonthItem

class NbwUsageFilterFragment : BottomSheetCommandsFragment(R.layout.bottom_dialog_nbw2_usage_filters), FilterView {
    private val TAG = NbwUsageFilterFragment::class.java.simpleName
    private val binding by fragmentViewBinding(BottomDialogUsageFiltersBinding::bind)
    /**
     * The presenter is created with this fragment as its FilterView, so all of its view updates
     * come back through the override methods below.
     */
    private val presenter: FilterPresenter = FilterPresenterImpl(this)
    /**
     * Stays null until showMonths runs, so if the calendar is never shown the show button passes a
     * null date.
     */
    private var calendarAdapter: CalendarPagerAdapter? = null

    companion object Factory {
        const val SELECTED_DATE_KEY = "SELECTED_DATE_KEY"

        /**
         * A null date is allowed: it is stored as null and reads back as null in onViewCreated,
         * because Joda DateTime is Serializable.
         */
        fun newInstance(selectedDate: DateTime?): NbwUsageFilterFragment {
            val fragment = NbwUsageFilterFragment()
            val bundle = Bundle()

            bundle.putSerializable(SELECTED_DATE_KEY, selectedDate)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nullable cast accepts both a missing key and a stored null.
        val oldSelectedDate = arguments?.getSerializable(SELECTED_DATE_KEY) as DateTime?

        presenter.setSelectedDate(oldSelectedDate)
        // Icons are set before the listeners so the buttons show their indicator on the correct
        // side as soon as they become visible.
        updateRadioDrawables()
        setupClickListeners()
    }

    private fun updateRadioDrawables() = with(binding) {
        // setCompoundDrawablesWithIntrinsicBounds takes absolute left, top, right and bottom, so
        // the side is chosen by hand: left for right-to-left layouts, right otherwise.
        if (IQOSApplication.isRightToLeft()) {
            heetsConsumableTypeRadiobutton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nbw2_radio_button_background, 0, 0, 0)
            tereaConsumableTypeRadiobutton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nbw2_radio_button_background, 0, 0, 0)
            leviaConsumableTypeRadiobutton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nbw2_radio_button_background, 0, 0, 0)
            puffsConsumableTypeRadiobutton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.nbw2_radio_button_background, 0, 0, 0)
        } else {
            heetsConsumableTypeRadiobutton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.nbw2_radio_button_background, 0)
            tereaConsumableTypeRadiobutton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.nbw2_radio_button_background, 0)
            leviaConsumableTypeRadiobutton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.nbw2_radio_button_background, 0)
            puffsConsumableTypeRadiobutton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.nbw2_radio_button_background, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the presenter, paired with onResume below.
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    private fun setupClickListeners() = with(binding) {
        showButton.setOnClickListener {
            // The type comes from each button's isSelected flag, not from a stored field. If no
            // button is selected, HEETS is sent.
            val selectedType = when {
                tereaConsumableTypeRadiobutton.isSelected -> NbwProductFilter.FilterType.TEREA
                leviaConsumableTypeRadiobutton.isSelected -> NbwProductFilter.FilterType.LEVIA
                heetsConsumableTypeRadiobutton.isSelected -> NbwProductFilter.FilterType.HEETS
                puffsConsumableTypeRadiobutton.isSelected -> NbwProductFilter.FilterType.PUFFS
                else -> NbwProductFilter.FilterType.HEETS
            }
            val is12HoursFormat = dayFormatSwitch.isChecked
            // selectedDate() is read from the adapter at click time, so the day picked last is
            // used.
            val date = calendarAdapter?.selectedDate()
            presenter.applyFilter(selectedType, is12HoursFormat, date)
        }
        closeButton.setOnClickListener {
            this@NbwUsageFilterFragment.dismiss()
        }
        clearAllButton.setOnClickListener {
            presenter.clearFilter()
        }
    }

    /**
     * Only types in filterTypes are made visible and get a click listener. Buttons for the other
     * types keep the visibility set in the layout.
     */
    override fun showFilterTypes(filterTypes: List<NbwProductFilter.FilterType>, oldSelectedFilterType: NbwProductFilter.FilterType) = with(binding) {
        if (filterTypes.contains(NbwProductFilter.FilterType.TEREA)) {
            tereaConsumableTypeRadiobutton.visibility = View.VISIBLE
            tereaConsumableTypeRadiobutton.setOnClickListener {
                handleClick(NbwProductFilter.FilterType.TEREA, true)
            }
        }
        if (filterTypes.contains(NbwProductFilter.FilterType.LEVIA)) {
            leviaConsumableTypeRadiobutton.visibility = View.VISIBLE
            leviaConsumableTypeRadiobutton.setOnClickListener {
                handleClick(NbwProductFilter.FilterType.LEVIA, true)
            }
        }
        if (filterTypes.contains(NbwProductFilter.FilterType.HEETS)) {
            heetsConsumableTypeRadiobutton.visibility = View.VISIBLE
            heetsConsumableTypeRadiobutton.setOnClickListener {
                handleClick(NbwProductFilter.FilterType.HEETS, true)
            }
        }
        if (filterTypes.contains(NbwProductFilter.FilterType.PUFFS)) {
            puffsConsumableTypeRadiobutton.visibility = View.VISIBLE
            puffsConsumableTypeRadiobutton.setOnClickListener {
                handleClick(NbwProductFilter.FilterType.PUFFS, true)
            }
        }

        // Restores the earlier type with shouldChangeFilterType false, so it is only shown as
        // selected and not saved back to the presenter.
        handleClick(oldSelectedFilterType, false)
    }

    /**
     * User clicks pass true and save the type through the presenter first. Both paths then clear
     * every other button so that exactly one shows as selected.
     */
    private fun handleClick(type: NbwProductFilter.FilterType, shouldChangeFilterType: Boolean) {
        if (shouldChangeFilterType) {
            presenter.saveType(type)
        }

        // Any other FilterType value hits the else branch and leaves all four flags as they are.
        when (type) {
            NbwProductFilter.FilterType.TEREA -> {
                binding.tereaConsumableTypeRadiobutton.isSelected = true
                binding.leviaConsumableTypeRadiobutton.isSelected = false
                binding.heetsConsumableTypeRadiobutton.isSelected = false
                binding.puffsConsumableTypeRadiobutton.isSelected = false
            }

            NbwProductFilter.FilterType.LEVIA -> {
                binding.tereaConsumableTypeRadiobutton.isSelected = false
                binding.leviaConsumableTypeRadiobutton.isSelected = true
                binding.heetsConsumableTypeRadiobutton.isSelected = false
                binding.puffsConsumableTypeRadiobutton.isSelected = false
            }

            NbwProductFilter.FilterType.HEETS -> {
                binding.tereaConsumableTypeRadiobutton.isSelected = false
                binding.leviaConsumableTypeRadiobutton.isSelected = false
                binding.heetsConsumableTypeRadiobutton.isSelected = true
                binding.puffsConsumableTypeRadiobutton.isSelected = false
            }

            NbwProductFilter.FilterType.PUFFS -> {
                binding.tereaConsumableTypeRadiobutton.isSelected = false
                binding.leviaConsumableTypeRadiobutton.isSelected = false
                binding.heetsConsumableTypeRadiobutton.isSelected = false
                binding.puffsConsumableTypeRadiobutton.isSelected = true
            }

            else -> Unit
        }
    }

    /**
     * Called by the presenter with the months to show, oldest first, since the pager opens on the
     * last index.
     */
    override fun showMonths(months: List<MonthItem>) = with(binding) {
        showCalendarViews()

        // This first callback only re-measures the pager after each selected page, because pages
        // can differ in height.
        calendarPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                postHeightAdjust()
            }
        })
        calendarAdapter = CalendarPagerAdapter(months)
        calendarPager.adapter = calendarAdapter
        // Opens on the newest month without animation. With three months this is index 2.
        calendarPager.setCurrentItem(months.lastIndex, false)

        postHeightAdjust()

        calendarHeaderLeftButton.setOnClickListener {
            val currentItem = calendarPager.currentItem
            // The left arrow stops at index 0. Below that it only re-triggers the height
            // adjustment.
            if (currentItem > 0) {
                calendarPager.setCurrentItem(currentItem - 1, true)
            }
            postHeightAdjust()
        }

        calendarHeaderRightButton.setOnClickListener {
            val currentItem = calendarPager.currentItem
            // If there is no adapter the count falls back to 0, so the check becomes currentItem <
            // -1 and the pager never moves.
            val itemCount = calendarPager.adapter?.itemCount ?: 0
            if (currentItem < itemCount - 1) {
                calendarPager.setCurrentItem(currentItem + 1, true)
            }
            postHeightAdjust()
        }

        // This second callback fires on every scroll frame and updates the header title and arrow
        // styles for the page at the given position.
        calendarPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                calendarHeaderText.text = months[position].title()

                // One month is checked first because index 0 is then also the last index. In that
                // case both arrows are disabled.
                if (months.size == 1) {
                    updateButtonStyle(calendarHeaderLeftButton, false)
                    updateButtonStyle(calendarHeaderRightButton, false)
                } else if (position == months.size - 1) {
                    updateButtonStyle(calendarHeaderLeftButton, true)
                    updateButtonStyle(calendarHeaderRightButton, false)
                } else if (position == 0) {
                    updateButtonStyle(calendarHeaderLeftButton, false)
                    updateButtonStyle(calendarHeaderRightButton, true)
                } else {
                    updateButtonStyle(calendarHeaderLeftButton, true)
                    updateButtonStyle(calendarHeaderRightButton, true)
                }
            }
        })
    }

    /**
     * Multiplying by 1 keeps alpha the same, so the result has the same ARGB components as the
     * input.
     */
    private fun Int.toArgbColor(): Int {
        val alpha = (Color.alpha(this) * 1).toInt()
        val red = Color.red(this)
        val green = Color.green(this)
        val blue = Color.blue(this)

        return Color.argb(alpha, red, green, blue)
    }

    private fun updateButtonStyle(button: AppCompatImageView, isEnabled: Boolean) {
        // The disabled color is resolved on each call, using requireContext(), so this must run
        // while the fragment is attached.
        val disabledColor = ContextCompat.getColor(requireContext(), R.color.grey_white).toArgbColor()

        if (isEnabled) {
            // Enabled arrows clear any tint and use the dark circle background.
            button.colorFilter = null
            button.setBackgroundResource(R.drawable.empty_iqos_dark_circle)
        } else {
            // SRC_IN paints the grey only where the icon has pixels, so the arrow shape stays and
            // its color changes.
            button.setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN)
            button.setBackgroundResource(R.drawable.empty_grey_white_circle)
        }
    }

    override fun setCheckboxChecked(checked: Boolean) {
        // The show button later reads this switch as the 12-hour format flag.
        binding.dayFormatSwitch.isChecked = checked
    }

    override fun hideHeader() {
        // Hides the whole row of consumable type buttons.
        binding.consumablesTypesContainer.visibility = View.GONE
    }

    override fun hideCalendarViews() = with(binding) {
        calendarTitle.visibility = View.GONE
        calendarHeader.visibility = View.GONE
        calendarPager.visibility = View.GONE
    }

    private fun showCalendarViews() = with(binding) {
        calendarTitle.visibility = View.VISIBLE
        calendarHeader.visibility = View.VISIBLE
        calendarPager.visibility = View.VISIBLE
    }

    // Resizes the pager to the measured height of the page at the given position.
    fun ViewPager2.adjustHeightForPage(pagePosition: Int) {
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        val recyclerView = getChildAt(0) as RecyclerView
        // If the page has no view holder yet, for example because it has not been laid out,
        // itemView is null and nothing is resized.
        val itemView = recyclerView.findViewHolderForAdapterPosition(pagePosition)?.itemView

        // Posting to the page view makes the measurement run after its pending layout.
        itemView?.post {
            // Width is fixed to the page's current width and height is unspecified, so
            // measuredHeight is the content's natural height.
            itemView.measure(
                View.MeasureSpec.makeMeasureSpec(itemView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            val height = itemView.measuredHeight

            // Setting layoutParams again requests a new layout, so it is only done when the height
            // actually changes.
            if (layoutParams.height != height) {
                val params = layoutParams
                params.height = height
                layoutParams = params
            }
        }
    }

    // Waits for the page change to settle before measuring the current page.
    private fun postHeightAdjust() {
        with(binding.calendarPager) {
            // currentItem is read when the delayed task runs, not when it is posted, so after
            // several quick arrow taps each task measures the page the pager ends on.
            postDelayed({
                val position = currentItem
                adjustHeightForPage(position)
            }, 100)
        }
    }
}
