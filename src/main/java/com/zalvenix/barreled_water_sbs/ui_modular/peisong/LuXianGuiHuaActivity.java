/*
 * Shows route stops loaded from the server on a Baidu map and plans one driving route from the
 * saved location through every stop. initData registers with EventBus and calls initMap, which
 * starts the load through LuXianGuiHuaController and installs a marker click handler. The
 * controller calls back into getLuXianList with the parsed list. getLuXianList stores the list,
 * drops a numbered marker for each stop and starts a driving search, whose first route line
 * DrivingRouteOverlay draws. Tapping a marker shows the stop's address in an info window and opens
 * a popup of its orders, and toOrderDetail opens one of those orders.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.LuXianBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.overlayutil.DrivingRouteOverlay;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.ShowBottomKLocationPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * Implements LuXianCallBack so the controller can return the loaded list through getLuXianList.
 */
public class LuXianGuiHuaActivity extends BaseActivity implements LuXianCallBack {

    @BindView(R.id.map_view)
    MapView mMapView;

    @BindView(R.id.space)
    Space space;
    //地图
    BaiduMap mBaiduMap;

    //起点
    private LatLng startPt;
    //终点
    private LatLng endPt;
    /**
     * Created in initMap with this activity, so a successful load calls back into getLuXianList.
     */
    private LuXianGuiHuaController controller;
    /**
     * Stops returned by the server, set in getLuXianList; marker titles and the popup positions
     * are indexes into it.
     */
    private List<LuXianBean> list;

    @Override
    public int bindView() {
        return R.layout.luxainguihua_activity;
    }

    @Override
    public void initData() {
        setStatuColor();
        // Needed for onMessageEvent to receive posted MessageEvents.
        EventBus.getDefault().register(this);
        initMap();
    }

