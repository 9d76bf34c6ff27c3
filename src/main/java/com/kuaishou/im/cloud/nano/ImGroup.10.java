package com.kuaishou.im.cloud.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.im.nano.ImBasic;

import java.io.IOException;

/**
 * Message classes for group join requests, built on protobuf nano. Zero, empty and null fields are
 * left off the wire, so a reader cannot tell an unset field from one set to its default.
 */
public interface ImGroup {

    /**
     * One join request: an inviter, the invitees, and enum-like status and role values. It is
     * parsed by field number, so field numbers must never be reused for other meanings.
     */
    public static final class GroupJoinReq extends MessageNano {
        private static volatile GroupJoinReq[] _emptyArray;
        public long reqSeq;
        public ImBasic.User inviter;
        public ImBasic.User[] invitees;
        public int findWay;
        public String descContent;
        public int status;
        public long timestamp;
        public int inviteeMembersRole;

        /**
         * Double-checked lazy init. The volatile field lets callers skip the lock once the shared
         * zero-length array has been published.
         */
        public static GroupJoinReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupJoinReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupJoinReq() {
            clear();
        }

        public GroupJoinReq clear() {
            reqSeq = 0;
            inviter = null;
            // invitees starts as a shared empty array rather than null, so loops over it need no
            // null check.
            invitees = ImBasic.User.emptyArray();
            findWay = 0;
            descContent = "";
            status = 0;
            timestamp = 0;
            inviteeMembersRole = 0;
            // -1 marks the serialized size as not yet computed. Any later field change must also
            // reset it, or a stale cached size may be used.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Every field is written only when it differs from its default, and
            // computeSerializedSize must test the same conditions. If they drift apart, the length
            // prefix of an enclosing message no longer matches the bytes written.
            if (this.reqSeq != 0) {
                output.writeInt64(1, this.reqSeq);
            }
            if (this.inviter != null) {
                output.writeMessage(2, this.inviter);
            }
            // Each invitee is written as its own field-3 record. Null slots are skipped rather
            // than written as empty messages.
            if (this.invitees != null && this.invitees.length > 0) {
                for (int i = 0; i < this.invitees.length; i++) {
                    MessageNano element = this.invitees[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.findWay != 0) {
                output.writeInt32(4, this.findWay);
            }
            // String fields must be non-null before writing, because equals is called on them.
            if (!this.descContent.equals("")) {
                output.writeString(5, this.descContent);
            }
            if (this.status != 0) {
                output.writeInt32(6, this.status);
            }
            if (this.timestamp != 0) {
                output.writeInt64(7, this.timestamp);
            }
            if (this.inviteeMembersRole != 0) {
                output.writeInt32(8, this.inviteeMembersRole);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo check for check. The total becomes the length prefix when this
            // message is nested, for example as an element in another message.
            int size = super.computeSerializedSize();
            if (this.reqSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.reqSeq);
            }
            if (this.inviter != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.inviter);
            }
            if (this.invitees != null && this.invitees.length > 0) {
                for (int i = 0; i < this.invitees.length; i++) {
                    MessageNano element = this.invitees[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (this.findWay != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.findWay);
            }
            if (!this.descContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.descContent);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.status);
            }
            if (this.timestamp != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, this.timestamp);
            }
            if (this.inviteeMembersRole != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.inviteeMembersRole);
            }
            return size;
        }

