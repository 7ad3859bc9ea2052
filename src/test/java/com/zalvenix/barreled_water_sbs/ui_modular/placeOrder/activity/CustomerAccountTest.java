/*
 * Tests the screens that a branch customer dossier opens: editing the customer, product-ticket and
 * package recharges with their picker lists, paging of those lists, and the deposit, owed-bucket
 * and ticket records. The dossierHead helper opens the dossier of customer 201 and returns its
 * header row. Each screen then starts from that header, either through open or through the
 * recharge popup. The pickFirst helper opens a list screen for a result, checks its page size,
 * picks its first row and hands the result back by hand, since Robolectric does not deliver
 * activity results on its own. Requests and replies go through the shared server object and are
 * looked up by path.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchCustomerDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer's entries of the branch dossier: edit, recharges and records. */
public class CustomerAccountTest extends AppTest {
    /**
     * Both recharge kinds post here; actcode tells them apart, 2 for a product and 1 for a
     * package.
     */
    private static final String CHARGE = "app/v1/finance/eticket-charge";

    /** The dossier of customer 201, as the branch customer list opens it in the running app. */
    private View dossierHead() {
        start(MainActivity.class);
        BranchCustomerDetailActivity dossier = start(new Intent(RuntimeEnvironment.getApplication(),
                BranchCustomerDetailActivity.class).putExtra("customerId", 201));
        // Row 0 of the dossier list is its header, which holds the buttons the tests tap.
        return row(dossier, R.id.rv_content, 0);
    }

    /**
     * Clicks a header button and follows from the screen that owns the header, whose view context
     * is the dossier activity.
     */
    private <T extends Activity> T open(View head, int id) {
        head.findViewById(id).performClick();
        return follow((Activity) head.getContext());
    }

    /** Picks the first row of the list screen the caller opens and hands it back to the caller. */
    private void pickFirst(Activity caller, int id) {
        click(caller, id);
        // The intent is peeked, not taken, so it stays queued for follow, and this copy is still
        // needed to send the result back.
        Intent started = shadowOf(caller).peekNextStartedActivity();
        Activity list = follow(caller);
        // Reads the page size of the most recent request by looking its path up again, whichever
        // list endpoint it was.
        assertEquals("20", server.last(server.requests().get(server.requests().size() - 1).path).fields.get("page_size"));
        row(list, R.id.rv_content, 0).performClick();
        // Gives the caller the list's result code and intent, as if the list had returned.
        shadowOf(caller).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();
    }

