package com.example.achcoasystemad;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.achcoasystemad.Activity.FlashActivity;
import com.example.achcoasystemad.utils.F;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The app's start, not a test: `mvn -B test -Pstart` launches FlashActivity, the launcher, under
 * Robolectric with the Notes API stand-in running, lets the splash run its 2 s and prints which
 * screen it opened.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Waits for the splash's version reply. If none comes, this gives up after 20 s with the
        // server version still 0.
        idleUntil(() -> F.serverVersion != 0);
        // Advances looper time past the splash's 2 s delay so that it starts its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(flash).getNextStartedActivity();
        System.out.println("Server version " + F.serverVersion + ", app version " + F.clientVersion);
        // next is null when the splash started nothing within those 2 s.
        System.out.println("Opened: " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
    }
}
