package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqossdk.connection.uam.requests.uam.activation.ActivationStatus;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize.AssetInfo;
import com.brarera.iqossdk.connection.uam.requests.uam.synchronize_all_data.SyncAllDataResponse;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * UamTokenRequest's body, then the SDK's UAM requests with AuthenticatedRequest's id_token and
 * X-API-Key headers (Request2 needs SDK classes not in the build yet); answers read with the SDK's
 * response classes.
 */
public class UamTest extends BackendTestSupport {

    @Test
    public void credentialsOpenTheAssetServiceOfTheConsumersDevice() throws Exception {
        Map<String, String> headers = credentials(login(ANNA, ANNA_PASSWORD), "HX7KQ2MZ9RTA");
        String uam = headers.remove("UamUrl");

        List<AssetInfo> assets = gson.fromJson(call("GET", uam + "assets", null, null, headers).body, new TypeToken<List<AssetInfo>>() { }.getType());
        assertEquals(ANNA_CHARGER, assets.get(0).getDevice().getSerialNumber());
        String asset = assets.get(0).getAssetId();

        SyncAllDataResponse sync = gson.fromJson(call("POST", uam + "asset/" + asset + "/device/actions/synchronize-all-data", null,
                "{\"overrideEntitiesToCollect\":[\"USAGE_NEWEST_FIRST\"]}", headers).body, SyncAllDataResponse.class);
        assertTrue(sync.getSubRequests().getUsageData().startsWith(sync.getRequestId()));
        assertEquals(null, sync.getSubRequests().getSettings());

        FirmwareUpdateInfo firmware = gson.fromJson(call("GET", uam + "asset/" + asset + "/device/firmwareUpdateAvailability", null, null, headers).body, FirmwareUpdateInfo.class);
        assertEquals(3, firmware.getAvailableFirmwares().size());
        assertEquals("2.1.0", firmware.getAvailableAssociatedFirmwares().getEngineFirmwares().get(0).getVersion());

        call("POST", uam + "asset/" + asset + "/device/actions/deactivate", null, null, headers);
        assertEquals(false, gson.fromJson(call("GET", uam + "asset/device/activation-status?codentify-code=HX7KQ2MZ9RTA", null, null, headers).body,
                ActivationStatus.class).isActivated());
        assertEquals(409, call("POST", uam + "asset/" + asset + "/device/actions/find-my-device?action=START", null, null, headers).code);
    }

    @Test
    public void tokensAreRefusedWhenForgedExpiredOrForAnotherConsumersDevice() throws Exception {
        String token = login(ANNA, ANNA_PASSWORD);
        assertEquals(403, call("POST", "consumer/v5/UamToken", token, "{\"assets\":[{\"id\":\"HZ1XC4VB6NMA\"}]}").code);

        Map<String, String> headers = credentials(token, "HX7KQ2MZ9RTA");
        String uam = headers.remove("UamUrl");
        Map<String, String> wrongKey = new HashMap<>(headers);
        wrongKey.put("X-API-Key", "guess");
        assertEquals(403, call("GET", uam + "assets", null, null, wrongKey).code);
        Map<String, String> forged = new HashMap<>(headers);
        forged.put("id_token", headers.get("id_token") + "x");
        assertEquals(401, call("GET", uam + "assets", null, null, forged).code);

        backend.getState().uamTokenLifetimeSec = -60;
        Map<String, String> expired = credentials(token, "HX7KQ2MZ9RTA");
        expired.remove("UamUrl");
        assertEquals(401, call("GET", uam + "assets", null, null, expired).code);
    }

    private Map<String, String> credentials(String token, String codentify) throws Exception {
        JsonObject credentials = obj(call("POST", "consumer/v5/UamToken", token, "{\"assets\":[{\"id\":\"" + codentify + "\"}]}").json());
        Map<String, String> headers = new HashMap<>();
        headers.put("id_token", credentials.get("AuthToken").getAsString());
        headers.put("X-API-Key", credentials.get("UamApiKey").getAsString());
        headers.put("UamUrl", credentials.get("UamUrl").getAsString());
        return headers;
    }
}
