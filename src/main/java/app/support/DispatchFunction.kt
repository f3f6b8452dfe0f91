/*
 * A two-argument callable whose kind, fixed at construction, picks one branch. Most branches are
 * saver steps that turn text styles, link entries, sheet positions, state registries and
 * repository snapshots into saveable values. Kinds 0 and 1 pass the SaveScope on to TextSavers;
 * the other saver kinds only cast it. The remaining kinds query intrinsic sizes on Freight or
 * serve as fold steps over coroutine context elements. Each branch casts both arguments to the
 * types it expects, so a mismatched call throws ClassCastException.
 */
package app.support

import graphics.ColorValue
import kotlin.coroutines.CoroutineContext
import layout.Freight
import model.ItemModel
import repository.CargoRepository
import saving.SaveScope
import saving.StateHolder
import saving.StateRegistry
import sheet.SheetController
import sheet.SheetPosition
import style.IndexedStyle
import style.StyleIndex
import style.StyleValue
import threadcontext.ContextElement
import threadcontext.ContextState
import units.TextUnitValue

class DispatchFunction(val kind: Int) : (Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (kind) {
			// The four link styles are saved in a fixed order (normal, focused, hovered, pressed),
			// and a style is known only by its position in the list.
			1 -> {
				val scope = p1 as SaveScope
				val styles = p2 as LinkStyleSet
				listOf(
					TextSavers.save(styles.style, TextSavers.spanStyleSaver, scope),
					TextSavers.save(styles.focusedStyle, TextSavers.spanStyleSaver, scope),
					TextSavers.save(styles.hoveredStyle, TextSavers.spanStyleSaver, scope),
					TextSavers.save(styles.pressedStyle, TextSavers.spanStyleSaver, scope)
				)
			}
			0 -> {
				val scope = p1 as SaveScope
				val style = p2 as TextSpanStyle
				// The list is positional: fontStyle, fontSynthesis and fontFeatureSettings are
				// stored without conversion, and a literal -1 fills the sixth slot.
				listOf(
					TextSavers.save(ColorValue(style.foreground.color()), TextSavers.colorSaver, scope),
					TextSavers.save(TextUnitValue(style.fontSize), TextSavers.textUnitSaver, scope),
					TextSavers.save(style.fontWeight, TextSavers.fontWeightSaver, scope),
					style.fontStyle,
					style.fontSynthesis,
					-1,
					style.fontFeatureSettings,
					TextSavers.save(TextUnitValue(style.letterSpacing), TextSavers.textUnitSaver, scope),
					TextSavers.save(style.baselineShift, TextSavers.baselineShiftSaver, scope),
					TextSavers.save(style.geometricTransform, TextSavers.geometricTransformSaver, scope),
					TextSavers.save(style.localeList, TextSavers.localeListSaver, scope),
					TextSavers.save(ColorValue(style.background), TextSavers.colorSaver, scope),
					TextSavers.save(style.textDecoration, TextSavers.textDecorationSaver, scope),
					TextSavers.save(style.shadow, TextSavers.shadowSaver, scope)
				)
			}
			2 -> {
				val scope = p1 as SaveScope
				val entry = p2 as LinkEntry
				listOf(entry.value, LinkMarker())
			}
			3 -> {
				val scope = p1 as SaveScope
				val styleValue = p2 as StyleValue
				styleValue.value
			}
			4 -> {
				val scope = p1 as SaveScope
				val indexed = p2 as IndexedStyle
				listOf(StyleIndex(indexed.index), indexed.payload)
			}
			// Kinds 5 to 8 pass the Int to the matching min or max intrinsic query on Freight.
			5 -> (p1 as Freight).minIntrinsicWidth((p2 as Int).toInt())
			6 -> (p1 as Freight).maxIntrinsicWidth((p2 as Int).toInt())
			7 -> (p1 as Freight).minIntrinsicHeight((p2 as Int).toInt())
			8 -> (p1 as Freight).maxIntrinsicHeight((p2 as Int).toInt())
			9 -> {
				val scope = p1 as SaveScope
				val controller = p2 as SheetController
				// The cast throws if the drag state's current value is not a SheetPosition.
				controller.dragState.currentValue.value as SheetPosition
			}
			10 -> {
				// Ignores the element and returns the flag unchanged.
				val flag = p1 as Boolean
				val element = p2 as CoroutineContext.Element
				flag
			}
			// Kinds 11 and 12 both merge the element into the context with plus.
			11 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
			12 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
			13 -> {
				val count = p1 as Int
				val element = p2 as CoroutineContext.Element
				// Adds one for every element, whatever its type, so folding from 0 over three
				// elements gives 3.
				count + 1
			}
			// Walks every filled slot of the registries table and saves its registry under its
			// key; a non-empty result replaces the stored entry and an empty one removes it.
			14 -> {
				val scope = p1 as SaveScope
				val holder = p2 as StateHolder
				val registries = holder.registries
				val keys = registries.keys
				val values = registries.values
				val metadata = registries.metadata
				var slot: Int
				var index: Int
				val lastGroup = metadata.size - 2
				val savedStates = holder.savedStates
				// Each metadata word describes eight slots; a low byte below 0x80 marks a filled slot.
				if (lastGroup >= 0) {
					var group = 0
					while (true) {
						var word: Long = metadata[group]
						// A group that fails this test is skipped without reading any of its
						// slots.
						if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
							// Before the last group slot is negative, so slotCount is 8; at the
							// last group slot is 0, slot.inv() ushr 31 is 1, and slotCount is 7.
							slot = group - lastGroup
							val slotCount = 8 - (slot.inv() ushr 31)
							slot = 0
							while (slot < slotCount) {
								if (word and 255L < 128L) {
									// Each group covers eight slots, so slot 3 of group 2 reads
									// index 19.
									index = (group shl 3) + slot
									val key = keys[index]
									val saved = (values[index] as StateRegistry)
										.performSave()
									if (saved.isEmpty()) {
										savedStates.remove(key)
									} else {
										savedStates.put(key, saved)
									}
								}
								// Shifting by one byte moves the next slot's metadata into the low
								// byte.
								word = word shr 8
								slot = slot + 1
							}
							// Only the last group gives a count below 8, so the walk ends there.
							if (slotCount != 8) {
								break
							}
						}
						if (group != lastGroup) {
							group = group + 1
						} else {
							break
						}
					}
				}
				// Returns null instead of an empty map.
				savedStates.takeUnless { it.isEmpty() }
			}
			15 -> {
				val scope = p1 as SaveScope
				p2
			}
			16 -> {
				// If the element is not a ContextElement, p1 is kept. If it is one, a null or
				// non-Int p1 counts as 1 and becomes 2, a 0 returns the element itself, and any
				// other count n becomes n+1.
				val element = p2 as CoroutineContext.Element
				if (element is ContextElement) {
					val count = p1 as? Int ?: 1
					if (count == 0) element else (count + 1)
				} else {
					p1
				}
			}
			17 -> {
				val found = p1 as ContextElement?
				val element = p2 as CoroutineContext.Element
				// Keeps the first ContextElement found: a non-null accumulator wins, then the
				// element if it is one, otherwise null.
				if (found != null) found else if (element is ContextElement) element else null
			}
			18 -> {
				val state = p1 as ContextState
				val element = p2 as CoroutineContext.Element
				if (element is ContextElement) {
					// The value and the element are written at the same position before the index
					// moves on, so the two arrays stay aligned; a write past their end throws.
					val value = element.updateContext(state.context)
					val position = state.index
					state.values[position] = value
					state.index = 1 + position
					state.elements[position] = element
				}
				state
			}
			19 -> {
				val scope = p1 as SaveScope
				(p2 as CargoRepository).store.snapshot()
			}
			else -> {
				val position = p1 as Int
				val item = p2 as ItemModel
				"${item.id}_${position}"
			}
		}
	}
}
