/*
 * Combines a move operation that subclasses drive with a set of static helpers for request
 * metadata, list bounds checks, blocking task waits, pssh boxes, DRM callback posts, segment
 * chains and stream buffering. In move, a subclass supplies a source handle and a target, and the
 * steps run in a fixed order: open the target, try resolveUri, and otherwise move the data and
 * then delete the source. The stream helpers build on one another: readFully fills growing chunks
 * in a deque and combineBuffers joins them, and both executePost and readIntoDirectBuffer read
 * through readFully. buildPsshBox writes the field layout that parsePsshAtom reads back, and
 * extractPsshData filters parsed atoms by UUID. The task helpers create or wait on TaskImpl
 * instances, and the waiting helpers cast their argument to TaskImpl.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.anda.cn.R
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.ReadableByteChannel
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.functions.Function2

abstract class MediaUtil {
    /**
     * move calls this three times, so every call has to return a handle to the same source.
     */
    abstract fun getSourceHandle(): SourceHandle
    /**
     * move calls this on the handler returned by the request owner, which need not be this
     * instance; the returned target receives the data.
     */
    abstract fun openSourceTask(source: SourceHandle, request: MoveRequest): MoveTarget
    /**
     * A non-null result makes move return that Uri at once, skipping the copy and the source
     * deletion; the default null always takes the move path.
     */
    open fun resolveUri(target: MoveTarget): Uri? = null

    /**
     * Moves the source into the target created for [request]; the source is deleted afterwards.
     */
    open suspend fun move(request: MoveRequest): Uri {
        val target = request.owner.getHandler().openSourceTask(getSourceHandle(), request)
        val resolved = resolveUri(target)
        if (resolved != null) {
            return resolved
        }
        // The result of moveFrom is cast to Uri, so a target that returns anything else fails with
        // ClassCastException before the source is deleted.
        val uri = target.moveFrom(getSourceHandle()) as Uri
        // Deletion runs only after the move returned; if it fails, the target already holds the
        // data and the caller gets MoveException instead of the Uri.
        if (!getSourceHandle().delete()) {
            throw MoveException("Failed to delete source after move")
        }
        return uri
    }

    companion object {
        @JvmField
        var cachedReference: WeakReference<*>? = null

        /**
         * findSegment returns this marker when a successor reports the chain as closed; callers
         * compare it by identity.
         */
        @JvmField
        val CLOSED: MarkerSymbol = MarkerSymbol(7, "CLOSED")

        @JvmField
        val GROUP_SENTINEL: LongArray = longArrayOf(-9187201950435737345L, -1L)

        /**
         * Clears the low eight bits of the first word and then sets all of them, so that byte ends
         * as 0xff whatever the literal held.
         */
        init {
            GROUP_SENTINEL[0] = GROUP_SENTINEL[0] and 0xffL.inv() or 0xffL
        }

        @JvmStatic
        fun buildRequestBundle(metadata: RequestMetadata, params: RequestParams): Bundle {
            val bundle = Bundle()
            // Both messages are stored as serialized bytes under fixed keys, so a reader has to
            // parse them back with the same message types.
            bundle.putByteArray("REQUEST_METADATA", metadata.toByteArray())
            bundle.putByteArray("REQUEST_PARAMS", params.toByteArray())
            return bundle
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun buildRequestMetadata(context: Context): RequestMetadata {
            val builder = RequestMetadata.newBuilder()
            // Each copyOnWrite comes before a write to builder.instance, so the builder changes
            // its own copy and not a message already returned by build.
            builder.copyOnWrite()
            RequestMetadata.initPlatformField(builder.instance as RequestMetadata)
            builder.copyOnWrite()
            RequestMetadata.initClientField(builder.instance as RequestMetadata)
            val packageName = context.packageName
            builder.copyOnWrite()
            RequestMetadata.setPackageName(builder.instance as RequestMetadata, packageName)
            builder.copyOnWrite()
            RequestMetadata.initCallerField(builder.instance as RequestMetadata)
            var versionCode: String?
            try {
                // versionCode is the deprecated int field, hence the suppression, and it is stored
                // as its decimal string. A missing package only logs a warning and leaves the
                // version field unset.
                versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                Logs.warn("DelegationApiParamsBuilder", "No version code is found!")
                versionCode = null
            }
            if (versionCode != null) {
                builder.copyOnWrite()
                RequestMetadata.setVersionCode(builder.instance as RequestMetadata, versionCode)
            }
            return builder.build() as RequestMetadata
        }

        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            // Valid indexes run from 0 to size - 1, so an empty list rejects every index, 0
            // included.
            if (index >= 0 && index < size) {
                return
            }
            throw IndexOutOfBoundsException(Messages.join("Index ", index, " is out of bounds. The list has ", size, " elements."))
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            // Order is checked first, so (3, 1) gives IllegalArgumentException even when fromIndex
            // is also negative. Equal indexes (an empty range) and toIndex == size pass; for size
            // 4, (2, 5) throws IndexOutOfBoundsException.
            if (fromIndex <= toIndex) {
                if (fromIndex >= 0) {
                    if (toIndex > size) {
                        throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")")
                    }
                    return
                }
                throw IndexOutOfBoundsException(Messages.join("fromIndex (", fromIndex, ") is less than 0."))
            }
            throw IllegalArgumentException(Messages.join("Indices are out of order. fromIndex (", fromIndex, ") is greater than toIndex (", toIndex, ")."))
        }

        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: ArrayBackedList): String {
            // length * 3 + 2 is only the starting capacity. The caller must keep offset + length
            // within the array, or the indexing throws.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // This is an identity check. The owning list is printed as a placeholder, because
                // appending it would call its own toString again.
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun awaitTask(task: TaskBase): Any? {
            // Both the main thread and any looper thread named GoogleApiHandler are refused before
            // any waiting starts.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw IllegalStateException("Must not be called on the main application thread")
            }
            val looper: Looper? = Looper.myLooper()
            if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            }
            MoveTarget.checkNotNull("Task must not be null", task)
            // A task that has already finished is answered without registering any listener.
            if (task.isComplete()) {
                return getTaskResult(task)
            }
            val listener = AwaitListener()
            val executor: Executor = ExecutorHolder.immediate
            task.addSuccessListener(executor, listener)
            task.addFailureListener(executor, listener)
            // Because of this cast, a pending task can only be awaited if it is a TaskImpl; any
            // other TaskBase throws ClassCastException here.
            val taskImpl = task as TaskImpl
            val entry = ListenerEntry(executor, listener)
            taskImpl.listeners.schedule(entry)
            // flushIfComplete is called only after every registration, so the listener is already
            // queued when it runs.
            taskImpl.flushIfComplete()
            // The wait has no limit, and the thread blocks until the latch is released.
            listener.latch.await()
            return getTaskResult(task)
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskWithTimeout(task: TaskBase, timeoutSeconds: Long): Any? {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw IllegalStateException("Must not be called on the main application thread")
            }
            val looper: Looper? = Looper.myLooper()
            if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            }
            MoveTarget.checkNotNull("Task must not be null", task)
            val unit = TimeUnit.SECONDS
            MoveTarget.checkNotNull("TimeUnit must not be null", unit)
            if (task.isComplete()) {
                return getTaskResult(task)
            }
            val listener = AwaitListener()
            val executor: Executor = ExecutorHolder.immediate
            task.addSuccessListener(executor, listener)
            task.addFailureListener(executor, listener)
            val taskImpl = task as TaskImpl
            val entry = ListenerEntry(executor, listener)
            taskImpl.listeners.schedule(entry)
            taskImpl.flushIfComplete()
            // The wait lasts at most timeoutSeconds seconds. If await returns false the latch was
            // not released in time; the task is not canceled here.
            if (!listener.latch.await(timeoutSeconds, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getTaskResult(task)
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: TaskBase): Any? {
            // Assumes the task is complete, since callers reach this only after isComplete or the
            // latch. Success returns the result, a canceled TaskImpl gives CancellationException,
            // and anything else wraps task.getException() in ExecutionException.
            if (task.isSuccessful()) {
                return task.getResult()
            }
            if ((task as TaskImpl).canceled) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.getException())
        }

        @JvmStatic
        fun buildPsshBox(uuid: UUID, keyIds: Array<UUID>?, data: ByteArray?): ByteArray {
            // Fixed part is 32 bytes: size, type, header word, 16-byte UUID and data length.
            // Example: one key ID and 10 data bytes give 10 + 32 + (16 + 4) = 62.
            var boxSize = if (data != null) data.size else 0
            boxSize += 32
            if (keyIds != null) {
                boxSize += keyIds.size * 16 + 4
            }

            val buffer: ByteBuffer = ByteBuffer.allocate(boxSize)
            buffer.putInt(boxSize)
            // This is the same type constant that parsePsshAtom requires.
            buffer.putInt(1886614376)
            // The header word depends on whether a key ID section follows. parsePsshAtom derives
            // the version from this word and reads key IDs only for version 1.
            buffer.putInt(if (keyIds != null) 16777216 else 0)
            buffer.putLong(uuid.mostSignificantBits)
            buffer.putLong(uuid.leastSignificantBits)
            if (keyIds != null) {
                buffer.putInt(keyIds.size)
                for (keyId in keyIds) {
                    buffer.putLong(keyId.mostSignificantBits)
                    buffer.putLong(keyId.leastSignificantBits)
                }
            }
            // An empty data array is written like null, as a zero length with no payload.
            if (data != null && data.size != 0) {
                buffer.putInt(data.size)
                buffer.put(data)
            } else {
                buffer.putInt(0)
            }
            return buffer.array()
        }

        @JvmStatic
        fun submitTask(callable: Callable<*>, executor: Executor): TaskImpl {
            MoveTarget.checkNotNull("Executor must not be null", executor)
            // The task is returned right away, and when it finishes depends on when the executor
            // runs the CallableTaskRunnable.
            val task = TaskImpl()
            executor.execute(CallableTaskRunnable(task, 19, callable))
            return task
        }

        /** Joins the queued chunks into one array of [totalLength] bytes. */
        @JvmStatic
        fun combineBuffers(deque: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            // Chunks are removed as they are used, so the deque is consumed. The caller must queue
            // at least totalLength bytes, or deque.remove throws NoSuchElementException.
            if (deque.isEmpty()) {
                return ByteArray(0)
            }
            val first = deque.remove()
            // A first chunk of exactly the needed size is returned as is, without copying.
            if (first.size == totalLength) {
                return first
            }
            var missing = totalLength - first.size
            // copyOf keeps the bytes of the first chunk and truncates when totalLength is smaller,
            // so a 128-byte chunk with a total of 0 gives an empty array and the loop is skipped.
            val result = Arrays.copyOf(first, totalLength)
            while (missing > 0) {
                val next = deque.remove()
                val count = Math.min(missing, next.size)
                // Bytes go to totalLength - missing, the first unfilled slot. Only the needed
                // prefix of the last chunk is taken, so the unused tail of a partly filled chunk
                // is dropped.
                System.arraycopy(next, 0, result, totalLength - missing, count)
                missing -= count
            }
            return result
        }

        /** Posts [body] to [url], following up to five 307/308 redirects. */
        @JvmStatic
        @Throws(DrmCallbackException::class)
        fun executePost(source: UpstreamSource, url: String, body: ByteArray?, headers: Map<*, *>): DrmCallbackResult {
            // StatsSource wraps the source and exposes the last URI, the response headers and the
            // byte count, which feed both LoadInfo and the failure exception.
            val statsSource = StatsSource(source)
            val uri = Uri.parse(url)
            MoveTarget.checkNotNull("The uri must be set.", uri)
            // The second argument fills the same slot that builder.httpMethod fills in the
            // redirect rebuild below.
            val spec = RequestSpec(uri, 2, body, headers, 0L, -1L, null, 1)
            var redirectCount = 0
            var currentSpec = spec
            try {
                while (true) {
                    val stream = SpecInputStream(statsSource, currentSpec)
                    try {
                        val bytes = readFully(stream)
                        // LoadInfo records the first spec even after redirects, while
                        // statsSource.lastUri gives the address that answered.
                        val loadInfo = LoadInfo(spec, statsSource.lastUri, statsSource.lastHeaders, SystemClock.elapsedRealtime(), 0L, bytes.size)
                        val payload = ResponsePayload(bytes)
                        payload.loadInfo = loadInfo
                        return DrmCallbackResult(payload)
                    } catch (e: HttpStatusException) {
                        val code = e.responseCode
                        var location: String? = null
                        // Redirects are followed only for 307 and 308 and only while redirectCount
                        // is below 5. Five redirects are taken, and a sixth redirect response is
                        // rethrown. Only the first Location value is used.
                        if ((code == 307 || code == 308) && redirectCount < 5) {
                            val headerFields = e.headerFields
                            if (headerFields != null) {
                                val values = headerFields["Location"]
                                if (values != null && !values.isEmpty()) {
                                    location = values[0]
                                }
                            }
                        }
                        // Any other status, or a redirect without a Location value, is rethrown
                        // and then wrapped by the outer catch.
                        if (location == null) {
                            throw e
                        }
                        redirectCount++
                        val builder = currentSpec.buildUpon()
                        builder.uri = Uri.parse(location)
                        MoveTarget.checkNotNull("The uri must be set.", builder.uri)
                        // Only the URI changes. Method, body, headers and the other fields come
                        // from the previous spec, so the same body is posted again to the new
                        // location.
                        currentSpec = RequestSpec(
                            builder.uri,
                            builder.httpMethod,
                            builder.body,
                            builder.headers,
                            builder.position,
                            builder.length,
                            builder.key,
                            builder.flags
                        )
                    } finally {
                        // The stream is closed on every pass, whether it ended in success, a
                        // redirect or a failure. Close errors are ignored so they cannot replace
                        // the response or the original exception.
                        try {
                            stream.close()
                        } catch (ignored: IOException) {
                        }
                    }
                }
            } catch (e: Exception) {
                // Every Exception, the rethrown HttpStatusException included, becomes a
                // DrmCallbackException with the first spec and the last URI, headers and byte
                // count. Throwables that are not Exceptions pass through unwrapped.
                throw DrmCallbackException(spec, statsSource.lastUri, statsSource.inner.getResponseHeaders(), statsSource.bytesRead, e)
            }
        }

        /** Walks the segment chain up to [id], creating missing segments with [createNew]. */
        @JvmStatic
        fun findSegment(start: ChainSegment, id: Long, createNew: Function2<Long, ChainSegment, *>): Any {
            var segment = start
            // The loop advances while the segment is below id or is removed. The result is the
            // first live segment whose id is at least id, which can be a higher one.
            while (segment.id < id || segment.isRemoved()) {
                val next = segment.getNextOrClosed()
                if (next === CLOSED) {
                    return CLOSED
                }
                var nextSegment = next as ChainSegment?
                if (nextSegment == null) {
                    // A missing successor is created with the next id and the current segment as
                    // its predecessor.
                    nextSegment = createNew.invoke(segment.id + 1L, segment) as ChainSegment
                    if (!segment.trySetNext(nextSegment)) {
                        // A failed trySetNext means another successor appeared first. continue
                        // keeps the same segment, so the loop re-reads its successor and the
                        // created segment is discarded.
                        continue
                    }
                    // If the current segment was removed while the successor was being linked,
                    // remove is called again now that it has a successor.
                    if (segment.isRemoved()) {
                        segment.remove()
                    }
                }
                segment = nextSegment
            }
            return segment
        }

        @JvmStatic
        fun failedTask(exc: Exception): TaskImpl {
            // Returns a task that already holds exc, with no work run.
            val task = TaskImpl()
            task.setException(exc)
            return task
        }

        @JvmStatic
        fun completedTask(result: Any?): TaskImpl {
            // Returns a task that already holds result, so waiting on it returns at once.
            val task = TaskImpl()
            task.setResult(result)
            return task
        }

        @JvmStatic
        fun createAlertTitle(context: ContextHost, text: String): View {
            // With a null parent, the layout_ attributes of the root view are not applied until
            // the caller attaches the view.
            val view = LayoutInflater.from(context).inflate(R.layout.alert_title_layout, null)
            // The !! throws if the layout has no alert_title view.
            val title = view.findViewById<TextView>(R.id.alert_title)!!
            title.text = text
            // The title is made focusable and then marked as a heading. On API 28 and up this goes
            // through AccessibilityApi28, and on older versions a HeadingDelegate is installed on
            // the view.
            title.isFocusable = true
            if (Build.VERSION.SDK_INT >= 28) {
                AccessibilityApi28.setHeading(title)
                return view
            }
            AccessibilityDelegates.install(title, HeadingDelegate(1, title))
            return view
        }

        @JvmStatic
        fun requireSavedBundle(key: String, bundle: Bundle): Bundle? {
            // getBundle returns null both for a missing key and for a value of another type, and
            // both end in the exception, so despite the nullable return type this never returns
            // null.
            val saved = bundle.getBundle(key)
            if (saved != null) {
                return saved
            }
            throw IllegalArgumentException(
                TextUtil.concat(
                    "No valid saved state was found for the key '", key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                )
            )
        }

        /** Detects the API 34 failure to construct NotProvisionedException. */
        @JvmStatic
        fun isNotProvisionedError(e: Throwable): Boolean {
            // True only on API 34 exactly, and only for a NoSuchMethodError whose message names
            // that constructor; any other throwable or SDK level gives false.
            return Build.VERSION.SDK_INT == 34 && e is NoSuchMethodError && e.message != null &&
                e.message!!.contains("Landroid/media/NotProvisionedException;.<init>(")
        }

        /** Detects the API 34 failure to construct ResourceBusyException. */
        @JvmStatic
        fun isResourceBusyError(e: Throwable): Boolean {
            // Follows the same rule as isNotProvisionedError, with the other class name.
            return Build.VERSION.SDK_INT == 34 && e is NoSuchMethodError && e.message != null &&
                e.message!!.contains("Landroid/media/ResourceBusyException;.<init>(")
        }

        @JvmStatic
        fun parsePsshAtom(atom: ByteArray): PsshInfo? {
            val reader = ByteReader(atom)
            // 32 bytes is the smallest box: size, type, header word, UUID and data length, with no
            // key IDs and no data.
            if (reader.limit < 32) {
                return null
            }
            reader.setPosition(0)
            // With the position reset to 0, bytesLeft is the whole buffer, so the advertised size
            // has to match the array exactly. Trailing or missing bytes reject the atom.
            val bytesLeft: Int = reader.bytesLeft()
            val atomSize: Int = reader.readInt()
            if (atomSize != bytesLeft) {
                Logs.warn("PsshAtomUtil", "Advertised atom size (" + atomSize + ") does not match buffer size: " + bytesLeft)
                return null
            }
            val atomType: Int = reader.readInt()
            if (atomType != 1886614376) {
                TextUtil.logWithValue("Atom type is not pssh: ", atomType, "PsshAtomUtil")
                return null
            }
            val version: Int = AtomHeader.parseVersion(reader.readInt())
            // Versions 0 and 1 are accepted, and only version 1 carries the key ID list.
            if (version > 1) {
                TextUtil.logWithValue("Unsupported pssh version: ", version, "PsshAtomUtil")
                return null
            }
            val uuid = UUID(reader.readLong(), reader.readLong())
            val keyIds: Array<UUID?>?
            if (version == 1) {
                // The count is read unsigned into an Int. Each ID is read as two longs, most
                // significant first, in the same order buildPsshBox writes them.
                val keyIdCount: Int = reader.readUnsignedIntToInt()
                val ids: Array<UUID?> = arrayOfNulls(keyIdCount)
                for (index in 0 until keyIdCount) {
                    ids[index] = UUID(reader.readLong(), reader.readLong())
                }
                keyIds = ids
            } else {
                keyIds = null
            }
            val dataSize: Int = reader.readUnsignedIntToInt()
            val remaining: Int = reader.bytesLeft()
            // The data length must equal the rest exactly. Example: a 62-byte version 1 atom with
            // one key ID has consumed 52 bytes by this point, so dataSize must be 10.
            if (dataSize != remaining) {
                Logs.warn("PsshAtomUtil", "Atom data size (" + dataSize + ") does not match the bytes left: " + remaining)
                return null
            }
            val data = ByteArray(dataSize)
            reader.readBytes(data, 0, dataSize)
            val info = PsshInfo()
            info.uuid = uuid
            info.version = version
            info.data = data
            info.keyIds = keyIds
            return info
        }

        @JvmStatic
        fun extractPsshData(uuid: UUID, atom: ByteArray): ByteArray? {
            // Returns null when parsing fails or the UUID differs. Only the data payload is
            // returned, and the key IDs are dropped.
            val psshAtom: PsshInfo? = parsePsshAtom(atom)
            if (psshAtom == null) {
                return null
            }
            val atomUuid = psshAtom.uuid
            if (uuid != atomUuid) {
                Logs.warn("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + atomUuid + ".")
                return null
            }
            return psshAtom.data
        }

        /** Adds [element] to [current], turning a single value into a list when needed. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun appendToList(current: Any?, element: Any?): Any? {
            // A null current makes the element itself the result, so a single value is stored
            // unwrapped.
            if (current == null) {
                return element
            }
            // An existing ArrayList is changed in place and returned.
            if (current is ArrayList<*>) {
                (current as ArrayList<Any?>).add(element)
                return current
            }
            // Any other value becomes the first of two entries in a new list with capacity 4.
            val list = ArrayList<Any?>(4)
            list.add(current)
            list.add(element)
            return list
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIntoDirectBuffer(buffer: ByteBuffer, stream: InputStream): ByteBuffer {
            val remaining = buffer.remaining()
            // available() is only an estimate, so the direct buffer can be too small or too large,
            // and the steps below handle both cases.
            val direct = ByteBuffer.allocateDirect(stream.available() + remaining)
            // put consumes the input buffer, leaving its position at its limit.
            direct.put(buffer)
            val channel: ReadableByteChannel = Channels.newChannel(stream)
            // Fill the buffer until it is full or the stream ends.
            while (direct.hasRemaining() && channel.read(direct) >= 0) {
            }
            // Whatever did not fit is read here. After the end of the stream this is an empty
            // array.
            val rest = readFully(stream)
            // On an exact fit the buffer is full and nothing is left over, so it is rewound and
            // returned with limit equal to capacity.
            if (!direct.hasRemaining() && rest.size == 0) {
                (direct as Buffer).rewind()
                return direct
            }
            (direct as Buffer).flip()
            val combined = ByteBuffer.allocateDirect(direct.remaining() + rest.size)
            combined.put(direct)
            combined.put(rest)
            (combined as Buffer).rewind()
            return combined
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // Clears the range from fromIndex up to but not including toIndex. Nothing happens
            // when fromIndex >= toIndex, and indexes outside the array throw.
            var index = fromIndex
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }

        /** Reads the whole input in growing chunks, up to the maximum array size. */
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(input: InputStream): ByteArray {
            val deque = ArrayDeque<ByteArray>(20)
            // This always evaluates to 128, since highestOneBit(0) is 0.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var total = 0
            while (total < 2147483639) {
                // The last chunk is shortened so the total never passes the 2147483639-byte cap.
                val chunkSize = Math.min(bufferSize, 2147483639 - total)
                val chunk = ByteArray(chunkSize)
                deque.add(chunk)
                var offset = 0
                while (offset < chunkSize) {
                    val read = input.read(chunk, offset, chunkSize - offset)
                    if (read == -1) {
                        // For a 600-byte stream, the 128-byte chunk fills, the 512-byte chunk gets
                        // 472 bytes, and the next read returns -1, so 600 bytes are joined.
                        return combineBuffers(deque, total)
                    }
                    offset += read
                    total += read
                }
                // Sizes grow fourfold below 4096 and double after that: 128, 512, 2048, 8192,
                // 16384. The product is computed as a Long and clamped to the Int range.
                val grown = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                if (grown > Int.MAX_VALUE) {
                    bufferSize = Int.MAX_VALUE
                    continue
                }
                if (grown < Int.MIN_VALUE) {
                    bufferSize = Int.MIN_VALUE
                    continue
                }
                bufferSize = grown.toInt()
            }
            // If one more byte can be read after the cap is reached, the data cannot fit in one
            // array and OutOfMemoryError is thrown. Otherwise exactly the cap is returned.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return combineBuffers(deque, 2147483639)
        }
    }
}
