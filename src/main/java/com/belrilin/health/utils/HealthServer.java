/*
 * Collects the server's REST endpoint addresses as string constants, each formed by appending a
 * path under /api to one shared base address. The constants are grouped by feature with Chinese
 * doc comments: sign-in and registration, personal data and medication plans, messages and
 * announcements, follow-up visits and indicators, doctors and knowledge articles, the
 * expert-circle topics, organ-specific check plans, and daily measurements. Some paths carry brace
 * placeholders such as {id}, {model} or {uid}, and a few end in a slash so that more path text can
 * be appended. Several names hold identical strings, for example getMe and updateMeData, or
 * getAllReplyMe and checkMeComment.
 */
package com.belrilin.health.utils;

/**
 * Fields of an interface are implicitly public, static and final, so each name here is a constant
 * reachable as HealthServer.name or directly from any implementing class. Every initializer is a
 * constant expression built only from literals and baseUrl, so the compiler folds each one into a
 * single string and copies it into every class that reads it. After a path or the base address is
 * edited, the classes that use these constants must be recompiled too, or they keep the old text.
 */
public interface HealthServer {

    /**
     * Base address shared by every endpoint below, so changing it retargets all of them at once.
     * It has no trailing slash, and each path appended to it begins with a slash, so joining
     * yields exactly one separator: register, for example, becomes this address followed by
     * /api/sick/register. Any port or extra prefix the server needs has to be written into this
     * string, since every path below starts directly with /api.
     */
    String baseUrl = "http://www.transplant-portal.example";

    /********** 登录注册 ***********/

    /**
     * 验证
     */
    String sendVerify = baseUrl + "/api/sms/verify";

    /**
     * 登录
     */
    String getToken = baseUrl + "/api/authenticate";

    /**
     * 新注册
     */
    String register = baseUrl + "/api/sick/register";

    /**
     * 重置密码
     */
    String resetPassWord = baseUrl + "/api/account/reset_phone";

    /**
     * 激活账号
     */
    String activate = baseUrl + "/api/users/sickperson/acitvited";

    /**
     * 注册
     */
    String createAccount = baseUrl + "/api/users/sickperson/register";

    /**
     * 刷新token
     */
    String refreshToken = baseUrl + "/api/refresh";


    /********** 个人信息 ***********/

    /**
     * 检查是否填写个人信息
     */
    String  fromReport= baseUrl + "/api/sickpeople/report";

    /**
     * 个人信息
     */
    String getMe = baseUrl + "/api/sickpeople/mine";

    /**
     * 更新个人信息
     */
    String updateMeData = baseUrl + "/api/sickpeople/mine";

    /**
     * 获取用药
     */
    String getUseDrug = baseUrl + "/api/sick-medicine-plans/mine";

    /**
     * 上传用药
     */
    String upLoadUseDrug = baseUrl + "/api/sick-medicine-plans";

    /**
     * 删除用药
     */
    String deleteUseDrug = baseUrl + "/api/sick-medicine-plans/{id}";

    /**
     * 根据ID获取用药
     */
    String useDrugForId = baseUrl + "/api/sick-medicine-plans/{id}";

    /**
     * 获取主页用药
     */
    String useDrugBanner = baseUrl + "/api/sick-medicine-plans/today";

    /**
     * 获取所有提醒
     */
    String unread = baseUrl + "/api/message-boxes/mine";

    /**
     * 清空提醒
     */
    String clearUnreadOfModel = baseUrl + "/api/message-boxes/clearUnreadCount/{model}";

    /**
     * 是否有未读消息
     */
    String queryUnread = baseUrl + "/api/message-boxes/unreadCount/{model}";

    /**
     * 消息列表
     */
    String systemMessage = baseUrl + "/api/messages/SYSTEM_MESSAGE/all";

    /**
     * 公告列表
     */
    String announcements = baseUrl + "/api/announcements";

    /**
     * 消息公告详情
     */
    String systemMessageDetials = baseUrl + "/api/announcements/{id}";

    /**
     * 获取消息头像姓名
     */
    String getModelUserMessage = baseUrl + "/api/messages/lastest/{uid}/{model}/";

    /**
     * 获取消息详情
     */
    String messageHistorys = baseUrl + "/api/messages/{uid}/historys";

    /**
     * 添加消息
     */
    String addMessages = baseUrl + "/api/messages";

    /**
     * 随访
     */
    String randomVisitList = baseUrl + "/api/sickpeople/suifang";

    /**
     * 特殊指标列表
     */
    String specialIndicator = baseUrl + "/api/special-indicators/list";

    /**
     * 日常检测
     */
    String dailyIndicator = baseUrl + "/api/dailyIndicator";

    /**
     * 判断当天是否完善日常检测
     */
    String bannerDailyIndicator = baseUrl + "/api/dailyIndicator/mine";

