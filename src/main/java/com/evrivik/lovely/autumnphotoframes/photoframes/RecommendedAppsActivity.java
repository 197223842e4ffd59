package com.evrivik.lovely.autumnphotoframes.photoframes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.evrivik.lovely.autumnphotoframes.R;

/**
 * Shown when home is left with Back: the three apps of the home tiles, each opening its store
 * page.
 */
public class RecommendedAppsActivity extends Activity implements View.OnClickListener
{
	private AlphaAnimation buttonClickEffect;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommended_apps);
		buttonClickEffect = new AlphaAnimation(1F, 0.2F);
		findViewById(R.id.layot_s1).setOnClickListener(this);
		findViewById(R.id.layot_s2).setOnClickListener(this);
		findViewById(R.id.layot_s3).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) 
	{
		v.startAnimation(buttonClickEffect);
		String app;
		// An id other than the first two falls to the default. A tile added later without its own
		// case would open the third app.
		switch(v.getId())
		{
		case R.id.layot_s1:
			app = "com.evrivik.namelivewallpaper";
			break;
		case R.id.layot_s2:
			app = "com.evrivik.nightvisioncamera.fun";
			break;
		default:
			app = "com.evrivik.air.balloonphotoframes";
		}
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
	}
}
