/*
 * Screens pass data through static fields: onCreate reads MiddleAct.image, and each Save click
 * leaves a fresh render in the static bitmaps for Allshare to read. So MiddleAct must have set its
 * image before this activity starts, and Allshare has something to show only after a Save click.
 */
package com.evrivik.lovely.autumnphotoframes.photoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrivik.lovely.autumnphotoframes.R;

/**
 * Shows the photo chosen in MiddleAct inside a frame. Save draws the framed photo into bitmaps
 * and opens Allshare.
 */
public class MainActivity extends Activity
{
	/**
	 * Replaced on every Save click and null until the first one. The previous bitmap is dropped
	 * and is not recycled here.
	 */
	public static Bitmap bitmaps;
	FrameLayout frame;
	ImageView photo;
	TextView save;
	private AlphaAnimation buttonClickEffect;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		buttonClickEffect = new AlphaAnimation(1F, 0.2F);
		
		frame = (FrameLayout) findViewById(R.id.frame);
		photo = (ImageView) findViewById(R.id.photo);
		save = (TextView) findViewById(R.id.save);
		photo.setImageDrawable(MiddleAct.image.getDrawable());
		
		save.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) 
			{
				v.startAnimation(buttonClickEffect);
				// The frame and the photo inside it are drawn at the size they have on screen.
				bitmaps = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
				// Drawing the frame layout into the Canvas renders the layout with the photo
				// inside it. Allshare is started only after this render, so the render is done
				// before Allshare starts. A frame not yet laid out has width or height 0, and
				// createBitmap throws for a size of 0.
				frame.draw(new Canvas(bitmaps));
				startActivity(new Intent(getApplicationContext(), Allshare.class));
			}
		});
	}
}
