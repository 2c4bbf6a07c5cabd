/*
 * ChatHolder plays many roles, chosen by the object stored in value: each method casts value to
 * the one type it needs, such as a LayoutManager, Adapter, ExtendedFloatingActionButton,
 * SQLiteDatabase, MutableStateFlow or SessionManager. A holder therefore supports only the methods
 * that match what it was built with, and any other call throws ClassCastException. tag is fixed at
 * construction: initialValue fills value when only a tag is given, the Headers constructor uses
 * tag 14 (which toString checks), and fromSingleChar uses 21. The session methods form a chain in
 * which onActivity and checkForegroundSession both end in startSession, which records the start
 * and clears the new-session flag. updateState and getCurrentState share the same state flow.
 */
package chat

import analytics.AnalyticsRuntime
import analytics.ConsentCodes
import analytics.ErrorReporter
import analytics.NetworkCallback
import analytics.SessionManager

import android.app.ActivityManager
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import androidx.datastore.core.CorruptionException
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.measurement.d1_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.s0_2
import com.google.android.gms.measurement.internal.b_2
import com.google.android.gms.measurement.internal.d_2
import com.google.android.gms.measurement.internal.zzji
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.galsanor.chatai.objects.SavedChatMessage

import core.Counter

import encoding.JsonEncoderConfig
import encoding.JsonValueWriter

import events.AnalyticsEventListener

import fab.SizeSpec

import fonts.FontApplier

import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.Headers

import pool.PooledItem

import recycler.ChildBoundsCallback

import store.CorruptionCallback
import store.FinalState
import store.ReadFailure
import store.StoreData
import store.StoreState
import store.Uninitialized

import textlayout.TextLayoutHelper

