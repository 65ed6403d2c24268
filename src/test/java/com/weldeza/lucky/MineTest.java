package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/** The mine tab's language picker: the chosen language is stored and applied, and the main screen restarts in it. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void backend() throws Exception {
        Backend.startFresh();
    }

    @After
    public void forgetApplication() {
        Locale.setDefault(Locale.US);
        Backend.forgetApplication();
    }

    @Test
    public void languagePickerStoresAppliesAndRestartsTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouteHelper.build("/main/CurrentItemPosition").invoke(4);
        ShadowLooper.idleMainLooper();
        main.findViewById(com.obvadex.mine.R.id.mine_lg_tv).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MineLanguageDialog");
        assertNotNull(picker);
        assertTrue(Screen.texts(main).contains("Español"));

        RecyclerView list = picker.requireDialog().findViewById(com.obvadex.mine.R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(com.obvadex.mine.R.id.array_layout).performClick();
        ShadowLooper.idleMainLooper();
        picker.requireDialog().findViewById(com.obvadex.mine.R.id.reset_mine).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(3, MmkvHolder.mmkv.decodeInt("sp_language_cache", 0));
        assertEquals("es", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
