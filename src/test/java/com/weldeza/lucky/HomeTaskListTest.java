/*
 * Taps the home tab's daily task rows in MainActivity and checks both the server's task record and
 * the screen. A row is found by its title among the list's laid-out children. Its submit button is
 * read for its label and tapped through tap, which first advances the looper clock by one second.
 * Task fields are set on the server before the screen opens, and every later check polls until the
 * asynchronous reload reaches the screen.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.module.databinding.WalkZouFragmentBinding;
import com.weldeza.module.widget.WalkGoldAwardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import server.walkserver.HomeBook;
import server.walkserver.User;
import server.walkserver.WalkServer;

/** The home tab's daily task list, tapped on the screen: a done task's gold claimed once, a video task's progress reported. */
@RunWith(RobolectricTestRunner.class)
public class HomeTaskListTest extends HomeTabTestBase {
    @Test
    public void doneTaskIsClaimedOnce() throws Exception {
        HomeBook.Task task = walker.tasks.get(1);
        // The task is marked complete before the screen opens, so the first load already shows the
        // row as claimable.
        task.done = task.total;
        MainActivity main = open();
        RecyclerView list = ((WalkZouFragmentBinding) homeTab(main).getDataBinding()).taskRecycler;
        Backend.await(() -> "Claim".equals(button(list, task.title)));

        int before = user.gold;
        tap(list, task.title);
        // The wait ends only when the balance has risen by exactly the task's gold.
        Backend.await(() -> user.gold == before + task.gold);
        // This waits for the award dialog showing this task's gold.
        WalkGoldAwardDialog award = goldDialog(main, task.gold);

        // Closing the award dialog reloads the list: the row is finished, and a tap only says so.
        award.getBinding().submitLayout.performClick();
        Backend.await(() -> "Done".equals(button(list, task.title)));
        tap(list, task.title);
        ShadowLooper.idleMainLooper();
        assertEquals("the task finish！", ShadowToast.getTextOfLatestToast());
        // The second tap paid nothing, and the server has the task recorded as claimed.
        assertEquals(before + task.gold, user.gold);
        assertTrue(task.claimed);
    }

    @Test
    public void videoTaskCountsOneDoneAfterTheVideo() throws Exception {
        HomeBook.Task task = walker.tasks.get(0);
        assertEquals(1, task.type);
        MainActivity main = open();
        RecyclerView list = ((WalkZouFragmentBinding) homeTab(main).getDataBinding()).taskRecycler;
        Backend.await(() -> row(list, task.title) != null);

        tap(list, task.title);
        // The video's success reports one unit of progress, which the wait sees in the server's
        // task record.
        Backend.watchVideo(() -> task.done == 1);
        // The row is reloaded with its progress.
        Backend.await(() -> Screen.texts(row(list, task.title)).contains("[1/" + task.total + "]"));
    }

    /** The task row with this title, as laid out in the list. */
    private static View row(RecyclerView list, String title) {
        // Only children the RecyclerView has laid out are searched, so a row not laid out yields
        // null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screen.texts(row).contains(title)) {
                return row;
            }
        }
        return null;
    }

    /** Taps the row's button, a second after the last tap (the list ignores a tap within one second). */
    private static void tap(RecyclerView list, String title) {
        // Idling for one second moves Robolectric's main-looper clock on, which passes the list's
        // one-second tap guard without a real wait.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(list, title).findViewById(com.weldeza.module.R.id.submit_btn).performClick();
    }

    private static String button(RecyclerView list, String title) {
        View row = row(list, title);
        // A missing row gives null rather than throwing, so the awaits that call this keep polling
        // until the row appears.
        return row == null ? null : ((TextView) row.findViewById(com.weldeza.module.R.id.submit_btn)).getText().toString();
    }

    private static WalkGoldAwardDialog goldDialog(MainActivity main, int gold) throws InterruptedException {
        WalkGoldAwardDialog[] dialog = {null};
        Backend.await(() -> {
            dialog[0] = (WalkGoldAwardDialog) main.getSupportFragmentManager().findFragmentByTag("WalkGoldAwardDialog");
            // A non-null binding means the dialog's views exist, and the award check keeps an
            // earlier gold dialog from matching.
            return dialog[0] != null && dialog[0].getBinding() != null && dialog[0].getAward() == gold;
        });
        return dialog[0];
    }
}