        @Override
        public GroupJoinReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. For example, 8 = field 1 varint, 18 =
                // field 2 length-delimited, 26 = field 3 length-delimited. Tag 0 means the input
                // is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.reqSeq = input.readInt64();
                        continue;
                    case 18:
                        // A repeated field-2 record merges into the existing inviter instead of
                        // replacing it, which matches protobuf merge rules for message fields.
                        if (this.inviter == null) {
                            this.inviter = new ImBasic.User();
                        }
                        input.readMessage(this.inviter);
                        continue;
                    case 26:
                        // Counts how many field-3 records follow back to back, starting at the
                        // current one. This lets the array grow once per run instead of once per
                        // element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int oldLength = this.invitees == null ? 0 : this.invitees.length;
                        // New elements are appended, so invitees from an earlier run or an earlier
                        // mergeFrom call are kept. Example: 2 existing plus a run of 3 gives an
                        // array of 5 with indexes 2..4 filled here.
                        ImBasic.User[] newArray = new ImBasic.User[arrayLength + oldLength];
                        if (oldLength != 0) {
                            System.arraycopy(this.invitees, 0, newArray, 0, oldLength);
                        }
                        // All but the last element are read here. The readTag after each one
                        // consumes the next field-3 tag, which getRepeatedFieldArrayLength has
                        // already counted.
                        for (; oldLength < newArray.length - 1; oldLength++) {
                            newArray[oldLength] = new ImBasic.User();
                            input.readMessage(newArray[oldLength]);
                            input.readTag();
                        }
                        // The last element is read without consuming a tag, so the outer loop's
                        // readTag sees whatever field follows the run.
                        newArray[oldLength] = new ImBasic.User();
                        input.readMessage(newArray[oldLength]);
                        this.invitees = newArray;
                        continue;
                    case 32:
                        this.findWay = input.readInt32();
                        continue;
                    case 42:
                        this.descContent = input.readString();
                        continue;
                    case 48:
                        int newValue = input.readInt32();
                        // Only 0..4 are accepted. Any other value is read and dropped: status
                        // keeps its previous value and the number is not kept as an unknown field.
                        switch (newValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.status = newValue;
                                break;
                            default:
                        }
                        continue;
                    case 56:
                        this.timestamp = input.readInt64();
                        continue;
                    case 64:
                        int roleValue = input.readInt32();
                        // Same rule as status: a role outside 0..4 leaves inviteeMembersRole
                        // unchanged and is lost.
                        switch (roleValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.inviteeMembersRole = roleValue;
                                break;
                            default:
                        }
                        continue;
                    default:
                        // Skips fields this class does not know, so newer senders can add fields.
                        // A false return, such as on an end-group tag, ends the parse early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh message. Malformed or truncated input raises
         * InvalidProtocolBufferNanoException instead of returning a partial object.
         */
        public static GroupJoinReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupJoinReq(), data);
        }

        /**
         * Reads until end of input or an end-group tag. Use this form to continue from an existing
         * stream.
         */
        public static GroupJoinReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupJoinReq().mergeFrom(input);
        }
    }

    /**
     * Request for a list of join requests of one group. Empty groupId or offset and a zero count
     * are all omitted when written.
     */
    public static final class GroupJoinReqListRequest extends MessageNano {
        private static volatile GroupJoinReqListRequest[] _emptyArray;
        public String groupId;
        public String offset;
        public int count;

        public static GroupJoinReqListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupJoinReqListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupJoinReqListRequest() {
            clear();
        }

        public GroupJoinReqListRequest clear() {
            groupId = "";
            offset = "";
            count = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.groupId.equals("")) {
                output.writeString(1, this.groupId);
            }
            if (!this.offset.equals("")) {
                output.writeString(2, this.offset);
            }
            if (this.count != 0) {
                output.writeInt32(3, this.count);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
            }
            if (!this.offset.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.offset);
            }
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
            }
            return size;
        }

        @Override
        public GroupJoinReqListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.groupId = input.readString();
                        continue;
                    case 18:
                        this.offset = input.readString();
                        continue;
                    case 24:
                        // count is stored as read, with no range check here, so zero or negative
                        // values pass through.
                        this.count = input.readInt32();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static GroupJoinReqListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupJoinReqListRequest(), data);
        }

        public static GroupJoinReqListRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupJoinReqListRequest().mergeFrom(input);
        }
    }

    /**
     * Looks up one join request by reqSeq within groupId.
     */
    public static final class GroupJoinRequestGetRequest extends MessageNano {
        private static volatile GroupJoinRequestGetRequest[] _emptyArray;
        public long reqSeq;
        public String groupId;

        public static GroupJoinRequestGetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupJoinRequestGetRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupJoinRequestGetRequest() {
            clear();
        }

        public GroupJoinRequestGetRequest clear() {
            reqSeq = 0;
            groupId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // reqSeq is written as int64. A negative value takes the full 10 varint bytes.
            if (this.reqSeq != 0) {
                output.writeInt64(1, this.reqSeq);
            }
            if (!this.groupId.equals("")) {
                output.writeString(2, this.groupId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.reqSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.reqSeq);
            }
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.groupId);
            }
            return size;
        }

        @Override
        public GroupJoinRequestGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.reqSeq = input.readInt64();
                        continue;
                    case 18:
                        this.groupId = input.readString();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static GroupJoinRequestGetRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupJoinRequestGetRequest(), data);
        }

        public static GroupJoinRequestGetRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupJoinRequestGetRequest().mergeFrom(input);
        }
    }

    /**
     * Response carrying one join request. Field numbers differ from GroupJoinReq: there is no
     * timestamp, and inviteeMembersRole is field 7 here but field 8 there. The two classes are not
     * interchangeable on the wire.
     */
    public static final class GroupJoinRequestGetResponse extends MessageNano {
        private static volatile GroupJoinRequestGetResponse[] _emptyArray;
        public String groupId;
        public ImBasic.User inviter;
        public ImBasic.User[] invitees;
        public int findWay;
        public String descContent;
        public int status;
        public int inviteeMembersRole;

        public static GroupJoinRequestGetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupJoinRequestGetResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupJoinRequestGetResponse() {
            clear();
        }

        public GroupJoinRequestGetResponse clear() {
            groupId = "";
            inviter = null;
            invitees = ImBasic.User.emptyArray();
            findWay = 0;
            descContent = "";
            status = 0;
            inviteeMembersRole = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.groupId.equals("")) {
                output.writeString(1, this.groupId);
            }
            if (this.inviter != null) {
                output.writeMessage(2, this.inviter);
            }
            if (this.invitees != null && this.invitees.length > 0) {
                for (int i = 0; i < this.invitees.length; i++) {
                    MessageNano element = this.invitees[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.findWay != 0) {
                output.writeInt32(4, this.findWay);
            }
            if (!this.descContent.equals("")) {
                output.writeString(5, this.descContent);
            }
            if (this.status != 0) {
                output.writeInt32(6, this.status);
            }
            // Field 7 here is the role. Written as a varint under tag 56.
            if (this.inviteeMembersRole != 0) {
                output.writeInt32(7, this.inviteeMembersRole);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
            }
            if (this.inviter != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.inviter);
            }
            if (this.invitees != null && this.invitees.length > 0) {
                for (int i = 0; i < this.invitees.length; i++) {
                    MessageNano element = this.invitees[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (this.findWay != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.findWay);
            }
            if (!this.descContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.descContent);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.status);
            }
            if (this.inviteeMembersRole != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.inviteeMembersRole);
            }
            return size;
        }

        @Override
        public GroupJoinRequestGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.groupId = input.readString();
                        continue;
                    case 18:
                        if (this.inviter == null) {
                            this.inviter = new ImBasic.User();
                        }
                        input.readMessage(this.inviter);
                        continue;
                    case 26:
                        // Same append-by-run logic as GroupJoinReq.mergeFrom. The count includes
                        // the current record, and the last element leaves the next tag for the
                        // outer loop.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int oldLength = this.invitees == null ? 0 : this.invitees.length;
                        ImBasic.User[] newArray = new ImBasic.User[arrayLength + oldLength];
                        if (oldLength != 0) {
                            System.arraycopy(this.invitees, 0, newArray, 0, oldLength);
                        }
                        for (; oldLength < newArray.length - 1; oldLength++) {
                            newArray[oldLength] = new ImBasic.User();
                            input.readMessage(newArray[oldLength]);
                            input.readTag();
                        }
                        newArray[oldLength] = new ImBasic.User();
                        input.readMessage(newArray[oldLength]);
                        this.invitees = newArray;
                        continue;
                    case 32:
                        this.findWay = input.readInt32();
                        continue;
                    case 42:
                        this.descContent = input.readString();
                        continue;
                    case 48:
                        int newValue = input.readInt32();
                        // Statuses outside 0..4 are dropped, leaving the previous value.
                        switch (newValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.status = newValue;
                                break;
                            default:
                        }
                        continue;
                    // Tag 56 = (7 << 3) | 0, the role varint. In GroupJoinReq the same tag carries
                    // timestamp.
                    case 56:
                        int roleValue = input.readInt32();
                        switch (roleValue) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.inviteeMembersRole = roleValue;
                                break;
                            default:
                        }
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static GroupJoinRequestGetResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupJoinRequestGetResponse(), data);
        }

        public static GroupJoinRequestGetResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupJoinRequestGetResponse().mergeFrom(input);
        }
    }

    /**
     * Acknowledgement with no fields of its own. Parsing only consumes and skips whatever fields
     * arrive.
     */
    public static final class GroupJoinRequestAckResponse extends MessageNano {
        private static volatile GroupJoinRequestAckResponse[] _emptyArray;

        public static GroupJoinRequestAckResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupJoinRequestAckResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupJoinRequestAckResponse() {
            clear();
        }

        /**
         * Only the cached size needs resetting, since there are no fields.
         */
        public GroupJoinRequestAckResponse clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public GroupJoinRequestAckResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // Every tag other than 0 is an unknown field here. It is skipped until
                        // input ends or an end-group tag stops parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        public static GroupJoinRequestAckResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupJoinRequestAckResponse(), data);
        }

        public static GroupJoinRequestAckResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupJoinRequestAckResponse().mergeFrom(input);
        }
    }

}
