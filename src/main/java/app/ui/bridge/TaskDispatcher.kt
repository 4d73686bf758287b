/*
 * Packs many unrelated zero-argument jobs into one function object: the integer kind picks which
 * branch of invoke runs, and payload is the single captured value that branch casts and works on.
 * The branches build preference and DataStore files, drain snapshot change notifications, inflate
 * an activity binding, flush pending focus invalidations, wrap list items, build animations, do
 * layout bookkeeping, fetch input-method services and create a SQLite helper. Instances share no
 * state with each other except the static state some branches reach, such as FileStore.activeFiles
 * under its lock or Coordinator.sharedLayerScope. Each kind must be paired with a payload of the
 * matching type; a mismatch is only caught as a ClassCastException when invoke runs, not at
 * construction. Every kind not handled by an explicit branch, negatives included, falls through to
 * the SQLite helper branch.
 */
package app.ui.bridge

import adapter.CallbackAdapter
import adapter.DelegateItemHost
import adapter.Item
import adapter.ItemCallbacks
import adapter.ItemHost
import adapter.ItemViewHolder
import adapter.LazyItemHost

import animation.ViewUpdateListener

import android.animation.ValueAnimator
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.node.a_2
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.x0_2
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.c0
import androidx.lifecycle.j_2
import androidx.lifecycle.ViewModelStoreOwner

import common.ObjectVector

import databinding.ActivityOpenSourceBinding

import datastore.FileStore

import focus.FocusState
import focus.FocusTarget

import focusevents.FocusEvents

import graphics.LayerScope

import invalidation.FocusInvalidator

import items.HostedItem

import java.io.File

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

import main.PreferencesFileProducer
import main.ProcessImagesBlock

import me.rosuh.easywatermark.MyApp
import me.rosuh.easywatermark.R
import me.rosuh.easywatermark.ui.MainActivity
import me.rosuh.easywatermark.ui.about.OpenSourceActivity
import me.rosuh.easywatermark.ui.widget.ColoredImageVIew
import me.rosuh.easywatermark.ui.widget.RadioButton
import me.rosuh.easywatermark.utils.ThemeColors

import model.ImageViewInfo

import modifier.ModifierNode

import node.Coordinator
import node.DelegatingNode
import node.FocusAwareNode
import node.LayoutDelegate
import node.MeasurePass
import node.NodeTraversal

import panel.ControlPanel
import panel.PanelAction
import panel.PhotoPanel

import snapshot.ScopeMap
import snapshot.StateObserver

import source.ValueSource

import spring.SpringConfig
import spring.SpringMotion

import sqlite.DatabaseHolder
import sqlite.LazyOpenHelper
import sqlite.OpenHelper

import textinput.InputConnectionHost

