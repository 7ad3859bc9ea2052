/*
 * Drives the vehicle-stock screens: the stock summary, the pickup request in
 * ShenQingTiHuoActivity, and the return to the warehouse. For a return, KuCunHuiKuActivity opens
 * KuCunHuiKuApplyActivity pickers for goods or buckets and adds each confirmed pick to its own
 * lists before posting. Screens are reached through menu and follow, and data comes from the
 * recorded server. Posted forms are checked as flattened keys such as
 * "products[0][product_id][0]". The helpers at the end locate list rows, click inside a row, and
 * replay a picker's result into its host.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.KuCunHuiKuActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.KuCunHuiKuApplyActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.ShenQingTiHuoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CarStockTest extends AppTest {
    /**
     * The "type[][n]" fields sent here choose which stock groups the reply holds.
     */
    private static final String CAR_STOCK = "app/v1/warehouse/stock/staff";
    /**
     * One endpoint serves several purposes, told apart by "type": 3 loads the pickup list, 1
     * submits a pickup and 2 submits a return.
     */
    private static final String APPLY = "app/v1/warehouse/stock/staff/approval";

    @Test
    public void vehicleStockShowsTotalsGoodsAndBuckets() {
        CarStockActivity stock = menu("车载库存");
        Map<String, String> sent = server.last(CAR_STOCK).fields;
        // The summary request lists three types in a fixed order: product, bucket, tihuo.
        assertEquals("product", sent.get("type[][0]"));
        assertEquals("bucket", sent.get("type[][1]"));
        assertEquals("tihuo", sent.get("type[][2]"));
        assertEquals("30", text(stock.getWindow().getDecorView(), R.id.tv_stock_car_stock));
        assertEquals("6", text(stock.getWindow().getDecorView(), R.id.tv_kongBucket_car_stock));
        ViewGroup goods = stock.findViewById(R.id.lin_addProduct_card_stock);
        assertEquals(2, goods.getChildCount());
        // The goods container holds two children, and the second one is checked here.
        assertEquals("怡宝桶装水18.9L", text(goods.getChildAt(1), R.id.tv_showName_car_goods_item));
        assertEquals("12", text(goods.getChildAt(1), R.id.tv_showNum_car_goods_item));
        ViewGroup buckets = stock.findViewById(R.id.lin_addBucket_card_stock);
        assertEquals("农夫山泉空桶", text(buckets.getChildAt(0), R.id.tv_showName_car_goods_item));
        assertEquals("4", text(buckets.getChildAt(0), R.id.tv_showNum_car_goods_item));
    }

    @Test
    public void loadRequestStartsEachRowAtItsMinimumAndPostsTheChosenRows() {
        CarStockActivity stock = menu("车载库存");
        click(stock, R.id.tv_shenqingtihuo_carstock);
        ShenQingTiHuoActivity apply = follow(stock);
        assertEquals("3", server.last(APPLY).fields.get("type"));
        assertEquals("提货单", text(apply.getWindow().getDecorView(), R.id.tv_topView));
        // Each pickup row starts at the product's minimum, here 10, not at zero.
        assertEquals("10", text(row(apply, 0), R.id.tv_count__sqthi));

        // Confirming before any row has been changed is refused with the "choose goods first"
        // toast.
        click(apply, R.id.tv_confirmToApply_sqtha);
        assertEquals("请先选择商品", toast());
        // Going below the minimum is refused with a toast that names the product and its floor of
        // 10, and the count stays unchanged.
        tap(row(apply, 0), R.id.tv_countJian_sqthi);
        assertEquals("农夫山泉桶装水18.9L不能少于10", toast());
        // One increase gives 11: the row shows one backup over the minimum, and the footer labels
        // read 10 and 1.
        tap(row(apply, 0), R.id.tv_countAdd_sqthi);
        assertEquals("11", text(row(apply, 0), R.id.tv_count__sqthi));
        assertEquals("多备份：1", text(row(apply, 0), R.id.tv_backupsNum_sqthi));
        assertEquals("10", text(apply.getWindow().getDecorView(), R.id.tv_kucunhuiku_carstock));
        assertEquals("1", text(apply.getWindow().getDecorView(), R.id.tv_kucunhuiku2_carstock));

        click(apply, R.id.tv_confirmToApply_sqtha);
        Map<String, String> sent = server.last(APPLY).fields;
        assertEquals("1", sent.get("type"));
        assertEquals("301", sent.get("products[0][product_id][0]"));
        assertEquals("11", sent.get("products[0][product_num][0]"));
        // Only the raised row is posted, so no second product key appears.
        assertFalse(sent.containsKey("products[1][product_id][1]"));
        assertEquals("申请提货成功", toast());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void returnToWarehouseSendsThePickedGoodsAndBuckets() {
        CarStockActivity stock = menu("车载库存");
        click(stock, R.id.tv_kucunhuiku_carstock);
        KuCunHuiKuActivity back = follow(stock);
        assertEquals("库存回库", text(back.getWindow().getDecorView(), R.id.tv_topView));

        click(back, R.id.lin_addGoods_aga);
        KuCunHuiKuApplyActivity goods = follow(back);
        // The goods picker asks for stock with "product" as its only listed type.
        assertEquals("product", server.last(CAR_STOCK).fields.get("type[][0]"));
        // Return rows start at the vehicle's stock count, which is 12 for the second product.
        assertEquals("12", text(row(goods, 1), R.id.tv_count__sqthi));
        click(goods, R.id.tv_confirmToApply_sqtha);
        assertEquals("请先选择商品", toast());
        // A row counts as picked only after its select image is tapped. One decrease then moves it
        // from 12 to 11, and the footer follows with 11.
        tap(row(goods, 1), R.id.img_chooseselect1_sqthi);
        tap(row(goods, 1), R.id.tv_countJian_sqthi);
        assertEquals("11", text(goods.getWindow().getDecorView(), R.id.tv_kucunhuiku_carstock));
        pick(back, goods, R.id.tv_confirmToApply_sqtha);
        ViewGroup goodsRows = back.findViewById(R.id.lin_addProductList_aga);
        assertEquals(1, goodsRows.getChildCount());
        assertEquals("怡宝桶装水18.9L", text(goodsRows.getChildAt(0), R.id.tv_showGoodsName_sqthi));
        assertEquals("11", text(goodsRows.getChildAt(0), R.id.tv_count__sqthi));
        ((EditText) goodsRows.getChildAt(0).findViewById(R.id.tv_count__sqthi)).setText("9");

        click(back, R.id.lin_addBucket_aga);
        KuCunHuiKuApplyActivity buckets = follow(back);
        assertEquals("bucket", server.last(CAR_STOCK).fields.get("type[][0]"));
        tap(row(buckets, 0), R.id.img_chooseselect1_sqthi);
        pick(back, buckets, R.id.tv_confirmToApply_sqtha);
        View bucketRow = ((ViewGroup) back.findViewById(R.id.lin_addBucketList_aga)).getChildAt(0);
        // Bucket counts can also be changed on the host row: one decrease takes 4 to 3.
        tap(bucketRow, R.id.tv_countJian_sqthi);
        assertEquals("3", text(bucketRow, R.id.tv_count__sqthi));

        // The return posts type 2, with goods under "products" and buckets under "buckets", each
        // indexed from 0.
        click(back, R.id.tv_shenqingbuhuo_carstock);
        Map<String, String> sent = server.last(APPLY).fields;
        assertEquals("2", sent.get("type"));
        assertEquals("302", sent.get("products[0][product_id][0]"));
        assertEquals("9", sent.get("products[0][product_num][0]"));
        assertEquals("311", sent.get("buckets[0][product_id][0]"));
        assertEquals("3", sent.get("buckets[0][product_num][0]"));
        assertEquals("库存回库成功！", toast());
        assertTrue(back.isFinishing());
    }

    @Test
    public void refusedReturnShowsTheReasonAndStaysOpen() {
        // Queued before the screen opens, so the return is answered with code "1". The screen
        // toasts the server message, then the network-error toast, and it does not finish.
        server.reply(APPLY, "{\"code\":\"1\",\"msg\":\"车上库存不足\"}");
        CarStockActivity stock = menu("车载库存");
        click(stock, R.id.tv_kucunhuiku_carstock);
        KuCunHuiKuActivity back = follow(stock);
        click(back, R.id.tv_shenqingbuhuo_carstock);
        assertEquals("2", server.last(APPLY).fields.get("type"));
        assertTrue(ShadowToast.showedToast("车上库存不足"));
        assertEquals("网络错误，请稍后重试！", toast());
        assertFalse(back.isFinishing());
    }

    private View row(Activity screen, int position) {
        // Every picker screen here shares the list id recy_shen_qing_ti_huo. A child index matches
        // the adapter position only while the list is unscrolled.
        return ((RecyclerView) screen.findViewById(R.id.recy_shen_qing_ti_huo)).getChildAt(position);
    }

    private void tap(View row, int id) {
        row.findViewById(id).performClick();
        // Settling after each click lets the work posted by the click run before the test asserts.
        settle();
    }

    /** Confirms the picker and hands its result to the screen that asked for it. */
    private void pick(Activity host, Activity picker, int confirm) {
        click(picker, confirm);
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver the picker's result by itself, so the result code and
        // intent are replayed to the host with the picker's own intent.
        shadowOf(host).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        settle();
    }
}
