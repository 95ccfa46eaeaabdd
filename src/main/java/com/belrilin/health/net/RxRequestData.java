// RxRequestData: singleton that builds APIServer Observables (RxJava 1) for the screens, subscribes
// on io, observes on the main thread and hands on the caller's Subscriber.
package com.belrilin.health.net;

import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.GraftingsBean;
import com.belrilin.health.bean.TopicsResponse;
import com.belrilin.health.bean.request.AddDailyIndicatorRequest;
import com.belrilin.health.bean.request.CollectArticleRequest;
import com.belrilin.health.bean.request.CollectIdeaRequest;
import com.belrilin.health.bean.request.CollectTopicRequest;
import com.belrilin.health.bean.request.ConsultationsRequest;
import com.belrilin.health.bean.request.FollowRequest;
import com.belrilin.health.bean.request.LikeRequest;
import com.belrilin.health.bean.request.LiverGraftingCheckRequest;
import com.belrilin.health.bean.request.LiverRandomVisitRequest;
import com.belrilin.health.bean.request.RenalCheckRequest;
import com.belrilin.health.bean.request.RenalRandomVisitRequest;
import com.belrilin.health.bean.request.SystemMessageRequest;
import com.belrilin.health.bean.request.UpdateCheckReportsRequest;
import com.belrilin.health.bean.request.UpdateLiverGraftingRequest;
import com.belrilin.health.bean.request.UpdateMeDataRequest;
import com.belrilin.health.bean.request.UpdateRenalCheckRequest;
import com.belrilin.health.bean.request.UpdateUseDrugRequest;
import com.belrilin.health.bean.response.AddDailyIndicatorResponse;
import com.belrilin.health.bean.response.AllDrugResponse;
import com.belrilin.health.bean.response.Announcements;
import com.belrilin.health.bean.response.DailyIndicatorBannerResponse;
import com.belrilin.health.bean.response.DescriptionsResponse;
import com.belrilin.health.bean.response.DoctorDetailsResponse;
import com.belrilin.health.bean.response.DoctorListResponse;
import com.belrilin.health.bean.response.FollowDoctorResponse;
import com.belrilin.health.bean.response.FollowResponse;
import com.belrilin.health.bean.response.FromReportResponse;
import com.belrilin.health.bean.response.HospitalAllResponse;
import com.belrilin.health.bean.response.KnowLedgesResponse;
import com.belrilin.health.bean.response.LikeResponse;
import com.belrilin.health.bean.response.LiverCheckFromIdResponse;
import com.belrilin.health.bean.response.LiverRandomVisitResponse;
import com.belrilin.health.bean.response.LungCheckRequest;
import com.belrilin.health.bean.response.LungGraftingCheckResponse;
import com.belrilin.health.bean.response.MessageHistoryResponse;
import com.belrilin.health.bean.response.MyBloodSuger;
import com.belrilin.health.bean.response.MyPressureResponse;
import com.belrilin.health.bean.response.MyRandomVisitListResponse;
import com.belrilin.health.bean.response.MyUrineResponse;
import com.belrilin.health.bean.response.OperationDTO;
import com.belrilin.health.bean.response.OpertionCheckResponse;
import com.belrilin.health.bean.response.OpertionForIdResponse;
import com.belrilin.health.bean.response.PharmacyResponse;
import com.belrilin.health.bean.response.PostFavoriteResponse;
import com.belrilin.health.bean.response.ReanlRandomVisitResponse;
import com.belrilin.health.bean.response.RenalCheckFromIdResponse;
import com.belrilin.health.bean.response.ReplyMeResponse;
import com.belrilin.health.bean.response.ReportsResponse;
import com.belrilin.health.bean.response.SpecialEventResponse;
import com.belrilin.health.bean.response.SpecialTargetResponse;
import com.belrilin.health.bean.response.SystemMessageDetails;
import com.belrilin.health.bean.response.SystemMessageResponse;
import com.belrilin.health.bean.response.TelConsultStateResponse;
import com.belrilin.health.bean.response.UpdateUseDrugResponse;
import com.belrilin.health.bean.response.UseDrugBannerResponse;
import com.belrilin.health.bean.response.UseDrugForIdResponse;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each public method asks mApiServer for a Retrofit Observable and passes it, with the caller's
 * Subscriber, to toSubscribe; the HTTP call runs only when that subscription is made. Wrappers add
 * nothing of their own except a few fixed arguments, noted where they occur, so the argument order
 * and response type of each follow APIServer. Because every wrapper is an instance method, callers
 * reach them through getInstance(), which also guarantees that mApiServer has been built.
 */
