/*
 * Holds an Android Context and builds services from it: a one-thread background startup run, font
 * loading in suspending and blocking forms, a transport component wired from factories and
 * providers, and package and instant-app lookups. Every method except initialize reads the context
 * field. A holder made with the no-argument constructor therefore needs context assigned before
 * those methods are called.
 */
package shared

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Binder
import android.os.Process
import android.util.TypedValue
import androidx.fragment.app.F_2
import app.client.ComposeViewHelpers
import app.ui2.NamedThreadFactory
import app.ui2.ViewStateHolder
import com.google.crypto.tink.shaded.protobuf.r0_2
import fonts.FontLoadListener
import fonts.FontSpec
import inject.SingletonProvider
import inject.ValueFactory
import kotlinx.coroutines.suspendCancellableCoroutine
import resources.FontResources
import scheduling.SchedulerFactory
import scheduling.SchedulingConfig
import tasks.InitRunnable
import transport.ComponentFactory
import transport.ExecutorFactory
import transport.TransportComponent
import upload.RestoreTaskFactory
import upload.UploadTaskFactory
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AppInitializer : ViewStateHolder {
    /**
     * Stays null after the no-argument constructor, and the !! and checkNotNull reads below then
     * throw.
     */
    @JvmField
    var context: Context? = null

    /**
     * Type 4 keeps the given context as is. Type 3 and every other value store its application
     * context.
     */
    constructor(context: Context, type: Int) {
        when (type) {
            3 -> this.context = context.applicationContext
            4 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    constructor()

    override fun initialize(composeViewHelpers: ComposeViewHelpers) {
        // Core size 0, maximum 1 and an unbounded deque allow at most one worker thread. That
        // thread ends after 15 idle seconds, and queued runnables wait their turn.
        val threadPoolExecutor: ThreadPoolExecutor = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, LinkedBlockingDeque(), NamedThreadFactory("EmojiCompatInitializer"))
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(InitRunnable(this, composeViewHelpers, threadPoolExecutor, 3))
    }

    suspend fun loadFont(fontSpec: FontSpec?): Typeface? {
        // Unlike loadFontSync, a null or non-FontSpec argument throws here instead of returning
        // null.
        if (fontSpec !is FontSpec) {
            throw IllegalArgumentException("Unknown font type: $fontSpec")
        }
        val context: Context = this.context!!
        val obtainedTypeface: Typeface? = suspendCancellableCoroutine { continuation ->
            val fontLoadListener = FontLoadListener(continuation, fontSpec)
            // The coroutine stays suspended until the listener, built with the continuation,
            // resumes it. A restricted context sends the listener failure code -4 at once instead
            // of loading.
            if (context.isRestricted()) {
                fontLoadListener.onFailed(-4)
            } else {
                // 2131230720 is the app's font resource id.
                FontResources.loadFont(context, 2131230720, TypedValue(), 0, fontLoadListener, false, false)
            }
        }
        return F_2.z(obtainedTypeface, fontSpec.fontSettings, context)
    }

    fun createTransportComponent(): TransportComponent {

        // Throws IllegalStateException naming android.content.Context if no context was set.
        val context = checkNotNull(this.context) { Context::class.java.canonicalName + " must be set" }
        val component = TransportComponent()
        component.executorProvider = SingletonProvider.wrap(ExecutorFactory.INSTANCE)
        val contextFactory = ValueFactory(0, context)
        component.contextFactory = contextFactory
        component.backendProvider = SingletonProvider.wrap(
            com.google.android.datatransport.runtime.backends.b_2(
                contextFactory,
                com.google.android.datatransport.runtime.backends.a_2(contextFactory)
            )
        )
        // Steps run in dependency order: contextFactory must be assigned before it is read back
        // here. executorProvider and backendProvider must also be set before the scheduler and
        // uploader take them.
        val sharedContextFactory = component.contextFactory
        val persistenceFactory = com.google.android.datatransport.runtime.scheduling.persistence.c_2(sharedContextFactory)
        component.persistenceFactory = persistenceFactory
        val storeProvider = SingletonProvider.wrap(
            com.google.android.datatransport.runtime.scheduling.persistence.a_2(
                persistenceFactory,
                SingletonProvider.wrap(ValueFactory(1, sharedContextFactory))
            )
        )
        // This single storeProvider is passed into each of the four factories below, some of them
        // several times.
        component.storeProvider = storeProvider
        val config = SchedulingConfig()
        val componentFactory = ComponentFactory(component.contextFactory, storeProvider, config, 1)
        val scheduler = SchedulerFactory(component.executorProvider, component.backendProvider, componentFactory, storeProvider, storeProvider)
        val uploader = UploadTaskFactory(component.contextFactory, component.backendProvider, storeProvider, componentFactory, component.executorProvider, storeProvider, storeProvider)
        val restorer = RestoreTaskFactory(component.executorProvider, storeProvider, componentFactory, storeProvider)
        // The scheduler, uploader and restorer are combined into one ComponentFactory, through the
        // variant selected by 0 rather than the 1 used above.
        component.runtimeProvider = SingletonProvider.wrap(ComponentFactory(scheduler, uploader, restorer, 0))
        return component
    }

    /**
     * Takes flags before packageName, the reverse of PackageManager. A missing package throws
     * NameNotFoundException, and a null context ends in a NullPointerException from !!;
     * getPackageInfo2 behaves the same way.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppInfo(flags: Int, packageName: String?): ApplicationInfo {
        val applicationInfo: ApplicationInfo? = context?.getPackageManager()?.getApplicationInfo(packageName, flags)
        return applicationInfo!!
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, packageName: String?): PackageInfo {
        val packageInfo: PackageInfo? = context?.getPackageManager()?.getPackageInfo(packageName, flags)
        return packageInfo!!
    }

    fun isCallerInstantApp(): Boolean {
        val context: Context? = this.context
        // A caller with this process's uid is checked by ComposeViewHelpers.isInstantApp2. This
        // includes a call made outside any binder transaction.
        if (Binder.getCallingUid() == Process.myUid()) {
            return ComposeViewHelpers.isInstantApp2(context)
        }
        // Other callers are resolved to a package name, and a uid with no name counts as not an
        // instant app.
        val nameForUid: String? = context!!.getPackageManager().getNameForUid(Binder.getCallingUid())
        return if (nameForUid != null) context.getPackageManager().isInstantApp(nameForUid) else false
    }

    /**
     * A null or non-FontSpec argument returns null without reading context.
     */
    fun loadFontSync(fontSpec: FontSpec?): Typeface? {
        var typeface: Typeface? = null
        if (fontSpec is FontSpec) {
            // loadingType is tested with r0_2.E against 0, 1 and 2. Case 0 requires the font, so a
            // null result throws from !!. Case 1 tolerates failure, while 2 and any other value
            // throw.
            val loadingType = fontSpec.loadingType
            val context: Context = this.context!!
            val loaded: Typeface?
            if (r0_2.E(loadingType, 0)) {
                loaded = FontResources.getFont(context, 2131230720)!!
            } else {
                if (!r0_2.E(loadingType, 1)) {
                    if (r0_2.E(loadingType, 2)) {
                        throw UnsupportedOperationException("Unsupported Async font load path")
                    }
                    throw IllegalArgumentException("Unknown loading type " + r0_2.c0(fontSpec.loadingType))
                }

                // Optional loading: a failure yields no typeface instead of an error.
                loaded = runCatching { FontResources.getFont(context, 2131230720)!! }.getOrNull()
            }
            typeface = F_2.z(loaded, fontSpec.fontSettings, context)
        }
        return typeface
    }


}
