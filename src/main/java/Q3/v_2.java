package Q3;

import app.concurrent.LambdaDispatcher;

/** A screen that shows the last state it observed. */
public final class v_2 {
    public H3.h state;
    public final LambdaDispatcher onState = new LambdaDispatcher(10, this);

    public void X(H3.h state) {
        this.state = state;
    }
}
