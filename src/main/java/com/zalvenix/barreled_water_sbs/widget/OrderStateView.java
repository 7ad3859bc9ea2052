/*
 * A compound status bar for an order. It inflates order_state_view into itself and binds five
 * title labels, five picture labels, five circle images and an order-source label. setStateUI
 * takes a step index from 0 to 4. It hides every picture label, then shows only the one for that
 * step and puts the check image on that step's circle. setOrderIncome writes the order source,
 * prefixed with a fixed caption, into its label.
 */
package com.zalvenix.barreled_water_sbs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;

public class OrderStateView extends RelativeLayout {

    /**
     * The fields come in groups of five, and the field ending in n belongs to step index n-1.
     */
    private final TextView tv_state_title1;
    private final TextView tv_state_title2;
    private final TextView tv_state_title3;
    private final TextView tv_state_title4;
    private final TextView tv_state_title5;
    private final TextView tv_state_picture1;
    private final TextView tv_state_picture2;
    private final TextView tv_state_picture3;
    private final TextView tv_state_picture4;
    private final TextView tv_state_picture5;
    private final ImageView tv_state_yuan1;
    private final ImageView tv_state_yuan2;
    private final ImageView tv_state_yuan3;
    private final ImageView tv_state_yuan4;
    private final ImageView tv_state_yuan5;
    private final TextView tv_showOrderIncome;

    public OrderStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout to this view, and the returned view is this
        // itself, so the findViewById lookups search the inflated children.
        View view =  LayoutInflater.from(context).inflate(R.layout.order_state_view,this);

        tv_state_title1 = (TextView) view.findViewById(R.id.tv_state_title1);
        tv_state_title2 = (TextView) view.findViewById(R.id.tv_state_title2);
        tv_state_title3 = (TextView) view.findViewById(R.id.tv_state_title3);
        tv_state_title4 = (TextView) view.findViewById(R.id.tv_state_title4);
        tv_state_title5 = (TextView) view.findViewById(R.id.tv_state_title5);
        tv_state_picture1 = (TextView) view.findViewById(R.id.tv_state_picture1);
        tv_state_picture2 = (TextView) view.findViewById(R.id.tv_state_picture2);
        tv_state_picture3 = (TextView) view.findViewById(R.id.tv_state_picture3);
        tv_state_picture4 = (TextView) view.findViewById(R.id.tv_state_picture4);
        tv_state_picture5 = (TextView) view.findViewById(R.id.tv_state_picture5);
        tv_state_yuan1 = (ImageView) view.findViewById(R.id.tv_state_yuan1);
        tv_state_yuan2 = (ImageView) view.findViewById(R.id.tv_state_yuan2);
        tv_state_yuan3 = (ImageView) view.findViewById(R.id.tv_state_yuan3);
        tv_state_yuan4 = (ImageView) view.findViewById(R.id.tv_state_yuan4);
        tv_state_yuan5 = (ImageView) view.findViewById(R.id.tv_state_yuan5);
        tv_showOrderIncome = (TextView) view.findViewById(R.id.tv_showOrderIncome);
    }

    public void setOrderIncome(String orderResource){
        tv_showOrderIncome.setText("订单来源："+orderResource);
    }

    public void setStateUI(int state) {
        // Logs the incoming state before anything changes.
        KLog.e(state);
        // All picture labels are reset first, so after each call at most one is visible.
        tv_state_picture1.setVisibility(INVISIBLE);
        tv_state_picture2.setVisibility(INVISIBLE);
        tv_state_picture3.setVisibility(INVISIBLE);
        tv_state_picture4.setVisibility(INVISIBLE);
        tv_state_picture5.setVisibility(INVISIBLE);

        // For state 2, tv_state_picture3 is shown and tv_state_yuan3 gets the check. Values
        // outside 0 to 4 leave every picture hidden and change no circle. Circle images are only
        // ever set, never reset, so calling 3 and then 1 leaves the circles of steps 4 and 2 both
        // checked.
        switch (state) {
            case 0:{
                tv_state_picture1.setVisibility(VISIBLE);
                tv_state_yuan1.setImageResource(R.drawable.iconyuanggou);
                break;
            }
            case 1:{
                tv_state_picture2.setVisibility(VISIBLE);
                tv_state_yuan2.setImageResource(R.drawable.iconyuanggou);
                break;
            }
            case 2:{
                tv_state_picture3.setVisibility(VISIBLE);
                tv_state_yuan3.setImageResource(R.drawable.iconyuanggou);
                break;
            }
            case 3:{
                tv_state_picture4.setVisibility(VISIBLE);
                tv_state_yuan4.setImageResource(R.drawable.iconyuanggou);
                break;
            }
            case 4: {
                tv_state_picture5.setVisibility(VISIBLE);
                tv_state_yuan5.setImageResource(R.drawable.iconyuanggou);
                break;
            }
        }
    }
}
