package com.kuaishou.im.cloud.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.im.nano.ImBasic;

public interface ImGroup {

  public static final class GroupBasicInfo extends
      MessageNano {

    private static volatile GroupBasicInfo[] _emptyArray;

    /**
     * Double-checked lazy init of a shared zero-length array. The field is volatile so that other
     * threads see the finished array.
     */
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
     * Field 4, written as int32. mergeFrom accepts only 0, 1 or 2.
     */
    public int groupStatus;

    // optional string description = 5;
    public String description;

    /**
     * Field 6, written as int32. mergeFrom accepts only 0, 1 or 2.
     */
    public int joinNeedPermission;

    // optional int64 createTime = 7;
    public long createTime;

    // optional int64 updateTime = 8;
    public long updateTime;

    /**
     * Field 9, written as int32. mergeFrom accepts only 0, 3 or 4.
     */
    public int groupType;

    /**
     * Field 10, written as int32. mergeFrom accepts only 0, 1 or 2.
     */
    public int forbiddenState;

    /**
     * Field 11, written as int32. mergeFrom accepts only 0, 1 or 2.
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
     * Field 26, repeated int32. Only 0, 1 and 2 survive parsing, from either the packed or the
     * unpacked encoding.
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
      // Every field starts at its default, so the non-null checks in writeTo hold for a new
      // instance.
      clear();
    }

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
      // -1 marks the cached serialized size as unknown, so it is recomputed after fields change.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // String fields must be non-null, since writeTo calls equals on them. clear() sets them to
      // "". Fields holding their default are not written.
      if (!this.groupId.equals("")) {
        output.writeString(1, this.groupId);
      }
      if (!this.groupName.equals("")) {
        output.writeString(2, this.groupName);
      }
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
      if (this.isMuteAll != false) {
        output.writeBool(15, this.isMuteAll);
      }
      if (this.onlyAdminUpdateGroupSetting != false) {
        output.writeBool(16, this.onlyAdminUpdateGroupSetting);
      }
      if (this.onlyAdminRemindAll != false) {
        output.writeBool(17, this.onlyAdminRemindAll);
      }
      // Null array elements are skipped here and in computeSerializedSize, so both agree on the
      // output length.
      if (this.usersCanTalk != null && this.usersCanTalk.length > 0) {
        for (int i = 0; i < this.usersCanTalk.length; i++) {
          ImBasic.User element = this.usersCanTalk[i];
          // Packed form of field 26: a length prefix, then bare varints. The limit confines both
          // passes to this field's bytes.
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
      // multiForbiddenState is written unpacked, one tag 208 per value, which is why
      // computeSerializedSize charges 2 tag bytes per element. mergeFrom still accepts both the
      // unpacked (208) and packed (210) forms.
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
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the base size, then adds each non-default field. The result must match exactly
      // what writeTo emits.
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
      if (this.multiForbiddenState != null && this.multiForbiddenState.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.multiForbiddenState.length; i++) {
          dataSize += CodedOutputByteBufferNano
              .computeInt32SizeNoTag(this.multiForbiddenState[i]);
        }
        size += dataSize;
        // Each value of field 26 goes out with its own tag, 208, which as a varint is two bytes
        // (208 is at least 128). So the tags cost 2 bytes per element, e.g. three values add 6
        // bytes on top of their data.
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

    @Override
    public GroupBasicInfo mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // Unknown tags are skipped. A false result ends this message, as at an end-group tag.
            if (!com.google.protobuf.nano.WireFormatNano
                .parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each tag is (field number << 3) | wire type, e.g. field 1 with length-delimited type 2
          // gives 10. For scalars and strings the last occurrence wins.
          case 10: {
            this.groupId = input.readString();
            break;
          }
          case 18: {
            this.groupName = input.readString();
            break;
          }
          case 26: {
            // A repeated occurrence merges into the existing message instead of replacing it.
            if (this.admin == null) {
              this.admin = new ImBasic.User();
            }
            input.readMessage(this.admin);
            break;
          }
          case 32: {
            // Only 0, 1 and 2 are kept. Any other value is read and dropped, and the field keeps
            // its previous value.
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
          case 72: {
            // groupType accepts only 0, 3 and 4. Other values are dropped and leave the field
            // unchanged.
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
          case 120: {
            this.isMuteAll = input.readBool();
            break;
          }
          case 128: {
            this.onlyAdminUpdateGroupSetting = input.readBool();
            break;
          }
          case 136: {
            this.onlyAdminRemindAll = input.readBool();
            break;
          }
          case 146: {
            // This counts consecutive occurrences of tag 146, including the one just read, so
            // arrayLength is at least 1. New elements are appended after any already present.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 146);
            int i = this.usersCanTalk == null ? 0 : this.usersCanTalk.length;
            ImBasic.User[] newArray = new ImBasic.User[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.usersCanTalk, 0, newArray, 0, i);
            }
            // Between elements the repeated tag is consumed by hand. The last element skips this,
            // because the outer loop reads the next tag.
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
          case 154: {
            // Same append scheme as usersCanTalk, for tag 154.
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
          case 170: {
            // Merges into an existing location, as with admin.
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
          case 200: {
            this.maxMemberCount = input.readInt32();
            break;
          }
          case 208: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 208);
            int i = 0;
            // Sized for every occurrence, but only accepted values are stored. i counts them, so
            // slots past i may stay unused.
            int[] newArray = new int[arrayLength];
            for (int index = 0; index < arrayLength; index++) {
              if (index != 0) {
                input.readTag();
              }
              int value = input.readInt32();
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
              // The filled array is reused as is only when nothing is stored yet and no value was
              // dropped. Otherwise exactly i values are appended to the existing ones.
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
          case 210: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // First pass over the remaining values to determine the size.
            int arrayLength = 0;
            int startPos = input.getPosition();
            // The first pass only counts values 0, 1 and 2, so the array is sized exactly. If none
            // are valid, nothing is allocated and the bytes are simply consumed.
            while (input.getBytesUntilLimit() > 0) {
              switch (input.readInt32()) {
                case 0:
                case 1:
                case 2:
                  arrayLength++;
                  break;
              }
            }
            if (arrayLength != 0) {
              // The counting pass consumed the bytes, so the reader goes back to read them again
              // for real.
              input.rewindToPosition(startPos);
              int i = this.multiForbiddenState == null ? 0 : this.multiForbiddenState.length;
              int[] newArray = new int[i + arrayLength];
              if (i != 0) {
                java.lang.System.arraycopy(this.multiForbiddenState, 0, newArray, 0, i);
              }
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
            // This restores the enclosing limit on every path, including when no valid value was
            // found.
            input.popLimit(limit);
            break;
          }
          case 216: {
            this.maxManagerCount = input.readInt32();
            break;
          }
          case 226: {
            // Same append scheme as usersCanTalk, for tag 226.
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
          case 232: {
            this.groupExtraSetting = input.readInt64();
            break;
          }
          case 240: {
            this.groupInviteNeedUserAgree = input.readBool();
            break;
          }
        }
      }
    }

    public static GroupBasicInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Malformed bytes raise InvalidProtocolBufferNanoException rather than returning a partial
      // message.
      return MessageNano.mergeFrom(new GroupBasicInfo(), data);
    }

    public static GroupBasicInfo parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads until the end of the input or an end-group tag, into a fresh instance.
      return new GroupBasicInfo().mergeFrom(input);
    }
  }
}
