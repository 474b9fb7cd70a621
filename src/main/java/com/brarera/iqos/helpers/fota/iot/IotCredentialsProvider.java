/*
 * Supplies AWS session credentials by posting a SigV4-signed JSON request to the credentials path
 * of the AWS endpoint, signed with the base provider's credentials, and caching the returned keys
 * with their expiry. getIdentityId creates the client id sent in each request; until it runs,
 * requests carry a null client id. getCredentials refetches only when the cache is missing, has no
 * identity id or has under a minute left, while refresh always refetches. Every call shares and
 * overwrites the same cached fields.
 */
package com.brarera.iqos.helpers.fota.iot;

import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.DefaultRequest;
import com.amazonaws.Request;
import com.amazonaws.auth.AWS4Signer;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.http.AmazonHttpClient;
import com.amazonaws.http.ExecutionContext;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.http.JsonErrorResponseHandler;
import com.amazonaws.http.JsonResponseHandler;
import com.amazonaws.transform.JsonErrorUnmarshaller;
import com.amazonaws.transform.JsonUnmarshallerContext;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.fota.aws_credential.CredentialRequest;
import com.brarera.iqos.reader.storage.wrapper.Device;

import credentials.CredentialEnvelope;
import credentials.CredentialPayload;
import credentials.DeviceEntry;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.Collections;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

/**
 * IoT credentials provider for AWS IoT Core connections.
 * Refreshes temporary AWS credentials when expired using the auth endpoint.
 */
@Instrumented
public class IotCredentialsProvider implements AWSCredentialsProvider {
    private static final String TAG = "b";
    private static final String CREDENTIALS_PATH = "mob/v1/credentials";
    private static final String SERVICE_NAME = "execute-api";

    /**
     * The serial number of this device, upper-cased, is the only entry in the request's device
     * list.
     */
    private final Device storage;
    /**
     * Signs the credentials request itself; its credentials are separate from the ones this class
     * returns.
     */
    private final AWSCredentialsProvider baseProvider;
    private final AmazonHttpClient httpClient;
    private final ExecutionContext executionContext;

    /**
     * After a failed fetch this holds empty strings rather than null.
     */
    private AWSSessionCredentials sessionCredentials;
    private DateTime expiration;
    /**
     * Set only when a returned device entry's region matches the endpoint region; otherwise it
     * keeps its previous value.
     */
    private String identityId;
    private String clientId;

    public IotCredentialsProvider(Device storage, AWSCredentialsProvider baseProvider) {
        this.storage = storage;
        this.baseProvider = baseProvider;
        this.httpClient = new AmazonHttpClient(new ClientConfiguration());
        this.executionContext = new ExecutionContext();
    }

    private String extractRegion(String endpoint) {
        Pattern pattern = Pattern.compile(".*api.(.*)(.iot.*)");
        Matcher matcher = pattern.matcher(endpoint);
        if (matcher.matches()) return matcher.group(1);
        return "";
    }

    /**
     * With less than 60 000 ms of validity left the credentials count as expired, so a refresh
     * happens a minute early. Expiration is read only when both null checks pass, and every path
     * that sets sessionCredentials also sets it.
     */
    private boolean isExpired() {
        return sessionCredentials == null || identityId == null ||
                (expiration.getMillis() - System.currentTimeMillis()) < 60_000;
    }

    /**
     * The body must be attached before sign(), because the SigV4 signature covers a hash of the
     * payload. Content-Length counts encoded bytes, which differ from the character count for
     * non-ASCII JSON.
     */
    private void signRequest(Request<CredentialEnvelope> request, Object data) {
        String json = GsonHelper.toJson(data);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(json.getBytes());
        request.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        request.addHeader("Content-Type", "application/json");
        request.setContent(byteArrayInputStream);
        com.amazonaws.auth.AWS4Signer signer = new com.amazonaws.auth.AWS4Signer(false);
        signer.setServiceName(SERVICE_NAME);
        signer.setRegionName(extractRegion(ServiceType.AWS.getUrl()));
        signer.sign(request, baseProvider.getCredentials());
    }

    private void refreshCredentials() {
        Request<CredentialEnvelope> request = new DefaultRequest<>(SERVICE_NAME);
        request.setHttpMethod(HttpMethodName.POST);
        request.setResourcePath(CREDENTIALS_PATH);
        request.setEndpoint(URI.create(ServiceType.AWS.getUrl()));

        // clientId stays null until getIdentityId assigns it.
        CredentialRequest credentialRequest = new CredentialRequest(clientId,
                Collections.singletonList(storage.getDeviceSerialNumber().toUpperCase()));

        signRequest(request, credentialRequest);

        JsonErrorResponseHandler errorHandler = new JsonErrorResponseHandler(
                Collections.singletonList(new JsonErrorUnmarshaller()));
        JsonResponseHandler<CredentialEnvelope> responseHandler = new JsonResponseHandler<>(IotCredentialsProvider::parseCredentialResponse);

        try {
            // Runs synchronously; a failed call or a failed parse ends up as an exception caught
            // below.
            com.amazonaws.Response<CredentialEnvelope> envelope = httpClient.execute(request, responseHandler, errorHandler, executionContext);
            CredentialPayload payload = envelope.getAwsResponse().getData().getCredentials();
            sessionCredentials = new BasicSessionCredentials(payload.getAccessKeyId(), payload.getSecretKey(), payload.getSessionToken());
            expiration = new DateTime(payload.getExpiration());

            // The first entry whose region equals the endpoint region, ignoring case, wins. If
            // none matches, identityId is left unchanged, and while it stays null isExpired keeps
            // forcing refreshes.
            for (DeviceEntry config : payload.getDevices()) {
                if (config.getRegion().equalsIgnoreCase(extractRegion(ServiceType.AWS.getUrl()))) {
                    identityId = config.getIdentityId();
                    break;
                }
            }
        } catch (Exception e) {
            // Empty credentials with an epoch expiry make isExpired true, so the next
            // getCredentials call retries instead of reusing old keys; the caller of this call
            // still gets the exception.
            sessionCredentials = new BasicSessionCredentials("", "", "");
            expiration = new DateTime(0);
            throw new AmazonClientException("Unable to fetch IoT credentials", e);
        }
    }

    @Override
    public AWSCredentials getCredentials() {
        if (isExpired()) refreshCredentials();
        return sessionCredentials;
    }

    public String getIdentityId() {
        // Each call creates a new id of the form environment, underscore, random UUID, then
        // refetches before returning the identity id.
        clientId = ConfigurationManager.getInstance().getEnvironment() + "_" + UUID.randomUUID().toString();
        refreshCredentials();
        return identityId;
    }

    /**
     * Reads the raw response body with Gson, through the instrumented wrapper, into a
     * CredentialEnvelope whose data.credentials holds the keys and device entries used above.
     */
    private static CredentialEnvelope parseCredentialResponse(JsonUnmarshallerContext context) throws Exception {
        return GsonInstrumentation.fromJson(new Gson(), new InputStreamReader(context.getHttpResponse().getContent()),
                CredentialEnvelope.class);
    }

    @Override
    public void refresh() {
        // Unlike getCredentials, this refetches without checking expiry.
        refreshCredentials();
    }

    public String getClientId() {
        return clientId;
    }
}
