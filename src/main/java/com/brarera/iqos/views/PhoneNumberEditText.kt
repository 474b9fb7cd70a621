/*
 * Compound phone-number field made of a country-code label and an editable number box, inflated
 * from a layout. Initialisation inflates the layout, binds both child views, then applies starting
 * values from XML attributes. After that, callers read and change the two parts through the
 * setters, getters and listener hooks.
 */
package com.brarera.iqos.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.obdefen.support.configurable.views.ConfigurableTextView
import com.brarera.store.PMIAPPM06543.R
import kotlin.jvm.JvmOverloads

class PhoneNumberEditText @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defAttrStyle: Int = 0
) : LinearLayout(context, attrs, defStyle, defAttrStyle) {

    private lateinit var countryCodeTextView: ConfigurableTextView
    private lateinit var numberEditText: EditText

    init {
        inflate(context, R.layout.view_phone_number_edit_text, this)

        // Binding must come before loadStyledAttributes, because the setters it calls use the
        // lateinit fields and would throw if they were still unset.
        bindViews()
        loadStyledAttributes()
    }

    private fun bindViews() {
        countryCodeTextView = findViewById(R.id.phone_number_edit_text_country_code)
        numberEditText = findViewById(R.id.phone_number_edit_text_number)
    }

    private fun loadStyledAttributes() {
        val typedArray = context.theme?.obtainStyledAttributes(attrs, R.styleable.PhoneNumberEditText, 0, 0)

        try {
            // Index 0 holds the country code and index 1 the number; a missing attribute or theme
            // gives an empty string.
            val countryCode = typedArray?.getString(0) ?: ""
            val number = typedArray?.getString(1) ?: ""

            setCountryCode(countryCode)
            setNumber(number)
        } finally {
            typedArray?.recycle()
        }
    }

    fun addNumberTextWatcher(watcher: TextWatcher) {
        numberEditText.addTextChangedListener(watcher)
    }

    fun setCountryCode(code: String) {
        countryCodeTextView.text = code
    }

    fun setNumber(number: String) {
        // The text is set through the view's message queue, so it lands only after the current
        // work finishes, and a getNumber call right after may still return the previous text.
        numberEditText.post {
            numberEditText.setText(number)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setNumberOnTouchListener(listener: View.OnTouchListener) {
        numberEditText.setOnTouchListener(listener)
    }

    fun getNumber() = numberEditText.text.toString()

    /**
     * Counts every character, including any spaces or separators typed.
     */
    fun getNumberSize() = numberEditText.text.toString().length

    fun setNumberLetterSpacing(space: Float) {
        numberEditText.letterSpacing = space
    }
}
