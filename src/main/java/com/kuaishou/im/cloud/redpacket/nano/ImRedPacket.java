/*
 * Defines the wire messages for creating, opening, querying and listing red packets, for reading a
 * balance and for unbinding a pay account, along with the integer constant sets their enum fields
 * use. Each message class's constructor calls clear() to reach proto3 defaults. Its mergeFrom
 * reads tagged fields from a CodedInputByteBufferNano until a zero tag. Classes that have fields
 * also pair computeSerializedSize with writeTo, and both must skip exactly the same default-valued
 * fields. Requests and responses nest RedPacketInfo, record and packet-shape messages. Two classes
 * hold a one-of payload as a private case number plus an Object holder.
 */
package com.kuaishou.im.cloud.redpacket.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.im.nano.ImBasic;
import com.kuaishou.im.nano.ImMessage;

import java.io.IOException;
import java.util.Arrays;

/**
 * Serves only as a namespace. Every message and constant set is a static nested member, so callers
 * write ImRedPacket.RedPacketInfo and the like, and the interface itself declares no methods.
 */
public interface ImRedPacket {

    /**
     * Status codes read by the status fields of RedPacketGetStatusResponse, RedPacketOpenResponse,
     * RedPacketInfo and RedPacketSentRecord. Their mergeFrom methods accept only 0 through 4, the
     * span of these constants, and ignore any other number. The value 0 is the default and is left
     * off the wire.
     */
    public interface RedPacketStatus {
        int UNKNOWN_RED_PACKET_STATUS = 0;
        int UNPAIED = 1;
        int PAID = 2;
        int FINISHED = 3;
        int EXPIRED = 4;
    }

    /**
     * Request for creating a packet: optional extra bytes (field 1), a chat target (field 2) and
     * at most one packet shape chosen among fields 10, 11 and 12. The shape is a one-of, so
     * setting or parsing one of the three replaces whichever was held before. Readers check
     * getRedPacketItemCase() or a has method before relying on a getter.
     */
    public static final class RedPacketCreateRequest extends MessageNano {
        /**
         * These numbers are both the wire field numbers of the three shapes and the values stored
         * in redPacketItemCase_. That lets getRedPacketItemCase() be compared with them directly;
         * 0 there means no shape is set.
         */
        public static final int C2C_RED_PACKET_FIELD_NUMBER = 10;
        public static final int GROUP_IDENTICAL_RED_PACKET_FIELD_NUMBER = 12;
        public static final int GROUP_RANDOM_RED_PACKET_FIELD_NUMBER = 11;

        /**
         * Holds the shared zero-length array handed out by emptyArray(). It is volatile so that a
         * thread seeing it non-null also sees the finished array built under the double-checked
         * lock.
         */
        private static volatile RedPacketCreateRequest[] _emptyArray;
        /**
         * Selects which type redPacketItem_ holds: 10 means C2CRedPacket, 11 GroupRandomRedPacket,
         * 12 GroupIdenticalRedPacket, and 0 nothing. Every getter, has method, size count and
         * write keys off this value. The casts in them depend on the case and the holder being
         * changed together, as clearRedPacketItem and the setters do.
         */
        private int redPacketItemCase_ = 0;
        /**
         * Null means no target. Only a non-null value is counted and written as field 2, and
         * parsing merges into an existing instance rather than replacing it.
         */
        public ImMessage.ChatTarget chatTarget;
        /**
         * Untyped holder for the active shape. Its real class is fixed by redPacketItemCase_, and
         * clearRedPacketItem sets it to null together with case 0.
         */
        private Object redPacketItem_;
        /**
         * Opaque bytes for field 1. clear() points this at the shared empty array, and any
         * zero-length content is treated as absent when sizing and writing.
         */
        public byte[] extra;

        public RedPacketCreateRequest() {
            clear();
        }

