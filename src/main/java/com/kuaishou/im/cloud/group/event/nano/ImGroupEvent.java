/*
 * Encodes and decodes group-management events in the protocol buffer wire format, using the nano
 * runtime's coded input and output buffers. GroupManagementEvent is the envelope: it carries
 * common identity fields plus at most one sub-event, and most other classes here are those
 * sub-events or the result and update messages nested inside them. Every message class follows the
 * same cycle: the constructor calls clear() to set defaults, mergeFrom reads tags until end of
 * input, and computeSerializedSize and writeTo count and emit the same non-default fields in the
 * same order. Mutually exclusive members are held as one Object plus an int case number, so
 * setting or parsing one member replaces the previous one. Integer codes such as group type or
 * join operation are checked against fixed value lists when parsed and dropped when unknown; the
 * constant interfaces name some of those codes.
 */
package com.kuaishou.im.cloud.group.event.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.im.cloud.nano.ImGroup;
import com.kuaishou.im.nano.ImBasic;

import java.io.IOException;

/**
 * Acts only as a namespace holding two code tables and the message classes. Classes declared
 * inside an interface are implicitly public and static, so even the ones written as plain "public
 * final class" can be created without an enclosing instance, as the mergeFrom methods do with
 * expressions like new GroupKickedEvent().
 */
public interface ImGroupEvent {
    /**
     * Codes for the kind of change carried in GroupSettingUpdatedEvent.groupInfoChangeType. That
     * class's mergeFrom stores exactly the values 0 through 14, and each of them appears here, so
     * a new code has to be added both here and to that switch or incoming events carrying it will
     * be dropped on parse.
     */
    interface GroupInfoChangeType {
        public static final int BATCH_UPDATE = 6;
        public static final int DEFAULT_NAME_CHANGE = 5;
        public static final int FORBIDDEN_STATE_UPDATE = 14;
        public static final int GROUP_ADMIN_CHANGE = 8;
        public static final int GROUP_EXTRA_DATA_UPDATE = 12;
        public static final int GROUP_HEAD_URL_UPDATE = 13;
        public static final int GROUP_MEMBER_SILENCE = 9;
        public static final int GROUP_MEMBER_TEMP_SILENCE = 11;
        public static final int INVITATION_PERMISSION = 3;
        public static final int JOIN_NEED_PERMISSION = 4;
        public static final int MAX_MEMBER_COUNT_UPDATE = 10;
        public static final int MULTI_FORBIDDEN_STATE_UPDATE = 7;
        public static final int RENAME = 1;
        /**
         * Zero is the value clear() assigns and the value writeTo omits, so an event with this
         * code has no field 2 on the wire and decodes back to 0 through the defaults.
         */
        public static final int UNKNOWN_CHANGE_TYPE = 0;
        public static final int UPDATE_DESC = 2;
    }

    /**
     * Join and invite operation codes used by GroupInvitedEvent.groupJoinOpType and
     * GroupJoinedEvent.groupJoinOpType; both parsers keep only 0 through 4, exactly the values
     * defined here, and silently drop any other number.
     */
    interface GroupJoinOpType {
        public static final int JOIN_AGREE = 2;
        public static final int JOIN_IGNORE = 4;
        public static final int JOIN_REFUSE = 3;
        public static final int JOIN_REQUEST = 1;
        public static final int UNKNOWN_TYPE = 0;
    }

    /**
     * Envelope for one group-management event: identity and context fields 1 to 6 that every event
     * carries, plus at most one sub-event message in fields 10 to 20. The sub-event sits untyped
     * in subEvent_ and is selected by subEventCase_; callers branch on getSubEventCase() or a has
     * method and then use the matching getter, which returns null for any other case.
     */
    public static final class GroupManagementEvent extends MessageNano {
        /**
         * Each FIELD_NUMBER constant equals both the wire field number and the value
         * getSubEventCase() returns when that sub-event is set; for example a parsed created event
         * yields case 10, equal to GROUP_CREATED_EVENT_FIELD_NUMBER, so these constants can drive
         * a switch on the case.
         */
        public static final int GROUP_CREATED_EVENT_FIELD_NUMBER = 10;
        public static final int GROUP_DEFAULT_NAME_CHANGE_ENENT_FIELD_NUMBER = 18;
        public static final int GROUP_DELETED_EVENT_FIELD_NUMBER = 11;
        public static final int GROUP_INVITED_EVENT_FIELD_NUMBER = 12;
        public static final int GROUP_INVITE_NEED_USER_AGREE_EVENT_FIELD_NUMBER = 20;
        public static final int GROUP_JOINED_EVENT_FIELD_NUMBER = 16;
        public static final int GROUP_KICKED_EVENT_FIELD_NUMBER = 13;
        public static final int GROUP_MANAGER_CHANGE_EVENT_FIELD_NUMBER = 19;
        public static final int GROUP_MEMBER_SETTING_FIELD_NUMBER = 17;
        public static final int GROUP_QUITTED_EVENT_FIELD_NUMBER = 14;
        public static final int GROUP_SETTING_UPDATED_EVENT_FIELD_NUMBER = 15;
        /**
         * Zero-length array shared by every caller of emptyArray(); volatile so that a thread
         * which sees it non-null also sees a fully built array.
         */
        private static volatile GroupManagementEvent[] _emptyArray;
        /**
         * Written as int64 field 3 only when non-zero, so a value of 0 and an absent field cannot
         * be told apart after a round trip.
         */
        public long createTime;
        public String eventId;
        public String groupId;
        /**
         * Group type code written as field 6. On parse only 0, 3 and 4 are accepted; any other
         * number is consumed and leaves this field at its earlier value.
         */
        public int groupType;
        public String subBiz;
        /**
         * Holds the single active sub-event. Its runtime class is fixed by subEventCase_, and each
         * typed getter casts only after checking that case, so code reading this field directly
         * must check the case first or the cast can fail.
         */
        private Object subEvent_;
        /**
         * Sender or subject user as a nested message; null means absent and no field 4 is written
         * for it.
         */
        public ImBasic.User user;
        /**
         * 0 means no sub-event; otherwise one of 10 to 20. The setters and mergeFrom pair each
         * non-zero case with a non-null object of the matching class, and clearSubEvent resets
         * both together.
         */
        private int subEventCase_ = 0;

        /**
         * Runs clear() so every string starts as "" and every nested message as null;
         * computeSerializedSize and writeTo call equals on the string fields, so those public
         * strings must not be set to null before serializing.
         */
        public GroupManagementEvent() {
            clear();
        }

        /**
         * Lazily creates one shared zero-length array with double-checked locking: the
         * unsynchronized test keeps the common path lock-free, and the second test under
         * InternalNano.LAZY_INIT_LOCK stops two threads from each creating one. Every emptyArray
         * method in this file locks the same object.
         */
        public static GroupManagementEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupManagementEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Builds a fresh event and fills it from the stream until readTag reports end of input or
         * parsing stops at an end-group tag; fields absent from the input keep the defaults set by
         * the constructor.
         */
        public static GroupManagementEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupManagementEvent().mergeFrom(input);
        }

