package com.kuaishou.im.cloud.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ImGroup {
    final class GroupMemberSettingRequest extends MessageNano {
        // oneof user_setting
        public static final int SET_NICKNAME_FIELD_NUMBER = 2;
        public static final int SET_ANTI_DISTURBING_FIELD_NUMBER = 3;

        /**
         * The shared zero-length array is published through a volatile field with double-checked
         * locking. All threads therefore get the same fully built instance.
         */
        private static volatile GroupMemberSettingRequest[] _emptyArray;
        public static GroupMemberSettingRequest[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupMemberSettingRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String groupId;

        /**
         * Holds 0 when no user setting is set. Otherwise it holds 2 or 3, matching
         * SET_NICKNAME_FIELD_NUMBER or SET_ANTI_DISTURBING_FIELD_NUMBER, and decides how
         * userSetting_ is cast.
         */
        private int userSettingCase_ = 0;
        /**
         * Holds a SetUserNickname or a SetUserAntiDisturbing according to userSettingCase_, or
         * null when the case is 0.
         */
        private Object userSetting_;
        public int getUserSettingCase() {
            return this.userSettingCase_;
        }

        public GroupMemberSettingRequest() {
            clear();
        }

        public GroupMemberSettingRequest clear() {
            groupId = "";
            clearUserSetting();
            // Resetting to -1 marks the cached serialized size as stale after the fields change.
            cachedSize = -1;
            return this;
        }

        /**
         * Parses a complete message from the bytes and starts from a freshly cleared instance, so
         * no earlier state carries over.
         */
        public static GroupMemberSettingRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberSettingRequest(), data);
        }

        public static GroupMemberSettingRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GroupMemberSettingRequest().mergeFrom(input);
        }

        public GroupMemberSettingRequest clearUserSetting() {
            userSettingCase_ = 0;
            userSetting_ = null;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Empty strings are not written, so an empty groupId and a missing one read back the
            // same.
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
            }
            // At most one of these two branches adds to the size, because only one case can be
            // active.
            if (this.userSettingCase_ == 2) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano) this.userSetting_);
            }
            if (this.userSettingCase_ == 3) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.userSetting_);
            }
            return size;
        }

        @Override
        public GroupMemberSettingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted, which ends the merge.
                    case 0:
                        return this;
                    // Java matches case labels regardless of order, so default handles only tags
                    // not listed below. It skips unknown fields and returns on an end-group tag.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.groupId = input.readString();
                        break;
                    }
                    // Tag 18 is field 2 length-delimited. If the nickname case is already active,
                    // the incoming bytes merge into the existing object. Otherwise it replaces
                    // whatever case was held before.
                    case 18: {
                        if (userSettingCase_ != 2) {
                            this.userSetting_ = new SetUserNickname();
                        }
                        input.readMessage((MessageNano) this.userSetting_);
                        // The case is recorded only after the nested message has been read.
                        this.userSettingCase_ = 2;
                        break;
                    }
                    // Tag 26 is field 3. It follows the same rule as the nickname case: it merges
                    // if already active and replaces the other case otherwise.
                    case 26: {
                        if (userSettingCase_ != 3) {
                            this.userSetting_ = new SetUserAntiDisturbing();
                        }
                        input.readMessage((MessageNano) this.userSetting_);
                        this.userSettingCase_ = 3;
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.groupId.equals("")) {
                output.writeString(1, this.groupId);
            }
            if (this.userSettingCase_ == 2) {
                output.writeMessage(2, (MessageNano) this.userSetting_);
            }
            if (this.userSettingCase_ == 3) {
                output.writeMessage(3, (MessageNano) this.userSetting_);
            }
            // Unknown fields kept by the base class are written after the known ones.
            super.writeTo(output);
        }

        /**
         * Returns null unless the nickname case is active, even when another setting is held.
         */
        public SetUserNickname getSetNickname() {
            if (this.userSettingCase_ == 2) {
                return (SetUserNickname) this.userSetting_;
            }
            return null;
        }

        public boolean hasSetNickname() {
            return this.userSettingCase_ == 2;
        }

        /**
         * A null argument throws. Use clearUserSetting to unset. Setting this case drops any
         * anti-disturbing value held before.
         */
        public GroupMemberSettingRequest setSetNickname(SetUserNickname setNickname) {
            if (setNickname == null) {
                throw new NullPointerException();
            }
            this.userSettingCase_ = 2;
            this.userSetting_ = setNickname;
            return this;
        }

        public SetUserAntiDisturbing getSetAntiDisturbing() {
            if (this.userSettingCase_ == 3) {
                return (SetUserAntiDisturbing) this.userSetting_;
            }
            return null;
        }

        public boolean hasSetAntiDisturbing() {
            return this.userSettingCase_ == 3;
        }

        /**
         * A null argument throws. Use clearUserSetting to unset. Setting this case drops any
         * nickname value held before.
         */
        public GroupMemberSettingRequest setSetAntiDisturbing(SetUserAntiDisturbing setAntiDisturbing) {
            if (setAntiDisturbing == null) {
                throw new NullPointerException();
            }
            this.userSettingCase_ = 3;
            this.userSetting_ = setAntiDisturbing;
            return this;
        }
    }

    /**
     * Has no fields of its own. Parsing reads and skips every field until the input ends.
     */
    final class GroupSettingResponse extends MessageNano {
        private static volatile GroupSettingResponse[] _emptyArray;
        public static GroupSettingResponse[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupSettingResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GroupSettingResponse() {
            clear();
        }

        public GroupSettingResponse clear() {
            cachedSize = -1;
            return this;
        }

        public static GroupSettingResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupSettingResponse(), data);
        }

        public static GroupSettingResponse parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GroupSettingResponse().mergeFrom(input);
        }

        @Override
        public GroupSettingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

    final class GroupHeadUrlUpdate extends MessageNano {
        private static volatile GroupHeadUrlUpdate[] _emptyArray;
        public static GroupHeadUrlUpdate[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupHeadUrlUpdate[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String groupHeadUrl;

        public GroupHeadUrlUpdate() {
            clear();
        }

        public GroupHeadUrlUpdate clear() {
            groupHeadUrl = "";
            cachedSize = -1;
            return this;
        }

        public static GroupHeadUrlUpdate parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupHeadUrlUpdate(), data);
        }

        public static GroupHeadUrlUpdate parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GroupHeadUrlUpdate().mergeFrom(input);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.groupHeadUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupHeadUrl);
            }
            return size;
        }

        @Override
        public GroupHeadUrlUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.groupHeadUrl = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.groupHeadUrl.equals("")) {
                output.writeString(1, this.groupHeadUrl);
            }
            super.writeTo(output);
        }
    }

    /**
     * Each of fields 2 to 6 is written only when it is non-empty or non-null, and an absent one
     * parses back to the default from clear.
     */
    final class GroupSettingBatchUpdate extends MessageNano {
        private static volatile GroupSettingBatchUpdate[] _emptyArray;
        public static GroupSettingBatchUpdate[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupSettingBatchUpdate[0];
                    }
                }
            }
            return _emptyArray;
        }

        // Values from UpdateField
        public int[] fields;
        public String groupName;
        public String groupHeadUrl;
        public Location location;
        public String tag;
        public String introduction;

        public interface UpdateField {
            int UN_KNOWN_FIELD = 0;
            int GROUP_NAME = 1;
            int GROUP_HEAD_URL = 2;
            int LOCATION = 3;
            int TAG = 4;
            int INTRODUCTION = 5;
        }

        public GroupSettingBatchUpdate() {
            clear();
        }

        public GroupSettingBatchUpdate clear() {
            // Starts from the shared empty array, so the merge paths can append to it without a
            // null check.
            fields = WireFormatNano.EMPTY_INT_ARRAY;
            groupName = "";
            groupHeadUrl = "";
            location = null;
            tag = "";
            introduction = "";
            cachedSize = -1;
            return this;
        }

        public static GroupSettingBatchUpdate parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupSettingBatchUpdate(), data);
        }

        public static GroupSettingBatchUpdate parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GroupSettingBatchUpdate().mergeFrom(input);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The null check also covers a caller who set fields to null directly.
            if (this.fields != null && this.fields.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.fields.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(this.fields[i]);
                }
                size += dataSize;
                // Each element is written unpacked with its own tag 8, and that tag fits in one
                // byte. This must stay in step with writeTo. For example, fields [1, 3] take 1 + 1
                // data bytes plus 2 tag bytes, 4 bytes in all.
                size += 1 * this.fields.length;
            }
            if (!this.groupName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.groupName);
            }
            if (!this.groupHeadUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.groupHeadUrl);
            }
            if (this.location != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.location);
            }
            if (!this.tag.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.tag);
            }
            if (!this.introduction.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.introduction);
            }
            return size;
        }

        @Override
        public GroupSettingBatchUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 8: {
                        // Tag 8 is field 1 as a single unpacked varint. This call counts how many
                        // consecutive tag-8 entries follow, so the whole run goes into one array
                        // rather than growing it once per value.
                        int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = 0;
                        int[] values = new int[arraySize];
                        for (int j = 0; j < arraySize; j++) {
                            // The first value's tag was already consumed by readTag above. Each
                            // later value in the run still has its own tag byte to skip.
                            if (j != 0) {
                                input.readTag();
                            }
                            int number = input.readInt32();
                            // Only numbers 0 to 5, the UpdateField range, are kept. Anything else
                            // is read and silently dropped, so the result can be shorter than
                            // arraySize.
                            switch (number) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    values[i++] = number;
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (i != 0) {
                            // If the message already holds values or some read values were
                            // dropped, a fresh array is built with the old values first and then
                            // the kept ones. For example, 2 existing values plus a run of 3 with
                            // one out of range gives values.length 3, i 2 and a new array of 4.
                            int k = this.fields == null ? 0 : this.fields.length;
                            // The read buffer is reused only when nothing was held before and
                            // every read value was kept. Otherwise its unused tail would show up
                            // as zeros.
                            if(k == 0 && i == values.length){
                                this.fields = values;
                            }else {
                                int[] newArray = new int[k + i];
                                if(k != 0){
                                    System.arraycopy(this.fields, 0, newArray, 0, k);
                                }
                                System.arraycopy(values, 0, newArray, k, i);
                                this.fields = newArray;
                            }
                        }
                        break;
                    }
                    // Tag 10 is (1 << 3) | 2, the same field 1 in packed form: a length, then
                    // varints with no tags. Both encodings are accepted and append to the same
                    // array.
                    case 10: {
                        int length = input.readRawVarint32();
                        // The limit stops the varint reads at the end of the packed block. The
                        // popLimit below must run on every path, or the rest of the message would
                        // be read under the wrong bound.
                        int limit = input.pushLimit(length);
                        int position = input.getPosition();
                        int valueCount = 0;
                        // The first pass only counts the accepted values so the array can be sized
                        // exactly. When the count is zero the block has still been fully consumed.
                        while (input.getBytesUntilLimit() > 0) {
                            int number = input.readInt32();
                            switch (number) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    valueCount++;
                                    break;
                                default:
                                    continue;
                            }
                        }
                        if (valueCount != 0) {
                            // The reader goes back to the start of the packed block for a second
                            // pass that copies the values. Both passes must use the same 0 to 5
                            // filter, or newArray would be under- or over-filled.
                            input.rewindToPosition(position);
                            int i = 0;
                            int k = this.fields == null ? 0 : this.fields.length;
                            int[] newArray = new int[k + valueCount];
                            if(k != 0){
                                System.arraycopy(this.fields, 0, newArray, 0, k);
                                i = k;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                int number = input.readInt32();
                                switch (number) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                        break;
                                    default:
                                        // This continue restarts the while loop and skips the
                                        // store below, so out-of-range values leave no gap.
                                        continue;
                                }
                                newArray[i++] = number;
                            }
                            this.fields = newArray;
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 18: {
                        this.groupName = input.readString();
                        break;
                    }
                    case 26: {
                        this.groupHeadUrl = input.readString();
                        break;
                    }
                    // A repeated location field merges into the object that already exists instead
                    // of replacing it.
                    case 34: {
                        if (this.location == null) {
                            this.location = new Location();
                        }
                        input.readMessage(this.location);
                        break;
                    }
                    case 42: {
                        // The this prefix is required because the local int tag in this method
                        // shadows the String field tag.
                        this.tag = input.readString();
                        break;
                    }
                    case 50: {
                        this.introduction = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.fields != null && this.fields.length > 0) {
                for (int i = 0; i < this.fields.length; i++) {
                    // Values are written unpacked, one tag per element, to match the
                    // one-byte-per-element count in computeSerializedSize.
                    output.writeInt32(1, this.fields[i]);
                }
            }
            if (!this.groupName.equals("")) {
                output.writeString(2, this.groupName);
            }
            if (!this.groupHeadUrl.equals("")) {
                output.writeString(3, this.groupHeadUrl);
            }
            if (this.location != null) {
                output.writeMessage(4, this.location);
            }
            if (!this.tag.equals("")) {
                output.writeString(5, this.tag);
            }
            if (!this.introduction.equals("")) {
                output.writeString(6, this.introduction);
            }
            super.writeTo(output);
        }
    }

    final class GroupExtraDataUpdate extends MessageNano {
        private static volatile GroupExtraDataUpdate[] _emptyArray;
        public static GroupExtraDataUpdate[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupExtraDataUpdate[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String extra;

        public GroupExtraDataUpdate() {
            clear();
        }

        public GroupExtraDataUpdate clear() {
            extra = "";
            cachedSize = -1;
            return this;
        }

        public static GroupExtraDataUpdate parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupExtraDataUpdate(), data);
        }

        public static GroupExtraDataUpdate parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GroupExtraDataUpdate().mergeFrom(input);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.extra.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.extra);
            }
            return size;
        }

        @Override
        public GroupExtraDataUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.extra = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.extra.equals("")) {
                output.writeString(1, this.extra);
            }
            super.writeTo(output);
        }
    }

    final class GroupInviteNeedUserAgree extends MessageNano {
        private static volatile GroupInviteNeedUserAgree[] _emptyArray;
        public static GroupInviteNeedUserAgree[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupInviteNeedUserAgree[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean inviteNeedUserAgree;

        public GroupInviteNeedUserAgree() {
            clear();
        }

        public GroupInviteNeedUserAgree clear() {
            inviteNeedUserAgree = false;
            cachedSize = -1;
            return this;
        }

        public static GroupInviteNeedUserAgree parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupInviteNeedUserAgree(), data);
        }

        public static GroupInviteNeedUserAgree parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GroupInviteNeedUserAgree().mergeFrom(input);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // False is the default and is never written, so only true costs bytes.
            if (this.inviteNeedUserAgree) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.inviteNeedUserAgree);
            }
            return size;
        }

        @Override
        public GroupInviteNeedUserAgree mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint.
                    case 8: {
                        this.inviteNeedUserAgree = input.readBool();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.inviteNeedUserAgree) {
                output.writeBool(1, this.inviteNeedUserAgree);
            }
            super.writeTo(output);
        }
    }

    final class GroupSettingRemindAllOnlyAdmin extends MessageNano {
        private static volatile GroupSettingRemindAllOnlyAdmin[] _emptyArray;
        public static GroupSettingRemindAllOnlyAdmin[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupSettingRemindAllOnlyAdmin[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean onlyAdminRemindAll;

        public GroupSettingRemindAllOnlyAdmin() {
            clear();
        }

        public GroupSettingRemindAllOnlyAdmin clear() {
            onlyAdminRemindAll = false;
            cachedSize = -1;
            return this;
        }

        public static GroupSettingRemindAllOnlyAdmin parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupSettingRemindAllOnlyAdmin(), data);
        }

        public static GroupSettingRemindAllOnlyAdmin parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GroupSettingRemindAllOnlyAdmin().mergeFrom(input);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // False is the default and is never written.
            if (this.onlyAdminRemindAll) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.onlyAdminRemindAll);
            }
            return size;
        }

        @Override
        public GroupSettingRemindAllOnlyAdmin mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint.
                    case 8: {
                        this.onlyAdminRemindAll = input.readBool();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.onlyAdminRemindAll) {
                output.writeBool(1, this.onlyAdminRemindAll);
            }
            super.writeTo(output);
        }
    }
}
