/*
 * Shows a terms screen whose agree button is visible only while the checkbox is ticked, with the
 * end of a text line turned into a tappable link to the privacy page. onCreate finds the views
 * first, then builds the link and wires the listeners. Tapping agree stores agreement through
 * PrefsUtil, passes an intent for NewMainActivity to InterstitialAdsUtils, and closes this screen.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.NewMainActivity
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.NativeAdsLoader
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.prefres.PrefsUtil

class AgreementActivity : AppCompatActivity() {
    var agreeBtn: Button? = null
    var agreechkbox: CheckBox? = null
    private var mInterstitialAd: InterstitialAd? = null
    var privacyTv: TextView? = null
    var progressBar: ProgressBar? = null

    /**
     * The views must be looked up before hyperLink runs, because hyperLink dereferences privacyTv
     * with !! and throws NullPointerException if it is still null. The button's starting
     * visibility comes from the layout, since the listener only reacts to later toggles.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.terms_activty)
        NativeAdsLoader().loadNativeAd(this)
        agreechkbox = findViewById(R.id.agreedChkbox)
        agreeBtn = findViewById(R.id.agreeBtn)
        progressBar = findViewById(R.id.login_progress)
        privacyTv = findViewById(R.id.privacyTv)
        hyperLink()
        agreechkbox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                agreeBtn?.setVisibility(View.VISIBLE)
            } else {
                // INVISIBLE keeps the button's space in the layout, unlike GONE, so the screen
                // does not shift when the box is unticked.
                agreeBtn?.setVisibility(View.INVISIBLE)
            }
        }
        agreeBtn?.setOnClickListener(View.OnClickListener { navigateToMain() })
    }

    /**
     * Turns the tick-the-box string into a SpannableString with a clickable tail that opens
     * R.string.priv_link through ACTION_VIEW.
     */
    fun hyperLink() {
        // If the string has fewer than 14 characters, setSpan below throws
        // IndexOutOfBoundsException.
        val ss = SpannableString(resources.getString(R.string.tick_the_box))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // If no installed app handles the link, the ActivityNotFoundException is caught
                // and the tap does nothing.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(resources.getString(R.string.priv_link))
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }

            // The super call applies the paint's link colour; the underline is then set on
            // explicitly.
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = true
            }
        }
        // The link covers the last 14 characters of the text
        ss.setSpan(clickableSpan, ss.length - 14, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyTv!!.text = ss
        // Without LinkMovementMethod the span is drawn but never gets clicks.
        privacyTv!!.movementMethod = LinkMovementMethod.getInstance()
        // This colour is the highlight drawn behind the link while it is being pressed.
        privacyTv!!.setHighlightColor(Color.WHITE)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Agreement is saved before leaving, and finish() removes this screen so Back from the next
     * screen does not return here.
     */
    private fun navigateToMain() {
        PrefsUtil.userIsAgreed(applicationContext)
        InterstitialAdsUtils().showInterstitialAd(this, Intent(this, NewMainActivity::class.java))
        finish()
    }
}
