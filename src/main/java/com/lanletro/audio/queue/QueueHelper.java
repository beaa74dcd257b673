/*
 * Static helpers that turn AudioLibrary metadata into media session queue items and search those
 * items. Both builders go through buildQueue, which assigns queue ids 0, 1, 2 and so on in list
 * order. queueAll starts from the library's shuffled metadata and queueFromPlaylist from its full
 * metadata list.
 */
package com.lanletro.audio.queue;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.lanletro.audio.model.AudioLibrary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QueueHelper {

    public static List<MediaSessionCompat.QueueItem> queueFromPlaylist(AudioLibrary list) {
        List<MediaMetadataCompat> tracks = list.getAllMetadata();
        return buildQueue(tracks);
    }

    /**
     * Linear search that returns the position of the first match, or -1 when none matches. mediaId
     * must be non-null because equals is called on it.
     */
    public static int indexOfMediaId(Iterable<MediaSessionCompat.QueueItem> queueItems, String mediaId) {
        int index = 0;

        for (MediaSessionCompat.QueueItem item : queueItems) {
            if (mediaId.equals(item.getDescription().getMediaId())) {
                return index;
            }

            ++index;
        }

        return -1;
    }

    private static List<MediaSessionCompat.QueueItem> buildQueue(List<MediaMetadataCompat> playlist) {
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();

        int count = 0;

        for (Iterator<MediaMetadataCompat> e = playlist.iterator(); e.hasNext(); ++count) {
            MediaMetadataCompat metadata = e.next();

            // Each track is rebuilt from its metadata with the media id written in explicitly, and
            // the queue item takes its description from this copy.
            MediaMetadataCompat trackCopy = (new android.support.v4.media.MediaMetadataCompat.Builder(metadata))
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, metadata.getDescription().getMediaId()).build();
            MediaSessionCompat.QueueItem item =
                    new MediaSessionCompat.QueueItem(trackCopy.getDescription(), (long) count);
            queue.add(item);
        }

        return queue;
    }

    public static List<MediaSessionCompat.QueueItem> queueAll(AudioLibrary library) {
        List<MediaMetadataCompat> list = new ArrayList<>();
        for (MediaMetadataCompat t : library.getShuffledMetadata()) {
            list.add(t);
        }

        return buildQueue(list);
    }

    public static boolean isValidIndex(int currentIndex, List<MediaSessionCompat.QueueItem> queueItems) {
        // A null list or an out-of-range index counts as invalid.
        return queueItems != null && currentIndex >= 0 && currentIndex < queueItems.size();
    }
}
