package quanemex.proto;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.List;

public final class CacheProto2 {
	public static final quanemex.rh.k.b fileDescriptor;
	public static final quanemex.rh.k.b itemDescriptor;
	public static final quanemex.rh.k.b countFieldTable;
	public static final quanemex.rh.k.b DESCRIPTOR_A;
	public static quanemex.rh.q.l entryAccessorTable;
	public static quanemex.rh.q.l emptyRequestFields4;
	public static quanemex.rh.q.l emptyRequestFields5;
	public static quanemex.rh.q.l friendListUpdateFields;
	public static quanemex.rh.q.l recordAccessorTable;
	public static quanemex.rh.q.l LIST_A;
	public static quanemex.rh.q.l TABLE_B;

	public static final class FriendInviteReply extends quanemex.rh.q
	implements AccessorList {
		public static final int VALUE_FIELD_NUMBER = 1;

		public static quanemex.rh.e0<FriendInviteReply> parser = new quanemex.rh.c<FriendInviteReply>() {
			@Override
			public FriendInviteReply w(quanemex.rh.h input, quanemex.rh.o extensionRegistry)
					throws quanemex.rh.t {
				return new FriendInviteReply(input, extensionRegistry);
			}
		};
		public static final FriendInviteReply defaultInstance;

		public int bitField0;
		public long value;
		public byte memoizedIsInitialized = -1;
		public int memoizedSerializedSize = -1;
		private static final long serialVersionUID = 0L;
		public final quanemex.rh.t0 unknownFields;

		@Override
		public final boolean isInitialized() {
			// Cache states: -1 unknown, 0 false, 1 true. This message has no checks that can fail,
			// so the first call stores 1.
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void dk(quanemex.rh.i output) throws IOException {
			// The size is computed first so it is memoized before writing starts.
			lc();
			if (((bitField0 & 1) == 1)) {
				output.p1(1, value);
			}
			Mp().dk(output);
		}

		@Override
		public int lc() {
			// -1 means not yet computed; a computed size of 0 is cached like any other.
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0 & 1) == 1)) {
				size += quanemex.rh.i
					.W(1, value);
			}
			size += Mp().lc();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public Object writeReplace()
		throws ObjectStreamException {
			return super.writeReplace();
		}

		public static ValueBuilder newBuilder() {
			return ValueBuilder.newBuilderInstance();
		}
		@Override
		public ValueBuilder X3() {
			return newBuilder();
		}
		public static ValueBuilder newBuilderFrom(FriendInviteReply prototype) {
			// The copy starts from a fresh builder, so only fields set on the prototype and its
			// unknown fields carry over.
			return
				newBuilder().mergeValue(prototype);
		}
		@Override
		public ValueBuilder W2() {
			return
				newBuilderFrom(this);
		}

		@Override
		public ValueBuilder cu(
				quanemex.rh.q.f parent) {
			ValueBuilder builder = new ValueBuilder(
				parent);
			return builder;
		}

		public static FriendInviteReply parseFrom(
				quanemex.rh.g data)
				throws quanemex.rh.t {
			return parser.s(
				data);
		}
		public static FriendInviteReply parseFrom(
				quanemex.rh.g data,
				quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			return parser.b(
				data, extensionRegistry);
		}
		public static FriendInviteReply parseFrom(byte[] data)
			throws quanemex.rh.t {
			return parser.a(
				data);
		}
		public static FriendInviteReply parseFrom(
				byte[] data,
				quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			return parser.j(
				data, extensionRegistry);
		}
		public static FriendInviteReply parseFrom(java.io.InputStream input)
				throws IOException {
			return parser.c(
				input);
		}
		public static FriendInviteReply parseFrom(
				java.io.InputStream input,
				quanemex.rh.o extensionRegistry)
				throws IOException {
			return parser.u(
				input, extensionRegistry);
		}
		public static FriendInviteReply parseDelimitedFrom(java.io.InputStream input)
				throws IOException {
			return
				parser.m(input);
		}
		public static FriendInviteReply parseDelimitedFrom(java.io.InputStream input,
			quanemex.rh.o extensionRegistry)
				throws IOException {
			return parser.f(input, extensionRegistry);
		}
		public static FriendInviteReply parseFrom(
				quanemex.rh.h input)
				throws IOException {
			return parser.k(
				input);
		}
		public static FriendInviteReply parseFrom(
				quanemex.rh.h input,
				quanemex.rh.o extensionRegistry)
				throws IOException {
			return parser.g(
				input, extensionRegistry);
		}

		@Override
		public quanemex.rh.e0<FriendInviteReply> u5() {
			return parser;
		}

