/*
 * Holds one catalogue background as Gson builds it from the server's JSON, where only the two URLs
 * have getters.
 */
package com.prof.thumbnailmaker.model;

/**
 * One background of the catalogue; the field names are the JSON keys of the server's answer.
 */
public class BackgroundImage {

    private int id;
    private String thumb_url;
    private String image_url;
    private String cat_name;

    /**
     * Lets code build an entry by hand, while Gson fills the fields directly when it parses.
     */
    public BackgroundImage(int id, String thumb_url, String image_url, String cat_name) {
        this.id = id;
        this.thumb_url = thumb_url;
        this.image_url = image_url;
        this.cat_name = cat_name;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getImage_url() {
        return image_url;
    }
}
