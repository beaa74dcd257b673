/*
 * Holds an ordered list of session queue items built from AudioLibrary and an index into it, and
 * reports each change to a PlayQueueListener. loadLibrary queues the shuffled library from its
 * start. playFrom rebuilds the queue from the full library and positions it at the requested id.
 * After either one, notifyCurrent reports the current track's metadata or that the queue is empty.
 */
package com.lanletro.audio.queue;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;

import com.lanletro.audio.model.AudioLibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayQueue {

    private Context context;
    private AudioLibrary library;
    private PlayQueueListener listener;
    private List<QueueItem> queueItems;
    /**
     * May point past the end after an empty queue is set; currentItem checks the range before use.
     */
    private int currentIndex;

    public PlayQueue(Context context, @NonNull AudioLibrary library, @NonNull PlayQueueListener listener) {
        this.context = context;
        this.library = library;
        this.listener = listener;
        queueItems = Collections.synchronizedList(new ArrayList<QueueItem>());
        currentIndex = 0;
    }

    // Whether the given media id is the item at the current queue position.
    public boolean isCurrent(@NonNull String mediaId) {
        QueueItem currentMusic = currentItem();
        if (currentMusic == null) {
            return false;
        }
        return mediaId.equals(currentMusic.getDescription().getMediaId());
    }

    private void setIndex(int index) {
        // Out-of-range values are ignored, including -1 from a failed lookup, so the index stays
        // put and the listener hears nothing.
        if (index >= 0 && index < queueItems.size()) {
            currentIndex = index;
            listener.onIndexChanged(currentIndex);
        }
    }

    public boolean skipTo(String mediaId) {
        int index = QueueHelper.indexOfMediaId(queueItems, mediaId);
        setIndex(index);
        return index >= 0;
    }

    public void loadLibrary() {
        setQueue(QueueHelper.queueAll(library));
        notifyCurrent();
    }

    /**
     * When the id is already current, skipTo finds it and re-announces the index without
     * rebuilding the queue. Any other id rebuilds the queue from the library and starts at that
     * id.
     */
    public void playFrom(String mediaId) {
        if (isCurrent(mediaId)) {
            if (!skipTo(mediaId)) {
                setQueue(QueueHelper.queueFromPlaylist(library), mediaId);
            }
        } else {
            setQueue(QueueHelper.queueFromPlaylist(library), mediaId);
        }
        notifyCurrent();
    }

    public QueueItem currentItem() {
        if (!QueueHelper.isValidIndex(currentIndex, queueItems)) {
            return null;
        }
        return queueItems.get(currentIndex);
    }

    protected void setQueue(List<QueueItem> list) {
        setQueue(list, null);
    }

    protected void setQueue(List<QueueItem> list, String startAtMediaId) {
        queueItems = list;
        int position = startAtMediaId != null ?
                QueueHelper.indexOfMediaId(queueItems, startAtMediaId) : 0;
        // An unknown id gives -1, so playback starts at 0; with no start id it is also 0.
        currentIndex = Math.max(position, 0);
        listener.onQueueChanged(list);
    }

    public void notifyCurrent() {
        QueueItem item = currentItem();
        if (item == null) {
            listener.onQueueEmpty();
            return;
        }
        String mediaId = item.getDescription().getMediaId();
        MediaMetadataCompat track = library.getMetadata(mediaId);
        if (track == null) {
            // Throws when the library has no metadata for the queued id, instead of reporting a
            // track.
            throw new IllegalArgumentException("Invalid musicId " + mediaId);
        }
        listener.onTrackChanged(track);
    }

    public interface PlayQueueListener {
        void onQueueEmpty();

        void onQueueChanged(List<QueueItem> list);

        void onTrackChanged(MediaMetadataCompat metadata);

        void onIndexChanged(int index);
    }


}
