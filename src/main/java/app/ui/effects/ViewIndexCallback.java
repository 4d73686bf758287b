/*
 * A two-argument Kotlin function taking a View and an index. It checks their types and that the
 * view is not null, then returns Unit. Both kinds run identical code, and the two shared instances
 * can serve as callbacks where nothing should happen.
 */
package app.ui.effects;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewIndexCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final ViewIndexCallback VIEW_INDEX_A = new ViewIndexCallback(2, 0);
    public static final ViewIndexCallback VIEW_INDEX_B = new ViewIndexCallback(2, 1);
    public final int kind;

    public ViewIndexCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                View view = (View) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            default:
                View view2 = (View) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(view2, "<anonymous parameter 0>");
                return Unit.INSTANCE;
        }
    }
}
