// Stand-in for Compose's DefaultChoreographerFrameClock (d is its Choreographer).
package z;

public final class w_2 {
    public static final android.view.Choreographer d = android.view.Choreographer.getInstance();
}
