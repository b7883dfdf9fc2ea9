/*
 * Checks the home tab after a real login. Its three ListViews each load three rows from the
 * server. A row or a tile starts the matching screen, and a refresh button either reloads or, with
 * a stale token, raises the re-login dialog. Call loaded before reading a list, because rows
 * arrive asynchronously and the adapter stays empty until then.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.example.achcoasystemad.Activity.HRScheduleActivity;
import com.example.achcoasystemad.Activity.HomeActivity;
import com.example.achcoasystemad.Activity.QuestionnaireActivity;
import com.example.achcoasystemad.Activity.SalaryActivity;
import com.example.achcoasystemad.Activity.ZBbbsActivity;
import com.example.achcoasystemad.Activity.ZBbbsWebviewActivity;
import com.example.achcoasystemad.utils.F;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import notesapi.NotesApiServer;

/** The home tab's three lists, its refresh buttons and its tiles. */
public class HomeFragmentTest extends AppTestBase {

    private static String row(ListView list, int position) {
        // Builds the row view fresh from the adapter, passing no view to reuse, and reads its
        // subject text.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_subject)).getText().toString();
    }

    private static ListView loaded(HomeActivity home, int id) throws Exception {
        ListView list = home.findViewById(id);
        // Polls the adapter's count, so a list that never fills returns after idleUntil's 20 s
        // limit and the caller's count assertion then fails.
        idleUntil(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    @Test
    public void listsShowThreeRowsAndOpenTheirPage() throws Exception {
        HomeActivity home = login("zhangsan", "abc123");
        ListView hq = loaded(home, R.id.tv_zbbbsview);
        ListView company = loaded(home, R.id.tv_companybbsview);
        ListView questionnaires = loaded(home, R.id.tv_questionnaireview);
        assertEquals(3, hq.getAdapter().getCount());
        assertEquals(3, company.getAdapter().getCount());
        assertEquals(3, questionnaires.getAdapter().getCount());
        assertEquals("关于2027年元旦放假安排的通知", row(hq, 0));
        for (int i = 0; i < 3; i++) {
            // Company rows belong to the logged-in user's company, so each subject starts with
            // zhangsan's ou1.
            assertTrue(row(company, i).startsWith("华东公司"));
        }
        assertEquals("员工满意度调查", row(questionnaires, 0));

        // Clicks position 1, the second company row; its page URL is the one the web view must
        // load.
        company.performItemClick(null, 1, 1);
        ZBbbsWebviewActivity page = open(ZBbbsWebviewActivity.class, nextStarted(home, ZBbbsWebviewActivity.class));
        assertEquals("https://api.example:8099/bbs/hd/2.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsAndStaleTokenAsksToLogInAgain() throws Exception {
        HomeActivity home = login("zhangsan", "abc123");
        loaded(home, R.id.tv_questionnaireview);
        click(home, R.id.button_refresh3);
        toastArrives("查询成功");

        // Logging in again on the server replaces zhangsan's token, so the next refresh gets the
        // re-login reply.
        NotesApiServer.handle("NotesLogin", Map.of("username", "zhangsan", "password", "abc123"));
        click(home, R.id.button_refresh1);
        reloginDialogShows(home);
    }

    @Test
    public void leavingBeforeTheListsArriveDropsTheirReplies() throws Exception {
        login("zhangsan", "abc123");
        // The stand-in answers under its class lock, so it replies only once the screen is gone.
        synchronized (NotesApiServer.class) {
            // Build, pause, stop and destroy all run while the lock is held, so this second
            // screen's list requests are answered only after it is destroyed. The idle below
            // delivers those replies, and the test passes if handling them throws nothing.
            Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        }
        idleFor(1500);
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        HomeActivity home = login("zhangsan", "abc123");
        // Tiles and screens are parallel arrays. The first two tiles both open ZBbbsActivity and
        // differ only in the F.bbsType they set, 0 and 1.
        int[] tiles = {R.id.ll_header1, R.id.ll_header2, R.id.ll_header3, R.id.ll_header4, R.id.ll_header5};
        Class<?>[] screens = {ZBbbsActivity.class, ZBbbsActivity.class, SalaryActivity.class, QuestionnaireActivity.class, HRScheduleActivity.class};
        String[] bbsTypes = {"0", "1"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            nextStarted(home, screens[i]);
            if (i < 2) {
                assertEquals(bbsTypes[i], F.bbsType);
            }
        }
        // The sixth tile opens no screen and only toasts work_0.
        click(home, R.id.ll_header6);
        toastArrives(home.getString(R.string.work_0));
    }
}
