/*
 * Gives a static body for each capture listener event, taking the c3.a listener as its first
 * argument without reading it. The on* methods do nothing beyond Kotlin's
 * Intrinsics.checkNotNullParameter on their @NotNull object parameters, which throws with the
 * parameter's name when one is null. Each dispatch* method forwards its arguments unchanged to the
 * on* method of the same event, so the only observable effect of either is that null check.
 * Primitive frame numbers, ids and timestamps are never inspected.
 */
package quanemex.camera;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import quanemex.camera.c3;
import quanemex.camera.d2;
import quanemex.camera.d3;
import quanemex.camera.e2;
import quanemex.camera.f3;

/**
 * Default (no-op) implementations of the capture listener callbacks; they only check their
 * non-null arguments. The dispatch methods forward to these defaults.
 */
public final class CaptureCallbackDispatcher {
    /**
     * Only request is checked; a null listener passes through.
     */
    public static void onCaptureStarted(c3.a listener, @NotNull c3 request) {
        Intrinsics.checkNotNullParameter(request, "request");
    }

    /**
     * @deprecated Use the onBufferLost with OutputId.
     */
    @kotlin.Deprecated(
            message = "Use the onBufferLost with OutputId."
    )
    public static void onBufferLostLegacy(c3.a listener, @NotNull f3 requestMetadata, long frameNumber, int streamId) {
        // Matches onBufferLost except for the missing outputId; both check only requestMetadata.
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
    }

    public static void onBufferLost(c3.a listener, @NotNull f3 requestMetadata, long frameNumber, int streamId, int outputId) {
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
    }

    /**
     * sequenceId is not validated, so any int, negative included, is accepted.
     */
    public static void onSequenceAborted(c3.a listener, @NotNull f3 requestMetadata, int sequenceId) {
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
    }

    public static void onCaptureCompleted(c3.a listener, @NotNull f3 requestMetadata, long frameNumber, @NotNull d2 result) {
        // Checks run in order, so when both arguments are null the exception names
        // requestMetadata, not result.
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
        Intrinsics.checkNotNullParameter(result, "result");
    }

    public static void onCaptureFailed(c3.a listener, @NotNull f3 requestMetadata, long frameNumber, @NotNull d3 requestFailure) {
        // As in onCaptureCompleted, requestMetadata is checked first, so it is the name reported
        // when both are null.
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
        Intrinsics.checkNotNullParameter(requestFailure, "requestFailure");
    }

    public static void onCaptureProgressed(c3.a listener, @NotNull f3 requestMetadata, long frameNumber, @NotNull e2 captureResult) {
        // captureResult is typed e2 here, not the d2 taken by the completed callbacks.
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
        Intrinsics.checkNotNullParameter(captureResult, "captureResult");
    }

    /**
     * timestamp and frameNumber are ignored; only requestMetadata is checked.
     */
    public static void onReadoutStarted(c3.a listener, @NotNull f3 requestMetadata, long frameNumber, long timestamp) {
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
    }

    /**
     * Takes no frame number; only the metadata object is checked.
     */
    public static void onRequestCancelled(c3.a listener, @NotNull f3 requestMetadata) {
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
    }

    public static void onSequenceCompleted(c3.a listener, @NotNull f3 requestMetadata, long frameNumber) {
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
    }

    /**
     * Queued and processed events both take only the metadata and check only it.
     */
    public static void onRequestQueued(c3.a listener, @NotNull f3 requestMetadata) {
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
    }

    public static void onRequestProcessed(c3.a listener, @NotNull f3 requestMetadata) {
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
    }

    public static void onShutter(c3.a listener, @NotNull f3 requestMetadata, long frameNumber, long timestamp) {
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
    }

    public static void onTotalCaptureCompleted(c3.a listener, @NotNull f3 requestMetadata, long frameNumber, @NotNull d2 totalCaptureResult) {
        // Same checks as onCaptureCompleted, with totalCaptureResult in place of result.
        Intrinsics.checkNotNullParameter(requestMetadata, "requestMetadata");
        Intrinsics.checkNotNullParameter(totalCaptureResult, "totalCaptureResult");
    }

    public static void dispatchShutter(c3.a listener, f3 metadata, long frameNumber, long time) {
        // Passes time through as the timestamp argument.
        onShutter(listener, metadata, frameNumber, time);
    }

    public static void dispatchTotalCaptureCompleted(c3.a listener, f3 metadata, long frameNumber, d2 result) {
        onTotalCaptureCompleted(listener, metadata, frameNumber, result);
    }

    public static void dispatchCaptureStarted(c3.a listener, c3 request) {
        onCaptureStarted(listener, request);
    }

    public static void dispatchBufferLostLegacy(c3.a listener, f3 metadata, long frameNumber, int camera2StreamId) {
        // camera2StreamId becomes streamId; the call goes to the legacy variant, not onBufferLost.
        onBufferLostLegacy(listener, metadata, frameNumber, camera2StreamId);
    }

    public static void dispatchBufferLost(c3.a listener, f3 metadata, long frameNumber, int camera2StreamId, int camera2OutputId) {
        // Keeps the stream id before the output id, matching onBufferLost's parameter order.
        onBufferLost(listener, metadata, frameNumber, camera2StreamId, camera2OutputId);
    }

    public static void dispatchSequenceAborted(c3.a listener, f3 metadata, int seqId) {
        // seqId becomes sequenceId with no change in value.
        onSequenceAborted(listener, metadata, seqId);
    }

    public static void dispatchCaptureCompleted(c3.a listener, f3 metadata, long frameNumber, d2 result) {
        onCaptureCompleted(listener, metadata, frameNumber, result);
    }

    public static void dispatchCaptureFailed(c3.a listener, f3 metadata, long frameNumber, d3 failure) {
        // A null failure makes onCaptureFailed throw, naming requestFailure.
        onCaptureFailed(listener, metadata, frameNumber, failure);
    }

    public static void dispatchCaptureProgressed(c3.a listener, f3 metadata, long frameNumber, e2 result) {
        onCaptureProgressed(listener, metadata, frameNumber, result);
    }

    public static void dispatchReadoutStarted(c3.a listener, f3 metadata, long frameNumber, long time) {
        // time is forwarded as the readout timestamp.
        onReadoutStarted(listener, metadata, frameNumber, time);
    }

    public static void dispatchRequestCancelled(c3.a listener, f3 metadata) {
        onRequestCancelled(listener, metadata);
    }

    public static void dispatchSequenceCompleted(c3.a listener, f3 metadata, long frameNumber) {
        onSequenceCompleted(listener, metadata, frameNumber);
    }

    public static void dispatchRequestQueued(c3.a listener, f3 metadata) {
        onRequestQueued(listener, metadata);
    }

    public static void dispatchRequestProcessed(c3.a listener, f3 metadata) {
        onRequestProcessed(listener, metadata);
    }
}
