/*
 * Runs one quiz round on a topic. onCreate opens the copied quiz database read-only, counts the
 * rows of the table named by the "menu" extra, sets three lives and a zero score, and reads the
 * stored best score. It then connects the answer slots, the letter keys and the touch listeners
 * back to this activity, starts loading the full-screen ad and shows a first question.
 * showQuestion picks a row that has not been answered, shows its initials, lays out one slot per
 * letter and puts the letters on random keys. The fields hold the current question and the round's
 * counters, which the listeners given Sub.this read and change.
 */
package com.solnovio.initialgame;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnovio.initialgame.fragment.AnswerSlotFragment;
import com.solnovio.initialgame.fragment.KeyboardFragment;
import com.solnovio.kpopicecream.R;

import java.util.ArrayList;
import java.util.HashMap;

import x1.e_2;

import app.game.LetterGrid;
import app.game.Settings;
import app.listeners.AnswerSubmitTouchListener;
import app.listeners.ButtonOrSubTouchListener;
import app.listeners.ContextHolder;
import app.listeners.HintOneTouchListener;
import app.listeners.HintTwoTouchListener;
import app.listeners.SubAdLoadCallback;

/**
 * Quiz screen: shows the initial consonants of a question from the topic named by the "menu"
 * extra, and checks the answer typed in or tapped out on the letter keys.
 */
public class Sub extends FragmentActivity implements KeyboardFragment.KeyListener, AnswerSlotFragment.SlotListener, AnswerSlotFragment.CompletionListener {
	public final static int ZERO=0;

	public ImageButton checkButton;
	public EditText answerEdit;
	/**
	 * The same EditText as answerEdit: the letter keys write the tapped word here for the check.
	 */
	public EditText answerLabel;
	public ContextHolder contextHolder;
	public SQLiteDatabase database;
	/**
	 * The topic's table.
	 */
	public String topicTable;
	/**
	 * _id of the question on screen. It is 0 until the first showQuestion, so on that first pick a
	 * row whose _id is 0 counts as the current one.
	 */
	public int currentQuestionId;
	public String initial;
	public String answer;
	public String hintOneText;
	public String hintTwoText;
	/**
	 * Set by the hint listeners; showQuestion itself does not reset any of these four flags.
	 */
	public boolean hintOneUsed;
	public boolean hintTwoUsed;
	public boolean hintThreeUsed;
	public boolean hintTwoCharged;
	public ArrayList<Integer> answeredIds = new ArrayList<Integer>();
	/**
	 * showQuestion leaves out every row whose _id is a key here.
	 */
	public HashMap<Integer, Boolean> answeredMap = new HashMap<Integer, Boolean>();
	public int totalQuestions;
	public int questionsLeft;
	/**
	 * Goes up 10 for a right answer and down 3 for each hint and 5 for the next button, as SubTest
	 * shows, so it can be negative, e.g. -3 after a first hint.
	 */
	public int score;
	public int topScore;
	public int lives;
	public TextView scoreText;
	public TextView initialText;
	public ImageView lifeImage;
	public Button hintOneButton;
	public Button hintTwoButton;
	public ImageButton nextButton;
	/**
	 * Null until an ad is in place; onBackPressed shows it only when it is set.
	 */
	public p2.b_2 interstitialAd;
	public AnswerSlotFragment answerSlotFragment;
	public KeyboardFragment keyboardFragment;

	@Override
	public final void onBackPressed() {
		// The ad is shown before super.onBackPressed finishes the activity; with no ad, back
		// simply leaves.
		if (interstitialAd != null) {
			interstitialAd.show(Sub.this, new RewardItemLogger());
		}
		super.onBackPressed();
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this order has to stay.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  //타이틀바 제거
		setContentView(R.layout.sub);
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		// The shared holder gets the application context, which outlives this activity.
		ContextHolder.instance.context = getApplicationContext();
		contextHolder = ContextHolder.instance;
		// Used as the table name in every query, e.g. "movie" from Menu's first button.
		topicTable = getIntent().getStringExtra("menu");
		// The database file that Main copied from the assets.
		database = SQLiteDatabase.openDatabase(getApplication().getDataDir() +"/database/initialquiz.db", null, SQLiteDatabase.OPEN_READONLY);
		// Each round covers every row of the topic table; movie has three in the bundled database.
		totalQuestions = (int) DatabaseUtils.queryNumEntries(database, topicTable);
		questionsLeft = totalQuestions;
		lives = 3;
		score = ZERO;
		// The best score that EndRenewal stored.
		topScore = new Settings(Sub.this).prefs.getInt("topscore", ZERO);

		checkButton = (ImageButton) findViewById(R.id.checkButton);
		answerEdit = (EditText) findViewById(R.id.answerEdit);
		answerLabel = answerEdit;
		scoreText = (TextView) findViewById(R.id.scoreText);
		initialText = (TextView) findViewById(R.id.initialText);
		lifeImage = (ImageView) findViewById(R.id.lifeImage);
		hintOneButton = (Button) findViewById(R.id.hintOneButton);
		hintTwoButton = (Button) findViewById(R.id.hintTwoButton);
		nextButton = (ImageButton) findViewById(R.id.nextButton);

		answerSlotFragment = (AnswerSlotFragment) getSupportFragmentManager().findFragmentById(R.id.answerSlot);
		keyboardFragment = (KeyboardFragment) getSupportFragmentManager().findFragmentById(R.id.keyboard);
		// The fragments report taps and a filled answer through these listeners, so they must be
		// set before any key or slot is used.
		answerSlotFragment.listener = Sub.this;
		answerSlotFragment.completionListener = Sub.this;
		keyboardFragment.keyListener = Sub.this;

		checkButton.setOnTouchListener(new AnswerSubmitTouchListener(Sub.this));
		hintOneButton.setOnTouchListener(new HintOneTouchListener(Sub.this));
		hintTwoButton.setOnTouchListener(new HintTwoTouchListener(Sub.this));
		// The next button; a press costs 5 points and brings another question.
		nextButton.setOnTouchListener(new ButtonOrSubTouchListener(Sub.this, 1));

		// The ad loads in the background while the first question is shown.
		p2.b_2.load(Sub.this, new e_2(new e_2.a_2()), new SubAdLoadCallback(Sub.this));

		// Runs last because it uses the views and fragments found above.
		showQuestion();
	}

