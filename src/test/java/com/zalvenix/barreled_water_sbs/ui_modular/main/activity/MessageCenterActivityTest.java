/*
 * Checks that the message centre merges stored messages with a received push, lists only today's,
 * and writes every change back to the message_save preference as a JSON array of message and time
 * pairs. The test seeds the store, waits, broadcasts a push, opens the screen, then deletes one
 * row and clears the rest.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessageCenterActivityTest extends AppTest {

    @Test
    public void pushedAndTodaysMessagesAreListedDeletedAndCleared() throws InterruptedException {
        // Dates are built in the same format as the stored times, so the seeded entries match
        // whatever day the test runs.
        String today = TimeUtils.getCurDate("yyyy年MM月dd日");
        // The entry dated yesterday is expected to vanish from both the list and the store,
        // leaving only today's entry and the push.
        String yesterday = TimeUtils.getDateToString(System.currentTimeMillis() - 24 * 3600 * 1000L, "yyyy年MM月dd日");
        SPUtils.put(RuntimeEnvironment.getApplication(), "message_save", "[{\"message\":\"新订单50001\",\"time\":\"" + today
                + " 09:15\"},{\"message\":\"昨天的消息\",\"time\":\"" + yesterday + " 18:00\"}]");
        // a push within 3 s of the last handled one is dropped
        Thread.sleep(3100);
        // The payload's data.content becomes the message text, and its time is stamped on arrival
        // as today's date plus hours and minutes.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage("com.zalvenix.barreled_water_sbs").putExtra("cn.jpush.android.EXTRA",
                        "{\"code\":203,\"msg\":\"订单取消\",\"data\":{\"content\":\"订单50003已取消\"}}"));
        settle();
        MessageCenterActivity center = menu("消息中心");
        RecyclerView list = center.findViewById(R.id.recy_showMessageList_message);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("消息内容：新订单50001", text(list.getChildAt(0), R.id.tv_messageContant));
        assertEquals("消息内容：订单50003已取消", text(list.getChildAt(1), R.id.tv_messageContant));
        // The pushed time is read back from the row, so the store check can match it without
        // knowing the clock.
        String pushed = text(list.getChildAt(1), R.id.tv_messageTime).substring("消息时间:".length());
        assertTrue(pushed.matches(today + " \\d\\d:\\d\\d"));
        assertEquals("[{\"message\":\"新订单50001\",\"time\":\"" + today + " 09:15\"},{\"message\":\"订单50003已取消\",\"time\":\""
                + pushed + "\"}]", SPUtils.get(center, "message_save", ""));

        // swiping a row shows its delete button
        ArrayList<View> delete = new ArrayList<>();
        // findViewsWithText finds the row's delete label; clicking its parent is what removes the
        // row and its stored entry.
        list.getChildAt(0).findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        ((View) delete.get(0).getParent()).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("[{\"message\":\"订单50003已取消\",\"time\":\"" + pushed + "\"}]", SPUtils.get(center, "message_save", ""));

        // Clear-all empties the list and stores an empty string rather than an empty array.
        click(center, R.id.tv_removeAllMessage);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("", SPUtils.get(center, "message_save", ""));
    }
}
