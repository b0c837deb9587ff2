/*
 * Holds one catalogue category with its id, name and backgrounds. PosterCatActivity matches
 * categories by id, and SelectOtherBGActivity joins all their lists into one.
 */
package com.prof.thumbnailmaker.model;

import java.util.ArrayList;

/**
 * One category of the catalogue with its backgrounds; the field names are the JSON keys.
 */
public class MainBG {

    private int category_id;
    private String category_name;
    private ArrayList<BackgroundImage> category_list;

    public MainBG(int category_id, String category_name, ArrayList<BackgroundImage> category_list) {
        this.category_id = category_id;
        this.category_name = category_name;
        this.category_list = category_list;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    /**
     * Returns the stored list itself, so PosterCatActivity hands this same list to
     * FragmentBackImage.
     */
    public ArrayList<BackgroundImage> getCategory_list() {
        return category_list;
    }
}
