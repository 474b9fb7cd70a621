/*
 * Backs a RecyclerView with a fixed list of FeatureItem and builds each row in code. A row is a
 * horizontal LinearLayout holding a square image and a vertical column with the title and
 * description. onBindViewHolder fills the texts through their localization keys and loads each
 * image with one ImageLoader shared by all rows.
 */
package com.brarera.iqos.main.fragments.kodak.features_popup

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brarera.iqos.helpers.medialoader.image.ImageLoader
import com.obdefen.support.configurable.views.ConfigurableTextView
import features.FeatureItem

/**
 * Lists features one row each: the image (when the item has one) beside the localized title and
 * description.
 */
class FeaturesAdapter(private val items: List<FeatureItem>, private val context: Context?) :
    RecyclerView.Adapter<FeaturesAdapter.FeatureHolder>() {

    private val imageLoader = ImageLoader()

    class FeatureHolder(row: LinearLayout, val image: ImageView, val title: ConfigurableTextView,
                        val description: ConfigurableTextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureHolder {
        val rowContext = parent.context
        // Converts 48 dp to pixels with the screen density; for example, at density 2.0 the image
        // is 96 by 96 px.
        val size = (48 * rowContext.resources.displayMetrics.density).toInt()
        val image = ImageView(rowContext)
        val title = ConfigurableTextView(rowContext)
        val description = ConfigurableTextView(rowContext)
        val texts = LinearLayout(rowContext).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(description)
        }
        val row = LinearLayout(rowContext).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(image, LinearLayout.LayoutParams(size, size))
            // A width of 0 with weight 1 gives the text column all of the row's width left after
            // the image.
            addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return FeatureHolder(row, image, title, description)
    }

    override fun onBindViewHolder(holder: FeatureHolder, position: Int) {
        val item = items[position]
        holder.title.setTextByKey(item.titleKey)
        holder.description.setTextByKey(item.descriptionKey)
        // The adapter's context may be null; the row's own context is used then.
        val imageContext = context ?: holder.itemView.context
        if (item.imageUrl != null) {
            ImageLoader.ImageRequestBuilder(imageContext, imageLoader).load(item.imageUrl).into(holder.image)
        } else {
            // Clears the image so a recycled row does not keep an earlier item's picture.
            holder.image.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int = items.size
}
