package quanemex.proto;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanemex.rh.p0;
import quanemex.rh.t0;

public final class ConfigProto {
    public static quanemex.rh.k.h descriptor;
    public static quanemex.rh.q.l configFieldAccessorTable;
    public static final quanemex.rh.k.b configDescriptor;
    public static final quanemex.rh.k.b trackDescriptor;
    public static quanemex.rh.q.l trackFieldAccessorTable;
    public static quanemex.rh.q.l scheduleFieldAccessorTable;
    public static quanemex.rh.q.l intervalFieldAccessorTable;
    public static quanemex.rh.q.l locationInfoFieldAccessorTable;
    public static final quanemex.rh.k.b scheduleDescriptor;
    public static final quanemex.rh.k.b intervalDescriptor;
    public static quanemex.rh.q.l geoPointFieldAccessorTable;
    public static quanemex.rh.q.l timedValueFieldAccessorTable;

    public interface ConfigOrBuilder extends quanemex.rh.c0 {
        boolean hasReport();

        Report getReport();

        Option getOption();

        Setting getSetting();

        StatusOrBuilder getStatusOrBuilder();

        DetailOrBuilder getDetailOrBuilder();

        boolean hasOption();

        TrackOrBuilder getTrackOrBuilder();

        ReportOrBuilder getReportOrBuilder();

        EmptySignalOrBuilder getEmptySignalOrBuilder();

        OptionOrBuilder getOptionOrBuilder();

        Schedule getSchedule();

        boolean hasSetting();

        boolean hasStatus();

        boolean hasDetail();

        EmptyMessage getEmptyMessage();

        EmptyNotice getEmptyNotice();

        ExtraOrBuilder getExtraOrBuilder();

        EmptySignal getEmptySignal();

        boolean hasTrack();

        boolean hasSchedule();

        SettingOrBuilder getSettingOrBuilder();

        boolean hasEmptyMessage();

        Track getTrack();

        Status getStatus();

        boolean hasEmptyNotice();

        boolean hasExtra();

        EmptyMessageOrBuilder getEmptyMessageOrBuilder();

        Extra getExtra();

        EmptyNoticeOrBuilder getEmptyNoticeOrBuilder();

        ScheduleOrBuilder getScheduleOrBuilder();

        boolean hasEmptySignal();

        Detail getDetail();
    }

    public interface EmptyMessageOrBuilder extends quanemex.rh.c0 {}

    public interface EmptyNoticeOrBuilder extends quanemex.rh.c0 {}

    public interface ScheduleOrBuilder extends quanemex.rh.c0 {
        Interval getInterval();

        TimedValue getTimedValue();

        IntervalOrBuilder getIntervalOrBuilder();

        boolean hasInterval();

        boolean hasTimedValue();

        TimedValueOrBuilder getTimedValueOrBuilder();
    }

    public interface EmptySignalOrBuilder extends quanemex.rh.c0 {}

    public interface TrackOrBuilder extends quanemex.rh.c0 {
        int getLocationInfoCount();

        LocationInfoOrBuilder getLocationInfoOrBuilder(int index);

        List<LocationInfo> getLocationInfoList();

        LocationInfo getLocationInfo(int index);

        List<? extends LocationInfoOrBuilder> getLocationInfoOrBuilderList();
    }

    public interface IntervalOrBuilder extends quanemex.rh.c0 {
        int getStart();

        boolean hasStart();

        boolean hasEnd();

        boolean hasEnabled();

        boolean getEnabled();

        int getEnd();
    }

    public interface LocationInfoOrBuilder extends quanemex.rh.c0 {
        int getType();

        GeoPoint getGeoPoint();

        boolean hasType();

        int getState();

        boolean hasState();

        GeoPointOrBuilder getGeoPointOrBuilder();

        boolean hasLevel();

        boolean hasFlags();

        boolean hasGeoPoint();

        boolean hasEnabled();

        boolean getEnabled();

        int getLevel();

        int getFlags();
    }

    public interface GeoPointOrBuilder extends quanemex.rh.c0 {
        double getLatitude();

        boolean hasLatitude();

        boolean hasLongitude();

        long getTime();

        double getLongitude();

