/*
 * Starts MainActivity before each test and takes the dialog it shows, then checks its texts, that
 * back and outside taps leave it open, that each link opens its document screen, and what each
 * button does.
 */
package com.canvassunbo.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.antago.adjacen.web.WebActivity;
import com.antago.adjacen.web.WebTwoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.gallery.HomeFragment;
import app.privacy.ProtocolDialog;

/** Jobs 1-5: the privacy dialog that MainActivity shows at start. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {
    private MainActivity activity;
    private ProtocolDialog dialog;

    @Before
    public void start() {
        // setup runs the activity through create, start and resume, so its onCreate has already
        // shown the dialog by the next line.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog = (ProtocolDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void startShowsTheDialogWithItsTexts() {
        assertTrue(dialog.isShowing());
        assertTrue(dialog.showAnimation.hasEnded());
        assertEquals("个人信息保护指引", dialog.binding.tvTitle.getText().toString());
        assertTrue(dialog.binding.tvDetail.getText().toString().startsWith(
                "欢迎使用" + activity.getString(R.string.app_name) + "！我们将通过《用户协议》及《隐私政策》，"));
        assertEquals("如您同意，请点击“同意”开始接受我们的服务。", dialog.binding.tvDesc.getText().toString());
        assertEquals("同意", dialog.binding.agree.getText().toString());
        assertEquals("不同意", dialog.binding.disagree.getText().toString());
    }

    @Test
    public void backPressAndOutsideTapDoNotClose() {
        // Both calls must be ignored: after a second of looper time the dialog is still showing.
        dialog.onBackPressed();
        dialog.contentView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void userAgreementLinkOpensWebActivity() throws Exception {
        assertLinkOpens("《用户协议》", WebActivity.class, "user_agreement.html", "用户协议");
    }

    @Test
    public void privacyPolicyLinkOpensWebTwoActivity() throws Exception {
        assertLinkOpens("《隐私政策》", WebTwoActivity.class, "privacy_policy.html", "隐私政策");
    }

    /**
     * Finds the link text in the detail, requires exactly one clickable span over it and calls it
     * directly, then checks which activity starts, the URL its WebView loads and that the asset
     * has the expected heading. Each link here is six characters, so the spans are looked up from
     * at to at plus six.
     */
    private void assertLinkOpens(String link, Class<? extends Activity> target, String document, String heading)
            throws Exception {
        Spanned text = (Spanned) dialog.binding.tvDetail.getText();
        int at = text.toString().indexOf(link);
        ClickableSpan[] spans = text.getSpans(at, at + link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(dialog.binding.tvDetail);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());

        Activity web = Robolectric.buildActivity(target, intent).setup().get();
        // setContentView placed the WebView as the only child of the content frame.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/" + document, shadowOf(webView).getLastLoadedUrl());
        // try-with-resources closes the asset stream even when the assertion fails.
        try (InputStream in = web.getAssets().open(document)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>" + heading + "</h2>"));
        }
    }

    @Test
    public void agreeHidesTheDialogThenShowsHome() {
        // Agree must start the hide animation on the content view while the dialog is still
        // showing; only after the looper idles is it dismissed and the home fragment in place,
        // with the activity still running.
        dialog.binding.agree.performClick();
        assertTrue(dialog.isShowing());
        assertSame(dialog.hideAnimation, dialog.contentView.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof HomeFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void disagreeClosesTheDialogAndTheApp() {
        // Disagree closes without animation, so the dialog is gone at once and the activity is
        // finishing with no looper idle.
        dialog.binding.disagree.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
