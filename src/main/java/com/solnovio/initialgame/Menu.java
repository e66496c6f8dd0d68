/*
 * Category picker in which ten buttons each start Sub with a category string in the "menu" extra.
 * The activity is the click listener for all ten and tells them apart by reference in onClick, so
 * the fields must be set in onCreate before any click. Touch handling comes from three listener
 * classes, and the ad view is given a new e_2.
 */
package com.solnovio.initialgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;
import com.solnovio.kpopicecream.R;

import x1.e_2;

import app.listeners.MenuSelectOneTouchListener;
import app.listeners.MenuSelectTwoTouchListener;
import app.listeners.MenuSelectThreeTouchListener;

public class Menu extends Activity implements View.OnClickListener {
	public final static int ZERO=0;
	/**
	 * These fields are public and keep the views for onClick, which matches the clicked view
	 * against each one by identity.
	 */
	public ImageButton movieButton;
	public Button cupnoddleButton;
	public ImageButton animalButton;
	public ImageButton foodButton;
	public ImageButton newlangButton;
	public ImageButton comicButton;
	public ImageButton musicButton;
	public Button snackButton;
	public Button candyButton;
	public Button icecreamButton;

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  //타이틀바 제거
		setContentView(R.layout.menu);
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		// Each cast must match the view type in the menu layout. Entries 02, 08, 09 and 10 are
		// plain Buttons and the rest are ImageButtons; a mismatch throws ClassCastException.
		movieButton = (ImageButton) findViewById (R.id.btMenu01);
		cupnoddleButton = (Button) findViewById (R.id.btMenu02);
		animalButton = (ImageButton) findViewById (R.id.btMenu03);
		foodButton = (ImageButton) findViewById (R.id.btMenu04);
		newlangButton = (ImageButton) findViewById (R.id.btMenu05);
		comicButton = (ImageButton) findViewById (R.id.btMenu06);
		musicButton = (ImageButton) findViewById (R.id.btMenu07);
		snackButton= (Button) findViewById (R.id.btMenu08);
		candyButton = (Button) findViewById (R.id.btMenu09);
		icecreamButton = (Button) findViewById (R.id.btMenu10);
	
		// All ten buttons share this activity as their click listener, so a new button needs both
		// a field and an onClick branch.
		movieButton.setOnClickListener(this);
		cupnoddleButton.setOnClickListener(this);
		animalButton.setOnClickListener(this);
		foodButton.setOnClickListener(this);
		newlangButton.setOnClickListener(this);
		comicButton.setOnClickListener(this);
		musicButton.setOnClickListener(this);
		snackButton.setOnClickListener(this);
		candyButton.setOnClickListener(this);
		icecreamButton.setOnClickListener(this);

		// Comic gets MenuSelectOneTouchListener and music gets MenuSelectTwoTouchListener. The
		// other eight each get their own MenuSelectThreeTouchListener instance.
		candyButton.setOnTouchListener(new MenuSelectThreeTouchListener(Menu.this));
		icecreamButton.setOnTouchListener(new MenuSelectThreeTouchListener(Menu.this));
		movieButton.setOnTouchListener(new MenuSelectThreeTouchListener(Menu.this));
		cupnoddleButton.setOnTouchListener(new MenuSelectThreeTouchListener(Menu.this));
		animalButton.setOnTouchListener(new MenuSelectThreeTouchListener(Menu.this));
		foodButton.setOnTouchListener(new MenuSelectThreeTouchListener(Menu.this));
		newlangButton.setOnTouchListener(new MenuSelectThreeTouchListener(Menu.this));
		comicButton.setOnTouchListener(new MenuSelectOneTouchListener(Menu.this));
		musicButton.setOnTouchListener(new MenuSelectTwoTouchListener(Menu.this));
		snackButton.setOnTouchListener(new MenuSelectThreeTouchListener(Menu.this));

		AdView mAdView = (AdView) findViewById(R.id.adView); //Admob
		e_2.a_2 builder = new e_2.a_2();
		// This is the same ad setup as in Main: a new e_2 built from a fresh e_2.a_2 is passed to
		// the view's a method.
		mAdView.a(new e_2(builder)); 
	}

	@Override
	public void onClick(View v) {
		// The intent stays null until a known button matches. The final else returns first, so
		// putExtra below never sees null.
		Intent intent = null;
		String menu="";

		if(v==movieButton){
			intent = new Intent(Menu.this,Sub.class);
			menu="movie";
		}
		else if(v==cupnoddleButton){
			intent=new Intent(Menu.this,Sub.class);
			menu="cupnoddle";
		}
		else if(v==animalButton){
			intent=new Intent(Menu.this,Sub.class);
			menu="animal";
		}
		else if(v==foodButton){
			intent=new Intent(Menu.this,Sub.class);
			menu="food";
		}
		else if(v==newlangButton){
			intent=new Intent(Menu.this,Sub.class);
			menu="newlang";
		}
		else if(v==comicButton){
			intent=new Intent(Menu.this,Sub.class);
			menu="comic";
		}
		else if(v==musicButton){
			intent=new Intent(Menu.this,Sub.class);
			menu="music";
		}
		else if(v==snackButton){
			// For example, tapping the snack button sets menu to "snack", and Sub is started with
			// that extra.
			intent=new Intent(Menu.this,Sub.class);
			menu="snack";
		}
		else if(v==candyButton){
			intent=new Intent(Menu.this,Sub.class);
			menu="candy";
		}
		else if(v==icecreamButton){
			intent=new Intent(Menu.this,Sub.class);
			menu="icecream";
		}
		else {
			return;
		}
		// Sub receives the chosen string under the "menu" key, and each tap starts a new Sub on
		// top of this screen.
		intent.putExtra("menu",menu);
		startActivity(intent);
	}
}
