/*
 * Builds server endpoint URLs as static strings, most by joining a host read from the string
 * resource ZHENG_SHI_URL with a path. HOST is read through MyApp.context when the class is first
 * loaded, so that must happen after MyApp.onCreate; the final fields are then fixed for the life
 * of the process, and reassigning the public HOST later does not change them. Three prefixes
 * derive from HOST: BaseUrl adds app/v1/, BaseUrl2 adds app/, BaseUrl3 adds merch/v1/; a few
 * constants are absolute URLs that do not use HOST. Several names resolve to the same string.
 */
package com.zalvenix.barreled_water_sbs.common;

import com.zalvenix.barreled_water_sbs.R;

public class NetConfig {
    /**
     * Initialized before the BaseUrl fields below because static initializers run in textual
     * order; moving it after them would leave those fields starting with the text "null".
     */
    public static String HOST = getHost();

    /**
     * Throws a NullPointerException if called while MyApp.context is still null.
     */
    public static String getHost() {
        return MyApp.context.getResources().getString(R.string.ZHENG_SHI_URL);
    }

    /**
     * No separator is inserted, so the resource value must end in a slash: with a host H/ this is
     * H/app/v1/ and TOLOGIN becomes H/app/v1/user/login.
     */
    public static final String BaseUrl = HOST + "app/v1/";
    public static final String BaseUrl2 = HOST + "app/";
    public static final String BaseUrl3 = HOST + "merch/v1/";

    /**
     * Same string as BaseUrl_ValidCode; both are absolute and ignore HOST.
     */
    public static final String BaseUrl_PUSH = "https://push-backend.example/api/";
    public static final String BaseUrl_IMAGE = "https://image-api.example/";

    public static final String BaseUrl_ValidCode = "https://push-backend.example/api/";

    /**
     * Absolute as well, so it is unaffected by the host resource.
     */
    public static final String GET_UPDATE_INFO = "http://update-api.example/version/get_last";

    //    前台-系统-M接口
    public static final String POST_CARSH = HOST + "app-exception";


    /**
     * Uses HOST directly, so it carries no app/v1/ segment.
     */
    public static final String APPUPDATA = HOST + "app-version";

    public static final String TOLOGIN = BaseUrl + "user/login";

    public static final String GET_VALID_CODE = HOST + "sms/phone-register";
    public static final String ANDROID_VERSION = BaseUrl + "android-version";

    public static final String QUICK_REGISTER = HOST + "merch/register";
    public static final String LOGIN_OUT = BaseUrl + "user/logout";
    /**
     * Same URL as USER_INFO, both BaseUrl plus user/info.
     */
    public static final String USER_INFO2 = BaseUrl + "user/info";

    /**
     * The only constant in this class built on BaseUrl2, giving H/app/index.
     */
    public static final String MAIN_DATA = BaseUrl2 + "index";

    /**
     * HOST plus delivery/order-list, without the app/v1/ segment that DELIVERY_ORDER_LIST has;
     * DISTRIBUTE_ORDER_LIST is the same string as this one.
     */
    public static final String ORDER_LIST_SBS = HOST + "delivery/order-list";
    public static final String ORDER_LIST_LOCATION_SBS = HOST + "delivery/order-receive-addr-coor-list";
    public static final String ORDER_DETAIL_SBS = HOST + "delivery/order-detail";
    /**
     * ORDER_SIGN_SBS, TO_HANDLE_ORDER and DELETE_ORDER_DETAIL resolve to this same
     * delivery/order-handle URL.
     */
    public static final String ORDER_ADD_SERVICE = HOST + "delivery/order-handle";
    public static final String DELIVERY_ORDER_ASSIGN = HOST + "delivery/order-assign";
    public static final String USER_LIST = HOST + "delivery/user-list";
    public static final String ORDER_SIGN_SBS = HOST + "delivery/order-handle";
    /**
     * Under HOST with delivery/app/ as its path start, unlike the app/v1/ prefix of BaseUrl.
     */
    public static final String PRINT_ORDER_DETAIL = HOST + "delivery/app/print-order-detail";

    public static final String TO_HANDLE_ORDER = HOST + "delivery/order-handle";


//    共用接口-系统-分支分拨点


    public static final String BRANCH_ADDRESS_DATA = BaseUrl + "branch/get-addr-code";
    public static final String USER_INFO = BaseUrl + "user/info";


