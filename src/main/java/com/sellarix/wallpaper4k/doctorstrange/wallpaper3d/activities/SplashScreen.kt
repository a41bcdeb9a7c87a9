/*
 * Runs a full-screen splash that starts Mobile Ads, requests an interstitial, and fills a progress
 * bar over six seconds before revealing a start button. Tapping start shows the loaded
 * interstitial if there is one, then routes to AgreementActivity or NewMainActivity depending on
 * PrefsUtil.showUserAgreemetDialog. If no ad is loaded, it routes immediately. mInterstitialAd is
 * shared between the load callback and showInterstitial: it stays null until a load succeeds and
 * is cleared once the ad is dismissed or fails to show.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.BaseActivity
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.NewMainActivity
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.prefres.PrefsUtil

import java.util.Random

class SplashScreen : BaseActivity() {
    private var imgView: ImageView? = null
    /**
     * Null until loadAd's callback delivers an ad. It is reset to null after use because an
     * interstitial is shown only once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    lateinit var progressBar: ProgressBar
    lateinit var text_loading: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty completion callback means the loads below do not wait for initialization to
        // finish.
        MobileAds.initialize(this) {}
        // This helper's load is separate from the ad that loadAd stores in mInterstitialAd.
        InterstitialAdsUtils().loadInterstitialAd(this)
        // Set before setContentView so the layout starts without the status bar.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        loadAd(Random().nextInt(4))
        val startButton: Button = findViewById(R.id.start_button)
        text_loading = findViewById(R.id.text_loading)
        progressBar = findViewById(R.id.progressBar)
        startButton.setOnClickListener { v: View? ->
            showInterstitial()
        }

        // With a max of 100, for example, the progress runs from 0 to 100 over 6000 ms. The
        // animated value is an Int because of ofInt.
        val animator = ValueAnimator.ofInt(0, progressBar.max)
        animator.duration = (6 * 1000).toLong()
        animator.addUpdateListener { animation: ValueAnimator ->
            progressBar.progress = animation.animatedValue as Int
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                super.onAnimationStart(animation, isReverse)
            }

            // The start button becomes visible only here, so navigation cannot begin until the
            // six-second animation ends. Any exception while changing visibility is printed rather
            // than allowed to crash the activity.
            override fun onAnimationEnd(animation: Animator) {
                try {
                    progressBar.visibility = View.GONE
                    text_loading.visibility = View.GONE
                    startButton.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onAnimationEnd(animation)
            }
        })
        animator.start()
    }

    /**
     * The load is asynchronous. If the user taps start before it completes, showInterstitial sees
     * null and navigates without an ad.
     */
    private fun loadAd(i: Int) {
        InterstitialAd.load(
            this,
            getString(R.string.admob_interstitial_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }

    /**
     * The full-screen callback is attached before show so that both dismissal and show failure
     * lead to startAct. Each path clears the ad first.
     */
    private fun showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd = null
                    startAct()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAd = null
                    startAct()
                }

                // Nothing happens when the ad appears; navigation waits until the ad is dismissed.
                override fun onAdShowedFullScreenContent() {
                }
            }
            mInterstitialAd?.show(this)
        } else {
            startAct()
        }
    }

    /**
     * Both branches call finish, so the splash is never left on the back stack behind the next
     * screen.
     */
    private fun startAct() {

        if (PrefsUtil.showUserAgreemetDialog(applicationContext)) {
            startActivity(Intent(this, AgreementActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, NewMainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This extension is declared inside the class, so it can be called only from within
     * SplashScreen.
     */
    fun Context.toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT)
            .show()
    }
}
