package app.listeners;

import android.content.DialogInterface;

// Main.java 에서 사용되는, 다이얼로그 창을 닫기 위한 리스너
public final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    // 그저 팝업 창을 닫기 위한 용도의 가장 간단한 클릭 리스너
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; nothing else changes.
        dialog.cancel();
    }
}
