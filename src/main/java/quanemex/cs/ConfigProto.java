package quanemex.cs;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import quanemex.rh.t0;

public final class ConfigProto {

    public interface OptionsOrBuilder extends quanemex.rh.c0 {
        boolean hasRspReportLocation();

        ReqReportLocation getReqReportLocation();

        RspReportLocation getRspReportLocation();

        ReqReportTrackLocation getReqReportTrackLocation();

        ReqGetLocationOrBuilder getReqGetLocationOrBuilder();

        ReqLocationControlOrBuilder getReqLocationControlOrBuilder();

        boolean hasReqReportTrackLocation();

        RspGetLocationOrBuilder getRspGetLocationOrBuilder();

        ReqReportLocationOrBuilder getReqReportLocationOrBuilder();

        RspLocationControlOrBuilder getRspLocationControlOrBuilder();

        RspReportLocationOrBuilder getRspReportLocationOrBuilder();

        NtfLocationControl getNtfLocationControl();

        boolean hasReqReportLocation();

        boolean hasReqGetLocation();

        boolean hasRspGetLocation();

        RspReportBusinessLocation getRspReportBusinessLocation();

        RspReportTrackLocation getRspReportTrackLocation();

        ReqReportBusinessLocationOrBuilder getReqReportBusinessLocationOrBuilder();

        RspLocationControl getRspLocationControl();

        boolean hasReqLocationControl();

        boolean hasRspLocationControl();

        ReqReportTrackLocationOrBuilder getReqReportTrackLocationOrBuilder();

        boolean hasNtfLocationControl();

        RspGetLocation getRspGetLocation();

        ReqGetLocation getReqGetLocation();

        boolean hasRspReportTrackLocation();

        boolean hasReqReportBusinessLocation();

        RspReportBusinessLocationOrBuilder getRspReportBusinessLocationOrBuilder();

        ReqReportBusinessLocation getReqReportBusinessLocation();

        RspReportTrackLocationOrBuilder getRspReportTrackLocationOrBuilder();

        NtfLocationControlOrBuilder getNtfLocationControlOrBuilder();

        boolean hasRspReportBusinessLocation();

        ReqLocationControl getReqLocationControl();
    }

    public interface RspReportBusinessLocationOrBuilder extends quanemex.rh.c0 {}

    public interface RspReportTrackLocationOrBuilder extends quanemex.rh.c0 {}

    public interface NtfLocationControlOrBuilder extends quanemex.rh.c0 {
        LocationControl getLocationControl();

        SessionInfo getSessionInfo();

        LocationControlOrBuilder getLocationControlOrBuilder();

        boolean hasSessionInfo();

        boolean hasLocationControl();

        SessionInfoOrBuilder getSessionInfoOrBuilder();
    }

    public interface RspLocationControlOrBuilder extends quanemex.rh.c0 {}

    public interface ReqLocationControlOrBuilder extends quanemex.rh.c0 {
        int getUserIdsCount();

        List<Integer> getUserIdsList();

        LocationControl getLocationControl();

        SessionInfo getSessionInfo();

        LocationControlOrBuilder getLocationControlOrBuilder();

        boolean hasSessionInfo();

        boolean hasLocationControl();

        int getUserIds(int index);

        SessionInfoOrBuilder getSessionInfoOrBuilder();
    }

    public interface RspGetLocationOrBuilder extends quanemex.rh.c0 {
        int getLocationInfosCount();

        LocationInfoOrBuilder getLocationInfosOrBuilder(int index);

        List<LocationInfo> getLocationInfosList();

        LocationInfo getLocationInfos(int index);

        List<? extends LocationInfoOrBuilder> getLocationInfosOrBuilderList();
    }

    public interface ReqGetLocationOrBuilder extends quanemex.rh.c0 {
        int getUserIdsCount();

        List<Integer> getUserIdsList();

        SessionInfo getSessionInfo();

        boolean hasSessionInfo();

        int getUserIds(int index);

        SessionInfoOrBuilder getSessionInfoOrBuilder();
    }

    public interface RspReportLocationOrBuilder extends quanemex.rh.c0 {}

    public interface ReqReportLocationOrBuilder extends quanemex.rh.c0 {
        boolean hasAppid();

        boolean hasExtensionBody();

        String getAppid();

        int getExtensionType();

        boolean hasLocationInfo();

        SessionInfoOrBuilder getSessionInfosOrBuilder(int index);

        String getExtensionBody();

        LocationInfoOrBuilder getLocationInfoOrBuilder();

        List<? extends SessionInfoOrBuilder> getSessionInfosOrBuilderList();

