/*
 * Shows one order's detail over a Baidu map, draws a driving route from the device's saved
 * position to the receiver, and sends taps to follow-up screens. initData reads orderId and
 * orderState from the intent and creates the controller, and onResume then asks that controller
 * for the detail, whose answers come back through the callback methods. getOrderDetailSuccess
 * stores the bean, sets up the map and a location client through initView, and rebuilds the goods,
 * fee, service and bucket lists. The first location fix reports the position and starts the route
 * search whose result lands in onGetDrivingRouteResult; orderState 2 keeps the bottom sheet closed
 * and hides three action buttons.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.coorchice.library.SuperTextView;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;
import com.yinglan.scrolllayout.ScrollLayout;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.ChooseTuiHuoAndQianTongActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CunTongActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CustomerFinancialDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.EmptyBucketOrServiceChageActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.FinancialConfrimActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.HuanTongActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.HuiTongActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.TuiHuoDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.YaTongAndTuiTongActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback.SBSOrderDetailCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.SBSOrderDetailController;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NormalUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ScreenUtil;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.overlayutil.DrivingRouteOverlay;
import com.zalvenix.barreled_water_sbs.utils.popwindow.PopWindow;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.EditerPopup;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.OrderDetailMoreEventPopup;
import com.zalvenix.barreled_water_sbs.utils.windowMenu.PopupMenuUtil;

import java.io.File;
import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own controller callback and route-search listener; of the route results only the
 * driving one is handled.
 */
public class SBSOrderDetailActivity extends BaseActivity implements SBSOrderDetailCallback, OnGetRoutePlanResultListener {


    /**
     * Latest detail from the controller, replaced on every successful load; the list builders and
     * several click handlers read it, so they assume a load has succeeded first.
     */
    private SBSOrderDetailBean bean;
    /**
     * Saved device longitude and latitude as strings, read from SPUtils in initView; an empty
     * string means none is saved, which keeps the map and route from being set up.
     */
    private String lng;
    private String lat;
    /**
     * Created in initData and used by onResume, the callbacks and the location listener, so
     * initData must run before any of them.
     */
    public SBSOrderDetailController controller;

    @Override
    public void initData() {
        // Loading dialog shown here; in this class it is dismissed only when a driving-route
        // result arrives.
        setStatuColor();
        DialogUtils.showLoad(SBSOrderDetailActivity.this);
        // Registered here and unregistered in onDestroy; onMessageEvent receives the posted
        // MessageEvents on the main thread.
        EventBus.getDefault().register(this);
        //获取订单id
        orderId = getIntent().getIntExtra("orderId", 0);
        // A missing orderId reads as 0 and a missing orderState as 1; only the value 2 changes
        // behaviour inside this class.
        orderState = getIntent().getIntExtra("orderState", 1);
        //初始化业务控制器
        controller = new SBSOrderDetailController(this);

        // Must follow the orderState read above, since initScroller closes the sheet when
        // orderState is 2.
        initScroller();

        bottom_view.setVisibility(View.VISIBLE);
        lin_titleView.setVisibility(View.VISIBLE);
        rel_scrollBG.setVisibility(View.VISIBLE);
        // The three overlays are made visible but fully transparent; the scroll callback fades
        // them by setting alpha, so only alpha, not visibility, changes later.
        bottom_view.setAlpha(0);
        lin_titleView.setAlpha(0);
        rel_scrollBG.setAlpha(0);
        //是订单详情 已配送的时候 做单独的布局
        if (orderState == 2) {
            // For state 2 the overlays show at once and three action buttons are hidden, because
            // the sheet is held closed and the scroll callback never fades anything in.
            bottom_view.setAlpha(1);
            lin_titleView.setAlpha(1);
            rel_scrollBG.setAlpha(1);
            tv_toOperateMore_order_detail.setVisibility(View.GONE);
            tv_deleteEmptyBucket_sodaaod.setVisibility(View.GONE);
            tv_changeFinancial_sodaaod.setVisibility(View.GONE);
        }

    }

    private void initScroller() {
        scroll_down_layout.setOnScrollChangedListener(mOnScrollChangedListener);
        // Start with a fully transparent sheet background; onScrollProgressChanged makes it more
        // opaque as progress falls.
        scroll_down_layout.getBackground().setAlpha(0);
        // Setting any click listener makes the view clickable, so this empty one lets the area
        // consume taps instead of passing them to views behind it.
        text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //是订单详情 已配送的时候 做单独的布局
        if (orderState == 2) {
            // The sheet opens closed in state 2, and the scroll callback keeps closing it whenever
            // it moves.
            scroll_down_layout.scrollToClose();
        }
    }

