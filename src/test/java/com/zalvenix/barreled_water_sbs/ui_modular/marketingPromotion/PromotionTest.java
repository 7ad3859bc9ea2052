/*
 * Tests the promotion package screens. One is the package list reached from the marketing screen,
 * with its manage mode and select-all bar. The other creates a package and picks its commodities
 * on a chooser screen. Package list requests are paged, and each check reads the latest request or
 * the text of a bound row.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity.ChoosePromotionCommodityActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity.CreateAndEditPromotionActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.activity.PromotionManageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PromotionTest extends AppTest {
    private static final String PACKAGES = "app/v1/product/productset-list";

    @Test
    public void packagesListWithTheSelectAllBar() {
        // A request for page 2 gets an empty list, so the list ends after the first page of 20.
        server.reply(PACKAGES, "page", "2", "{\"code\":\"0\",\"data\":{\"list\":[]}}");
        MarketPromotionActivity market = start(MarketPromotionActivity.class);
        click(market, R.id.rel_toPromotionActivity);
        PromotionManageActivity packages = follow(market);
        assertEquals("1", server.last(PACKAGES).fields.get("page"));
        assertEquals("20", server.last(PACKAGES).fields.get("page_size"));
        RecyclerView list = packages.findViewById(R.id.rv_content);
        // Row 1 is scrolled into view so its holder is bound before it is read.
        list.scrollToPosition(1);
        settle();
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("双品牌尝鲜套餐", text(second, R.id.tv_showPromotionName_PMI));
        // The second package has ended. Its dates show as start 至 end, with one title row per
        // product and two images.
        assertEquals("已结束", text(second, R.id.tv_state_PMI));
        assertEquals("2026-10-01 至 2026-11-30", text(second, R.id.tv_promotionDate_PMI));
        ViewGroup titles = second.findViewById(R.id.lin_showPromotion_title_PMA);
        assertEquals(2, titles.getChildCount());
        assertEquals("怡宝桶装水18.9L×1", text(titles.getChildAt(1), R.id.tv_showTitle_PMAI));
        assertEquals(2, ((ViewGroup) second.findViewById(R.id.lin_showImages_PMA)).getChildCount());

        View bar = packages.findViewById(R.id.lin_showCheckAll_PMI);
        // The manage button toggles the select-all bar: the first tap shows it and a second tap
        // hides it.
        click(packages, R.id.tv_promotionManage_PMI);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Tapping the label checks all and tapping the icon unchecks, which is seen through the
        // drawable the icon was created from.
        click(packages, R.id.tv_checkALL_PMI);
        ImageView all = packages.findViewById(R.id.img_checkALL_PMI);
        assertEquals(R.drawable.checkbox_round_1, shadowOf(all.getDrawable()).getCreatedFromResId());
        click(packages, R.id.img_checkALL_PMI);
        assertEquals(R.drawable.checkbox_round_0, shadowOf(all.getDrawable()).getCreatedFromResId());
        click(packages, R.id.tv_promotionManage_PMI);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void newPackageChoosesItsCommodities() {
        CreateAndEditPromotionActivity create = start(CreateAndEditPromotionActivity.class);
        // Started with no extras, the screen is in add mode and titled for a new package.
        assertEquals("新增套餐", text(create.getWindow().getDecorView(), R.id.tv_title_name));
        click(create, R.id.lin_toChooseCommodity_CAEPA);
        ChoosePromotionCommodityActivity choose = follow(create);
        // The chooser lists four commodities. Confirming it without ticking any still closes it,
        // and confirming the package closes the create screen too.
        assertEquals(4, ((RecyclerView) choose.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        click(choose, R.id.tv_choose_commodity_confirm);
        assertTrue(choose.isFinishing());
        click(create, R.id.tv_chooseOrEditConfirm);
        assertTrue(create.isFinishing());
    }
}
