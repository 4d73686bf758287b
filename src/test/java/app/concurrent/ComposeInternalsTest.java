/*
 * Runs numbered dispatcher kinds against hand-built snapshot, focus, layout, draw, recomposer and
 * typeface fixtures under Robolectric and asserts the state each kind leaves behind. The helper ld
 * builds a LambdaDispatcher from a kind and a target and invokes it with one argument; td builds a
 * TaskDispatcher over one object and invokes it with none. Tests set the fixtures' public fields
 * directly before each call. Most assertions pack several results into one List comparison, so a
 * single mismatch prints every value.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.node.a_2;
import androidx.compose.ui.platform.*;
import focus.FocusState;
import focus.FocusTarget;
import focusevents.FocusEvents;
import invalidation.FocusInvalidator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import node.Coordinator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import snapshot.StateObserver;

@RunWith(RobolectricTestRunner.class)
public class ComposeInternalsTest {
  /**
   * Short aliases that keep the expected focus-event lists readable.
   */
  static final FocusState IN = FocusState.Inactive, ACT = FocusState.Active, CAP = FocusState.Captured;

  static Object ld(int k, Object t, Object p) { return new LambdaDispatcher(k, t).invoke(p); }
  static Object td(int k, Object p) { return new app.ui.bridge.TaskDispatcher(k, p).invoke(); }
  /**
   * Returns the message of the IllegalStateException that td must throw; the test fails if nothing
   * is thrown.
   */
  static String ise(int k, Object p) { return assertThrows(IllegalStateException.class, () -> td(k, p)).getMessage(); }

  static class Ev extends modifier.ModifierNode implements node.FocusAwareNode {
    /**
     * Records every focus event in arrival order, so an empty list means the node got none.
     */
    List<FocusState> got = new ArrayList<>();
    public void onFocusEvent(FocusState s) { got.add(s); }
  }

  static FocusTarget ft(FocusState now, FocusState next) {
    var t = new FocusTarget();
    // The mask 0x400 is set on both the node's own kinds and its children's aggregate, so the
    // traversal treats it as a focus target.
    t.kindSet = t.aggregateChildKindSet = 0x400;
    // The current state and the pending state differ only where a test wants a change seen.
    t.state = now; t.pendingState = next;
    return t;
  }

  static node.DelegatingNode dn(FocusTarget to) {
    var d = new node.DelegatingNode();
    // Wraps a target as a delegate, so the traversal must look through the delegating node to find
    // it.
    d.kindSet = d.aggregateChildKindSet = 0x400; d.delegate = to;
    return d;
  }

  static void map(StateObserver o, Function1<Object, Object> f, String inv, String obs) {
    var m = new snapshot.ScopeMap(f);
    // Each scope map starts with one scope already invalidated and one observed value; its
    // callback receives the scopes that are reported.
    m.invalidated.add(inv);
    m.observed.add(obs); o.scopeMaps.add(m);
  }

  @Test
  public void j32Snapshots() {
    var inv = new I.k_2();
    var take = new LambdaDispatcher(2, null);
    I.f_2 a = (I.f_2) take.invoke(inv), b = (I.f_2) take.invoke(inv);
    // Two takes in a row give consecutive ids, I.m_2.d ends one past the second id, and the first
    // snapshot keeps the function it was given.
    assertEquals(List.of(a.id + 1, b.id + 1, inv), List.of(b.id, I.m_2.d, a.invalid));
    I.f_2 c = (I.f_2) ld(3, take, inv), d = (I.f_2) new LambdaDispatcher(take).invoke(inv);
    // Both the kind-3 route and the single-argument constructor must register their ids in
    // I.m_2.c.ids.
    assertTrue(I.m_2.c.ids.get(c.id) && I.m_2.c.ids.get(d.id));
    var s = new I.s_2();
    var q = s.h = new I.q_2();
    q.b = new b0.S_2() { }; q.d = 5;
    ld(4, s, "v");
    var set = q.c;
    ld(4, s, "w");
    // Two reads, "v" and "w", share one set; q.f.map links q.b to that set, and each value maps to
    // q.d (5).
    assertEquals(List.of(Map.of(q.b, set), Map.of("v", 5, "w", 5)), List.of(q.f.map, Map.copyOf(set.map)));
    var r = new z.r_2(); var rc = new M.c_2(); var h = new B0.h(); var items = new B.i_2(); var k = new K.d_2();
    ld(99, r, "v");
    assertEquals(List.of(true, true), List.of(ld(5, h, rc), ld(21, items, k)));
    // Kind 99 records the read "v", kind 5 stores h as rc's cache, and kind 21 appends k to the
    // items.
    assertEquals(List.of(List.of("v"), h, List.of(k)), List.of(r.reads, rc.cache, items.items));
  }

  @Test
  public void j33Notify() {
    StateObserver o = new StateObserver(), n = new StateObserver();
    List<Object> seen = new ArrayList<>();
    map(o, seen::add, "a", "x");
    map(o, seen::add, "c", "c");
    o.pendingChanges.add(java.util.Set.of("c"));
    // Kind 1 delivers to each map's invalidated scope and to "c", which the pending change {"c"}
    // touches, giving ["a", "c", "c"], and must clear notifying afterwards.
    td(1, o);
    assertEquals(List.of("a", "c", "c"), seen);
    assertTrue(!o.notifying);
    seen.clear();
    // This callback calls kind 1 again on n during its first delivery; the single "a" seen shows
    // that the nested call delivers nothing.
    map(n, v -> seen.add(v) && seen.size() == 1 && td(1, n) != null, "a", "x");
    td(1, n);
    assertEquals(List.of("a"), seen);
  }

  @Test
  public void j34Focus() {
    // refreshed is static, so it is cleared before the order of refreshes is checked.
    FocusEvents.refreshed.clear();
    var inv = new FocusInvalidator();
    FocusTarget t1 = ft(IN, IN), t2 = ft(IN, ACT), t3 = ft(IN, IN), t4 = ft(IN, IN);
    Ev e0 = new Ev(), e1 = new Ev(), e2 = new Ev(), e3 = new Ev();
    (e3.node = dn(t1)).child = dn(t4);
    e0.isAttached = false; e1.child = ft(ACT, ACT);
    e2.layoutChildren.addAll(List.of(ft(IN, IN), ft(CAP, CAP)));
    inv.propertiesNodes.add(e3);
    inv.eventNodes.addAll(List.of(e0, e1, e2, e3));
    inv.targetNodes.addAll(List.of(t2, t3));
    td(3, inv);
    // e0 is detached and gets Inactive; e1's child is Active; e2's layout children are Inactive
    // and Captured, and it gets Captured; e3 gets no event.
    assertEquals(List.of(List.of(IN), List.of(ACT), List.of(CAP), List.of()), List.of(e0.got, e1.got, e2.got, e3.got));
    td(4, t3);
    // Refresh order is t2, whose pending state differs, then t1 and t4 found through e3's
    // delegating nodes; kind 4 updates t3 exactly once.
    assertEquals(List.of(List.of(t2, t1, t4), 1), List.of(FocusEvents.refreshed, t3.updates));
  }

  @Test
  public void j34RefilledSets() {
    FocusInvalidator a = new FocusInvalidator(), b = new FocusInvalidator();
    // Each target adds itself back to a set during invalidation, so the sets are not empty when
    // processing ends.
    a.targetNodes.add(new FocusTarget() { public void invalidateFocus() { a.propertiesNodes.add(this); } });
    b.targetNodes.add(new FocusTarget() { public void invalidateFocus() { b.eventNodes.add(this); } });
    // Kind 3 reports the refilled set by name: properties nodes first, event nodes in the second
    // case.
    assertEquals("Unprocessed FocusProperties nodes", ise(3, a));
    assertEquals("Unprocessed FocusEvent nodes", ise(3, b));
  }

  @Test
  public void j35Layout() {
    a_2 n = new a_2(), m = new a_2();
    m.x.lookaheadPass = new node.MeasurePass(m.x);
    td(18, n); td(18, m);
    // Kind 18 marks the measure pass for layout and, where one exists, the lookahead pass too.
    assertTrue(n.x.measurePass.layoutPending && m.x.measurePass.layoutPending && m.x.lookaheadPass.layoutPending);
    n.x.outerCoordinator = new Coordinator(n.x); n.x.pendingConstraints = 77;
    td(20, n.x);
    Coordinator c = new Coordinator(null), o = new Coordinator(null);
    c.l = o; td(21, c); td(21, o);
    // Kind 20 measures the outer coordinator with the pending constraints, 77 becoming 77L. Across
    // the two kind-21 calls, with c pointing at o, o is layer-invalidated once.
    assertEquals(List.of(77L, 1), List.of(n.x.outerCoordinator.measuredWith, o.layerInvalidations));
    Object[] got = new Object[1];
    td(22, (Function1<Object, Object>) s -> got[0] = s);
    assertSame(Coordinator.sharedLayerScope, got[0]);
    Z.m_2 p1 = new Z.m_2() { }, p2 = new Z.m_2() { }, p3 = new Z.m_2() { };
    ld(11, p1, new Z.l_2() { });
    ld(12, new ArrayList<>(List.of(p2, p3)), new Z.l_2() { });
    // Kind 11 places one item and kind 12 places each item of a list; every one ends placed at (0,
    // 0).
    assertTrue(p1.placed && p2.placed && p3.placed && p1.x + p1.y + p2.x + p2.y + p3.x + p3.y == 0);
  }

  @Test
  public void j35PlaceChildren() {
    a_2 p = new a_2(), c1 = new a_2(), c2 = new a_2(), c3 = new a_2();
    // Children take orders 0, 1 and 2 from the running child count.
    for (var c : List.of(c1, c2, c3)) { c.x.measurePass.order = p.children.size; p.children.add(c); }
    p.x.innerCoordinator.childrenToPlace.addAll(List.of(c1, c3));
    td(19, p.x.measurePass);
    // Only c1 and c3 are listed to place, so they get place orders 0 and 1; c2 gets
    // Integer.MAX_VALUE. Both the z-sort and layer invalidation counts end at 2.
    assertEquals(List.of(0, Integer.MAX_VALUE, 1, 2, 2), List.of(c1.l(), c2.l(), c3.l(), p.zSortInvalidations, p.layerInvalidations));
    assertTrue(c2.x.measurePass.notPlaced && !c3.x.measurePass.notPlaced);
  }

  @Test
  public void j35AlignmentLines() {
    a_2 parent = new a_2(), child = new a_2();
    var owner = child.x.measurePass;
    owner.placed = owner.alignments.b = true;
    Z.f_2 l1 = new Z.f_2() { }, l2 = new Z.f_2() { };
    owner.alignments.i.put(l1, 10);
    var mid = child.x.innerCoordinator.l = new Coordinator(null);
    mid.alignmentLines.put(l2, 20); mid.l = parent.x.innerCoordinator;
    var lines = parent.x.measurePass.alignments;
    ld(20, lines, owner);
    // Kind 20 merges the owner's own line l1→10 with l2→20 from the coordinator chain up to the
    // parent, and lays out the owner's children once.
    assertEquals(List.of(Map.of(l1, 10, l2, 20), 1), List.of(lines.lines, owner.layoutChildrenCalls));
  }

  @Test
  public void j35Draw() {
    a_2 n = new a_2();
    n.owner = new b0.f_2(); n.x.measurePass.placed = true;
    Coordinator c = new Coordinator(null), d = new Coordinator(null);
    c.j = n; c.A = true; d.j = new a_2();
    Q.e_2 canvas = new Q.e_2() { };
    ld(22, c, canvas); ld(22, d, canvas);
    // c's node is placed and has an owner, so c draws on the canvas, clears A and becomes an
    // observed scope; d's node has no owner and keeps A true.
    assertEquals(List.of(canvas, false, List.of(c), true), List.of(c.drawnOn, c.A, n.owner.snapshotObserver.observedScopes, d.A));
  }

  @Test
  public void j36Recomposer() {
    z.k0_2 r = new z.k0_2(), q = new z.k0_2();
    var job = kotlinx.coroutines.JobKt.Job(null);
    r.c = job;
    Object[] seen = new Object[2];
    // Captures the recomposer state and the cancellation cause at the moment the job completes.
    job.invokeOnCompletion(true, false, c -> { seen[0] = r.r.getValue(); seen[1] = c; return null; });
    var err = new Exception("x");
    ld(25, r, err); ld(25, q, err);
    // With a job, the state is ShuttingDown while the job completes, the cancel cause wraps err,
    // and it ends ShutDown holding err. Without a job, q goes straight to ShutDown with err as its
    // stored exception's cause.
    assertEquals(List.of(z.d0_2.ShuttingDown, err, z.d0_2.ShutDown, err, z.d0_2.ShutDown, err),
        List.of(seen[0], ((Throwable) seen[1]).getCause(), r.r.getValue(), r.d, q.r.getValue(), q.d.getCause()));
    var cfg = new android.content.res.Configuration();
    var st = new z.Q_2(); ld(17, st, cfg);
    var reg = new d0_2();
    var h = (H_2) ld(18, reg, new z.C_2());
    var owner = new b0.f_2();
    var acc = new AndroidComposeViewAccessibilityDelegateCompat(owner);
    List<Object> all = new ArrayList<>();
    x0_2 live = new x0_2(all), gone = new x0_2(all);
    all.add(live); ld(16, acc, live); ld(16, acc, gone);
    // Kind 17 stores an equal but separate Configuration; kind 18 ties the result to reg; kind 16
    // observes only the scope that is still in the shared list.
    assertEquals(List.of(cfg, false, reg, List.of(live)), List.of(st.value, st.value == cfg, h.registry, owner.snapshotObserver.observedScopes));
  }

  @Test
  public void j36Typeface() {
    var cache = new B0.h();
    var mono = android.graphics.Typeface.MONOSPACE;
    var req = new k0.k_2("f", 400, 0, 1, null);
    var hit = new k0.l_2(mono);
    ((Z.k_2) cache.e).f(new k0.k_2(null, 400, 0, 1, null), hit);
    var load = new LambdaDispatcher(23, new k0.e_2(cache, "", new R0.n_2()));
    assertSame(mono, load.invoke(req));
    // With hit.d false the cached MONOSPACE is not reused, so a new typeface is loaded; the next
    // line's check shows it is cached for later requests.
    hit.d = false; var t = load.invoke(req);
    assertTrue(t != mono);
    assertSame(t, load.invoke(req));
    var e = assertThrows(IllegalStateException.class, () -> ld(23, new k0.e_2(new B0.h(), null, null), req));
    // A loader built with nulls fails with "Could not load font" and keeps the
    // NullPointerException as its cause.
    assertEquals(List.of("Could not load font", NullPointerException.class), List.of(e.getMessage(), e.getCause().getClass()));
  }
}
