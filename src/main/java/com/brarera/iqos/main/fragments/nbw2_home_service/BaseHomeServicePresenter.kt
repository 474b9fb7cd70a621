/*
 * Builds the sections of a home service screen for any view type T. A subclass returns the section
 * types it wants, and loadSections starts one loader for each listed type. Auto-delivery and
 * contest data come from requests whose callbacks choose a section and pass it to
 * viewTarget.addSection, while the global support and club sections come from
 * ConfigurationManager. The class also receives adapter item actions and turns them into
 * navigation, first saving the current screen name in AppPreferences for the order and contest
 * flows. ixnoTorSettings is read once, when the presenter is built, and several status branches
 * share it.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service

import android.os.Bundle
import android.widget.ImageView
import app.ixnotor.text.buildDetailsItem
import app.ixnotor.text.getDetailKeys
import app.ixnotor.text.getStatusNotes
import com.obdefen.support.webservices.WebserviceCallback
import com.google.gson.Gson
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.webservices.contest.ContestListRequest
import com.brarera.iqos.main.fragments.auto_delivery.order.IxnoTorOrderScreen
import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails
import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorRequestCallback
import com.brarera.iqos.main.fragments.auto_delivery.request.DetailsRequest
import com.brarera.iqos.main.fragments.contest.ContestPresenter
import com.brarera.iqos.main.fragments.nbw2_home_service.adapter.HomeServiceAdapter
import com.brarera.iqos.main.fragments.nbw2_home_service.adapter.for_you.ForYouAdapterItem
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.viewpresenter.BasePresenter
import app.contest.ContestGroup
import contest.findContestForScreen
import contestmodel.ContestModel

abstract class BaseHomeServicePresenter<T : HomeServiceView>(v: T?) : BasePresenter<T>(v),
    HomeServiceAdapter.ItemActionListener
{
    // Read once at construction. The INACTIVE, ON_HOLD and PAYMENT_PENDING branches use this copy,
    // while the NONE and INACTIVE branches also look the settings up again.
    private val ixnoTorSettings = ConfigurationManager.getInstance().getIxnoTorSettings()
    private var ixnoTorDetails: IxnoTorDetails? = null

    protected abstract fun getSectionTypes(): List<HomeServiceItem.HomeSectionType>

    // Each listed type triggers its own loader through a separate check, so list order and
    // duplicate entries do not change which loaders run. A type missing from the list is never
    // loaded, and an empty list loads nothing.
    protected fun loadSections() {
        val sections = getSectionTypes()

        if (sections.contains(HomeServiceItem.HomeSectionType.AUTO_DELIVERY)) {
            loadIxnoTorStatus()
        }

        if (sections.contains(HomeServiceItem.HomeSectionType.CONTESTS)) {
            loadContests()
        }

        if (sections.contains(HomeServiceItem.HomeSectionType.GLOBAL_SUPPORT)) {
            loadGlobalSupport()
        }

        if (sections.contains(HomeServiceItem.HomeSectionType.IQOS_CLUB)) {
            loadIqosClub()
        }
    }

    // The response is saved in ixnoTorDetails, and its status picks one section: NONE shows the
    // services banner, ACTIVE the built detail items, INACTIVE a reactivation link, ON_HOLD the
    // hold keys and notes, and PAYMENT_PENDING an order status link. Any other status adds
    // nothing.
    private fun loadIxnoTorStatus() {
        DetailsRequest(false, object : IxnoTorRequestCallback {
            override fun onDetailsReceived(response: IxnoTorDetails) {
                ixnoTorDetails = response
                response.getStatusInfo().also { details ->
                    when (details.getStatus()) {
                        IxnoTorDetails.StatusInfo.IxnoTorStatus.NONE -> {
                            // Shadows the field with a fresh lookup. A null result gives the
                            // section a null banner path instead of leaving the section out.
                            val ixnoTorSettings = ConfigurationManager.getInstance().getIxnoTorSettings()
                            runOnBackground {
                                viewTarget.addSection(
                                    HomeServiceItem.ServicesSection(
                                        "SERVICES_SECTION_TITLE",
                                        ixnoTorSettings?.bannerPathValue
                                    )
                                )
                            }
                        }

                        IxnoTorDetails.StatusInfo.IxnoTorStatus.ACTIVE -> {
                            runOnBackground {
                                val ixnoTorItems = buildDetailsItem(response)
                                viewTarget.addSection(
                                    HomeServiceItem.IxnoTorSection(
                                        "AUTO_DELIVERY_TITLE",
                                        ixnoTorItems
                                    ))
                            }
                        }

                        IxnoTorDetails.StatusInfo.IxnoTorStatus.INACTIVE -> {
                            runOnBackground {
                                // The benefit list is passed under the name deviceName, and either
                                // value may be null, since both come through safe calls.
                                val deviceName = ConfigurationManager.getInstance().getIxnoTorSettings()?.benefitItemList
                                val url = ixnoTorSettings?.linksValue?.pausedReactivateSsoLink
                                viewTarget.addSection(HomeServiceItem.IxnoTorInfoSection(deviceName, url))
                            }
                        }

                        IxnoTorDetails.StatusInfo.IxnoTorStatus.ON_HOLD -> {
                            // A null key list adds no section. Otherwise keys 0 to 4 are read, so
                            // the list needs at least five entries; for example, a three-key list
                            // would throw at onHoldItemsKeys[3].
                            getDetailKeys(details.getStatusDetails())?.also { onHoldItemsKeys ->
                                val notesList = getStatusNotes(details.getStatusDetails(), ixnoTorSettings)
                                runOnBackground {
                                    viewTarget.addSection(
                                        HomeServiceItem.OnHoldSection(
                                            onHoldItemsKeys[0],
                                            onHoldItemsKeys[1],
                                            onHoldItemsKeys[2],
                                            onHoldItemsKeys[3],
                                            onHoldItemsKeys[4],
                                            notesList
                                        ))
                                }
                            }
                        }

                        IxnoTorDetails.StatusInfo.IxnoTorStatus.PAYMENT_PENDING -> {
                            runOnBackground {
                                val url = ixnoTorSettings
                                    ?.linksValue
                                    ?.checkOrderStatusSsoLinkValue
                                viewTarget.addSection(HomeServiceItem.PaymentPendingSection(url))
                            }

                        }
                        else -> { }
                    }
                }
            }
        }).execute()
    }

    // The contest list arrives through onWarning, whose redirectionUrl argument is parsed as
    // ContestGroup JSON. onResponse and onException are empty, so those outcomes add no section.
    private fun loadContests() {
        val callback = object : WebserviceCallback {
            override fun onResponse(response: String?, code: Int) {}

            override fun onWarning(redirectionUrl: String?, code: Int) {
                try {
                    val contentResponse = Gson().fromJson(redirectionUrl, ContestGroup::class.java)
                    // Only a contest matched to the HOME_NBW2 screen becomes a section; a null
                    // match adds nothing.
                    findContestForScreen(contentResponse, "HOME_NBW2")?.also { contest ->
                        val screenResponse = ContestModel.fromContest(contest)
                        runOnBackground {
                            viewTarget.addSection(HomeServiceItem.ContestSection(screenResponse))
                        }
                    }
                } catch (accept: Exception) {
                    // Unparsable contest data leaves the section out
                }
            }

            override fun onException(exception: Exception?) {}
        }

        ContestListRequest(callback).execute()
    }

    // Unlike the other loaders, this one adds its section directly instead of inside
    // runOnBackground. An empty item list leaves the section out.
    private fun loadGlobalSupport() {
        val items = ConfigurationManager.getInstance().globalSupportItems
        if (items.isNotEmpty()) {
            viewTarget.addSection(HomeServiceItem.GlobalSupportSection(items))
        }
    }

    private fun loadIqosClub() {
        val iqosClubInfo = ConfigurationManager.getInstance().getConsumablesConfig()
        // A null consumables config means no club section is added.
        iqosClubInfo?.also { config ->
            runOnBackground {
                viewTarget.addSection(
                    HomeServiceItem.IqosClubSection(
                        "IQOS_CLUB_SECTION_TITLE",
                        config.getDescription(),
                        config.getImagePath()
                    ))
            }
        }
    }

    // The section type string is used directly as the navigation destination.
    override fun onSectionClick(sectionType: String) {
        navigateTo(sectionType)
    }

    override fun loadImage(imageView: ImageView, imageUrl: String) {
        viewTarget.displayImage(imageView, imageUrl)
    }

    override fun onIxnoTorOrderClick() {
        // Stores the current screen name as the flow's starting screen before navigating to the
        // order details.
        AppPreferences.getInstance().setFlowStartedFromScreenName(viewTarget.getScreenName())
        navigateWithBundle("AUTO_DELIVERY_ORDER", Bundle().apply {
            putSerializable("ORDER_SCREEN_TYPE_KEY", IxnoTorOrderScreen.DETAILS)
        })
    }

    override fun onIxnoTorGetStarted(sectionType: HomeServiceItem.HomeSectionType) {
        // sectionType is not used, so every call goes to the same destination.
        navigateTo("AUTO_DELIVERY_GET_STARTED")
    }

    override fun onContestReadMore(contestId: String) {
        AppPreferences.getInstance().setFlowStartedFromScreenName(viewTarget.getScreenName())
        // Both values go in as serializable extras: the screen type as its enum name string, and
        // the contest id.
        navigateWithBundle("CONTESTS", Bundle().apply {
            putSerializable("INIT_PAGE_NAME_KEY", ContestPresenter.ContestScreenType.CONTEST_READ_MORE.name)
            putSerializable("CONTEST_ID_KEY", contestId)
        })
    }

    override fun onContestsClick() {
        AppPreferences.getInstance().setFlowStartedFromScreenName(viewTarget.getScreenName())
        // An empty bundle carries no initial page key, unlike the read-more and profile variants.
        navigateWithBundle("CONTESTS", Bundle())
    }

    override fun onContestsProfileClick() {
        AppPreferences.getInstance().setFlowStartedFromScreenName(viewTarget.getScreenName())
        navigateWithBundle("CONTESTS", Bundle().apply {
            putSerializable("INIT_PAGE_NAME_KEY", ContestPresenter.ContestScreenType.CONTESTS_PROFILE.name)
        })
    }

    override fun trackLinkClick(link: Map<Any, Any>?) {
        // A null link is ignored. Otherwise ConfigurationManager handles it with the host activity
        // and a null third argument.
        link?.also { ConfigurationManager.getInstance().handleAction(hostActivity, it, null) }
    }

    override fun onEmptyState() { }

    // These overrides only defer to the listener's own implementations.
    override fun onForYouItemClick(item: ForYouAdapterItem.ForYouItemData?) {
        super.onForYouItemClick(item)
    }

    override fun onItemsRefreshed() {
        super.onItemsRefreshed()
    }

    override fun onItemsCleared() {
        super.onItemsCleared()
    }

    companion object {
        private val TAG = BaseHomeServicePresenter::class.java.simpleName
    }
}
