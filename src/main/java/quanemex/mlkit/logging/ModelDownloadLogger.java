/*
 * Builds and sends log events about one ML model. The constructor captures the app's package name
 * and digest, schedules background lookups of the model id and the model hash, and records an
 * optional dynamite module version or -1. logEvent and logEventWithDetails fill a LogEvent on a
 * worker executor, attach metadata from buildEventMetadata and pass it to the Transport;
 * logFailure and logStatus first build a ModelEvent. Language tags are computed once and cached in
 * a static field shared by all instances.
 */
package quanemex.mlkit.logging;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

import quanemex.async.AsyncValue;
import quanemex.download.DownloadToken;
import quanemex.locale.LocaleConfig;
import quanemex.locale.LocaleSequence;
import quanemex.mlkitcommon.DeviceUtils;
import quanemex.mlkitcommon.ModelDescriptor;
import quanemex.mlkitcommon.ModelManager;
import quanemex.mlkitcommon.TaskRunner;
import quanemex.modelid.ModelIdResolver;

public final class ModelDownloadLogger {
    /**
     * Looked up by model name in the constructor; on a hit the mapped string goes to
     * DynamiteModule.c, whose result becomes moduleVersion.
     */
    public static final CacheProto OPTIONAL_MODULES =
            CacheProto.ValueOrBuilder(
                    "optional-module-barcode",
                    "com.google.android.gms.vision.barcode");
    public final String packageName;
    public final String appDigest;
    public final ModelManager modelManager;

    public final Transport transport;
    /**
     * Background hash lookup; buildEventMetadata uses it only once isSuccessful() is true,
     * otherwise asks modelManager directly.
     */
    public final AsyncValue cachedModelHash;

    public final String modelName;
    /**
     * Background model-id lookup, read by getModelId with the same fallback rule.
     */
    public final AsyncValue cachedModelId;

    public final int moduleVersion;
    /**
     * Static cache filled by getLanguageTags under the class lock.
     */
    @Nullable
    public static LanguageTags languageTags;

    public ModelDownloadLogger(
            final Context context, ModelManager mlKitModel, Transport transport, final String modelName) {
        new HashMap();
        new HashMap();
        this.packageName = context.getPackageName();
        this.appDigest = DeviceUtils.getAppDigest(context);
        this.modelManager = mlKitModel;
        this.transport = transport;
        EventLogger.getInstance();
        this.modelName = modelName;
        // Scheduling both lookups keeps the constructor from blocking; later readers fall back to
        // synchronous calls while these have not succeeded.
        cachedModelId = TaskRunner.getInstance()
                .schedule(() -> ModelIdResolver.getInstance().resolve(modelName));
        cachedModelHash = TaskRunner.getInstance()
                .schedule(mlKitModel::getModelHash);

        CacheProto cacheProto =
                OPTIONAL_MODULES;
        if (cacheProto.containsKey(modelName)) {
            int vr = DynamiteModule.c(context, (String) cacheProto.get(modelName));
            moduleVersion = vr;
        } else {
            // -1 marks a model name with no entry in OPTIONAL_MODULES.
            moduleVersion = -1;
        }
    }

    /**
     * The model id is resolved on the calling thread, possibly synchronously; code, metadata and
     * sending happen on a worker thread, so logEvent is changed after this method returns.
     */
    public final void logEvent(final LogEvent logEvent, final EventCode eventCode) {
        final String modelId = this.getModelId();
        TaskRunner.workerExecutor().execute(() -> {
            logEvent.setEventCode(eventCode);
            logEvent.setMetadata(ModelDownloadLogger.this.buildEventMetadata(logEvent.getModelType(), modelId));
            ModelDownloadLogger.this.transport.send(logEvent);
        });
    }