    //  Role
    public static final String ROLELIST = BaseUrl + "user/mymerchadmin-list";
    public static final String SELECT_ROLE = BaseUrl + "user/select-merchadmin";

//  Commodity
//  预约页面以及商品页面部分

    public static final String PRODUCT_LIST = BaseUrl + "product/list";
    /**
     * Identical to MORTGAGE_DETAIL, BaseUrl plus finance/customer-mortgage.
     */
    public static final String YUITONG_PRODUCT_LIST = BaseUrl + "finance/customer-mortgage";
    public static final String BRANCH_LIST = BaseUrl + "branch/list";

//  客户
    public static final String CUSTOMER_LIST = BaseUrl3 + "customer/list";
    /**
     * CUSTOMER_LIST and CUSTOMER_DETAIL sit under BaseUrl3, while DELETE_CUSTOMER just below uses
     * BaseUrl; ORDER_USER_INFP and CUSTOMER_LAST_ORDER_GOODS equal this detail URL.
     */
    public static final String CUSTOMER_DETAIL = BaseUrl3 + "customer/detail";
    public static final String DELETE_CUSTOMER = BaseUrl + "customer/del";

//  product
    public static final String PRODUCT_DETAIL =  BaseUrl + "product/detail";
    public static final String SAVE_DETAIL =  BaseUrl + "product/modify";
    public static final String DELETE_COMMODITY =  BaseUrl + "product/del";

//  产品类别
    public static final String COMMODITY_CATEGORY_LIST =  BaseUrl + "category/list";

//  商品促销
    public static final String GET_PROMOTION_LIST = BaseUrl + "product/productset-list";


//  分支
    public static final String BRANCH_INFO = BaseUrl + "branch/info";
    public static final String BRANCH_MODIFY = BaseUrl + "branch/modify";

//  APP 接口
    public static final String APP_LIST = BaseUrl + "app/list";

//  配送员接口
    public static final String DELIVERY_USER = BaseUrl + "delivery-user";

//  分支管理员
    public static final String ADMIN_LIST = BaseUrl + "branch/admin-list";

//  订单接口
    public static final String ORDER_LIST = BaseUrl + "order/list";
    public static final String ORDER_DETAIL_ORDER_CENTER = BaseUrl + "order/detail";
    /**
     * BaseUrl plus delivery/order-detail, that is H/app/v1/delivery/order-detail, whereas
     * ORDER_DETAIL_SBS is H/delivery/order-detail.
     */
    public static final String ORDER_DETAIL_DELIVERY_CENTER = BaseUrl + "delivery/order-detail";

//  配送管理接口
    public static final String BRANCHID_LIST = BaseUrl + "delivery-user";

//  配送集货单列表
    public static final String DELIVERY_LIST = BaseUrl + "delivery/list";

//    获取配送集货单库存信息
    public static final String STOCK_INFO = BaseUrl + "delivery/stock-info";
//    获取配送集货单桶统计
    public static final String BUCKET_INFO = BaseUrl + "delivery/bucket-info";

    //    获取配送集货单应收/实收统计
    public static final String DUEANDREALPAY = BaseUrl + "delivery/receivables-info";

    //    获取配送集货单订单列表
    public static final String DELIVERY_ORDER_LIST = BaseUrl + "delivery/order-list";
    //    完成一大集货车
    public static final String END_CART = BaseUrl + "delivery/state-modify";

    //    开始配送
    public static final String START_DELIVERY = BaseUrl + "delivery/delivery-state-change";

    //    一键完成订单
    public static final String ONE_KEY_END_ORDER = BaseUrl + "delivery/app-order-finish";
    /**
     * REMOVE_ORDER is delivery/order-del under BaseUrl, not the shared order-handle URL on HOST.
     */
    public static final String REMOVE_ORDER = BaseUrl + "delivery/order-del";

    public static final String MORTAGAGE_OUT = BaseUrl + "finance/mortgage-out";
    public static final String MORTAGAGE_IN = BaseUrl + "finance/mortgage-in";