        /**
         * Returns one shared zero-length array, built lazily with double-checked locking. The
         * first null check skips the lock on later calls. The second check, made under the lock
         * all nano messages share, stops two racing threads from each creating an array. A
         * zero-length array has no slots to change, so one instance can serve every caller, for
         * example as the default of a repeated field.
         */
        public static RedPacketCreateRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketCreateRequest[0];
                    }
                }
            }

            return _emptyArray;
        }

        /**
         * Builds a fresh message and reads fields until the input's zero tag or an end-group tag.
         * Any IOException from the reader, such as one for truncated data, reaches the caller and
         * no partial message is returned.
         */
        public static RedPacketCreateRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketCreateRequest()).mergeFrom(input);
        }

        /**
         * Parses a whole byte array through MessageNano.mergeFrom, which wraps the bytes in a
         * reader and reports malformed input as InvalidProtocolBufferNanoException. The cast is
         * needed because that helper returns the base type.
         */
        public static RedPacketCreateRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketCreateRequest) MessageNano.mergeFrom(new RedPacketCreateRequest(), data);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds up the encoded length of each field writeTo will emit, under the same
            // conditions. Byte-array serialization sizes its buffer from this total, and an
            // enclosing message uses it as this message's length prefix. A field counted here but
            // not written, or written but not counted, therefore corrupts the output.
            int size = super.computeSerializedSize();
            // Arrays.equals compares contents, so any zero-length extra, not only the shared
            // EMPTY_BYTES instance, is treated as unset and left out.
            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.extra);
            }

            if (this.chatTarget != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.chatTarget);
            }

            // At most one of the three case checks can match, because redPacketItemCase_ holds a
            // single number. With case 0 none match and no shape is counted.
            if (this.redPacketItemCase_ == 10) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, (MessageNano) this.redPacketItem_);
            }

            if (this.redPacketItemCase_ == 11) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, (MessageNano) this.redPacketItem_);
            }

            if (this.redPacketItemCase_ == 12) {
                size += CodedOutputByteBufferNano.computeMessageSize(12, (MessageNano) this.redPacketItem_);
            }

            return size;
        }

        @Override
        public RedPacketCreateRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads one tag per pass and dispatches on it. A tag is the field number shifted left
            // three bits, joined with the wire type in the low bits, which is why the case labels
            // differ from the field numbers. Fields may arrive in any order and may repeat: a
            // repeated scalar overwrites, while a repeated message merges.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A zero tag is what the reader returns at end of input, so the message is
                    // complete.
                    case 0:
                        return this;
                    // Unrecognized tags are skipped by parseUnknownField, so input from a sender
                    // with extra fields still parses. It returns false on an end-group tag, which
                    // ends this message there. Skipped fields are not kept, so writeTo does not
                    // reproduce them.
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): the extra bytes. A
                    // later occurrence replaces an earlier one.
                    case 10:
                        this.extra = input.readBytes();
                        break;
                    // Tag 18 is field 2, length-delimited: the chat target. An existing instance
                    // is reused, so two occurrences merge their contents instead of the second
                    // discarding the first.
                    case 18:
                        if (this.chatTarget == null) {
                            this.chatTarget = new ImMessage.ChatTarget();
                        }

                        input.readMessage(this.chatTarget);
                        break;
                    // Tag 82 is field 10 (10 << 3 | 2). If a C2CRedPacket is already active, the
                    // new bytes merge into it. Otherwise a new object replaces whatever shape was
                    // held, so when several shapes appear on the wire the last one wins. For
                    // example, field 11 followed by field 10 leaves case 10, and the group packet
                    // is dropped.
                    case 82:
                        if (this.redPacketItemCase_ != 10) {
                            this.redPacketItem_ = new C2CRedPacket();
                        }

                        input.readMessage((MessageNano) this.redPacketItem_);
                        this.redPacketItemCase_ = 10;
                        break;
                    // Tag 90 is field 11 (11 << 3 | 2). It is handled like field 10 but for
                    // GroupRandomRedPacket: merge into an active case 11, otherwise replace.
                    case 90:
                        if (this.redPacketItemCase_ != 11) {
                            this.redPacketItem_ = new GroupRandomRedPacket();
                        }

                        input.readMessage((MessageNano) this.redPacketItem_);
                        this.redPacketItemCase_ = 11;
                        break;
                    // Tag 98 is field 12 (12 << 3 | 2), for GroupIdenticalRedPacket. With no break
                    // after it, control falls out of the switch and the loop reads the next tag.
                    case 98:
                        if (this.redPacketItemCase_ != 12) {
                            this.redPacketItem_ = new GroupIdenticalRedPacket();
                        }

                        input.readMessage((MessageNano) this.redPacketItem_);
                        this.redPacketItemCase_ = 12;
                }
            }
        }

        /**
         * Emits fields in ascending field-number order under the same conditions
         * computeSerializedSize uses, so the bytes written match the count made there. At most one
         * shape is written.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.extra);
            }

            if (this.chatTarget != null) {
                output.writeMessage(2, this.chatTarget);
            }

            if (this.redPacketItemCase_ == 10) {
                output.writeMessage(10, (MessageNano) this.redPacketItem_);
            }

            if (this.redPacketItemCase_ == 11) {
                output.writeMessage(11, (MessageNano) this.redPacketItem_);
            }

            if (this.redPacketItemCase_ == 12) {
                output.writeMessage(12, (MessageNano) this.redPacketItem_);
            }

            // Ends with the base-class write, matching the base-class count that
            // computeSerializedSize starts from.
            super.writeTo(output);
        }

        /**
         * Restores every field to its default so the object reads as an empty message: shared
         * empty extra bytes, no chat target and no shape. Setting cachedSize to -1 marks the
         * remembered serialized size as not computed, so a stale length is not reused after the
         * reset. The constructor calls this, and it returns this for chaining.
         */
        public RedPacketCreateRequest clear() {
            this.extra = WireFormatNano.EMPTY_BYTES;
            this.chatTarget = null;
            this.clearRedPacketItem();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Drops the active shape by resetting the case to 0 and nulling the holder together. This
         * keeps the case-and-object pairing that the getters' casts depend on.
         */
        public RedPacketCreateRequest clearRedPacketItem() {
            this.redPacketItemCase_ = 0;
            this.redPacketItem_ = null;
            return this;
        }

        /**
         * Returns 10, 11 or 12 for the active shape, or 0 when none is set. Compare the result
         * with the *_FIELD_NUMBER constants.
         */
        public int getRedPacketItemCase() {
            return this.redPacketItemCase_;
        }

        /**
         * Returns the held C2CRedPacket only when case 10 is active. While another shape or none
         * is set, the result is null, not an empty instance.
         */
        public C2CRedPacket getC2CRedPacket() {
            return this.redPacketItemCase_ == 10 ? (C2CRedPacket) this.redPacketItem_ : null;
        }

        /**
         * Rejects null with NullPointerException, so case 10 is never paired with a null holder.
         * Otherwise it replaces any group shape and returns this for chaining. The object is
         * stored by reference, so later changes to it show up in this request.
         */
        public RedPacketCreateRequest setC2CRedPacket(C2CRedPacket value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.redPacketItemCase_ = 10;
                this.redPacketItem_ = value;
                return this;
            }
        }

        public boolean hasC2CRedPacket() {
            return this.redPacketItemCase_ == 10;
        }

        /**
         * Returns the group random shape only under case 11; any other case yields null.
         */
        public GroupRandomRedPacket getGroupRandomRedPacket() {
            return this.redPacketItemCase_ == 11 ? (GroupRandomRedPacket) this.redPacketItem_ : null;
        }

        public boolean hasGroupRandomRedPacket() {
            return this.redPacketItemCase_ == 11;
        }

        /**
         * Returns the group identical shape only under case 12; any other case yields null.
         */
        public GroupIdenticalRedPacket getGroupIdenticalRedPacket() {
            return this.redPacketItemCase_ == 12 ? (GroupIdenticalRedPacket) this.redPacketItem_ : null;
        }

        public boolean hasGroupIdenticalRedPacket() {
            return this.redPacketItemCase_ == 12;
        }

        /**
         * Same contract as setC2CRedPacket, for case 11: null is rejected, and any other shape is
         * replaced by this one.
         */
        public RedPacketCreateRequest setGroupRandomRedPacket(GroupRandomRedPacket value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.redPacketItemCase_ = 11;
                this.redPacketItem_ = value;
                return this;
            }
        }

        /**
         * Same contract for case 12: null is rejected, and a C2C or group random shape already
         * held is discarded.
         */
        public RedPacketCreateRequest setGroupIdenticalRedPacket(GroupIdenticalRedPacket value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.redPacketItemCase_ = 12;
                this.redPacketItem_ = value;
                return this;
            }
        }
    }

    /**
     * Reply to a create request: the packet id as field 1 and an opaque payInvokeAttachment byte
     * string as field 2. Both start empty after clear(). Empty values are neither counted nor
     * written, so a receiver cannot tell an empty id from a missing one.
     */
    public static final class RedPacketCreateResponse extends MessageNano {
        private static volatile RedPacketCreateResponse[] _emptyArray;
        public String redPacketId;
        public byte[] payInvokeAttachment;

        public RedPacketCreateResponse() {
            clear();
        }

        public static RedPacketCreateResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketCreateResponse[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketCreateResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketCreateResponse()).mergeFrom(input);
        }

        public static RedPacketCreateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketCreateResponse) MessageNano.mergeFrom(new RedPacketCreateResponse(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty id is the default and is left off the wire. The reader then keeps the empty
            // string set by clear().
            if (!this.redPacketId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.redPacketId);
            }

            if (!Arrays.equals(this.payInvokeAttachment, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.payInvokeAttachment);
            }

            return size;
        }

        @Override
        public RedPacketCreateResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 10 is field 1, length-delimited, read as a string. A repeat replaces the
                    // earlier id.
                    case 10:
                        this.redPacketId = input.readString();
                        break;
                    // Tag 18 is field 2, length-delimited. The last occurrence wins, since bytes
                    // fields are replaced rather than appended.
                    case 18:
                        this.payInvokeAttachment = input.readBytes();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.redPacketId.equals("")) {
                output.writeString(1, this.redPacketId);
            }

            if (!Arrays.equals(this.payInvokeAttachment, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.payInvokeAttachment);
            }

            super.writeTo(output);
        }

        public RedPacketCreateResponse clear() {
            this.redPacketId = "";
            this.payInvokeAttachment = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Reply carrying a packet's RedPacketStatus code as field 1 and an isOpen flag as field 2,
     * both encoded as varints. A status of 0 and an isOpen of false are the defaults and are never
     * sent.
     */
    public static final class RedPacketGetStatusResponse extends MessageNano {
        private static volatile RedPacketGetStatusResponse[] _emptyArray;
        public int status;
        public boolean isOpen;

        public RedPacketGetStatusResponse() {
            clear();
        }

        public static RedPacketGetStatusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketGetStatusResponse[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketGetStatusResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketGetStatusResponse()).mergeFrom(input);
        }

        public static RedPacketGetStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketGetStatusResponse) MessageNano.mergeFrom(new RedPacketGetStatusResponse(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            }

            // A false flag is not written, so only true costs bytes: one tag byte plus one value
            // byte.
            if (this.isOpen) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.isOpen);
            }

            return size;
        }

        @Override
        public RedPacketGetStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 8 is field 1 as a varint. Only values 0 to 4, the RedPacketStatus range,
                    // are stored; any other number is read and discarded, leaving status as it
                    // was. For example, a wire value of 7 on a fresh object leaves status at 0.
                    // The continue and the break both return to the next tag.
                    case 8:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.status = value;
                                continue;
                            default:
                        }
                        break;
                    // Tag 16 is field 2 as a varint. readBool treats any non-zero value as true.
                    case 16:
                        this.isOpen = input.readBool();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.status != 0) {
                output.writeInt32(1, this.status);
            }

            if (this.isOpen) {
                output.writeBool(2, this.isOpen);
            }

            super.writeTo(output);
        }

        /**
         * Returns the flag to false and status to 0, the values that writeTo omits, so a cleared
         * message encodes to no field bytes.
         */
        public RedPacketGetStatusResponse clear() {
            this.status = 0;
            this.isOpen = false;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Request naming a packet by id in field 1. It carries the same single string field as
     * RedPacketOpenRequest and RedPacketGetInfoRequest, so their parse, size and write paths are
     * alike.
     */
    public static final class RedPacketGetStatusRequest extends MessageNano {
        private static volatile RedPacketGetStatusRequest[] _emptyArray;
        public String redPacketId;

        public RedPacketGetStatusRequest() {
            clear();
        }

        public static RedPacketGetStatusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketGetStatusRequest[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketGetStatusRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketGetStatusRequest()).mergeFrom(input);
        }

        public static RedPacketGetStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketGetStatusRequest) MessageNano.mergeFrom(new RedPacketGetStatusRequest(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.redPacketId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.redPacketId);
            }

            return size;
        }

        @Override
        public RedPacketGetStatusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 10 is field 1, the id, length-delimited. The last occurrence wins.
                    case 10:
                        this.redPacketId = input.readString();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.redPacketId.equals("")) {
                output.writeString(1, this.redPacketId);
            }

            super.writeTo(output);
        }

        public RedPacketGetStatusRequest clear() {
            this.redPacketId = "";
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Reply to an open request: a status code (field 1), an amount as an int64 varint (field 2)
     * and an open timestamp (field 3). Zero in any field is indistinguishable from absent on the
     * wire.
     */
    public static final class RedPacketOpenResponse extends MessageNano {
        private static volatile RedPacketOpenResponse[] _emptyArray;
        public int status;
        public long amount;
        public long openTimestamp;

        public RedPacketOpenResponse() {
            clear();
        }

        public static RedPacketOpenResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketOpenResponse[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketOpenResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketOpenResponse()).mergeFrom(input);
        }

        public static RedPacketOpenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketOpenResponse) MessageNano.mergeFrom(new RedPacketOpenResponse(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            }

            // An int64 varint takes up to ten bytes for its value. A negative amount always takes
            // all ten, because the sign bit reaches the top group.
            if (this.amount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.amount);
            }

            if (this.openTimestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.openTimestamp);
            }

            return size;
        }

        @Override
        public RedPacketOpenResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 8, field 1: the same 0-to-4 filter as in RedPacketGetStatusResponse, so
                    // an unlisted status leaves the field unchanged.
                    case 8:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.status = value;
                                continue;
                            default:
                        }
                        break;
                    // Tags 16 and 24 are fields 2 and 3, plain int64 varints with no range check.
                    // A repeat overwrites the earlier value.
                    case 16:
                        this.amount = input.readInt64();
                        break;
                    case 24:
                        this.openTimestamp = input.readInt64();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.status != 0) {
                output.writeInt32(1, this.status);
            }

            if (this.amount != 0L) {
                output.writeInt64(2, this.amount);
            }

            if (this.openTimestamp != 0L) {
                output.writeInt64(3, this.openTimestamp);
            }

            super.writeTo(output);
        }

        public RedPacketOpenResponse clear() {
            this.status = 0;
            this.amount = 0L;
            this.openTimestamp = 0L;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Request naming the packet to open by its id, field 1. An empty id is not sent, so the
     * message then encodes to no field bytes.
     */
    public static final class RedPacketOpenRequest extends MessageNano {
        private static volatile RedPacketOpenRequest[] _emptyArray;
        public String redPacketId;

        public RedPacketOpenRequest() {
            clear();
        }

        public static RedPacketOpenRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketOpenRequest[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketOpenRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketOpenRequest()).mergeFrom(input);
        }

        public static RedPacketOpenRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketOpenRequest) MessageNano.mergeFrom(new RedPacketOpenRequest(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.redPacketId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.redPacketId);
            }

            return size;
        }

        @Override
        public RedPacketOpenRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    case 10:
                        this.redPacketId = input.readString();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.redPacketId.equals("")) {
                output.writeString(1, this.redPacketId);
            }

            super.writeTo(output);
        }

        public RedPacketOpenRequest clear() {
            this.redPacketId = "";
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Reply carrying a packet's details (field 2, RedPacketInfo) and a repeated list of open
     * records (field 1). Parsing grows the list by copying the array. Null entries are skipped
     * when sizing and writing, so they vanish after a round trip.
     */
    public static final class RedPacketGetInfoResponse extends MessageNano {
        private static volatile RedPacketGetInfoResponse[] _emptyArray;
        public RedPacketOpenRecord[] redPacketOpenRecord;
        public RedPacketInfo redPacketInfo;

        public RedPacketGetInfoResponse() {
            clear();
        }

        public static RedPacketGetInfoResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketGetInfoResponse[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketGetInfoResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketGetInfoResponse()).mergeFrom(input);
        }

        public static RedPacketGetInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketGetInfoResponse) MessageNano.mergeFrom(new RedPacketGetInfoResponse(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null record is sized as its own field-1 entry with tag and length prefix. A
            // null slot adds nothing, matching the skip in writeTo.
            if (this.redPacketOpenRecord != null && this.redPacketOpenRecord.length > 0) {
                for (int i = 0; i < this.redPacketOpenRecord.length; i++) {
                    RedPacketOpenRecord element = this.redPacketOpenRecord[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }

            if (this.redPacketInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.redPacketInfo);
            }

            return size;
        }

        @Override
        public RedPacketGetInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 10 is field 1, one open record. getRepeatedFieldArrayLength counts how
                    // many field-1 records follow back to back and then rewinds, so the array
                    // grows once per run instead of once per record. The new array holds the old
                    // length plus the run length. For example, with 2 records held and a run of 3,
                    // it has 5 slots: the first 2 are copied and slots 2 to 4 are parsed.
                    case 10:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.redPacketOpenRecord == null ? 0 : this.redPacketOpenRecord.length;
                        RedPacketOpenRecord[] newArray = new RedPacketOpenRecord[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.redPacketOpenRecord, 0, newArray, 0, i);
                        }

                        // Parses every slot but the last and reads the next tag after each. That
                        // tag is known to be another field-1 record because the run was counted up
                        // front, so it is discarded rather than dispatched.
                        while (i < newArray.length - 1) {
                            newArray[i] = new RedPacketOpenRecord();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }

                        // The last record is read without consuming a following tag, which leaves
                        // the outer loop to read and dispatch whatever comes next. The field is
                        // assigned the new array only after all slots are filled.
                        newArray[i] = new RedPacketOpenRecord();
                        input.readMessage(newArray[i]);
                        this.redPacketOpenRecord = newArray;
                        break;
                    // Tag 18 is field 2, length-delimited: the packet details. They are merged
                    // into an existing RedPacketInfo if one is present.
                    case 18:
                        if (this.redPacketInfo == null) {
                            this.redPacketInfo = new RedPacketInfo();
                        }

                        input.readMessage(this.redPacketInfo);
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes each non-null record as its own field-1 entry in array order, and the parser
            // rebuilds the list in that same order.
            if (this.redPacketOpenRecord != null && this.redPacketOpenRecord.length > 0) {
                for (int i = 0; i < this.redPacketOpenRecord.length; i++) {
                    RedPacketOpenRecord element = this.redPacketOpenRecord[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }

            if (this.redPacketInfo != null) {
                output.writeMessage(2, this.redPacketInfo);
            }

            super.writeTo(output);
        }

        /**
         * Resets the records to RedPacketOpenRecord's shared zero-length array, so a cleared
         * message never holds null here and the first parsed run copies nothing.
         */
        public RedPacketGetInfoResponse clear() {
            this.redPacketOpenRecord = RedPacketOpenRecord.emptyArray();
            this.redPacketInfo = null;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Request for a packet's details, naming it by id in field 1. It encodes like the open and
     * status requests.
     */
    public static final class RedPacketGetInfoRequest extends MessageNano {
        private static volatile RedPacketGetInfoRequest[] _emptyArray;
        public String redPacketId;

        public RedPacketGetInfoRequest() {
            clear();
        }

        public static RedPacketGetInfoRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketGetInfoRequest[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketGetInfoRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketGetInfoRequest()).mergeFrom(input);
        }

        public static RedPacketGetInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketGetInfoRequest) MessageNano.mergeFrom(new RedPacketGetInfoRequest(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.redPacketId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.redPacketId);
            }

            return size;
        }

        @Override
        public RedPacketGetInfoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    case 10:
                        this.redPacketId = input.readString();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.redPacketId.equals("")) {
                output.writeString(1, this.redPacketId);
            }

            super.writeTo(output);
        }

        public RedPacketGetInfoRequest clear() {
            this.redPacketId = "";
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * 红包详情
     */
    public static final class RedPacketInfo extends MessageNano {
        private static volatile RedPacketInfo[] _emptyArray;
        /**
         * Fields 1 to 11 follow declaration order: id, amount, quantity, sending user, status,
         * type, chat target, extra bytes, and then three int64 time values. Each field's number is
         * its position in this list.
         */
        public String redPacketId;
        public long amount;
        public int quantity;
        public ImBasic.User sendUser;
        /**
         * Holds a RedPacketStatus code; parsing stores only 0 to 4.
         */
        public int status;
        /**
         * Parsing stores only 0 to 5 here. No constant set in this interface names these values.
         */
        public int redPacketType;
        public ImMessage.ChatTarget chatTarget;
        public byte[] extra;
        public long createTime;
        public long completeTime;
        public long expiredTs;

        public RedPacketInfo() {
            clear();
        }

        public static RedPacketInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketInfo[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketInfo()).mergeFrom(input);
        }

        public static RedPacketInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketInfo) MessageNano.mergeFrom(new RedPacketInfo(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.redPacketId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.redPacketId);
            }

            if (this.amount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.amount);
            }

            if (this.quantity != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.quantity);
            }

            if (this.sendUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.sendUser);
            }

            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.status);
            }

            if (this.redPacketType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.redPacketType);
            }

            if (this.chatTarget != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, this.chatTarget);
            }

            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, this.extra);
            }

            if (this.createTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(9, this.createTime);
            }

            if (this.completeTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(10, this.completeTime);
            }

            if (this.expiredTs != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(11, this.expiredTs);
            }

            return size;
        }

        /**
         * Uses the same loop as the other messages, with the unknown-field branch written last.
         * The order of case labels inside a switch does not change which label a tag selects.
         */
        @Override
        public RedPacketInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.redPacketId = input.readString();
                        break;
                    case 16:
                        this.amount = input.readInt64();
                        break;
                    case 24:
                        this.quantity = input.readInt32();
                        break;
                    // Tag 34 is field 4, length-delimited: the sending user. It is merged into an
                    // existing instance if one is present.
                    case 34:
                        if (this.sendUser == null) {
                            this.sendUser = new ImBasic.User();
                        }

                        input.readMessage(this.sendUser);
                        break;
                    // Tag 40 is field 5 as a varint. Only 0 to 4 are kept, so a value outside
                    // RedPacketStatus leaves status unchanged.
                    case 40:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.status = value;
                                break;
                            default:
                        }
                        break;
                    // Tag 48 is field 6 as a varint. It reuses the local value declared for field
                    // 5, which Java allows because both cases share one switch block and the
                    // variable is assigned here before use. Only 0 to 5 are stored; for example, a
                    // wire value of 6 leaves redPacketType at its prior value.
                    case 48:
                        value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                this.redPacketType = value;
                                break;
                            default:
                        }
                        break;
                    // Tag 58 is field 7, length-delimited: the chat target, merged into an
                    // existing instance.
                    case 58:
                        if (this.chatTarget == null) {
                            this.chatTarget = new ImMessage.ChatTarget();
                        }

                        input.readMessage(this.chatTarget);
                        break;
                    // Tag 66 is field 8, length-delimited: the extra bytes. They are replaced, not
                    // merged, by a later occurrence.
                    case 66:
                        this.extra = input.readBytes();
                        break;
                    // Tags 72, 80 and 88 are fields 9, 10 and 11, the three int64 time values.
                    // They are read as plain varints with no range check.
                    case 72:
                        this.createTime = input.readInt64();
                        break;
                    case 80:
                        this.completeTime = input.readInt64();
                        break;
                    case 88:
                        this.expiredTs = input.readInt64();
                        break;
                    // Any other tag is skipped. The message ends early only on an end-group tag,
                    // for which parseUnknownField returns false.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.redPacketId.equals("")) {
                output.writeString(1, this.redPacketId);
            }

            if (this.amount != 0L) {
                output.writeInt64(2, this.amount);
            }

            if (this.quantity != 0) {
                output.writeInt32(3, this.quantity);
            }

            if (this.sendUser != null) {
                output.writeMessage(4, this.sendUser);
            }

            if (this.status != 0) {
                output.writeInt32(5, this.status);
            }

            if (this.redPacketType != 0) {
                output.writeInt32(6, this.redPacketType);
            }

            if (this.chatTarget != null) {
                output.writeMessage(7, this.chatTarget);
            }

            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, this.extra);
            }

            if (this.createTime != 0L) {
                output.writeInt64(9, this.createTime);
            }

            if (this.completeTime != 0L) {
                output.writeInt64(10, this.completeTime);
            }

            if (this.expiredTs != 0L) {
                output.writeInt64(11, this.expiredTs);
            }

            super.writeTo(output);
        }

        /**
         * Leaves both nested messages null rather than as empty instances, so their fields are
         * omitted on the wire until set.
         */
        public RedPacketInfo clear() {
            this.redPacketId = "";
            this.amount = 0L;
            this.quantity = 0;
            this.sendUser = null;
            this.status = 0;
            this.redPacketType = 0;
            this.chatTarget = null;
            this.extra = WireFormatNano.EMPTY_BYTES;
            this.createTime = 0L;
            this.completeTime = 0L;
            this.expiredTs = 0L;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * One entry in RedPacketGetInfoResponse's record list: an open timestamp (field 1), the amount
     * opened (field 2) and the opening user (field 3).
     */
    public static final class RedPacketOpenRecord extends MessageNano {
        private static volatile RedPacketOpenRecord[] _emptyArray;
        public long openTimestamp;
        public long openAmount;
        public ImBasic.User user;

        public RedPacketOpenRecord() {
            clear();
        }

        /**
         * RedPacketGetInfoResponse.clear() uses this as its default record list. Because the array
         * is shared and has no slots, the list is replaced by a new array rather than filled in
         * place.
         */
        public static RedPacketOpenRecord[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketOpenRecord[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketOpenRecord parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketOpenRecord()).mergeFrom(input);
        }

        public static RedPacketOpenRecord parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketOpenRecord) MessageNano.mergeFrom(new RedPacketOpenRecord(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.openTimestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.openTimestamp);
            }

            if (this.openAmount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.openAmount);
            }

            if (this.user != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.user);
            }

            return size;
        }

        @Override
        public RedPacketOpenRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    case 8:
                        this.openTimestamp = input.readInt64();
                        break;
                    case 16:
                        this.openAmount = input.readInt64();
                        break;
                    // Tag 26 is field 3, length-delimited: the user, merged into an existing
                    // instance if one is present.
                    case 26:
                        if (this.user == null) {
                            this.user = new ImBasic.User();
                        }

                        input.readMessage(this.user);
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.openTimestamp != 0L) {
                output.writeInt64(1, this.openTimestamp);
            }

            if (this.openAmount != 0L) {
                output.writeInt64(2, this.openAmount);
            }

            if (this.user != null) {
                output.writeMessage(3, this.user);
            }

            super.writeTo(output);
        }

        public RedPacketOpenRecord clear() {
            this.openTimestamp = 0L;
            this.openAmount = 0L;
            this.user = null;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Request for a page of history: requestType (field 1, one of the RequestType constants),
     * startTimestamp and endTimestamp (fields 2 and 3), and a cursor string (field 4). Zeros and
     * an empty cursor are left off the wire.
     */
    public static final class RedPacketMyHistoryRequest extends MessageNano {
        private static volatile RedPacketMyHistoryRequest[] _emptyArray;
        public int requestType;
        public long startTimestamp;
        public long endTimestamp;
        public String cursor;

        public RedPacketMyHistoryRequest() {
            clear();
        }

        public static RedPacketMyHistoryRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketMyHistoryRequest[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketMyHistoryRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketMyHistoryRequest()).mergeFrom(input);
        }

        public static RedPacketMyHistoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketMyHistoryRequest) MessageNano.mergeFrom(new RedPacketMyHistoryRequest(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.requestType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.requestType);
            }

            if (this.startTimestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.startTimestamp);
            }

            if (this.endTimestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.endTimestamp);
            }

            if (!this.cursor.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.cursor);
            }

            return size;
        }

        @Override
        public RedPacketMyHistoryRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 8 is field 1. Only 0, 1 and 2, the RequestType constants, are stored.
                    // The assignment falls through into the empty default, which does nothing, so
                    // both paths end at the break.
                    case 8:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.requestType = value;
                            default:
                        }
                        break;
                    // Tags 16 and 24 are fields 2 and 3, int64 varints stored without a range
                    // check.
                    case 16:
                        this.startTimestamp = input.readInt64();
                        break;
                    case 24:
                        this.endTimestamp = input.readInt64();
                        break;
                    // Tag 34 is field 4, length-delimited: the cursor string.
                    case 34:
                        this.cursor = input.readString();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.requestType != 0) {
                output.writeInt32(1, this.requestType);
            }

            if (this.startTimestamp != 0L) {
                output.writeInt64(2, this.startTimestamp);
            }

            if (this.endTimestamp != 0L) {
                output.writeInt64(3, this.endTimestamp);
            }

            if (!this.cursor.equals("")) {
                output.writeString(4, this.cursor);
            }

            super.writeTo(output);
        }

        public RedPacketMyHistoryRequest clear() {
            this.requestType = 0;
            this.startTimestamp = 0L;
            this.endTimestamp = 0L;
            this.cursor = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Values for requestType. The parser rejects anything outside 0 to 2, and UNKNOWN, the
         * default, is never written.
         */
        public interface RequestType {
            int UNKNOWN = 0;
            int RECEIVED = 1;
            int SENT = 2;
        }
    }

    /**
     * Reply with a cursor string (field 1) and a one-of payload: received history under field 10
     * or sent history under field 11. The payload works like RedPacketCreateRequest's shape: a
     * private case number pairs with an Object holder, and setting or parsing one kind drops the
     * other.
     */
    public static final class RedPacketMyHistoryResponse extends MessageNano {
        private static volatile RedPacketMyHistoryResponse[] _emptyArray;
        /**
         * Holds 10 when historyItem_ is a MyReceivedRedPacketHistory, 11 when it is a
         * MySentRedPacketHistory, and 0 when clearHistoryItem has emptied it. The getters' casts
         * rely on this pairing.
         */
        private int historyItemCase_ = 0;
        public String cursor;
        private Object historyItem_;
        public static final int MY_RECEIVED_RED_PACKET_HISTORY_FIELD_NUMBER = 10;
        public static final int MY_SENT_RED_PACKET_HISTORY_FIELD_NUMBER = 11;

        public RedPacketMyHistoryResponse() {
            clear();
        }

        public static RedPacketMyHistoryResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketMyHistoryResponse[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketMyHistoryResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketMyHistoryResponse()).mergeFrom(input);
        }

        public static RedPacketMyHistoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketMyHistoryResponse) MessageNano.mergeFrom(new RedPacketMyHistoryResponse(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.cursor.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.cursor);
            }

            if (this.historyItemCase_ == 10) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, (MessageNano) this.historyItem_);
            }

            if (this.historyItemCase_ == 11) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, (MessageNano) this.historyItem_);
            }

            return size;
        }

        @Override
        public RedPacketMyHistoryResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 10 here is field 1, the cursor, length-delimited. It is not field number
                    // 10, which arrives as tag 82.
                    case 10:
                        this.cursor = input.readString();
                        break;
                    // Tag 82 is field 10: received history. It is merged into the held object when
                    // case 10 is already active; otherwise it replaces any sent history.
                    case 82:
                        if (this.historyItemCase_ != 10) {
                            this.historyItem_ = new MyReceivedRedPacketHistory();
                        }

                        input.readMessage((MessageNano) this.historyItem_);
                        this.historyItemCase_ = 10;
                        break;
                    // Tag 90 is field 11: sent history. It merges into an active case 11, or else
                    // replaces a received history.
                    case 90:
                        if (this.historyItemCase_ != 11) {
                            this.historyItem_ = new MySentRedPacketHistory();
                        }

                        input.readMessage((MessageNano) this.historyItem_);
                        this.historyItemCase_ = 11;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.cursor.equals("")) {
                output.writeString(1, this.cursor);
            }

            if (this.historyItemCase_ == 10) {
                output.writeMessage(10, (MessageNano) this.historyItem_);
            }

            if (this.historyItemCase_ == 11) {
                output.writeMessage(11, (MessageNano) this.historyItem_);
            }

            super.writeTo(output);
        }

        public RedPacketMyHistoryResponse clear() {
            this.cursor = "";
            this.clearHistoryItem();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Resets the case to 0 and nulls the holder in one step, so neither getter can return a
         * stale payload.
         */
        public RedPacketMyHistoryResponse clearHistoryItem() {
            this.historyItemCase_ = 0;
            this.historyItem_ = null;
            return this;
        }

        public int getHistoryItemCase() {
            return this.historyItemCase_;
        }

        /**
         * Returns the received history only under case 10, and null otherwise.
         */
        public MyReceivedRedPacketHistory getMyReceivedRedPacketHistory() {
            return this.historyItemCase_ == 10 ? (MyReceivedRedPacketHistory) this.historyItem_ : null;
        }

        /**
         * Null is refused with NullPointerException. A valid value becomes case 10 and displaces
         * any sent history.
         */
        public RedPacketMyHistoryResponse setMyReceivedRedPacketHistory(MyReceivedRedPacketHistory value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.historyItemCase_ = 10;
                this.historyItem_ = value;
                return this;
            }
        }

        public boolean hasMyReceivedRedPacketHistory() {
            return this.historyItemCase_ == 10;
        }

        /**
         * Returns the sent history only under case 11, and null otherwise.
         */
        public MySentRedPacketHistory getMySentRedPacketHistory() {
            return this.historyItemCase_ == 11 ? (MySentRedPacketHistory) this.historyItem_ : null;
        }

        public boolean hasMySentRedPacketHistory() {
            return this.historyItemCase_ == 11;
        }

        /**
         * Same contract as the received setter, for case 11.
         */
        public RedPacketMyHistoryResponse setMySentRedPacketHistory(MySentRedPacketHistory value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.historyItemCase_ = 11;
                this.historyItem_ = value;
                return this;
            }
        }
    }

    /**
     * Received-history payload: a repeated list of RedPacketReceivedRecord (field 1), followed by
     * three int64 totals, receivedTotalAmount, receivedTotalQuantity and luckiestTimes (fields 2
     * to 4).
     */
    public static final class MyReceivedRedPacketHistory extends MessageNano {
        private static volatile MyReceivedRedPacketHistory[] _emptyArray;
        public RedPacketReceivedRecord[] receivedRecord;
        public long receivedTotalAmount;
        public long receivedTotalQuantity;
        public long luckiestTimes;

        public MyReceivedRedPacketHistory() {
            clear();
        }

        public static MyReceivedRedPacketHistory[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MyReceivedRedPacketHistory[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static MyReceivedRedPacketHistory parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new MyReceivedRedPacketHistory()).mergeFrom(input);
        }

        public static MyReceivedRedPacketHistory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (MyReceivedRedPacketHistory) MessageNano.mergeFrom(new MyReceivedRedPacketHistory(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sizes each non-null received record as its own field-1 entry. Null slots are skipped
            // here and in writeTo alike.
            if (this.receivedRecord != null && this.receivedRecord.length > 0) {
                for (int i = 0; i < this.receivedRecord.length; i++) {
                    RedPacketReceivedRecord element = this.receivedRecord[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }

            if (this.receivedTotalAmount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.receivedTotalAmount);
            }

            if (this.receivedTotalQuantity != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.receivedTotalQuantity);
            }

            if (this.luckiestTimes != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.luckiestTimes);
            }

            return size;
        }

        @Override
        public MyReceivedRedPacketHistory mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 10 is field 1: a run of received records is appended in one step, as in
                    // RedPacketGetInfoResponse. For example, an empty list and a run of 1 give a
                    // 1-slot array. The loop body is skipped because 0 < 0 fails, and only the
                    // final read runs.
                    case 10:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.receivedRecord == null ? 0 : this.receivedRecord.length;
                        RedPacketReceivedRecord[] newArray = new RedPacketReceivedRecord[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.receivedRecord, 0, newArray, 0, i);
                        }

                        while (i < newArray.length - 1) {
                            newArray[i] = new RedPacketReceivedRecord();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }

                        newArray[i] = new RedPacketReceivedRecord();
                        input.readMessage(newArray[i]);
                        this.receivedRecord = newArray;
                        break;
                    // Tags 16, 24 and 32 are fields 2, 3 and 4, each an int64 varint that a repeat
                    // overwrites.
                    case 16:
                        this.receivedTotalAmount = input.readInt64();
                        break;
                    case 24:
                        this.receivedTotalQuantity = input.readInt64();
                        break;
                    case 32:
                        this.luckiestTimes = input.readInt64();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.receivedRecord != null && this.receivedRecord.length > 0) {
                for (int i = 0; i < this.receivedRecord.length; i++) {
                    RedPacketReceivedRecord element = this.receivedRecord[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }

            if (this.receivedTotalAmount != 0L) {
                output.writeInt64(2, this.receivedTotalAmount);
            }

            if (this.receivedTotalQuantity != 0L) {
                output.writeInt64(3, this.receivedTotalQuantity);
            }

            if (this.luckiestTimes != 0L) {
                output.writeInt64(4, this.luckiestTimes);
            }

            super.writeTo(output);
        }

        /**
         * Points the record list at RedPacketReceivedRecord's shared empty array, so the size and
         * write loops find zero entries rather than null.
         */
        public MyReceivedRedPacketHistory clear() {
            this.receivedRecord = RedPacketReceivedRecord.emptyArray();
            this.receivedTotalAmount = 0L;
            this.receivedTotalQuantity = 0L;
            this.luckiestTimes = 0L;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Sent-history payload: repeated RedPacketSentRecord entries (field 1) and two int64 totals,
     * sentTotalAmount and sentTotalQuantity (fields 2 and 3).
     */
    public static final class MySentRedPacketHistory extends MessageNano {
        private static volatile MySentRedPacketHistory[] _emptyArray;
        public RedPacketSentRecord[] sentRecord;
        public long sentTotalAmount;
        public long sentTotalQuantity;

        public MySentRedPacketHistory() {
            clear();
        }

        public static MySentRedPacketHistory[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MySentRedPacketHistory[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static MySentRedPacketHistory parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new MySentRedPacketHistory()).mergeFrom(input);
        }

        public static MySentRedPacketHistory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (MySentRedPacketHistory) MessageNano.mergeFrom(new MySentRedPacketHistory(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.sentRecord != null && this.sentRecord.length > 0) {
                for (int i = 0; i < this.sentRecord.length; i++) {
                    RedPacketSentRecord element = this.sentRecord[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }

            if (this.sentTotalAmount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.sentTotalAmount);
            }

            if (this.sentTotalQuantity != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.sentTotalQuantity);
            }

            return size;
        }

        @Override
        public MySentRedPacketHistory mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 10 is field 1, a run of sent records. With 4 records already held and a
                    // new run of 2, the array grows to 6. Slots 0 to 3 are copied, slot 4 is
                    // parsed in the loop followed by one discarded tag, and slot 5 is parsed after
                    // it.
                    case 10:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.sentRecord == null ? 0 : this.sentRecord.length;
                        RedPacketSentRecord[] newArray = new RedPacketSentRecord[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.sentRecord, 0, newArray, 0, i);
                        }

                        while (i < newArray.length - 1) {
                            newArray[i] = new RedPacketSentRecord();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }

                        newArray[i] = new RedPacketSentRecord();
                        input.readMessage(newArray[i]);
                        this.sentRecord = newArray;
                        break;
                    case 16:
                        this.sentTotalAmount = input.readInt64();
                        break;
                    case 24:
                        this.sentTotalQuantity = input.readInt64();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.sentRecord != null && this.sentRecord.length > 0) {
                for (int i = 0; i < this.sentRecord.length; i++) {
                    RedPacketSentRecord element = this.sentRecord[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }

            if (this.sentTotalAmount != 0L) {
                output.writeInt64(2, this.sentTotalAmount);
            }

            if (this.sentTotalQuantity != 0L) {
                output.writeInt64(3, this.sentTotalQuantity);
            }

            super.writeTo(output);
        }

        /**
         * Resets the list to the shared empty RedPacketSentRecord array and both totals to zero,
         * which writeTo then omits.
         */
        public MySentRedPacketHistory clear() {
            this.sentRecord = RedPacketSentRecord.emptyArray();
            this.sentTotalAmount = 0L;
            this.sentTotalQuantity = 0L;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * One received entry: open timestamp and amount (fields 1 and 2), the sending user (field 3),
     * the packet type (field 4, 0 to 5) and the packet id (field 5).
     */
    public static final class RedPacketReceivedRecord extends MessageNano {
        private static volatile RedPacketReceivedRecord[] _emptyArray;
        public long openTimestamp;
        public long openAmount;
        public ImBasic.User sendUser;
        public int redPacketType;
        public String redPacketId;

        public RedPacketReceivedRecord() {
            clear();
        }

        public static RedPacketReceivedRecord[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketReceivedRecord[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketReceivedRecord parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketReceivedRecord()).mergeFrom(input);
        }

        public static RedPacketReceivedRecord parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketReceivedRecord) MessageNano.mergeFrom(new RedPacketReceivedRecord(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.openTimestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.openTimestamp);
            }

            if (this.openAmount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.openAmount);
            }

            if (this.sendUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.sendUser);
            }

            if (this.redPacketType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.redPacketType);
            }

            if (!this.redPacketId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.redPacketId);
            }

            return size;
        }

        @Override
        public RedPacketReceivedRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    case 8:
                        this.openTimestamp = input.readInt64();
                        break;
                    case 16:
                        this.openAmount = input.readInt64();
                        break;
                    case 26:
                        if (this.sendUser == null) {
                            this.sendUser = new ImBasic.User();
                        }

                        input.readMessage(this.sendUser);
                        break;
                    // Tag 32 is field 4 as a varint. Values 0 to 5 are stored by falling through
                    // to the empty default. Other values are read and dropped, leaving
                    // redPacketType as it was.
                    case 32:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                this.redPacketType = value;
                            default:
                        }
                        break;
                    // Tag 42 is field 5, length-delimited: the packet id string.
                    case 42:
                        this.redPacketId = input.readString();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.openTimestamp != 0L) {
                output.writeInt64(1, this.openTimestamp);
            }

            if (this.openAmount != 0L) {
                output.writeInt64(2, this.openAmount);
            }

            if (this.sendUser != null) {
                output.writeMessage(3, this.sendUser);
            }

            if (this.redPacketType != 0) {
                output.writeInt32(4, this.redPacketType);
            }

            if (!this.redPacketId.equals("")) {
                output.writeString(5, this.redPacketId);
            }

            super.writeTo(output);
        }

        public RedPacketReceivedRecord clear() {
            this.openTimestamp = 0L;
            this.openAmount = 0L;
            this.sendUser = null;
            this.redPacketType = 0;
            this.redPacketId = "";
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * One sent entry with eight scalar fields: sentTimestamp (1), openAmount (2), redPacketType
     * (3), redPacketId (4), amount (5), status (6), quantity (7) and openedNum (8). Unlike in
     * RedPacketInfo, quantity here is an int64.
     */
    public static final class RedPacketSentRecord extends MessageNano {
        private static volatile RedPacketSentRecord[] _emptyArray;
        public long sentTimestamp;
        public long openAmount;
        public int redPacketType;
        public String redPacketId;
        public long amount;
        public int status;
        public long quantity;
        public long openedNum;

        public RedPacketSentRecord() {
            clear();
        }

        public static RedPacketSentRecord[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketSentRecord[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketSentRecord parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketSentRecord()).mergeFrom(input);
        }

        public static RedPacketSentRecord parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketSentRecord) MessageNano.mergeFrom(new RedPacketSentRecord(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.sentTimestamp != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.sentTimestamp);
            }

            if (this.openAmount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.openAmount);
            }

            if (this.redPacketType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.redPacketType);
            }

            if (!this.redPacketId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.redPacketId);
            }

            if (this.amount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.amount);
            }

            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.status);
            }

            if (this.quantity != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, this.quantity);
            }

            if (this.openedNum != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, this.openedNum);
            }

            return size;
        }

        @Override
        public RedPacketSentRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    case 8:
                        this.sentTimestamp = input.readInt64();
                        break;
                    case 16:
                        this.openAmount = input.readInt64();
                        break;
                    // Tag 24 is field 3, the type, kept only when it is 0 to 5.
                    case 24:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                this.redPacketType = value;
                            default:
                        }
                        break;
                    case 34:
                        this.redPacketId = input.readString();
                        break;
                    case 40:
                        this.amount = input.readInt64();
                        break;
                    // Tag 48 is field 6, the status, kept only when it is 0 to 4
                    // (RedPacketStatus). The value local from field 3's case is reassigned here
                    // before use.
                    case 48:
                        value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.status = value;
                            default:
                        }
                        break;
                    // Tags 56 and 64 are fields 7 and 8, int64 varints stored without a range
                    // check.
                    case 56:
                        this.quantity = input.readInt64();
                        break;
                    case 64:
                        this.openedNum = input.readInt64();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.sentTimestamp != 0L) {
                output.writeInt64(1, this.sentTimestamp);
            }

            if (this.openAmount != 0L) {
                output.writeInt64(2, this.openAmount);
            }

            if (this.redPacketType != 0) {
                output.writeInt32(3, this.redPacketType);
            }

            if (!this.redPacketId.equals("")) {
                output.writeString(4, this.redPacketId);
            }

            if (this.amount != 0L) {
                output.writeInt64(5, this.amount);
            }

            if (this.status != 0) {
                output.writeInt32(6, this.status);
            }

            if (this.quantity != 0L) {
                output.writeInt64(7, this.quantity);
            }

            if (this.openedNum != 0L) {
                output.writeInt64(8, this.openedNum);
            }

            super.writeTo(output);
        }

        public RedPacketSentRecord clear() {
            this.sentTimestamp = 0L;
            this.openAmount = 0L;
            this.redPacketType = 0;
            this.redPacketId = "";
            this.amount = 0L;
            this.status = 0;
            this.quantity = 0L;
            this.openedNum = 0L;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Request with no fields. It overrides neither computeSerializedSize nor writeTo, so its
     * encoding is whatever the base class produces. Its mergeFrom only walks the input, skipping
     * every field until end of input or an end-group tag.
     */
    public static final class RedPacketGetBalanceRequest extends MessageNano {
        private static volatile RedPacketGetBalanceRequest[] _emptyArray;

        public RedPacketGetBalanceRequest() {
            clear();
        }

        public static RedPacketGetBalanceRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketGetBalanceRequest[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketGetBalanceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketGetBalanceRequest()).mergeFrom(input);
        }

        public static RedPacketGetBalanceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketGetBalanceRequest) MessageNano.mergeFrom(new RedPacketGetBalanceRequest(), data);
        }

        @Override
        public RedPacketGetBalanceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                }
            }
        }

        /**
         * No fields to reset, so only the cached size is marked as not computed.
         */
        public RedPacketGetBalanceRequest clear() {
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Reply carrying one int64 balance as field 1. A zero balance is not sent, so a reader sees 0
     * either way.
     */
    public static final class RedPacketGetBalanceResponse extends MessageNano {
        private static volatile RedPacketGetBalanceResponse[] _emptyArray;
        public long balance;

        public RedPacketGetBalanceResponse() {
            clear();
        }

        public static RedPacketGetBalanceResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketGetBalanceResponse[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketGetBalanceResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketGetBalanceResponse()).mergeFrom(input);
        }

        public static RedPacketGetBalanceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketGetBalanceResponse) MessageNano.mergeFrom(new RedPacketGetBalanceResponse(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.balance != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.balance);
            }

            return size;
        }

        @Override
        public RedPacketGetBalanceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 8 is field 1, the balance, as an int64 varint.
                    case 8:
                        this.balance = input.readInt64();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.balance != 0L) {
                output.writeInt64(1, this.balance);
            }

            super.writeTo(output);
        }

        public RedPacketGetBalanceResponse clear() {
            this.balance = 0L;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Names the pay platform to unbind as field 1, one of the PayPlatform constants. UNKNOWN,
     * which is 0, is the default and is not written.
     */
    public static final class RedPacketUnbindAccountRequest extends MessageNano {
        private static volatile RedPacketUnbindAccountRequest[] _emptyArray;
        public int payPlatform;

        public RedPacketUnbindAccountRequest() {
            clear();
        }

        public static RedPacketUnbindAccountRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketUnbindAccountRequest[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketUnbindAccountRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketUnbindAccountRequest()).mergeFrom(input);
        }

        public static RedPacketUnbindAccountRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketUnbindAccountRequest) MessageNano.mergeFrom(new RedPacketUnbindAccountRequest(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.payPlatform != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.payPlatform);
            }

            return size;
        }

        @Override
        public RedPacketUnbindAccountRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 8 is field 1. Only 0, 1 and 2 are stored, so an unlisted platform number
                    // leaves payPlatform unchanged. With no break after the inner switch, control
                    // falls out of the outer switch and the loop reads the next tag.
                    case 8:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.payPlatform = value;
                            default:
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.payPlatform != 0) {
                output.writeInt32(1, this.payPlatform);
            }

            super.writeTo(output);
        }

        public RedPacketUnbindAccountRequest clear() {
            this.payPlatform = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Values accepted by the payPlatform field; the parser keeps only these three.
         */
        public interface PayPlatform {
            int UNKNOWN = 0;
            int WECHAT = 1;
            int ALIPAY = 2;
        }
    }

    /**
     * Empty reply. Like RedPacketGetBalanceRequest it has no fields, so parsing only skips input
     * and clear() only resets the cached size.
     */
    public static final class RedPacketUnbindAccountResponse extends MessageNano {
        private static volatile RedPacketUnbindAccountResponse[] _emptyArray;

        public RedPacketUnbindAccountResponse() {
            clear();
        }

        public static RedPacketUnbindAccountResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacketUnbindAccountResponse[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static RedPacketUnbindAccountResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new RedPacketUnbindAccountResponse()).mergeFrom(input);
        }

        public static RedPacketUnbindAccountResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (RedPacketUnbindAccountResponse) MessageNano.mergeFrom(new RedPacketUnbindAccountResponse(), data);
        }

        @Override
        public RedPacketUnbindAccountResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                }
            }
        }

        public RedPacketUnbindAccountResponse clear() {
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Shape for case 11 of RedPacketCreateRequest: a totalAmount (field 1, int64), a quantity
     * (field 2, int32) and a repeated receiver list of users (field 3). The message only carries
     * these values; nothing here checks that quantity matches the receiver count.
     */
    public static final class GroupRandomRedPacket extends MessageNano {
        private static volatile GroupRandomRedPacket[] _emptyArray;
        public long totalAmount;
        public int quantity;
        public ImBasic.User[] receiver;

        public GroupRandomRedPacket() {
            clear();
        }

        public static GroupRandomRedPacket[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupRandomRedPacket[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static GroupRandomRedPacket parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new GroupRandomRedPacket()).mergeFrom(input);
        }

        public static GroupRandomRedPacket parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (GroupRandomRedPacket) MessageNano.mergeFrom(new GroupRandomRedPacket(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.totalAmount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.totalAmount);
            }

            if (this.quantity != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.quantity);
            }

            // Each non-null receiver is sized as its own field-3 entry. Null slots are skipped,
            // matching writeTo.
            if (this.receiver != null && this.receiver.length > 0) {
                for (int i = 0; i < this.receiver.length; i++) {
                    ImBasic.User element = this.receiver[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }

            return size;
        }

        @Override
        public GroupRandomRedPacket mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    case 8:
                        this.totalAmount = input.readInt64();
                        break;
                    case 16:
                        this.quantity = input.readInt32();
                        break;
                    // Tag 26 is field 3 (3 << 3 | 2). A run of receivers is counted with
                    // getRepeatedFieldArrayLength(input, 26) and appended in one copy. The
                    // counting tag matches the case label, so the run length agrees with the tags
                    // discarded inside the loop.
                    case 26:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.receiver == null ? 0 : this.receiver.length;
                        ImBasic.User[] newArray = new ImBasic.User[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.receiver, 0, newArray, 0, i);
                        }

                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }

                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.receiver = newArray;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.totalAmount != 0L) {
                output.writeInt64(1, this.totalAmount);
            }

            if (this.quantity != 0) {
                output.writeInt32(2, this.quantity);
            }

            // Writes receivers in array order as separate field-3 entries, which the parser
            // reassembles in the same order.
            if (this.receiver != null && this.receiver.length > 0) {
                for (int i = 0; i < this.receiver.length; i++) {
                    ImBasic.User element = this.receiver[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }

            super.writeTo(output);
        }

        /**
         * Sets receiver to ImBasic.User.emptyArray() rather than null, so the size and write loops
         * have an array to test.
         */
        public GroupRandomRedPacket clear() {
            this.totalAmount = 0L;
            this.quantity = 0;
            this.receiver = ImBasic.User.emptyArray();
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Shape for case 12: amountEach (field 1, int64), quantity (field 2, int32) and a repeated
     * receiver list (field 3). Its wire layout matches GroupRandomRedPacket field for field, so
     * bytes written by one parse into the other without error. The one-of case, not the bytes,
     * decides which type applies.
     */
    public static final class GroupIdenticalRedPacket extends MessageNano {
        private static volatile GroupIdenticalRedPacket[] _emptyArray;
        public long amountEach;
        public int quantity;
        public ImBasic.User[] receiver;

        public GroupIdenticalRedPacket() {
            clear();
        }

        public static GroupIdenticalRedPacket[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupIdenticalRedPacket[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static GroupIdenticalRedPacket parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new GroupIdenticalRedPacket()).mergeFrom(input);
        }

        public static GroupIdenticalRedPacket parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (GroupIdenticalRedPacket) MessageNano.mergeFrom(new GroupIdenticalRedPacket(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.amountEach != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.amountEach);
            }

            if (this.quantity != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.quantity);
            }

            if (this.receiver != null && this.receiver.length > 0) {
                for (int i = 0; i < this.receiver.length; i++) {
                    ImBasic.User element = this.receiver[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }

            return size;
        }

        @Override
        public GroupIdenticalRedPacket mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    case 8:
                        this.amountEach = input.readInt64();
                        break;
                    case 16:
                        this.quantity = input.readInt32();
                        break;
                    case 26:
                        // As in GroupRandomRedPacket, a run of field-3 users is appended at once.
                        // For example, a fresh message and a run of 3 receivers yield 3 slots:
                        // slots 0 and 1 are filled in the loop, each followed by a discarded tag,
                        // and slot 2 after it.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.receiver == null ? 0 : this.receiver.length;
                        ImBasic.User[] newArray = new ImBasic.User[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.receiver, 0, newArray, 0, i);
                        }

                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }

                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.receiver = newArray;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.amountEach != 0L) {
                output.writeInt64(1, this.amountEach);
            }

            if (this.quantity != 0) {
                output.writeInt32(2, this.quantity);
            }

            if (this.receiver != null && this.receiver.length > 0) {
                for (int i = 0; i < this.receiver.length; i++) {
                    ImBasic.User element = this.receiver[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }

            super.writeTo(output);
        }

        public GroupIdenticalRedPacket clear() {
            this.amountEach = 0L;
            this.quantity = 0;
            this.receiver = ImBasic.User.emptyArray();
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Shape for case 10 of RedPacketCreateRequest: a single int64 amount as field 1 and no
     * receiver list. An amount of 0 is not sent.
     */
    public static final class C2CRedPacket extends MessageNano {
        private static volatile C2CRedPacket[] _emptyArray;
        public long amount;

        public C2CRedPacket() {
            clear();
        }

        public static C2CRedPacket[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new C2CRedPacket[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static C2CRedPacket parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new C2CRedPacket()).mergeFrom(input);
        }

        public static C2CRedPacket parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (C2CRedPacket) MessageNano.mergeFrom(new C2CRedPacket(), data);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.amount != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.amount);
            }

            return size;
        }

        @Override
        public C2CRedPacket mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    // Tag 8 is field 1, the amount, as an int64 varint. A repeat overwrites the
                    // earlier value.
                    case 8:
                        this.amount = input.readInt64();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.amount != 0L) {
                output.writeInt64(1, this.amount);
            }

            super.writeTo(output);
        }

        public C2CRedPacket clear() {
            this.amount = 0L;
            this.cachedSize = -1;
            return this;
        }
    }
}
