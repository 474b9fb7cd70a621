/*
 * Small view helpers: unit conversions that return the raw value when the context is null, image
 * loading through a nullable request builder, resource-based colour and drawable setters, and a
 * debounced click shortcut.
 */
package com.obdefen.support.configurable.views

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.brarera.iqos.helpers.medialoader.image.ImageLoadListener
import com.brarera.iqos.helpers.medialoader.image.ImageLoader.ImageRequestBuilder

/**
 * Truncates: 3 dp at density 2.75 gives 8.25, so 8 px.
 */
fun Context?.dpToPx(dp: Int): Int = this?.let { (dp * it.resources.displayMetrics.density).toInt() } ?: dp

/**
 * Inverse of dpToPx without rounding: 9 px at density 2.0 gives 4.5 dp.
 */
fun Context?.pxToDp(px: Float): Float = this?.let { px / it.resources.displayMetrics.density } ?: px

/**
 * applyDimension also applies the user's font scale; with a null context 14.6 simply truncates to
 * 14.
 */
fun Context?.spToPx(sp: Float): Int = this?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, it.resources.displayMetrics).toInt() } ?: sp.toInt()

fun loadImage(target: ImageView, builder: ImageRequestBuilder?, urlPath: String?)
{
    // A null builder skips loading entirely and leaves the current image in place.
    builder?.load(urlPath)?.into(target)
}

fun loadImageWithListener(target: ImageView, builder: ImageRequestBuilder?, urlPath: String?, listener: ImageLoadListener)
{
    // As in loadImage, a null builder means the listener is never attached or called.
    builder?.load(urlPath)?.listener(listener)?.into(target)
}

fun setBackgroundRes(target: View, @DrawableRes resId: Int)
{
    // The drawable is resolved against the view's own context, so its theme applies.
    target.context?.let { target.background = ContextCompat.getDrawable(it, resId) }
}

fun setBackgroundColorRes(target: View, @ColorRes colorRes: Int)
{
    target.context?.let { target.setBackgroundColor(ContextCompat.getColor(it, colorRes)) }
}

fun setTintColorRes(target: ImageView, @ColorRes colorRes: Int)
{
    // The single-colour setColorFilter uses SRC_ATOP mode, so opaque pixels are recoloured and
    // transparency is kept.
    target.context?.let { target.setColorFilter(ContextCompat.getColor(it, colorRes)) }
}

fun setTextColorRes(target: TextView, @ColorRes colorRes: Int)
{
    target.context?.let { target.setTextColor(ContextCompat.getColor(it, colorRes)) }
}

/**
 * Runs the action on a click, ignoring the further clicks of a quick series (a debounced listener).
 */
fun View.setOnClickAction(action: () -> Unit)
{
    // A new listener is created on each call and replaces any earlier click listener on this view.
    setOnClickListener(object : com.brarera.iqos.views.DebouncedClickListener() {
        override fun onDebouncedClick() = action()
    })
}

/**
 * `view onClick { ... }`: the same debounced click action as setOnClickAction.
 */
infix fun View.onClick(action: () -> Unit) = setOnClickAction(action)
