package account;

import com.google.gson.annotations.SerializedName;

/**
 * The market's account coaching settings: the account details entry, which counts as present only
 * with an id, and the help (FAQ web module) entry with its address.
 */
public class AccountInfo {

    @SerializedName("ACCOUNT_DETAILS")
    private AccountDetails accountDetails;

    @SerializedName("HELP_INFO")
    private HelpInfo helpInfo;

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public HelpInfo getHelpInfo() {
        return helpInfo;
    }

    public static class HelpInfo {

        @SerializedName("URL")
        private String url;

        public String getURL() {
            return url;
        }
    }

    public static class AccountDetails {

        @SerializedName("ID")
        private String id;

        public String getId() {
            return id;
        }
    }
}
