package com.google.crypto.tink.shaded.protobuf

import accountui.CardAlignments as Alignments
import accountui.CardArrangements as Arrangements
import accountui.CardChecks as Checks
import accountui.CardClick as IndexedClick
import accountui.CardIcons as IconComposables
import accountui.CardKeyHashes as CompositeKeyHashes
import accountui.CardModifiers as FoundationModifiers
import accountui.CardNodeOps as ComposeUiNodeOps
import accountui.CardPaddings as Paddings
import accountui.CardRipples as Ripples
import accountui.CardRowPolicies as RowPolicies
import accountui.CardSizes as Sizes
import accountui.CardTextStyle as TextStyle
import accountui.CardTypography as TypographyLocals
import accountui.MenuRowRestarter
import accountui.bodyText
import accountui.currentCompositionLocalMap
import accountui.materializeModifier
import accountui.rememberInteractionSource
import accountui.updaterSet
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import composeutil.ComposerSteps
import layout.LayoutWeightElement
import layout.Spacers
import material.Texts
import runtime.Effects
import runtime.block
import runtime.end
import ui.ModifierMaterializer as ComposedModifiers

/** The account screen's menu row (d_2.l), moved whole out of the R8-merged ArrayDecoders: an icon, the title and a trailing spacer, the whole row clickable. */
internal object AccountCards {
  /** Menu row with an icon, a title and a trailing spacer. */
  @JvmStatic
  fun MenuRow(
    title: String,
    icon: ImageVector,
    tint: Long,
    arrowColor: Long,
    onClick: () -> Unit,
    badge: String?,
    badgeDetail: String?,
    highlighted: Boolean,
    badgeBrush: Brush?,
    composer: ComposerImpl,
    changed: Int,
  ) {
    composer.startRestartGroup(1167311778)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(icon)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(tint)) 256 else 128)
    }
    val dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(arrowColor)) 2048 else 1024) else dirty) or 0x6000
    val dirty3 = (if ((0x30000 and changed) == 0) {
      dirty2 or (if (composer.changedInstance(onClick)) 131072 else 65536)
    } else {
      dirty2
    }) or 0x6d80000
    val rowBadge: String?
    val rowBadgeDetail: String?
    val rowBadgeBrush: Brush?
    var rowHighlighted = highlighted
    // When skipped, the restarter gets the badge arguments as passed in.
    if ((0x2492493 and dirty3) == 38347922 && composer.skipping) {
      composer.skipToGroupEnd()
      rowBadge = badge
      rowBadgeDetail = badgeDetail
      rowBadgeBrush = badgeBrush
    } else {
      val base = Modifier
      val rowModifier = Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 56f)
      composer.startReplaceGroup(35185348)
      val sourceHolder = composer.rememberedValue()
      val empty = Composer.Empty
      val interactionSource = (if (sourceHolder === empty) {
        ComposerSteps.rememberInteractionSource(composer)
      } else {
        sourceHolder
      }) as MutableInteractionSource
      composer.end(false)
      val ripple = Ripples.ripple(0.0f, 7, 0L)
      composer.startReplaceGroup(35190402)
      val changedClick = (0x70000 and dirty3) == 131072
      var clickHolder = composer.rememberedValue()
      if (changedClick || clickHolder === empty) {
        clickHolder = IndexedClick(onClick, 10)
        composer.updateRememberedValue(clickHolder)
      }
      val click = clickHolder as () -> Unit
      composer.end(false)
      val clickableModifier = Paddings.paddingSymmetricDefault(
        FoundationModifiers.clickableWithIndication(rowModifier, interactionSource, ripple, true, null, click, 24),
        8f, 0.0f, 2,
      )
      val verticalAlignment = Alignments.CenterVertically
      val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composer, 48)
      val keyHash = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentCompositionLocalMap()
      val materialized = ComposedModifiers.materializeModifier(composer, clickableModifier)
      val constructor = ComposeUiNodeOps.Constructor
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Effects.updaterSet(ComposeUiNodeOps.SetMeasurePolicy, composer, measurePolicy)
      Effects.updaterSet(ComposeUiNodeOps.SetResolvedCompositionLocals, composer, localMap)
      val setKeyHash = ComposeUiNodeOps.SetCompositeKeyHash
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        CompositeKeyHashes.set(keyHash, composer, keyHash, setKeyHash)
      }
      Effects.updaterSet(ComposeUiNodeOps.SetModifier, composer, materialized)
      IconComposables.icon(
        icon, null, Sizes.size(base, 24f), tint, composer,
        ((dirty3 shr 3) and 0xe) or 0x1b0 or ((dirty3 shl 3) and 0x1c00), 0,
      )
      Spacers.spacer(composer, Sizes.width(base, 12f))
      val textStyle = TextStyle.copyDefault(
        (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyText,
        0L, TextUnits.sp(14), null, null, 0L, 0, 0, 0L, null, null, 16777213,
      )
      Texts.text(
        title, null, tint, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
        composer, (dirty3 and 0xe) or 0x180000 or (dirty3 and 0x380), 0, 131002,
      )
      composer.startReplaceGroup(1932704725)
      composer.end(false)
      if (!(1.0f > 0.0)) {
        Checks.throwIllegalArgument("invalid weight; must be greater than zero")
      }
      // A weight of 1 makes the spacer take all the width left after the icon and title.
      Spacers.spacer(composer, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
      composer.startReplaceGroup(1932718894)
      composer.end(false)
      composer.end(true)
      // After a full pass the badge fields, cleared here, are what the restarter stores.
      rowHighlighted = false
      rowBadge = null
      rowBadgeDetail = null
      rowBadgeBrush = null
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.block = MenuRowRestarter(
        title, icon, tint, arrowColor, onClick, rowBadge, rowBadgeDetail, rowHighlighted, rowBadgeBrush, changed,
      )
    }
  }
}
