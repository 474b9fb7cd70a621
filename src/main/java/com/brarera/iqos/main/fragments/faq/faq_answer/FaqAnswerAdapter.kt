/*
 * Shows an FAQ answer as a list of typed rows in a RecyclerView: headers, text blocks, media,
 * buttons, disclaimers and related-topic entries. Callers pass a list to submitItems, which
 * replaces the adapter's own copy. getItemViewType turns each item's answer type into an int,
 * onCreateViewHolder maps that int back to a matching holder and layout, and onBindViewHolder lets
 * the holder fill itself from the item. Media rows check connectivity and then open
 * GalleryActivity with a video URL or a downloaded image. Button and related-item rows either send
 * a found question to the listener or run the item's configured actions.
 */
package com.brarera.iqos.main.fragments.faq.faq_answer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.support.configurable.views.ConfigurableTextView
import com.obdefen.support.configurable.views.setOnClickAction
import com.obdefen.support.configurable.views.loadImage
import com.brarera.iqos.helpers.NamedSource
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.managershelper.ManagersHelper
import com.brarera.iqos.helpers.medialoader.image.ImageLoadListener
import com.brarera.iqos.helpers.medialoader.image.ImageLoader
import com.brarera.iqos.helpers.network.NetworkConnectionManager
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager
import com.brarera.iqos.main.activities.GalleryActivity
import com.brarera.iqos.main.fragments.faq.FaqCategoryLoader
import com.brarera.store.PMIAPPM06543.R
import faq.FaqAnswerItem
import faq.FaqAnswerItem.AnswerType

/**
 * Both constructor arguments are optional. Without the listener, related-topic taps do nothing.
 * Without the builder, image taps load nothing and show no progress.
 */
