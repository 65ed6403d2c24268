/*
 * Seeds the server's step history for a freshly logged-in user, opens the run record screen from
 * the mine tab and checks what it shows. The history is a date-sorted map, so its last entry is
 * the newest day and headMap gives a day's index among the chart points. Setup starts a fresh
 * backend and keeps its server for seeding; teardown drops the application. Once the data arrives,
 * the test also checks the goal text's pattern and that the children of each figure row do not
 * overlap.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.obvadex.arouter.ARouteHelper;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.module.R;
import com.weldeza.module.ui.RunningRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.TreeMap;

import server.walkserver.WalkServer;

/**
 * The run record screen from the mine tab: the step history from the server, newest day bound (its goal line and
 * figures readable), one chart point a day.
 */
@RunWith(RobolectricTestRunner.class)
public class RunRecordTest {
    /**
     * The server from startFresh, kept so the test can write the user's history straight into its
     * store.
     */
    private WalkServer server;

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void historyFromTheServerFillsTheChartAndTheNewestDay() throws Exception {
        // Login comes first because the server's walker record is keyed by the user's id.
        UserInfoBean user = Backend.login();
        TreeMap<LocalDate, Integer> history = server.store().home.walker(user.getId()).history;
        // Days are relative to today, so the data stays recent whatever date the test runs on.
        LocalDate today = LocalDate.now();
        // Three days ending yesterday; today is left out, so the newest stored day is yesterday
        // with 1200 steps.
        history.put(today.minusDays(3), 4000);
        history.put(today.minusDays(2), 6500);
        history.put(today.minusDays(1), 1200);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The route switches the main screen to page index 4, the mine tab here, whose run record
        // row is clicked next.
        ARouteHelper.build("/main/CurrentItemPosition").invoke(4);
        ShadowLooper.idleMainLooper();
        main.findViewById(com.obvadex.mine.R.id.mine_run_record_tv).performClick();
        // Starting the activity is only recorded; the intent is taken and the record screen is
        // built from it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(RunningRecordActivity.class.getName(), open.getComponent().getClassName());

        RunningRecordActivity record = Robolectric.buildActivity(RunningRecordActivity.class, open).setup().get();
        LineChart chart = record.findViewById(com.weldeza.module.R.id.lineChart);
        // The chart gets its data only after the server's answer is handled, so the test waits
        // until data is set instead of idling a fixed time.
        Backend.await(() -> chart.getData() != null);
        // The home tab may report today's steps too; the newest day of the history is bound.
        assertEquals(history.size(), chart.getData().getDataSetByIndex(0).getEntryCount());
        // The bound step count must be yesterday's 1200, the last entry of the sorted map.
        assertEquals((int) history.lastEntry().getValue(), record.getDataBinding().getRunRecordBean().getStep());
        // headMap counts the days before the given one, which gives the point's index: only the
        // day three days ago lies before two days ago, so index 1 must hold 6500, compared exactly
        // with a zero delta.
        assertEquals(6500, (float) chart.getData().getDataSetByIndex(0).getEntryForIndex(history.headMap(today.minusDays(2)).size()).getY(), 0f);

        // The goal line keeps its space, and each figure's icon, value and unit are drawn apart.
        ShadowLooper.idleMainLooper();
        String goal = ((TextView) record.findViewById(com.weldeza.module.R.id.tv_run_desc)).getText().toString();
        // The pattern requires single spaces between words and numbers, so a lost space in the
        // text fails here.
        assertTrue(goal, goal.matches("Goal reached \\d+% of \\d+ steps"));
        for (int figure : new int[]{R.id.rl_licheng, R.id.rl_run_time, R.id.rl_run_kcal}) {
            ViewGroup parts = record.findViewById(figure);
            for (int i = 0; i < parts.getChildCount(); i++) {
                for (int j = i + 1; j < parts.getChildCount(); j++) {
                    // Each pair of children is checked once because j starts after i; any overlap
                    // of their layout rectangles fails with the figure id and both indexes.
                    assertFalse(figure + ": " + i + "/" + j, Rect.intersects(bounds(parts.getChildAt(i)), bounds(parts.getChildAt(j))));
                }
            }
        }
    }

    /**
     * The rectangle is in the parent's coordinates, so it is comparable only among siblings, as it
     * is used here.
     */
    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