    /**
     * Builds a ModelEvent marked unsuccessful, FAILED and DOWNLOAD_FAILED, with attempt i and the
     * token's model info, then logs it through logEventWithDetails.
     */
    public final void logFailure(
            LogEvent logEvent, DownloadToken modelDownlodingToken, boolean successful, int i) {
        ModelEventBuilder modelEventBuilder = ModelEvent.builder();
        modelEventBuilder.setSuccessful(false);
        modelEventBuilder.setModelInfo(modelDownlodingToken.getModelInfo());
        modelEventBuilder.setStatus(Status.FAILED);
        modelEventBuilder.setErrorCode(ErrorCode.DOWNLOAD_FAILED);
        modelEventBuilder.setAttempt(i);
        this.logEventWithDetails(logEvent, modelDownlodingToken, modelEventBuilder.build());
    }

    /**
     * Unlike logEvent, the model id is resolved inside the worker task, so a slow lookup blocks
     * the worker, not the caller; the code is fixed to MODEL_DOWNLOAD and the model type comes
     * from modelEvent.
     */
    public final void logEventWithDetails(final LogEvent logEvent,
                                          final DownloadToken modelDownlodingToken, final ModelEvent modelEvent) {
        TaskRunner.workerExecutor().execute(() -> {
            logEvent.setEventCode(EventCode.MODEL_DOWNLOAD);
            logEvent.setMetadata(ModelDownloadLogger.this.buildEventMetadata(modelEvent.getModelType(), ModelDownloadLogger.this.getModelId()));
            logEvent.setDownloadDetails(MetadataFactory.create(modelDownlodingToken, ModelDownloadLogger.this.modelManager, modelEvent));
            ModelDownloadLogger.this.transport.send(logEvent);
        });
    }

    /**
     * Same path as logFailure but with caller-given outcome, error code, model info and status,
     * and no attempt number.
     */
    public final void logStatus(LogEvent logEvent,
                                DownloadToken modelDownloadingToken, ErrorCode errorCode, boolean successful,
                                ModelDescriptor mlKitModelInfo, Status status) {
        ModelEventBuilder modelEventBuilder = ModelEvent.builder();
        modelEventBuilder.setSuccessful(successful);
        modelEventBuilder.setModelInfo(mlKitModelInfo);
        modelEventBuilder.setErrorCode(errorCode);
        modelEventBuilder.setStatus(status);

        this.logEventWithDetails(logEvent, modelDownloadingToken, modelEventBuilder.build());
    }

    public final ModelDownloadMetadata buildEventMetadata(
            final String modelType, final String modelInfo) {
        final ModelDownloadMetadata matadata = new ModelDownloadMetadata();
        matadata.setPackageName(this.packageName);
        matadata.setAppDigest(this.appDigest);
        matadata.setLanguageTags(getLanguageTags());
        matadata.setEnabled(Boolean.TRUE);
        matadata.setModelType(modelType);
        matadata.setModelId(modelInfo);
        // Falls back to a synchronous hash lookup while the background one is unfinished or
        // failed.
        matadata.setModelHash(this.cachedModelHash.isSuccessful() ? (String) this.cachedModelHash.getResult()
                : this.modelManager.getModelHash());
        matadata.setVersion(10);
        matadata.setModuleVersion(this.moduleVersion);
        return matadata;
    }

    /**
     * Synchronized so concurrent first calls build the tags once; later calls return the cached
     * value, so a locale change after the first call is not reflected. Tags follow the system
     * configuration's locale order.
     */
    @NonNull
    public static synchronized LanguageTags getLanguageTags() {
        LanguageTags cached = languageTags;
        if (cached != null) {
            return cached;
        }
        LocaleSequence locales = LocaleConfig.localesOf(Resources.getSystem().getConfiguration());
        LanguageTagsBuilder builder = new LanguageTagsBuilder();
        for (int i = 0; i < locales.size(); i++) {
            builder.add(DeviceUtils.languageTagOf(locales.get(i)));
        }
        languageTags = builder.build();
        return languageTags;
    }


    /**
     * Returns the background result once it has succeeded; otherwise resolves synchronously, which
     * can block, hence the worker-thread annotation.
     */
    @WorkerThread
    public final String getModelId() {
        if (this.cachedModelId.isSuccessful()) {
            return (String) this.cachedModelId.getResult();
        }
        return ModelIdResolver.getInstance().resolve(this.modelName);
    }
}
