/*
 * Opens customer service from the mine tab, checks that one question's text is shown, taps it, and
 * builds the detail screen from the intent that tap started. The intent carries the question under
 * "question". The detail screen must show it after "Q: " and its answer string after "A: ". All
 * checks compare the texts from Screen.texts against string resources rather than reading views by
 * id.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.mine.R;
import com.obvadex.mine.ui.MineServiceActivity;
import com.obvadex.mine.ui.MineServiceDetailActivity;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Customer service from the mine tab: the questions, and a tapped question's answer on its own screen. */
@RunWith(RobolectricTestRunner.class)
public class MineServiceTest {

    @Before
    public void backend() throws Exception {
        Backend.startFresh();
        // Granted first so that building the main screen raises no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void aQuestionOpensItsAnswer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouteHelper.build("/main/CurrentItemPosition").invoke(4);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.mine_service_tv).performClick();
        // Robolectric only records the started intent, so the service screen is built from it.
        MineServiceActivity service = Robolectric.buildActivity(MineServiceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        String question = service.getString(R.string.mine_service_withdraw_method_text);
        // The withdraw-method question from the resources must appear among the screen's texts.
        assertTrue(Screen.texts(service).contains(question));

        service.findViewById(R.id.mine_service_withdraw_method_tv).performClick();
        Intent open = shadowOf(service).getNextStartedActivity();
        // The tapped question's exact text is passed on, and the detail screen shows it back.
        assertEquals(question, open.getStringExtra("question"));
        MineServiceDetailActivity detail = Robolectric.buildActivity(MineServiceDetailActivity.class, open).setup().get();
        // The binding shows the texts on the next frame.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        String answer = service.getString(R.string.mine_service_withdraw_method_detail_text);
        assertTrue(Screen.texts(detail).contains("Q: " + question));
        assertTrue(Screen.texts(detail).contains("A: " + answer));
    }
}
