package com.zalvenix.barreled_water_sbs.ui_modular.statistics.activity;

import android.support.v7.widget.RecyclerView;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FinanceDetailTest extends AppTest {

    @Test
    public void goodsManagementShowsTheRowsItBuildsAndCloses() {
        FinanceDetailActivity page = start(FinanceDetailActivity.class);
        assertEquals("商品管理", text(page.getWindow().getDecorView(), R.id.tv_title_name));
        RecyclerView rows = page.findViewById(R.id.rv_content);
        assertEquals(6, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        click(page, R.id.lin_back);
        assertTrue(page.isFinishing());
    }
}
