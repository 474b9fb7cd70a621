package homepage;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

/**
 * The body of the home page content request: the consumer's device ids (and whether they changed
 * since the stored home page), and the article ids and expiry of the stored home page, so the
 * service can tell what is new. Fields left unset are not sent.
 */
public class ContentPayloadBuilder {

    @SerializedName("ConsumerIds")
    private Set<String> consumerIds;

    @SerializedName("ConsumerIdsChanged")
    private Boolean consumerIdsChanged;

    @SerializedName("ArticleIds")
    private Set<String> articleIds;

    @SerializedName("ExpirationDateTime")
    private String expirationDateTime;

    public void setConsumerIds(Set<String> consumerIds) {
        this.consumerIds = consumerIds;
    }

    public void setConsumerIdsChanged(boolean consumerIdsChanged) {
        this.consumerIdsChanged = consumerIdsChanged;
    }

    public void setArticleIds(Set<String> articleIds) {
        this.articleIds = articleIds;
    }

    public void setExpirationDateTime(String expirationDateTime) {
        this.expirationDateTime = expirationDateTime;
    }
}
