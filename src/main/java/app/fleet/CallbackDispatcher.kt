/*
 * Adapts one object to many Play services, Firebase, datatransport, WorkManager and
 * activity-result callback interfaces. Each interface method switches on kind and casts target to
 * the type that branch needs, so a caller must pair every kind with a matching target or the cast
 * throws ClassCastException. A kind a method does not list falls into that method's else branch
 * and its default cast. Database branches open their own transactions and mark them successful
 * only after the work returns, so endTransaction in finally rolls back on failure.
 * sendUploadRequest and removeListener are plain methods, not overrides, and they also read
 * target.
 */
package app.fleet

import android.content.Context
import android.content.IntentSender
import android.database.Cursor
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.arch.core.util.Function as ArchFunction
import androidx.compose.runtime.MutableState
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.WorkDatabase
import app.cargo.NavGraphLambda
import androidx.activity.result.ActivityResultLauncher
import app.lazy.items.DispatchLambda
import app.persistence.CursorFunction
import app.persistence.EventStoreFunction
import app.persistence.MetricsCursorFunction
import app.snapshot.ObserverRegistry
import app.tasks.TaskContinuation
import com.bt.barex.app.ui.screens.MainActivity
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// One callback object for many call sites; kind selects what each interface method does with target.
class CallbackDispatcher (
    val kind: Int,
    val target:Any) : OnSuccessListener<Any?>, SynchronizationGuard.CriticalSection<Any?>,
    SQLiteEventStore.Function<Any?, Any?>, SupportSQLiteOpenHelper.Factory, ActivityResultCallback<Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, Transformer<Any?, Any?>,
    ArchFunction<Any?, Any?>, OnFailureListener {


    /**
     * Kind 12 expects a Boolean permission result and a MainActivity target; every other kind
     * expects target to be a MutableState holding a one-argument function.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            12 -> {
                val isGranted :Boolean = value as Boolean
                with(target as MainActivity) {
                    // Both branches call syncPushTokens, so a denial changes only the logged
                    // warning, not the sync.
                    if (isGranted) {
                        syncPushTokens()
                    } else {
                        Log.w(
                            "MainActivity",
                            "Notification permission denied; continuing to fetch IDs anyway."
                        )
                        syncPushTokens()
                    }
                }
            }
            else -> {
                // The function is read from the state when the result arrives, so a value assigned
                // to the state after registration is the one invoked.
                val action = (target as MutableState<*>).value as (Any?) -> Any?
                action(value)

            }
        }
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            // Groups cursor rows into the target map: column 0 is the key and columns 1 and 2
            // build one Metadata. For rows (5, a, b) and (5, c, d), key 5 ends up holding both
            // entries in one set. The map is changed in place and null is returned.
            8 -> {
                val cursor = value as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val pendingTargets = target as HashMap<Long, MutableSet<SQLiteEventStore.Metadata>>
                    var backends = pendingTargets.get(id)
                    // A missing key gets a new HashSet stored in the map before the add, so later
                    // rows with the same id add to that same set.
                    if (backends == null) {
                        backends = HashSet()
                        pendingTargets.put(id, backends)
                    }

                    backends.add(SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
            // Kind 19 encodes a SessionEvent through the EventGDTLogger target and returns the
            // encoded result.
            19 -> {
                return (target as EventGDTLogger).encode(
                    value as SessionEvent
                )
            }
            else -> {
                // Default: applies the target function to each element and returns a new list in
                // the same order; value must be a non-null List.
                val function = target as ArchFunction<Any?, Any?>
                return (value as List<*>).map { item ->
                    function.apply(item)
                }
            }
        }
    }


    /**
     * Posts a gzip-compressed JSON body and maps the outcome to an HttpResponse. Connection errors
     * while writing become 500, and encoding or other write IOExceptions become 400. Redirects
     * carry the Location URL, other non-200 codes carry only the status, and 200 carries
     * nextRequestWaitMillis from the parsed body. Failures after the write, such as reading
     * responseCode, are not caught and propagate as IOException.
     */
    @Throws(IOException::class)
    fun sendUploadRequest(requestData: Any?): CctTransportBackend.HttpResponse {
        val request = requestData as CctTransportBackend.HttpRequest
        val config = target as CctTransportBackend
        val url = request.url
        val requestTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }

        val connection = url.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30 seconds, while the read timeout comes from the backend
        // target.
        connection.connectTimeout = 30_000
        connection.readTimeout = config.readTimeout
        connection.doOutput = true
        // Redirects are not followed here; they go back to the caller as a status plus the
        // Location URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s %s", "3.3.0", "android/"))
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")

        val apiKey = request.apiKey
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        // UnknownHostException and ConnectException are subclasses of IOException, so they must be
        // caught before it to map to 500 rather than 400.
        try {
            // Closing the gzip and output streams through use finishes the compressed body before
            // responseCode is read.
            connection.outputStream.use { os ->
                GZIPOutputStream(os).use { gzip ->
                    config.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(gzip)))
                }
            }
        } catch (ex: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (ex: ConnectException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (ex: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return CctTransportBackend.HttpResponse(400, null, 0L)
        } catch (ex: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return CctTransportBackend.HttpResponse(400, null, 0L)
        }

        val statusCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", statusCode))
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))

        // Example: a 307 whose Location header is L returns HttpResponse(307, URL(L), 0); a 404
        // returns HttpResponse(404, null, 0).
        if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
            val newUrlLocation = connection.getHeaderField("Location")
            return CctTransportBackend.HttpResponse(statusCode, URL(newUrlLocation), 0L)
        } else if (statusCode != 200) {
            return CctTransportBackend.HttpResponse(statusCode, null, 0L)
        }

        // The body is unzipped only when the response Content-Encoding header equals gzip exactly;
        // otherwise it is parsed as it arrives.
        return connection.inputStream.use { input ->
            val stream = if (
                "gzip" == connection.getHeaderField("Content-Encoding")
            )
                GZIPInputStream(input)
            else
                input

            stream.use { body ->
                val response = LogResponse.fromJson(BufferedReader(InputStreamReader(body)))
                CctTransportBackend.HttpResponse(200, null, response.nextRequestWaitMillis)
            }
        }
    }

    /**
     * Hands the task and the target to a static helper chosen by kind. Kind 15 goes to
     * SessionReportingCoordinator, 16 to Utils.releaseLatch with a CountDownLatch, and 17 to
     * CrashlyticsWorker.runAfter with a Runnable. Any other kind goes to continueAfter with a
     * TaskContinuation.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            15 ->{
                return SessionReportingCoordinator.onReportSendComplete(target as SessionReportingCoordinator, task)
            }
            16 ->{
                return Utils.releaseLatch(target as CountDownLatch, task)
            }
            17 ->{
                return CrashlyticsWorker.runAfter(target as Runnable, task)
            }
            else ->{
                return CrashlyticsWorker.continueAfter(target as TaskContinuation, task)
            }
        }
    }

    /**
     * Kind 13 routes the provider to the native component proxy; every other kind treats target as
     * a remote config listener.
     */
    override fun handle(provider: Provider<Any?>){
        when (kind) {
            13 -> CrashlyticsNativeComponentDeferredProxy.onNativeComponentAvailable(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.onRemoteConfigAvailable(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Kinds 10 and 11 invoke their lambda targets with the success value; kind 0 and all other
     * kinds invoke target as a LinkOpener.
     */
    override fun onSuccess(value: Any?){
        when (kind) {
            0 -> (target as LinkOpener).invoke(value)
            10 -> {
                    val snackbarSystem = (target as DispatchLambda)
                    snackbarSystem.invoke(value)
                }
            11 -> {
                    val callback = (target as NavGraphLambda)
                    callback.invoke(value)
                }
            else -> (target as LinkOpener).invoke(value)
        }
    }

    /**
     * Runs as the SynchronizationGuard critical section; kind picks which store job runs and what
     * value is returned.
     */
    override fun execute(): Any? {
        when (kind) {
            4 -> {
                // Kind 4 runs an EventStoreFunction against the uploader's client health metrics
                // store inside that store's own transaction and returns null.
                val sqLiteEventStore = (target as Uploader).clientHealthMetricsStore as SQLiteEventStore
                val pendingEventsDbCallback = EventStoreFunction(sqLiteEventStore, 1)
                sqLiteEventStore.inTransaction(pendingEventsDbCallback)
                return null
            }
            5 -> {
                val store = target as SQLiteEventStore

                // The builder starts with an empty metrics list and an empty namespace;
                // MetricsCursorFunction fills it from the dropped-event rows and yields the
                // returned ClientMetrics.
                val builder = ClientMetrics.Builder()
                builder.window = null
                builder.logSourceMetricsList = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""

                val metricsSourceMap = HashMap<Any?, Any?>()

                val db = store.db

                db.beginTransaction()

                return try {
                    val metrics = SQLiteEventStore.tryWithCursor(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            emptyArray()
                        ),
                        MetricsCursorFunction(store, metricsSourceMap, builder, 3)
                    ) as ClientMetrics

                    // Reached only when the cursor function returns without throwing; otherwise
                    // endTransaction in finally rolls the transaction back.
                    db.setTransactionSuccessful()

                    metrics
                } finally {
                    db.endTransaction()
                }
            }
            6 -> {
                val store = target as SQLiteEventStore

                val callback = EventStoreFunction(
                    store,
                    0
                )

                // Cutoff timestamp: with a clock time of 1,000,000 ms and a clean-up age of
                // 600,000 ms, events stamped before 400,000 are counted and then deleted.
                val pruneResult = store.wallClock.time - store.config.eventCleanUpAge

                val db = store.db

                db.beginTransaction()

                return try {

                    // select + map(callback)
                    val cursor = db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events " +
                                "WHERE timestamp_ms < ? GROUP BY transport_name",
                        arrayOf(pruneResult.toString())
                    )

                    // Per-transport counts reach the callback before the delete. Both statements
                    // use the same cutoff inside one transaction, so the counted rows are the ones
                    // removed.
                    SQLiteEventStore.tryWithCursor(cursor, callback)

                    // delete
                    val deletedRows = db.delete(
                        "events",
                        "timestamp_ms < ?",
                        arrayOf(pruneResult.toString())
                    )

                    db.setTransactionSuccessful()

                    // Kind 6 returns the number of deleted event rows.
                    deletedRows

                } finally {
                    db.endTransaction()
                }
            }

            else -> {
                // Default: reads each distinct transport context that still has events, then
                // schedules one upload job per context.
                val initializer = target as WorkInitializer
                val db = (initializer.store as SQLiteEventStore).db

                db.beginTransaction()

                val contexts = try {
                    val list = SQLiteEventStore.tryWithCursor(
                        db.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            emptyArray()
                        ),
                        CursorFunction(14)
                    ) as List<TransportContext>

                    db.setTransactionSuccessful()

                    list
                } finally {
                    db.endTransaction()
                }

                // Scheduling runs only after endTransaction, so no job is scheduled while the read
                // transaction is open; each context is scheduled with attempt 1 and force false.
                for (transportContext in contexts) {
                    (initializer.scheduler as JobInfoScheduler).schedule(transportContext, 1, false)
                }
                return null
            }

        }
    }

    /**
     * Ignores kind. Only a ResolvableApiException starts its resolution through the launcher; any
     * other failure is dropped.
     */
    override fun onFailure(e: Exception) {
        val launcher = target as ActivityResultLauncher<IntentSenderRequest>
        if (e is ResolvableApiException) {
            try {
                // The request carries no fill-in intent and zero flag masks and values.
                launcher.launch(IntentSenderRequest(e.resolution.intentSender, null, 0, 0))
            } catch (sendEx: IntentSender.SendIntentException) {
                // the resolution could not be started; nothing else is done here
            }
        }
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
       // Delegates to WorkDatabase with target as the Context, so this object acts as the SQLite
       // open-helper factory.
       return  WorkDatabase.Companion.createOpenHelper(target as Context, configuration)
    }


    fun removeListener(){
        // target must be the same listener function that was registered.
        val listener = target as Function2<*, *, *>
        // The list is replaced with a new one while ObserverRegistry.lock is held, so a concurrent
        // registration cannot be lost between the read and the write.
        synchronized(ObserverRegistry.lock) {
            // drops only the first registration of this listener
            ObserverRegistry.applyObservers = ObserverRegistry.applyObservers.minus(listener)
        }
    }

}
