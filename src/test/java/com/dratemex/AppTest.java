/*
 * Robolectric tests that drive the splash screen's two fragments through their views and check the
 * typeface, the loaded URL, the started intents and the error toasts. A fresh activity is built
 * for each test. The two error-path tests turn on activity checking, so an intent that no
 * installed activity resolves fails to start instead of being recorded.
 */
package com.dratemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new instance per test method, so setup() creates, starts and resumes a
     * separate activity for each test.
     */
    private final SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

    /**
     * Lookups go through a container because both fragments use the same child ids, such as
     * txtInstruction.
     */
    private View screen(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void startShowsBothScreensInFontMulti() {
        assertNotNull(SplashActivity.fontMulti);
        for (int id : new int[] {R.id.sendEmpty, R.id.openWithoutAdd}) {
            TextView instruction = screen(id).findViewById(R.id.txtInstruction);
            // assertSame checks identity: the view must hold the very Typeface object loaded in
            // onCreate, not merely an equal one.
            assertSame(SplashActivity.fontMulti, instruction.getTypeface());
        }
    }

    @Test
    public void openChatLoadsNumberAndHandsNavigationToTheSystem() {
        View screen = screen(R.id.openWithoutAdd);
        ((EditText) screen.findViewById(R.id.editText)).setText("15551234567");
        screen.findViewById(R.id.button).performClick();
        WebView webView = screen.findViewById(R.id.myWebView);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The typed number is appended unchanged as the phone query value.
        assertEquals("https://api.whatsapp.com/send?phone=15551234567", url);

        String chat = "whatsapp://send/?phone=15551234567";
        // Calling the client directly simulates the page redirecting to the app scheme. The
        // fragment must answer with an ACTION_VIEW intent carrying that exact link.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, chat);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(chat, view.getDataString());
    }

    @Test
    public void openChatShowsErrorToastWhenNoAppTakesTheLink() {
        // No activity is registered for the whatsapp scheme, so the view intent fails, and the
        // fragment is expected to show a toast instead of crashing.
        shadowOf(activity.getApplication()).checkActivities(true);
        WebView webView = screen(R.id.openWithoutAdd).findViewById(R.id.myWebView);
        screen(R.id.openWithoutAdd).findViewById(R.id.button).performClick();
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "whatsapp://send/?phone=1");
        assertEquals("Error Occurred", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendEmptyStartsChooserForWhatsappWithInvisibleText() {
        screen(R.id.sendEmpty).findViewById(R.id.btnSendEmpty).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        // The text is a few invisible formatting characters, so the sent message looks blank.
        assertEquals("\u200f\u200f\u200e", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendEmptyShowsErrorToastWhenNothingCanTakeIt() {
        // Here the chooser intent itself cannot be resolved, so the error toast comes straight
        // from the click.
        shadowOf(activity.getApplication()).checkActivities(true);
        screen(R.id.sendEmpty).findViewById(R.id.btnSendEmpty).performClick();
        assertEquals("Error Occurred", ShadowToast.getTextOfLatestToast());
    }
}
