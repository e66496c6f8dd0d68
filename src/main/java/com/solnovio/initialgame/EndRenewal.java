/*
 * Shows the previous best score from the "topscore" extra and this round's score from the
 * "nowscore" extra. Before displaying them, it stores this round's score as "topscore" through
 * Settings. Back starts Main with a hold/fade-out transition.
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

import app.game.Settings;
import app.listeners.EndRenewalButtonTouchListener;
import app.listeners.EndRenewalMainClickListener;

public class EndRenewal extends Activity {
	public final static int ZERO=0; 

	@Override
	public final void onBackPressed() { 
		// Super is not called, so this screen stays below the new Main.
		startActivity(new Intent(EndRenewal.this,Main.class));
		overridePendingTransition(R.anim.hold, R.anim.fade_out);
	}
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  //타이틀바 제거
		setContentView(R.layout.end_renewal);
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		ImageButton btGoMain =(ImageButton) findViewById (R.id.btGoMain);
		Intent intent= getIntent();
		// Both extras are read before the save below, so the screen still shows the old best.
		// Either extra falls back to 0 when absent.
		int topScore=intent.getIntExtra("topscore",ZERO);
		int nowScore=intent.getIntExtra("nowscore",ZERO);
		// This screen comes only with a new best score, which the next round's Sub compares against.
		new Settings(EndRenewal.this).prefs.edit().putInt("topscore", nowScore).apply();

		TextView topScoreText=(TextView)findViewById(R.id.endrenewal_topscore);
		// For example, with topscore 40 and nowscore 55, this view shows 40 while the stored
		// "topscore" becomes 55.
		topScoreText.setText(String.valueOf(topScore));

		TextView nowScoreText=(TextView)findViewById(R.id.endrenewal_nowscore);
		nowScoreText.setText(String.valueOf(nowScore));

		btGoMain.setOnTouchListener(new EndRenewalButtonTouchListener(btGoMain));

		btGoMain.setOnClickListener(new EndRenewalMainClickListener(EndRenewal.this));
	}
}
