package faq;

import navigation.FragmentFactory;

/**
 * The FAQ as a web module: enabled when the account coaching configuration has account details,
 * the same rule by which FragmentFactory opens FAQ_CATEGORY as FAQ_WEB_MODULE.
 */
public final class FaqWebModule {

    private FaqWebModule() {
    }

    public static boolean isEnabled() {
        return FragmentFactory.hasAccountDetails();
    }
}
