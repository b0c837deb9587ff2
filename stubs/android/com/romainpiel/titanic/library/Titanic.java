// Replacement for the Titanic text animation, which no registry serves: sweeps a TitanicTextView's
// band across its text and back, for as long as the view lives.
package com.romainpiel.titanic.library;

import android.animation.ValueAnimator;

public class Titanic {

    /**
     * The animator is neither kept nor returned, and there is no cancel, unlike the library's
     * Titanic, so the sweep never stops.
     */
    public void start(final TitanicTextView textView) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setWave((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
