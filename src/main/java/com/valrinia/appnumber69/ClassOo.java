/*
 * Runs a menu screen. On creation it starts the Unity Ads SDK, requests a banner for each of two
 * layout containers, hides the system bars, checks connectivity and shows a full-screen loading
 * dialog that a timer closes after three seconds. Its buttons go to the home screen, open the
 * store listing, or, when online, briefly show the loading dialog before starting javayva3. The
 * dialog field is shared by the show and cancel steps, btn carries the pressed button into the
 * delayed task, and bannerView links successive banner requests.
 */
package com.valrinia.appnumber69;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class ClassOo extends AppCompatActivity {

    /**
     * Set by the button1 click and read later by the delayed task in directnext to choose the next
     * screen; empty until a button is pressed.
     */
    private String btn = "";
    /**
     * Holds the most recently shown loading dialog; each showLoadingDialogue call replaces it, so
     * a pending cancel acts on whichever dialog is current when it runs.
     */
    private Dialog dialog;
    private static final String TAG = "UnityTest";
    /**
     * Latest banner built by showBannerAdPre; while it is non-null, the next request discards it
     * and builds a new one.
     */
    private BannerView bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mery1onea);

        // The result is only logged; banner requests follow at once without waiting for
        // onInitializationComplete.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Log.d(TAG, "onInitializationComplete: ");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                Log.d(TAG, "onInitializationFailed: "+ s);
            }
        });
        LinearLayout bannerAdView = findViewById(R.id.test_banner_id);
        LinearLayout bannerAdView2 = findViewById(R.id.test_banner_id2);

        showBannerAd(this, bannerAdView);
        // The first call left bannerView set, so this call takes the else branch: it clears
        // bannerAdView2, drops the reference and recurses to build a new banner for the second
        // container, while the first banner's listener stays bound to the first container.
        showBannerAd(this, bannerAdView2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // setSystemUiVisibility replaces the flags rather than adding to them, so afterwards the
        // decor view carries only immersive-sticky and hidden navigation.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The return value is ignored here; the call matters only because it opens javayva6 when
        // offline.
        checkNetworkConnectionStatus();
        findViewById(R.id.logout1).setOnClickListener(view -> {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startMain);
            finish();
        });
        findViewById(R.id.rate).setOnClickListener(view -> {
            ratetheapp();
        });

        findViewById(R.id.button1).setOnClickListener(view -> {
            btn = "button1";
            // When offline, the check itself opens javayva6 and returns false, so directnext is
            // skipped.
            if (checkNetworkConnectionStatus())
                directnext();
        });
        showLoadingDialogue();
        closeLoadingDialogueLater();
    }
    private void closeLoadingDialogueLater() {

        new Handler().postDelayed(() -> {
            if (dialog != null)
                dialog.cancel();
        }, 3000);
    }

    private void showLoadingDialogue() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.mery5fivea);
        // With back-press cancelling turned off, only the timed cancel calls close this dialog.
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        dialog.show();
    }


    private void directnext() {
        showLoadingDialogue();
        // After 10 ms the dialog just shown is cancelled, and javayva3 starts if btn still reads
        // button1; any other btn value only closes the dialog.
        new Handler().postDelayed(() -> {
            dialog.cancel();
            if (btn.equals("button1")) {
                startActivity(new Intent(getApplicationContext(), javayva3.class));
            }
        }, 10);
    }



    ///*** RATE THE APP **////////
    private void ratetheapp(){

        try {

            // Tries the store app's market scheme first; if no installed activity handles it,
            // startActivity throws ActivityNotFoundException and the web listing for the same
            // package opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

        } catch (ActivityNotFoundException e) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

        }
    }

    ////===========Internet Connection=============///

    public boolean checkNetworkConnectionStatus(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as offline. When connected, nothing opens.
        if(networkInfo!=null && networkInfo.isConnected()){
            return true;
        }
        else {
            startActivity(new Intent(getApplicationContext(), javayva6.class));
            return false;
        }
    }

  //  banner ads unity

        public void showBannerAdPre(final Activity activity, final LinearLayout bannerContainer) {
            Log.d(TAG, "showBannerAd: outside");
            if (bannerView == null) {
                Log.d(TAG, "showBannerAd: banner is null");
                bannerView = new BannerView(activity,"Banner_Android" , new UnityBannerSize(320, 50));
                bannerView.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerAdView) {
                        Log.d(TAG, "onBannerLoaded: ");
                        // Removing existing children first leaves exactly one view, the loaded
                        // banner, in the container.
                        if (bannerContainer.getChildCount()<=0)
                            bannerContainer.addView(bannerAdView);
                        else {
                            bannerContainer.removeAllViews();
                            bannerContainer.addView(bannerAdView);
                        }
                    }

                    @Override
                    public void onBannerClick(BannerView bannerAdView) {
                        Log.d(TAG, "onBannerClick: ");

                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                        Log.d(TAG, "onBannerFailedToLoad: "+ errorInfo.errorMessage);

                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerAdView) {
                        Log.d(TAG, "onBannerLeftApplication: ");

                    }
                });
                bannerView.load();
            } else {
                // Drops the held banner and empties the container, then recurses; bannerView is
                // now null, so the recursion takes the first branch and goes only one level deep.
                bannerView = null;
                if (bannerContainer.getChildCount()>0)
                    bannerContainer.removeAllViews();

                showBannerAdPre(activity,bannerContainer);
            }
        }

        public void showBannerAd(Activity activity, LinearLayout bannerAdView) {
            showBannerAdPre( activity, bannerAdView);
        }
    }
