/*
 * Wraps one Animator together with the view it animates, so listeners get the view back rather
 * than the Animator. The start delay is kept in two parts, a base from setStartDelay and an offset
 * summed by delayBy, and their total is written to the Animator after every change of either.
 * Every setter returns this so calls can be chained.
 */
package app.level;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * One animation of a view, run by an android.animation Animator (for example an ObjectAnimator on
 * the view). Its start delay is the one set plus any delayBy offset.
 */
public class Animation {
    private final View view;
    private final Animator animator;
    private long startDelay;
    /**
     * Grows with each delayBy and is never reset: delayBy(50) twice and then setStartDelay(100)
     * leave the Animator with 100 + 100 = 200.
     */
    private long offset;

    public Animation(View view, Animator animator) {
        this.view = view;
        this.animator = animator;
    }

    public long getDuration() {
        return animator.getDuration();
    }

    public Animation delayBy(long delay) {
        offset += delay;
        animator.setStartDelay(startDelay + offset);
        return this;
    }

    public Animation setStartDelay(long delay) {
        startDelay = delay;
        animator.setStartDelay(startDelay + offset);
        return this;
    }

    public Animation setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    /**
     * Replaces the previous listener. A cancel also reports an end, as Animator does.
     */
    public Animation setListener(final AnimationListener listener) {
        // Clearing first keeps at most one adapter attached, but it also drops any listener added
        // to the Animator directly.
        animator.removeAllListeners();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }
        });
        return this;
    }

    /**
     * The delay set above applies from here; start and cancel go straight to the Animator.
     */
    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }
}
