/*
 * Shows the final score handed over in the "nowscore" int extra and offers one button back to the
 * main screen. Back also leads to Main, with a hold/fade-out transition.
 */
package com.solnovio.initialgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solnovio.kpopicecream.R;

import app.listeners.ButtonOrSubTouchListener;
import app.listeners.EndCompleteMainClickListener;

public class EndComplete extends Activity {
	public final static int ZERO=0;

	@Override
	public final void onBackPressed() { 
		// Super is not called, so this screen is not finished and Main is started on top of it.
		startActivity(new Intent(EndComplete.this,Main.class));
		overridePendingTransition(R.anim.hold, R.anim.fade_out);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because the framework requires window features to
		// be requested first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  //타이틀바 제거
		setContentView(R.layout.end_complete);
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		ImageButton btGoMain =(ImageButton) findViewById (R.id.btGoMain);
		TextView nowScoreText=(TextView)findViewById(R.id.end_renewal01);
		Intent intent= getIntent();
		// If the caller sent no score, the screen shows 0, since ZERO is the default.
		int nowScore=intent.getIntExtra("nowscore",ZERO);
		nowScoreText.setText(String.valueOf(nowScore));

		btGoMain.setOnTouchListener(new ButtonOrSubTouchListener(btGoMain, 0));

		btGoMain.setOnClickListener(new EndCompleteMainClickListener(EndComplete.this));


	}

}