    /**
     * 创建告警
     */
    String addOpertion = baseUrl + "/api/opertion";

    /**
     * 删除随访
     */
    String deleteRandomVisit = baseUrl + "/api/sickpeople/suifang/{suifangtype}/{id}";

    /**
     * 我的检测
     */
    String indicatorMine = baseUrl + "/api/indicators/mine";

    /**
     * 重症动态检测表
     */
    String descriptions = baseUrl + "/api/descriptions";

    /**
     * 医院
     */
    String hospital = baseUrl + "/api/commonhospitals";

    /**
     * 医院列表
     */
    String getHospital = baseUrl + "/api/hospitals";

    /**
     * 科室
     */
    String graftings = baseUrl + "/api/graftings";

    /**
     * 用药
     */
    String pharmacy = baseUrl + "/api/drugplan/senders";

    /**
     * 知识
     */
    String knowledges = baseUrl + "/api/transplant-knowledges";

    /**
     * 心脏计划表
     */
    String heartCheckFromId = baseUrl + "/api/heartGraftingCheck/{id}";

    /**
     * 数据分析
     */
    String specialTarget = baseUrl + "/api/descriptions/data/bypn";


    /**
     * 电话咨询
     */
    String telConsult = baseUrl + "/api/doctors/telConsult";

    /**
     * 咨询
     */
    String consultations = baseUrl + "/api/consultations";

    /**
     * 提交检查报告
     */
    String reports =  baseUrl + "/api/reports";

    /**
     * 拉取所有我的检查报告
     */
    String getAllReports = baseUrl + "/api/reports/mine";

    /**
     * 拉取所有我的评论回复
     */
    String getAllReplyMe = baseUrl + "/api/comments/mine";

    /**
     * 删除评论
     */
    String deleteComment = baseUrl + "/api/comments/{id}";

    /**
     * 获取我的评论
     */
    String checkMeComment = baseUrl + "/api/comments/mine";

    /**
     * 获取我话题下的所有评论
     */
    String getAllCommentMe = baseUrl + "/api/comments/mineoftopic";

    /**
     * 宣传动画列表
     */
    String getVideoList = baseUrl + "/api/video/getDef";

    /**
     * 宣传动画列表内容
     */
    String getVideoInfo = baseUrl + "/api/video/getDef";

    /**
     * 宣传动画类型
     */
    String getVideoType = baseUrl + "/api/videoType";

    /**
     * 上传头像
     */
    String fileUpload = baseUrl + "/api/upload";

    /**
     * 查询检查报告详情
     */
    String checkRecordForId = baseUrl + "/api/reports/{id}";

    /**
     * 拉取工作人员信息
     */
    String doctorList = baseUrl + "/api/doctors/notkick";

    /**
     * 工作人员详情
     */
    String doctorDetail = baseUrl + "/api/doctors/{id}";

    /**
     * 根据ID获取医生
     */
    String doctorForId = baseUrl + "/api/doctors/{id}";

    /**
     * 添加医生关注
     */
    String follow = baseUrl + "/api/follows";

    /**
     * 获取我关注的医生
     */
    String getFollow = baseUrl + "/api/follow";

    /**
     * 搜索知识
     */
    String searchKnowledges = baseUrl + "/api/_search/transplant-knowledges";

    /**
     * 搜索专家
     */
    String searchDoctor = baseUrl + "/api/_search/doctors/notkick";

    /**
     * 搜索医生
     */
    String doctorSearch = baseUrl + "/api/_search/doctors";


    /**
     * 知识详情
     */
    String knowledgesDetails = baseUrl + "/api/transplant-knowledges/";

    /**
     * 文章详情
     */
    String articlesDetails = baseUrl + "/api/";

    /**
     * 健康文章
     */
    String articles = baseUrl + "/api/articles_hpone";

    /**
     * 话题评论
     */
    String comment = baseUrl + "/api/comment_topic/";

    /**
     * 我的收藏列表
     */
    String myFavorite = baseUrl + "/api/lore-collections/mine";

    /**
     * 删除知识收藏
     */
    String deleteMyFavorite = baseUrl + "/api/lore-collections/{id}";

    /**
     * 提交知识收藏
     */
    String postFavorite = baseUrl + "/api/lore-collections";

    /**
     * 更新日志
     */
    String update = baseUrl + "/api/updateLog";

    /**
     * 专家圈  ----  全局搜索
     */
    String searchTopicAndKnowledge = baseUrl + "/api/_search/topicAndKnowledge";
    /**
     * Topic collection of the expert circle, the one entry in that group without a doc comment.
     * Its siblings build on the same resource: searchTopic inserts /_search before topics, and
     * addComment and like point at the reply and like collections. getTopicForId and deleteTopic
     * stop at /api/, so they need the rest of the path appended before use. Those two, together
     * with articlesDetails, hold the very same string and cannot be told apart by value.
     */
    String topic = baseUrl + "/api/topics";

