/*
 * Shows the sections of an NBW2 home or services screen in a RecyclerView and sends their taps and
 * image loads to the ItemActionListener. Sections come in through addSection, which keeps at most
 * one item of each HomeServiceItem class in items, and clear empties the list. getItemViewType
 * turns each item class into a number, onCreateViewHolder maps that number to a binding and a
 * holder, and onBindViewHolder casts the holder back by the item's class, so these three must
 * change together. The inner holders call the adapter's listener directly.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ixnotor.BenefitItem
import app.ui.binding.IqosClubGetStartedBinding
import app.ui.binding.IxnoTorBenefitBinding
import app.ui.binding.IxnoTorBinding
import app.ui.binding.IxnoTorOnHoldBinding
import app.ui.binding.IxnoTorPausedContainerBinding
import app.ui.binding.NbwContestsContainerBinding
import app.ui.binding.NbwIqosClubContainerBinding
import app.ui.binding.NbwIxnoTorGetStartedContainerBinding
import app.ui.binding.NbwUsageContainerBinding
import app.ui.binding.PaymentPendingContainerBinding
import app.ui.binding.SupportContainerBinding
import com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceItem
import com.brarera.iqos.main.fragments.nbw2_home_service.adapter.for_you.ForYouAdapterItem

/**
 * The sections of an NBW2 home or services screen, one view holder for each kind. A section added
 * again replaces the one of its kind, so a reload does not list a section twice.
 */
class HomeServiceAdapter(private val listener: ItemActionListener) : RecyclerView.Adapter<HomeServiceAdapter.BaseViewHolder>() {

    /**
     * Kept in order of first arrival; a replaced section keeps its position.
     */
    private val items = mutableListOf<HomeServiceItem>()

    /**
     * What the sections ask of the screen's presenter.
     */
    interface ItemActionListener {
        // Receives a screen name from the sections below, such as USAGE_NBW2, FAQ_CATEGORY,
        // CONTACT_US or STORE_LOCATOR.
        fun onSectionClick(sectionType: String)
        // Every image in the sections and in the benefits list goes through here, and only when
        // its path is not null.
        fun loadImage(imageView: ImageView, imageUrl: String)
        fun onIxnoTorOrderClick()
        fun onIxnoTorGetStarted(sectionType: HomeServiceItem.HomeSectionType)
        fun onContestReadMore(contestId: String)
        fun onContestsClick()
        fun onContestsProfileClick()
        // Receives a section's link map, which may be null.
        fun trackLinkClick(link: Map<Any, Any>?)
        // Called by clear after the list has been emptied.
        fun onEmptyState()

        /** The header of an auto-delivery section: the order's details. */
        fun onHeaderClick() = onIxnoTorOrderClick()

        /** An auto-delivery section's action: its link. */
        fun onItemSelected(selection: Map<Any, Any>?) = trackLinkClick(selection)

        /** The usage section's arrow: the usage screen. */
        fun onDetailsClick() = onSectionClick("USAGE_NBW2")

        // Nothing happens when the card or its link is null.
        fun onForYouItemClick(item: ForYouAdapterItem.ForYouItemData?) {
            item?.link?.let { trackLinkClick(it) }
        }

        // Called after every addSection, whether the section was added or replaced; it does
        // nothing by default.
        fun onItemsRefreshed() {}

        // Called by clear before onEmptyState; it does nothing by default.
        fun onItemsCleared() {}
    }

    /**
     * A common type for all holders, so that one adapter can return any of them; it adds nothing
     * to ViewHolder.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Matches on the exact runtime class. With [ServicesSection, ContestSection], adding a
     * ContestSection finds index 1 and calls notifyItemChanged(1). Adding a GlobalSupportSection
     * finds -1, so it is appended at index 2 and notifyItemInserted(2) is called. Sections of
     * different classes never replace each other; for example, an IxnoTorSection added after a
     * ServicesSection is listed beside it.
     */
    fun addSection(section: HomeServiceItem) {
        val index = items.indexOfFirst { it.javaClass == section.javaClass }
        if (index >= 0) {
            items[index] = section
            notifyItemChanged(index)
        } else {
            items.add(section)
            notifyItemInserted(items.size - 1)
        }
        listener.onItemsRefreshed()
    }

    fun clear() {
        items.clear()
        // The whole list has changed, so no finer notification applies.
        notifyDataSetChanged()
        listener.onItemsCleared()
        listener.onEmptyState()
    }

    /**
     * Returns the adapter's own list, not a copy, so later addSection and clear calls show through
     * it.
     */
    fun getSections(): List<HomeServiceItem> = items

    override fun getItemCount(): Int = items.size

