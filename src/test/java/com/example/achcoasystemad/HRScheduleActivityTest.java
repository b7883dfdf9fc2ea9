/*
 * Checks the shift calendar against the server's rotation for zhangsan. Each test logs in, opens
 * HRScheduleActivity and sets `shown` to the first of the current month. The arrow helper clicks
 * the calendar's `<` or `>` cell, and the test then moves `shown` the same way. showsMonth
 * compares the header and the first and last day cells with the expected shifts.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.achcoasystemad.Activity.HRScheduleActivity;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import notesapi.NotesApiServer;

/** The month calendar of the user's shifts; the arrows move it (the app reads the real clock). */
public class HRScheduleActivityTest extends AppTestBase {

    /** zhangsan's rotation in the stand-in's data file. */
    private static final String[] ROTATION = {"早班", "中班", "晚班", "休"};
    private static final LocalDate ROTATION_START = LocalDate.of(2026, 1, 1);

    private HRScheduleActivity schedule;
    /**
     * The month the test expects on screen, always held as day 1 of that month. It must be moved
     * by hand after each arrow click.
     */
    private LocalDate shown;

    @Before
    public void openSchedule() throws Exception {
        login("zhangsan", "abc123");
        schedule = open(HRScheduleActivity.class);
        shown = LocalDate.now().withDayOfMonth(1);
        showsMonth();
    }

    /**
     * Depth-first walk that collects every TextView under view into found, in child order, so find
     * returns the earliest match in layout order.
     */
    private static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private TextView find(String text) {
        for (TextView view : texts(schedule.findViewById(R.id.cal), new ArrayList<>())) {
            if (view.getText().toString().startsWith(text)) {
                return view;
            }
        }
        return null;
    }

    /**
     * Takes the day count from ROTATION_START modulo 4. floorMod keeps days before the start in
     * range: the day before gives -1 mod 4 = 3, the last entry, and five days after gives 1, the
     * second entry.
     */
    private static String shift(LocalDate day) {
        return ROTATION[(int) Math.floorMod(ChronoUnit.DAYS.between(ROTATION_START, day), 4L)];
    }

    /** The calendar shows month `shown` with the server's shift on its first and last day. */
    private void showsMonth() throws Exception {
        LocalDate last = shown.withDayOfMonth(shown.lengthOfMonth());
        String lastCell = last.getDayOfMonth() + "\n" + shift(last);
        // Waits for the last day cell, since its shift text comes from that month's reply.
        idleUntil(() -> find(lastCell) != null);
        assertEquals(shown.getYear() + "年" + shown.getMonthValue() + "月", find(shown.getYear() + "年").getText().toString());
        // The prefix of 1 and a newline matches only day 1, because days 10 to 19 continue with a
        // digit.
        assertEquals("1\n" + shift(shown), find("1\n").getText().toString());
        assertEquals(lastCell, find(lastCell).getText().toString());
    }

    private void arrow(String arrow) throws Exception {
        allowClicks();
        find(arrow).performClick();
    }

    /** Volley's worker threads alive in this JVM. */
    private static int volleyThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("com.android.volley.")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void leftArrowLoadsMonthBeforeOnTheSameWorkerThreads() throws Exception {
        int threads = volleyThreads();
        arrow("<");
        shown = shown.minusMonths(1);
        showsMonth();
        // An unchanged count shows the reload reused the existing Volley workers rather than
        // adding threads.
        assertEquals(threads, volleyThreads());
    }

    @Test
    public void emptyReplyToastsNetworkUnavailable() throws Exception {
        emptyReplyAt("/NotesAPI/main/noteshrSchedule");
        arrow("<");
        toastArrives(schedule.getString(R.string.network_unavailable1));
    }

    @Test
    public void rightArrowStopsAfterNextMonth() throws Exception {
        arrow(">");
        shown = shown.plusMonths(1);
        showsMonth();
        arrow(">");
        // Only one month past the current one may be shown. The second click toasts
        // hrSchedule_max, and the header stays on that next month.
        toastArrives(schedule.getString(R.string.hrSchedule_max));
        assertEquals(shown.getYear() + "年" + shown.getMonthValue() + "月", find(shown.getYear() + "年").getText().toString());
    }

    @Test
    public void lastDecemberMovesForwardIntoJanuary() throws Exception {
        // Steps back, checking each month, until shown is a December of an earlier year (last
        // December), then one step forward must cross into January.
        while (shown.getMonthValue() != 12 || shown.getYear() == LocalDate.now().getYear()) {
            arrow("<");
            shown = shown.minusMonths(1);
            showsMonth();
        }
        arrow(">");
        shown = shown.plusMonths(1);
        showsMonth();
    }

    @Test
    public void staleTokenAsksToLogInAgain() throws Exception {
        // Logging zhangsan in again directly on the server gives a new token. The app's token is
        // then stale, so its next schedule request brings up the re-login dialog.
        NotesApiServer.handle("NotesLogin", Map.of("username", "zhangsan", "password", "abc123"));
        arrow("<");
        reloginDialogShows(schedule);
    }
}
