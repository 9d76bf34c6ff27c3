/*
 * Defines the channel messages as protobuf nano classes that convert between wire bytes and public
 * fields. Every class follows the same cycle: the constructor calls clear to set defaults and
 * reset the cached size, and parseFrom builds a fresh instance and hands it to mergeFrom.
 * mergeFrom reads tags until the input ends, while writeTo and computeSerializedSize emit only
 * fields that differ from their defaults. Nested messages are filled by passing a field object to
 * readMessage, so a notify carries a UserActionInfo and a ChannelBasicInfo built by their own
 * classes. Repeated fields are parsed by counting a run of identical tags ahead and appending to
 * any array already held.
 */
package com.kuaishou.im.cloud.channel.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.im.nano.ImBasic;

import java.io.IOException;

/**
 * The nested types are implicitly public and static because they are members of an interface, so
 * callers use them as ImChannel.X without any outer instance.
 */
public interface ImChannel {

    /**
     * Int constants for UserActionInfo.action; interface fields are implicitly public static
     * final. UserActionInfo.mergeFrom accepts exactly the values 0 to 3 listed here, so a new
     * constant also needs a matching case there or it will be dropped on read.
     */
    interface UserAction {
        /**
         * 未知
         */
        final static int USER_ACTION_UNKNOWN = 0;

        /**
         * 用户加入频道
         */
        final static int USER_JOIN_CHANNEL = 1;

        /**
         * 用户离开频道
         */
        final static int USER_QUIT_CHANNEL = 2;

        /**
         * 用户离线
         */
        final static int USER_OFFLINE = 3;
    }

    // 用户动作信息
    final class UserActionInfo extends MessageNano {
        /**
         * Shared zero-length array, built lazily by emptyArray; volatile so that a thread seeing
         * it non-null also sees a fully constructed array, which the double-checked locking below
         * relies on.
         */
        private static volatile ImChannel.UserActionInfo[] _emptyArray;
        /**
         * 用户
         */
        public ImBasic.User user;
        /**
         * 用户动作
         * @see UserAction
         */
        public int action;
        /**
         * 动作时间戳
         */
        public long timestamp;

        /**
         * Hands out one shared empty array instead of allocating on each call. The outer null
         * check skips locking once the array exists; the inner check, under nano's global
         * LAZY_INIT_LOCK, stops two racing threads from each creating and publishing one.
         */
        public static ImChannel.UserActionInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.UserActionInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Running clear here gives a new message its defaults, so with no fields assigned it
         * serializes to nothing.
         */
        public UserActionInfo() {
            clear();
        }

        /**
         * Reads fields until readTag reports end of input or an end-group tag appears; when this
         * message is nested, readMessage limits the stream to its length so parsing stops at the
         * right place.
         */
        public static ImChannel.UserActionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.UserActionInfo().mergeFrom(input);
        }