    public static final String DELIVERY_SHOW = BaseUrl + "delivery/add-show";
    public static final String DELIVERYLIST_ADD = BaseUrl + "delivery/add";
    public static final String PRODECT_STOCK_LIST = BaseUrl + "product/stock-list";
    public static final String ORDER_MODIFY = BaseUrl + "order/modify";
    public static final String ORDER_ADDR = BaseUrl + "order/addr";
    public static final String ORDER_FINISH = BaseUrl + "order/finish";
    /**
     * ORDER_SIGN is BaseUrl plus order/sign and is a different URL from ORDER_SIGN_SBS, which is
     * delivery/order-handle on HOST.
     */
    public static final String ORDER_SIGN = BaseUrl + "order/sign";
    public static final String ADD_DELIVERY_LIST = BaseUrl + "delivery/add-list";
    /**
     * ADD_DELIVERY_LIST (delivery/add-list) and ADD_TO_DELIVERY_LIST (delivery/order-add) are
     * distinct paths despite the similar names; BRANCHID_LIST above is the same string as
     * DELIVERY_USER.
     */
    public static final String ADD_TO_DELIVERY_LIST = BaseUrl + "delivery/order-add";


    //极光推送
    public static final String JPUSH = HOST + "jpush/register";
    /**
     * JPUSH and JPUSH_OUT are built on HOST, not on BaseUrl.
     */
    public static final String JPUSH_OUT = HOST + "jpush/logout";

    //配送员
    public static final String USER_MODIFY = BaseUrl + "user/modify";


//  新建客户
    public static final String CREATE_CUSTOMER = BaseUrl + "customer/add";
    public static final String GET_CUSTOMER_GROUP = BaseUrl + "customer-group/tree-structure";
//  新建订单
    public static final String CUSTOMER_LIST_NEW_ORDER = BaseUrl + "customer/list-baseinfo";
    public static final String CUSTOMER_INFO_NEW_ORDER = BaseUrl + "customer/info";
    public static final String CHANGE_CUSTOMER_INFO_NEW_ORDER = BaseUrl + "customer/modify";
    public static final String PLACE_ORDER_GOODS_CHOOSE = BaseUrl + "product/list-for-order";
    public static final String LAST_TIME_ORDER_INFO = BaseUrl + "order/customer-last-order-items";

//    充值页面
    public static final String RECHANGE_PRODUCT_LIST = BaseUrl + "product/list-for-product";
    /**
     * Same string as GET_PROMOTION_LIST.
     */
    public static final String RECHANGE_PROMOTION_LIST = BaseUrl + "product/productset-list";
    public static final String RECHANGE_PRODUCT_TICKET = BaseUrl + "finance/eticket-charge";


//    客户地址管理
    public static final String CUSTOMER_ADDRESS_LIST = BaseUrl + "customer/addr-list";
    public static final String CUSTOMER_ADDRESS_CREATE = BaseUrl + "customer/addr-add";

//    客户流水明细
    public static final String ETICKET_DETAIL = BaseUrl + "finance/eticket-record";
    public static final String MORTGAGE_DETAIL = BaseUrl + "finance/customer-mortgage";
    public static final String OWEBUCKET_DETAIL = BaseUrl + "finance/owebucket-record";
    public static final String ORDER_ADD = BaseUrl + "order/add";

//    车销配送
    public static final String CAR_STOCK = BaseUrl + "warehouse/stock/staff";

    /**
     * SBS_GOODS_LIST is the same productList URL; SBS_BUCKET_LIST, SBS_BUCKET_LIST2 and
     * DELIVERY_FUZHU all equal productbucketList, and SBS_BUCKET_LIST3 equals DELIVERY_FUZHU2.
     */
    public static final String SBS_PRODUCT_LIST = HOST + "productList";
    public static final String SBS_BUCKET_LIST = HOST + "productbucketList";
    /**
     * Written with the merch/v1/ prefix spelled out, so it equals BaseUrl3 plus
     * customer/customer-and-addr.
     */
    public static final String GET_CUSTOMER_WITH_PHONE = HOST + "merch/v1/customer/customer-and-addr";
    public static final String GET_LOCATION = HOST + "location/list";
    public static final String DELIVERY_RANKING_LIST = BaseUrl + "user/business";
    public static final String DELIVERY_RANKING_DETAIL = BaseUrl + "user/business-info";
    public static final String USER_SIGN_IN_TODAY = HOST + "user/sign-record";
    public static final String USER_TO_SIGN_IN = HOST + "user/sign";

    public static final String SBS_GOODS_LIST = HOST + "productList";
    /**
     * Equals SBS_CAR_STOCK_APPLY: BaseUrl already contains app/v1/, so both yield
     * H/app/v1/warehouse/stock/staff/approval.
     */
    public static final String KUCUNHUIKU_GOODS_LIST = BaseUrl + "warehouse/stock/staff/approval";

