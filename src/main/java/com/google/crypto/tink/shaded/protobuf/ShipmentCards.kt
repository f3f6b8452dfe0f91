/*
 * Draws a full-width strip for a pending agreement. ShipmentCard lays a vertical gradient, from
 * transparent to the theme surface, behind a box. Inside that box ShipmentCardBody draws a 42-high
 * clickable pill with a coloured status badge and the shipment's destination. Both functions
 * choose dark or light colours from LocalThemeSettings, where SYSTEM follows the device, and
 * remember them in the composition until the dark flag changes. ShipmentCard passes its colours
 * and a padded full-width modifier down, with change flags that spare the body from comparing
 * inputs already compared here.
 */
package com.google.crypto.tink.shaded.protobuf

import accountui.CardKeyHashes as CompositeKeyHashes
import accountui.CardNodeOps as ComposeUiNodeOps
import accountui.CardSizes as Sizes
import accountui.materializeModifier
import accountui.updaterSet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.fragment.app.ViewModelComposables
import app.cargo.notification.PendingAgreementPayload as Shipment
import app.cargo2.ItemLambda as ShipmentCardRestarter
import app.pelsanex.ui.TitledRowContent as ShipmentCardContent
import composeutil.ComposerSteps
import lambdas.ComposableLambdas
import runtime.Effects
import runtime.block
import runtime.end
import shapes.RoundedShapes
import shipments.BorderStroke
import shipments.BoxPolicies
import shipments.Colors
import shipments.GradientBrushes
import shipments.ScrollResetEffect
import shipments.ShipmentAlignments as Alignments
import shipments.ShipmentCardBodyRestarter as TitledRowContent
import shipments.ShipmentColor as Color
import shipments.ShipmentModifiers as FoundationModifiers
import shipments.ShipmentPaddings as Paddings
import shipments.ShipmentSurfaces as Surfaces
import shipments.SolidColor
import shipments.StepHelpers
import shipments.destination
import shipments.destinationCity
import shipments.rememberColor
import shipments.rememberScrollState
import shipments.status
import shipments.statusLabel
import theme.AppColors
import theme.ThemeLocals
import theme.ThemeMode
import theme.ThemeState as ThemeSettings
import ui.ModifierMaterializer as ComposedModifiers

/**
 * The agreed-load bar (d_2.b: home's pending agreement, the driver's loads), moved whole out of the R8-merged
 * ArrayDecoders: ShipmentCard fades the content behind it and draws ShipmentCardBody, a pill with the outcome's badge
 * and "you have an agreed load to" its destination (TitledRowContent); borderStroke is the pill's outline.
 */
