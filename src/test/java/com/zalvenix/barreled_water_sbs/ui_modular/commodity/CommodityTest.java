/*
 * Checks the product list and detail screens. It covers listing with sort codes and an on-sale or
 * off-sale tab, editing a product's price, ticket flag and category, saving, taking a product off
 * sale, and deleting it. The list is started by its intent, and a tap on a row opens the detail,
 * which must load its product before it accepts edits. A reply set before each test makes page 2
 * of the list empty, so scrolling to the end doesn't keep loading pages.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.commodity;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.commodity.activity.CommodityDetailActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CommodityTest extends AppTest {
    private static final String LIST = "app/v1/product/list";
    private static final String SAVE = "app/v1/product/modify";

    @Before
    public void lastPageIsEmpty() {
        server.reply(LIST, "page", "2", "{\"code\":\"0\",\"data\":{\"list\":[]}}");
    }

    private View row(Activity screen, int position) {
        // Scrolling and then settling binds the holder at position; a row that hasn't been laid
        // out has no holder.
        RecyclerView list = screen.findViewById(R.id.rv_content);
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Nothing in the app starts the product list: it is started by its intent; a row opens the product. */
    private CommodityDetailActivity product(int position) {
        CommodityListActivity products = start(CommodityListActivity.class);
        row(products, position).performClick();
        return follow(products);
    }

    @Test
    public void productIsEditedAndTakenOffSale() {
        CommodityListActivity products = start(CommodityListActivity.class);
        // The first list request asks for products on sale, sorted with code 1.
        Map<String, String> asked = server.last(LIST).fields;
        assertEquals("1", asked.get("onsale"));
        assertEquals("1", asked.get("sort_code"));
        View second = row(products, 1);
        assertEquals("¥20.00", text(second, R.id.tv_showGoodsPrice));
        assertEquals("添加时间：2026-10-09 15:30", text(second, R.id.tv_showGoodsCreateData));

        second.performClick();
        CommodityDetailActivity product = follow(products);
        assertEquals("302", server.last("app/v1/product/detail").fields.get("product_id"));
        assertEquals("怡宝桶装水18.9L", shown(product, R.id.tv_showName_cd));
        assertEquals("20.00", shown(product, R.id.et_showPrice_cd));
        assertEquals("下架", shown(product, R.id.tv_goodsDown_cd));
        // The banner keeps its pager as its first child view.
        ViewPager banner = (ViewPager) ((ViewGroup) product.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(1, banner.getAdapter().getCount());

        // Three edits are made here: a new price, the ticket flag toggled on, and a category
        // changed through the popup. All three are sent together when the product is saved.
        type(product, R.id.et_showPrice_cd, "19.50");
        click(product, R.id.img_isUseTicket_cd);
        click(product, R.id.rel_commodity_categoru_CDA);
        View popup = popup();
        ViewGroup categories = popup.findViewById(R.id.lin_addCatoryChild_CTA);
        // The popup lists three categories; the second one is chosen and then confirmed.
        assertEquals(3, categories.getChildCount());
        categories.getChildAt(1).findViewById(R.id.lin_categoryItem).performClick();
        popup.findViewById(R.id.tv_confirm_pop).performClick();
        assertEquals("瓶装水", shown(product, R.id.tv_showCategory_cd));
        click(product, R.id.tv_save_cd);
        Map<String, String> saved = server.last(SAVE).fields;
        assertEquals("19.50", saved.get("price"));
        // has_eticket is "1" because of the toggle, and has_bucket is sent as "1" even though the
        // test never touched it.
        assertEquals("1", saved.get("has_eticket"));
        assertEquals("1", saved.get("has_bucket"));
        assertEquals("瓶装水", saved.get("category_name"));
        // The chosen category's id is sent along with its name.
        assertEquals("42", saved.get("category_id"));
        assertEquals("保存成功", toast());
        // Saving leaves the screen open. Taking the product off sale sends onsale "0" and closes
        // the screen.
        assertFalse(product.isFinishing());

        click(product, R.id.tv_goodsDown_cd);
        assertEquals("0", server.last(SAVE).fields.get("onsale"));
        assertTrue(product.isFinishing());
    }

    @Test
    public void unloadedProductTakesNoEdits() {
        // With the detail refused, the toggle and the save do nothing: no save request is recorded
        // and the screen stays open.
        server.reply("app/v1/product/detail", "{\"code\":\"-1\",\"msg\":\"商品不存在\"}");
        CommodityDetailActivity product = product(0);
        click(product, R.id.img_isUseTicket_cd);
        click(product, R.id.tv_save_cd);
        assertNull(server.last(SAVE));
        assertFalse(product.isFinishing());
    }

    @Test
    public void successNeedsCodeZeroAndASuccessMessage() {
        CommodityDetailActivity product = product(0);
        // The reply has code 0 but a different message. The save still goes out with the loaded
        // price, but no toast appears, so success depends on both the code and the message.
        server.reply(SAVE, "{\"code\":\"0\",\"msg\":\"已提交审核\"}");
        click(product, R.id.tv_save_cd);
        assertEquals("22.00", server.last(SAVE).fields.get("price"));
        assertNull(toast());
        // A refused delete shows the server's message and keeps the screen open. After clear, the
        // default reply lets the delete succeed and close the screen.
        server.reply("app/v1/product/del", "{\"code\":\"-1\",\"msg\":\"商品有未完成的订单\"}");
        click(product, R.id.tv_goodsDelete_cd);
        assertEquals("商品有未完成的订单", toast());
        assertFalse(product.isFinishing());
        server.clear();
        click(product, R.id.tv_goodsDelete_cd);
        assertEquals("301", server.last("app/v1/product/del").fields.get("product_id"));
        assertEquals("删除成功", toast());
        assertTrue(product.isFinishing());
    }

    @Test
    public void tabsAndTheEightSortCodes() {
        CommodityListActivity products = start(CommodityListActivity.class);
        // Each tap on a sort header sends a new request, and two taps on the same header give its
        // two codes. Date gives 2 then 1, sales 3 then 4, stock 5 then 6, and price 7 then 8.
        // Coming back to sales from another header starts again at 3, which spells 213456783.
        int[] taps = {R.id.lin_sort_by_date, R.id.lin_sort_by_date, R.id.lin_sort_by_sales, R.id.lin_sort_by_sales,
                R.id.lin_sort_by_stock, R.id.lin_sort_by_stock, R.id.lin_sort_by_price, R.id.lin_sort_by_price,
                R.id.lin_sort_by_sales};
        String codes = "";
        for (int tap : taps) {
            click(products, tap);
            codes += server.last(LIST).fields.get("sort_code");
        }
        assertEquals("213456783", codes);
        // After the last tap, only the arrow of the header in use shows: the sales arrow is
        // visible and the price arrow is invisible.
        assertEquals(View.VISIBLE, products.findViewById(R.id.img_sort_by_sales).getVisibility());
        assertEquals(View.INVISIBLE, products.findViewById(R.id.img_sort_by_price).getVisibility());

        // The off-sale tab asks with onsale "0" and keeps sort code 3 from the last tap. Its empty
        // reply puts a single row with the empty-list text at position 0.
        server.reply(LIST, "onsale", "0", "{\"code\":\"0\",\"data\":{\"list\":[]}}");
        click(products, R.id.lin_downSale_CLC);
        assertEquals("3", server.last(LIST).fields.get("sort_code"));
        assertEquals(View.VISIBLE, products.findViewById(R.id.tv_downSaleLine_CLC).getVisibility());
        ArrayList<View> empty = new ArrayList<>();
        row(products, 0).findViewsWithText(empty, "暂无商品", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, empty.size());
    }
}
