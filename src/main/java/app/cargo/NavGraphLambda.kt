/*
 * Holds many unrelated one-argument callbacks in one class, with the index fixed at construction
 * choosing which one runs. The callbacks return transition specs, set semantics, build a keyframe
 * timeline and log a value. Each branch casts its argument to the type it expects, so an argument
 * of the wrong type throws ClassCastException.
 */
package app.cargo

import android.util.Log
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.work.impl.utils.PreferenceUtils
import frames.KeyframeTimeline
import motion.EasingCurves
import nodes.NodeInvalidation
import nodes.TreeNode
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import sheet.SheetPosition
import transitions.EnterTransitionSpec
import transitions.ExitTransitionSpec
import transitions.TransitionScope

class NavGraphLambda(val index: Int) : (Any?) -> Any? {

	override fun invoke(p1: Any?): Any? {
		// Any index without its own branch, such as 3 to 15 or above 28, falls to else, which
		// expects an Int and returns its negation, so 5 gives -5.
		return when (index) {
			// Branches 0 and 2 return the same exit spec and branch 1 returns the enter spec; none
			// of them uses the scope beyond the cast.
			0 -> {
				p1 as TransitionScope
				ExitTransitionSpec.none
			}
			1 -> {
				p1 as TransitionScope
				EnterTransitionSpec.none
			}
			2 -> {
				p1 as TransitionScope
				ExitTransitionSpec.none
			}
			16 -> {
				SemanticsSetters.setRole(p1 as SemanticsReceiver, 0)
				Unit
			}
			17 -> {
				SemanticsSetters.setRole(p1 as SemanticsReceiver, 0)
				Unit
			}
			18 -> {
				SemanticsSetters.markNode(p1 as SemanticsReceiver)
				Unit
			}
			19 -> {
				val receiver = p1 as SemanticsReceiver
				Unit
			}
			20 -> {
				val position = p1 as SheetPosition
				true
			}
			21 -> {
				SemanticsSetters.markNode(p1 as SemanticsReceiver)
				Unit
			}
			22 -> {
				val receiver = p1 as SemanticsReceiver
				receiver.set(SemanticsKeys.markerKey, Unit)
				Unit
			}
			23 -> {
				val receiver = p1 as SemanticsReceiver
				Unit
			}
			24 -> {
				val timeline = p1 as KeyframeTimeline
				// The value steps by 90 every 1500 ms: 300 ms to reach it, then a hold until the
				// next mark. For example, it reaches 180 at 1800 and holds it until 3000.
				timeline.durationMillis = 6000
				timeline.at(90.0f, 300).easing = EasingCurves.standard
				timeline.at(90.0f, 1500)
				timeline.at(180.0f, 1800)
				timeline.at(180.0f, 3000)
				timeline.at(270.0f, 3300)
				timeline.at(270.0f, 4500)
				timeline.at(360.0f, 4800)
				timeline.at(360.0f, 6000)
				Unit
			}
			25 -> {
				val receiver = p1 as SemanticsReceiver
				SemanticsKeys.flagKey.assign(receiver, true)
				Unit
			}
			// Only unboxes the Long and passes it on, returning whatever PreferenceUtils.a
			// returns.
			26 -> PreferenceUtils.a((p1 as Long).toLong())
			27 -> {
				val node = p1 as TreeNode
				// Clears B on the node before asking for its semantics to be invalidated, and the
				// branch then returns false.
				val parent = node as ParentSemanticsNode
				parent.B = false
				NodeInvalidation.invalidateSemantics(parent)
				false
			}
			28 -> {
				val fid = p1 as String
				// Logs the received ID at error level under the MainActivity tag.
				Log.e("MainActivity", "Firebase Installation ID (FID) = $fid")
				Unit
			}
			else -> {
				-(p1 as Int).toInt()
			}
		}
	}
}
