package Q3;

import app.concurrent.LambdaDispatcher;

/** An image list screen: lists it observes go to its adapter. */
public final class p_2 {
    private final O3.p_2 adapter = new O3.p_2();
    public final LambdaDispatcher onList = new LambdaDispatcher(8, this);

    public O3.p_2 W() {
        return adapter;
    }
}