// One function object whose body is chosen by kind; payload is the captured value.
class TaskDispatcher(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes kind at 15 and stores the view as payload, so invoke on such an instance takes the
     * branch that only casts the view.
     */
    constructor(view: x0_2, accessibilityDelegate: AndroidComposeViewAccessibilityDelegateCompat) : this(15, view)

    /**
     * Used by kind 14. It asks the FileStore payload for its file, then records the file's
     * absolute path in the process-wide FileStore.activeFiles set. A path that is already present
     * throws IllegalStateException, so at most one store can hold a given path at a time, across
     * all instances.
     */
    private fun registerActiveFile(): Any {
        val file = (payload as FileStore).produceFile() as File
        val absolutePath = file.absolutePath
        // The contains check and the add must sit in the same synchronized block; if they were
        // split, two threads could both see the path as absent and both register it.
        synchronized(FileStore.activeFilesLock) {
            val activeFiles = FileStore.activeFiles
            if (activeFiles.contains(absolutePath)) {
                val message = "There are multiple DataStores active for the same file: " + file +
                    ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                throw IllegalStateException(message)
            }
            activeFiles.add(absolutePath)
        }
        // Returns the File itself rather than the path string, so the caller gets the produced
        // file.
        return file
    }

    /**
     * Dispatches on kind; each branch returns the object it builds or looks up, or Unit when it
     * only has side effects.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Kind 0 opens private SharedPreferences through the application payload; MODE_PRIVATE
            // limits the file to the calling app.
            0 -> {
                (payload as MyApp).getSharedPreferences("sp_water_mark_crash_info", Context.MODE_PRIVATE)
            }
            // Kind 1 flushes pending notifications. The outer loop runs the whole flush again for
            // as long as StateObserver.drainChanges on the same observer returns true, so work
            // recorded during one pass still gets handled before invoke returns.
            1 -> {
                do {
                    val observer = payload as StateObserver
                    synchronized(observer.scopeMaps) {
                        // The notifying flag stops reentry. The monitor on scopeMaps is reentrant
                        // on the same thread, so if an onChanged callback leads back here, the
                        // flag makes the nested call skip the flush instead of walking the maps a
                        // second time.
                        if (!observer.notifying) {
                            observer.notifying = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val size = scopeMaps.size
                                // Size is checked before the do-while because its body always runs
                                // at least once; with zero maps it would still read the first slot
                                // of content.
                                if (size > 0) {
                                    val content = scopeMaps.content
                                    var index = 0
                                    do {
                                        val scopeMap = content[index] as ScopeMap
                                        val invalidated = scopeMap.invalidated
                                        val values = invalidated.values
                                        val count = invalidated.size
                                        // Each scope map gets one onChanged call per invalidated
                                        // value and then has its invalidated set emptied; for
                                        // example, a map holding three invalidated values gets
                                        // three calls and ends with an empty set.
                                        for (i in 0 until count) {
                                            scopeMap.onChanged(values[i] as Any)
                                        }
                                        invalidated.clear()
                                    } while (++index < size)
                                }
                            } finally {
                                // Resetting in finally means an exception thrown by onChanged does
                                // not leave the flag set, which would make every later flush skip.
                                observer.notifying = false
                            }
                        }
                    }
                } while (StateObserver.drainChanges(payload as StateObserver))
                Unit
            }
            // Kind 2 inflates the binding, makes its root the activity's content view and returns
            // the binding so the caller can keep using it.
            2 -> {
                val activity = payload as OpenSourceActivity
                val layoutInflater = activity.layoutInflater
                // The binding is inflated through its static "b" method, looked up by name.
                val binding = ActivityOpenSourceBinding::class.java
                    .getMethod("b", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as ActivityOpenSourceBinding
                activity.setContentView(binding.root)
                binding
            }
            // Kind 3 flushes the invalidator's three pending sets in a fixed order. First,
            // properties nodes are expanded into the focus targets around them. Next, event nodes
            // are sent a state. Last, every collected target is revalidated. All three sets are
            // cleared on the way, and the branch throws if any of them is still non-empty at the
            // end.
            3 -> {
                val invalidator = payload as FocusInvalidator
                @Suppress("UNCHECKED_CAST")
                val targetNodes = invalidator.targetNodes as LinkedHashSet<FocusTarget>
                // Collect the focus targets reachable from every invalidated properties node.
                for (propertiesNode in invalidator.propertiesNodes as LinkedHashSet<*>) {
                    val owner = (propertiesNode as FocusAwareNode) as ModifierNode
                    val start = owner.node
                    // A properties node that is not attached is skipped entirely, and its entry is
                    // still dropped when the set is cleared after this loop.
                    if (start.isAttached) {
                        var current: ModifierNode? = start
                        var stack: ObjectVector? = null
                        // The first walk covers the node itself and its delegate chain. A
                        // FocusTarget is collected, and a DelegatingNode with the 0x400 bit set is
                        // opened up. If exactly one delegate has the bit, the walk follows it in
                        // place. If there are several, the current node and every matching
                        // delegate go on a stack that is created only when needed. For example,
                        // with delegates A (bit set), B (bit clear) and C (bit set), current
                        // becomes A, then C pushes A and C and clears current.
                        while (current != null) {
                            if (current is FocusTarget) {
                                targetNodes.add(current)
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var count = 0
                                var delegate: ModifierNode? = current.delegate
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // A count of 1 means the single delegate has already replaced
                                // current, so continue visits it without popping. In every other
                                // case the next node comes from NodeTraversal.pop on the saved
                                // stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeTraversal.pop(stack)
                        }
                        // The second walk covers the subtree below owner.node. It starts from
                        // root.child, or from the children that addChildren adds when the chain
                        // has no child. A branch whose aggregateChildKindSet lacks the 0x400 bit
                        // has its chain skipped and only its children queued. Otherwise the chain
                        // is scanned for its first node with the bit, the same delegate walk runs
                        // from there, and break ends that branch.
                        val root = owner.node
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = ObjectVector(arrayOfNulls<ModifierNode>(16))
                        val firstChild = root.child
                        if (firstChild == null) {
                            NodeTraversal.addChildren(branches, root)
                        } else {
                            branches.add(firstChild)
                        }
                        while (branches.isNotEmpty()) {
                            val removed = branches.removeAt(branches.size - 1) as ModifierNode
                            if ((removed.aggregateChildKindSet and 0x400) == 0) {
                                NodeTraversal.addChildren(branches, removed)
                                continue
                            }
                            var node: ModifierNode? = removed
                            while (node != null) {
                                if ((node.kindSet and 0x400) != 0) {
                                    var nodeStack: ObjectVector? = null
                                    while (node != null) {
                                        if (node is FocusTarget) {
                                            targetNodes.add(node)
                                        } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                            var count = 0
                                            var delegate: ModifierNode? = node.delegate
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        node = delegate
                                                    } else {
                                                        if (nodeStack == null) {
                                                            nodeStack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (node != null) {
                                                            nodeStack.add(node)
                                                            node = null
                                                        }
                                                        nodeStack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        node = NodeTraversal.pop(nodeStack)
                                    }
                                    break
                                }
                                node = node.child
                            }
                        }
                    }
                }
                // After this clear, only targets that were already pending or were just collected
                // remain for the passes below.
                val propertiesNodes = invalidator.propertiesNodes as LinkedHashSet<*>
                propertiesNodes.clear()
                // Holds targets that are both pending and found under some event node. The
                // revalidation loop uses it to call refreshEvents even when a target's state did
                // not change, because the event node above that target was skipped here.
                val refreshed = LinkedHashSet<FocusTarget>()
                val eventNodes = invalidator.eventNodes as LinkedHashSet<*>
                var count = 0
                // Send each event node the state of the focus targets below it.
                for (entry in eventNodes) {
                    val eventNode = entry as FocusAwareNode
                    val owner = eventNode as ModifierNode
                    val start = owner.node
                    val attached = start.isAttached
                    // An event node that is not attached is sent Inactive straight away, without
                    // any walk.
                    var state = FocusState.Inactive
                    if (!attached) {
                        eventNode.onFocusEvent(state)
                    } else {
                        var current: ModifierNode? = start
                        var last: FocusTarget? = null
                        var stack: ObjectVector? = null
                        // multiple becomes true once a second target is seen, and noneRefreshed
                        // stays true only if no target found under this event node is pending. The
                        // event is sent here only in that case; otherwise the node is reached
                        // through refreshEvents in the revalidation loop.
                        var multiple = false
                        var noneRefreshed = true
                        while (current != null) {
                            if (current is FocusTarget) {
                                val target = current
                                if (last != null) {
                                    multiple = true
                                }
                                if (targetNodes.contains(target)) {
                                    refreshed.add(target)
                                    noneRefreshed = false
                                }
                                // count is shared by both walks and reset after each step and
                                // after each event node, so at any moment it counts the matching
                                // delegates of a single node.
                                last = target
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                var delegate: ModifierNode? = current.delegate
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    count = 0
                                    continue
                                }
                            }
                            current = NodeTraversal.pop(stack)
                            count = 0
                        }
                        val root = owner.node
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = ObjectVector(arrayOfNulls<ModifierNode>(16))
                        val firstChild = root.child
                        if (firstChild == null) {
                            NodeTraversal.addChildren(branches, root)
                        } else {
                            branches.add(firstChild)
                        }
                        while (branches.isNotEmpty()) {
                            val removed = branches.removeAt(branches.size - 1) as ModifierNode
                            if ((removed.aggregateChildKindSet and 0x400) == 0) {
                                NodeTraversal.addChildren(branches, removed)
                                continue
                            }
                            var node: ModifierNode? = removed
                            while (node != null) {
                                if ((node.kindSet and 0x400) != 0) {
                                    var nodeStack: ObjectVector? = null
                                    while (node != null) {
                                        if (node is FocusTarget) {
                                            val target = node
                                            if (last != null) {
                                                multiple = true
                                            }
                                            if (targetNodes.contains(target)) {
                                                refreshed.add(target)
                                                noneRefreshed = false
                                            }
                                            last = target
                                        } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                            var innerCount = 0
                                            var delegate: ModifierNode? = node.delegate
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++innerCount == 1) {
                                                        node = delegate
                                                    } else {
                                                        if (nodeStack == null) {
                                                            nodeStack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (node != null) {
                                                            nodeStack.add(node)
                                                            node = null
                                                        }
                                                        nodeStack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (innerCount == 1) {
                                                continue
                                            }
                                        }
                                        node = NodeTraversal.pop(nodeStack)
                                    }
                                    break
                                }
                                node = node.child
                            }
                        }
                        // For example: with no targets found, the node gets Inactive. With one
                        // target that is not pending, it gets that target's currentState. With two
                        // or more, it gets FocusEvents.combinedState.
                        if (noneRefreshed) {
                            if (multiple) {
                                state = FocusEvents.combinedState(eventNode)
                            } else if (last != null) {
                                state = last.currentState()
                            }
                            eventNode.onFocusEvent(state)
                        }
                    }
                    count = 0
                }
                eventNodes.clear()
                // For each target that is still attached, the state is read before and after
                // invalidateFocus. refreshEvents is skipped only when the state is unchanged and
                // the target is not in refreshed, so a target that stays Active under a skipped
                // event node still produces an event.
                for (target in targetNodes) {
                    if (target.isAttached) {
                        val previous = target.currentState()
                        target.invalidateFocus()
                        if (previous == target.currentState() && !refreshed.contains(target)) {
                            continue
                        }
                        FocusEvents.refreshEvents(target)
                    }
                }
                targetNodes.clear()
                refreshed.clear()
                if (!propertiesNodes.isEmpty()) {
                    throw IllegalStateException("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.isEmpty()) {
                    throw IllegalStateException("Unprocessed FocusEvent nodes")
                }
                if (!targetNodes.isEmpty()) {
                    throw IllegalStateException("Unprocessed FocusTarget nodes")
                }
                Unit
            }
            // Kind 4 delegates entirely to the target's own updateFocusState.
            4 -> {
                (payload as FocusTarget).updateFocusState()
                Unit
            }
            // Kinds 5, 6 and 8 wrap the host and an item in a HostedItem. Kind 5 reads the host's
            // item field, while 6 and 8 call get on itemSource again on every invoke.
            5 -> {
                val host = payload as ItemHost
                HostedItem(host, host.item)
            }
            6 -> {
                val host = payload as LazyItemHost
                HostedItem(host, host.itemSource.get() as Item)
            }
            // Kind 7 performs haptic feedback on the holder's item view, but only when SDK_INT is
            // above 23 and the clock check passes; otherwise it does nothing and returns Unit.
            7 -> {
                val itemView = (payload as ItemViewHolder).itemView
                if (Build.VERSION.SDK_INT > 23 && System.currentTimeMillis() > 20L) {
                    itemView.performHapticFeedback(3)
                }
                Unit
            }
            8 -> {
                val host = payload as DelegateItemHost
                HostedItem(host, host.itemSource.get() as Item)
            }
            // Kind 9 builds a spring animation of the view property toward final position 0, with
            // damping ratio 0.5 and stiffness 200. A damping ratio below 1 is underdamped, so the
            // view overshoots 0 and oscillates before it settles. The configured animation is
            // returned to the caller.
            9 -> {
                val property = SpringMotion.VIEW_PROPERTY
                val view = payload as View
                val animation = SpringMotion(view, property)
                val spring = SpringConfig()
                spring.finalPosition = 0.0f
                spring.setDampingRatio(0.5f)
                spring.setStiffness(200.0f)
                animation.spring = spring
                animation
            }
            // Kind 10 copies the photo view's size, padding, scale type and matrix into
            // ImageViewInfo at the moment of the call. Processing then works from the view's
            // geometry as it was when invoked, together with the adapter differ's current list,
            // and ProcessImagesBlock is launched on the scope obtained from the view model.
            10 -> {
                val panel = payload as PhotoPanel
                val model = panel.mainViewModel()
                val contentResolver = panel.requireContext().contentResolver
                val ivPhoto = (panel.requireActivity() as MainActivity).launchView.ivPhoto
                val width = ivPhoto.width
                val height = ivPhoto.height
                val paddingLeft = ivPhoto.paddingLeft
                val paddingTop = ivPhoto.paddingTop
                val paddingRight = ivPhoto.paddingRight
                val paddingBottom = ivPhoto.paddingBottom
                val scaleType = ivPhoto.scaleType
                val matrix = ivPhoto.matrix
                val info = ImageViewInfo(
                    width, height, paddingLeft, paddingTop, paddingRight, paddingBottom, scaleType,
                    matrix
                )
                val currentList = (panel.requireActivity() as MainActivity).imageListAdapter().differ().currentList
                c0.j(model).launch(block = ProcessImagesBlock(info, contentResolver, null, currentList, model))
                Unit
            }
            // Kind 11 builds three PanelAction objects numbered 0, 1 and 2 and passes them to
            // ItemCallbacks in the order 1, 0, 2. The resulting adapter is returned.
            11 -> {
                val panel = payload as ControlPanel
                val first = PanelAction(panel, 0)
                val second = PanelAction(panel, 1)
                val third = PanelAction(panel, 2)
                val callbacks = ItemCallbacks(second, first, third)
                CallbackAdapter(callbacks)
            }
            // Kind 12 builds an animator from 1.0 to 0.1 over 2500 ms. repeatCount -1 is
            // ValueAnimator.INFINITE and repeatMode 2 is ValueAnimator.REVERSE, so the value goes
            // 1.0 to 0.1 and back again without end. ofFloat does not start the animator, so the
            // caller must start it.
            12 -> {
                val animator = ValueAnimator.ofFloat(1.0f, 0.1f)
                val imageView = payload as ColoredImageVIew
                animator.addUpdateListener(ViewUpdateListener(2, imageView))
                animator.duration = 2500L
                animator.repeatCount = -1
                animator.repeatMode = 2
                animator
            }
            // Kind 13 returns the themed radio button colour with its alpha replaced by 125 out of
            // 255, roughly half opacity; for example, 0xFF336699 becomes 0x7D336699.
            13 -> {
                val context = (payload as RadioButton).context
                ColorUtils.setAlphaComponent(ThemeColors.themeColor(context, R.attr.radioButtonColor, 0), 125)
            }
            // Kind 14 returns the produced file, or throws if another store already holds the same
            // path.
            14 -> { registerActiveFile() }
            // Kind 15 only checks the payload's type: a wrong type throws ClassCastException, and
            // otherwise the branch does nothing.
            15 -> {
                payload as x0_2
                Unit
            }
            16 -> {
                (payload as j_2).m = null
                Unit
            }
            // Kind 17 reads the owner's ViewModelStore on every invoke rather than caching it.
            17 -> {
                (payload as ViewModelStoreOwner).viewModelStore
            }
            // Kind 18 marks the measure pass of the payload's layout delegate as pending layout,
            // and also the lookahead pass when there is one.
            18 -> {
                val delegate = (payload as a_2).x
                delegate.measurePass.layoutPending = true
                val lookahead = delegate.lookaheadPass
                if (lookahead != null) {
                    lookahead.layoutPending = true
                }
                Unit
            }
            // Kind 19 runs one placement pass in four sweeps over the child list, re-fetching the
            // list for each sweep. First, each child's order is saved into previousOrder and order
            // is set to Int.MAX_VALUE, placed is cleared and usageState 2 becomes 3. Second,
            // usedInLayout is cleared on every child's alignments. Third, the children are placed.
            // Fourth, each child's saved order is compared with the value its l() call now
            // returns.
            19 -> {
                val measurePass = payload as MeasurePass
                val delegate = measurePass.layoutDelegate
                delegate.placeOrder = 0
                val children = delegate.layoutNode.o()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as a_2).x.measurePass
                        child.previousOrder = child.order
                        child.order = Int.MAX_VALUE
                        child.placed = false
                        if (child.usageState == 2) {
                            child.usageState = 3
                        }
                    } while (++index < childCount)
                }
                val layoutDelegate = measurePass.layoutDelegate
                val alignmentChildren = layoutDelegate.layoutNode.o()
                val alignmentCount = alignmentChildren.size
                if (alignmentCount > 0) {
                    val content = alignmentChildren.content
                    var index = 0
                    do {
                        (content[index] as a_2).x.measurePass.alignments.usedInLayout = false
                    } while (++index < alignmentCount)
                }
                // The reset sweeps must come before this call so that values written during
                // placement can be told apart from the markers the resets left behind.
                measurePass.innerCoordinator().layoutResult().placeChildren()
                val layoutNode = layoutDelegate.layoutNode
                val placedChildren = layoutNode.o()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = content[index] as a_2
                        // When a child's l() result differs from previousOrder, the layout node's
                        // y and q calls run, and a child whose l() result is Int.MAX_VALUE also
                        // gets onNotPlaced.
                        if (child.x.measurePass.previousOrder != child.l()) {
                            layoutNode.y()
                            layoutNode.q()
                            if (child.l() == Int.MAX_VALUE) {
                                child.x.measurePass.onNotPlaced()
                            }
                        }
                    } while (++index < placedCount)
                }
                // Copies usedInLayout into previouslyUsed so that the next pass can compare
                // against what this pass used.
                val finalChildren = layoutNode.o()
                val finalCount = finalChildren.size
                if (finalCount > 0) {
                    val content = finalChildren.content
                    var index = 0
                    do {
                        val alignments = (content[index] as a_2).x.measurePass.alignments
                        alignments.previouslyUsed = alignments.usedInLayout
                    } while (++index < finalCount)
                }
                Unit
            }
            // Kind 20 measures the delegate's coordinator with its stored pendingConstraints, as
            // they stand when invoke runs.
            20 -> {
                val delegate = payload as LayoutDelegate
                delegate.coordinator().measure(delegate.pendingConstraints)
                Unit
            }
            // Kind 21 invalidates the outer coordinator's layer when there is one; with no outer
            // coordinator it does nothing.
            21 -> {
                val outer = (payload as Coordinator).outer
                if (outer != null) {
                    outer.invalidateLayer()
                }
                Unit
            }
            // Kind 22 calls the payload function with Coordinator.sharedLayerScope, so every
            // instance of this kind receives the same scope object.
            22 -> {
                val layerScope = Coordinator.sharedLayerScope
                @Suppress("UNCHECKED_CAST")
                (payload as (LayerScope) -> Any?)(layerScope)
                Unit
            }
            // Kind 23 produces the file and checks the text after its last dot. For example,
            // settings.preferences_pb passes, settings.pb throws, and settings, which has no dot,
            // yields an empty extension and also throws.
            23 -> {
                val file = (payload as PreferencesFileProducer).invoke() as File
                val name = file.name
                if (name.substringAfterLast('.', "") != "preferences_pb") {
                    val message = "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message)
                }
                file
            }
            // Kind 24 looks up the input method service through the host view's context; a null
            // result fails the cast.
            24 -> {
                val systemService = (payload as InputConnectionHost).view.context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            // Kind 25 creates a new connection on the host's view with fullEditor false each time
            // it is invoked.
            25 -> {
                val view = (payload as InputConnectionHost).view
                BaseInputConnection(view, false)
            }
            // Kind 26 returns whatever the ValueSource produces, asked again on every invoke.
            26 -> {
                (payload as ValueSource).produce()
            }
            // Kind 27 returns the captured payload unchanged, so the instance acts as a constant
            // supplier.
            27 -> {
                payload
            }
            else -> {
                // This branch handles every kind not listed above, including negative values. It
                // builds an OpenHelper from the lazy helper's context, name and callback, with a
                // new DatabaseHolder whose database starts as null, and copies over the
                // write-ahead logging setting before returning the helper.
                val openHelper = payload as LazyOpenHelper
                val holder = DatabaseHolder()
                holder.database = null
                val name = openHelper.name
                val callback = openHelper.callback
                val context = openHelper.context
                val helper: SQLiteOpenHelper = OpenHelper(context, name, holder, callback)
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)
                helper
            }
        }
}
