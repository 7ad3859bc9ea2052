package com.zalvenix.barreled_water_sbs.ui_modular.order.activity;

import android.content.Intent;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.CentreTest;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.ChooseDeliveryGoodsActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.OrderListActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OrderDetailTest extends CentreTest {
    private static final String DETAIL = "app/v1/order/detail";
    /**
     * Four %s slots take the detailed address, contact, address id and phone. The region codes are
     * fixed. The keys appear in sorted order, matching how the recorded field map prints.
     */
    private static final String ADDRESS = "orders_addr[addr]=%s, orders_addr[city_code]=330100, orders_addr[contact]=%s, "
            + "orders_addr[district_code]=330106, orders_addr[id]=%s, orders_addr[phone]=%s, orders_addr[province_code]=330000";

    /** The detail of an order tapped in the order centre's tab. */
    private OrderDetailActivity fromList(int tab, int row) {
        // The tab is passed as orderState and also used as the pager page index, so the two must
        // coincide.
        OrderListActivity orders = start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderState", tab));
        tap(row(pageList(orders, R.id.vp_order_list, tab), row));
        return open(orders);
    }

    /** The detail as the order list opens it, for the sample order with one text replaced. */
    private OrderDetailActivity detail(int orderId, String from, String to) throws Exception {
        // Reads stubs/backend/data/app/v1/order/detail@orders_id=<id>.json as UTF-8.
        // String.replace changes every occurrence, and with both texts empty the stub comes back
        // unchanged.
        server.reply(DETAIL, new String(Files.readAllBytes(Paths.get("stubs/backend/data/" + DETAIL + "@orders_id=" + orderId + ".json")), "UTF-8").replace(from, to));
        return start(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", orderId).putExtra("fromWhere", "orderList"));
    }

    /**
     * Types the received amount, then taps sign. Any confirm dialog is left to the caller.
     */
    private void sign(OrderDetailActivity detail, String received) {
        type(detail, R.id.et_showRealPay_ODA, received);
        click(detail, R.id.tv_order_startSignOrderDelivery_AOD);
    }

    @Test
    public void waitingOrderTakesTheEditedAddressAndIsSaved() {
        // Tab 0 (waiting), second row: order 50002.
        OrderDetailActivity detail = fromList(0, 1);
        assertEquals("50002", server.last(DETAIL).fields.get("orders_id"));
        assertTrue(shown(detail).contains("|收货人：赵先生|13900000012|收货地址：浙江省杭州市西湖区古翠路15号|怡宝桶装水18.9L|X1|20.00元"
                + "|农夫山泉桶装水18.9L|X1|22.00元|电子票|农夫山泉桶装水18.9L 电子票 剩余8张|订单金额|42.00元|未收款|42.00|元|"));
        assertTrue(shown(detail).endsWith("|保存订单|智能送水"));

        tap(detail.findViewById(R.id.lin_toChangeAddress_AOD));
        ChangeOrderAddressActivity address = open(detail);
        assertEquals("50002", server.last("app/v1/order/addr").fields.get("orders_id"));
        assertTrue(shown(address).contains("|赵先生|联系电话|13900000012|所在地区|浙江省杭州市西湖区|详细地址|古翠路15号|"));
        type(address, R.id.tv_contact_COAA, "赵总");
        type(address, R.id.tv_address_COAA, "古翠路17号");
        click(address, R.id.tv_save_address_ACAA);
        // The edited contact and address come back from the address screen and replace the
        // receiver lines on the detail.
        handBack(address, detail);
        assertTrue(shown(detail).contains("|收货人：赵总|13900000012|收货地址：浙江省杭州市西湖区古翠路17号|"));

        type(detail, R.id.et_showOrderRemark_ODA, "放前台");
        // Cleared so the modify request read below is the one sent by this save.
        server.clear();
        click(detail, R.id.tv_saveOrderDetail_AOD);
        // Each product entry repeats its position in both brackets. The address id 8002 and the
        // edited contact and address are sent together with the typed note.
        assertEquals("{amount=42.00, id=50002, note=放前台, " + String.format(ADDRESS, "古翠路17号", "赵总", 8002, "13900000012")
                + ", products[0][num][0]=1, products[0][product_id][0]=302, products[1][num][1]=1, products[1][product_id][1]=301}",
                server.last("app/v1/order/modify").fields.toString());
        assertEquals("订单修改成功！", toast());
        assertTrue(detail.isFinishing());
        assertEquals("1", server.last("app/v1/order/list").fields.get("page")); // event 4 reloads the list
    }

    @Test
    public void deliveringOrderIsSignedWithTheReturnedBuckets() {
        // Tab 2 (delivering), first row: order 50003.
        OrderDetailActivity detail = fromList(2, 0);
        View buckets = detail.findViewById(R.id.lin_showHT_ODA);
        assertEquals("农夫山泉桶装水18.9L|5桶", texts(buckets));
        // Sets the real returned count of the existing bucket row to 4.
        type(detail, R.id.tv_realHT_childview, "4");

        click(detail, R.id.tv_toAddHT_order_detail);
        AddHTGoodsActivity goods = open(detail);
        // The bucket picker asks only for products with buckets in branch 12, with empty keywords.
        assertEquals("{branch_id=12, has_bucket=1, keywords=, page=1, page_size=20}", server.last("app/v1/product/list").fields.toString());
        assertEquals("怡宝桶装水18.9L|20.00|-|0|+", texts(row(goods.findViewById(R.id.rv_content), 1)));
        // One count is added before the row is ticked. A ticked row with no count is refused, as
        // the paging test shows.
        tap(row(goods.findViewById(R.id.rv_content), 1).findViewById(R.id.tv_countAdd_CDGAI));
        tap(row(goods.findViewById(R.id.rv_content), 1).findViewById(R.id.img_chooseselect_CDGAI));
        click(goods, R.id.tv_comfirmSelect_ACDG);
        confirm();
        handBack(goods, detail);
        // The picked bucket joins with a planned count of 0 and a real count of 1, after the
        // existing row's 5 planned and 4 real.
        assertEquals("农夫山泉桶装水18.9L|5桶|4|怡宝桶装水18.9L|0桶|1", texts(buckets));

        sign(detail, "60");
        confirm();
        // pay_amount is the typed 60, and the bucket entries carry the real counts 4 and 1. The
        // products list keeps the ordered 5.
        assertEquals("{amount=110.00, bucket[0][num][0]=4, bucket[0][product_id][0]=301, bucket[1][num][1]=1, bucket[1][product_id][1]=302, "
                + "id=50003, note=下午两点前送到, " + String.format(ADDRESS, "万塘路252号计量大厦3楼", "陈经理", 8003, "13900000013")
                + ", pay_amount=60, products[0][num][0]=5, products[0][product_id][0]=301}", server.last("app/v1/order/sign").fields.toString());
        assertEquals("订单签单成功！", toast());
        assertEquals("50003", server.last(DETAIL).fields.get("orders_id")); // it reloads the signed order
    }

    @Test
    public void signingNeedsTheMoneyEveryRealCountAndAnAddress() throws Exception {
        OrderDetailActivity detail = detail(50003, "\"real_num\":\"5\"", "\"real_num\":\"\"");
        // The checks run in a fixed order: received money first, then every real bucket count,
        // then the delivery address.
        click(detail, R.id.tv_order_startSignOrderDelivery_AOD);
        assertEquals("请先填写实收款金额", toast());
        sign(detail, "60");
        assertEquals("请先填写实回桶数", toast());
        // A null address and an empty address get the same refusal, and no sign request is sent in
        // any of these cases.
        sign(detail(50003, "\"万塘路252号计量大厦3楼\"", "null"), "60");
        assertEquals("该用户无详细配送地址，请先添加客户地址再进行签单处理", toast());
        sign(detail(50003, "万塘路252号计量大厦3楼", ""), "60");
        assertEquals("该用户无详细配送地址，请先添加客户地址再进行签单处理", toast());
        assertNull(server.last("app/v1/order/sign"));
        // another deliverer's order cannot be signed here
        detail = detail(50003, "\"ship_user_id\":1001", "\"ship_user_id\":1002");
        // With the stub's ship_user_id changed to 1002 the sign button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_order_startSignOrderDelivery_AOD).getVisibility());
    }

    @Test
    public void returnedBucketPickNeedsACountAndPagesOn() throws Exception {
        // The first page holds exactly 20 products (ids 401 to 420), equal to the page size, and a
        // reply keyed on page=2 supplies id 421.
        StringBuilder page = new StringBuilder("{\"code\":\"0\",\"data\":{\"list\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"product_id\":").append(401 + i).append(",\"name\":\"空桶").append(i).append("\"}");
        }
        server.reply("app/v1/product/list", page + "]}}");
        server.reply("app/v1/product/list", "page", "2", "{\"code\":\"0\",\"data\":{\"list\":[{\"product_id\":421,\"name\":\"空桶20\"}]}}");
        OrderDetailActivity detail = detail(50003, "", "");
        click(detail, R.id.tv_toAddHT_order_detail);
        AddHTGoodsActivity goods = open(detail);
        // The ticked first row is left at count 0, which makes confirming fail below.
        tap(row(goods.findViewById(R.id.rv_content), 0).findViewById(R.id.img_chooseselect_CDGAI));
        assertEquals("空桶20", text(row(goods.findViewById(R.id.rv_content), 20), R.id.tv_showGoodsName)); // page 2 appended
        click(goods, R.id.tv_comfirmSelect_ACDG);
        confirm();
        assertEquals("请先选择商品", toast()); // ticked with no count
        assertFalse(goods.isFinishing());
    }

    @Test
    public void signedOrderIsEndedUnlessTheAccountMayNot() throws Exception {
        OrderDetailActivity detail = detail(50004, "", "");
        assertTrue(shown(detail).contains("|怡宝桶装水18.9L|2桶|2|订单金额|40.00元|微信收款：0.00元|货到收款：40.00元|实收款|40.00|元|"));
        assertTrue(shown(detail).endsWith("|押桶|退桶|结单"));
        click(detail, R.id.tv_endOrder_AOD);
        // Ending sends only the order id and the remark, which is empty here.
        assertEquals("{id=50004, note=}", server.last("app/v1/order/finish").fields.toString());
        assertEquals("订单结单成功！", toast());
        assertTrue(detail.isFinishing());

        // Account type 4 stays stored for the rest of this test. The reopened detail then hides
        // the end button and locks the remark.
        SPUtils.put(RuntimeEnvironment.getApplication(), "isKLoginAccountType", 4);
        detail = detail(50004, "", "");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_endOrder_AOD).getVisibility());
        assertFalse(detail.findViewById(R.id.et_showOrderRemark_ODA).isEnabled());
    }

    /** setUI hides the add-goods row and the create-bucket button in every state; their results still join the order. */
    @Test
    public void pickedGoodsJoinTheItemsAndTheBuckets() throws Exception {
        OrderDetailActivity detail = detail(50003, "", "");
        click(detail, R.id.tv_createDeliveryGoods_AOD);
        ChooseDeliveryGoodsActivity goods = open(detail);
        // The goods picker lists on-sale products sorted with sort_code 1.
        assertEquals("{onsale=1, page=1, page_size=20, sort_code=1}", server.last("app/v1/product/list").fields.toString());
        click(goods, R.id.tv_comfirmSelect_ACDG);
        // Confirming with nothing ticked is refused with a toast.
        assertEquals("未选中商品", toast());
        View yiBao = row(goods.findViewById(R.id.rv_content), 1);
        // One count is added before a refresh reloads the rows. The assertion below shows the
        // count survives the reload.
        tap(yiBao.findViewById(R.id.tv_countAdd_CDGAI));
        ((SmartRefreshLayout) goods.findViewById(R.id.smart_refresh)).autoRefresh(); // a pull brings fresh rows
        settle();
        yiBao = row(goods.findViewById(R.id.rv_content), 1);
        assertEquals("1", text(yiBao, R.id.tv_count_CDGAI));
        // A second add brings the count to 2. The line total shown afterwards is 20.00.
        tap(yiBao.findViewById(R.id.tv_countAdd_CDGAI));
        tap(yiBao.findViewById(R.id.img_chooseselect_CDGAI));
        click(goods, R.id.tv_comfirmSelect_ACDG);
        handBack(goods, detail);
        assertEquals("农夫山泉桶装水18.9L|X5|110.00元|怡宝桶装水18.9L|X2|20.00元", texts(detail.findViewById(R.id.rv_content)));

        click(detail, R.id.tv_createHuiTong_AOD);
        goods = open(detail);
        // Ticked with no count, the bucket joins at 0.
        tap(row(goods.findViewById(R.id.rv_content), 1).findViewById(R.id.img_chooseselect_CDGAI));
        click(goods, R.id.tv_comfirmSelect_ACDG);
        handBack(goods, detail);
        assertEquals("农夫山泉桶装水18.9L|5桶|怡宝桶装水18.9L|0桶", texts(detail.findViewById(R.id.lin_showHT_ODA)));
    }
}
