/*
 * Interpolator giving a spring-like settle: one minus a cosine wave whose envelope shrinks as e to
 * the minus input over decay.
 */
package app.api;

import android.view.animation.Interpolator;

// Custom interpolator class that creates a damped oscillation effect
public class DampedOscillationInterpolator implements Interpolator {
    public double decay = 1.0; // Controls the decay rate
    public double frequency = 10.0; // Controls the frequency of oscillation

    public DampedOscillationInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        // With decay 1 and frequency 10, input 0 gives 0 and input 1 gives about 1.31 (0.368 times
        // cos 10 of -0.839), so it doesn't finish at exactly 1.
        return (float) (-1.0 * Math.pow(Math.E, -input / decay) * Math.cos(frequency * input) + 1);
    }
}
