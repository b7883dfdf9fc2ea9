package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.achcoasystemad.Activity.HRScheduleActivity;
import com.example.achcoasystemad.Activity.HomeActivity;
import com.example.achcoasystemad.Activity.LoginPageActivity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.OnMultiClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import notesapi.NotesApiServer;

/**
 * Runs each test against a fresh Notes API stand-in; the app's own click throttles (real time)
 * are cleared so a test need not wait them out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetServerAndState() throws Exception {
        NotesApiServer.reset();
        F.serverVersion = 0;
        F.clientVersion = 0;
        F.phone = null;
        F.token = "";
        F.username = "";
        F.ou1 = "";
        allowClicks();
    }

    /**
     * This is static because the server is shared across tests. It holds one path only, so a test
     * stubs at most one.
     */
    private static String emptyReplyPath;

    /** The stand-in answers path with 200 and an empty body until the test ends. */
    protected static void emptyReplyAt(String path) throws Exception {
        // HttpServer picks the context with the longest matching prefix, so this exact path wins
        // over any shorter one. createContext throws if the path is already registered.
        stubServer().createContext(path, exchange -> {
            // Length -1 means no body: the reply is a 200 with zero bytes.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        emptyReplyPath = path;
    }

    @After
    public void restoreReplies() throws Exception {
        if (emptyReplyPath != null) {
            stubServer().removeContext(emptyReplyPath);
            emptyReplyPath = null;
        }
    }

    private static HttpServer stubServer() throws Exception {
        Field field = NotesApiServer.class.getDeclaredField("server");
        field.setAccessible(true);
        return (HttpServer) field.get(null);
    }

    /** Clears the last-click times of OnMultiClickListener and the schedule's arrows. */
    protected static void allowClicks() throws Exception {
        // Both classes must have a static long lastClickTime, or getDeclaredField throws and every
        // test fails in setup.
        for (Class<?> c : new Class<?>[]{OnMultiClickListener.class, HRScheduleActivity.class}) {
            Field field = c.getDeclaredField("lastClickTime");
            field.setAccessible(true);
            // A time of 0 makes the next click look long after the last one.
            field.setLong(null, 0);
        }
    }

    /** Runs the main looper until done holds (a network reply arrived), at most 20 s. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 20 s. Callers assert afterwards, so a timeout shows as a failed
        // assert rather than a hang.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs whatever the final check's reply posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for ms of real time, long enough for the stand-in's replies to come. */
    protected static void idleFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // end is fixed before polling, so this returns after at least ms milliseconds of wall
        // time.
        idleUntil(() -> System.currentTimeMillis() >= end);
    }

    protected static void toastArrives(String text) throws Exception {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Re-checking makes a timeout fail with the expected and actual text shown.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Clicks a view as a user would; toasts shown before it are forgotten. */
    protected static void click(Activity activity, int id) throws Exception {
        // Throttles are cleared so back-to-back clicks register. Toasts are reset so toastArrives
        // cannot match an earlier toast.
        allowClicks();
        ShadowToast.reset();
        activity.findViewById(id).performClick();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits until activity starts another screen, checks which, and returns its intent. */
    protected static Intent nextStarted(Activity activity, Class<?> expected) throws Exception {
        // Waiting uses peek so it does not consume the intent. get then removes it, so the next
        // call sees the following start.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Logs in on the login page as a user would and returns the home screen it opens. */
    protected static HomeActivity login(String username, String password) throws Exception {
        LoginPageActivity page = open(LoginPageActivity.class);
        type(page, R.id.et_username, username);
        type(page, R.id.et_password, password);
        click(page, R.id.bt_login);
        // Robolectric only records the start, so home is built from the recorded intent.
        return open(HomeActivity.class, nextStarted(page, HomeActivity.class));
    }

    /** The re-login dialog of a code-9 reply shows; confirming it opens the login page. */
    protected static void reloginDialogShows(Activity activity) throws Exception {
        // Matching by title keeps an earlier, unrelated dialog from being taken.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "异地登录提醒".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("异地登录提醒", shadowOf(dialog).getTitle().toString());
        // The positive button confirms, and it must then start the login page.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        nextStarted(activity, LoginPageActivity.class);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
