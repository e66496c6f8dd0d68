package app.listeners;

import android.content.DialogInterface;

// Main.java 에서 사용되는, 애플리케이션 종료를 위한 다이얼로그 리스너
public final class ExitDialogClickListener implements DialogInterface.OnClickListener {

    // 간단하게 종료 처리 (System.exit(0))
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Ends the whole process at once, whichever dialog button was pressed.
        System.exit(0);
    }
}