    /**
     * 专家圈   ---- 跟帖
     */
    String addComment = baseUrl + "/api/comments";

    /**
     * 专家圈   --------    点赞
     */
    String like = baseUrl + "/api/hlikes";

    /**
     * 专家圈  ----  全局搜索之专家圈
     */
    String searchTopic = baseUrl + "/api/_search/topics";

    /**
     * 专家圈  --------   获取单个帖子的所有跟帖
     */
    String getTopicForId = baseUrl + "/api/";

    /**
     * 专家圈  ---------       删除话题
     */
    String deleteTopic = baseUrl + "/api/";

    /**
     * 更新医保
     */
    String UpdateMedicare = baseUrl + "/api/sickperson/medicare/{medicare}";

    /**
     * 获取社保
     */
    String mySocialSecurity = baseUrl + "/api/sickpeople/medicare/{id}";

    /**
     * 肺脏数据表
     */
    String lungCheck = baseUrl + "/api/lungGraftingCheck";

    /**
     * 肺脏计划表
     */
    String lungCheckFromId = baseUrl + "/api/lungGraftingCheck/{id}";

    /**
     * 上传肝脏、肾脏术后复查
     */
    String liverGraftingRandomVisit = baseUrl + "/api/liverGrafting";
    /**
     * Renal counterpart of liverGraftingRandomVisit, covered by the upload comment above, which
     * names both liver and kidney post-operative rechecks. Its path is the renalGrafting
     * collection, whose single-record form is renalRandomVisit.
     */
    String ranalGraftingRandomVisit = baseUrl + "/api/renalGrafting";

    /**
     * 根据ID拉取复查
     */
    String liverRandomVisitForId = baseUrl + "/api/liverGrafting/{id}";
    /**
     * Single renal recheck record, covered by the fetch-by-ID comment above together with
     * liverRandomVisitForId. It equals ranalGraftingRandomVisit plus /{id}; the braces are plain
     * characters in this constant, and nothing in this interface replaces them.
     */
    String renalRandomVisit = baseUrl + "/api/renalGrafting/{id}";


    /*肾移植*/
    /**
     * 肾脏计划表
     */
    String renalCheckFromId = baseUrl + "/api/renalGraftingCheck/{id}";

    /**
     * 肾脏数据表
     */
    String renalGraftingCheck = baseUrl + "/api/renalGraftingCheck";


    /*肝移植*/
    /**
     * 肝脏计划表
     */
    String liverCheckFromId = baseUrl + "/api/liverGraftingCheck/{id}";

    /**
     * 肝脏数据表
     */
    String liverGraftingCheck = baseUrl + "/api/liverGraftingCheck";

    /**
     * 向管理员提出优化建议
     */
    String suggest = baseUrl + "/api/suggests";

    /**
     * 接受用药建议
     */
    String acceptSuggest = baseUrl + "/api/drugplans/accept/{id}";

    /**
     * 医院详情
     */
    String hospitalDetails = baseUrl + "/api/hospitals/{id}";

    /**
     * 所有药品
     */
    String allDrug = baseUrl + "/api/medicines";

    /**
     * 获取APP说明
     */
    String getAppState = baseUrl + "/api/app-explains";

    /**
     * 获取我添加的指标
     */
    String opertionMine = baseUrl + "/api/opertion/mine";

    /**
     * 上传我的指标
     */
    String opertionPost = baseUrl + "/api/opertion";

    /**
     * 删除检查报告
     */
    String deleteCheckReport = baseUrl + "/api/reports/{id}";

    /**
     * 提交建议和意见反馈
     */
    String feedbacks = baseUrl + "/api/feedbacks";

    /**
     * 省市   —  添加信息完全版
     */
    String districtsTree = baseUrl + "/api/districtsTree";

    /**
     * 特殊介入
     */
    String specialEvent = baseUrl + "/api/specialEvents";

    /**
     * 我的体重
     */
    String myWeight = baseUrl + "/api/dailyIndicator/myweight";

    /**
     * 我的体温
     */
    String myTemperature = baseUrl + "/api/dailyIndicator/mytemperature";

    /**
     * 我的血压
     */
    String myPressure = baseUrl + "/api/dailyIndicator/mypressure";

    /**
     * 我的血糖
     */
    String myBloodSugar = baseUrl + "/api/dailyIndicator/mybloodsugar";

    /**
     * 我的尿液
     */
    String myUrine = baseUrl + "/api/dailyIndicator/myurine";

    /**
     * 我的身高
     */
    String myheight = baseUrl + "/api/dailyIndicator/myheight";

}