		public static FriendInviteReply getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public FriendInviteReply s2() {
			return defaultInstance;
		}

		public static final quanemex.rh.k.b getDescriptor() {
			return CacheProto2.getEmptyRequestFields4();
		}

		@Override
		public quanemex.rh.q.l Zt() {
			return CacheProto2.getRecordAccessorTable().e(
				FriendInviteReply.class, ValueBuilder.class);
		}

		@Override
		public boolean hasValue() {
			return ((bitField0 & 1) == 1);
		}
		@Override
		public long getValue() {
			return value;
		}

		public final void initFields() {
			value = 0L;
		}

		@Override
		public final quanemex.rh.t0 Mp() {
			return unknownFields;
		}

		public FriendInviteReply(quanemex.rh.q.e<?> builder) {
			super(builder);
			unknownFields = builder.Mp();
		}

		public FriendInviteReply(boolean noInit) {
			unknownFields = quanemex.rh.t0.O5();
		}

		public FriendInviteReply(
				quanemex.rh.h input,
				quanemex.rh.o extensionRegistry)
				throws quanemex.rh.t {
			initFields();
			boolean done = false;
			quanemex.rh.t0.b unknownFields =
				quanemex.rh.t0.St();
			try {
				while (!done) {
					int tag = input.X();
					switch (tag) {
						case 0:
							done = true;
							break;
						// Listing default before case 8 does not change matching, since Java
						// selects a case by value. Any other tag goes to unknownFields, and a
						// false return ends the loop.
						default: {
							if (!hu(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 8 is the only tag stored in value. Setting bit 0 lets hasValue
						// report presence even when the value read is 0.
						case 8: {
							bitField0 |= 1;
							value = input.Z();
							break;
						}
					}
				}
			} catch (quanemex.rh.t e) {
				throw e.j(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are rewrapped so callers only see quanemex.rh.t, with the
				// partial message attached.
				throw new quanemex.rh.t(
					e.getMessage()).j(this);
			} finally {
				// This runs even when parsing fails, so the partial message attached to the thrown
				// exception still carries the unknown fields read before the error.
				this.unknownFields = unknownFields.w();
				bu();
			}
		}

		static {
			// The shared default has an empty unknown-field set and bitField0 0, so hasValue is
			// false and getValue returns 0.
			defaultInstance = new FriendInviteReply(true);
			defaultInstance.initFields();
		}

		public static final class ValueBuilder extends quanemex.rh.q.e
		implements AccessorList {
			public int bitField0;
			public long value;

			public static final quanemex.rh.k.b getDescriptor() {
				return CacheProto2.getEmptyRequestFields4();
			}

			@Override
			public quanemex.rh.q.l Au() {
				return CacheProto2.getRecordAccessorTable().e(
					FriendInviteReply.class, ValueBuilder.class);
			}

			public ValueBuilder() {
				maybeForceBuilderInitialization();
			}

			public ValueBuilder(
					quanemex.rh.q.f parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			public final void maybeForceBuilderInitialization() {
				if (quanemex.rh.q
						.c_3) {
				}
			}
			public static ValueBuilder newBuilderInstance() {
				return create();
			}
			public static ValueBuilder create() {
				return new ValueBuilder();
			}

			@Override
			public ValueBuilder clear() {
				super.clear();
				value = 0L;
				// The bit and the value are both reset so that a later merge or build sees the
				// field as absent.
				bitField0 = (bitField0 & ~1);
				return this;
			}

			@Override
			public ValueBuilder clone() {
				// The clone is made by building a message from this builder and merging it into a
				// fresh builder. Unset fields therefore stay unset in the copy.
				return create().mergeValue(
					F3());
			}

			@Override
			public quanemex.rh.k.b p0() {
				return CacheProto2.getEmptyRequestFields4();
			}

			@Override
			public FriendInviteReply s2() {
				return FriendInviteReply.getDefaultInstance();
			}

			@Override
			public FriendInviteReply w() {
				FriendInviteReply result = F3();
				// With the isInitialized shown above, this check always passes.
				if (!result.isInitialized()) {
					throw quanemex.rh.a.a_2.qu(result);
				}
				return result;
			}

			@Override
			public FriendInviteReply F3() {
				FriendInviteReply result =
					new FriendInviteReply(this);
				// The presence bit is copied separately from value. value is always copied, so an
				// unset field carries whatever the builder holds, which is 0 after clear or
				// clearValue.
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 1) == 1)) {
					to_bitField0_ |= 1;
				}
				result.value = value;
				result.bitField0 = to_bitField0_;
				Eu();
				return result;
			}

			@Override
			public ValueBuilder tg(quanemex.rh.z other) {
				if (other instanceof FriendInviteReply) {
					return mergeValue((FriendInviteReply) other);
				} else {
					super.tg(other);
					return this;
				}
			}

			public ValueBuilder mergeValue(
					FriendInviteReply other) {
				// Merging the shared default instance changes nothing, so it is skipped by
				// identity.
				if (other == FriendInviteReply.getDefaultInstance()) return this;
				// Only a set field overwrites. An explicitly set 0 replaces the current value, but
				// an unset field leaves it alone.
				if (other.hasValue()) {
					setValue(other.getValue());
				}
				Jr(other.Mp());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public ValueBuilder u3(
					quanemex.rh.h input,
					quanemex.rh.o extensionRegistry)
					throws IOException {
				FriendInviteReply parsedMessage = null;
				try {
					parsedMessage = FriendInviteReply.parser.w(
						input, extensionRegistry);
				} catch (quanemex.rh.t e) {
					// A failed parse still yields the fields read before the error; the finally
					// block merges them into this builder before the exception propagates.
					parsedMessage = (FriendInviteReply) e.a();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeValue(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public boolean hasValue() {
				return ((bitField0 & 1) == 1);
			}
			@Override
			public long getValue() {
				return value;
			}
			public ValueBuilder setValue(long value) {
				bitField0 |= 1;
				this.value = value;
				Fu();
				return this;
			}
			public ValueBuilder clearValue() {
				// Clearing resets presence as well as the value; leaving bit 0 set would make
				// hasValue true with a value of 0.
				bitField0 = (bitField0 & ~1);
				value = 0L;
				Fu();
				return this;
			}

		}
	}

	public interface AccessorList
	extends quanemex.rh.c0 {
		boolean hasValue();
		long getValue();
	}

	public interface RecordOrBuilder
	extends quanemex.rh.c0 {
		List<? extends quanemex.proto.CommonProto.UserInfoOrBuilder> getEntryItemList();
		quanemex.proto.CommonProto.UserInfoOrBuilder getEntryItem(int index);
		int getRecordCount();
		List<? extends AccessorEnabled> getRecordList();
		AccessorEnabled getRecord(int index);

		List<FriendDeletion> getGroupList();
		FriendDeletion getEntry2(int index);

		List<quanemex.proto.CommonProto.UserInfo> getEntries();
		quanemex.proto.CommonProto.UserInfo getEntry(int index);
		int count();
		boolean hasMore();
		long getTimestamp();
	}

	public interface GroupOrBuilder
	extends quanemex.rh.c0 {
		List<? extends quanemex.proto.CommonProto.UserInfoOrBuilder> getEntryItemList();
		quanemex.proto.CommonProto.UserInfoOrBuilder getEntryItem(int index);
		int getGroupCount();
		List<Entry2> getBlockList();
		Entry2 getGroupAt(int index);

		List<? extends AccessorRecord> getDetailsOrBuilderList();
		AccessorRecord getDetails(int index);

		List<quanemex.proto.CommonProto.UserInfo> getEntries();
		quanemex.proto.CommonProto.UserInfo getEntryAt(int index);
		int count();

		boolean hasMore();
		long getTimestamp();
	}

	public interface FlagOrBuilder
	extends quanemex.rh.c0 {
		boolean hasFlag();
		int getFlagCount();
	}

	public interface TextOrBuilder
	extends quanemex.rh.c0 {
		boolean hasLimit();
		int getLimit();
		boolean hasExtra();
		boolean hasDepth();
		int getDepth();
		boolean hasFlag();
		boolean hasCode();
		int getCode();
		int getLimit2();
		String getName4();
		quanemex.rh.g getNameBytes();
		int getCount();
		boolean hasLabel2();
		boolean hasIndex();
		int getIndex();
		String getLabel();
		quanemex.rh.g getLabelBytes();
		boolean hasLabel();
		boolean hasSize();
		int getSize();
	}

	public interface IntListOrBuilder2
	extends quanemex.rh.c0 {
		boolean hasFlag2();
		List<Integer> getItemsList();
		int getItem(int index);
		int getCount3();
		boolean hasMore();
		long getTimestamp();
		int getLimit4();
	}

	public interface ItemListOrBuilder2
	extends quanemex.rh.c0 {
		List<quanemex.proto.CommonProto.UserInfo> getEntries();
		List<? extends quanemex.proto.CommonProto.UserInfoOrBuilder> getEntryItemList();
		quanemex.proto.CommonProto.UserInfo getEntryAt(int index);
		int count();
		quanemex.proto.CommonProto.UserInfoOrBuilder getEntryItem(int index);
	}

	public interface MarkerOrBuilder
	extends quanemex.rh.c0 {
	}
}
