/*
 * Builds request URLs for the YouTube Data API v3, each tied to one fixed channel ID: video
 * searches, the channel's playlists and the items of one playlist. getUrl turns the two reserved
 * query strings into channel-wide sorted searches with no search term, encodes any other query,
 * and passes it to generateUrl. The playlist methods append their parameters directly to the base
 * URLs. Every URL ends with the key parameter, and the methods share only constants.
 */
package com.telbevan.movie.util;

import android.net.Uri;

public class YouTubeChannelUrl {

    private static final String BASE_PLAYLIST_URL = "https://www.googleapis.com/youtube/v3/playlists?part=snippet";

    private static final String BASE_PLAYLIST_ITEM_URL = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet";

    private static final String API_KEY = "YOUR_API_KEY";

    enum SortOrder {
        viewCount, rating, date, relevance
    }

    public static String getUrl(String query, String publishedAfter, String maxResults) {
        // A null query yields null rather than a URL, so callers must check the result.
        if (query == null) return null;
        if (query.equals("Popular+FameyeMusicVideo")) {
            // "Popular+FameyeMusicVideo" lists the channel's videos by view count, and
            // "Recent+FameyeMusicVideo" lists them by date, with no q term.
            return generateUrl(null, null, false, maxResults, SortOrder.viewCount, null);
        } else if (query.equals("Recent+FameyeMusicVideo")) {
            return generateUrl(null, publishedAfter, false, maxResults, SortOrder.date, null);
        }
        return generateUrl(getFormattedStringQuery(query), publishedAfter, false,
                maxResults, SortOrder.relevance, null);
    }

    public static String getPlaylistUrl(String maxResults) {
        // maxResults is appended as given, with no encoding or range check.
        String maxResultsQuery = "&maxResults=" + maxResults;
        String channelId = "UCSWqfN3hLOlZwaKDBiD0mKw";
        String channelQuery = "&channelId=" + channelId;
        return BASE_PLAYLIST_URL + channelQuery + maxResultsQuery + "&key=" + API_KEY;
    }

    public static String getPlaylistItemsUrl(String playlistId) {
        String playlistQuery = "&playlistId=" + playlistId;
        // The page size is fixed at 50 whatever the caller wants.
        String maxResultsQuery = "&maxResults=" + 50;
        return BASE_PLAYLIST_ITEM_URL + playlistQuery + maxResultsQuery + "&key=" + API_KEY;
    }

    // publishedAfter, hqOnly and maxResults are not used in channel searches
    private static String generateUrl(String q, String publishedAfter,
                                      boolean hqOnly, String maxResults, SortOrder order, SortOrder order2) {
        String channelId = "UCSWqfN3hLOlZwaKDBiD0mKw";
        // A null q drops the q parameter entirely, so the search returns the channel's videos
        // unfiltered.
        String query = q == null ? "" : "&q=" + q;
        String resultSortOrder = order == null ? "" : "&order=" + order.name();
        // order2 adds a second order parameter only when non-null; every caller here passes null.
        String secondSortOrder = order2 == null ? "" : "&order=" + order2.name();
        return "https://www.googleapis.com/youtube/v3/search" +
                "?part=snippet" +
                query +
                "&type=video" +
                "&channelId=" + channelId +
                resultSortOrder +
                secondSortOrder +
                "&key=" + API_KEY;
    }

    private static String getFormattedStringQuery(String input) {
        if (input == null) return null;
        // Trims the ends, then turns each remaining space into '+' and percent-encodes other
        // reserved characters. For example, " cat  video " becomes "cat++video".
        return Uri.encode(input.trim(), " ").replace(" ", "+");
    }

}
