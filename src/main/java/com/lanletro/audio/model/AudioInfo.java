package com.lanletro.audio.model;

/**
 * One playable audio entry. Callers fill id, title and url; mediaId and mediaUri default to them
 * when AudioController plays the list.
 */
public class AudioInfo {
    public String mediaId;
    public String id;
    public String title;
    public String url;
    public String albumArtUri;
    public String mediaUri;
    /**
     * Milliseconds; -1 when unknown.
     */
    public long duration = -1L;
}
