/*
 * Drives the terms screen under Robolectric. The Agree button's visibility follows the checkbox,
 * the privacy text carries one link, and agreeing is stored so that a later start from the splash
 * goes straight to NewMainActivity. The agreement test loads an interstitial first, to check that
 * the next screen waits for the ad to close.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.NewMainActivity;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.AgreementActivity;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.SplashScreen;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.prefres.PrefsUtil;

import org.junit.Test;

import java.time.Duration;

public class AgreementActivityTest extends AppHost {

    @Test
    public void tickingTheBoxShowsAgreeAndUntickingHidesIt() {
        AgreementActivity terms = start(AgreementActivity.class);
        CheckBox box = terms.findViewById(R.id.agreedChkbox);
        View agree = terms.findViewById(R.id.agreeBtn);
        // Agree starts INVISIBLE rather than GONE, and each click on the box toggles it, so two
        // clicks bring it back to INVISIBLE.
        assertEquals(View.INVISIBLE, agree.getVisibility());
        box.performClick();
        assertEquals(View.VISIBLE, agree.getVisibility());
        box.performClick();
        assertEquals(View.INVISIBLE, agree.getVisibility());
    }

    @Test
    public void theLastFourteenCharactersLinkToThePrivacyPolicy() {
        TextView privacy = start(AgreementActivity.class).findViewById(R.id.privacyTv);
        Spanned text = (Spanned) privacy.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Only the final 14 characters are clickable. A change to the string's tail or to the
        // span's range breaks these two checks.
        assertEquals(text.length() - 14, text.getSpanStart(links[0]));
        assertEquals(text.length(), text.getSpanEnd(links[0]));
        links[0].onClick(privacy);
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app.getString(R.string.priv_link), view.getDataString());
    }

    @Test
    public void agreeStoresTheAgreementOpensTheMainMenuAndLaterStartsSkipTheTerms() {
        // Loading an ad first sends the agree path through the interstitial, which the asserts
        // that follow check.
        new InterstitialAdsUtils().loadInterstitialAd(app);
        idle();
        AgreementActivity terms = start(AgreementActivity.class);
        terms.findViewById(R.id.agreedChkbox).performClick();
        terms.findViewById(R.id.agreeBtn).performClick();
        assertTrue(terms.isFinishing());
        assertFalse(PrefsUtil.showUserAgreemetDialog(app));
        // Right after the tap nothing has started yet, because the next screen waits for the ad to
        // close; after idle, the screen that started must be NewMainActivity.
        assertNull("waits for the ad to close", started());
        idle();
        assertEquals(NewMainActivity.class.getName(), className(started()));

        SplashScreen splash = start(SplashScreen.class);
        // idleFor moves the looper clock six seconds ahead, so the splash's delayed work runs
        // before start_button is tapped. Because the agreement is stored, the tap leads to the
        // main menu and not to the terms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        splash.findViewById(R.id.start_button).performClick();
        idle();
        assertEquals(NewMainActivity.class.getName(), className(started()));
    }
}
