/*
 * Logs events through a transport runtime: the constructor makes lazily resolved transports from
 * one factory, and log picks one by the event source's level, turning each event into data or
 * telemetry by its priority. Level 0 goes only to the JSON transport, which exists only if the
 * config lists JSON; any other level uses the proto transport.
 */
package quanemex.inference;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import quanemex.components.Lazy;
import quanemex.destination.ConfigProto;
import quanemex.inject.Provider;
import quanemex.runtime.TransportRuntime;
import quanemex.transport.Encoding;
import quanemex.transport.Event;
import quanemex.transport.Transport;
import quanemex.transport.TransportFactory;

/**
 * Sends events through the JSON transport when the source level is 0, otherwise through the
 * proto transport.
 */
public final class TransportEventLogger implements EventLogger {
    public final EventSource eventSource;
    public final Provider protoLogger;
    /**
     * Stays null when JSON isn't a supported encoding, and log then drops level-0 events.
     */
    public @Nullable Provider jsonLogger;

    public TransportEventLogger(Context context, EventSource eventSource) {
        this.eventSource = eventSource;

        ConfigProto config = ConfigProto.INSTANCE;
        // The runtime is initialized with the context before getInstance is asked for a factory.
        TransportRuntime.initialize(context);
        TransportFactory transport = TransportRuntime.getInstance().newFactory(config);
        // The JSON logger only exists when the destination accepts JSON.
        if (config.getSupportedEncodings().contains(Encoding.of("json"))) {
            jsonLogger = new Lazy<>(new JsonLogEventProvider(transport));
        }
        protoLogger = new Lazy<>(new LogEventProvider(transport));
    }

    @VisibleForTesting
    public static Event encodeEvent(EventSource eventSource, LogEvent event) {
        int eventLevel = eventSource.getLevel();
        // A nonzero priority makes a data event and zero makes a telemetry event; both carry the
        // same serialized payload, e.g. priority 2 gives Event.ofData(...).
        return (event.getPriority() != 0)
                ?
                Event.ofData(event.serialize(eventLevel, false))
                : Event.ofTelemetry(event.serialize(eventLevel, false));
    }

    @Override
    public final void log(LogEvent event) {
        if (eventSource.getLevel() == 0) {
            if (jsonLogger != null) {
                ((Transport) jsonLogger.get()).send(encodeEvent(eventSource, event));
            }
        } else {
            ((Transport) protoLogger.get()).send(encodeEvent(eventSource, event));
        }
    }
}