class ChatHolder : Counter, FontApplier, SizeSpec, CorruptionCallback, ListUpdateCallback, ChildBoundsCallback,
    ErrorReporter, NetworkCallback {
    /**
     * Set once by a constructor; in this class only toString reads it.
     */
    @JvmField
    val tag: Int

    /**
     * The single payload every method casts; it stays mutable, and takeStream sets it back to
     * null.
     */
    @JvmField
    var value: Any? = null

    constructor(tag: Int, value: Any?) {
        this.tag = tag
        this.value = value
    }

    /**
     * The flag is ignored and value stays null.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    /**
     * value comes from initialValue; for example, tag 16 gives an empty ArrayDeque, which recycle
     * expects.
     */
    constructor(tag: Int) {
        this.tag = tag
        value = initialValue(tag)
    }

    // Names and values of the headers, interleaved.
    constructor(builder: Headers.Builder) : this(14, builder.build().let { headers ->
        Array(headers.size * 2) { i -> if (i % 2 == 0) headers.name(i / 2) else headers.value(i / 2) }
    })

    /**
     * The cast to b_2 comes before the appId check, so a holder with another value throws
     * ClassCastException even when appId is rejected.
     */
    override fun reportError(appId: String?, name: String?, params: Bundle?) {
        val recorder = value as b_2
        // Only the client itself may report errors here.
        if (!TextUtils.isEmpty(appId)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        recorder.q("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    companion object {
        @JvmField
        var instance: ChatHolder? = null

        /**
         * For example, tag 11 starts an AtomicInteger at 0, and tag 12 starts the flow at
         * Uninitialized, which updateState later replaces. Any unlisted tag gets an AtomicLong at
         * 0, the counter that increment adds to.
         */
        private fun initialValue(tag: Int): Any {
            return when (tag) {
                28 -> {
                    ArrayList<Any?>()
                }

                10 -> {
                    HashMap<Any?, Any?>()
                }

                11 -> {
                    AtomicInteger(0)
                }

                9 -> {
                    LinkedHashSet<Any?>()
                }

                16 -> {
                    ArrayDeque<Any?>(0)
                }

                12 -> {
                    MutableStateFlow<StoreState>(Uninitialized)
                }

                else -> {
                    AtomicLong()
                }
            }
        }

        @JvmStatic
        fun fromSingleChar(s: String?): ChatHolder {
            val state = if (TextUtils.isEmpty(s) || s!!.length > 1) {
                zzji.UNINITIALIZED
            } else ConsentCodes.parse(s[0])
            return ChatHolder(21, state)
        }
    }

    /**
     * value must be a JsonEncoderConfig, whose encoders and null-handling configure the writer. If
     * an IOException is thrown, the text written up to that point is returned.
     */
    fun serialize(data: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = value as JsonEncoderConfig
            val jsonWriter = JsonValueWriter(
                stringWriter, config.objectEncoders, config.valueEncoders,
                config.fallbackEncoder, config.ignoreNulls
            )
            jsonWriter.add(data)
            jsonWriter.close()
            jsonWriter.writer.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    override fun onCorruption(exception: CorruptionException?): Any? {
        // value is a function that receives the exception; whatever it returns is passed back to
        // the caller.
        return (value as (CorruptionException?) -> Any?).invoke(exception)
    }

    /**
     * Needs an AtomicLong in value, which any tag not listed in initialValue provides.
     */
    override fun increment() {
        (value as AtomicLong).getAndAdd(1)
    }

    override fun onComplete(
        packageName: String?,
        status: Int,
        error: Throwable?,
        response: ByteArray?,
        headers: Map<String, List<String>>?
    ) {
        (value as d_2).A(packageName, status, error, response, headers)
    }

    /**
     * Vertical start of a child, margin included: a decorated top of 100 and a top margin of 8
     * give 92.
     */
    override fun getChildStart(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (value as RecyclerView.LayoutManager).getDecoratedTop(view) - layoutParams.topMargin
    }

    override fun getParentStart(): Int {
        return (value as RecyclerView.LayoutManager).getPaddingTop()
    }

    /**
     * Reads the measured height, so it is meaningful only after the button has been measured.
     */
    override fun getHeight(): Int {
        return (value as ExtendedFloatingActionButton).getMeasuredHeight()
    }

    override fun getPaddingEnd(): Int {
        return (value as ExtendedFloatingActionButton).paddingEnd
    }

    override fun getPaddingStart(): Int {
        return (value as ExtendedFloatingActionButton).paddingStart
    }

    /**
     * Measured width with the horizontal padding replaced by the start and end padding, which
     * Material keeps as the extended padding while the button is extended. For example, 200 - 16
     * - 16 + 16 + 16 = 200.
     */
    override fun getWidth(): Int {
        return ((value as ExtendedFloatingActionButton).getMeasuredWidth()
                - (value as ExtendedFloatingActionButton).getPaddingStart()
                - (value as ExtendedFloatingActionButton).getPaddingEnd()
                + (value as ExtendedFloatingActionButton).paddingStart
                + (value as ExtendedFloatingActionButton).paddingEnd)
    }

    /**
     * Returns a new wrap-content instance on every call.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returns a snapshot; a later updateState does not change the returned object.
     */
    fun getCurrentState(): StoreState {
        return (value as MutableStateFlow<StoreState>).value
    }

    /**
     * Hands the stream out once, so a second call returns null. A value of another type throws on
     * the cast.
     */
    fun takeStream(): InputStream? {
        val stream = value as InputStream?
        value = null
        return stream
    }

    /**
     * refresh runs only when updateTypeface reports a change, and it is given false.
     */
    override fun applyTypeface(typeface: Typeface?) {
        if ((value as TextLayoutHelper).updateTypeface(typeface)) {
            (value as TextLayoutHelper).refresh(false)
        }
    }

    /**
     * value must be a g1_2. A listener equal to one already in the list is rejected with a warning
     * and nothing else happens.
     */
    fun registerEventListener(listener: AnalyticsEventListener) {
        val sdk = value as g1_2
        val listeners = sdk.c
        val wrapper: d1_2
        // The duplicate check and the add run under one lock on the list, so two callers cannot
        // both add the same listener.
        synchronized(listeners) {
            for (i in 0 until listeners.size) {
                if (listener == listeners[i].first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            wrapper = d1_2(listener)
            listeners.add(Pair(listener, wrapper))
        }

        // When direct registration succeeds the method returns. Each listed exception is only
        // logged, and control falls through to the call below.
        if (sdk.f != null) {
            try {
                sdk.f.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: RemoteException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: BadParcelableException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalArgumentException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalStateException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NetworkOnMainThreadException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NullPointerException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: SecurityException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: UnsupportedOperationException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        // Reached when sdk.f is null or the direct call threw one of the caught exceptions;
        // exception types not listed propagate to the caller.
        sdk.c(s0_2(sdk, wrapper, 4))
    }

    /**
     * Vertical end of the usable area: a height of 1000 with bottom padding 24 gives 976.
     */
    override fun getParentEnd(): Int {
        val layoutManager = value as RecyclerView.LayoutManager
        return layoutManager.height - layoutManager.paddingBottom
    }

    /**
     * Synchronized on this holder. data and header are cleared before the item goes back into the
     * deque, so the pool holds no references to old content.
     */
    @Synchronized
    fun recycle(item: PooledItem) {
        item.data = null
        item.header = null
        (value as ArrayDeque<PooledItem>).offer(item)
    }

    /**
     * An `id` of -1 lets the database assign the id. Any other value is written as the id, and
     * CONFLICT_REPLACE overwrites an existing row with that id. The timestamp is the save time.
     * Returns the row id, or -1 on failure.
     */
    fun saveMessage(message: SavedChatMessage, id: Long): Long {
        // The save time is wall-clock milliseconds.
        val currentTimeMillis = Date().time
        val contentValues = ContentValues()
        if (id != -1L) {
            contentValues.put("id", id)
        }
        contentValues.put("title", message.title)
        contentValues.put("message", message.message)
        contentValues.put("timestamp", currentTimeMillis)
        return (value as SQLiteDatabase).insertWithOnConflict(
            "chats", null, contentValues,
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    /**
     * This method and the three after it forward each list update one-to-one to the matching
     * notify call on the adapter in value.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (value as RecyclerView.Adapter<*>).notifyItemRangeChanged(position, count, payload)
    }

    override fun onInserted(position: Int, count: Int) {
        (value as RecyclerView.Adapter<*>).notifyItemRangeInserted(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (value as RecyclerView.Adapter<*>).notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRemoved(position: Int, count: Int) {
        (value as RecyclerView.Adapter<*>).notifyItemRangeRemoved(position, count)
    }

    // Takes the new state unless the cached one is newer or already final.
    fun updateState(newState: StoreState) {
        // Compare-and-set loop that retries when another thread changed the flow between the read
        // and the set. For example, if current is StoreData version 3, an incoming version 5
        // replaces it, while version 3 keeps it. When the state is kept, the set of current onto
        // itself succeeds and the loop ends.
        val flow = value as MutableStateFlow<StoreState>
        var current: StoreState
        var updated: StoreState
        do {
            current = flow.value
            updated = current
            if (current is ReadFailure || current == Uninitialized) {
                updated = newState
            } else if (current is StoreData) {
                if (newState.version > current.version) {
                    updated = newState
                }
            } else if (current !is FinalState) {
                // Any state that is not ReadFailure, Uninitialized, StoreData or FinalState makes
                // the method throw.
                throw NoWhenBranchMatchedException()
            }
        } while (!(flow.compareAndSet(current, updated)))
    }

    /**
     * Acts only when the session has expired. It flags a new session and starts one immediately
     * only if the process is in the foreground (IMPORTANCE_FOREGROUND).
     */
    fun checkForegroundSession() {
        val manager = value as SessionManager
        manager.checkOnWorkerThread()
        val runtime = manager.runtime as AnalyticsRuntime
        val prefs = runtime.preferences
        AnalyticsRuntime.checkStore(prefs)
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            // Preferences are read again from runtime before the new-session flag is set.
            val currentPrefs = runtime.preferences
            AnalyticsRuntime.checkStore(currentPrefs)
            currentPrefs.startNewSession.set(true)
            // getMyMemoryState fills in the importance of this process.
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger = runtime.logger
                AnalyticsRuntime.checkLogger(logger)
                logger.info.log("Detected application was in foreground")
                // If the app is not in the foreground, the flag stays set for a later onActivity
                // call.
                startSession(System.currentTimeMillis())
            }
        }
    }

    override fun getChildAt(index: Int): View? {
        val layoutManager = value as RecyclerView.LayoutManager
        return layoutManager.getChildAt(index)
    }

    /**
     * Vertical end of a child, margin included: a decorated bottom of 300 and a bottom margin of 8
     * give 308.
     */
    override fun getChildEnd(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (value as RecyclerView.LayoutManager).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    /**
     * The expiry check uses the timestamp passed in. An expired session sets the flag and resets
     * the session ids.
     */
    fun onActivity(timestamp: Long) {
        val manager = value as SessionManager
        manager.checkOnWorkerThread()
        manager.checkInitialized()
        val runtime = manager.runtime as AnalyticsRuntime
        val prefs = runtime.preferences
        AnalyticsRuntime.checkStore(prefs)
        if (prefs.isSessionExpired(timestamp)) {
            AnalyticsRuntime.checkStore(prefs)
            prefs.startNewSession.set(true)
            runtime.sessionIds().reset()
        }
        AnalyticsRuntime.checkStore(prefs)
        // The last activity time is recorded on every call, whether or not the session expired.
        prefs.lastActivityTime.set(timestamp)
        // The flag is read after the update, so a flag left set earlier, for example by
        // checkForegroundSession while the app was in the background, also starts a session here.
        if (prefs.startNewSession.get()) {
            startSession(timestamp)
        }
    }

    override fun toString(): String {
        // Each name and value pair prints as a "name: value" line, so the pair Accept and
        // text/html gives "Accept: text/html\n". In an odd-length array the last entry is skipped.
        // Any tag other than 14 uses the default text.
        if (tag == 14) {
            val sb = StringBuilder()
            val namesAndValues = value as Array<out String?>

            for (i in 0 until namesAndValues.size / 2) {
                sb.append(namesAndValues[i * 2]).append(": ").append(namesAndValues[i * 2 + 1]).append("\n")
            }
            return sb.toString()
        }
        return super.toString()
    }

    /**
     * When the runtime is disabled nothing happens, and startNewSession keeps its current value.
     */
    fun startSession(timestamp: Long) {
        val manager = value as SessionManager
        manager.checkOnWorkerThread()
        val runtime = manager.runtime as AnalyticsRuntime
        if (runtime.isEnabled()) {
            val prefs = runtime.preferences
            AnalyticsRuntime.checkStore(prefs)
            prefs.lastActivityTime.set(timestamp)

            // Elapsed realtime counts from boot and is used only in the log line, not as the
            // session id.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = runtime.logger
            AnalyticsRuntime.checkLogger(logger)
            logger.info.logWithValue(elapsedRealtime, "Session started, time")
            // The session id is the timestamp in whole seconds: 5250 ms gives 5. The same value is
            // stored in prefs and placed in the bundle.
            val seconds = timestamp / 1000L
            val recorder = runtime.recorder
            AnalyticsRuntime.checkRecorder(recorder)
            recorder.w(timestamp, seconds, "auto", "_sid")
            AnalyticsRuntime.checkStore(prefs)
            prefs.sessionId.set(seconds)
            // Clearing the flag means a later onActivity starts no new session until expiry or
            // checkForegroundSession sets it again.
            prefs.startNewSession.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", seconds)
            AnalyticsRuntime.checkRecorder(recorder)
            recorder.t(timestamp, bundle, "auto", "_s")
            val sessionTag = prefs.sessionTag.get()
            // The extra event with the stored tag is sent only when that tag is non-empty.
            if (!TextUtils.isEmpty(sessionTag)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", sessionTag)
                AnalyticsRuntime.checkRecorder(recorder)
                recorder.t(timestamp, bundle2, "auto", "_ssr")
            }
        }
    }

}