        /**
         * Parses a complete byte array; malformed bytes are reported as
         * InvalidProtocolBufferNanoException rather than a plain IOException.
         */
        public static ImChannel.UserActionInfo parseFrom(byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.UserActionInfo(), data);
        }

        /**
         * Drops the user reference rather than clearing the User object, so an instance shared
         * elsewhere keeps its contents. cachedSize -1 marks the serialized size as not yet
         * computed. Returns this so calls can be chained.
         */
        public ImChannel.UserActionInfo clear() {
            user = null;
            action = 0;
            timestamp = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Must use the same conditions as writeTo, field by field; when this message is nested,
         * its computed size becomes the length prefix, and any disagreement would misalign the
         * parent's bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null user means absent; computeMessageSize counts one tag byte, the length varint
            // and the nested message's own size.
            if (user != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, user);
            }
            // The default 0 is also USER_ACTION_UNKNOWN, so an unknown action is never written and
            // an absent field reads back as 0; the two cases look the same on the wire.
            if (action != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, action);
            }
            // A zero timestamp is omitted just like an absent one, so a receiver cannot tell them
            // apart.
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, timestamp);
            }
            return size;
        }

        @Override
        public ImChannel.UserActionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Handles one field per pass. A tag is the field number shifted left by three bits
            // plus the wire type, so 10 is field 1 length-delimited, 16 is field 2 varint and 24
            // is field 3 varint.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input (or the nested length limit) is exhausted,
                    // which ends the message.
                    case 0:
                        return this;
                    // Unknown fields are skipped so payloads with extra fields still parse;
                    // parseUnknownField returns false on an end-group tag, which also ends this
                    // message. Placing default before the cases does not change which label
                    // matches.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // If user already exists, the new bytes merge into it rather than replacing
                    // it, so two occurrences of field 1 combine their fields as protobuf merge
                    // rules expect.
                    case 10: {
                        if (user == null) {
                            user = new ImBasic.User();
                        }
                        input.readMessage(user);
                        break;
                    }
                    case 16: {
                        // 未知的动作值被忽略
                        int value = input.readInt32();
                        // An out-of-range value leaves action at what it already held, for example
                        // 0 right after construction or an earlier valid value if field 2 appeared
                        // twice.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3: {
                                action = value;
                                break;
                            }
                        }
                        break;
                    }
                    case 24: {
                        // If field 3 occurs more than once, the last value read wins.
                        timestamp = input.readInt64();
                        break;
                    }
                }
            }
        }

        /**
         * Fields are written in field-number order under the same skip conditions as
         * computeSerializedSize; super.writeTo runs after them.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (user != null) {
                output.writeMessage(1, user);
            }
            if (action != 0) {
                output.writeInt32(2, action);
            }
            if (timestamp != 0L) {
                output.writeInt64(3, timestamp);
            }
            super.writeTo(output);
        }
    }

    // 频道基本信息通知
    final class ChannelBasicInfoNotify extends MessageNano {
        /**
         * Lazily created shared empty array for this type, published the same way as in
         * UserActionInfo.
         */
        private static volatile ImChannel.ChannelBasicInfoNotify[] _emptyArray;
        /**
         * 用户动作
         */
        public ImChannel.UserActionInfo userActionInfo;
        /**
         * 频道基本信息
         */
        public ImChannel.ChannelBasicInfo basicInfo;

        /**
         * Double-checked lazy creation under the shared nano lock; the returned array is shared
         * and must not be treated as per-caller.
         */
        public static ImChannel.ChannelBasicInfoNotify[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelBasicInfoNotify[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A fresh notify has both nested messages null, which writeTo omits, so it serializes to
         * nothing.
         */
        public ChannelBasicInfoNotify() {
            clear();
        }

        /**
         * Builds a new notify and fills it from the stream; both nested messages stay null unless
         * their tags appear.
         */
        public static ImChannel.ChannelBasicInfoNotify parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelBasicInfoNotify().mergeFrom(input);
        }

        /**
         * Whole-array parse; a truncated nested message raises InvalidProtocolBufferNanoException.
         */
        public static ImChannel.ChannelBasicInfoNotify parseFrom(byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelBasicInfoNotify(), data);
        }

        /**
         * Nulls both references instead of clearing the children in place, so child objects still
         * referenced by callers are left unchanged.
         */
        public ImChannel.ChannelBasicInfoNotify clear() {
            userActionInfo = null;
            basicInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Example: with only basicInfo set, the size is one tag byte for tag 18, a length
            // varint and basicInfo's own serialized size.
            int size = super.computeSerializedSize();
            if (userActionInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, userActionInfo);
            }
            if (basicInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, basicInfo);
            }
            return size;
        }

        @Override
        public ImChannel.ChannelBasicInfoNotify mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1, a UserActionInfo; readMessage reads the length prefix,
                    // limits input to that many bytes and runs the child's mergeFrom inside the
                    // limit.
                    case 10: {
                        // Lazy creation lets a repeated field 1 merge into the same child instead
                        // of discarding the first one.
                        if (userActionInfo == null) {
                            userActionInfo = new ImChannel.UserActionInfo();
                        }
                        input.readMessage(userActionInfo);
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2, the ChannelBasicInfo child.
                    case 18: {
                        if (basicInfo == null) {
                            basicInfo = new ImChannel.ChannelBasicInfo();
                        }
                        input.readMessage(basicInfo);
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each non-null child is written with its tag and length prefix; writeMessage asks the
            // child for its size first so the prefix matches the bytes that follow.
            if (userActionInfo != null) {
                output.writeMessage(1, userActionInfo);
            }
            if (basicInfo != null) {
                output.writeMessage(2, basicInfo);
            }
            super.writeTo(output);
        }
    }

    // 频道基本信息
    final class ChannelBasicInfo extends MessageNano {
        /**
         * Shared empty array; ChannelBasicInfoGetResponse.clear uses it as its default list.
         */
        private static volatile ImChannel.ChannelBasicInfo[] _emptyArray;
        /**
         * 频道 ID
         */
        public String channelId;
        /**
         * 订阅人数
         */
        public int subscriberCount;
        /**
         * Double-checked lazy creation; every call after the first returns the same zero-length
         * array.
         */
        public static ImChannel.ChannelBasicInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelBasicInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Constructor calls clear, so channelId starts as the empty string and never null.
         */
        public ChannelBasicInfo() {
            clear();
        }

        /**
         * Reads a ChannelBasicInfo from a stream; used indirectly when readMessage parses it as a
         * child of other messages.
         */
        public static ImChannel.ChannelBasicInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelBasicInfo().mergeFrom(input);
        }

        /**
         * Parses standalone bytes into a new instance.
         */
        public static ImChannel.ChannelBasicInfo parseFrom(byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelBasicInfo(), data);
        }

        public ImChannel.ChannelBasicInfo clear() {
            // channelId defaults to the empty string because computeSerializedSize and writeTo
            // call equals on it; assigning null before serializing would throw there.
            channelId = "";
            subscriberCount = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty channelId is not written. Example: "ab" costs one tag byte, one length byte
            // and two UTF-8 bytes, 4 in all.
            if (!channelId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, channelId);
            }
            // subscriberCount is int32: under standard varint encoding a negative value takes ten
            // bytes on the wire, while small positive counts take one or two.
            if (subscriberCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, subscriberCount);
            }
            return size;
        }

        @Override
        public ImChannel.ChannelBasicInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is a length-delimited UTF-8 string; a later occurrence replaces
                        // an earlier one.
                        channelId = input.readString();
                        break;
                    }
                    case 16: {
                        // Tag 16 is a varint read as int32, so a value written as a wider integer
                        // is truncated to 32 bits.
                        subscriberCount = input.readInt32();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!channelId.equals("")) {
                output.writeString(1, channelId);
            }
            if (subscriberCount != 0) {
                output.writeInt32(2, subscriberCount);
            }
            super.writeTo(output);
        }
    }

    /**
     * Subscribe request carrying a channel ID in field 1 and a boolean in field 2.
     */
    final class ChannelSubscribeRequest extends MessageNano {
        private static volatile ImChannel.ChannelSubscribeRequest[] _emptyArray;
        /**
         * 频道 ID
         */
        public String channelId;
        /**
         * Boolean field 2; false is the default and is never written, so absent and false read
         * back the same.
         */
        public boolean setBarrier;
        /**
         * Double-checked lazy creation of this type's shared empty array.
         */
        public static ImChannel.ChannelSubscribeRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelSubscribeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with an empty channelId and setBarrier false.
         */
        public ChannelSubscribeRequest() {
            clear();
        }

        /**
         * Reads a request from a stream positioned at its first tag.
         */
        public static ImChannel.ChannelSubscribeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelSubscribeRequest().mergeFrom(input);
        }

        /**
         * Parses standalone bytes; malformed input throws InvalidProtocolBufferNanoException.
         */
        public static ImChannel.ChannelSubscribeRequest parseFrom(byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelSubscribeRequest(), data);
        }

        /**
         * Restores both defaults and invalidates the cached size so the next size query recomputes
         * it.
         */
        public ImChannel.ChannelSubscribeRequest clear() {
            channelId = "";
            setBarrier = false;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Same empty-string skip as ChannelBasicInfo; channelId must be non-null here.
            if (!channelId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, channelId);
            }
            // Only true is written; computeBoolSize for field 2 gives two bytes, one for the tag
            // and one for the value.
            if (setBarrier) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, setBarrier);
            }
            return size;
        }

        @Override
        public ImChannel.ChannelSubscribeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 carries the channel ID; the last occurrence wins.
                        channelId = input.readString();
                        break;
                    }
                    case 16: {
                        // readBool treats any nonzero varint as true.
                        setBarrier = input.readBool();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Write order and conditions match computeSerializedSize exactly.
            if (!channelId.equals("")) {
                output.writeString(1, channelId);
            }
            if (setBarrier) {
                output.writeBool(2, setBarrier);
            }
            super.writeTo(output);
        }
    }

    /**
     * Declares no fields; it overrides neither computeSerializedSize nor writeTo, so its
     * serialized form comes entirely from MessageNano.
     */
    final class ChannelSubscribeResponse extends MessageNano {
        private static volatile ImChannel.ChannelSubscribeResponse[] _emptyArray;
        /**
         * Lazy shared empty array, as in the other message types.
         */
        public static ImChannel.ChannelSubscribeResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelSubscribeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * No fields to set; the constructor only resets the cached size through clear.
         */
        public ChannelSubscribeResponse() {
            clear();
        }

        /**
         * Consumes the message's bytes from the stream without keeping any of them.
         */
        public static ImChannel.ChannelSubscribeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelSubscribeResponse().mergeFrom(input);
        }

        /**
         * Parses bytes into an empty instance; content is read and discarded.
         */
        public static ImChannel.ChannelSubscribeResponse parseFrom(byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelSubscribeResponse(), data);
        }

        /**
         * Only cachedSize needs resetting, since there are no fields.
         */
        public ImChannel.ChannelSubscribeResponse clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public ImChannel.ChannelSubscribeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Every nonzero tag goes to the default branch and is skipped, so any well-formed
            // payload parses into the same empty message.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Unsubscribe request carrying one channel ID as field 1.
     */
    final class ChannelUnsubscribeRequest extends MessageNano {
        private static volatile ImChannel.ChannelUnsubscribeRequest[] _emptyArray;
        /**
         * 频道 ID
         */
        public String channelId;
        /**
         * Lazily created shared empty array, same locking pattern.
         */
        public static ImChannel.ChannelUnsubscribeRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelUnsubscribeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with channelId as the empty string.
         */
        public ChannelUnsubscribeRequest() {
            clear();
        }

        /**
         * Stream parse into a new instance.
         */
        public static ImChannel.ChannelUnsubscribeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelUnsubscribeRequest().mergeFrom(input);
        }

        /**
         * Byte-array parse into a new instance.
         */
        public static ImChannel.ChannelUnsubscribeRequest parseFrom(byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelUnsubscribeRequest(), data);
        }

        public ImChannel.ChannelUnsubscribeRequest clear() {
            // The empty string, not null, keeps the equals calls below safe.
            channelId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: "abc" costs one tag byte, one length byte and three bytes, 5 in total; an
            // empty ID adds nothing.
            if (!channelId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, channelId);
            }
            return size;
        }

        @Override
        public ImChannel.ChannelUnsubscribeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A repeated field 1 overwrites, so only the last channel ID read is kept.
                        channelId = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Skipped when empty, consistent with the size computed above.
            if (!channelId.equals("")) {
                output.writeString(1, channelId);
            }
            super.writeTo(output);
        }
    }

    /**
     * Field-less reply; like ChannelSubscribeResponse it inherits size and write behaviour from
     * MessageNano.
     */
    final class ChannelUnsubscribeResponse extends MessageNano {
        private static volatile ImChannel.ChannelUnsubscribeResponse[] _emptyArray;
        /**
         * Lazy shared empty array, created once under the nano lock.
         */
        public static ImChannel.ChannelUnsubscribeResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelUnsubscribeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Constructor only resets the cached size.
         */
        public ChannelUnsubscribeResponse() {
            clear();
        }

        /**
         * Reads and discards all fields from the stream.
         */
        public static ImChannel.ChannelUnsubscribeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelUnsubscribeResponse().mergeFrom(input);
        }

        /**
         * Parses bytes; the result carries no data beyond having parsed.
         */
        public static ImChannel.ChannelUnsubscribeResponse parseFrom(final byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelUnsubscribeResponse(), data);
        }

        /**
         * Nothing to reset except the cached size.
         */
        public ImChannel.ChannelUnsubscribeResponse clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public ImChannel.ChannelUnsubscribeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Every tag except 0 is skipped; parsing ends at end of input or an end-group tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Request naming one channel, in field 1, whose subscriber list is asked for.
     */
    final class ChannelSubscribersGetRequest extends MessageNano {
        private static volatile ImChannel.ChannelSubscribersGetRequest[] _emptyArray;
        /**
         * 频道 ID
         */
        public String channelId;
        /**
         * Double-checked lazy creation of the shared empty array.
         */
        public static ImChannel.ChannelSubscribersGetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelSubscribersGetRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with an empty channelId.
         */
        public ChannelSubscribersGetRequest() {
            clear();
        }

        /**
         * Stream parse into a new request.
         */
        public static ImChannel.ChannelSubscribersGetRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelSubscribersGetRequest().mergeFrom(input);
        }

        /**
         * Byte-array parse into a new request.
         */
        public static ImChannel.ChannelSubscribersGetRequest parseFrom(byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelSubscribersGetRequest(), data);
        }

        public ImChannel.ChannelSubscribersGetRequest clear() {
            // Empty string default keeps serialization free of null checks.
            channelId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty channelId contributes no bytes, so an empty request serializes to nothing.
            if (!channelId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, channelId);
            }
            return size;
        }

        @Override
        public ImChannel.ChannelSubscribersGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Last occurrence of tag 10 wins.
                        channelId = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Write condition mirrors the size condition above.
            if (!channelId.equals("")) {
                output.writeString(1, channelId);
            }
            super.writeTo(output);
        }
    }

    /**
     * Reply holding a repeated list of User messages, each written as its own length-prefixed
     * field-1 entry.
     */
    final class ChannelSubscribersGetResponse extends MessageNano {
        private static volatile ImChannel.ChannelSubscribersGetResponse[] _emptyArray;
        /**
         * 订阅者列表
         */
        public ImBasic.User[] subscriber;
        /**
         * Lazy shared empty array for this response type.
         */
        public static ImChannel.ChannelSubscribersGetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelSubscribersGetResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with an empty subscriber array, not null.
         */
        public ChannelSubscribersGetResponse() {
            clear();
        }

        /**
         * Stream parse; repeated entries append to the array started by clear.
         */
        public static ImChannel.ChannelSubscribersGetResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelSubscribersGetResponse().mergeFrom(input);
        }

        /**
         * Byte-array parse into a new response.
         */
        public static ImChannel.ChannelSubscribersGetResponse parseFrom(final byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelSubscribersGetResponse(), data);
        }

        public ImChannel.ChannelSubscribersGetResponse clear() {
            // Uses the shared empty User array so subscriber.length works right after clear; the
            // loops below still check for null in case a caller assigns null.
            subscriber = ImBasic.User.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null slots are skipped here and in writeTo alike, so an array containing nulls
            // serializes as if those slots were absent and reads back shorter.
            if (subscriber != null && subscriber.length > 0) {
                for (int i = 0; i < subscriber.length; i++) {
                    ImBasic.User element = subscriber[i];
                    if (element != null) {
                        // Each element costs one tag byte, a length varint and the User's own
                        // size.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public ImChannel.ChannelSubscribersGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // getRepeatedFieldArrayLength looks ahead and counts how many consecutive
                        // entries with tag 10 start here, including the one whose tag was just
                        // read, then restores the input position so the elements can be read
                        // below.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Existing elements are kept and new ones appended, so merging two
                        // messages concatenates their subscriber lists.
                        int i = subscriber == null ? 0 : subscriber.length;
                        ImBasic.User[] newArray = new ImBasic.User[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(subscriber, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by readTag, which consumes the
                        // next tag 10 in the run. Example: with 2 existing users and a run of 3,
                        // newArray has 5 slots, this loop fills indices 2 and 3, and index 4 is
                        // filled below.
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last element is read without consuming the following tag, so the
                        // outer loop's readTag sees whatever comes after the run.
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every read succeeds; if readMessage
                        // throws partway, subscriber still holds the previous array.
                        subscriber = newArray;
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // One field-1 entry per non-null User, in array order.
            if (subscriber != null && subscriber.length > 0) {
                for (int i = 0; i < subscriber.length; i++) {
                    ImBasic.User element = subscriber[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Request carrying a repeated string list of channel IDs in field 1.
     */
    final class ChannelBasicInfoGetRequest extends MessageNano {
        private static volatile ImChannel.ChannelBasicInfoGetRequest[] _emptyArray;
        /**
         * 频道 ID
         */
        public String[] channelId;
        /**
         * Lazily built shared empty array for this type.
         */
        public static ImChannel.ChannelBasicInfoGetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelBasicInfoGetRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with the shared empty string array.
         */
        public ChannelBasicInfoGetRequest() {
            clear();
        }

        /**
         * Stream parse; string entries append to the array.
         */
        public static ImChannel.ChannelBasicInfoGetRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelBasicInfoGetRequest().mergeFrom(input);
        }

        /**
         * Byte-array parse into a new request.
         */
        public static ImChannel.ChannelBasicInfoGetRequest parseFrom(final byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelBasicInfoGetRequest(), data);
        }

        public ImChannel.ChannelBasicInfoGetRequest clear() {
            // EMPTY_STRING_ARRAY is a shared zero-length array, so clear allocates nothing.
            channelId = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds each non-null string's length-prefixed size, then one tag byte per string,
            // since tag 10 fits in one byte. Example: {"ab", null, "c"} gives dataSize 3 + 2 = 5
            // and dataCount 2, so 7 bytes.
            if (channelId != null && channelId.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < channelId.length; i++) {
                    String element = channelId[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public ImChannel.ChannelBasicInfoGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Same run counting as the subscriber list, but strings are read directly,
                        // with no message objects to create.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = channelId == null ? 0 : channelId.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelId, 0, newArray, 0, i);
                        }
                        // Each string but the last is followed by readTag, which consumes the next
                        // tag 10 of the run.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        // The last string is read without its following tag, leaving that tag for
                        // the outer loop.
                        newArray[i] = input.readString();
                        // Assigned only after the whole run is read, so a failed read keeps the
                        // previous array.
                        channelId = newArray;
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (channelId != null && channelId.length > 0) {
                for (int i = 0; i < channelId.length; i++) {
                    String element = channelId[i];
                    if (element != null) {
                        // Each string is a separate field-1 entry, written in array order and
                        // skipping nulls as the size computation does.
                        output.writeString(1, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Reply holding a repeated list of ChannelBasicInfo messages in field 1; each element carries
     * its own channelId.
     */
    final class ChannelBasicInfoGetResponse extends MessageNano {
        private static volatile ImChannel.ChannelBasicInfoGetResponse[] _emptyArray;
        /**
         * 频道基本信息
         */
        public ImChannel.ChannelBasicInfo[] basicInfo;
        /**
         * Double-checked lazy creation of the shared empty array.
         */
        public static ImChannel.ChannelBasicInfoGetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelBasicInfoGetResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with the shared empty ChannelBasicInfo array.
         */
        public ChannelBasicInfoGetResponse() {
            clear();
        }

        /**
         * Stream parse; entries append to the current list.
         */
        public static ImChannel.ChannelBasicInfoGetResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelBasicInfoGetResponse().mergeFrom(input);
        }

        /**
         * Byte-array parse into a new response.
         */
        public static ImChannel.ChannelBasicInfoGetResponse parseFrom(final byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelBasicInfoGetResponse(), data);
        }

        public ImChannel.ChannelBasicInfoGetResponse clear() {
            // Default is the lazily built shared empty array from ChannelBasicInfo.
            basicInfo = ImChannel.ChannelBasicInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null entries are skipped, matching writeTo.
            if (basicInfo != null && basicInfo.length > 0) {
                for (int i = 0; i < basicInfo.length; i++) {
                    ImChannel.ChannelBasicInfo element = basicInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public ImChannel.ChannelBasicInfoGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Counts the run of consecutive tag-10 entries, including the current one,
                        // so the array grows once per run rather than once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = basicInfo == null ? 0 : basicInfo.length;
                        ImChannel.ChannelBasicInfo[] newArray = new ImChannel.ChannelBasicInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(basicInfo, 0, newArray, 0, i);
                        }
                        // All but the last element consume the next tag after being read; a fresh
                        // ChannelBasicInfo is created for each slot.
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImChannel.ChannelBasicInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last element leaves the following tag for the outer loop.
                        newArray[i] = new ImChannel.ChannelBasicInfo();
                        input.readMessage(newArray[i]);
                        // Replaced only after all reads succeed.
                        basicInfo = newArray;
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (basicInfo != null && basicInfo.length > 0) {
                for (int i = 0; i < basicInfo.length; i++) {
                    ImChannel.ChannelBasicInfo element = basicInfo[i];
                    if (element != null) {
                        // Each non-null element is written as its own length-prefixed field-1
                        // entry.
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Request listing channel IDs as a repeated string in field 1, encoded exactly like
     * ChannelBasicInfoGetRequest.
     */
    final class ChannelHeartbeatRequest extends MessageNano {
        private static volatile ImChannel.ChannelHeartbeatRequest[] _emptyArray;
        /**
         * 频道 ID
         */
        public String[] channelId;

        /**
         * Lazy shared empty array, created once under the nano lock.
         */
        public static ImChannel.ChannelHeartbeatRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelHeartbeatRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with an empty ID list.
         */
        public ChannelHeartbeatRequest() {
            clear();
        }

        /**
         * Stream parse; IDs append to the list.
         */
        public static ImChannel.ChannelHeartbeatRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelHeartbeatRequest().mergeFrom(input);
        }

        /**
         * Byte-array parse into a new request.
         */
        public static ImChannel.ChannelHeartbeatRequest parseFrom(final byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelHeartbeatRequest(), data);
        }

        public ImChannel.ChannelHeartbeatRequest clear() {
            // Shared zero-length default; an empty list serializes to nothing.
            channelId = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (channelId != null && channelId.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < channelId.length; i++) {
                    String element = channelId[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // One tag byte per non-null string; for example three IDs of four bytes each give
                // 3 × 5 + 3 = 18 bytes.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public ImChannel.ChannelHeartbeatRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Counts consecutive tag-10 entries so the list grows once per run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = channelId == null ? 0 : channelId.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelId, 0, newArray, 0, i);
                        }
                        // Reads each string and consumes the next tag, except for the last one.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        // The last string of the run leaves the following tag for the outer
                        // readTag.
                        newArray[i] = input.readString();
                        channelId = newArray;
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (channelId != null && channelId.length > 0) {
                for (int i = 0; i < channelId.length; i++) {
                    String element = channelId[i];
                    if (element != null) {
                        // Writes one field-1 entry per non-null ID, in array order.
                        output.writeString(1, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Heartbeat reply carrying a repeated string list in field 1; an empty list is not written and
     * reads back as the empty array set by clear.
     */
    final class ChannelHeartbeatResponse extends MessageNano {
        private static volatile ImChannel.ChannelHeartbeatResponse[] _emptyArray;
        /**
         * 不存在的频道 ID
         */
        public String[] notExistChannelId;

        /**
         * Double-checked lazy creation of the shared empty array.
         */
        public static ImChannel.ChannelHeartbeatResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImChannel.ChannelHeartbeatResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with the shared empty string array.
         */
        public ChannelHeartbeatResponse() {
            clear();
        }

        /**
         * Stream parse; IDs append to notExistChannelId.
         */
        public static ImChannel.ChannelHeartbeatResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ImChannel.ChannelHeartbeatResponse().mergeFrom(input);
        }

        /**
         * Byte-array parse into a new response.
         */
        public static ImChannel.ChannelHeartbeatResponse parseFrom(final byte [] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImChannel.ChannelHeartbeatResponse(), data);
        }

        public ImChannel.ChannelHeartbeatResponse clear() {
            // Shared zero-length default array.
            notExistChannelId = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (notExistChannelId != null && notExistChannelId.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < notExistChannelId.length; i++) {
                    String element = notExistChannelId[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Adds one tag byte for each non-null string counted above.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public ImChannel.ChannelHeartbeatResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Counts the run of tag-10 entries, including the current one, to size the
                        // new array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = notExistChannelId == null ? 0 : notExistChannelId.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(notExistChannelId, 0, newArray, 0, i);
                        }
                        // Reads all but the last string, consuming the next tag 10 after each.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        // The final string is read without consuming the tag after it.
                        newArray[i] = input.readString();
                        // Assigned only after the run is fully read.
                        notExistChannelId = newArray;
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (notExistChannelId != null && notExistChannelId.length > 0) {
                for (int i = 0; i < notExistChannelId.length; i++) {
                    String element = notExistChannelId[i];
                    if (element != null) {
                        // Nulls are skipped, matching the size computed above.
                        output.writeString(1, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }
}
