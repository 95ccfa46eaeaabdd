package com.belrilin.health.net;

import com.belrilin.health.utils.APIServer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each subclass instance builds its own Retrofit client with a fixed base URL and a 50-second
 * connect timeout; the static instance field is never assigned here.
 */
public abstract class BasePresenter<T> {
    // 超时时间 S
    private static final int DEFAULT_TIMEOUT = 50;
    public final Retrofit mRetrofit;
    public final APIServer mApiServer;
    private static BasePresenter instance;

    public BasePresenter(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.health-app.example")
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);
    }
    protected abstract void onSuccess();
    protected abstract void bodyNull();

    /**
     * A response with a null body, or a failed call (network error, timeout), goes to bodyNull(),
     * any other response to onSuccess(). Retrofit gives a null body for non-2xx responses. Neither
     * hook receives the body or the call.
     */
    Callback<T> mCall = new Callback<T>() {
        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if(response.body() != null){
                onSuccess();
            } else {
                bodyNull();
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            bodyNull();
        }
    };

}
