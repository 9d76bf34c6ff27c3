package com.kuaishou.im.cloud.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public interface ImGroup {

  /* group setting */
  final class GroupSettingRename extends MessageNano {
    /**
     * Field 1. Never null after clear(); an empty name is not serialized, so it cannot be told
     * apart from an unset one.
     */
    public String groupName;

    /**
     * Volatile, so the double-checked lazy init below publishes a fully built array to other
     * threads.
     */
    private static volatile GroupSettingRename[] _emptyArray;
    public static GroupSettingRename[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // The second null check inside the lock stops two threads racing past the first check from
        // each creating an array. All callers share the one zero-length instance.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupSettingRename[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupSettingRename() {
      // Puts every field at its default, so a new message never holds a null String.
      clear();
    }

    public GroupSettingRename clear() {
      groupName = "";
      // -1 marks the serialized size as not yet computed, so the next size query recomputes it
      // after a clear.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
        
      // Omitting the default keeps the wire form minimal, and parsing restores "" through clear()
      // in the constructor.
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
      // Byte-array input wraps I/O failures in InvalidProtocolBufferNanoException. The stream
      // overload below propagates IOException instead.
      return MessageNano.mergeFrom(new GroupSettingRename(), data);
    }

    public static GroupSettingRename parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Parses into a fresh instance; calling mergeFrom on an existing one would merge into its
      // current values.
      return new GroupSettingRename().mergeFrom(input);
    }
  }

  /**
   * Request that carries a group id plus at most one setting message. The setting is a oneof
   * tracked by groupSettingCase_ (2 to 14) and held in groupSetting_.
   */
  final class GroupSettingRequest extends MessageNano {
    public String groupId;

    /**
     * These constants equal the values stored in groupSettingCase_ for each setting, so
     * getGroupSettingCase() can be compared against them.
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
     * Also clears the oneof, so a reused instance carries no setting from a previous parse.
     */
    public GroupSettingRequest clear() {
      groupId = "";
      clearGroupSetting();
      // Marks the size as stale, because every field was just reset.
      cachedSize = -1;
      return this;
    }

    /**
     * Resets only the oneof; groupId is left as it is.
     */
    public GroupSettingRequest clearGroupSetting() {
      groupSettingCase_ = 0;
      groupSetting_ = null;
      return this;
    }

    /**
     * 0 means no setting is held; otherwise the field number of the setting, 2 to 14.
     */
    public int getGroupSettingCase() {
      return this.groupSettingCase_;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // An empty id is the default and is not written. On parsing, an absent id reads back as "",
      // so an empty and a missing id look the same.
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      // groupSettingCase_ holds one value, so at most one of these branches writes. The cast
      // relies on groupSetting_ being a MessageNano whenever the case is non-zero, which the
      // setters and mergeFrom keep.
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
      // The base class writes after the declared fields, so any output it adds follows them.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      // The checks here must match writeTo field for field, or the cached size will disagree with
      // the bytes written.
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

    @Override
    public GroupSettingRequest mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted. The default branch may sit before the other cases
          // because Java matches case labels regardless of their order.
          case 0:
            return this;
          default: {
            // Unknown fields are skipped and not kept, so reserializing drops them. A false
            // return, as for an end-group tag, stops parsing with the fields read so far.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tags are (field number << 3) | wire type, and wire type 2 is length-delimited. Here 1
          // << 3 | 2 = 10, and the cases below run 18, 26, … up to 14 << 3 | 2 = 114. Renumbering
          // a setting means changing its tag, its FIELD_NUMBER constant, and both checks in
          // writeTo and computeSerializedSize.
          case 10: {
            // A later occurrence of field 1 overwrites the earlier value.
            groupId = input.readString();
            break;
          }
          case 18: {
            // A repeated tag for the case already held merges into the existing message instead of
            // replacing it, so split fields accumulate. A tag for a different case starts a fresh
            // message and drops the old one, so the last setting on the wire wins.
            if (this.groupSettingCase_ != 2) {
              this.groupSetting_ = new GroupSettingRename();
            }
            input.readMessage((MessageNano) this.groupSetting_);
            // The case is updated only after readMessage returns. If reading throws, the previous
            // case value stays, even when groupSetting_ was already replaced above.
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

    public boolean hasRename() {
      return this.groupSettingCase_ == 2;
    }
    /**
     * Returns null when another setting, or none, is held, so check hasRename() or null before
     * use. The other getters below follow the same rule.
     */
    public GroupSettingRename getRename() {
      if (this.groupSettingCase_ == 2) {
        return (GroupSettingRename) this.groupSetting_;
      }
      return null;
    }
    /**
     * Setting any case replaces whichever setting was held before. A null value is rejected up
     * front, so groupSetting_ is never null while a case is set.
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

    public static GroupSettingRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupSettingRequest(), data);
    }

    public static GroupSettingRequest parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupSettingRequest().mergeFrom(input);
    }
  }
}
