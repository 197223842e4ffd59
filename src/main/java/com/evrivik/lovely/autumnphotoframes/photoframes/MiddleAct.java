/*
 * Lets the user choose the picture source, gallery or camera, then hands over to MainActivity. A
 * click starts either a gallery pick with request code 1 or, once the camera permission is held,
 * an image capture with code 1888. If the permission is missing, it is requested first and
 * onRequestPermissionsResult starts the capture when it is granted. onActivityResult matches the
 * request code, puts the picture into the hidden static image view and starts MainActivity. The
 * typeface and banner setup in onCreate are independent of this flow.
 */
package com.evrivik.lovely.autumnphotoframes.photoframes;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evrivik.lovely.autumnphotoframes.R;

public class MiddleAct extends Activity implements View.OnClickListener
{
	
	/**
	 * Request code for the capture intent. Gallery picks use the literal 1, and onActivityResult
	 * tells the two apart by these values.
	 */
	private static final int CAMERA_REQUEST = 1888;
	LinearLayout gallery_suit,camera_suit;
    /**
     * Static, so it holds the view from the latest onCreate and can be read as MiddleAct.image
     * without an instance.
     */
    public static ImageView image;
    TextView select_text,gall_text,cam_text;
    Bitmap bmp;
    Typeface typeface;   
    AdRequest adRequest;
    int CAMERA_PERMISSION_REQUEST = 1;
    private AlphaAnimation buttonClickEffect;
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.middleactivity);
		buttonClickEffect = new AlphaAnimation(1F, 0.2F);
		select_text = (TextView) findViewById(R.id.headd_select_text_camgal_id); 
	    gall_text = (TextView) findViewById(R.id.text_gall_id);
	    cam_text = (TextView) findViewById(R.id.text_cam_id);
	    AdView adView = (AdView) this.findViewById(R.id.am_3_suits);
	    adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    typeface = Typeface.createFromAsset(getAssets(), "fonts/DroidSerif-BoldItalic.ttf");
	    select_text.setTypeface(typeface);
	    gall_text.setTypeface(typeface);
	    cam_text.setTypeface(typeface);
   	    gallery_suit = (LinearLayout) findViewById(R.id.suit_gal_id);
	    camera_suit = (LinearLayout) findViewById(R.id.suit_cam_id);
	   	// The view is filled in onActivityResult even though it stays hidden.
	   	image = (ImageView) findViewById(R.id.image);
	   	// INVISIBLE hides the view but keeps its layout space.
	   	image.setVisibility(View.INVISIBLE);
	 	camera_suit.setOnClickListener(this);
	 	gallery_suit.setOnClickListener(this);
	 
	 }
    
    @Override
	public void onClick(View v) 
	{
    	v.startAnimation(buttonClickEffect);
    	switch(v.getId())
		{
    	case R.id.suit_gal_id:
    		Intent pickPhoto=new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(pickPhoto ,1);
    		break;
    		
    	case R.id.suit_cam_id:
    	// If the permission is not yet granted, only the permission dialog is shown here. The
    	// capture starts later in onRequestPermissionsResult.
    	if(ContextCompat.checkSelfPermission(this,android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
			ActivityCompat.requestPermissions
			(
					this,
					new String[]{android.Manifest.permission.CAMERA},
					CAMERA_PERMISSION_REQUEST
			);
				
			else
			{
				Intent cameraIntent= new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
			   	startActivityForResult(cameraIntent, CAMERA_REQUEST);
				
				
			}
			
		
			break;
			
		}
	}
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) 
    {
		 super.onActivityResult(requestCode, resultCode, intent);
		       if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {  
	            
		            // Without an output URI, the capture app returns a small thumbnail Bitmap
		            // under the "data" extra, so bmp holds that reduced image.
		            bmp = (Bitmap) intent.getExtras().get("data");
                    
		            image.setImageBitmap(bmp);  
		            Intent i = new Intent(this,MainActivity.class);
		            startActivity(i);
		        }  
		       // The else below binds to the inner if. So the log runs only for a gallery result
		       // (code 1) that was cancelled or came back with no intent, and a cancelled capture
		       // (code 1888) logs nothing.
		       if (requestCode == 1) 
	             if (intent != null && resultCode == RESULT_OK) 
	             {
		     	    
     	        	// This is the content URI of the picked image, and the view below is set
     	        	// straight from it.
     	        	Uri selectedImage = intent.getData();
		    		 String[] filePathColumn = { MediaStore.Images.Media.DATA };
		 	         Cursor cursor = getContentResolver().query(selectedImage,filePathColumn, null, null, null);
		        	cursor.moveToFirst();
		         	int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
		             cursor.getString(columnIndex);
		             cursor.close();
		             image.setImageURI(selectedImage);
		             
		             
		             Intent i = new Intent(this,MainActivity.class);
			         startActivity(i);
		 	         
		          }
	         else 
	         {
                 Log.d("Status:", "Photopicker canceled");
             }
    }

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) 
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The request code is not checked, and since only CAMERA is ever requested, index 0 is its
		// result. A denial, or an empty array when the request is interrupted, starts nothing.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Intent cameraIntent= new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		   	startActivityForResult(cameraIntent, CAMERA_REQUEST);
		}

		}
	}