	/**
	 * Shows a question of the topic that is not answered yet, another than the current one while
	 * there is another, with an empty slot for each letter of its answer and the letters on the keys.
	 */
	public final void showQuestion() {
		// The keyboard's grid supplies the Random used for both the question pick and the key
		// layout.
		LetterGrid grid = keyboardFragment.keyModel;
		Cursor cursor = database.query(topicTable, new String[]{"_id", "initial", "answer", "hint01", "hint02"}, null, null, null, null, null);
		ArrayList<Integer> rows = new ArrayList<Integer>();
		// Stays -1 when the current _id is not in the table. Example: ids 1, 2 and 3 with 2
		// current and 1 answered leave rows holding only the position of 3.
		int currentRow = -1;
		while (cursor.moveToNext()) {
			if (cursor.getInt(0) == currentQuestionId) {
				currentRow = cursor.getPosition();
			} else if (!answeredMap.containsKey(cursor.getInt(0))) {
				rows.add(cursor.getPosition());
			}
		}
		// The current question is shown again only when no other unanswered row is left.
		if (rows.isEmpty()) {
			rows.add(currentRow);
		}
		// rows holds cursor positions, not ids, so the cursor moves straight to the chosen row.
		cursor.moveToPosition(rows.get(grid.random.nextInt(rows.size())));
		currentQuestionId = cursor.getInt(0);
		initial = cursor.getString(1);
		answer = cursor.getString(2);
		hintOneText = cursor.getString(3);
		hintTwoText = cursor.getString(4);
		// All five columns are copied into fields before the cursor is closed.
		cursor.close();

		initialText.setText(initial);
		// Both hint buttons go back to the unused image with no text for the new question.
		hintOneButton.setBackgroundResource(R.drawable.sub_bt_h01_1);
		hintOneButton.setText("");
		hintTwoButton.setBackgroundResource(R.drawable.sub_bt_h01_1);
		hintTwoButton.setText("");

		// The letters as the keys' completion writes them: upper case, without spaces.
		String letters = answer.toUpperCase().replaceAll(" ", "").trim();
		// 48 dp in pixels. At density 2.0 each slot is 96 px, and leftMargin i * slotSize puts the
		// third slot at 192 px.
		int slotSize = (int) (48 * getResources().getDisplayMetrics().density);
		// The view group and the slots list are cleared together so that slot i stays letter i.
		answerSlotFragment.slotLayout.removeAllViews();
		answerSlotFragment.slots.clear();
		for (int i = 0; i < letters.length(); i++) {
			Button slot = new Button(Sub.this);
			slot.setOnClickListener(answerSlotFragment.clickListener);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(slotSize, slotSize);
			params.leftMargin = i * slotSize;
			answerSlotFragment.slotLayout.addView(slot, params);
			answerSlotFragment.slots.add(slot);
		}
		// The next key tap fills the first slot again.
		answerSlotFragment.fillIndex = ZERO;
		answerSlotFragment.acceptingInput = true;

		// Each letter of the answer goes to a random free key; the other keys get random Hangul
		// syllables.
		for (LetterGrid.Cell cell : grid.cells) {
			// A letter of 0 marks a key as free for this layout.
			cell.letter = 0;
		}
		for (int i = 0; i < letters.length(); i++) {
			// Draws again until it hits a free key, so each letter gets its own key and a doubled
			// letter gets two; this needs at least as many keys as letters.
			LetterGrid.Cell cell = grid.cells[grid.random.nextInt(grid.cells.length)];
			while (cell.letter != 0) {
				cell = grid.cells[grid.random.nextInt(grid.cells.length)];
			}
			cell.letter = letters.charAt(i);
		}
		for (LetterGrid.Cell cell : grid.cells) {
			if (cell.letter == 0) {
				// '힣' - '가' + 1 is 11172, the count of precomposed Hangul syllables from U+AC00 to
				// U+D7A3, so each free key gets one of them at random, possibly a letter of the
				// answer too.
				cell.letter = (char) ('가' + grid.random.nextInt('힣' - '가' + 1));
			}
			// Every key is shown and enabled again, undoing the hiding that AnimationListener does
			// after a tap.
			Button key = keyboardFragment.findKey(cell);
			key.setText(String.valueOf(cell.letter));
			key.setEnabled(true);
			key.setVisibility(View.VISIBLE);
		}
	}
}
