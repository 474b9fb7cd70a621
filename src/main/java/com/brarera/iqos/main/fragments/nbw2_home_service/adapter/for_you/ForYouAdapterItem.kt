package com.brarera.iqos.main.fragments.nbw2_home_service.adapter.for_you

/**
 * A card of the "for you" list.
 */
class ForYouAdapterItem {

    /**
     * What a tapped card opens: its title and its link.
     */
    data class ForYouItemData(val titleKey: String?, val link: Map<Any, Any>?)
}
