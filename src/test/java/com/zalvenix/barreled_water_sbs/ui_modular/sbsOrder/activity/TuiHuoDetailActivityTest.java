package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.OrderTest;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TuiHuoDetailActivityTest extends OrderTest {

    @Test
    public void refundButtonOpensTheReturnDetail() {
        SBSOrderDetailActivity detail = openOrder(false);
        click(detail, R.id.tv_toShowTuiKuan);
        TuiHuoDetailActivity refund = follow(detail);
        assertEquals("退单详情", text(refund.findViewById(android.R.id.content), R.id.tv_title_name));
        click(refund, R.id.lin_back);
        assertTrue(refund.isFinishing());
    }
}
