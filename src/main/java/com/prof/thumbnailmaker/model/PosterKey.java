/*
 * Carries the key string that getCatalogue passes on to the background_full request.
 */
package com.prof.thumbnailmaker.model;

/**
 * The key that the server hands out for the catalogue request.
 */
public class PosterKey {

    private String key;

    public String getKey() {
        return key;
    }
}