        boolean hasAltitude();

        boolean hasSpeed();

        double getAltitude();

        double getSpeed();

        boolean hasBearing();

        double getBearing();

        boolean hasAccuracy();

        double getAccuracy();

        boolean hasTime();
    }

    public interface TimedValueOrBuilder extends quanemex.rh.c0 {
        boolean hasTime();

        long getTime();

        int getValue();

        boolean hasValue();
    }

    /**
     * Field numbers identify fields in encoded data, so changing them makes previously encoded
     * Reports read incorrectly.
     */
    public static final class Report extends quanemex.rh.q implements ReportOrBuilder {
        public static final int LOCATION_INFO_FIELD_NUMBER = 1;
        public static final int COUNT_FIELD_NUMBER = 9;
        public static final int DESCRIPTION_FIELD_NUMBER = 10;
        public static quanemex.rh.e0<Report> PARSER = new quanemex.rh.c<Report>() {
            @Override
            public Report w(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws quanemex.rh.t {
                return new Report(input, extensionRegistry);
            }
        };
        public static final Report DEFAULT_INSTANCE = new Report(true);
        public int memoizedSize = -1;
        public int bitField0_;
        public Object name_;
        public Object description_;
        public List<TimedValue> timedValue_;
        public LocationInfo locationInfo_;
        public final t0 unknownFields;

        /**
         * Builder for Report. The bits of bitField0_ are: 1 locationInfo set, 2 timedValue_ owned
         * and mutable, 4 name set, 8 count set, 0x10 description set.
         */
        public static final class Builder extends quanemex.rh.q.e implements ReportOrBuilder {
            public int bitField0_;
            public p0<LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> locationInfoBuilder_;
            public quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> timedValueBuilder_;
            public int count_;
            public LocationInfo locationInfo_ = LocationInfo.getDefaultInstance();
            public List<TimedValue> timedValue_ = Collections.EMPTY_LIST;
            public Object name_ = "";
            public Object description_ = "";

            public static Report.Builder create() {
                return new Report.Builder();
            }

            public static final quanemex.rh.k.b getDescriptor() {
                return ConfigProto.getReportDescriptor();
            }

            @Override
            public quanemex.rh.q.l Au() {
                return ConfigProto.getReportFieldAccessorTable().e(Report.class, Report.Builder.class);
            }

            @Override
            public boolean hasCount() {
                return (bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasName() {
                return (bitField0_ & 4) == 4;
            }

            @Override
            public String getDescription() {
                Object ref = description_;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bytes = (quanemex.rh.g) ref;
                    String text = bytes.R();
                    // Cache the decoded string only when the bytes are valid UTF-8
                    if (bytes.v()) {
                        description_ = text;
                    }
                    return text;
                }
                return (String) ref;
            }

            @Override
            public int getTimedValueCount() {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    return timedValue_.size();
                }
                return listBuilder.n();
            }

            /**
             * Both nested builders are created up front only when Report.forceFieldBuilders() is
             * true; otherwise each is made on first use.
             */
            public final void maybeForceBuilderInitialization() {
                if (Report.forceFieldBuilders()) {
                    getLocationInfoFieldBuilder();
                    getTimedValueFieldBuilder();
                }
            }

            @Override
            public boolean hasLocationInfo() {
                return (bitField0_ & 1) == 1;
            }

            public Report.Builder addTimedValue(int index, TimedValue.Builder builderForValue) {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    ensureTimedValueIsMutable();
                    timedValue_.add(index, builderForValue.w());
                    Fu();
                    return this;
                }
                listBuilder.e(index, builderForValue.w());
                return this;
            }

            @Override
            public TimedValueOrBuilder getTimedValueOrBuilder(int index) {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    return timedValue_.get(index);
                }
                return listBuilder.r(index);
            }

            public Report.Builder addTimedValue(int index, TimedValue value) {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    // A null value is rejected before the list is copied or changed.
                    value.getClass();
                    ensureTimedValueIsMutable();
                    timedValue_.add(index, value);
                    Fu();
                    return this;
                }
                listBuilder.e(index, value);
                return this;
            }

