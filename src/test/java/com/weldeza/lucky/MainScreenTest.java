package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.mine.ui.fragment.MineFragment;
import com.obvadex.walk.MainActivity;
import com.obvadex.walk.SplashActivity;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The main screen: reached again through refresh on a later start, tabs switched by route, back asks first. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void backend() throws Exception {
        Backend.startFresh();
        UserSession.tokenCache = "";
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void laterStartRefreshesTheStoredTokenAndOpensTheMainScreen() throws Exception {
        Backend.login();
        MmkvHolder.mmkv.encode("sp_detail", true);
        UserSession.tokenCache = "";

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("dealDialog"));
        assertTrue(splash.getShowSplash());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Backend.await(() -> splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void routeSwitchesTheTabWhileTheScreenIsOpen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager pager = controller.get().findViewById(com.weldeza.lucky.R.id.view_pager);
        ARouteHelper.build("/main/CurrentItemPosition").invoke(4);
        ShadowLooper.idleMainLooper();
        Fragment page = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().orElse(null);
        assertNotNull(page);
        assertTrue(page.isResumed());
        int minePage = pager.getCurrentItem();

        ARouteHelper.build("/main/CurrentItemPosition").invoke(3);
        assertFalse(minePage == pager.getCurrentItem());
        controller.pause().stop().destroy();
        ARouteHelper.build("/main/CurrentItemPosition").invoke(4);
        assertFalse(minePage == pager.getCurrentItem());
    }

    @Test
    public void backAsksAndConfirmCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        DialogFragment quit = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AppQuitDialog");
        assertNotNull(quit);
        assertFalse(main.isFinishing());
        // The quit dialog is made not cancelable, so back leaves it open.
        quit.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        quit.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("AppQuitDialog"));
        quit.requireDialog().findViewById(com.weldeza.lucky.R.id.submit_layout).performClick();
        assertTrue(main.isFinishing());
    }
}
