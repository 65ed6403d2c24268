package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.github.mikephil.charting.charts.LineChart;
import com.obvadex.arouter.ARouteHelper;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;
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

/** The run record screen from the mine tab: the step history from the server, newest day bound, one chart point a day. */
@RunWith(RobolectricTestRunner.class)
public class RunRecordTest {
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
        UserInfoBean user = Backend.login();
        TreeMap<LocalDate, Integer> history = server.store().home.walker(user.getId()).history;
        LocalDate today = LocalDate.now();
        history.put(today.minusDays(3), 4000);
        history.put(today.minusDays(2), 6500);
        history.put(today.minusDays(1), 1200);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouteHelper.build("/main/CurrentItemPosition").invoke(4);
        ShadowLooper.idleMainLooper();
        main.findViewById(com.obvadex.mine.R.id.mine_run_record_tv).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(RunningRecordActivity.class.getName(), open.getComponent().getClassName());

        RunningRecordActivity record = Robolectric.buildActivity(RunningRecordActivity.class, open).setup().get();
        LineChart chart = record.findViewById(com.weldeza.module.R.id.lineChart);
        Backend.await(() -> chart.getData() != null);
        // The home tab may report today's steps too; the newest day of the history is bound.
        assertEquals(history.size(), chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals((int) history.lastEntry().getValue(), record.getDataBinding().getRunRecordBean().getStep());
        assertEquals(6500, (float) chart.getData().getDataSetByIndex(0).getEntryForIndex(history.headMap(today.minusDays(2)).size()).getY(), 0f);
    }
}
