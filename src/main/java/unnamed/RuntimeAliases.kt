package unnamed

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.SharingStarted

/*
 * Names under which the copied Kotlin-runtime files (Function1, Function8, LineReaderIterable,
 * TypeParameter, StartedCoroutine, SharingStrategies, ErrorLoggingScope, DisposeOnCancel,
 * ExceptionHandlerLoader) refer to the types of the Kotlin standard library and kotlinx.coroutines.
 */

typealias FunctionBase<R> = kotlin.Function<R>

/**
 * Same type as FunctionBase; the two names are interchangeable.
 */
typealias BaseFunction<R> = kotlin.Function<R>

typealias ValueSequence<T> = Sequence<T>

typealias Classifier = KClassifier

typealias TypeDescriptor = KType

typealias LaunchScope = CoroutineScope

typealias SharingPolicy = SharingStarted

/**
 * This is the Unit type itself, not a separate value.
 */
typealias UnitValue = Unit

typealias DisposeHandle = DisposableHandle

/** Loaded through java.util.ServiceLoader, the way kotlinx.coroutines finds its global handlers. */
typealias ExceptionHandler3 = CoroutineExceptionHandler

/** A time span of kotlin.time; the sharing strategies take it in whole milliseconds. */
typealias TimeSpan = Duration

/** Stop sharing as soon as the last subscriber is gone. */
fun Duration.Companion.defaultStopTimeout(): Duration = Duration.ZERO

/** Keep the replay cache forever. */
fun Duration.Companion.defaultReplayExpiration(): Duration = Duration.INFINITE

/**
 * Rounds toward zero, so 1.9 ms gives 1. Duration.INFINITE gives Long.MAX_VALUE.
 */
fun Duration.toDurationMillis(): Long = inWholeMilliseconds
