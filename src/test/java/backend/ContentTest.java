/*
 * Each test logs in through the app's request path, then sends the app's request classes and
 * checks status codes and parsed bodies against the backend's seeded content. The signed-media
 * test chains its requests: URLs signed by one call are downloaded by the next, and a signed URL
 * with an altered path must be refused. The home page test checks content filtered by device
 * feature, single-item lookup by publish state, and contest grouping.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.data.content.ContentBundle;
import com.brarera.iqos.data.content.ContentItem;
import com.brarera.iqos.helpers.webservices.DownloadWebService;
import com.brarera.iqos.helpers.webservices.content.ConsumerContentRequest;
import com.brarera.iqos.helpers.webservices.content.HomePageContentRequest;
import com.brarera.iqos.helpers.webservices.contest.ContestListRequest;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Set;
import java.util.List;

/**
 * Signed media (SignMediaUrlList, MediaUrlInfo answers, DownloadWebService), home page content
 * (HomePageContentRequest, ContentBundle), ConsumerContentRequest and ContestListRequest.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest extends BackendTestSupport {

    @Test
    public void aSignedMediaUrlDownloadsTheFileAndATamperedOneIsRefused() throws Exception {
        // appLogin stores the token in UserManager, and the app requests below send it from there.
        appLogin("anonymous", "any");
        Reply signed = new Reply();
        // Two paths go in, one existing firmware file and one missing file; signing answers for
        // both, so the list holds two URLs in request order.
        List<MediaUrlInfo> infos = gson.fromJson(send(new SignMediaUrlList(List.of("store/prd/firmware/P4_1.3.0.img", "store/prd/missing.zip"), signed), signed).body,
                new TypeToken<ArrayList<MediaUrlInfo>>() { }.getType());
        assertEquals(2, infos.size());

        Reply file = new Reply();
        // DownloadWebService reports success through onWarning, so file.success is true and
        // file.body is the message that is read below as a local file path.
        send(new DownloadWebService(infos.get(0).getUrl(), file), file);
        assertTrue(file.success);
        assertTrue(new String(Files.readAllBytes(Paths.get(file.body)), StandardCharsets.UTF_8).contains("P4_1.3.0"));
        Reply missing = new Reply();
        // This URL carries a valid signature but its file does not exist, so the answer is 404,
        // not 403.
        assertEquals(404, send(new DownloadWebService(infos.get(1).getUrl(), missing), missing).code);
        Reply tampered = new Reply();
        // Editing the path after signing breaks the signature, so the same URL with another
        // version in it is refused with 403.
        assertEquals(403, send(new DownloadWebService(infos.get(0).getUrl().replace("P4_1.3.0", "P4_1.2.0"), tampered), tampered).code);
    }

    @Test
    public void homePageHoldsPublishedItemsForTheDevicesFeaturesAndContestsAreGroupedByDate() throws Exception {
        appLogin(ANNA, ANNA_PASSWORD);
        Reply iluma = new Reply();
        // The set names the device features; for ILUMA the bundle holds ART-001 and ART-002, in
        // that order.
        ContentBundle bundle = gson.fromJson(send(new HomePageContentRequest(Set.of("ILUMA"), iluma), iluma).body, ContentBundle.class);
        List<String> ids = new ArrayList<>();
        for (ContentItem item : bundle.getContent()) {
            ids.add(item.getEntityId());
        }
        assertEquals(List.of("ART-001", "ART-002"), ids);
        Reply originals = new Reply();
        // A different feature set gives a different item count, which shows the content follows
        // the set that was sent.
        ContentBundle other = gson.fromJson(send(new HomePageContentRequest(Set.of("ORIGINALS"), originals), originals).body, ContentBundle.class);
        assertEquals(1, other.getContent().size());

        Reply published = new Reply();
        assertEquals(200, send(new ConsumerContentRequest("Article", "ART-002", published), published).code);
        Reply unpublished = new Reply();
        // ART-003 is not published, so looking it up answers 404 in the same way as an item that
        // does not exist.
        assertEquals(404, send(new ConsumerContentRequest("Article", "ART-003", unpublished), unpublished).code);

        Reply contests = new Reply();
        // The answer is one object of named groups: current, upcoming, newWinners and popular are
        // arrays, and recent is a single contest object.
        JsonObject group = obj(send(new ContestListRequest(contests), contests).json());
        assertEquals(2, group.getAsJsonArray("current").size());
        assertEquals("CT-3", obj(group.getAsJsonArray("upcoming").get(0)).get("ContestId").getAsString());
        assertEquals("CT-4", obj(group.getAsJsonArray("newWinners").get(0)).get("ContestId").getAsString());
        assertEquals("CT-2", obj(group.getAsJsonArray("popular").get(0)).get("ContestId").getAsString());
        // CT-2 is both first in popular and the recent contest.
        assertEquals("CT-2", obj(group.get("recent")).get("ContestId").getAsString());
    }
}
