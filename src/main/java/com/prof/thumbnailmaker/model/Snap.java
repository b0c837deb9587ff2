/*
 * Bundles a row title and its backgrounds for SnapAdapter, which reads only those two; the
 * constructor stores gravity, but gravity has no getter.
 */
package com.prof.thumbnailmaker.model;

import java.util.ArrayList;

/**
 * One row of SnapAdapter: a category's name and its backgrounds.
 */
public class Snap {

    private int gravity;
    private String text;
    private ArrayList<BackgroundImage> backgroundImages;

    public Snap(int gravity, String text, ArrayList<BackgroundImage> backgroundImages) {
        this.gravity = gravity;
        this.text = text;
        this.backgroundImages = backgroundImages;
    }

    public String getText() {
        return text;
    }

    public ArrayList<BackgroundImage> getBackgroundImages() {
        return backgroundImages;
    }
}
