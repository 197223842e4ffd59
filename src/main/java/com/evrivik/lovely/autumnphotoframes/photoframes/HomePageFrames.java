package com.evrivik.lovely.autumnphotoframes.photoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evrivik.lovely.autumnphotoframes.R;

public class HomePageFrames extends Activity
{
	TextView head_main_s,t1_hf,rate_app,t3_hf,t4_hf,t5_hf,share_app;
	LinearLayout select,recomm_apps;
    Typeface typeface;
    AdRequest adRequest;
    LinearLayout app3_balloonframes_rfa,app2_nightvisioncamera_rfa,app1_namewallpaper_rfa;
    Animation zoomin;
    private AlphaAnimation buttonClickEffect;
@Override
     protected void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.home_pg_frames);
			// Fades a tapped view from full to 20% opacity. It is reused by the four main buttons
			// but not by the three tiles.
			buttonClickEffect = new AlphaAnimation(1F, 0.2F);
			
			select =(LinearLayout) findViewById(R.id.next_pg_id);
			
			rate_app=(TextView) findViewById(R.id.rate_app_id);
			share_app=(TextView) findViewById(R.id.share_app_id);
			recomm_apps= (LinearLayout) findViewById(R.id.btn_recom_id);
			app1_namewallpaper_rfa = (LinearLayout) findViewById(R.id.layot_s1);
			app2_nightvisioncamera_rfa  = (LinearLayout) findViewById(R.id.layot_s2);
			app3_balloonframes_rfa = (LinearLayout) findViewById(R.id.layot_s3);
			zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
			
			
			// One Animation object is attached to all three tiles, so they share its timing and
			// run together.
			app1_namewallpaper_rfa.setAnimation(zoomin);
			app2_nightvisioncamera_rfa.setAnimation(zoomin);
			app3_balloonframes_rfa.setAnimation(zoomin);
			
			
		
			AdView adView= (AdView) this.findViewById(R.id.am_1_myname);
	      adRequest=new AdRequest.Builder().build();
	        // Request for Ads
	    		adView.loadAd(adRequest);
			select.setOnClickListener(new View.OnClickListener() { 
				@Override
				public void onClick(View v) 
			    
					{
					v.startAnimation(buttonClickEffect);
					
					Intent in =new Intent(getApplicationContext(),MiddleAct.class);
					startActivity(in);
				}
			}); 
			
			
			
		
			rate_app.setOnClickListener(new View.OnClickListener() { 
			
				public void onClick(View v) 
			    
					{
					v.startAnimation(buttonClickEffect);
					// getPackageName makes the link point at this app's own store listing,
					// whatever package it is built under.
					Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName()));
			        startActivity(intent);
				}
			}); 
			
		
			share_app.setOnClickListener(new View.OnClickListener() { 
				
				public void onClick(View v) 
			    
					{
					v.startAnimation(buttonClickEffect);
					Intent share= new Intent(android.content.Intent.ACTION_SEND); 
					// A text MIME type makes text-sharing targets appear in the chooser. The title
					// and text extras carry the app name and the store link.
					share.setType("text/*");
					share.putExtra(android.content.Intent.EXTRA_TITLE, "Autumn Photo Frames");
					share.putExtra(android.content.Intent.EXTRA_TEXT, "Autumn Photo Frames\n"
									+"https://play.google.com/store/apps/details?id="+getPackageName());
					// createChooser shows the picker every time rather than letting a saved
					// default handler take over.
					startActivity(Intent.createChooser(share, "share"));  
					
					
				}
				
			});
			
			recomm_apps.setOnClickListener(new View.OnClickListener() { 
				public void onClick(View v) 
			    
					{
					v.startAnimation(buttonClickEffect);
					Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
			        startActivity(intent);
				}
			}); 
			
			
			
			  app1_namewallpaper_rfa.setOnClickListener(new  View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.evrivik.namelivewallpaper"));
					    startActivity(intent);
						
					}
				});
			
			  app2_nightvisioncamera_rfa .setOnClickListener(new  View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrivik.nightvisioncamera.fun"));
					   	 startActivity(intent);
						
					}
				});
			  
			  app3_balloonframes_rfa .setOnClickListener(new  View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrivik.air.balloonphotoframes"));
					   	 startActivity(intent);
						
					}
				});
			  
	}
@Override
public void onBackPressed() 
{
	// Opens RecommendedAppsActivity first, then finishes this screen so that back does not return
	// to it.
	startActivity(new Intent(getApplicationContext(),RecommendedAppsActivity.class));
	HomePageFrames.this.finish();
	
         super.onBackPressed();
    }
}
