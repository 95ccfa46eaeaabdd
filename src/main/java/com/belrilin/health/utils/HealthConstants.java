/*
 * Shared constants: preference keys and cache names, HTTP header parts, message type prefixes, and
 * request and result codes passed between screens. Interface fields are implicitly public static
 * final, so any class can read them directly or by implementing the interface.
 */
package com.belrilin.health.utils;

public interface HealthConstants {

    /**
     * Header name and value prefix for authenticated requests; HealthApp.getPRIdtoken joins
     * tokenPR with the token.
     */
    String tokenHeader = "Authorization";
    String tokenPR = "Bearer ";

    String SPFILENAME = "health";
    String COUNTRYSIDE = "COUNTRYSIDE";
    String HOSPITAL = "hospital";
    String BANNER = "banner";
    String HOSPTIAL_FIRST = "hosptial_first";
    String GRAFTINGS = "graftings";
    String HOME_BANNER = "home_banner";
    String HOME_DATA = "home_data";
    String HOME_FRAGMENT_DATA = "home_fragment_data";
    String TOPIC_DATA = "topic_data";
    String KNOW_LEDGES_DATA = "know_ledges_data";
    String OPEN_FIRST = "open_first";
    /**
     * Preference key under which HealthApp.onCreate looks up the saved ID token.
     */
    String ID_TOKEN = "id_token";
    String BANNER_TITLE = "banner_title";
    int CODE_CAMERE = 1;
    String USERNAME = "username";
    String PASSWORD = "password";


    /**
     * The request and result codes below fill every value from 0x1538 to 0x1547, apart from
     * ALARM_CLOCK_REQUEST_CODE, so a new code must avoid that whole range. All of them fit in 16
     * bits, which FragmentActivity requires of request codes.
     */
    int CHECK_RECORD_IMAGE_RESULT_CODE = 0x1538;
    int B_SUPER_REQUEST_CODE = 0x1539;
    int CT_REQUEST_CODE = 0x153A;
    int MRI_REQUEST_CODE = 0x153B;
    int BONE_SCANNING_REQUEST_CODE = 0x153C;
    int ECG_REQUEST_CODE = 0x153D;
    int ULTRASONIC_CARDIOGRAM_REQUEST_CODE = 0x153E;
    int PET_CT_REQUEST_CODE = 0x153F;
    int REFRESH = 0x1540;
    int OTHER_REQUEST_CODE = 0x1541;
    int OTHER_RESULT_CODE = 0x1542;
    int CLEAR_UNREAD_RESULT = 0x1544;
    int CLEAR_UNREAD_REQUEST = 0x1545;
    int REFRESH_USE_DRUG = 0x1546;
    int REFRESH_USER_DRUG_RESULT = 0x1547;
    int ALARM_CLOCK_REQUEST_CODE = 0x7F1;
    int ALARM_CLOCK_RESULT = 0x1543;

    /**
     * 1000 times 30 gives 30,000 milliseconds, that is 30 seconds.
     */
    int HTTP_TIME = 1000 * 30;

    String ALARM_CLOCK_HAS = "alarm_clock_has";
    String ALARM_CLOCK_SWITCH = "alarm_clock_switch";

    /**
     * 消息部分
     */
    String APP_MESSAGE = "app_message";
    String TOPIC_LIST = "TOPIC_LIST";
    String ME_MESSAGE = "me_message";
    String CONSULTATION_MESSAGE = "CONSULTATION_MESSAGE";
    String FEEDBACK_MESSAGE = "feedback_message";

    String FANS_MESSAGE_PREFIX = "FANS_MESSAGE";
    String LIKED_MESSAGE_PREFIX = "LIKED_MESSAGE";
    String COMMENT_MESSAGE_PREFIX = "COMMENT_MESSAGE";
    String SYSTEM_MESSAGE_PREFIX = "SYSTEM_MESSAGE";
    String TYPE_MESSAGE_SYSTEM = "COUNT_MESSAGE";
    String TYPE_MESSAGE_CHAT = "CHAT_MESSAGE";
    String DRUGPLAN_MESSAGE = "DRUGPLAN_MESSAGE";
    String SUGGEST_MESSAGE = "SUGGEST_MESSAGE";
    int OPERATION_OPERANDI = 0xB11;
    String TOWN = "TOWN";
    /**
     * 缓存住院科室的名字
     */
    String INDICATOR_CACHE = "indicatorCache";
    String TERRITORYNAME = "territory";
}
