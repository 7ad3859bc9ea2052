/*
 * Lists today's saved notification messages and lets the user delete one by swiping or clear them
 * all at once. initData reads a JSON array stored under message_save, keeps the entries whose time
 * string contains today's date, and immediately writes that reduced list back. As a result,
 * entries from earlier days are lost from storage as well as from the screen. The same list object
 * is handed to the adapter, and every deletion edits it, rewrites storage through saveMessage and
 * refreshes the adapter.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.adapter.MessageItemAdapter;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageCenterActivity extends BaseActivity {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_removeAllMessage)
    TextView tv_removeAllMessage;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.recy_showMessageList_message)
    SwipeMenuRecyclerView swipeRecyclerView;
    private MessageItemAdapter mAdapter;
    /**
     * Holds the messages on screen and is the only source saveMessage writes from; it is also the
     * list handed to the adapter.
     */
    List<MessageInfo> list = new ArrayList<>();
    List<String> lists = new ArrayList<>();

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // With nothing stored, the default empty string skips parsing and leaves an empty list.
        String messages = (String) SPUtils.get(mActivity, "message_save", "");
        KLog.e("messages =" + messages);
        if (messages.length() > 0) {
            try {
                JSONArray jsonArray = new JSONArray(messages);
                KLog.e("array =" + jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    MessageInfo info = new MessageInfo();
                    JSONObject json = (JSONObject) jsonArray.get(i);
                    // The match below is a substring test, so a stored time that begins with
                    // today's formatted date and then adds a clock time is kept.
                    String s = TimeUtils.getDateToString(System.currentTimeMillis(), "yyyy年MM月dd日");
                    KLog.e("today = " + s);
                    // A missing time or message key throws JSONException, which ends the loop.
                    // Rows already added stay on screen, but saveMessage is skipped, so storage
                    // keeps its old contents.
                    if (json.getString("time").contains(s)) {
                        KLog.e("json = " + json);
                        KLog.e("json = " + json.getString("time"));
                        KLog.e("message = " + json.getString("message"));
                        info.setMessage(json.getString("message"));
                        info.setTime(json.getString("time"));
                        list.add(info);
                    }
                }
                // Writing back here is what prunes storage to today's messages: with three stored
                // entries of which one is from today, storage afterwards holds only that one.
                saveMessage();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        initView();
    }

    public void saveMessage() {
        // Rebuilds the whole array from list on each call, so storage mirrors the current list in
        // order; an empty list is stored as an empty array.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            MessageInfo info = list.get(i);
            JSONObject json = new JSONObject();
            try {
                json.put("message", info.getMessage());
                json.put("time", info.getTime());
                jsonArray.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SPUtils.put(mActivity, "message_save", jsonArray.toString());
    }

    private void initView() {
        mAdapter = new MessageItemAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        swipeRecyclerView.setLayoutManager(mLayoutManager);
        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        swipeRecyclerView.setAdapter(mAdapter);
        KLog.e("dfaadsf = " + list.size());
        // The swipe handler and the clear-all branch edit this same list object and then refresh
        // the adapter.
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
    }

    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Every row gets the same single delete item, added to the right-side menu; its width
            // is the dp_72 dimension in pixels, and position is not consulted.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_72);
            // 创建一个菜单项并设置属性。
            SwipeMenuItem leftMenuItem = new SwipeMenuItem(mActivity)
                    .setBackground(R.color.main_blue)
                    .setImage(R.drawable.delete_message)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    // 高度为matchParent。
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(leftMenuItem);
        }
    };

    /**
     * RecyclerView的菜单Item项被点击的时候执行这个方法。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            KLog.e("adapterPosition = " + adapterPosition);
            // adapterPosition indexes list directly: deleting the second of three rows (position
            // 1) leaves the first and third, and storage is rewritten with those two.
            list.remove(adapterPosition);
            saveMessage();
            mAdapter.notifyDataSetChanged();
        }
    };


    @OnClick({R.id.lin_back, R.id.tv_removeAllMessage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_removeAllMessage:
                // Removing the key instead of storing an empty array makes the next initData take
                // the empty-string default and skip parsing.
                SPUtils.remove(mActivity, "message_save");
                list.clear();
                mAdapter.setNewData(list);
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setTitle() {
        tv_title_name.setText("消息中心");
    }

    @Override
    public int bindView() {
        return R.layout.activity_message_center;
    }
}
