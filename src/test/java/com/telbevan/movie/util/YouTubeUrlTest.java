/*
 * Checks the general search URL and the video-details URL. Free-text queries are trimmed and
 * form-encoded, and the two channel tokens turn into a fixed FameyeMusicVideo query with their own
 * ordering. The details URL joins video ids in list order. Robolectric is needed because the
 * details builder writes to the Android log, which ShadowLog captures for inspection.
 */
package com.telbevan.movie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telbevan.movie.data.YouTubeVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YouTubeUrlTest {

    private static final String SEARCH = "https://www.googleapis.com/youtube/v3/search?part=snippet";

    /**
     * Builds a video with only its id set, which is the one field YouTubeVideo has.
     */
    private static YouTubeVideo video(String id) {
        YouTubeVideo video = new YouTubeVideo();
        video.setVideoId(id);
        return video;
    }

    @Test
    public void searchUrlFormatsQueryAndAsksForLongVideos() {
        // Optional parameters follow a fixed order, maxResults and then publishedAfter, and each
        // appears only when given.
        assertEquals(SEARCH + "&q=cat++video&type=video&videoDuration=long&order=relevance"
                        + "&maxResults=10&publishedAfter=2020-01-01T00:00:00Z&key=YOUR_API_KEY",
                YouTubeUrl.getUrl(" cat  video ", "2020-01-01T00:00:00Z", "10"));
        // With a null date and a null count, both parameters are left out entirely.
        assertEquals(SEARCH + "&q=cat&type=video&videoDuration=long&order=relevance&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("cat", null, null));
        assertEquals(SEARCH + "&q=R%26B+%231+100%25&type=video&videoDuration=long&order=relevance&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("R&B #1 100%", null, null));
        // A null query gives null even when the date and the count are present.
        assertNull(YouTubeUrl.getUrl(null, "2020-01-01T00:00:00Z", "10"));
    }

    @Test
    public void tokensSearchForFameyeMusicVideo() {
        // The popular token searches by relevance and drops the date but keeps maxResults, while
        // the recent token orders by date and keeps both.
        assertEquals(SEARCH + "&q=FameyeMusicVideo&type=video&videoDuration=long&order=relevance"
                        + "&maxResults=5&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("Popular+FameyeMusicVideo", "2020-01-01T00:00:00Z", "5"));
        assertEquals(SEARCH + "&q=FameyeMusicVideo&type=video&videoDuration=long&order=date"
                        + "&maxResults=5&publishedAfter=2020-01-01T00:00:00Z&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("Recent+FameyeMusicVideo", "2020-01-01T00:00:00Z", "5"));
    }

    @Test
    public void videoDetailsUrlListsIdsInOrderAndHidesKeyInLog() {
        // Every id is followed by a comma, the last one included, and the ids keep list order
        // b2,a1 rather than being sorted.
        String url = "https://www.googleapis.com/youtube/v3/videos?id=b2,a1,"
                + "&part=snippet,contentDetails,statistics&key=";
        assertEquals(url + "YOUR_API_KEY", YouTubeUrl.getUrl(Arrays.asList(video("b2"), video("a1"))));
        // The first YouTubeApp log entry is the same URL with the key replaced by ***.
        assertEquals("getUrl " + url + "***", ShadowLog.getLogsForTag("YouTubeApp").get(0).msg);
    }

    @Test
    public void nullOrEmptyVideoListGivesNull() {
        // Both a null list and an empty list give null, so no request for zero ids is built.
        assertNull(YouTubeUrl.getUrl((List<YouTubeVideo>) null));
        assertNull(YouTubeUrl.getUrl(Collections.<YouTubeVideo>emptyList()));
    }

}
