/*
 * Builds the Retrofit client for the catalogue server and chains its two requests: getPosterKey
 * first, then getBackgroundFull with the returned key, both with app id 1. Callers receive only
 * the second request's outcome. If the key request fails or returns no body, their callback is
 * never called.
 */
package com.prof.thumbnailmaker.postermaker.callApi;

import android.util.Log;

import com.prof.thumbnailmaker.model.PosterBG;
import com.prof.thumbnailmaker.model.PosterKey;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The catalogue server, on this machine (stubs/server); a test points it at its own port.
     */
    public static String BASE_URL = "http://localhost:8080/";

    /**
     * Builds a new Retrofit instance on every call and reads BASE_URL at that moment, so a change
     * to BASE_URL takes effect on the next request; Gson turns the JSON bodies into the model
     * classes.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Asks for a key and then for the catalogue with it, as SelectBGActivity does; callback gets
     * the catalogue's answer. A key that does not come is only logged.
     */
    public static void getCatalogue(final Callback<PosterBG> callback) {
        final ApiInterface apiService = getClient().create(ApiInterface.class);
        apiService.getPosterKey(1).enqueue(new Callback<PosterKey>() {
            @Override
            public void onResponse(Call<PosterKey> call, Response<PosterKey> response) {
                // A response with no body, such as an error status, stops the chain here without
                // logging and without calling callback.
                if (response.body() != null) {
                    // Retrofit runs the request in the background and delivers callback's methods
                    // on Android's main thread, so callers may touch views there.
                    apiService.getBackgroundFull(response.body().getKey(), 1).enqueue(callback);
                }
            }

            @Override
            public void onFailure(Call<PosterKey> call, Throwable t) {
                Log.e("onFailure getCatalogue", "=====" + t.getMessage());
            }
        });
    }
}
