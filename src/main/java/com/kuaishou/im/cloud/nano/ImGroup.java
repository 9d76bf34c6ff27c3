/*
 * Defines the group messages of an instant-messaging protocol as protobuf-nano classes, each of
 * which holds public fields and converts them to and from the protobuf wire format. Every message
 * works the same way: clear resets fields to the values treated as absent, computeSerializedSize
 * and writeTo walk the fields in field-number order and skip defaults, and mergeFrom reads tags
 * until a zero tag and merges into the current instance. Larger messages nest smaller ones from
 * this file, so a single parse call on the outer message drives the parse of every nested message.
 * Repeated fields grow by appending on each merge. Integer fields with fixed value sets drop any
 * received value outside their set.
 */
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
 * Acts only as a namespace: every type nested in an interface is implicitly public and static, so
 * the classes declared with just final are reachable as ImGroup.Name exactly like those that spell
 * out public static.
 */
public interface ImGroup {

    /**
     * Holds one blacklist entry for a group: a numeric id, the operator and target users, the
     * group id, a sub-business code and two times, as fields 1 to 7. Callers set the public fields
     * directly and then serialize; nothing validates them.
     */
    public final static class GroupBlacklistRecord extends
            MessageNano {
        /**
         * Shared zero-length array returned by emptyArray; volatile so that once one thread stores
         * it, every other thread sees the finished array rather than null.
         */
        private static volatile GroupBlacklistRecord[] _emptyArray;
        /**
         * Returns the same empty array on every call, creating it at most once under the
         * library-wide lazy-init lock; such arrays serve as the default value of repeated fields
         * of this type, so they are never null after clear.
         */
        public static GroupBlacklistRecord[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The lock is taken only on the first calls; the second null check inside it stops
                // two threads that both saw null from each creating and storing an array.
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
         * Routes construction through clear so that a new instance starts with every field at its
         * absent value and serializes to zero bytes.
         */
        public GroupBlacklistRecord() {
            clear();
        }

        /**
         * Resets each field to the value writeTo treats as absent (0, null or an empty string) and
         * sets cachedSize to -1 so the next size request recomputes instead of reusing a stale
         * total. Returns this for chaining.
         */
        public GroupBlacklistRecord clear() {
            id = 0L;
            operator = null;
            target = null;
            groupId = "";
            subBizId = 0;
            createTime = 0L;
            updateTime = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in number order and only when they differ from their defaults, so a
         * default value and a missing field decode identically. The skip rules here must stay
         * identical to computeSerializedSize, because an enclosing message writes this message's
         * length prefix from that computed size before calling writeTo.
         */
        @Override
        public void writeTo(
                CodedOutputByteBufferNano output) throws java.io.IOException {
            // An id of 0 is not written at all, so a reader cannot tell a zero id from an unset
            // one.
            if (this.id != 0L) {
                output.writeInt64(1, this.id);
            }
            // Nested users are written as length-prefixed messages; a null reference means the
            // field is absent.
            if (this.operator != null) {
                output.writeMessage(2, this.operator);
            }
            if (this.target != null) {
                output.writeMessage(3, this.target);
            }
            // groupId must not be null when serializing, since equals is called on it; clear and
            // the parser only ever store non-null strings.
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
            // The base implementation is called last; for a plain MessageNano it writes nothing
            // more.
            super.writeTo(output);
        }

        /**
         * Adds up tag and value bytes for exactly the fields writeTo emits. Example: with only id
         * = 1 set the total is 2 bytes, one for tag 8 and one for the varint 1; with subBizId = -1
         * the int32 varint is sign-extended and costs 10 bytes plus the tag.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(1, this.id);
            }
            // computeMessageSize asks the nested user for its own size, which also refreshes that
            // user's cached size used when writing its length prefix.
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

        /**
         * Reads tags until readTag returns 0, which happens at the end of the input or at a pushed
         * length limit. A tag is the field number shifted left three bits plus the wire type, so 8
         * is field 1 as varint and 18 is field 2 length-delimited. Scalars overwrite earlier
         * values; nested users merge into any existing instance.
         */
        @Override
        public GroupBlacklistRecord mergeFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags this class does not know are skipped by parseUnknownField, which
                    // returns false only for an end-group tag; in that case this message's parse
                    // ends and the caller continues.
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
                        // Reusing an existing operator means a second field-2 entry on the wire
                        // merges into the first, as protobuf requires for singular message fields,
                        // instead of replacing it.
                        if (this.operator == null) {
                            this.operator = new ImBasic.User();
                        }
                        input.readMessage(this.operator);
                        break;
                    }
                    case 26: {
                        // Same merge-into-existing rule for the target user under tag 26 (field
                        // 3).
                        if (this.target == null) {
                            this.target = new ImBasic.User();
                        }
                        input.readMessage(this.target);
                        break;
                    }
                    case 34: {
                        // Tag 34 is field 4 length-delimited; a later occurrence of groupId
                        // replaces the earlier string.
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
         * Parses a complete byte array into a fresh instance; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static GroupBlacklistRecord parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupBlacklistRecord(), data);
        }

        /**
         * Reads from the stream's current position up to the next zero tag into a fresh instance.
         */
        public static GroupBlacklistRecord parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GroupBlacklistRecord().mergeFrom(input);
        }
    }

    /**
     * Wraps a single string id as field 1; arrays of it form the label lists carried by
     * GroupBasicInfo and GroupCreateRequest.
     */
    public final static class GroupLabel extends
            MessageNano {
        /**
         * Shared zero-length GroupLabel array; GroupBasicInfo.clear and GroupCreateRequest.clear
         * use it as the default for their label lists.
         */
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

        /**
         * Resets id to the empty string, the value writeTo treats as absent, and marks the size as
         * not yet computed.
         */
        public GroupLabel clear() {
            id = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output) throws java.io.IOException {
            // An empty id writes nothing, so after a round trip an empty label and one with no
            // field 1 are identical.
            if (!this.id.equals("")) {
                output.writeString(1, this.id);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: id "ab" costs 4 bytes: tag 10, length 2 and two bytes of UTF-8 text.
            if (!this.id.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.id);
            }
            return size;
        }

        /**
         * Only tag 10 (field 1, length-delimited) is recognized; a repeated occurrence replaces
         * the earlier id, and every other field is skipped.
         */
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

    /**
     * Carries a list of GroupMember records as repeated field 1; each merge appends to the list
     * and writing emits one tagged entry per non-null element.
     */
    public final static class GroupMemberRecentUpdateInfo extends
            MessageNano {
        /**
         * Shared empty array of this type, created at most once.
         */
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

        /**
         * Defaults members to the shared empty GroupMember array rather than null, so callers can
         * read its length right after construction.
         */
        public GroupMemberRecentUpdateInfo clear() {
            members = GroupMember.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output) throws java.io.IOException {
            // Both the null-array check and the per-element null check are mirrored in
            // computeSerializedSize, keeping size and output in step; null elements are silently
            // left out.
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
            // Each element adds tag 10 (one byte), a varint length and the element's own size;
            // null elements add nothing.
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
                    // getRepeatedFieldArrayLength counts how many consecutive field-1 entries
                    // begin here and rewinds, so the array grows once for the whole run. Existing
                    // members stay in front: holding 2 and meeting a run of 3 gives 5 slots, with
                    // slots 2 to 4 filled from the wire.
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.members == null ? 0 : this.members.length;
                        GroupMember[] newArray = new GroupMember[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.members, 0,
                                    newArray, 0, i);
                        }
                        // Between elements, readTag consumes the repeated tag 10 the count already
                        // proved is next; the loop stops one short so the last element is read
                        // without consuming the following tag, which belongs to the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new GroupMember();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new GroupMember();
                        input.readMessage(newArray[i]);
                        // The field is replaced with the grown array only after every element
                        // parsed; an exception midway leaves the old array in place.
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

    /**
     * Summarizes a group's membership: a member count (field 1), a list of users (field 2) and a
     * last-update time (field 3); GroupInfo carries it as its second field.
     */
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

        /**
         * Sets topMembers to the shared empty User array so it is never null after clear.
         */
        public GroupMembersBriefInfo clear() {
            memberCount = 0;
            topMembers = ImBasic.User.emptyArray();
            lastUpdateTime = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the count, then each non-null user under field 2, then the time; a count of 0 is
         * skipped and reads back as 0.
         */
        @Override
        public void writeTo(
                CodedOutputByteBufferNano output) throws java.io.IOException {
            if (this.memberCount != 0) {
                output.writeInt32(1, this.memberCount);
            }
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


        /**
         * Must follow the same order and skips as writeTo. Each user adds one tag byte, a varint
         * length and the user's own serialized size.
         */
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
                        // The count is stored as read, with no range check; a negative count was
                        // encoded in 10 bytes and decodes back to the same negative int.
                        this.memberCount = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2 length-delimited; the run of users counted ahead is
                    // appended after any users already held, keeping wire order across repeated
                    // merges.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = this.topMembers == null
                                ? 0
                                : this.topMembers.length;
                        ImBasic.User[] newArray = new ImBasic.User[i
                                + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.topMembers, 0,
                                    newArray, 0, i);
                        }
                        // Consumes the tag between users and stops before the last one so the
                        // outer loop reads the next field's tag itself.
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
                        // Tag 24 is field 3 as varint, read as a 64-bit value and overwriting any
                        // earlier time.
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



  /**
   * Holds the complete settings of one group as thirty fields numbered 1 to 30: strings, a nested
   * admin user and location, several integer codes with fixed value sets, flags, two user lists, a
   * label list and an int list. GroupInfo nests it as field 1.
   */
  public static final class GroupBasicInfo extends
      MessageNano {

    /**
     * Shared empty array of GroupBasicInfo, created lazily.
     */
    private static volatile GroupBasicInfo[] _emptyArray;

    public static GroupBasicInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupBasicInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string groupId = 1;
    public String groupId;

    // optional string groupName = 2;
    public String groupName;

    // optional User admin = 3;
    public ImBasic.User admin;

    /**
     * Field 4; mergeFrom keeps only 0, 1 and 2, the numbers GroupStatus declares, and a received
     * value outside them leaves this field unchanged.
     */
    public int groupStatus;

    // optional string description = 5;
    public String description;

    /**
     * Field 6; parsing keeps only 0 to 2, the numbers of JoinNeedPermissionType, and ignores other
     * values.
     */
    public int joinNeedPermission;

    // optional int64 createTime = 7;
    public long createTime;

    // optional int64 updateTime = 8;
    public long updateTime;

    /**
     * Field 9; parsing keeps only 0, 3 and 4, the numbers GroupType declares, so a received 1 or 2
     * is discarded.
     */
    public int groupType;

    /**
     * Field 10; parsing keeps only 0 to 2, the numbers of ForbiddenState.
     */
    public int forbiddenState;

    /**
     * Field 11; parsing keeps only 0 to 2, the numbers of InvitePermissionType.
     */
    public int invitePermissionType;

    // optional int32 bizDefCode = 12;
    public int bizDefCode;

    // optional string defaultGroupName = 13;
    public String defaultGroupName;

    // optional string extra = 14;
    public String extra;

    // optional bool isMuteAll = 15;
    public boolean isMuteAll;

    // optional bool onlyAdminUpdateGroupSetting = 16;
    public boolean onlyAdminUpdateGroupSetting;

    // optional bool onlyAdminRemindAll = 17;
    public boolean onlyAdminRemindAll;

    // repeated User usersCanTalk = 18;
    public ImBasic.User[] usersCanTalk;

    // repeated User usersKeepSilence = 19;
    public ImBasic.User[] usersKeepSilence;

    // optional string groupHeadUrl = 20;
    public String groupHeadUrl;

    // optional Location location = 21;
    public Location location;

    // optional string tag = 22;
    public String tag;

    // optional string groupNumber = 23;
    public String groupNumber;

    // optional string introduction = 24;
    public String introduction;

    // optional int32 maxMemberCount = 25;
    public int maxMemberCount;

    /**
     * Field 26, a list of codes whose parsed values are limited to 0 to 2 like
     * MultiForbiddenState. writeTo emits one tag per value (unpacked), while mergeFrom accepts
     * both the unpacked form (tag 208) and the packed form (tag 210).
     */
    public int[] multiForbiddenState;

    // optional int32 maxManagerCount = 27;
    public int maxManagerCount;

    // repeated GroupLabel label = 28;
    public GroupLabel[] label;

    // optional int64 groupExtraSetting = 29;
    public long groupExtraSetting;

    // optional bool groupInviteNeedUserAgree = 30;
    public boolean groupInviteNeedUserAgree;

    public GroupBasicInfo() {
      clear();
    }

    /**
     * Resets every scalar and string to its absent value, sets the three message lists to shared
     * empty arrays and the int list to the library's empty int array, so no repeated field is null
     * after construction.
     */
    public GroupBasicInfo clear() {
      groupId = "";
      groupName = "";
      admin = null;
      groupStatus = 0;
      description = "";
      joinNeedPermission = 0;
      createTime = 0L;
      updateTime = 0L;
      groupType = 0;
      forbiddenState = 0;
      invitePermissionType = 0;
      bizDefCode = 0;
      defaultGroupName = "";
      extra = "";
      isMuteAll = false;
      onlyAdminUpdateGroupSetting = false;
      onlyAdminRemindAll = false;
      usersCanTalk = ImBasic.User.emptyArray();
      usersKeepSilence = ImBasic.User.emptyArray();
      groupHeadUrl = "";
      location = null;
      tag = "";
      groupNumber = "";
      introduction = "";
      maxMemberCount = 0;
      multiForbiddenState = com.google.protobuf.nano.WireFormatNano.EMPTY_INT_ARRAY;
      maxManagerCount = 0;
      label = GroupLabel.emptyArray();
      groupExtraSetting = 0L;
      groupInviteNeedUserAgree = false;
      cachedSize = -1;
      return this;
    }

    /**
     * Emits fields 1 to 30 in order, each only when non-default; nested users, the location and
     * labels go out as length-prefixed messages. Any change to a skip rule must be mirrored in
     * computeSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!this.groupId.equals("")) {
        output.writeString(1, this.groupId);
      }
      if (!this.groupName.equals("")) {
        output.writeString(2, this.groupName);
      }
      // A null admin is simply not written; on parse a present admin merges into any existing
      // object.
      if (this.admin != null) {
        output.writeMessage(3, this.admin);
      }
      if (this.groupStatus != 0) {
        output.writeInt32(4, this.groupStatus);
      }
      if (!this.description.equals("")) {
        output.writeString(5, this.description);
      }
      if (this.joinNeedPermission != 0) {
        output.writeInt32(6, this.joinNeedPermission);
      }
      if (this.createTime != 0L) {
        output.writeInt64(7, this.createTime);
      }
      if (this.updateTime != 0L) {
        output.writeInt64(8, this.updateTime);
      }
      if (this.groupType != 0) {
        output.writeInt32(9, this.groupType);
      }
      if (this.forbiddenState != 0) {
        output.writeInt32(10, this.forbiddenState);
      }
      if (this.invitePermissionType != 0) {
        output.writeInt32(11, this.invitePermissionType);
      }
      if (this.bizDefCode != 0) {
        output.writeInt32(12, this.bizDefCode);
      }
      if (!this.defaultGroupName.equals("")) {
        output.writeString(13, this.defaultGroupName);
      }
      if (!this.extra.equals("")) {
        output.writeString(14, this.extra);
      }
      // Booleans are written only when true, so false and absent both decode to false.
      if (this.isMuteAll != false) {
        output.writeBool(15, this.isMuteAll);
      }
      if (this.onlyAdminUpdateGroupSetting != false) {
        output.writeBool(16, this.onlyAdminUpdateGroupSetting);
      }
      if (this.onlyAdminRemindAll != false) {
        output.writeBool(17, this.onlyAdminRemindAll);
      }
      // Each non-null element of usersCanTalk is written under field 18 with its own two-byte tag;
      // null elements are dropped.
      if (this.usersCanTalk != null && this.usersCanTalk.length > 0) {
        for (int i = 0; i < this.usersCanTalk.length; i++) {
          ImBasic.User element = this.usersCanTalk[i];
          if (element != null) {
            output.writeMessage(18, element);
          }
        }
      }
      if (this.usersKeepSilence != null && this.usersKeepSilence.length > 0) {
        for (int i = 0; i < this.usersKeepSilence.length; i++) {
          ImBasic.User element = this.usersKeepSilence[i];
          if (element != null) {
            output.writeMessage(19, element);
          }
        }
      }
      if (!this.groupHeadUrl.equals("")) {
        output.writeString(20, this.groupHeadUrl);
      }
      if (this.location != null) {
        output.writeMessage(21, this.location);
      }
      if (!this.tag.equals("")) {
        output.writeString(22, this.tag);
      }
      if (!this.groupNumber.equals("")) {
        output.writeString(23, this.groupNumber);
      }
      if (!this.introduction.equals("")) {
        output.writeString(24, this.introduction);
      }
      if (this.maxMemberCount != 0) {
        output.writeInt32(25, this.maxMemberCount);
      }
      // Values are written unpacked, one tag 208 per element, and are not range-checked here;
      // computeSerializedSize charges two tag bytes per element to match.
      if (this.multiForbiddenState != null && this.multiForbiddenState.length > 0) {
        for (int i = 0; i < this.multiForbiddenState.length; i++) {
          output.writeInt32(26, this.multiForbiddenState[i]);
        }
      }
      if (this.maxManagerCount != 0) {
        output.writeInt32(27, this.maxManagerCount);
      }
      if (this.label != null && this.label.length > 0) {
        for (int i = 0; i < this.label.length; i++) {
          GroupLabel element = this.label[i];
          if (element != null) {
            output.writeMessage(28, element);
          }
        }
      }
      if (this.groupExtraSetting != 0L) {
        output.writeInt64(29, this.groupExtraSetting);
      }
      if (this.groupInviteNeedUserAgree != false) {
        output.writeBool(30, this.groupInviteNeedUserAgree);
      }
      // The base class adds nothing for a plain MessageNano; it is called so the pattern holds for
      // every message.
      super.writeTo(output);
    }

    /**
     * Must mirror writeTo field for field. Tags for field numbers 16 and above need two varint
     * bytes, which computeInt32Size, computeStringSize and the others account for from the field
     * number they receive.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
      }
      if (!this.groupName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.groupName);
      }
      if (this.admin != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.admin);
      }
      if (this.groupStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.groupStatus);
      }
      if (!this.description.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.description);
      }
      if (this.joinNeedPermission != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.joinNeedPermission);
      }
      if (this.createTime != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(7, this.createTime);
      }
      if (this.updateTime != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(8, this.updateTime);
      }
      if (this.groupType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.groupType);
      }
      if (this.forbiddenState != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, this.forbiddenState);
      }
      if (this.invitePermissionType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, this.invitePermissionType);
      }
      if (this.bizDefCode != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.bizDefCode);
      }
      if (!this.defaultGroupName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(13, this.defaultGroupName);
      }
      if (!this.extra.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(14, this.extra);
      }
      if (this.isMuteAll != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(15, this.isMuteAll);
      }
      if (this.onlyAdminUpdateGroupSetting != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(16, this.onlyAdminUpdateGroupSetting);
      }
      if (this.onlyAdminRemindAll != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(17, this.onlyAdminRemindAll);
      }
      // Each user in the list costs two tag bytes for field 18, a varint length and the user's
      // size.
      if (this.usersCanTalk != null && this.usersCanTalk.length > 0) {
        for (int i = 0; i < this.usersCanTalk.length; i++) {
          ImBasic.User element = this.usersCanTalk[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(18, element);
          }
        }
      }
      if (this.usersKeepSilence != null && this.usersKeepSilence.length > 0) {
        for (int i = 0; i < this.usersKeepSilence.length; i++) {
          ImBasic.User element = this.usersKeepSilence[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(19, element);
          }
        }
      }
      if (!this.groupHeadUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(20, this.groupHeadUrl);
      }
      if (this.location != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(21, this.location);
      }
      if (!this.tag.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(22, this.tag);
      }
      if (!this.groupNumber.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(23, this.groupNumber);
      }
      if (!this.introduction.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(24, this.introduction);
      }
      if (this.maxMemberCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(25, this.maxMemberCount);
      }
      // The list is sized by hand: the value bytes from computeInt32SizeNoTag plus two bytes per
      // element for tag 208, which exceeds 127. Example: values 1 and 2 take one byte each, so the
      // field costs 2 + 2 * 2 = 6 bytes.
      if (this.multiForbiddenState != null && this.multiForbiddenState.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.multiForbiddenState.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeInt32SizeNoTag(this.multiForbiddenState[i]);
        }
        size += dataSize;
        size += 2 * this.multiForbiddenState.length;
      }
      if (this.maxManagerCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(27, this.maxManagerCount);
      }
      if (this.label != null && this.label.length > 0) {
        for (int i = 0; i < this.label.length; i++) {
          GroupLabel element = this.label[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(28, element);
          }
        }
      }
      if (this.groupExtraSetting != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(29, this.groupExtraSetting);
      }
      if (this.groupInviteNeedUserAgree != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(30, this.groupInviteNeedUserAgree);
      }
      return size;
    }

    /**
     * Dispatches on the full tag. Scalars and strings overwrite, the admin and location merge into
     * existing objects, lists append, and coded integers are checked against their allowed sets
     * before storing.
     */
    @Override
    public GroupBasicInfo mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.groupId = input.readString();
            break;
          }
          case 18: {
            this.groupName = input.readString();
            break;
          }
          case 26: {
            if (this.admin == null) {
              this.admin = new ImBasic.User();
            }
            input.readMessage(this.admin);
            break;
          }
          // Tag 32 is field 4 as varint. A value outside 0 to 2 is read and discarded, and
          // groupStatus keeps whatever it held before rather than being reset.
          case 32: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.groupStatus = value;
                break;
            }
            break;
          }
          case 42: {
            this.description = input.readString();
            break;
          }
          // Tag 48 is field 6; same keep-or-discard rule with the set 0 to 2.
          case 48: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.joinNeedPermission = value;
                break;
            }
            break;
          }
          case 56: {
            this.createTime = input.readInt64();
            break;
          }
          case 64: {
            this.updateTime = input.readInt64();
            break;
          }
          // The allowed set here is 0, 3 and 4, unlike the neighbouring fields, so values 1 and 2
          // are discarded for groupType.
          case 72: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 3:
              case 4:
                this.groupType = value;
                break;
            }
            break;
          }
          case 80: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.forbiddenState = value;
                break;
            }
            break;
          }
          case 88: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.invitePermissionType = value;
                break;
            }
            break;
          }
          // bizDefCode is stored as read; no value set is enforced for it.
          case 96: {
            this.bizDefCode = input.readInt32();
            break;
          }
          case 106: {
            this.defaultGroupName = input.readString();
            break;
          }
          case 114: {
            this.extra = input.readString();
            break;
          }
          // Tag 120 is field 15 as varint, the last field whose tag fits in one byte.
          case 120: {
            this.isMuteAll = input.readBool();
            break;
          }
          // From field 16 on, tags take two bytes: 128 is 16 shifted left three bits with varint
          // type 0.
          case 128: {
            this.onlyAdminUpdateGroupSetting = input.readBool();
            break;
          }
          case 136: {
            this.onlyAdminRemindAll = input.readBool();
            break;
          }
          // Tag 146 is field 18 length-delimited. usersCanTalk grows by the run length counted
          // ahead, with existing users kept in front.
          case 146: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 146);
            int i = this.usersCanTalk == null ? 0 : this.usersCanTalk.length;
            ImBasic.User[] newArray = new ImBasic.User[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.usersCanTalk, 0, newArray, 0, i);
            }
            // The loop consumes tag 146 between users and stops before the final one, leaving the
            // next field's tag for the outer loop.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImBasic.User();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImBasic.User();
            input.readMessage(newArray[i]);
            this.usersCanTalk = newArray;
            break;
          }
          // Tag 154 (field 19) appends to usersKeepSilence with the same run-length scheme.
          case 154: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 154);
            int i = this.usersKeepSilence == null ? 0 : this.usersKeepSilence.length;
            ImBasic.User[] newArray = new ImBasic.User[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.usersKeepSilence, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImBasic.User();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImBasic.User();
            input.readMessage(newArray[i]);
            this.usersKeepSilence = newArray;
            break;
          }
          case 162: {
            this.groupHeadUrl = input.readString();
            break;
          }
          // The location object is created on first sight and reused afterwards, so repeated
          // field-21 entries merge.
          case 170: {
            if (this.location == null) {
              this.location = new Location();
            }
            input.readMessage(this.location);
            break;
          }
          case 178: {
            this.tag = input.readString();
            break;
          }
          case 186: {
            this.groupNumber = input.readString();
            break;
          }
          case 194: {
            this.introduction = input.readString();
            break;
          }
          // Tag 200 is field 25; maxMemberCount is stored without any range check.
          case 200: {
            this.maxMemberCount = input.readInt32();
            break;
          }
          // Unpacked form: arrayLength values follow, each with its own tag, the first already
          // consumed by the outer loop. Values outside 0 to 2 are dropped, so i counts only the
          // kept ones and newArray may end with unused slots.
          case 208: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 208);
            int i = 0;
            int[] newArray = new int[arrayLength];
            for (int index = 0; index < arrayLength; index++) {
              // Every value after the first is preceded by another tag 208 that has to be consumed
              // before the number can be read.
              if (index != 0) {
                input.readTag();
              }
              int value = input.readInt32();
              // Only accepted values advance i; a rejected value leaves its slot for the next
              // accepted one.
              switch (value) {
                case 0:
                case 1:
                case 2:
                  newArray[i++] = value;
                  break;
              }
            }
            // Append only if any valid values were read.
            if (i != 0) {
              int j = this.multiForbiddenState == null ? 0 : this.multiForbiddenState.length;
              // When nothing was held and nothing was dropped, the scratch array is adopted
              // directly; otherwise an exact-size array is built from old values then kept ones.
              // Example: holding [1] and reading 2, 9, 0 gives i = 2 and a result of [1, 2, 0].
              if (j == 0 && i == newArray.length) {
                this.multiForbiddenState = newArray;
              } else {
                int[] combined = new int[j + i];
                if (j != 0) {
                  java.lang.System.arraycopy(this.multiForbiddenState, 0, combined, 0, j);
                }
                java.lang.System.arraycopy(newArray, 0, combined, j, i);
                this.multiForbiddenState = combined;
              }
            }
            break;
          }
          // Packed form: one length prefix followed by bare varints. pushLimit confines reading to
          // that length so getBytesUntilLimit signals the end; popLimit below restores the
          // previous limit.
          case 210: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // First pass over the remaining values to determine the size.
            int arrayLength = 0;
            int startPos = input.getPosition();
            // The first pass only counts accepted values so the array can be sized exactly; the
            // same bytes are then read again from startPos. Example: packed values 1, 7, 2 give a
            // count of 2.
            while (input.getBytesUntilLimit() > 0) {
              switch (input.readInt32()) {
                case 0:
                case 1:
                case 2:
                  arrayLength++;
                  break;
              }
            }
            // When nothing was accepted the input already sits at the limit and the field is left
            // untouched, so no rewind is needed.
            if (arrayLength != 0) {
              // rewindToPosition returns to the first value inside the limit, so the second pass
              // reads exactly what the first pass counted.
              input.rewindToPosition(startPos);
              int i = this.multiForbiddenState == null ? 0 : this.multiForbiddenState.length;
              int[] newArray = new int[i + arrayLength];
              if (i != 0) {
                java.lang.System.arraycopy(this.multiForbiddenState, 0, newArray, 0, i);
              }
              // The second pass stores accepted values after the existing ones; because both
              // passes apply the same filter, i ends exactly at the array's length.
              while (input.getBytesUntilLimit() > 0) {
                int value = input.readInt32();
                switch (value) {
                  case 0:
                  case 1:
                  case 2:
                    newArray[i++] = value;
                    break;
                }
              }
              this.multiForbiddenState = newArray;
            }
            // popLimit must run on every path through this case; without it later fields would be
            // read against the packed block's limit.
            input.popLimit(limit);
            break;
          }
          case 216: {
            this.maxManagerCount = input.readInt32();
            break;
          }
          // Tag 226 is field 28; labels are appended with the same run-length scheme as the user
          // lists.
          case 226: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 226);
            int i = this.label == null ? 0 : this.label.length;
            GroupLabel[] newArray = new GroupLabel[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.label, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new GroupLabel();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new GroupLabel();
            input.readMessage(newArray[i]);
            this.label = newArray;
            break;
          }
          // Tag 232 is field 29 as varint, read into a 64-bit field.
          case 232: {
            this.groupExtraSetting = input.readInt64();
            break;
          }
          // Tag 240 is field 30, the highest field of this message.
          case 240: {
            this.groupInviteNeedUserAgree = input.readBool();
            break;
          }
        }
      }
    }

    /**
     * Parses a whole byte array into a fresh GroupBasicInfo, with malformed input reported as
     * InvalidProtocolBufferNanoException.
     */
    public static GroupBasicInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupBasicInfo(), data);
    }

    public static GroupBasicInfo parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupBasicInfo().mergeFrom(input);
    }
  }



    /**
     * A response with no fields: it writes nothing, and its parser only skips whatever fields
     * arrive.
     */
    public static final class GroupInviteAcceptResponse extends MessageNano {
        private static volatile GroupInviteAcceptResponse[] _emptyArray;

        public GroupInviteAcceptResponse() {
            clear();
        }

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

        /**
         * Only the cached size needs resetting, since there are no fields.
         */
        public GroupInviteAcceptResponse clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Skips every field until tag 0 or until parseUnknownField returns false for an end-group
         * tag. writeTo and computeSerializedSize are not overridden, so the base versions write
         * nothing and report 0 bytes.
         */
        public GroupInviteAcceptResponse mergeFrom(CodedInputByteBufferNano nano) throws IOException {
            int readTag;
            do {
                readTag = nano.readTag();
                if (readTag == 0) {
                    break;
                }
            } while (WireFormatNano.parseUnknownField(nano, readTag));
            return this;
        }
    }

    /**
     * Pairs a group's basic info (field 1) with its member summary (field 2); UserGroupInfo and
     * GroupCreateResponse nest it. Either part may be null, and a null part is simply not written.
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

        /**
         * Both parts start null; they are created only when the parser meets their tags or a
         * caller assigns them.
         */
        public GroupInfo clear() {
            this.basicInfo = null;
            this.groupMembersBriefInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Reads each field into a local before testing it; the size of field 2 is added in the
         * return expression only when the summary is non-null, which gives the same total as
         * adding in place.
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

        /**
         * Tag 10 merges into basicInfo and tag 18 into groupMembersBriefInfo, each created on
         * first sight; all other tags are skipped.
         */
        public GroupInfo mergeFrom(CodedInputByteBufferNano nano) throws IOException {
            while (true) {
                int readTag = nano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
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
                    return this;
                }
            }
        }

        /**
         * Writes basic info before the summary, matching field order, and leaves out any null
         * part.
         */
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
     * Requests acceptance of an invitation: inviteId is field 1, groupId field 2 and inviteStatus
     * field 3, though they are declared in a different order.
     */
    public static final class GroupInviteAcceptRequest extends MessageNano {
        private static volatile GroupInviteAcceptRequest[] _emptyArray;
        public String groupId;
        public long inviteId;
        /**
         * Field 3; parsing keeps only 0, 1 and 2, the numbers GroupInviteStatus declares.
         */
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

        /**
         * Resets all three fields and the cached size; the order of assignments here has no
         * effect.
         */
        public GroupInviteAcceptRequest clear() {
            this.inviteId = 0;
            this.groupId = "";
            this.inviteStatus = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Counts inviteId, then groupId, then inviteStatus, the last one folded into the return.
         * Example: inviteId 5 and status 1 with an empty group id give 2 + 2 = 4 bytes.
         */
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            long inviteId = this.inviteId;
            if (inviteId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(1, inviteId);
            }
            if (!this.groupId.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.groupId);
            }
            int inviteStatus = this.inviteStatus;
            return inviteStatus != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, inviteStatus) : computeSerializedSize;
        }

        /**
         * Tag 8 sets inviteId, 18 sets groupId and 24 sets inviteStatus; a status outside 0 to 2
         * is read and dropped, keeping the previous value.
         */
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
                    if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2) {
                        this.inviteStatus = readInt32;
                    }
                } else if (!WireFormatNano.parseUnknownField(nano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * Writes in field-number order 1, 2, 3 rather than declaration order, mirroring
         * computeSerializedSize.
         */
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
     * Requests a page of invitation records: offset is field 1 and count field 2.
     */
    public static final class GroupInviteReqListRequest extends MessageNano {
        private static volatile GroupInviteReqListRequest[] _emptyArray;
        /**
         * Field 2, sent only when non-zero and stored as read when parsed.
         */
        public int count;
        /**
         * Field 1; an empty offset is not sent.
         */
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

        /**
         * Adds the offset when non-empty and the count in the return expression when non-zero; a
         * negative count costs 10 value bytes.
         */
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.offset.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.offset);
            }
            int count = this.count;
            return count != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, count) : computeSerializedSize;
        }

        /**
         * Tag 10 sets offset and tag 16 sets count; repeats overwrite, and other tags are skipped.
         */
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
     * Returns invitation records (repeated field 1) plus an offset string (field 2).
     */
    public static final class GroupInviteReqListResponse extends MessageNano {
        private static volatile GroupInviteReqListResponse[] _emptyArray;
        /**
         * Appended to on each merge; defaults to the shared empty GroupInviteRecord array.
         */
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

        /**
         * Loops by index and rereads this.inviteRecord on each pass; the test on the local copy
         * only decides whether to enter the loop. Null records add nothing.
         */
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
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
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, record);
                    }
                    i++;
                }
            }
            // The offset's size is added only when it is not empty, folded into the return.
            return !this.offset.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.offset) : computeSerializedSize;
        }

        public GroupInviteReqListResponse mergeFrom(CodedInputByteBufferNano nano) throws IOException {
            while (true) {
                int readTag = nano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Appends a run of records to those already held. Example: 1 held plus a run of 2
                // gives 3 slots, with indices 1 and 2 filled from the wire.
                if (readTag == 10) {
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(nano, 10);
                    GroupInviteRecord[] records = this.inviteRecord;
                    int length = records == null ? 0 : records.length;
                    GroupInviteRecord[] mergedRecords = new GroupInviteRecord[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.inviteRecord, 0, mergedRecords, 0, length);
                    }
                    // Every element but the last is followed by the tag of the next one.
                    while (length < mergedRecords.length - 1) {
                        mergedRecords[length] = new GroupInviteRecord();
                        nano.readMessage(mergedRecords[length]);
                        nano.readTag();
                        length++;
                    }
                    // The final record is read without a following readTag so the outer loop reads
                    // the next field's tag itself.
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

        /**
         * Writes each non-null record under field 1, then the offset; the same loop shape as the
         * size computation keeps the two consistent.
         */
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
     * Describes one user's membership in a group: user, nickname, notification flag, status,
     * inviter, times, role, find type and a silence deadline as fields 1 to 11.
     * GroupMemberRecentUpdateInfo, UserGroupInfo and several responses carry it.
     */
    public static final class GroupMember extends MessageNano {
        private static volatile GroupMember[] _emptyArray;
        public boolean antiDisturbing;
        public long createTime;
        /**
         * Field 10, stored as read without a range check.
         */
        public int findType;
        public long inviterId;
        public long joinTime;
        /**
         * Field 11, a 64-bit value written only when non-zero.
         */
        public long keepSilenceDeadline;
        public String nickname;
        /**
         * Field 9; parsing keeps only 0 to 4, the numbers in GroupMemberRole.
         */
        public int role;
        /**
         * Field 4; parsing keeps only 0 to 4, the numbers in GroupMemberStatus.
         */
        public int status;
        public long updateTime;
        public ImBasic.User user;

        /**
         * Integer codes for role; the parser accepts exactly these five numbers, 0 to 4. Interface
         * fields are implicitly public, static and final.
         */
        public interface GroupMemberRole {
            public static final int ADMIN = 2;
            public static final int COMMON = 1;
            public static final int MANAGER = 3;
            public static final int ROBOT = 4;
            public static final int UNKNOWN_ROLE = 0;
        }

        /**
         * Integer codes for status; the parser accepts exactly these five numbers, 0 to 4.
         */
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

        /**
         * Resets all eleven fields; user becomes null and nickname empty, the two values writeTo
         * treats as absent.
         */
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

        /**
         * Copies each field into a local before testing it, following writeTo's order and skip
         * rules; field 11's size is folded into the return. Example: only role 2 set gives 2
         * bytes, tag 72 and the value.
         */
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
            return keepSilenceDeadline != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(11, keepSilenceDeadline) : computeSerializedSize;
        }

        /**
         * Tags run 10, 18, 24, 32 and so on up to 88, field n giving 8n plus the wire type. Status
         * and role are range-checked; every other field is stored directly.
         */
        public GroupMember mergeFrom(CodedInputByteBufferNano nano) throws IOException {
            while (true) {
                int readTag = nano.readTag();
                switch (readTag) {
                    case 0:
                        return this;
                    // The user is created on first sight and reused after, so repeated field-1
                    // entries merge.
                    case 10:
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
                    // Tag 32 is field 4; a status outside 0 to 4 is discarded and the field keeps
                    // its previous value.
                    case 32: {
                        // Unknown enum values are ignored.
                        int readInt32 = nano.readInt32();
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
                    // Tag 72 is field 9; a role outside 0 to 4 is discarded likewise.
                    case 72: {
                        int readInt32 = nano.readInt32();
                        if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 3 || readInt32 == 4) {
                            this.role = readInt32;
                        }
                        break;
                    }
                    case 80:
                        this.findType = nano.readInt32();
                        break;
                    case 88:
                        this.keepSilenceDeadline = nano.readInt64();
                        break;
                    // Unknown tags are skipped; only an end-group tag, for which parseUnknownField
                    // returns false, ends this message's parse.
                    default:
                        if (WireFormatNano.parseUnknownField(nano, readTag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Mirrors computeSerializedSize field for field, so the length prefix an enclosing message
         * writes matches these bytes.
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



  /**
   * One invitation entry: id, inviter uid and role, group id and status as fields 1 to 5;
   * GroupInviteReqListResponse carries a list of them.
   */
  final class GroupInviteRecord extends MessageNano {
    private static volatile GroupInviteRecord[] _emptyArray;
    public long inviteId;
    public long inviterUid;
    /**
     * Field 3; parsing keeps only 0 to 4.
     */
    public int inviterRole;
    public String groupId;
    /**
     * Field 5; parsing keeps only 0 to 2, the numbers in GroupInviteStatus.
     */
    public int inviteStatus;

    public GroupInviteRecord() {
      clear();
    }

    public static GroupInviteRecord[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupInviteRecord[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GroupInviteRecord parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GroupInviteRecord().mergeFrom(input);
    }

    public static GroupInviteRecord parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupInviteRecord(), data);
    }

    public GroupInviteRecord clear() {
      inviteId = 0L;
      inviterUid = 0L;
      inviterRole = 0;
      groupId = "";
      inviteStatus = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Adds the sizes of non-default fields in number order, matching writeTo.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (inviteId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, inviteId);
      }
      if (inviterUid != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, inviterUid);
      }
      if (inviterRole != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, inviterRole);
      }
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, groupId);
      }
      if (inviteStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, inviteStatus);
      }
      return size;
    }

    /**
     * In the range-checked cases an out-of-range value hits continue, which jumps straight to
     * reading the next tag; the value is dropped exactly as if the case had broken out.
     */
    @Override
    public GroupInviteRecord mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            inviteId = input.readInt64();
            break;
          }
          case 16: {
            inviterUid = input.readInt64();
            break;
          }
          // Tag 24 is field 3 as varint; accepted roles are 0 through 4.
          case 24: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
                inviterRole = value;
                break;
              default:
                continue;
            }
            break;
          }
          case 34: {
            groupId = input.readString();
            break;
          }
          // Tag 40 is field 5; accepted statuses are 0 through 2.
          case 40: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                inviteStatus = value;
                break;
              default:
                continue;
            }
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * Writes non-default fields in number order; values are not range-checked on the way out.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (inviteId != 0L) {
        output.writeInt64(1, inviteId);
      }
      if (inviterUid != 0L) {
        output.writeInt64(2, inviterUid);
      }
      if (inviterRole != 0) {
        output.writeInt32(3, inviterRole);
      }
      if (!groupId.equals("")) {
        output.writeString(4, groupId);
      }
      if (inviteStatus != 0) {
        output.writeInt32(5, inviteStatus);
      }
      super.writeTo(output);
    }
  }

  /**
   * A response with no fields; only parsing is overridden, and it skips every field that arrives.
   */
  final class ManagerSettingResponse extends MessageNano {
    private static volatile ManagerSettingResponse[] _emptyArray;

    public ManagerSettingResponse() {
      clear();
    }

    public static ManagerSettingResponse[] 
        emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ManagerSettingResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public static ManagerSettingResponse parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ManagerSettingResponse().mergeFrom(input);
    }

    public static ManagerSettingResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ManagerSettingResponse(), data);
    }

    public ManagerSettingResponse clear() {
      cachedSize = -1;
      return this;
    }

    /**
     * Returns at tag 0 or an end-group tag; every other field is skipped.
     */
    @Override
    public ManagerSettingResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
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
   * Requests a change to a group's managers: a list of users (field 1), an operation code (field
   * 2) and the group id (field 3).
   */
  final class ManagerSettingRequest extends MessageNano {
    private static volatile ManagerSettingRequest[] _emptyArray;
    /**
     * Field 1, appended to on each parse; defaults to the shared empty User array.
     */
    public ImBasic.User[] manager;
    // 操作模式
    public int operation;
    /**
     * Field 3; an empty id is not written.
     */
    public String groupId;

    public ManagerSettingRequest() {
      clear();
    }

    public static ManagerSettingRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ManagerSettingRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public static ManagerSettingRequest parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ManagerSettingRequest().mergeFrom(input);
    }

    public static ManagerSettingRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ManagerSettingRequest(), data);
    }

    /**
     * Resets the list to the shared empty array and the scalars to their absent values.
     */
    public ManagerSettingRequest clear() {
      manager = ImBasic.User.emptyArray();
      operation = 0;
      groupId = "";
      cachedSize = -1;
      return this;
    }

    /**
     * Sums each non-null manager under field 1, then the operation and group id when non-default.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (manager != null && manager.length > 0) {
        for (int i = 0; i < manager.length; i++) {
          ImBasic.User element = manager[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (operation != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, operation);
      }
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, groupId);
      }
      return size;
    }

    @Override
    public ManagerSettingRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Appends the run of manager entries to those already held, reading the tag between them
          // and leaving the one after the last to the outer loop.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = manager == null ? 0 : manager.length;
            ImBasic.User[] newArray = new ImBasic.User[i + arrayLength];
            if (i != 0) {
              System.arraycopy(manager, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImBasic.User();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImBasic.User();
            input.readMessage(newArray[i]);
            manager = newArray;
            break;
          }
          // Only the three Operation codes 0, 1 and 2 are stored; any other value continues the
          // outer loop without changing operation.
          case 16: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                operation = value;
                break;
              default:
                continue;
            }
            break;
          }
          case 26: {
            groupId = input.readString();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * Writes managers, operation and group id in field order, skipping defaults exactly as the
     * size computation does.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (manager != null && manager.length > 0) {
        for (int i = 0; i < manager.length; i++) {
          ImBasic.User element = manager[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (operation != 0) {
        output.writeInt32(2, operation);
      }
      if (!groupId.equals("")) {
        output.writeString(3, groupId);
      }
      super.writeTo(output);
    }

    /**
     * Codes for the operation field; these are the only values mergeFrom keeps.
     */
    public interface Operation {
      int UNKNOWN_OPERATION = 0;
      // 增加管理员
      int ADD = 1;
      // 删除管理员
      int DEL = 2;
    }
  }

  /**
   * Joins a group's info (field 1) with a GroupMember record (field 2); UserGroupGetResponse and
   * UserGroupListResponse carry lists of it.
   */
  final class UserGroupInfo extends MessageNano {
    private static volatile UserGroupInfo[] _emptyArray;
    public GroupInfo groupInfo;
    public GroupMember groupMember;

    public UserGroupInfo() {
      clear();
    }

    public static UserGroupInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserGroupInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public static UserGroupInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UserGroupInfo().mergeFrom(input);
    }

    public static UserGroupInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserGroupInfo(), data);
    }

    public UserGroupInfo clear() {
      groupInfo = null;
      groupMember = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Adds each nested message's tag, length and size only when the reference is non-null.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (groupInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, groupInfo);
      }
      if (groupMember != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, groupMember);
      }
      return size;
    }

    /**
     * Tag 10 merges into groupInfo and tag 18 into groupMember, each created on first sight.
     */
    @Override
    public UserGroupInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (groupInfo == null) {
              groupInfo = new GroupInfo();
            }
            input.readMessage(groupInfo);
            break;
          }
          case 18: {
            if (groupMember == null) {
              groupMember = new GroupMember();
            }
            input.readMessage(groupMember);
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * A null part is left out; otherwise each part is written as a length-prefixed message.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (groupInfo != null) {
        output.writeMessage(1, groupInfo);
      }
      if (groupMember != null) {
        output.writeMessage(2, groupMember);
      }
      super.writeTo(output);
    }
  }

  /**
   * Returns a list of UserGroupInfo entries as repeated field 1.
   */
  final class UserGroupGetResponse extends MessageNano {
    private static volatile UserGroupGetResponse[] _emptyArray;
    public UserGroupInfo[] userGroupInfo;

    public UserGroupGetResponse() {
      clear();
    }

    public static UserGroupGetResponse[] 
        emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserGroupGetResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public static UserGroupGetResponse parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UserGroupGetResponse().mergeFrom(input);
    }

    public static UserGroupGetResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserGroupGetResponse(), data);
    }

    /**
     * Defaults the list to UserGroupInfo's shared empty array.
     */
    public UserGroupGetResponse clear() {
      userGroupInfo = UserGroupInfo.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (userGroupInfo != null && userGroupInfo.length > 0) {
        for (int i = 0; i < userGroupInfo.length; i++) {
          UserGroupInfo element = userGroupInfo[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public UserGroupGetResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Grows the list by the run length counted ahead, keeping earlier entries in front; each
          // element is parsed into a fresh UserGroupInfo.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = userGroupInfo == null ? 0 : userGroupInfo.length;
            UserGroupInfo[] newArray = new UserGroupInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(userGroupInfo, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UserGroupInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UserGroupInfo();
            input.readMessage(newArray[i]);
            userGroupInfo = newArray;
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * Writes each non-null entry under field 1.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (userGroupInfo != null && userGroupInfo.length > 0) {
        for (int i = 0; i < userGroupInfo.length; i++) {
          UserGroupInfo element = userGroupInfo[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }
  }

  /**
   * Requests entries for a list of group ids, sent as repeated string field 1.
   */
  final class UserGroupGetRequest extends MessageNano {
    private static volatile UserGroupGetRequest[] _emptyArray;
    /**
     * Array of ids; null elements are skipped both when writing and when sizing.
     */
    public String[] groupId;

    public UserGroupGetRequest() {
      clear();
    }

    public static UserGroupGetRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserGroupGetRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public static UserGroupGetRequest parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UserGroupGetRequest().mergeFrom(input);
    }

    public static UserGroupGetRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserGroupGetRequest(), data);
    }

    /**
     * Defaults to the library's shared empty string array so the field is never null after clear.
     */
    public UserGroupGetRequest clear() {
      groupId = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }

    /**
     * Sizes the strings without tags, then adds one byte per non-null element for tag 10. Example:
     * ids "a" and "bc" give (1 + 1) + (1 + 2) + 2 = 7 bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (groupId != null && groupId.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < groupId.length; i++) {
          String element = groupId[i];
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
    public UserGroupGetRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Strings use the same append-a-run scheme as message lists, with readTag between
          // elements and none after the last.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = groupId == null ? 0 : groupId.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(groupId, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            groupId = newArray;
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * One tagged string per non-null element, in array order.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (groupId != null && groupId.length > 0) {
        for (int i = 0; i < groupId.length; i++) {
          String element = groupId[i];
          if (element != null) {
            output.writeString(1, element);
          }
        }
      }
      super.writeTo(output);
    }
  }

  /**
   * A group id (field 1) with an update time (field 2).
   */
  final class UserGroupRecord extends MessageNano {
    private static volatile UserGroupRecord[] _emptyArray;
    public String groupId;
    public long updateTime;

    public UserGroupRecord() {
      clear();
    }

    public static UserGroupRecord[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserGroupRecord[0];
          }
        }
      }
      return _emptyArray;
    }

    public static UserGroupRecord parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UserGroupRecord().mergeFrom(input);
    }

    public static UserGroupRecord parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserGroupRecord(), data);
    }

    public UserGroupRecord clear() {
      groupId = "";
      updateTime = 0L;
      cachedSize = -1;
      return this;
    }

    /**
     * Counts the group id when non-empty and the time when non-zero, as writeTo does.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      if (updateTime != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, updateTime);
      }
      return size;
    }

    /**
     * Tag 10 sets groupId and tag 16 sets updateTime; other fields are skipped.
     */
    @Override
    public UserGroupRecord mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            groupId = input.readString();
            break;
          }
          case 16: {
            updateTime = input.readInt64();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      if (updateTime != 0L) {
        output.writeInt64(2, updateTime);
      }
      super.writeTo(output);
    }
  }


    /**
     * Requests a group's member list: the group id (field 1) and a sync cookie message (field 2).
     */
    public static final class GroupMemberListGetRequest extends MessageNano {
        private static volatile GroupMemberListGetRequest[] _emptyArray;
        public String groupId;
        public ImBasic.SyncCookie syncCookie;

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

        /**
         * Both fields start absent: an empty id and a null cookie.
         */
        public GroupMemberListGetRequest clear() {
            this.groupId = "";
            this.syncCookie = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Returns early with the cookie's size added when it is present; otherwise just the id's
         * size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
            }
            if (this.syncCookie != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, this.syncCookie);
            }
            return size;
        }

        /**
         * Branches test tag 10, then route anything but 18 to unknown-field skipping, then handle
         * 18. A cookie is created on first sight; later field-2 entries merge into it.
         */
        public GroupMemberListGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                } else if (this.syncCookie == null) {
                    this.syncCookie = new ImBasic.SyncCookie();
                    input.readMessage(this.syncCookie);
                } else {
                    input.readMessage(this.syncCookie);
                }
            }
        }

        /**
         * Writes the id then the cookie, skipping either when absent.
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
            return new GroupMemberListGetRequest().mergeFrom(input);
        }

        public static GroupMemberListGetRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberListGetRequest(), data);
        }
    }

    /**
     * Returns members (repeated field 1) and a cookie of the same type as the request's (field 2).
     */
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

        /**
         * Members default to GroupMember's shared empty array and the cookie to null.
         */
        public GroupMemberListGetResponse clear() {
            this.members = GroupMember.emptyArray();
            this.syncCookie = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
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
                // Appends the run of member entries to those already held before moving on.
                if (tag == 10) {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.members == null ? 0 : this.members.length;
                    GroupMember[] newArray = new GroupMember[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.members, 0, newArray, 0, i);
                    }
                    // This while loop does what the for loops elsewhere do: read an element,
                    // consume the next tag, advance, stopping one short of the end.
                    while (i < newArray.length - 1) {
                        newArray[i] = new GroupMember();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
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

        /**
         * Writes each non-null member under field 1, then the cookie under field 2.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.members != null && this.members.length > 0) {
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

    /**
     * Names one user (field 2) in a group (field 1).
     */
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

        /**
         * Returns early with the user's message size added when present.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
            }
            if (this.user != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, this.user);
            }
            return size;
        }

        /**
         * Tag 10 sets the group id; tag 18 creates the user on first sight and merges into it
         * afterwards.
         */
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

    /**
     * Returns a single GroupMember as field 1, null when absent.
     */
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
            if (this.member != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.member);
            }
            return size;
        }

        /**
         * Only tag 10 is known; the member is created on first sight and merged into after.
         */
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

        /**
         * Writes the member only when present.
         */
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

    /**
     * A response with no fields; it writes nothing and only skips what it reads.
     */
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
         * The do-while reads a tag, returns at 0, and keeps looping while parseUnknownField
         * reports the field was skipped; an end-group tag exits through the final return.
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

    /**
     * Carries one boolean as field 1; GroupMemberSettingRequest holds it as choice 3.
     */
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

        /**
         * A true flag costs 2 bytes, tag 8 and the value 1; false costs nothing and is not
         * written.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.antiDisturbing) {
                return size + CodedOutputByteBufferNano.computeBoolSize(1, this.antiDisturbing);
            }
            return size;
        }

        /**
         * Tag 8 sets the flag; every other tag is skipped.
         */
        public SetUserAntiDisturbing mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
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

    /**
     * Carries one nickname string as field 1; GroupMemberSettingRequest holds it as choice 2.
     */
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

        /**
         * Returns early when the nickname is empty; otherwise adds the tag, the varint length and
         * the UTF-8 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.nickname.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(1, this.nickname);
        }

        /**
         * Tag 10 sets the nickname, replacing any earlier one.
         */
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

    /**
     * Sends only a sync cookie, numbered field 2; no field 1 exists in this class.
     */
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

        /**
         * Charges field number 2, matching writeTo and the parser's tag 18.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.syncCookie != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, this.syncCookie);
            }
            return size;
        }

        /**
         * Only tag 18 is recognized; tag 10 or any other tag is skipped as unknown.
         */
        public UserGroupListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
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

    /**
     * Returns UserGroupInfo entries (field 1), a cookie (field 2) and a notFullFetch flag (field
     * 3).
     */
    public static final class UserGroupListResponse extends MessageNano {
        private static volatile UserGroupListResponse[] _emptyArray;
        /**
         * Field 3, written only when true.
         */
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

        /**
         * Resets the list to the shared empty array, the cookie to null and the flag to false.
         */
        public UserGroupListResponse clear() {
            this.userGroupInfo = UserGroupInfo.emptyArray();
            this.syncCookie = null;
            this.notFullFetch = false;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Adds each non-null entry, the cookie when present, and 2 bytes for the flag when true.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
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
            if (this.notFullFetch) {
                return size + CodedOutputByteBufferNano.computeBoolSize(3, this.notFullFetch);
            }
            return size;
        }

        /**
         * Nested tests handle tag 10, send anything but 18 to the check for 24 or else to
         * unknown-field skipping, and finally handle 18 by creating or merging the cookie.
         */
        public UserGroupListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.userGroupInfo == null ? 0 : this.userGroupInfo.length;
                    UserGroupInfo[] newArray = new UserGroupInfo[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.userGroupInfo, 0, newArray, 0, i);
                    }
                    // Reads each entry but the last with its following tag, leaving the tag after
                    // the last one to the outer loop.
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
                    if (tag != 24) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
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

        /**
         * Writes entries, cookie and flag in field order with the same skips as the size
         * computation.
         */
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


    /**
     * Changes one member setting in a group: field 1 names the group, and at most one of field 2
     * (a nickname message) or field 3 (a flag message) is held at a time, tracked by
     * userSettingCase_.
     */
    final class GroupMemberSettingRequest extends MessageNano {
        // oneof user_setting
        public static final int SET_NICKNAME_FIELD_NUMBER = 2;
        /**
         * These constants equal the case values getUserSettingCase returns and the field numbers
         * written on the wire.
         */
        public static final int SET_ANTI_DISTURBING_FIELD_NUMBER = 3;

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
         * 0 when no choice is held, otherwise the field number of the held one; userSetting_ holds
         * the matching message object and is null exactly when this is 0.
         */
        private int userSettingCase_ = 0;
        private Object userSetting_;
        /**
         * Lets callers branch on which choice is held before using a getter.
         */
        public int getUserSettingCase() {
            return this.userSettingCase_;
        }

        public GroupMemberSettingRequest() {
            clear();
        }

        /**
         * Also clears the choice, so a reused instance keeps no setting from a previous message.
         */
        public GroupMemberSettingRequest clear() {
            groupId = "";
            clearUserSetting();
            cachedSize = -1;
            return this;
        }

        public static GroupMemberSettingRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberSettingRequest(), data);
        }

        public static GroupMemberSettingRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GroupMemberSettingRequest().mergeFrom(input);
        }

        /**
         * Resets the choice without touching groupId; returns this for chaining.
         */
        public GroupMemberSettingRequest clearUserSetting() {
            userSettingCase_ = 0;
            userSetting_ = null;
            return this;
        }

        /**
         * Casts the held object to MessageNano; this relies on userSetting_ being non-null
         * whenever the case is 2 or 3, which the setters and the parser maintain.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
            }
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
                    case 0:
                        return this;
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
                    // If the nickname choice is already active, the new bytes merge into it;
                    // otherwise a fresh SetUserNickname replaces whatever was held. Example: case
                    // 3 held and tag 18 arrives, so the flag object is dropped and the case
                    // becomes 2.
                    case 18: {
                        if (userSettingCase_ != 2) {
                            this.userSetting_ = new SetUserNickname();
                        }
                        input.readMessage((MessageNano) this.userSetting_);
                        this.userSettingCase_ = 2;
                        break;
                    }
                    // Tag 26 is field 3; the same replace-or-merge rule applies with
                    // SetUserAntiDisturbing.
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

        /**
         * Writes at most one of fields 2 and 3, the one named by the case.
         */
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
            super.writeTo(output);
        }

        /**
         * Returns null rather than throwing when the other choice or none is held.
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
         * Rejects null so that the case and the stored object never disagree; setting this choice
         * discards the other.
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
         * Same null check and case switch for the flag choice.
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
     * A response with no fields; only parsing is overridden, and it skips everything.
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

        /**
         * Returns at tag 0 or an end-group tag; every other field is skipped.
         */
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

    /**
     * Carries a new head URL string as field 1; GroupSettingRequest holds it as choice 13.
     */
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

        /**
         * The URL adds its tag, length and bytes only when non-empty.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.groupHeadUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupHeadUrl);
            }
            return size;
        }

        /**
         * Tag 10 sets the URL; other fields are skipped.
         */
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
     * Updates several group settings at once: fields lists which values are meant, by UpdateField
     * code, and the values follow as fields 2 to 6. GroupSettingRequest holds it as choice 10.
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
        /**
         * Field 2; written only when non-empty, like the other strings here.
         */
        public String groupName;
        public String groupHeadUrl;
        /**
         * Field 4, a nested Location written as a length-prefixed message when non-null.
         */
        public Location location;
        public String tag;
        public String introduction;

        /**
         * Codes 0 to 5 are the only values mergeFrom keeps in fields.
         */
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

        /**
         * Sets fields to the library's empty int array and the other values to their absent forms.
         */
        public GroupSettingBatchUpdate clear() {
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

        /**
         * The code list is written unpacked under tag 8, one byte each, so the size adds the value
         * bytes plus one per element. Example: codes 1 and 3 cost 2 + 2 = 4 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.fields != null && this.fields.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.fields.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(this.fields[i]);
                }
                size += dataSize;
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
                    // Unpacked form: reads arraySize values, each after the first preceded by its
                    // own tag; codes outside 0 to 5 are dropped and i counts the kept ones.
                    case 8: {
                        int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = 0;
                        int[] values = new int[arraySize];
                        for (int j = 0; j < arraySize; j++) {
                            if (j != 0) {
                                input.readTag();
                            }
                            int number = input.readInt32();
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
                        // When the list was empty and nothing was dropped, the scratch array is
                        // kept; otherwise old and kept values are copied into an exact-size array.
                        // Example: holding [2] and reading 1, 8 gives [2, 1].
                        if (i != 0) {
                            int k = this.fields == null ? 0 : this.fields.length;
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
                    // Packed form under tag 10: a length, then bare varints read inside a pushed
                    // limit.
                    case 10: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int position = input.getPosition();
                        int valueCount = 0;
                        // The first pass counts acceptable codes; the default branch's continue
                        // skips counting a rejected one.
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
                        // Only when something was accepted does it rewind and fill; i starts just
                        // after the copied old values.
                        if (valueCount != 0) {
                            input.rewindToPosition(position);
                            int i = 0;
                            int k = this.fields == null ? 0 : this.fields.length;
                            int[] newArray = new int[k + valueCount];
                            if(k != 0){
                                System.arraycopy(this.fields, 0, newArray, 0, k);
                                i = k;
                            }
                            // A rejected code continues the loop before the store, so only codes 0
                            // to 5 land in newArray and i ends at its length.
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
                                        continue;
                                }
                                newArray[i++] = number;
                            }
                            this.fields = newArray;
                        }
                        // Restores the outer limit on both paths through this case.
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
                    // Tag 34 is field 4; the location is created on first sight and merged into
                    // afterwards.
                    case 34: {
                        if (this.location == null) {
                            this.location = new Location();
                        }
                        input.readMessage(this.location);
                        break;
                    }
                    case 42: {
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

        /**
         * Writes each code with its own tag 1 (unpacked), then the non-empty strings and the
         * location in field order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.fields != null && this.fields.length > 0) {
                for (int i = 0; i < this.fields.length; i++) {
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

    /**
     * Carries an extra string as field 1; GroupSettingRequest holds it as choice 12.
     */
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

        /**
         * Tag 10 sets extra; other fields are skipped.
         */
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

    /**
     * Carries one flag as field 1; GroupSettingRequest holds it as choice 14.
     */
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

        /**
         * Adds 2 bytes when the flag is true and nothing otherwise.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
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

    /**
     * Carries one flag as field 1; GroupSettingRequest holds it as choice 9.
     */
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
            if (this.onlyAdminRemindAll) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.onlyAdminRemindAll);
            }
            return size;
        }

        /**
         * Tag 8 sets the flag; other fields are skipped.
         */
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



	/**
	 * 禁言设置：全体禁言及禁言成员列表
	 */
	public final static class GroupSettingMemberSilence extends MessageNano {

		/**
		 * Shared empty array for this message, which GroupSettingRequest holds as choice 6: a
		 * mute-all flag (field 1) plus a list of silenced members (field 2).
		 */
		private volatile static GroupSettingMemberSilence[] _emptyArray;

		/**
		 * 是否禁言全体
		 */
		public boolean muteAll;

		/**
		 * 禁言成员列表
		 */
		public GroupMemberSilenceInfo[] memberSilenceInfo;

		public GroupSettingMemberSilence() {
			clear();
		}

		public static GroupSettingMemberSilence[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingMemberSilence[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingMemberSilence parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingMemberSilence().mergeFrom(input);
		}

		public static GroupSettingMemberSilence parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingMemberSilence(), data);
		}

        
        

        /**
         * Sets the member list to GroupMemberSilenceInfo's shared empty array so it is never null.
         */
        public GroupSettingMemberSilence clear() {
			this.muteAll = false;
			this.memberSilenceInfo = GroupMemberSilenceInfo.emptyArray(); 
            this.cachedSize = -1;
            return this;
        }


			/**
			 * The flag costs 2 bytes when true; each non-null silence entry adds tag 18, a length
			 * and its size.
			 */
			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
				int i;
			if (this.muteAll != false) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(1, this.muteAll);
            }
			if (this.memberSilenceInfo != null && this.memberSilenceInfo.length > 0) {
                for (i = 0; i < this.memberSilenceInfo.length; i++) {
					GroupMemberSilenceInfo element = this.memberSilenceInfo[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
				return size;
			}

			/**
			 * Tag 8 sets muteAll; tag 18 appends a run of silence entries to those already held.
			 */
			public GroupSettingMemberSilence mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						case 8: {
							this.muteAll = input.readBool();
							break;
						}
						
						// Grows the list by the counted run, consuming the tag between entries and
						// leaving the one after the last for the outer loop.
						case 18: {
							int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
							int i = this.memberSilenceInfo == null ? 0 : this.memberSilenceInfo.length;
							GroupMemberSilenceInfo[] newArray = new GroupMemberSilenceInfo[i + arrayLength];
							if (i != 0) {
								java.lang.System.arraycopy(this.memberSilenceInfo, 0, newArray, 0, i);
							}
							for (; i < newArray.length - 1; i++) {
								newArray[i] = new GroupMemberSilenceInfo();
								input.readMessage(newArray[i]);
								input.readTag();
							}
							newArray[i] = new GroupMemberSilenceInfo();
							input.readMessage(newArray[i]);
							this.memberSilenceInfo = newArray;
							break;
						}
						
							}
                    }
            }

			
			/**
			 * Writes the flag, then each non-null entry, mirroring the size computation.
			 */
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				int i;
            if (this.muteAll != false) {
					output.writeBool(1, this.muteAll);
                }
            if (this.memberSilenceInfo != null && this.memberSilenceInfo.length > 0) {
                for (i = 0; i < this.memberSilenceInfo.length; i++) {
					GroupMemberSilenceInfo element = this.memberSilenceInfo[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 禁言单个群成员
	 */
	public final static class GroupSettingMemberTempSilence extends MessageNano {

		/**
		 * Shared empty array for this message, which GroupSettingRequest holds as choice 11: a
		 * mute flag (field 1), a user (field 2) and a duration in seconds (field 3).
		 */
		private volatile static GroupSettingMemberTempSilence[] _emptyArray;

		/**
		 * 禁言或取消禁言
		 */
		public boolean isMute;

		/**
		 * 要禁言的用户
		 */
		public ImBasic.User user;

		/**
		 * 禁言的时间（秒）
		 */
		public int slienceSeconds;

		public GroupSettingMemberTempSilence() {
			clear();
		}

		public static GroupSettingMemberTempSilence[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingMemberTempSilence[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingMemberTempSilence parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingMemberTempSilence().mergeFrom(input);
		}

		public static GroupSettingMemberTempSilence parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingMemberTempSilence(), data);
		}

        
        
        /**
         * Resets the flag, user and duration to their absent values.
         */
        public GroupSettingMemberTempSilence clear() {
			this.isMute = false;
			this.user = null; 
			this.slienceSeconds = 0;
            this.cachedSize = -1;
            return this;
        }


			/**
			 * Adds 2 bytes for a true flag, the user's message size when present and the
			 * duration's varint when non-zero.
			 */
			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (this.isMute != false) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(1, this.isMute);
            }
			if (this.user != null) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, this.user);
            }
			if (this.slienceSeconds != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(3, this.slienceSeconds);
            }
				return size;
			}

			/**
			 * Tag 8 sets isMute, tag 18 merges into the user and tag 24 stores the seconds as
			 * read, with no range check.
			 */
			public GroupSettingMemberTempSilence mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						case 8: {
							this.isMute = input.readBool();
							break;
						}
						
						case 18: {
							if (this.user == null) {
								this.user = new ImBasic.User();
							}
							input.readMessage(this.user);
							break;
						}
						
						case 24: {
							this.slienceSeconds = input.readInt32();
							break;
						}
						
							}
                    }
            }

			
			/**
			 * Writes the three fields in number order, skipping defaults.
			 */
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            if (this.isMute != false) {
					output.writeBool(1, this.isMute);
                }
            if (this.user != null) {
					output.writeMessage(2, this.user);
                }
            if (this.slienceSeconds != 0) {
					output.writeInt32(3, this.slienceSeconds);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 禁言成员
	 */
	public final static class GroupMemberSilenceInfo extends MessageNano {

		/**
		 * Shared empty array for this message, which holds only a user as field 2;
		 * GroupSettingMemberSilence carries lists of it.
		 */
		private volatile static GroupMemberSilenceInfo[] _emptyArray;

		/**
		 * 用户信息
		 */
		public ImBasic.User user;

		public GroupMemberSilenceInfo() {
			clear();
		}

		public static GroupMemberSilenceInfo[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupMemberSilenceInfo[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupMemberSilenceInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupMemberSilenceInfo().mergeFrom(input);
		}

		public static GroupMemberSilenceInfo parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupMemberSilenceInfo(), data);
		}

        
        
        public GroupMemberSilenceInfo clear() {
			this.user = null; 
            this.cachedSize = -1;
            return this;
        }


			/**
			 * Uses field number 2, matching writeTo and the parser's tag 18.
			 */
			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (this.user != null) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, this.user);
            }
				return size;
			}

			/**
			 * Tag 18 creates the user on first sight and merges into it afterwards.
			 */
			public GroupMemberSilenceInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						case 18: {
							if (this.user == null) {
								this.user = new ImBasic.User();
							}
							input.readMessage(this.user);
							break;
						}
						
							}
                    }
            }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            if (this.user != null) {
					output.writeMessage(2, this.user);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 邀请权限设置
	 */
	public final static class GroupSettingInvitePermission extends MessageNano {

		/**
		 * Shared empty array for this message, which GroupSettingRequest holds as choice 5 and
		 * which carries one permission code as field 1.
		 */
		private volatile static GroupSettingInvitePermission[] _emptyArray;

		/**
		 * 邀请入群的模式
		 */
		public int invitePermissionType;

		public GroupSettingInvitePermission() {
			clear();
		}

		public static GroupSettingInvitePermission[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingInvitePermission[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingInvitePermission parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingInvitePermission().mergeFrom(input);
		}

		public static GroupSettingInvitePermission parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingInvitePermission(), data);
		}

        
        

        public GroupSettingInvitePermission clear() {
			this.invitePermissionType = 0;
            this.cachedSize = -1;
            return this;
        }


			/**
			 * Adds the tag and varint only when the code is non-zero.
			 */
			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (this.invitePermissionType != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, this.invitePermissionType);
            }
				return size;
			}

			public GroupSettingInvitePermission mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						// A value outside 0 to 2 is discarded: the inner break leaves only the
						// inner switch, and the outer break ends the case without storing.
						case 8: {
							// unknown enum values are ignored
							int value = input.readInt32();
							switch (value) {
							case 0:
							case 1:
							case 2:
								this.invitePermissionType = value;
								break;
								}
								break;
							}
							}
						}
                    }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            if (this.invitePermissionType != 0) {
					output.writeInt32(1, this.invitePermissionType);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 加群权限设置
	 */
	public final static class GroupSettingJoinNeedPermission extends MessageNano {

		/**
		 * Shared empty array for this message, which GroupSettingRequest holds as choice 4 and
		 * which carries one join-permission code as field 1.
		 */
		private volatile static GroupSettingJoinNeedPermission[] _emptyArray;

		/**
		 * 入群权限类型
		 */
		public int joinNeedPermission;

		public GroupSettingJoinNeedPermission() {
			clear();
		}

		public static GroupSettingJoinNeedPermission[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingJoinNeedPermission[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingJoinNeedPermission parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingJoinNeedPermission().mergeFrom(input);
		}

		public static GroupSettingJoinNeedPermission parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingJoinNeedPermission(), data);
		}

        
        

        public GroupSettingJoinNeedPermission clear() {
			this.joinNeedPermission = 0;
            this.cachedSize = -1;
            return this;
        }


			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (this.joinNeedPermission != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, this.joinNeedPermission);
            }
				return size;
			}

			public GroupSettingJoinNeedPermission mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						// Accepted codes are 0 to 2; others are read and discarded.
						case 8: {
							// unknown enum values are ignored
							int value = input.readInt32();
							switch (value) {
							case 0:
							case 1:
							case 2:
								this.joinNeedPermission = value;
								break;
								}
								break;
							}
							}
						}
                    }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            if (this.joinNeedPermission != 0) {
					output.writeInt32(1, this.joinNeedPermission);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 仅管理员可修改群设置
	 */
	public final static class GroupSettingUpdateOnlyAdmin extends MessageNano {

		/**
		 * Shared empty array for this message, which GroupSettingRequest holds as choice 8 and
		 * which carries one flag as field 1.
		 */
		private volatile static GroupSettingUpdateOnlyAdmin[] _emptyArray;

		/**
		 * 是否仅允许管理员修改群设置
		 */
		public boolean onlyAdminUpdateSetting;

		public GroupSettingUpdateOnlyAdmin() {
			clear();
		}

		public static GroupSettingUpdateOnlyAdmin[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingUpdateOnlyAdmin[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingUpdateOnlyAdmin parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingUpdateOnlyAdmin().mergeFrom(input);
		}

		public static GroupSettingUpdateOnlyAdmin parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingUpdateOnlyAdmin(), data);
		}

        
        

        public GroupSettingUpdateOnlyAdmin clear() {
			this.onlyAdminUpdateSetting = false;
            this.cachedSize = -1;
            return this;
        }


			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (this.onlyAdminUpdateSetting != false) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(1, this.onlyAdminUpdateSetting);
            }
				return size;
			}

			/**
			 * Tag 8 sets the flag; other fields are skipped.
			 */
			public GroupSettingUpdateOnlyAdmin mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						case 8: {
							this.onlyAdminUpdateSetting = input.readBool();
							break;
						}
						
							}
                    }
            }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            if (this.onlyAdminUpdateSetting != false) {
					output.writeBool(1, this.onlyAdminUpdateSetting);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 转移群主权限
	 */
	public final static class GroupSettingAdminTransfer extends MessageNano {

		/**
		 * Shared empty array for this message, which GroupSettingRequest holds as choice 7 and
		 * which carries the new admin user as field 1.
		 */
		private volatile static GroupSettingAdminTransfer[] _emptyArray;

		/**
		 * 新群主信息
		 */
		public ImBasic.User newAdmin;

		public GroupSettingAdminTransfer() {
			clear();
		}

		public static GroupSettingAdminTransfer[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingAdminTransfer[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingAdminTransfer parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingAdminTransfer().mergeFrom(input);
		}

		public static GroupSettingAdminTransfer parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingAdminTransfer(), data);
		}

        
        

        public GroupSettingAdminTransfer clear() {
			this.newAdmin = null; 
            this.cachedSize = -1;
            return this;
        }


			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (this.newAdmin != null) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.newAdmin);
            }
				return size;
			}

			public GroupSettingAdminTransfer mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						// Tag 10 creates newAdmin on first sight and merges into it afterwards.
						case 10: {
							if (this.newAdmin == null) {
								this.newAdmin = new ImBasic.User();
							}
							input.readMessage(this.newAdmin);
							break;
						}
						
							}
                    }
            }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            if (this.newAdmin != null) {
					output.writeMessage(1, this.newAdmin);
                }
				super.writeTo(output);
			}
			
        }

	
		/**
	 * 群介绍设置
	 */
	public final static class GroupSettingDesc extends MessageNano {

		/**
		 * Shared empty array for this message, which GroupSettingRequest holds as choice 3: text
		 * (field 1) and two flags (fields 2 and 3).
		 */
		private volatile static GroupSettingDesc[] _emptyArray;

		/**
		 * 介绍内容
		 */
		public String desc;

		/**
		 * 是否需要发送介绍内容的消息
		 */
		public boolean needSendDescMsg;

		/**
		 * 是否@所有人
		 */
		public boolean remindAll;

		public GroupSettingDesc() {
			clear();
		}

		public static GroupSettingDesc[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new GroupSettingDesc[0];
					}
				}
			}
			return _emptyArray;
		}

		public static GroupSettingDesc parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
			return new GroupSettingDesc().mergeFrom(input);
		}

		public static GroupSettingDesc parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupSettingDesc(), data);
		}

        
        
        public GroupSettingDesc clear() {
			this.desc = "";
			this.needSendDescMsg = false;
			this.remindAll = false;
            this.cachedSize = -1;
            return this;
        }


			/**
			 * Adds the text when non-empty and 2 bytes for each true flag.
			 */
			protected int computeSerializedSize() {
				int size = super.computeSerializedSize();
			if (!this.desc.equals("")) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.desc);
            }
			if (this.needSendDescMsg != false) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(2, this.needSendDescMsg);
            }
			if (this.remindAll != false) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(3, this.remindAll);
            }
				return size;
			}

			/**
			 * Tag 10 sets desc, 16 and 24 set the two flags; other fields are skipped.
			 */
			public GroupSettingDesc mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						
						default: {
							if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input,tag)) {
								return this;
							}
							break;
						}
						
						case 10: {
							this.desc = input.readString();
							break;
						}
						
						case 16: {
							this.needSendDescMsg = input.readBool();
							break;
						}
						
						case 24: {
							this.remindAll = input.readBool();
							break;
						}
						
							}
                    }
            }

			
			public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
				
            if (!this.desc.equals("")) {
					output.writeString(1, this.desc);
                }
            if (this.needSendDescMsg != false) {
					output.writeBool(2, this.needSendDescMsg);
                }
            if (this.remindAll != false) {
					output.writeBool(3, this.remindAll);
                }
				super.writeTo(output);
			}
			
        }

	



  /* group setting */
  final class GroupSettingRename extends MessageNano {
    /**
     * Field 1 of this message, which GroupSettingRequest holds as choice 2; an empty name is not
     * written.
     */
    public String groupName;

    private static volatile GroupSettingRename[] _emptyArray;
    public static GroupSettingRename[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupSettingRename[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupSettingRename() {
      clear();
    }

    public GroupSettingRename clear() {
      groupName = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
        
      if (!groupName.equals("")) {
        output.writeString(1, groupName);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupName);
      }
      return size;
    }

    /**
     * Tag 10 sets groupName; other fields are skipped.
     */
    @Override
    public GroupSettingRename mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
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
            groupName = input.readString();
            break;
          }
        }
      }
    }

    public static GroupSettingRename parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupSettingRename(), data);
    }

    public static GroupSettingRename parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupSettingRename().mergeFrom(input);
    }
  }

  /**
   * Changes one group setting: field 1 names the group, and at most one of fields 2 to 14 carries
   * a setting message, tracked by groupSettingCase_ and groupSetting_.
   */
  final class GroupSettingRequest extends MessageNano {
    public String groupId;

    /**
     * Each constant equals the case number getGroupSettingCase reports when that choice is held
     * and the field number written on the wire.
     */
    public static final int RENAME_FIELD_NUMBER = 2;
    public static final int DESC_FIELD_NUMBER = 3;
    public static final int JOIN_NEED_PERMISSION_FIELD_NUMBER = 4;
    public static final int INVITE_PERMISSION_FIELD_NUMBER = 5;
    public static final int GROUP_MEMBERS_SILENCE_FIELD_NUMBER = 6;
    public static final int GROUP_ADMIN_TRANSFER_FIELD_NUMBER = 7;
    public static final int SETTING_UPDATE_ONLY_ADMIN_FIELD_NUMBER = 8;
    public static final int REMIND_ALL_ONLY_ADMIN_FIELD_NUMBER = 9;
    public static final int BATCH_UPDATE_FIELD_NUMBER = 10;
    public static final int GROUP_MEMBER_TEMP_SILENCE_FIELD_NUMBER = 11;
    public static final int GROUP_EXTRA_DATA_UPDATE_FIELD_NUMBER = 12;
    public static final int GROUP_HEAD_URL_UPDATE_FIELD_NUMBER = 13;
    public static final int GROUP_INVITE_NEED_USER_AGREE_FIELD_NUMBER = 14;
    // Field number of the group setting that is set; 0 when none is
    private int groupSettingCase_ = 0;
    /**
     * Holds the message for the active choice, typed Object so any of the thirteen setting classes
     * fits; null exactly when the case is 0.
     */
    private Object groupSetting_;

    private static volatile GroupSettingRequest[] _emptyArray;
    public static GroupSettingRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupSettingRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupSettingRequest() {
      clear();
    }

    /**
     * Clears the choice along with the group id, so a reused instance carries no earlier setting.
     */
    public GroupSettingRequest clear() {
      groupId = "";
      clearGroupSetting();
      cachedSize = -1;
      return this;
    }

    /**
     * Resets the case to 0 and drops the held object; returns this for chaining.
     */
    public GroupSettingRequest clearGroupSetting() {
      groupSettingCase_ = 0;
      groupSetting_ = null;
      return this;
    }

    public int getGroupSettingCase() {
      return this.groupSettingCase_;
    }

    /**
     * Each test matches at most one branch since the case holds a single number; the held object
     * is cast to MessageNano and written under the case's own field number.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      if (this.groupSettingCase_ == 2) {
        output.writeMessage(2, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 3) {
        output.writeMessage(3, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 4) {
        output.writeMessage(4, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 5) {
        output.writeMessage(5, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 6) {
        output.writeMessage(6, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 7) {
        output.writeMessage(7, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 8) {
        output.writeMessage(8, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 9) {
        output.writeMessage(9, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 10) {
        output.writeMessage(10, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 11) {
        output.writeMessage(11, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 12) {
        output.writeMessage(12, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 13) {
        output.writeMessage(13, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 14) {
        output.writeMessage(14, (MessageNano) this.groupSetting_);
      }
      super.writeTo(output);
    }

    /**
     * Adds the group id and at most one setting's size, chosen by the case; the cast relies on the
     * object being non-null whenever the case is non-zero.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      if (this.groupSettingCase_ == 2) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 3) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 4) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 5) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 6) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 7) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 8) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 9) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 10) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 11) {
        size += CodedOutputByteBufferNano.computeMessageSize(11, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 12) {
        size += CodedOutputByteBufferNano.computeMessageSize(12, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 13) {
        size += CodedOutputByteBufferNano.computeMessageSize(13, (MessageNano) this.groupSetting_);
      }
      if (this.groupSettingCase_ == 14) {
        size += CodedOutputByteBufferNano.computeMessageSize(14, (MessageNano) this.groupSetting_);
      }
      return size;
    }

    /**
     * For each choice tag a fresh object is created unless that same choice is already active, in
     * which case the bytes merge into it; the case is set after reading. Example: case 4 held and
     * tag 82 arrives, so a new GroupSettingBatchUpdate replaces the permission object and the case
     * becomes 10.
     */
    @Override
    public GroupSettingRequest mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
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
            groupId = input.readString();
            break;
          }
          // Choice tags are 8n + 2 for field n, running from 18 for field 2 to 114 for field 14.
          case 18: {
            if (this.groupSettingCase_ != 2) {
              this.groupSetting_ = new GroupSettingRename();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 2;
            break;
          }
          case 26: {
            if (this.groupSettingCase_ != 3) {
              this.groupSetting_ = new GroupSettingDesc();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 3;
            break;
          }
          case 34: {
            if (this.groupSettingCase_ != 4) {
              this.groupSetting_ = new GroupSettingJoinNeedPermission();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 4;
            break;
          }
          case 42: {
            if (this.groupSettingCase_ != 5) {
              this.groupSetting_ = new GroupSettingInvitePermission();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 5;
            break;
          }
          case 50: {
            if (this.groupSettingCase_ != 6) {
              this.groupSetting_ = new GroupSettingMemberSilence();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 6;
            break;
          }
          case 58: {
            if (this.groupSettingCase_ != 7) {
              this.groupSetting_ = new GroupSettingAdminTransfer();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 7;
            break;
          }
          case 66: {
            if (this.groupSettingCase_ != 8) {
              this.groupSetting_ = new GroupSettingUpdateOnlyAdmin();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 8;
            break;
          }
          case 74: {
            if (this.groupSettingCase_ != 9) {
              this.groupSetting_ = new GroupSettingRemindAllOnlyAdmin();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 9;
            break;
          }
          // Tag 82 is field 10; the batch message is created unless that choice is already active.
          case 82: {
            if (this.groupSettingCase_ != 10) {
              this.groupSetting_ = new GroupSettingBatchUpdate();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 10;
            break;
          }
          case 90: {
            if (this.groupSettingCase_ != 11) {
              this.groupSetting_ = new GroupSettingMemberTempSilence();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 11;
            break;
          }
          case 98: {
            if (this.groupSettingCase_ != 12) {
              this.groupSetting_ = new GroupExtraDataUpdate();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 12;
            break;
          }
          case 106: {
            if (this.groupSettingCase_ != 13) {
              this.groupSetting_ = new GroupHeadUrlUpdate();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 13;
            break;
          }
          case 114: {
            if (this.groupSettingCase_ != 14) {
              this.groupSetting_ = new GroupInviteNeedUserAgree();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            this.groupSettingCase_ = 14;
            break;
          }
        }
      }
    }

    /**
     * The has methods only compare the case; the get methods return null when a different choice
     * is active.
     */
    public boolean hasRename() {
      return this.groupSettingCase_ == 2;
    }
    public GroupSettingRename getRename() {
      if (this.groupSettingCase_ == 2) {
        return (GroupSettingRename) this.groupSetting_;
      }
      return null;
    }
    /**
     * The setters refuse null and switch the case in one step, dropping any previously held
     * choice.
     */
    public GroupSettingRequest setRename(GroupSettingRename value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 2;
      this.groupSetting_ = value;
      return this;
    }
    public boolean hasDesc() {
      return this.groupSettingCase_ == 3;
    }
    public GroupSettingDesc getDesc() {
      if (this.groupSettingCase_ == 3) {
        return (GroupSettingDesc) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setDesc(GroupSettingDesc value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 3;
      this.groupSetting_ = value;
      return this;
    }
    public boolean hasJoinNeedPermission() {
      return this.groupSettingCase_ == 4;
    }
    public GroupSettingJoinNeedPermission getJoinNeedPermission() {
      if (this.groupSettingCase_ == 4) {
        return (GroupSettingJoinNeedPermission) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setJoinNeedPermission(GroupSettingJoinNeedPermission value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 4;
      this.groupSetting_ = value;
      return this;
    }
    public boolean hasInvitePermission() {
      return this.groupSettingCase_ == 5;
    }
    public GroupSettingInvitePermission getInvitePermission() {
      if (this.groupSettingCase_ == 5) {
        return (GroupSettingInvitePermission) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setInvitePermission(GroupSettingInvitePermission value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 5;
      this.groupSetting_ = value;
      return this;
    }
    public boolean hasGroupMembersSilence() {
      return this.groupSettingCase_ == 6;
    }
    public GroupSettingMemberSilence getGroupMembersSilence() {
      if (this.groupSettingCase_ == 6) {
        return (GroupSettingMemberSilence) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setGroupMembersSilence(GroupSettingMemberSilence value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 6;
      this.groupSetting_ = value;
      return this;
    }
    public boolean hasGroupAdminTransfer() {
      return this.groupSettingCase_ == 7;
    }
    public GroupSettingAdminTransfer getGroupAdminTransfer() {
      if (this.groupSettingCase_ == 7) {
        return (GroupSettingAdminTransfer) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setGroupAdminTransfer(GroupSettingAdminTransfer value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 7;
      this.groupSetting_ = value;
      return this;
    }
    public boolean hasSettingUpdateOnlyAdmin() {
      return this.groupSettingCase_ == 8;
    }
    public GroupSettingUpdateOnlyAdmin getSettingUpdateOnlyAdmin() {
      if (this.groupSettingCase_ == 8) {
        return (GroupSettingUpdateOnlyAdmin) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setSettingUpdateOnlyAdmin(GroupSettingUpdateOnlyAdmin value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 8;
      this.groupSetting_ = value;
      return this;
    }
    public boolean hasRemindAllOnlyAdmin() {
      return this.groupSettingCase_ == 9;
    }
    public GroupSettingRemindAllOnlyAdmin getRemindAllOnlyAdmin() {
      if (this.groupSettingCase_ == 9) {
        return (GroupSettingRemindAllOnlyAdmin) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setRemindAllOnlyAdmin(GroupSettingRemindAllOnlyAdmin value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 9;
      this.groupSetting_ = value;
      return this;
    }
    /**
     * True only while the batch-update choice is held.
     */
    public boolean hasBatchUpdate() {
      return this.groupSettingCase_ == 10;
    }
    public GroupSettingBatchUpdate getBatchUpdate() {
      if (this.groupSettingCase_ == 10) {
        return (GroupSettingBatchUpdate) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setBatchUpdate(GroupSettingBatchUpdate value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 10;
      this.groupSetting_ = value;
      return this;
    }
    public boolean hasGroupMemberTempSilence() {
      return this.groupSettingCase_ == 11;
    }
    public GroupSettingMemberTempSilence getGroupMemberTempSilence() {
      if (this.groupSettingCase_ == 11) {
        return (GroupSettingMemberTempSilence) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setGroupMemberTempSilence(GroupSettingMemberTempSilence value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 11;
      this.groupSetting_ = value;
      return this;
    }
    public boolean hasGroupExtraDataUpdate() {
      return this.groupSettingCase_ == 12;
    }
    public GroupExtraDataUpdate getGroupExtraDataUpdate() {
      if (this.groupSettingCase_ == 12) {
        return (GroupExtraDataUpdate) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setGroupExtraDataUpdate(GroupExtraDataUpdate value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 12;
      this.groupSetting_ = value;
      return this;
    }
    public boolean hasGroupHeadUrlUpdate() {
      return this.groupSettingCase_ == 13;
    }
    public GroupHeadUrlUpdate getGroupHeadUrlUpdate() {
      if (this.groupSettingCase_ == 13) {
        return (GroupHeadUrlUpdate) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setGroupHeadUrlUpdate(GroupHeadUrlUpdate value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 13;
      this.groupSetting_ = value;
      return this;
    }
    public boolean hasGroupInviteNeedUserAgree() {
      return this.groupSettingCase_ == 14;
    }
    public GroupInviteNeedUserAgree getGroupInviteNeedUserAgree() {
      if (this.groupSettingCase_ == 14) {
        return (GroupInviteNeedUserAgree) this.groupSetting_;
      }
      return null;
    }
    public GroupSettingRequest setGroupInviteNeedUserAgree(GroupInviteNeedUserAgree value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.groupSettingCase_ = 14;
      this.groupSetting_ = value;
      return this;
    }

    /**
     * Parses a whole array into a fresh request, where at most one setting ends up held.
     */
    public static GroupSettingRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupSettingRequest(), data);
    }

    public static GroupSettingRequest parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupSettingRequest().mergeFrom(input);
    }
  }


  /**
   * Echoes a group id as field 1.
   */
  final class GroupKickResponse extends MessageNano {
    private static volatile GroupKickResponse[] _emptyArray;
    public String groupId;

    public GroupKickResponse() {
      clear();
    }

    public static GroupKickResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupKickResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GroupKickResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GroupKickResponse().mergeFrom(input);
    }

    public static GroupKickResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupKickResponse(), data);
    }

    public GroupKickResponse clear() {
      groupId = "";
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
      }
      return size;
    }

    /**
     * Tag 10 sets groupId; other fields are skipped.
     */
    @Override
    public GroupKickResponse mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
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
            this.groupId = input.readString();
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
      super.writeTo(output);
    }
  }

  /**
   * Removes users from a group: the group id (field 1), target users (repeated field 2) and a flag
   * (field 3).
   */
  final class GroupKickRequest extends MessageNano {
    private static volatile GroupKickRequest[] _emptyArray;
    public String groupId;
    public ImBasic.User[] target;
    /**
     * Field 3, written only when true.
     */
    public boolean ignoreFutureJoinRequest;

    public GroupKickRequest() {
      clear();
    }

    public static GroupKickRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupKickRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GroupKickRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GroupKickRequest().mergeFrom(input);
    }

    public static GroupKickRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupKickRequest(), data);
    }

    /**
     * Sets target to the shared empty User array so it is never null after clear.
     */
    public GroupKickRequest clear() {
      groupId = "";
      target = ImBasic.User.emptyArray();
      ignoreFutureJoinRequest = false;
      cachedSize = -1;
      return this;
    }

    /**
     * Adds the id, each non-null target and 2 bytes for a true flag.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
      }
      if (this.target != null && this.target.length > 0) {
        for (int i = 0; i < this.target.length; i++) {
          ImBasic.User element = this.target[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (this.ignoreFutureJoinRequest != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.ignoreFutureJoinRequest);
      }
      return size;
    }

    @Override
    public GroupKickRequest mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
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
            this.groupId = input.readString();
            break;
          }
          // Appends the run of target users to those already held.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.target == null ? 0 : this.target.length;
            ImBasic.User[] newArray = new ImBasic.User[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.target, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImBasic.User();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImBasic.User();
            input.readMessage(newArray[i]);
            this.target = newArray;
            break;
          }
          case 24: {
            this.ignoreFutureJoinRequest = input.readBool();
            break;
          }
        }
      }
    }

    /**
     * Writes id, targets and flag in field order, mirroring the size computation.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.groupId.equals("")) {
        output.writeString(1, this.groupId);
      }
      if (this.target != null && this.target.length > 0) {
        for (int i = 0; i < this.target.length; i++) {
          ImBasic.User element = this.target[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (this.ignoreFutureJoinRequest != false) {
        output.writeBool(3, this.ignoreFutureJoinRequest);
      }
      super.writeTo(output);
    }
  }

  /**
   * Echoes a group id as field 1.
   */
  final class GroupQuitResponse extends MessageNano {
    private static volatile GroupQuitResponse[] _emptyArray;
    public String groupId;

    public GroupQuitResponse() {
      clear();
    }

    public static GroupQuitResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupQuitResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GroupQuitResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GroupQuitResponse().mergeFrom(input);
    }

    public static GroupQuitResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupQuitResponse(), data);
    }

    public GroupQuitResponse clear() {
      groupId = "";
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
      }
      return size;
    }

    @Override
    public GroupQuitResponse mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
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
            this.groupId = input.readString();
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
      super.writeTo(output);
    }
  }

  /**
   * Names the group to quit as field 1; an empty id writes nothing.
   */
  final class GroupQuitRequest extends MessageNano {
    private static volatile GroupQuitRequest[] _emptyArray;
    public String groupId;

    public GroupQuitRequest() {
      clear();
    }

    public static GroupQuitRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupQuitRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GroupQuitRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new GroupQuitRequest().mergeFrom(input);
    }

    public static GroupQuitRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupQuitRequest(), data);
    }

    public GroupQuitRequest clear() {
      groupId = "";
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
      }
      return size;
    }

    @Override
    public GroupQuitRequest mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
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
            this.groupId = input.readString();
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
      super.writeTo(output);
    }
  }

  /**
   * Describes a join request: group id, inviter, invitees, find way, description and status as
   * fields 1 to 6.
   */
  final class GroupJoinRequestCancelResponse extends MessageNano {
    private static volatile GroupJoinRequestCancelResponse[] _emptyArray;
    public String groupId;
    public ImBasic.User inviter;
    public ImBasic.User[] invitees;
    /**
     * Field 4, stored as read without a range check.
     */
    public int findWay;
    public String descContent;
    /**
     * Field 6; parsing keeps only 0 to 4, the numbers in JoinRequestStatus.
     */
    public int status;

    public GroupJoinRequestCancelResponse() {
      clear();
    }

    public static GroupJoinRequestCancelResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupJoinRequestCancelResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GroupJoinRequestCancelResponse parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GroupJoinRequestCancelResponse().mergeFrom(input);
    }

    public static GroupJoinRequestCancelResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupJoinRequestCancelResponse(), data);
    }

    /**
     * Sets invitees to the shared empty User array and the other fields to their absent values.
     */
    public GroupJoinRequestCancelResponse clear() {
      groupId = "";
      inviter = null;
      invitees = ImBasic.User.emptyArray();
      findWay = 0;
      descContent = "";
      status = 0;
      cachedSize = -1;
      return this;
    }

    /**
     * Adds each non-default field in number order, matching writeTo.
     */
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
          ImBasic.User element = this.invitees[i];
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
      return size;
    }

    @Override
    public GroupJoinRequestCancelResponse mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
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
            this.groupId = input.readString();
            break;
          }
          case 18: {
            if (this.inviter == null) {
              this.inviter = new ImBasic.User();
            }
            input.readMessage(this.inviter);
            break;
          }
          // Appends the run of invitees to any already held.
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = this.invitees == null ? 0 : this.invitees.length;
            ImBasic.User[] newArray = new ImBasic.User[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.invitees, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImBasic.User();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImBasic.User();
            input.readMessage(newArray[i]);
            this.invitees = newArray;
            break;
          }
          case 32: {
            this.findWay = input.readInt32();
            break;
          }
          case 42: {
            this.descContent = input.readString();
            break;
          }
          // A status outside 0 to 4 is read and discarded, leaving the previous value.
          case 48: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
                this.status = value;
                break;
            }
            break;
          }
        }
      }
    }

    /**
     * Writes the six fields in number order, skipping defaults.
     */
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
          ImBasic.User element = this.invitees[i];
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
      super.writeTo(output);
    }
  }

  /**
   * Names a join request to cancel: reqSeq is field 1 and groupId field 2.
   */
  final class GroupJoinRequestCancelRequest extends MessageNano {
    private static volatile GroupJoinRequestCancelRequest[] _emptyArray;
    public long reqSeq;
    public String groupId;

    public GroupJoinRequestCancelRequest() {
      clear();
    }

    public static GroupJoinRequestCancelRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupJoinRequestCancelRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GroupJoinRequestCancelRequest parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GroupJoinRequestCancelRequest().mergeFrom(input);
    }

    public static GroupJoinRequestCancelRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupJoinRequestCancelRequest(), data);
    }

    public GroupJoinRequestCancelRequest clear() {
      reqSeq = 0L;
      groupId = "";
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.reqSeq != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.reqSeq);
      }
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.groupId);
      }
      return size;
    }

    /**
     * Tag 8 sets reqSeq and tag 18 sets groupId.
     */
    @Override
    public GroupJoinRequestCancelRequest mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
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
            this.reqSeq = input.readInt64();
            break;
          }
          case 18: {
            this.groupId = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.reqSeq != 0L) {
        output.writeInt64(1, this.reqSeq);
      }
      if (!this.groupId.equals("")) {
        output.writeString(2, this.groupId);
      }
      super.writeTo(output);
    }
  }

  /**
   * Returns join requests (repeated field 1) and an offset string (field 2).
   */
  final class GroupJoinReqListResponse extends MessageNano {
    private static volatile GroupJoinReqListResponse[] _emptyArray;
    public GroupJoinReq[] groupJoinReq;
    public String offset;

    public GroupJoinReqListResponse() {
      clear();
    }

    public static GroupJoinReqListResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupJoinReqListResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GroupJoinReqListResponse parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GroupJoinReqListResponse().mergeFrom(input);
    }

    public static GroupJoinReqListResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupJoinReqListResponse(), data);
    }

    public GroupJoinReqListResponse clear() {
      groupJoinReq = GroupJoinReq.emptyArray();
      offset = "";
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.groupJoinReq != null && this.groupJoinReq.length > 0) {
        for (int i = 0; i < this.groupJoinReq.length; i++) {
          GroupJoinReq element = this.groupJoinReq[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (!this.offset.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.offset);
      }
      return size;
    }

    @Override
    public GroupJoinReqListResponse mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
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
          // Appends the run of join requests to those already held.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.groupJoinReq == null ? 0 : this.groupJoinReq.length;
            GroupJoinReq[] newArray = new GroupJoinReq[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.groupJoinReq, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new GroupJoinReq();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new GroupJoinReq();
            input.readMessage(newArray[i]);
            this.groupJoinReq = newArray;
            break;
          }
          case 18: {
            this.offset = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.groupJoinReq != null && this.groupJoinReq.length > 0) {
        for (int i = 0; i < this.groupJoinReq.length; i++) {
          GroupJoinReq element = this.groupJoinReq[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (!this.offset.equals("")) {
        output.writeString(2, this.offset);
      }
      super.writeTo(output);
    }
  }



    /**
     * One join request entry with fields 1 to 8: sequence number, inviter, invitees, find way,
     * description, status, timestamp and invitee role.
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
        /**
         * Field 8; parsing keeps only 0 to 4.
         */
        public int inviteeMembersRole;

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

        /**
         * Resets every field; invitees become the shared empty User array.
         */
        public GroupJoinReq clear() {
            reqSeq = 0;
            inviter = null;
            invitees = ImBasic.User.emptyArray();
            findWay = 0;
            descContent = "";
            status = 0;
            timestamp = 0;
            inviteeMembersRole = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.reqSeq != 0) {
                output.writeInt64(1, this.reqSeq);
            }
            if (this.inviter != null) {
                output.writeMessage(2, this.inviter);
            }
            if (this.invitees != null && this.invitees.length > 0) {
                for (int i = 0; i < this.invitees.length; i++) {
                    // Elements are handled through the MessageNano type here since writing needs
                    // nothing specific to the user class.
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
            if (this.timestamp != 0) {
                output.writeInt64(7, this.timestamp);
            }
            if (this.inviteeMembersRole != 0) {
                output.writeInt32(8, this.inviteeMembersRole);
            }
            super.writeTo(output);
        }

        /**
         * Must match writeTo's order and skips; the invitees add one tag byte, a length and their
         * size each.
         */
        @Override
        protected int computeSerializedSize() {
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

        /**
         * Each case ends with continue, which goes straight to reading the next tag, the same
         * effect as break in the other parsers.
         */
        @Override
        public GroupJoinReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.reqSeq = input.readInt64();
                        continue;
                    case 18:
                        if (this.inviter == null) {
                            this.inviter = new ImBasic.User();
                        }
                        input.readMessage(this.inviter);
                        continue;
                    // Grows invitees by the counted run, with oldLength advancing as the write
                    // index.
                    case 26:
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
                    // status and, under tag 64, inviteeMembersRole both accept 0 to 4; the empty
                    // default leaves a rejected value unstored.
                    case 48:
                        int newValue = input.readInt32();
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

        public static GroupJoinReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupJoinReq(), data);
        }

        public static GroupJoinReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupJoinReq().mergeFrom(input);
        }
    }

    /**
     * Requests a page of join requests: groupId is field 1, offset field 2 and count field 3.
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

        /**
         * Tags 10, 18 and 24 set the three fields, each overwriting earlier values.
         */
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
     * Names one join request by reqSeq (field 1) within a group (field 2).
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
     * Returns one join request's details; unlike GroupJoinReq it has no sequence number or
     * timestamp, and inviteeMembersRole is field 7 with tag 56.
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

        /**
         * Writes the seven fields in number order, skipping defaults.
         */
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
                    // Status keeps only 0 to 4; a rejected value is dropped by the empty default.
                    case 48:
                        int newValue = input.readInt32();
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
                    // Tag 56 is field 7; the role keeps only 0 to 4.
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
     * A response with no fields; its parser skips everything it reads.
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



  /**
   * Answers a join request: request id, group id, answer type, audit comment and a flag as fields
   * 1 to 5.
   */
  final class GroupJoinRequestAckRequest extends MessageNano {

    private static volatile GroupJoinRequestAckRequest[] _emptyArray;

    /**
     * Codes for the answer type; the parser accepts exactly these four numbers, 0 to 3.
     */
    public interface GroupJoinAckType {

      int UNKNOWN_TYPE = 0;

      int AGREE = 1;

      int REFUSE = 2;

      int IGNORE = 3;

    }
    public long reqId;

    public String groupId;

    public int groupJoinAckType;

    public String auditComment;

    /**
     * Field 5, written only when true.
     */
    public boolean ignoreFutureJoinRequest;

    public static GroupJoinRequestAckRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupJoinRequestAckRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupJoinRequestAckRequest() {
      clear();
    }

    /**
     * Resets every field to its absent value and marks the size as unknown.
     */
    public GroupJoinRequestAckRequest clear() {
      reqId = 0L;
      groupId = "";
      groupJoinAckType = 0;
      auditComment = "";
      ignoreFutureJoinRequest = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (reqId != 0L) {
        output.writeInt64(1, reqId);
      }
      if (!groupId.equals("")) {
        output.writeString(2, groupId);
      }
      if (groupJoinAckType != 0) {
        output.writeInt32(3, groupJoinAckType);
      }
      if (!auditComment.equals("")) {
        output.writeString(4, auditComment);
      }
      if (ignoreFutureJoinRequest != false) {
        output.writeBool(5, ignoreFutureJoinRequest);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (reqId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, reqId);
      }
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, groupId);
      }
      if (groupJoinAckType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, groupJoinAckType);
      }
      if (!auditComment.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, auditComment);
      }
      if (ignoreFutureJoinRequest != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, ignoreFutureJoinRequest);
      }
      return size;
    }

    @Override
    public GroupJoinRequestAckRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            reqId = input.readInt64();
            break;
          }
          case 18: {
            groupId = input.readString();
            break;
          }
          // Switches on GroupJoinAckType's constants, so the accepted set follows that interface;
          // other values are discarded.
          case 24: {
            int value = input.readInt32();
            switch (value) {
              case GroupJoinAckType.UNKNOWN_TYPE:
              case GroupJoinAckType.AGREE:
              case GroupJoinAckType.REFUSE:
              case GroupJoinAckType.IGNORE:
                groupJoinAckType = value;
                break;
            }
            break;
          }
          case 34: {
            auditComment = input.readString();
            break;
          }
          case 40: {
            ignoreFutureJoinRequest = input.readBool();
            break;
          }
        }
      }
    }

    public static GroupJoinRequestAckRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupJoinRequestAckRequest(), data);
    }

    public static GroupJoinRequestAckRequest parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupJoinRequestAckRequest().mergeFrom(input);
    }
  }

  /**
   * Reports a join outcome as one status code in field 1.
   */
  final class GroupJoinResponse extends MessageNano {

    private static volatile GroupJoinResponse[] _emptyArray;

    /**
     * Codes for joinStatus; the parser keeps only these three numbers.
     */
    public interface JoinStatus {

      int UNKNOWN_STATUS = 0;

      int SUCC = 1;

      int PENDING = 2;

    }
    public int joinStatus;

    public static GroupJoinResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupJoinResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupJoinResponse() {
      clear();
    }

    public GroupJoinResponse clear() {
      joinStatus = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (joinStatus != 0) {
        output.writeInt32(1, joinStatus);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (joinStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, joinStatus);
      }
      return size;
    }

    @Override
    public GroupJoinResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
          // Tag 8 is field 1; a value outside JoinStatus's three codes is discarded.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case JoinStatus.UNKNOWN_STATUS:
              case JoinStatus.SUCC:
              case JoinStatus.PENDING:
                joinStatus = value;
                break;
            }
            break;
          }
        }
      }
    }

    public static GroupJoinResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupJoinResponse(), data);
    }

    public static GroupJoinResponse parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupJoinResponse().mergeFrom(input);
    }
  }

  /**
   * Asks to join a group: group id, inviter, description and find type as fields 1 to 4.
   */
  final class GroupJoinRequest extends MessageNano {

    private static volatile GroupJoinRequest[] _emptyArray;
    public String groupId;

    public ImBasic.User inviter;

    public String descContent;

    /**
     * Field 4, stored as read without a range check.
     */
    public int findType;

    public static GroupJoinRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupJoinRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupJoinRequest() {
      clear();
    }

    public GroupJoinRequest clear() {
      groupId = "";
      inviter = null;
      descContent = "";
      findType = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      if (inviter != null) {
        output.writeMessage(2, inviter);
      }
      if (!descContent.equals("")) {
        output.writeString(3, descContent);
      }
      if (findType != 0) {
        output.writeInt32(4, findType);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      if (inviter != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, inviter);
      }
      if (!descContent.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, descContent);
      }
      if (findType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, findType);
      }
      return size;
    }

    /**
     * Tags 10, 18, 26 and 32 map to fields 1 to 4; the inviter merges into an existing object.
     */
    @Override
    public GroupJoinRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            groupId = input.readString();
            break;
          }
          case 18: {
            if (inviter == null) {
              inviter = new ImBasic.User();
            }
            input.readMessage(inviter);
            break;
          }
          case 26: {
            descContent = input.readString();
            break;
          }
          case 32: {
            findType = input.readInt32();
            break;
          }
        }
      }
    }

    public static GroupJoinRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupJoinRequest(), data);
    }

    public static GroupJoinRequest parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupJoinRequest().mergeFrom(input);
    }
  }

  /**
   * Reports an invitation outcome: group id (1), status (2) and the resulting members (repeated
   * field 3).
   */
  final class GroupInviteResponse extends MessageNano {

    private static volatile GroupInviteResponse[] _emptyArray;

    /**
     * Codes for inviteStatus; the parser keeps only these three numbers.
     */
    public interface InviteStatus {

      int UNKNOWN_STATUS = 0;

      int SUCC = 1;

      int PENDING = 2;

    }
    public String groupId;

    public int inviteStatus;

    public GroupMember[] members;

    public static GroupInviteResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupInviteResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupInviteResponse() {
      clear();
    }

    /**
     * Members default to GroupMember's shared empty array.
     */
    public GroupInviteResponse clear() {
      groupId = "";
      inviteStatus = 0;
      members = GroupMember.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      if (inviteStatus != 0) {
        output.writeInt32(2, inviteStatus);
      }
      if (members != null && members.length > 0) {
        for (int i = 0; i < members.length; i++) {
          GroupMember element = members[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      if (inviteStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, inviteStatus);
      }
      if (members != null && members.length > 0) {
        for (int i = 0; i < members.length; i++) {
          GroupMember element = members[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public GroupInviteResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            groupId = input.readString();
            break;
          }
          // A status outside InviteStatus's three codes is read and discarded.
          case 16: {
            int value = input.readInt32();
            switch (value) {
              case InviteStatus.UNKNOWN_STATUS:
              case InviteStatus.SUCC:
              case InviteStatus.PENDING:
                inviteStatus = value;
                break;
            }
            break;
          }
          // Appends the run of members to any already held.
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = members == null ? 0 : members.length;
            GroupMember[] newArray = new GroupMember[i + arrayLength];
            if (i != 0) {
              System.arraycopy(members, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new GroupMember();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new GroupMember();
            input.readMessage(newArray[i]);
            members = newArray;
            break;
          }
        }
      }
    }

    public static GroupInviteResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupInviteResponse(), data);
    }

    public static GroupInviteResponse parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupInviteResponse().mergeFrom(input);
    }
  }

  /**
   * Invites users to a group: group id (1), users (repeated field 2) and description (3).
   */
  final class GroupInviteRequest extends MessageNano {

    private static volatile GroupInviteRequest[] _emptyArray;
    public String groupId;

    public ImBasic.User[] members;

    public String descContent;

    public static GroupInviteRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupInviteRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupInviteRequest() {
      clear();
    }

    public GroupInviteRequest clear() {
      groupId = "";
      members = ImBasic.User.emptyArray();
      descContent = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      if (members != null && members.length > 0) {
        for (int i = 0; i < members.length; i++) {
          ImBasic.User element = members[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (!descContent.equals("")) {
        output.writeString(3, descContent);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      if (members != null && members.length > 0) {
        for (int i = 0; i < members.length; i++) {
          ImBasic.User element = members[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (!descContent.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, descContent);
      }
      return size;
    }

    @Override
    public GroupInviteRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            groupId = input.readString();
            break;
          }
          // Appends the run of invited users to those already held.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = members == null ? 0 : members.length;
            ImBasic.User[] newArray = new ImBasic.User[i + arrayLength];
            if (i != 0) {
              System.arraycopy(members, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImBasic.User();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ImBasic.User();
            input.readMessage(newArray[i]);
            members = newArray;
            break;
          }
          case 26: {
            descContent = input.readString();
            break;
          }
        }
      }
    }

    public static GroupInviteRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupInviteRequest(), data);
    }

    public static GroupInviteRequest parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupInviteRequest().mergeFrom(input);
    }
  }

  /**
   * A response with no fields; its parser skips everything.
   */
  final class GroupDeleteResponse extends MessageNano {

    private static volatile GroupDeleteResponse[] _emptyArray;

    public static GroupDeleteResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupDeleteResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupDeleteResponse() {
      clear();
    }

    public GroupDeleteResponse clear() {
      cachedSize = -1;
      return this;
    }

    @Override
    public GroupDeleteResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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

    public static GroupDeleteResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupDeleteResponse(), data);
    }

    public static GroupDeleteResponse parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupDeleteResponse().mergeFrom(input);
    }
  }

  /**
   * Names the group to delete as field 1.
   */
  final class GroupDeleteRequest extends MessageNano {

    private static volatile GroupDeleteRequest[] _emptyArray;
    public String groupId;

    public static GroupDeleteRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupDeleteRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupDeleteRequest() {
      clear();
    }

    public GroupDeleteRequest clear() {
      groupId = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      return size;
    }

    @Override
    public GroupDeleteRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
            groupId = input.readString();
            break;
          }
        }
      }
    }

    public static GroupDeleteRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupDeleteRequest(), data);
    }

    public static GroupDeleteRequest parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupDeleteRequest().mergeFrom(input);
    }
  }


  /**
   * Describes a new group: members, name, head URL, location, tag, type, introduction, original
   * target and labels as fields 1 to 9.
   */
  public static final class GroupCreateRequest extends
      MessageNano {

    private static volatile GroupCreateRequest[] _emptyArray;
    public ImBasic.User[] members;
    public String groupName;
    public String groupHeadUrl;
    public Location location;
    public String tag;
    /**
     * Field 6; parsing keeps only the three GroupType codes 0, 3 and 4.
     */
    public int groupType;
    public String introduction;
    public String originalTarget;
    public GroupLabel[] label;

    public static GroupCreateRequest[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupCreateRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupCreateRequest() {
      clear();
    }

    /**
     * Sets both lists to shared empty arrays and every other field to its absent value.
     */
    public GroupCreateRequest clear() {
      members = ImBasic.User.emptyArray();
      groupName = "";
      groupHeadUrl = "";
      location = null;
      tag = "";
      groupType = 0;
      introduction = "";
      originalTarget = "";
      label = GroupLabel.emptyArray();
      cachedSize = -1;
      return this;
    }

    /**
     * Writes members first and labels last, in field order, skipping nulls and defaults.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.members != null && this.members.length > 0) {
        for (int i = 0; i < this.members.length; i++) {
          ImBasic.User element = this.members[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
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
      if (this.groupType != 0) {
        output.writeInt32(6, this.groupType);
      }
      if (!this.introduction.equals("")) {
        output.writeString(7, this.introduction);
      }
      if (!this.originalTarget.equals("")) {
        output.writeString(8, this.originalTarget);
      }
      if (this.label != null && this.label.length > 0) {
        for (int i = 0; i < this.label.length; i++) {
          GroupLabel element = this.label[i];
          if (element != null) {
            output.writeMessage(9, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo; each list element adds one tag byte, a length and its size.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.members != null && this.members.length > 0) {
        for (int i = 0; i < this.members.length; i++) {
          ImBasic.User element = this.members[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      if (!this.groupName.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(2, this.groupName);
      }
      if (!this.groupHeadUrl.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(3, this.groupHeadUrl);
      }
      if (this.location != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(4, this.location);
      }
      if (!this.tag.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(5, this.tag);
      }
      if (this.groupType != 0) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(6, this.groupType);
      }
      if (!this.introduction.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(7, this.introduction);
      }
      if (!this.originalTarget.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(8, this.originalTarget);
      }
      if (this.label != null && this.label.length > 0) {
        for (int i = 0; i < this.label.length; i++) {
          GroupLabel element = this.label[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(9, element);
          }
        }
      }
      return size;
    }

    @Override
    public GroupCreateRequest mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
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
          // Appends the run of members to those already held.
          case 10: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            int i = this.members == null ? 0 : this.members.length;
            ImBasic.User[] newArray =
                new ImBasic.User[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.members, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImBasic.User();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImBasic.User();
            input.readMessage(newArray[i]);
            this.members = newArray;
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
          case 34: {
            if (this.location == null) {
              this.location = new Location();
            }
            input.readMessage(this.location);
            break;
          }
          case 42: {
            this.tag = input.readString();
            break;
          }
          // Switches on GroupType's constants, so a value outside 0, 3 and 4 is discarded.
          case 48: {
            int value = input.readInt32();
            switch (value) {
              case GroupType.UNKNOW_GROUP_TYPE:
              case GroupType.PRIVATE:
              case GroupType.PUBLIC:
                this.groupType = value;
                break;
            }
            break;
          }
          case 58: {
            this.introduction = input.readString();
            break;
          }
          case 66: {
            this.originalTarget = input.readString();
            break;
          }
          // Tag 74 is field 9; labels are appended with the same run-length scheme.
          case 74: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 74);
            int i = this.label == null ? 0 : this.label.length;
            GroupLabel[] newArray =
                new GroupLabel[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.label, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new GroupLabel();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new GroupLabel();
            input.readMessage(newArray[i]);
            this.label = newArray;
            break;
          }
        }
      }
    }

    public static GroupCreateRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano
          .mergeFrom(new GroupCreateRequest(), data);
    }

    public static GroupCreateRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new GroupCreateRequest().mergeFrom(input);
    }
  }

  /**
   * Returns the created group's id (1), its GroupInfo (2) and its members (repeated field 3).
   */
  public static final class GroupCreateResponse extends
      MessageNano {

    private static volatile GroupCreateResponse[] _emptyArray;
    public String groupId;
    public GroupInfo groupInfo;
    public GroupMember[] members;

    public static GroupCreateResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupCreateResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupCreateResponse() {
      clear();
    }

    public GroupCreateResponse clear() {
      groupId = "";
      groupInfo = null;
      members = GroupMember.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!this.groupId.equals("")) {
        output.writeString(1, this.groupId);
      }
      if (this.groupInfo != null) {
        output.writeMessage(2, this.groupInfo);
      }
      if (this.members != null && this.members.length > 0) {
        for (int i = 0; i < this.members.length; i++) {
          GroupMember element = this.members[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, this.groupId);
      }
      if (this.groupInfo != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(2, this.groupInfo);
      }
      if (this.members != null && this.members.length > 0) {
        for (int i = 0; i < this.members.length; i++) {
          GroupMember element = this.members[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public GroupCreateResponse mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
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
            this.groupId = input.readString();
            break;
          }
          // groupInfo is created on first sight and merged into afterwards.
          case 18: {
            if (this.groupInfo == null) {
              this.groupInfo = new GroupInfo();
            }
            input.readMessage(this.groupInfo);
            break;
          }
          // Appends the run of members to any already held.
          case 26: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 26);
            int i = this.members == null ? 0 : this.members.length;
            GroupMember[] newArray =
                new GroupMember[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.members, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new GroupMember();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new GroupMember();
            input.readMessage(newArray[i]);
            this.members = newArray;
            break;
          }
        }
      }
    }

    public static GroupCreateResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano
          .mergeFrom(new GroupCreateResponse(), data);
    }

    public static GroupCreateResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new GroupCreateResponse().mergeFrom(input);
    }
  }

  /**
   * A location with a numeric point id (1), latitude and longitude as strings (2 and 3) and a
   * point name (4); GroupBasicInfo, GroupSettingBatchUpdate and GroupCreateRequest nest it.
   */
  public static final class Location extends
      MessageNano {

    private static volatile Location[] _emptyArray;
    public long poiId;
    public String latitude;
    public String longitude;
    public String poi;

    public static Location[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Location[0];
          }
        }
      }
      return _emptyArray;
    }

    public Location() {
      clear();
    }

    public Location clear() {
      poiId = 0L;
      latitude = "";
      longitude = "";
      poi = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.poiId != 0L) {
        output.writeInt64(1, this.poiId);
      }
      if (!this.latitude.equals("")) {
        output.writeString(2, this.latitude);
      }
      if (!this.longitude.equals("")) {
        output.writeString(3, this.longitude);
      }
      if (!this.poi.equals("")) {
        output.writeString(4, this.poi);
      }
      super.writeTo(output);
    }

    /**
     * Counts the id when non-zero and each string when non-empty, matching writeTo.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.poiId != 0L) {
        size += CodedOutputByteBufferNano
            .computeInt64Size(1, this.poiId);
      }
      if (!this.latitude.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(2, this.latitude);
      }
      if (!this.longitude.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(3, this.longitude);
      }
      if (!this.poi.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(4, this.poi);
      }
      return size;
    }

    /**
     * Tags 8, 18, 26 and 34 map to fields 1 to 4; later occurrences overwrite.
     */
    @Override
    public Location mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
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
            this.poiId = input.readInt64();
            break;
          }
          case 18: {
            this.latitude = input.readString();
            break;
          }
          case 26: {
            this.longitude = input.readString();
            break;
          }
          case 34: {
            this.poi = input.readString();
            break;
          }
        }
      }
    }

    public static Location parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano
          .mergeFrom(new Location(), data);
    }

    public static Location parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new Location().mergeFrom(input);
    }
  }

  /**
   * The numbers 0, 3 and 4 are the only groupType values GroupBasicInfo and GroupCreateRequest
   * keep when parsing.
   */
  public interface GroupType {
    public static final int UNKNOW_GROUP_TYPE = 0;
    public static final int PRIVATE = 3;
    public static final int PUBLIC = 4;
  }

  /**
   * Matches the 0 to 2 set GroupBasicInfo accepts for groupStatus.
   */
  public interface GroupStatus {
    public static final int UNKNOW_GROUP_STATUS = 0;
    public static final int VALID = 1;
    public static final int INVALID = 2;
  }

  /**
   * Matches the 0 to 2 set accepted for joinNeedPermission in GroupBasicInfo and
   * GroupSettingJoinNeedPermission.
   */
  public interface JoinNeedPermissionType {
    public static final int UNKNOWN_JOIN_NEED_PERMISSION_TYPE = 0;
    public static final int NONE = 1;
    public static final int ADMIN = 2;
  }

  /**
   * Matches the 0 to 2 set accepted for invitePermissionType in GroupBasicInfo and
   * GroupSettingInvitePermission.
   */
  public interface InvitePermissionType {
    public static final int UNKNOWN_INVITE_PERMISSION_TYPE = 0;
    public static final int EVERYONE = 1;
    public static final int ONLY_ADMIN = 2;
  }

  /**
   * Matches the 0 to 2 set GroupBasicInfo accepts for forbiddenState.
   */
  public interface ForbiddenState {
    public static final int UNKNOWN_FORBIDDEN_STATE = 0;
    public static final int UN_FORBIDDEN = 1;
    public static final int FORBID_MESSAGE = 2;
  }

  /**
   * Matches the 0 to 2 set GroupBasicInfo accepts for each multiForbiddenState value in both
   * packed and unpacked form.
   */
  public interface MultiForbiddenState {
    public static final int UNKNOWN_MULTI_FORBIDDEN_STATE = 0;
    public static final int GROUP_CAN_NOT_PROPAGATE = 1;
    public static final int AUDIT_PUNISHED = 2;
  }

  /**
   * Matches the 0 to 2 set accepted for inviteStatus in GroupInviteAcceptRequest and
   * GroupInviteRecord.
   */
  public interface GroupInviteStatus {
    public static final int INVITE_STATUS = 0;
    public static final int AGREE = 1;
    public static final int IGNORE = 2;
  }

  /**
   * Matches the 0 to 4 set the join-request messages accept for status.
   */
  public interface JoinRequestStatus {
    public static final int UNKNOWN_STATUS = 0;
    public static final int REQUESTED = 1;
    public static final int APPROVED = 2;
    public static final int REFUSED = 3;
    public static final int REQUEST_INVALID = 4;
  }

  /**
   * No parser here checks against these ten codes; the findType and findWay fields are stored as
   * read.
   */
  public interface GroupFindType {
    public static final int BY_UNKNOWN = 0;
    public static final int BY_ID = 1;
    public static final int BY_NAME = 2;
    public static final int BY_QR_CODE = 3;
    public static final int BY_CARD = 4;
    public static final int BY_INVITATION = 5;
    public static final int BY_SHARE_LINK = 6;
    public static final int BY_PROFILE = 7;
    public static final int BY_SEARCH = 8;
    public static final int BY_NEWS = 9;
  }

}
