package com.zalvenix.barreled_water_sbs.ui_modular;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order and delivery centre tests: a station user (branch 12, as the role choice saves it) and list helpers. */
public abstract class CentreTest extends AppTest {

    private final Map<Activity, Intent> requests = new HashMap<>();

    @Before
    public void chooseBranch() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "BRANCHID", 12);
    }

    /** The list (rv_content) on a page of a ViewPager of fragments. */
    protected View pageList(FragmentActivity activity, int pagerId, int page) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + page)
                .getView().findViewById(R.id.rv_content);
    }

    /** The row at position of a list, laid out (with every row and footer) as a tall screen shows it. */
    protected View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the screen that parent started (for a result) last. */
    protected <T extends Activity> T open(Activity parent) {
        Intent request = shadowOf(parent).getNextStartedActivity();
        T child = start(request);
        requests.put(child, request);
        return child;
    }

    /** Hands the result of a screen that has closed back to the one that opened it. */
    protected void handBack(Activity child, Activity parent) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(requests.get(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    protected void tap(View view) {
        view.performClick();
        settle();
    }

    /** Taps the latest dialog's positive button. */
    protected void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The texts of the rows of the popup shown last (its linear list of rows). */
    protected List<String> popupTexts(int listId) {
        ViewGroup rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(texts(rows.getChildAt(i)));
        }
        return texts;
    }

    /** The visible texts under a view, joined by "|". */
    protected String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder joined = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    joined.append(joined.length() == 0 ? "" : "|").append(text);
                }
            }
        }
        return joined.toString();
    }
}
