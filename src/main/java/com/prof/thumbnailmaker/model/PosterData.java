/*
 * Pairs a category's id and name, which PosterCatActivity copies out of each MainBG so the filter
 * list can show names and report ids.
 */
package com.prof.thumbnailmaker.model;

/**
 * A category as SelectCatFilterAdapter lists it.
 */
public class PosterData {

    private int cat_id;
    private String cat_name;

    public PosterData(int cat_id, String cat_name) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
    }

    public int getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }
}
