/*
 * Contract for the legal statements presenter, with the fixed set of statement types it looks up
 * and the callback that list rows use to report a tap.
 */
package com.brarera.iqos.main.fragments.legal_statements;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface LegalStatementsPresenter extends BundleHandler {

    void show();

    /**
     * Each constant's screen id picks the section to search, and useAcceptedResponse picks which
     * response it is searched in. TERMS and ATTRIBUTION_NOTICE share a screen id but read the
     * accepted and the current terms respectively. Declaration order is the list order.
     */
    enum StatementType {
        TERMS("TERMS_OF_USE", "LEGAL_STATEMENTS_ITEM_TERMS_TITLE_TEXT", true),
        PRIVACY("PRIVACY_NOTICE", "LEGAL_STATEMENTS_ITEM_PRIVACY_TITLE_TEXT", false),
        ATTRIBUTION_NOTICE("TERMS_OF_USE", "LEGAL_STATEMENTS_ITEM_ATTRIBUTION_NOTICE_TITLE_TEXT", false);

        private final String screenId;
        private final String titleKey;
        // Whether the item is looked up in the accepted terms instead of the current ones
        private final boolean useAcceptedResponse;

        StatementType(String screenId, String titleKey, boolean useAcceptedResponse) {
            this.screenId = screenId;
            this.titleKey = titleKey;
            this.useAcceptedResponse = useAcceptedResponse;
        }

        public String getScreenId() {
            return screenId;
        }

        public String getTitleKey() {
            return titleKey;
        }

        public boolean isUseAcceptedResponse() {
            return useAcceptedResponse;
        }
    }

    interface ItemClickListener {
        void onStatementSelected(StatementsAdapter.StatementItem item);
    }

}
