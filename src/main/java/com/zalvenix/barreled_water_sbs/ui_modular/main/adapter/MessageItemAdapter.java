/*
 * Lists messages in the fixed message_item layout, showing each message's content and time behind
 * fixed text labels. The time is also logged through KLog on every bind.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageInfo;

public class MessageItemAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {
    public MessageItemAdapter() {
        super(R.layout.message_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo item) {

        helper.setText(R.id.tv_messageContant, "消息内容："+item.getMessage());
        KLog.e("item.getTime() = "+ item.getTime());
        helper.setText(R.id.tv_messageTime, "消息时间:"+item.getTime());

    }
}
