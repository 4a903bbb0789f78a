package quanemex.closeable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

/**
 * Object defining functions that handle acquiring a list of [AutoCloseable] objects, then takes an action on
 * them and closes them when done.
 */
object Closeables {
    /**
     * Takes in a `List<AutoCloseable>`, applies [use] to each element, and frees each closeable in order.
     *
     * Each [AutoCloseable] in the input list is [AutoCloseable.close] upon completion or failure, _even if_ there is an
     * exception. If any _other than the first failure_ occurs when closing, each of those are added as suppressed to
     * the first error happened.
     *
     * \Param `T` the type, generally a subtype of [AutoCloseable], and has a public member function `close`.
     * \Param [closeables] the list of [AutoCloseable] items to acquire and use in this [action].
     * \Param [action] the lambda to apply to each closeable, deterministically closing it.
     */
    inline fun <T : AutoCloseable> useEach (closeables: List<T>, action: (T) -> Unit) {
        var i = 0
        try {
            while (i < closeables.size) {
                // i is advanced before use runs, so if this item fails, the catch skips it; use
                // has already closed it and attached any close error to the thrown one.
                closeables[i++].use(action)
            }
        } catch (e: Throwable) {
            // Only items never handed to action remain here; each is closed unused, in list order.
            // A failing close does not stop the others from being closed.
            while (i < closeables.size) {
                try {
                    closeables[i++].close()
                } catch (t: Throwable) {
                    e.addSuppressed(t)
                }
            }
            // The first failure is rethrown, carrying every later close failure as suppressed.
            throw e
        }
    }

    /**
     * Takes in a `List<AutoCloseable>` and concurrently applies suspend [action] on each [AutoCloseable] item in the
     * given [closeables] list. Calls [async] with [UNDISPATCHED] start to run each action as a new coroutine, which
     * yields once before running the [action] in its own [coroutineScope].
     *
     * Each [AutoCloseable] is [AutoCloseable.close] by its own coroutine upon completion or failure of its [action].
     *
     * \Param `T` the type, generally a subtype of [AutoCloseable], and has a public member function `close`.
     * \Param [scope] the [CoroutineScope] to launch each coroutine in.
     * \Param [closeables] the list of [AutoCloseable] items to acquire and use in suspend this [action] concurrently.
     * \Param [action] the suspend lambda to apply to each [closeables] item, after which the item is closed.
     * \Return `List<Deferred<R>>` where `R` is the return type of the given [action]; and order is synchronized with
     * the input [closeables].
     */
    suspend inline fun <T : AutoCloseable, R> asyncEach (
        scope: CoroutineScope,
        closeables: List<T>,
        crossinline action: suspend CoroutineScope.(item: T) -> R
    ): List<Deferred<R>> = List(closeables.size) { index ->
        val closeable = closeables[index]
        // UNDISPATCHED enters use on the caller's thread before async returns, so each item is
        // owned by its coroutine before the next one starts.
        scope.async(start = UNDISPATCHED) {
            closeable.use {
                // Suspends here so the loop can start the remaining items. If the job is already
                // cancelled, this throws and use closes the item without running action.
                yield()
                // coroutineScope waits for every child that action launches, so none of them can
                // still hold the item once use closes it.
                coroutineScope { action(it) }
            }
        }
    }

    /**
     * Takes in a `List<AutoCloseable>`, applies [use] to each element following its index, and deterministically
     * closes each closeable in a normal order of the input [closeables] list.
     *
     * \Param `T` the type, generally a subtype of [AutoCloseable], and has a public member function `close`.
     * \Param [closeables] the list of [AutoCloseable] items to acquire and use in this [action].
     * \Param [action] `(Int, T)` the lambda to apply to each item in the [closeables], and to close it deterministically.
     *
     * \see [useEach]
     */
    inline fun <T : AutoCloseable> useEachIndexed (closeables: List<T>, action: (index: Int, T) -> Unit) {
        var i = 0
        try {
            while (i < closeables.size) {
                // Keeps the index before i++ moves past it, so action gets 0 for the first item,
                // not 1.
                val c = i
                closeables[i++].use {
                    action(c, it)
                }
            }
        } catch (e: Throwable) {
            while (i < closeables.size) {
                try {
                    closeables[i++].close()
                } catch (t: Throwable) {
                    e.addSuppressed(t)
                }
            }
            throw e
        }
    }

    /**
     * Takes in a `List<AutoCloseable>` and concurrently applies suspend [action] on each [AutoCloseable] item in the
     * given [closeables] list together with its index. Calls [async] with [UNDISPATCHED] start to run each action as
     * a new coroutine, which yields once before running the [action] in its own [coroutineScope].
     *
     * Each [AutoCloseable] is [AutoCloseable.close] by its own coroutine upon completion or failure of its [action].
     *
     * \Param `T` the type, generally a subtype of [AutoCloseable], and has a public member function `close`.
     * \Param [scope] the [CoroutineScope] to launch each coroutine in.
     * \Param [closeables] the list of [AutoCloseable] items to acquire and use in suspend this [action].
     * \Param [action] the suspend lambda to apply to each [closeables] item and its index, after which the item is
     * closed.
     * \Return `List<Deferred<R>>` where `R` is the return type of the given [action], and order is synchronized
     * with the input [closeables].
     *
     * \see [asyncEach]
     */
    inline fun <T : AutoCloseable, R> asyncEachIndexed (
        scope: CoroutineScope,
        closeables: List<T>,
        crossinline action: suspend CoroutineScope.(index: Int, item: T) -> R
    ): List<Deferred<R>> = List(closeables.size) { index ->
        val closeable = closeables[index]
        // Same start and ownership rule as asyncEach: use is entered before async returns.
        scope.async(start = UNDISPATCHED) {
            closeable.use {
                yield()
                coroutineScope { action(index, it) }
            }
        }
    }

}
