package quanemex.cs;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import quanemex.rh.p0;
import quanemex.rh.t0;

public final class ConfigProto {
	public static final quanemex.rh.k.b SETTINGS_DESCRIPTOR;

	public static final quanemex.rh.k.b DEFAULT_SETTINGS_DESCRIPTOR;

	public interface CacheProtoOrBuilder extends quanemex.rh.c0 {
		boolean hasCompressed();

		Flags getFlags();

		EmptyMessage getDetails();

		Range2 getFooter();

		EntryOrBuilder getFilter();

		IdListMessageOrBuilder getIdList();

		boolean hasRange();

		ItemListOrBuilder getItemList2();

		FlagsOrBuilder2 getFlagsOrBuilder();

		ConfigOrBuilder getConfig();

		SchemaOrBuilder getLimits();

		PageInfo getFlags2();

		boolean hasFlags();

		boolean hasConfig();

		boolean hasFlags2();

		Anchor getLimit();

		Meta getQuota();

		ExtentOrBuilder getEntriesOrBuilder();

		Mapping getEntry();

		boolean hasOptions();

		boolean hasDefault();

		RangeOrBuilder getFlags3();

		boolean hasMode3();

		ItemList getCounter();

		PageList getAttributes();

		boolean hasCount9();

		boolean hasFallback();

		ExtensionOrBuilder getAnchorOrBuilder();

		Extent getEntryList2();

		MetaOrBuilder getContext();

		ConfigOrBuilder2 getFooter2();

		boolean hasAnchor();

		IdListMessage getHeaderMessage();
	}

	/**
	 * This message has one optional message field, number 1 of type Bounds, whose presence is bit
	 * 0 of bitField0.
	 */
	public static final class Range2 extends quanemex.rh.q implements RangeOrBuilder {
		private static final long serialVersionUID = 0L;

		public int bitField0;

		public static final int VALUE_FIELD_NUMBER = 1;

		public Bounds value;

		public byte memoizedIsInitialized = -1;

		public int memoizedSerializedSize = -1;

		public final t0 unknownFields;

		public static quanemex.rh.e0<Range2> PARSER = new quanemex.rh.c<Range2>() {
			@Override
			public Range2 w(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
					throws quanemex.rh.t {
				return new Range2(input, extensionRegistry);
			}
		};

		/**
		 * The noInit constructor leaves value null. The static block below must run before this
		 * instance is handed out, so getBounds never returns null.
		 */
		public static final Range2 DEFAULT_INSTANCE = new Range2(true);

		static {
			DEFAULT_INSTANCE.initFields();
		}

		public final void initFields() {
			value = Bounds.getDefaultInstance();
		}

		public Range2(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			// This runs first so that a stream without field 1 still leaves value as the Bounds
			// default rather than null.
			initFields();
			t0.b unknownFields = t0.St();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.X();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!hu(input,
								unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
					// The default branch sits above this case, but switch order does not matter,
					// so only tags other than 0 and 10 reach it.
					case 10: {
						// Field 1: a repeated occurrence merges into the value read before.
						Bounds.Builder subBuilder = null;
						if (((bitField0 & 0x00000001) == 0x00000001)) {
							subBuilder = value.W2();
						}
						value = input.F(Bounds.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(value);
							value = subBuilder.F3();
						}
						bitField0 |= 0x00000001;
						break;
					}
					}
				}
			} catch (quanemex.rh.t e) {
				// The half-built message goes along with the exception. That lets the builder's u3
				// merge whatever fields were read before the failure.
				throw e.j(this);
			} catch (IOException e) {
				throw new quanemex.rh.t(e.getMessage()).j(this);
			} finally {
				// This runs on success and on failure, so the final unknownFields is always
				// assigned, even on a partial message thrown out with an error.
				this.unknownFields = unknownFields.w();
				bu();
			}
		}

		public static final quanemex.rh.k.b getDescriptor() {
			return getReqReportBusinessDescriptor();
		}

		@Override
		public quanemex.rh.q.l Zt() {
			return getReqReportBusinessFieldAccessorTable()
					.e(Range2.class,
							Builder.class);
		}

		@Override
		public quanemex.rh.e0<Range2> u5() {
			return PARSER;
		}

		@Override
		public final t0 Mp() {
			return unknownFields;
		}

		/**
		 * True only when field 1 was read or set, tracked by bit 0 of bitField0. It is not a check
		 * that value differs from the default.
		 */
		public boolean hasMode() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		public PageOrBuilder getBoundsOrBuilder() {
			return value;
		}

