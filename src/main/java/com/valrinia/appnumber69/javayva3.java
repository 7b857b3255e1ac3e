/*
 * Shows a fixed sequence of text-and-image pages one at a time and lets the user move forward only
 * after an interstitial ad has been loaded and then shown or has failed to show. Each page render
 * disables the Collect button and requests a new ad, and the load callback turns the button back
 * on. Pressing it opens a blocking loading dialog, and a runnable posted 250 ms later either shows
 * the ad or re-renders the current page. The show callbacks move current_page forward, close the
 * dialog and either render the next page or leave for Javayva2 once every page has been passed.
 */
package com.valrinia.appnumber69;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The UI fields, the page list, the page index, the ad-ready flag and the dialog are shared
 * between the click handlers, the delayed runnables and the Unity Ads callbacks, all of which read
 * and write them without any other coordination.
 */
public class javayva3 extends AppCompatActivity {
    private final static String TAG = "MainActivity3";
    private TextView bottom_text, text;
    private ImageView image, skipbtn;
    /**
     * Filled once by loadData in onCreate; with the entries added there it holds 92 pages, and
     * current_page must stay below data.size() whenever loadPage reads it.
     */
    private List<Page> data;
    /**
     * Index into data, advanced only in the ad show callbacks; reaching data.size() ends the
     * activity instead of rendering.
     */
    private int current_page = 0;
    /**
     * Created on the thread that builds the activity, so runnables posted to it run on that
     * thread's looper, which makes it safe for them to touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Placement id passed to both UnityAds.load and UnityAds.show, so both calls refer to the same
     * interstitial.
     */
    private String InterstitialId="Interstitial_Android";
    /**
     * Set to true by a successful load and set to false only by a failed load; directnext reads it
     * to choose between showing the ad and re-rendering the page.
     */
    private boolean isAdLoaded = false;
    Button skip;
    /**
     * Replaced on every showLoadingDialogue call; the show callbacks and directnext cancel
     * whichever instance is current.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up below, or the matching findViewById returns
        // null and the later calls on it throw.
        setContentView (R.layout.mery3threea);

        getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Hides the navigation bar in sticky immersive mode; the same flags are set again after
        // the page, ad and dialog steps so the bars stay hidden.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);


        bottom_text = findViewById (R.id.bottom_text);
        text = findViewById (R.id.text);
        image = findViewById (R.id.image);
        skipbtn = findViewById (R.id.skipbtn);
        // data must exist before loadData runs, because loadData begins by clearing it.
        data =new ArrayList<> ();
       skip =findViewById (R.id.skip);

        // loadData must run before loadPage, since loadPage indexes data at current_page.
        loadData();

        findViewById (R.id.back).setOnClickListener (view -> {

            finish ();
        });

        // Collect button; it only takes clicks once an ad has loaded, because loadPage disables it
        // and the load callback enables it again.
        skip.setOnClickListener (view -> {

            directnext ();
        });
        // Renders page 0 and starts the first ad load.
        loadPage ();

        findViewById (R.id.rate).setOnClickListener (view -> {

            ratetheapp ();
        });

        // Schedules a fresh ad load 5 s later on a new Handler rather than the field handler, so
        // directnext's removeCallbacksAndMessages does not cancel it.
        skipbtn.setOnClickListener (view -> {

            // Load the ad 5 s later
            new Handler().postDelayed(this::loadAd, 5000);
        });


        findViewById (R.id.logout2).setOnClickListener (view -> {
            Intent homeIntent = new Intent (Intent.ACTION_MAIN);
            homeIntent.addCategory (Intent.CATEGORY_HOME);
            // Starts the launcher home screen and then finishes this activity, leaving the app's
            // task in the background rather than ending it.
            homeIntent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity (homeIntent);
            finish ();
        });

    }

    /**
     * Opens the store listing for this package, first through the market scheme and then through
     * the web listing if nothing handles that scheme.
     */
    private void ratetheapp() {
        try {
            startActivity (new Intent (Intent.ACTION_VIEW, Uri.parse ("market://details?id=" + getPackageName ())));
        } catch (ActivityNotFoundException e) {
            // This second startActivity is not wrapped, so it still throws
            // ActivityNotFoundException if no app can open an http link either.
            startActivity (new Intent (Intent.ACTION_VIEW, Uri.parse ("http://play.google.com/store/apps/details?id=" + getPackageName ())));

        }
    }