    /**
     * Gives each item class a fixed number from 0 to 10, which onCreateViewHolder reads. BlankItem
     * and SpacerItem are singletons, so they are matched by equality rather than by is.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is HomeServiceItem.ServicesSection -> 0
        is HomeServiceItem.IxnoTorSection -> 1
        is HomeServiceItem.IxnoTorInfoSection -> 2
        is HomeServiceItem.OnHoldSection -> 3
        is HomeServiceItem.PaymentPendingSection -> 4
        is HomeServiceItem.ContestSection -> 5
        is HomeServiceItem.GlobalSupportSection -> 6
        is HomeServiceItem.IqosClubSection -> 7
        is HomeServiceItem.UsageChartItem -> 8
        HomeServiceItem.BlankItem -> 9
        HomeServiceItem.SpacerItem -> 10
    }

    /**
     * The numbers 0 to 9 each pick a binding and a holder. Any other number, which in practice is
     * 10 for SpacerItem, falls to the last branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> ServicesViewHolder(NbwIxnoTorGetStartedContainerBinding.inflate(inflater, parent, false))
            // The holders that receive the listener as an argument are built here; the inner
            // holders below use the adapter's listener directly.
            1 -> ProgressItemViewHolder(IxnoTorBinding.inflate(inflater, parent, false), listener)
            2 -> PausedViewHolder(IxnoTorPausedContainerBinding.inflate(inflater, parent, false))
            3 -> ButtonsItemViewHolder(IxnoTorOnHoldBinding.inflate(inflater, parent, false), listener)
            4 -> LinkItemViewHolder(PaymentPendingContainerBinding.inflate(inflater, parent, false), listener)
            5 -> ContestViewHolder(NbwContestsContainerBinding.inflate(inflater, parent, false))
            6 -> SupportViewHolder(SupportContainerBinding.inflate(inflater, parent, false))
            7 -> IqosClubViewHolder(IqosClubGetStartedBinding.inflateAttached(inflater, parent, false))
            8 -> UsageChartViewHolder(NbwUsageContainerBinding.inflate(inflater, parent, false), listener)
            9 -> BlankItemViewHolder(NbwIqosClubContainerBinding.inflate(inflater, parent, false))
            else -> SpacerItemViewHolder(NbwIqosClubContainerBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Each cast relies on getItemViewType and onCreateViewHolder pairing the same holder with the
     * same item class; a mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (val item = items[position]) {
            is HomeServiceItem.ServicesSection -> (holder as ServicesViewHolder).bind(item)
            is HomeServiceItem.IxnoTorSection -> (holder as ProgressItemViewHolder).bindItem(item)
            is HomeServiceItem.IxnoTorInfoSection -> (holder as PausedViewHolder).bind(item)
            is HomeServiceItem.OnHoldSection -> (holder as ButtonsItemViewHolder).bindItem(item)
            is HomeServiceItem.PaymentPendingSection -> (holder as LinkItemViewHolder).bindItem(item)
            is HomeServiceItem.ContestSection -> (holder as ContestViewHolder).bind(item)
            is HomeServiceItem.GlobalSupportSection -> (holder as SupportViewHolder).bind()
            is HomeServiceItem.IqosClubSection -> (holder as IqosClubViewHolder).bind(item)
            is HomeServiceItem.UsageChartItem -> (holder as UsageChartViewHolder).bindItem(item)
            // Here the item is already known to be BlankItem; the cast only gives bindItem its
            // declared type.
            HomeServiceItem.BlankItem -> (holder as BlankItemViewHolder).bindItem(item as HomeServiceItem.BlankItem)
            HomeServiceItem.SpacerItem -> (holder as SpacerItemViewHolder).bindItem(item as HomeServiceItem.SpacerItem)
        }
    }

    /**
     * The get-started banner takes its title from the item and its banner texts from fixed keys. A
     * tap on the header reports AUTO_DELIVERY to onIxnoTorGetStarted.
     */
    private inner class ServicesViewHolder(private val binding: NbwIxnoTorGetStartedContainerBinding) : BaseViewHolder(binding.root) {
        fun bind(item: HomeServiceItem.ServicesSection) {
            binding.titleText.setTextByKey(item.titleKey)
            binding.bannerTitleText.setTextByKey("AUTO_DELIVERY_GET_STARTED_BANNER_TITLE")
            binding.descriptionText.setTextByKey("AUTO_DELIVERY_GET_STARTED_BANNER_DESCRIPTION")
            // The background image is requested only when a banner path is set.
            item.bannerPath?.let { listener.loadImage(binding.backgroundImage, it) }
            binding.headerSectionContainer.setOnClickListener {
                listener.onIxnoTorGetStarted(HomeServiceItem.HomeSectionType.AUTO_DELIVERY)
            }
        }
    }