		/**
		 * Range2 has no required fields. The cache starts at -1, and the first call stores 1.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public Range2 s2() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public void dk(quanemex.rh.i output)
				throws IOException {
			// The size is computed and cached before anything is written.
			lc();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.M0(1, value);
			}
			Mp().dk(output);
		}

		/**
		 * -1 means not yet computed. Fields are fixed once the message is built, so the first
		 * result is cached and reused.
		 */
		@Override
		public int lc() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;
			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += quanemex.rh.i.D(1, value);
			}
			size += Mp().lc();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * When field 1 is absent, this returns the Bounds default instance, not null.
		 */
		public Bounds getBounds() {
			return value;
		}

		public static Range2 parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.c(input);
		}

		public static Range2 parseDelimitedFrom(InputStream input, quanemex.rh.o extensionRegistry)
				throws IOException {
			return PARSER.u(input, extensionRegistry);
		}

		public static Range2 parseFrom(quanemex.rh.g data) throws quanemex.rh.t {
			return PARSER.s(data);
		}

		public static Range2 parseFrom(quanemex.rh.g data, quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			return PARSER.b(data, extensionRegistry);
		}

		public static Range2 parseFrom(quanemex.rh.h input) throws IOException {
			return PARSER.k(input);
		}

		public static Range2 parseFrom(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
				throws IOException {
			return PARSER.g(input, extensionRegistry);
		}

		public static Range2 parseFrom(byte[] data) throws quanemex.rh.t {
			return PARSER.a(data);
		}

		public static Range2 parseFrom(byte[] data, quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			return PARSER.j(data, extensionRegistry);
		}

		public static Range2 parseFrom(InputStream input) throws IOException {
			return PARSER.m(input);
		}

		public static Range2 parseFrom(InputStream input, quanemex.rh.o extensionRegistry)
				throws IOException {
			return PARSER.f(input, extensionRegistry);
		}

		public static Range2 getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public Builder X3() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public static Builder newBuilder(Range2 prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder W2() {
			return newBuilder(this);
		}

		@Override
		public Builder cu(
				quanemex.rh.q.f parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static final class Builder
				extends quanemex.rh.q.e
				implements RangeOrBuilder {
			public static final quanemex.rh.k.b
					getDescriptor() {
				return getReqReportBusinessDescriptor();
			}

			@Override
			public quanemex.rh.q.l Au() {
				return getReqReportBusinessFieldAccessorTable()
						.e(
								Range2.class,
								Builder.class);
			}

			public Builder() {
				maybeForceBuilderInitialization();
			}

			public Builder(
					quanemex.rh.q.f parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			public final void maybeForceBuilderInitialization() {
				if (quanemex.rh.q.c_3) {
					getValueFieldBuilder();
				}
			}

			public static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				super.clear();
				// The field lives either in value or in valueBuilder, never both, so clearing must
				// reset whichever one is in use.
				if (valueBuilder == null) {
					value = Bounds.getDefaultInstance();
				} else {
					valueBuilder.c();
				}
				bitField0 = (bitField0 & ~0x00000001);
				return this;
			}

			@Override
			public Builder clone() {
				// The copy goes through F3, so cloning never fails on a missing required field.
				return create().mergeFrom(F3());
			}

			@Override
			public quanemex.rh.k.b p0() {
				return getReqReportBusinessDescriptor();
			}

			@Override
			public Range2 s2() {
				return Range2.getDefaultInstance();
			}

			@Override
			public Range2 w() {
				// F3 builds without checking, and this path adds the isInitialized check.
				Range2 result = F3();
				if (!result.isInitialized()) {
					throw quanemex.rh.a.a_2
							.qu(result);
				}
				return result;
			}

			@Override
			public Range2 F3() {
				Range2 result = new Range2(this);
				// Only the presence bit for field 1 is copied. The builder may have no other bits
				// set.
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				if (valueBuilder == null) {
					result.value = value;
				} else {
					result.value = valueBuilder.b();
				}
				result.bitField0 = to_bitField0_;
				Eu();
				return result;
			}

			@Override
			public Builder tg(quanemex.rh.z other) {
				if (other instanceof Range2) {
					return mergeFrom((Range2) other);
				} else {
					super.tg(other);
					return this;
				}
			}

			public Builder mergeFrom(Range2 other) {
				// Merging the shared default instance changes nothing, so it returns at once on an
				// identity check.
				if (other == Range2.getDefaultInstance())
					return this;
				// Only a value present in other is merged, so an unset field in other never
				// overwrites this builder's value.
				if (other.hasMode()) {
					mergeValue(other.getBounds());
				}
				Jr(other.Mp());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder u3(
					quanemex.rh.h input, quanemex.rh.o extensionRegistry)
					throws IOException {
				Range2 parsedMessage = null;
				try {
					parsedMessage = PARSER.w(input, extensionRegistry);
				} catch (quanemex.rh.t e) {
					// keep whatever was read before the failure
					parsedMessage = (Range2) e.a();
					throw e;
				} finally {
					// The partial message is merged even when parsing throws. The exception is
					// then rethrown from the catch block.
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public int bitField0;

			public Bounds value = Bounds.getDefaultInstance();

			public
					p0<Bounds, Bounds.Builder, PageOrBuilder>
					valueBuilder;

			public boolean hasMode() {
				return ((bitField0 & 0x00000001) == 0x00000001);
			}

			public PageOrBuilder getBoundsOrBuilder() {
				if (valueBuilder != null) {
					return valueBuilder.g();
				} else {
					return value;
				}
			}

			public Bounds getBounds() {
				if (valueBuilder == null) {
					return value;
				} else {
					return valueBuilder.f();
				}
			}

			public Builder setValue(
					Bounds value) {
				if (valueBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.value = value;
					Fu();
				} else {
					valueBuilder.j(value);
				}
				bitField0 |= 0x00000001;
				return this;
			}

			public Builder setValue(Bounds.Builder builderForValue) {
				if (valueBuilder == null) {
					value = builderForValue.w();
					Fu();
				} else {
					valueBuilder.j(builderForValue.w());
				}
				bitField0 |= 0x00000001;
				return this;
			}

			public Builder mergeValue(Bounds value) {
				if (valueBuilder == null) {
					// A field that is unset, or that still holds the shared default, is replaced
					// outright. Merging into the default would give the same result with an extra
					// copy.
					if (((bitField0 & 0x00000001) == 0x00000001)
							&& this.value != Bounds.getDefaultInstance()) {
						this.value = Bounds.newBuilder(
								this.value).mergeFrom(value)
								.F3();
					} else {
						this.value = value;
					}
					Fu();
				} else {
					valueBuilder.h(value);
				}
				bitField0 |= 0x00000001;
				return this;
			}

			public Builder clearValue() {
				if (valueBuilder == null) {
					value = Bounds.getDefaultInstance();
					Fu();
				} else {
					valueBuilder.c();
				}
				bitField0 = (bitField0 & ~0x00000001);
				return this;
			}

			public Bounds.Builder getValueBuilder() {
				// Asking for the nested builder marks field 1 as present, even if the caller never
				// changes it. It will then be serialized as a set field.
				bitField0 |= 0x00000001;
				Fu();
				return getValueFieldBuilder().e();
			}

			public final p0<Bounds, Bounds.Builder, PageOrBuilder> getValueFieldBuilder() {
				if (valueBuilder == null) {
					valueBuilder = new p0<Bounds, Bounds.Builder, PageOrBuilder>(
							getBounds(),
							zu(),
							Bu());
					// From here on valueBuilder owns the field and value stays null. Every
					// accessor, clear and merge branches on valueBuilder == null, so reading value
					// directly after this point yields null.
					value = null;
				}
				return valueBuilder;
			}
		}

		/**
		 * Only the unknown fields come from the builder here. F3 copies value and the presence
		 * bits after this constructor returns.
		 */
		public Range2(
				quanemex.rh.q.e<?> builder) {
			super(builder);
			this.unknownFields = builder.Mp();
		}

		public Range2(boolean noInit) {
			this.unknownFields = t0.O5();
		}
	}

	public interface RangeOrBuilder extends quanemex.rh.c0 {
		boolean hasMode();

		PageOrBuilder getBoundsOrBuilder();

		Bounds getBounds();
	}

	public interface ExtensionOrBuilder extends quanemex.rh.c0 {
	}

	public interface MetaOrBuilder extends quanemex.rh.c0 {
	}

	public interface ConfigOrBuilder2 extends quanemex.rh.c0 {
		boolean hasHeader3();

		FlagsOrBuilder getMode();

		Header getHeader3();

		boolean hasKind();

		EntryOrBuilder2 getHeaderOrBuilder();

		Body getKind();
	}

	public interface ConfigOrBuilder extends quanemex.rh.c0 {
	}

	public interface FlagsOrBuilder extends quanemex.rh.c0 {
		boolean hasEnabled();

		boolean getEnabled();

		int getLevel5();

		int getLevel2();

		boolean hasCount8();

		boolean hasCount2();
	}

	public interface PageOrBuilder extends quanemex.rh.c0 {
		boolean hasHeader();

		Reading getHeader();

		int getColumnCount();

		boolean hasCursor();

		StatsOrBuilder getCursor();

		int getDepth();

		boolean hasExtra();

		boolean hasTimeout();

		boolean hasSort();

		boolean hasSync();

		boolean isReady();

		int getLimit();

		int getLevel();
	}

	public interface StatsOrBuilder extends quanemex.rh.c0 {
		boolean hasStdDev();

		double getMaximum();

		boolean hasAverage();

		double getRatio();

		double getStdDev();

		boolean hasAccuracy();

		double getAccuracy();

		boolean hasAverage2();

		boolean hasCount7();

		long getTimestamp4();

		double getAverage();

		boolean hasRatio();

		boolean hasBearing();

		double getAngle();
	}

	public interface EntryOrBuilder2 extends quanemex.rh.c0 {
		boolean hasSize();

		boolean hasCount();

		long getTimestamp();

		int getCount();
	}

	public static quanemex.rh.q.l boundsDefault;

	public static quanemex.rh.q.l containerAccessors;

	public static quanemex.rh.q.l counterFieldTable;

	public static quanemex.rh.q.l headerTable;

	public static quanemex.rh.q.l contentTable;

	public static quanemex.rh.q.l configAccessor;

	public static final quanemex.rh.k.b statsDescriptor;

	public static final quanemex.rh.k.b CONTEXT_DESCRIPTOR;

	public static quanemex.rh.q.l channelAccessors;
}
