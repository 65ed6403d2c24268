/*
 * Drives the main screen's mine tab through every entry of its language picker and checks that
 * each choice is stored, restarts the main screen and appears in the restarted screen's texts. The
 * loop feeds each restarted activity back into choose, so every round starts from the screen that
 * the previous choice produced. Setup starts a fresh backend before each test. Teardown resets the
 * default locale to US and drops the application, so a language picked here does not leak into the
 * next test.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.utils.DnAntiShakeUtilsKt;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Locale;

/**
 * The mine tab's language picker: the chosen language is stored and applied, and the main screen restarts in it,
 * its texts in that language.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void backend() throws Exception {
        Backend.startFresh();
    }

    @After
    public void forgetApplication() {
        // The default locale is process-wide, so it is reset here for the tests that follow in the
        // same JVM.
        Locale.setDefault(Locale.US);
        Backend.forgetApplication();
    }

    @Test
    public void languagePickerStoresAppliesAndRestartsTheMainScreenInTheChosenLanguage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test assumes the picker's rows follow this array's order, so array entry i is the
        // row at adapter position i.
        String[] languages = main.getResources().getStringArray(com.obvadex.mine.R.array.mine_languageArray);
        // Each language of the picker: the restarted main screen's mine tab shows it, its Language row included.
        for (int entry = 0; entry < languages.length; entry++) {
            main = choose(main, entry);
            // The stored value is the entry's index plus one: entry 0 is stored as 1 and entry 2
            // as 3.
            assertEquals(entry + 1, MmkvHolder.mmkv.decodeInt("sp_language_cache", 0));
            // The tab is tapped on the restarted activity, so the texts read below belong to the
            // new language.
            main.findViewById(com.weldeza.lucky.R.id.tv_tab_mine).performClick();
            ShadowLooper.idleMainLooper();
            List<String> texts = Screen.texts(main.getWindow().getDecorView());
            assertTrue(languages[entry] + ": " + texts, texts.contains(languages[entry]));
            // Only entry 1 may show the literal row title "Language"; every other entry must have
            // translated it, so the expected flag is true exactly when entry == 1.
            assertEquals(languages[entry] + ": " + texts, entry == 1, texts.contains("Language"));
        }
    }

    /** Picks the entry in the mine tab's language picker and confirms; answers the main screen that it restarts. */
    private static MainActivity choose(MainActivity main, int entry) throws InterruptedException {
        // The picker opens once in two seconds (of wall clock).
        Thread.sleep(DnAntiShakeUtilsKt.getLastClickTimes().isEmpty() ? 0 : 2100);
        // The anti-shake record is empty only before the first click of the run. After that, the
        // 2100 ms sleep outlasts the two-second window, so these clicks are not swallowed.
        main.findViewById(com.weldeza.lucky.R.id.tv_tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(com.obvadex.mine.R.id.mine_lg_tv).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is found by its fragment tag; null here means the row click did not open it.
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MineLanguageDialog");
        assertNotNull(picker);
        // A language name must be among the visible texts of the window and the dialog, which
        // shows the dialog is really on screen.
        assertTrue(Screen.texts(main).contains("Español"));

        RecyclerView list = picker.requireDialog().findViewById(com.obvadex.mine.R.id.recyclerView);
        // Measuring and laying out the list makes the RecyclerView create and bind its rows;
        // without a layout the holder lookup below returns null, and rows past 1200 pixels would
        // not be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        // The row is clicked before the confirm button, so the confirm acts on this entry.
        list.findViewHolderForAdapterPosition(entry).itemView.findViewById(com.obvadex.mine.R.id.array_layout).performClick();
        ShadowLooper.idleMainLooper();
        picker.requireDialog().findViewById(com.obvadex.mine.R.id.reset_mine).performClick();
        ShadowLooper.idleMainLooper();

        // The restart is only recorded: the next started intent is read from the shadow, and a
        // fresh activity is built from it with its extras and flags.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the restart replaces the whole task instead of stacking a
        // second main screen.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    }
}
