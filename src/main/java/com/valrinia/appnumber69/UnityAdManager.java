/*
 * Provides one shared object for Unity Ads work: it starts the SDK and loads 320 by 50 banners
 * into given containers. It keeps the latest banner so that each new request replaces it. Callers
 * obtain the object through Instance, then call unityAdInitialize with an activity and
 * showBannerAd for each container, so all callers share the same banner state.
 */
package com.valrinia.appnumber69;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityAdManager {


    /**
     * Created on the first Instance call and returned on every later call.
     */
    private static UnityAdManager instance = null;
    private static String TAG = "UnityTest";
    private BannerView bannerView;
    /**
     * Starts as true and is only read through isBannerLoad; nothing in this class assigns it
     * afterwards.
     */
    public boolean bannerLoad = true;
    private String BannerId = "Banner_Android";

    private UnityAdManager() {
    }

    public static UnityAdManager Instance() {
        if (instance == null) {
            instance = new UnityAdManager();
        }
        return instance;
    }


    public void unityAdInitialize(Activity activity) {
        // The outcome is only logged, so callers get no signal of success or failure.
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Log.d(TAG, "onInitializationComplete: ");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                Log.d(TAG, "onInitializationFailed: " + s);
            }
        });
    }


    public void showBannerAdPre(final Activity activity, final LinearLayout bannerContainer) {
        Log.d(TAG, "showBannerAd: outside");
        // A null banner means none is held: build one and load it, and the listener adds it to the
        // container after removing any existing children.
        if (bannerView == null) {
            Log.d(TAG, "showBannerAd: banner is null");
            bannerView = new BannerView(activity, BannerId, new UnityBannerSize(320, 50));
            bannerView.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerAdView) {
                    Log.d(TAG, "onBannerLoaded: ");
                    if (bannerContainer.getChildCount() <= 0) {
                        bannerContainer.addView(bannerAdView);
                    } else {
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
                    Log.d(TAG, "onBannerFailedToLoad: " + errorInfo.errorMessage);
                }

                @Override
                public void onBannerLeftApplication(BannerView bannerAdView) {
                    Log.d(TAG, "onBannerLeftApplication: ");
                }
            });
            bannerView.load();
        } else {
            // When a banner is already held, forget it, empty the container and recurse; the
            // recursion reaches the null branch and loads a fresh banner.
            bannerView = null;
            if (bannerContainer.getChildCount() > 0)
                bannerContainer.removeAllViews();

            showBannerAdPre(activity, bannerContainer);
        }
    }

    /**
     * Forwards its arguments unchanged to showBannerAdPre.
     */
    public void showBannerAd(Activity activity, LinearLayout bannerAdView) {
        showBannerAdPre(activity, bannerAdView);
    }

    public boolean isBannerLoad() {
        return bannerLoad;
    }


}
