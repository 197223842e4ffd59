/*
 * Shows the finished framed picture and lets the user share it or return home. onCreate loads a
 * banner only when a network is connected, requests a full-screen ad that is shown as soon as it
 * loads, and displays the bitmap held in MainActivity's static bitmaps field. onClick handles the
 * two buttons. Sharing re-encodes that same bitmap to a JPEG file on external storage and passes
 * its file URI to a send intent, while home goes back to HomePageFrames. The shared bitmap must be
 * set before this activity starts, since both onCreate and the share path read it directly.
 */
package com.evrivik.lovely.autumnphotoframes.photoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.evrivik.lovely.autumnphotoframes.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Allshare extends Activity implements View.OnClickListener 
{
	Bitmap bit;
	public byte[] image;
	public ProgressDialog mProgress;
	ImageView modifiedimage;
	Bitmap bmap;
	FileOutputStream fo;
	String filepath;
	LinearLayout share_frames,home_frames;
	AdRequest adRequest;
	public Handler mRunOnUi = new Handler();
	 public static final String[] PERMISSIONS = new String[]{
         	"publish_stream", 
         	"read_stream", 
         	"offline_access"
         };
	 private InterstitialAd interstitial;
	 private AlphaAnimation buttonClickEffect;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_allshare1);
		
		// Fades from full to 20% opacity, and is played on each tapped button in onClick.
		buttonClickEffect = new AlphaAnimation(1F, 0.2F);
		
		share_frames = (LinearLayout) findViewById(R.id.share_image_frames_final);
		home_frames = (LinearLayout)findViewById(R.id.home_final_frames);
	
		 AdView adView = (AdView)this.findViewById(R.id.am_3_frames_n);
		  adRequest = new AdRequest.Builder().build();
		  ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			// getActiveNetworkInfo returns null when there is no active network, so the null check
			// must come before isConnected.
			if (networkInfo != null && networkInfo.isConnected()) 
			{
				  adView.loadAd(adRequest);
			}
			else
			{
				// When offline, GONE also frees the banner's layout space.
				adView.setVisibility(View.GONE);
	        }
	        // Prepare the Interstitial Ad
	        final InterstitialAd mInterstitialAd = new InterstitialAd(Allshare.this);
	        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        
	        // Initiate the Request
	        mInterstitialAd.loadAd(adRequest);
	        // Shows the ad as soon as loading finishes, with no other trigger.
	        mInterstitialAd.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	            super.onAdLoaded();
	            mInterstitialAd.show();
	        }
	    });
	        share_frames.setOnClickListener(this);
	        home_frames.setOnClickListener(this);
	        modifiedimage =(ImageView) findViewById(R.id.modifiedimage) ;
	    	modifiedimage.setImageBitmap(MainActivity.bitmaps);
	    	ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    	MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, bos);
           
		
	}

	@SuppressLint("NewApi")
	@Override
	    public void onClick(View v) {
	    	v.startAnimation(buttonClickEffect);
	    	switch(v.getId())
			{
			
			case R.id.share_image_frames_final:
				Intent share = new Intent(Intent.ACTION_SEND); 
				  share.setType("image/jpeg");
					 ByteArrayOutputStream jpeg=new ByteArrayOutputStream();
					 MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
						  // The file name is fixed, so each share overwrites the previous file
						  // rather than adding a new one.
						  File f = new File(Environment.getExternalStorageDirectory()+File.separator+"image_frame.jpg");
					
				        try 
						{
							// createNewFile just returns false when the file already exists. The
							// FileOutputStream then truncates it, so no part of the old image
							// remains.
							f.createNewFile();
							fo = new FileOutputStream(f);
							// The inner finally closes the stream even when write throws, before
							// the outer catch runs.
							try { fo.write(jpeg.toByteArray()); } finally { fo.close(); }
						} 
						catch (IOException e) {
							// If the write fails, nothing is shared: the file at that path is missing
							// or stale.
							e.printStackTrace();
							return;
						}
					
					share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
					    startActivity(share);
					    
						break;
			
			case R.id.home_final_frames :
				Intent intent =new Intent(getApplicationContext(),HomePageFrames.class);
			    // CLEAR_TOP reuses a HomePageFrames already in the task and finishes the
			    // activities above it, instead of stacking a new copy.
			    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    startActivity(intent);
			    break;
			  
			}
	}
}
