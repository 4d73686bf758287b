/*
 * Packs many small callbacks into one Function1 class. Each instance captures a single object in
 * target, and invoke casts that object and its argument to the types the chosen kind expects, then
 * runs that body. Bodies return Unit.INSTANCE, Boolean.TRUE, or a value built from the argument,
 * such as a Pair, a string or a new state object. Five longer bodies live in private helpers that
 * invoke calls directly. Several bodies lock a shared object (m_2.b, state.f, a cache object,
 * FileStore.activeFilesLock, recomposer.b) before they touch shared state.
 */
package app.concurrent;

import I.m_2;
import I.q_2;
import I.s_2;

import Q.o_2;

import R0.n_2;

import adapter.ImageListAdapter;

import datastore.FileStore;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.H_2;
import androidx.compose.ui.platform.j0_2;
import androidx.compose.ui.platform.x0_2;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewGroupKt;
import androidx.core.widget.TextViewCompat;
import androidx.palette.graphics.Palette;

import b0.M_2;
import b0.S_2;
import b0.T_2;
import b0.w_2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import k0.l_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import me.rosuh.easywatermark.R;
import me.rosuh.easywatermark.ui.CountButton;
import me.rosuh.easywatermark.ui.ImageListScreen;
import me.rosuh.easywatermark.ui.MainViewModel;
import me.rosuh.easywatermark.ui.ScreenState;
import me.rosuh.easywatermark.ui.StateScreen;
import me.rosuh.easywatermark.ui.about.AboutActivity;
import me.rosuh.easywatermark.utils.PaletteColors;
import me.rosuh.easywatermark.utils.Platform;
import me.rosuh.easywatermark.utils.ThemeColors;

import z.C_2;
import z.Q_2;
import z.d0_2;
import z.k0_2;
import z.r_2;

