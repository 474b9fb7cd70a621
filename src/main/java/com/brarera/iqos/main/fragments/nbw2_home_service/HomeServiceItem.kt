package com.brarera.iqos.main.fragments.nbw2_home_service

import app.ixnotor.BenefitItem
import app.ixnotor.details.IxnoTorDetailsItem
import contestmodel.ContestModel
import support.GlobalSupportItem

/**
 * One section of the NBW2 home and services screens (HomeServiceAdapter shows each kind with its
 * own view holder).
 */
sealed class HomeServiceItem {

    /**
     * The kinds of sections a screen can list; each screen says which it shows.
     */
    enum class HomeSectionType {
        AUTO_DELIVERY, CONTESTS, GLOBAL_SUPPORT, IQOS_CLUB
    }

    /** Auto-delivery not subscribed: the get-started banner. */
    data class ServicesSection(val titleKey: String, val bannerPath: String?) : HomeServiceItem()

    /** Auto-delivery active: the next delivery and how far it has come. */
    data class IxnoTorSection(val titleKey: String, val delivery: IxnoTorDetailsItem) : HomeServiceItem()

    /** Auto-delivery paused: its benefits and the link that reactivates it. */
    data class IxnoTorInfoSection(val benefits: List<BenefitItem>?, val url: Map<Any, Any>?) : HomeServiceItem()

    /** Auto-delivery on hold: the texts of the problem and the link that solves it. */
    data class OnHoldSection(
        val titleKey: String,
        val descriptionKey: String,
        val subtitleKey: String,
        val secondDescriptionKey: String,
        val statusKey: String,
        val selection: Map<Any, Any>?
    ) : HomeServiceItem()

    /** Auto-delivery waiting for a payment: the link to the order's status. */
    data class PaymentPendingSection(val selection: Map<Any, Any>?) : HomeServiceItem()

    /** The contest this screen previews. */
    data class ContestSection(val contest: ContestModel) : HomeServiceItem()

    /** The support entries (FAQ, contact, stores). */
    data class GlobalSupportSection(val items: List<GlobalSupportItem>) : HomeServiceItem()

    /** The IQOS club banner. */
    data class IqosClubSection(val titleKey: String, val description: String?, val imagePath: String?) : HomeServiceItem()

    /** The usage chart: a bar of segments for each usage. */
    data class UsageChartItem(val experiencesText: String, val usages: List<Usage>) : HomeServiceItem() {
        data class Usage(val label: String?, val segments: List<Segment>?)
        data class Segment(val count: Int)
    }

    /** An empty section. */
    object BlankItem : HomeServiceItem()

    /** Space between sections. */
    object SpacerItem : HomeServiceItem()
}
