/*
 * Wraps image bytes in a Serializable object so ObjectOutputStream can write them as one object.
 */
package com.prof.thumbnailmaker.postermaker.create;

import java.io.Serializable;

/**
 * A picture's encoded bytes, as a "raw" thumbnail file holds them through ObjectOutputStream.
 */
public class BitmapDataObject implements Serializable {

    public byte[] imageByteArray;
}
