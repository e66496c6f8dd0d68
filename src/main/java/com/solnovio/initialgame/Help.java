/*
 * A static help screen whose only control is a button back to the main screen. Back also starts
 * Main with a hold/fade-out transition.
 */
package com.solnovio.initialgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;

import com.solnovio.kpopicecream.R;

import app.listeners.HelpButtonTouchListener;
import app.listeners.HelpMainClickListener;

public class Help extends Activity {
	public final static int ZERO=0;

	@Override
	public final void onBackPressed() { 
		startActivity(new Intent(Help.this,Main.class));
		overridePendingTransition(R.anim.hold, R.anim.fade_out);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is requested before setContentView, as the framework demands for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  //타이틀바 제거
		setContentView(R.layout.help);
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		ImageButton btGoMain =(ImageButton) findViewById (R.id.btGoMain);	    
		// The touch listener receives the button itself, while the click listener receives this
		// activity.
		btGoMain.setOnTouchListener(new HelpButtonTouchListener(btGoMain));

		btGoMain.setOnClickListener(new HelpMainClickListener(Help.this));
	}
}
