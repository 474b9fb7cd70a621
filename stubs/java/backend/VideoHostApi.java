// Stand-in for the video host (https://<account>.23video.com, http://report.23video.com), which
// can't be had: its photos (videos) seeded from stubs/backend-data.json ("videoHost"), each with its
// token, video file and subtitles by locale; it answers the subtitle list and the subtitle files
// (SubtitleListWebService, SubtitleLoader), serves the video file and records the view reports
// (Video23ReportRequest) per photo.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendState.arr;
import static backend.BackendState.obj;
import static backend.BackendState.str;

public class VideoHostApi extends Api {

    /** A video of the host: its id, token, file in the media folder and subtitles (SRT) by locale. */
    static final class Photo {
        final String photoId;
        final String token;
        final String video;
        final Map<String, String> subtitles = new LinkedHashMap<>();
        final List<JsonObject> reports = new ArrayList<>();

        Photo(JsonObject seed) {
            photoId = str(seed, "photoId");
            token = str(seed, "token");
            video = str(seed, "video");
            for (Map.Entry<String, JsonElement> e : obj(seed, "subtitles").entrySet()) {
                subtitles.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    private final Map<String, Photo> photos = new LinkedHashMap<>();

    VideoHostApi(BackendState state) {
        super(state);
        for (JsonElement e : arr(obj(state.seed, "videoHost"), "photos")) {
            Photo photo = new Photo(e.getAsJsonObject());
            photos.put(photo.photoId, photo);
        }
    }

    @Override
    void register(BackendServer server) {
        server.videoRoute("GET", "api/photo/subtitle/list", this::subtitleList);
        server.videoRoute("GET", "api/photo/subtitle/data", this::subtitleData);
        server.videoRoute("GET", "api/analytics/report/batch", this::reportBatch);
        server.videoRoute("GET", "{tree}/{photoId}/{token}/{format}/{file}", this::videoFile);
    }

    /** The view reports the host has recorded for the photo, oldest first. */
    public synchronized List<JsonObject> reports(String photoId) {
        Photo photo = photos.get(photoId);
        return photo == null ? new ArrayList<>() : new ArrayList<>(photo.reports);
    }

    /** The photo of the id when the token is its own: 403 otherwise. */
    private Photo photo(String photoId, String token) {
        Photo photo = photoId == null ? null : photos.get(photoId);
        if (photo == null || !photo.token.equals(token)) {
            throw new ApiError(403, "Unknown photo or token");
        }
        return photo;
    }

    /**
     * The photo's subtitles, one entry a locale: its locale ("a") and the path of its file on the
     * host ("b"), the fields SubtitleFile reads.
     */
    private synchronized Reply subtitleList(Call call) {
        Photo photo = photo(call.param("photo_id"), call.param("token"));
        JsonArray list = new JsonArray();
        for (String locale : photo.subtitles.keySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("a", locale);
            entry.addProperty("b", "/api/photo/subtitle/data?photo_id=" + photo.photoId + "&token="
                    + URLEncoder.encode(photo.token, StandardCharsets.UTF_8) + "&locale=" + locale + "&subtitle_format=srt");
            list.add(entry);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.add("subtitles", list);
        return Reply.ok(body);
    }

    private synchronized Reply subtitleData(Call call) {
        Photo photo = photo(call.param("photo_id"), call.param("token"));
        String srt = photo.subtitles.get(call.param("locale"));
        if (srt == null) {
            throw new ApiError(404, "No subtitles in " + call.param("locale"));
        }
        return new Reply(200, "application/x-subrip; charset=utf-8", srt.getBytes(StandardCharsets.UTF_8));
    }

    /** The events of one batch ("data", a JSON array), each recorded with its photo. */
    private synchronized Reply reportBatch(Call call) {
        String data = call.param("data");
        if (data == null) {
            throw new ApiError(400, "No data");
        }
        JsonArray events;
        try {
            events = JsonParser.parseString(data).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(400, "Malformed data");
        }
        for (JsonElement e : events) {
            JsonObject event = e.getAsJsonObject();
            photo(str(event, "photo_id"), str(event, "token")).reports.add(event);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.addProperty("count", events.size());
        return Reply.ok(body);
    }

    private synchronized Reply videoFile(Call call) {
        Photo photo = photo(call.var("photoId"), call.var("token"));
        File file = new File(state.mediaDir, photo.video);
        try {
            return new Reply(200, "video/mp4", Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throw new ApiError(404, "No video file: " + photo.video);
        }
    }
}
