/*
 * Robolectric tests for the customer list, its detail screen and its edit screen, each run against
 * the recorded server replies. The list screen loads page 1 with 20 rows, and a search or the
 * filter panel reloads it with extra fields. Refreshing with a full page lets scrolling load the
 * next page. The row helper scrolls and settles before reading a row, since a RecyclerView only
 * keeps holders for laid-out positions. openCustomer goes from the list into a customer's detail.
 * The detail tests cover calling, the finance and address links, deleting (including replies that
 * must not close the screen) and editing with saved settlement and invoice data.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.Manifest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerManageItemBean;
import com.zalvenix.barreled_water_sbs.bean.NewOrderCustomerAddrBean;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CustomerFinancialDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerManageTest extends AppTest {
    /**
     * List endpoint; each reload replaces its last recorded request, so assertions read the latest
     * filters.
     */
    private static final String LIST = "merch/v1/customer/list";

    private View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recy_cma);
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list is
        // scrolled and settled first; without this, rows below the fold would fail with a null
        // pointer.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void customersAreListedSearchedAndFiltered() {
        CustomerManageActivity manage = menu("客户管理");
        Map<String, String> sent = server.last(LIST).fields;
        // The first load asks for page 1 of 20 rows with branch id 0.
        assertEquals("20", sent.get("page_size"));
        assertEquals("1", sent.get("page"));
        assertEquals("0", sent.get("branch_id"));
        assertEquals("李", text(row(manage, 0), R.id.tv_title_mti));
        assertEquals("李女士", text(row(manage, 0), R.id.tv_msg1_mti));
        assertEquals("现金", text(row(manage, 0), R.id.tv_payType_mti));
        assertEquals("文三路88号 2单元501", text(row(manage, 0), R.id.tv_msg2_mti));
        assertEquals("10", text(row(manage, 0), R.id.tv_dzp_smi));
        assertEquals("水票", text(row(manage, 1), R.id.tv_payType_mti));
        assertEquals("签单", text(row(manage, 2), R.id.tv_payType_mti));
        // A customer without an address shows a placeholder instead of an empty line.
        assertEquals("未填写", text(row(manage, 2), R.id.tv_msg2_mti));
        // The owed amount is shown with two decimals.
        assertEquals("110.00", text(row(manage, 2), R.id.tv_qk_smi));

        click(manage, R.id.tv_toSearchLayout_cma);
        type(manage, R.id.ed_keyWord_sioora, "李");
        click(manage, R.id.tv_search_sqtha);
        assertEquals("李", server.last(LIST).fields.get("keywords"));

        // The filter panel keeps the keyword from the search above. Its choices map to customer
        // type 2, balance type 3, origin 5 and branch id 12 once confirmed.
        click(manage, R.id.tv_toChooseLayout_ma);
        click(manage, R.id.tv_all_showCustomerType2_sma);
        click(manage, R.id.tv_PayType3_sioora);
        click(manage, R.id.lin_Income2_sma);
        click(manage, R.id.tv_chooseBranch_cma);
        View branch = find(popup(), "西湖配送站");
        ((View) branch.getParent()).findViewById(R.id.img_isSelect_ccpi).performClick();
        settle();
        assertEquals("西湖配送站", text(manage.getWindow().getDecorView(), R.id.tv_chooseBranch_cma));
        click(manage, R.id.btn_chooseComfirm_sioor);
        sent = server.last(LIST).fields;
        assertEquals("李", sent.get("keywords"));
        assertEquals("2", sent.get("customer_type"));
        assertEquals("3", sent.get("customer_balance_type"));
        assertEquals("5", sent.get("customer_origin"));
        assertEquals("12", sent.get("branch_id"));

        // The place-order button on row 1 starts an activity carrying that customer's user id 202,
        // while tapping row 0 opens the detail with the whole row bean (user 201).
        row(manage, 1).findViewById(R.id.tv_toPlaceOrder_cmi).performClick();
        assertEquals(202, shadowOf(manage).getNextStartedActivity().getIntExtra("user_id", 0));
        row(manage, 0).findViewById(R.id.lin_item_mti).performClick();
        Intent detail = shadowOf(manage).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(201, ((CustomerManageItemBean) detail.getSerializableExtra("customer")).getUser_id());
    }

    /**
     * The return type is inferred from the caller's variable, so each test names the screen it
     * expects to open.
     */
    private <T extends Activity> T openCustomer(int position) {
        CustomerManageActivity manage = menu("客户管理");
        row(manage, position).findViewById(R.id.lin_item_mti).performClick();
        return follow(manage);
    }

    @Test
    public void clearingTheKeywordReloadsTheFirstPageAndAFullPageLoadsTheNext() {
        CustomerManageActivity manage = menu("客户管理");
        // This reply is used only for requests whose keywords field is the given value, so the
        // search shows a single row.
        server.reply(LIST, "keywords", "赵", "{\"code\":\"0\",\"data\":{\"list\":[{\"user_id\":202,\"customer_name\":\"赵先生\"}]}}");
        click(manage, R.id.tv_toSearchLayout_cma);
        type(manage, R.id.ed_keyWord_sioora, "赵");
        click(manage, R.id.tv_search_sqtha);
        RecyclerView list = manage.findViewById(R.id.recy_cma);
        assertEquals(1, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        // Clearing the keyword turns the search button into cancel and reloads without any
        // keywords, bringing back the three unfiltered rows.
        type(manage, R.id.ed_keyWord_sioora, "");
        assertEquals("取消", text(manage.getWindow().getDecorView(), R.id.tv_search_sqtha));
        assertNull(server.last(LIST).fields.get("keywords"));
        assertEquals(3, ((BaseQuickAdapter) list.getAdapter()).getData().size());

        // Builds a page of exactly 20 customers, equal to page_size, so the list treats page 1 as
        // full and a further page may exist.
        StringBuilder page = new StringBuilder("{\"code\":\"0\",\"data\":{\"list\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"user_id\":").append(300 + i).append(",\"customer_name\":\"客户").append(i).append("\"}");
        }
        server.reply(LIST, "page", "1", page.append("]}}").toString());
        ((SmartRefreshLayout) manage.findViewById(R.id.smart_refre_cma)).autoRefresh();
        settle();
        // Scrolling to position 20, past the last of the 20 rows, requests page 2. Its reply has
        // the three unfiltered rows, so the adapter holds 20 + 3 = 23.
        row(manage, 20);
        assertEquals("2", server.last(LIST).fields.get("page"));
        assertEquals(23, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    /**
     * Opens the first customer (user 201), checks the detail request and the shown fields, then
     * exercises call, finance, address edit and delete.
     */
    @Test
    public void customerDetailCallsShowsTotalsAndDeletes() {
        CustomerDetailActivity detail = openCustomer(0);
        View screen = detail.getWindow().getDecorView();
        assertEquals("201", server.last("merch/v1/customer/detail").fields.get("user_id"));
        assertEquals("李", text(screen, R.id.tv_title_cda));
        assertEquals("联系电话：13900000011", text(screen, R.id.tv_phone_cda));
        assertEquals("客户类型：家庭客户", text(screen, R.id.tv_customerType_cda));
        assertEquals("支付类型：现金", text(screen, R.id.tv_customerPayType_cda));
        assertEquals("会员等级：普通会员", text(screen, R.id.tv_customerlevel_cda));
        assertEquals("2", text(screen, R.id.tv_yt_cda));
        assertEquals("10", text(screen, R.id.tv_dzp_cda));
        assertEquals("000201", text(screen, R.id.tv_customerNo_cda));
        assertEquals("西湖配送站", text(screen, R.id.tv_ownBranch_cda));
        ViewGroup addresses = detail.findViewById(R.id.lin_addAddressList_cda);
        // Two addresses are shown, and only the first carries the default marker.
        assertEquals(2, addresses.getChildCount());
        assertEquals("13900000011   李女士", text(addresses.getChildAt(0), R.id.tv_customerAddress3_nocai));
        assertEquals(View.VISIBLE, addresses.getChildAt(0).findViewById(R.id.tv_AddressDefault_nocai).getVisibility());
        assertEquals(View.GONE, addresses.getChildAt(1).findViewById(R.id.tv_AddressDefault_nocai).getVisibility());

        click(detail, R.id.img_call_cda);
        // The permission is granted after the call tap and before confirming, so the dialog
        // appears and confirming then starts the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals("13900000011", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        assertEquals("tel:13900000011", shadowOf(detail).getNextStartedActivity().getDataString());
        click(detail, R.id.tv_dzp_cda);
        Intent finance = shadowOf(detail).getNextStartedActivity();
        assertEquals(CustomerFinancialDetailActivity.class.getName(), finance.getComponent().getClassName());
        // The tapped total opens the finance screen with tab index 2 and the client and merchant
        // ids.
        assertEquals(2, finance.getIntExtra("index", -1));
        assertEquals(201, finance.getIntExtra("client_id", 0));
        assertEquals(3, finance.getIntExtra("merch_id", 0));
        addresses.getChildAt(1).findViewById(R.id.tv_editAddress_nocai).performClick();
        Intent address = shadowOf(detail).getNextStartedActivity();
        // Editing the second address passes that address bean (id 3012) along with the owner's
        // user id.
        assertEquals(3012, ((NewOrderCustomerAddrBean) address.getSerializableExtra("customer")).getCustomer_addr_id());
        assertEquals(201, address.getIntExtra("userId", 0));

        click(detail, R.id.img_EditOrDelete_cda);
        // The second option of the edit-or-delete popup asks for delete confirmation.
        popup().findViewById(R.id.tv_sort2_cpe).performClick();
        assertEquals("确定删除该用户？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        assertEquals("201", server.last("merch/v1/customer/del").fields.get("user_id"));
        // The delete request carries the user id and branch id 12 from the loaded detail.
        assertEquals("12", server.last("merch/v1/customer/del").fields.get("branch_id"));
        assertEquals("删除成功", toast());
        assertTrue(detail.isFinishing());
    }

    /**
     * A reply with code 0 but a different message leaves the screen open, and a code -1 reply
     * shows its message as a toast and also leaves it open.
     */
    @Test
    public void deleteNeedsASuccessMessage() {
        CustomerDetailActivity detail = openCustomer(0);
        server.reply("merch/v1/customer/del", "{\"code\":\"0\",\"msg\":\"客户有未完成订单\"}");
        click(detail, R.id.img_EditOrDelete_cda);
        popup().findViewById(R.id.tv_sort2_cpe).performClick();
        confirm();
        assertFalse(detail.isFinishing());
        server.reply("merch/v1/customer/del", "{\"code\":\"-1\",\"msg\":\"无权删除\"}");
        click(detail, R.id.img_EditOrDelete_cda);
        popup().findViewById(R.id.tv_sort2_cpe).performClick();
        confirm();
        assertEquals("无权删除", toast());
        assertFalse(detail.isFinishing());
    }

    /**
     * Edits the third customer, a signed-bill company. The settlement cycle is never reopened, yet
     * its loaded 1 month and day 15 are sent back.
     */
    @Test
    public void editKeepsTheSettlementAndSavesInvoiceData() {
        CustomerDetailActivity detail = openCustomer(2);
        click(detail, R.id.tv_toEdit_cda);
        CustomerEditActivity edit = follow(detail);
        View screen = edit.getWindow().getDecorView();
        assertEquals("企业客户", text(screen, R.id.tv_type_cca));
        assertEquals("签单", text(screen, R.id.tv_payType_cca));
        assertEquals("杭州计量科技有限公司", text(screen, R.id.ed_fptt_cca));
        click(edit, R.id.lin_leveltype_cccp);
        // The level list is fetched with page size 1000 when its row is tapped.
        assertEquals("1000", server.last("merch/v1/customer-role/list").fields.get("page_size"));
        View level = find(popup(), "普通会员");
        ((View) level.getParent()).findViewById(R.id.img_isSelect_ccpi).performClick();
        assertEquals("普通会员", text(screen, R.id.tv_vipLevel_cca));
        type(edit, R.id.ed_bank_cca, "工商银行杭州分行");
        // An empty phone blocks saving with a toast before any confirmation dialog.
        type(edit, R.id.ed_phone1_cca, "");
        click(edit, R.id.tv_save_customer);
        assertEquals("请先填写客户电话", toast());
        type(edit, R.id.ed_phone1_cca, "13900000013");
        click(edit, R.id.tv_save_customer);
        confirm();
        Map<String, String> sent = server.last("merch/v1/customer/add-modification").fields;
        assertEquals("203", sent.get("user_id"));
        assertEquals("陈经理", sent.get("customer_name"));
        assertEquals("2", sent.get("customer_type"));
        assertEquals("3", sent.get("customer_balance_type"));
        assertEquals("1", sent.get("customer_role_id"));
        assertEquals("1", sent.get("settling_time1"));
        assertEquals("15", sent.get("settling_time2"));
        // Invoice data goes out under bracketed additional[...] keys. The tax number loaded with
        // the detail is resent unchanged next to the bank name typed here.
        assertEquals("工商银行杭州分行", sent.get("additional[bk_name]"));
        assertEquals("91330106MA2XXXXX01", sent.get("additional[tax_num]"));
        assertEquals("13900000013", sent.get("customer_phone"));
        assertEquals("客户保存成功", toast());
        assertTrue(edit.isFinishing());
    }
}
