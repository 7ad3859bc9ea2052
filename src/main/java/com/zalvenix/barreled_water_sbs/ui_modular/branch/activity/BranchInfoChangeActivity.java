/*
 * Lets the user edit one text property of a branch and send it to the server. initData reads three
 * extras from the launching intent: the branch id, which property to edit (clickWhere) and the
 * current value. It fills the edit box with that value, and setTitle labels the screen by the same
 * clickWhere. Tapping save passes the id, clickWhere and the typed text to
 * BranchInfoChangeController, which reports back through saveBranchInfo. On success the screen
 * returns result code 21 and closes, and BranchInformationActivity reloads its data when it sees
 * that code.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.activity;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.callback.BranchInfoChangeCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.controller.BranchInfoChangeController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchInfoChangeActivity extends BaseActivity implements BranchInfoChangeCallBack {

    @BindView(R.id.content)
    View content;

    @BindView(R.id.lin_back)
    LinearLayout lin_back;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.tv_title_save)
    TextView tv_title_save;


    @BindView(R.id.et_showMessage)
    EditText et_showMessage;

    private int branchId;
    /**
     * Ranges from 0 to 3, matching the four editable rows of BranchInformationActivity; an intent
     * without the extra falls back to 0.
     */
    private int clickWhere;
    private BranchInfoChangeController controller;
    private String message;

    @Override
    public int bindView() {
        return R.layout.activity_branch_info_change;
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        tv_title_save.setVisibility(View.VISIBLE);
        clickWhere = getIntent().getIntExtra("clickWhere", 0);
        branchId = getIntent().getIntExtra("branchId", 0);
        message = getIntent().getStringExtra("message");
        et_showMessage.setText("" + message);
        // Puts the cursor after the prefilled text, e.g. at index 11 for an 11-character value, so
        // typing appends rather than inserts at the start.
        et_showMessage.setSelection(et_showMessage.getText().length());
        // Only value 3, the row that BranchInformationActivity fills from getPhone, switches the
        // keyboard to digits.
        if (clickWhere == 3) {
            et_showMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        controller = new BranchInfoChangeController(this);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.lin_back, R.id.tv_title_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_title_save:
                controller.saveBranchInfo(branchId, clickWhere, et_showMessage.getText().toString());
                break;
        }
    }

    @Override
    public void setTitle() {
        // Values outside 0 to 3 leave the title text unchanged.
        if (clickWhere == 0) {
            tv_title_name.setText("店铺名称");
        } else if (clickWhere == 1) {
            tv_title_name.setText("店铺公告");
        } else if (clickWhere == 2) {
            tv_title_name.setText("店铺地址");
        } else if (clickWhere == 3) {
            tv_title_name.setText("客服电话");
        }
    }

    @Override
    public void saveBranchInfo(Object... object) {
        // The controller passes the parsed response as the first argument; a "code" of 0 means
        // success, and "msg" is shown either way.
        JSONObject jsonObject = (JSONObject) object[0];
        try {
            if (jsonObject.getInt("code") == 0) {
                ToastUtils.showShort(jsonObject.getString("msg"));
                setResult(21);
                finish();
            }else {
                ToastUtils.showShort(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
