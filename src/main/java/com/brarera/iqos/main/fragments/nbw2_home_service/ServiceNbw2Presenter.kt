/*
 * Supplies the services tab's four section kinds through getSectionTypes; load() only hands over
 * to the inherited loadSections.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service

import com.brarera.iqos.main.fragments.nbw2_home_service.service.NbwHomeServiceContract

/**
 * The NBW2 services tab (SERVICE_NBW2): auto-delivery, contests, the IQOS club and support.
 */
class ServiceNbw2Presenter(view: NbwHomeServiceContract?) : BaseHomeServicePresenter<NbwHomeServiceContract>(view) {

    /**
     * HomeNbw2Presenter lists just the first two of these kinds.
     */
    override fun getSectionTypes(): List<HomeServiceItem.HomeSectionType> = listOf(
        HomeServiceItem.HomeSectionType.AUTO_DELIVERY,
        HomeServiceItem.HomeSectionType.CONTESTS,
        HomeServiceItem.HomeSectionType.IQOS_CLUB,
        HomeServiceItem.HomeSectionType.GLOBAL_SUPPORT
    )

    fun load() = loadSections()
}
