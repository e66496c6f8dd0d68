/*
 * Handles touches on the quiz screen's answer-check button. A press swaps the button image. A
 * release strips every whitespace character from the typed answer and looks up the current
 * question's row with that answer. It then either records a correct answer or takes away a life.
 * All game state lives in Sub fields that this code reads and writes directly, such as score,
 * lives, answeredIds and the hint texts. Each outcome swaps the button's click listener, so later
 * clicks show a different toast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.solnovio.initialgame.EndComplete;
import com.solnovio.initialgame.EndGameOver;
import com.solnovio.initialgame.EndRenewal;
import com.solnovio.initialgame.Sub;
import com.solnovio.kpopicecream.R;

// Sub.java 에서 사용되는 터치 리스너
public final class AnswerSubmitTouchListener implements View.OnTouchListener {

    /**
     * Quiz screen whose views and game state this listener changes in place.
     */
    public final Sub sub;

    public AnswerSubmitTouchListener(Sub sub) {
        this.sub = sub;
    }

    // 터치에 따른 글자 변화 및 조건 판정
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 버튼이 눌려졌을 때 색상 변화
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            sub.checkButton.setBackgroundResource(R.drawable.check5_on);
        }
        // 버튼에서 눌려졌던 키의 터치가 UP 되었을 때
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            sub.checkButton.setBackgroundResource(R.drawable.check5);

            // 글에서 모든 종류의 공백 문자(공백, 엔터 등) 제거
            String answerStringFiltered = sub.answerEdit.getText().toString().replaceAll("\\s", "");
            if (answerStringFiltered != null) answerStringFiltered = answerStringFiltered.trim().replaceAll("\\s", "");

            // 아무것도 입력되지 않은 경우 실행 (공백만 입력한 경우 포함)
            if (answerStringFiltered.length() <= 0) {
                Toast infoToast = Toast.makeText(sub.contextHolder.context, "답을 입력 해 주세요:-)", Toast.LENGTH_SHORT);
                infoToast.show();
                sub.answerEdit.requestFocus();
                // Returns before the database query, so empty input costs no life and leaves the
                // score unchanged.
                return false;
            }

            // 입력한 답으로 문제 조회
            // Only the current question's row can match, so another question's answer is wrong here.
            Cursor answerCursor = sub.database.query(sub.topicTable, new String[]{"_id", "initial", "answer", "hint01", "hint02"}, "_id = ? AND answer = ?", new String[]{String.valueOf(sub.currentQuestionId), answerStringFiltered}, null, null, null, null);
            // On a match the Sub fields are reloaded from the row and both hint-used flags are
            // reset. With no match they keep their earlier values, and the check below compares
            // against whatever sub.answer already holds.
            if (answerCursor.moveToFirst()) {
                sub.hintOneUsed = false;
                sub.hintTwoUsed = false;
                answerCursor.getInt(0);
                sub.initial = answerCursor.getString(1);
                sub.answer = answerCursor.getString(2);
                sub.hintOneText = answerCursor.getString(3);
                sub.hintTwoText = answerCursor.getString(4);
            }
            // Closed before any branch below can return, so every path releases the cursor.
            answerCursor.close();

            // The stored answer loses its whitespace too, so a table value of "ab c" matches a
            // typed "abc".
            final String answerModified = sub.answer.replaceAll("\\s", "");
            if (answerModified.equals(answerStringFiltered)) {
                // 정답일 경우 실행
                InputMethodManager imm = (InputMethodManager) sub.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard attached to the answer field's window.
                imm.hideSoftInputFromWindow(sub.answerEdit.getWindowToken(), 0);

                // 정답확인 버튼의 클릭 리스너 변경
                sub.checkButton.setOnClickListener(new ButtonOrToastClickListener(sub, 1));

                // The id goes into answeredIds, whose size decides whether questions remain, and
                // also into answeredMap.
                sub.answeredIds.add(sub.currentQuestionId);
                sub.answeredMap.put(sub.currentQuestionId, true);

                // 남은 문제 유무에 따른 분기 실행
                if (sub.answeredIds.size() < sub.totalQuestions) {
                    // Questions remain, for example 4 answered out of totalQuestions 10. The field
                    // is cleared, 10 points are added and showQuestion loads the next one.
                    sub.answerEdit.setText("");
                    sub.answerEdit.requestFocus();
                    sub.score += 10;
                    sub.scoreText.setText(String.valueOf(sub.score));
                    sub.showQuestion();
                    return false;
                }

                // Last question answered: the same 10 points are added before the end screen is
                // chosen.
                sub.score += 10;
                sub.scoreText.setText(String.valueOf(sub.score));
                Intent intent;
                // A nonzero score that reaches topScore opens EndRenewal with both scores. For
                // example, 50 against a top of 40 or 50 goes there, while a score of 0 always goes
                // to EndComplete.
                if (sub.score != 0 && sub.topScore <= sub.score) {
                    intent = new Intent(sub, EndRenewal.class);
                    intent.putExtra("nowscore", sub.score);
                    intent.putExtra("topscore", sub.topScore);
                } else {
                    intent = new Intent(sub, EndComplete.class);
                    intent.putExtra("nowscore", sub.score);
                }
                sub.startActivity(intent);
                // The next screen fades in while this one holds.
                sub.overridePendingTransition(R.anim.fade_in, R.anim.hold);
                return false;
            } else {
                // 오답일 경우 실행 (생명 차감과 이에 따른 이미지 변화, 팝업 창 출력을 위한 정답 확인 버튼 클릭 리스너 변경)
                sub.lives--;
                // Later clicks on the check button now show the wrong-answer toast.
                sub.checkButton.setOnClickListener(new WrongAnswerClickListener(sub));
                // lives is read after the decrement. Values 2 and 1 only change the life image;
                // any other value, such as 0 after going down from 1, shows the empty image and
                // ends the game.
                switch (sub.lives) {
                    case 2:
                        sub.lifeImage.setBackgroundResource(R.drawable.sub_life_02_1);
                        break;
                    case 1:
                        sub.lifeImage.setBackgroundResource(R.drawable.sub_life_01_1);
                        break;
                    default:
                        sub.lifeImage.setBackgroundResource(R.drawable.sub_life_00_1);
                        Intent intent;
                        // Same record rule as on completion, but the fallback screen is
                        // EndGameOver.
                        if (sub.score != 0 && sub.topScore <= sub.score) {
                            intent = new Intent(sub, EndRenewal.class);
                            intent.putExtra("nowscore", sub.score);
                            intent.putExtra("topscore", sub.topScore);
                        } else {
                            intent = new Intent(sub, EndGameOver.class);
                            intent.putExtra("nowscore", sub.score);
                        }
                        sub.startActivity(intent);
                        sub.overridePendingTransition(R.anim.fade_in, R.anim.hold);
                        return false;
                }
                return false;
            }
        }
        // Every path returns false, so the view's own touch handling still runs and delivers
        // clicks to the listeners swapped in above.
        return false;
    }
}