    //获取SD卡路径
    private String getSdcardDir() {
        // Returns null rather than a path when external storage is not mounted, which initDirs
        // treats as failure.
        if (Environment.getExternalStorageState().equalsIgnoreCase(
                Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * 定位权限
     */
    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * 检查基础权限是否都已授予
     *
     * @return
     */
    private boolean hasBasePhoneAuth() {
        // Returns false at the first of the two permissions in authBaseArr that is not granted;
        // true means both are granted.
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化目录
     *
     * @return
     */
    private boolean initDirs() {
        // Creates a single folder named APP_FOLDER_NAME under the storage root; an existing folder
        // counts as success, and false comes from a null storage path or an exception from mkdir.
        mSDCardPath = getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        // Only passes results to the base class; the call-phone permission goes through
        // RxPermissions instead.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initView() {
        try {
            if (mMapView != null) {
                // Zoom buttons hidden; the route overlay's zoomToSpan sets the zoom instead.
                mMapView.showZoomControls(false);
            }
            tv_topView = (TextView) findViewById(R.id.tv_topView);

            // Would throw inside the try if bean were null; getOrderDetailSuccess calls this only
            // with a non-null bean.
            SBSOrderDetailBean.ReceiveCoorBean receive_coor = bean.getReceive_coor();

            lng = (String) SPUtils.get(mContext, "Longitude", "");
            lat = (String) SPUtils.get(mContext, "Latitude", "");

            // The map, location client and route points are set up only when both receiver
            // coordinates and both saved device coordinates are non-empty; otherwise only the step
            // after this block runs.
            if (receive_coor != null) {
                if ((receive_coor.getLng() != null) && (receive_coor.getLng().length() > 0) && (receive_coor.getLat() != null) && (receive_coor.getLat().length() > 0)
                        && ((lng.length() > 0) && (lat.length() > 0))) {

                    mBaiduMap = mMapView.getMap();
                    //构造MapStatus
                    MapStatus.Builder builder = new MapStatus.Builder();
                    //地图开始状态
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                    // Turned on for this map; onDestroy switches it off before the map view is
                    // destroyed.
                    mBaiduMap.setMyLocationEnabled(true);

                    // The listener started here reads startPt and endPt, which the next lines
                    // assign.
                    initLocationOption();

                    //   起终点位置
                    startPt = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                    // Both points are parsed from strings; a non-numeric coordinate throws
                    // NumberFormatException here, and the catch at the end of the method absorbs
                    // it.
                    endPt = new LatLng(Double.parseDouble(bean.getReceive_coor().getLat()), Double.parseDouble(bean.getReceive_coor().getLng()));

                    // Screen size sets the map's target point: on a 1080 by 1920 screen it becomes
                    // (540, 576), the horizontal centre at 30% of the height.
                    int w = ScreenUtil.getScreenWidth(mActivity);
                    int h = ScreenUtil.getScreenHeight(mActivity);

                    // 地图中心点放在屏幕水平居中、30%高度处
                    builder.targetScreen(new Point(w / 2, (int) (h * 0.3)));
                    //改变地图状态
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
            // Runs whether or not the map block ran, and it uses mBaiduMap, which stays null until
            // that block has run once.
            initViewClick();
        } catch (Exception e) {
        }
    }


    /**
     * Creates a new LocationClient on every call, and initView runs on every onResume detail
     * reload. The previous client is stopped first; the last one is stopped in onDestroy.
     */
    private void initLocationOption() {
        if (locationClient != null) {
            locationClient.stop();
        }

        //定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
        locationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        // A fresh listener per client; the hasDW check it uses is on the activity, so a later
        // client does not report the location or draw the route again.
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        locationOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        locationOption.setCoorType("bd09ll");
        //可选，是否需要地址信息
        locationOption.setIsNeedAddress(true);
        //可选，是否需要地址描述
        locationOption.setIsNeedLocationDescribe(true);
        //可选，是否需要设备方向 默认false
        locationOption.setNeedDeviceDirect(true);
        //可选，是否需要位置描述 默认false
        locationOption.setIsNeedLocationDescribe(true);
        //可选，是否需要周边POI 默认false
        locationOption.setIsNeedLocationPoiList(true);
        //不使用gps
        locationOption.setOpenGps(false);
        //需要海拔
        locationOption.setIsNeedAltitude(true);
        locationClient.setLocOption(locationOption);

        //启动定位
        locationClient.start();
    }


    private String city;
    private String district;
    /**
     * Set on the first location fix and never cleared, so sendLocation and the route search happen
     * once per activity instance, whichever location client delivers that fix.
     */
    private boolean hasDW;
    /**
     * endPt is the receiver and startPt the saved device position; both are set in initView and
     * read by the route search.
     */
    private LatLng endPt;
    private LatLng startPt;
    private Marker mStartMarker;
    private Marker mEndMarker;
    BitmapDescriptor bdStart = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_start);
    BitmapDescriptor bdEnd = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_end);


    /**
     * Inner class so it can read the activity's map, points and controller; the first usable fix
     * triggers the location report and the route search.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is dropped, and so is any fix that arrives once mMapView is null.
            if (location == null || mMapView == null) {
                return;
            }

            // 只在首次定位时上报位置并画路线
            if (!hasDW) {
                // The fix is reported to the controller, but the route below starts from startPt,
                // the saved position read in initView, not from this fix.
                controller.sendLocation(location);
                //获取详细位置信息
                city = location.getCity();
                district = location.getDistrict();
                hasDW = true;

                //  画路线
                RoutePlanSearch plan_search = RoutePlanSearch.newInstance();
                plan_search.setOnGetRoutePlanResultListener(SBSOrderDetailActivity.this);
                //  设置起终点位置
                PlanNode stNode = PlanNode.withLocation(startPt);
                PlanNode enNode = PlanNode.withLocation(endPt);
                DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
                drivingRoutePlanOption.from(stNode);
                drivingRoutePlanOption.to(enNode);
                plan_search.drivingSearch(drivingRoutePlanOption);
            }
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            // Diagnostic codes are only logged.
            super.onLocDiagnosticMessage(i, i1, s);
            KLog.e("i = " + i);
            KLog.e("i1 = " + i1);
            KLog.e("s = " + s);
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // Dismissed first so the loading dialog closes on any outcome, failure included.
        DialogUtils.dismiss();
        // A null result or any error code shows a toast and stops; only NO_ERROR gets past this
        // check.
        if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(SBSOrderDetailActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // The first route line is drawn, the overlay takes marker clicks, and zoomToSpan fits
            // the camera to the route.
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(drivingRouteResult.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }








    @Override
    public void getOrderDetailSuccess(Object... object) {
        // object[0] must be an SBSOrderDetailBean; any other type fails the cast.
        bean = (SBSOrderDetailBean) object[0];
        if (bean != null) {

            // Map setup runs before the text fields are filled; initView catches every exception
            // itself, so the fields below are still filled when it fails.
            initView();


            // Concatenating with an empty string turns each count into text; an int passed to
            // setText would be taken as a string resource id.
            tv_showYT_aod.setText("" + bean.getClient_asset().getMortgage_count());
            tv_showQT_aod.setText("" + bean.getClient_asset().getOwe_count());
            tv_showCT_aod.setText("" + bean.getClient_asset().getDeposit_total());
            tv_showDZP_aod.setText("" + bean.getClient_asset().getEticket_count());
            tv_showQK_aod.setText(bean.getClient_asset().getBalance_own_total());

            tv_orderIncome_SBSOD.setText(bean.getShop_source_text());
            tv_orderLessTime_SBSOD.setText(bean.getCountdown());
            tv_orderState_SBSOD.setText(bean.getShop_pay_state_text());
            tv_orderAddress_SBSOD.setText(bean.getReceive_addr());
            // Shows the client name and the phone's last four characters, so "12345678" shows
            // "5678" after the label; a number of four or fewer characters is shown whole.
            String receive_phone = bean.getReceive_phone();
            if (receive_phone.length() > 4) {
                String substring = receive_phone.substring(receive_phone.length() - 4, receive_phone.length());
                tv_orderReceiver_SBSOD.setText(bean.getClient_name() + "   尾号"
                        + substring);
            } else {
                tv_orderReceiver_SBSOD.setText(bean.getClient_name() + "   尾号"
                        + receive_phone);
            }

            // The note line always starts with the label, and a non-empty note is appended after
            // it.
            tv_orderNote_SBSOD.setText(bean.getNote().length() == 0 ? "订单备注：" : "订单备注：" + bean.getNote());
            // Copies the note into the remark box only when the box is empty, so text typed there
            // is kept across reloads.
            if (bean.getNote().length() > 0 && (ed_orderRemark_SBSOD.getText().toString() == null)
                    || ed_orderRemark_SBSOD.getText().toString().equals("")) {
                ed_orderRemark_SBSOD.setText(bean.getNote());
            }
            // The order number shown here is what the copy button puts on the clipboard.
            tv_orderId_SBSOD.setText("" + bean.getShop_order_no());
            tv_orderTime_SBSOD.setText(bean.getShop_created_at());
            KLog.e("bean.getMoney_total_product() = " + bean.getMoney_total_product());
            // A value containing "-" has its first character dropped and gets "-¥": "-12.50" shows
            // as "-¥12.50" and "30" as "¥30".
            tv_feesTotal_SBSOD.setText(bean.getMoney_total_product().contains("-") ? "-¥" + bean.getMoney_total_product().substring(1)
                    : "¥" + bean.getMoney_total_product());
            tv_seviceMoney_SBSOD.setText("¥" + bean.getMoney_total_service());
            tv_bucketMoney_SBSOD.setText("¥" + bean.getMoney_total_appendant());


            // Each builder empties its container first, so repeated loads replace rows instead of
            // appending them.
            addGoodsList();

            addFees();

            addService();

            addBucket();
        }

    }

    /**
     * Titles containing 回桶, 换桶, 欠桶, 存桶 or 还桶 use the second row layout without a price; any other
     * title uses the first layout with a price, negative only when the title equals 退桶 exactly.
     */
    private void addBucket() {
        lin_addBucket_SBSOD.removeAllViews();

        if (bean.getAppendant().size() > 0) {
            // The section is made visible here when there are entries but is not hidden here when
            // the list is empty.
            lin_addBucketFinacial_oda.setVisibility(View.VISIBLE);
        }


        for (int i = 0; i < bean.getAppendant().size(); i++) {
            View bucketView;
            if (bean.getAppendant().get(i).getTitle().contains("回桶") ||
                    bean.getAppendant().get(i).getTitle().contains("换桶") ||
                    bean.getAppendant().get(i).getTitle().contains("欠桶") ||
                    bean.getAppendant().get(i).getTitle().contains("存桶") ||
                    bean.getAppendant().get(i).getTitle().contains("还桶")) {
                bucketView = getLayoutInflater().inflate(R.layout.order_detail_bucket_item2_sbs, null);
                // Only 换桶 rows show two product names, joined as "A  换   B".
                if (bean.getAppendant().get(i).getTitle().contains("回桶") ||
                        bean.getAppendant().get(i).getTitle().contains("欠桶") ||
                        bean.getAppendant().get(i).getTitle().contains("存桶") ||
                        bean.getAppendant().get(i).getTitle().contains("还桶")) {
                    ((TextView) bucketView.findViewById(R.id.tv_bucket2_name_addBucket_sbsod)).setText(bean.getAppendant().get(i).getOut_product_name());
                } else {
                    ((TextView) bucketView.findViewById(R.id.tv_bucket2_name_addBucket_sbsod)).setText(bean.getAppendant().get(i).getOut_product_name() + "  换   " + bean.getAppendant().get(i).getOut_product_name_());
                }
                ((TextView) bucketView.findViewById(R.id.tv_bucket2_count_addBucket_sbsod)).setText("X" + bean.getAppendant().get(i).getNum());
                SuperTextView tv_bucket_title = (SuperTextView) bucketView.findViewById(R.id.tv_bucket2_title_addBucket_sbsod);
                tv_bucket_title.setText(bean.getAppendant().get(i).getTitle());
                // Colour is optional; without it the title keeps the layout's styling.
                if (bean.getAppendant().get(i).getColor() != null) {
                    setSpecilColorForView2(tv_bucket_title, bean.getAppendant().get(i).getColor());
                }
            } else {
                bucketView = getLayoutInflater().inflate(R.layout.order_detail_bucket_item_sbs, null);
                SuperTextView tv_bucket_title = (SuperTextView) bucketView.findViewById(R.id.tv_bucket_title_addBucket_sbsod);
                tv_bucket_title.setText(bean.getAppendant().get(i).getTitle());
                if (bean.getAppendant().get(i).getColor() != null) {
                    setSpecilColorForView2(tv_bucket_title, bean.getAppendant().get(i).getColor());
                }
                ((TextView) bucketView.findViewById(R.id.tv_bucket_name_addBucket_sbsod)).setText(bean.getAppendant().get(i).getOut_product_name());
                ((TextView) bucketView.findViewById(R.id.tv_bucket_count_addBucket_sbsod)).setText("X" + bean.getAppendant().get(i).getNum());
                ((TextView) bucketView.findViewById(R.id.tv_bucket_money_addBucket_sbsod)).setText(bean.getAppendant().get(i).getTitle().equals("退桶") ?
                        "-¥" + bean.getAppendant().get(i).getPrice() :
                        "¥" + bean.getAppendant().get(i).getPrice());
            }
            lin_addBucket_SBSOD.addView(bucketView);
        }
    }

    private void addService() {
        lin_addService_SBSOD.removeAllViews();
        // Unlike the bucket and goods sections, the service section is hidden again when the list
        // is empty.
        if (bean.getService().size() > 0) {
            lin_addServiceParent.setVisibility(View.VISIBLE);

        } else {
            lin_addServiceParent.setVisibility(View.GONE);
        }
        for (int i = 0; i < bean.getService().size(); i++) {
            View sevice_view = getLayoutInflater().inflate(R.layout.order_detail_sevice_item_sbs, null);
            ((TextView) sevice_view.findViewById(R.id.tv_showSeviceName_SBSOD)).setText(bean.getService().get(i).getService_title());
            ((TextView) sevice_view.findViewById(R.id.tv_showSeviceMoney_SBSOD)).setText("¥" + bean.getService().get(i).getService_cost());
            lin_addService_SBSOD.addView(sevice_view);
        }
    }
    /**
     * Styles a fee tag from three "r.g.b" strings with corner 15; the bucket variant below differs
     * only in its corner of 8 and its colour bean type.
     */
    public void setSpecilColorForView(SuperTextView view, SBSOrderDetailBean.FeesBean.ColorBeanX colorBeanX) {
        view.setSolid(getColorFromRGBstr(colorBeanX.getBackground()));
        view.setTextColor(getColorFromRGBstr(colorBeanX.getFont()));
        view.setCorner(15);
        view.setStrokeColor(getColorFromRGBstr(colorBeanX.getBorder()));
        view.setStrokeWidth(2);

    }
    public void setSpecilColorForView2(SuperTextView view, SBSOrderDetailBean.AppendantBean.ColorBeanXXX colorBeanXXX) {
        view.setSolid(getColorFromRGBstr(colorBeanXXX.getBackground()));
        view.setTextColor(getColorFromRGBstr(colorBeanXXX.getFont()));
        view.setCorner(8);
        view.setStrokeColor(getColorFromRGBstr(colorBeanXXX.getBorder()));
        view.setStrokeWidth(2);

    }

    // 解析 "r.g.b" 形式的颜色字符串
    public int getColorFromRGBstr(String rgbStr) {
        // split takes a regex, so the dot sits in a character class: "255.128.0" gives 255, 128
        // and 0, and Color.rgb makes an opaque colour; fewer than three parts throws
        // ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException.
        String[] rgbArr = rgbStr.split("[.]");
        int r = Integer.parseInt(rgbArr[0]);
        int g = Integer.parseInt(rgbArr[1]);
        int b = Integer.parseInt(rgbArr[2]);


        return Color.rgb(r, g, b);
    }

    private void addFees() {
        lin_addFees_SBSOD.removeAllViews();
        // One row per fee entry with tag, title and total; no section visibility is changed here.
        for (int i = 0; i < bean.getFees().size(); i++) {
            View fees_view = getLayoutInflater().inflate(R.layout.order_detail_fees_item_sbs, null);
            TextView tv_feesMoney_fees_item = (TextView) fees_view.findViewById(R.id.tv_feesMoney_fees_item_SBSOD);


            SuperTextView tv_feesTitle = (SuperTextView) fees_view.findViewById(R.id.tv_feesTitle_fees_item_SBSOD);
            tv_feesTitle.setText(bean.getFees().get(i).getTag());
            if (bean.getFees().get(i).getColor() != null) {
                setSpecilColorForView(tv_feesTitle, bean.getFees().get(i).getColor());
            }
            // Same sign handling as the product total: a total containing "-" loses its first
            // character and gets "-¥".
            tv_feesMoney_fees_item.setText(bean.getFees().get(i).getTotal().contains("-") ? "-¥" + bean.getFees().get(i).getTotal().substring(1, bean.getFees().get(i).getTotal().length()) :
                    "¥" + bean.getFees().get(i).getTotal());
            ((TextView) fees_view.findViewById(R.id.tv_feesName_fees_item_SBSOD)).setText(bean.getFees().get(i).getTitle());
            lin_addFees_SBSOD.addView(fees_view);
        }
    }

    private void addGoodsList() {
        lin_addOrderGoodsItem_SBSOD.removeAllViews();

        // Goods section shown when there are products; like the bucket section it is not hidden
        // again here.
        if (bean.getProduct().size() > 0) {
            lin_addGoodsInfo_aod.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < bean.getProduct().size(); i++) {
            // Rows are inflated with a null parent, so layout_ attributes on the row's root are
            // dropped and addView gives default LinearLayout params.
            View order_view = getLayoutInflater().inflate(R.layout.order_detail_goods_item_sbs, null);
            ImageView img_showGoodsImage_goodsItem_sbs = (ImageView) order_view.findViewById(R.id.img_showGoodsImage_goodsItem_sbs);
            // A missing or empty image URL falls back to a bundled drawable; otherwise ImageLoader
            // loads the URL into the row asynchronously.
            if (bean.getProduct().get(i).getOut_product_img() == null || bean.getProduct().get(i).getOut_product_img().length() == 0) {
                img_showGoodsImage_goodsItem_sbs.setImageResource(R.drawable.water_test);
            } else {
                ImageLoader.getInstance().displayImage(bean.getProduct().get(i).getOut_product_img(), img_showGoodsImage_goodsItem_sbs);
            }
            ((TextView) order_view.findViewById(R.id.tv_showGoodsName_goodsItem_sbs)).setText(bean.getProduct().get(i).getOut_product_name());
            ((TextView) order_view.findViewById(R.id.tv_showGoodsCount_goodsItem_sbs)).setText("X" + bean.getProduct().get(i).getNum());
            ((TextView) order_view.findViewById(R.id.tv_showGoodsTotalPrice_goodsItem_sbs)).setText("¥" + bean.getProduct().get(i).getPrice());
            lin_addOrderGoodsItem_SBSOD.addView(order_view);
        }
    }

    /**
     * Set on the first failure and never cleared, so one retry is allowed per activity instance,
     * not per load.
     */
    private boolean detailRetried;

    /**
     * A failed load asks again once; a second failure leaves the screen with the server's message.
     */
    @Override
    public void getOrderDetailFail(Object... errString) {
        //刷新数据
        if (!detailRetried) {
            detailRetried = true;
            controller.getOrderDetailData(orderId);
        }
    }

    @Override
    public void serviceBack(Object... object) {
        // object[0] is the dialog type as an Integer and object[1] the entered text; other shapes
        // fail the casts.
        int dialogType = (int) object[0];
        String content = (String) object[1];
        // Only dialog types up to 3 are posted to the server; larger types are ignored.
        if (dialogType <= 3) {
            controller.postAddService(dialogType, content, orderId);
        }
    }

    @Override
    public void serviceAddSuccess(Object... object) {
        int dialogType = (int) object[0];
        // Type 3 also posts MessageEvent code 6 on the default bus; every success reloads the
        // detail.
        if (dialogType == 3) {
            ToastUtils.showLong("操作成功");
            EventBus.getDefault().post(new MessageEvent(6, ""));
        } else {
            ToastUtils.showLong("服务添加成功");
        }
        //刷新数据
        controller.getOrderDetailData(orderId);
    }

    // 活动销毁时，可停止定位
    private LocationClient locationClient;
    private boolean scrollerStatus;

    /**
     * Drives the fade between map and sheet: progress 0.4 gives alpha 102, so the sheet background
     * is set to 153 and the title, backdrop and bottom bar to 0.6 opacity. Negative progress
     * reopens the sheet, and in state 2 any movement closes it again.
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        public void onScrollProgressChanged(float currentProgress) {
            if (orderState == 2) {
                scroll_down_layout.scrollToClose();
            } else {
                int alpha;
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    // Clamps 255 times progress into 0 to 255; progress 1.2 gives 255.
                    if (precent > 255) {
                        alpha = 255;
                    } else if (precent < 0) {
                        alpha = 0;
                    } else {
                        alpha = (int) precent;
                    }
                    lin_titleView.setAlpha(1 - currentProgress);
                    rel_scrollBG.setAlpha(1 - currentProgress);
                    bottom_view.setAlpha(1 - currentProgress);
                    scroll_down_layout.getBackground().setAlpha(255 - alpha);
                } else {
                    scroll_down_layout.scrollToOpen();
                }
            }
        }

        public void onChildScroll(int top) {
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped here so the last one made by initLocationOption does not
        // keep running after the screen is gone.
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        // The map's own onDestroy is wrapped so an exception from it cannot break the rest of
        // destruction; the location layer is switched off before it.
        try {
            if (mMapView != null) { //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
                mMapView.onDestroy();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();

        setStatuBarHeight(this, space);

        // Reloads the detail on every resume, so returning from any follow-up screen shows fresh
        // data and rebuilds all lists.
        controller.getOrderDetailData(orderId);
    }


    public void setStatuColor() {
        // White status bar with dark icons; alpha 0 adds no tint over the colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    public void initViewClick() {

        // An empty loaded callback; it needs mBaiduMap, which initView sets only in its map block.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 14 closes this screen; other codes are ignored.
        switch (event.getMessage_code()) {
            case 14:
                finish();
                break;
        }
    }

    @Override
    public int bindView() {
        // Layout for this screen; it must contain every id bound by the ViewBinder, since each
        // lookup there is required.
        return R.layout.sbs_order_detail_activity;
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {

    }

    @Override
    public void setTitle() {

    }

    /**
     * 重写onBackPressed方法
     */
    @Override
    public void onBackPressed() {
        // While the popup menu singleton is showing, back closes it instead of leaving the screen.
        if (PopupMenuUtil.getInstance()._isShowing()) {
            PopupMenuUtil.getInstance()._rlClickAction();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Opens the customer asset detail with a tab index: 0 from the YT row and the detail link, 1
     * from QT, 2 from DZP and 3 from QK; orderId is sent as an int here.
     */
    public void toFinancialDetailWithIndex(int i) {
        KLog.e("index =" + i);
        Intent intent = new Intent(mActivity, CustomerFinancialDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("index", i);
        intent.putExtra("client_id", bean.getClient_id());
        intent.putExtra("merch_id", bean.getMerch_id());
        startActivity(intent);
    }

    @OnClick({R.id.tv_toBDNavi, R.id.tv_toOperateMore_order_detail, R.id.tv_toFinancialConfrim_order_detail,
            R.id.img_back, R.id.tv_deleteEmptyBucket_sodaaod, R.id.tv_changeFinancial_sodaaod, R.id.img_toCallReceiver_SBSOD,
            R.id.tv_toShowTuiKuan, R.id.tv_copyOrderiD_SBSOD, R.id.lin_toCT_aod, R.id.lin_toYT_aod, R.id.lin_toQT_aod,
            R.id.lin_toDZP_aod, R.id.lin_toQK_aod, R.id.tv_toFinancialDetail_aod})
    public void onClick(View view) {
        Intent intent;
        // All bound clickable views share this handler and the case is chosen by view id;
        // lin_toCT_aod has an empty case.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_toBDNavi:
                //导航方式选择框
                toShowNavTypeWindow();
                break;
            case R.id.tv_toOperateMore_order_detail:
                showPopUpWindow();
                break;
            case R.id.tv_toFinancialConfrim_order_detail:
                // Passes the finance and bucket lists as Serializable, orderId as a String and the
                // trimmed remark text; any exception, such as a cast failure, is swallowed and no
                // screen opens.
                try {
                    intent = new Intent(mContext, FinancialConfrimActivity.class);
                    intent.putExtra("financial", (Serializable) bean.getFinance());
                    intent.putExtra("bucket", (Serializable) bean.getAppendant());
                    intent.putExtra("bucketCount", bean.getMoney_total_appendant());
                    intent.putExtra("amount", bean.getShop_amount());
                    intent.putExtra("note", ed_orderRemark_SBSOD.getText().toString().trim());
                    intent.putExtra("orderId", "" + orderId);
                    intent.putExtra("shop_pay_state", bean.getShop_pay_state());
                    intent.putExtra("orderState", orderState);
                    intent.putExtra("agent_receipt", bean.getAgent_receipt());
                    intent.putExtra("agent_receipt_state", bean.getAgent_receipt_state());
                    intent.putExtra("shop_client_paytype_text", bean.getShop_client_paytype_text());
                    startActivity(intent);
                } catch (Exception e) {
                }
                break;
            case R.id.img_toCallReceiver_SBSOD:
                //拨打电话提示框
                DialogUtils.showPhoneDialog(mActivity, bean.getReceive_phone(), new DialogCallBack() {
                    @Override
                    public void confrim(Object... object) {
                        toCheckRXPermission();
                    }

                    @Override
                    public void cancel(Object... object) {

                    }
                });
                break;
            case R.id.tv_deleteEmptyBucket_sodaaod://跳转空桶删除界面
                // Both removal buttons open the same screen, differing only in whether the bucket
                // or the service list is passed.
                intent = new Intent(mContext, EmptyBucketOrServiceChageActivity.class);
                intent.putExtra("bucket", (Serializable) bean.getAppendant());
                intent.putExtra("orderId", "" + orderId);
                startActivity(intent);
                break;
            case R.id.tv_changeFinancial_sodaaod://跳转服务删除界面
                intent = new Intent(mContext, EmptyBucketOrServiceChageActivity.class);
                intent.putExtra("service", (Serializable) bean.getService());
                intent.putExtra("orderId", "" + orderId);
                startActivity(intent);
                break;
            case R.id.tv_copyOrderiD_SBSOD://复制订单编号
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", tv_orderId_SBSOD.getText().toString()));
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_toShowTuiKuan://跳转退单详情
                // Opens the refund detail without any extras.
                startActivity(new Intent(mActivity, TuiHuoDetailActivity.class));
                break;
            case R.id.lin_toCT_aod:
                break;
            case R.id.lin_toYT_aod://押桶
                toFinancialDetailWithIndex(0);
                break;
            case R.id.lin_toQT_aod://欠桶
                toFinancialDetailWithIndex(1);
                break;
            case R.id.lin_toDZP_aod:
                toFinancialDetailWithIndex(2);
                break;
            case R.id.lin_toQK_aod:
                toFinancialDetailWithIndex(3);
                break;
            case R.id.tv_toFinancialDetail_aod://查看详情
                toFinancialDetailWithIndex(0);
                break;
                default:
                    break;
        }
    }

    /**
     * When the permission is granted it dials the receiver. When it is denied it opens the
     * settings page, and coming back from settings dials only if it was granted there.
     */
    private void toCheckRXPermission() {
        //请求拨打电话权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // request emits a single result for CALL_PHONE, true once it is granted, possibly after
        // the system prompt.
        rxPermissions.setLogging(true);
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        // bean is read when the grant arrives, so the number dialled comes from
                        // the latest loaded detail.
                        NormalUtils.call(mActivity, bean.getReceive_phone());
                    } else {
                        ToastUtils.showShort("您禁止了相关权限，为了完整体验本应用所有功能，请授权相关权限");
                        //一键开启：
                        setPermission();
                    }
                });
    }

    private void setPermission() {
        // Used when the runtime prompt is refused: AndPermission opens the app's settings page,
        // and onComeback runs when the user returns from it.
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        //一键开启回调
                        if (new RxPermissions(mActivity).isGranted(Manifest.permission.CALL_PHONE)) {
                            NormalUtils.call(mActivity, bean.getReceive_phone());
                        }
                    }
                })
                .start();
    }

