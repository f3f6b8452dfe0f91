package com.google.crypto.tink.shaded.protobuf

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.F_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.AppUpdateContent as UpdateScreenContent
import app.account.AppUpdateLoadCoroutine as UpdateCheckEffect
import appupdate.StoreLink
import com.bt.barex.app.ComposeSupport
import com.bt.barex.feature.list.account.AppUpdateViewModel
import lambdas.LambdaCache
import platform.UiLocals
import runtime.DerivedState
import runtime.ModelStateLambda
import runtime.RuntimeBridge
import runtime.SnapshotState
import runtime.d
import runtime.end
import screens.PairRecompose
import theme.AppColors
import theme.ThemeLocals
import theme.ThemeMode
import theme.ThemeState as ThemeController
import viewmodelcompose.LocalViewModelStoreOwner as StoreOwnerLocal

/** The app-update screen, moved whole out of the R8-merged f_2 (its c): resolves the view model, checks for an update once, offers the store and hosts the update content. */
internal object UpdateScreens {
        @JvmStatic
        fun c(onBack: () -> Unit, model: AppUpdateViewModel?, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-1071103810)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onBack)) 4 else 2) or changed
            } else {
                changed
            }
            val updateModel: AppUpdateViewModel?
            if (((if ((changed and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                updateModel = model
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    updateModel = model
                } else {
                    composer.startReplaceableGroup(1890788296)
                    // Throws IllegalStateException when no ViewModelStoreOwner is available to the
                    // composition.
                    val owner = StoreOwnerLocal.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ComposeSupport.viewModelFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // Owners with default creation extras pass them to the factory. Others get
                    // CreationExtras.Empty.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val created = F_2.E(AppUpdateViewModel::class.java, owner, null, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    updateModel = created as AppUpdateViewModel
                }
                composer.endDefaults()
                val mode = (composer.consume(ThemeLocals.localTheme) as ThemeController).mode.value as ThemeMode
                composer.startReplaceGroup(746296613)
                val isDark = when (mode) {
                    ThemeMode.DARK -> true
                    ThemeMode.LIGHT -> false
                    ThemeMode.SYSTEM -> r0_2.K(composer)
                }
                composer.end(false)
                val background = if (isDark) AppColors.darkBackground else AppColors.lightBackground
                val contentColor = if (isDark) AppColors.darkContent else AppColors.lightContent
                val textSecondary = if (isDark) AppColors.darkTextSecondary else AppColors.lightTextSecondary
                val accent = if (isDark) AppColors.darkAccent else AppColors.lightAccent
                val border = if (isDark) AppColors.darkBorder else AppColors.lightBorder
                val outline = if (isDark) AppColors.darkOutline else AppColors.lightOutline
                val context = composer.consume(LocalContext) as Context
                // The effect is keyed on Unit. The remembered block is replaced when the model or
                // Context instance changes.
                val effectKey = Unit
                composer.startReplaceGroup(746319268)
                val effectChanged = composer.changedInstance(updateModel) or composer.changedInstance(context)
                var effect = composer.rememberedValue()
                val empty = Composer.Empty
                if (effectChanged || effect === empty) {
                    effect = UpdateCheckEffect(updateModel, context, null)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as Function2<*, *, *>
                composer.end(false)
                RuntimeBridge.launchedEffect(effectBlock, composer, effectKey)
                composer.startReplaceGroup(746320383)
                var derived = composer.rememberedValue()
                // Remembered without a key, so the derived state keeps the model captured in its
                // first composition.
                if (derived === empty) {
                    derived = RuntimeBridge.derivedStateOf(ModelStateLambda(18, updateModel))
                    composer.updateRememberedValue(derived)
                }
                val derivedState = derived as DerivedState
                composer.end(false)
                composer.startReplaceGroup(746324822)
                var dialog = composer.rememberedValue()
                if (dialog === empty) {
                    dialog = RuntimeBridge.mutableStateOf(false)
                    composer.updateRememberedValue(dialog)
                }
                val dialogState = dialog as SnapshotState
                composer.end(false)
                composer.startReplaceGroup(746326754)
                var stores = composer.rememberedValue()
                // Store details are computed once and remembered without a key. Installing or
                // removing the store app later is not seen until this screen leaves the
                // composition.
                if (stores === empty) {
                    val packageManager = context.packageManager
                    var storeName: String? = try {
                        val applicationLabel = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo("com.farsitel.bazaar", 0)
                        )
                        // A missing package makes getApplicationInfo throw, and the fallback label
                        // is used.
                        applicationLabel?.toString()
                    } catch (_: Exception) {
                        null
                    }
                    if (storeName == null) {
                        storeName = "\u06a9\u0627\u0641\u0647\u200c\u0628\u0627\u0632\u0627\u0631"
                    }
                    val packageName = context.packageName
                    // Variant suffixes are stripped so every build variant links to the same
                    // listing, ".dev" first and then ".stg". Example: "a.b.dev" becomes "a.b", and
                    // "a.b.stg.dev" also becomes "a.b".
                    val deepLink = "bazaar://details?id=" + packageName.removeSuffix(".dev").removeSuffix(".stg")
                    val packageName1 = context.packageName
                    val webUrl = "https://cafebazaar.ir/app/" +
                        packageName1.removeSuffix(".dev").removeSuffix(".stg") + "?l=fa"
                    val packageManager1 = context.packageManager
                    var installed = false
                    try {
                        packageManager1.getPackageInfo("com.farsitel.bazaar", 0)
                        installed = true
                    } catch (_: Exception) {
                        // The store app is not installed.
                    }
                    stores = listOf(StoreLink(storeName, deepLink, webUrl, installed))
                    composer.updateRememberedValue(stores)
                }
                val storeList = stores as List<*>
                composer.end(false)
                // Layout direction is forced to right-to-left for the whole screen, whatever the
                // device locale.
                RuntimeBridge.provideLocal(
                    UiLocals.layoutDirection.provides(LayoutDirection.Rtl),
                    LambdaCache.composableLambda(
                        -10500738,
                        UpdateScreenContent(
                            background, storeList, contentColor, textSecondary, accent, context, onBack, border,
                            derivedState, outline, updateModel!!, dialogState
                        ),
                        composer
                    ),
                    composer, 56
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = PairRecompose(changed, 19, onBack, updateModel)
            }
        }}
