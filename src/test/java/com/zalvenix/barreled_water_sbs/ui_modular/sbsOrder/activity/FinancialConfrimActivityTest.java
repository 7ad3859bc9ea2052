package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.OrderTest;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.uncle_cai_blue_tooth.BlueToothUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PipedInputStream;
import java.time.Duration;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FinancialConfrimActivityTest extends OrderTest {

    private FinancialConfrimActivity confirmation(SBSOrderDetailActivity detail) {
        click(detail, R.id.tv_toFinancialConfrim_order_detail);
        return follow(detail);
    }

    @Test
    public void unpaidOrderIsSignedWithTheChosenPayment() {
        SBSOrderDetailActivity detail = openOrder(false);
        FinancialConfrimActivity confirm = confirmation(detail);
        assertEquals("50003", server.last("delivery/app/print-order-detail").fields.get("order_id"));
        View root = confirm.getWindow().getDecorView();
        assertEquals("¥110.00", text(root, R.id.tv_financial_money_financial_confirm));
        assertEquals("客户未付款", text(root, R.id.tv_isShowAgentReceipt));
        assertEquals("¥30.00", text(root, R.id.tv_bucketTotalNum_financial_confirm));
        assertEquals(3, ((ViewGroup) root.findViewById(R.id.lin_addBucket_financial_comfirm)).getChildCount());
        ViewGroup finance = root.findViewById(R.id.lin_addFinanicalList_financial_confirm);
        assertEquals(3, finance.getChildCount());
        assertEquals(View.GONE, finance.getChildAt(0).findViewById(R.id.tv_showDetail_financial_item).getVisibility());
        assertEquals("-¥22.00", text(finance.getChildAt(1), R.id.tv_showMoney_financial_item));
        // the e-ticket row opens its details
        tap(finance.getChildAt(1).findViewById(R.id.tv_showDetail_financial_item));
        assertEquals("x1", text(popup(), R.id.tv_showEticketNum_fca));
        tap(popup().findViewById(R.id.tv_yes));

        int lists = server.requests().size();
        click(confirm, R.id.tv_toSign_financial);
        tap(popup().findViewById(R.id.tv_chooseNeverPay));
        tap(popup().findViewById(R.id.tv_confirm));
        BackendStandIn.Recorded sign = server.last(HANDLE);
        assertEquals("11", sign.fields.get("handle_type"));
        assertEquals("50003", sign.fields.get("order_id"));
        assertEquals("下午两点前送到", sign.fields.get("note"));
        assertFalse(sign.fields.containsKey("receipt"));
        assertEquals("签单完成", toast());
        // event 14 closes the confirmation and the order, and the delivery list reloads
        assertTrue(confirm.isFinishing());
        assertTrue(detail.isFinishing());
        assertEquals("delivery/order-list", server.requests().get(server.requests().size() - 1).path);
        assertTrue(server.requests().size() > lists + 1);
    }

    @Test
    public void paidOrderFromPushIsSignedAtOnce() {
        deliveryList();
        main.showPushDialog("{\"code\":201,\"msg\":\"新订单\",\"data\":{\"order_id\":50001,\"content\":\"您有新的配送订单\"}}");
        assertEquals("查看订单", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        confirm();
        SBSOrderDetailActivity detail = follow(main);
        assertEquals("50001", server.last(DETAIL).fields.get("order_id"));
        FinancialConfrimActivity confirm = confirmation(detail);
        assertEquals(View.GONE, confirm.findViewById(R.id.tv_isShowAgentReceipt).getVisibility());
        click(confirm, R.id.tv_toSign_financial);
        BackendStandIn.Recorded sign = server.last(HANDLE);
        assertEquals("50001", sign.fields.get("order_id"));
        assertEquals("1", sign.fields.get("receipt"));
        assertTrue(confirm.isFinishing());
    }

    private static final String[] SIGN_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.ACCESS_FINE_LOCATION};

    private SignOrderActivity signPad() {
        setMode(R.id.sw_signMode_msa, true);
        FinancialConfrimActivity confirm = confirmation(openOrder(false));
        click(confirm, R.id.tv_toSign_financial);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SIGN_PERMISSIONS);
        return follow(confirm);
    }

    private void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 40, 0));
    }

    @Test
    public void signModeUploadsTheCustomersSignature() {
        SignOrderActivity sign = signPad();
        assertEquals(View.GONE, sign.findViewById(R.id.lin_showIsChoosePay_so).getVisibility());
        click(sign, R.id.tv_confirmSignPicture_sign);
        assertEquals("请先让客户签名", toast());

        draw(sign.findViewById(R.id.signView));
        File picture = new File(Environment.getExternalStorageDirectory(), "sign_image.png");
        assertTrue(new File(picture, "kept").mkdirs()); // a folder in its place: the picture cannot be saved
        click(sign, R.id.tv_confirmSignPicture_sign);
        assertNull(server.last(HANDLE));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(picture, "kept").delete() && picture.delete());

        click(sign, R.id.tv_confirmSignPicture_sign);
        BackendStandIn.Recorded upload = server.last(HANDLE);
        assertEquals("11", upload.fields.get("handle_type"));
        assertEquals("50003", upload.fields.get("order_id"));
        assertTrue(upload.files.get("file").length > 0);
        assertFalse(upload.fields.containsKey("receipt"));
        assertEquals("签单完成", toast());
        assertTrue(sign.isFinishing());
    }

    @Test
    public void collectingDriverMustSayWhetherTheCustomerPaid() {
        server.reply(DETAIL, "order_id", "50003",
                data("delivery/order-detail@order_id=50003").replace("\"agent_receipt\":0", "\"agent_receipt\":1"));
        SignOrderActivity sign = signPad();
        assertEquals(View.VISIBLE, sign.findViewById(R.id.lin_showIsChoosePay_so).getVisibility());
        draw(sign.findViewById(R.id.signView));
        click(sign, R.id.tv_confirmSignPicture_sign);
        assertEquals("请先选择客户是否已付款", toast());
        click(sign, R.id.tv_hasPay_so);
        click(sign, R.id.tv_confirmSignPicture_sign);
        assertNotNull(server.last(HANDLE));
        assertEquals("1", server.last(HANDLE).fields.get("receipt"));
    }

    private static final String PRINTER = "66:55:44:33:22:11";
    private static final String RECEIPT_END = "陈经理 , 139****0013\n- - - - - - - - - - - - - - - - \n";

    private void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        settle();
    }

    private Intent found(String mac, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        return new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device);
    }

    /** Waits for the printer's socket, letting the main thread run. */
    private BluetoothSocket connected() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (BlueToothUtils.getInstance().btSocket == null) {
            assertTrue("no connection", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
        return BlueToothUtils.getInstance().btSocket;
    }

    /** Reads what the app writes to the printer up to the end of the receipt, letting the main thread run. */
    private String receipt(BluetoothSocket socket) throws Exception {
        PipedInputStream sink = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        long deadline = System.currentTimeMillis() + 10000;
        while (!new String(bytes.toByteArray(), "GBK").endsWith(RECEIPT_END)) {
            assertTrue("receipt not printed: " + new String(bytes.toByteArray(), "GBK"), System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            if (sink.available() > 0) {
                bytes.write(sink.read());
            } else {
                Thread.sleep(10);
            }
        }
        return new String(bytes.toByteArray(), "GBK");
    }

    /** The screen takes one print tap in 4 s. */
    private void pause() throws InterruptedException {
        Thread.sleep(4100);
    }

    @Test
    public void receiptIsPrintedOnTheChosenPrinter() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        FinancialConfrimActivity confirm = confirmation(openOrder(false));
        click(confirm, R.id.tv_print);
        assertTrue(adapter.isDiscovering());
        View chooser = popup();
        broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.pb_search_btdc).getVisibility());
        broadcast(found("00:11:22:33:44:55", "GP-5890"));
        broadcast(found(PRINTER, "XP-58 打印机"));
        broadcast(found("00:11:22:33:44:56", "GP-5890"));
        broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        assertEquals(View.GONE, chooser.findViewById(R.id.pb_search_btdc).getVisibility());
        ViewGroup devices = chooser.findViewById(R.id.lin_devices_btdc);
        assertEquals(2, devices.getChildCount());
        assertEquals(PRINTER, text(devices.getChildAt(1), R.id.tv_address_btdi));

        tap(devices.getChildAt(1));
        BluetoothSocket socket = connected();
        String receipt = receipt(socket);
        assertEquals("开始打印", toast());
        assertTrue(BlueToothUtils.getInstance().isDiviceConnect(PRINTER));
        assertEquals(PRINTER, SPUtils.get(confirm, "SAVE_BLUE_TOOTH_CONNECT_MAC", ""));
        assertTrue(receipt.startsWith("\u001b@\u001d!\u0011\u001ba\u0001清泉水业\n\n\u001b@商家电话：0571-88886666"));
        String[] lines = {"订单号：SBS202612110007\n", "农夫山泉桶装水18.9 5    22.00\nL\n", "押桶数量:1,金额:30.00\n",
                "维修,金额:5.00\n", "电子票:-22.00,3.00\n", "订单金额:110.00\n", "财务小计\n",
                "电子票数：12   余额：66.00\n- - ", "杭州市西湖区万塘路252号计量大厦3楼\n"};
        int at = 0;
        for (String line : lines) {
            assertTrue(line + " in order in " + receipt, receipt.indexOf(line, at) >= at);
            at = receipt.indexOf(line, at);
        }

        // a second tap at once is dropped; a later one prints on the live connection after 500 ms
        click(confirm, R.id.tv_print);
        pause();
        click(confirm, R.id.tv_print);
        assertFalse(adapter.isDiscovering());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(receipt(socket).startsWith("\u001b@\u001d!"));
        assertEquals(socket, BlueToothUtils.getInstance().btSocket);
    }

    @Test
    public void bluetoothIsAskedForThenTheSavedPrinterReconnected() throws Exception {
        FinancialConfrimActivity confirm = confirmation(openOrder(false));
        SPUtils.put(confirm, "SAVE_BLUE_TOOTH_CONNECT_MAC", PRINTER);
        click(confirm, R.id.tv_print);
        Intent enable = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(confirm).receiveResult(enable, Activity.RESULT_CANCELED, null);
        assertEquals("您已拒绝使用蓝牙", toast());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        pause();
        click(confirm, R.id.tv_print);
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        receipt(connected());
        assertTrue(BlueToothUtils.getInstance().isDiviceConnect(PRINTER));
    }
}
