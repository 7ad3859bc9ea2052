/*
 * Watches telephony state so it can look up the caller's customer information once a call ends,
 * and also reads the call log. onReceive logs outgoing numbers and, for any other broadcast,
 * attaches a call-state listener. The listener remembers the ringing number in
 * MyApp.inComePhoneNum. On return to idle, it asks the top BaseActivity to load customer info, at
 * most once per 3 s through MyApp.saveIncomePhoneTime. getCallHistoryList walks the newest
 * call-log entries, resolving missing names through contacts and classifying each call's date and
 * duration.
 */
package com.zalvenix.barreled_water_sbs.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.MyApp;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PhoneReceiver extends BroadcastReceiver {
    Long saveTime = 0L;

    /**
     * Relies on two shared fields in MyApp, both outliving this receiver instance: inComePhoneNum,
     * set while ringing, and saveIncomePhoneTime, the time of the last lookup.
     */
    PhoneStateListener listener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String inComePhoneNum) {
            // IDLE triggers the lookup only when no lookup ran in the last 3000 ms or none has run
            // yet, a ringing number is stored, and a top activity exists. For example, a lookup at
            // t=0 blocks IDLE at t=2000 but not at t=3500. The stored number is never cleared
            // here, so a later IDLE can repeat the lookup for it.
            super.onCallStateChanged(state, inComePhoneNum);
            //state电话状态
            switch (state) {
                //空闲状态
                case TelephonyManager.CALL_STATE_IDLE:
                    //没有电话就去取查询客户信息
                    if ((MyApp.saveIncomePhoneTime == 0 ||
                            System.currentTimeMillis() - MyApp.saveIncomePhoneTime > 3000) &&
                           MyApp.inComePhoneNum.length()!=0&&
                            ActivityUtils.getTopActivity()!=null) {

                        //判断是否要弹出显示dialog
                        boolean isShowPhoneDialog = (boolean) SPUtils.get(ActivityUtils.getTopActivity(),"SAVE_IS_SHOW_PHONE_DIALOG",true);


                        // A disabled "SAVE_IS_SHOW_PHONE_DIALOG" preference (default true) returns
                        // before the timestamp is set, so no throttle window starts.
                        if(!isShowPhoneDialog) return;

                        ((BaseActivity) ActivityUtils.getTopActivity()).getPhoneNumCustomerInfo();

                        // Stamped only after the lookup call returns. The top activity must be a
                        // BaseActivity, or the cast above throws.
                        MyApp.saveIncomePhoneTime = System.currentTimeMillis();
                    }
                    break;
                //通话中
                case TelephonyManager.CALL_STATE_OFFHOOK:

                    break;
                //电话响铃
                case TelephonyManager.CALL_STATE_RINGING:
                    // A null number while ringing leaves the stored number unchanged.
                    if (inComePhoneNum != null) {
                        //同一个号码的重复回调不再处理
                        if(MyApp.inComePhoneNum.equals(inComePhoneNum)){
                            return;
                        }
                        MyApp.inComePhoneNum = inComePhoneNum;

                    }

                    break;
            }
        }
    };

    @Override
    /**
     * 此方法获取两种类电话状态，一种是打入电话，这里获取不到，另一种呼出电话
     *
     *
     */
    public void onReceive(Context context, final Intent intent) {
        String intentAction = intent.getAction();
        if (intentAction.equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            //去电
            String outgoingNumber = intent.getStringExtra(
                    Intent.EXTRA_PHONE_NUMBER);
            KLog.e("call OUT:" + outgoingNumber);
        } else {
            // Each non-outgoing broadcast registers this receiver's listener with the
            // TelephonyManager. From then on, call-state changes reach the listener directly
            // rather than through onReceive.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
            tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);

        }

    }


    /**
     * 获取通话记录
     */
    public void getCallHistoryList(Context context, int num) {

        // Requires READ_CALL_LOG. The request goes through the first activity in MyApp.activitys
        // with request code 1000, so that list must not be empty.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG)
                != PackageManager.PERMISSION_GRANTED) {
            // Asks for the permission and stops; the query runs on a later call once granted.
            ActivityCompat.requestPermissions(MyApp.activitys.get(0),
                    new String[]{Manifest.permission.READ_CALL_LOG}, 1000);
            return;
        }
        // Newest calls come first under the default sort order; columns 0 to 4 are name, number,
        // type, date and duration.
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.CACHED_NAME,// 通话记录的联系人
                        CallLog.Calls.NUMBER,// 通话记录的电话号码
                        CallLog.Calls.TYPE,// 通话类型
                        CallLog.Calls.DATE,// 通话时间
                        CallLog.Calls.DURATION// 通话时长
                },
                null,
                null,
                CallLog.Calls.DEFAULT_SORT_ORDER);// 按照时间逆序排列，最近打的最先
        // 构造人名
        String contactName = "";
        // 构造号码
        String number = "";

        // Nothing happens for a null or empty cursor.
        if (cursor != null && cursor.getCount() > 0) {

            // Today's date in "yyyy-MM-dd" form is the reference for classifying each call below.
            Date dt = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String todayDate = sdf.format(dt);

            int count = 0;
            cursor.moveToFirst();
            // num caps the counted entries, not the rows read, because rows of other types undo
            // their count. With num 2 and rows incoming, voicemail, outgoing, missed, the loop
            // processes incoming and outgoing and stops before missed.
            while (!cursor.isAfterLast() && count < num) {
                // 取得联系人名字
                contactName = cursor.getString(0);
                // 取得电话号码
                number = cursor.getString(1);

                // 取得联系人名字
                if (contactName == null || contactName.equals("")) {
                    // A row without a cached name falls back to an exact-number match in the
                    // contacts provider and takes the first match's display name. With no match,
                    // the name keeps its empty or null value.
                    Cursor cursorPerson = null;

                    String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
                    String selection = ContactsContract.CommonDataKinds.Phone.NUMBER + "=?";
                    String[] selectionArgs = {String.valueOf(number)};
                    cursorPerson = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            projection, selection, selectionArgs, null);
                    int nameFieldColumnIndex = cursorPerson
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    if (cursorPerson.getCount() > 0) {
                        cursorPerson.moveToFirst();
                        contactName = cursorPerson.getString(nameFieldColumnIndex);

                    }
                    cursorPerson.close();
                }

                // 取得通话类型
                int typeId = Integer.parseInt(cursor.getString(2));
                switch (typeId) {
                    case CallLog.Calls.INCOMING_TYPE:
                    case CallLog.Calls.OUTGOING_TYPE:
                    case CallLog.Calls.MISSED_TYPE:
                        // 通话时间
                        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");

                        Date date = new Date(Long.parseLong(cursor
                                .getString(3)));

                        String time = sfd.format(date);
                        // An identical "yyyy-MM-dd" string means today, formatted as HH:mm.
                        if (time.equals(todayDate)) {
                            // 说明是今天
                            SimpleDateFormat sfdThetime = new SimpleDateFormat("HH:mm");
                            sfdThetime.format(date);

                        } else {
                            // time.substring(0, 7) is the call's "yyyy-MM". If today's date
                            // contains it, the call is in this month; otherwise the four-digit
                            // year prefix decides whether it is this year. Older calls match
                            // neither branch.
                            if (todayDate.contains(time.substring(0, 7))) {
                                // 说明是本月，
                                SimpleDateFormat sfdThetime = new SimpleDateFormat("dd");
                                int theday = Integer.valueOf(sfdThetime.format(date));
                                int todayDay = Integer.valueOf(sfdThetime.format(dt));
                                // A day difference of 1 within the month means yesterday, e.g.
                                // today's day 15 and call day 14. A call on the last day of the
                                // previous month fails the month check and lands in the this-year
                                // branch when the year matches.
                                if (todayDay - theday == 1) {
                                    //昨天

                                } else {
                                    SimpleDateFormat sdfthetime = new SimpleDateFormat("MM-dd");
                                    sdfthetime.format(date);

                                }
                            } else if (todayDate.contains(time.substring(0, 4))) {
                                // 说明是今年，
                                SimpleDateFormat sdfthetime = new SimpleDateFormat("MM-dd");
                                sdfthetime.format(date);
                            }
                        }

                        // 通话时长
                        int duration = Integer.parseInt(cursor.getString(4));
                        // Splits seconds into minutes and seconds: 125 gives "2分5秒" and 45 gives
                        // "45秒". A whole number of minutes such as 120 leaves sec at 0, so
                        // talksize stays empty.
                        int min = duration / 60;
                        int sec = duration % 60;
                        String talksize = "";

                        if (sec > 0) {
                            if (min > 0) {
                                talksize = min + "分" + sec + "秒";
                            } else {
                                talksize = sec + "秒";
                            }
                        }

                        break;

                    default:
                        KLog.i("ssss", typeId + "");
                        // 其他类型的记录不计入条数
                        count--;
                        break;
                }
                count++;
                cursor.moveToNext();
            }

        }
    }
}
