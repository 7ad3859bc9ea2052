/*
 * Tests placing an order from start to end. That covers finding or creating a customer, building
 * the order, pricing it through the bridging endpoint, and confirming it with an address before
 * submitting. An older confirmation screen and the new-address form are tested as well. Screens
 * that return a result are driven through answered, which runs the test's steps on the started
 * screen and feeds its result back to the caller. The order screen sends a bridging request with
 * template PRICING whenever goods, tickets, services or counts change. keptPricing reads the kept
 * reply for that request, so a test can edit the text and set it as the reply, while addGoods and
 * pickRegion repeat common picks.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.PlaceOrderCustomerGoodsInfo;
import com.zalvenix.barreled_water_sbs.bean.PlaceOrderCustomerInfo;
import com.zalvenix.barreled_water_sbs.bean.TicketInfo;
import com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder.NewOrderCustomerAddressListActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder.NewOrderServiceChangeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlaceOrderTest extends AppTest {
    /**
     * One path serves several server jobs, and the template_id field selects which one, so tests
     * match replies and requests on that field.
     */
    static final String BRIDGING = "comprehensive/v1/bridging";
    /**
     * The template_id of the pricing request; its kept reply file is named after this value.
     */
    static final String PRICING = "RTL_b711ddd932ef03c78ccfb976a5856a39";

    /** Starts the screen the caller asked for by the tap, and returns the caller that screen's answer. */
    interface Answer {
        void on(Activity screen);
    }

    /**
     * The intent is peeked so that it stays queued for follow and can still be named in
     * receiveResult once the answer's steps have run.
     */
    void answered(Activity caller, Answer answer) {
        Intent started = shadowOf(caller).peekNextStartedActivity();
        Activity screen = follow(caller);
        answer.on(screen);
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /** Province, city and district: the first row of each picker screen. */
    void pickRegion(Activity from) {
        Activity screen = follow(from);
        for (int level = 0; level < 3; level++) {
            row(screen, R.id.recy_cityList_province_choose, 0).performClick();
            settle();
            screen = level < 2 ? follow(screen) : screen;
        }
    }

    /**
     * Opens the order screen for the first customer in the search list, customer 201.
     */
    private FirstCustomerPlaceOrderActivity openOrder(SearchNewOrderCustomerActivity search) {
        row(search, R.id.recy_search_new_order_customer, 0).performClick();
        return follow(search);
    }

    /** Two of the first product, picked on the goods screen. */
    private void addGoods(FirstCustomerPlaceOrderActivity order) {
        click(order, R.id.tv_toAddPlaceOrderGoods);
        answered(order, screen -> {
            // Two taps on the first row's plus button make a count of 2, shown in the footer,
            // before the selection is confirmed and the dialog accepted.
            row(screen, R.id.rv_content, 0).findViewById(R.id.tv_countAdd_CDGAI).performClick();
            row(screen, R.id.rv_content, 0).findViewById(R.id.tv_countAdd_CDGAI).performClick();
            assertEquals("2", text(screen.getWindow().getDecorView(), R.id.tv_selectCount_ACDG));
            click(screen, R.id.tv_comfirmSelect_ACDG);
            confirm();
        });
    }

    /**
     * Reads the kept JSON file named BRIDGING@template_id=PRICING.json under stubs/backend/data as
     * UTF-8. Tests edit the text with String.replace, which leaves it unchanged if the target text
     * is absent.
     */
    private String keptPricing() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/backend/data/" + BRIDGING + "@template_id=" + PRICING + ".json")), "UTF-8");
    }

    @Test
    public void customerIsFoundFromTheMenu() {
        SearchNewOrderCustomerActivity search = menu("新建订单");
        // The first load sends page 1 and page size 20, and no keywords field at all.
        Map<String, String> sent = server.last("merch/v1/customer/customer-default-addr").fields;
        assertEquals("1", sent.get("page"));
        assertEquals("20", sent.get("page_size"));
        assertNull(sent.get("keywords"));
        View first = row(search, R.id.recy_search_new_order_customer, 0);
        assertEquals("李", text(first, R.id.tv_title_mti));
        assertEquals("默认配送：13900000011", text(first, R.id.tv_msg2_mti));
        assertEquals("文三路88号2单元501", text(first, R.id.tv_msg3_mti));
        // Typing a keyword sends a new search carrying it; the row picked from the filtered list
        // starts the order screen for user 202.
        type(search, R.id.ed_searchKeyWord_search_acvitity, "赵");
        assertEquals("赵", server.last("merch/v1/customer/customer-default-addr").fields.get("keywords"));
        row(search, R.id.recy_search_new_order_customer, 1).performClick();
        assertEquals(202, shadowOf(search).getNextStartedActivity().getIntExtra("user_id", 0));

        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            // Twenty rows with user ids 300 to 319 fill page one, so scrolling to position 20 asks
            // for page 2.
            page.append(i == 0 ? "" : ",").append("{\"user_id\":").append(300 + i).append(",\"customer_name\":\"赵").append(i).append("\"}");
        }
        server.reply("merch/v1/customer/customer-default-addr", "page", "1", "{\"code\":\"0\",\"data\":{\"list\":[" + page + "]}}");
        ((SmartRefreshLayout) search.findViewById(R.id.smart_refresh)).autoRefresh();
        settle();
        RecyclerView list = search.findViewById(R.id.recy_search_new_order_customer);
        list.scrollToPosition(20);
        settle();
        assertEquals("2", server.last("merch/v1/customer/customer-default-addr").fields.get("page"));
        // The page 2 request keeps the keyword typed earlier.
        assertEquals("赵", server.last("merch/v1/customer/customer-default-addr").fields.get("keywords"));
        // 23 rows: the 20 of page one plus the three that the page 2 reply holds.
        assertEquals(23, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        server.clear();
        type(search, R.id.ed_searchKeyWord_search_acvitity, "");
        assertEquals("1", server.last("merch/v1/customer/customer-default-addr").fields.get("page"));
        // Emptying the keyword starts again from page 1 and replaces the list instead of adding to
        // it, which leaves three rows.
        assertEquals(3, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void callerIsQuickCreatedAsANewCustomer() {
        // The callInComePhone extra fills the phone field.
        ChooseNewOrderCustomerActivity create = start(new Intent(RuntimeEnvironment.getApplication(), ChooseNewOrderCustomerActivity.class)
                .putExtra("callInComePhone", "13900000017"));
        View screen = create.getWindow().getDecorView();
        assertEquals("13900000017", text(screen, R.id.ed_customer_phone_new_order_customer));
        // The name is checked first, then the phone, and no add request is sent while a check
        // fails.
        click(create, R.id.btn_createCustomer);
        assertEquals("请先填写客户名称", toast());
        type(create, R.id.ed_customer_name_new_order_customer, "钱先生");
        type(create, R.id.ed_customer_phone_new_order_customer, "");
        click(create, R.id.btn_createCustomer);
        assertEquals("请先填写客户联系方式", toast());
        assertNull(server.last("app/v1/customer/add"));
        type(create, R.id.ed_customer_phone_new_order_customer, "13900000017");
        click(create, R.id.ed_customerGroupInfo_new_order_customer);
        find(popup(), "文三社区").performClick();
        // The group field shows the parent group's name followed by the group picked.
        assertEquals("小区客户文三社区", text(screen, R.id.ed_customerGroupInfo_new_order_customer));
        click(create, R.id.ed_customer_address1_new_order_customer);
        pickRegion(create);
        assertEquals("浙江省-杭州市-西湖区", text(screen, R.id.ed_customer_address1_new_order_customer));
        type(create, R.id.ed_customer_address_detail_new_order_customer, "文三路100号");
        type(create, R.id.ed_customer_no_new_order_customer, "12");
        type(create, R.id.ed_customer_remark_new_order_customer, "老小区");
        click(create, R.id.btn_createCustomer);

        Map<String, String> sent = server.last("app/v1/customer/add").fields;
        assertEquals("钱先生", sent.get("name"));
        assertEquals("13900000017", sent.get("phone"));
        // The typed "12" goes out as "000012", zero-padded to six digits; the remark is sent as
        // customer_no and the picked group as id 11.
        assertEquals("000012", sent.get("customer_code"));
        assertEquals("330000", sent.get("province_code"));
        assertEquals("330100", sent.get("city_code"));
        assertEquals("330106", sent.get("district_code"));
        assertEquals("文三路100号", sent.get("addr"));
        assertEquals("老小区", sent.get("customer_no"));
        assertEquals("11", sent.get("customer_group_id"));
        Intent order = shadowOf(create).getNextStartedActivity();
        assertEquals(FirstCustomerPlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        // Once the add succeeds, the order screen starts for the new customer, user 206.
        assertEquals(206, order.getIntExtra("user_id", 0));
    }

    @Test
    public void orderIsBuiltFromGoodsTicketsAndQuantities() throws IOException {
        FirstCustomerPlaceOrderActivity order = openOrder(menu("新建订单"));
        View screen = order.getWindow().getDecorView();
        assertEquals("201", server.last("merch/v1/customer/detail").fields.get("user_id"));
        assertEquals("李女士", text(screen, R.id.tv_showCustomerName_first_customer_place_order));
        assertEquals("家庭客户/现金用户", text(screen, R.id.tv_payway_afcpo));
        assertEquals("客户编号：000201", text(screen, R.id.tv_customerNum_FCPO));
        // The customer's ticket balance, 10, is shown on the order screen.
        assertEquals("10", text(screen, R.id.tv_showDianziPiao_first_customer_place_order));
        assertEquals("放门口即可", text(screen, R.id.tv_showCustomerRemark));
        // Going to confirmation with no goods or services only shows a toast.
        click(order, R.id.tv_toFinancialConfrim_order_detail);
        assertEquals("请先添加商品或服务", toast());

        click(order, R.id.tv_toAddPlaceOrderGoods);
        // The goods list uses its own template_id and starts at page 1, and typing a keyword
        // reloads it.
        answered(order, goods -> {
            Map<String, String> sent = server.last(BRIDGING).fields;
            assertEquals("RTL_f3f5242a41aea120e695f3d5bb692c50", sent.get("template_id"));
            assertEquals("1", sent.get("page"));
            assertEquals("怡宝桶装水18.9L", text(row(goods, R.id.rv_content, 1), R.id.tv_showGoodsName));
            type(goods, R.id.ed_keyWord_add_place_order_goods, "农夫");
            assertEquals("农夫", server.last(BRIDGING).fields.get("keyword"));
            click(goods, R.id.tv_comfirmSelect_ACDG);
            confirm();
            assertEquals("请先选择商品", toast());
            // Selecting the first row and tapping plus once gives a count of 2, the num sent
            // below.
            row(goods, R.id.rv_content, 0).findViewById(R.id.img_chooseselect_CDGAI).performClick();
            row(goods, R.id.rv_content, 0).findViewById(R.id.tv_countAdd_CDGAI).performClick();
            click(goods, R.id.tv_comfirmSelect_ACDG);
            confirm();
        });
        // Confirming the goods sends the pricing request with the customer and, for each cart
        // line, gid, sku_id and num, indexed as data[0][...][0].
        Map<String, String> sent = server.last(BRIDGING).fields;
        assertEquals(PRICING, sent.get("template_id"));
        assertEquals("201", sent.get("client_id"));
        assertEquals("李女士", sent.get("client_name"));
        assertEquals("301", sent.get("data[0][gid][0]"));
        assertEquals("1301", sent.get("data[0][sku_id][0]"));
        assertEquals("2", sent.get("data[0][num][0]"));
        assertEquals(View.GONE, screen.findViewById(R.id.lin_whenNeverGoods).getVisibility());
        ViewGroup goods = order.findViewById(R.id.lin_addGoodsList_first_customer);
        // ¥44.00 is for two units at 22.00 each.
        assertEquals("¥44.00", text(goods.getChildAt(0), R.id.tv_showPrice_sqthi));
        assertEquals("2", text(goods.getChildAt(0), R.id.tv_count__sqthi));
        ViewGroup tickets = order.findViewById(R.id.lin_addDianZiPiaoList2_first_customer);
        assertEquals(2, tickets.getChildCount());
        // The pricing reply adds a deposit row and a return row, and the bucket cost comes to
        // 30.00.
        ViewGroup buckets = order.findViewById(R.id.lin_addBucketList2_first_customer);
        assertEquals("押桶", text(buckets.getChildAt(0), R.id.tv_bucket_title_addBucket_sbsod));
        assertEquals("¥30.00", text(buckets.getChildAt(0), R.id.tv_bucket_money_addBucket_sbsod));
        assertEquals("回桶", text(buckets.getChildAt(1), R.id.tv_bucket2_title_addBucket_sbsod));
        assertEquals("¥30.00", text(screen, R.id.tv_bucketCost_afcpra));

        ((Switch) tickets.getChildAt(0).findViewById(R.id.tv_showIsOpenTicketName_ocati)).setChecked(true);
        settle();
        sent = server.last(BRIDGING).fields;
        assertEquals("301", sent.get("cart[0][ticket][0][spu_id][0]"));
        assertEquals("2", sent.get("cart[0][ticket][0][num][0]"));
        assertEquals("3", sent.get("cart[0][merch_id][0]"));
        assertEquals("7", sent.get("cart[0][shop_id][0]"));
        goods.getChildAt(0).findViewById(R.id.tv_countAdd_sqthi).performClick();
        // The count change is not sent at once: the main looper clock moves 500 ms so that delayed
        // work due within that time runs, and the next pricing request has num 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
        assertEquals("3", server.last(BRIDGING).fields.get("data[0][num][0]"));
    }

    @Test
    public void repairCostIsAddedAndServicesAreRemoved() throws IOException {
        FirstCustomerPlaceOrderActivity order = openOrder(menu("新建订单"));
        addGoods(order);
        // The reply is edited so that pricing returns one repair service of 20 and a service total
        // of 20.00; both replace targets must match the kept file's text exactly.
        server.reply(BRIDGING, "template_id", PRICING, keptPricing().replace("\"extra_service\":[]",
                "\"extra_service\":[{\"service_type\":\"维修\",\"service_type_name\":\"维修\",\"service_cost\":\"20\"}]")
                .replace("\"service_total_cost_yuan\":\"0.00\"", "\"service_total_cost_yuan\":\"20.00\""));
        click(order, R.id.tv_toOperateMore_order_detail);
        popup().findViewById(R.id.lin_weixiu_pop).performClick();
        View cost = popup();
        assertEquals("维修服务", text(cost, R.id.tv_editerTitle));
        cost.findViewById(R.id.tv_comfirm_edit_pop).performClick();
        // Confirming the cost popup while it is empty only shows a toast.
        assertEquals("请先输入", toast());
        ((TextView) cost.findViewById(R.id.et_showEditContent)).setText("20");
        cost.findViewById(R.id.tv_comfirm_edit_pop).performClick();
        settle();
        Map<String, String> sent = server.last(BRIDGING).fields;
        assertEquals("维修", sent.get("cart[0][extra_service][0][service_type_name][0]"));
        assertEquals("20", sent.get("cart[0][extra_service][0][service_cost][0]"));
        assertEquals("¥20.00", text(order.getWindow().getDecorView(), R.id.tv_serviceCost_afcpra));

        // Clearing also drops the edited reply, so pricing after the removal returns the kept
        // file's empty extra_service.
        server.clear();
        click(order, R.id.tv_changeServiceInfo_fcpoa);
        answered(order, services -> {
            assertTrue(services instanceof NewOrderServiceChangeActivity);
            // Deleting the only service and saving leaves no services; the next pricing request
            // has no extra_service fields and the service list is hidden.
            services.findViewById(R.id.img_delete_ebosi).performClick();
            click(services, R.id.tv_saveApply);
        });
        assertFalse(server.last(BRIDGING).fields.containsKey("cart[0][extra_service][0][service_type_name][0]"));
        assertEquals(View.GONE, order.findViewById(R.id.lin_addServiceList_first_customer).getVisibility());
    }

    @Test
    public void orderIsConfirmedWithAnAddressAndSubmitted() throws IOException {
        FirstCustomerPlaceOrderActivity order = openOrder(menu("新建订单"));
        addGoods(order);
        // The edited reply marks the ticket as used, is_use 1 with use_num 6, so the confirmation
        // lists it under used tickets.
        server.reply(BRIDGING, "template_id", PRICING, keptPricing().replace("\"is_use\":0,\"use_num\":6", "\"is_use\":1,\"use_num\":6"));
        ViewGroup tickets = order.findViewById(R.id.lin_addDianZiPiaoList2_first_customer);
        ((Switch) tickets.getChildAt(0).findViewById(R.id.tv_showIsOpenTicketName_ocati)).setChecked(true);
        settle();
        type(order, R.id.et_orderRemark, "下午送");
        // The confirmation screen is opened for a result, and all of its checks run inside the
        // answer, before the test asks whether the order screen finished.
        click(order, R.id.tv_toFinancialConfrim_order_detail);
        answered(order, screen -> {
            View confirm = screen.getWindow().getDecorView();
            assertEquals("李女士", text(confirm, R.id.tv_customerName_ccpno));
            ViewGroup goods = screen.findViewById(R.id.lin_goods_ccpno);
            assertEquals("X2   ¥44.00", text(goods.getChildAt(0), R.id.tv_showGoodsCount_goodsItem_sbs));
            ViewGroup used = screen.findViewById(R.id.lin_tickets_ccpno);
            assertEquals("农夫山泉桶装水18.9L电子票", text(used.getChildAt(0), R.id.tv_showGoodsName_goodsItem_sbs));
            assertEquals(2, ((ViewGroup) screen.findViewById(R.id.lin_buckets_ccpno)).getChildCount());
            // No service was added, so the service section is hidden.
            assertEquals(View.GONE, screen.findViewById(R.id.lin_serviceSection_ccpno).getVisibility());
            assertEquals("下午送", text(confirm, R.id.et_remark_ccpno));
            click(screen, R.id.tv_submit_ccpno);
            // Submitting without an address only shows a toast; the address list is answered in a
            // nested call.
            assertEquals("请先选择收货地址", toast());
            screen.findViewById(R.id.lin_chooseAddress_ccpno).performClick();
            answered(screen, list -> {
                assertTrue(list instanceof NewOrderCustomerAddressListActivity);
                row(list, R.id.recy_nocala, 0).findViewById(R.id.lin_addressChoose_nocai).performClick();
            });
            assertEquals("李女士   13900000011\n浙江省杭州市西湖区文三路88号2单元501", text(confirm, R.id.tv_address_ccpno));
            ((Switch) screen.findViewById(R.id.sw_isMe_ccpno)).setChecked(true);
            click(screen, R.id.tv_submit_ccpno);
            Map<String, String> sent = server.last(BRIDGING).fields;
            // The submission goes through the bridging path with inquiry 1, is_me from the switch,
            // the remark as message, and the picked address split into landmark and supplement.
            assertEquals("1", sent.get("inquiry"));
            assertEquals("1", sent.get("is_me"));
            assertEquals("下午送", sent.get("message"));
            assertEquals("李女士", sent.get("express[receive_name]"));
            assertEquals("120.1301", sent.get("express[long]"));
            assertEquals("文三路88号", sent.get("express[receive_addr][addr_landmark]"));
            assertEquals("2单元501", sent.get("express[receive_addr][addr_supplement]"));
            assertEquals("2", sent.get("data[0][num][0]"));
            assertEquals("1301", sent.get("cart[0][ticket][0][sku_id][0]"));
            assertEquals("下单成功", toast());
        });
        // Success on the confirmation screen also finishes the order screen.
        assertTrue(order.isFinishing());
    }

    @Test
    public void olderConfirmationTakesAnotherAddressAndClosesTheOrderScreens() {
        SearchNewOrderCustomerActivity search = menu("新建订单");
        FirstCustomerPlaceOrderActivity order = openOrder(search);
        // The beans are built by hand and passed as extras, so this screen gets its order directly
        // rather than from the order screen.
        PlaceOrderCustomerInfo customer = new PlaceOrderCustomerInfo();
        customer.setCustomer(new PlaceOrderCustomerInfo.CustomerBean());
        customer.getCustomer().setId(201);
        customer.getCustomer().setName("李女士");
        customer.getCustomer().setPhone("13900000011");
        PlaceOrderCustomerGoodsInfo goods = new PlaceOrderCustomerGoodsInfo();
        goods.setProduct_id(301);
        goods.setProduct_name("农夫山泉桶装水18.9L");
        goods.setProduct_price("22.00");
        goods.setBuyNum(2);
        TicketInfo ticket = new TicketInfo();
        ticket.setProduct_id(301);
        ticket.setEticket_name("农夫山泉桶装水18.9L电子票");
        ticket.setEticket_total("6");
        ticket.setHasUse(true);
        ConfrimCustomerPlaceOrderActivity confirm = start(new Intent(RuntimeEnvironment.getApplication(), ConfrimCustomerPlaceOrderActivity.class)
                .putExtra("goodsList", new ArrayList<>(Collections.singletonList(goods))).putExtra("customer", customer)
                .putExtra("useTicketList", new ArrayList<>(Collections.singletonList(ticket)))
                .putExtra("totalPrice", "44.00").putExtra("note", "放门口").putExtra("duePrice", "44.00"));
        View screen = confirm.getWindow().getDecorView();
        // The screen loads the addresses of customer 201 and shows the first one.
        assertEquals("201", server.last("app/v1/customer/addr-list").fields.get("customer_id"));
        assertEquals("浙江省杭州市西湖区文三路88号2单元501", text(screen, R.id.tv_customerAddress_comfirm_order));
        assertEquals("应收款：44.00元", text(screen, R.id.tv_duePrice_comfirm_order));
        // Tickets appear as name*total on a line of their own, with a line break before and after.
        assertEquals("\n农夫山泉桶装水18.9L电子票*6\n", text(screen, R.id.tv_showUseTickets));
        assertEquals("总价：44.00", text(screen, R.id.tv_showGoodsTotalPrice));
        click(confirm, R.id.img_toChangeCustomerInfo);
        // The second address of the list, id 3012, replaces the first, and the name line now adds
        // its phone.
        answered(confirm, addresses -> {
            assertEquals("收货人：李女士", text(row(addresses, R.id.rv_content, 0), R.id.tv_customerName_comfirm_order));
            row(addresses, R.id.rv_content, 1).performClick();
        });
        assertEquals("收货人：李先生   13900000021", text(screen, R.id.tv_customerName_comfirm_order));
        click(confirm, R.id.tv_customerOrderSave_comfirm_order);

        Map<String, String> sent = server.last("app/v1/order/add").fields;
        assertEquals("201", sent.get("customer_id"));
        assertEquals("3012", sent.get("customer_addr_id"));
        assertEquals("44.00", sent.get("amount"));
        assertEquals("放门口", sent.get("note"));
        // Ticket product ids go out as etickets[][0], and products as products[0][...][0].
        assertEquals("301", sent.get("etickets[][0]"));
        assertEquals("301", sent.get("products[0][product_id][0]"));
        assertEquals("2", sent.get("products[0][num][0]"));
        assertEquals("下单成功", toast());
        assertTrue(confirm.isFinishing());
        assertTrue(order.isFinishing());
        // Success finishes the confirmation, order and search screens together.
        assertTrue(search.isFinishing());
    }

    @Test
    public void newDeliveryAddressChecksItsFieldsAndTakesAPickedRegion() {
        ChooseDeliveryAddressActivity addresses = start(new Intent(RuntimeEnvironment.getApplication(), ChooseDeliveryAddressActivity.class)
                .putExtra("customerId", 201));
        click(addresses, R.id.tv_toCreateNewAddress);
        CreateCustomerNewAddressActivity create = follow(addresses);
        // The checks run in order: name, phone, address text, then region, and no add request goes
        // out until all of them pass.
        click(create, R.id.btn_sava_address);
        assertEquals("请先填写客户名称", toast());
        type(create, R.id.ed_customerName_createAddress, "李先生");
        click(create, R.id.btn_sava_address);
        assertEquals("请先填写客户联系方式", toast());
        type(create, R.id.ed_customerPhone_createAddress, "13900000021");
        click(create, R.id.btn_sava_address);
        assertEquals("请先填写客户信息地址", toast());
        type(create, R.id.ed_customerAddress_createAddress, "学院路77号");
        click(create, R.id.btn_sava_address);
        assertEquals("请先选择客户省市区信息", toast());
        assertNull(server.last("app/v1/customer/addr-add"));
        click(create, R.id.tv_chooseProvinceCityDist);
        // Region picking as in pickRegion, where first rows give 330000 and 330106.
        pickRegion(create);
        assertEquals("浙江省-杭州市-西湖区", text(create.getWindow().getDecorView(), R.id.tv_chooseProvinceCityDist));
        click(create, R.id.btn_sava_address);
        Map<String, String> sent = server.last("app/v1/customer/addr-add").fields;
        assertEquals("201", sent.get("customer_id"));
        assertEquals("李先生", sent.get("contact"));
        assertEquals("330000", sent.get("province_code"));
        assertEquals("330106", sent.get("district_code"));
        assertEquals("学院路77号", sent.get("addr"));
        assertEquals("地址添加成功", toast());
        assertTrue(create.isFinishing());
    }
}
