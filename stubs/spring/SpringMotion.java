// Stand-in for dynamicanimation's SpringAnimation (its spring is a SpringConfig).
package spring;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class SpringMotion extends springs.MotionAnimation {
    public static final DynamicAnimation.ViewProperty VIEW_PROPERTY = DynamicAnimation.TRANSLATION_Y;
    private SpringConfig spring;

    public SpringMotion(View view, DynamicAnimation.ViewProperty property) {
        super(view, property);
    }

    public SpringConfig getSpring() {
        return spring;
    }

    /**
     * Returns nothing, unlike SpringAnimation.setSpring, which returns the animation.
     */
    public void setSpring(SpringConfig spring) {
        this.spring = spring;
        animation.setSpring(spring.force);
    }
}
