/*
 * Renders one of three small layouts, picked by variant. Variants 0 and 1 draw a padded box whose
 * background uses backgroundColor and Shapes.defaultShape. The box holds one text in textColor: a
 * PrimaryOption label for 0, a SecondaryOption title for 1. Any other variant lays out a row with
 * the IconAsset badge, a spacer and a column of two fixed text lines. Each branch drives the
 * Composer directly: it starts a node, creates or reuses it, and pushes measure policy, locals,
 * key hash and modifier through the NodeOps setters. It then emits the children and ends the node.
 */
package app.vehicle.ui

import assets.IconAsset
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import containers.Arrangements
import containers.BoxPolicies
import containers.ColumnPolicies
import containers.RowPolicies
import containers.Spacers
import font.FontWeights
import graphics.Shapes
import material.TextComposables
import material.TypographyLocals
import androidx.compose.material3.Typography
import model.PrimaryOption
import model.SecondaryOption
import node.NodeOps
import androidx.compose.runtime.Composer
import runtime.Updaters
import runtime.end
import style.TextAlignment
import text.StyleSpec
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers

/**
 * Holds the inputs for one composition. variant picks the branch in invoke, and item must match
 * it: a PrimaryOption for 0, a SecondaryOption for 1, an IconAsset otherwise. Both colors are read
 * on every run and are never remembered.
 */
