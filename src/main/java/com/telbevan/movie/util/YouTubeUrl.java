/*
 * Builds YouTube Data API v3 URLs that are not limited to a channel. getUrl(String, ...) produces
 * video searches for long videos, and getUrl(List) produces a videos lookup for the snippet,
 * contentDetails and statistics of the given videos. The search path maps the two reserved query
 * strings to fixed "FameyeMusicVideo" searches and encodes any other query. generateUrl then adds
 * only the optional parameters that are set. The lookup path collects IDs from YouTubeVideo
 * objects and logs the URL with the key masked.
 */
package com.telbevan.movie.util;

import android.net.Uri;
import android.util.Log;

import com.telbevan.movie.data.YouTubeVideo;

import java.util.ArrayList;
import java.util.List;

public class YouTubeUrl {

    private static final String API_KEY = "YOUR_API_KEY";

    enum SortOrder {
        viewCount, rating, date, relevance
    }

    public static String getUrl(String query, String publishedAfter, String maxResults) {
        if (query == null) return null;
        if (query.equals("Popular+FameyeMusicVideo")) {
            // Unlike the channel version, "Popular" sorts by relevance here; "Recent" sorts by
            // date and forwards publishedAfter.
            return generateUrl("FameyeMusicVideo", null, false, maxResults, SortOrder.relevance, null);
        } else if (query.equals("Recent+FameyeMusicVideo")) {
            return generateUrl("FameyeMusicVideo", publishedAfter, false, maxResults, SortOrder.date, null);
        }
        return generateUrl(getFormattedStringQuery(query), publishedAfter, false,
                maxResults, SortOrder.relevance, null);
    }

    public static String getUrl(List<YouTubeVideo> videoList) {
        // A null or empty list returns null, so no lookup URL is built without IDs.
        if (videoList == null || videoList.size() == 0) return null;
        List<String> videoIds = new ArrayList<>();
        for (YouTubeVideo video : videoList) {
            videoIds.add(video.getVideoId());
        }
        String idQuery = "?id=";
        for (String id : videoIds) {
            // Each ID is followed by a comma; for example, IDs a and b give "?id=a,b,".
            idQuery += id + ",";
        }
        String url = "https://www.googleapis.com/youtube/v3/videos" +
                idQuery +
                "&part=snippet,contentDetails,statistics" +
                "&key=" + API_KEY;
        // keep the API key out of the log
        Log.d("YouTubeApp", "getUrl " + url.replace(API_KEY, "***"));
        return url;
    }

    private static String generateUrl(String q, String publishedAfter,
                                      boolean hqOnly, String maxResults, SortOrder order, SortOrder order2) {
        // q is appended unchanged, so it must already be URL-safe; getUrl passes either a fixed
        // term or getFormattedStringQuery's output.
        String query = "&q=" + q;
        String videoDefinition = "";
        // Both callers pass false, so videoDefinition is never added in practice.
        if (hqOnly) {
            videoDefinition = "&videoDefinition=high";
        }
        String resultSortOrder = order == null ? "" : "&order=" + order.name();
        String secondSortOrder = order2 == null ? "" : "&order=" + order2.name();
        // Null maxResults or publishedAfter drops that parameter; the Popular search, for example,
        // has no publishedAfter.
        String maxResultsFormatted = maxResults == null ? "" : "&maxResults=" + maxResults;
        String publishedAfterFormatted = publishedAfter == null ? "" : "&publishedAfter=" + publishedAfter;
        return "https://www.googleapis.com/youtube/v3/search" +
                "?part=snippet" +
                query +
                "&type=video" +
                "&videoDuration=long" +
                videoDefinition +
                resultSortOrder +
                secondSortOrder +
                maxResultsFormatted +
                publishedAfterFormatted +
                "&key=" + API_KEY;
    }

    private static String getFormattedStringQuery(String input) {
        if (input == null) return null;
        // Spaces become '+' and other reserved characters are percent-encoded. For example,
        // " cat  video " becomes "cat++video".
        return Uri.encode(input.trim(), " ").replace(" ", "+");
    }

}
