/*
 * Lets the user edit one profile value, chosen by the clickWhere extra: 0 edits the nickname, and
 * 1 edits the contact number and also limits input to digits. initData reads the extras, prefills
 * the edit box and creates the controller. A save tap passes clickWhere and the box text to the
 * controller, whose reply comes back through saveBranchInfo. A reply code of 0 shows the server
 * message, sets result 22 and closes the screen; any other code only shows the message.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.activity;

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
import com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.controller.HumanInfoChangeController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：修改用户信息的界面
 */
public class HumanInfoChangeActivity extends BaseActivity implements BranchInfoChangeCallBack {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_title_save)
    TextView tv_title_save;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.et_showMessage)
    EditText et_showMessage;
    /**
     * Which value is edited, read from the intent; it is 0, the nickname, when the extra is
     * absent.
     */
    private int clickWhere;
    private String message;
    private HumanInfoChangeController controller;

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        tv_title_save.setVisibility(View.VISIBLE);
        clickWhere = getIntent().getIntExtra("clickWhere",0);
        message = getIntent().getStringExtra("message");
        et_showMessage.setText(""+message);
        // Puts the cursor after the prefilled text; for example, message "Tom" gives selection 3.
        et_showMessage.setSelection(message.length());
        //修改为1的时候是修改的联系方式
        if(clickWhere==1){
            //这是表示 手机号
            et_showMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        controller = new HumanInfoChangeController(this);
    }

    @OnClick({R.id.lin_back, R.id.tv_title_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_title_save:
                //点击保存
                controller.saveHumanInfo(clickWhere,et_showMessage.getText().toString());
                break;
        }
    }

    @Override
    public int bindView() {
        return R.layout.activity_branch_info_change;
    }


    @Override
    public void setTitle() {
        // Any clickWhere other than 0 or 1 leaves the title text unchanged.
        if(clickWhere==0){//修改昵称
            tv_title_name.setText("修改昵称");
        }else if(clickWhere==1){//修改联系方式
            tv_title_name.setText("修改联系方式");
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void saveBranchInfo(Object... objects) {
        // objects[0] must be the reply JSONObject that HumanInfoChangeController forwards.
        JSONObject jsonObject = (JSONObject) objects[0];
        try {
            int code = jsonObject.getInt("code");
            if (code==0){//修改成功,跳转会上一个界面
                ToastUtils.showShort(jsonObject.getString("msg"));
                // Result 22 is set only after a successful save; leaving through lin_back finishes
                // without setting it.
                setResult(22);
                finish();
            }else {
                ToastUtils.showShort(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
