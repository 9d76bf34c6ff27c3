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
 * Nested message types for group info, group members, and group invite requests and
 * responses, with their serialization code.
 */
public interface ImGroup {

    /**
     * A message with no fields. Parsing skips every field it meets and keeps none of them, and it
     * serializes to zero bytes.
     */
    public static final class GroupInviteAcceptResponse extends MessageNano {
        private static volatile GroupInviteAcceptResponse[] _emptyArray;

        public GroupInviteAcceptResponse() {
            clear();
        }

        /**
         * Double-checked lazy init. The volatile field makes the fully built array visible to
         * other threads. A zero-length array has no elements to mutate, so one instance is shared
         * by all callers.
         */
        public static GroupInviteAcceptResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupInviteAcceptResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupInviteAcceptResponse parseFrom(CodedInputByteBufferNano nano) throws IOException {
            return new GroupInviteAcceptResponse().mergeFrom(nano);
        }

        public static GroupInviteAcceptResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupInviteAcceptResponse(), bytes);
        }

        public GroupInviteAcceptResponse clear() {
            // -1 marks the size as not computed. Any change to a field after getSerializedSize
            // leaves a stale cached size until it is recomputed.
            cachedSize = -1;
            return this;
        }

        public GroupInviteAcceptResponse mergeFrom(CodedInputByteBufferNano nano) throws IOException {
            int readTag;
            do {
                readTag = nano.readTag();
                // A tag of 0 means the input is exhausted, so an empty buffer parses to a message
                // with no fields set.
                if (readTag == 0) {
                    break;
                }
            } while (WireFormatNano.parseUnknownField(nano, readTag));
            return this;
        }
    }

    /**
     * Both sub-messages are optional. A null field is omitted on write, and a present one is
     * written even if it is empty.
     */
    public static final class GroupInfo extends MessageNano {
        private static volatile GroupInfo[] _emptyArray;
        public GroupBasicInfo basicInfo;
        public GroupMembersBriefInfo groupMembersBriefInfo;

        public GroupInfo() {
            clear();
        }

        public static GroupInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupInfo parseFrom(CodedInputByteBufferNano nano) throws IOException {
            return new GroupInfo().mergeFrom(nano);
        }

        public static GroupInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupInfo(), bytes);
        }

        public GroupInfo clear() {
            this.basicInfo = null;
            this.groupMembersBriefInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * This must add exactly the fields that writeTo writes, under the same conditions. The
         * cached result sizes the buffer and the length prefix when this message is nested in
         * another.
         */
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            GroupBasicInfo basicInfo = this.basicInfo;
            if (basicInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, basicInfo);
            }
            GroupMembersBriefInfo groupMembersBriefInfo = this.groupMembersBriefInfo;
            return groupMembersBriefInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, groupMembersBriefInfo) : computeSerializedSize;
        }

        public GroupInfo mergeFrom(CodedInputByteBufferNano nano) throws IOException {
            while (true) {
                int readTag = nano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Each tag is (field number << 3) | wire type. 10 is field 1 and 18 is field 2,
                // both length-delimited (wire type 2), which matches the numbers used in writeTo.
                if (readTag == 10) {
                    // If a second occurrence of field 1 arrives, it is merged into the existing
                    // instance rather than replacing it, so fields absent from the later copy keep
                    // their values.
                    if (this.basicInfo == null) {
                        this.basicInfo = new GroupBasicInfo();
                    }
                    nano.readMessage(this.basicInfo);
                } else if (readTag == 18) {
                    if (this.groupMembersBriefInfo == null) {
                        this.groupMembersBriefInfo = new GroupMembersBriefInfo();
                    }
                    nano.readMessage(this.groupMembersBriefInfo);
                } else if (!WireFormatNano.parseUnknownField(nano, readTag)) {
                    // parseUnknownField returns false on an end-group tag. That ends this message
                    // and leaves the tag for the enclosing parser.
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            GroupBasicInfo basicInfo = this.basicInfo;
            if (basicInfo != null) {
                nano.writeMessage(1, basicInfo);
            }
            GroupMembersBriefInfo groupMembersBriefInfo = this.groupMembersBriefInfo;
            if (groupMembersBriefInfo != null) {
                nano.writeMessage(2, groupMembersBriefInfo);
            }
            super.writeTo(nano);
        }
    }

    /**
     * Scalar fields equal to their default (0 or "") are never written. On parse they come back as
     * the default, so an explicit zero cannot be told apart from an absent field.
     */
    public static final class GroupInviteAcceptRequest extends MessageNano {
        private static volatile GroupInviteAcceptRequest[] _emptyArray;
        public String groupId;
        public long inviteId;
        public int inviteStatus;

        public GroupInviteAcceptRequest() {
            clear();
        }

        public static GroupInviteAcceptRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupInviteAcceptRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupInviteAcceptRequest parseFrom(CodedInputByteBufferNano nano) throws IOException {
            return new GroupInviteAcceptRequest().mergeFrom(nano);
        }

        public static GroupInviteAcceptRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupInviteAcceptRequest(), bytes);
        }

        public GroupInviteAcceptRequest clear() {
            this.inviteId = 0;
            this.groupId = "";
            this.inviteStatus = 0;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            long inviteId = this.inviteId;
            // A zero inviteId adds no bytes. Negative int64 values are written as 10-byte varints.
            if (inviteId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(1, inviteId);
            }
            // groupId must never be null. clear sets it to "", and writeTo and
            // computeSerializedSize call equals on it directly.
            if (!this.groupId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.groupId);
            }
            int inviteStatus = this.inviteStatus;
            // inviteStatus is written as int32 under tag 24, which is field 3 as a varint.
            return inviteStatus != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, inviteStatus) : computeSerializedSize;
        }

        public GroupInviteAcceptRequest mergeFrom(CodedInputByteBufferNano nano) throws IOException {
            while (true) {
                int readTag = nano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.inviteId = nano.readInt64();
                } else if (readTag == 18) {
                    this.groupId = nano.readString();
                } else if (readTag == 24) {
                    int readInt32 = nano.readInt32();
                    // Only 0, 1 and 2 are accepted for field 3. Any other value is dropped and
                    // inviteStatus keeps its previous value rather than becoming that value.
                    if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2) {
                        this.inviteStatus = readInt32;
                    }
                } else if (!WireFormatNano.parseUnknownField(nano, readTag)) {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            long inviteId = this.inviteId;
            if (inviteId != 0) {
                nano.writeInt64(1, inviteId);
            }
            if (!this.groupId.equals("")) {
                nano.writeString(2, this.groupId);
            }
            int inviteStatus = this.inviteStatus;
            if (inviteStatus != 0) {
                nano.writeInt32(3, inviteStatus);
            }
            super.writeTo(nano);
        }
    }

    /**
     * offset and count are written only when they are non-empty or non-zero. A request with both
     * at their defaults serializes to zero bytes.
     */
    public static final class GroupInviteReqListRequest extends MessageNano {
        private static volatile GroupInviteReqListRequest[] _emptyArray;
        public int count;
        public String offset;

        public GroupInviteReqListRequest() {
            clear();
        }

        public static GroupInviteReqListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupInviteReqListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupInviteReqListRequest parseFrom(CodedInputByteBufferNano nano) throws IOException {
            return new GroupInviteReqListRequest().mergeFrom(nano);
        }

        public static GroupInviteReqListRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupInviteReqListRequest(), bytes);
        }

        public GroupInviteReqListRequest clear() {
            this.offset = "";
            this.count = 0;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.offset.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.offset);
            }
            int count = this.count;
            // A negative count is sign-extended and written as a 10-byte varint.
            return count != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, count) : computeSerializedSize;
        }

        public GroupInviteReqListRequest mergeFrom(CodedInputByteBufferNano nano) throws IOException {
            while (true) {
                int readTag = nano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    this.offset = nano.readString();
                } else if (readTag == 16) {
                    this.count = nano.readInt32();
                } else if (!WireFormatNano.parseUnknownField(nano, readTag)) {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            if (!this.offset.equals("")) {
                nano.writeString(1, this.offset);
            }
            int count = this.count;
            if (count != 0) {
                nano.writeInt32(2, count);
            }
            super.writeTo(nano);
        }
    }

    /**
     * inviteRecord is never null after clear, because it starts as the shared empty array. Parsing
     * appends to it rather than replacing it.
     */
    public static final class GroupInviteReqListResponse extends MessageNano {
        private static volatile GroupInviteReqListResponse[] _emptyArray;
        public GroupInviteRecord[] inviteRecord;
        public String offset;

        public GroupInviteReqListResponse() {
            clear();
        }

        public static GroupInviteReqListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupInviteReqListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupInviteReqListResponse parseFrom(CodedInputByteBufferNano nano) throws IOException {
            return new GroupInviteReqListResponse().mergeFrom(nano);
        }

        public static GroupInviteReqListResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupInviteReqListResponse(), bytes);
        }

        public GroupInviteReqListResponse clear() {
            this.inviteRecord = GroupInviteRecord.emptyArray();
            this.offset = "";
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            GroupInviteRecord[] records = this.inviteRecord;
            // Null slots in the array are skipped here and in writeTo alike, so the computed size
            // and the written bytes stay equal.
            if (records != null && records.length > 0) {
                int i = 0;
                while (true) {
                    GroupInviteRecord[] currentRecords = this.inviteRecord;
                    if (i >= currentRecords.length) {
                        break;
                    }
                    GroupInviteRecord record = currentRecords[i];
                    if (record != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, record);
                    }
                    i++;
                }
            }
            // offset is written after the records, under field 2.
            return !this.offset.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.offset) : computeSerializedSize;
        }

        public GroupInviteReqListResponse mergeFrom(CodedInputByteBufferNano nano) throws IOException {
            while (true) {
                int readTag = nano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    // Counts how many field-1 entries sit back to back from the current position,
                    // so the array grows once per run instead of once per record. The count
                    // includes the entry whose tag was just read.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(nano, 10);
                    GroupInviteRecord[] records = this.inviteRecord;
                    int length = records == null ? 0 : records.length;
                    // The new array holds the records already present followed by the incoming
                    // run. For example, 2 existing records and 3 consecutive tag-10 entries give a
                    // length of 5, and indices 2 to 4 are filled here.
                    GroupInviteRecord[] mergedRecords = new GroupInviteRecord[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.inviteRecord, 0, mergedRecords, 0, length);
                    }
                    // Every element but the last is followed by the tag of the next one.
                    while (length < mergedRecords.length - 1) {
                        mergedRecords[length] = new GroupInviteRecord();
                        nano.readMessage(mergedRecords[length]);
                        // Consumes the tag of the next element so the following readMessage starts
                        // at its length prefix. The run count guarantees that this tag is another
                        // field-1 entry.
                        nano.readTag();
                        length++;
                    }
                    // The last element of the run is read without consuming a tag, so the outer
                    // loop's readTag sees whatever field comes next.
                    mergedRecords[length] = new GroupInviteRecord();
                    nano.readMessage(mergedRecords[length]);
                    this.inviteRecord = mergedRecords;
                } else if (readTag == 18) {
                    this.offset = nano.readString();
                } else if (!WireFormatNano.parseUnknownField(nano, readTag)) {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            GroupInviteRecord[] records = this.inviteRecord;
            if (records != null && records.length > 0) {
                int i = 0;
                while (true) {
                    GroupInviteRecord[] currentRecords = this.inviteRecord;
                    if (i >= currentRecords.length) {
                        break;
                    }
                    GroupInviteRecord record = currentRecords[i];
                    if (record != null) {
                        nano.writeMessage(1, record);
                    }
                    i++;
                }
            }
            if (!this.offset.equals("")) {
                nano.writeString(2, this.offset);
            }
            super.writeTo(nano);
        }
    }

    /**
     * GroupMember fields 1 to 11 are each written only when they differ from their default. The
     * user message is omitted when it is null.
     */
    public static final class GroupMember extends MessageNano {
        private static volatile GroupMember[] _emptyArray;
        public boolean antiDisturbing;
        public long createTime;
        public int findType;
        public long inviterId;
        public long joinTime;
        public long keepSilenceDeadline;
        public String nickname;
        public int role;
        public int status;
        public long updateTime;
        public ImBasic.User user;

        public interface GroupMemberRole {
            public static final int ADMIN = 2;
            public static final int COMMON = 1;
            public static final int MANAGER = 3;
            public static final int ROBOT = 4;
            public static final int UNKNOWN_ROLE = 0;
        }

        public interface GroupMemberStatus {
            public static final int DISMISSED = 4;
            public static final int KICKED = 3;
            public static final int NORMAL = 1;
            public static final int QUITTED = 2;
            public static final int UNKNOWN_MEMBER_STATUS = 0;
        }

        public GroupMember() {
            clear();
        }

        public static GroupMember[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupMember[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupMember parseFrom(CodedInputByteBufferNano nano) throws IOException {
            return new GroupMember().mergeFrom(nano);
        }

        public static GroupMember parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMember(), bytes);
        }

        public GroupMember clear() {
            this.user = null;
            this.nickname = "";
            this.antiDisturbing = false;
            this.status = 0;
            this.inviterId = 0;
            this.joinTime = 0;
            this.createTime = 0;
            this.updateTime = 0;
            this.role = 0;
            this.findType = 0;
            this.keepSilenceDeadline = 0;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            ImBasic.User user = this.user;
            if (user != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, user);
            }
            if (!this.nickname.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.nickname);
            }
            boolean antiDisturbing = this.antiDisturbing;
            // false is the default, so only true adds bytes.
            if (antiDisturbing) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, antiDisturbing);
            }
            int status = this.status;
            if (status != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, status);
            }
            long inviterId = this.inviterId;
            if (inviterId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(5, inviterId);
            }
            long joinTime = this.joinTime;
            if (joinTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(6, joinTime);
            }
            long createTime = this.createTime;
            if (createTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(7, createTime);
            }
            long updateTime = this.updateTime;
            if (updateTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(8, updateTime);
            }
            int role = this.role;
            if (role != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(9, role);
            }
            int findType = this.findType;
            if (findType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(10, findType);
            }
            long keepSilenceDeadline = this.keepSilenceDeadline;
            // Field 11 as a varint gives tag 88, the value matched in mergeFrom.
            return keepSilenceDeadline != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(11, keepSilenceDeadline) : computeSerializedSize;
        }

        public GroupMember mergeFrom(CodedInputByteBufferNano nano) throws IOException {
            while (true) {
                int readTag = nano.readTag();
                switch (readTag) {
                    case 0:
                        return this;
                    case 10:
                        // A repeated user field is merged into the existing ImBasic.User rather
                        // than replacing it.
                        if (this.user == null) {
                            this.user = new ImBasic.User();
                        }
                        nano.readMessage(this.user);
                        break;
                    case 18:
                        this.nickname = nano.readString();
                        break;
                    case 24:
                        this.antiDisturbing = nano.readBool();
                        break;
                    case 32: {
                        // Unknown enum values are ignored.
                        int readInt32 = nano.readInt32();
                        // The accepted values 0 to 4 are exactly the GroupMemberStatus constants.
                        // A new status added there must also be added here, or it will be silently
                        // dropped on parse.
                        if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 3 || readInt32 == 4) {
                            this.status = readInt32;
                        }
                        break;
                    }
                    case 40:
                        this.inviterId = nano.readInt64();
                        break;
                    case 48:
                        this.joinTime = nano.readInt64();
                        break;
                    case 56:
                        this.createTime = nano.readInt64();
                        break;
                    case 64:
                        this.updateTime = nano.readInt64();
                        break;
                    case 72: {
                        int readInt32 = nano.readInt32();
                        // The accepted values 0 to 4 are exactly the GroupMemberRole constants.
                        // Other values leave role unchanged, the same way status is handled.
                        if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 3 || readInt32 == 4) {
                            this.role = readInt32;
                        }
                        break;
                    }
                    case 80:
                        // findType has no range check, so any int32 from the wire is stored as is.
                        this.findType = nano.readInt32();
                        break;
                    case 88:
                        this.keepSilenceDeadline = nano.readInt64();
                        break;
                    default:
                        // Unrecognized fields are skipped and not kept, so they are lost if this
                        // message is written back out.
                        if (WireFormatNano.parseUnknownField(nano, readTag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Fields are written in field-number order, the same order that computeSerializedSize adds
         * them.
         */
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            ImBasic.User user = this.user;
            if (user != null) {
                nano.writeMessage(1, user);
            }
            if (!this.nickname.equals("")) {
                nano.writeString(2, this.nickname);
            }
            boolean antiDisturbing = this.antiDisturbing;
            if (antiDisturbing) {
                nano.writeBool(3, antiDisturbing);
            }
            int status = this.status;
            if (status != 0) {
                nano.writeInt32(4, status);
            }
            long inviterId = this.inviterId;
            if (inviterId != 0) {
                nano.writeInt64(5, inviterId);
            }
            long joinTime = this.joinTime;
            if (joinTime != 0) {
                nano.writeInt64(6, joinTime);
            }
            long createTime = this.createTime;
            if (createTime != 0) {
                nano.writeInt64(7, createTime);
            }
            long updateTime = this.updateTime;
            if (updateTime != 0) {
                nano.writeInt64(8, updateTime);
            }
            int role = this.role;
            if (role != 0) {
                nano.writeInt32(9, role);
            }
            int findType = this.findType;
            if (findType != 0) {
                nano.writeInt32(10, findType);
            }
            long keepSilenceDeadline = this.keepSilenceDeadline;
            if (keepSilenceDeadline != 0) {
                nano.writeInt64(11, keepSilenceDeadline);
            }
            super.writeTo(nano);
        }
    }
}
