/*
 * Lists roles from a RoleChooseController and, once one is picked, registers push alias and tags
 * and saves the role's data to preferences. Each step is a controller callback: initData requests
 * the list and getRoleListSuccess fills the adapter. An item click calls selectRole,
 * selectRoleSuccess calls setPushInfo, and setPushInfoSuccess finishes the activity. The activity
 * registers with EventBus in initData and unregisters in onDestroy. The "fromChange" intent extra
 * decides whether MainActivity is started or only an event is posted.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.RoleChooseItem;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.RoleListAdapter.RoleListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.callback.RoleChooseCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.controller.RoleChooseController;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.ViewHolder;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class RoleChooseActivity extends BaseActivity implements RoleChooseCallBack {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    private RoleListAdapter adapter;
    private RoleChooseController controller;
    private boolean isNeverChooseRecord;
    private String fromChange;
    private String fromCustomer;

    @Override
    public int bindView() {
        return R.layout.activity_branch_choose;
    }

    @Override
    public void initData() {
        // An alpha of 0 leaves the status bar fully transparent, and content is the view the
        // library offsets below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        EventBus.getDefault().register(this);
        initView();
        controller = new RoleChooseController(this);
        controller.getRoleList();

        // These extras are read only after a selection, in setPushInfoSuccess.
        fromChange = getIntent().getStringExtra("fromChange");
        fromCustomer = getIntent().getStringExtra("fromCustomer");
    }

    /**
     * The list starts empty and serves as the adapter's initial data until getRoleListSuccess
     * passes in the loaded list.
     */
    List<RoleChooseItem> list = new ArrayList<>();

    private void initView() {
        adapter = new RoleListAdapter(mActivity, list, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);
    }

    @Override
    public void initListener() {
        // The adapter is created in initView from initData, so this needs initData to have run
        // first, or adapter is null.
        adapter.setOnItemClickListener(new OnItemClickListener<RoleChooseItem>() {
            @Override
            public void onItemClick(ViewHolder vh, RoleChooseItem item, int position) {
                // The selection is handed to the controller, and its result comes back in
                // selectRoleSuccess.
                controller.selectRole(item);
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("分店选择");
    }

    @OnClick({R.id.lin_back})
    public void onClick(View view) {
        if (view.getId() == R.id.lin_back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getRoleListSuccess(Object... params) {
        // The controller must pass a List<RoleChooseItem> as the first argument, or this cast
        // throws ClassCastException.
        List<RoleChooseItem> roleChooselist = (List<RoleChooseItem>) params[0];
        adapter.setNewData(roleChooselist);
    }

    @Override
    public void selectRoleSuccess(Object... params) {
        RoleChooseItem selectRole = (RoleChooseItem) params[0];
        controller.setPushInfo(selectRole);
    }

    @Override
    public void setPushInfoSuccess(Object... params) {
        // The expected argument layout is [0] the alias String, [1] a JSONArray of branch ids and
        // [2] the selected RoleChooseItem.
        JSONArray jsonArray = (JSONArray) params[1];
        // A set removes duplicate ids, so the ids "5", "5", "7" become the two tags "5" and "7".
        Set<String> branch_ids = new HashSet<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                KLog.e("array.getString(i) =" + jsonArray.getString(i));
                branch_ids.add(jsonArray.getString(i));
            } catch (JSONException e) {
                // An entry that getString rejects is logged and skipped, and the remaining ids are
                // still used as tags.
                e.printStackTrace();
            }
        }
        // params[0] is the push alias, the branch ids become the push tags
        JPushInterface.setAliasAndTags(mActivity, (String) params[0], branch_ids,
                new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        // The result code and alias are only logged, and nothing below depends on
                        // this callback.
                        KLog.e("s2 = " + s);
                        KLog.e("i = " + i);
                        for (String tag :
                                set) {
                            KLog.e("ii = " + tag);
                        }
                    }
                });
        RoleChooseItem selectRole = (RoleChooseItem) params[2];
        // These preference writes run straight after the push request and don't wait for its
        // callback.
        SPUtils.put(mActivity, "loginOut", false);
        SPUtils.put(mActivity, "isKLoginAccountType", selectRole.getMerch_admin_role_level());
        SPUtils.put(mActivity, "BRANCHID", selectRole.getBranch_id());
        // Reads the user id of the selected role.
        SPUtils.put(mActivity, "USER_ID", selectRole.getUser_id());
        // Only the exact value "fromChange" takes this branch, so a missing extra (null) starts
        // MainActivity instead.
        if (fromChange != null && fromChange.equals("fromChange")) {
            KLog.e("item.getMerch_admin_role_level() = " + selectRole.getMerch_admin_role_level());
            EventBus.getDefault().post(new MessageEvent(2, ""));
        } else {
            EventBus.getDefault().post(new MessageEvent(3, ""));
            Intent intent = new Intent(mActivity, MainActivity.class);
            startActivity(intent);
        }
        // The activity finishes on both branches, so the chooser never stays on the back stack
        // after a role is chosen.
        finish();
    }
}
