/*
 * Pins the exact URLs that the channel helpers build. Searches are limited to one channel and
 * ranked by views, by date or by relevance, depending on the query. Playlist requests carry the
 * channel or playlist id and a result count.
 */
package com.telbevan.movie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class YouTubeChannelUrlTest {

    private static final String SEARCH = "https://www.googleapis.com/youtube/v3/search?part=snippet";
    /**
     * Shared tail that every channel search carries after any q parameter; each test appends the
     * order and key.
     */
    private static final String CHANNEL = "&type=video&channelId=UCSWqfN3hLOlZwaKDBiD0mKw";

    @Test
    public void tokensRankWholeChannelWithoutQuery() {
        // The popular token maps to viewCount and adds no q, publishedAfter or maxResults, so the
        // date and the count of 5 are dropped.
        assertEquals(SEARCH + CHANNEL + "&order=viewCount&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl("Popular+FameyeMusicVideo", "2020-01-01T00:00:00Z", "5"));
        assertEquals(SEARCH + CHANNEL + "&order=date&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl("Recent+FameyeMusicVideo", "2020-01-01T00:00:00Z", "5"));
    }

    @Test
    public void otherQueryIsFormattedRelevanceSearchInChannel() {
        // Surrounding spaces are trimmed and each inner space becomes a plus, so the two inner
        // spaces give two pluses.
        assertEquals(SEARCH + "&q=cat++video" + CHANNEL + "&order=relevance&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl(" cat  video ", null, "5"));
        // Reserved characters are percent-encoded: & gives %26, # gives %23, % gives %25.
        assertEquals(SEARCH + "&q=R%26B+%231+100%25" + CHANNEL + "&order=relevance&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl("R&B #1 100%", null, "5"));
        assertNull(YouTubeChannelUrl.getUrl(null, null, "5"));
    }

    @Test
    public void playlistUrlAsksForChannelPlaylists() {
        assertEquals("https://www.googleapis.com/youtube/v3/playlists?part=snippet"
                        + "&channelId=UCSWqfN3hLOlZwaKDBiD0mKw&maxResults=20&key=YOUR_API_KEY",
                YouTubeChannelUrl.getPlaylistUrl("20"));
    }

    @Test
    public void playlistItemsUrlAsksForFiftyItems() {
        // The count is fixed at 50 here, unlike the playlists call, which takes its count as an
        // argument.
        assertEquals("https://www.googleapis.com/youtube/v3/playlistItems?part=snippet"
                        + "&playlistId=PL123&maxResults=50&key=YOUR_API_KEY",
                YouTubeChannelUrl.getPlaylistItemsUrl("PL123"));
    }

}
