package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.Button;

/**
 * Hides a key once its zoom-out animation ends, and gives it back its full size and opacity for
 * when it is shown again.
 */
public final class AnimationListener extends AnimatorListenerAdapter {

    public final Button key;

    public AnimationListener(Button key) {
        this.key = key;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE keeps the key's space, so the other keys do not shift.
        key.setVisibility(View.INVISIBLE);
        key.setAlpha(1f);
        key.setScaleX(1f);
        key.setScaleY(1f);
    }
}
