package com.zalvenix.barreled_water_sbs.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;

/**
 * The app's dialogs. One loading dialog at a time: showLoad / showLoadCanCancle put it on the given
 * screen and dismiss() (called by JsonCallback on every reply) takes it away. The dialogs raised
 * without a screen show on the one given to initDialogs, which BaseActivity keeps at the screen in
 * front.
 */
public class DialogUtils {
    /**
     * Screen in front, set by initDialogs. Only showNeverCancelDialog reads it, so initDialogs
     * must have run before that call.
     */
    private static Activity activity;
    /**
     * Kept after dismiss, so a later show on the same screen reuses it.
     */
    private static Dialog loadingDialog;
    private static Activity loadingActivity;

    public static void initDialogs(Activity activity) {
        DialogUtils.activity = activity;
    }

    /**
     * Loading dialog that the back key cannot close.
     */
    public static void showLoad(Activity activity) {
        showLoading(activity, false);
    }

    /**
     * Loading dialog that the back key closes.
     */
    public static void showLoadCanCancle(Activity activity) {
        showLoading(activity, true);
    }

    private static void showLoading(Activity activity, boolean cancelable) {
        // A dialog lives in its activity's window, so another screen needs a new dialog. The old
        // one is taken down first so two never show.
        if (loadingDialog == null || loadingActivity != activity) {
            dismiss();
            loadingDialog = new Dialog(activity, R.style.CustomDialog);
            loadingDialog.setContentView(R.layout.loading_view);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingActivity = activity;
        }
        // Set on every show, since a reused dialog would otherwise keep the previous caller's
        // setting.
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    /**
     * Takes the loading dialog away, if one shows; nothing is left to take away from a screen
     * already destroyed.
     */
    public static void dismiss() {
        // Called on every reply, often with nothing showing. These checks make such calls do
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing() && !loadingActivity.isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Asks msg with 取消 / 确定; 确定 calls confrim, 取消 calls cancel.
     */
    public static void showNormalDialog(Activity activity, String msg, DialogCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(msg)
                .setNegativeButton("取消", cancelListener(callBack))
                .setPositiveButton("确定", confirmListener(callBack))
                .show();
    }

    /**
     * Offers to call phone; 呼叫 calls confrim, which dials.
     */
    public static void showPhoneDialog(Activity activity, String phone, DialogCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setTitle("拨打电话")
                .setMessage(phone)
                .setNegativeButton("取消", cancelListener(callBack))
                .setPositiveButton("呼叫", confirmListener(callBack))
                .show();
    }

    /**
     * Shows msg with a single 确定 (calling confrim) on the screen in front; neither the back key
     * nor a touch outside closes it. The dialog is returned already showing, and a caller's own
     * show() on it does nothing more.
     */
    public static AlertDialog showNeverCancelDialog(String msg, DialogCallBack callBack) {
        // Built on the screen from initDialogs, not a screen the caller passes, so code holding no
        // Activity can raise it.
        AlertDialog dialog = new AlertDialog(activity) {
            @Override
            public void show() {
                if (!isShowing()) {
                    super.show();
                }
            }
        };
        dialog.setMessage(msg);
        // On a Dialog this also stops a touch outside from closing it.
        dialog.setCancelable(false);
        // The button closes the dialog after confrim runs.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", confirmListener(callBack));
        dialog.show();
        return dialog;
    }

    /**
     * As showNeverCancelDialog, for callers that keep no hold of the dialog.
     */
    public static void showNeverCancelDialog2(String msg, DialogCallBack callBack) {
        showNeverCancelDialog(msg, callBack);
    }

    /**
     * Builds, without showing, a notice with title and content and one button labelled
     * confirmTitle that calls confrim; closing it by the back key calls cancel.
     */
    public static AlertDialog showNotofiDialog(Activity activity, String title, String content, String confirmTitle,
                                               final DialogCallBack callBack) {
        // Returned unshown, so the caller must call show(). callBack must be non-null, since both
        // the button and a cancel call into it.
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmTitle, confirmListener(callBack))
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callBack.cancel();
                    }
                })
                .create();
    }

    /**
     * Asks to delete a customer, with a box for also clearing the customer's data; 确定 calls
     * confrim with the box's state (Boolean).
     */
    public static void deleteCustomerDialog(Activity activity, final DialogCallBack callBack) {
        // The box is the dialog's custom view. Its state is read at the moment 确定 is pressed, not
        // when the dialog opens.
        final CheckBox clear = new CheckBox(activity);
        clear.setText("同时清除该客户的数据");
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定删除该客户？")
                .setView(clear)
                .setNegativeButton("取消", cancelListener(callBack))
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.confrim(clear.isChecked());
                    }
                })
                .show();
    }

    /**
     * callBack is only captured here, so a null callBack fails when the button is pressed, not
     * when the dialog is built.
     */
    private static DialogInterface.OnClickListener confirmListener(final DialogCallBack callBack) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callBack.confrim();
            }
        };
    }

    private static DialogInterface.OnClickListener cancelListener(final DialogCallBack callBack) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callBack.cancel();
            }
        };
    }
}
