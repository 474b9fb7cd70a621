/*
 * Builds an authenticated, retryable POST to the content service's
 * ConsumerContentInfoWithoutMediaURL path that asks for one content entity. The constructor fixes
 * the request config, then stores the entity type and id. Later, createBody wraps those two values
 * in a one-element list of EntityReference and serializes it to JSON. No query parameter or header
 * map is built.
 */
package com.brarera.iqos.helpers.webservices.content;

import androidx.annotation.NonNull;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConsumerContentRequest extends AuthenticatedWebService {

    private final String entityType;

    private final String entityId;

    public ConsumerContentRequest(@NonNull String entityType, @NonNull String entityId, WebserviceCallback callback) {
        super(buildRequestConfig(), callback);
        this.entityType = entityType;
        this.entityId = entityId;
    }

    /**
     * Static because it runs inside the super call, before the instance fields are assigned.
     */
    private static RequestConfig buildRequestConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.POST)
                .withBaseConfig(ServiceType.CONTENT)
                .withRelativePath("ConsumerContentInfoWithoutMediaURL")
                .withRetryable(true)
                .build();
    }

    @Override
    protected Map<String, String> createParams() {
        return null;
    }

    @Override
    protected Object createBody() {
        // Even a single lookup is sent as a list. Its one element carries the keys EntityType and
        // EntityID, taken from EntityReference's annotations.
        final List<EntityReference> entityReferenceList = new ArrayList<>();
        entityReferenceList.add(new EntityReference(entityType, entityId));
        return GsonHelper.toJson(entityReferenceList);
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }
}
