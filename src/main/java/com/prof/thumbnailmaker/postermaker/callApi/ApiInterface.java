/*
 * Declares the two GET requests that Retrofit implements: poster_key with app_id, and
 * background_full with the key and app_id as query parameters, which answers with the catalogue.
 */
package com.prof.thumbnailmaker.postermaker.callApi;

import com.prof.thumbnailmaker.model.PosterBG;
import com.prof.thumbnailmaker.model.PosterKey;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The catalogue server: a key first, then the catalogue for that key.
 */
public interface ApiInterface {

    @GET("poster_key")
    Call<PosterKey> getPosterKey(@Query("app_id") int appId);

    @GET("background_full")
    Call<PosterBG> getBackgroundFull(@Query("key") String key, @Query("app_id") int appId);
}
