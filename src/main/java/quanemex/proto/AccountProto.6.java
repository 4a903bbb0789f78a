package quanemex.proto;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import quanemex.proto.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class AccountProto {

	public static final Descriptors.Descriptor TAG_DESCRIPTOR;
	public static final Descriptors.Descriptor LIST_DESCRIPTOR;
	public static GeneratedMessage.FieldAccessorTable accountFieldAccessorTable;
	public static GeneratedMessage.FieldAccessorTable stringListFieldAccessorTable;
	public static final Descriptors.Descriptor VALUE_DESCRIPTOR;
	public static final Descriptors.Descriptor ITEM_DESCRIPTOR;
	public static final Descriptors.Descriptor OWNER_DESCRIPTOR;
	public static final Descriptors.Descriptor SERVER_DESCRIPTOR;

	public interface CacheOrBuilder2 extends MessageOrBuilder {

		ChatProto.UserInfo getChildMessage();

		boolean hasChild();

		ChatProto.UserInfoOrBuilder getChildState();
	}
	public interface TitleOrBuilder extends MessageOrBuilder {
		String getTitle2();

		boolean hasTitle();

		ByteString
		    getTitleBytes();
	}
	public interface BodyOrBuilder extends MessageOrBuilder {
		String getTitle2();

		boolean hasTitle();

		ByteString
		    getTitleBytes();
	}
	public interface NameOrBuilder extends MessageOrBuilder {
		String getTitle2();

		boolean hasTitle();

		ByteString
		    getTitleBytes();
	}
	public interface ValueOrBuilder extends MessageOrBuilder {
		ChatProto.UserInfo getChildMessage();

		boolean hasChild();

		ChatProto.UserInfoOrBuilder getChildState();
	}
	public interface ItemsOrBuilder extends MessageOrBuilder {
		java.util.List<? extends ChatProto.UserInfoOrBuilder>
		    getItemOrBuilderList();

		int getItemCount();

		ChatProto.UserInfo getItem(int index);

		ChatProto.UserInfoOrBuilder getItemOrBuilder(
			int index);

		java.util.List<ChatProto.UserInfo> getItemList();
	}
	public interface NodeOrBuilder
	    extends
	    MessageOrBuilder {

		boolean hasAddress();

		com.google.protobuf.ByteString
		    getAddressBytes();

		boolean hasDefault();

		java.lang.String getName();

		int getId();

		boolean hasFlag();

		com.google.protobuf.ByteString getNameBytes();

		java.lang.String getAddress();
	}
	public interface ExtraOrBuilder extends MessageOrBuilder {
		boolean hasCaption();

		java.lang.String getCaption();

		com.google.protobuf.ByteString
		    getCaptionBytes();
	}
	public interface SpanOrBuilder extends MessageOrBuilder {

		java.lang.String getTitle();

		int getCount();

		com.google.protobuf.ByteString
		    getDescriptionBytes();

		boolean hasCount();

		com.google.protobuf.ByteString
		    getDefaultValueBytesOf();

		boolean hasSummary();

		boolean hasCode();

		java.lang.String getSummary();

		java.lang.String getDefaultValue();

		com.google.protobuf.ByteString
		    getJsonNameBytes();

		boolean hasInputType();
	}
	public interface MarkerOrBuilder extends MessageOrBuilder {

	}
	/**
	 * Message with one optional sub-message field, field 1 of type ChatProto.UserInfo. Bit 0x1 of
	 * bitField is its presence bit, so a default-valued field still counts as set once assigned.
	 */
	public static final class ConfigEntry extends GeneratedMessage
	    implements
	    CacheOrBuilder2 {

		public int bitField;

		/**
		 * Wire tag for this field is (1 << 3) | 2 = 10, the value matched in the parsing
		 * constructor.
		 */
		public static final int VALUE_FIELD_NUMBER = 1;

		public ChatProto.UserInfo value;

		/**
		 * Parsing goes through the streaming constructor. Failures carry the partially read
		 * message as the unfinished message.
		 */
		public static Parser<ConfigEntry> PARSER =
		    new AbstractParser<ConfigEntry>() {
			    @Override
			    public ConfigEntry parsePartialFrom(
			        CodedInputStream input,
			        ExtensionRegistryLite extensionRegistry)
			        throws InvalidProtocolBufferException {
				    return new ConfigEntry(input, extensionRegistry);
			    }
		    };

		@Override
		public GeneratedMessage.FieldAccessorTable
		    internalGetFieldAccessorTable() {
			return AccountProto.getConfigEntryFieldAccessorTable()
			    .ensureFieldAccessorsInitialized(
			      ConfigEntry.class,
			      Builder.class);
		}

		public static Builder newBuilderFrom(
		    ConfigEntry prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilderFrom(this);
		}

		public static final class Builder
		    extends
		    GeneratedMessage.Builder
		    implements
		    CacheOrBuilder2 {

			public int bitField;

			public SingleFieldBuilder<
			    ChatProto.UserInfo,
			    ChatProto.UserInfo.Builder,
			    ChatProto.UserInfoOrBuilder> valueBuilder;

			/**
			 * Holds the field only while valueBuilder is null. Once the nested builder exists,
			 * this becomes null and every reader checks valueBuilder first.
			 */
			public ChatProto.UserInfo value =
			    ChatProto.UserInfo.getDefaultInstance();

			public static Builder create() {
				return createBuilder();
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return AccountProto.getConfigEntryDescriptor();
			}

			@Override
			public GeneratedMessage.FieldAccessorTable
			    internalGetFieldAccessorTable() {
				return AccountProto.getConfigEntryFieldAccessorTable()
				    .ensureFieldAccessorsInitialized(ConfigEntry.class, Builder.class);
			}

			@Override
			public boolean hasChild() {
				return ((bitField & 0x00000001) == 0x00000001);
			}

			@Override
			public ChatProto.UserInfo getChildMessage() {
				if (valueBuilder == null) {
					return value;
				} else {
					return valueBuilder.getMessage();
				}
			}

			/**
			 * Marks the field present even when the message given equals the default instance.
			 */
			public Builder setValue(ChatProto.UserInfo value) {
				if (valueBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.value = value;
					onChanged();
				} else {
					valueBuilder.setMessage(value);
				}
				bitField |= 0x00000001;
				return this;
			}

			/**
			 * The nested builder is built at once, so later edits to builderForValue do not reach
			 * this field. It throws if that builder is not initialized.
			 */
			public Builder setValue(ChatProto.UserInfo.Builder builderForValue) {
				if (valueBuilder == null) {
					value = builderForValue.build();
					onChanged();
				} else {
					valueBuilder.setMessage(builderForValue.build());
				}
				bitField |= 0x00000001;
				return this;
			}

			/**
			 * Merges into an existing value only when one is set and is not the shared default
			 * instance. Otherwise the argument replaces it, so the default instance itself is
			 * never modified.
			 */
			public Builder mergeValue(ChatProto.UserInfo value) {
				if (valueBuilder == null) {
					if (((bitField & 0x00000001) == 0x00000001) &&
					    this.value != ChatProto.UserInfo.getDefaultInstance()) {
						// buildPartial keeps the merge from failing on required fields missing in
						// the nested message.
						this.value =
						    ChatProto.UserInfo.newBuilder(this.value).mergeFrom(value).buildPartial();
					} else {
						this.value = value;
					}
					onChanged();
				} else {
					valueBuilder.mergeFrom(value);
				}
				bitField |= 0x00000001;
				return this;
			}

			public Builder clearValue() {
				if (valueBuilder == null) {
					value = ChatProto.UserInfo.getDefaultInstance();
					onChanged();
				} else {
					valueBuilder.clear();
				}
				bitField = (bitField & ~0x00000001);
				return this;
			}

			/**
			 * The presence bit is set before handing out the builder, because edits made through
			 * it cannot be seen here.
			 */
			public ChatProto.UserInfo.Builder getValueBuilder() {
				bitField |= 0x00000001;
				onChanged();
				return getValueFieldBuilder().getBuilder();
			}

			@Override
			public ChatProto.UserInfoOrBuilder getChildState() {
				if (valueBuilder != null) {
					return valueBuilder.getMessageOrBuilder();
				} else {
					return value;
				}
			}

			/**
			 * Creating the field builder moves ownership of the current value into it. After this
			 * the plain value field stays null for the life of this builder.
			 */
			public final SingleFieldBuilder<
			    ChatProto.UserInfo,
			    ChatProto.UserInfo.Builder,
			    ChatProto.UserInfoOrBuilder> getValueFieldBuilder() {
				if (valueBuilder == null) {
					valueBuilder = new SingleFieldBuilder<
					    ChatProto.UserInfo,
					    ChatProto.UserInfo.Builder,
					    ChatProto.UserInfoOrBuilder>(
					      getChildMessage(),
					      getParentForChildren(),
					      isClean());
					value = null;
				}
				return valueBuilder;
			}

			public Builder() {
				maybeForceBuilderInitialization();
			}

			public Builder(
			    GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			public final void maybeForceBuilderInitialization() {
				// When the runtime asks for eager field builders, the nested builder is created in
				// the constructor instead of on first use.
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getValueFieldBuilder();
				}
			}

			public static Builder createBuilder() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				super.clear();
				if (valueBuilder == null) {
					value = ChatProto.UserInfo.getDefaultInstance();
				} else {
					valueBuilder.clear();
				}
				// Only the presence bit is cleared. The value is reset above, so hasChild and
				// getChildMessage agree after clear.
				bitField = (bitField & ~0x00000001);
				return this;
			}

			@Override
			public Builder clone() {
				// Copies through buildPartial, so a builder with missing required fields can still
				// be cloned.
				return createBuilder().mergeFrom(buildPartial());
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return AccountProto.getConfigEntryDescriptor();
			}

			@Override
			public ConfigEntry getDefaultInstanceForType() {
				return ConfigEntry.getDefaultInstance();
			}

			@Override
			public ConfigEntry build() {
				ConfigEntry result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(
					  result);
				}
				return result;
			}

			@Override
			public ConfigEntry buildPartial() {
				ConfigEntry result = new ConfigEntry(this);
				// Only the presence bit is carried over to the message. Builder-only state is not.
				int from_bitField = bitField;
				int to_bitField = 0;
				if (((from_bitField & 0x00000001) == 0x00000001)) {
					to_bitField |= 0x00000001;
				}
				if (valueBuilder == null) {
					result.value = value;
				} else {
					result.value = valueBuilder.build();
				}
				result.bitField = to_bitField;
				onBuilt();
				return result;
			}

			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof ConfigEntry) {
					return mergeFrom((ConfigEntry) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(ConfigEntry other) {
				// Identity check. Merging the default instance changes nothing, so it returns
				// early.
				if (other == ConfigEntry.getDefaultInstance())
					return this;
				if (other.hasChild()) {
					mergeValue(other.getChildMessage());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(
			    CodedInputStream input,
			    ExtensionRegistryLite extensionRegistry)
			    throws IOException {
				// On a parse error, whatever was read before the failure is still merged into this
				// builder before the exception propagates.
				ConfigEntry parsedMessage = null;
				try {
					parsedMessage = ConfigEntry.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ConfigEntry) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

		}

		@Override
		public boolean hasChild() {
			return ((bitField & 0x00000001) == 0x00000001);
		}

		@Override
		public ChatProto.UserInfo getChildMessage() {
			return value;
		}

		@Override
		public ChatProto.UserInfoOrBuilder getChildState() {
			return value;
		}

		/**
		 * Initialization check cache: -1 means not yet computed, 1 means initialized, 0 means not
		 * initialized. No required fields are checked here, so the computed result is true.
		 */
		public byte memoizedIsInitialized = -1;

		@Override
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
		public void writeTo(CodedOutputStream output) throws IOException {
			// Computing the size first fills the memoized sizes that length-delimited writes rely
			// on.
			getSerializedSize();
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, value);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * The size is cached as -1 until first computed. A field of 5 bytes costs 1 tag byte, 1
		 * length byte and 5 payload bytes, giving 7.
		 */
		public int memoizedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
				    .computeMessageSize(1, value);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		public Object writeReplace()
		    throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		@Override
		public Parser<ConfigEntry> getParserForType() {
			return PARSER;
		}

		/**
		 * Shared empty instance. initFields gives it a non-null default UserInfo instead of null.
		 */
		public static final ConfigEntry defaultInstance = new ConfigEntry(true);
		static {
			defaultInstance.initFields();
		}

		public static ConfigEntry getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public ConfigEntry getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final void initFields() {
			value = ChatProto.UserInfo.getDefaultInstance();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		@Override
		public Builder newBuilderForType(
		    GeneratedMessage.BuilderParent parent) {
			return new Builder(parent);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public static ConfigEntry parseFrom(
		    InputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ConfigEntry parseFrom(
		    ByteString data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ConfigEntry parseFrom(
		    InputStream input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ConfigEntry parseFrom(
		    ByteString data,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ConfigEntry parseFrom(
		    CodedInputStream input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ConfigEntry parseFrom(
		    CodedInputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ConfigEntry parseFrom(
		    byte[] data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ConfigEntry parseFrom(
		    byte[] data,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ConfigEntry parseDelimitedFrom(
		    InputStream input)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ConfigEntry parseDelimitedFrom(
		    InputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public ConfigEntry(
		    GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Skips field setup, which the static block then does through initFields.
		 */
		public ConfigEntry(
		    boolean noInit) {
			this.unknownFields = UnknownFieldSet
			    .getDefaultInstance();
		}

		public final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet
		    getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Reads fields until end of input. Unknown tags are kept in unknownFields so they are
		 * written back out unchanged.
		 */
		public ConfigEntry(
		    CodedInputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			// Sets the default first, so value is never null when field 1 is absent from the
			// input.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
			    .newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// A tag of 0 means the end of the input.
					case 0:
						done = true;
						break;
					default: {
						// A false return means an end-group tag was read, which also ends this
						// message.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// field 1, length-delimited: merged into any value already read
					case 10: {
						ChatProto.UserInfo.Builder subBuilder =
						    null;
						// A repeated field 1 is merged with the earlier occurrence rather than
						// replacing it.
						if (((bitField & 0x00000001) == 0x00000001)) {
							subBuilder = value.toBuilder();
						}
						value =
						    input.readMessage(
						      ChatProto.UserInfo.PARSER,
						      extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(value);
							value = subBuilder.buildPartial();
						}
						bitField |= 0x00000001;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled message is attached so callers can recover what was read.
				throw e
				    .setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
				    e.getMessage()).setUnfinishedMessage(
				      this);
			} finally {
				// Runs on both success and failure, so unknownFields is always assigned, including
				// on the unfinished message.
				this.unknownFields = unknownFields
				    .build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor
		    getDescriptor() {
			return AccountProto.getConfigEntryDescriptor();
		}

	}

}
