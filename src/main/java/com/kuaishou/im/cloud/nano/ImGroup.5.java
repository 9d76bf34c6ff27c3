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
 * Nano protobuf messages for group member and group list calls. Every field is written only when
 * it differs from its default (empty string, false or null), so a default value and an absent
 * field read back the same.
 */
public interface ImGroup {
    public static final class GroupMemberListGetRequest extends MessageNano {
        private static volatile GroupMemberListGetRequest[] _emptyArray;
        public String groupId;
        public ImBasic.SyncCookie syncCookie;

        /**
         * Lazily creates one shared zero-length array under the library-wide lock. The volatile
         * field lets a reader outside the lock see the finished array, and the second null check
         * stops two threads from each creating one.
         */
        public static GroupMemberListGetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupMemberListGetRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupMemberListGetRequest() {
            clear();
        }

        public GroupMemberListGetRequest clear() {
            this.groupId = "";
            this.syncCookie = null;
            // -1 marks the cached serialized size as not computed, so the next size query
            // recomputes it after the fields are reset.
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // groupId must not be null. clear() sets it to "" and this call would throw on null.
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
            }
            // A null cookie is left off the wire entirely, and is not written as an empty message.
            if (this.syncCookie != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, this.syncCookie);
            }
            return size;
        }

        public GroupMemberListGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is (field 1 << 3) | wire type 2, a length-delimited string or message.
                if (tag == 10) {
                    this.groupId = input.readString();
                } else if (tag != 18) {
                    // A false result means the tag ended a group, so parsing of this message stops
                    // there.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else if (this.syncCookie == null) {
                    this.syncCookie = new ImBasic.SyncCookie();
                    input.readMessage(this.syncCookie);
                } else {
                    input.readMessage(this.syncCookie);
                }
            }
        }

        /**
         * The field order and skip conditions must match computeSerializedSize, or the precomputed
         * length would disagree with the bytes written.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.groupId.equals("")) {
                output.writeString(1, this.groupId);
            }
            if (this.syncCookie != null) {
                output.writeMessage(2, this.syncCookie);
            }
            super.writeTo(output);
        }

        public static GroupMemberListGetRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Starts from a fresh instance, so nothing is merged into earlier state.
            return new GroupMemberListGetRequest().mergeFrom(input);
        }

        /**
         * Reads the whole array as one message. Malformed bytes surface as
         * InvalidProtocolBufferNanoException rather than a plain IOException.
         */
        public static GroupMemberListGetRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberListGetRequest(), data);
        }
    }

    public static final class GroupMemberListGetResponse extends MessageNano {
        private static volatile GroupMemberListGetResponse[] _emptyArray;
        public GroupMember[] members;
        public ImBasic.SyncCookie syncCookie;

        public static GroupMemberListGetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupMemberListGetResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupMemberListGetResponse() {
            clear();
        }

        public GroupMemberListGetResponse clear() {
            // After clear() the array is the shared empty array, never null. A caller may still
            // assign null, and the null checks below allow for that.
            this.members = GroupMember.emptyArray();
            this.syncCookie = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null array and null elements are both skipped, here and in writeTo alike, so sizes
            // and written bytes agree.
            if (this.members != null && this.members.length > 0) {
                for (int i = 0; i < this.members.length; i++) {
                    GroupMember element = this.members[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.syncCookie != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, this.syncCookie);
            }
            return size;
        }

        public GroupMemberListGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Counts how many tag-10 records follow in a row, starting at the one just
                    // read, so the array grows once per run rather than once per element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Elements are appended to any existing array, which keeps mergeFrom's merge
                    // behaviour. For example, 2 members already held plus 3 on the wire gives a
                    // new array of 5, with indices 2 to 4 filled here.
                    int i = this.members == null ? 0 : this.members.length;
                    GroupMember[] newArray = new GroupMember[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.members, 0, newArray, 0, i);
                    }
                    // Between elements, readTag consumes the next tag-10 header that the count
                    // above already saw. The loop stops one short of the end so the last element
                    // is read without it.
                    while (i < newArray.length - 1) {
                        newArray[i] = new GroupMember();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The last element is read without a following readTag, so the outer loop's
                    // readTag sees the next field's tag rather than skipping it.
                    newArray[i] = new GroupMember();
                    input.readMessage(newArray[i]);
                    this.members = newArray;
                } else if (tag != 18) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else if (this.syncCookie == null) {
                    this.syncCookie = new ImBasic.SyncCookie();
                    input.readMessage(this.syncCookie);
                } else {
                    input.readMessage(this.syncCookie);
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.members != null && this.members.length > 0) {
                // Each element goes out as its own field-1 record, the form the reading loop
                // expects.
                for (int i = 0; i < this.members.length; i++) {
                    GroupMember element = this.members[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.syncCookie != null) {
                output.writeMessage(2, this.syncCookie);
            }
            super.writeTo(output);
        }

        public static GroupMemberListGetResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupMemberListGetResponse().mergeFrom(input);
        }

        public static GroupMemberListGetResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberListGetResponse(), data);
        }
    }

    public static final class GroupMemberGetRequest extends MessageNano {
        private static volatile GroupMemberGetRequest[] _emptyArray;
        public String groupId;
        public ImBasic.User user;

        public static GroupMemberGetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupMemberGetRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupMemberGetRequest() {
            clear();
        }

        public GroupMemberGetRequest clear() {
            this.groupId = "";
            this.user = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // groupId must be non-null. An empty string is treated as unset and omitted.
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
            }
            if (this.user != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, this.user);
            }
            return size;
        }

        public GroupMemberGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    this.groupId = input.readString();
                } else if (tag != 18) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else if (this.user == null) {
                    this.user = new ImBasic.User();
                    input.readMessage(this.user);
                } else {
                    input.readMessage(this.user);
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.groupId.equals("")) {
                output.writeString(1, this.groupId);
            }
            if (this.user != null) {
                output.writeMessage(2, this.user);
            }
            super.writeTo(output);
        }

        public static GroupMemberGetRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupMemberGetRequest().mergeFrom(input);
        }

        public static GroupMemberGetRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberGetRequest(), data);
        }
    }

    public static final class GroupMemberGetResponse extends MessageNano {
        private static volatile GroupMemberGetResponse[] _emptyArray;
        public GroupMember member;

        public static GroupMemberGetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupMemberGetResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupMemberGetResponse() {
            clear();
        }

        public GroupMemberGetResponse clear() {
            this.member = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Only a non-null member contributes. An empty response encodes as zero bytes apart
            // from whatever the base class adds.
            if (this.member != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.member);
            }
            return size;
        }

        public GroupMemberGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else if (this.member == null) {
                    this.member = new GroupMember();
                    input.readMessage(this.member);
                } else {
                    input.readMessage(this.member);
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.member != null) {
                output.writeMessage(1, this.member);
            }
            super.writeTo(output);
        }

        public static GroupMemberGetResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupMemberGetResponse().mergeFrom(input);
        }

        public static GroupMemberGetResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberGetResponse(), data);
        }
    }

    public static final class GroupMemberSettingResponse extends MessageNano {
        private static volatile GroupMemberSettingResponse[] _emptyArray;

        public static GroupMemberSettingResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupMemberSettingResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupMemberSettingResponse() {
            clear();
        }

        public GroupMemberSettingResponse clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * This message has no fields, so every tag is skipped. Parsing ends at end of input (tag
         * 0) or at an end-group tag.
         */
        public GroupMemberSettingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
            } while (WireFormatNano.parseUnknownField(input, tag));
            return this;
        }

        public static GroupMemberSettingResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupMemberSettingResponse().mergeFrom(input);
        }

        public static GroupMemberSettingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberSettingResponse(), data);
        }
    }

    public static final class SetUserAntiDisturbing extends MessageNano {
        private static volatile SetUserAntiDisturbing[] _emptyArray;
        public boolean antiDisturbing;

        public static SetUserAntiDisturbing[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetUserAntiDisturbing[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SetUserAntiDisturbing() {
            clear();
        }

        public SetUserAntiDisturbing clear() {
            this.antiDisturbing = false;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // false is the default and is never written, so it costs no bytes. For example, true
            // adds 2 bytes: tag 8 and the value 1.
            if (this.antiDisturbing) {
                return size + CodedOutputByteBufferNano.computeBoolSize(1, this.antiDisturbing);
            }
            return size;
        }

        public SetUserAntiDisturbing mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is (field 1 << 3) | wire type 0, the varint that carries the bool.
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // If the field appears more than once, the last value read wins.
                    this.antiDisturbing = input.readBool();
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.antiDisturbing) {
                output.writeBool(1, this.antiDisturbing);
            }
            super.writeTo(output);
        }

        public static SetUserAntiDisturbing parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SetUserAntiDisturbing().mergeFrom(input);
        }

        public static SetUserAntiDisturbing parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetUserAntiDisturbing(), data);
        }
    }

    public static final class SetUserNickname extends MessageNano {
        private static volatile SetUserNickname[] _emptyArray;
        public String nickname;

        public static SetUserNickname[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetUserNickname[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SetUserNickname() {
            clear();
        }

        public SetUserNickname clear() {
            this.nickname = "";
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // nickname must be non-null. An empty nickname is omitted and cannot be told apart
            // from an unset one after a round trip.
            if (this.nickname.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(1, this.nickname);
        }

        public SetUserNickname mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // If the field repeats, the last string read wins.
                    this.nickname = input.readString();
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.nickname.equals("")) {
                output.writeString(1, this.nickname);
            }
            super.writeTo(output);
        }

        public static SetUserNickname parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SetUserNickname().mergeFrom(input);
        }

        public static SetUserNickname parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetUserNickname(), data);
        }
    }

    public static final class UserGroupListRequest extends MessageNano {
        private static volatile UserGroupListRequest[] _emptyArray;
        public ImBasic.SyncCookie syncCookie;

        public static UserGroupListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserGroupListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserGroupListRequest() {
            clear();
        }

        public UserGroupListRequest clear() {
            this.syncCookie = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Only field number 2 is used here, so the size and the tag (18) must stay in step
            // with writeTo and mergeFrom.
            if (this.syncCookie != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, this.syncCookie);
            }
            return size;
        }

        public UserGroupListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // This message reads only tag 18 (field 2); a field-1 record is skipped as
                // unknown.
                if (tag != 18) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else if (this.syncCookie == null) {
                    this.syncCookie = new ImBasic.SyncCookie();
                    input.readMessage(this.syncCookie);
                } else {
                    input.readMessage(this.syncCookie);
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.syncCookie != null) {
                output.writeMessage(2, this.syncCookie);
            }
            super.writeTo(output);
        }

        public static UserGroupListRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserGroupListRequest().mergeFrom(input);
        }

        public static UserGroupListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserGroupListRequest(), data);
        }
    }

    public static final class UserGroupListResponse extends MessageNano {
        private static volatile UserGroupListResponse[] _emptyArray;
        public boolean notFullFetch;
        public ImBasic.SyncCookie syncCookie;
        public UserGroupInfo[] userGroupInfo;

        public static UserGroupListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserGroupListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserGroupListResponse() {
            clear();
        }

        public UserGroupListResponse clear() {
            // The list starts as the shared empty array, and the cookie and flag start at their
            // defaults.
            this.userGroupInfo = UserGroupInfo.emptyArray();
            this.syncCookie = null;
            this.notFullFetch = false;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null lists and null entries are skipped so that the size matches writeTo.
            if (this.userGroupInfo != null && this.userGroupInfo.length > 0) {
                for (int i = 0; i < this.userGroupInfo.length; i++) {
                    UserGroupInfo element = this.userGroupInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.syncCookie != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.syncCookie);
            }
            // The flag counts only when true, matching writeTo, which omits false.
            if (this.notFullFetch) {
                return size + CodedOutputByteBufferNano.computeBoolSize(3, this.notFullFetch);
            }
            return size;
        }

        public UserGroupListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Same run-counting append as for members: existing elements are kept and the
                    // new ones fill the tail.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.userGroupInfo == null ? 0 : this.userGroupInfo.length;
                    UserGroupInfo[] newArray = new UserGroupInfo[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.userGroupInfo, 0, newArray, 0, i);
                    }
                    // Intermediate readTag calls consume the repeated tag-10 headers, and the last
                    // element is left to the outer loop as above.
                    while (i < newArray.length - 1) {
                        newArray[i] = new UserGroupInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new UserGroupInfo();
                    input.readMessage(newArray[i]);
                    this.userGroupInfo = newArray;
                } else if (tag != 18) {
                    // Tag 24 is (field 3 << 3) | wire type 0, a varint bool.
                    if (tag != 24) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // If field 3 repeats, the last value wins.
                        this.notFullFetch = input.readBool();
                    }
                } else if (this.syncCookie == null) {
                    this.syncCookie = new ImBasic.SyncCookie();
                    input.readMessage(this.syncCookie);
                } else {
                    input.readMessage(this.syncCookie);
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.userGroupInfo != null && this.userGroupInfo.length > 0) {
                for (int i = 0; i < this.userGroupInfo.length; i++) {
                    UserGroupInfo element = this.userGroupInfo[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.syncCookie != null) {
                output.writeMessage(2, this.syncCookie);
            }
            // The write order is list, cookie, flag: field numbers 1, 2, 3 ascending, the same
            // order computeSerializedSize sums them.
            if (this.notFullFetch) {
                output.writeBool(3, this.notFullFetch);
            }
            super.writeTo(output);
        }

        public static UserGroupListResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserGroupListResponse().mergeFrom(input);
        }

        public static UserGroupListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserGroupListResponse(), data);
        }
    }
}
