/*
 * Covers site stock and restocking. StoreStockActivity shows the totals and lists and opens
 * ApplyGoodActivity. That screen opens StoreStockGoodsChooseActivity pickers for goods or buckets,
 * loaded from the assist-data endpoint, and adds each confirmed pick to its lists. Picking a
 * product that is already listed adds to the existing row and does not add a second row. The final
 * post to the branch approval endpoint carries both lists.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreStockTest extends AppTest {
    /**
     * The picker request sets "product" or "bucket" to 1 to choose which list comes back.
     */
    private static final String GOODS = "delivery/order-assist-data";

    @Test
    public void siteStockShowsTotalsAndRowsAndLeadsToRestocking() {
        StoreStockActivity stock = menu("站点库存");
        // The branch stock request is sent with type 4.
        assertEquals("4", server.last("app/v1/warehouse/stock/branch").fields.get("type"));
        assertEquals("160", text(stock.getWindow().getDecorView(), R.id.tv_stock_car_stock));
        assertEquals("45", text(stock.getWindow().getDecorView(), R.id.tv_kongBucket_car_stock));
        ViewGroup goods = stock.findViewById(R.id.lin_addProduct_card_stock);
        assertEquals(2, goods.getChildCount());
        assertEquals("农夫山泉桶装水18.9L", text(goods.getChildAt(0), R.id.tv_showName_car_goods_item));
        assertEquals("100", text(goods.getChildAt(0), R.id.tv_showNum_car_goods_item));
        ViewGroup buckets = stock.findViewById(R.id.lin_addBucket_card_stock);
        assertEquals("怡宝空桶", text(buckets.getChildAt(1), R.id.tv_showName_car_goods_item));

        click(stock, R.id.tv_shenqingbuhuo_carstock);
        ApplyGoodActivity apply = follow(stock);
        assertEquals("申请补货", text(apply.getWindow().getDecorView(), R.id.tv_topView));
    }

    @Test
    public void restockRequestMergesPicksAndPostsGoodsAndBuckets() {
        ApplyGoodActivity apply = menu("库存申请");
        click(apply, R.id.lin_addGoods_aga);
        StoreStockGoodsChooseActivity goods = follow(apply);
        assertEquals("1", server.last(GOODS).fields.get("product"));
        assertEquals("添加站点商品", text(goods.getWindow().getDecorView(), R.id.tv_topView));
        // A keyword search sends the list request again with the typed text as "keywords".
        type(goods, R.id.ed_keyWord_add_place_order_goods, "农夫");
        click(goods, R.id.tv_search_sqtha);
        assertEquals("农夫", server.last(GOODS).fields.get("keywords"));
        click(goods, R.id.tv_confirmToApply_sqtha);
        assertEquals("请先选择商品", toast());
        // Clicking a whole row picks it at a count of 1, and the footer shows that 1.
        row(goods, 0).performClick();
        settle();
        assertEquals("1", text(goods.getWindow().getDecorView(), R.id.tv_kucunhuiku_carstock));
        pick(apply, goods);
        View goodsRow = ((ViewGroup) apply.findViewById(R.id.lin_addProductList_aga)).getChildAt(0);
        assertEquals("1", text(goodsRow, R.id.tv_count__sqthi));
        // This raises the host row from 1 to 2 before the same product is picked again.
        goodsRow.findViewById(R.id.tv_countAdd_sqthi).performClick();

        click(apply, R.id.lin_addGoods_aga);
        StoreStockGoodsChooseActivity again = follow(apply);
        row(again, 0).performClick();
        pick(apply, again);
        ViewGroup goodsRows = apply.findViewById(R.id.lin_addProductList_aga);
        assertEquals(1, goodsRows.getChildCount());
        // Merging adds the new pick to the existing row: 2 on the host plus 1 from the picker
        // gives 3 in a single row.
        assertEquals("3", text(goodsRows.getChildAt(0), R.id.tv_count__sqthi));

        click(apply, R.id.lin_addBucket_aga);
        StoreStockGoodsChooseActivity buckets = follow(apply);
        assertEquals("1", server.last(GOODS).fields.get("bucket"));
        // The bucket picker's second row is the product whose id is posted as 312.
        assertEquals("怡宝空桶", text(row(buckets, 1), R.id.tv_showGoodsName_sqthi));
        row(buckets, 1).performClick();
        pick(apply, buckets);
        View bucketRow = ((ViewGroup) apply.findViewById(R.id.lin_addBucketList_aga)).getChildAt(0);
        ((TextView) bucketRow.findViewById(R.id.tv_count__sqthi)).setText("5");

        click(apply, R.id.tv_shenqingbuhuo_carstock);
        Map<String, String> sent = server.last("app/v1/warehouse/stock/branch/approval").fields;
        assertEquals("301", sent.get("products[0][product_id][0]"));
        assertEquals("3", sent.get("products[0][product_num][0]"));
        assertEquals("312", sent.get("buckets[0][product_id][0]"));
        assertEquals("5", sent.get("buckets[0][product_num][0]"));
        assertEquals("补货申请成功！", toast());
        assertTrue(apply.isFinishing());
    }

    private View row(Activity picker, int position) {
        return ((RecyclerView) picker.findViewById(R.id.recy_shen_qing_ti_huo)).getChildAt(position);
    }

    /** Confirms the picker and hands its result to the screen that asked for it. */
    private void pick(Activity host, Activity picker) {
        // Settling first lets the row click that came before take effect, because the callers
        // click rows without settling.
        settle();
        click(picker, R.id.tv_confirmToApply_sqtha);
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        settle();
    }
}