// One function object shared by several single-argument lambdas; kind selects the body.
public final class LambdaDispatcher extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Selects the body run by invoke: 0 to 25 have their own cases, and any other value falls to
     * default, which casts target to r_2.
     */
    public final int kind;
    /**
     * Holds the captured object. Its type is fixed by kind, and invoke recasts it on every call
     * rather than keeping a typed copy.
     */
    public final Object target;

    /**
     * The type target must have depends on kind. A mismatch is not caught here; it shows up as a
     * ClassCastException the first time invoke runs.
     */
    public LambdaDispatcher(final int kind, final Object target) {
        // Arity 1 tells the Lambda base class that this function takes one argument, which matches
        // invoke(Object).
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs for kind 3. It gets a new state by running the wrapped function on the snapshot. Under
     * the m_2.b lock it then replaces m_2.c with m_2.c.j applied to newState.d(), and returns the
     * new state itself.
     */
    private final Object applySnapshot(final Object snapshot) {
        // target must be a Function1 here, and its result is cast to I.g_2, so any other return
        // type fails with ClassCastException.
        final I.g_2 newState = (I.g_2) ((Function1<Object, Object>) (Lambda<?>) this.target).invoke((I.k_2) snapshot);
        // This is the same lock that kind 2 holds while taking an id from m_2.d, so changes to
        // these shared fields do not interleave.
        synchronized (m_2.b) {
            m_2.c = m_2.c.j(newState.d());
        }

        return newState;
    }

    /**
     * Runs for kind 4. Under the lock on state.f it reads state.h, that object's b and its d,
     * makes sure its c set exists, and passes the value with those three to first.c.
     */
    private final Object recordModification(final Object value) {
        final s_2 state = (s_2) this.target;
        synchronized (state.f) {
            final q_2 first = state.h;
            // state.h and first.b must already be set. A null fails checkNotNull with a
            // NullPointerException instead of skipping the record.
            Intrinsics.checkNotNull(first);
            final S_2 head = first.b;
            Intrinsics.checkNotNull(head);
            final int modifications = first.d;
            B.a_2 modifiedSet = first.c;
            // The set is created on first use, stored back in first.c so later calls reuse it, and
            // registered once through first.f.l with head. Later calls find it and do not call l
            // again.
            if (modifiedSet == null) {
                modifiedSet = new B.a_2();
                first.c = modifiedSet;
                first.f.l(head, modifiedSet);
            }

            first.c(value, modifications, head, modifiedSet);
        }

        return Unit.INSTANCE;
    }

    /**
     * A non-null throwable is published to state as a failure. The path entry in activeFiles is removed in
     * both cases, with or without a throwable.
     */
    private final Object finishFileLoad(final Object ex) {
        final Throwable t = (Throwable) ex;
        if (t != null) {
            final MutableStateFlow<Object> state = ((FileStore) this.target).state;
            final Z0.h failure = new Z0.h(t);
            state.setValue(failure);
        }

        // activeFiles is static and shared by every store, so the removal runs under the shared
        // lock. The key is the absolute path of store.file(), and the state is updated before the
        // entry goes away.
        final Object lock = FileStore.activeFilesLock;
        final FileStore store = (FileStore) this.target;
        synchronized (lock) {
            FileStore.activeFiles.remove(store.file().getAbsolutePath());
        }

        return Unit.INSTANCE;
    }

    /**
     * Runs for kind 23. It returns a cached result only when that entry's d flag is set. Otherwise
     * it loads the typeface and stores the new result, provided its d flag is set and no other
     * entry appeared while loading.
     */
    private final Object loadTypeface(final Object typefaceRequest) {
        final k0.k_2 original = (k0.k_2) typefaceRequest;
        // The copy passes null in place of the original's first field and keeps a, b, c and d.
        // This copy, not the original, is the key for every lookup and store below.
        final k0.k_2 request = new k0.k_2(null, original.a, original.b, original.c, original.d);
        final k0.e_2 fontFamilyResolver = (k0.e_2) this.target;
        final B0.h fontCache = fontFamilyResolver.a;
        final k0.j_2 resultCache = (k0.j_2) fontCache.d;
        synchronized (resultCache) {
            final l_2 cached = (l_2) ((Z.k_2) fontCache.e).a(request);
            if (cached != null) {
                // A cached entry whose d is false is not returned. It is removed with g, so the
                // font is loaded again below.
                if (cached.d) {
                    return cached.c;
                }

                ((Z.k_2) fontCache.e).g(request);
            }
        }

        final l_2 it;

        // Loading happens outside the lock, so two threads missing the same key may both load. The
        // re-check under the lock keeps whichever result was stored first.
        try {
            fontFamilyResolver.b.getClass();
            final n_2 platformFontLoader = fontFamilyResolver.c;
            final Typeface typeface = ((k0.j_2) platformFontLoader.d).c(request.a, request.b);
            it = new l_2(typeface);
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }

        final k0.j_2 resultCache2 = (k0.j_2) fontCache.d;
        synchronized (resultCache2) {
            if (((Z.k_2) fontCache.e).a(request) == null && it.d) {
                ((Z.k_2) fontCache.e).f(request, it);
            }
        }

        // The new result's c is returned even when it was not stored, for example when another
        // thread stored an entry first.
        return it.c;
    }

    /**
     * Runs for kind 25 with the completion error of a job. It wraps the error as the cause of a
     * CancellationException, then updates recomposer under the lock on recomposer.b.
     */
    private final Object onRecomposerJobCompleted(final Object error) {
        final Throwable e = (Throwable) error;
        final CancellationException ce = new CancellationException("Recomposer effect job completed");
        // A null error leaves ce with no cause, and a non-null one becomes its cause.
        ce.initCause(e);

        final k0_2 recomposer = (k0_2) this.target;
        synchronized (recomposer.b) {
            final Job effectJob = recomposer.c;
            // When a job is held in c, the flow goes to ShuttingDown, the job is cancelled with
            // ce, o is cleared and M.b_2 is attached. When there is no job, ce is kept in d and
            // the flow goes straight to ShutDown.
            if (effectJob != null) {
                final MutableStateFlow<Object> stateFlow = recomposer.r;
                final d0_2 shuttingDown = d0_2.ShuttingDown;
                stateFlow.setValue(shuttingDown);
                effectJob.cancel(ce);
                recomposer.o = null;
                final M.b_2 completion = new M.b_2(recomposer, 9, e);
                // With false and true, the handler waits for full completion rather than the start
                // of cancelling, and it runs at once if the job has already completed.
                effectJob.invokeOnCompletion(false, true, completion);
            } else {
                recomposer.d = ce;
                final MutableStateFlow<Object> stateFlow = recomposer.r;
                final d0_2 shutDown = d0_2.ShutDown;
                stateFlow.setValue(shutDown);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object p) {
        // Each case casts target and p to the types its kind needs. A wrong pairing surfaces here
        // as ClassCastException.
        switch (this.kind) {
            case 0: {
                // The throwable is ignored, so a permit is released on target whether it is null
                // or not.
                final Throwable it = (Throwable) p;
                ((SegmentSemaphore) this.target).release();
                return Unit.INSTANCE;
            }
            case 1: {
                // Calls each function in target, in list order, with the same argument. The size
                // is read once, so functions appended during the loop are not called.
                final List to = (List) this.target;
                int i = 0;
                final int size = to.size();
                while (i < size) {
                    ((Function1<Object, Object>) ((List) this.target).get(i)).invoke(p);
                    ++i;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final I.k_2 snapshot = (I.k_2) p;
                final int id;
                // The post-increment hands out the current counter and advances it under the lock,
                // so two calls get, say, 5 and then 6.
                synchronized (m_2.b) {
                    id = m_2.d++;
                }
                return new I.f_2(id, snapshot, (Function1<Object, Object>) this.target);
            }
            case 3: {
                return this.applySnapshot(p);
            }
            case 4: {
                return this.recordModification(p);
            }
            case 5: {
                final M.c_2 receiver = (M.c_2) p;
                // Passes target and the constant 7 to the receiver's p, and reports true without
                // looking at any result.
                receiver.p((B0.h) this.target, 7);
                return Boolean.TRUE;
            }
            case 6: {
                final List result = (List) p;
                Intrinsics.checkNotNullParameter(result, "it");
                // Pairs the received list with the view model's watermarkTile as it is at call
                // time.
                return new Pair<>(result, ((MainViewModel) this.target).watermarkTile);
            }
            case 7: {
                final Palette palette = (Palette) p;
                final int sdkInt = Build.VERSION.SDK_INT;
                final AboutActivity aboutActivity = (AboutActivity) this.target;
                // On API 31 and above, only the gradient is recoloured, with theme colours used
                // when palette is null. Below 31, a null palette turns the text white, and a
                // palette recolours both the gradient and the text.
                if (sdkInt >= 31) {
                    final int startColor = (palette != null) ? PaletteColors.dominantColor(palette, aboutActivity) : ThemeColors.primaryColor(aboutActivity);
                    final int endColor = (palette != null) ? PaletteColors.dominantColor(palette, aboutActivity) : (Platform.hasDynamicColors() ? (ThemeColors.isNightMode(aboutActivity) ? ThemeColors.themeColor(aboutActivity, R.attr.aboutGradientColor, R.color.about_gradient_dark) : (Platform.hasDynamicColors() ? ThemeColors.themeColor(aboutActivity, R.attr.aboutGradientColor, R.color.about_gradient_light) : ContextCompat.getColor(aboutActivity, R.color.about_gradient_default))) : ContextCompat.getColor(aboutActivity, R.color.about_gradient_default));
                    // The start colour is forced fully opaque (alpha 255), and the end colour to
                    // alpha 65 of 255, about a quarter opaque, so the gradient fades toward its
                    // end.
                    final Integer[] elements = { ColorUtils.setAlphaComponent(startColor, 255), ColorUtils.setAlphaComponent(endColor, 65) };
                    final int[] colors = ArraysKt.toIntArray(elements);
                    final GradientDrawable gradientDrawable = aboutActivity.bgDrawable;
                    if (gradientDrawable != null) {
                        gradientDrawable.setColors(colors);
                    }
                    else {
                        // bgDrawable must be set before a colour result arrives. Otherwise this
                        // call throws, and the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("bgDrawable");
                        throw null;
                    }
                }
                else if (palette == null) {
                    // The sequence yields the root's direct children and then the four named
                    // views. A named view that is also a direct child is styled twice with the
                    // same colour, and views that are not TextViews are skipped.
                    final Sequence<View> views = SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(ViewGroupKt.getChildren(aboutActivity.binding().root), aboutActivity.binding().tvName), aboutActivity.binding().tvVersion), aboutActivity.binding().tvAuthor), aboutActivity.binding().tvOpenSource);
                    final Iterator<View> iterator = views.iterator();
                    while (iterator.hasNext()) {
                        final View next = iterator.next();
                        if (next instanceof TextView) {
                            final TextView textView = (TextView) next;
                            textView.setTextColor(Color.WHITE);
                            TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(Color.WHITE));
                        }
                    }
                }
                else {
                    final int startColor = PaletteColors.dominantColor(palette, aboutActivity);
                    final int endColor = PaletteColors.dominantColor(palette, aboutActivity);
                    final Integer[] elements2 = { ColorUtils.setAlphaComponent(startColor, 255), ColorUtils.setAlphaComponent(endColor, 65) };
                    final int[] colors = ArraysKt.toIntArray(elements2);
                    final GradientDrawable gradientDrawable2 = aboutActivity.bgDrawable;
                    if (gradientDrawable2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bgDrawable");
                        throw null;
                    }
                    gradientDrawable2.setColors(colors);
                    // The text and the compound-drawable tint both use the palette's title colour,
                    // so the icons match the text.
                    final int textColor = PaletteColors.titleTextColor(palette, aboutActivity);
                    final Sequence<View> views = SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(ViewGroupKt.getChildren(aboutActivity.binding().root), aboutActivity.binding().tvName), aboutActivity.binding().tvVersion), aboutActivity.binding().tvAuthor), aboutActivity.binding().tvOpenSource);
                    final Iterator<View> iterator = views.iterator();
                    while (iterator.hasNext()) {
                        final View next2 = iterator.next();
                        if (next2 instanceof TextView) {
                            final TextView textView2 = (TextView) next2;
                            textView2.setTextColor(textColor);
                            TextViewCompat.setCompoundDrawableTintList(textView2, ColorStateList.valueOf(textColor));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final List list = (List) p;
                final ImageListAdapter adapter = ((ImageListScreen) this.target).adapter();
                Intrinsics.checkNotNull(list);
                // A null list fails checkNotNull before it reaches the differ. The list is
                // submitted with null as the second argument.
                adapter.differ().submitList(list, null);
                return Unit.INSTANCE;
            }
            case 9: {
                final Integer count = (Integer) p;
                Intrinsics.checkNotNull(count);
                final int intValue = count;
                // A positive count shows the number and shows the button. Zero or a negative count
                // hides it and leaves the text unchanged.
                final boolean hasItems = intValue > 0;
                final ExtendedFloatingActionButton fab = ((CountButton) this.target).fab;
                if (hasItems) {
                    int intValue2 = count.intValue();
                    if (intValue2 < 0) {
                        intValue2 = 0;
                    }
                    fab.setText(String.valueOf(intValue2));
                    fab.show();
                }
                else {
                    fab.hide();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ((StateScreen) this.target).showState((ScreenState) p);
                return Unit.INSTANCE;
            }
            case 11: {
                // Calls Z.l_2.b with the argument, target and two zeros. Kind 12 makes the same
                // call once for each element of a list.
                Z.l_2.b((Z.l_2) p, (Z.m_2) this.target, 0, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                final Z.l_2 scope = (Z.l_2) p;
                final ArrayList list = (ArrayList) this.target;
                int j = 0;
                final int count = list.size();
                while (j < count) {
                    Z.l_2.b(scope, (Z.m_2) list.get(j), 0, 0);
                    ++j;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                return this.finishFileLoad(p);
            }
            case 14: {
                final Object obj = p;
                // Guards against a collection that contains itself: that element prints as (this
                // Collection) instead of recursing into the collection's string form.
                return (obj == (AbstractCollection<?>) this.target) ? "(this Collection)" : String.valueOf(obj);
            }
            case 15: {
                final Map.Entry entry = (Map.Entry) p;
                Intrinsics.checkNotNullParameter(entry, "it");
                final AbstractMap<?, ?> map = (AbstractMap<?, ?>) this.target;
                // getClass serves only as a null check on target.
                map.getClass();
                final StringBuilder sb = new StringBuilder();
                final Object key = entry.getKey();
                // Keys and values get the same self-reference guard. For example, an entry with
                // key 1 whose value is the map itself yields 1=(this Map).
                sb.append((key == map) ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                final Object value = entry.getValue();
                sb.append((value == map) ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            case 16: {
                final x0_2 preDrawListener = (x0_2) p;
                final int[] ids = AndroidComposeViewAccessibilityDelegateCompat.P_3;
                final AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                androidComposeViewAccessibilityDelegateCompat.getClass();
                // Work is scheduled only while the listener is still in its own d collection, so
                // one that has already been removed is skipped.
                if (preDrawListener.d.contains(preDrawListener)) {
                    final T_2 snapshotObserver = androidComposeViewAccessibilityDelegateCompat.f.getSnapshotObserver();
                    final app.ui.bridge.TaskDispatcher function = new app.ui.bridge.TaskDispatcher(preDrawListener, androidComposeViewAccessibilityDelegateCompat);
                    snapshotObserver.a(preDrawListener, androidComposeViewAccessibilityDelegateCompat.N, function);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // The Configuration is copied before it is stored, so later changes to the
                // passed-in object do not alter the stored value, and each call stores a new
                // object.
                final Configuration value2 = new Configuration((Configuration) p);
                ((Q_2) this.target).setValue(value2);
                return Unit.INSTANCE;
            }
            case 18: {
                final C_2 ignored = (C_2) p;
                // The argument is ignored, and each call builds a new H_2 around target.
                return new H_2((androidx.compose.ui.platform.d0_2) this.target);
            }
            case 19: {
                // compareAndSet on the static flag j0_2.b lets only the first call, across all
                // instances, reach target.d while the flag stays true.
                if (j0_2.b.compareAndSet(false, true)) {
                    ((w3.b_2) this.target).d(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final b0.a_2 owner = (b0.a_2) p;
                // Nothing happens unless owner.e() is true. When owner.o().b is set, owner.c()
                // runs before each entry of owner.o().i is passed to w_2.a together with
                // owner.q().
                if (owner.e()) {
                    if (owner.o().b) {
                        owner.c();
                    }
                    for (final Object item : owner.o().i.entrySet()) {
                        final Map.Entry entry2 = (Map.Entry) item;
                        w_2.a((w_2) this.target, (Z.f_2) entry2.getKey(), ((Number) entry2.getValue()).intValue(), owner.q());
                    }
                    M_2 coordinator = owner.q().l;
                    Intrinsics.checkNotNull(coordinator);
                    // The walk starts at the parent link l and stops before the coordinator of
                    // target's a. The chain must reach it, and every link is checked with
                    // Intrinsics.checkNotNull.
                    while (!coordinator.equals(((b0.a_2) ((w_2) this.target).a).q())) {
                        // For each coordinator on the walk, every key from target.b(coordinator)
                        // is passed on together with the value target.c gives for that key.
                        for (final Z.f_2 line : (Set<Z.f_2>) ((w_2) this.target).b(coordinator).keySet()) {
                            w_2.a((w_2) this.target, line, ((w_2) this.target).c(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.l;
                        Intrinsics.checkNotNull(coordinator);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final K.d_2 item = (K.d_2) p;
                ((B.i_2) this.target).b(item);
                return Boolean.TRUE;
            }
            case 22: {
                final Q.e_2 canvas = (Q.e_2) p;
                final M_2 nodeCoordinator = (M_2) this.target;
                // When nodeCoordinator.j.v() is true, the canvas call is wrapped in M3.m_2 and run
                // through the snapshot observer, and A is cleared. Otherwise the canvas is not
                // used and A is set to true.
                if (nodeCoordinator.j.v()) {
                    final T_2 observer = b0.f_2.v(nodeCoordinator.j).getSnapshotObserver();
                    final o_2 invokeOnLayer = M_2.C;
                    observer.a(nodeCoordinator, b0.e_2.f, new M3.m_2(nodeCoordinator, 6, canvas));
                    nodeCoordinator.A = false;
                }
                else {
                    nodeCoordinator.A = true;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                return this.loadTypeface(p);
            }
            case 24: {
                final Throwable cause = (Throwable) p;
                // The cause is ignored, and the frame callback held in target is removed from
                // z.w_2.d on every call.
                z.w_2.d.removeFrameCallback((androidx.compose.ui.platform.Q_2) this.target);
                return Unit.INSTANCE;
            }
            case 25: {
                return this.onRecomposerJobCompleted(p);
            }
            default: {
                ((r_2) this.target).v(p);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor fixes kind at 3, so invoke hands every call to applySnapshot, with transform as
     * the wrapped function.
     */
    public LambdaDispatcher(final Function1<Object, Object> transform) {
        super(1);
        this.kind = 3;
        // The cast means transform must be a Lambda subclass, not just any Function1.
        // applySnapshot casts it back to Function1 before calling it.
        this.target = (Lambda<?>) transform;
    }
}