        SessionInfo getSessionInfos(int index);

        boolean hasExtensionType();

        LocationInfo getLocationInfo();

        List<SessionInfo> getSessionInfosList();

        quanemex.rh.g getExtensionBodyBytes();

        quanemex.rh.g getAppidBytes();

        int getSessionInfosCount();
    }

    public interface LocationControlOrBuilder extends quanemex.rh.c0 {
        int getFrequency();

        boolean hasStatus();

        boolean getStatus();

        boolean hasFrequency();

        boolean hasDuration();

        int getDuration();
    }

    public interface LocationInfoOrBuilder extends quanemex.rh.c0 {
        int getUserId();

        LocationParam getLocationParam();

        boolean hasUserId();

        int getClientType();

        boolean hasClientType();

        LocationParamOrBuilder getLocationParamOrBuilder();

        boolean hasLocationType();

        boolean hasLocationParam();

        boolean hasMode();

        boolean hasFlag();

        boolean getFlag();

        int getLocationType();

        int getMode();
    }

    public interface LocationParamOrBuilder extends quanemex.rh.c0 {
        double getLatitude();

        boolean hasLatitude();

        boolean hasLongitude();

        long getTimestamp();

        double getLongitude();

        boolean hasSpeed();

        boolean hasAltitude();

        double getSpeed();

        double getAltitude();

        boolean hasRadius();

        double getRadius();

        boolean hasTimestamp();

        double getDirection();

        boolean hasDirection();
    }

    public interface SessionInfoOrBuilder extends quanemex.rh.c0 {
        boolean hasSessionId();

        long getSessionId();

        int getSessionType();

        boolean hasSessionType();
    }
    public static quanemex.rh.k.h fileDescriptor;
    public static final quanemex.rh.k.b sessionInfoDescriptor;
    public static quanemex.rh.q.l sessionInfoFieldAccessorTable;
    public static final quanemex.rh.k.b locationParamDescriptor;
    public static quanemex.rh.q.l locationParamFieldAccessorTable;
    public static final quanemex.rh.k.b locationInfoDescriptor;
    public static quanemex.rh.q.l locationInfoFieldAccessorTable;
    public static final quanemex.rh.k.b locationControlDescriptor;
    public static quanemex.rh.q.l locationControlFieldAccessorTable;
    public static final quanemex.rh.k.b reqReportLocationDescriptor;
    public static quanemex.rh.q.l reqReportLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspReportLocationDescriptor;
    public static quanemex.rh.q.l rspReportLocationFieldAccessorTable;
    public static final quanemex.rh.k.b reqGetLocationDescriptor;
    public static quanemex.rh.q.l reqGetLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspGetLocationDescriptor;
    public static quanemex.rh.q.l rspGetLocationFieldAccessorTable;
    public static final quanemex.rh.k.b reqLocationControlDescriptor;
    public static quanemex.rh.q.l reqLocationControlFieldAccessorTable;
    public static final quanemex.rh.k.b rspLocationControlDescriptor;
    public static quanemex.rh.q.l rspLocationControlFieldAccessorTable;
    public static final quanemex.rh.k.b ntfLocationControlDescriptor;
    public static quanemex.rh.q.l ntfLocationControlFieldAccessorTable;
    public static final quanemex.rh.k.b reqReportTrackLocationDescriptor;
    public static quanemex.rh.q.l reqReportTrackLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspReportTrackLocationDescriptor;
    public static quanemex.rh.q.l rspReportTrackLocationFieldAccessorTable;
    public static final quanemex.rh.k.b reqReportBusinessLocationDescriptor;
    public static quanemex.rh.q.l reqReportBusinessLocationFieldAccessorTable;
    public static final quanemex.rh.k.b rspReportBusinessLocationDescriptor;
    public static quanemex.rh.q.l rspReportBusinessLocationFieldAccessorTable;
    public static final quanemex.rh.k.b locationServiceDescriptor;
    public static quanemex.rh.q.l locationServiceFieldAccessorTable;

