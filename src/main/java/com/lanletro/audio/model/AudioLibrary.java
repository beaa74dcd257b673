/*
 * Keeps an in-memory catalogue of audio items keyed by media id, held twice: the AudioInfo objects
 * as given and a MediaMetadataCompat built from each. updateAudioInfos replaces both maps from one
 * list, and the getters then read them by id, as a copied list in insertion order, or as a freshly
 * shuffled copy. One shared instance is reached through getInstance.
 */
package com.lanletro.audio.model;

import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class AudioLibrary {
    /**
     * The holder class is loaded, and the single instance created, only when getInstance first
     * runs.
     */
    private static class SingletonHolder{
        private static final AudioLibrary INSTANCE = new AudioLibrary();
    }
    public static AudioLibrary getInstance(){
        return SingletonHolder.INSTANCE;
    }

    private LinkedHashMap<String, AudioInfo> infoById = new LinkedHashMap<>();

    private LinkedHashMap<String, MediaMetadataCompat> metadataById = new LinkedHashMap<>();


    private AudioLibrary(){}

    /**
     * Both maps are rebuilt from the same list, so they hold the same ids in the same order. With
     * a repeated id the last entry's value wins but keeps the first one's position: for ids a, b,
     * a the order is a, b, holding the second a. A null entry throws partway, leaving infoById
     * partly refilled and metadataById as before.
     */
    public synchronized void updateAudioInfos(List<AudioInfo> values){
        infoById.clear();
        for (AudioInfo info : values) {
            infoById.put(info.mediaId,info);
        }
        metadataById = buildMetadataMap(values);
    }

    public AudioInfo getAudioInfo(String id) {
        if (infoById.containsKey(id)) {
            return infoById.get(id);
        }
        return null;
    }

    public List<MediaMetadataCompat> getAllMetadata(){
        List<MediaMetadataCompat> metadatas = new ArrayList<>(metadataById.values());
        return metadatas;
    }

    public Iterable<MediaMetadataCompat> getShuffledMetadata() {
        List<MediaMetadataCompat> shuffled = new ArrayList<>(metadataById.size());
        shuffled.addAll(metadataById.values());
        Collections.shuffle(shuffled);
        return shuffled;
    }


    public MediaMetadataCompat getMetadata(String mediaID) {
        if (metadataById.containsKey(mediaID)) {
            return metadataById.get(mediaID);
        }
        return null;
    }


    private static synchronized LinkedHashMap<String,MediaMetadataCompat> buildMetadataMap(List<AudioInfo> values) {
        LinkedHashMap<String,MediaMetadataCompat> map = new LinkedHashMap<>();
        for (AudioInfo info : values) {
            MediaMetadataCompat compat = toMediaMetadata(info);
            map.put(info.mediaId, compat);
        }
        return map;
    }

    private static synchronized MediaMetadataCompat toMediaMetadata(AudioInfo item) {
        String title = item.title;
        String albumArtUrl = item.albumArtUri;
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, item.mediaUri);
        // A duration equal to -1 leaves the duration key out of the metadata; an empty or null
        // title or art URI is likewise skipped.
        if (item.duration != -1L) {
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, item.duration);
        }
        if (!TextUtils.isEmpty(albumArtUrl)) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, albumArtUrl);
        }
        if (!TextUtils.isEmpty(title)) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title);
        }
        return builder.build();
    }
}
