/*
 * Root of the catalogue answer; Gson leaves thumbnail_bg null if the JSON lacks that key.
 */
package com.prof.thumbnailmaker.model;

import java.util.ArrayList;

/**
 * The catalogue as the server sends it.
 */
public class PosterBG {

    private ArrayList<MainBG> thumbnail_bg;

    public ArrayList<MainBG> getThumbnail_bg() {
        return thumbnail_bg;
    }
}
