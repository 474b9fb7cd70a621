package account;

import com.google.gson.annotations.SerializedName;

/**
 * The market's account coaching settings: the account details entry, which counts as present only
 * with an id.
 */
public class AccountInfo {

    @SerializedName("ACCOUNT_DETAILS")
    private AccountDetails accountDetails;

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public static class AccountDetails {

        @SerializedName("ID")
        private String id;

        public String getId() {
            return id;
        }
    }
}
