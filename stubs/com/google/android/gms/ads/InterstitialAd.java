// Stand-in for AdMob's interstitial ad, which is not served here: prints the ad it would show.
package com.google.android.gms.ads;

public class InterstitialAd
{
	public static void show(String adUnitId)
	{
		System.out.println("AdMob interstitial: " + adUnitId);
	}
}
