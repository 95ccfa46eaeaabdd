/*
 * Declares the HTTP contract the app uses with one backend: forum topics and comments, daily
 * health indicators, medicine plans, check reports, transplant checks and follow-up records,
 * doctors, messages, favorites, videos and account registration. Retrofit turns each abstract
 * method into one request. The verb and absolute URL come from the annotation, the Authorization
 * header from the token argument, and the rest from the @Path, @Query, @Body and @Part parameters.
 * Nothing is stored between calls, so each caller must pass the current token itself. Callers get
 * back either a lazy Call, which they execute or enqueue, or a cold RxJava 1 Observable that sends
 * when subscribed.
 */
package com.belrilin.health.utils;

import com.belrilin.health.bean.AddTopicResponseBean;
import com.belrilin.health.bean.AddTopicResultBean;
import com.belrilin.health.bean.AppMessageResponse;
import com.belrilin.health.bean.ArticleDetailsBean;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.CommentBean;
import com.belrilin.health.bean.DeleteTopicForIdBean;
import com.belrilin.health.bean.FeedbackRequest;
import com.belrilin.health.bean.FeedbacksBean;
import com.belrilin.health.bean.GraftingsBean;
import com.belrilin.health.bean.HomeArticlesBean;
import com.belrilin.health.bean.HospitalBean;
import com.belrilin.health.bean.KnowLedgesBean;
import com.belrilin.health.bean.LoginRequest;
import com.belrilin.health.bean.LoginResponse;
import com.belrilin.health.bean.MeMessageResponse;
import com.belrilin.health.bean.RegisterResultBean;
import com.belrilin.health.bean.ResetPasswrodRequest;
import com.belrilin.health.bean.TerritoryBean;
import com.belrilin.health.bean.TopicForIdBean;
import com.belrilin.health.bean.TopicsResponse;
import com.belrilin.health.bean.VerifyRequest;
import com.belrilin.health.bean.VerifyResponse;
import com.belrilin.health.bean.VideoCategoryBean;
import com.belrilin.health.bean.VideoListBean;
import com.belrilin.health.bean.request.AddDailyIndicatorRequest;
import com.belrilin.health.bean.request.CheckUploadRequest;
import com.belrilin.health.bean.request.CollectArticleRequest;
import com.belrilin.health.bean.request.CollectIdeaRequest;
import com.belrilin.health.bean.request.CollectTopicRequest;
import com.belrilin.health.bean.request.CommentTopicRequest;
import com.belrilin.health.bean.request.ConsultationsRequest;
import com.belrilin.health.bean.request.CreateAccountRequest;
import com.belrilin.health.bean.request.FollowRequest;
import com.belrilin.health.bean.request.LikeRequest;
import com.belrilin.health.bean.request.LiverGraftingCheckRequest;
import com.belrilin.health.bean.request.LiverRandomVisitRequest;
import com.belrilin.health.bean.request.OpertionRequest;
import com.belrilin.health.bean.request.RegisterFillDataRequest;
import com.belrilin.health.bean.request.RenalCheckRequest;
import com.belrilin.health.bean.request.RenalGraftingDto;
import com.belrilin.health.bean.request.RenalRandomVisitRequest;
import com.belrilin.health.bean.request.ReplyIdRequest;
import com.belrilin.health.bean.request.SuggestsRequest;
import com.belrilin.health.bean.request.SystemMessageRequest;
import com.belrilin.health.bean.request.UpdateCheckReportsRequest;
import com.belrilin.health.bean.request.UpdateLiverGraftingRequest;
import com.belrilin.health.bean.request.UpdateMeDataRequest;
import com.belrilin.health.bean.request.UpdateOpertionRequest;
import com.belrilin.health.bean.request.UpdateRenalCheckRequest;
import com.belrilin.health.bean.request.UpdateUseDrugRequest;
import com.belrilin.health.bean.request.UseDrugRequest;
import com.belrilin.health.bean.response.AddCommentResponse;
import com.belrilin.health.bean.response.AddDailyIndicatorResponse;
import com.belrilin.health.bean.response.AllDrugResponse;
import com.belrilin.health.bean.response.Announcements;
import com.belrilin.health.bean.response.CheckReportResponse;
import com.belrilin.health.bean.response.DailyIndicatorBannerResponse;
import com.belrilin.health.bean.response.DescriptionsResponse;
import com.belrilin.health.bean.response.DoctorDetailsResponse;
import com.belrilin.health.bean.response.DoctorListResponse;
import com.belrilin.health.bean.response.FollowDoctorResponse;
import com.belrilin.health.bean.response.FollowResponse;
import com.belrilin.health.bean.response.FromReportResponse;
import com.belrilin.health.bean.response.GetMedicareResponse;
import com.belrilin.health.bean.response.HospitalAllResponse;
import com.belrilin.health.bean.response.HospitalDetailsResponse;
import com.belrilin.health.bean.response.HospitalPojo;
import com.belrilin.health.bean.response.IndicatorResponse;
import com.belrilin.health.bean.response.KnowLedgesResponse;
import com.belrilin.health.bean.response.LikeResponse;
import com.belrilin.health.bean.response.LiverCheckFromIdResponse;
import com.belrilin.health.bean.response.LiverRandomVisitResponse;
import com.belrilin.health.bean.response.LungCheckRequest;
import com.belrilin.health.bean.response.LungGraftingCheckResponse;
import com.belrilin.health.bean.response.MessageHistoryResponse;
import com.belrilin.health.bean.response.ModelUserMessageBean;
import com.belrilin.health.bean.response.MyBloodSuger;
import com.belrilin.health.bean.response.MyFavoriteResponse;
import com.belrilin.health.bean.response.MyPressureResponse;
import com.belrilin.health.bean.response.MyRandomVisitListResponse;
import com.belrilin.health.bean.response.MyUrineResponse;
import com.belrilin.health.bean.response.OperationDTO;
import com.belrilin.health.bean.response.OperationInformationPostResponse;
import com.belrilin.health.bean.response.OpertionCheckResponse;
import com.belrilin.health.bean.response.OpertionForIdResponse;
import com.belrilin.health.bean.response.PharmacyResponse;
import com.belrilin.health.bean.response.PostFavoriteResponse;
import com.belrilin.health.bean.response.ReanlRandomVisitResponse;
import com.belrilin.health.bean.response.RefreshTokenResponse;
import com.belrilin.health.bean.response.RegisterFirstResponse;
import com.belrilin.health.bean.response.RenalCheckFromIdResponse;
import com.belrilin.health.bean.response.ReplyMeResponse;
import com.belrilin.health.bean.response.ReportsResponse;
import com.belrilin.health.bean.response.SearchKnowledgesResponse;
import com.belrilin.health.bean.response.SearchTopicAndKnowledgeResponse;
import com.belrilin.health.bean.response.SearchTopicResponse;
import com.belrilin.health.bean.response.SpecialEventResponse;
import com.belrilin.health.bean.response.SpecialTargetResponse;
import com.belrilin.health.bean.response.SuggestResponse;
import com.belrilin.health.bean.response.SystemMessageDetails;
import com.belrilin.health.bean.response.SystemMessageResponse;
import com.belrilin.health.bean.response.TelConsultStateResponse;
import com.belrilin.health.bean.response.UnreadResponse;
import com.belrilin.health.bean.response.UpdateMedicare;
import com.belrilin.health.bean.response.UpdateUseDrugResponse;
import com.belrilin.health.bean.response.UseAllDrugresponse;
import com.belrilin.health.bean.response.UseDrugBannerResponse;
import com.belrilin.health.bean.response.UseDrugForIdResponse;
import com.belrilin.health.bean.response.VideoInfoBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface APIServer {

    /**
     * 接受用药方案
     */
    @GET("http://www.clinic-service.example/api/drugplans/accept/{id}")
    Observable<BaseResponse> acceptSuggest(@Header("Authorization") String token, @Path("id") int id);
    /**
     * 更新医保信息
     */
    @POST("http://www.clinic-service.example/api/sickperson/medicare/{medicare}")
    Observable<UpdateMedicare> updateMedicare(@Header("Authorization") String token, @Path("medicare") String medicare);

    /**
     * 添加评论(回复或评论)
     */
    @POST("http://www.clinic-service.example/api/comments")

    Observable<AddCommentResponse> addComment(@Header("Authorization") String token, @Body CommentTopicRequest commentTopic , @Query("platform") String platform);


    /**
     * 用药方案列表
     */

        @GET("http://www.clinic-service.example/api/drugplan/senders")
        Observable<PharmacyResponse> getPharmacy (@Header("Authorization") String token,@Query("page") int page,@Query("size") int size);

    /**
     * 评论话题
     */
    @POST("http://www.clinic-service.example/api/comments")

    Observable<AddCommentResponse>  replyComment(@Header("Authorization") String token, @Body ReplyIdRequest replyId , @Query("platform") String platform);

    /**
     * 是否是复诊中(挂号)
     */
    @GET("http://www.clinic-service.example/api/doctors/telConsult")
    Observable<TelConsultStateResponse> telConsult (@Header("Authorization") String token, @Query("did") int id);

    /**
     * 获取当天的指标
     */
    @GET("http://www.clinic-service.example/api/dailyIndicator/mine")
    Observable<DailyIndicatorBannerResponse> bannerDailyIndicator (@Header("Authorization") String token);

    /**
     * 获取血糖
     */
    @GET("http://www.clinic-service.example/api/dailyIndicator/mybloodsugar")
    Observable<MyBloodSuger> myBloodSugar (@Header("Authorization") String token);
    /**
     * 获取血压
     */
    @GET("http://www.clinic-service.example/api/dailyIndicator/mypressure")
    Observable<MyPressureResponse> myPressure (@Header("Authorization") String token);

    /**
     * 获取管理的尿量
     */
    @GET("http://www.clinic-service.example/api/dailyIndicator/myurine")
    Observable<MyUrineResponse> myUrine (@Header("Authorization") String token);

    /**
     * 获取管理的体温
     */
    @GET("http://www.clinic-service.example/api/dailyIndicator/mytemperature")
    Observable<MyUrineResponse> myTemperature (@Header("Authorization") String token);

    /**
     * 获取管理的体重
     */
    @GET("http://www.clinic-service.example/api/dailyIndicator/myweight")
    Observable<MyUrineResponse> myWeight (@Header("Authorization") String token);

    /**
     * 获取身高
     */
    @GET("http://www.clinic-service.example/api/dailyIndicator/myheight")
    Observable<MyUrineResponse> myheight (@Header("Authorization") String token);

    /**
     * 查询监测指标
     */
    @GET("http://www.clinic-service.example/api/special-indicators/list")
    Observable<IndicatorResponse> specialIndicator (@Header("Authorization") String token);

    /**
     * 添加专病指标
     */
    @POST("http://www.clinic-service.example/api/specialEvents")
    Observable<BaseResponse> addSpecialEvent (@Header("Authorization") String token, @Body SpecialEventResponse.Data specialTarget);

    /**
     * 查询专病指标
     */
    @GET("http://www.clinic-service.example/api/specialEvents")
    Observable<SpecialEventResponse> specialEvent(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("sort") String sort);

    /**
     * 搜索可能的专病指标
     */
    @GET("http://www.clinic-service.example/api/descriptions/data/bypn")
    Observable<SpecialTargetResponse> specialTarget (@Header("Authorization") String token,@Query("propertyName") String propertyName, @Query("size") int size, @Query("page") int page);

        /**
         * 上传用药情况
         */
    @POST("http://www.clinic-service.example/api/sick-medicine-plans")
    Call<BaseResponse> upLoadUseDrug (@Header("Authorization") String token, @Body  UseDrugRequest useDrug);
    /**
     * 更新个人资料
     */
    @POST("http://www.clinic-service.example/api/sickpeople/mine")
    Observable<BaseResponse> updateMeData (@Header("Authorization") String token, @Body UpdateMeDataRequest updateMeData);

    /**
     * 批量添加指标
     */
    @POST("http://www.clinic-service.example/api/dailyIndicator")
    Observable<AddDailyIndicatorResponse> dailyIndicator(@Header("Authorization") String token,@Body AddDailyIndicatorRequest request);

    /**
     * 查询所有管理的化验报告
     */
    @GET("http://www.clinic-service.example/api/indicators/mine")
    Observable<CheckReportResponse> indicatorMine(@Header("Authorization") String token);

    /**
     * 上传消息
     */
    @POST("http://www.clinic-service.example/api/messages")
    Observable<BaseResponse> addMessages(@Header("Authorization") String token,@Body SystemMessageRequest systemMessageRequest);


    /**
     * 按病种获取话题
     */
    @GET("http://www.clinic-service.example/api/topics")
    Observable<TopicsResponse> classifyTopic (@Header("Authorization") String token, @Query("page")  int page, @Query("size") int  size, @Query("graftingid")  int  graftingid);
    /**
     * 获取所有话题
     */
    @GET("http://www.clinic-service.example/api/topics")
    Call<TopicsResponse> topicsAll (@Header("Authorization") String token,@Query("page")  int page, @Query("size") int  size);
    /**
     * Sends the same request as classifyTopic: a GET on the topics endpoint with page, size and
     * graftingid, parsed into TopicsResponse, not a transplant-knowledges request. Retrofit
     * appends query parameters in declaration order, so page=2, size=10 and graftingid=3 produce
     * ?page=2&size=10&graftingid=3. All three are primitive ints, so none can be omitted here. To
     * list topics without graftingid, use topicsAll, which does not declare it.
     */
    @GET("http://www.clinic-service.example/api/topics")
    Observable<TopicsResponse> knowledgeForGraftingId (@Header("Authorization") String token, @Query("page")  int page, @Query("size") int  size,@Query("graftingid") int  graftingid);

    /**
     * 收藏话题
     */
    @POST("http://www.clinic-service.example/api/lore-collections")
    Observable<PostFavoriteResponse> collectTopic(@Header("Authorization") String token, @Body CollectTopicRequest topicsRequest);

    /**
     * 获取话题详情
     */
    @GET("http://www.clinic-service.example/api/topics/{id}")
    Observable<TopicForIdBean> getTopicForId(@Header("Authorization") String token, @Path("id") int id);

    /**
     * 发布话题
     */
    @POST("http://www.clinic-service.example/api/topics")
    Call<AddTopicResponseBean> addTopic(@Header("Authorization") String token, @Body AddTopicResultBean topic, @Query("platform") String platform);
    /**
     * 获取话题评论
     */
    @GET("http://www.clinic-service.example/api/comment_topic/{id}")
    Observable<CommentBean> getComment(@Header("Authorization") String token, @Path("id")  int id, @Query("page")  int page, @Query("size")  int size);


    /**
     * 删除话题
     */
    @DELETE("http://www.clinic-service.example/api/topics/{id}")
    Observable<DeleteTopicForIdBean> deleteTopicForId(@Header("Authorization") String token, @Path("id")  int id);

    /**
     * 查询所有随访资料
     */
    @GET("http://www.clinic-service.example/api/sickpeople/suifang")
    Observable<MyRandomVisitListResponse> randomVisitList(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);
    /**
     * 删除随访资料
     */
    @DELETE("http://www.clinic-service.example/api/sickpeople/suifang/{suifangtype}/{id}")
    Observable<BaseResponse> deleteRandomVisit(@Header("Authorization") String token, @Path("suifangtype")  String suifangType,@Path("id") int id);

    /**
     * 上传检查报告
     */
    @POST("http://www.clinic-service.example/api/reports")
    Call<BaseResponse> report(@Header("Authorization") String token, @Body CheckUploadRequest checkUpload);

    /**
     * 根据id查询检查报告
     */
    @GET("http://www.clinic-service.example/api/reports/{id}")
    Observable<OpertionForIdResponse> checkRecordForId(@Header("Authorization") String token, @Path("id") int id);

    /**
     * 查询历史用药
     */
    @GET("http://www.clinic-service.example/api/sick-medicine-plans/mine")
    Call<UseAllDrugresponse> useAllDrug(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("sort") String asc);

    /**
     * 查询用药情况
     */
    @GET("http://www.clinic-service.example/api/sick-medicine-plans/today")
    Observable<UseDrugBannerResponse> useDrugBanner(@Header("Authorization") String token);

    /**
     * 查询我的检查报告
     */
    @GET("http://www.clinic-service.example/api/reports/mine")
    Observable<ReportsResponse> getAllReport(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    /**
     * 查询我的检查报告
     */
    @GET("http://www.clinic-service.example/api/reports/mine")
    Observable<FromReportResponse> getAllReportMap(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    /**
     * 根据id查询用药情况
     */
    @GET("http://www.clinic-service.example/api/sick-medicine-plans/{id}")
    Observable<UseDrugForIdResponse> useDrugForId(@Header("Authorization") String token, @Path("id")  int id);

    /**
     * 重新提交用药情况
     *
     */
    @PUT("http://www.clinic-service.example/api/sick-medicine-plans")
    Observable<UpdateUseDrugResponse> updateUseDrug(@Header("Authorization") String token, @Body UpdateUseDrugRequest updateUseDrug);

    /**
     * 读取公告信息
     */
    @GET("http://www.clinic-service.example/api/announcements")
    Observable <Announcements> getAnnouncement(@Header("Authorization") String token, @Query("page")  int page, @Query("size")  int size, @Query("sort") String sort);
    /**
     * 查询所有药品
     */
    @GET("http://www.clinic-service.example/api/medicines")
    Observable<AllDrugResponse> allDrug(@Header("Authorization") String token, @Query("page")  int page, @Query("size")  int size);

    /**
     * 作废用药计划
     */
    @DELETE("http://www.clinic-service.example/api/sick-medicine-plans/{id}")
    Observable<BaseResponse> deleteUseDrug(@Header("Authorization") String token, @Path("id")  int id);

    /**
     * 作废用药计划
     */
    @DELETE("http://www.clinic-service.example/api/sick-medicine-plans/{id}")
    Observable<BaseResponse> deleteUseDrugForId(@Header("Authorization") String token, @Path("id")  int id);

    /**
     * Fetches one transplant-knowledge entry. The int id replaces the {id} segment, so id 42
     * requests transplant-knowledges/42, and the reply is parsed into KnowLedgesResponse. The list
     * form of the same resource, read by knowLedges and topicsForGraftingId, parses into
     * KnowLedgesBean instead. A list item and a detail are therefore separate classes, and a new
     * server field must be declared in whichever class the caller actually receives. No request
     * leaves until something subscribes to the Observable.
     */
    @GET("http://www.clinic-service.example/api/transplant-knowledges/{id}")
    Observable<KnowLedgesResponse> knowledgesDetails(@Header("Authorization") String token, @Path("id")  int id);

    /**
     * 点赞接口
     */
    @POST("http://www.clinic-service.example/api/hlikes")
    Observable<LikeResponse> like(@Header("Authorization") String token, @Body LikeRequest likeRequest);
    /**
     * 读取知识库
     */
    @GET("http://www.clinic-service.example/api/transplant-knowledges")
    Observable<KnowLedgesBean> knowLedges(@Header("Authorization") String token, @Query("page")  int page, @Query("size")  int size, @Query("sort") String sort);
    /**
     * 读取知识库
     */
    @GET("http://www.clinic-service.example/api/transplant-knowledges")
    Observable<KnowLedgesBean> topicsForGraftingId(@Header("Authorization") String token, @Query("page")  int page, @Query("size")  int size, @Query("graftingid")  int graftingId);
    /**
     * 查找知识库
     */
    @GET("http://www.clinic-service.example/api/_search/transplant-knowledges")
    Observable<SearchKnowledgesResponse> searchKnowledges(@Header("Authorization") String token, @Query("page")  int page, @Query("size")  int size,@Query("query") String query);

    /**
     * 同时搜索话题和知识库
     */
    @GET("http://www.clinic-service.example/api/_search/topicAndKnowledge")
    Observable<SearchTopicAndKnowledgeResponse> searchTopicAndKnowledge(@Header("Authorization") String token, @Query("query") String query);

    /**
     * 获取应用说明
     */
    @GET("http://www.clinic-service.example/api/app-explains")
    Call<AppMessageResponse> getAppMessage(@Header("Authorization") String token);

    /**
     * 获取话题发布中病种
     */
    @GET("http://www.clinic-service.example/api/graftings")
    Call<GraftingsBean> getGraftings();
    /**
     * 获取话题发布中病种
     */
    @GET("http://www.clinic-service.example/api/graftings")
    Observable<GraftingsBean> getGraftingsRx();
    /**
     * 获取详细的医院信息
     */
    @GET("http://www.clinic-service.example/api/hospitals/{id}")
    Call<HospitalDetailsResponse> hospitalDetails(@Header("Authorization") String token,@Path("id") int id);
    /**
     * 获取常用医院
     */
    @GET("http://www.clinic-service.example/api/commonhospitals")
    Call<HospitalBean> getHospital(@Query("size") int size);

    /**
     * 获取常用医院
     */
    @GET("http://www.clinic-service.example/api/commonhospitals")
    Call<HospitalPojo> getHospitalPojo(@Query("size") Integer size,@Query("sort") String sort);
    /**
     * 获取所有科室的医院
     */
    @GET("http://www.clinic-service.example/api/hospitals")
    Observable<HospitalAllResponse> getHospital(@Header("Authorization") String token,@Query("page") int page, @Query("size") int size);
    /**
     * 获取省市县
     */
    @GET("http://www.clinic-service.example/api/districtsTree")
    Call<TerritoryBean> getTerrtory();

    /**
     *创建用户
     * @param body
     */
    @POST("http://www.clinic-service.example/api/users/sickperson/register")
    Call<RegisterFirstResponse> createAccount(@Body CreateAccountRequest body);


    /**
     *添加登录状态
     * @param body
     */
    @POST("http://www.clinic-service.example/api/authenticate")
    Call<LoginResponse> getToken(@Body LoginRequest body);

    /**
     * PUTs the RegisterFillDataRequest body to the activation endpoint, with the code sent under
     * the acitvationCode query key. The key is taken verbatim from the annotation, so changing its
     * spelling changes what the server receives. No Authorization header is declared, so the call
     * needs no token. The code string is URL-encoded when appended, and a null code drops the
     * parameter. The returned Call sends nothing until execute or enqueue, and each Call runs only
     * once; use clone() to retry.
     */
    @PUT("http://www.clinic-service.example/api/users/sickperson/acitvited")
    Call<RegisterFirstResponse> activateAccount(@Body RegisterFillDataRequest body,@Query("acitvationCode")String acitvationCode);

    /**
     *  验证码
     * @param body
     */
    @POST("http://www.clinic-service.example/api/sms/verify")
    Call<VerifyResponse> getVerify(@Body VerifyRequest body);

    /**
     * 注册（头像提交）
     * @param portrait
     * @param file
     */
    @Multipart
    @POST("http://www.clinic-service.example/api/sick/register")
    Call<RegisterResultBean> register(
            @Query("phone") String phone,
            @Query("name") String name,
            @Query("idcard") String idcard,
            @Query("birthday") String birthday,
            @Query("gender")String gender,
            @Query("graftingId") String graftingId,
            @Query("casenumber")String casenumber,
            @Query("medicalnumber") String medicalnumber,
            @Query("address") String address,
            @Query("districtId") String districtId,
            @Query("hospitalId")  int hospitalId,
            @Query("password") String password,
            @Query("code") String code,
            @Part("image") RequestBody portrait,
            @Part MultipartBody.Part file
            );

    /**
     * 忘记密码
     */

    @POST("http://www.clinic-service.example/api/account/reset_phone")
    Call<VerifyResponse> resetPassword (@Body ResetPasswrodRequest resetPasswrodRequest);

    /**
     * 查询关注的医生
    */

    @GET("http://www.clinic-service.example/api/follow")
    Observable<FollowResponse> getFollo(@Header("Authorization") String TOKEN, @Query("cancel") int  cancel, @Query("page") int  page, @Query("size") int  size);
    /**
     * 手术信息提交
     *
     */
    @POST("http://www.clinic-service.example/api/opertion")
    Observable<BaseResponse> opertionPost(@Header("Authorization") String token, @Body OperationDTO body);
    /**
     *查询医生
     */
    @GET("http://www.clinic-service.example/api/doctors/{id}")
    Observable<DoctorDetailsResponse> doctorForId(@Header("Authorization") String token, @Path("id")  int id);
    /**
     *手术相关信息提交(随访情况提交)
     */
    @POST("http://www.clinic-service.example/api/opertion")
    Observable<OperationInformationPostResponse> opertionPost(@Header("Authorization") String token, @Body OpertionRequest opertionRequest);
    /**
     *创建手术信息
     */
    @POST("http://www.clinic-service.example/api/opertion")
    Observable<BaseResponse> addOpertion(@Header("Authorization") String token);

    /**
     *查询手术详情
     */
    @GET("http://www.clinic-service.example/api/opertion/mine")
    Observable<OpertionCheckResponse> opertionMine(@Header("Authorization") String token);

    /**
     *手术相关信息修改
     */
    @PUT("http://www.clinic-service.example/api/opertion")
    Observable<OpertionCheckResponse> opertionUpdata(@Header("Authorization") String token, @Body UpdateOpertionRequest updateOpertion);

    /**
     *手术相关信息修改
     */
    @PUT("http://www.clinic-service.example/api/opertion")
    Observable<BaseResponse> opertionUpdata(@Header("Authorization") String token, @Body OperationDTO updateOpertion);
    /**
     *关注医生
     */
    @POST("http://www.clinic-service.example/api/follows")
    Observable<FollowDoctorResponse> follow(@Header("Authorization") String token, @Body FollowRequest followRequest);

    /**
     *查询历史消息
     */
    @GET("http://www.clinic-service.example/api/messages/{uid}/historys")
    Observable<MessageHistoryResponse> messageHistorys(@Header("Authorization") String token, @Path("uid") int uid, @Query("page") int page,@Query("size") int size);

    /**
     * 查询未读消息数
     *
     * @param TOKEN
     * @param modelName
     */
    @GET("http://www.clinic-service.example/api/message-boxes/unreadCount/{model}")
    Observable<BaseResponse> queryUnread(@Header("Authorization") String TOKEN, @Path("model") String modelName);

    /**
     * 消息清空未读（在聊天框中的未读）
     *
     * @param TOKEN
     * @param modelName
     */
    @GET("http://www.clinic-service.example/api/message-boxes/clearUnreadCount/{model}")
    Observable<BaseResponse> clearUnreadOfModel(@Header("Authorization") String TOKEN, @Path("model") String modelName);

    /***
     * 获取最新消息
     * ModelUserMessageBean   信息在该bean类中
     */
    @GET("http://www.clinic-service.example/api/messages/lastest/{uid}/{model}/")
    Observable<ModelUserMessageBean> getModelUserMessage(@Header("Authorization") String token, @Path("uid") Integer uid, @Path("model") String modelName);

    /**
     *收藏
     */
    @POST("http://www.clinic-service.example/api/lore-collections")
    Observable<PostFavoriteResponse> collectArticle(@Header("Authorization") String token, @Body CollectArticleRequest collectArticleRequest);
    /**
     *收藏
     */
    @POST("http://www.clinic-service.example/api/lore-collections")
    Observable<PostFavoriteResponse> collectIdea(@Header("Authorization") String token, @Body CollectIdeaRequest collectArticleRequest);


    /**
     *移植前检查
     */
    @POST("http://www.clinic-service.example/api/renalGraftingCheck")
    Observable<BaseResponse> renalGraftingCheck(@Header("Authorization") String token, @Body RenalCheckRequest renalCheckRequest);

    /**
     *肺移植检查修改
     */
    @PUT("http://www.clinic-service.example/api/lungGraftingCheck")
    Observable<BaseResponse> lungCheck(@Header("Authorization") String token, @Body LungCheckRequest lungCheck);
    /**
     *移植随访
     */
    @POST("http://www.clinic-service.example/api/renalGrafting")
    Observable<BaseResponse> ranalGraftingRandomVisit(@Header("Authorization") String token, @Body RenalRandomVisitRequest renalGraftingRandomVisit);
    /**
     *移植随访
     */
    @POST("http://www.clinic-service.example/api/renalGrafting")
    Observable<BaseResponse> ranalGraftingRandomVisit(@Header("Authorization") String token, @Body RenalGraftingDto renalGrafting);

    @GET("http://www.clinic-service.example/api/messages/SYSTEM_MESSAGE/all")
    Observable<SystemMessageResponse> messageSystem(@Header("Authorization") String token, @Query("page")  int page, @Query("size")  int size, @Query("sort") String sort);

    /**
     * 查询医生详情
     */
    @GET("http://www.clinic-service.example/api/doctors/{id}")
    Observable<BaseResponse> doctorDetail(@Header("Authorization") String token, @Path("id") int id);

    /**
     * 按姓名搜索医生
     */
    @GET("http://www.clinic-service.example/api/_search/doctors")
    Observable<BaseResponse> doctorSearch(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("name") String name);

    /**
     *供体数据修改
     */
    @PUT("http://www.clinic-service.example/api/renalGraftingCheck")
    Observable<BaseResponse> updateRenalGraftingCheck(@Header("Authorization") String token, @Body UpdateRenalCheckRequest updateRenalCheckRequest);


    /**
     *查看移植随访数据
     */
    @GET("http://www.clinic-service.example/api/renalGrafting/{id}")
    Observable<ReanlRandomVisitResponse> renalRandomVisit(@Header("Authorization") String token,@Path("id") int id);

    /**
     *移植随访修改
     */
    @PUT("http://www.clinic-service.example/api/renalGrafting")
    Observable<BaseResponse> updateRenalRandomVisit(@Header("Authorization") String token, @Body RenalRandomVisitRequest resetFollowRequest);

    /**
     *移植检查上传修改
     */
    @PUT("http://www.clinic-service.example/api/reports")
    Observable<BaseResponse> updateReports(@Header("Authorization") String token, @Body UpdateCheckReportsRequest updateCheckReportsRequest);

    /**
     *查看供体信息
     */
    @GET("http://www.clinic-service.example/api/renalGraftingCheck/{id}")
    Observable<RenalCheckFromIdResponse> renalCheckFromId(@Header("Authorization") String token, @Path("id") int id);

    /**
     *查看肺移植
     */
    @GET("http://www.clinic-service.example/api/lungGraftingCheck/{id}")
    Observable<LungGraftingCheckResponse> lungCheckFromId(@Header("Authorization") String token, @Path("id") int id);

    /**
     * GETs the listing at sickpeople/report with page and size and parses it into
     * FromReportResponse. getAllReportMap parses reports/mine into the same class, so any change
     * to FromReportResponse affects how both replies are read. getAllReport reads reports/mine
     * into ReportsResponse instead, so that one endpoint reaches callers as two different classes.
     * Both page and size are primitive ints, so every call sends both keys.
     */
    @GET("http://www.clinic-service.example/api/sickpeople/report")
    Observable<FromReportResponse> fromReport(@Header("Authorization") String token, @Query("page")  int page, @Query("size")  int size);

    /**
     * 客户端请求我的收藏
     */
    @GET("http://www.clinic-service.example/api/lore-collections/mine")
    Call<MyFavoriteResponse> myFavorite(@Header("Authorization") String token, @Query("page")  int page, @Query("size")  int size);
    /**
     * 请求文章详情
     */
    @GET("http://www.clinic-service.example/api/articles/{id}")
    Call<ArticleDetailsBean> getArticleDetails(@Header("Authorization") String token, @Path("id") int id);

    /**
     * Loads a page from the articles_hpone path, with page, size and sort as query parameters. It
     * returns a Call: execute() blocks the current thread until the Response arrives, and
     * enqueue() delivers it to a callback. A non-2xx status still arrives as a Response whose
     * body() is null. Callers therefore check isSuccessful() before reading HomeArticlesBean.
     * Detail data comes from getArticleDetails, a separate GET on articles/{id}.
     */
    @GET("http://www.clinic-service.example/api/articles_hpone")
    Call<HomeArticlesBean> articles(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("sort") String sort);


    /**
     * 删除我收藏的内容
     * @param token
     * @param id
     */
    @DELETE("http://www.clinic-service.example/api/lore-collections/{id}")
    Observable<BaseResponse> deleteMyFavorite(@Header("Authorization") String token, @Path("id") int id);
    /**修改专病指标*/
    @PUT("http://www.clinic-service.example/api/specialEvents")
    Observable<BaseResponse> updateSpecialEvent (@Header("Authorization") String token, @Body SpecialEventResponse.Data specialTarget);



    /**删除移植检查*/
    @DELETE("http://www.clinic-service.example/api/reports/{id}")
    Observable<BaseResponse> deleteCheckReport(@Header("Authorization") String token, @Path("id") int id);
    /**修改肝移植检查*/
    @PUT("http://www.clinic-service.example/api/liverGraftingCheck")
    Observable<BaseResponse> updateLiverGraftingCheck(@Header("Authorization") String token,@Body UpdateLiverGraftingRequest request);
    /** 肝移植检查发送*/
    @POST("http://www.clinic-service.example/api/liverGraftingCheck")
    Observable<LungGraftingCheckResponse> liverGraftingCheck(@Header("Authorization") String token,@Body LiverGraftingCheckRequest LiverGraftingCheck);
    /** 肝移植随访获取*/
    @GET("http://www.clinic-service.example/api/liverGrafting/{id}")
    Observable<LiverRandomVisitResponse> liverRandomVisitForId(@Header("Authorization") String token, @Path("id") int id);
    /** 肝移植随访更新*/
    @PUT("http://www.clinic-service.example/api/liverGrafting")
    Observable<BaseResponse> updateLiverGraftingRandomVisit(@Header("Authorization") String token, @Body LiverRandomVisitRequest request);

    /** 肝移植随访发送*/
    @POST("http://www.clinic-service.example/api/liverGrafting")
    Observable<BaseResponse> liverGraftingRandomVisit(@Header("Authorization") String token, @Body LiverRandomVisitRequest request);

    /** 获取肝移植检查上传数据*/
    @GET("http://www.clinic-service.example/api/liverGraftingCheck/{id}")
    Observable<LiverCheckFromIdResponse> liverCheckFromId(@Header("Authorization") String token, @Path("id") int id);

    /** 医生列表*/
    @GET("http://www.clinic-service.example/api/doctors/notkick")
    Observable<DoctorListResponse> listDoctor (@Header("Authorization") String token,@Query("page") int page,@Query("size") int size);
    /** 搜索医生列表*/
    @GET("http://www.clinic-service.example/api/_search/doctors/notkick")
    Observable<DoctorListResponse> searchDoctor (@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("query") String query);

    /**
     * 搜索话题
     */
    @GET("http://www.clinic-service.example/api/_search/topics")
    Observable<SearchTopicResponse> searchTopic(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("query") String query);

    /**
     * 回复我的评论
     */
    @GET("http://www.clinic-service.example/api/comments/mine")
    Observable<ReplyMeResponse> getAllReplyMe(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("sort") String sort);

    /**
     * 评论我的话题
     */
    @GET("http://www.clinic-service.example/api/comments/mineoftopic")
    Observable<ReplyMeResponse> getAllCommentMe(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("sort") String sort);

    /**
     * 请求医嘱
     */
    @GET("http://www.clinic-service.example/api/descriptions")
    Observable<DescriptionsResponse> descriptions(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    /**
     * 删除评论
     */
    @DELETE("http://www.clinic-service.example/api/comments/{id}")
    Observable<BaseResponse> deleteComment(@Header("Authorization") String token, @Path("id") int id);

    /**
     * 提交我的建议。推送
     */
    @POST("http://www.clinic-service.example/api/suggests")
    Observable<SuggestResponse> suggestPost(@Header("Authorization") String token,@Body SuggestsRequest request);

    /**
     * Fetches one announcement by id from announcements/{id} and parses it into
     * SystemMessageDetails. The listing counterpart is getAnnouncement, which reads the same
     * collection without an id and takes page, size and sort. id is a primitive int, so it cannot
     * be null and every call produces a path segment. Zero or a negative value is sent as written:
     * -1 becomes announcements/-1. The server's status then decides the outcome, and a non-2xx
     * reply reaches the subscriber's onError.
     */
    @GET("http://www.clinic-service.example/api/announcements/{id}")
    Observable<SystemMessageDetails> systemMessageDetails(@Header("Authorization") String token,@Path("id") int id);

    /**
     * Reads the record at sickpeople/medicare/{id}, with the int id placed in the path.
     * updateMedicare POSTs to the same path shape but fills the segment with a String. The one
     * segment therefore carries an id when reading and a medicare value when updating. This method
     * returns a Call, so the caller must execute or enqueue it. An error status is not thrown; it
     * comes back as an unsuccessful Response.
     */
    @GET("http://www.clinic-service.example/api/sickpeople/medicare/{id}")
    Call<GetMedicareResponse> getMedicare(@Header("Authorization") String token,@Path("id") int id);

    /**
     * 获取我的资料
     */
    @GET("http://www.clinic-service.example/api/sickpeople/mine")
    Call<MeMessageResponse> getMe(@Header("Authorization") String token);


    /**
     * POSTs a FeedbackRequest to the feedbacks endpoint. The converter configured on the Retrofit
     * instance serializes the object into the request body, so renaming or removing one of its
     * fields can change the payload the server sees. The reply is parsed into FeedbacksBean and
     * returned through a Call that can be executed or enqueued only once. suggestPost sends a
     * SuggestsRequest to a different endpoint and returns an Observable instead.
     */
    @POST("http://www.clinic-service.example/api/feedbacks")
    Call<FeedbacksBean> feedback(@Header("Authorization") String token,@Body FeedbackRequest request);

    @POST("http://www.clinic-service.example/api/refresh")
    Observable<RefreshTokenResponse> refreshToken(@Header("Authorization")String token,@Query("token") String refreshtoken);

    /**
     * Pages through results at video/getDef. Query keys come from the annotations, not the Java
     * names, so the argument named post is sent as videoType. For example, type=1, post=2, page=0
     * and size=20 produce ?type=1&videoType=2&page=0&size=20. getVideoInfo hits the same path with
     * only type, so the extra keys are what tell the two requests apart. Here the reply is parsed
     * into VideoListBean.
     */
    @GET("http://www.clinic-service.example/api/video/getDef")
    Call<VideoListBean> getVideoList(@Header("Authorization") String token, @Query("type") int type, @Query("videoType") int post, @Query("page") int page, @Query("size") int size);

    /**
     * Uses the same GET path as getVideoList, but with a single query key. The argument named id
     * is sent as type, so id 7 requests video/getDef?type=7. The reply is parsed into
     * VideoInfoBean rather than VideoListBean, so the two methods read one endpoint into two
     * shapes depending on the keys sent. Renaming the Java parameter has no effect on the request;
     * changing the annotation key does.
     */
    @GET("http://www.clinic-service.example/api/video/getDef")
    Observable<VideoInfoBean> getVideoInfo(@Header("Authorization") String token, @Query("type") int id);

    /**
     * Reads a page from the videoType path with page, size and sort, returning a Call of
     * VideoCategoryBean. The same word also appears as a query key: getVideoList sends its post
     * argument under videoType. Here it is a path segment and there a parameter, which matters
     * when editing either URL. A null sort leaves the sort key out. page and size are ints and are
     * always sent.
     */
    @GET("http://www.clinic-service.example/api/videoType")
    Call<VideoCategoryBean> getVideoType(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("sort") String sort);

    /**
     * GETs message-boxes/mine with only the token and parses the reply into UnreadResponse. The
     * per-model calls on the same collection take the model name as a path segment. queryUnread
     * reads unreadCount/{model}, and clearUnreadOfModel reaches clearUnreadCount/{model} with a
     * GET. Re-subscribing to any of these Observables sends its request again. This method takes
     * no model argument and makes a single request.
     */
    @GET ("http://www.clinic-service.example/api/message-boxes/mine")
    Observable<UnreadResponse> unReadAll(@Header("Authorization") String token);

    /**
     * POSTs a ConsultationsRequest body to the consultations endpoint and parses the reply as
     * BaseResponse. With the RxJava adapter, a non-2xx status reaches onError as an HttpException
     * and a network failure as an IOException. A subscriber without an onError handler makes
     * RxJava 1 throw OnErrorNotImplementedException. telConsult is a separate GET on
     * doctors/telConsult that sends its int under the did query key and returns
     * TelConsultStateResponse; it does not send this request.
     */
    @POST ("http://www.clinic-service.example/api/consultations")
    Observable<BaseResponse> consultations(@Header("Authorization") String token, @Body ConsultationsRequest consultationsRequest);

}