    // Builds the file descriptor, then looks up each message type by its index in the file.
    static {
        String[] descriptorData = {"",
                "",
                "",
                "",
                "",
                "",
                ""};
        quanemex.rh.k.h.a assigner = new quanemex.rh.k.h.a() {
            @Override
            public quanemex.rh.n a(quanemex.rh.k.h root) {
                fileDescriptor = root;
                return null;
            }
        };
        quanemex.rh.k.h.B(descriptorData, new quanemex.rh.k.h[0], assigner);
        sessionInfoDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(0);
        sessionInfoFieldAccessorTable = new quanemex.rh.q.l(sessionInfoDescriptor,
                new String[]{"SessionId", "SessionType"});
        locationParamDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(1);
        locationParamFieldAccessorTable = new quanemex.rh.q.l(locationParamDescriptor,
                new String[]{"Latitude", "Longitude", "Speed", "Altitude", "Radius", "Timestamp", "Direction"});
        locationInfoDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(2);
        locationInfoFieldAccessorTable = new quanemex.rh.q.l(locationInfoDescriptor,
                new String[]{"UserId", "ClientType", "LocationType", "LocationParam", "Mode", ""});
        locationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(3);
        locationControlFieldAccessorTable = new quanemex.rh.q.l(locationControlDescriptor,
                new String[]{"Status", "Frequency", "Duration"});
        reqReportLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(4);
        reqReportLocationFieldAccessorTable = new quanemex.rh.q.l(reqReportLocationDescriptor,
                new String[]{"LocationInfo", "SessionInfos", "Appid", "ExtensionType", "ExtensionBody"});
        rspReportLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(5);
        rspReportLocationFieldAccessorTable = new quanemex.rh.q.l(rspReportLocationDescriptor, new String[0]);
        reqGetLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(6);
        reqGetLocationFieldAccessorTable = new quanemex.rh.q.l(reqGetLocationDescriptor,
                new String[]{"SessionInfo", "UserIds"});
        rspGetLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(7);
        rspGetLocationFieldAccessorTable = new quanemex.rh.q.l(rspGetLocationDescriptor,
                new String[]{"LocationInfos"});
        reqLocationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(8);
        reqLocationControlFieldAccessorTable = new quanemex.rh.q.l(reqLocationControlDescriptor,
                new String[]{"SessionInfo", "LocationControl", "UserIds"});
        rspLocationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(9);
        rspLocationControlFieldAccessorTable = new quanemex.rh.q.l(rspLocationControlDescriptor, new String[0]);
        ntfLocationControlDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(10);
        ntfLocationControlFieldAccessorTable = new quanemex.rh.q.l(ntfLocationControlDescriptor,
                new String[]{"SessionInfo", "LocationControl"});
        reqReportTrackLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(11);
        reqReportTrackLocationFieldAccessorTable = new quanemex.rh.q.l(reqReportTrackLocationDescriptor,
                new String[]{"LocationInfo"});
        rspReportTrackLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(12);
        rspReportTrackLocationFieldAccessorTable = new quanemex.rh.q.l(rspReportTrackLocationDescriptor, new String[0]);
        reqReportBusinessLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(13);
        reqReportBusinessLocationFieldAccessorTable = new quanemex.rh.q.l(reqReportBusinessLocationDescriptor,
                new String[]{"LocationInfo", "Interval", "ServiceId"});
        rspReportBusinessLocationDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(14);
        rspReportBusinessLocationFieldAccessorTable = new quanemex.rh.q.l(rspReportBusinessLocationDescriptor, new String[0]);
        locationServiceDescriptor = (quanemex.rh.k.b) getDescriptor().v().get(15);
        locationServiceFieldAccessorTable = new quanemex.rh.q.l(locationServiceDescriptor,
                new String[]{"ReqReportLocation", "RspReportLocation", "ReqGetLocation", "RspGetLocation",
                        "ReqLocationControl", "RspLocationControl", "NtfLocationControl", "ReqReportTrackLocation",
                        "RspReportTrackLocation", "ReqReportBusinessLocation", "RspReportBusinessLocation"});
    }

    public static quanemex.rh.k.h getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(quanemex.rh.n registry) {
    }

