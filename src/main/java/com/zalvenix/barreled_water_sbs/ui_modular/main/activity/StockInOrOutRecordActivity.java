/*
 * Shows stock records in three tabs, filtered by a keyword search, a year and month picker, and,
 * on the first tab, a status choice. initData builds the tabs, the list adapter and both wheels,
 * then asks the controller for data. The controller hands results back through getData, which
 * replaces the list contents. Filter state lives in type, keyWords, year, money and status, and
 * every request sends all five. Tabs, the search box and the picker confirm button each update
 * their field and refetch. Status buttons only set status, which takes effect with the next
 * request.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.TabDataBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.adapter.StockInOrOutRecordAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.main.callback.StockInOrOutRecordCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.controller.StockInOrOutRecordController;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements StockInOrOutRecordCallback so the controller, built with this activity, can deliver
 * results to getData.
 */
public class StockInOrOutRecordActivity extends BaseActivity implements StockInOrOutRecordCallback {
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tl_sioora)
    CommonTabLayout tl_sioora;
    @BindView(R.id.recy_mta)
    RecyclerView recy_mta;
    /**
     * Created in initData, so no listener or click path may use it before initData runs.
     */
    private StockInOrOutRecordController controller;
    @BindView(R.id.wheelview)
    WheelView wheelview;
    @BindView(R.id.wheelview2)
    WheelView wheelview2;
    @BindView(R.id.tv_search_sqtha)
    TextView tv_search_sqtha;
    @BindView(R.id.btn_chooseComfirm_sioor)
    TextView btn_chooseComfirm_sioor;
    @BindView(R.id.lin_showVisibleViw_sioora)
    RelativeLayout lin_showVisibleViw_sioora;
    @BindView(R.id.lin_showChoose_sioorc)
    LinearLayout lin_showChoose_sioorc;
    @BindView(R.id.lin_showSearch_sioorc)
    LinearLayout lin_showSearch_sioorc;
    @BindView(R.id.ed_keyWord_sioora)
    EditText ed_keyWord_sioora;
    @BindView(R.id.tv_all_status_sioora)
    TextView tv_all_status_sioora;
    @BindView(R.id.tv_pass_status_sioora)
    TextView tv_pass_status_sioora;
    @BindView(R.id.tv_notPass_status_sioora)
    TextView tv_notPass_status_sioora;
    @BindView(R.id.lin_showStatusChoose_sioor)
    LinearLayout lin_showStatusChoose_sioor;
    private StockInOrOutRecordAdapter adapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab position i maps to type i + 1, so the three titles give types 1 to 3.
     */
    private String[] mTitles = {"补货记录", "出库记录", "回库记录"};
    private int toCurrentTab = 0;
    int page = 1;
    boolean noLoadMore = true;
    /**
     * Starts at 1 to match the tab selected at position 0 in initTabLayout.
     */
    int type=1;
    /**
     * Starts at 2, the value showChooseStatusUI assigns for choice 1, and initChooseViewUI resets
     * it to 2 on every tab change.
     */
    int status=2;
    /**
     * keyWords, year and money start empty and return to empty on a tab change. year and money
     * only get wheel values when the confirm button is tapped, with the month going into money.
     */
    String keyWords = "";
    String year = "";
    String money = "";

    /**
     * The order matters: initTabLayout creates the adapter before the first controller.getData, so
     * getData has an adapter to fill when results arrive.
     */
    @Override
    public void initData() {
        setStatuColorWhite();
        controller = new StockInOrOutRecordController(this);
        initTabLayout();
        initWheelView();
        controller.getData(type,keyWords,year,money,status);
    }

    /**
     * Fills the first wheel with year strings from 2000 through 2059 and the second with two-digit
     * months. Each wheel starts on the current year or month, found by matching TimeUtils's
     * formatted text against the list entries.
     */
    private void initWheelView() {
        List<String> yearL = new ArrayList();
        String curYear = TimeUtils.getCurDate("yyyy");
        List<String> monthL = new ArrayList();
        for (int i = 2000; i < 2060; i++) {
            yearL.add(i + "");
        }
        String curMonth = TimeUtils.getCurDate("MM");
        for (int i = 0; i < 12; i++) {
            // Pads to two digits so the entries match the "MM" format; for example i = 8 gives
            // "09" and i = 9 gives "10".
            monthL.add(i + 1 >= 10 ? (i + 1) + "" : "0" + (i + 1));
        }
        wheelview.setWheelAdapter(new ArrayWheelAdapter(mActivity)); // 文本数据源
        wheelview.setSkin(WheelView.Skin.Holo); // holo皮肤
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 16;
        style.holoBorderColor = R.color.black_text_333;
        wheelview.setStyle(style);
        wheelview.setWheelData(yearL);  // 数据集合
        int yearIndex = yearL.indexOf(curYear);
        wheelview.setSelection(yearIndex);

        wheelview2.setWheelAdapter(new ArrayWheelAdapter(mActivity)); // 文本数据源
        wheelview2.setSkin(WheelView.Skin.Holo); // holo皮肤
        WheelView.WheelViewStyle style2 = new WheelView.WheelViewStyle();
        style2.selectedTextSize = 20;
        style2.textSize = 16;
        style2.holoBorderColor = R.color.black_text_333;
        wheelview2.setStyle(style2);
        wheelview2.setWheelData(monthL);  // 数据集合
        int monthIndex = monthL.indexOf(curMonth);
        wheelview2.setSelection(monthIndex);

    }


    /**
     * Builds one tab per title with both icon arguments set to 0, then attaches a vertical
     * LinearLayoutManager and the adapter to the list.
     */
    private void initTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabDataBean(mTitles[i], 0, 0));
        }
        tl_sioora.setTabData(mTabEntities);
        tl_sioora.setCurrentTab(0);

        adapter = new StockInOrOutRecordAdapter(R.layout.stock_in_or_out_item, this);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recy_mta.setLayoutManager(manager);
        recy_mta.setAdapter(adapter);
    }

    /**
     * Paints the status bar white and switches it to light mode so its icons stay visible on
     * white.
     */
    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {
        tl_sioora.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reselecting the current tab returns here without resetting filters or fetching.
                // Otherwise, for example, position 2 sets type to 3.
                if(type==(position+1)) return;
                type=position+1;
                adapter.setIndex(type);
                // Filters are reset before the request, so the new tab always loads with default
                // filters rather than the previous tab's.
                initChooseViewUI();
                controller.getData(type, keyWords, year, money, status);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        ed_keyWord_sioora.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The button label set here is what onClick reads later to decide between searching
            // and closing.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    tv_search_sqtha.setText("搜索");
                }else{
                    tv_search_sqtha.setText("取消");
                    // Clearing the box, such as by deleting its last character, drops the keyword
                    // filter and refetches right away.
                    keyWords = "";
                    controller.getData(type,keyWords, year, money, status);
                }

            }
        });
    }

    /**
     * Hides the filter overlay with INVISIBLE and shows the status row only for type 1.
     */
    private void initChooseViewUI() {
        keyWords = "";
        year = "";
        money = "";
        status = 2;
        lin_showVisibleViw_sioora.setVisibility(View.INVISIBLE);
        if(type==1){
            lin_showStatusChoose_sioor.setVisibility(View.VISIBLE);
        }else{
            lin_showStatusChoose_sioor.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the space view is resized each time the screen returns to the
        // front.
        setStatuBarHeight(this, space);
    }


    @OnClick({R.id.image_back, R.id.rel_toSearch_sioora, R.id.rel_toChoose_sioora, R.id.btn_chooseComfirm_sioor, R.id.tv_search_sqtha, R.id.tv_all_status_sioora, R.id.tv_pass_status_sioora, R.id.tv_notPass_status_sioora})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            // The search and choose panels share one overlay. Opening either makes the other
            // INVISIBLE, so it keeps its layout space.
            case R.id.rel_toSearch_sioora:
                lin_showVisibleViw_sioora.setVisibility(View.VISIBLE);
                lin_showSearch_sioorc.setVisibility(View.VISIBLE);
                lin_showChoose_sioorc.setVisibility(View.INVISIBLE);
                break;
            case R.id.rel_toChoose_sioora:
                lin_showVisibleViw_sioora.setVisibility(View.VISIBLE);
                lin_showSearch_sioorc.setVisibility(View.INVISIBLE);
                lin_showChoose_sioorc.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_chooseComfirm_sioor:
                // Both wheels hold String entries, so the casts match the lists set in
                // initWheelView.
                String wheelyear = (String) wheelview.getSelectionItem();
                String wheelmonth = (String) wheelview2.getSelectionItem();
                year = wheelyear;
                money = wheelmonth;
                controller.getData(type,keyWords, year, money, status);
                lin_showVisibleViw_sioora.setVisibility(View.INVISIBLE);
                break;
            // With "取消" showing, the tap just closes the overlay. Otherwise a non-empty keyword is
            // stored and fetched. An empty keyword does nothing and leaves the overlay open.
            case R.id.tv_search_sqtha:
                String charSequence = tv_search_sqtha.getText().toString();
                if (charSequence.equals("取消")) {
                    lin_showVisibleViw_sioora.setVisibility(View.INVISIBLE);
                } else {
                    String keyW = ed_keyWord_sioora.getText().toString();
                    if (keyW.length() > 0) {
                        keyWords = keyW;
                        controller.getData(type,keyWords, year, money, status);
                        lin_showVisibleViw_sioora.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.tv_all_status_sioora:
                showChooseStatusUI(1);
                break;
            case R.id.tv_pass_status_sioora:
                showChooseStatusUI(2);
                break;
            case R.id.tv_notPass_status_sioora:
                showChooseStatusUI(3);
                break;
        }
    }

    /**
     * Turns all three status buttons grey and then highlights the chosen one. Choice 1, 2 and 3
     * set status to 2, 0 and 1. Any other value leaves every button grey and status unchanged.
     */
    public void showChooseStatusUI(int choice) {
        tv_all_status_sioora.setBackgroundColor(getResources().getColor(R.color.black70));
        tv_pass_status_sioora.setBackgroundColor(getResources().getColor(R.color.black70));
        tv_notPass_status_sioora.setBackgroundColor(getResources().getColor(R.color.black70));
        tv_all_status_sioora.setTextColor(getResources().getColor(R.color.black40));
        tv_pass_status_sioora.setTextColor(getResources().getColor(R.color.black40));
        tv_notPass_status_sioora.setTextColor(getResources().getColor(R.color.black40));
        if(choice==1){
            status = 2;
            tv_all_status_sioora.setBackgroundColor(getResources().getColor(R.color.green3));
            tv_all_status_sioora.setTextColor(getResources().getColor(R.color.green2));
        }else if(choice==2){
            status = 0;
            tv_pass_status_sioora.setBackgroundColor(getResources().getColor(R.color.green3));
            tv_pass_status_sioora.setTextColor(getResources().getColor(R.color.green2));
        }else if(choice==3){
            status = 1;
            tv_notPass_status_sioora.setBackgroundColor(getResources().getColor(R.color.green3));
            tv_notPass_status_sioora.setTextColor(getResources().getColor(R.color.green2));
        }

    }

    @Override
    public int bindView() {
        return R.layout.stock_in_or_out_record_activity;
    }

    @Override
    public void setTitle() {

    }

    /**
     * params[0] must be a List. It replaces the adapter's whole list on every result, so each
     * request shows a fresh set and nothing is appended.
     */
    @Override
    public void getData(Object... params) {
        List data = (List) params[0];
        adapter.setNewData(data);
    }
}
