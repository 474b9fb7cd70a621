package com.brarera.iqos.main.fragments.nbw2_home_service.adapter.for_you;

/**
 * A "for you" card of the settings, per product; the screens read none of its entries yet.
 */
public class ForYouItem {
}
