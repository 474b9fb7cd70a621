package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.data.content.ContentBundle;
import com.brarera.iqos.data.content.ContentItem;
import com.brarera.iqos.helpers.webservices.content.HomePageContentRequest;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Set;
import java.util.List;

/**
 * Signed media (SignMediaUrlList's body, MediaUrlInfo answers, the download as DownloadWebService
 * makes it), home page content (ContentBundle) and contests.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest extends BackendTestSupport {

    @Test
    public void aSignedMediaUrlDownloadsTheFileAndATamperedOneIsRefused() throws Exception {
        String token = anonymousToken();
        Response r = call("POST", "media/v2/SignMediaUrlList", token, "{\"mediaName\":[\"store/prd/firmware/P4_1.3.0.img\",\"store/prd/missing.zip\"]}");
        List<MediaUrlInfo> infos = gson.fromJson(r.body, new TypeToken<ArrayList<MediaUrlInfo>>() { }.getType());
        assertEquals(2, infos.size());

        Response file = call("GET", infos.get(0).getUrl(), null, null);
        assertEquals(200, file.code);
        assertTrue(file.body.contains("P4_1.3.0"));
        assertEquals(404, call("GET", infos.get(1).getUrl(), null, null).code);
        assertEquals(403, call("GET", infos.get(0).getUrl().replace("P4_1.3.0", "P4_1.2.0"), null, null).code);
    }

    @Test
    public void homePageHoldsPublishedItemsForTheDevicesFeaturesInPositionOrder() throws Exception {
        String token = appLogin(ANNA, ANNA_PASSWORD).getAccessToken();
        Reply iluma = new Reply();
        ContentBundle bundle = gson.fromJson(send(new HomePageContentRequest(Set.of("ILUMA"), iluma), iluma).body, ContentBundle.class);
        List<String> ids = new ArrayList<>();
        for (ContentItem item : bundle.getContent()) {
            ids.add(item.getEntityId());
        }
        assertEquals(List.of("ART-001", "ART-002"), ids);
        Reply originals = new Reply();
        ContentBundle other = gson.fromJson(send(new HomePageContentRequest(Set.of("ORIGINALS"), originals), originals).body, ContentBundle.class);
        assertEquals(1, other.getContent().size());

        assertEquals(200, call("POST", APP + "content/ConsumerContentInfoWithoutMediaURL", token, "[{\"EntityType\":\"Article\",\"EntityID\":\"ART-002\"}]").code);
        assertEquals(404, call("POST", APP + "content/ConsumerContentInfoWithoutMediaURL", token, "[{\"EntityType\":\"Article\",\"EntityID\":\"ART-003\"}]").code);
    }

    @Test
    public void contestsAreGroupedByTheirDates() throws Exception {
        JsonObject group = obj(call("GET", "consumption/ConsumerContest/GetContestListByConsumerId", login(ANNA, ANNA_PASSWORD), null).json());
        assertEquals(2, group.getAsJsonArray("current").size());
        assertEquals("CT-3", obj(group.getAsJsonArray("upcoming").get(0)).get("ContestId").getAsString());
        assertEquals("CT-4", obj(group.getAsJsonArray("newWinners").get(0)).get("ContestId").getAsString());
        assertEquals("CT-2", obj(group.getAsJsonArray("popular").get(0)).get("ContestId").getAsString());
        assertEquals("CT-2", obj(group.get("recent")).get("ContestId").getAsString());
    }
}
