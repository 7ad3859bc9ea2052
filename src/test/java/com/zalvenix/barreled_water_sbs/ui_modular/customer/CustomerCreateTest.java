/*
 * Robolectric tests that drive the new-customer screen through its pick-list popups,
 * settlement-cycle popup, typed fields and the address picker activity, then check the fields sent
 * to the create endpoint. storePlace runs before each test and seeds a city name and province code
 * in preferences. chooseAddress shows that the picker reads both: the code goes into the location
 * list request, and the city becomes the spinner selection and the place-search city. The second
 * test presses create after each fix and checks which missing field is reported next.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerAddressChooseActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerCreateTest extends AppTest {
    /**
     * Endpoint whose last recorded request holds the submitted form; the validation test asserts
     * it is never reached.
     */
    private static final String CREATE = "merch/v1/customer/add-modification";

    /** The place the login stored for the account. */
    @Before
    public void storePlace() {
        // chooseAddress later asserts these values: the province code arrives as the string
        // "330000" in location/list, and the city name is the spinner's selection.
        SPUtils.put(RuntimeEnvironment.getApplication(), "city_name", "杭州市");
        SPUtils.put(RuntimeEnvironment.getApplication(), "province_code", 330000);
    }

    /** Taps the marker of the named row in the pick list popup. */
    private void pick(String name) {
        ((View) find(popup(), name).getParent()).findViewById(R.id.img_isSelect_ccpi).performClick();
        // Settles after the marker click so the pick's effect is visible before the caller's next
        // step reads the screen or opens the next popup.
        settle();
    }

    /**
     * Each test follows this press with either a validation toast or the confirmation dialog.
     */
    private void create(Activity create) {
        click(create, R.id.tv_toCreateCustomer_cca);
    }

    /** Searches the map addresses and picks the second match, which the picker hands back. */
    private void chooseAddress(CustomerCreateActivity create) {
        click(create, R.id.lin_toChooseAddress_cca);
        // peek leaves the started intent queued for follow and keeps a reference, so the picker's
        // result can be delivered against this same intent below.
        Intent started = shadowOf(create).peekNextStartedActivity();
        CustomerAddressChooseActivity choose = follow(create);
        assertEquals("330000", server.last("location/list").fields.get("code"));
        assertEquals("杭州市", ((Spinner) choose.findViewById(R.id.choose_spinner)).getSelectedItem());
        type(choose, R.id.ed_searchKey_ccaa, "西溪");
        assertEquals("杭州市", server.last("common/map/place-search").fields.get("city_name"));
        assertEquals("西溪", server.last("common/map/place-search").fields.get("keywords"));
        RecyclerView list = choose.findViewById(R.id.recy_cpa);
        // Child 1 is the second match in the result list; its first address line is what the
        // assertion checks.
        assertEquals("西溪湿地", text(list.getChildAt(1), R.id.tv_showAddress2_ccai));
        list.getChildAt(1).findViewById(R.id.lin_searchItem_ccai).performClick();
        // Tapping a result closes the picker, so its result code and intent are set by then.
        assertTrue(choose.isFinishing());
        // Robolectric does not deliver the picker's result by itself; receiveResult feeds it back
        // to the create screen as the answer to the intent captured above.
        shadowOf(create).receiveResult(started, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        settle();
    }

    /**
     * Full happy path: the type, level and payment picks become numeric codes, and the address
     * fields come from the picked map result rather than from typing.
     */
    @Test
    public void newCustomerIsCreatedWithAMapAddressAndASettlementCycle() {
        CustomerCreateActivity create = menu("新建客户");
        click(create, R.id.lin_type_cccp);
        assertEquals("选择客户类型", text(popup(), R.id.tv_showChooseTypeMsg_pccc));
        pick("家庭客户");
        click(create, R.id.lin_leveltype_cccp);
        pick("黄金会员");
        click(create, R.id.lin_paytype_cccp);
        pick("签单");
        // Picking the signed-bill payment type opens a second popup for the settlement cycle: a
        // month count and a day.
        View cycle = popup();
        ((TextView) cycle.findViewById(R.id.et_showEditContent)).setText("1");
        cycle.findViewById(R.id.tv_comfirm_edit_pop).performClick();
        // Confirming with only the month count filled is rejected, and the popup stays open so the
        // day can still be entered.
        assertEquals("请先填写结算时间", toast());
        ((TextView) cycle.findViewById(R.id.et_day_cpcep)).setText("15");
        cycle.findViewById(R.id.tv_comfirm_edit_pop).performClick();
        View screen = create.getWindow().getDecorView();
        assertEquals("家庭客户", text(screen, R.id.tv_type_cca));
        assertEquals("签单", text(screen, R.id.tv_payType_cca));
        // Month count 1 and day 15 combine into the summary line shown under the payment type.
        assertEquals("每1个月的15号结算", text(screen, R.id.tv_payTypeMsg_cca));
        type(create, R.id.ed_name_cca, "孙女士");
        type(create, R.id.ed_note_cca, "周末送");
        type(create, R.id.ed_phone1_cca, "13900000015");
        // Typing the customer phone also fills the receiver phone field with the same number.
        assertEquals("13900000015", text(screen, R.id.ed_phone2_cca));
        type(create, R.id.ed_receiver_cca, "孙先生");
        chooseAddress(create);
        assertEquals("天目山路518号", text(screen, R.id.tv_address_cca));
        type(create, R.id.ed_addressDetail_cca, "3号楼");
        create(create);
        assertEquals("是否确定创建客户", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();

        Map<String, String> sent = server.last(CREATE).fields;
        assertEquals("孙女士", sent.get("customer_name"));
        assertEquals("13900000015", sent.get("customer_phone"));
        // The note field's text is sent under customer_no.
        assertEquals("周末送", sent.get("customer_no"));
        // Worked mapping from the picks above: family customer gives 1, signed bill gives 3, and
        // the gold level gives role id 2.
        assertEquals("1", sent.get("customer_type"));
        assertEquals("3", sent.get("customer_balance_type"));
        assertEquals("2", sent.get("customer_role_id"));
        assertEquals("孙先生", sent.get("contact"));
        assertEquals("13900000015", sent.get("phone"));
        assertEquals("天目山路518号", sent.get("addr"));
        assertEquals("3号楼", sent.get("addr_"));
        assertEquals("30.2721", sent.get("lat"));
        assertEquals("120.076", sent.get("lng"));
        assertEquals("浙江省", sent.get("province_name"));
        assertEquals("杭州市", sent.get("city_name"));
        assertEquals("西湖区", sent.get("district_name"));
        assertEquals("2", sent.get("lbs_platform"));
        // The cycle values go out as they were typed: 1 month and day 15.
        assertEquals("1", sent.get("settling_time1"));
        assertEquals("15", sent.get("settling_time2"));
        assertEquals("客户创建成功", toast());
        assertTrue(create.isFinishing());
    }

    /**
     * Each create press reports only the first missing field, in this order: type, payment type,
     * phone, address, address detail. The level is never picked here, and cash asks for no
     * settlement cycle.
     */
    @Test
    public void createChecksItsFieldsInOrder() {
        CustomerCreateActivity create = menu("新建客户");
        create(create);
        assertEquals("请先选择客户类型", toast());
        click(create, R.id.lin_type_cccp);
        pick("企业客户");
        create(create);
        assertEquals("请先选择客户支付类型", toast());
        click(create, R.id.lin_paytype_cccp);
        pick("现金");
        create(create);
        assertEquals("请先填写客户电话", toast());
        type(create, R.id.ed_phone1_cca, "13900000016");
        create(create);
        assertEquals("请先选择客户地址", toast());
        // the receiver phone keeps the copied number, yet the customer's own phone is missing
        type(create, R.id.ed_phone1_cca, "");
        create(create);
        assertEquals("请先填写客户电话", toast());
        // The phone is restored before the address is chosen, so that the next failure is the
        // detail line.
        type(create, R.id.ed_phone1_cca, "13900000016");
        chooseAddress(create);
        create(create);
        assertEquals("请先填写客户详细地址", toast());
        // No check passed, so neither the confirmation dialog nor the create request ever
        // happened.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(server.last(CREATE));
    }
}
