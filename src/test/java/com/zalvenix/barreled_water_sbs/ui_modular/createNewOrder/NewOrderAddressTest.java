/*
 * Exercises the customer address screens used while placing an order: the list for customer 201,
 * editing and deleting an entry, and creating a new one with its checks in order. It also covers
 * choosing a place from the map search and picking a region. Each helper taps to open the next
 * screen and then works on that screen. Where a screen was started for a result, its result is
 * handed back by hand with receiveResult. Each save or deletion is confirmed with confirm() before
 * its request is read.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.NewOrderCustomerAddrBean;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerAddressChooseActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewOrderAddressTest extends AppTest {
    /**
     * The same path both creates and modifies addresses. A modification carries customer_addr_id,
     * and a new address carries none.
     */
    private static final String SAVE = "merch/v1/customer-addr/add-modification";

    /** The address list as the order confirmation opens it for customer 201. */
    private NewOrderCustomerAddressListActivity openList() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "city_name", "杭州市");
        SPUtils.put(RuntimeEnvironment.getApplication(), "province_code", 330000);
        return start(new Intent(RuntimeEnvironment.getApplication(), NewOrderCustomerAddressListActivity.class)
                .putExtra("userId", 201));
    }

    private NewOrderCreateNewAddressActivity edit(NewOrderCustomerAddressListActivity list, int position) {
        // This taps the edit control on the row at position, and follow returns the editor that
        // tap asked for.
        row(list, R.id.recy_nocala, position).findViewById(R.id.tv_editAddress_nocai).performClick();
        return follow(list);
    }

    /** Picks the second place found for "西溪" in the map address picker. */
    private void chooseAddress(NewOrderCreateNewAddressActivity screen) {
        click(screen, R.id.img_tochooseAddr);
        // peekNextStartedActivity leaves the intent in the queue for follow, and the kept
        // reference is used to hand the picker's result back.
        Intent started = shadowOf(screen).peekNextStartedActivity();
        CustomerAddressChooseActivity choose = follow(screen);
        type(choose, R.id.ed_searchKey_ccaa, "西溪");
        // Row 1 is the second place found for the keyword.
        row(choose, R.id.recy_cpa, 1).findViewById(R.id.lin_searchItem_ccai).performClick();
        // The picker was started for a result, so its result code and intent are delivered to the
        // editor by hand, followed by a settle.
        shadowOf(screen).receiveResult(started, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        settle();
    }

    @Test
    public void addressesAreListedEditedAndChosen() {
        NewOrderCustomerAddressListActivity list = openList();
        // The list asks for the user_id taken from the extra.
        assertEquals("201", server.last("merch/v1/customer-addr/list").fields.get("user_id"));
        View main = row(list, R.id.recy_nocala, 0);
        assertEquals("文三路88号", text(main, R.id.tv_customerAddress1_nocai));
        assertEquals("2单元501", text(main, R.id.tv_customerAddress2_nocai));
        // The third line joins the phone and the name with four spaces.
        assertEquals("13900000011    李女士", text(main, R.id.tv_customerAddress3_nocai));
        // Only the main address shows the default mark.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_AddressDefault_nocai).getVisibility());
        assertEquals(View.GONE, row(list, R.id.recy_nocala, 1).findViewById(R.id.tv_AddressDefault_nocai).getVisibility());

        // Row 1 opens in edit mode, with the edit title and the delete control shown.
        NewOrderCreateNewAddressActivity edit = edit(list, 1);
        View screen = edit.getWindow().getDecorView();
        assertEquals("编辑地址", text(screen, R.id.tv_topView));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_delete_new_address_nocala).getVisibility());
        assertEquals("黄龙时代广场", text(screen, R.id.tv_chooseADDR_nocnala));
        assertEquals("李先生", text(screen, R.id.ed_name_nocnala));
        type(edit, R.id.ed_phone_nocnala, "13900000022");
        // Saving asks for confirmation first, and the request goes out only after confirm().
        click(edit, R.id.tv_saveOrCreate_nocac);
        confirm();
        Map<String, String> sent = server.last(SAVE).fields;
        assertEquals("201", sent.get("user_id"));
        // customer_addr_id 3012 marks this as a change to the second address. is_main is absent
        // because that address isn't the main one.
        assertEquals("3012", sent.get("customer_addr_id"));
        assertEquals("13900000022", sent.get("phone"));
        assertEquals("黄龙时代广场", sent.get("addr"));
        // addr and addr_ carry the place and the door number separately.
        assertEquals("B座12楼", sent.get("addr_"));
        assertEquals("西湖区", sent.get("district_name"));
        assertEquals("30.2734", sent.get("lat"));
        assertNull(sent.get("is_main"));
        assertEquals("修改地址成功", toast());
        assertTrue(edit.isFinishing());

        // Tapping a row's choose area sends that address back to the caller with result code 4 and
        // closes the list.
        row(list, R.id.recy_nocala, 0).findViewById(R.id.lin_addressChoose_nocai).performClick();
        assertEquals(4, shadowOf(list).getResultCode());
        assertEquals(3011, ((NewOrderCustomerAddrBean) shadowOf(list).getResultIntent().getSerializableExtra("address")).getCustomer_addr_id());
        assertTrue(list.isFinishing());
    }

    @Test
    public void newAddressIsCheckedThenCreatedWithAPickedRegion() {
        NewOrderCustomerAddressListActivity list = openList();
        click(list, R.id.tv_create_new_address_nocala);
        NewOrderCreateNewAddressActivity create = follow(list);
        View screen = create.getWindow().getDecorView();
        assertEquals("新建地址", text(screen, R.id.tv_topView));
        // When creating, the delete control is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_delete_new_address_nocala).getVisibility());
        // The checks run in order, with one toast per save tap: first the address, then the
        // consignee, the door number and the phone. None of these taps sends a request.
        click(create, R.id.tv_saveOrCreate_nocac);
        assertEquals("请先选择地址", toast());
        // a place the map search gives without its district asks for the region
        server.reply("common/map/place-search", "{\"code\":\"0\",\"data\":{\"list\":[{\"name\":\"西溪路\",\"address\":\"西溪路1号\"},"
                + "{\"name\":\"西溪路口\",\"address\":\"西溪路2号\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"\","
                + "\"location\":{\"lat\":30.27,\"lng\":120.1}}]}}");
        // The place chosen has an empty area, so the editor shows its address line and a region
        // still has to be picked.
        chooseAddress(create);
        assertEquals("西溪路2号", text(screen, R.id.tv_chooseADDR_nocnala));
        // After the region is picked, the address line shows province, city and district joined
        // with hyphens.
        pickRegion(create);
        assertEquals("浙江省-杭州市-西湖区", text(screen, R.id.tv_chooseADDR_nocnala));
        click(create, R.id.tv_saveOrCreate_nocac);
        assertEquals("请先填写收货人", toast());
        type(create, R.id.ed_name_nocnala, "李女士");
        click(create, R.id.tv_saveOrCreate_nocac);
        assertEquals("请先填写门牌号", toast());
        type(create, R.id.ed_addr2_nocnala, "5号");
        click(create, R.id.tv_saveOrCreate_nocac);
        assertEquals("请先填写手机号", toast());
        assertNull(server.last(SAVE));
        type(create, R.id.ed_phone_nocnala, "13900000011");
        ((Switch) create.findViewById(R.id.sw_isMain)).setChecked(true);
        click(create, R.id.tv_saveOrCreate_nocac);
        confirm();
        Map<String, String> sent = server.last(SAVE).fields;
        assertEquals("西溪路2号", sent.get("addr"));
        assertEquals("西湖区", sent.get("district_name"));
        assertEquals("1", sent.get("is_main"));
        assertNull(sent.get("customer_addr_id"));
        assertEquals("地址新增成功", toast());
        assertTrue(create.isFinishing());
    }

    /** Province, city and district: the first row of each picker screen. */
    private void pickRegion(Activity from) {
        // The picker gets the simple class name of the screen that opened it in its className
        // extra.
        Activity screen = follow(from);
        assertEquals(from.getClass().getSimpleName(), screen.getIntent().getStringExtra("className"));
        // There are three levels. The province and city taps each start the next picker screen,
        // while the district tap stays on the third screen.
        for (int level = 0; level < 3; level++) {
            row(screen, R.id.recy_cityList_province_choose, 0).performClick();
            settle();
            screen = level < 2 ? follow(screen) : screen;
        }
    }

    @Test
    public void untouchedMainAddressStaysMainAndAnAddressIsDeleted() {
        NewOrderCustomerAddressListActivity list = openList();
        // Editing the main address opens with the switch on, so saving it unchanged still sends
        // is_main "1".
        NewOrderCreateNewAddressActivity main = edit(list, 0);
        assertTrue(((Switch) main.findViewById(R.id.sw_isMain)).isChecked());
        click(main, R.id.tv_saveOrCreate_nocac);
        confirm();
        assertEquals("1", server.last(SAVE).fields.get("is_main"));

        NewOrderCreateNewAddressActivity other = edit(list, 1);
        // Deleting asks through a confirm dialog, then sends the user and address ids and closes
        // the editor.
        click(other, R.id.tv_delete_new_address_nocala);
        assertEquals("确定删除地址", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        Map<String, String> sent = server.last("merch/v1/customer-addr/del").fields;
        assertEquals("201", sent.get("user_id"));
        assertEquals("3012", sent.get("customer_addr_id"));
        assertEquals("地址删除成功", toast());
        assertTrue(other.isFinishing());
    }
}