        /**
         * Parses a complete byte array through the MessageNano helper, which reports malformed
         * input as InvalidProtocolBufferNanoException, as the signature declares, instead of a
         * plain IOException.
         */
        public static GroupManagementEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupManagementEvent(), data);
        }

        /**
         * Restores every field to its default and returns this so calls can be chained. Because
         * mergeFrom merges into existing values rather than replacing the whole object, reusing an
         * instance for a second parse needs this call first or old users and sub-events leak into
         * the result.
         */
        public GroupManagementEvent clear() {
            this.eventId = "";
            this.groupId = "";
            this.createTime = 0;
            // null rather than an empty User, so no field 4 is written until a user is assigned or
            // parsed.
            this.user = null;
            this.subBiz = "";
            this.groupType = 0;
            // Resets the sub-event through the same method callers use, so the case number and the
            // held object are cleared together.
            clearSubEvent();
            // -1 marks the size cached by the MessageNano base as unknown, so the next size query
            // recomputes it instead of reusing a figure from before the reset.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Drops only the sub-event; fields 1 to 6 are untouched. Afterwards getSubEventCase()
         * returns 0 and every sub-event getter returns null, and writeTo emits no field in the 10
         * to 20 range.
         */
        public GroupManagementEvent clearSubEvent() {
            this.subEventCase_ = 0;
            this.subEvent_ = null;
            return this;
        }

        /**
         * Returns the exact number of bytes writeTo will produce, starting from the base class
         * total. Each condition here mirrors one in writeTo, so a field that is added, removed or
         * renumbered in one method must be changed in the other, or the length prefix written for
         * this message inside a larger one will be wrong.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Empty strings are skipped, as in writeTo; a receiver that sees no field 1 gets ""
            // from clear(), so the value still round-trips.
            if (!this.eventId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.eventId);
            }
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.groupId);
            }
            // A zero timestamp adds nothing, matching the skip in writeTo.
            if (this.createTime != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.createTime);
            }
            // A non-null nested message is counted with its tag and length prefix even when all
            // its own fields are defaults, so an empty User still costs a few bytes.
            if (this.user != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.user);
            }
            if (!this.subBiz.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.subBiz);
            }
            // Zero is the default group type and is not counted.
            if (this.groupType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.groupType);
            }
            // At most one of these eleven checks can match because subEventCase_ holds a single
            // value; the cast succeeds because the setters and mergeFrom store only MessageNano
            // subclasses in subEvent_.
            if (this.subEventCase_ == 10) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 11) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 12) {
                size += CodedOutputByteBufferNano.computeMessageSize(12, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 13) {
                size += CodedOutputByteBufferNano.computeMessageSize(13, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 14) {
                size += CodedOutputByteBufferNano.computeMessageSize(14, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 15) {
                size += CodedOutputByteBufferNano.computeMessageSize(15, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 16) {
                size += CodedOutputByteBufferNano.computeMessageSize(16, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 17) {
                size += CodedOutputByteBufferNano.computeMessageSize(17, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 18) {
                size += CodedOutputByteBufferNano.computeMessageSize(18, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 19) {
                size += CodedOutputByteBufferNano.computeMessageSize(19, (MessageNano) this.subEvent_);
            }
            // Field 20 is the last field, so its size is returned directly rather than added
            // before falling through to the final return.
            if (this.subEventCase_ == 20) {
                return size + CodedOutputByteBufferNano.computeMessageSize(20, (MessageNano) this.subEvent_);
            }
            return size;
        }

        /**
         * Returns the created event only while case 10 is selected and null when any other
         * sub-event, or none, is held; hasGroupCreatedEvent() gives the same answer without the
         * cast.
         */
        public GroupCreatedEvent getGroupCreatedEvent() {
            if (this.subEventCase_ == 10) {
                return (GroupCreatedEvent) this.subEvent_;
            }
            return null;
        }

        /**
         * Reads the case 18 slot; null unless a GroupDefaultNameChangeEvent is selected.
         */
        public GroupDefaultNameChangeEvent getGroupDefaultNameChangeEnent() {
            if (this.subEventCase_ == 18) {
                return (GroupDefaultNameChangeEvent) this.subEvent_;
            }
            return null;
        }

        public GroupDeletedEvent getGroupDeletedEvent() {
            if (this.subEventCase_ == 11) {
                return (GroupDeletedEvent) this.subEvent_;
            }
            return null;
        }

        /**
         * Reads the case 20 slot, the highest sub-event number; null otherwise.
         */
        public GroupInviteNeedUserAgreeEvent getGroupInviteNeedUserAgreeEvent() {
            if (this.subEventCase_ == 20) {
                return (GroupInviteNeedUserAgreeEvent) this.subEvent_;
            }
            return null;
        }

        public GroupInvitedEvent getGroupInvitedEvent() {
            if (this.subEventCase_ == 12) {
                return (GroupInvitedEvent) this.subEvent_;
            }
            return null;
        }

        public GroupJoinedEvent getGroupJoinedEvent() {
            if (this.subEventCase_ == 16) {
                return (GroupJoinedEvent) this.subEvent_;
            }
            return null;
        }

        public GroupKickedEvent getGroupKickedEvent() {
            if (this.subEventCase_ == 13) {
                return (GroupKickedEvent) this.subEvent_;
            }
            return null;
        }

        public GroupManagerChangeEvent getGroupManagerChangeEvent() {
            if (this.subEventCase_ == 19) {
                return (GroupManagerChangeEvent) this.subEvent_;
            }
            return null;
        }

        /**
         * Reads the case 17 slot, which holds a GroupMemberSettingEvent; null otherwise.
         */
        public GroupMemberSettingEvent getGroupMemberSetting() {
            if (this.subEventCase_ == 17) {
                return (GroupMemberSettingEvent) this.subEvent_;
            }
            return null;
        }

        public GroupQuittedEvent getGroupQuittedEvent() {
            if (this.subEventCase_ == 14) {
                return (GroupQuittedEvent) this.subEvent_;
            }
            return null;
        }

        public GroupSettingUpdatedEvent getGroupSettingUpdatedEvent() {
            if (this.subEventCase_ == 15) {
                return (GroupSettingUpdatedEvent) this.subEvent_;
            }
            return null;
        }

        /**
         * Returns 0 when no sub-event is set, otherwise the field number 10 to 20 of the one that
         * is; compare it with the FIELD_NUMBER constants to dispatch to the right getter.
         */
        public int getSubEventCase() {
            return this.subEventCase_;
        }

        /**
         * The has methods compare only the case number, so they report true for a sub-event that
         * was set even if every field inside it is a default value.
         */
        public boolean hasGroupCreatedEvent() {
            return this.subEventCase_ == 10;
        }

        public boolean hasGroupDefaultNameChangeEnent() {
            return this.subEventCase_ == 18;
        }

        public boolean hasGroupDeletedEvent() {
            return this.subEventCase_ == 11;
        }

        public boolean hasGroupInviteNeedUserAgreeEvent() {
            return this.subEventCase_ == 20;
        }

        public boolean hasGroupInvitedEvent() {
            return this.subEventCase_ == 12;
        }

        public boolean hasGroupJoinedEvent() {
            return this.subEventCase_ == 16;
        }

        public boolean hasGroupKickedEvent() {
            return this.subEventCase_ == 13;
        }

        public boolean hasGroupManagerChangeEvent() {
            return this.subEventCase_ == 19;
        }

        public boolean hasGroupMemberSetting() {
            return this.subEventCase_ == 17;
        }

        public boolean hasGroupQuittedEvent() {
            return this.subEventCase_ == 14;
        }

        public boolean hasGroupSettingUpdatedEvent() {
            return this.subEventCase_ == 15;
        }

        /**
         * Reads tags until end of input and merges each field into this object. A tag is the field
         * number times 8 plus the wire type, so 10 is field 1 length-delimited (1*8+2) and 24 is
         * field 3 varint (3*8+0). Strings and numbers overwrite earlier values; nested messages
         * merge into an instance that already exists.
         */
        public GroupManagementEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 once the buffer is exhausted, which ends the parse normally
                    // and returns the filled object.
                    case 0:
                        return this;
                    case 10:
                        this.eventId = input.readString();
                        break;
                    case 18:
                        this.groupId = input.readString();
                        break;
                    case 24:
                        this.createTime = input.readInt64();
                        break;
                    // Tag 34 is field 4 length-delimited; reading into the existing User, when one
                    // is already set, merges a second occurrence into the first instead of
                    // replacing it.
                    case 34:
                        if (this.user == null) {
                            this.user = new ImBasic.User();
                        }
                        input.readMessage(this.user);
                        break;
                    case 42:
                        this.subBiz = input.readString();
                        break;
                    // Tag 48 is field 6 as a varint. The number is always consumed, but only 0, 3
                    // and 4 are stored; for example a 7 on the wire is read and discarded, leaving
                    // groupType at its previous value.
                    case 48:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 3:
                            case 4:
                                this.groupType = value;
                                break;
                        }
                        break;
                    // Tag 82 is field 10 (10*8+2). When case 10 is already selected the existing
                    // GroupCreatedEvent is reused so the new bytes merge into it; otherwise a
                    // fresh object replaces whatever sub-event was held, so when several
                    // sub-events appear in one input the last one wins. The case number is set
                    // after reading.
                    case 82:
                        if (this.subEventCase_ != 10) {
                            this.subEvent_ = new GroupCreatedEvent();
                        }
                        input.readMessage((MessageNano) this.subEvent_);
                        this.subEventCase_ = 10;
                        break;
                    // Tag 90 is field 11; same reuse-or-replace rule as field 10, building a
                    // GroupDeletedEvent.
                    case 90:
                        if (this.subEventCase_ != 11) {
                            this.subEvent_ = new GroupDeletedEvent();
                        }
                        input.readMessage((MessageNano) this.subEvent_);
                        this.subEventCase_ = 11;
                        break;
                    case 98:
                        if (this.subEventCase_ != 12) {
                            this.subEvent_ = new GroupInvitedEvent();
                        }
                        input.readMessage((MessageNano) this.subEvent_);
                        this.subEventCase_ = 12;
                        break;
                    // Tag 106 is field 13 (13*8+2), the kicked event.
                    case 106:
                        if (this.subEventCase_ != 13) {
                            this.subEvent_ = new GroupKickedEvent();
                        }
                        input.readMessage((MessageNano) this.subEvent_);
                        this.subEventCase_ = 13;
                        break;
                    case 114:
                        if (this.subEventCase_ != 14) {
                            this.subEvent_ = new GroupQuittedEvent();
                        }
                        input.readMessage((MessageNano) this.subEvent_);
                        this.subEventCase_ = 14;
                        break;
                    case 122:
                        if (this.subEventCase_ != 15) {
                            this.subEvent_ = new GroupSettingUpdatedEvent();
                        }
                        input.readMessage((MessageNano) this.subEvent_);
                        this.subEventCase_ = 15;
                        break;
                    // Tag 130 (16*8+2) exceeds 127, so it takes two bytes on the wire, but readTag
                    // returns the decoded number and the switch compares it directly; the same
                    // holds for tags 138 to 162 below.
                    case 130:
                        if (this.subEventCase_ != 16) {
                            this.subEvent_ = new GroupJoinedEvent();
                        }
                        input.readMessage((MessageNano) this.subEvent_);
                        this.subEventCase_ = 16;
                        break;
                    case 138:
                        if (this.subEventCase_ != 17) {
                            this.subEvent_ = new GroupMemberSettingEvent();
                        }
                        input.readMessage((MessageNano) this.subEvent_);
                        this.subEventCase_ = 17;
                        break;
                    case 146:
                        if (this.subEventCase_ != 18) {
                            this.subEvent_ = new GroupDefaultNameChangeEvent();
                        }
                        input.readMessage((MessageNano) this.subEvent_);
                        this.subEventCase_ = 18;
                        break;
                    case 154:
                        if (this.subEventCase_ != 19) {
                            this.subEvent_ = new GroupManagerChangeEvent();
                        }
                        input.readMessage((MessageNano) this.subEvent_);
                        this.subEventCase_ = 19;
                        break;
                    // Tag 162 is field 20 (20*8+2), the highest sub-event number.
                    case 162:
                        if (this.subEventCase_ != 20) {
                            this.subEvent_ = new GroupInviteNeedUserAgreeEvent();
                        }
                        input.readMessage((MessageNano) this.subEvent_);
                        this.subEventCase_ = 20;
                        break;
                    // Tags not listed are passed to parseUnknownField, which skips that field's
                    // bytes and returns true; a false result, as for an end-group tag, ends the
                    // parse. Skipped fields are not stored, so writeTo cannot reproduce them when
                    // this object is written back out.
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Selects case 10 and stores the given object itself, not a copy, so later changes to it
         * show in this event. A null argument throws before any state changes, which keeps case
         * and value paired; any previously set sub-event of another kind is discarded.
         */
        public GroupManagementEvent setGroupCreatedEvent(GroupCreatedEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subEventCase_ = 10;
            this.subEvent_ = value;
            return this;
        }

        /**
         * Same pattern for case 18; the argument is held by reference and replaces any other
         * sub-event.
         */
        public GroupManagementEvent setGroupDefaultNameChangeEnent(GroupDefaultNameChangeEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subEventCase_ = 18;
            this.subEvent_ = value;
            return this;
        }

        public GroupManagementEvent setGroupDeletedEvent(GroupDeletedEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subEventCase_ = 11;
            this.subEvent_ = value;
            return this;
        }

        /**
         * Selects case 20; a null argument throws before the case changes.
         */
        public GroupManagementEvent setGroupInviteNeedUserAgreeEvent(GroupInviteNeedUserAgreeEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subEventCase_ = 20;
            this.subEvent_ = value;
            return this;
        }

        public GroupManagementEvent setGroupInvitedEvent(GroupInvitedEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subEventCase_ = 12;
            this.subEvent_ = value;
            return this;
        }

        /**
         * Selects case 16 for a join event, discarding any other held sub-event.
         */
        public GroupManagementEvent setGroupJoinedEvent(GroupJoinedEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subEventCase_ = 16;
            this.subEvent_ = value;
            return this;
        }

        public GroupManagementEvent setGroupKickedEvent(GroupKickedEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subEventCase_ = 13;
            this.subEvent_ = value;
            return this;
        }

        public GroupManagementEvent setGroupManagerChangeEvent(GroupManagerChangeEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subEventCase_ = 19;
            this.subEvent_ = value;
            return this;
        }

        /**
         * Selects case 17 for a member-setting event.
         */
        public GroupManagementEvent setGroupMemberSetting(GroupMemberSettingEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subEventCase_ = 17;
            this.subEvent_ = value;
            return this;
        }

        public GroupManagementEvent setGroupQuittedEvent(GroupQuittedEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subEventCase_ = 14;
            this.subEvent_ = value;
            return this;
        }

        public GroupManagementEvent setGroupSettingUpdatedEvent(GroupSettingUpdatedEvent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subEventCase_ = 15;
            this.subEvent_ = value;
            return this;
        }

        /**
         * Writes fields in ascending field-number order under the same conditions
         * computeSerializedSize uses; changing one method without the other breaks the length
         * prefix of any message that embeds this one.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.eventId.equals("")) {
                output.writeString(1, this.eventId);
            }
            if (!this.groupId.equals("")) {
                output.writeString(2, this.groupId);
            }
            if (this.createTime != 0) {
                output.writeInt64(3, this.createTime);
            }
            if (this.user != null) {
                output.writeMessage(4, this.user);
            }
            if (!this.subBiz.equals("")) {
                output.writeString(5, this.subBiz);
            }
            if (this.groupType != 0) {
                output.writeInt32(6, this.groupType);
            }
            // At most one sub-event branch runs, chosen by the stored case number; a case of 0
            // writes none.
            if (this.subEventCase_ == 10) {
                output.writeMessage(10, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 11) {
                output.writeMessage(11, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 12) {
                output.writeMessage(12, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 13) {
                output.writeMessage(13, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 14) {
                output.writeMessage(14, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 15) {
                output.writeMessage(15, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 16) {
                output.writeMessage(16, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 17) {
                output.writeMessage(17, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 18) {
                output.writeMessage(18, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 19) {
                output.writeMessage(19, (MessageNano) this.subEvent_);
            }
            if (this.subEventCase_ == 20) {
                output.writeMessage(20, (MessageNano) this.subEvent_);
            }
            // Base-class hook runs after every field of this message has been written.
            super.writeTo(output);
        }
    }

    /**
     * Manager-list change carried as sub-event 19 of GroupManagementEvent: the users affected
     * (field 1), a group member list (field 2) and an operation code (field 3) whose values are
     * named in the nested Operation interface.
     */
    public static final class GroupManagerChangeEvent extends MessageNano {
        private static volatile GroupManagerChangeEvent[] _emptyArray;
        /**
         * Repeated field 1; clear() sets the shared empty array, and mergeFrom appends parsed
         * users to whatever is already present.
         */
        public ImBasic.User[] changedMember;
        public ImBasic.User[] groupMember;
        /**
         * Operation code; parsing keeps only 0 to 2, the values in Operation.
         */
        public int operation;

        public GroupManagerChangeEvent() {
            clear();
        }

        public static GroupManagerChangeEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupManagerChangeEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupManagerChangeEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupManagerChangeEvent().mergeFrom(input);
        }

        public static GroupManagerChangeEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupManagerChangeEvent(), data);
        }

        /**
         * Repeated fields get the shared zero-length User array instead of null, so loops over
         * them work right after construction; callers should replace the array rather than write
         * into it, since the same empty instance is shared.
         */
        public GroupManagerChangeEvent clear() {
            this.changedMember = ImBasic.User.emptyArray();
            this.groupMember = ImBasic.User.emptyArray();
            this.operation = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each non-null element adds its own tag, length prefix and body; null entries are skipped
         * here and in writeTo alike, so an array with gaps still produces a consistent size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.changedMember != null && this.changedMember.length > 0) {
                for (ImBasic.User element : this.changedMember) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element2 : this.groupMember) {
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element2);
                    }
                }
            }
            // operation is the last field, so its size is returned directly.
            if (this.operation != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(3, this.operation);
            }
            return size;
        }

        /**
         * Same tag loop as the envelope, written as an if chain: tag 10 is field 1, 18 is field 2
         * and 24 is field 3 as a varint.
         */
        public GroupManagerChangeEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        // getRepeatedFieldArrayLength counts how many consecutive fields, starting
                        // with this one, carry tag 10, then rewinds so none are consumed. Example:
                        // with 2 users already held and 3 tag-10 records in a row, arrayLength is
                        // 3 and the new array has 5 slots; slots 0 and 1 are copied, slots 2 and 3
                        // are read in the loop and slot 4 after it.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // The null check lets a caller-assigned null array be extended as if it
                        // were empty.
                        int i = this.changedMember == null ? 0 : this.changedMember.length;
                        // A new array is built for each run, so earlier users are kept and the new
                        // ones appended after them.
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.changedMember, 0, newArray, 0, i);
                        }
                        // Each pass reads one user and then consumes the next tag, which is known
                        // to be 10 because of the count taken above.
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last element is read outside the loop without consuming a tag, so
                        // the outer loop's readTag picks up whatever field follows the run.
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.changedMember = newArray;
                    } else if (tag == 18) {
                        // Same appending merge for field 2, groupMember, counting the run of
                        // tag-18 records.
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i2 = this.groupMember == null ? 0 : this.groupMember.length;
                        ImBasic.User[] newArray2 = new ImBasic.User[(arrayLength2 + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.groupMember, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArray2.length - 1) {
                            newArray2[i2] = new ImBasic.User();
                            input.readMessage(newArray2[i2]);
                            input.readTag();
                            i2++;
                        }
                        newArray2[i2] = new ImBasic.User();
                        input.readMessage(newArray2[i2]);
                        this.groupMember = newArray2;
                    } else if (tag == 24) {
                        // Field 3 varint: only 0, 1 and 2 are stored; any other number is read and
                        // dropped.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.operation = value;
                                break;
                        }
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Emits changedMember, groupMember and operation in that order, skipping null elements and
         * a zero operation, exactly as computeSerializedSize counts them.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.changedMember != null && this.changedMember.length > 0) {
                for (ImBasic.User element : this.changedMember) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element2 : this.groupMember) {
                    if (element2 != null) {
                        output.writeMessage(2, element2);
                    }
                }
            }
            if (this.operation != 0) {
                output.writeInt32(3, this.operation);
            }
            super.writeTo(output);
        }

        /**
         * Names the operation codes; 0 is the default and is not written, since writeTo skips a
         * zero operation.
         */
        public interface Operation {
            public static final int ADD = 1;
            public static final int DEL = 2;
            public static final int UNKNOWN_OPERATION = 0;
        }
    }

    /**
     * Creation details carried as sub-event 10 of GroupManagementEvent: target members and labels
     * as repeated fields 1 and 9, name, introduction and head URL strings, a group type, a
     * location message, tag and originalTarget strings, and an extra string in field 10.
     */
    public static final class GroupCreatedEvent extends MessageNano {
        private static volatile GroupCreatedEvent[] _emptyArray;
        public String extra;
        public String groupHeadUrl;
        public String groupName;
        /**
         * Parse keeps only 0, 3 and 4, the same set the envelope accepts for its own groupType.
         */
        public int groupType;
        public String introduction;
        /**
         * Repeated ImGroup.GroupLabel field 9, merged by appending in the same way as
         * targetMember.
         */
        public ImGroup.GroupLabel[] label;
        public ImGroup.Location location;
        public String originalTarget;
        /**
         * Plain string field 7; inside mergeFrom the local int named tag shadows it, so the field
         * is written as this.tag there.
         */
        public String tag;
        public ImBasic.User[] targetMember;

        public GroupCreatedEvent() {
            clear();
        }

        public static GroupCreatedEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupCreatedEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupCreatedEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupCreatedEvent().mergeFrom(input);
        }

        public static GroupCreatedEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupCreatedEvent(), data);
        }

        /**
         * Repeated fields start as shared empty arrays and location as null, so a fresh instance
         * serializes to no bytes of its own.
         */
        public GroupCreatedEvent clear() {
            this.targetMember = ImBasic.User.emptyArray();
            this.groupName = "";
            this.introduction = "";
            this.groupHeadUrl = "";
            this.groupType = 0;
            this.location = null;
            this.tag = "";
            this.originalTarget = "";
            this.label = ImGroup.GroupLabel.emptyArray();
            this.extra = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Counts fields 1 to 10 in order, under the same conditions writeTo uses.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.targetMember != null && this.targetMember.length > 0) {
                for (ImBasic.User element : this.targetMember) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (!this.groupName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.groupName);
            }
            if (!this.introduction.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.introduction);
            }
            if (!this.groupHeadUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.groupHeadUrl);
            }
            if (this.groupType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.groupType);
            }
            if (this.location != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.location);
            }
            if (!this.tag.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.tag);
            }
            if (!this.originalTarget.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.originalTarget);
            }
            // Labels add one tagged, length-prefixed record each; null slots are skipped.
            if (this.label != null && this.label.length > 0) {
                for (ImGroup.GroupLabel element2 : this.label) {
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(9, element2);
                    }
                }
            }
            if (!this.extra.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(10, this.extra);
            }
            return size;
        }

        /**
         * Switch over tags for fields 1 to 10; unlisted tags go to parseUnknownField as in the
         * envelope.
         */
        public GroupCreatedEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is repeated field 1: the run of tag-10 records is counted, appended
                    // after any existing targetMember entries, and the tag after the run is left
                    // for the next readTag.
                    case 10:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.targetMember == null ? 0 : this.targetMember.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.targetMember, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.targetMember = newArray;
                        break;
                    case 18:
                        this.groupName = input.readString();
                        break;
                    case 26:
                        this.introduction = input.readString();
                        break;
                    case 34:
                        this.groupHeadUrl = input.readString();
                        break;
                    // Tag 40 is field 5 as a varint; values other than 0, 3 and 4 are consumed but
                    // not stored.
                    case 40:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 3:
                            case 4:
                                this.groupType = value;
                                break;
                        }
                        break;
                    // Tag 50 is field 6; a second location record merges into the first instead of
                    // replacing it.
                    case 50:
                        if (this.location == null) {
                            this.location = new ImGroup.Location();
                        }
                        input.readMessage(this.location);
                        break;
                    // Tag 58 is field 7 (7*8+2); the local int tag holds the current wire tag, so
                    // the string goes into this.tag.
                    case 58:
                        this.tag = input.readString();
                        break;
                    case 66:
                        this.originalTarget = input.readString();
                        break;
                    // Tag 74 is field 9 (9*8+2); same appending merge as targetMember, but
                    // building GroupLabel objects.
                    case 74:
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                        int i2 = this.label == null ? 0 : this.label.length;
                        ImGroup.GroupLabel[] newArray2 = new ImGroup.GroupLabel[(arrayLength2 + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.label, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArray2.length - 1) {
                            newArray2[i2] = new ImGroup.GroupLabel();
                            input.readMessage(newArray2[i2]);
                            input.readTag();
                            i2++;
                        }
                        newArray2[i2] = new ImGroup.GroupLabel();
                        input.readMessage(newArray2[i2]);
                        this.label = newArray2;
                        break;
                    // Tag 82 is field 10, the extra string.
                    case 82:
                        this.extra = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Writes in field order 1 to 10, with the same skip rules computeSerializedSize uses.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.targetMember != null && this.targetMember.length > 0) {
                for (ImBasic.User element : this.targetMember) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (!this.groupName.equals("")) {
                output.writeString(2, this.groupName);
            }
            if (!this.introduction.equals("")) {
                output.writeString(3, this.introduction);
            }
            if (!this.groupHeadUrl.equals("")) {
                output.writeString(4, this.groupHeadUrl);
            }
            if (this.groupType != 0) {
                output.writeInt32(5, this.groupType);
            }
            if (this.location != null) {
                output.writeMessage(6, this.location);
            }
            if (!this.tag.equals("")) {
                output.writeString(7, this.tag);
            }
            if (!this.originalTarget.equals("")) {
                output.writeString(8, this.originalTarget);
            }
            if (this.label != null && this.label.length > 0) {
                for (ImGroup.GroupLabel element2 : this.label) {
                    if (element2 != null) {
                        output.writeMessage(9, element2);
                    }
                }
            }
            if (!this.extra.equals("")) {
                output.writeString(10, this.extra);
            }
            super.writeTo(output);
        }
    }

    /**
     * Deletion details carried as sub-event 11: group members as repeated field 1 and a group type
     * as field 2.
     */
    public static final class GroupDeletedEvent extends MessageNano {
        private static volatile GroupDeletedEvent[] _emptyArray;
        public ImBasic.User[] groupMember;
        /**
         * Only 0, 3 and 4 are kept on parse.
         */
        public int groupType;

        public GroupDeletedEvent() {
            clear();
        }

        public static GroupDeletedEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupDeletedEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupDeletedEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupDeletedEvent().mergeFrom(input);
        }

        public static GroupDeletedEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupDeletedEvent(), data);
        }

        public GroupDeletedEvent clear() {
            this.groupMember = ImBasic.User.emptyArray();
            this.groupType = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Sums one tagged record per non-null member plus field 2 when the type is non-zero.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.groupType != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.groupType);
            }
            return size;
        }

        /**
         * Reads until end of input; tag 10 appends members and tag 16 reads the type.
         */
        public GroupDeletedEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Run-length merge: for example an empty groupMember followed by 2 consecutive
                    // tag-10 records gives a 2-slot array, slot 0 read in the loop and slot 1
                    // after it.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.groupMember == null ? 0 : this.groupMember.length;
                    ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.groupMember, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new ImBasic.User();
                    input.readMessage(newArray[i]);
                    this.groupMember = newArray;
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint; only 0, 3 and 4 are stored.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 3:
                        case 4:
                            this.groupType = value;
                            break;
                    }
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Writes members then type, mirroring computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.groupType != 0) {
                output.writeInt32(2, this.groupType);
            }
            super.writeTo(output);
        }
    }

    /**
     * Invitation details carried as sub-event 12: invitees (field 1), a join operation code (field
     * 2) and at most one result message in fields 3 to 5, selected by invitationResultCase_.
     */
    public static final class GroupInvitedEvent extends MessageNano {
        /**
         * These equal the case values getInvitationResultCase() returns, so 3, 4 and 5 identify
         * the need, pass and reject results respectively.
         */
        public static final int INVATATION_REJECT_PERMISSION_FIELD_NUMBER = 5;
        public static final int INVITATION_NEED_PERMISSION_FIELD_NUMBER = 3;
        public static final int INVITATION_PASS_PERMISSION_FIELD_NUMBER = 4;
        private static volatile GroupInvitedEvent[] _emptyArray;
        /**
         * Join operation code; parse keeps 0 to 4, the GroupJoinOpType values.
         */
        public int groupJoinOpType;
        /**
         * Result message whose class depends on invitationResultCase_: InvitationNeedPermission
         * for 3, InvitationPassPermission for 4, InvitationRejectPermission for 5.
         */
        private Object invitationResult_;
        public ImBasic.User[] invitee;
        /**
         * 0 means no result is set.
         */
        private int invitationResultCase_ = 0;

        public GroupInvitedEvent() {
            clear();
        }

        public static GroupInvitedEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupInvitedEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupInvitedEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupInvitedEvent().mergeFrom(input);
        }

        public static GroupInvitedEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupInvitedEvent(), data);
        }

        /**
         * Resets invitees to the shared empty array and the op type to 0, then the result through
         * clearInvitationResult so case and value stay paired.
         */
        public GroupInvitedEvent clear() {
            this.invitee = ImBasic.User.emptyArray();
            this.groupJoinOpType = 0;
            clearInvitationResult();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Drops only the result; invitees and op type are kept.
         */
        public GroupInvitedEvent clearInvitationResult() {
            this.invitationResultCase_ = 0;
            this.invitationResult_ = null;
            return this;
        }

        /**
         * Counts invitees, a non-zero op type and the selected result, in the order writeTo emits
         * them.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.invitee != null && this.invitee.length > 0) {
                for (ImBasic.User element : this.invitee) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.groupJoinOpType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupJoinOpType);
            }
            // A selected result is counted even if all its own fields are defaults.
            if (this.invitationResultCase_ == 3) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.invitationResult_);
            }
            if (this.invitationResultCase_ == 4) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.invitationResult_);
            }
            // Field 5 is the last, so its size is returned directly.
            if (this.invitationResultCase_ == 5) {
                return size + CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.invitationResult_);
            }
            return size;
        }

        /**
         * Returns the case 5 object, or null when another result or none is selected.
         */
        public InvitationRejectPermission getInvatationRejectPermission() {
            if (this.invitationResultCase_ == 5) {
                return (InvitationRejectPermission) this.invitationResult_;
            }
            return null;
        }

        public InvitationNeedPermission getInvitationNeedPermission() {
            if (this.invitationResultCase_ == 3) {
                return (InvitationNeedPermission) this.invitationResult_;
            }
            return null;
        }

        public InvitationPassPermission getInvitationPassPermission() {
            if (this.invitationResultCase_ == 4) {
                return (InvitationPassPermission) this.invitationResult_;
            }
            return null;
        }

        /**
         * Returns 0, or one of 3, 4 and 5.
         */
        public int getInvitationResultCase() {
            return this.invitationResultCase_;
        }

        public boolean hasInvatationRejectPermission() {
            return this.invitationResultCase_ == 5;
        }

        public boolean hasInvitationNeedPermission() {
            return this.invitationResultCase_ == 3;
        }

        public boolean hasInvitationPassPermission() {
            return this.invitationResultCase_ == 4;
        }

        /**
         * Parses tags 10 (field 1, repeated), 16 (field 2, varint) and 26, 34, 42 (fields 3, 4 and
         * 5, result messages).
         */
        public GroupInvitedEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Appends a run of invitees, using the same count-then-fill merge as the other
                    // repeated fields.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.invitee == null ? 0 : this.invitee.length;
                    ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.invitee, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new ImBasic.User();
                    input.readMessage(newArray[i]);
                    this.invitee = newArray;
                } else if (tag == 16) {
                    // Only codes 0 to 4 are stored; others are consumed and dropped.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.groupJoinOpType = value;
                            break;
                    }
                } else if (tag == 26) {
                    // Tag 26 is field 3: a need-permission result merges into an existing one if
                    // case 3 is already selected, otherwise it replaces whatever result was held.
                    if (this.invitationResultCase_ != 3) {
                        this.invitationResult_ = new InvitationNeedPermission();
                    }
                    input.readMessage((MessageNano) this.invitationResult_);
                    this.invitationResultCase_ = 3;
                } else if (tag == 34) {
                    // Tag 34 is field 4: same rule for the pass result.
                    if (this.invitationResultCase_ != 4) {
                        this.invitationResult_ = new InvitationPassPermission();
                    }
                    input.readMessage((MessageNano) this.invitationResult_);
                    this.invitationResultCase_ = 4;
                } else if (tag == 42) {
                    // Tag 42 is field 5: same rule for the reject result.
                    if (this.invitationResultCase_ != 5) {
                        this.invitationResult_ = new InvitationRejectPermission();
                    }
                    input.readMessage((MessageNano) this.invitationResult_);
                    this.invitationResultCase_ = 5;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Selects case 5 and keeps the given object by reference; null throws before any state
         * changes.
         */
        public GroupInvitedEvent setInvatationRejectPermission(InvitationRejectPermission value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.invitationResultCase_ = 5;
            this.invitationResult_ = value;
            return this;
        }

        /**
         * Selects case 3, discarding a pass or reject result if one was held.
         */
        public GroupInvitedEvent setInvitationNeedPermission(InvitationNeedPermission value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.invitationResultCase_ = 3;
            this.invitationResult_ = value;
            return this;
        }

        public GroupInvitedEvent setInvitationPassPermission(InvitationPassPermission value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.invitationResultCase_ = 4;
            this.invitationResult_ = value;
            return this;
        }

        /**
         * Writes invitees, op type and then the one selected result, following field-number order.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.invitee != null && this.invitee.length > 0) {
                for (ImBasic.User element : this.invitee) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.groupJoinOpType != 0) {
                output.writeInt32(2, this.groupJoinOpType);
            }
            if (this.invitationResultCase_ == 3) {
                output.writeMessage(3, (MessageNano) this.invitationResult_);
            }
            if (this.invitationResultCase_ == 4) {
                output.writeMessage(4, (MessageNano) this.invitationResult_);
            }
            if (this.invitationResultCase_ == 5) {
                output.writeMessage(5, (MessageNano) this.invitationResult_);
            }
            super.writeTo(output);
        }
    }

    /**
     * Join details carried as sub-event 16: join operation (field 1), find type (field 2), inviter
     * (field 3), at most one result in fields 4 to 7, and a group type in field 20.
     */
    public static final class GroupJoinedEvent extends MessageNano {
        /**
         * Equal to the case values getJoinResultCase() returns.
         */
        public static final int BATCH_JOIN_PASS_PERMISSION_FIELD_NUMBER = 7;
        public static final int JOIN_NEED_PERMISSION_FIELD_NUMBER = 4;
        public static final int JOIN_PASS_PERMISSION_FIELD_NUMBER = 5;
        public static final int JOIN_REJECT_PERMISSION_FIELD_NUMBER = 6;
        private static volatile GroupJoinedEvent[] _emptyArray;
        /**
         * Stored as read on parse, with no range check.
         */
        public int groupFindType;
        public int groupJoinOpType;
        /**
         * Wire field 20, not a low number; only 0, 3 and 4 are kept on parse.
         */
        public int groupType;
        public ImBasic.User inviter;
        /**
         * Result message typed by joinResultCase_: 4 JoinNeedPermission, 5 JoinPassPermission, 6
         * JoinRejectPermission, 7 BatchJoinPassPermission.
         */
        private Object joinResult_;
        private int joinResultCase_ = 0;

        public GroupJoinedEvent() {
            clear();
        }

        public static GroupJoinedEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupJoinedEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupJoinedEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupJoinedEvent().mergeFrom(input);
        }

        public static GroupJoinedEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupJoinedEvent(), data);
        }

        /**
         * Clears op type, find type, inviter and group type, then the result through
         * clearJoinResult.
         */
        public GroupJoinedEvent clear() {
            this.groupJoinOpType = 0;
            this.groupFindType = 0;
            this.inviter = null;
            this.groupType = 0;
            clearJoinResult();
            this.cachedSize = -1;
            return this;
        }

        public GroupJoinedEvent clearJoinResult() {
            this.joinResultCase_ = 0;
            this.joinResult_ = null;
            return this;
        }

        /**
         * Counts fields in number order 1 to 7 then 20, matching writeTo.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.groupJoinOpType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.groupJoinOpType);
            }
            if (this.groupFindType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupFindType);
            }
            if (this.inviter != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.inviter);
            }
            if (this.joinResultCase_ == 4) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.joinResult_);
            }
            if (this.joinResultCase_ == 5) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.joinResult_);
            }
            if (this.joinResultCase_ == 6) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.joinResult_);
            }
            if (this.joinResultCase_ == 7) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.joinResult_);
            }
            // Field 20's tag is 160, which needs two varint bytes; computeInt32Size derives that
            // from the field number, so the total stays exact.
            if (this.groupType != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(20, this.groupType);
            }
            return size;
        }

        /**
         * Case 7 slot, or null.
         */
        public BatchJoinPassPermission getBatchJoinPassPermission() {
            if (this.joinResultCase_ == 7) {
                return (BatchJoinPassPermission) this.joinResult_;
            }
            return null;
        }

        public JoinNeedPermission getJoinNeedPermission() {
            if (this.joinResultCase_ == 4) {
                return (JoinNeedPermission) this.joinResult_;
            }
            return null;
        }

        public JoinPassPermission getJoinPassPermission() {
            if (this.joinResultCase_ == 5) {
                return (JoinPassPermission) this.joinResult_;
            }
            return null;
        }

        public JoinRejectPermission getJoinRejectPermission() {
            if (this.joinResultCase_ == 6) {
                return (JoinRejectPermission) this.joinResult_;
            }
            return null;
        }

        /**
         * Returns 0, or 4 to 7 when a result is set.
         */
        public int getJoinResultCase() {
            return this.joinResultCase_;
        }

        public boolean hasBatchJoinPassPermission() {
            return this.joinResultCase_ == 7;
        }

        public boolean hasJoinNeedPermission() {
            return this.joinResultCase_ == 4;
        }

        public boolean hasJoinPassPermission() {
            return this.joinResultCase_ == 5;
        }

        public boolean hasJoinRejectPermission() {
            return this.joinResultCase_ == 6;
        }

        /**
         * If chain over tags: 8 (field 1), 16 (field 2), 26 (field 3), 34, 42, 50 and 58 (fields 4
         * to 7) and 160 (field 20).
         */
        public GroupJoinedEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        // Tag 8 is field 1 as a varint; codes outside 0 to 4 are dropped.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.groupJoinOpType = value;
                                break;
                        }
                    } else if (tag == 16) {
                        // Tag 16 is field 2: any int is kept.
                        this.groupFindType = input.readInt32();
                    } else if (tag == 26) {
                        // Tag 26 is field 3: the inviter merges into an existing User if present.
                        if (this.inviter == null) {
                            this.inviter = new ImBasic.User();
                        }
                        input.readMessage(this.inviter);
                    } else if (tag == 34) {
                        // Tag 34 is field 4: the need-permission object is reused only when case 4
                        // is already selected; otherwise a new one is started and the previous
                        // result dropped.
                        if (this.joinResultCase_ != 4) {
                            this.joinResult_ = new JoinNeedPermission();
                        }
                        input.readMessage((MessageNano) this.joinResult_);
                        this.joinResultCase_ = 4;
                    } else if (tag == 42) {
                        if (this.joinResultCase_ != 5) {
                            // Tag 42 is field 5: same rule for the pass result.
                            this.joinResult_ = new JoinPassPermission();
                        }
                        input.readMessage((MessageNano) this.joinResult_);
                        this.joinResultCase_ = 5;
                    } else if (tag == 50) {
                        if (this.joinResultCase_ != 6) {
                            // Tag 50 is field 6: same rule for the reject result.
                            this.joinResult_ = new JoinRejectPermission();
                        }
                        input.readMessage((MessageNano) this.joinResult_);
                        this.joinResultCase_ = 6;
                    } else if (tag == 58) {
                        if (this.joinResultCase_ != 7) {
                            // Tag 58 is field 7: same rule for the batch pass result.
                            this.joinResult_ = new BatchJoinPassPermission();
                        }
                        input.readMessage((MessageNano) this.joinResult_);
                        this.joinResultCase_ = 7;
                    } else if (tag == 160) {
                        // Tag 160 is field 20 as a varint (20*8+0); only 0, 3 and 4 are stored.
                        int value2 = input.readInt32();
                        switch (value2) {
                            case 0:
                            case 3:
                            case 4:
                                this.groupType = value2;
                                break;
                        }
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Selects case 7; null throws NullPointerException before any change.
         */
        public GroupJoinedEvent setBatchJoinPassPermission(BatchJoinPassPermission value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.joinResultCase_ = 7;
            this.joinResult_ = value;
            return this;
        }

        public GroupJoinedEvent setJoinNeedPermission(JoinNeedPermission value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.joinResultCase_ = 4;
            this.joinResult_ = value;
            return this;
        }

        public GroupJoinedEvent setJoinPassPermission(JoinPassPermission value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.joinResultCase_ = 5;
            this.joinResult_ = value;
            return this;
        }

        public GroupJoinedEvent setJoinRejectPermission(JoinRejectPermission value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.joinResultCase_ = 6;
            this.joinResult_ = value;
            return this;
        }

        /**
         * Writes fields 1 to 7 then 20, matching computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.groupJoinOpType != 0) {
                output.writeInt32(1, this.groupJoinOpType);
            }
            if (this.groupFindType != 0) {
                output.writeInt32(2, this.groupFindType);
            }
            if (this.inviter != null) {
                output.writeMessage(3, this.inviter);
            }
            if (this.joinResultCase_ == 4) {
                output.writeMessage(4, (MessageNano) this.joinResult_);
            }
            if (this.joinResultCase_ == 5) {
                output.writeMessage(5, (MessageNano) this.joinResult_);
            }
            if (this.joinResultCase_ == 6) {
                output.writeMessage(6, (MessageNano) this.joinResult_);
            }
            if (this.joinResultCase_ == 7) {
                output.writeMessage(7, (MessageNano) this.joinResult_);
            }
            if (this.groupType != 0) {
                output.writeInt32(20, this.groupType);
            }
            super.writeTo(output);
        }
    }

    /**
     * Invitation awaiting agreement, carried as sub-event 20: inviter (field 1), invitees (field
     * 2), inviter role (field 3), group id (field 4) and invite status (field 5).
     */
    public static final class GroupInviteNeedUserAgreeEvent extends MessageNano {
        private static volatile GroupInviteNeedUserAgreeEvent[] _emptyArray;
        public String groupId;
        /**
         * Parse keeps 0, 1 and 2.
         */
        public int inviteStatus;
        public ImBasic.User[] invitee;
        public ImBasic.User inviter;
        /**
         * Parse keeps 0 to 4.
         */
        public int inviterRole;

        public GroupInviteNeedUserAgreeEvent() {
            clear();
        }

        public static GroupInviteNeedUserAgreeEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupInviteNeedUserAgreeEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupInviteNeedUserAgreeEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupInviteNeedUserAgreeEvent().mergeFrom(input);
        }

        public static GroupInviteNeedUserAgreeEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupInviteNeedUserAgreeEvent(), data);
        }

        /**
         * Resets all five fields; groupId becomes "" so the equals checks in the size and write
         * methods never meet null.
         */
        public GroupInviteNeedUserAgreeEvent clear() {
            this.inviter = null;
            this.invitee = ImBasic.User.emptyArray();
            this.inviterRole = 0;
            this.groupId = "";
            this.inviteStatus = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Counts fields in order 1 to 5, the same order writeTo uses.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.inviter != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.inviter);
            }
            if (this.invitee != null && this.invitee.length > 0) {
                for (ImBasic.User element : this.invitee) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.inviterRole != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.inviterRole);
            }
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.groupId);
            }
            if (this.inviteStatus != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(5, this.inviteStatus);
            }
            return size;
        }

        /**
         * Tags 10, 18, 24, 34 and 40 map to fields 1 to 5.
         */
        public GroupInviteNeedUserAgreeEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        // Tag 10 is field 1; a repeated inviter merges into the existing User.
                        if (this.inviter == null) {
                            this.inviter = new ImBasic.User();
                        }
                        input.readMessage(this.inviter);
                    } else if (tag == 18) {
                        // Tag 18 is repeated field 2; the run of invitees is appended to any
                        // already held.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.invitee == null ? 0 : this.invitee.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.invitee, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.invitee = newArray;
                    } else if (tag == 24) {
                        // Tag 24 is field 3: roles outside 0 to 4 are dropped.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.inviterRole = value;
                                break;
                        }
                    } else if (tag == 34) {
                        this.groupId = input.readString();
                    } else if (tag == 40) {
                        // Tag 40 is field 5: statuses outside 0 to 2 are dropped.
                        int value2 = input.readInt32();
                        switch (value2) {
                            case 0:
                            case 1:
                            case 2:
                                this.inviteStatus = value2;
                                break;
                        }
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Writes the five fields in order, skipping defaults and null list entries.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.inviter != null) {
                output.writeMessage(1, this.inviter);
            }
            if (this.invitee != null && this.invitee.length > 0) {
                for (ImBasic.User element : this.invitee) {
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.inviterRole != 0) {
                output.writeInt32(3, this.inviterRole);
            }
            if (!this.groupId.equals("")) {
                output.writeString(4, this.groupId);
            }
            if (this.inviteStatus != 0) {
                output.writeInt32(5, this.inviteStatus);
            }
            super.writeTo(output);
        }
    }

    /**
     * Batch join result, case 7 of GroupJoinedEvent: group members in field 1 and succJoiner users
     * in field 2.
     */
    public final class BatchJoinPassPermission extends MessageNano {
        private static volatile BatchJoinPassPermission[] _emptyArray;
        public ImBasic.User[] groupMember;
        public ImBasic.User[] succJoiner;

        public BatchJoinPassPermission() {
            clear();
        }

        public static BatchJoinPassPermission[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchJoinPassPermission[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BatchJoinPassPermission parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BatchJoinPassPermission().mergeFrom(input);
        }

        public static BatchJoinPassPermission parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchJoinPassPermission(), data);
        }

        /**
         * Both lists start as the shared empty User array.
         */
        public BatchJoinPassPermission clear() {
            this.groupMember = ImBasic.User.emptyArray();
            this.succJoiner = ImBasic.User.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * One record per non-null element of each list; nothing else is counted.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.succJoiner != null && this.succJoiner.length > 0) {
                for (ImBasic.User element2 : this.succJoiner) {
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element2);
                    }
                }
            }
            return size;
        }

        /**
         * Tag 10 appends to groupMember and tag 18 to succJoiner; each run is counted first so the
         * array grows once per run rather than once per user.
         */
        public BatchJoinPassPermission mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.groupMember == null ? 0 : this.groupMember.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.groupMember, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.groupMember = newArray;
                    } else if (tag == 18) {
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i2 = this.succJoiner == null ? 0 : this.succJoiner.length;
                        ImBasic.User[] newArray2 = new ImBasic.User[(arrayLength2 + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.succJoiner, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArray2.length - 1) {
                            newArray2[i2] = new ImBasic.User();
                            input.readMessage(newArray2[i2]);
                            input.readTag();
                            i2++;
                        }
                        newArray2[i2] = new ImBasic.User();
                        input.readMessage(newArray2[i2]);
                        this.succJoiner = newArray2;
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Writes groupMember then succJoiner.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.succJoiner != null && this.succJoiner.length > 0) {
                for (ImBasic.User element2 : this.succJoiner) {
                    if (element2 != null) {
                        output.writeMessage(2, element2);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Carries the new default group name as string field 1; sub-event 18 of GroupManagementEvent.
     */
    public static final class GroupDefaultNameChangeEvent extends MessageNano {
        private static volatile GroupDefaultNameChangeEvent[] _emptyArray;
        public String defaultGroupName;

        public GroupDefaultNameChangeEvent() {
            clear();
        }

        public static GroupDefaultNameChangeEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupDefaultNameChangeEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupDefaultNameChangeEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupDefaultNameChangeEvent().mergeFrom(input);
        }

        public static GroupDefaultNameChangeEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupDefaultNameChangeEvent(), data);
        }

        /**
         * An empty name is the default and is not written.
         */
        public GroupDefaultNameChangeEvent clear() {
            this.defaultGroupName = "";
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.defaultGroupName.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(1, this.defaultGroupName);
            }
            return size;
        }

        /**
         * Only tag 10 (field 1, string) is recognised; later occurrences overwrite earlier ones.
         */
        public GroupDefaultNameChangeEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        this.defaultGroupName = input.readString();
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.defaultGroupName.equals("")) {
                output.writeString(1, this.defaultGroupName);
            }
            super.writeTo(output);
        }
    }

    /**
     * Extra-data update, case 16 of GroupSettingUpdatedEvent, holding one string field.
     */
    public final class GroupExtraDataUpdated extends MessageNano {
        private static volatile GroupExtraDataUpdated[] _emptyArray;
        public String extra;

        public GroupExtraDataUpdated() {
            clear();
        }

        public static GroupExtraDataUpdated[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupExtraDataUpdated[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupExtraDataUpdated parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupExtraDataUpdated().mergeFrom(input);
        }

        public static GroupExtraDataUpdated parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupExtraDataUpdated(), data);
        }

        public GroupExtraDataUpdated clear() {
            this.extra = "";
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.extra.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(1, this.extra);
            }
            return size;
        }

        /**
         * Tag 10 sets extra; other tags are skipped.
         */
        public GroupExtraDataUpdated mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        this.extra = input.readString();
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.extra.equals("")) {
                output.writeString(1, this.extra);
            }
            super.writeTo(output);
        }
    }

    /**
     * Group head URL update, case 17 of GroupSettingUpdatedEvent, holding one string field.
     */
    public final class GroupHeadUrlUpdated extends MessageNano {
        private static volatile GroupHeadUrlUpdated[] _emptyArray;
        public String groupHeadUrl;

        public GroupHeadUrlUpdated() {
            clear();
        }

        public static GroupHeadUrlUpdated[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupHeadUrlUpdated[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupHeadUrlUpdated parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupHeadUrlUpdated().mergeFrom(input);
        }

        public static GroupHeadUrlUpdated parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupHeadUrlUpdated(), data);
        }

        public GroupHeadUrlUpdated clear() {
            this.groupHeadUrl = "";
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.groupHeadUrl.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(1, this.groupHeadUrl);
            }
            return size;
        }

        /**
         * Tag 10 sets groupHeadUrl; a later occurrence overwrites an earlier one.
         */
        public GroupHeadUrlUpdated mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        this.groupHeadUrl = input.readString();
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.groupHeadUrl.equals("")) {
                output.writeString(1, this.groupHeadUrl);
            }
            super.writeTo(output);
        }
    }

    /**
     * Forbidden-state update, case 18 of GroupSettingUpdatedEvent: a single varint code in field
     * 1.
     */
    public final class ForbiddenStateUpdate extends MessageNano {
        private static volatile ForbiddenStateUpdate[] _emptyArray;
        /**
         * Parse keeps 0, 1 and 2 only; other numbers leave the field unchanged.
         */
        public int forbiddenState;

        public ForbiddenStateUpdate() {
            clear();
        }

        public static ForbiddenStateUpdate[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForbiddenStateUpdate[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ForbiddenStateUpdate parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ForbiddenStateUpdate().mergeFrom(input);
        }

        public static ForbiddenStateUpdate parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ForbiddenStateUpdate(), data);
        }

        public ForbiddenStateUpdate clear() {
            this.forbiddenState = 0;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.forbiddenState != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(1, this.forbiddenState);
            }
            return size;
        }

        public ForbiddenStateUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        // Tag 8 is field 1 as a varint.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.forbiddenState = value;
                                break;
                        }
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.forbiddenState != 0) {
                output.writeInt32(1, this.forbiddenState);
            }
            super.writeTo(output);
        }
    }

    /**
     * Kick details carried as sub-event 13: three repeated User lists in fields 1 to 3 and a group
     * type in field 4.
     */
    public final class GroupKickedEvent extends MessageNano {
        private static volatile GroupKickedEvent[] _emptyArray;
        public ImBasic.User[] groupMember;
        public int groupType;
        public ImBasic.User[] succKickedMember;
        public ImBasic.User[] targetMember;

        public GroupKickedEvent() {
            clear();
        }

        public static GroupKickedEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupKickedEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupKickedEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupKickedEvent().mergeFrom(input);
        }

        public static GroupKickedEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupKickedEvent(), data);
        }

        /**
         * All three lists start as the shared empty array.
         */
        public GroupKickedEvent clear() {
            this.succKickedMember = ImBasic.User.emptyArray();
            this.targetMember = ImBasic.User.emptyArray();
            this.groupMember = ImBasic.User.emptyArray();
            this.groupType = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Lists are counted in field order succKickedMember, targetMember, groupMember, then the
         * type when non-zero.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.succKickedMember != null && this.succKickedMember.length > 0) {
                for (ImBasic.User element : this.succKickedMember) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.targetMember != null && this.targetMember.length > 0) {
                for (ImBasic.User element2 : this.targetMember) {
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element2);
                    }
                }
            }
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element3 : this.groupMember) {
                    if (element3 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element3);
                    }
                }
            }
            if (this.groupType != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(4, this.groupType);
            }
            return size;
        }

        /**
         * Tags 10, 18 and 26 are the three repeated fields and 32 the type; each list run is
         * appended to existing entries.
         */
        public GroupKickedEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Example: with one entry already held and one new record, the array grows
                        // to 2, the loop body does not run, and slot 1 is read by the statement
                        // after it.
                        int i = this.succKickedMember == null ? 0 : this.succKickedMember.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.succKickedMember, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.succKickedMember = newArray;
                    } else if (tag == 18) {
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i2 = this.targetMember == null ? 0 : this.targetMember.length;
                        ImBasic.User[] newArray2 = new ImBasic.User[(arrayLength2 + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.targetMember, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArray2.length - 1) {
                            newArray2[i2] = new ImBasic.User();
                            input.readMessage(newArray2[i2]);
                            input.readTag();
                            i2++;
                        }
                        newArray2[i2] = new ImBasic.User();
                        input.readMessage(newArray2[i2]);
                        this.targetMember = newArray2;
                    } else if (tag == 26) {
                        int arrayLength3 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i3 = this.groupMember == null ? 0 : this.groupMember.length;
                        ImBasic.User[] newArray3 = new ImBasic.User[(arrayLength3 + i3)];
                        if (i3 != 0) {
                            System.arraycopy(this.groupMember, 0, newArray3, 0, i3);
                        }
                        while (i3 < newArray3.length - 1) {
                            newArray3[i3] = new ImBasic.User();
                            input.readMessage(newArray3[i3]);
                            input.readTag();
                            i3++;
                        }
                        newArray3[i3] = new ImBasic.User();
                        input.readMessage(newArray3[i3]);
                        this.groupMember = newArray3;
                    } else if (tag == 32) {
                        // Tag 32 is field 4: only 0, 3 and 4 are stored.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 3:
                            case 4:
                                this.groupType = value;
                                break;
                        }
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Writes the lists then the type, in field order.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.succKickedMember != null && this.succKickedMember.length > 0) {
                for (ImBasic.User element : this.succKickedMember) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.targetMember != null && this.targetMember.length > 0) {
                for (ImBasic.User element2 : this.targetMember) {
                    if (element2 != null) {
                        output.writeMessage(2, element2);
                    }
                }
            }
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element3 : this.groupMember) {
                    if (element3 != null) {
                        output.writeMessage(3, element3);
                    }
                }
            }
            if (this.groupType != 0) {
                output.writeInt32(4, this.groupType);
            }
            super.writeTo(output);
        }
    }

    /**
     * Member setting change, sub-event 17: exactly one of nickname (field 2, string) or
     * antiDisturbing flag (field 3, bool), or neither. There is no field 1.
     */
    public final class GroupMemberSettingEvent extends MessageNano {
        /**
         * Equal to the values getMemberSettingCase() returns.
         */
        public static final int ANTI_DISTURBING_FIELD_NUMBER = 3;
        public static final int NICKNAME_FIELD_NUMBER = 2;
        private static volatile GroupMemberSettingEvent[] _emptyArray;
        /**
         * A String for case 2 or a Boolean for case 3.
         */
        private Object memberSetting_;
        private int memberSettingCase_ = 0;

        public GroupMemberSettingEvent() {
            clear();
        }

        public static GroupMemberSettingEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupMemberSettingEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupMemberSettingEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupMemberSettingEvent().mergeFrom(input);
        }

        public static GroupMemberSettingEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupMemberSettingEvent(), data);
        }

        /**
         * Only the oneof needs resetting because the class has no other fields.
         */
        public GroupMemberSettingEvent clear() {
            clearMemberSetting();
            this.cachedSize = -1;
            return this;
        }

        public GroupMemberSettingEvent clearMemberSetting() {
            this.memberSettingCase_ = 0;
            this.memberSetting_ = null;
            return this;
        }

        /**
         * Counts the selected setting whatever its value: a nickname of "" or a flag of false is
         * still sized, because the check is on the case, not the value.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.memberSettingCase_ == 2) {
                size += CodedOutputByteBufferNano.computeStringSize(2, (String) this.memberSetting_);
            }
            if (this.memberSettingCase_ == 3) {
                return size + CodedOutputByteBufferNano.computeBoolSize(3, ((Boolean) this.memberSetting_).booleanValue());
            }
            return size;
        }

        /**
         * Returns false both when the flag is false and when it is not set; hasAntiDisturbing()
         * tells the two apart.
         */
        public boolean getAntiDisturbing() {
            if (this.memberSettingCase_ == 3) {
                return ((Boolean) this.memberSetting_).booleanValue();
            }
            return false;
        }

        public int getMemberSettingCase() {
            return this.memberSettingCase_;
        }

        /**
         * Returns "" when no nickname is selected.
         */
        public String getNickname() {
            if (this.memberSettingCase_ == 2) {
                return (String) this.memberSetting_;
            }
            return "";
        }

        public boolean hasAntiDisturbing() {
            return this.memberSettingCase_ == 3;
        }

        public boolean hasNickname() {
            return this.memberSettingCase_ == 2;
        }

        /**
         * Tag 18 (field 2) stores the string and tag 24 (field 3) the boolean; each replaces the
         * other, so the last one in the input wins.
         */
        public GroupMemberSettingEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 18) {
                        this.memberSetting_ = input.readString();
                        this.memberSettingCase_ = 2;
                    } else if (tag == 24) {
                        this.memberSetting_ = Boolean.valueOf(input.readBool());
                        this.memberSettingCase_ = 3;
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Boxes the flag and selects case 3, discarding any nickname.
         */
        public GroupMemberSettingEvent setAntiDisturbing(boolean value) {
            this.memberSettingCase_ = 3;
            this.memberSetting_ = Boolean.valueOf(value);
            return this;
        }

        /**
         * Selects case 2, discarding any antiDisturbing flag; getAntiDisturbing() then returns
         * false.
         */
        public GroupMemberSettingEvent setNickname(String value) {
            this.memberSettingCase_ = 2;
            this.memberSetting_ = value;
            return this;
        }

        /**
         * Writes the selected setting even when it equals the type default; for example
         * setAntiDisturbing(false) still emits field 3, so the receiver's hasAntiDisturbing() is
         * true.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.memberSettingCase_ == 2) {
                output.writeString(2, (String) this.memberSetting_);
            }
            if (this.memberSettingCase_ == 3) {
                output.writeBool(3, ((Boolean) this.memberSetting_).booleanValue());
            }
            super.writeTo(output);
        }
    }

    /**
     * Quit details carried as sub-event 14: group members (field 1) and a group type (field 2).
     */
    public final class GroupQuittedEvent extends MessageNano {
        private static volatile GroupQuittedEvent[] _emptyArray;
        public ImBasic.User[] groupMember;
        public int groupType;

        public GroupQuittedEvent() {
            clear();
        }

        public static GroupQuittedEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupQuittedEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupQuittedEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupQuittedEvent().mergeFrom(input);
        }

        public static GroupQuittedEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupQuittedEvent(), data);
        }

        public GroupQuittedEvent clear() {
            this.groupMember = ImBasic.User.emptyArray();
            this.groupType = 0;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.groupType != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.groupType);
            }
            return size;
        }

        /**
         * Tag 10 appends members; tag 16 reads the type, keeping only 0, 3 and 4.
         */
        public GroupQuittedEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.groupMember == null ? 0 : this.groupMember.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.groupMember, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.groupMember = newArray;
                    } else if (tag == 16) {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 3:
                            case 4:
                                this.groupType = value;
                                break;
                        }
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.groupType != 0) {
                output.writeInt32(2, this.groupType);
            }
            super.writeTo(output);
        }
    }

    /**
     * Timed silence of one user, case 15 of GroupSettingUpdatedEvent: a mute flag (field 1), the
     * user (field 2) and a duration in seconds (field 3).
     */
    public final class GroupTempSilenceUserUpdated extends MessageNano {
        private static volatile GroupTempSilenceUserUpdated[] _emptyArray;
        public boolean mute;
        /**
         * Any int read from the wire is kept; 0 is the default and is not written.
         */
        public int silenceSeconds;
        public ImBasic.User silenceUser;

        public GroupTempSilenceUserUpdated() {
            clear();
        }

        public static GroupTempSilenceUserUpdated[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupTempSilenceUserUpdated[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupTempSilenceUserUpdated parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupTempSilenceUserUpdated().mergeFrom(input);
        }

        public static GroupTempSilenceUserUpdated parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupTempSilenceUserUpdated(), data);
        }

        public GroupTempSilenceUserUpdated clear() {
            this.mute = false;
            this.silenceUser = null;
            this.silenceSeconds = 0;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A false flag is not written, so false and absent decode the same.
            if (this.mute) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.mute);
            }
            if (this.silenceUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.silenceUser);
            }
            if (this.silenceSeconds != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(3, this.silenceSeconds);
            }
            return size;
        }

        /**
         * Tag 8 reads mute, tag 18 the user (merged into an existing one) and tag 24 the seconds.
         */
        public GroupTempSilenceUserUpdated mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.mute = input.readBool();
                    } else if (tag == 18) {
                        if (this.silenceUser == null) {
                            this.silenceUser = new ImBasic.User();
                        }
                        input.readMessage(this.silenceUser);
                    } else if (tag == 24) {
                        this.silenceSeconds = input.readInt32();
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.mute) {
                output.writeBool(1, this.mute);
            }
            if (this.silenceUser != null) {
                output.writeMessage(2, this.silenceUser);
            }
            if (this.silenceSeconds != 0) {
                output.writeInt32(3, this.silenceSeconds);
            }
            super.writeTo(output);
        }
    }

    /**
     * Group setting change carried as sub-event 15: affected members (field 1), change-type code
     * (field 2), a locale string (field 20) and at most one changed value in fields 3 to 18 whose
     * Java type depends on the field.
     */
    public final class GroupSettingUpdatedEvent extends MessageNano {
        /**
         * Equal to the values getUpdateDataValueCase() returns; for example
         * BATCH_UPDATE_FIELD_NUMBER 12 selects a BatchUpdate.
         */
        public static final int BATCH_UPDATE_FIELD_NUMBER = 12;
        public static final int FORBIDDEN_STATE_UPDATE_FIELD_NUMBER = 18;
        public static final int GROUP_DESC_FIELD_NUMBER = 4;
        public static final int GROUP_DESC_UPDATED_FIELD_NUMBER = 14;
        public static final int GROUP_EXTRA_DATA_UPDATED_FIELD_NUMBER = 16;
        public static final int GROUP_HEAD_URL_UPDATED_FIELD_NUMBER = 17;
        public static final int GROUP_NAME_FIELD_NUMBER = 3;
        public static final int GROUP_REMIND_ALL_ONLY_ADMIN_FIELD_NUMBER = 8;
        public static final int GROUP_SETTING_UPDATE_ONLY_ADMIN_FIELD_NUMBER = 9;
        public static final int GROUP_SILENCE_SETTING_UPDATED_FIELD_NUMBER = 10;
        public static final int GROUP_SILENCE_USER_UPDATED_FIELD_NUMBER = 11;
        public static final int GROUP_TEMP_SILENCE_USER_UPDATED_FIELD_NUMBER = 15;
        public static final int INVITE_PERMISSION_TYPE_FIELD_NUMBER = 6;
        public static final int JOIN_NEED_PERMISSION_TYPE_FIELD_NUMBER = 5;
        public static final int MULTI_FORBIDDEN_STATE_UPDATE_FIELD_NUMBER = 13;
        public static final int NEW_ADMIN_FIELD_NUMBER = 7;
        private static volatile GroupSettingUpdatedEvent[] _emptyArray;
        /**
         * Parse keeps 0 to 14, the GroupInfoChangeType codes.
         */
        public int groupInfoChangeType;
        public ImBasic.User[] groupMember;
        public String locale;
        /**
         * Changed value: String for cases 3 and 4, Integer for 5 and 6, ImBasic.User for 7,
         * Boolean for 8 to 10, and a message object for 11 to 18; the getters cast by case.
         */
        private Object updateDataValue_;
        private int updateDataValueCase_ = 0;

        public GroupSettingUpdatedEvent() {
            clear();
        }

        public static GroupSettingUpdatedEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupSettingUpdatedEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupSettingUpdatedEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupSettingUpdatedEvent().mergeFrom(input);
        }

        public static GroupSettingUpdatedEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupSettingUpdatedEvent(), data);
        }

        /**
         * Clears the list, change type and locale, then the value through clearUpdateDataValue.
         */
        public GroupSettingUpdatedEvent clear() {
            this.groupMember = ImBasic.User.emptyArray();
            this.groupInfoChangeType = 0;
            this.locale = "";
            clearUpdateDataValue();
            this.cachedSize = -1;
            return this;
        }

        public GroupSettingUpdatedEvent clearUpdateDataValue() {
            this.updateDataValueCase_ = 0;
            this.updateDataValue_ = null;
            return this;
        }

        /**
         * Sizes fields 1 and 2, the selected value and then field 20, in the same order and under
         * the same conditions as writeTo.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.groupInfoChangeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.groupInfoChangeType);
            }
            // As with other scalar oneof members, strings, enums and booleans are counted whenever
            // their case is selected, even when the value is "", 0 or false.
            if (this.updateDataValueCase_ == 3) {
                size += CodedOutputByteBufferNano.computeStringSize(3, (String) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 4) {
                size += CodedOutputByteBufferNano.computeStringSize(4, (String) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 5) {
                // Cases 5 and 6 use the enum size routine on the unboxed Integer.
                size += CodedOutputByteBufferNano.computeEnumSize(5, ((Integer) this.updateDataValue_).intValue());
            }
            if (this.updateDataValueCase_ == 6) {
                size += CodedOutputByteBufferNano.computeEnumSize(6, ((Integer) this.updateDataValue_).intValue());
            }
            if (this.updateDataValueCase_ == 7) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 8) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, ((Boolean) this.updateDataValue_).booleanValue());
            }
            if (this.updateDataValueCase_ == 9) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, ((Boolean) this.updateDataValue_).booleanValue());
            }
            if (this.updateDataValueCase_ == 10) {
                size += CodedOutputByteBufferNano.computeBoolSize(10, ((Boolean) this.updateDataValue_).booleanValue());
            }
            if (this.updateDataValueCase_ == 11) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 12) {
                size += CodedOutputByteBufferNano.computeMessageSize(12, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 13) {
                size += CodedOutputByteBufferNano.computeMessageSize(13, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 14) {
                size += CodedOutputByteBufferNano.computeMessageSize(14, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 15) {
                size += CodedOutputByteBufferNano.computeMessageSize(15, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 16) {
                size += CodedOutputByteBufferNano.computeMessageSize(16, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 17) {
                size += CodedOutputByteBufferNano.computeMessageSize(17, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 18) {
                size += CodedOutputByteBufferNano.computeMessageSize(18, (MessageNano) this.updateDataValue_);
            }
            // Field 20 is last; its tag 162 takes two varint bytes, which computeStringSize
            // accounts for.
            if (!this.locale.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(20, this.locale);
            }
            return size;
        }

        /**
         * Returns the case 12 object, else null.
         */
        public BatchUpdate getBatchUpdate() {
            if (this.updateDataValueCase_ == 12) {
                return (BatchUpdate) this.updateDataValue_;
            }
            return null;
        }

        public ForbiddenStateUpdate getForbiddenStateUpdate() {
            if (this.updateDataValueCase_ == 18) {
                return (ForbiddenStateUpdate) this.updateDataValue_;
            }
            return null;
        }

        /**
         * Returns "" unless case 4 holds a string.
         */
        public String getGroupDesc() {
            if (this.updateDataValueCase_ == 4) {
                return (String) this.updateDataValue_;
            }
            return "";
        }

        public GroupDescUpdated getGroupDescUpdated() {
            if (this.updateDataValueCase_ == 14) {
                return (GroupDescUpdated) this.updateDataValue_;
            }
            return null;
        }

        public GroupExtraDataUpdated getGroupExtraDataUpdated() {
            if (this.updateDataValueCase_ == 16) {
                return (GroupExtraDataUpdated) this.updateDataValue_;
            }
            return null;
        }

        public GroupHeadUrlUpdated getGroupHeadUrlUpdated() {
            if (this.updateDataValueCase_ == 17) {
                return (GroupHeadUrlUpdated) this.updateDataValue_;
            }
            return null;
        }

        public String getGroupName() {
            if (this.updateDataValueCase_ == 3) {
                return (String) this.updateDataValue_;
            }
            return "";
        }

        /**
         * Returns false when case 8 is not selected, so hasGroupRemindAllOnlyAdmin() is needed to
         * tell unset from false.
         */
        public boolean getGroupRemindAllOnlyAdmin() {
            if (this.updateDataValueCase_ == 8) {
                return ((Boolean) this.updateDataValue_).booleanValue();
            }
            return false;
        }

        public boolean getGroupSettingUpdateOnlyAdmin() {
            if (this.updateDataValueCase_ == 9) {
                return ((Boolean) this.updateDataValue_).booleanValue();
            }
            return false;
        }

        public boolean getGroupSilenceSettingUpdated() {
            if (this.updateDataValueCase_ == 10) {
                return ((Boolean) this.updateDataValue_).booleanValue();
            }
            return false;
        }

        public GroupSilenceUserUpdated getGroupSilenceUserUpdated() {
            if (this.updateDataValueCase_ == 11) {
                return (GroupSilenceUserUpdated) this.updateDataValue_;
            }
            return null;
        }

        public GroupTempSilenceUserUpdated getGroupTempSilenceUserUpdated() {
            if (this.updateDataValueCase_ == 15) {
                return (GroupTempSilenceUserUpdated) this.updateDataValue_;
            }
            return null;
        }

        /**
         * Returns 0 when case 6 is not selected.
         */
        public int getInvitePermissionType() {
            if (this.updateDataValueCase_ == 6) {
                return ((Integer) this.updateDataValue_).intValue();
            }
            return 0;
        }

        public int getJoinNeedPermissionType() {
            if (this.updateDataValueCase_ == 5) {
                return ((Integer) this.updateDataValue_).intValue();
            }
            return 0;
        }

        public MultiForbiddenStateUpdate getMultiForbiddenStateUpdate() {
            if (this.updateDataValueCase_ == 13) {
                return (MultiForbiddenStateUpdate) this.updateDataValue_;
            }
            return null;
        }

        /**
         * The new admin is a plain ImBasic.User held in case 7.
         */
        public ImBasic.User getNewAdmin() {
            if (this.updateDataValueCase_ == 7) {
                return (ImBasic.User) this.updateDataValue_;
            }
            return null;
        }

        /**
         * Returns 0 when nothing is selected, otherwise 3 to 18.
         */
        public int getUpdateDataValueCase() {
            return this.updateDataValueCase_;
        }

        public boolean hasBatchUpdate() {
            return this.updateDataValueCase_ == 12;
        }

        public boolean hasForbiddenStateUpdate() {
            return this.updateDataValueCase_ == 18;
        }

        public boolean hasGroupDesc() {
            return this.updateDataValueCase_ == 4;
        }

        public boolean hasGroupDescUpdated() {
            return this.updateDataValueCase_ == 14;
        }

        public boolean hasGroupExtraDataUpdated() {
            return this.updateDataValueCase_ == 16;
        }

        public boolean hasGroupHeadUrlUpdated() {
            return this.updateDataValueCase_ == 17;
        }

        public boolean hasGroupName() {
            return this.updateDataValueCase_ == 3;
        }

        public boolean hasGroupRemindAllOnlyAdmin() {
            return this.updateDataValueCase_ == 8;
        }

        public boolean hasGroupSettingUpdateOnlyAdmin() {
            return this.updateDataValueCase_ == 9;
        }

        public boolean hasGroupSilenceSettingUpdated() {
            return this.updateDataValueCase_ == 10;
        }

        public boolean hasGroupSilenceUserUpdated() {
            return this.updateDataValueCase_ == 11;
        }

        public boolean hasGroupTempSilenceUserUpdated() {
            return this.updateDataValueCase_ == 15;
        }

        public boolean hasInvitePermissionType() {
            return this.updateDataValueCase_ == 6;
        }

        public boolean hasJoinNeedPermissionType() {
            return this.updateDataValueCase_ == 5;
        }

        public boolean hasMultiForbiddenStateUpdate() {
            return this.updateDataValueCase_ == 13;
        }

        public boolean hasNewAdmin() {
            return this.updateDataValueCase_ == 7;
        }

        /**
         * Switch over tags: 10 and 16 for fields 1 and 2, 26 to 146 for the oneof fields 3 to 18,
         * and 162 for field 20.
         */
        public GroupSettingUpdatedEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Appends the run of members to any already held.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.groupMember == null ? 0 : this.groupMember.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.groupMember, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.groupMember = newArray;
                        break;
                    case 16:
                        // Field 2: codes 0 to 14 are stored, others dropped.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                this.groupInfoChangeType = value;
                                break;
                        }
                        break;
                    // Tag 26 is field 3: scalar members replace the held value outright, whatever
                    // its previous case.
                    case 26:
                        this.updateDataValue_ = input.readString();
                        this.updateDataValueCase_ = 3;
                        break;
                    case 34:
                        this.updateDataValue_ = input.readString();
                        this.updateDataValueCase_ = 4;
                        break;
                    case 40:
                        // Tag 40 is field 5; readEnum's number is boxed and stored with no range
                        // check, unlike groupInfoChangeType.
                        this.updateDataValue_ = Integer.valueOf(input.readEnum());
                        this.updateDataValueCase_ = 5;
                        break;
                    case 48:
                        this.updateDataValue_ = Integer.valueOf(input.readEnum());
                        this.updateDataValueCase_ = 6;
                        break;
                    case 58:
                        // Tag 58 is field 7: an existing User is reused only if case 7 is already
                        // selected.
                        if (this.updateDataValueCase_ != 7) {
                            this.updateDataValue_ = new ImBasic.User();
                        }
                        input.readMessage((MessageNano) this.updateDataValue_);
                        this.updateDataValueCase_ = 7;
                        break;
                    case 64:
                        // Tag 64 is field 8 as a varint boolean.
                        this.updateDataValue_ = Boolean.valueOf(input.readBool());
                        this.updateDataValueCase_ = 8;
                        break;
                    case 72:
                        this.updateDataValue_ = Boolean.valueOf(input.readBool());
                        this.updateDataValueCase_ = 9;
                        break;
                    case 80:
                        this.updateDataValue_ = Boolean.valueOf(input.readBool());
                        this.updateDataValueCase_ = 10;
                        break;
                    case 90:
                        // Tag 90 is field 11; the same reuse-or-replace rule applies to every
                        // message member from here to field 18.
                        if (this.updateDataValueCase_ != 11) {
                            this.updateDataValue_ = new GroupSilenceUserUpdated();
                        }
                        input.readMessage((MessageNano) this.updateDataValue_);
                        this.updateDataValueCase_ = 11;
                        break;
                    case 98:
                        if (this.updateDataValueCase_ != 12) {
                            this.updateDataValue_ = new BatchUpdate();
                        }
                        input.readMessage((MessageNano) this.updateDataValue_);
                        this.updateDataValueCase_ = 12;
                        break;
                    case 106:
                        if (this.updateDataValueCase_ != 13) {
                            this.updateDataValue_ = new MultiForbiddenStateUpdate();
                        }
                        input.readMessage((MessageNano) this.updateDataValue_);
                        this.updateDataValueCase_ = 13;
                        break;
                    case 114:
                        if (this.updateDataValueCase_ != 14) {
                            this.updateDataValue_ = new GroupDescUpdated();
                        }
                        input.readMessage((MessageNano) this.updateDataValue_);
                        this.updateDataValueCase_ = 14;
                        break;
                    case 122:
                        if (this.updateDataValueCase_ != 15) {
                            this.updateDataValue_ = new GroupTempSilenceUserUpdated();
                        }
                        input.readMessage((MessageNano) this.updateDataValue_);
                        this.updateDataValueCase_ = 15;
                        break;
                    case 130:
                        if (this.updateDataValueCase_ != 16) {
                            this.updateDataValue_ = new GroupExtraDataUpdated();
                        }
                        input.readMessage((MessageNano) this.updateDataValue_);
                        this.updateDataValueCase_ = 16;
                        break;
                    case 138:
                        if (this.updateDataValueCase_ != 17) {
                            this.updateDataValue_ = new GroupHeadUrlUpdated();
                        }
                        input.readMessage((MessageNano) this.updateDataValue_);
                        this.updateDataValueCase_ = 17;
                        break;
                    case 146:
                        if (this.updateDataValueCase_ != 18) {
                            this.updateDataValue_ = new ForbiddenStateUpdate();
                        }
                        input.readMessage((MessageNano) this.updateDataValue_);
                        this.updateDataValueCase_ = 18;
                        break;
                    case 162:
                        // Tag 162 is field 20, outside the oneof, so it never disturbs the
                        // selected value.
                        this.locale = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        /**
         * Selects case 12; null throws before any change.
         */
        public GroupSettingUpdatedEvent setBatchUpdate(BatchUpdate value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.updateDataValueCase_ = 12;
            this.updateDataValue_ = value;
            return this;
        }

        public GroupSettingUpdatedEvent setForbiddenStateUpdate(ForbiddenStateUpdate value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.updateDataValueCase_ = 18;
            this.updateDataValue_ = value;
            return this;
        }

        /**
         * Selects case 4 with the given string, discarding any other held value.
         */
        public GroupSettingUpdatedEvent setGroupDesc(String value) {
            this.updateDataValueCase_ = 4;
            this.updateDataValue_ = value;
            return this;
        }

        public GroupSettingUpdatedEvent setGroupDescUpdated(GroupDescUpdated value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.updateDataValueCase_ = 14;
            this.updateDataValue_ = value;
            return this;
        }

        public GroupSettingUpdatedEvent setGroupExtraDataUpdated(GroupExtraDataUpdated value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.updateDataValueCase_ = 16;
            this.updateDataValue_ = value;
            return this;
        }

        public GroupSettingUpdatedEvent setGroupHeadUrlUpdated(GroupHeadUrlUpdated value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.updateDataValueCase_ = 17;
            this.updateDataValue_ = value;
            return this;
        }

        public GroupSettingUpdatedEvent setGroupName(String value) {
            this.updateDataValueCase_ = 3;
            this.updateDataValue_ = value;
            return this;
        }

        public GroupSettingUpdatedEvent setGroupRemindAllOnlyAdmin(boolean value) {
            this.updateDataValueCase_ = 8;
            this.updateDataValue_ = Boolean.valueOf(value);
            return this;
        }

        public GroupSettingUpdatedEvent setGroupSettingUpdateOnlyAdmin(boolean value) {
            this.updateDataValueCase_ = 9;
            this.updateDataValue_ = Boolean.valueOf(value);
            return this;
        }

        public GroupSettingUpdatedEvent setGroupSilenceSettingUpdated(boolean value) {
            this.updateDataValueCase_ = 10;
            this.updateDataValue_ = Boolean.valueOf(value);
            return this;
        }

        public GroupSettingUpdatedEvent setGroupSilenceUserUpdated(GroupSilenceUserUpdated value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.updateDataValueCase_ = 11;
            this.updateDataValue_ = value;
            return this;
        }

        public GroupSettingUpdatedEvent setGroupTempSilenceUserUpdated(GroupTempSilenceUserUpdated value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.updateDataValueCase_ = 15;
            this.updateDataValue_ = value;
            return this;
        }

        /**
         * Boxes the code for case 6; no range check is made.
         */
        public GroupSettingUpdatedEvent setInvitePermissionType(int value) {
            this.updateDataValueCase_ = 6;
            this.updateDataValue_ = Integer.valueOf(value);
            return this;
        }

        public GroupSettingUpdatedEvent setJoinNeedPermissionType(int value) {
            this.updateDataValueCase_ = 5;
            this.updateDataValue_ = Integer.valueOf(value);
            return this;
        }

        public GroupSettingUpdatedEvent setMultiForbiddenStateUpdate(MultiForbiddenStateUpdate value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.updateDataValueCase_ = 13;
            this.updateDataValue_ = value;
            return this;
        }

        public GroupSettingUpdatedEvent setNewAdmin(ImBasic.User value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.updateDataValueCase_ = 7;
            this.updateDataValue_ = value;
            return this;
        }

        /**
         * Writes fields 1 and 2, the one selected value and then field 20, as
         * computeSerializedSize counts them.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.groupInfoChangeType != 0) {
                output.writeInt32(2, this.groupInfoChangeType);
            }
            if (this.updateDataValueCase_ == 3) {
                output.writeString(3, (String) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 4) {
                output.writeString(4, (String) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 5) {
                output.writeEnum(5, ((Integer) this.updateDataValue_).intValue());
            }
            if (this.updateDataValueCase_ == 6) {
                output.writeEnum(6, ((Integer) this.updateDataValue_).intValue());
            }
            if (this.updateDataValueCase_ == 7) {
                output.writeMessage(7, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 8) {
                output.writeBool(8, ((Boolean) this.updateDataValue_).booleanValue());
            }
            if (this.updateDataValueCase_ == 9) {
                output.writeBool(9, ((Boolean) this.updateDataValue_).booleanValue());
            }
            if (this.updateDataValueCase_ == 10) {
                output.writeBool(10, ((Boolean) this.updateDataValue_).booleanValue());
            }
            if (this.updateDataValueCase_ == 11) {
                output.writeMessage(11, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 12) {
                output.writeMessage(12, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 13) {
                output.writeMessage(13, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 14) {
                output.writeMessage(14, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 15) {
                output.writeMessage(15, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 16) {
                output.writeMessage(16, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 17) {
                output.writeMessage(17, (MessageNano) this.updateDataValue_);
            }
            if (this.updateDataValueCase_ == 18) {
                output.writeMessage(18, (MessageNano) this.updateDataValue_);
            }
            if (!this.locale.equals("")) {
                output.writeString(20, this.locale);
            }
            super.writeTo(output);
        }
    }

    /**
     * Silence update for a list of users, case 11 of GroupSettingUpdatedEvent: a mute flag (field
     * 1) and the users affected (field 2).
     */
    public final class GroupSilenceUserUpdated extends MessageNano {
        private static volatile GroupSilenceUserUpdated[] _emptyArray;
        public boolean mute;
        public ImBasic.User[] silenceUser;

        public GroupSilenceUserUpdated() {
            clear();
        }

        public static GroupSilenceUserUpdated[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupSilenceUserUpdated[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupSilenceUserUpdated parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupSilenceUserUpdated().mergeFrom(input);
        }

        public static GroupSilenceUserUpdated parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupSilenceUserUpdated(), data);
        }

        public GroupSilenceUserUpdated clear() {
            this.mute = false;
            this.silenceUser = ImBasic.User.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.mute) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.mute);
            }
            if (this.silenceUser != null && this.silenceUser.length > 0) {
                for (ImBasic.User element : this.silenceUser) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        /**
         * Tag 8 reads the flag; tag 18 appends a run of users.
         */
        public GroupSilenceUserUpdated mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.mute = input.readBool();
                    } else if (tag == 18) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.silenceUser == null ? 0 : this.silenceUser.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.silenceUser, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.silenceUser = newArray;
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.mute) {
                output.writeBool(1, this.mute);
            }
            if (this.silenceUser != null && this.silenceUser.length > 0) {
                for (ImBasic.User element : this.silenceUser) {
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Description change, case 14 of GroupSettingUpdatedEvent: new and old text (fields 1 and 4),
     * two flags (fields 2 and 3) and the operator (field 5).
     */
    public final class GroupDescUpdated extends MessageNano {
        private static volatile GroupDescUpdated[] _emptyArray;
        public String groupDesc;
        public boolean needSendDescMsg;
        public String oldGroupDesc;
        public ImBasic.User operator;
        public boolean remindAll;

        public GroupDescUpdated() {
            clear();
        }

        public static GroupDescUpdated[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GroupDescUpdated[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GroupDescUpdated parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GroupDescUpdated().mergeFrom(input);
        }

        public static GroupDescUpdated parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GroupDescUpdated(), data);
        }

        public GroupDescUpdated clear() {
            this.groupDesc = "";
            this.needSendDescMsg = false;
            this.remindAll = false;
            this.oldGroupDesc = "";
            this.operator = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * False flags and empty strings are omitted, so each contributes only when set.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.groupDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupDesc);
            }
            if (this.needSendDescMsg) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.needSendDescMsg);
            }
            if (this.remindAll) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.remindAll);
            }
            if (!this.oldGroupDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.oldGroupDesc);
            }
            if (this.operator != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(5, this.operator);
            }
            return size;
        }

        /**
         * Tags 10, 16, 24, 34 and 42 map to fields 1 to 5; the operator merges into an existing
         * User.
         */
        public GroupDescUpdated mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        this.groupDesc = input.readString();
                    } else if (tag == 16) {
                        this.needSendDescMsg = input.readBool();
                    } else if (tag == 24) {
                        this.remindAll = input.readBool();
                    } else if (tag == 34) {
                        this.oldGroupDesc = input.readString();
                    } else if (tag == 42) {
                        if (this.operator == null) {
                            this.operator = new ImBasic.User();
                        }
                        input.readMessage(this.operator);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.groupDesc.equals("")) {
                output.writeString(1, this.groupDesc);
            }
            if (this.needSendDescMsg) {
                output.writeBool(2, this.needSendDescMsg);
            }
            if (this.remindAll) {
                output.writeBool(3, this.remindAll);
            }
            if (!this.oldGroupDesc.equals("")) {
                output.writeString(4, this.oldGroupDesc);
            }
            if (this.operator != null) {
                output.writeMessage(5, this.operator);
            }
            super.writeTo(output);
        }
    }

    /**
     * Invite result needing approval, case 3 of GroupInvitedEvent: a request id (int64 field 1)
     * and admins (field 2).
     */
    public final class InvitationNeedPermission extends MessageNano {
        private static volatile InvitationNeedPermission[] _emptyArray;
        public ImBasic.User[] groupAdmin;
        public long joinInviteReqId;

        public InvitationNeedPermission() {
            clear();
        }

        public static InvitationNeedPermission[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InvitationNeedPermission[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static InvitationNeedPermission parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InvitationNeedPermission().mergeFrom(input);
        }

        public static InvitationNeedPermission parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InvitationNeedPermission(), data);
        }

        public InvitationNeedPermission clear() {
            this.joinInviteReqId = 0;
            this.groupAdmin = ImBasic.User.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.joinInviteReqId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.joinInviteReqId);
            }
            if (this.groupAdmin != null && this.groupAdmin.length > 0) {
                for (ImBasic.User element : this.groupAdmin) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        /**
         * Tag 8 reads the id; tag 18 appends admins.
         */
        public InvitationNeedPermission mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.joinInviteReqId = input.readInt64();
                    } else if (tag == 18) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.groupAdmin == null ? 0 : this.groupAdmin.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.groupAdmin, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.groupAdmin = newArray;
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.joinInviteReqId != 0) {
                output.writeInt64(1, this.joinInviteReqId);
            }
            if (this.groupAdmin != null && this.groupAdmin.length > 0) {
                for (ImBasic.User element : this.groupAdmin) {
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Invite result when passed, case 4 of GroupInvitedEvent: successful invitees (field 1),
     * members (field 2) and an admin user (field 3).
     */
    public final class InvitationPassPermission extends MessageNano {
        private static volatile InvitationPassPermission[] _emptyArray;
        public ImBasic.User adminMember;
        public ImBasic.User[] groupMember;
        public ImBasic.User[] succInvitee;

        public InvitationPassPermission() {
            clear();
        }

        public static InvitationPassPermission[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InvitationPassPermission[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static InvitationPassPermission parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InvitationPassPermission().mergeFrom(input);
        }

        public static InvitationPassPermission parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InvitationPassPermission(), data);
        }

        public InvitationPassPermission clear() {
            this.succInvitee = ImBasic.User.emptyArray();
            this.groupMember = ImBasic.User.emptyArray();
            this.adminMember = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.succInvitee != null && this.succInvitee.length > 0) {
                for (ImBasic.User element : this.succInvitee) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element2 : this.groupMember) {
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element2);
                    }
                }
            }
            if (this.adminMember != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(3, this.adminMember);
            }
            return size;
        }

        /**
         * Tags 10 and 18 append to the two lists; tag 26 merges into adminMember.
         */
        public InvitationPassPermission mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.succInvitee == null ? 0 : this.succInvitee.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.succInvitee, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.succInvitee = newArray;
                    } else if (tag == 18) {
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i2 = this.groupMember == null ? 0 : this.groupMember.length;
                        ImBasic.User[] newArray2 = new ImBasic.User[(arrayLength2 + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.groupMember, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArray2.length - 1) {
                            newArray2[i2] = new ImBasic.User();
                            input.readMessage(newArray2[i2]);
                            input.readTag();
                            i2++;
                        }
                        newArray2[i2] = new ImBasic.User();
                        input.readMessage(newArray2[i2]);
                        this.groupMember = newArray2;
                    } else if (tag == 26) {
                        if (this.adminMember == null) {
                            this.adminMember = new ImBasic.User();
                        }
                        input.readMessage(this.adminMember);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.succInvitee != null && this.succInvitee.length > 0) {
                for (ImBasic.User element : this.succInvitee) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element2 : this.groupMember) {
                    if (element2 != null) {
                        output.writeMessage(2, element2);
                    }
                }
            }
            if (this.adminMember != null) {
                output.writeMessage(3, this.adminMember);
            }
            super.writeTo(output);
        }
    }

    /**
     * Invite result when rejected, case 5 of GroupInvitedEvent: two user lists in fields 1 and 2.
     */
    public final class InvitationRejectPermission extends MessageNano {
        private static volatile InvitationRejectPermission[] _emptyArray;
        public ImBasic.User[] groupMember;
        public ImBasic.User[] succInvitee;

        public InvitationRejectPermission() {
            clear();
        }

        public static InvitationRejectPermission[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InvitationRejectPermission[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static InvitationRejectPermission parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new InvitationRejectPermission().mergeFrom(input);
        }

        public static InvitationRejectPermission parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InvitationRejectPermission(), data);
        }

        public InvitationRejectPermission clear() {
            this.succInvitee = ImBasic.User.emptyArray();
            this.groupMember = ImBasic.User.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.succInvitee != null && this.succInvitee.length > 0) {
                for (ImBasic.User element : this.succInvitee) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element2 : this.groupMember) {
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element2);
                    }
                }
            }
            return size;
        }

        /**
         * Tags 10 and 18 append to succInvitee and groupMember.
         */
        public InvitationRejectPermission mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.succInvitee == null ? 0 : this.succInvitee.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.succInvitee, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.succInvitee = newArray;
                    } else if (tag == 18) {
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i2 = this.groupMember == null ? 0 : this.groupMember.length;
                        ImBasic.User[] newArray2 = new ImBasic.User[(arrayLength2 + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.groupMember, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArray2.length - 1) {
                            newArray2[i2] = new ImBasic.User();
                            input.readMessage(newArray2[i2]);
                            input.readTag();
                            i2++;
                        }
                        newArray2[i2] = new ImBasic.User();
                        input.readMessage(newArray2[i2]);
                        this.groupMember = newArray2;
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.succInvitee != null && this.succInvitee.length > 0) {
                for (ImBasic.User element : this.succInvitee) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element2 : this.groupMember) {
                    if (element2 != null) {
                        output.writeMessage(2, element2);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Join result needing approval, case 4 of GroupJoinedEvent: request id (int64 field 1) and
     * admins (field 2).
     */
    public final class JoinNeedPermission extends MessageNano {
        private static volatile JoinNeedPermission[] _emptyArray;
        public ImBasic.User[] groupAdmin;
        public long joinReqId;

        public JoinNeedPermission() {
            clear();
        }

        public static JoinNeedPermission[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new JoinNeedPermission[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static JoinNeedPermission parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new JoinNeedPermission().mergeFrom(input);
        }

        public static JoinNeedPermission parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinNeedPermission(), data);
        }

        public JoinNeedPermission clear() {
            this.joinReqId = 0;
            this.groupAdmin = ImBasic.User.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.joinReqId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.joinReqId);
            }
            if (this.groupAdmin != null && this.groupAdmin.length > 0) {
                for (ImBasic.User element : this.groupAdmin) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        /**
         * Tag 8 reads the id; tag 18 appends admins.
         */
        public JoinNeedPermission mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.joinReqId = input.readInt64();
                    } else if (tag == 18) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.groupAdmin == null ? 0 : this.groupAdmin.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.groupAdmin, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.groupAdmin = newArray;
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.joinReqId != 0) {
                output.writeInt64(1, this.joinReqId);
            }
            if (this.groupAdmin != null && this.groupAdmin.length > 0) {
                for (ImBasic.User element : this.groupAdmin) {
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Join result when passed, case 5 of GroupJoinedEvent: members (field 1) and an admin user
     * (field 2).
     */
    public final class JoinPassPermission extends MessageNano {
        private static volatile JoinPassPermission[] _emptyArray;
        public ImBasic.User adminMember;
        public ImBasic.User[] groupMember;

        public JoinPassPermission() {
            clear();
        }

        public static JoinPassPermission[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new JoinPassPermission[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static JoinPassPermission parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new JoinPassPermission().mergeFrom(input);
        }

        public static JoinPassPermission parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinPassPermission(), data);
        }

        public JoinPassPermission clear() {
            this.groupMember = ImBasic.User.emptyArray();
            this.adminMember = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.adminMember != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, this.adminMember);
            }
            return size;
        }

        /**
         * Tag 10 appends members; tag 18 merges into adminMember.
         */
        public JoinPassPermission mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.groupMember == null ? 0 : this.groupMember.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.groupMember, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.groupMember = newArray;
                    } else if (tag == 18) {
                        if (this.adminMember == null) {
                            this.adminMember = new ImBasic.User();
                        }
                        input.readMessage(this.adminMember);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.adminMember != null) {
                output.writeMessage(2, this.adminMember);
            }
            super.writeTo(output);
        }
    }

    /**
     * Join result when rejected, case 6 of GroupJoinedEvent: one member list in field 1.
     */
    public final class JoinRejectPermission extends MessageNano {
        private static volatile JoinRejectPermission[] _emptyArray;
        public ImBasic.User[] groupMember;

        public JoinRejectPermission() {
            clear();
        }

        public static JoinRejectPermission[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new JoinRejectPermission[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static JoinRejectPermission parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new JoinRejectPermission().mergeFrom(input);
        }

        public static JoinRejectPermission parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new JoinRejectPermission(), data);
        }

        public JoinRejectPermission clear() {
            this.groupMember = ImBasic.User.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        public JoinRejectPermission mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.groupMember == null ? 0 : this.groupMember.length;
                        ImBasic.User[] newArray = new ImBasic.User[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.groupMember, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImBasic.User();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ImBasic.User();
                        input.readMessage(newArray[i]);
                        this.groupMember = newArray;
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.groupMember != null && this.groupMember.length > 0) {
                for (ImBasic.User element : this.groupMember) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Message with no fields, case 13 of GroupSettingUpdatedEvent. It overrides neither
     * computeSerializedSize nor writeTo, so the MessageNano defaults apply and it adds no bytes of
     * its own; when selected it is still written as an empty field 13 record.
     */
    public final class MultiForbiddenStateUpdate extends MessageNano {
        private static volatile MultiForbiddenStateUpdate[] _emptyArray;

        public MultiForbiddenStateUpdate() {
            clear();
        }

        public static MultiForbiddenStateUpdate[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MultiForbiddenStateUpdate[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MultiForbiddenStateUpdate parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MultiForbiddenStateUpdate().mergeFrom(input);
        }

        public static MultiForbiddenStateUpdate parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MultiForbiddenStateUpdate(), data);
        }

        public MultiForbiddenStateUpdate clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Every tag is skipped through parseUnknownField, so any content sent in this message is
         * discarded.
         */
        public MultiForbiddenStateUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }
    }

    /**
     * Batch setting update, case 12 of GroupSettingUpdatedEvent, wrapping one
     * ImGroup.GroupSettingBatchUpdate in field 1.
     */
    public final class BatchUpdate extends MessageNano {
        private static volatile BatchUpdate[] _emptyArray;
        public ImGroup.GroupSettingBatchUpdate groupSettingBatchUpdate;

        public BatchUpdate() {
            clear();
        }

        public static BatchUpdate[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchUpdate[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BatchUpdate parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BatchUpdate().mergeFrom(input);
        }

        public static BatchUpdate parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchUpdate(), data);
        }

        public BatchUpdate clear() {
            this.groupSettingBatchUpdate = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.groupSettingBatchUpdate != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.groupSettingBatchUpdate);
            }
            return size;
        }

        /**
         * Tag 10 merges into an existing inner message if present.
         */
        public BatchUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.groupSettingBatchUpdate == null) {
                            this.groupSettingBatchUpdate = new ImGroup.GroupSettingBatchUpdate();
                        }
                        input.readMessage(this.groupSettingBatchUpdate);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.groupSettingBatchUpdate != null) {
                output.writeMessage(1, this.groupSettingBatchUpdate);
            }
            super.writeTo(output);
        }
    }

    /**
     * Per-user group update: group id (field 1), update type (field 2, codes in UpdateType), user
     * (field 3) and subBizId (field 4).
     */
    public final class UserGroupAsyncUpdateEvent extends MessageNano {
        private static volatile UserGroupAsyncUpdateEvent[] _emptyArray;
        public String groupId;
        public int subBizId;
        public int updateType;
        public ImBasic.User user;

        public UserGroupAsyncUpdateEvent() {
            clear();
        }

        public static UserGroupAsyncUpdateEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserGroupAsyncUpdateEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserGroupAsyncUpdateEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserGroupAsyncUpdateEvent().mergeFrom(input);
        }

        public static UserGroupAsyncUpdateEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserGroupAsyncUpdateEvent(), data);
        }

        public UserGroupAsyncUpdateEvent clear() {
            this.groupId = "";
            this.updateType = 0;
            this.user = null;
            this.subBizId = 0;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
            }
            if (this.updateType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.updateType);
            }
            if (this.user != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.user);
            }
            if (this.subBizId != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(4, this.subBizId);
            }
            return size;
        }

        public UserGroupAsyncUpdateEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        this.groupId = input.readString();
                    } else if (tag == 16) {
                        // Field 2: 0 to 3 kept, matching UpdateType.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.updateType = value;
                                break;
                        }
                    } else if (tag == 26) {
                        if (this.user == null) {
                            this.user = new ImBasic.User();
                        }
                        input.readMessage(this.user);
                    } else if (tag == 32) {
                        // Tag 32 is field 4: stored without a range check.
                        this.subBizId = input.readInt32();
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.groupId.equals("")) {
                output.writeString(1, this.groupId);
            }
            if (this.updateType != 0) {
                output.writeInt32(2, this.updateType);
            }
            if (this.user != null) {
                output.writeMessage(3, this.user);
            }
            if (this.subBizId != 0) {
                output.writeInt32(4, this.subBizId);
            }
            super.writeTo(output);
        }

        /**
         * Names the update-type codes; mergeFrom stores exactly these four values and drops
         * others.
         */
        public interface UpdateType {
            public static final int ASYNC_QUIT = 2;
            public static final int ASYNC_REFRESH = 1;
            public static final int ASYNC_SAVE = 3;
            public static final int UPDATE_TYPE_INVALID = 0;
        }
    }
}
