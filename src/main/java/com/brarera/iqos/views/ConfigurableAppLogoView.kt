/*
 * Image view that shows an app logo, choosing its source path and tint colour from a dark-theme
 * flag. The flag comes from the first styled attribute at inflation and can be changed later
 * through setDarkTheme. Either way updateLogo picks a path and looks up a local asset file by the
 * path's last segment. It loads that file with Glide, or falls back to a tinted built-in drawable
 * when the path is null or the file is missing.
 */
package com.brarera.iqos.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obdefen.support.configurable.views.dpToPx
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.datamanager.MediaFileManager
import com.brarera.iqos.helpers.medialoader.image.ImageLoader
import com.brarera.store.PMIAPPM06543.R
import kotlin.jvm.JvmOverloads

class ConfigurableAppLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val s3AssetLoaderHelper = ImageLoader()
    private val s3AssetLoaderBuilder = ImageLoader.ImageRequestBuilder(context, s3AssetLoaderHelper)

    init {
        val attr = context.theme.obtainStyledAttributes(attrs, R.styleable.ConfigurableAppLogoView, defStyleAttr, 0)
        // Attribute index 0 is read as the dark flag and defaults to false; the finally block
        // recycles the typed array even if the read throws.
        val isDarkTheme = try {
            attr.getBoolean(0, false)
        } finally {
            attr.recycle()
        }
        setDarkTheme(isDarkTheme)
    }

    fun setDarkTheme(isDarkTheme: Boolean) {
        updateLogo(isDarkTheme)
    }

    private fun updateLogo(isDarkTheme: Boolean) {
        val logoResource = if (isDarkTheme)
            Pair(ConfigurationManager.getInstance().defaultMediaPath, R.color.iqos_dark) else
            Pair(ConfigurationManager.getInstance().localeCode, R.color.iqos_white)
        val logoPath = logoResource.first
        val logoColor = logoResource.second
        if(logoPath == null) {
            applyPlaceholderLogo(this, logoColor)
        }else {
            val splitPath = logoPath.split("/")
            // Keeps only the last segment, so "media/logos/app.png" looks up "app.png", and a path
            // without slashes is used whole.
            val filename = if (splitPath .size > 1) splitPath[splitPath.size - 1] else splitPath[0]
            val localFile = MediaFileManager.getInstance().getAssetFile(filename)
            if (localFile.exists()) {
                // Glide resizes the decoded image to 120 by 32 dp, converted to this screen's
                // pixels.
                val height = context.dpToPx(32)
                val width = context.dpToPx(120)
                Glide.with(context)
                        .load(localFile)
                        .apply(RequestOptions().override(width, height))
                        .into(this)
            } else {
                applyPlaceholderLogo(this, logoColor)
            }
        }
    }

    /**
     * The built-in logo takes the theme's tint: the dark colour for the dark theme, white
     * otherwise.
     */
    private fun applyPlaceholderLogo(view: ConfigurableAppLogoView, @ColorRes logoColor: Int) {
        view.setImageResource(R.drawable.logo)
        view.setColorFilter(ContextCompat.getColor(view.context, logoColor))
    }
}