public class RxRequestData {

    // 分页列表的排序（调用方只传页码和条数）
    private static final String SORT_CREATED_DESC = "createdDate,desc";

    /**
     * Static, but written only by the private constructor; it is read just once, to create
     * mApiServer.
     */
    private static Retrofit mRetrofit;
    /**
     * The proxy every wrapper calls, so the client settings built in the constructor (Gson
     * converter, RxJava adapter, timeouts, interceptor) apply to all requests.
     */
    private static APIServer mApiServer;

    /**
     * volatile makes the constructor's writes to the two static fields visible to any thread that
     * reads a non-null instance without taking the lock.
     */
    private static volatile RxRequestData instance;

    private RxRequestData() {
        // Each of the three timeouts is 30 * 1000 ms, so a connect, read or write that stalls for
        // 30 s fails and reaches the subscriber as onError.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.health-app.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(new OkHttpClient.Builder()
                        .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                        .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                        .writeTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                        .addInterceptor(LogInterceptor())
                        .build())
                .build();
        // Built after the client, so every proxy method uses that client.
        mApiServer = mRetrofit.create(APIServer.class);
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building a Retrofit client.
     */
    public static RxRequestData getInstance() {
        if (instance == null) {
            synchronized (RxRequestData.class) {
                if (instance == null) {
                    instance = new RxRequestData();
                }
            }
        }
        return instance;
    }

    /**
     * Public and static, so other clients can reuse it. At Level.NONE the interceptor writes
     * nothing; a higher level would send each line to LogUtils.w with the tag okHttp3 and a "log:
     * " prefix.
     */
    public static Interceptor LogInterceptor() {
        return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.w("okHttp3","log: " + message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    /**
     * observeOn moves onNext, onError and onCompleted to the main thread, so subscribers may
     * update views directly. Any failure, including a timeout or a non-2xx reply that the RxJava
     * adapter turns into an HttpException, arrives in onError there. The Subscription that
     * subscribe returns is dropped, so a caller stops delivery, for example when a screen closes,
     * by calling unsubscribe() on its own Subscriber.
     */
    private static <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * acceptSuggest and the other id wrappers forward the id as given; no range check happens
     * here, so an id of 0 or -1 reaches the server unchanged.
     */
    public void acceptSuggest(String token, int id, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.acceptSuggest(token, id), subscriber);
    }

    public void addMessages(String token, SystemMessageRequest systemMessageRequest, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.addMessages(token, systemMessageRequest), subscriber);
    }

