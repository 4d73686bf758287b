// Stand-in for dynamicanimation's DynamicAnimation: hands on to a SpringAnimation of the view's property.
package springs;

import java.util.ArrayList;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

public class MotionAnimation {
    public final ArrayList endListeners = new ArrayList();
    public final SpringAnimation animation;

    public MotionAnimation(View view, DynamicAnimation.ViewProperty property) {
        this.animation = new SpringAnimation(view, property);
    }

    public void start() {
        animation.start();
    }
}
