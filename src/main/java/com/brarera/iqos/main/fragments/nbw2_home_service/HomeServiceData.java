package com.brarera.iqos.main.fragments.nbw2_home_service;

/**
 * Entries of the service tab read from the settings.
 */
public class HomeServiceData {

    /**
     * An item of the service tab's lists; the screens read none of its entries yet.
     */
    public static class Item {
    }
}