    public static final class Options extends quanemex.rh.q implements OptionsOrBuilder {
        public static final int NTFLOCATIONCONTROL_FIELD_NUMBER = 7;
        public static final int REQREPORTTRACKLOCATION_FIELD_NUMBER = 8;
        public static final int RSPREPORTTRACKLOCATION_FIELD_NUMBER = 9;
        public static final int REQREPORTBUSINESSLOCATION_FIELD_NUMBER = 10;
        public static final int RSPREPORTBUSINESSLOCATION_FIELD_NUMBER = 11;
        private static final long serialVersionUID = 0L;
        public static final int REQREPORTLOCATION_FIELD_NUMBER = 1;
        public static final int RSPREPORTLOCATION_FIELD_NUMBER = 2;
        public static final int REQGETLOCATION_FIELD_NUMBER = 3;
        public static final int RSPGETLOCATION_FIELD_NUMBER = 4;
        public static final int REQLOCATIONCONTROL_FIELD_NUMBER = 5;
        public static final int RSPLOCATIONCONTROL_FIELD_NUMBER = 6;
        public static quanemex.rh.e0<Options> PARSER = new quanemex.rh.c<Options>() {
            @Override
            public Options w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Options(input, extensionRegistry);
            }
        };
        public static final Options DEFAULT_INSTANCE = new Options(true);
        public byte memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public RspReportBusinessLocation rspReportBusinessLocation;
        public int bitField0;
        public ReqReportBusinessLocation reqReportBusinessLocation;
        public RspReportTrackLocation rspReportTrackLocation;
        public ReqReportTrackLocation reqReportTrackLocation;
        public NtfLocationControl ntfLocationControl;
        public RspLocationControl rspLocationControl;
        public ReqLocationControl reqLocationControl;
        public RspGetLocation rspGetLocation;
        public ReqGetLocation reqGetLocation;
        public RspReportLocation rspReportLocation;
        public ReqReportLocation reqReportLocation;
        public final t0 unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static Options parseFrom(InputStream input) throws IOException {
            return PARSER.m(input);
        }

        public static Options parseFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.f(input, extensionRegistry);
        }

        public static Options getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final quanemex.rh.k.b getDescriptor() {
            return ConfigProto.locationServiceDescriptor;
        }

        public static Options.Builder newBuilder() {
            return Options.Builder.create();
        }

        public static Options.Builder newBuilder(Options prototype) {
            return newBuilder().mergeRule(prototype);
        }

        public static Options parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.c(input);
        }

        public static Options parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.u(input, extensionRegistry);
        }

        public static Options parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
            return PARSER.s(data);
        }

        public static Options parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.b(data, extensionRegistry);
        }

        public static Options parseFrom(quanemex.rh.h input) throws IOException {
            return PARSER.k(input);
        }

        public static Options parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
            return PARSER.g(input, extensionRegistry);
        }

        public static Options parseFrom(byte[] data) throws quanemex.rh.t {
            return PARSER.a(data);
        }

        public static Options parseFrom(byte[] data, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
            return PARSER.j(data, extensionRegistry);
        }

        @Override
        public boolean hasRspReportLocation() {
            return (bitField0 & 2) == 2;
        }

        @Override
        public Options s2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Options.Builder cu(quanemex.rh.q.f parent) {
            return new Options.Builder(parent);
        }

        public final void initFields() {
            reqReportLocation = ReqReportLocation.getDefaultInstance();
            rspReportLocation = RspReportLocation.getDefaultInstance();
            reqGetLocation = ReqGetLocation.getDefaultInstance();
            rspGetLocation = RspGetLocation.getDefaultInstance();
            reqLocationControl = ReqLocationControl.getDefaultInstance();
            rspLocationControl = RspLocationControl.getDefaultInstance();
            ntfLocationControl = NtfLocationControl.getDefaultInstance();
            reqReportTrackLocation = ReqReportTrackLocation.getDefaultInstance();
            rspReportTrackLocation = RspReportTrackLocation.getDefaultInstance();
            reqReportBusinessLocation = ReqReportBusinessLocation.getDefaultInstance();
            rspReportBusinessLocation = RspReportBusinessLocation.getDefaultInstance();
        }

        @Override
        public ReqReportLocation getReqReportLocation() {
            return reqReportLocation;
        }

        @Override
        public RspReportLocation getRspReportLocation() {
            return rspReportLocation;
        }

        @Override
        public final t0 Mp() {
            return unknownFields;
        }

        @Override
        public Options.Builder X3() {
            return newBuilder();
        }

        @Override
        public Options.Builder W2() {
            return newBuilder(this);
        }

        @Override
        public ReqReportTrackLocation getReqReportTrackLocation() {
            return reqReportTrackLocation;
        }

        @Override
        public ReqGetLocationOrBuilder getReqGetLocationOrBuilder() {
            return reqGetLocation;
        }

        @Override
        public ReqLocationControlOrBuilder getReqLocationControlOrBuilder() {
            return reqLocationControl;
        }

        @Override
        public boolean hasReqReportTrackLocation() {
            return (bitField0 & 0x80) == 128;
        }

        @Override
        public RspGetLocationOrBuilder getRspGetLocationOrBuilder() {
            return rspGetLocation;
        }

        @Override
        public ReqReportLocationOrBuilder getReqReportLocationOrBuilder() {
            return reqReportLocation;
        }

        @Override
        public RspLocationControlOrBuilder getRspLocationControlOrBuilder() {
            return rspLocationControl;
        }
    }
}
