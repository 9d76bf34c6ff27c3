/*
 * Defines the message classes used to set a device's business status, kick a login device, list
 * login devices and query online times in batches; each class extends MessageNano and is nested in
 * one interface. Each class has the same lifecycle: clear() sets default values and marks the
 * cached size as unknown, and mergeFrom() reads tags from a CodedInputByteBufferNano until the
 * input ends. In the classes that have fields, computeSerializedSize() and writeTo() emit only the
 * fields that differ from their defaults, in field-number order. The response lists hold arrays of
 * UserLoginDeviceInfo or UserOnlineStatus, and UserOnlineStatus and ProfileBatchOnlineTimeRequest
 * embed the User message.
 */
package com.kuaishou.im.cloud.profile.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.im.nano.ImBasic.User;

import java.io.IOException;

/**
 * Serves only as a namespace: the nested message classes are implicitly public and static, so
 * callers refer to them as ImProfile.UserOnlineStatus and so on.
 */
public interface ImProfile {
    /**
     * Carries no fields, so an instance serializes to zero bytes and parsing only skips whatever
     * fields arrive.
     */
    final class ProfileSetDeviceBizStatusResponse extends MessageNano {
        /**
         * A lazily created zero-length array shared by every caller; volatile lets the
         * double-checked locking in emptyArray() publish the fully built array to other threads.
         */
        private static volatile ProfileSetDeviceBizStatusResponse[] _emptyArray;

        /**
         * The unsynchronized first check avoids taking the shared InternalNano lock once the array
         * exists, and the second check inside the lock stops two racing threads from each
         * assigning a new array.
         */
        public static ProfileSetDeviceBizStatusResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ProfileSetDeviceBizStatusResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The constructor runs clear(), so a fresh instance starts with default field values and
         * an unknown cached size.
         */
        public ProfileSetDeviceBizStatusResponse() {
            clear();
        }

        public ProfileSetDeviceBizStatusResponse clear() {
            // -1 tells MessageNano that the serialized size has not been computed, so the next
            // size query recomputes it instead of reusing a stale value.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Reads tags until the input ends and hands each one to parseUnknownField, which skips the
         * field's payload; since this message defines no fields, nothing read is kept.
         */
        @Override
        public ProfileSetDeviceBizStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
                // A zero tag means the end of the buffer, or of the enclosing length-delimited
                // message, was reached.
                if (tag == 0) {
                    return this;
                }
            } while (WireFormatNano.parseUnknownField(input, tag));
            // Reached only when parseUnknownField returns false, as it does for an end-group tag;
            // parsing stops there and leaves any further check to the caller.
            return this;
        }

