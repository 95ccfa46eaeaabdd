/*
 * Wraps one Retrofit service for the app's REST endpoints behind a lazily created singleton. Each
 * public method asks the APIServer proxy for a typed Call and enqueues it, so the request runs on
 * Retrofit's background executor and the listener receives the result. The same Call is handed
 * back so the caller can cancel it. The Retrofit instance and service live in static fields that
 * only the private constructor writes, so they exist once getInstance() has run.
 */
package com.belrilin.health.net;

import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.GraftingsBean;
import com.belrilin.health.bean.MeMessageResponse;
import com.belrilin.health.bean.TerritoryBean;
import com.belrilin.health.bean.TopicsResponse;
import com.belrilin.health.bean.request.CheckUploadRequest;
import com.belrilin.health.bean.request.UseDrugRequest;
import com.belrilin.health.bean.response.GetMedicareResponse;
import com.belrilin.health.bean.response.HospitalDetailsResponse;
import com.belrilin.health.bean.response.MyFavoriteResponse;
import com.belrilin.health.bean.response.UseAllDrugresponse;
import com.belrilin.health.utils.APIServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NormalRequestData {

    /**
     * No client() is set on the builder, so Retrofit creates its own default OkHttpClient with
     * default timeouts.
     */
    private static Retrofit mRetrofit;
    private static APIServer mApiServer;

    private static volatile NormalRequestData instance;

    private NormalRequestData() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.health-app.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads that both saw null from
     * creating two instances. The lock is the RxRequestData class object, so it is shared with any
     * other code that synchronizes on that class.
     */
    public static NormalRequestData getInstance() {
        if (instance == null) {
            synchronized (RxRequestData.class) {
                if (instance == null) {
                    instance = new NormalRequestData();
                }
            }
        }
        return instance;
    }

    /**
     * Every method below follows this pattern: the request is already in flight when the Call is
     * returned, so calling enqueue or execute on it again throws; use cancel() to stop it or
     * clone() to repeat it.
     */
    public Call topicAll(String token, int page, int size, Callback<TopicsResponse> listener) {
        Call<TopicsResponse> topicsResponseCall = mApiServer.topicsAll(token, page, size);
        topicsResponseCall.enqueue(listener);
        return topicsResponseCall;
    }

    public Call getMyFavorite(String token, int pageSize, int startAt, Callback<MyFavoriteResponse> listener) {
        Call<MyFavoriteResponse> myFavorite = mApiServer.myFavorite(token, pageSize, startAt);
        myFavorite.enqueue(listener);
        return myFavorite;
    }

    public Call getMe(String token, Callback<MeMessageResponse> listener) {
        Call<MeMessageResponse> me = mApiServer.getMe(token);
        me.enqueue(listener);
        return me;
    }


    public Call getMedicare(String token, int user_id, Callback<GetMedicareResponse> listener) {
        Call<GetMedicareResponse> medicare = mApiServer.getMedicare(token, user_id);
        medicare.enqueue(listener);
        return medicare;
    }

    public Call postReports(String token, CheckUploadRequest checkUploadRequest, Callback<BaseResponse> listener) {
        Call<BaseResponse> report = mApiServer.report(token, checkUploadRequest);
        report.enqueue(listener);
        return report;
    }

    public Call upLoadUseDrug(String token, UseDrugRequest useDrugRequest, Callback<BaseResponse> listener) {
        Call<BaseResponse> upLoadUseDrug = mApiServer.upLoadUseDrug(token, useDrugRequest);
        upLoadUseDrug.enqueue(listener);
        return upLoadUseDrug;
    }

    /**
     * The sort argument is fixed to "startTime,desc", which asks for descending order by
     * startTime; only page and size come from the caller.
     */
    public Call<UseAllDrugresponse> getAllUseDrug(String token, int page, int size, Callback<UseAllDrugresponse> listener) {
        Call<UseAllDrugresponse> getAllUseDrug = mApiServer.useAllDrug(token, page, size,"startTime,desc");
        getAllUseDrug.enqueue(listener);
        return getAllUseDrug;
    }

    public Call getHospitalsDetails(String token, int id, Callback<HospitalDetailsResponse> listener) {
        Call<HospitalDetailsResponse> hospitalDetailsResponseCall = mApiServer.hospitalDetails(token, id);
        hospitalDetailsResponseCall.enqueue(listener);
        return hospitalDetailsResponseCall;
    }

    /**
     * Sends the same getMe request as getMe() above.
     */
    public Call getMeData(String token,  Callback<MeMessageResponse> listener) {
        Call<MeMessageResponse> hospitalDetailsResponseCall = mApiServer.getMe(token);
        hospitalDetailsResponseCall.enqueue(listener);
        return hospitalDetailsResponseCall;
    }

    public Call getTerrtory(Callback<TerritoryBean> listener) {
        Call<TerritoryBean> terrtory = mApiServer.getTerrtory();
        terrtory.enqueue(listener);
        return terrtory;
    }

    public Call getGraftings(Callback<GraftingsBean> listener) {
        Call<GraftingsBean> graftings = mApiServer.getGraftings();
        graftings.enqueue(listener);
        return graftings;
    }

}
