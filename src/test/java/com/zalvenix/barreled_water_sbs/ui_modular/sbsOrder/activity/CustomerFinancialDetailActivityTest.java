/*
 * Drives the customer ledger screen, opened from the asset tile of order detail, through its four
 * tabs. For each tab it checks the request the tab sends, the header totals and one list row. The
 * first two tabs query BUCKETS with set[] mortgage and then owe. The third tab queries LEDGER by
 * client, and the fourth queries LEDGER with the debt template plus the detailed-bill path.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.OrderTest;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** A tall screen, so that the ledger's rows all show. */
@Config(qualifiers = "h1200dp")
public class CustomerFinancialDetailActivityTest extends OrderTest {
    /**
     * Path queried by the first two tabs. Each switch sends a fresh request, so server.last holds
     * the current tab's query.
     */
    private static final String BUCKETS = "merch/v1/warehouse/client-bucket-info";
    /**
     * Path shared by the third and fourth tabs; only the fourth adds template_id.
     */
    private static final String LEDGER = "comprehensive/v1/bridging";
    /**
     * The template id the debt tab sends, used to pick out which registered reply that tab
     * renders.
     */
    private static final String DEBT_TEMPLATE = "e10adc3949ba59abbe56e057f20f883a";

    /**
     * Returns a laid-out child view rather than an adapter item, so position only matches data
     * while every row fits on screen; past the last child it yields null.
     */
    private View row(CustomerFinancialDetailActivity ledger, int position) {
        return ((RecyclerView) ledger.findViewById(R.id.recy_cfda)).getChildAt(position);
    }

    /**
     * Taps the index-th child of the tab container, which the test treats as the index-th tab from
     * the left.
     */
    private void tab(CustomerFinancialDetailActivity ledger, int index) {
        tap(((ViewGroup) ledger.findViewById(R.id.tl_cfda_ybs)).getChildAt(index));
    }

    @Test
    public void assetTileOpensTheCustomersLedgerTabs() {
        // the server names the bill's address; here it is the stand-in's
        String base = RuntimeEnvironment.getApplication().getString(R.string.ZHENG_SHI_URL);
        // Registered before any screen opens so the reply is already in place when the fourth tab
        // asks for the debt bill.
        server.reply(LEDGER, "template_id", DEBT_TEMPLATE, data(LEDGER + "@template_id=" + DEBT_TEMPLATE)
                .replace("http://127.0.0.1:18087/", base));
        SBSOrderDetailActivity detail = openOrder(false);
        click(detail, R.id.lin_toYT_aod);
        CustomerFinancialDetailActivity ledger = follow(detail);
        // The ledger sends its first tab's request as it opens, so no tab tap is needed before
        // reading the mortgage query for customer 203 of merchant 3.
        Map<String, String> mortgage = server.last(BUCKETS).fields;
        assertEquals("203", mortgage.get("user_id"));
        assertEquals("3", mortgage.get("merch_id"));
        assertEquals("mortgage", mortgage.get("set[]"));
        assertEquals("押桶明细", text(ledger.findViewById(android.R.id.content), R.id.tv_showTitle_cfda));
        assertEquals("2个", text(ledger.findViewById(android.R.id.content), R.id.tv_num1_cfda));
        assertEquals("60.00元", text(ledger.findViewById(android.R.id.content), R.id.tv_num2_cfda));
        assertEquals("¥30.00", text(row(ledger, 1), R.id.tv_totalpriceforlayou1_cfdi));
        // The bottom bar is checked only on this first tab.
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.lin_bottomView_cfda).getVisibility());

        // Switching tabs re-queries the same path with set[] owe, and the header count moves from
        // 2 to 3.
        tab(ledger, 1);
        assertEquals("owe", server.last(BUCKETS).fields.get("set[]"));
        assertEquals("3个", text(ledger.findViewById(android.R.id.content), R.id.tv_num1_cfda));
        assertEquals("x2", text(row(ledger, 0), R.id.tv_countforlayou3_cfdi));

        // The third tab leaves BUCKETS for LEDGER, keyed by client_id 203.
        tab(ledger, 2);
        assertEquals("203", server.last(LEDGER).fields.get("client_id"));
        assertEquals("12张", text(ledger.findViewById(android.R.id.content), R.id.tv_num1_cfda));
        assertEquals("怡宝桶装水18.9L", text(row(ledger, 1), R.id.tv_name3_cfdi));

        // The fourth tab sends template, merchant, shop and branch ids, and also calls
        // detailed-bill for the same client.
        tab(ledger, 3);
        Map<String, String> debt = server.last(LEDGER).fields;
        assertEquals(DEBT_TEMPLATE, debt.get("template_id"));
        assertEquals("3", debt.get("merch_id"));
        assertEquals("7", debt.get("shop_id"));
        assertEquals("12", debt.get("branch_id"));
        assertEquals("22.00", text(ledger.findViewById(android.R.id.content), R.id.tv_last_crsc));
        assertEquals("66.00", text(ledger.findViewById(android.R.id.content), R.id.tv_unpay_money_crsc));
        assertEquals("203", server.last("comprehensive/v1/detailed-bill").fields.get("client_id"));
        // Exactly two rows, so the list was rebuilt from the debt reply rather than kept from the
        // third tab.
        assertEquals(2, ((RecyclerView) ledger.findViewById(R.id.recy_cfda)).getChildCount());
        assertEquals("-44.00", text(row(ledger, 1), R.id.tv_priceforlayou2_cfdi));
    }
}