    /**
     * addSpecialEvent and updateSpecialEvent both send a SpecialEventResponse.Data as the body.
     */
    public void addSpecialEvent(String token, SpecialEventResponse.Data specialTarget, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.addSpecialEvent(token, specialTarget), subscriber);
    }

    /**
     * Takes the token alone, with no paging; myBloodSugar, myPressure and the other my* reads
     * follow the same shape.
     */
    public void bannerDailyIndicator(String token, Subscriber<DailyIndicatorBannerResponse> subscriber) {
        toSubscribe(mApiServer.bannerDailyIndicator(token), subscriber);
    }

    public void checkRecordForId(String token, int id, Subscriber<OpertionForIdResponse> subscriber) {
        toSubscribe(mApiServer.checkRecordForId(token, id), subscriber);
    }

    /**
     * graftingid goes after page and size, the order APIServer.classifyTopic expects; all three
     * are ints, so a swapped order still compiles and asks for the wrong data.
     */
    public void classifyTopic(String token, int page, int size, int graftingid, Subscriber<TopicsResponse> subscriber) {
        toSubscribe(mApiServer.classifyTopic(token, page, size, graftingid), subscriber);
    }

    /**
     * modelName is passed as a plain string; nothing here limits it to known values.
     */
    public void clearUnreadOfModel(String token, String modelName, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.clearUnreadOfModel(token, modelName), subscriber);
    }

    /**
     * collectArticle, collectIdea and collectTopic differ only in request type; all three answer
     * with PostFavoriteResponse, so one subscriber class can serve them.
     */
    public void collectArticle(String token, CollectArticleRequest collectArticleRequest, Subscriber<PostFavoriteResponse> subscriber) {
        toSubscribe(mApiServer.collectArticle(token, collectArticleRequest), subscriber);
    }

    public void collectIdea(String token, CollectIdeaRequest collectIdeaRequest, Subscriber<PostFavoriteResponse> subscriber) {
        toSubscribe(mApiServer.collectIdea(token, collectIdeaRequest), subscriber);
    }

    public void collectTopic(String token, CollectTopicRequest topicsRequest, Subscriber<PostFavoriteResponse> subscriber) {
        toSubscribe(mApiServer.collectTopic(token, topicsRequest), subscriber);
    }

    public void consultations(String token, ConsultationsRequest consultationsRequest, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.consultations(token, consultationsRequest), subscriber);
    }

    /**
     * Answers with AddDailyIndicatorResponse rather than BaseResponse.
     */
    public void dailyIndicator(String token, AddDailyIndicatorRequest request, Subscriber<AddDailyIndicatorResponse> subscriber) {
        toSubscribe(mApiServer.dailyIndicator(token, request), subscriber);
    }

    public void deleteCheckReport(String token, int id, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.deleteCheckReport(token, id), subscriber);
    }

    public void deleteMyFavorite(String token, int id, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.deleteMyFavorite(token, id), subscriber);
    }

    /**
     * suifangType is a free string sent ahead of id; the caller must supply the value the server
     * expects.
     */
    public void deleteRandomVisit(String token, String suifangType, int id, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.deleteRandomVisit(token, suifangType, id), subscriber);
    }

    public void deleteUseDrugForId(String token, int id, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.deleteUseDrugForId(token, id), subscriber);
    }

    /**
     * descriptions, fromReport, getAllDrug, getAllReport, getHospitals, getPharmacy, listDoctor
     * and randomVisitList pass page and size with no sort argument, unlike the four that send
     * SORT_CREATED_DESC.
     */
    public void descriptions(String token, int page, int size, Subscriber<DescriptionsResponse> subscriber) {
        toSubscribe(mApiServer.descriptions(token, page, size), subscriber);
    }

    public void doctorForId(String token, int id, Subscriber<DoctorDetailsResponse> subscriber) {
        toSubscribe(mApiServer.doctorForId(token, id), subscriber);
    }

    /**
     * follow answers with FollowDoctorResponse, while the list from getFollow comes back as
     * FollowResponse.
     */
    public void follow(String token, FollowRequest followRequest, Subscriber<FollowDoctorResponse> subscriber) {
        toSubscribe(mApiServer.follow(token, followRequest), subscriber);
    }

    public void fromReport(String token, int page, int size, Subscriber<FromReportResponse> subscriber) {
        toSubscribe(mApiServer.fromReport(token, page, size), subscriber);
    }

    /**
     * The sort is fixed to SORT_CREATED_DESC as a fourth argument; getAllReplyMe, getAnnouncement
     * and messageSystem do the same, so callers of these four cannot change the order.
     */
    public void getAllCommentMe(String token, int page, int size, Subscriber<ReplyMeResponse> subscriber) {
        toSubscribe(mApiServer.getAllCommentMe(token, page, size, SORT_CREATED_DESC), subscriber);
    }

    /**
     * Delegates to APIServer.allDrug; the wrapper name differs from the interface method.
     */
    public void getAllDrug(String token, int page, int size, Subscriber<AllDrugResponse> subscriber) {
        toSubscribe(mApiServer.allDrug(token, page, size), subscriber);
    }

    public void getAllReplyMe(String token, int page, int size, Subscriber<ReplyMeResponse> subscriber) {
        toSubscribe(mApiServer.getAllReplyMe(token, page, size, SORT_CREATED_DESC), subscriber);
    }

    public void getAllReport(String token, int page, int size, Subscriber<ReportsResponse> subscriber) {
        toSubscribe(mApiServer.getAllReport(token, page, size), subscriber);
    }

    public void getAnnouncement(String token, int page, int size, Subscriber<Announcements> subscriber) {
        toSubscribe(mApiServer.getAnnouncement(token, page, size, SORT_CREATED_DESC), subscriber);
    }

    /**
     * Delegates to APIServer.getFollo; the int cancel is sent first, before page and size.
     */
    public void getFollow(String token, int cancel, int page, int size, Subscriber<FollowResponse> subscriber) {
        toSubscribe(mApiServer.getFollo(token, cancel, page, size), subscriber);
    }

    /**
     * The only wrapper that takes no token, so its request carries no token argument.
     */
    public void getGraftingsRx(Subscriber<GraftingsBean> subscriber) {
        toSubscribe(mApiServer.getGraftingsRx(), subscriber);
    }

    /**
     * Delegates to APIServer.getHospital, singular.
     */
    public void getHospitals(String token, int page, int size, Subscriber<HospitalAllResponse> subscriber) {
        toSubscribe(mApiServer.getHospital(token, page, size), subscriber);
    }

    public void getPharmacy(String token, int page, int size, Subscriber<PharmacyResponse> subscriber) {
        toSubscribe(mApiServer.getPharmacy(token, page, size), subscriber);
    }

    /**
     * Orders by "eventTime,desc", not SORT_CREATED_DESC, so events sort by eventTime descending
     * instead of by creation.
     */
    public void getSpecialEventList(String token, int page, int size, Subscriber<SpecialEventResponse> subscriber) {
        toSubscribe(mApiServer.specialEvent(token, page, size, "eventTime,desc"), subscriber);
    }

    /**
     * Delegates to APIServer.telConsult with the id unchanged.
     */
    public void getTelConsult(String token, int id, Subscriber<TelConsultStateResponse> subscriber) {
        toSubscribe(mApiServer.telConsult(token, id), subscriber);
    }

    public void knowledgesDetails(String token, int id, Subscriber<KnowLedgesResponse> subscriber) {
        toSubscribe(mApiServer.knowledgesDetails(token, id), subscriber);
    }

    public void like(String token, LikeRequest likeRequest, Subscriber<LikeResponse> subscriber) {
        toSubscribe(mApiServer.like(token, likeRequest), subscriber);
    }

    public void listDoctor(String token, int page, int size, Subscriber<DoctorListResponse> subscriber) {
        toSubscribe(mApiServer.listDoctor(token, page, size), subscriber);
    }

    /**
     * liverCheckFromId, lungCheckFromId and renalCheckFromId each read one record by id, each into
     * its own response type.
     */
    public void liverCheckFromId(String token, int id, Subscriber<LiverCheckFromIdResponse> subscriber) {
        toSubscribe(mApiServer.liverCheckFromId(token, id), subscriber);
    }

    /**
     * Replies are read as LungGraftingCheckResponse, the type lungCheckFromId also uses.
     */
    public void liverGraftingCheck(String token, LiverGraftingCheckRequest request, Subscriber<LungGraftingCheckResponse> subscriber) {
        toSubscribe(mApiServer.liverGraftingCheck(token, request), subscriber);
    }

    public void liverGraftingRandomVisit(String token, LiverRandomVisitRequest request, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.liverGraftingRandomVisit(token, request), subscriber);
    }

    /**
     * liverRandomVisitForId and renalRandomVisit both fetch one record by id, into
     * LiverRandomVisitResponse and ReanlRandomVisitResponse.
     */
    public void liverRandomVisitForId(String token, int id, Subscriber<LiverRandomVisitResponse> subscriber) {
        toSubscribe(mApiServer.liverRandomVisitForId(token, id), subscriber);
    }

    /**
     * The body type LungCheckRequest comes from the response package but is sent here as the
     * request.
     */
    public void lungCheck(String token, LungCheckRequest lungCheck, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.lungCheck(token, lungCheck), subscriber);
    }

    public void lungCheckFromId(String token, int id, Subscriber<LungGraftingCheckResponse> subscriber) {
        toSubscribe(mApiServer.lungCheckFromId(token, id), subscriber);
    }

    /**
     * uid is sent before page and size, so swapping these ints would go unnoticed by the compiler.
     */
    public void messageHistorys(String token, int uid, int page, int size, Subscriber<MessageHistoryResponse> subscriber) {
        toSubscribe(mApiServer.messageHistorys(token, uid, page, size), subscriber);
    }

    public void messageSystem(String token, int page, int size, Subscriber<SystemMessageResponse> subscriber) {
        toSubscribe(mApiServer.messageSystem(token, page, size, SORT_CREATED_DESC), subscriber);
    }

    public void myBloodSugar(String token, Subscriber<MyBloodSuger> subscriber) {
        toSubscribe(mApiServer.myBloodSugar(token), subscriber);
    }

    public void myPressure(String token, Subscriber<MyPressureResponse> subscriber) {
        toSubscribe(mApiServer.myPressure(token), subscriber);
    }

    /**
     * Parsed as MyUrineResponse, like myUrine, myWeight and myheight, so one subscriber type fits
     * all four readings.
     */
    public void myTemperature(String token, Subscriber<MyUrineResponse> subscriber) {
        toSubscribe(mApiServer.myTemperature(token), subscriber);
    }

    public void myUrine(String token, Subscriber<MyUrineResponse> subscriber) {
        toSubscribe(mApiServer.myUrine(token), subscriber);
    }

    public void myWeight(String token, Subscriber<MyUrineResponse> subscriber) {
        toSubscribe(mApiServer.myWeight(token), subscriber);
    }

    public void myheight(String token, Subscriber<MyUrineResponse> subscriber) {
        toSubscribe(mApiServer.myheight(token), subscriber);
    }

    public void opertionMine(String token, Subscriber<OpertionCheckResponse> subscriber) {
        toSubscribe(mApiServer.opertionMine(token), subscriber);
    }

    /**
     * opertionPost and updateOpertion both send an OperationDTO; updateOpertion goes through
     * APIServer.opertionUpdata.
     */
    public void opertionPost(String token, OperationDTO body, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.opertionPost(token, body), subscriber);
    }

    /**
     * ranalGraftingRandomVisit and updateRenalRandomVisit share RenalRandomVisitRequest as their
     * body.
     */
    public void ranalGraftingRandomVisit(String token, RenalRandomVisitRequest renalGraftingRandomVisit, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.ranalGraftingRandomVisit(token, renalGraftingRandomVisit), subscriber);
    }

    public void randomVisitList(String token, int page, int size, Subscriber<MyRandomVisitListResponse> subscriber) {
        toSubscribe(mApiServer.randomVisitList(token, page, size), subscriber);
    }

    public void renalCheckFromId(String token, int id, Subscriber<RenalCheckFromIdResponse> subscriber) {
        toSubscribe(mApiServer.renalCheckFromId(token, id), subscriber);
    }

    /**
     * updateRenalGraftingCheck takes a different body type, UpdateRenalCheckRequest.
     */
    public void renalGraftingCheck(String token, RenalCheckRequest renalCheckRequest, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.renalGraftingCheck(token, renalCheckRequest), subscriber);
    }

    public void renalRandomVisit(String token, int id, Subscriber<ReanlRandomVisitResponse> subscriber) {
        toSubscribe(mApiServer.renalRandomVisit(token, id), subscriber);
    }

    /**
     * query goes last, after page and size; results share DoctorListResponse with listDoctor, so
     * one list display can show both.
     */
    public void searchDoctor(String token, int page, int size, String query, Subscriber<DoctorListResponse> subscriber) {
        toSubscribe(mApiServer.searchDoctor(token, page, size, query), subscriber);
    }

    /**
     * Only propertyName comes from the caller; the two trailing ints are fixed at 10000 and 0 on
     * every call.
     */
    public void specialTarget(String token, String propertyName, Subscriber<SpecialTargetResponse> subscriber) {
        toSubscribe(mApiServer.specialTarget(token, propertyName, 10000, 0), subscriber);
    }

    /**
     * Reads one item by id into SystemMessageDetails, a type separate from the paged messageSystem
     * reply.
     */
    public void systemMessageDetails(String token, int id, Subscriber<SystemMessageDetails> subscriber) {
        toSubscribe(mApiServer.systemMessageDetails(token, id), subscriber);
    }

    public void updateLiverGraftingCheck(String token, UpdateLiverGraftingRequest request, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.updateLiverGraftingCheck(token, request), subscriber);
    }

    /**
     * Takes the same LiverRandomVisitRequest body as liverGraftingRandomVisit.
     */
    public void updateLiverGraftingRandomVisit(String token, LiverRandomVisitRequest request, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.updateLiverGraftingRandomVisit(token, request), subscriber);
    }

    /**
     * Request bodies are serialized by the default Gson that GsonConverterFactory.create() builds,
     * which skips null fields, so fields left null in UpdateMeDataRequest are omitted from the
     * JSON.
     */
    public void updateMeData(String token, UpdateMeDataRequest updateMeData, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.updateMeData(token, updateMeData), subscriber);
    }

    public void updateOpertion(String token, OperationDTO updateOpertion, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.opertionUpdata(token, updateOpertion), subscriber);
    }

    public void updateRenalGraftingCheck(String token, UpdateRenalCheckRequest updateRenalCheckRequest, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.updateRenalGraftingCheck(token, updateRenalCheckRequest), subscriber);
    }

    public void updateRenalRandomVisit(String token, RenalRandomVisitRequest resetFollowRequest, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.updateRenalRandomVisit(token, resetFollowRequest), subscriber);
    }

    /**
     * updateReports sends UpdateCheckReportsRequest; deleteCheckReport removes by id alone.
     */
    public void updateReports(String token, UpdateCheckReportsRequest updateCheckReportsRequest, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.updateReports(token, updateCheckReportsRequest), subscriber);
    }

    public void updateSpecialEvent(String token, SpecialEventResponse.Data specialTarget, Subscriber<BaseResponse> subscriber) {
        toSubscribe(mApiServer.updateSpecialEvent(token, specialTarget), subscriber);
    }

    /**
     * Unlike the other update wrappers, which reply with BaseResponse, this one replies with
     * UpdateUseDrugResponse.
     */
    public void updateUseDrug(String token, UpdateUseDrugRequest updateUseDrug, Subscriber<UpdateUseDrugResponse> subscriber) {
        toSubscribe(mApiServer.updateUseDrug(token, updateUseDrug), subscriber);
    }

    /**
     * Token-only, like bannerDailyIndicator; replies as UseDrugBannerResponse.
     */
    public void useDrugBanner(String token, Subscriber<UseDrugBannerResponse> subscriber) {
        toSubscribe(mApiServer.useDrugBanner(token), subscriber);
    }

    /**
     * Gson fills UseDrugForIdResponse from the reply, so its field names must match the JSON keys;
     * missing keys stay null or 0.
     */
    public void useDrugForId(String token, int id, Subscriber<UseDrugForIdResponse> subscriber) {
        toSubscribe(mApiServer.useDrugForId(token, id), subscriber);
    }
}
