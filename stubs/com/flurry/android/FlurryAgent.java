// Stand-in for Flurry analytics, out of reach here: prints the session it would start.
package com.flurry.android;

public class FlurryAgent
{
	public static void onStartSession(String apiKey)
	{
		System.out.println("Flurry session: " + apiKey);
	}
}