    public static final String SBS_BUCKET_LIST2 = HOST + "productbucketList";
    public static final String SBS_BUCKET_LIST3 = HOST + "delivery/order-assist-data";

    public static final String DELIVERY_FUZHU = HOST + "productbucketList";
    public static final String DELIVERY_FUZHU2 = HOST + "delivery/order-assist-data";

    public static final String GET_CUSTOMER_YA_QIAN = HOST + "merch/v1/warehouse/client-bucket-info";
    /**
     * GET_CUSTOMER_DZP, CASH_PAYMENT and CHOOSE_NEW_ORDER_LIST all point at the same
     * comprehensive/v1/bridging URL.
     */
    public static final String GET_CUSTOMER_DZP = HOST + "comprehensive/v1/bridging";


    public static final String SBS_CAR_STOCK_APPLY = HOST + "app/v1/warehouse/stock/staff/approval";
//    配送仓库管理
    public static final String STORE_STOCK = BaseUrl + "warehouse/stock/branch";
    public static final String STORE_GOODS_APPLY = BaseUrl + "warehouse/stock/branch/approval";

    public static final String DELETE_ORDER_DETAIL = HOST + "delivery/order-handle";
    /**
     * These stock purchase URLs spell merch/v1/ on HOST, so each equals the same path under
     * BaseUrl3.
     */
    public static final String GET_STOCK_PURCHASE_RECORD_LIST = HOST + "merch/v1/warehouse/stock-purchase-list";
    public static final String GET_STOCK_PURCHASE_RECORD_DETIAL = HOST + "merch/v1/warehouse/stock-purchase-detail";
    public static final String COMPLETE_STOCKEXCHANGE_CONFIRM = HOST + "merch/v1/warehouse/stocks/stockExchange/confirm";
    /**
     * Equals STORE_STOCK, since HOST plus app/v1/ is BaseUrl.
     */
    public static final String IN_AND_OUT_STOCK_RECORD = HOST + "app/v1/warehouse/stock/branch";
    public static final String CASH_PAYMENT =  HOST + "comprehensive/v1/bridging";
    /**
     * Uses a warehouse/v1/ prefix that none of the three BaseUrl fields provides.
     */
    public static final String CASH_PAYMENT_POST =  HOST + "warehouse/v1/order/settlementOrder";



    //    客户端重构接口

    public static final String CUSTOMER_TYPE_LIST = BaseUrl3 + "customer/type-list";
    /**
     * Customer lookups below mostly use BaseUrl3, the merch/v1/ prefix, while the map search,
     * branch list and location endpoints use HOST directly.
     */
    public static final String CUSTOMER_PAY_TYPE_LIST = BaseUrl3 + "customer/balance-type-list";
    public static final String CUSTOMER_LEVEL_LIST = BaseUrl3 + "customer-role/list";
    public static final String SEARCH_ADDRESS_LIST = HOST + "common/map/place-search";
    public static final String CONFIRM_CREATE_CUSTOMER = BaseUrl3 + "customer/add-modification";
    public static final String CHOOSE_NEW_ORDER_LIST = HOST + "comprehensive/v1/bridging";
    public static final String CREATE_ORDER_CUSTOMER_LIST = BaseUrl3 + "customer/customer-default-addr";
    public static final String GET_CUSTOMER_ADDR_LIST = BaseUrl3 + "customer-addr/list";
    public static final String CREATE_OR_EDIT_ADDRESS = BaseUrl3 + "customer-addr/add-modification";
    public static final String ORDER_USER_INFP = BaseUrl3 + "customer/detail";
    public static final String CUSTOMER_LAST_ORDER_GOODS = BaseUrl3 + "customer/detail";
    public static final String DELETE_CUSETOMER_ADDRESS = BaseUrl3 + "customer-addr/del";
    /**
     * Same string as CUSTOMER_LIST.
     */
    public static final String STORE_CUSTOMER_LIST = BaseUrl3 + "customer/list";
    public static final String CUSTOMER_DELETE = BaseUrl3 + "customer/del";
    public static final String GET_BRANCH_LIST = HOST + "common/branch/list";
    public static final String SET_USER_LOCATION = HOST + "delivery/set-user-location";
    /**
     * Same string as ORDER_LIST_SBS.
     */
    public static final String DISTRIBUTE_ORDER_LIST = HOST + "delivery/order-list";
    public static final String STAFF_DIST_QRCODE = HOST + "qrcode/staff-dist-qrcode";
}
