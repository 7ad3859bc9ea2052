/*
 * Shows the financial confirmation screen for an order and prints a receipt on a Bluetooth
 * printer. initData reads order values and two serialized lists from the launching Intent, renders
 * them in showFinancialList, and asks FinancialConfirmController for printer data, which comes
 * back through getPrinterInfoSuccess. A print tap, accepted at most once per 4 seconds, sets up
 * the BlueToothUtils singleton and its callback. checkIsOpenBlueTooth then prints on an open
 * connection, reconnects to the saved address, or opens the device dialog and searches;
 * connectSuccess loads the QR image when there is one and calls toPrintInfo, which builds GBK
 * bytes and printer commands. Signing goes to SignOrderActivity or the controller, and signSuccess
 * posts event code 14.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.coorchice.library.SuperTextView;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.PrinterInfo;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.BlueToothDialogCallBack;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.FinancialConfirmController;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.SubByteString;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.ShowEticketPopup;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.SignOrderPopup;
import com.zalvenix.barreled_water_sbs.utils.uncle_cai_blue_tooth.BlueToothCallback;
import com.zalvenix.barreled_water_sbs.utils.uncle_cai_blue_tooth.BlueToothDeviceChooseDialog;
import com.zalvenix.barreled_water_sbs.utils.uncle_cai_blue_tooth.BlueToothUtils;
import com.zalvenix.barreled_water_sbs.utils.uncle_cai_blue_tooth.GPrinterCommand;
import com.zalvenix.barreled_water_sbs.utils.uncle_cai_blue_tooth.ImageUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinancialConfrimActivity extends BaseActivity {


    @BindView(R.id.tv_back_financial)
    TextView tv_back_financial;
    @BindView(R.id.tv_toSign_financial)
    TextView tv_toSign_financial;
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.lin_addFinanicalList_financial_confirm)
    LinearLayout lin_addFinanicalList_financial_confirm;
    @BindView(R.id.lin_addBucket_financial_comfirm)
    LinearLayout lin_addBucket_financial_comfirm;
    @BindView(R.id.tv_financial_money_financial_confirm)
    TextView tv_financial_money_financial_confirm;
    @BindView(R.id.tv_bucketTotalNum_financial_confirm)
    TextView tv_bucketTotalNum_financial_confirm;
    @BindView(R.id.tv_isShowAgentReceipt)
    TextView tv_isShowAgentReceipt;
    @BindView(R.id.tv_print)
    TextView tv_print;
    @BindView(R.id.lin_addBucketParentLayout_fca)
    LinearLayout lin_addBucketParentLayout_fca;


    private String orderId;
    private String amount;
    private String note;
    /**
     * Passed on unchanged to SignOrderActivity.
     */
    private int agent_receipt;
    private String shop_client_paytype_text;
    private String bucketCount;
    /**
     * 1 hides the unpaid notice and signs directly with value 1; any other value shows the notice
     * and lets SignOrderPopup choose the value.
     */
    private int shop_pay_state;
    /**
     * 0, which is also the default when the extra is missing, closes the screen; 2 hides the sign
     * button.
     */
    private int orderState;
    private FinancialConfirmController confirmController;
    private PrinterInfo printerInfo;
    private final static int OPEN_BLUETOOTH_REQUEST = 100;
    private BlueToothUtils blueToothClient;
    /**
     * Devices found in the current search, with no two sharing a name; the dialog's selected
     * position indexes into it.
     */
    List<BluetoothDevice> list = new ArrayList<>();
    private BlueToothDeviceChooseDialog dialog;
    /**
     * Print taps start the Bluetooth flow only while this is true; the callback sets it back to
     * true on connect failure, Bluetooth off, Bluetooth on and search end.
     */
    private boolean canPrintOneMore = true;
    /**
     * Time of the last accepted print tap, compared against a 4000 ms window in onClick.
     */
    private Long lastClickTime = 0L;
    /**
     * QR image for the receipt; getBitmapFromUrl or returnBitMap's thread assigns it, and
     * toPrintInfo reads it.
     */
    private Bitmap bitmap;
    /**
     * Runs on the listener that BlueToothUtils reports to. The dialog is assumed to exist by
     * connectFail and foundDevices, which holds because a search is only started
     * after checkIsOpenBlueTooth has created it.
     */
    BlueToothCallback callback = new BlueToothCallback() {
        @Override
        public void connectSuccess(BluetoothDevice device) {
            if (dialog != null)
                dialog.dismiss();
            ToastUtils.showShort("开始打印");
            // Saving the address lets the next print tap reconnect straight through openport
            // instead of searching.
            SPUtils.put(mContext, "SAVE_BLUE_TOOTH_CONNECT_MAC", device.getAddress());
            // When a QR URL is set, printing waits for the image because getBitmapFromUrl calls
            // toPrintInfo once the load completes; otherwise the receipt prints at once.
            if (printerInfo != null && printerInfo.getWx_qrinfo() != null && printerInfo.getWx_qrinfo().getQrcode_url() != null && printerInfo.getWx_qrinfo().getQrcode_url().length() > 0) {
                getBitmapFromUrl();
            } else {
                toPrintInfo();
            }
        }

        @Override
        public void connectFail() {
            KLog.e("connectFail");
            // Clearing the saved address makes later taps use the dialog and a search, and this
            // failure starts both right away.
            SPUtils.put(mContext, "SAVE_BLUE_TOOTH_CONNECT_MAC", "");
            canPrintOneMore = true;
            list.clear();
            dialog.showPopupWindow();
            blueToothClient.searchBlueToothDevices();
        }

        @Override
        public void blueToothOff() {
            list.clear();
            if (dialog != null)
                dialog.changeDevicesAdapterShow(null);
            canPrintOneMore = true;
        }

        @Override
        public void foundDevices(BluetoothDevice device) {
            KLog.e("getMainLooper", "getMainLooper = " + Looper.getMainLooper().getThread());
            KLog.e("getThread", "getThread = " + Thread.currentThread());
            // Unnamed devices are skipped, so every entry in list has a name for the comparison
            // below.
            if (device == null || device.getName() == null)
                return;
            boolean hasthis = false;
            // Devices are matched by name, not address, so a second device with an already listed
            // name is not added and the dialog is not refreshed.
            for (int i = 0; i < list.size(); i++) {
                KLog.e("(list.get(i).getName()= " + list.get(i).getName());
                KLog.e("(device.getName()= " + device.getName());
                if (list.get(i).getName().equals(device.getName())) {
                    hasthis = true;
                }
            }
            if (!hasthis) {
                list.add(device);
                dialog.changeDevicesAdapterShow(list);
            }
        }

        @Override
        public void startSearchDevice() {
            if (dialog != null)
                dialog.setProgressBarState(true);
        }

        @Override
        public void finishSearchDevice() {
            // Re-enables the print tap once a search has run its course.
            canPrintOneMore = true;
            if (dialog != null)
                dialog.setProgressBarState(false);
        }

        @Override
        public void deviceStateChange() {

        }

        @Override
        public void blueToothUp() {
            canPrintOneMore = true;
        }

    };

    @Override
    public int bindView() {
        return R.layout.financial_confirm_activity;
    }

    @Override
    public void setTitle() {
    }

    /**
     * Registers on EventBus here, and onDestroy unregisters it; the Intent extras must be read
     * before showFinancialList uses amount and bucketCount.
     */
    @Override
    public void initData() {
        setStatuColor();
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        amount = getIntent().getStringExtra("amount");
        note = getIntent().getStringExtra("note");
        shop_client_paytype_text = getIntent().getStringExtra("shop_client_paytype_text");
        bucketCount = getIntent().getStringExtra("bucketCount");
        shop_pay_state = getIntent().getIntExtra("shop_pay_state", 0);
        orderState = getIntent().getIntExtra("orderState", 0);
        agent_receipt = getIntent().getIntExtra("agent_receipt", 0);

        // finish() only schedules closing, so the rest of this method still runs for a zero state.
        if (orderState == 0) {
            ToastUtils.showShort("订单状态异常");
            finish();
        }
        ///orderState=2时隐藏签单按钮
        if (orderState == 2) {
            tv_toSign_financial.setVisibility(View.GONE);
        }
        if (shop_pay_state != 1) {
            tv_isShowAgentReceipt.setVisibility(View.VISIBLE);
            tv_isShowAgentReceipt.setText("客户未付款");
        } else {
            tv_isShowAgentReceipt.setVisibility(View.GONE);
        }
        // The financial and bucket lists arrive as serialized extras and are cast to their list
        // types here.
        showFinancialList((List<SBSOrderDetailBean.FinanceBean>) getIntent().getSerializableExtra("financial"), (List<SBSOrderDetailBean.AppendantBean>) getIntent().getSerializableExtra("bucket"));
        confirmController = new FinancialConfirmController(this);
        // The result arrives through getPrinterInfoSuccess; until it does, toPrintInfo requests it
        // again instead of printing.
        confirmController.getPrinterInfo(orderId);


    }

    /**
     * Builds the receipt as an ordered list of byte arrays: GPrinterCommand constants interleaved
     * with GBK-encoded text, each print command closing a line. The list is sent in one
     * blueToothClient.print call. With no printerInfo yet, the method only requests it and prints
     * nothing.
     */
    private void toPrintInfo() {
        if (printerInfo == null) {
            confirmController.getPrinterInfo(orderId);
        } else {
            List<byte[]> list = new ArrayList<>();
            list.add(GPrinterCommand.reset);
            try {
                list.add(GPrinterCommand.text_big_size);
                list.add(GPrinterCommand.center);
                list.add(printerInfo.getMerch_name().getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add(GPrinterCommand.print);
                list.add(GPrinterCommand.reset);

                list.add(("商家电话：" + printerInfo.getMerch_tel()).getBytes("gbk"));
                list.add(GPrinterCommand.center);
                list.add(GPrinterCommand.text_normal_size);
                list.add(GPrinterCommand.print);
                list.add(GPrinterCommand.reset);
                list.add("- - - - - - - - - - - - - - - -".getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add(("订单号：" + printerInfo.getOrder_no()).getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add(("支付方式：" + printerInfo.getShop_payment_type_text()).getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add(("交易时间：" + printerInfo.getShop_created_at()).getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add("- - - - - - - - - - - - - - - -".getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add("商品信息".getBytes("gbk"));
                list.add(GPrinterCommand.center);
                list.add(GPrinterCommand.print);
                list.add("- - - - - - - - - - - - - - - - ".getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add(GPrinterCommand.reset);
                list.add("商品名称　　　　　数量　　金额　".getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add("- - - - - - - - - - - - - - - -".getBytes("gbk"));
                list.add(GPrinterCommand.print);
                for (int i = 0; i < printerInfo.getProduct().size(); i++) {
                    PrinterInfo.ProductBean entity = printerInfo.getProduct().get(i);
                    // The product name is split by SubByteString at width 18. A single piece is
                    // padded with getCurrentKG so quantity and price line up. A longer name
                    // carries quantity and price after its first piece, and the remaining pieces
                    // print on their own lines.
                    String[] res = SubByteString.getSubedStrings(entity.getOut_product_name(), 18);
                    if (res.length == 1) {
                        list.add((res[0] + getCurrentKG(res[0], 18) + " " + entity.getNum() + "    " + entity.getPrice()).getBytes("gbk"));
                        list.add(GPrinterCommand.print);
                    } else {
                        for (int k = 0; k < res.length; k++) {
                            if (k == 0) {
                                list.add((res[k] + " " + entity.getNum() + "    " + entity.getPrice()).getBytes("gbk"));
                                list.add(GPrinterCommand.print);
                            } else {
                                list.add(res[k].getBytes("gbk"));
                                list.add(GPrinterCommand.print);
                            }
                        }
                    }
                }
                list.add("- - - - - - - - - - - - - - - - ".getBytes("gbk"));
                list.add(GPrinterCommand.print);

                ///------------------附加商品
                for (int i = 0; i < printerInfo.getAppendant().size(); i++) {
                    list.add((printerInfo.getAppendant().get(i).getTitle() + "数量:" + printerInfo.getAppendant().get(i).getNum() + ",金额:" + printerInfo.getAppendant().get(i).getTotal()).getBytes("gbk"));
                    list.add(GPrinterCommand.print);
                }
                list.add("- - - - - - - - - - - - - - - - ".getBytes("gbk"));
                list.add(GPrinterCommand.print);


                list.add("附加服务：".getBytes("gbk"));
                list.add(GPrinterCommand.print);
                for (int i = 0; i < printerInfo.getService().size(); i++) {
                    list.add((printerInfo.getService().get(i).getService_title() + ",金额:" + printerInfo.getService().get(i).getService_cost()).getBytes("gbk"));
                    list.add(GPrinterCommand.print);
                }

                list.add("- - - - - - - - - - - - - - - - ".getBytes("gbk"));
                list.add(GPrinterCommand.print);
                // Fee totals are joined with commas, so totals 10 and 5 give "10,5"; with no fees
                // the line prints with only its label.
                StringBuffer total = new StringBuffer();
                for (int i = 0; i < printerInfo.getFees().size(); i++) {
                    if (total.length() == 0) {
                        total.append(printerInfo.getFees().get(i).getTotal());
                    } else {
                        total.append("," + printerInfo.getFees().get(i).getTotal());
                    }
                }

                list.add(("电子票:" + total).getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add("- - - - - - - - - - - - - - - - ".getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add(("订单金额:" + printerInfo.getShop_amount()).getBytes("gbk"));
                list.add(GPrinterCommand.print);

                list.add("- - - - - - - - - - - - - - - - ".getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add(GPrinterCommand.center);
                list.add("财务小计".getBytes("gbk"));
                list.add(GPrinterCommand.print);

                list.add("- - - - - - - - - - - - - - - - ".getBytes("gbk"));
                list.add(GPrinterCommand.print);

                list.add(GPrinterCommand.reset);

                String mortgage_count = "押桶数量：" + printerInfo.getClient_asset().getMortgage_count();
                String mortgage_total = "押桶金额：" + printerInfo.getClient_asset().getMortgage_total();
                String owe_count = "欠桶数量：" + printerInfo.getClient_asset().getOwe_count();
                String balance_total = "欠款金额：" + printerInfo.getClient_asset().getBalance_total();
                String eticket_count = "电子票数：" + printerInfo.getClient_asset().getEticket_count();
                String balance_own_total = "余额：" + printerInfo.getClient_asset().getBalance_own_total();

                // Each pair prints as two columns: the left text is padded by getCurrentKG toward
                // a 16-byte width before the right text is appended.
                list.add((mortgage_count + getCurrentKG(mortgage_count, 16) + mortgage_total).getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add((owe_count + getCurrentKG(owe_count, 16) + balance_total).getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add((eticket_count + getCurrentKG(eticket_count, 16) + balance_own_total).getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add("- - - - - - - - - - - - - - - - ".getBytes("gbk"));
                list.add(GPrinterCommand.print);
                String address = printerInfo.getReceive_city_name() + printerInfo.getReceive_district_name() + printerInfo.getReceive_addr() + printerInfo.getReceive_addr_();
                String phone = printerInfo.getReceive_phone();
                // Only 11-character numbers are masked, keeping the first three and last four
                // characters: "12345678901" becomes "123****8901"; other lengths print as they
                // are.
                if (phone != null && phone.length() == 11) {
                    phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                }
                String fullinfo = printerInfo.getShop_client_name() + " , " + phone;
                list.add(address.getBytes("gbk"));
                list.add(GPrinterCommand.print);
                list.add(fullinfo.getBytes("gbk"));

                list.add(GPrinterCommand.print);

                list.add("- - - - - - - - - - - - - - - - ".getBytes("gbk"));
                list.add(GPrinterCommand.print);

                KLog.e("bitmap =" + bitmap);
                // The QR block is added only when a URL exists and a bitmap has already loaded;
                // otherwise the receipt goes out without it.
                if (printerInfo.getWx_qrinfo() != null && printerInfo.getWx_qrinfo().getQrcode_url() != null && printerInfo.getWx_qrinfo().getQrcode_url().length() > 0 && bitmap != null) {
                    KLog.e("打印图片 = " + bitmap);
                    KLog.e("打印图片 = " + printerInfo.getWx_qrinfo().getQrcode_url());
                    // compressPic and draw2PxPoint turn the bitmap into printer image bytes, which
                    // are followed by a centred caption and blank lines.
                    list.add(ImageUtils.draw2PxPoint(ImageUtils.compressPic(bitmap)));
                    list.add(GPrinterCommand.center);
                    list.add(GPrinterCommand.print);
                    list.add(GPrinterCommand.center);
                    list.add("请关注公众号二维码，快速订水".getBytes("gbk"));
                    list.add(" ".getBytes("gbk"));
                    list.add(GPrinterCommand.print);
                    list.add(" ".getBytes("gbk"));
                    list.add(GPrinterCommand.print);
                    list.add(" ".getBytes("gbk"));
                    list.add(GPrinterCommand.print);
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Also reached after an encoding failure, which sends whatever lines were collected up
            // to that point.
            blueToothClient.print(list);
        }
    }

    /**
     * Message 1000 comes from checkIsOpenBlueTooth after a 500 ms delay when a socket is already
     * connected, and the receipt is then built with whatever bitmap is set at that moment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                toPrintInfo();
            }
        }
    };

    /**
     * Turns an image into pure black and white by error diffusion: the red channel stands in for
     * grey, each pixel is thresholded at 128, and its error is pushed to the unvisited neighbours.
     */
    public Bitmap convertGreyImgByFloyd(Bitmap img) {
        int width = img.getWidth();         //获取位图的宽
        int height = img.getHeight();       //获取位图的高

        int[] pixels = new int[width * height]; //通过位图的大小创建像素点数组

        img.getPixels(pixels, 0, width, 0, 0, width, height);
        //取红色分量作为灰度值，误差累加在灰度数组中且不截断
        int[] greys = new int[width * height];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // Masks the red byte out of each ARGB pixel, e.g. 0xFF804020 gives 0x80 = 128.
                greys[width * i + j] = (pixels[width * i + j] & 0x00FF0000) >> 16;
            }
        }
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int grey = greys[width * i + j];
                int e;  //计算误差值

                if (grey < 128) {
                    pixels[width * i + j] = 0xFF000000;
                    e = grey;
                } else {
                    pixels[width * i + j] = 0xFFFFFFFF;
                    e = grey - 255;
                }
                // Worked example: grey 100 becomes black with error 100, so the right and lower
                // pixels each gain 37 (3*100/8) and the lower-right gains 25; grey 200 becomes
                // white with error -55, giving -20, -20 and -13. The last column passes error only
                // downward, the last row only rightward, and the bottom-right pixel passes none.
                if (j < width - 1 && i < height - 1) //右，下，右下像素点误差分别所占权重为 3/8，3/8，1/4
                {
                    greys[width * i + j + 1] += 3 * e / 8;
                    greys[width * (i + 1) + j] += 3 * e / 8;
                    greys[width * (i + 1) + j + 1] += e / 4;
                } else if (j == width - 1 && i < height - 1) //最右边的一列
                {
                    greys[width * (i + 1) + j] += 3 * e / 8;
                } else if (i == height - 1 && j < width - 1) //最下面一行
                {
                    greys[width * i + j + 1] += e / 4;
                }
            }
        }
        // Written pixels are only opaque black or white, so RGB_565 stores them without loss.
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);//创建空位图
        bm.setPixels(pixels, 0, width, 0, 0, width, height);//向空位图中设置像素点

        return bm;
    }


    /**
     * Integer.MIN_VALUE for width and height asks Glide to keep the image's original size. Glide
     * delivers onResourceReady on the main thread, where it stores the bitmap and starts the
     * print.
     */
    public void getBitmapFromUrl() {
        Glide.with(getApplicationContext()).load(printerInfo.getWx_qrinfo().getQrcode_url()).asBitmap().into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                KLog.e("resource =" + resource);
                bitmap = resource;
                toPrintInfo();
            }
        });
    }

    /**
     * 返回将文本按gbk字节数补齐到指定宽度所需的空格
     */
    public String getCurrentKG(String text, int numOfspacing) {
        try {
            int length = text.getBytes("gbk").length;
            String res = "";
            StringBuffer sb = new StringBuffer();
            // The loop starts at 1, so it adds numOfspacing - length - 1 spaces, and none when the
            // text is that wide or wider. Each Chinese character counts 2 GBK bytes, so text of 11
            // bytes at width 16 gets 4 spaces and reaches 15 bytes.
            for (int i = 1; i < numOfspacing - length; i++) {
                sb.append(" ");
            }
            res = sb.toString();
            return res;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 将int转为高字节在前，低字节在后的byte数组
     */
    public static byte[] intToByteArray(int n) {
        // Big-endian layout: 258 gives {0, 0, 1, 2}, and -1 gives four bytes of 0xFF.
        byte[] b = new byte[4];
        b[0] = (byte) (n >> 24 & 0xff);
        b[1] = (byte) (n >> 16 & 0xff);
        b[2] = (byte) (n >> 8 & 0xff);
        b[3] = (byte) (n & 0xff);
        return b;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        // Code 14 is what signSuccess posts; other codes are ignored.
        switch (message.getMessage_code()) {
            case 14:
                finish();
                break;

        }
    }


    /**
     * Rebuilds both lists from scratch by clearing the containers first, then inflates one row per
     * financial entry and one per bucket entry. The bucket row layout depends on the entry's
     * title.
     */
    private void showFinancialList(List<SBSOrderDetailBean.FinanceBean> financeBeanList, List<SBSOrderDetailBean.AppendantBean> bucketList) {
        tv_financial_money_financial_confirm.setText("¥" + amount);
        lin_addFinanicalList_financial_confirm.removeAllViews();
        lin_addBucket_financial_comfirm.removeAllViews();

        for (int i = 0; i < financeBeanList.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.financial_item, null);
            lin_addFinanicalList_financial_confirm.addView(view);
            TextView tv_showTitle_financial_item = view.findViewById(R.id.tv_showTitle_financial_item);
            tv_showTitle_financial_item.setText(financeBeanList.get(i).getTitle());
            TextView tv_showMoney_financial_item = view.findViewById(R.id.tv_showMoney_financial_item);
            TextView tv_showDetail_financial_item = view.findViewById(R.id.tv_showDetail_financial_item);
            // The detail link appears only for titles containing "电子票" that have at least one
            // detail entry; tapping it opens ShowEticketPopup with those details.
            if (financeBeanList.get(i).getTitle().contains("电子票")) {
                if (financeBeanList.get(i).getDetail().size() > 0) {
                    tv_showDetail_financial_item.setVisibility(View.VISIBLE);
                } else {
                    tv_showDetail_financial_item.setVisibility(View.GONE);
                }
            } else {
                tv_showDetail_financial_item.setVisibility(View.GONE);
            }

            String totalString = financeBeanList.get(i).getTotal();
            // A total containing "-" is assumed to start with it, so "-12.5" displays as "-¥12.5".
            if (totalString.contains("-")) {
                tv_showMoney_financial_item.setText(totalString.substring(0, 1) + "¥" + totalString.substring(1, totalString.length()));
            } else {
                tv_showMoney_financial_item.setText("¥" + totalString);
            }
            // Copies i into a local the listener can capture, so each row opens its own entry's
            // details.
            int index = i;
            tv_showDetail_financial_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ShowEticketPopup(mActivity, financeBeanList.get(index).getDetail()).showPopupWindow();
                }
            });
        }

        // The whole bucket section is hidden when the list is empty.
        if (bucketList.size() == 0) {
            lin_addBucketParentLayout_fca.setVisibility(View.GONE);
        } else {
            lin_addBucketParentLayout_fca.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < bucketList.size(); i++) {
            View view;
            // Titles containing none of 回桶, 换桶, 欠桶, 存桶 or 还桶 use the priced row layout; entries
            // with any of those five use the second layout, which shows no price.
            if ((!bucketList.get(i).getTitle().contains("回桶") && !bucketList.get(i).getTitle().contains("换桶") && !bucketList.get(i).getTitle().contains("欠桶") && !bucketList.get(i).getTitle().contains("存桶") && !bucketList.get(i).getTitle().contains("还桶"))) {
                view = getLayoutInflater().inflate(R.layout.order_detail_bucket_item_sbs, null);
                SuperTextView tv_bucket_title_addBucket_sbsod = view.findViewById(R.id.tv_bucket_title_addBucket_sbsod);
                tv_bucket_title_addBucket_sbsod.setText(bucketList.get(i).getTitle());
                if (bucketList.get(i).getColor() != null) {
                    setSpecilColorForView2(tv_bucket_title_addBucket_sbsod, bucketList.get(i).getColor());
                }

                TextView tv_bucket_name_addBucket_sbsod = view.findViewById(R.id.tv_bucket_name_addBucket_sbsod);
                tv_bucket_name_addBucket_sbsod.setText(bucketList.get(i).getOut_product_name());
                TextView tv_bucket_count_addBucket_sbsod = view.findViewById(R.id.tv_bucket_count_addBucket_sbsod);
                tv_bucket_count_addBucket_sbsod.setText("X" + bucketList.get(i).getNum());
                TextView tv_bucket_money_addBucket_sbsod = view.findViewById(R.id.tv_bucket_money_addBucket_sbsod);
                // Only the exact title 退桶 shows its price with a minus sign.
                tv_bucket_money_addBucket_sbsod.setText(bucketList.get(i).getTitle().equals("退桶") ? "-¥" + bucketList.get(i).getPrice() : "¥" + bucketList.get(i).getPrice());


            } else {
                view = getLayoutInflater().inflate(R.layout.order_detail_bucket_item2_sbs, null);
                //回桶、欠桶、存桶、还桶只显示商品名，换桶显示换桶详情
                TextView tv_bucket2_name_addBucket_sbsod = view.findViewById(R.id.tv_bucket2_name_addBucket_sbsod);
                // Of the five special titles, only one containing 换桶 and none of the other four
                // reaches the else branch, which shows both products.
                if (bucketList.get(i).getTitle().contains("回桶") || bucketList.get(i).getTitle().contains("欠桶") || bucketList.get(i).getTitle().contains("存桶") || bucketList.get(i).getTitle().contains("还桶")) {
                    tv_bucket2_name_addBucket_sbsod.setText(bucketList.get(i).getOut_product_name());
                } else {
                    // getOut_product_name_() and getNum_() go before the swap text and
                    // getOut_product_name() after it.
                    tv_bucket2_name_addBucket_sbsod.setText(bucketList.get(i).getOut_product_name_() + bucketList.get(i).getNum_() + "  换   " + bucketList.get(i).getOut_product_name());
                }
                TextView tv_bucket2_count_addBucket_sbsod = view.findViewById(R.id.tv_bucket2_count_addBucket_sbsod);
                tv_bucket2_count_addBucket_sbsod.setText("X" + bucketList.get(i).getNum());
                SuperTextView tv_bucket2_title_addBucket_sbsod = view.findViewById(R.id.tv_bucket2_title_addBucket_sbsod);
                tv_bucket2_title_addBucket_sbsod.setText(bucketList.get(i).getTitle());
                if (bucketList.get(i).getColor() != null) {
                    setSpecilColorForView2(tv_bucket2_title_addBucket_sbsod, bucketList.get(i).getColor());

                }

            }
            lin_addBucket_financial_comfirm.addView(view);
        }
        tv_bucketTotalNum_financial_confirm.setText("¥" + bucketCount);
    }

    /**
     * 设置单独颜色
     */
    public void setSpecilColorForView2(SuperTextView superTextView, SBSOrderDetailBean.AppendantBean.ColorBeanXXX colorBean) {
        // Background, font and border colours each arrive as dot-separated RGB strings; corner
        // radius 8 and stroke width 2 are fixed.
        superTextView.setBackgroundColor(getColorFromRGBstr(colorBean.getBackground()));
        superTextView.setTextColor(getColorFromRGBstr(colorBean.getFont()));
        superTextView.setCorner(8);
        superTextView.setStrokeColor(getColorFromRGBstr(colorBean.getBorder()));
        superTextView.setStrokeWidth(2);
    }

    public int getColorFromRGBstr(String rgbString) {
        // split takes a regex, so the dot is bracketed to match it literally: "255.128.0" gives
        // Color.rgb(255, 128, 0). Fewer than three parts or non-numeric parts throw.
        String[] array = rgbString.split("[.]");
        return Color.rgb(Integer.parseInt(array[0]), Integer.parseInt(array[1]), Integer.parseInt(array[2]));

    }

    public void setStatuColor() {
        // 设置状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        // 设置状态栏浅色模式

        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {

    }

    /**
     * The Bluetooth client exists only after a print tap, so unRegisterBlueTooth and disConnect
     * run only in that case.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (blueToothClient != null) {
            blueToothClient.unRegisterBlueTooth();
            blueToothClient.disConnect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this, space);
    }

    @OnClick({R.id.img_back, R.id.tv_back_financial, R.id.tv_print, R.id.tv_toSign_financial})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.tv_back_financial:
                finish();
                break;
            case R.id.tv_toSign_financial:
                // A saved sign-mode flag, false by default, chooses between opening
                // SignOrderActivity and signing from this screen.
                if ((boolean) SPUtils.get(mContext, "SAVE_SIGN_MODE_TOSIGN", false)) {
                    Intent intent = new Intent(mContext, SignOrderActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("note", note);
                    intent.putExtra("agent_receipt", agent_receipt);
                    startActivity(intent);
                } else {
                    // Paid orders sign with 1 directly; for unpaid ones SignOrderPopup supplies
                    // the value, read as an int from its first callback argument.
                    if (shop_pay_state == 1) {
                        confirmController.signOrder(orderId, note, 1);
                    } else {
                        new SignOrderPopup(mActivity, new DialogCallBack() {
                            @Override
                            public void confrim(Object... o) {
                                int selectIndex = (int) o[0];
                                confirmController.signOrder(orderId, note, selectIndex);
                            }

                            @Override
                            public void cancel(Object... o) {

                            }
                        }).showPopupWindow();

                    }

                }

                break;
            case R.id.tv_print:
                // Taps within 4000 ms of the last accepted one are dropped: after a tap accepted
                // at 10000 ms, a tap at 14000 is ignored and one at 14001 passes.
                if (System.currentTimeMillis() - lastClickTime <= 4000) {
                    return;
                } else {
                    lastClickTime = System.currentTimeMillis();
                }
                // The singleton is initialised and given the callback only on the first accepted
                // tap of this screen.
                if (blueToothClient == null) {
                    blueToothClient = BlueToothUtils.getInstance();
                    blueToothClient.init(mContext);
                    blueToothClient.addListener(callback);
                }
                // Each accepted tap empties the device list and the dialog so a new search starts
                // from nothing.
                list.clear();
                if (dialog != null) {
                    dialog.changeDevicesAdapterShow(null);
                }
                if (canPrintOneMore) {
                    checkIsOpenBlueTooth();
                }
                break;
        }
    }

    public void checkIsOpenBlueTooth() {
        // 检查蓝牙设备
        final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // When the adapter is off, only the system enable request is shown; onActivityResult does
        // nothing on consent, so the user must tap print again.
        if (!BlueToothUtils.isOpen(mBluetoothAdapter)) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, OPEN_BLUETOOTH_REQUEST);
        } else {
            if (dialog == null) {
                KLog.e("dialog");
                // Created once and reused. A selected row connects to that device's address, with
                // the outcome reported through callback.connectSuccess or connectFail, and
                // reSearch clears the list before searching again.
                dialog = new BlueToothDeviceChooseDialog(mActivity, new BlueToothDialogCallBack() {
                    @Override
                    public void selectItem(int position) {
                        KLog.e("hasSelctItemConnected =" + blueToothClient.getConnectDiviceInfo(list.get(position).getAddress()));
                        blueToothClient.openport(list.get(position).getAddress());
                    }

                    @Override
                    public void reSearch() {
                        list.clear();
                        dialog.changeDevicesAdapterShow(null);
                        blueToothClient.searchBlueToothDevices();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
            // The saved address is set by connectSuccess and cleared by connectFail.
            String lastTimeConnectMac = (String) SPUtils.get(mContext, "SAVE_BLUE_TOOTH_CONNECT_MAC", "");
            KLog.e("blueToothClient.btSocket = " + blueToothClient.btSocket);
            if (blueToothClient.btSocket != null) {
                KLog.e("lastTimeConnectMac= " + lastTimeConnectMac);
                KLog.e("blueToothClient.btSocket.isConnected() = " + blueToothClient.btSocket.isConnected());
                KLog.e("blueToothClient.isDiviceConnect(lastTimeConnectMac = " + blueToothClient.isDiviceConnect(lastTimeConnectMac));
            }
            // Three paths: an open socket prints after a short delay, a saved address without an
            // open socket reconnects, and no saved address opens the dialog and searches.
            if (lastTimeConnectMac.length() > 0 && blueToothClient.btSocket != null && blueToothClient.btSocket.isConnected()) {
                if (printerInfo != null && printerInfo.getWx_qrinfo() != null && printerInfo.getWx_qrinfo().getQrcode_url() != null && printerInfo.getWx_qrinfo().getQrcode_url().length() > 0) {
                    // returnBitMap starts a download thread that assigns bitmap itself and returns
                    // the field's value as it is at call time.
                    bitmap = returnBitMap(printerInfo.getWx_qrinfo().getQrcode_url());
                }
                mHandler.sendEmptyMessageDelayed(1000, 500);
            } else if (lastTimeConnectMac.length() > 0) {
                blueToothClient.openport(lastTimeConnectMac);
            } else {
                dialog.showPopupWindow();
                blueToothClient.searchBlueToothDevices();
            }
        }
    }

    /**
     * Downloads the image on a new thread with HttpURLConnection and decodes it straight into the
     * bitmap field. The method returns without waiting for the thread.
     */
    public Bitmap returnBitMap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return bitmap;

    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepting the enable request takes no further step, and refusing only shows a toast.
        if (requestCode == OPEN_BLUETOOTH_REQUEST && resultCode == RESULT_OK) {
        } else if (requestCode == OPEN_BLUETOOTH_REQUEST && resultCode == RESULT_CANCELED) {
            // bluetooth is NOT open. prompt user open bluetooth first.
            ToastUtils.showShort("您已拒绝使用蓝牙");
        }

    }


    /**
     * Finishes this screen and posts code 14, which onMessageEvent also handles by finishing.
     */
    public void signSuccess() {
        finish();
        EventBus.getDefault().post(new MessageEvent(14, ""));
    }

    /**
     * Decodes a drawable resource id into a Bitmap with default options.
     */
    public static Bitmap getBitmapFormResources(Context context, int res) {
        return BitmapFactory.decodeResource(context.getResources(), res);
    }

    /**
     * A null result is ignored, so earlier data stays in place and toPrintInfo keeps requesting
     * while none has arrived.
     */
    public void getPrinterInfoSuccess(PrinterInfo printerInfo) {
        if (printerInfo != null) {
            this.printerInfo = printerInfo;
        }
    }
}
