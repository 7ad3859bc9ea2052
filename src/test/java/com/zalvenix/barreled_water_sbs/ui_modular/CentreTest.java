package com.zalvenix.barreled_water_sbs.ui_modular;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order and delivery centre tests: a user of branch 12 (as the role choice saves it), and screen helpers. */
public abstract class CentreTest extends AppTest {
    /**
     * Keeps the intent that started each child, because handBack must give receiveResult that same
     * intent so the parent can match the result to its request.
     */
    private final Map<Activity, Intent> requests = new HashMap<>();

    @Before
    public void chooseBranch() {
        // Runs before every test, so each screen reads branch 12 as if the role choice had saved
        // it.
        SPUtils.put(RuntimeEnvironment.getApplication(), "BRANCHID", 12);
    }

    /** The list (rv_content) on a page of a ViewPager of fragments. */
    protected View pageList(FragmentActivity activity, int pagerId, int page) {
        // The pager must already have created this page, or findFragmentByTag returns null and
        // getView throws.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + page)
                .getView().findViewById(R.id.rv_content);
    }

    /** A row of a list laid out as a tall screen shows it (every row and the load-more footer bound). */
    protected View row(View list, int position) {
        // A fixed 20000-pixel height lays out every row at once, so
        // findViewHolderForAdapterPosition returns a holder for any position in range instead of
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return ((android.support.v7.widget.RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the screen that parent started last. */
    protected <T extends Activity> T open(Activity parent) {
        Intent request = shadowOf(parent).getNextStartedActivity();
        T child = start(request);
        requests.put(child, request);
        return child;
    }

    /** Hands the result of a closed screen back to the one that opened it. */
    protected void handBack(Activity child, Activity parent) {
        // Only a finished child has a final result code and intent to pass back.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(requests.get(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** Taps a row of the choice popup shown last. */
    protected void pick(int row) {
        tap(((ViewGroup) popup().findViewById(R.id.lin_order_state_choose)).getChildAt(row));
    }

    /** The visible texts under a view, joined by "|". */
    protected String texts(View view) {
        // A hidden view adds nothing. A visible TextView is taken as a leaf, and that includes
        // buttons and edit fields.
        if (view.getVisibility() != View.VISIBLE || view instanceof TextView) {
            return view.getVisibility() != View.VISIBLE ? "" : ((TextView) view).getText().toString();
        }
        StringBuilder joined = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            // A separator goes only between non-empty texts, so children "a", "" and "b" give
            // "a|b".
            joined.append(joined.length() == 0 || text.isEmpty() ? "" : "|").append(text);
        }
        return joined.toString();
    }

    /**
     * Covers only the activity's own window.
     */
    protected String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