    @Test
    public void customerIsEditedFromTheBranchDossier() {
        ChangeCustomerInfoActivity edit = open(dossierHead(), R.id.tv_toEditCustomer);
        View screen = edit.getWindow().getDecorView();
        assertEquals("李女士", text(screen, R.id.ed_customerName_change_customer_info));
        assertEquals("浙江省-杭州市-西湖区", text(screen, R.id.tv_chooseSSQ_change_customer_info));
        assertEquals("文三路88号2单元501", text(screen, R.id.ed_customerAddressDetail_change_customer_info));
        // Tapping the group field loads the group tree of branch 12 into a popup, where a group is
        // picked by its name.
        click(edit, R.id.ed_customerGroupInfo_new_order_customer);
        assertEquals("12", server.last("app/v1/customer-group/tree-structure").fields.get("branch_id"));
        find(popup(), "企业客户").performClick();
        click(edit, R.id.tv_chooseSSQ_change_customer_info);
        Activity picker = follow(edit);
        // On the province and city screens the first row is picked, and on the district screen the
        // second; only the first two levels open a further screen. The district code therefore
        // becomes 330108, not the 330106 that a first-row pick gives.
        for (int level = 0; level < 3; level++) {
            row(picker, R.id.recy_cityList_province_choose, level < 2 ? 0 : 1).performClick();
            settle();
            picker = level < 2 ? follow(picker) : picker;
        }
        assertEquals("浙江省-杭州市-滨江区", text(screen, R.id.tv_chooseSSQ_change_customer_info));
        type(edit, R.id.ed_customerNo_change_customer_info, "201");
        type(edit, R.id.ed_customerRemark_change_customer_info, "放门口即可");
        // A -1 reply keeps the edit screen open and shows the server's msg as the toast.
        server.reply("app/v1/customer/modify", "{\"code\":\"-1\",\"msg\":\"客户编号已存在\"}");
        click(edit, R.id.btn_save_change_customer_info);
        assertEquals("客户编号已存在", toast());
        assertFalse(edit.isFinishing());
        // After clear the error reply is gone, and the second save succeeds.
        server.clear();
        click(edit, R.id.btn_save_change_customer_info);
        Map<String, String> sent = server.last("app/v1/customer/modify").fields;
        assertEquals("201", sent.get("id"));
        assertEquals("13900000011", sent.get("phone"));
        assertEquals("330000", sent.get("province_code"));
        assertEquals("330108", sent.get("district_code"));
        assertEquals("2", sent.get("customer_group_id"));
        // The typed number "201" goes out as customer_code, zero-padded to six digits, while the
        // remark field's text is sent as customer_no.
        assertEquals("000201", sent.get("customer_code"));
        assertEquals("放门口即可", sent.get("customer_no"));
        assertEquals("保存成功", toast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void productTicketsAreRechargedWithGifts() {
        View head = dossierHead();
        head.findViewById(R.id.tv_rechange_header).performClick();
        popup().findViewById(R.id.tv_commodity_rechange).performClick();
        CommodityOrPromotionRechangeActivity recharge = follow((Activity) head.getContext());
        // Three units are bought and one is given.
        type(recharge, R.id.ed_goodNum, "3");
        type(recharge, R.id.ed_goodZS, "1");
        pickFirst(recharge, R.id.tv_chooseRechangeGood);
        View screen = recharge.getWindow().getDecorView();
        assertEquals("农夫山泉桶装水18.9L", text(screen, R.id.tv_chooseRechangeGood));
        assertEquals("22.00", text(screen, R.id.ed_goodPrice));
        // The total, 88.00, equals the unit price 22.00 times four, the three bought plus the one
        // given; the same value is sent as pay_amount.
        assertEquals("88.00", text(screen, R.id.ed_goodTotalPrice));
        click(recharge, R.id.btn_confirmRechange);
        Map<String, String> sent = server.last(CHARGE).fields;
        assertEquals("2", sent.get("actcode"));
        assertEquals("201", sent.get("customer_id"));
        assertEquals("301", sent.get("product_id"));
        assertEquals("3", sent.get("num"));
        assertEquals("1", sent.get("give_num"));
        assertEquals("88.00", sent.get("pay_amount"));
        assertEquals("充值成功", toast());
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void packageIsBoughtAfterItsChecks() {
        View head = dossierHead();
        head.findViewById(R.id.tv_rechange_header).performClick();
        popup().findViewById(R.id.tv_promotion_rechange).performClick();
        PromotionRechangeActivity recharge = follow((Activity) head.getContext());
        // The checks run in order: package, then paid amount, then quantity; each failure only
        // shows a toast.
        click(recharge, R.id.btn_confirmRechange);
        assertEquals("请先选择套餐", toast());
        pickFirst(recharge, R.id.tv_chooseRechangeGood);
        View screen = recharge.getWindow().getDecorView();
        assertEquals("农夫山泉10桶套餐", text(screen, R.id.tv_chooseRechangeGood));
        assertEquals("农夫山泉桶装水18.9L×10", text(screen, R.id.tv_promotionContant));
        click(recharge, R.id.btn_confirmRechange);
        assertEquals("请先填写实收金额", toast());
        type(recharge, R.id.ed_realPaygoodTotalPrice, "380");
        click(recharge, R.id.btn_confirmRechange);
        assertEquals("请先填写数量", toast());
        type(recharge, R.id.ed_goodNum, "2");
        // Typing the quantity recomputes the paid amount, 200.00 × 2 = 400.00, which the test then
        // overwrites with 380.
        assertEquals("400.00", text(screen, R.id.ed_realPaygoodTotalPrice));
        type(recharge, R.id.ed_realPaygoodTotalPrice, "380");
        click(recharge, R.id.btn_confirmRechange);
        Map<String, String> sent = server.last(CHARGE).fields;
        assertEquals("1", sent.get("actcode"));
        assertEquals("601", sent.get("product_set_id"));
        assertEquals("200.00", sent.get("price"));
        assertEquals("2", sent.get("num"));
        // pay_amount goes out exactly as typed, "380" with no decimals, while price keeps two
        // decimals.
        assertEquals("380", sent.get("pay_amount"));
        assertEquals("套餐充值成功", toast());
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void rechargeListsAppendTheirNextPage() {
        StringBuilder goods = new StringBuilder();
        StringBuilder packages = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            goods.append(i == 0 ? "" : ",").append("{\"product_id\":").append(400 + i).append(",\"product_name\":\"商品").append(i).append("\"}");
            packages.append(i == 0 ? "" : ",").append("{\"product_set_id\":").append(700 + i).append(",\"name\":\"套餐").append(i).append("\"}");
        }
        // Page 1 of each list gets 20 rows, one full page at the page size of 20.
        server.reply("app/v1/product/list-for-product", "page", "1", "{\"code\":\"0\",\"data\":{\"list\":[" + goods + "]}}");
        server.reply("app/v1/product/productset-list", "page", "1", "{\"code\":\"0\",\"data\":{\"list\":[" + packages + "]}}");
        for (Class<? extends Activity> type : new Class[]{RechangeGoodsListActivity.class, RechangePromotionListActivity.class}) {
            Activity list = start(new Intent(RuntimeEnvironment.getApplication(), type).putExtra("customerId", 201));
            RecyclerView rows = list.findViewById(R.id.rv_content);
            // Scrolling to position 20, one past the last row of page one, makes each list ask for
            // page 2.
            rows.scrollToPosition(20);
            settle();
            assertEquals("2", server.last(server.requests().get(server.requests().size() - 1).path).fields.get("page"));
            // 22 rows: the 20 of page one plus the two that the page 2 reply holds.
            assertEquals(22, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
        }
    }

    @Test
    public void depositAndTicketRecordsAreListed() {
        View head = dossierHead();
        // One screen class shows three kinds of record, told apart by its title and by the request
        // it makes.
        ShowCustomerFinancialListActivity deposits = open(head, R.id.tv_customer_yatong_BCDH);
        View screen = deposits.getWindow().getDecorView();
        assertEquals("押桶记录", text(screen, R.id.tv_title_name));
        Map<String, String> sent = server.last("app/v1/finance/customer-mortgage").fields;
        assertEquals("201", sent.get("customer_id"));
        assertEquals("12", sent.get("branch_id"));
        assertEquals("农夫山泉空桶", text(row(deposits, R.id.rv_content, 0), R.id.tv_productName_financialItem));
        assertEquals("30.00元", text(row(deposits, R.id.rv_content, 1), R.id.tv_showTotalPrice_item));

        ShowCustomerFinancialListActivity owed = open(head, R.id.tv_customer_qiantong_BCDH);
        assertEquals("欠桶记录", text(owed.getWindow().getDecorView(), R.id.tv_title_name));
        // Owed-bucket records hide the total money line.
        assertEquals(View.GONE, owed.findViewById(R.id.tv_showTotalMoney_customerFinancial).getVisibility());
        assertEquals("201", server.last("app/v1/finance/owebucket-record").fields.get("customer_id"));

        ShowCustomerFinancialListActivity tickets = open(head, R.id.tv_customer_dianzipiao_BCDH);
        assertEquals("电子票详情", text(tickets.getWindow().getDecorView(), R.id.tv_title_name));
        View first = row(tickets, R.id.rv_content, 0);
        assertEquals("农夫山泉桶装水18.9L电子票", text(first, R.id.tv_productName_financialItem));
        assertEquals("6", text(first, R.id.tv_productNum_financialItem));
        // Ticket records show a count but no price, and this list has two rows.
        assertEquals(View.GONE, first.findViewById(R.id.tv_showTotalPrice_item).getVisibility());
        assertEquals(2, ((RecyclerView) tickets.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }
}