    /**
     * Starts an interstitial load and re-applies the immersive flags, since this is also run from
     * delayed runnables after other windows may have shown the bars.
     */
    public void loadAd(){
        loadInterstitialAd ();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public void showLoadingDialogue()
    {
        // The dialog uses its own full-screen theme and window, so its immersive flags at the end
        // have to be set on that window's decor view separately.
        dialog = new Dialog (this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView (R.layout.mery5fivea);
        // Not cancelable, so the back key cannot close it; only the dialog.cancel() calls in
        // directnext and the show callbacks remove it.
        dialog.setCancelable (false);
        dialog.show ();
        dialog.getWindow ().getDecorView ().setSystemUiVisibility (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    /**
     * Handles a Collect press: it needs a network connection, blocks the screen with the loading
     * dialog, and 250 ms later either shows the ad or re-renders the current page.
     */
    private void directnext() {

        // With no active network, checkNetworkConnectionStatus has already started javayva6, so no
        // dialog is opened and the page stays where it is.
        if (!checkNetworkConnectionStatus ())
            return;
        showLoadingDialogue();

        final Runnable runnable =  () -> {
            // When an ad is ready, showInterstial's callbacks move the page forward and cancel the
            // dialog.
            if (isAdLoaded) {
                showInterstial (this);

            } else {
                // The page index is not changed here, so the same page is drawn again; loadPage
                // also disables the button and starts a new ad load.
                loadPage ();
                dialog.cancel();
                Log.d(TAG, "The rewarded ad wasn't ready yet.");
            }
        };
        handler.removeCallbacks(runnable);
        // Clears everything pending on the field handler, including a 5 s reload retry posted by
        // onUnityAdsFailedToLoad, before the new runnable is posted.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, 250);

    }


    /**
     * Resets the page list to its fixed contents and rewinds to page 0; each Page takes a text, a
     * drawable resource and a second text that loadPage shows through getText, getImage and
     * getBottom_text.
     */
    public void loadData(){

        data.clear();
        current_page = 0;

        // One intro page followed by 41 counter pages labelled 0 through 40 of 40, so the first 42
        // entries use the same background.
        data.add(new Page("DO FOLLOWING TASK TO UNLOCK IT!",R.drawable.bg1onee,""));
        data.add(new Page("Collect 40 POINTS            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"1/40 POINTS"));
        data.add(new Page("Collect 40 POINTS            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"2/40 POINTS"));
        data.add(new Page("Collect 40 POINTS            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"3/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"4/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"5/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"6/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"7/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"8/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"9/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"10/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"11/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"12/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"13/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"14/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"15/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"16/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"17/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"18/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"19/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"20/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"21/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"22/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"23/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"24/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"25/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"26/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"27/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"28/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"29/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"30/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"31/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"32/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"33/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"34/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"35/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"36/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"37/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"38/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"39/40 POINTS"));
        data.add(new Page("Collect 40 POINTS to S-T-A-R-T            AFTER CLICKING COLLECT AN AD WILL APPEAR",R.drawable.bg1onee,"40/40 POINTS"));

        // Single transition page with its own background, then 42 identical PROGRESSING pages
        // follow.
        data.add(new Page("LAST TASK TO UNLOCK IT",R.drawable.bg4fourr,"CLICK COLLECT"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));
        data.add(new Page("I.N.S.T.A.L.L APP FROM NEXT VIDEO TO UNLOCK             CLICK COLLECT",R.drawable.bg2twoe,"PROGRESSING"));

        // Final 8 pages, which have an empty second text; after the last of these, at index 91,
        // the next advance makes current_page equal 92 and leaves the activity.
        data.add(new Page("WAhyaaaaa lmaaaaliiik de5920d to name a few.",R.drawable.bg4fourr,""));
        data.add(new Page("These Raah Khaaaamssa   roock haaaaaaaaaaaaaard 590 zddgh new yoorkompanying video games, soundtracks have changed dramatically and have become an important part of the storytelling process.",R.drawable.bg4fourr,""));
        data.add(new Page("Music is a dd DEZDdsbaaaa3ee thddez0ndustry.",R.drawable.bg4fourr,""));
        data.add(new Page("The na teeee IUt's  m aaal 3amaa faaaeeesh katfeereeed jde 5620 e d560d jerjom d jkolkd happen.",R.drawable.bg4fourr,""));
        data.add(new Page("Supresssliint dz5630cdzkoj sjhhodzeeeet bieeen pluus queee caaa 59600de try.",R.drawable.bg4fourr,""));
        data.add(new Page("Dabaaaa niveau taahuma bed seeb3aaa osstiiin yaaaa hadaad 5630dd960 ezdlayer.",R.drawable.bg4fourr,""));
        data.add(new Page("In recent oWaaa k waa voda  vi toounrrrneeer daaans le viiide 59600dea oubeli aat 45690reating soundtracks that have a terrifying eeriness and an atmosphere that keeps you on the edge of your seat.",R.drawable.bg4fourr,""));
        data.add(new Page("FAAAAMd 3fe wids Dead Space alrf avoiiiid theeeem ! d5z60 mposers.",R.drawable.bg4fourr,""));

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);



    }

    @SuppressLint("SetTextI18n")
    private void loadPage(){
        // The boolean result is ignored here, so without a network javayva6 is started but the
        // page is still drawn and an ad load is still requested.
        checkNetworkConnectionStatus ();
        skip.setBackgroundColor(0xFFB8ABAB);
        // Disabling the button until onUnityAdsAdLoaded re-enables it keeps directnext from being
        // reached while no ad has loaded for this page.
        skip.setEnabled(false);
        skip.setText ("LOADING");
        // Every page render requests a new interstitial, so each page needs its own successful
        // load before Collect can be pressed.
        loadAd();
        // Throws IndexOutOfBoundsException if current_page is not below data.size(); the show
        // callbacks check for the end before calling this.
        bottom_text.setText(data.get(current_page).getBottom_text());
        text.setText(data.get(current_page).getText());
        // A drawable id of 0 means the page has no image, so the view is hidden with GONE and the
        // text takes up its space.
        if(data.get(current_page).getImage() != 0){
            image.setVisibility(View.VISIBLE);
            image.setImageResource(data.get(current_page).getImage());
        }else image.setVisibility(View.GONE);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Returns true only when there is an active network and it reports connected; in every other
     * case it starts javayva6 and returns false.
     */
    private boolean checkNetworkConnectionStatus() {
        // getActiveNetworkInfo returns null when no network is active, which the check below
        // treats the same as a network that is not connected.
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService (CONNECTIVITY_SERVICE)).getActiveNetworkInfo ();
        if (activeNetwork == null || !activeNetwork.isConnected ()) {
            startActivity (new Intent (getApplicationContext (), javayva6.class));
            return false;
        }
        return true;
    }

    /**
     * Requests the interstitial from Unity Ads; the outcome arrives only through the listener,
     * which updates isAdLoaded and the Collect button.
     */
    public void loadInterstitialAd() {
        Log.d(TAG, "loadInterstitialAd: in unity");

        UnityAds.load(InterstitialId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                Log.d(TAG, "onUnityAdsAdLoaded: inter" +placementId);
                // Marks the ad as ready and re-enables Collect with its ad label, undoing the
                // LOADING state set by loadPage.
                isAdLoaded=true;
                skip.setBackgroundColor(Color.WHITE);
                skip.setEnabled(true);
                skip.setText ("COLLECT [ AD ]");
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.d(TAG, "onUnityAdsFailedToLoad: inter "+placementId);
                isAdLoaded= false;
                Log.e("AD",error.toString());
                // Skips the retry once the activity is destroyed, so no further loads are
                // scheduled after it closes.
                if (!isDestroyed ())
                    handler.postDelayed (javayva3.this::loadAd, 5000);

            }
        });
    }

    /**
     * Shows the loaded interstitial on the given activity; both a failure and any completion move
     * forward one page, so a Collect press always advances once it reaches this method.
     */
    public void  showInterstial(Activity activity)
    {

        UnityAds.show(activity, InterstitialId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Log.d(TAG, "onUnityAdsShowFailure: inter "+message);
                // A failed show advances the page just like a completed one, after showing a short
                // toast.
                current_page++;
                Log.d(TAG, "onUnityAdsShowFailure: ");
                Toast.makeText (javayva3.this, "failed", Toast.LENGTH_SHORT).show();
                // Same end check as in onUnityAdsShowComplete: reaching data.size() opens Javayva2
                // and finishes, otherwise the next page is drawn.
                if(current_page == data.size ()) {
                    startActivity (new Intent (getApplicationContext(), Javayva2.class));
                    dialog.cancel();
                    finish ();
                }else {
                    loadPage();
                    dialog.cancel();
                }
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            // Runs whatever the completion state is, so a skipped ad advances the page just as a
            // fully watched one does.
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                current_page++;
                // Example: on the last page, index 91, the increment gives 92, which equals
                // data.size(), so Javayva2 opens, the dialog is cancelled and this activity
                // finishes instead of indexing past the list.
                if(current_page == data.size ()) {
                    startActivity (new Intent (getApplicationContext(), Javayva2.class));
                    dialog.cancel();
                    finish ();
                }else {
                    loadPage();
                    dialog.cancel();
                }

            }
        });
    }

}
