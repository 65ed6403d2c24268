/*
 * Covers the mine tab with a fresh server before each test. It checks the logged-in user's name as
 * the server stores it, the activity and extras each button starts, and the invite button, which
 * moves the pager to InviteFragment instead of starting anything. With the connectivity shadow set
 * to a disconnected network, none of the four screen buttons starts anything and a toast reports
 * the error. openMineTab grants the step permission before building the main screen; click idles
 * the looper and returns the next started intent.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.mine.R;
import com.obvadex.mine.ui.MineServiceActivity;
import com.obvadex.mine.ui.MineSettingActivity;
import com.obvadex.task.ui.InviteFragment;
import com.obvadex.walk.MainActivity;
import com.obvadex.webview.DnWebViewActivity;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.module.ui.RunningRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import server.walkserver.WalkServer;

/** The mine tab (main screen, last tab): the user's name, and its buttons, each of which first checks the network. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Read for the user's stored name, which the tab must show.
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

    /** The main screen on its mine tab; the home tab's step permission is granted, so it asks for nothing. */
    private static MainActivity openMineTab() {
        // Granted before the activity is built, since the home tab checks it during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouteHelper.build("/main/CurrentItemPosition").invoke(4);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheUserAndEachButtonOpensItsScreen() throws Exception {
        UserInfoBean bean = Backend.login();
        MainActivity main = openMineTab();
        // The name comes from the server's store, so this checks that the tab shows what the
        // server holds for this user.
        assertTrue(Screen.texts(main).contains(server.store().userById(bean.getId()).userName));

        assertEquals(MineServiceActivity.class.getName(), click(main, R.id.mine_service_tv).getComponent().getClassName());
        assertEquals(MineSettingActivity.class.getName(), click(main, R.id.set_img).getComponent().getClassName());
        assertEquals(RunningRecordActivity.class.getName(), click(main, R.id.mine_run_record_tv).getComponent().getClassName());
        Intent game = click(main, R.id.mine_web_view);
        assertEquals(DnWebViewActivity.class.getName(), game.getComponent().getClassName());
        // The game button opens DnWebViewActivity with a fixed page URL and the
        // mine_walk_game_action_str title.
        assertEquals("https://play.gamesite.example/walk", game.getStringExtra(DnWebViewActivity.INTENT_URL));
        assertEquals(main.getString(R.string.mine_walk_game_action_str), game.getStringExtra(DnWebViewActivity.INTENT_TITLE));

        ViewPager pager = main.findViewById(com.weldeza.lucky.R.id.view_pager);
        // The invite image starts no activity; it moves the pager, and the adapter's item at the
        // new index must be an InviteFragment.
        assertNull(click(main, R.id.mine_invite_imageView));
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof InviteFragment);
    }

    @Test
    public void withoutANetworkNoButtonOpensAnything() {
        MainActivity main = openMineTab();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the active network with a disconnected Wi-Fi entry, which the buttons' network
        // check then sees.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));

        for (int id : new int[] {R.id.mine_service_tv, R.id.set_img, R.id.mine_run_record_tv, R.id.mine_web_view}) {
            // Each of the four buttons must start nothing while the network is down.
            assertNull(click(main, id));
        }
        // Only the latest toast is checked; it must hold the app's network error text.
        assertEquals("net work error !", ShadowToast.getTextOfLatestToast());
    }
}