            public Report.Builder addAllTimedValue(Iterable<? extends TimedValue> values) {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    ensureTimedValueIsMutable();
                    quanemex.rh.b.a.O5(values, timedValue_);
                    Fu();
                    return this;
                }
                listBuilder.b(values);
                return this;
            }

            public Report.Builder setName(String value) {
                // getClass() throws NullPointerException for null before any state changes, so a
                // rejected call leaves the builder untouched.
                value.getClass();
                bitField0_ |= 4;
                name_ = value;
                Fu();
                return this;
            }

            public Report.Builder setLocationInfo(LocationInfo.Builder builderForValue) {
                p0<LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    locationInfo_ = builderForValue.w();
                    Fu();
                } else {
                    fieldBuilder.j(builderForValue.w());
                }
                bitField0_ |= 1;
                return this;
            }

            public Report.Builder mergeLocationInfo(LocationInfo value) {
                p0<LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    // A field-by-field merge happens only when a non-default value is already
                    // present; otherwise value simply replaces the field.
                    if ((bitField0_ & 1) == 1 && locationInfo_ != LocationInfo.getDefaultInstance()) {
                        locationInfo_ = LocationInfo.newBuilder(locationInfo_).mergeFrom(value).F3();
                    } else {
                        locationInfo_ = value;
                    }
                    Fu();
                } else {
                    fieldBuilder.h(value);
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * This follows the same caching rule as getDescription. Bytes that are not valid UTF-8
             * stay stored as bytes, so getNameBytes still returns them unchanged and each call
             * decodes them again.
             */
            @Override
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    quanemex.rh.g bytes = (quanemex.rh.g) ref;
                    String text = bytes.R();
                    if (bytes.v()) {
                        name_ = text;
                    }
                    return text;
                }
                return (String) ref;
            }

            public Report.Builder addTimedValue(TimedValue.Builder builderForValue) {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    ensureTimedValueIsMutable();
                    timedValue_.add(builderForValue.w());
                    Fu();
                    return this;
                }
                listBuilder.f(builderForValue.w());
                return this;
            }

            public Report.Builder addTimedValue(TimedValue value) {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    value.getClass();
                    ensureTimedValueIsMutable();
                    timedValue_.add(value);
                    Fu();
                    return this;
                }
                listBuilder.f(value);
                return this;
            }

            public Report.Builder setNameBytes(quanemex.rh.g value) {
                value.getClass();
                bitField0_ |= 4;
                name_ = value;
                Fu();
                return this;
            }

            public Report.Builder setTimedValue(int index, TimedValue.Builder builderForValue) {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    ensureTimedValueIsMutable();
                    timedValue_.set(index, builderForValue.w());
                    Fu();
                    return this;
                }
                listBuilder.x(index, builderForValue.w());
                return this;
            }

            public Report.Builder setTimedValue(int index, TimedValue value) {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    value.getClass();
                    ensureTimedValueIsMutable();
                    timedValue_.set(index, value);
                    Fu();
                    return this;
                }
                listBuilder.x(index, value);
                return this;
            }

            public Report.Builder setDescription(String value) {
                value.getClass();
                bitField0_ |= 0x10;
                description_ = value;
                Fu();
                return this;
            }

            public Report.Builder setLocationInfo(LocationInfo value) {
                p0<LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    value.getClass();
                    locationInfo_ = value;
                    Fu();
                } else {
                    fieldBuilder.j(value);
                }
                bitField0_ |= 1;
                return this;
            }

            public Report.Builder setDescriptionBytes(quanemex.rh.g value) {
                value.getClass();
                bitField0_ |= 0x10;
                description_ = value;
                Fu();
                return this;
            }

            @Override
            public LocationInfoOrBuilder getLocationInfoOrBuilder() {
                p0<LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.g();
                }
                return locationInfo_;
            }

            @Override
            public Report.Builder clear() {
                super.clear();
                p0<LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    locationInfo_ = LocationInfo.getDefaultInstance();
                } else {
                    fieldBuilder.c();
                }
                // Bits are cleared in stages. Bit 1 is always cleared, bit 2 only when no list
                // builder exists, and then bits 4, 8 and 0x10 for name, count and description.
                int bits = this.bitField0_;
                this.bitField0_ = bits & ~1;
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    timedValue_ = Collections.EMPTY_LIST;
                    this.bitField0_ = bits & ~3;
                } else {
                    listBuilder.h();
                }
                name_ = "";
                int clearedBits = this.bitField0_;
                count_ = 0;
                description_ = "";
                this.bitField0_ = clearedBits & ~0x1c;
                return this;
            }

            /**
             * Building the snapshot with F3 also freezes this builder's timed-value list, so the
             * next edit to this builder copies that list.
             */
            @Override
            public Report.Builder clone() {
                return create().mergeFrom(F3());
            }

            /**
             * The view wraps the current list. In-place edits show through it, but once the
             * builder copies the list the view keeps the old contents.
             */
            @Override
            public List<? extends TimedValueOrBuilder> getTimedValueOrBuilderList() {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder != null) {
                    return listBuilder.s();
                }
                return DesugarCollections.unmodifiableList(timedValue_);
            }

            @Override
            public TimedValue getTimedValue(int index) {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    return timedValue_.get(index);
                }
                return listBuilder.o(index);
            }

            public TimedValue.Builder addTimedValueBuilder(int index) {
                return getTimedValueFieldBuilder().c(index, TimedValue.getDefaultInstance());
            }

            public TimedValue.Builder addTimedValueBuilder() {
                return getTimedValueFieldBuilder().d(TimedValue.getDefaultInstance());
            }

            public TimedValue.Builder getTimedValueBuilder(int index) {
                return getTimedValueFieldBuilder().l(index);
            }

            /**
             * Throws if the built result is not initialized. This builder's own isInitialized
             * always returns true.
             */
            @Override
            public Report w() {
                Report result = F3();
                if (!result.isInitialized()) {
                    throw quanemex.rh.a.a_2.qu(result);
                }
                return result;
            }

            public Report.Builder removeTimedValue(int index) {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    ensureTimedValueIsMutable();
                    timedValue_.remove(index);
                    Fu();
                    return this;
                }
                listBuilder.w(index);
                return this;
            }

            /**
             * Merging the default instance returns early and leaves the builder as it is. Name and
             * description are copied as stored, either String or bytes, without decoding. Count
             * goes through setCount, so it also sets bit 8.
             */
            public Report.Builder mergeFrom(Report other) {
                if (other == Report.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLocationInfo()) {
                    // Location info is merged into any value already present rather than replacing
                    // it.
                    mergeLocationInfo(other.getLocationInfo());
                }
                if (timedValueBuilder_ == null) {
                    if (!Report.timedValueOf(other).isEmpty()) {
                        // With no entries of its own, the builder adopts other's list without
                        // copying and clears bit 2. A later add then copies the list rather than
                        // changing other.
                        if (timedValue_.isEmpty()) {
                            timedValue_ = Report.timedValueOf(other);
                            bitField0_ &= ~2;
                        } else {
                            ensureTimedValueIsMutable();
                            timedValue_.addAll(Report.timedValueOf(other));
                        }
                        Fu();
                    }
                } else if (!Report.timedValueOf(other).isEmpty()) {
                    // Here the list builder is dropped and recreated around other's list. It is
                    // recreated right away only when Report.useFieldBuilders() is true; otherwise
                    // the plain list is used until a builder is requested.
                    if (timedValueBuilder_.u()) {
                        timedValueBuilder_.i();
                        timedValueBuilder_ = null;
                        timedValue_ = Report.timedValueOf(other);
                        bitField0_ &= ~2;
                        timedValueBuilder_ = Report.useFieldBuilders() ? getTimedValueFieldBuilder() : null;
                    } else {
                        timedValueBuilder_.b(Report.timedValueOf(other));
                    }
                }
                if (other.hasName()) {
                    bitField0_ |= 4;
                    name_ = Report.nameOf(other);
                    Fu();
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasDescription()) {
                    bitField0_ |= 0x10;
                    description_ = Report.descriptionOf(other);
                    Fu();
                }
                Jr(other.Mp());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parsing fills a separate Report that is then merged in. Fields already set on this
             * builder are kept unless the input overrides them, and repeated entries are appended.
             */
            @Override
            public Report.Builder u3(quanemex.rh.h input, quanemex.rh.o extensionRegistry) throws IOException {
                Report partial = null;
                Report parsed;
                try {
                    try {
                        parsed = Report.PARSER.w(input, extensionRegistry);
                    } catch (quanemex.rh.t ex) {
                        partial = (Report) ex.a();
                        throw ex;
                    }
                } catch (Throwable error) {
                    // Keep whatever was parsed before the failure
                    if (partial != null) {
                        mergeFrom(partial);
                    }
                    throw error;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public boolean hasDescription() {
                return (bitField0_ & 0x10) == 16;
            }

            /**
             * Only a Report takes the typed merge; any other message goes to the superclass's
             * generic merge.
             */
            @Override
            public Report.Builder tg(quanemex.rh.z other) {
                if (other instanceof Report) {
                    return mergeFrom((Report) other);
                }
                super.tg(other);
                return this;
            }

            @Override
            public LocationInfo getLocationInfo() {
                p0<LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    return locationInfo_;
                }
                return fieldBuilder.f();
            }

            /**
             * Copies the builder state into a new Report. The builder and the message number their
             * presence bits differently, because the builder's bit 2 tracks ownership of the list
             * rather than presence. The mapping is builder 1→1 (locationInfo), 4→2 (name), 8→4
             * (count) and 0x10→8 (description). For example, builder bits 0x1D give message bits
             * 0xF, and 0x14 (name and description) gives 0xA.
             */
            @Override
            public Report F3() {
                Report result = new Report(this);
                int fromBits = this.bitField0_;
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                p0<LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    Report.setLocationInfoField(result, locationInfo_);
                } else {
                    Report.setLocationInfoField(result, fieldBuilder.b());
                }
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    // The built message and this builder now share the list. It is wrapped
                    // read-only and bit 2 is cleared, so the next edit through the builder copies
                    // it instead of changing the built message.
                    if ((this.bitField0_ & 2) == 2) {
                        timedValue_ = DesugarCollections.unmodifiableList(timedValue_);
                        this.bitField0_ &= ~2;
                    }
                    Report.setTimedValueField(result, timedValue_);
                } else {
                    Report.setTimedValueField(result, listBuilder.g());
                }
                if ((fromBits & 4) == 4) {
                    toBits |= 2;
                }
                Report.setNameField(result, name_);
                if ((fromBits & 8) == 8) {
                    toBits |= 4;
                }
                Report.setCountField(result, count_);
                int finalBits = (fromBits & 0x10) == 16 ? toBits | 8 : toBits;
                Report.setDescriptionField(result, description_);
                Report.setBitField(result, finalBits);
                Eu();
                return result;
            }

            @Override
            public List<TimedValue> getTimedValueList() {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    return DesugarCollections.unmodifiableList(timedValue_);
                }
                return listBuilder.q();
            }

            public Report.Builder setCount(int value) {
                // Any value, including 0, counts as set once this is called; only clearCount
                // removes presence.
                bitField0_ |= 8;
                count_ = value;
                Fu();
                return this;
            }

            /**
             * Resets to whatever the default instance returns, so the cleared value always matches
             * an unset Report.
             */
            public Report.Builder clearName() {
                bitField0_ &= ~4;
                name_ = Report.getDefaultInstance().getName();
                Fu();
                return this;
            }

            public Report.Builder clearDescription() {
                bitField0_ &= ~0x10;
                description_ = Report.getDefaultInstance().getDescription();
                Fu();
                return this;
            }

            public Report.Builder clearCount() {
                bitField0_ &= ~8;
                count_ = 0;
                Fu();
                return this;
            }

            @Override
            public quanemex.rh.k.b p0() {
                return ConfigProto.getReportDescriptor();
            }

            /**
             * The nested value is reset before the presence bit is cleared, whether it is held in
             * locationInfo_ or in the nested builder.
             */
            public Report.Builder clearLocationInfo() {
                p0<LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> fieldBuilder = this.locationInfoBuilder_;
                if (fieldBuilder == null) {
                    locationInfo_ = LocationInfo.getDefaultInstance();
                    Fu();
                } else {
                    fieldBuilder.c();
                }
                bitField0_ &= ~1;
                return this;
            }

            /**
             * The shared empty list is not owned, so bit 2 is cleared and the next add copies the
             * list.
             */
            public Report.Builder clearTimedValue() {
                quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> listBuilder = timedValueBuilder_;
                if (listBuilder == null) {
                    timedValue_ = Collections.EMPTY_LIST;
                    bitField0_ &= ~2;
                    Fu();
                    return this;
                }
                listBuilder.h();
                return this;
            }

            /**
             * Bit 2 means timedValue_ is a private ArrayList that this builder may change in
             * place. Without that bit the list may be the shared empty list, a list adopted from
             * another Report in mergeFrom, or one already handed to a built message, so it is
             * copied first.
             */
            public final void ensureTimedValueIsMutable() {
                if ((bitField0_ & 2) != 2) {
                    timedValue_ = new ArrayList<>(timedValue_);
                    bitField0_ |= 2;
                }
            }

            /**
             * This is the same String-to-bytes exchange as getNameBytes, applied to the
             * description field.
             */
            @Override
            public quanemex.rh.g getDescriptionBytes() {
                Object ref = description_;
                if (ref instanceof String) {
                    quanemex.rh.g bytes = quanemex.rh.g.m((String) ref);
                    description_ = bytes;
                    return bytes;
                }
                return (quanemex.rh.g) ref;
            }

            @Override
            public Report s2() {
                return Report.getDefaultInstance();
            }

            /**
             * Asking for the nested builder marks location info as present even if nothing is set
             * on it afterwards, so a Report built from this builder records locationInfo as set.
             */
            public LocationInfo.Builder getLocationInfoBuilder() {
                bitField0_ |= 1;
                Fu();
                return getLocationInfoFieldBuilder().e();
            }

            /**
             * Once the nested builder exists it holds the value, and locationInfo_ is set to null.
             * Every accessor must therefore check locationInfoBuilder_ first, because reading
             * locationInfo_ directly after this point yields null.
             */
            public final p0<LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> getLocationInfoFieldBuilder() {
                if (locationInfoBuilder_ == null) {
                    locationInfoBuilder_ = new p0<>(getLocationInfo(), zu(), Bu());
                    locationInfo_ = null;
                }
                return locationInfoBuilder_;
            }

            public List<TimedValue.Builder> getTimedValueBuilderList() {
                return getTimedValueFieldBuilder().m();
            }

            /**
             * A String is encoded once and the bytes are stored in its place. A later getName
             * decodes again and may store the String back.
             */
            @Override
            public quanemex.rh.g getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    quanemex.rh.g bytes = quanemex.rh.g.m((String) ref);
                    name_ = bytes;
                    return bytes;
                }
                return (quanemex.rh.g) ref;
            }

            /**
             * The ownership flag from bit 2 is passed along, so the list builder knows whether it
             * may change timedValue_ in place. timedValue_ is then set to null, and all later list
             * reads and writes must go through timedValueBuilder_.
             */
            public final quanemex.rh.h0<TimedValue, TimedValue.Builder, TimedValueOrBuilder> getTimedValueFieldBuilder() {
                if (timedValueBuilder_ == null) {
                    timedValueBuilder_ = new quanemex.rh.h0<>(timedValue_, (bitField0_ & 2) == 2, zu(), Bu());
                    timedValue_ = null;
                }
                return timedValueBuilder_;
            }

            @Override
            public int getCount() {
                return count_;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(quanemex.rh.q.f parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface ReportOrBuilder extends quanemex.rh.c0 {
        boolean hasCount();

        boolean hasName();

        String getDescription();

        int getTimedValueCount();

        boolean hasLocationInfo();

        TimedValueOrBuilder getTimedValueOrBuilder(int index);

        String getName();

        LocationInfoOrBuilder getLocationInfoOrBuilder();

        List<? extends TimedValueOrBuilder> getTimedValueOrBuilderList();

        TimedValue getTimedValue(int index);

        boolean hasDescription();

        LocationInfo getLocationInfo();

        List<TimedValue> getTimedValueList();

        quanemex.rh.g getDescriptionBytes();

        quanemex.rh.g getNameBytes();

        int getCount();
    }
}