internal object ShipmentCards {
  /** Shipment card with a fading background behind it; draws nothing when there is no shipment. */
  @JvmStatic
  fun ShipmentCard(shipment: Shipment?, onClick: () -> Unit, modifier: Modifier, composer: ComposerImpl, changed: Int) {
    // The restart group lets this function recompose on its own. Every path must close it with
    // endRestartGroup, including the early return for a null shipment.
    composer.startRestartGroup(1594734375)
    // Change flags hold three bits per parameter above bit 0. For the shipment, zero in bits 6
    // means the caller did not know, so the code compares it itself, with changedInstance when bit
    // 8 is set, and records 4 for different or 2 for the same.
    var dirty = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) composer.changed(shipment) else composer.changedInstance(shipment)) 4 else 2) or changed
    } else {
      changed
    }
    // onClick's slot is bits 0x30 (32 different, 16 same) and modifier's is 0x180 (256 different,
    // 128 same).
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // All three unchanged gives 2 + 16 + 128 = 146. The mask 0x93 also keeps bit 0, so a forced
    // recomposition (bit 0 set) never skips.
    if ((dirty and 0x93) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // A null shipment draws nothing. The restart group is closed and its restart block
      // registered here, because the closing code after the else is not reached.
      if (shipment == null) {
        val scope = composer.endRestartGroup()
        if (scope != null) {
          scope.block = ShipmentCardRestarter(shipment, onClick, modifier, changed, 0)
        }
        return
      }
      val mode = (composer.consume(ThemeLocals.LocalThemeSettings) as ThemeSettings).mode.value as ThemeMode
      composer.startReplaceGroup(1099772794)
      // DARK and LIGHT are fixed; SYSTEM asks the device, so the same setting can give either
      // result.
      val dark = when (mode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> ComposeUiUtil.isSystemInDarkTheme(composer)
      }
      // Each colour is recomputed only when endAndStartGroupChanged, given dark, reports a change,
      // or when nothing is stored yet (Composer.Empty). Otherwise the remembered Color is reused.
      val changedSurface = ComposerSteps.endAndStartGroupChanged(composer, false, 1099778700, dark)
      val surfaceHolder = composer.rememberedValue()
      val empty = Composer.Empty
      val surface = ((if (changedSurface || surfaceHolder === empty) {
        ComposerSteps.rememberColor(if (dark) AppColors.darkSurface else AppColors.lightSurface, composer)
      } else {
        surfaceHolder
      }) as Color).value
      val changedOnSurface = ComposerSteps.endAndStartGroupChanged(composer, false, 1099781520, dark)
      val onSurfaceHolder = composer.rememberedValue()
      val onSurface = ((if (changedOnSurface || onSurfaceHolder === empty) {
        ComposerSteps.rememberColor(if (dark) AppColors.darkOnSurface else AppColors.lightOnSurface, composer)
      } else {
        onSurfaceHolder
      }) as Color).value
      val changedSecondary = ComposerSteps.endAndStartGroupChanged(composer, false, 1099784674, dark)
      val secondaryHolder = composer.rememberedValue()
      // Same rule with the test inverted: the stored value is reused only when it is unchanged and
      // present.
      val secondary = ((if (!changedSecondary && secondaryHolder !== empty) {
        secondaryHolder
      } else {
        ComposerSteps.rememberColor(if (dark) AppColors.darkSecondaryText else AppColors.lightSecondaryText, composer)
      }) as Color).value
      val changedPrimary = ComposerSteps.endAndStartGroupChanged(composer, false, 1099787116, dark)
      val primaryHolder = composer.rememberedValue()
      val primary = ((if (changedPrimary || primaryHolder === empty) {
        ComposerSteps.rememberColor(if (dark) AppColors.darkPrimary else AppColors.lightPrimary, composer)
      } else {
        primaryHolder
      }) as Color).value
      val changedBrush = ComposerSteps.endAndStartGroupChanged(composer, false, 1099792546, dark)
      var brushHolder = composer.rememberedValue()
      // Top to bottom the gradient runs transparent, then surface at half alpha, then full
      // surface, so the strip fades into the card's surface. It is stored with
      // updateRememberedValue and reused until dark changes.
      if (changedBrush || brushHolder === empty) {
        val transparent = Color.Transparent
        val first = Color(transparent)
        val faded = Color.copyAlpha(0.5f, surface)
        val second = Color(faded)
        val third = Color(surface)
        brushHolder = GradientBrushes.vertical(listOf(first, second, third), Float.POSITIVE_INFINITY, 8)
        composer.updateRememberedValue(brushHolder)
      }
      val brush = brushHolder as Brush
      // Closes the replace group opened before the theme colours were read.
      composer.end(false)
      // The faded background fills the full width behind the card, with 56 of padding applied
      // through paddingDefault.
      val boxModifier = Paddings.paddingDefault(
        FoundationModifiers.background(Sizes.fillMaxWidth(modifier, 1.0f), brush, null, 6),
        0.0f, 56f, 0.0f, 0.0f, 13,
      )
      // The lines down to composer.end(true) emit one layout node, a box aligned TopStart.
      val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false)
      val keyHash = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentCompositionLocalMap
      val materialized = ComposedModifiers.materializeModifier(composer, boxModifier)
      val constructor = ComposeUiNodeOps.Constructor
      // A node is created only while inserting. On recomposition the existing node is reused, and
      // the updaterSet calls write the policy, composition locals and modifier onto it.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Effects.updaterSet(ComposeUiNodeOps.SetMeasurePolicy, composer, measurePolicy)
      Effects.updaterSet(ComposeUiNodeOps.SetResolvedCompositionLocals, composer, localMap)
      val setKeyHash = ComposeUiNodeOps.SetCompositeKeyHash
      // The key hash is written on insert, or when it differs from the stored value.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        CompositeKeyHashes.set(keyHash, composer, keyHash, setKeyHash)
      }
      Effects.updaterSet(ComposeUiNodeOps.SetModifier, composer, materialized)
      val cardModifier = Sizes.fillMaxWidth(Modifier, 1.0f)
      val spacing = 16f
      // Flags for the body: dirty and 0xe passes the shipment's bits as they are, and 0x30000
      // marks the modifier slot as known because it is built here. Shifting dirty left by 15 moves
      // onClick's bits from 0x70 to 0x380000, its slot in the body. The colour slots stay zero, so
      // the body compares them itself.
      ShipmentCardBody(
        shipment, surface, onSurface, secondary, primary, Paddings.paddingSymmetric(cardModifier, spacing, spacing),
        onClick, composer, (dirty and 0xe) or 0x30000 or ((dirty shl 15) and 0x380000),
      )
      // Ends the node begun by startReusableNode.
      composer.end(true)
    }
    // Normal path: the restart block re-runs this function with the original changed flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.block = ShipmentCardRestarter(shipment, onClick, modifier, changed, 1)
    }
  }

  /** Clickable shipment row with a status badge and the destination. */
  @JvmStatic
  fun ShipmentCardBody(
    shipment: Shipment,
    containerColor: Long,
    contentColor: Long,
    secondaryColor: Long,
    primaryColor: Long,
    modifier: Modifier,
    onClick: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
  ) {
    // Slots are shipment 0xe, containerColor 0x70 and contentColor 0x380, then secondaryColor and
    // primaryColor, then modifier 0x30000 and onClick 0x180000. Only five of the seven are
    // compared below.
    composer.startRestartGroup(-109717636)
    var dirty = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) composer.changed(shipment) else composer.changedInstance(shipment)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(containerColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(contentColor)) 256 else 128)
    }
    if ((0x30000 and changed) == 0) {
      dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
      dirty = dirty or (if (composer.changedInstance(onClick)) 1048576 else 524288)
    }
    // 0x90093 keeps bit 0 plus the same-bits of the five compared slots, and 589970 is 0x90092. So
    // the body skips only when all five are unchanged and recomposition is not forced.
    if ((0x90093 and dirty) == 589970 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val empty = Composer.Empty
      val mode = (composer.consume(ThemeLocals.LocalThemeSettings) as ThemeSettings).mode.value as ThemeMode
      composer.startReplaceGroup(1788766187)
      val dark = when (mode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> ComposeUiUtil.isSystemInDarkTheme(composer)
      }
      // Border and badge colours follow the same remember-until-dark-changes rule as the card's
      // colours.
      val changedBorder = ComposerSteps.endAndStartGroupChanged(composer, false, 1788773075, dark)
      val borderHolder = composer.rememberedValue()
      val borderColor = ((if (changedBorder || borderHolder === empty) {
        ComposerSteps.rememberColor(if (dark) AppColors.darkOutlineVariant else AppColors.lightOutlineVariant, composer)
      } else {
        borderHolder
      }) as Color).value
      val changedBadge = ComposerSteps.endAndStartGroupChanged(composer, false, 1788775678, dark)
      val badgeHolder = composer.rememberedValue()
      val badgeColor = ((if (changedBadge || badgeHolder === empty) {
        ComposerSteps.rememberColor(if (dark) Colors.fromArgb(4282216014L) else AppColors.neutralContainer, composer)
      } else {
        badgeHolder
      }) as Color).value
      // The badge text colour has no dark key. It is computed once, while nothing is stored, and
      // reused after that.
      val badgeTextHolder = StepHelpers.endGroupAndRemembered(1788778482, composer, false)
      val badgeTextColor = ((if (badgeTextHolder === empty) {
        ComposerSteps.rememberColor(Color.White, composer)
      } else {
        badgeTextHolder
      }) as Color).value
      composer.end(false)
      val status = shipment.status
      // The badge style is a Triple of fill, text colour and label. It is recomputed when dark,
      // status or statusLabel changes.
      composer.startReplaceGroup(1788783168)
      val changedDark = composer.changed(dark)
      val changedStatus = composer.changed(status) or changedDark
      var label = shipment.statusLabel
      val changedAll = changedStatus or composer.changed(label)
      var styleHolder = composer.rememberedValue()
      if (changedAll || styleHolder === empty) {
        val currentStatus = shipment.status
        // Status matches ignoring case, so "carried" also takes this branch, with success colours.
        // A null or blank statusLabel falls back to a fixed label; for example, a statusLabel of "
        // " becomes that fixed text.
        if (currentStatus.equals("Carried", ignoreCase = true)) {
          val background = if (dark) AppColors.darkSuccess else AppColors.lightSuccess
          val backgroundColor = Color(background)
          val foreground = if (dark) AppColors.darkSuccessContainer else AppColors.lightSuccessContainer
          val foregroundColor = Color(foreground)
          if (label != null) {
            if (label.isBlank()) {
              label = null
            }
            if (label == null) {
              label = "\u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0634\u062f\u0647"
            }
          } else {
            label = "\u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0634\u062f\u0647"
          }
          styleHolder = Triple(backgroundColor, foregroundColor, label)
        } else if (currentStatus.equals("NotCarried", ignoreCase = true)) {
          val background = if (dark) AppColors.darkError else AppColors.lightError
          val backgroundColor = Color(background)
          val foreground = if (dark) AppColors.darkErrorContainer else AppColors.lightErrorContainer
          val foregroundColor = Color(foreground)
          if (label != null) {
            if (label.isBlank()) {
              label = null
            }
            if (label == null) {
              label = "\u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0646\u0634\u062f\u0647"
            }
          } else {
            label = "\u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0646\u0634\u062f\u0647"
          }
          styleHolder = Triple(backgroundColor, foregroundColor, label)
        } else {
          // Any other status, including an empty one, gets the neutral badge colours and a fixed
          // label, and statusLabel is ignored.
          styleHolder = Triple(Color(badgeColor), Color(badgeTextColor), "\u062a\u0648\u0627\u0641\u0642 \u0634\u062f\u0647")
        }
        composer.updateRememberedValue(styleHolder)
      }
      val style = styleHolder as Triple<*, *, *>
      composer.end(false)
      val badgeBackground = (style.first as Color).value
      val badgeForeground = (style.second as Color).value
      val badgeLabel = style.third as String
      // Destination text is destination if not blank, else destinationCity if not blank, else a
      // fixed text. For example, destination "" with destinationCity null gives the fixed text.
      // This is not remembered, so it is worked out on each composition.
      var destination: String? = shipment.destination
      if (destination != null && destination.isBlank()) {
        destination = null
      }
      if (destination == null) {
        destination = shipment.destinationCity
        if (destination == null || destination.isBlank()) {
          destination = null
        }
        if (destination == null) {
          destination = "\u0645\u0642\u0635\u062f"
        }
      }
      // The reset effect is remembered for each scroll state. launchedEffect receives destination
      // alongside it, tying the effect to the destination text.
      val scrollState = ViewModelComposables.rememberScrollState(composer)
      composer.startReplaceGroup(1788822607)
      val changedScroll = composer.changed(scrollState)
      var scrollHolder = composer.rememberedValue()
      if (changedScroll || scrollHolder === empty) {
        scrollHolder = ScrollResetEffect(scrollState, null)
        composer.updateRememberedValue(scrollHolder)
      }
      val scrollEffect = scrollHolder as Function2<*, *, *>
      composer.end(false)
      Effects.launchedEffect(scrollEffect, composer, destination)
      // A radius of 1000 is far more than half the 42 height, so both ends are fully round.
      val shape = RoundedShapes.rounded(1000f)
      val border = borderStroke(1f, borderColor)
      // The flags map slots: (dirty shr 18) and 0xe moves onClick's bits to the first slot. (dirty
      // shl 9) and 0xe000 moves containerColor's bits from 0x70 to the fifth slot. 0xd80000 marks
      // the seventh and eighth arguments (0f and 6f) as static.
      Surfaces.clickableSurface(
        onClick, Sizes.height(modifier, 42f), false, shape, containerColor, 0L, 0f, 6f, border, null,
        ComposableLambdas.rememberComposableLambda(
          44828551,
          ShipmentCardContent(badgeBackground, scrollState, contentColor, badgeLabel, badgeForeground, destination, 1),
          composer,
        ),
        composer,
        ((dirty shr 18) and 0xe) or 0xd80000 or ((dirty shl 9) and 0xe000),
        548,
      )
    }
    // The restart block carries the caller's changed flags, not dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.block = TitledRowContent(
        shipment, containerColor, contentColor, secondaryColor, primaryColor, modifier, onClick, changed, 1,
      )
    }
  }

  /** A border of the given width in a solid color. */
  @JvmStatic
  fun borderStroke(width: Float, color: Long): BorderStroke {
    return BorderStroke(width, SolidColor(color))
  }
}
