/*
 * Checks the notice-board and questionnaire lists against the server data: each list must hold the
 * expected number of rows with the expected first title, and clicking one row must open a web page
 * screen whose WebView loaded that row's address.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;

import com.example.achcoasystemad.Activity.QuestionnaireActivity;
import com.example.achcoasystemad.Activity.QuestionnaireWebviewActivity;
import com.example.achcoasystemad.Activity.ZBbbsActivity;
import com.example.achcoasystemad.Activity.ZBbbsWebviewActivity;
import com.example.achcoasystemad.utils.F;

import org.junit.Test;

/** Notice boards and questionnaires: every row, and a row opens its page. */
public class ZBbbsActivityTest extends AppTestBase {

    /**
     * position is used as both the clicked row's index and its id, and url must be the address of
     * that row, not of row 0.
     */
    private void listsAllAndOpens(Activity screen, int rows, String first, int position,
                                  Class<? extends Activity> pageType, String url) throws Exception {
        ListView list = screen.findViewById(R.id.lv_list);
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(rows, list.getAdapter().getCount());
        assertEquals(first, list.getAdapter().getItem(0));
        list.performItemClick(null, position, position);
        Activity page = open(pageType, nextStarted(screen, pageType));
        // Robolectric's WebView shadow records the last URL handed to the view, so this checks
        // what the page asked to load without fetching anything.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void bothBoardsListEveryNotice() throws Exception {
        login("zhangsan", "abc123");
        // F.bbsType must be set before the screen is opened, because it chooses the board: "0"
        // gives the one with five notices, "1" the one with four.
        F.bbsType = "0";
        ZBbbsActivity hq = open(ZBbbsActivity.class);
        assertEquals("总部公告", text(hq.getWindow().getDecorView(), R.id.toolbarTitle));
        listsAllAndOpens(hq, 5, "关于2027年元旦放假安排的通知", 4, ZBbbsWebviewActivity.class, "https://api.example:8099/bbs/hq/5.html");
        F.bbsType = "1";
        listsAllAndOpens(open(ZBbbsActivity.class), 4, "华东公司12月部门例会安排", 3, ZBbbsWebviewActivity.class, "https://api.example:8099/bbs/hd/4.html");
    }

    @Test
    public void questionnairesListEveryOneAndOpenUrl1() throws Exception {
        login("zhangsan", "abc123");
        listsAllAndOpens(open(QuestionnaireActivity.class), 4, "员工满意度调查", 3, QuestionnaireWebviewActivity.class, "https://api.example:8099/question/4.html");
    }
}
