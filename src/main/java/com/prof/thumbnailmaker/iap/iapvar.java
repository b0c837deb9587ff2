/*
 * Holds two global purchase flags that any class can read or set statically.
 */
package com.prof.thumbnailmaker.iap;

/**
 * Purchase flags. Nothing here sells, so they stay false unless a test sets them.
 */
public class iapvar {

    public static boolean allproduct_v1 = false;
    public static boolean allproduct_offer_v1 = false;
}