@Deprecated("")
class FaqAnswerAdapter(private val onRelatedTopicClickListener: OnRelatedTopicClickListener? = null,
                       private val s3AssetLoaderBuilder: ImageLoader.ImageRequestBuilder? = null)
    : RecyclerView.Adapter<FaqAnswerAdapter.FaqAnswerViewHolder>() {

    /**
     * The only data the adapter holds. Every position RecyclerView passes in indexes into this
     * list, and the list is replaced only through submitItems.
     */
    private val faqAnswerItems = arrayListOf<FaqAnswerItem>()

    /**
     * A null or empty URL hides the view. Otherwise the three-argument call resolves to the
     * imported loadImage extension rather than this method, and the builder is passed on even when
     * it is null.
     */
    private fun loadImage(imageView: ImageView, urlPath: String?) {
        if(urlPath.isNullOrEmpty())
            imageView.visibility = View.GONE
        else
            loadImage(imageView, s3AssetLoaderBuilder, urlPath)
    }

    private inner class MediaViewHolder(itemView: View) : FaqAnswerViewHolder(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.faq_answer_media_image)
        private val playButton: ImageView = itemView.findViewById(R.id.faq_answer_media_play_button)

        override fun bind(faqAnswerItem: FaqAnswerItem) {
            // Rows without a media item return here, before any view or listener is touched.
            val mediaSource = faqAnswerItem.mediaItem ?: return
            loadImage(image, mediaSource.imageUrl)
            // The image is loaded before this check, so it still shows when no activity is
            // current; only the click handling is skipped then.
            val activity = ManagersHelper.getCurrentActivity() ?: return
            if (mediaSource.hasVideo()) {
                // With a video, only the play button reacts to taps, so any image listener set by
                // an earlier bind of this recycled holder is cleared.
                image.setOnClickListener(null)
                playButton.visibility = View.VISIBLE
                playButton.setOnClickAction {
                    // Connectivity is checked when the user taps, not when the row is bound, so a
                    // row bound while offline still works after reconnecting.
                    if (NetworkConnectionManager.getInstance().isConnected) {
                        // Disabling the button before launching stops a second tap from starting
                        // another gallery while the first one opens.
                        playButton.setClickable(false)
                        // Taps are allowed again once this window regains focus after the gallery.
                        playButton.viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
                            override fun onWindowFocusChanged(hasFocus: Boolean) {
                                if (hasFocus) {
                                    playButton.setClickable(true)
                                    playButton.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                                }
                            }
                        })
                        val i = Intent(activity, GalleryActivity::class.java)
                        i.putExtra("video_url", mediaSource.videoUrl)
                        activity.startActivity(i)
                    } else {
                        PopupManager.showNoInternetWithoutAction(activity, false)
                    }
                }
            } else {
                // Image-only rows hide the play button and drop its listener, so a holder reused
                // from a video row cannot still launch a video.
                playButton.visibility = View.GONE
                playButton.setOnClickListener(null)
                image.setOnClickAction {
                    val progress = AnimatedPopupFragment()
                    if (NetworkConnectionManager.getInstance().isConnected) {
                        // The progress popup is shown only when a builder exists, because without
                        // one the null-safe chain below does nothing and no callback would ever
                        // dismiss it.
                        if (s3AssetLoaderBuilder != null) progress.showProgress(activity)
                        // into(null) loads the asset with no target view, so only the saved file
                        // matters. On success its path is wrapped in NamedSource and sent as
                        // "img_url". Every outcome dismisses the progress popup.
                        s3AssetLoaderBuilder?.load(mediaSource.imageUrl)
                                ?.listener(object: ImageLoadListener {
                                    override fun onLoadSuccess(savedAssetUri: Uri) {
                                        progress.dismissSafely()
                                        val namedSource = NamedSource(savedAssetUri.path)
                                        val i = Intent(activity, GalleryActivity::class.java)
                                        i.putExtra("img_url", namedSource)
                                        activity.startActivity(i)
                                    }
                                    override fun onLoadFailed() { progress.dismissSafely() }
                                    override fun onLoadCancelled() { progress.dismissSafely() }
                                })?.into(null)
                    } else {
                        PopupManager.showNoInternetWithoutAction(activity, false)
                    }
                }
            }
        }
    }

    private inner class ButtonViewHolder(itemView: View) : FaqAnswerViewHolder(itemView) {
        var button: Button = itemView.findViewById(R.id.faq_answer_button)

        override fun bind(faqAnswerItem: FaqAnswerItem) {
            // The text is localized through ConfigurationManager here, unlike the other rows,
            // which use setTextByKey.
            button.text = ConfigurationManager.getInstance().localize(faqAnswerItem.text)
            button.setOnClickAction {
                // let returns the value of the if, which is Unit and never null. So the actions
                // fallback runs only when faqAnswerRelatedTopic itself is null. For example, if a
                // topic is set but findQuestion returns null, the tap does nothing and the actions
                // are ignored.
                faqAnswerItem.faqAnswerRelatedTopic?.let { relatedTopic ->
                    val question = FaqCategoryLoader.findQuestion(relatedTopic.category,
                            relatedTopic.questionKey)
                    if (question != null && onRelatedTopicClickListener != null) {
                        val bundle = Bundle()
                        // The found question is stored under "QUESTION" and sent with the section
                        // "FAQ_ANSWER". The listener decides where to navigate.
                        bundle.putSerializable("QUESTION", question)
                        onRelatedTopicClickListener.onRelatedTopicClick("FAQ_ANSWER", bundle)
                    }
                } ?: faqAnswerItem.actions?.also { actions ->
                    // Without a related topic the button's actions are opened, as for a related item
                    ConfigurationManager.getInstance().handleAction(button.context, actions, null)
                }
            }
        }
    }

    private inner class TextViewHolder(itemView: View) : FaqAnswerViewHolder(itemView) {
        var textView: ConfigurableTextView = itemView.findViewById(R.id.faq_answer_text)

        override fun bind(faqAnswerItem: FaqAnswerItem) {
            // The item's text is treated as a key that setTextByKey resolves; the header,
            // sub-header, disclaimer and related title and description rows bind the same way.
            textView.setTextByKey(faqAnswerItem.text)
        }
    }

    private inner class SubHeaderViewHolder(itemView: View) : FaqAnswerViewHolder(itemView) {
        var subHeaderText: ConfigurableTextView = itemView.findViewById(R.id.faq_answer_sub_header)

        override fun bind(faqAnswerItem: FaqAnswerItem) {
            subHeaderText.setTextByKey(faqAnswerItem.text)
        }
    }

    private inner class DisclaimerViewHolder(itemView: View) : FaqAnswerViewHolder(itemView) {
        var disclaimerText: ConfigurableTextView = itemView.findViewById(R.id.faq_answer_disclaimer_text)

        override fun bind(faqAnswerItem: FaqAnswerItem) {
            disclaimerText.setTextByKey(faqAnswerItem.text)
        }
    }

    private inner class RelatedTitleViewHolder(itemView: View) : FaqAnswerViewHolder(itemView) {
        var relatedTitleText: ConfigurableTextView = itemView.findViewById(R.id.faq_answer_related_title)

        override fun bind(faqAnswerItem: FaqAnswerItem) {
            relatedTitleText.setTextByKey(faqAnswerItem.text)
        }
    }

    private inner class RelatedDescriptionViewHolder(itemView: View) : FaqAnswerViewHolder(itemView) {
        var relatedDescriptionText: ConfigurableTextView = itemView.findViewById(R.id.faq_answer_related_description)

        override fun bind(faqAnswerItem: FaqAnswerItem) {
            relatedDescriptionText.setTextByKey(faqAnswerItem.text)
        }
    }

    private inner class RelatedItemViewHolder(itemView: View) : FaqAnswerViewHolder(itemView) {
        var relatedItemText: ConfigurableTextView = itemView.findViewById(R.id.faq_answer_related_item_text)

        override fun bind(faqAnswerItem: FaqAnswerItem) {
            relatedItemText.setTextByKey(faqAnswerItem.text)
            // This uses the same priority as ButtonViewHolder. Here it is the tapped row view, and
            // its context runs the actions.
            itemView.setOnClickListener {
                // Without a related topic the item's actions are opened instead
                faqAnswerItem.faqAnswerRelatedTopic?.let { relatedTopic ->
                    val question = FaqCategoryLoader.findQuestion(relatedTopic.category,
                            relatedTopic.questionKey)
                    if (question != null && onRelatedTopicClickListener != null) {
                        val bundle = Bundle()
                        bundle.putSerializable("QUESTION", question)
                        onRelatedTopicClickListener.onRelatedTopicClick("FAQ_ANSWER", bundle)
                    }
                } ?: faqAnswerItem.actions?.also { actions ->
                    ConfigurationManager.getInstance().handleAction(it.context, actions, null)
                }
            }
        }
    }

    private inner class HeaderViewHolder(itemView: View) : FaqAnswerViewHolder(itemView) {
        var headerText: ConfigurableTextView = itemView.findViewById(R.id.faq_answer_header)

        override fun bind(faqAnswerItem: FaqAnswerItem) {
            headerText.setTextByKey(faqAnswerItem.text)
        }
    }

    /**
     * The holder is inner so every subclass can reach the adapter's listener, builder and
     * loadImage. Each subclass binds one AnswerType.
     */
    abstract inner class FaqAnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(faqAnswerItem: FaqAnswerItem)
    }

    override fun onBindViewHolder(abstractViewHolder: FaqAnswerViewHolder, position: Int) {
        // RecyclerView passes a position below getItemCount, so the index is valid as long as the
        // list changes only through submitItems.
        abstractViewHolder.bind(faqAnswerItems[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FaqAnswerViewHolder {
        // viewType is the intValue from getItemViewType, mapped back with fromValue. Any type
        // without its own branch falls to the header layout. Inflating with attachToRoot false
        // applies the parent's layout params and leaves attaching the view to RecyclerView.
        return when(AnswerType.fromValue(viewType)){
            AnswerType.TEXT ->
                TextViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.item_faq_answer_text, viewGroup, false))
            AnswerType.MEDIA ->
                MediaViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate( R.layout.item_faq_answer_media, viewGroup, false))
            AnswerType.RELATED_TITLE ->
                RelatedTitleViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate( R.layout.item_faq_answer_related_title, viewGroup, false))
            AnswerType.RELATED_DESCRIPTION ->
                RelatedDescriptionViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate( R.layout.item_faq_answer_related_description, viewGroup, false))
            AnswerType.RELATED_ITEM ->
                RelatedItemViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.item_faq_answer_related_item, viewGroup, false))
            AnswerType.BUTTON ->
                ButtonViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.item_faq_answer_button_item, viewGroup, false))
            AnswerType.SUB_HEADER ->
                SubHeaderViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.item_faq_answer_sub_header_item, viewGroup, false))
            AnswerType.DISCLAIMER ->
                DisclaimerViewHolder(LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.item_faq_answer_disclaimer_layout, viewGroup, false))
            else ->
                HeaderViewHolder(LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_faq_answer_header, viewGroup, false))
        }
    }

    fun submitItems(faqAnswerItems: List<FaqAnswerItem>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // don't show until the next call. An empty list clears every row. notifyDataSetChanged
        // rebinds all rows because no diff is computed.
        this.faqAnswerItems.clear()
        this.faqAnswerItems.addAll(faqAnswerItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = faqAnswerItems.size

    /**
     * For example, an item whose answerType is BUTTON returns BUTTON.intValue, which
     * onCreateViewHolder maps back to a ButtonViewHolder.
     */
    override fun getItemViewType(position: Int): Int = faqAnswerItems[position].answerType.intValue

    /**
     * Both parameters are nullable, but this adapter always passes "FAQ_ANSWER" and a non-null
     * bundle.
     */
    interface OnRelatedTopicClickListener {
        fun onRelatedTopicClick(section: String?, arguments: Bundle?)
    }
}
