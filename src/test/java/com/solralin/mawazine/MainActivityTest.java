/*
 * Robolectric tests of the launcher menu. The launcher intent must resolve to MainActivity, and
 * each of the six buttons in the content view's first child must start its converter screen. start
 * replaces a.r with a Random whose nextFloat always returns the given chance, which fixes the ad
 * branch for each case. Ads come from the stub InterstitialAd, whose show() closes the ad at once.
 */
package com.solralin.mawazine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final Intent LAUNCHER=new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
			.setPackage("com.solralin.mawazine");

	/**
	 * r is swapped after setup(), so only calls made after start returns, such as the clicks, see
	 * the fixed chance.
	 */
	MainActivity start(final float chance){
		MainActivity a=Robolectric.buildActivity(MainActivity.class, LAUNCHER).setup().get();
		a.r=new Random(){
			@Override
			public float nextFloat(){
				return chance;
			}
		};
		return a;
	}

	/** Clicks the menu's button i and returns the class name of the screen it started. */
	String click(MainActivity a, int i){
		ViewGroup menu=(ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(menu.getChildAt(i).performClick());
		// getNextStartedActivity takes the oldest unread started intent, so each click's screen is
		// read once.
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherStartsTheMenuAndEachButtonOpensItsScreen(){
		MainActivity a=start(0.5f);
		assertEquals(MainActivity.class.getName(), a.getPackageManager().resolveActivity(LAUNCHER, 0).activityInfo.name);
		Class<?>[] screens={tool.class, mesaha.class, ktla.class, hgm.class, hrara.class, food.class};
		for(int i=0;i<screens.length;i++)
			assertEquals(screens[i].getName(), click(a, i));
	}

	@Test
	public void aLoadedAdIsShownFirstOnAChanceOfAtMostFivePercent(){
		MainActivity a=start(0.03f);
		assertEquals(mesaha.class.getName(), click(a, 1));
		// it opened through onAdClosed, which loaded the next ad
		assertEquals(mesaha.class.getName(), a.afterAdclosed.getComponent().getClassName());
		assertTrue(a.mInterstitialAd.isLoaded());

		a=start(0.4f);
		assertEquals(hrara.class.getName(), click(a, 4));
		assertNull(a.afterAdclosed);

		// with no ad loaded, the screen opens at once whatever the chance
		a=start(0.01f);
		// A new InterstitialAd never had loadAd called, so isLoaded is false in the stub.
		a.mInterstitialAd=new InterstitialAd(a);
		assertEquals(food.class.getName(), click(a, 5));
		assertNull(a.afterAdclosed);
	}
}
