/*
 * Checks the branch switch from the personal centre. The switch opens a picker only when the
 * stored role count is above one, and a picker row sends the chosen branch and admin ids. A
 * successful switch stores the new branch, account type and user and re-registers push. A refused
 * one shows the server message and changes nothing. The openFrom helper has to store the role
 * count before the tap, because the centre reads it at that moment.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.HumanCenterActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RoleChooseTest extends AppTest {
    private static final String SELECT = "app/v1/user/select-merchadmin";

    /** The personal centre's switch, confirmed, for a user working in two stores. */
    private RoleChooseActivity openFrom(HumanCenterActivity centre) {
        // RoleCount is read there and written nowhere in the app: the test stands for a user with two roles
        SPUtils.put(centre, "RoleCount", 2);
        // The switch asks for confirmation before the picker opens.
        click(centre, R.id.rel_changeAccount_HCA);
        confirm();
        return follow(centre);
    }

    /**
     * The list must be measured and laid out before view holders exist for
     * findViewHolderForAdapterPosition; the count check ensures both roles came back.
     */
    private View row(RoleChooseActivity choose, int position) {
        RecyclerView list = choose.findViewById(R.id.rv_content);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void switchesBranchFromPersonalCentre() {
        HumanCenterActivity centre = start(HumanCenterActivity.class);
        RoleChooseActivity choose = openFrom(centre);
        View second = row(choose, 1);
        assertEquals("滨江配送站", text(second, R.id.tv_branch_name));
        assertEquals("店铺类型：分店", text(second, R.id.tv_branch_type));
        assertEquals("店长：王师傅", text(second, R.id.tv_role_name));
        assertEquals("登录权限：店长", text(second, R.id.tv_loginRole_name));
        // Tapping row 1 sends branch 13 and admin 22 from that row's data.
        second.performClick();
        settle();

        assertEquals("13", server.last(SELECT).fields.get("branch_id"));
        assertEquals("22", server.last(SELECT).fields.get("merch_admin_id"));
        assertEquals(JPushInterface.getRegistrationID(centre), server.last("jpush/register").fields.get("rid"));
        // A successful switch stores the new branch, account type 2 and user id from the reply.
        assertEquals(13, SPUtils.get(centre, "BRANCHID", 0));
        assertEquals(2, SPUtils.get(centre, "isKLoginAccountType", 0));
        assertEquals(1001, SPUtils.get(centre, "USER_ID", 0));
        // a switch closes the picker and the personal centre (event 2) and opens no new main screen
        assertTrue(choose.isFinishing() && centre.isFinishing());
        assertNull(shadowOf(choose).getNextStartedActivity());
    }

    @Test
    public void oneStoreOrRefusedChoiceKeepsTheBranch() {
        HumanCenterActivity centre = start(HumanCenterActivity.class);
        // With no role count stored, the switch shows a prompt and opens nothing.
        click(centre, R.id.rel_changeAccount_HCA);
        assertEquals("您只在一家门店任职", toast());
        assertNull(shadowOf(centre).getNextStartedActivity());

        RoleChooseActivity choose = openFrom(centre);
        // The refusal is set after the picker has loaded its rows, so only the select call fails.
        server.reply(SELECT, "{\"code\":\"-1\",\"msg\":\"该门店已停用\"}");
        row(choose, 1).performClick();
        settle();
        assertEquals("该门店已停用", toast());
        // After a refusal there is no push registration, BRANCHID stays at 0 and the picker
        // remains open.
        assertNull(server.last("jpush/register"));
        assertEquals(0, SPUtils.get(RuntimeEnvironment.getApplication(), "BRANCHID", 0));
        assertFalse(choose.isFinishing());
    }
}
