package com.kuaishou.im.cloud.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.im.nano.ImBasic;

public interface ImGroup {

    /**
     * Fields left at zero, null or "" are never written, so a reader cannot tell a zero value from
     * an absent one.
     */
    public final static class GroupBlacklistRecord extends
            MessageNano {
        private static volatile GroupBlacklistRecord[] _emptyArray;
        /**
         * This is double-checked locking on the shared nano lock. The volatile field makes the
         * array visible to other threads once it is set. Every caller gets the same zero-length
         * instance.
         */
        public static GroupBlacklistRecord[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupBlacklistRecord[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 id = 1;
        public long id;

        // optional User operator = 2;
        public ImBasic.User operator;

        // optional User target = 3;
        public ImBasic.User target;

        // optional string groupId = 4;
        public String groupId;

        // optional int32 subBizId = 5;
        public int subBizId;

        // optional int64 createTime = 6;
        public long createTime;

        // optional int64 updateTime = 7;
        public long updateTime;

        /**
         * Going through clear() means groupId starts as "" rather than null, which writeTo and
         * computeSerializedSize rely on.
         */
        public GroupBlacklistRecord() {
            clear();
        }

        public GroupBlacklistRecord clear() {
            id = 0L;
            operator = null;
            target = null;
            groupId = "";
            subBizId = 0;
            createTime = 0L;
            updateTime = 0L;
            // -1 marks the cached serialized size as stale, so the next size request recomputes it
            // instead of reusing a value from before the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Fields are written in ascending field-number order. Each skip condition here must match
         * the one in computeSerializedSize exactly. Otherwise the length prefix an enclosing
         * message writes for this record disagrees with the bytes actually written.
         */
        @Override
        public void writeTo(
                CodedOutputByteBufferNano output) throws java.io.IOException {
            if (this.id != 0L) {
                output.writeInt64(1, this.id);
            }
            if (this.operator != null) {
                output.writeMessage(2, this.operator);
            }
            if (this.target != null) {
                output.writeMessage(3, this.target);
            }
            // groupId must not be null here, because calling equals on null throws
            // NullPointerException. The same holds in computeSerializedSize.
            if (!this.groupId.equals("")) {
                output.writeString(4, this.groupId);
            }
            if (this.subBizId != 0) {
                output.writeInt32(5, this.subBizId);
            }
            if (this.createTime != 0L) {
                output.writeInt64(6, this.createTime);
            }
            if (this.updateTime != 0L) {
                output.writeInt64(7, this.updateTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, this.id);
            }
            if (this.operator != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, this.operator);
            }
            if (this.target != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, this.target);
            }
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.groupId);
            }
            if (this.subBizId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, this.subBizId);
            }
            if (this.createTime != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(6, this.createTime);
            }
            if (this.updateTime != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(7, this.updateTime);
            }
            return size;
        }

        @Override
        public GroupBlacklistRecord mergeFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            // Each tag is the field number shifted left three bits, ORed with the wire type. For
            // example, 8 = 1<<3|0 (varint field 1), 18 = 2<<3|2 (length-delimited field 2) and 56
            // = 7<<3|0.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the message.
                    case 0:
                        return this;
                    // Unrecognised tags are skipped so newer senders stay readable. A false result
                    // (an end-group tag) stops parsing this message. Placing default first does
                    // not change which case matches.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.id = input.readInt64();
                        break;
                    }
                    case 18: {
                        // An existing operator is merged into rather than replaced, so a second
                        // field-2 entry combines with the first. Scalar and string fields instead
                        // take the last value read.
                        if (this.operator == null) {
                            this.operator = new ImBasic.User();
                        }
                        input.readMessage(this.operator);
                        break;
                    }
                    case 26: {
                        if (this.target == null) {
                            this.target = new ImBasic.User();
                        }
                        input.readMessage(this.target);
                        break;
                    }
                    case 34: {
                        this.groupId = input.readString();
                        break;
                    }
                    case 40: {
                        this.subBizId = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.createTime = input.readInt64();
                        break;
                    }
                    case 56: {
                        this.updateTime = input.readInt64();
                        break;
                    }
                }
            }
        }

        /**
         * The whole array must form a single message. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static GroupBlacklistRecord parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupBlacklistRecord(), data);
        }

        public static GroupBlacklistRecord parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GroupBlacklistRecord().mergeFrom(input);
        }
    }

    /**
     * An empty id serializes to zero bytes.
     */
    public final static class GroupLabel extends
            MessageNano {
        private static volatile GroupLabel[] _emptyArray;
        public static GroupLabel[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupLabel[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string id = 1;
        public String id;

        public GroupLabel() {
            clear();
        }

        public GroupLabel clear() {
            id = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output) throws java.io.IOException {
            // id must not be null, because equals would throw NullPointerException.
            if (!this.id.equals("")) {
                output.writeString(1, this.id);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.id.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.id);
            }
            return size;
        }

        @Override
        public GroupLabel mergeFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.id = input.readString();
                        break;
                    }
                }
            }
        }

        public static GroupLabel parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupLabel(), data);
        }

        public static GroupLabel parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GroupLabel().mergeFrom(input);
        }
    }

    public final static class GroupMemberRecentUpdateInfo extends
            MessageNano {
        private static volatile GroupMemberRecentUpdateInfo[] _emptyArray;
        public static GroupMemberRecentUpdateInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupMemberRecentUpdateInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        // repeated GroupMember members = 1;
        public GroupMember[] members;

        public GroupMemberRecentUpdateInfo() {
            clear();
        }

        public GroupMemberRecentUpdateInfo clear() {
            // members starts as the shared empty array rather than null, though writeTo and
            // computeSerializedSize still tolerate null.
            members = GroupMember.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output) throws java.io.IOException {
            // Null elements are skipped. The loop in computeSerializedSize skips the same ones,
            // which keeps size and output in step.
            if (this.members != null
                    && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    GroupMember element = this.members[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.members != null
                    && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    GroupMember element = this.members[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public GroupMemberRecentUpdateInfo mergeFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // This counts how many consecutive entries with tag 10 follow, then
                        // rewinds. That lets the array be grown once for the whole run instead of
                        // once per element.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // New elements are appended after any existing ones, so merging twice
                        // concatenates the lists instead of replacing them.
                        int i = this.members == null ? 0 : this.members.length;
                        GroupMember[] newArray = new GroupMember[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.members, 0,
                                    newArray, 0, i);
                        }
                        // The tag between elements is consumed here because it is known to be 10.
                        // The tag after the last element is left for the outer readTag. For
                        // example, with 2 existing members and a run of 3, newArray has length 5:
                        // this loop fills indexes 2 and 3, and index 4 is filled below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new GroupMember();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element of the run is read without consuming the following tag,
                        // which may belong to another field.
                        newArray[i] = new GroupMember();
                        input.readMessage(newArray[i]);
                        this.members = newArray;
                        break;
                    }
                }
            }
        }

        public static GroupMemberRecentUpdateInfo parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberRecentUpdateInfo(), data);
        }

        public static GroupMemberRecentUpdateInfo parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GroupMemberRecentUpdateInfo().mergeFrom(input);
        }
    }

    public final static class GroupMembersBriefInfo extends
            MessageNano {
        private static volatile GroupMembersBriefInfo[] _emptyArray;
        public static GroupMembersBriefInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupMembersBriefInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 memberCount = 1;
        public int memberCount;

        // repeated User topMembers = 2;
        public ImBasic.User[] topMembers;

        // optional int64 lastUpdateTime = 3;
        public long lastUpdateTime;

        public GroupMembersBriefInfo() {
            clear();
        }

        public GroupMembersBriefInfo clear() {
            memberCount = 0;
            topMembers = ImBasic.User.emptyArray();
            lastUpdateTime = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output) throws java.io.IOException {
            // A memberCount of 0 is not written, so it reads back the same as an unset count.
            if (this.memberCount != 0) {
                output.writeInt32(1, this.memberCount);
            }
            // Null entries in topMembers are skipped on write. The matching size loop skips them
            // too.
            if (this.topMembers != null
                    && this.topMembers.length > 0) {
                for (int i = 0; i < this.topMembers.length; i++) {
                    ImBasic.User element = this.topMembers[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.lastUpdateTime != 0L) {
                output.writeInt64(3, this.lastUpdateTime);
            }
            super.writeTo(output);
        }


        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.memberCount != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.memberCount);
            }
            if (this.topMembers != null
                    && this.topMembers.length > 0) {
                for (int i = 0; i < this.topMembers.length; i++) {
                    ImBasic.User element = this.topMembers[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (this.lastUpdateTime != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, this.lastUpdateTime);
            }
            return size;
        }

        @Override
        public GroupMembersBriefInfo mergeFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.memberCount = input.readInt32();
                        break;
                    }
                    case 18: {
                        // This works the same way as the members run: it counts consecutive tag-18
                        // entries, then rewinds.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // Existing topMembers are kept and the new run is appended after them.
                        int i = this.topMembers == null
                                ? 0
                                : this.topMembers.length;
                        ImBasic.User[] newArray = new ImBasic.User[i
                                + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.topMembers, 0,
                                    newArray, 0, i);
                        }
                        // Tags between elements are consumed here. The final element is read below
                        // without consuming the next tag, so the outer loop still sees it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.topMembers = newArray;
                        break;
                    }
                    case 24: {
                        this.lastUpdateTime = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static GroupMembersBriefInfo parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMembersBriefInfo(), data);
        }

        public static GroupMembersBriefInfo parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GroupMembersBriefInfo().mergeFrom(input);
        }
    }

}
