package app.listeners;

import android.annotation.SuppressLint;
import android.content.Context;

// 전역에서 접근 가능한 Context 보관 객체
public final class ContextHolder {

    /**
     * A static field holding a Context would trigger a lint warning, so it is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    public static final ContextHolder instance = new ContextHolder();

    /**
     * Set elsewhere; readers such as AnswerSubmitTouchListener need it set before use.
     */
    public Context context;
}