    /**
     * The menu reports the chosen code in object[0] of its confirm callback.
     */
    private void showPopUpWindow() {
        OrderDetailMoreEventPopup popUpMenu = new OrderDetailMoreEventPopup(mActivity, new DialogCallBack() {
            @Override
            public void confrim(Object... object) {
                // Codes 1 to 11 pick the next step. orderId is a String extra for codes 1 to 5 but
                // an int for 6 to 8, so each target reads its own type, and codes 1, 4 and 5 share
                // one screen told apart by "from" set to 1, 2 or 3.
                switch ((int) object[0]) {
                    case 1://退货
                        startActivity(new Intent(mActivity, ChooseTuiHuoAndQianTongActivity.class).putExtra("from", "1").putExtra("thGoods", (Serializable) bean.getProduct()).putExtra("orderId", "" + orderId));
                        break;
                    case 2://回桶
                        startActivity(new Intent(mActivity, HuiTongActivity.class).putExtra("orderId", "" + orderId));
                        break;
                    case 3://存桶
                        startActivity(new Intent(mActivity, CunTongActivity.class).putExtra("orderId", "" + orderId));
                        break;
                    case 4://欠桶
                        startActivity(new Intent(mActivity, ChooseTuiHuoAndQianTongActivity.class).putExtra("orderId", "" + orderId).putExtra("from", "2"));
                        break;
                    case 5://欠款
                        startActivity(new Intent(mActivity, ChooseTuiHuoAndQianTongActivity.class).putExtra("orderId", "" + orderId).putExtra("from", "3"));
                        break;
                    case 6://换桶
                        Intent intent = new Intent(mActivity, HuanTongActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        break;
                    case 7://押桶
                        intent = new Intent(mActivity, YaTongAndTuiTongActivity.class);
                        intent.putExtra("from", "yatong");
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        break;
                    case 8://退桶
                        intent = new Intent(mActivity, YaTongAndTuiTongActivity.class);
                        intent.putExtra("from", "tuitong");
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        break;
                    case 9://修改押桶
                        // Codes 9 to 11 open an edit popup on this screen with mode 1, 2 or 3
                        // instead of starting a new screen.
                        new EditerPopup(SBSOrderDetailActivity.this, 1).showPopupWindow();
                        break;
                    case 10://修改欠桶
                        new EditerPopup(SBSOrderDetailActivity.this, 2).showPopupWindow();
                        break;
                    case 11://修改存桶
                        new EditerPopup(SBSOrderDetailActivity.this, 3).showPopupWindow();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void cancel(Object... object) {

            }
        });
        popUpMenu.showPopupWindow();
    }

    private void toShowNavTypeWindow() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.nav_choose, null);
        // Anchored to the navigation button; both choices in the inflated view dismiss it first.
        PopWindow popWindow = new PopWindow.Builder(mActivity)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(view)
                .show(tv_toBDNavi);

        view.findViewById(R.id.tv_useAPPnav_nav_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the intent is built, so the popup closes even when no map app
                // can take the intent.
                popWindow.dismiss();
                try {
                    // Builds a map app intent from the saved device position to the receiver; a
                    // missing map app is reported through the exception toast.
                    Intent intent = Intent.getIntent("intent://map/direction?" +
                            "origin=latlng:" + lat + "," + lng + "|name:我的位置&" +
                            "destination=latlng:" + bean.getReceive_coor().getLat() + "," + bean.getReceive_coor().getLng() + "|name:" + bean.getReceive_addr() + "&" +
                            "mode=driving&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");

                    startActivity(intent); //启动调用
                } catch (Exception e) {
                    //未取得相关信息，此APP未安装！
                    ToastUtils.showLong("本机未安装百度地图APP");
                    e.printStackTrace();
                }
            }
        });
        view.findViewById(R.id.tv_cancel_nav_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Folder name used by initDirs under the storage root.
     */
    private static final String APP_FOLDER_NAME = "SBSOrderDetailActivity";
    private String mSDCardPath = null;
    private boolean hasInitSuccess = false;

    private BNRoutePlanNode mStartNode = null;


    static final String ROUTE_PLAN_NODE = "routePlanNode";

    /**
     * Read once from the intent in initData and sent with every controller call and follow-up
     * screen.
     */
    private int orderId;
    /**
     * Only the value 2 is tested, in initData, initScroller and the scroll callback; it is also
     * passed on to the financial confirm screen.
     */
    private int orderState;
    private TextView tv_topView;
    /**
     * Set by initView only when the coordinates allow its map block; null until then.
     */
    BaiduMap mBaiduMap;
    private int yOpened;
    private int yNow;
    ObjectAnimator animator = null;

    @BindView(R.id.img_toCallReceiver_SBSOD)
    ImageView img_toCallReceiver_SBSOD;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_toBDNavi)
    TextView tv_toBDNavi;
    @BindView(R.id.tv_toOperateMore_order_detail)
    TextView tv_toOperateMore_order_detail;
    @BindView(R.id.tv_toFinancialConfrim_order_detail)
    TextView tv_toFinancialConfrim_order_detail;
    @BindView(R.id.tv_orderIncome_SBSOD)
    TextView tv_orderIncome_SBSOD;
    @BindView(R.id.tv_orderLessTime_SBSOD)
    TextView tv_orderLessTime_SBSOD;
    @BindView(R.id.tv_orderState_SBSOD)
    TextView tv_orderState_SBSOD;
    @BindView(R.id.tv_orderAddress_SBSOD)
    TextView tv_orderAddress_SBSOD;
    @BindView(R.id.tv_orderReceiver_SBSOD)
    TextView tv_orderReceiver_SBSOD;
    @BindView(R.id.tv_orderNote_SBSOD)
    TextView tv_orderNote_SBSOD;
    @BindView(R.id.lin_addOrderGoodsItem_SBSOD)
    LinearLayout lin_addOrderGoodsItem_SBSOD;
    @BindView(R.id.tv_orderId_SBSOD)
    TextView tv_orderId_SBSOD;
    @BindView(R.id.tv_orderTime_SBSOD)
    TextView tv_orderTime_SBSOD;
    @BindView(R.id.tv_copyOrderiD_SBSOD)
    TextView tv_copyOrderiD_SBSOD;
    @BindView(R.id.ed_orderRemark_SBSOD)
    EditText ed_orderRemark_SBSOD;
    @BindView(R.id.lin_addFees_SBSOD)
    LinearLayout lin_addFees_SBSOD;
    @BindView(R.id.lin_addService_SBSOD)
    LinearLayout lin_addService_SBSOD;
    @BindView(R.id.lin_addBucket_SBSOD)
    LinearLayout lin_addBucket_SBSOD;
    @BindView(R.id.tv_feesTotal_SBSOD)
    TextView tv_feesTotal_SBSOD;
    @BindView(R.id.tv_seviceMoney_SBSOD)
    TextView tv_seviceMoney_SBSOD;
    @BindView(R.id.tv_toShowTuiKuan)
    TextView tv_toShowTuiKuan;
    @BindView(R.id.tv_bucketMoney_SBSOD)
    TextView tv_bucketMoney_SBSOD;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scroll_down_layout;
    @BindView(R.id.text_view)
    LinearLayout text_view;
    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;
    @BindView(R.id.lin_titleView)
    RelativeLayout lin_titleView;
    @BindView(R.id.rel_scrollBG)
    RelativeLayout rel_scrollBG;
    @BindView(R.id.tv_deleteEmptyBucket_sodaaod)
    TextView tv_deleteEmptyBucket_sodaaod;
    @BindView(R.id.lin_addServiceParent)
    LinearLayout lin_addServiceParent;
    @BindView(R.id.lin_addBucketFinacial_oda)
    LinearLayout lin_addBucketFinacial_oda;
    @BindView(R.id.lin_addGoodsInfo_aod)
    LinearLayout lin_addGoodsInfo_aod;
    @BindView(R.id.tv_changeFinancial_sodaaod)
    TextView tv_changeFinancial_sodaaod;
    @BindView(R.id.lin_toYT_aod)
    LinearLayout lin_toYT_aod;
    @BindView(R.id.lin_toDZP_aod)
    LinearLayout lin_toDZP_aod;
    @BindView(R.id.lin_toQT_aod)
    LinearLayout lin_toQT_aod;
    @BindView(R.id.lin_toQK_aod)
    LinearLayout lin_toQK_aod;

    @BindView(R.id.tv_showYT_aod)
    TextView tv_showYT_aod;
    @BindView(R.id.tv_showQT_aod)
    TextView tv_showQT_aod;
    @BindView(R.id.tv_showCT_aod)
    TextView tv_showCT_aod;
    @BindView(R.id.tv_showDZP_aod)
    TextView tv_showDZP_aod;
    @BindView(R.id.tv_showQK_aod)
    TextView tv_showQK_aod;

    @BindView(R.id.lin_content)
    LinearLayout lin_content;
    @BindView(R.id.space)
    Space space;
    /**
     * onPause and onResume call it without a null check, so it must be bound before they run.
     */
    @BindView(R.id.map_view)
    MapView mMapView;
}
