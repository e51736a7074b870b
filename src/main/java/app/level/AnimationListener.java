/*
 * Implemented by callers to hear about an animated view; Animation turns Animator start and end
 * events into these two calls.
 */
package app.level;

import android.view.View;

/**
 * Hears an Animation start and end with its view; AnimatorSet reports the whole set with a null view.
 */
public interface AnimationListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);
}
