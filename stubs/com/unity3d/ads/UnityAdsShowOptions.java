/* Stand-in for the Unity Ads SDK: show options; the app sets none. */
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
