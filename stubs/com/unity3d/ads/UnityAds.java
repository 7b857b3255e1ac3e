/*
 * Stand-in for the Unity Ads SDK, which can't be reached here. It keeps real state: initialize
 * marks the SDK initialized, load readies a placement once initialized, show consumes a ready one.
 * Every answer comes on the main thread after a short delay, as over a network. No ad is fetched
 * or drawn.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {

    /** How long each answer takes, in milliseconds. */
    public static final long DELAY = 100;

    private static boolean initialized;
    private static final Set<String> ready = new HashSet<>();

    /**
     * Each enum holds only the values this stub raises; the SDK's enums list more.
     */
    public enum UnityAdsInitializationError {}

    public enum UnityAdsLoadError { NOT_INITIALIZED }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private UnityAds() {
    }

    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, DELAY);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * context, gameId and testMode are ignored and initialization always succeeds, unlike the SDK,
     * which can call onInitializationFailed.
     */
    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        initialized = true;
        later(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        later(() -> {
            if (initialized) {
                ready.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NOT_INITIALIZED, "not initialized");
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        if (ready.remove(placementId)) {
            later(() -> {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            });
        } else {
            later(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, placementId + " is not loaded"));
        }
    }
}
