/*
 * Defines the key names under which values are kept in the preference store accessed through
 * SPUtils, as MyApp's crash reporter does.
 */
package com.zalvenix.barreled_water_sbs.common;

public class SPConfig {
    public static final String isKLoginAccountType = "isKLoginAccountType";//是否是客户登录账号(true是，false代表普通账号列表登录)

    //    共用字段
//    用户id
    public static final String USERID = "USER_ID";
    public static final String USERNAME = "USERNAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String RoleCount = "RoleCount";

    public static final String CITY_NAME = "city_name";
    /**
     * Keys are case-sensitive, so BRANCHID here and branchId in SAVE_BRANCH_ID name two separate
     * entries; the same holds for USERNAME and userName.
     */
    public static final String BranchId = "BRANCHID";
    public static final String ISFIRSTTIME = "ISFIRSTTIME";
    public static final String SSQ = "SSQ_INFO";
    public static final String PROVINCE_CODE = "province_code";
    public static final String TOKEN = "token";
    public static final String SAVE_BRANCH_ID = "branchId";
    public static final String SAVE_MERCH_ID = "merchId";
    public static final String SAVE_SHOPP_ID = "shopId";
    public static final String SAVE_USER_NAME = "userName";
    /**
     * MyApp's crash reporter writes the message of each reported throwable under this key.
     */
    public static final String SAVE_CRASH_NEED_TO_POST = "SAVE_CRASH_NEED_TO_POST";
    public static final String SAVE_BLUE_TOOTH_CONNECT_MAC = "SAVE_BLUE_TOOTH_CONNECT_MAC";
//    临时方案(极光推送)
    public static final String HAS_REGISTER_TAG = "HAS_REGISTER_TAG";

    //极光推送
    public static final String JG_HAS_REGISTER = "JG_HAS_REGISTER";
    public static final String JG_RID = "REGISTRATION_ID";//存储一个字符串的极光推送ID
    public static final String JG_TAG_HAS_CLEAN = "JG_TAG_HAS_CLEAN";//退出登录后是否已经清空TAG


//    创建订单/客户的权限
public static final String CAN_CREATE_ORDER = "CAN_CREATE_ORDER";
    public static final String CAN_CREATE_CUSTOMER = "CAN_CREATE_CUSTOMER";

    //配送端状态转换
    public static final String SAVE_IS_SHOW_PHONE_DIALOG = "SAVE_IS_SHOW_PHONE_DIALOG";//sp保存是否显示电话框
    public static final String SAVE_IS_YY_SOUND = "SAVE_IS_YY_SOUND";//是否播放语音
    public static final String SAVE_IS_SHOW_NEW_MESSAGE_DIALOG = "SAVE_IS_SHOW_NEW_MESSAGE_DIALOG";//是否展示红点

    public static final String SAVE_SIGN_MODE_TOSIGN = "SAVE_SIGN_MODE_TOSIGN";//0  1
    public static final String SAVE_PEI_SONG_MODE_NO_DESCRISE = "SAVE_PEI_SONG_MODE_NO_DESCRISE";//是否是无需配送
    public static final String SAVE_PEI_SONG_DESCRISE_MODE= "SAVE_PEI_SONG_DESCRISE_MODE";//是否是配送端-全部，配送中，未处理
}
