/*
 * Lets the user choose items and quantities, in a mode taken from the "from" intent extra. Mode
 * "1" lists products passed in the "thGoods" extra, while modes "2" and "3" ask the controller for
 * a QianTongListBean list that arrives later through getData. Row widgets in the adapters call
 * itemSelect, jianNumber, jiaNumber and setNumber, which edit the selected flag and the count on
 * each bean. The confirm button gathers the selected beans and hands them to the controller, which
 * reports back through applySuccess, and the screen then closes.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback.ShenQingTiHuoCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter.QianTongAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter.TuiHuoAndQianTongAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.TiHuoAndQianTongActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseTuiHuoAndQianTongActivity extends BaseActivity implements ShenQingTiHuoCallBack {
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_topView)
    TextView tv_topView;
    @BindView(R.id.tv_confirmToApply_sqtha)
    TextView tv_confirmToApply_sqtha;
    @BindView(R.id.recy_shen_qing_ti_huo)
    RecyclerView recy_shen_qing_ti_huo;
    @BindView(R.id.tv_showTitle_thaqta)
    TextView tv_showTitle_thaqta;
    private TiHuoAndQianTongActivityController controller;
    /**
     * Filled only in mode "1", from the intent.
     */
    private List<SBSOrderDetailBean.ProductBean> productlist;
    private String orderId;
    /**
     * The mode is read once from the intent. Every branch below switches on it, and a value other
     * than "1", "2" or "3" leaves both adapters null.
     */
    private String formWhere;
    /**
     * Only one of these two adapters is created, depending on the mode.
     */
    private TuiHuoAndQianTongAdapter adapter;
    private QianTongAdapter adapter2;

    @Override
    public int bindView() {
        return R.layout.ti_huo_and_qian_tong_activity;
    }

    @Override
    public void initData() {
        setStatuColor();

        formWhere = getIntent().getStringExtra("from");
        orderId = getIntent().getStringExtra("orderId");
        // In mode "1" the product list must be read before initView, which hands it to the
        // adapter.
        if (formWhere.equals("1")) {
            productlist = (List<SBSOrderDetailBean.ProductBean>) getIntent().getSerializableExtra("thGoods");
            KLog.e("list = " + productlist.size());
            tv_showTitle_thaqta.setText("商品列表，选择退货数量");
        }
        // Runs before the controller is built, so adapter2 already exists when the fetched list
        // comes back through getData.
        initView();
        controller = new TiHuoAndQianTongActivityController(this);

        if (formWhere.equals("2")) {
            tv_showTitle_thaqta.setText("选择需要欠桶的空桶");
            // Modes "2" and "3" fetch through the same call, passing the mode and the order id so
            // the controller can tell them apart.
            controller.getQianTongKongTongList(formWhere,orderId);
        } else if (formWhere.equals("3")) {
            tv_showTitle_thaqta.setText("已欠空桶列表，选择归还数量");
            controller.getQianTongKongTongList(formWhere,orderId);
        }
    }

    private void initView() {
        if (formWhere.equals("1")) {
            adapter = new TuiHuoAndQianTongAdapter(R.layout.choose_tui_huo_item, this);
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            recy_shen_qing_ti_huo.setLayoutManager(manager);
            recy_shen_qing_ti_huo.setAdapter(adapter);
            adapter.setNewData(productlist);
        } else if (formWhere.equals("2") || formWhere.equals("3")) {
            adapter2 = new QianTongAdapter(R.layout.choose_tui_huo_item, this);
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            recy_shen_qing_ti_huo.setLayoutManager(manager);
            recy_shen_qing_ti_huo.setAdapter(adapter2);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * 状态栏设为白色并使用浅色模式
     */
    public void setStatuColor() {
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this, space);
    }


    /**
     * The generated binder wires the same two ids. The switch picks the action by the id of the
     * tapped view.
     */
    @OnClick({R.id.tv_confirmToApply_sqtha, R.id.img_back_shenqingtihuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirmToApply_sqtha:
                confrimToApply();
                break;
            case R.id.img_back_shenqingtihuo:
                finish();
                break;
        }
    }

    /**
     * Collects every bean whose selected flag is set. The flag variable counts them, so an empty
     * choice shows a toast and sends nothing. Mode "1" posts products; the other modes post
     * QianTongListBean items with code 17 for mode "2" or 4 for mode "3".
     */
    private void confrimToApply() {
        if (formWhere.equals("1")) {
            List<SBSOrderDetailBean.ProductBean> beanList = new ArrayList<>();
            int flag = 0;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isHasSelect()) {
                    flag++;
                    beanList.add(adapter.getData().get(i));
                }
            }
            if (flag == 0) {
                ToastUtils.showShort("请先选择商品");
                return;
            }
            controller.postTuiHuoGoods(beanList, orderId);
        } else {
            List<QianTongListBean> beanList = new ArrayList<>();
            int flag = 0;
            for (int i = 0; i < adapter2.getData().size(); i++) {
                if (adapter2.getData().get(i).isHasSelect()) {
                    flag++;
                    beanList.add(adapter2.getData().get(i));
                }
            }
            if (flag == 0) {
                ToastUtils.showShort("请先选择商品");
                return;
            }
            if (formWhere.equals("2")) {
                //欠桶申请
                controller.toPostQianTongAndGuiHuanQianTong(17, orderId, beanList);
            } else if (formWhere.equals("3")) {
                //归还桶
                controller.toPostQianTongAndGuiHuanQianTong(4, orderId, beanList);
            }
        }
    }

    /**
     * Reads formWhere, so it shows the right header only after initData has stored the mode. Any
     * mode other than "1" or "2" falls through to the last title.
     */
    @Override
    public void setTitle() {
        if (formWhere.equals("1")) {
            tv_topView.setText("退货申请");
        } else if (formWhere.equals("2")) {
            tv_topView.setText("欠桶申请");
        } else {
            tv_topView.setText("归还欠桶");
        }
    }

    @Override
    public void getData(Object... objs) {
        // The first argument is cast to a list, so the controller must pass a QianTongListBean
        // list there. Only adapter2 receives it, matching the modes that fetch.
        List<QianTongListBean> list = (List<QianTongListBean>) objs[0];
        adapter2.setNewData(list);
    }

    @Override
    public void applySuccess() {
        if (formWhere.equals("1")) {
            ToastUtils.showShort("商品退货成功");
        } else if (formWhere.equals("2")) {
            ToastUtils.showShort("欠桶申请成功");
        } else if (formWhere.equals("3")) {
            ToastUtils.showShort("归还欠桶成功");
        }
        finish();
    }

    //adapter接口回调
    public void itemSelect(int adapterPosition) {
        // Toggles a row. Deselecting resets the count to 0, while selecting keeps an existing
        // count or raises 0 to 1, so a newly selected row never starts at zero. For example,
        // tapping an unselected row with count 0 gives selected with count 1, and tapping it again
        // gives unselected with count 0.
        KLog.e("adapterPosition = " + adapterPosition);
        if (formWhere.equals("1")) {
            if (adapter.getData().get(adapterPosition).isHasSelect()) {
                adapter.getData().get(adapterPosition).setHasSelect(false);
                adapter.getData().get(adapterPosition).setCount(0);
            } else {
                adapter.getData().get(adapterPosition).setHasSelect(true);
                if (adapter.getData().get(adapterPosition).getCount() == 0) {
                    adapter.getData().get(adapterPosition).setCount(1);
                }
            }
            adapter.notifyItemChanged(adapterPosition);
        } else if (formWhere.equals("2") || formWhere.equals("3")) {
            if (adapter2.getData().get(adapterPosition).isHasSelect()) {
                adapter2.getData().get(adapterPosition).setHasSelect(false);
                adapter2.getData().get(adapterPosition).setCount(0);
            } else {
                adapter2.getData().get(adapterPosition).setHasSelect(true);
                if (adapter2.getData().get(adapterPosition).getCount() == 0) {
                    adapter2.getData().get(adapterPosition).setCount(1);
                }
            }
            adapter2.notifyItemChanged(adapterPosition);
        }
    }

    /**
     * Lowers the count by one but never below zero, and deselects the row when the count drops
     * from 1 to 0. For example, 3 becomes 2 and stays selected, 1 becomes 0 and is deselected, and
     * 0 stays 0 with a toast.
     */
    public void jianNumber(int adapterPosition) {
        if (formWhere.equals("1")) {
            int count = adapter.getData().get(adapterPosition).getCount();
            if (count > 0) {
                adapter.getData().get(adapterPosition).setCount(count - 1);
                if (count == 1) {
                    adapter.getData().get(adapterPosition).setHasSelect(false);
                }
            } else {
                ToastUtils.showShort("数量不能为负数");
            }
            adapter.notifyItemChanged(adapterPosition);
        } else if (formWhere.equals("2") || formWhere.equals("3")) {
            int count = adapter2.getData().get(adapterPosition).getCount();
            if (count > 0) {
                adapter2.getData().get(adapterPosition).setCount(count - 1);
                if (count == 1) {
                    adapter2.getData().get(adapterPosition).setHasSelect(false);
                }
            } else {
                ToastUtils.showShort("数量不能为负数");
            }
            adapter2.notifyItemChanged(adapterPosition);
        }
    }

    /**
     * Raises the count by one and always marks the row selected, so 0 becomes 1 and the row joins
     * the next submission.
     */
    public void jiaNumber(int adapterPosition) {
        if (formWhere.equals("1")) {
            int count = adapter.getData().get(adapterPosition).getCount();
            adapter.getData().get(adapterPosition).setCount(count + 1);
            adapter.getData().get(adapterPosition).setHasSelect(true);
            adapter.notifyItemChanged(adapterPosition);
        } else if (formWhere.equals("2") || formWhere.equals("3")) {
            int count = adapter2.getData().get(adapterPosition).getCount();
            adapter2.getData().get(adapterPosition).setCount(count + 1);
            adapter2.getData().get(adapterPosition).setHasSelect(true);
            adapter2.notifyItemChanged(adapterPosition);
        }
    }

    /**
     * Takes typed text. Because the row is selected first, any typed number, including 0, puts the
     * row into the submission.
     */
    public void setNumber(int adapterPosition, String content) {
        if (formWhere.equals("1")) {
            if (!adapter.getData().get(adapterPosition).isHasSelect()) {
                adapter.getData().get(adapterPosition).setHasSelect(true);
            }
            // Integer.parseInt throws NumberFormatException on empty or non-numeric text, so the
            // caller must pass digits only.
            adapter.getData().get(adapterPosition).setCount(Integer.parseInt(content));
        } else if (formWhere.equals("2") || formWhere.equals("3")) {
            if (!adapter2.getData().get(adapterPosition).isHasSelect()) {
                adapter2.getData().get(adapterPosition).setHasSelect(true);
            }
            adapter2.getData().get(adapterPosition).setCount(Integer.parseInt(content));
        }
    }
}
