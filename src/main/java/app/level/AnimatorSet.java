/*
 * Groups Animation objects so they start together with an optional shared start delay,
 * interpolator and listener, and reports one start and one end for the whole group. The setters
 * and add can be chained and are ignored once start has run. start pushes the shared settings into
 * each animation and, when a listener is set, gives each one the internal listener instead, which
 * counts end callbacks. When that count reaches the list size, the set's listener gets
 * onAnimationEnd and the set can be started again.
 */
package app.level;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Runs a group of animations with a shared start delay, interpolator and listener.
 */
public class AnimatorSet {
    final ArrayList<Animation> animations = new ArrayList<>();
    /**
     * A value of -1 means no shared delay, because start only applies delays of zero or more.
     */
    private long startDelay = -1;
    private Interpolator interpolator;
    AnimationListener listener;
    private boolean started;

    public AnimatorSet setStartDelay(long delay) {
        if(!started) {
            startDelay = delay;
        }
        return this;
    }

    public AnimatorSet setInterpolator(Interpolator interpolator) {
        if(!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public AnimatorSet add(Animation animation) {
        if(!started) {
            animations.add(animation);
        }
        return this;
    }

    /**
     * animation2 is delayed by animation1's duration, so it follows it. The
     * started guard is not applied here.
     */
    public AnimatorSet playSequentially(Animation animation1, Animation animation2) {
        animations.add(animation1);
        animation2.delayBy(animation1.getDuration());
        animations.add(animation2);
        return this;
    }

    public AnimatorSet setListener(AnimationListener listener) {
        if(!started) {
            this.listener = listener;
        }
        return this;
    }

    public void start() {
        if (started) return;
        for (Animation animation : animations) {
            if (startDelay >= 0) animation.setStartDelay(startDelay);
            if (interpolator != null) animation.setInterpolator(interpolator);
            // The set's own listener is never handed to the animations, so it hears one start and
            // one end for the whole group rather than one per animation.
            if (listener != null) animation.setListener(internalListener);
            animation.start();
        }
        started = true;
    }

    private final AnimationListener internalListener = new AnimationListener() {
        private boolean started = false;
        private int endCount = 0;

        void reset() {
            endCount = 0;
            started = false;
            AnimatorSet.this.reset();
        }

        @Override
        public void onAnimationStart(View view) {
            if(started) return; // forward only the first start of the set

            started = true;
            if(listener != null) listener.onAnimationStart(null);
        }

        @Override
        public void onAnimationEnd(View view) {
            endCount++;

            // The count is compared with the list size at the time each end arrives, so with three
            // animations it is the third end callback that fires the group end.
            if(endCount == animations.size()){
                if(listener != null) listener.onAnimationEnd(null);
                // Clears this listener's counters and the set's started flag so that start can run
                // again.
                reset();
            }
        }
    };

    void reset() {
        started = false;
    }

    public void cancel() {
        if(!started) return;
        for (Animation animation : animations) {
            animation.cancel();
        }

        started = false;
    }
}
