/*
 * Shows the score from the "nowscore" int extra in the end_gameover layout. Its button gets its
 * own touch and click listeners, both built with the constant 0, and Back starts Main with a
 * hold/fade-out transition.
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

import app.listeners.ButtonOrHintTouchListener;
import app.listeners.ButtonOrToastClickListener;

public class EndGameOver extends Activity {
	public final static int ZERO=0;

	@Override
	public final void onBackPressed() { 
		// Without a call to super, Back leaves this screen on the stack under the new Main.
		startActivity(new Intent(EndGameOver.this,Main.class));
		overridePendingTransition(R.anim.hold, R.anim.fade_out);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  //타이틀바 제거
		setContentView(R.layout.end_gameover);
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		ImageButton btGoMain =(ImageButton) findViewById (R.id.btGoMain);
		// The view is looked up in the layout set just above, so setContentView has to run before
		// this line.
		TextView nowScoreText=(TextView)findViewById(R.id.end_gameover);
		Intent intent= getIntent();
		// A missing extra falls back to ZERO, so the text shows 0.
		int nowScore=intent.getIntExtra("nowscore",ZERO);
		nowScoreText.setText(String.valueOf(nowScore));

		btGoMain.setOnTouchListener(new ButtonOrHintTouchListener(btGoMain, 0));

		btGoMain.setOnClickListener(new ButtonOrToastClickListener(EndGameOver.this, 0));
	}
}
