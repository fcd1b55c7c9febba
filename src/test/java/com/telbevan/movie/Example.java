/*
 * Prints one URL from each builder call instead of asserting anything: a ranked-token search, a
 * details request for two videos, a channel search, a channel playlist listing and one playlist's
 * items.
 */
package com.telbevan.movie;

import com.telbevan.movie.data.YouTubeVideo;
import com.telbevan.movie.util.YouTubeChannelUrl;
import com.telbevan.movie.util.YouTubeUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The example: Robolectric hosts the library and each of the five jobs prints its URL. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void printUrls() {
        // The details URL lists ids in the order given, so videoOne comes before videoTwo.
        YouTubeVideo first = new YouTubeVideo();
        first.setVideoId("videoOne");
        YouTubeVideo second = new YouTubeVideo();
        second.setVideoId("videoTwo");
        System.out.println(YouTubeUrl.getUrl("Recent+FameyeMusicVideo", "2024-01-01T00:00:00Z", "10"));
        System.out.println(YouTubeUrl.getUrl(Arrays.asList(first, second)));
        // The null date is accepted here because channel searches leave out both the date and the
        // count.
        System.out.println(YouTubeChannelUrl.getUrl("live concert", null, "10"));
        System.out.println(YouTubeChannelUrl.getPlaylistUrl("20"));
        System.out.println(YouTubeChannelUrl.getPlaylistItemsUrl("PLexample"));
    }

}
