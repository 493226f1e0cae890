/*
 * Main menu screen: each click handler opens one screen, and when an interstitial ad is loaded it
 * shows the ad first about one time in twenty. In that case the destination Intent is stored in
 * afterAdclosed, and the ad listener starts it once the ad is closed. The listener then loads a
 * fresh ad, so later clicks can show one again. If no ad is loaded, the click always goes straight
 * to its screen.
 */
package com.solralin.mawazine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class MainActivity extends ActionBarActivity {
	/**
	 * Shared by all six handlers; nextFloat returns a value in [0,1).
	 */
	Random r=new Random();
	InterstitialAd mInterstitialAd;
	/**
	 * Set only just before show(), so onAdClosed starts the screen the user asked for.
	 */
	Intent afterAdclosed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		 // Create the interstitial
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
	    
	    // An interstitial is shown only once, so closing it both opens the stored screen and loads
	    // a new ad.
	    mInterstitialAd.setAdListener(new AdListener() {
	            @Override
	            public void onAdClosed() {
	                startActivity(afterAdclosed);
	                requestNewInterstitial();
	            }
	        });
	    
	    // The first ad is loaded at creation, so it may be ready by the first click.
	    requestNewInterstitial();
	    
	}


	 /**
	  * Called at creation and after each closed ad, always replacing the content of the same
	  * InterstitialAd.
	  */
	 private void requestNewInterstitial() {
	        AdRequest adRequest = new AdRequest.Builder()
	                .addTestDevice("YOUR_TEST_DEVICE_ID")
	                .build();

	        mInterstitialAd.loadAd(adRequest);
	    }
	
	public void toolView(View v){
		// Example: if an ad is loaded and chance is 0.03, the second branch shows the ad and tool
		// opens after it closes. With 0.5 the first branch opens tool directly.
		float chance=r.nextFloat();
     	Log.d("Random","Value >> "+chance);
      	if(mInterstitialAd.isLoaded()&&chance>0.05){
       		startActivity(new Intent(getApplicationContext(),tool.class));
       		return;
       	}
       	if(mInterstitialAd.isLoaded()&&chance<=0.05){
       		afterAdclosed=new Intent(getApplicationContext(),tool.class);
       		mInterstitialAd.show();
       		return;
       	}
      	// Reached only when no ad is loaded, whatever chance is.
      	startActivity(new Intent(getApplicationContext(),tool.class));
 	
	}
	
	public void mesahaView(View v){
		// Same rule as toolView, leading to the mesaha screen.
		float chance=r.nextFloat();
     	if(mInterstitialAd.isLoaded()&&chance>0.05){
       		startActivity(new Intent(getApplicationContext(),mesaha.class));
       		return;
       	}
       	if(mInterstitialAd.isLoaded()&&chance<=0.05){
       		afterAdclosed=new Intent(getApplicationContext(),mesaha.class);
       		mInterstitialAd.show();
       		return;
       	}
      	startActivity(new Intent(getApplicationContext(),mesaha.class));
 	
	}
	
	public void ktlaView(View v){
		// Same rule, leading to the ktla screen.
		float chance=r.nextFloat();
     	if(mInterstitialAd.isLoaded()&&chance>0.05){
       		startActivity(new Intent(getApplicationContext(),ktla.class));
       		return;
       	}
       	if(mInterstitialAd.isLoaded()&&chance<=0.05){
       		afterAdclosed=new Intent(getApplicationContext(),ktla.class);
       		mInterstitialAd.show();
       		return;
       	}
      	startActivity(new Intent(getApplicationContext(),ktla.class));
 	
	}
	
	public void hgmView(View v){
		// Same rule, leading to the hgm screen.
		float chance=r.nextFloat();
     	if(mInterstitialAd.isLoaded()&&chance>0.05){
       		startActivity(new Intent(getApplicationContext(),hgm.class));
       		return;
       	}
       	if(mInterstitialAd.isLoaded()&&chance<=0.05){
       		afterAdclosed=new Intent(getApplicationContext(),hgm.class);
       		mInterstitialAd.show();
       		return;
       	}
      	startActivity(new Intent(getApplicationContext(),hgm.class));
 	
	}
	
	public void hraraView(View v){
		// Same rule, leading to the hrara screen.
		float chance=r.nextFloat();
     	if(mInterstitialAd.isLoaded()&&chance>0.05){
       		startActivity(new Intent(getApplicationContext(),hrara.class));
       		return;
       	}
       	if(mInterstitialAd.isLoaded()&&chance<=0.05){
       		afterAdclosed=new Intent(getApplicationContext(),hrara.class);
       		mInterstitialAd.show();
       		return;
       	}
      	startActivity(new Intent(getApplicationContext(),hrara.class));
 	
	}
	
	public void foodView(View v){
		// Same rule, leading to the food screen.
		float chance=r.nextFloat();
     	if(mInterstitialAd.isLoaded()&&chance>0.05){
       		startActivity(new Intent(getApplicationContext(),food.class));
       		return;
       	}
       	if(mInterstitialAd.isLoaded()&&chance<=0.05){
       		afterAdclosed=new Intent(getApplicationContext(),food.class);
       		mInterstitialAd.show();
       		return;
       	}
      	startActivity(new Intent(getApplicationContext(),food.class));
 	
	}

}