    /**
     * For paused auto-delivery, reactivate sends the item's link, which may be null, to
     * trackLinkClick. Learn more leads to the same get-started action as the banner.
     */
    private inner class PausedViewHolder(private val binding: IxnoTorPausedContainerBinding) : BaseViewHolder(binding.root) {
        fun bind(item: HomeServiceItem.IxnoTorInfoSection) {
            binding.title.setTextByKey("AUTO_DELIVERY_PAUSED_TITLE")
            binding.reactivateButton.setTextByKey("AUTO_DELIVERY_PAUSED_REACTIVATE_BUTTON")
            binding.reactivateButton.setOnClickListener { listener.trackLinkClick(item.url) }
            binding.learnMoreButton.setOnClickListener { listener.onIxnoTorGetStarted(HomeServiceItem.HomeSectionType.AUTO_DELIVERY) }
            // A new layout manager and a new BenefitsAdapter are set on each bind, so a recycled
            // holder shows the benefits of the item now bound; null benefits give an empty list.
            binding.benefitsRecycler.layoutManager = LinearLayoutManager(binding.root.context)
            binding.benefitsRecycler.adapter = BenefitsAdapter(item.benefits ?: emptyList())
        }
    }

    /**
     * Inner, so that its rows can reach the outer listener to load icons.
     */
    private inner class BenefitsAdapter(private val benefits: List<BenefitItem>) : RecyclerView.Adapter<BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val row = IxnoTorBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Rows keep no fields of their own, so an anonymous BaseViewHolder wraps the row's
            // root.
            return object : BaseViewHolder(row.root) {}
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Binds the row's views again from itemView on each bind instead of keeping the
            // binding in the holder.
            val row = IxnoTorBenefitBinding.bind(holder.itemView)
            row.descriptionText.setTextByKey(benefits[position].textKey)
            // The icon is loaded only when the benefit has one.
            benefits[position].icon?.let { listener.loadImage(row.iconImage, it) }
        }

        override fun getItemCount(): Int = benefits.size
    }

    /**
     * In the contest preview, the button and the card both open the contest, but only when it has
     * an id. Browse all opens the contests list through onContestsClick.
     */
    private inner class ContestViewHolder(private val binding: NbwContestsContainerBinding) : BaseViewHolder(binding.root) {
        fun bind(item: HomeServiceItem.ContestSection) {
            binding.title.setTextByKey("CONTESTS_SECTION_TITLE")
            binding.description.setTextByKey("CONTESTS_SECTION_DESCRIPTION")
            binding.previewTitle.setTextSaveStyle(item.contest.title)
            binding.previewDescription.setTextSaveStyle(item.contest.description)
            item.contest.iconPath?.let { listener.loadImage(binding.previewImage, it) }
            binding.contestGoToButton.setOnClickListener { item.contest.contestId?.let { listener.onContestReadMore(it) } }
            binding.previewCardView.setOnClickListener { item.contest.contestId?.let { listener.onContestReadMore(it) } }
            binding.browseAllContestsButton.setOnClickListener { listener.onContestsClick() }
        }
    }

    /**
     * Takes no item: its texts come from fixed keys, and each row passes a screen name to
     * onSectionClick.
     */
    private inner class SupportViewHolder(private val binding: SupportContainerBinding) : BaseViewHolder(binding.root) {
        fun bind() {
            binding.title.setTextByKey("SUPPORT_SECTION_TITLE")
            binding.faqTitle.setTextByKey("SUPPORT_SECTION_FAQ")
            binding.contactUsTitle.setTextByKey("SUPPORT_SECTION_CONTACT_US")
            binding.storesTitle.setTextByKey("SUPPORT_SECTION_STORES")
            binding.faqRow.setOnClickListener { listener.onSectionClick("FAQ_CATEGORY") }
            binding.contactUsRow.setOnClickListener { listener.onSectionClick("CONTACT_US") }
            binding.storesRow.setOnClickListener { listener.onSectionClick("STORE_LOCATOR") }
        }
    }

    /**
     * The club banner passes its title and description as keys and loads the background image only
     * when a path is set.
     */
    private inner class IqosClubViewHolder(private val binding: IqosClubGetStartedBinding) : BaseViewHolder(binding.root) {
        fun bind(item: HomeServiceItem.IqosClubSection) {
            binding.titleText.setTextByKey(item.titleKey)
            binding.descriptionText.setTextByKey(item.description)
            item.imagePath?.let { listener.loadImage(binding.backgroundImage, it) }
        }
    }
}
