/*
 * Tests the cash settlement screen. It loads unsettled orders from the bridging endpoint by
 * template id, sorted by amount receivable, and shows the outstanding total, the time and the
 * order rows. A sort popup requests the list again in the other order. A submission goes through a
 * confirmation dialog before the settlement post, and the screen finishes after success. With an
 * empty list the screen refuses to submit and sends no settlement request.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CashPaymentTest extends AppTest {
    private static final String CASH = "comprehensive/v1/bridging";
    /**
     * Every list request carries this template id, and the empty-list test keys its reply on it.
     */
    private static final String TEMPLATE = "64a4b442d42d0a75d63adf36570f581c";
    private static final String SETTLE = "warehouse/v1/order/settlementOrder";

    @Test
    public void cashSettlementListsOrdersSortsAndSubmitsAfterConfirm() {
        CashPaymentActivity cash = menu("现金结款");
        Map<String, String> sent = server.last(CASH).fields;
        assertEquals(TEMPLATE, sent.get("template_id"));
        // The default order is descending; the second popup option switches the request to "ASC"
        // and relabels the sort text as low-to-high.
        assertEquals("DESC", sent.get("amount_receivable"));
        View screen = cash.getWindow().getDecorView();
        assertEquals("192.00", text(screen, R.id.tv_neverPostMoney_cpa));
        assertEquals("2026-12-09 18:30", text(screen, R.id.tv_postTimeBefore_cpa));
        RecyclerView rows = cash.findViewById(R.id.recy_cpa);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("陈经理", text(rows.getChildAt(0), R.id.tv_name_cpi));
        assertEquals("SBS202612110007", text(rows.getChildAt(0), R.id.tv_msg2_mti));
        assertEquals("数量：5", text(rows.getChildAt(0), R.id.tv_msg3_mti));
        assertEquals("金额：110.00", text(rows.getChildAt(0), R.id.tv_msg4_mti));

        click(cash, R.id.tv_sortMsg_cpa);
        popup()
                .findViewById(R.id.tv_sort2_cpe).performClick();
        settle();
        assertEquals("金额从低到高", text(screen, R.id.tv_sortMsg_cpa));
        assertEquals("ASC", server.last(CASH).fields.get("amount_receivable"));

        click(cash, R.id.tv_confrimToPostData_cpa);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确定提交现金", shadowOf(confirm).getMessage().toString());
        // The settlement request is sent only after the positive button of the confirmation dialog
        // is pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        sent = server.last(SETTLE).fields;
        // The settlement post carries the region range 50002 to 50004 and client_type "k".
        assertEquals("50002", sent.get("region[min]"));
        assertEquals("50004", sent.get("region[max]"));
        assertEquals("k", sent.get("client_type"));
        assertEquals("现金结算提交成功", toast());
        assertTrue(cash.isFinishing());
    }

    @Test
    public void emptyListHasNothingToSubmit() {
        // The reply is keyed on template_id, so only the order list comes back empty, with a zero
        // total and a blank submission time.
        server.reply(CASH, "template_id", TEMPLATE, "{\"code\":\"0\",\"data\":{\"warehouseOrderStatistics\":{"
                + "\"statistics\":{\"o_amount_receivable_yuan\":\"0.00\",\"submission_time\":\"\"},\"list\":[]}}}");
        CashPaymentActivity cash = menu("现金结款");
        click(cash, R.id.tv_confrimToPostData_cpa);
        assertEquals("当前无需提交", toast());
        // Nothing is posted to the settlement endpoint, and the screen stays open.
        assertNull(server.last(SETTLE));
        assertFalse(cash.isFinishing());
    }
}