        /**
         * Parses a complete byte array into a new instance; MessageNano.mergeFrom wraps the bytes
         * and reports truncated or malformed data as InvalidProtocolBufferNanoException.
         */
        public static ProfileSetDeviceBizStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ProfileSetDeviceBizStatusResponse(), data);
        }

        /**
         * Parses from a stream already positioned at this message's fields, reading until a zero
         * or end-group tag; read errors surface as IOException.
         */
        public static ProfileSetDeviceBizStatusResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ProfileSetDeviceBizStatusResponse().mergeFrom(input);
        }
    }

    /**
     * Holds one int32 business status as field number 1; zero is the default, so it is never
     * written and cannot be told apart from an absent field after parsing.
     */
    final class ProfileSetDeviceBizStatusRequest extends MessageNano {
        private static volatile ProfileSetDeviceBizStatusRequest[] _emptyArray;
        public int bizStatus;

        public static ProfileSetDeviceBizStatusRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ProfileSetDeviceBizStatusRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProfileSetDeviceBizStatusRequest() {
            clear();
        }

        public ProfileSetDeviceBizStatusRequest clear() {
            this.bizStatus = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base class's size and adds the bizStatus field only when it is set.
            int size = super.computeSerializedSize();
            // Must use the same condition as writeTo(), or the cached size would not match the
            // bytes actually written. For example, bizStatus 5 costs 1 tag byte plus 1 varint
            // byte, 2 in all, while a negative value is sign-extended and takes 10 value bytes, 11
            // in all.
            if (this.bizStatus != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(1, this.bizStatus);
            }
            return size;
        }

        @Override
        public ProfileSetDeviceBizStatusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0; any other tag,
                // including field 1 sent with a different wire type, is skipped as unknown.
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // If field 1 appears more than once, the last value read wins, which is also
                    // how merging into an existing instance overwrites bizStatus.
                    this.bizStatus = input.readInt32();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.bizStatus != 0) {
                output.writeInt32(1, this.bizStatus);
            }
            // Called after the known fields; MessageNano's own writeTo emits nothing, so the
            // output is just the bizStatus field when it is set.
            super.writeTo(output);
        }

        public static ProfileSetDeviceBizStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ProfileSetDeviceBizStatusRequest(), data);
        }

        public static ProfileSetDeviceBizStatusRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ProfileSetDeviceBizStatusRequest().mergeFrom(input);
        }
    }

    /**
     * Has no fields, like ProfileSetDeviceBizStatusResponse: it encodes to zero bytes and parsing
     * discards every field it meets.
     */
    final class ProfileKickUserLoginDeviceResponse extends MessageNano {
        private static volatile ProfileKickUserLoginDeviceResponse[] _emptyArray;

        public static ProfileKickUserLoginDeviceResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ProfileKickUserLoginDeviceResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProfileKickUserLoginDeviceResponse() {
            clear();
        }

        public ProfileKickUserLoginDeviceResponse clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * The same skip-everything loop as the other field-less messages; an end-group tag ends it
         * early.
         */
        @Override
        public ProfileKickUserLoginDeviceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
            } while (WireFormatNano.parseUnknownField(input, tag));
            return this;
        }

        public static ProfileKickUserLoginDeviceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ProfileKickUserLoginDeviceResponse(), data);
        }

        public static ProfileKickUserLoginDeviceResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ProfileKickUserLoginDeviceResponse().mergeFrom(input);
        }
    }

    /**
     * Carries a single device identifier string as field 1.
     */
    final class ProfileKickUserLoginDeviceRequest extends MessageNano {
        private static volatile ProfileKickUserLoginDeviceRequest[] _emptyArray;
        public String deviceId;

        public static ProfileKickUserLoginDeviceRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ProfileKickUserLoginDeviceRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProfileKickUserLoginDeviceRequest() {
            clear();
        }

        public ProfileKickUserLoginDeviceRequest clear() {
            // The default is an empty string rather than null; callers must not assign null,
            // because the equals checks in computeSerializedSize() and writeTo() would then throw
            // NullPointerException.
            this.deviceId = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty deviceId counts as unset and costs no bytes; a non-empty value costs a tag
            // byte, a length varint and the UTF-8 bytes, so "abc" gives 1 + 1 + 3 = 5.
            if (!this.deviceId.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(1, this.deviceId);
            }
            return size;
        }

        @Override
        public ProfileKickUserLoginDeviceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2, the
                // encoding used for strings.
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // readString decodes the length-prefixed bytes as UTF-8; if field 1 appears
                    // again, the new value replaces the earlier one.
                    this.deviceId = input.readString();
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.deviceId.equals("")) {
                output.writeString(1, this.deviceId);
            }
            super.writeTo(output);
        }

        public static ProfileKickUserLoginDeviceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ProfileKickUserLoginDeviceRequest(), data);
        }

        public static ProfileKickUserLoginDeviceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ProfileKickUserLoginDeviceRequest().mergeFrom(input);
        }
    }

    /**
     * Holds a repeated list of UserLoginDeviceInfo messages, each written as its own field-1
     * entry.
     */
    final class ProfileUserLoginDeviceInfoListResponse extends MessageNano {
        private static volatile ProfileUserLoginDeviceInfoListResponse[] _emptyArray;
        /**
         * Set to a non-null array by clear(); null entries inside the array are skipped on output.
         */
        public UserLoginDeviceInfo[] userLoginDeviceInfo;

        public static ProfileUserLoginDeviceInfoListResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ProfileUserLoginDeviceInfoListResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProfileUserLoginDeviceInfoListResponse() {
            clear();
        }

        public ProfileUserLoginDeviceInfoListResponse clear() {
            // Defaults to the shared zero-length array, so clearing allocates nothing; merging
            // later replaces it with a new array rather than growing it in place.
            this.userLoginDeviceInfo = UserLoginDeviceInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds one length-delimited entry per non-null element, each costing its tag, a length
            // varint and the element's own size; an empty or null array adds nothing.
            if (this.userLoginDeviceInfo != null && this.userLoginDeviceInfo.length > 0) {
                int i = 0;
                while (i < this.userLoginDeviceInfo.length) {
                    UserLoginDeviceInfo element = this.userLoginDeviceInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public ProfileUserLoginDeviceInfoListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Looks ahead to count how many consecutive field-1 tags start here, counting
                    // the tag already consumed, so the whole run can be read into one newly sized
                    // array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Existing elements are kept and the new ones appended, so merging twice
                    // accumulates entries; a null array counts as empty.
                    int i = this.userLoginDeviceInfo == null ? 0 : this.userLoginDeviceInfo.length;
                    // Example: 2 existing elements and 3 incoming entries give an array of 5, in
                    // which slots 0 and 1 are copied and slots 2 to 4 are read.
                    UserLoginDeviceInfo[] newArray = new UserLoginDeviceInfo[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.userLoginDeviceInfo, 0, newArray, 0, i);
                    }
                    // After each element except the last, the next tag is read, which the
                    // look-ahead showed is another field-1 tag. The last element skips that read,
                    // so the outer loop can read whatever tag follows the run.
                    for (int j = i; j < newArray.length - 1; j++) {
                        newArray[j] = new UserLoginDeviceInfo();
                        input.readMessage(newArray[j]);
                        input.readTag();
                    }
                    // At least one new slot always exists here, because the current tag itself was
                    // counted, so index newArray.length - 1 is a fresh slot.
                    newArray[newArray.length - 1] = new UserLoginDeviceInfo();
                    input.readMessage(newArray[newArray.length - 1]);
                    // The field is replaced only after all reads succeed; an IOException part-way
                    // through leaves the previous array in place.
                    this.userLoginDeviceInfo = newArray;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Must skip null elements exactly as computeSerializedSize() does, so the written
            // bytes match the cached size.
            if (this.userLoginDeviceInfo != null && this.userLoginDeviceInfo.length > 0) {
                for (int i = 0; i < this.userLoginDeviceInfo.length; i++) {
                    UserLoginDeviceInfo element = this.userLoginDeviceInfo[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static ProfileUserLoginDeviceInfoListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ProfileUserLoginDeviceInfoListResponse(), data);
        }

        public static ProfileUserLoginDeviceInfoListResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ProfileUserLoginDeviceInfoListResponse().mergeFrom(input);
        }
    }

    /**
     * A request with no fields; it encodes to zero bytes and parsing skips all fields.
     */
    final class ProfileUserLoginDeviceInfoListRequest extends MessageNano {
        private static volatile ProfileUserLoginDeviceInfoListRequest[] _emptyArray;

        public static ProfileUserLoginDeviceInfoListRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ProfileUserLoginDeviceInfoListRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProfileUserLoginDeviceInfoListRequest() {
            clear();
        }

        public ProfileUserLoginDeviceInfoListRequest clear() {
            this.cachedSize = -1;
            return this;
        }

        @Override
        public ProfileUserLoginDeviceInfoListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            do {
                tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
            } while (WireFormatNano.parseUnknownField(input, tag));
            return this;
        }

        public static ProfileUserLoginDeviceInfoListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ProfileUserLoginDeviceInfoListRequest(), data);
        }

        public static ProfileUserLoginDeviceInfoListRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ProfileUserLoginDeviceInfoListRequest().mergeFrom(input);
        }
    }

    /**
     * Describes one login device with three strings, a 64-bit time and an int32 status as fields 1
     * to 5; any field left at its default is omitted from the wire.
     */
    final class UserLoginDeviceInfo extends MessageNano {
        private static volatile UserLoginDeviceInfo[] _emptyArray;
        public int bizStatus;
        public String deviceId;
        public String deviceName;
        public String kpf;
        /**
         * Field 4 is encoded as a plain int64 varint, so any negative value takes the full 10
         * value bytes.
         */
        public long lastOnlineTime;

        public static UserLoginDeviceInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserLoginDeviceInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserLoginDeviceInfo() {
            clear();
        }

        /**
         * Resets each field to its wire default, an empty string or zero, which are the same
         * values computeSerializedSize() and writeTo() treat as absent.
         */
        public UserLoginDeviceInfo clear() {
            this.deviceId = "";
            this.deviceName = "";
            this.kpf = "";
            this.lastOnlineTime = 0;
            this.bizStatus = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Adds each non-default field in field-number order; the final bizStatus branch
            // returns directly, which gives the same sum as adding and falling through.
            int size = super.computeSerializedSize();
            if (!this.deviceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.deviceId);
            }
            if (!this.deviceName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.deviceName);
            }
            if (!this.kpf.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.kpf);
            }
            if (this.lastOnlineTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.lastOnlineTime);
            }
            if (this.bizStatus != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(5, this.bizStatus);
            }
            return size;
        }

        @Override
        public UserLoginDeviceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags follow (field << 3) | wireType: 10, 18 and 26 are fields 1 to 3 as
                // length-delimited strings, and 32 and 40 are fields 4 and 5 as varints. A known
                // field number that arrives with another wire type is skipped as unknown.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    // Unknown fields are skipped and not stored, so serializing
                                    // this object again will not reproduce them.
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                } else {
                                    this.bizStatus = input.readInt32();
                                }
                            } else {
                                this.lastOnlineTime = input.readInt64();
                            }
                        } else {
                            this.kpf = input.readString();
                        }
                    } else {
                        this.deviceName = input.readString();
                    }
                } else {
                    this.deviceId = input.readString();
                }
            }
        }

        /**
         * Writes fields in ascending number order with the same default checks as
         * computeSerializedSize(); changing one without the other breaks the cached-size contract.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.deviceId.equals("")) {
                output.writeString(1, this.deviceId);
            }
            if (!this.deviceName.equals("")) {
                output.writeString(2, this.deviceName);
            }
            if (!this.kpf.equals("")) {
                output.writeString(3, this.kpf);
            }
            if (this.lastOnlineTime != 0) {
                output.writeInt64(4, this.lastOnlineTime);
            }
            if (this.bizStatus != 0) {
                output.writeInt32(5, this.bizStatus);
            }
            super.writeTo(output);
        }

        public static UserLoginDeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserLoginDeviceInfo(), data);
        }

        public static UserLoginDeviceInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserLoginDeviceInfo().mergeFrom(input);
        }
    }

    /**
     * Holds a repeated list of UserOnlineStatus messages as field 1, parsed and written the same
     * way as the login-device list.
     */
    final class ProfileBatchOnlineTimeResponse extends MessageNano {
        private static volatile ProfileBatchOnlineTimeResponse[] _emptyArray;
        public UserOnlineStatus[] userOnlineStatus;

        public static ProfileBatchOnlineTimeResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ProfileBatchOnlineTimeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProfileBatchOnlineTimeResponse() {
            clear();
        }

        public ProfileBatchOnlineTimeResponse clear() {
            // Defaults to UserOnlineStatus's shared empty array, so a cleared response writes
            // nothing.
            this.userOnlineStatus = UserOnlineStatus.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.userOnlineStatus != null && this.userOnlineStatus.length > 0) {
                int i = 0;
                while (i < this.userOnlineStatus.length) {
                    UserOnlineStatus element = this.userOnlineStatus[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public ProfileBatchOnlineTimeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Counts the run of consecutive tag-10 entries ahead so the array grows once
                    // per run; field-1 entries separated by other fields form several runs, each
                    // appended in turn.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.userOnlineStatus == null ? 0 : this.userOnlineStatus.length;
                    UserOnlineStatus[] newArray = new UserOnlineStatus[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.userOnlineStatus, 0, newArray, 0, i);
                    }
                    // Reads each element into a fresh UserOnlineStatus and consumes the next tag
                    // between elements; the final element is read after the loop, leaving the
                    // following tag to the outer loop.
                    for (int j = i; j < newArray.length - 1; j++) {
                        newArray[j] = new UserOnlineStatus();
                        input.readMessage(newArray[j]);
                        input.readTag();
                    }
                    newArray[newArray.length - 1] = new UserOnlineStatus();
                    input.readMessage(newArray[newArray.length - 1]);
                    this.userOnlineStatus = newArray;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.userOnlineStatus != null && this.userOnlineStatus.length > 0) {
                for (int i = 0; i < this.userOnlineStatus.length; i++) {
                    UserOnlineStatus element = this.userOnlineStatus[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static ProfileBatchOnlineTimeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ProfileBatchOnlineTimeResponse(), data);
        }

        public static ProfileBatchOnlineTimeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ProfileBatchOnlineTimeResponse().mergeFrom(input);
        }
    }

    /**
     * Carries the users to query as a repeated field 1 of User messages.
     */
    final class ProfileBatchOnlineTimeRequest extends MessageNano {
        private static volatile ProfileBatchOnlineTimeRequest[] _emptyArray;
        /**
         * Order is kept on the wire, and null entries are skipped when sizing and writing.
         */
        public User[] user;

        public static ProfileBatchOnlineTimeRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ProfileBatchOnlineTimeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ProfileBatchOnlineTimeRequest() {
            clear();
        }

        public ProfileBatchOnlineTimeRequest clear() {
            this.user = User.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.user != null && this.user.length > 0) {
                int i = 0;
                while (i < this.user.length) {
                    User element = this.user[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public ProfileBatchOnlineTimeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Uses the same append-on-merge scheme as the response lists: an existing
                    // array of 1 plus a run of 2 incoming tags gives 3 entries.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.user == null ? 0 : this.user.length;
                    User[] newArray = new User[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.user, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length - 1; j++) {
                        newArray[j] = new User();
                        input.readMessage(newArray[j]);
                        input.readTag();
                    }
                    newArray[newArray.length - 1] = new User();
                    input.readMessage(newArray[newArray.length - 1]);
                    this.user = newArray;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.user != null && this.user.length > 0) {
                for (int i = 0; i < this.user.length; i++) {
                    User element = this.user[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static ProfileBatchOnlineTimeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ProfileBatchOnlineTimeRequest(), data);
        }

        public static ProfileBatchOnlineTimeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ProfileBatchOnlineTimeRequest().mergeFrom(input);
        }
    }

    /**
     * Pairs an embedded User with a 64-bit time value and a status limited to the Status
     * constants.
     */
    final class UserOnlineStatus extends MessageNano {
        private static volatile UserOnlineStatus[] _emptyArray;
        public long lastOfflineTime;
        public int status;
        public User user;

        /**
         * The accepted status values; mergeFrom() ignores any other number read for field 3.
         */
        public interface Status {
            public static final int OFFLINE = 2;
            public static final int ONLINE = 1;
            public static final int UNKNOWN = 0;
        }

        public static UserOnlineStatus[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserOnlineStatus[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserOnlineStatus() {
            clear();
        }

        public UserOnlineStatus clear() {
            // The embedded user defaults to null rather than an empty User, so a cleared message
            // omits field 1 entirely.
            this.user = null;
            this.lastOfflineTime = 0;
            this.status = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A non-null user is written even when none of its fields are set, costing a tag byte
            // plus a one-byte zero length.
            if (this.user != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.user);
            }
            if (this.lastOfflineTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.lastOfflineTime);
            }
            if (this.status != 0) {
                // Status 0 (UNKNOWN) is the default and is omitted; ONLINE costs 2 bytes, the tag
                // 24 plus the value 1.
                return size + CodedOutputByteBufferNano.computeInt32Size(3, this.status);
            }
            return size;
        }

        @Override
        public UserOnlineStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is the embedded user (field 1, length-delimited), while 16 and 24 are
                // fields 2 and 3, both varints.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            int value = input.readInt32();
                            // Only 0, 1 and 2 are stored; any other value, such as 7, is read and
                            // then dropped, so status keeps whatever it held before.
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                    this.status = value;
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        this.lastOfflineTime = input.readInt64();
                    }
                } else {
                    // An existing user is reused, so repeated field-1 entries merge into one
                    // object rather than replacing it: later entries override the fields they
                    // carry and leave the others as they were.
                    if (this.user == null) {
                        this.user = new User();
                    }
                    // readMessage reads the length prefix, limits the input to that many bytes and
                    // parses the nested User within them.
                    input.readMessage(this.user);
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields in the order 1, 2, 3 under the same conditions used for sizing.
            if (this.user != null) {
                output.writeMessage(1, this.user);
            }
            if (this.lastOfflineTime != 0) {
                output.writeInt64(2, this.lastOfflineTime);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            super.writeTo(output);
        }

        /**
         * Because parsing starts from a new instance, an unrecognized status number leaves status
         * at UNKNOWN.
         */
        public static UserOnlineStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserOnlineStatus(), data);
        }

        public static UserOnlineStatus parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserOnlineStatus().mergeFrom(input);
        }
    }
}