class VehicleInfoBody(
    val variant: Int,
    val backgroundColor: Long,
    val textColor: Long,
    val item: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the badge form. Variant 2 falls into the else branch of invoke, which casts the badge
     * back to IconAsset.
     */
    constructor(badge: IconAsset, backgroundColor: Long, textColor: Long) : this(2, backgroundColor, textColor, badge)

    /**
     * The composer is the only state the branches share. Every branch must issue one
     * composer.end(true) for each startNode it issues.
     */
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                // Runs the body unless the low two bits of changed equal 2 and the composer
                // reports skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping
                // composer only calls skipToGroupEnd and the earlier output stays.
                if ((changed and 3) != 2 || !composer.skipping) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val shape = Shapes.defaultShape
                    // In these two branches backgroundColor only feeds the box background. The
                    // text further down uses textColor.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(fill, backgroundColor, shape),
                        Sizes.horizontalPadding,
                        Sizes.verticalPadding
                    )
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
                    // The key hash, locals and materialized modifier are captured before startNode
                    // and applied after the node is created or reused.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    composer.startNode()
                    // inserting is true on the first composition at this position, so a new node
                    // comes from factory. On recomposition useNode keeps the existing node, and
                    // the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(NodeOps.setMeasurePolicy, composer, measurePolicy)
                    Updaters.set(NodeOps.setLocals, composer, locals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is only handed on when inserting, or when the remembered value
                    // differs from keyHash. An unchanged hash on recomposition causes no call.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        O_2.v(
                            keyHash,
                            composer,
                            keyHash,
                            setKeyHash
                        )
                    }
                    Updaters.set(NodeOps.setModifier, composer, materialized)
                    // Throws if item is null or not a PrimaryOption. VehicleInfoListItems pairs
                    // variant 0 with a PrimaryOption.
                    val str = (item as PrimaryOption).label
                    // Starts from bodyMedium of the current Typography local and passes
                    // Sizes.labelFontSize and FontWeights.emphasis to copyWith.
                    val textStyle = StyleSpec.copyWith(
                        (composer.consume(TypographyLocals.localTypography) as Typography).bodyMedium,
                        0L,
                        Sizes.labelFontSize,
                        FontWeights.emphasis,
                        null,
                        0L,
                        0,
                        0,
                        0L,
                        null,
                        null,
                        16777209
                    )
                    // Only the string, textColor and the style built above are supplied. The
                    // remaining arguments are zero or null.
                    TextComposables.text(
                        str,
                        null,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                    // Pairs with the startNode above, closing the box after its single text child.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same node sequence as variant 0. Only the cast type and the field read for the text
            // differ.
            1 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val shape = Shapes.defaultShape
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(fill, backgroundColor, shape),
                        Sizes.horizontalPadding,
                        Sizes.verticalPadding
                    )
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(NodeOps.setMeasurePolicy, composer, measurePolicy)
                    Updaters.set(NodeOps.setLocals, composer, locals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        O_2.v(
                            keyHash,
                            composer,
                            keyHash,
                            setKeyHash
                        )
                    }
                    Updaters.set(NodeOps.setModifier, composer, materialized)
                    // Throws if item is null or not a SecondaryOption. VehicleInfoListItems pairs
                    // variant 1 with a SecondaryOption.
                    val str = (item as SecondaryOption).title
                    val textStyle = StyleSpec.copyWith(
                        (composer.consume(TypographyLocals.localTypography) as Typography).bodyMedium,
                        0L,
                        Sizes.labelFontSize,
                        FontWeights.emphasis,
                        null,
                        0L,
                        0,
                        0,
                        0L,
                        null,
                        null,
                        16777209
                    )
                    TextComposables.text(
                        str,
                        null,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any variant other than 0 or 1 lands here, including 2 from the badge
                // constructor.
                if ((changed and 3) != 2 || !composer.skipping) {
                    val baseModifier = EmptyModifier.instance
                    val fill = androidx.compose.foundation.layout.c_2.c
                    // The value 8 is shared: it goes to a_2.n for the row modifier and to c_2.m
                    // for the spacer between badge and column.
                    val dp = 8f
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(fill, dp, 0.0f, 2)
                    // Unlike the box policy, the row policy is built with the composer and the
                    // value 54.
                    val rowPolicy = RowPolicies.rowPolicy(
                        Arrangements.horizontalArrangement,
                        Alignments.rowAlignment,
                        composer,
                        54
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, rowModifier)
                    val factory = NodeOps.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setter handles and factory stay in locals because the nested column node
                    // below reuses them.
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    Updaters.set(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = NodeOps.setLocals
                    Updaters.set(setLocals, composer, locals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        O_2.v(
                            keyHash,
                            composer,
                            keyHash,
                            setKeyHash
                        )
                    }
                    val setModifier = NodeOps.setModifier
                    Updaters.set(setModifier, composer, materialized)
                    // Throws if item is not an IconAsset. The secondary constructor always stores
                    // one.
                    val badge = item as IconAsset
                    // Emission order sets the row's child order: badge, then spacer, then the
                    // column.
                    com.google.crypto.tink.shaded.protobuf.f_2.l(badge, composer, 0)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(baseModifier, dp))
                    val columnAlignment = Alignments.columnAlignment
                    // The column gets c_2.m with 87f on the empty modifier and has no background
                    // of its own.
                    val columnModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, 87f)
                    val columnPolicy = ColumnPolicies.columnPolicy(
                        Arrangements.verticalArrangement,
                        columnAlignment,
                        composer,
                        48
                    )
                    // Read after the row node is open, so the column gets its own key hash, locals
                    // and materialized modifier.
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(setMeasurePolicy, composer, columnPolicy)
                    Updaters.set(setLocals, composer, columnLocals)
                    // Same rule as for the row: the column's hash is only handed on when inserting
                    // or when it differs from the remembered value.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        O_2.v(
                            columnKeyHash,
                            composer,
                            columnKeyHash,
                            setKeyHash
                        )
                    }
                    Updaters.set(setModifier, composer, columnMaterialized)
                    // The first line is colored with backgroundColor rather than textColor and
                    // sized with s0_2.u(10). The second line uses textColor and s0_2.u(14).
                    val fontSize = s0_2.u(10)
                    val alignment = TextAlignment(5)
                    TextComposables.text(
                        "دریافت از",
                        null,
                        backgroundColor,
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        alignment,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24582,
                        0,
                        261098
                    )
                    val storeFontSize = s0_2.u(14)
                    val storeAlignment = TextAlignment(5)
                    TextComposables.text(
                        "کافه\u200cبازار",
                        null,
                        textColor,
                        storeFontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        storeAlignment,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        0,
                        261098
                    )
                    // Closes the column, then the row
                    composer.end(true)
                    composer.end(true)
                } else {
                    // When skipped, neither the row nor the column node is started, so no ends are
                    // issued.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
