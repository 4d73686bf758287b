// Stand-in for dynamicanimation's SpringForce: hands on to one.
package spring;

import androidx.dynamicanimation.animation.SpringForce;

public final class SpringConfig {
    public final SpringForce force = new SpringForce();

    public float getFinalPosition() {
        return (float) force.getFinalPosition();
    }

    public void setFinalPosition(float position) {
        force.setFinalPosition(position);
    }

    public SpringForce setDampingRatio(float ratio) {
        return force.setDampingRatio(ratio);
    }

    public SpringForce setStiffness(float stiffness) {
        return force.setStiffness(stiffness);
    }
}
