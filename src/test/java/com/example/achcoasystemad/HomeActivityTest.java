/*
 * Checks the update prompt on the home screen. It depends on the splash's version query having
 * stored serverVersion 2 and the update fields in F before login opens HomeActivity.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.example.achcoasystemad.Activity.FlashActivity;
import com.example.achcoasystemad.Activity.HomeActivity;
import com.example.achcoasystemad.utils.F;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home screen offers the update that the splash's version query found. */
public class HomeActivityTest extends AppTestBase {

    @Test
    public void newerServerVersionOffersUpdate() throws Exception {
        open(FlashActivity.class);
        idleUntil(() -> F.serverVersion == 2);
        HomeActivity home = login("zhangsan", "abc123");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message must be the stored update text, and its positive button opens the
        // stored apk URL with an ACTION_VIEW intent.
        assertEquals(F.updateAppContent, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://api.example:8099/download/achcoasystemad-1.1.apk", view.getDataString());
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        open(FlashActivity.class);
        idleUntil(() -> F.serverVersion == 2);
        // Waiting for the reply first means it cannot arrive later and undo this override. Equal
        // versions must then show no dialog at all.
        F.serverVersion = F.clientVersion;
        login("zhangsan", "abc123");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