    private void initMap() {
        controller = new LuXianGuiHuaController(this);


        // Coordinates are stored as strings; an empty default means no saved location, which
        // leaves startPt unset and skips route planning later.
        String lng = (String) SPUtils.get(mContext, "Longitude", "");
        String lat = (String) SPUtils.get(mContext, "Latitude", "");
        // getLuXianList reads mBaiduMap and startPt, and both are assigned below this request.
        controller.getLuXianList(lat, lng);


        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        MapStatus.Builder builder = new MapStatus.Builder();
        // Applies a default MapStatus built with no fields set.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        //起点
        if (!lat.isEmpty() && !lng.isEmpty()) {
            // The saved latitude and longitude become the origin of the driving route.
            startPt = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        }

        //点击监听
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                KLog.e("marker = " + marker.getId());
                KLog.e("marker = " + marker.getTitle());

                // Only titled markers are handled. A title of -1 is the origin, -2 the last stop,
                // and any other value a list index; e.g. with three stops, titles "-2" and "2"
                // both resolve to index 2.
                if (marker.getTitle() != null) {
                    // Closes the window from an earlier tap before a new one opens.
                    mBaiduMap.hideInfoWindow();
                    int position = Integer.parseInt(marker.getTitle());


                    // The button only serves as a white, padded label for the InfoWindow and gets
                    // no click handler.
                    Button button = new Button(getApplicationContext());
                    button.setPadding(15, 0, 15, 0);
                    button.setBackgroundResource(R.color.white);

                    String name = "出发点";
                    if (position != -1) {
                        int p = 0;
                        if (position == -2) {
                            p = list.size() - 1;
                        } else {
                            p = position;
                        }
                        name = list.get(p).getReceive_addr();
                    }
                    button.setText(name);

                    if (position != -1) {
                        int position2 = 0;
                        if (position == -2) {
                            position2 = list.size() - 1;
                        } else {
                            position2 = position;
                        }
                        //点击的门店
                        ShowBottomKLocationPopup showBottomKLocationPopup = new ShowBottomKLocationPopup(LuXianGuiHuaActivity.this, list.get(position2).getOrder_list(), position2);
                        showBottomKLocationPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mBaiduMap.hideInfoWindow(); // 隐藏InfoWindow
                            }
                        });
                        showBottomKLocationPopup.showPopupWindow();
                    }

                    // For the origin the window sits at the marker itself; for a stop it uses that
                    // stop's stored receive coordinates, with a y-offset of -100.
                    LatLng ll = position == -1 ? new LatLng(marker.getPosition().latitude, marker.getPosition().longitude)
                            :
                            position == -2 ? new LatLng(list.get(list.size() - 1).getReceive_coor().getLat(), list.get(list.size() - 1).getReceive_coor().getLng())
                            :
                            new LatLng(list.get(position).getReceive_coor().getLat(), list.get(position).getReceive_coor().getLng());
                    InfoWindow mInfoWindow = new InfoWindow(button, ll, -100);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                }

                // Returns false whether or not a title was found.
                return false;
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Message code 14 closes this page; other codes are ignored.
        if (event.getMessage_code() == 14) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters on destroy, matching the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this, space);
    }

    /**
     * position selects the stop in list, and i selects the order within that stop's order list;
     * e.g. (0, 2) opens the first order of the third stop.
     */
    public void toOrderDetail(int i, int position) {
        Intent intent = new Intent(mActivity, SBSOrderDetailActivity.class);
        intent.putExtra("orderId", list.get(position).getOrder_list().get(i).getOrder_id());
        intent.putExtra("orderState", 1);     //为1表明从路线规划页面进入订单详情的
        startActivity(intent);
    }

    public void setStatuColor() {
        // Sets a white status bar with zero alpha, then light mode so the status-bar icons stay
        // visible on white.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @OnClick(R.id.img_back)
    public void onClick(View v) {
        // Only the back button is bound to this handler, through the generated ViewBinder.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void getLuXianList(Object... object) {
        // The controller passes the parsed List<LuXianBean> as the single argument; this unchecked
        // cast replaces any earlier list.
        list = (List<LuXianBean>) object[0];


        // Only driving results are handled, since drivingSearch is the only request made below.
        OnGetRoutePlanResultListener routePlanResultListener = new OnGetRoutePlanResultListener() {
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
                // A null result shows the toast and stops; any other error also shows it, then
                // falls through to the checks below.
                if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(mActivity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
                    if (drivingRouteResult == null) {
                        return;
                    }
                }
                // An ambiguous-address result draws nothing.
                if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    return;
                }
                // Only a clean result is drawn: the first route line is added and the camera zooms
                // to fit it.
                if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
                    // Adds the overlay as a marker listener; the one set in initMap still gets
                    // each tap.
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
        };

        // A new search object is made for each load, and the listener above draws its result.
        RoutePlanSearch routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(routePlanResultListener);

        List<PlanNode> planNodeList = new ArrayList<>();
        // Each stop becomes a waypoint and a marker labelled with its 1-based number and titled
        // with its 0-based index for the click handler; e.g. index 0 shows "1" and has title "0".
        // The last stop is also kept as endPt.
        for (int j = 0; j < list.size(); j++) {
            LatLng latLng = new LatLng(list.get(j).getReceive_coor().getLat(), list.get(j).getReceive_coor().getLng());
            PlanNode planNode = PlanNode.withLocation(latLng); // 途经点节点

            if (j != list.size()) {
                planNodeList.add(planNode);

                //绘制覆盖物
                View marker = View.inflate(getApplicationContext(), R.layout.item_bean, null);
                TextView textView = marker.findViewById(R.id.item_bean);
                textView.setText("" + (j + 1));
                // 构建Marker图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(marker);
                OverlayOptions overlayOptions = new MarkerOptions()
                        .position(latLng)   //设置marker的位置
                        .icon(bitmap)  //设置marker图标
                        .zIndex(100)  //设置marker所在层级
                        .title(j + "");
                mBaiduMap.addOverlay(overlayOptions);
                if (j == list.size() - 1) {
                    //终点
                    endPt = latLng;
                }
            }
        }

        // 定点规划
        if (startPt == null) {
            // Without a saved location the markers stay on the map, but no route is requested.
            return;
        }
        // The route runs from the saved location through every stop, the last included as a
        // waypoint, and ends at the last stop.
        PlanNode start = PlanNode.withLocation(startPt); // 定位  起点
        PlanNode end = PlanNode.withLocation(endPt); // 确定终点节点
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        drivingRoutePlanOption.from(start);

        drivingRoutePlanOption.passBy(planNodeList);
        drivingRoutePlanOption.to(end);


        // The result arrives at onGetDrivingRouteResult above.
        routePlanSearch.drivingSearch(drivingRoutePlanOption);
    }
}
