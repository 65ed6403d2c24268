package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.common.widget.DnConfirmDialog;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.mine.R;
import com.obvadex.mine.ui.AboutActivity;
import com.obvadex.mine.ui.MineBackDoorActivity;
import com.obvadex.mine.ui.MineSettingActivity;
import com.obvadex.walk.MainActivity;
import com.obvadex.webview.DnWebViewActivity;
import com.weldeza.ads.MmkvHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/** The settings screen (mine tab's gear): version, cache size and clearing it, the about page's links, the back door. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingTest {

    @Before
    public void backend() throws Exception {
        Backend.startFresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION);
        // The confirm dialog's two-second guard is kept in a static field across tests.
        DnConfirmDialog.lastShowTime = 0;
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    /** Opens the settings screen as the mine tab's gear does. */
    private static MineSettingActivity openSettings() {
        return openSettingsScreen().get();
    }

    private static ActivityController<MineSettingActivity> openSettingsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouteHelper.build("/main/CurrentItemPosition").invoke(4);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.set_img).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MineSettingActivity.class, open).setup();
    }

    private static String cacheText(MineSettingActivity settings) {
        return ((TextView) settings.findViewById(R.id.tv_setting_clear_cache_data)).getText().toString();
    }

    private static Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsVersionAndCacheAndClearsTheCacheOnlyAfterConfirm() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[300 * 1024]);
        MineSettingActivity settings = openSettings();
        String version = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        assertTrue(Screen.texts(settings).contains("V" + version));
        Backend.await(() -> cacheText(settings).equals("300.0KB"));

        settings.findViewById(R.id.rl_setting_clear_cache).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("confirmDialog");
        assertTrue(Screen.texts(settings).contains(settings.getString(R.string.mine_setting_cache_text_tv)));
        confirm.requireDialog().findViewById(com.obvadex.common.R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(cached.exists());

        // A second tap within two seconds of the last dialog opens none.
        settings.findViewById(R.id.rl_setting_clear_cache).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("confirmDialog"));

        DnConfirmDialog.lastShowTime -= 2000;
        settings.findViewById(R.id.rl_setting_clear_cache).performClick();
        ShadowLooper.idleMainLooper();
        confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("confirmDialog");
        confirm.requireDialog().findViewById(com.obvadex.common.R.id.ok).performClick();
        Backend.await(() -> cacheText(settings).equals("0.0KB"));
        assertFalse(cached.exists());
    }

    /** Turning the screen while the question shows closes it, as the restored dialog has no action to run. */
    @Test
    public void confirmDialogClosesWhenTheScreenIsRecreated() {
        ActivityController<MineSettingActivity> settings = openSettingsScreen();
        settings.get().findViewById(R.id.rl_setting_clear_cache).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(settings.get().getSupportFragmentManager().findFragmentByTag("confirmDialog"));

        settings.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(settings.get().getSupportFragmentManager().findFragmentByTag("confirmDialog"));
    }

    @Test
    public void aboutOpensThePrivacyPolicyAndTheUserAgreement() {
        MineSettingActivity settings = openSettings();
        Intent open = clickAndNext(settings, R.id.rl_setting_about_me);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, open).setup().get();

        Intent privacy = clickAndNext(about, R.id.tv_privacy);
        assertEquals(DnWebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://api.app.example/agreement/privacy/en.html", privacy.getStringExtra(DnWebViewActivity.INTENT_URL));
        assertEquals(about.getString(R.string.mine_private_title_str), privacy.getStringExtra(DnWebViewActivity.INTENT_TITLE));
        Intent agreement = clickAndNext(about, R.id.tv_slas);
        assertEquals("https://api.stepcounter.example/agreement/service/en.html", agreement.getStringExtra(DnWebViewActivity.INTENT_URL));
        assertEquals(about.getString(R.string.mine_user_policy), agreement.getStringExtra(DnWebViewActivity.INTENT_TITLE));
    }

    @Test
    public void theTenthTapOpensTheBackDoorWithTheUsersIds() throws Exception {
        UserInfoBean user = Backend.login();
        MineSettingActivity settings = openSettings();
        for (int tap = 1; tap < 10; tap++) {
            assertNull(clickAndNext(settings, R.id.ll_back_door));
        }
        Intent open = clickAndNext(settings, R.id.ll_back_door);
        assertNotNull(open);
        assertNull(clickAndNext(settings, R.id.ll_back_door));

        MineBackDoorActivity door = Robolectric.buildActivity(MineBackDoorActivity.class, open).setup().get();
        assertEquals(user.getId(), ((TextView) door.findViewById(R.id.tv_user_id_value)).getText().toString());
        assertEquals(door.getPackageName(), ((TextView) door.findViewById(R.id.tv_pack_value)).getText().toString());
    }
}
