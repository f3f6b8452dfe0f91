/*
 * Draws four account-screen cards by driving the Compose Composer directly: a menu row, a profile
 * card, a menu card and a vehicle details card. Each function opens a restart group and folds
 * per-parameter bits from changed (and changed1) into dirty masks, asking the composer only about
 * parameters whose bits are still unknown. It skips its body when every compared parameter reads
 * unchanged. Otherwise the three cards draw a clipped, fixed-height, full-width surface that takes
 * clicks only when not loading, while MenuRow emits its own row node. Each keeps a click wrapper
 * rebuilt only when onClick changes and leaves a restarter on its scope.
 */
package com.google.crypto.tink.shaded.protobuf

import accountui.CardAlignments as Alignments
import accountui.CardShapes as RoundedShapes
import accountui.CardSurfaces as Surfaces
import accountui.DetailsCardContent
import accountui.DetailsCardRestarter
import accountui.MenuItemContent
import accountui.MenuItemRestarter
import accountui.ProfileCardContent
import accountui.ProfileCardRestarter
import accountui.clip
import androidx.compose.ui.graphics.Brush as LinearGradient
import lambdas.ComposableLambdas
import theme.AppColors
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

/** The account screen's cards, moved whole out of the R8-merged ArrayDecoders: the menu row (d_2.l: an icon, the title and a trailing spacer, the whole row clickable), the profile card (d_2.k), the vehicle details card (DetailsCard, d_2.m) and the pending-verification card (MenuItem, d_2.f), each a clickable surface over its content lambda. */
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
    // The fixed key identifies this group across recompositions. Both branches reach
    // endRestartGroup below, which keeps the groups balanced.
    composer.startRestartGroup(1167311778)
    // Each parameter owns a 3-bit group starting at bit 1: title's is 0x6, icon's 0x30 and tint's
    // 0x180. When the caller left a group at 0, the composer is asked and the group gets 4
    // (changed) or 2 (same). For example, changed = 0 with a new title gives dirty = 4.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(icon)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(tint)) 256 else 128)
    }
    // arrowColor fills group 3 with 2048 or 1024. The OR with 0x6000 pins group 4 to a fixed
    // value, so that group never counts as changed.
    val dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(arrowColor)) 2048 else 1024) else dirty) or 0x6000
    // onClick is compared by instance and fills group 5 with 131072 when it differs. 0x6d80000
    // pins groups 6 to 8, so only title, icon, tint, arrowColor and onClick can prevent a skip.
    val dirty3 = (if ((0x30000 and changed) == 0) {
      dirty2 or (if (composer.changedInstance(onClick)) 131072 else 65536)
    } else {
      dirty2
    }) or 0x6d80000
    // These hold what the restarter receives. Each branch below assigns them differently.
    val rowBadge: String?
    val rowBadgeDetail: String?
    val rowBadgeBrush: Brush?
    var rowHighlighted = highlighted
    // When skipped, the restarter gets the badge arguments as passed in.
    if ((0x2492493 and dirty3) == 38347922 && composer.skipping) {
      // The mask 0x2492493 reads bit 0 and the low bit of every group. The expected 38347922 needs
      // bit 0 clear and each group at 2 (same) or 6 (fixed); a changed group (4) fails the test.
      composer.skipToGroupEnd()
      rowBadge = badge
      rowBadgeDetail = badgeDetail
      rowBadgeBrush = badgeBrush
    } else {
      val base = Modifier
      // The row is full width and 56 units high.
      val rowModifier = Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 56f)
      composer.startReplaceGroup(35185348)
      // An Empty slot means this is the first composition, so a new interaction source is made.
      // Later passes reuse the stored one, keeping press state.
      val sourceHolder = composer.rememberedValue()
      val empty = Composer.Empty
      val interactionSource = (if (sourceHolder === empty) {
        ComposerSteps.rememberInteractionSource(composer)
      } else {
        sourceHolder
      }) as MutableInteractionSource
      // Closes the replace group opened just above. Every startReplaceGroup in these functions is
      // paired with end(false).
      composer.end(false)
      val ripple = Ripples.ripple(0.0f, 7, 0L)
      composer.startReplaceGroup(35190402)
      // A value of 131072 in onClick's group (0x70000) means a new onClick. In that case, or on
      // the first composition, IndexedClick(onClick, 10) is stored, so an unchanged onClick keeps
      // the same wrapper.
      val changedClick = (0x70000 and dirty3) == 131072
      var clickHolder = composer.rememberedValue()
      if (changedClick || clickHolder === empty) {
        clickHolder = IndexedClick(onClick, 10)
        composer.updateRememberedValue(clickHolder)
      }
      val click = clickHolder as () -> Unit
      composer.end(false)
      // The padding follows the clickable in the chain. It insets the children, while the whole
      // 56-unit row stays the click target.
      val clickableModifier = Paddings.paddingSymmetricDefault(
        FoundationModifiers.clickableWithIndication(rowModifier, interactionSource, ripple, true, null, click, 24),
        8f, 0.0f, 2,
      )
      val verticalAlignment = Alignments.CenterVertically
      // Children are placed from the start edge and centred vertically.
      val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composer, 48)
      // The key hash, the composition locals and the materialized modifier are read before the
      // node opens. They are then written into it below.
      val keyHash = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentCompositionLocalMap
      val materialized = ComposedModifiers.materializeModifier(composer, clickableModifier)
      val constructor = ComposeUiNodeOps.Constructor
      // On insertion a new layout node is created from the constructor. On later passes the
      // existing node is reused and only its properties are updated.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Effects.updaterSet(ComposeUiNodeOps.SetMeasurePolicy, composer, measurePolicy)
      Effects.updaterSet(ComposeUiNodeOps.SetResolvedCompositionLocals, composer, localMap)
      val setKeyHash = ComposeUiNodeOps.SetCompositeKeyHash
      // The key hash is written only on insertion or when it differs from the stored value.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        CompositeKeyHashes.set(keyHash, composer, keyHash, setKeyHash)
      }
      Effects.updaterSet(ComposeUiNodeOps.SetModifier, composer, materialized)
      // The icon's flags move icon's group (bits 4-6) down to the callee's group 0 and tint's
      // group (bits 7-9) up to its group 3. 0x1b0 pins the null description and the size modifier.
      // For example, a changed icon (32) arrives there as 4.
      IconComposables.icon(
        icon, null, Sizes.size(base, 24f), tint, composer,
        ((dirty3 shr 3) and 0xe) or 0x1b0 or ((dirty3 shl 3) and 0x1c00), 0,
      )
      // A 12-unit gap separates the icon from the title.
      Spacers.spacer(composer, Sizes.width(base, 12f))
      // The title style is bodyMedium from the current typography, copied with a 14 sp font size.
      // The trailing mask tells copyDefault which fields to keep as defaults.
      val textStyle = TextStyle.copyDefault(
        (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium,
        0L, TextUnits.sp(14), null, null, 0L, 0, 0, 0L, null, null, 16777213,
      )
      // The title is drawn in tint with medium weight. Title's bits (0xe) and tint's bits (0x380)
      // pass through unchanged because both keep their positions in this call.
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
      // end(true) closes the row node that startReusableNode opened.
      composer.end(true)
      // After a full pass the badge fields, cleared here, are what the restarter stores.
      rowHighlighted = false
      rowBadge = null
      rowBadgeDetail = null
      rowBadgeBrush = null
    }
    // endRestartGroup returns null when nothing read in the body can trigger recomposition.
    // Otherwise the restarter lets the runtime re-run MenuRow alone, with the stored arguments and
    // the original changed.
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.block = MenuRowRestarter(
        title, icon, tint, arrowColor, onClick, rowBadge, rowBadgeDetail, rowHighlighted, rowBadgeBrush, changed,
      )
    }
  }

  /** Profile card with name, phone and a role badge. */
  @JvmStatic
  fun ProfileCard(
    containerColor: Long,
    contentColor: Long,
    secondaryColor: Long,
    accentColor: Long,
    loading: Boolean,
    skeletonBrush: LinearGradient,
    name: String?,
    phone: String?,
    role: String?,
    dark: Boolean,
    onClick: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
    changed1: Int,
  ) {
    // Thirteen values are tracked across two masks. changed covers containerColor through role
    // plus a string literal in groups 0-9; changed1 covers a second literal, dark and onClick.
    composer.startRestartGroup(-1018268967)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(containerColor)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(contentColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(secondaryColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changed(accentColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      // loading's group (0x6000) is compared like the colours. A flip between loading and loaded
      // therefore always redraws the card.
      dirty = dirty or (if (composer.changed(loading)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
      dirty = dirty or (if (composer.changed(skeletonBrush)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
      dirty = dirty or (if (composer.changed(name)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
      dirty = dirty or (if (composer.changed(phone)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
      dirty = dirty or (if (composer.changed(role)) 67108864 else 33554432)
    }
    val dirty2 = if ((changed and 0x30000000) == 0) {
      // A string literal compared with itself reads as unchanged once stored, so this group does
      // not block skipping after the first pass.
      dirty or (if (composer.changed("account_name_value")) 536870912 else 268435456)
    } else {
      dirty
    }
    var dirty3 =
      if ((changed1 and 6) == 0) changed1 or (if (composer.changed("account_phone_value")) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
      dirty3 = dirty3 or (if (composer.changed(dark)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
      dirty3 = dirty3 or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    // 0x12492493 checks bit 0 and all ten groups of dirty2, and 0x93 checks the three groups of
    // dirty3. Both must match the all-unchanged values, 306783378 and 146, before the body is
    // skipped.
    if ((dirty2 and 0x12492493) == 306783378 && (dirty3 and 0x93) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val empty = Composer.Empty
      // Only a role equal to "Driver", ignoring case, gets the driver label and colors; null or
      // any other role gets the other ones.
      val driver = role != null && role.equals("Driver", ignoreCase = true)
      val roleLabel = if (driver) "\u0631\u0627\u0646\u0646\u062f\u0647" else "\u0635\u0627\u062d\u0628 \u06a9\u0627\u0644\u0627"
      // For example, role "driver" with dark true gives the dark primary container and dark
      // primary colour. A null role with dark false gives the light secondary container and light
      // success colour.
      val roleBackground = if (driver) {
        if (dark) AppColors.darkPrimaryContainer else AppColors.lightPrimaryContainer
      } else {
        if (dark) AppColors.darkSecondaryContainer else AppColors.lightSecondaryContainer
      }
      val roleColor: Long
      if (driver) {
        if (dark) {
          roleColor = AppColors.darkPrimary
        } else {
          roleColor = AppColors.lightPrimary
        }
      } else if (dark) {
        roleColor = AppColors.darkSuccess
      } else {
        roleColor = AppColors.lightSuccess
      }
      // The card is a full-width box 72 units high, clipped to 12-unit rounded corners. Both the
      // surface and its click area are confined to that shape.
      val cardModifier = ComposeUiUtil.clip(
        Sizes.height(Sizes.fillMaxWidth(Modifier, 1.0f), 72f),
        RoundedShapes.rounded(12f),
      )
      // Clicks are ignored while loading.
      val enabled = !loading
      composer.startReplaceGroup(-881330300)
      // onClick sits in group 2 of dirty3, so 256 there means a new instance. When that happens,
      // IndexedClick(onClick, 8) replaces the stored wrapper.
      val changedClick = (dirty3 and 0x380) == 256
      var clickHolder = composer.rememberedValue()
      if (changedClick || clickHolder === empty) {
        clickHolder = IndexedClick(onClick, 8)
        composer.updateRememberedValue(clickHolder)
      }
      val click = clickHolder as () -> Unit
      composer.end(false)
      val clickableModifier = FoundationModifiers.clickable(cardModifier, enabled, null, click, 14)
      // The content lambda is remembered under a fixed key. It receives every text and colour
      // input, with roleColor passed in two argument positions.
      val content = ComposableLambdas.rememberComposableLambda(
        917369652,
        ProfileCardContent(
          accentColor, secondaryColor, contentColor, loading, skeletonBrush, name, phone, role, roleBackground,
          roleColor, roleLabel, roleColor,
        ),
        composer,
      )
      // Shifting by 6 moves containerColor's group (bits 1-3) to bits 7-9 and contentColor's (bits
      // 4-6) to bits 10-12, which are the surface's third and fourth argument groups. For example,
      // an unchanged contentColor (16) becomes 1024. 0xc36000 pins the other groups.
      val shifted = dirty2 shl 6
      Surfaces.surface(
        clickableModifier, null, containerColor, contentColor, 0f, 1f, null, content, composer,
        (shifted and 0x380) or 0xc36000 or (shifted and 0x1c00), 66,
      )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      // Both incoming masks are kept, so a restart re-runs the card with the same comparison
      // state.
      scope.block = ProfileCardRestarter(
        containerColor, contentColor, secondaryColor, accentColor, loading, skeletonBrush, name, phone, role, dark,
        onClick, changed, changed1,
      )
    }
  }

  /** Clickable menu card with a skeleton brush while loading. */
  @JvmStatic
  fun MenuItem(
    containerColor: Long,
    contentColor: Long,
    iconTint: Long,
    loading: Boolean,
    skeletonBrush: LinearGradient,
    onClick: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
  ) {
    // With only six parameters a single mask suffices. It holds containerColor, contentColor,
    // iconTint, loading, skeletonBrush and onClick in groups 0-5.
    composer.startRestartGroup(-1687665286)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(containerColor)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(contentColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(iconTint)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changed(loading)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      dirty = dirty or (if (composer.changed(skeletonBrush)) 16384 else 8192)
    }
    val dirty2 =
      if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onClick)) 131072 else 65536) else dirty
    // 0x12493 covers bit 0 and the six groups. 74898 (0x12492) means every one of them is
    // unchanged or fixed.
    if ((dirty2 and 0x12493) == 74898 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // This uses the same 72-unit, 12-unit-rounded full-width shape as ProfileCard.
      val cardModifier = ComposeUiUtil.clip(
        Sizes.height(Sizes.fillMaxWidth(Modifier, 1.0f), 72f),
        RoundedShapes.rounded(12f),
      )
      // Computed on every pass, so the card accepts clicks again as soon as loading turns false.
      val enabled = !loading
      composer.startReplaceGroup(-172360623)
      // A value of 131072 in onClick's group means onClick changed, so the click wrapper is
      // rebuilt.
      val changedClick = (dirty2 and 0x70000) == 131072
      var clickHolder = composer.rememberedValue()
      if (changedClick || clickHolder === Composer.Empty) {
        clickHolder = IndexedClick(onClick, 7)
        composer.updateRememberedValue(clickHolder)
      }
      val click = clickHolder as () -> Unit
      composer.end(false)
      // The card stops taking clicks while loading.
      val clickableModifier = FoundationModifiers.clickable(cardModifier, enabled, null, click, 14)
      // The content receives iconTint, loading, the brush and contentColor; what it draws is
      // decided inside MenuItemContent.
      val content = ComposableLambdas.rememberComposableLambda(
        -1362961131,
        MenuItemContent(iconTint, loading, skeletonBrush, contentColor),
        composer,
      )
      // As in ProfileCard, the shift carries containerColor's and contentColor's bits into the
      // surface's colour groups.
      val shifted = dirty2 shl 6
      Surfaces.surface(
        clickableModifier, null, containerColor, contentColor, 0f, 1f, null, content, composer,
        (shifted and 0x380) or 0xc36000 or (shifted and 0x1c00), 66,
      )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      // The restarter stores the six arguments and changed for a later isolated re-run.
      scope.block = MenuItemRestarter(containerColor, contentColor, iconTint, loading, skeletonBrush, onClick, changed)
    }
  }

  /** Card with the account's vehicle and fleet details. */
  @JvmStatic
  fun DetailsCard(
    containerColor: Long,
    contentColor: Long,
    labelColor: Long,
    valueColor: Long,
    title: String?,
    subtitle: String?,
    vehicleType: String?,
    plate: String?,
    cardNumber: String?,
    fleetNumber: String?,
    loadCapacity: String?,
    vehicleModel: String?,
    smartCardNumber: String?,
    loading: Boolean,
    dark: Boolean,
    skeletonBrush: LinearGradient,
    onClick: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
    changed1: Int,
  ) {
    // Twenty parameters are tracked. dirty2 holds containerColor through fleetNumber in groups
    // 0-9, and dirty3 holds the rest, including three string literals compared like arguments.
    composer.startRestartGroup(2144784342)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(containerColor)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(contentColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(labelColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changed(valueColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
      dirty = dirty or (if (composer.changed(title)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
      dirty = dirty or (if (composer.changed(subtitle)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
      dirty = dirty or (if (composer.changed(vehicleType)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
      dirty = dirty or (if (composer.changed(plate)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
      dirty = dirty or (if (composer.changed(cardNumber)) 67108864 else 33554432)
    }
    val dirty2 =
      if ((changed and 0x30000000) == 0) dirty or (if (composer.changed(fleetNumber)) 536870912 else 268435456) else dirty
    // dirty3 starts from changed1, so groups the caller already filled stay as given and only
    // empty groups are checked.
    var dirty3 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(loadCapacity)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
      dirty3 = dirty3 or (if (composer.changed(vehicleModel)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
      dirty3 = dirty3 or (if (composer.changed(
          "\u0634\u0645\u0627\u0631\u0647 \u0646\u0627\u0648\u06af\u0627\u0646 \u0647\u0648\u0634\u0645\u0646\u062f"
        )) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
      dirty3 = dirty3 or (if (composer.changed(smartCardNumber)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
      // loading is tracked in dirty3's group 4 (0x6000). A change there fails the skip test and
      // redraws the card.
      dirty3 = dirty3 or (if (composer.changed(loading)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
      dirty3 = dirty3 or (if (composer.changed(dark)) 131072 else 65536)
    }
    if ((0x180000 and changed1) == 0) {
      dirty3 = dirty3 or (if (composer.changed(skeletonBrush)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
      dirty3 = dirty3 or (if (composer.changedInstance(onClick)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
      dirty3 = dirty3 or (if (composer.changed("account_vehicle_value")) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
      dirty3 = dirty3 or (if (composer.changed("account_smart_card_value")) 536870912 else 268435456)
    }
    // The body is skipped only when all twenty groups, across both masks, read unchanged or fixed.
    if ((dirty2 and 0x12492493) == 306783378 && (0x12492493 and dirty3) == 306783378 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // This card is taller, 149 units, while still full width and clipped to 12-unit corners.
      val cardModifier = ComposeUiUtil.clip(
        Sizes.height(Sizes.fillMaxWidth(Modifier, 1.0f), 149f),
        RoundedShapes.rounded(12f),
      )
      // As in the other cards, enabled is recomputed on every pass from loading.
      val enabled = !loading
      composer.startReplaceGroup(-1164165894)
      // A value of 8388608 in onClick's group of dirty3 means onClick changed.
      val changedClick = (dirty3 and 0x1c00000) == 8388608
      var clickHolder = composer.rememberedValue()
      if (changedClick || clickHolder === Composer.Empty) {
        clickHolder = IndexedClick(onClick, 9)
        composer.updateRememberedValue(clickHolder)
      }
      val click = clickHolder as () -> Unit
      composer.end(false)
      val clickableModifier = FoundationModifiers.clickable(cardModifier, enabled, null, click, 14)
      // The remembered content lambda gets every vehicle and fleet string along with the title,
      // subtitle and colours. A null field reaches it as null.
      val content = ComposableLambdas.rememberComposableLambda(
        -1701914085,
        DetailsCardContent(
          valueColor, subtitle, labelColor, loading, skeletonBrush, title, contentColor, vehicleType, plate, dark,
          cardNumber, fleetNumber, loadCapacity, vehicleModel, smartCardNumber,
        ),
        composer,
      )
      // The same shift by 6 maps containerColor and contentColor from dirty2 into the surface's
      // colour groups.
      val shifted = dirty2 shl 6
      Surfaces.surface(
        clickableModifier, null, containerColor, contentColor, 0f, 1f, null, content, composer,
        (shifted and 0x380) or 0xc36000 or (shifted and 0x1c00), 66,
      )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      // The restarter keeps all twenty arguments and both masks, so a restart compares against the
      // same baseline.
      scope.block = DetailsCardRestarter(
        containerColor, contentColor, labelColor, valueColor, title, subtitle, vehicleType, plate, cardNumber,
        fleetNumber, loadCapacity, vehicleModel, smartCardNumber, loading, dark, skeletonBrush, onClick, changed, changed1,
      )
    }
  }
}
