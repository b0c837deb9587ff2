/*
 * Holds one template row as DatabaseHandler reads it. RATIO is a width:height string such as 9:16,
 * which PosterActivity splits at the colon.
 */
package com.prof.thumbnailmaker.postermaker.create;

/**
 * One saved poster: its picture's file and the ratio that the editor reopens it at.
 */
public class TemplateInfo {

    private int TEMPLATE_ID;
    private String THUMB_URI;
    private String RATIO;

    public TemplateInfo(int TEMPLATE_ID, String THUMB_URI, String RATIO) {
        this.TEMPLATE_ID = TEMPLATE_ID;
        this.THUMB_URI = THUMB_URI;
        this.RATIO = RATIO;
    }

    public int getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public String getTHUMB_URI() {
        return THUMB_URI;
    }

    public String getRATIO() {
        return RATIO;
    }
}
