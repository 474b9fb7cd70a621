package com.brarera.iqos.main.fragments.nbw2_home_service

/**
 * The NBW2 home tab (HOME_NBW2): the auto-delivery status and the contest preview.
 */
class HomeNbw2Presenter(view: HomeServiceView?) : BaseHomeServicePresenter<HomeServiceView>(view) {

    override fun getSectionTypes(): List<HomeServiceItem.HomeSectionType> = listOf(
        HomeServiceItem.HomeSectionType.AUTO_DELIVERY,
        HomeServiceItem.HomeSectionType.CONTESTS
    )

    fun load() = loadSections()

    /**
     * The header's points lead to the contests profile.
     */
    fun onPointsClick() = onContestsProfileClick()
}
