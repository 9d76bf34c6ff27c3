package com.kuaishou.im.cloud.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.im.nano.ImBasic;

import java.io.IOException;

public interface ImGroup {
  /**
   * Wire message with fields 1 to 9. Members and label are repeated, and location is a nested
   * message that is null when unset.
   */
  public static final class GroupCreateRequest extends
      MessageNano {

    private static volatile GroupCreateRequest[] _emptyArray;
    public ImBasic.User[] members;
    public String groupName;
    public String groupHeadUrl;
    public Location location;
    public String tag;
    public int groupType;
    public String introduction;
    public String originalTarget;
    public GroupLabel[] label;

    /**
     * Double-checked lazy creation of one shared zero-length array. The volatile field makes the
     * published array visible to other threads once it is assigned.
     */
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
      // -1 marks the cached serialized size as stale, so it is recomputed the next time it is
      // needed.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Fields are written in field-number order, and null array elements are skipped.
      // computeSerializedSize must apply exactly the same conditions, or the size it reports will
      // not match the bytes written.
      if (this.members != null && this.members.length > 0) {
        for (int i = 0; i < this.members.length; i++) {
          ImBasic.User element = this.members[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      // Default values (empty string, 0, null) are never written, so on the wire a field set to
      // its default cannot be told apart from an unset one. String fields must not be null here,
      // because equals is called on them; clear() sets them to "".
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

    @Override
    protected int computeSerializedSize() {
      // Must mirror writeTo field for field and condition for condition.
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
        // This local shadows the tag field, which is why the string field is reached through
        // this.tag below.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted, so parsing stops normally.
          case 0:
            return this;
          default: {
            // False means an end-group tag was reached; the message ends there. Other unrecognised
            // fields are skipped and parsing continues.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each case is (field number << 3) | wire type. For example 10 = (1 << 3) | 2 for the
          // length-delimited field 1, and 48 = (6 << 3) | 0 for the varint field 6.
          case 10: {
            // Repeated messages are read as a run: this counts how many consecutive field-1
            // entries follow and leaves the input position unchanged. For example, 2 existing
            // members followed by 3 field-1 entries on the wire give a new array of 5, with
            // indexes 2 to 4 filled from the input.
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            // Parsed members are appended to any already present, so merging the same bytes twice
            // doubles the array rather than replacing it.
            int i = this.members == null ? 0 : this.members.length;
            ImBasic.User[] newArray =
                new ImBasic.User[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.members, 0, newArray, 0, i);
            }
            // Every element but the last is followed by a readTag that only consumes the next tag,
            // which the count above guarantees is another field-1 tag. The last element skips it
            // so the outer loop reads the tag that ends the run.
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
            // A repeated field-4 entry merges into the existing Location instead of replacing it,
            // so fields it leaves out keep their earlier values.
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
          case 48: {
            int value = input.readInt32();
            // Only 0, 3 and 4 are accepted. Any other value is dropped and groupType keeps its
            // previous value, so an unrecognised type never reaches the field.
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
          case 74: {
            // Same run-reading scheme as for members: 74 = (9 << 3) | 2, and labels are appended
            // to existing ones.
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

    /**
     * Malformed bytes raise InvalidProtocolBufferNanoException; missing fields simply keep the
     * defaults set by clear().
     */
    public static GroupCreateRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano
          .mergeFrom(new GroupCreateRequest(), data);
    }

    public static GroupCreateRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      // Reads until the input ends or an end-group tag is reached, not just one field.
      return new GroupCreateRequest().mergeFrom(input);
    }
  }

  /**
   * Wire message with fields 1 to 3. Members is repeated; groupInfo is null when absent.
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
          case 18: {
            // A second field-2 entry merges into the existing GroupInfo instead of replacing it.
            if (this.groupInfo == null) {
              this.groupInfo = new GroupInfo();
            }
            input.readMessage(this.groupInfo);
            break;
          }
          case 26: {
            // Same run-reading scheme: 26 = (3 << 3) | 2, and the new members are appended to
            // existing ones.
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
   * Wire message with fields 1 to 4. Latitude and longitude are carried as strings, not numbers.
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
      // Written as a varint int64, so a negative poiId always takes 10 bytes.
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
          // 8 = (1 << 3) | 0, the varint poiId.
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
   * Plain int constants with no 1 or 2. These three are the only values GroupCreateRequest accepts
   * for groupType when parsing.
   */
  public interface GroupType {
    public static final int UNKNOW_GROUP_TYPE = 0;
    public static final int PRIVATE = 3;
    public static final int PUBLIC = 4;
  }

  public interface GroupStatus {
    public static final int UNKNOW_GROUP_STATUS = 0;
    public static final int VALID = 1;
    public static final int INVALID = 2;
  }

  public interface JoinNeedPermissionType {
    public static final int UNKNOWN_JOIN_NEED_PERMISSION_TYPE = 0;
    public static final int NONE = 1;
    public static final int ADMIN = 2;
  }

  public interface InvitePermissionType {
    public static final int UNKNOWN_INVITE_PERMISSION_TYPE = 0;
    public static final int EVERYONE = 1;
    public static final int ONLY_ADMIN = 2;
  }

  public interface ForbiddenState {
    public static final int UNKNOWN_FORBIDDEN_STATE = 0;
    public static final int UN_FORBIDDEN = 1;
    public static final int FORBID_MESSAGE = 2;
  }

  public interface MultiForbiddenState {
    public static final int UNKNOWN_MULTI_FORBIDDEN_STATE = 0;
    public static final int GROUP_CAN_NOT_PROPAGATE = 1;
    public static final int AUDIT_PUNISHED = 2;
  }

  public interface GroupInviteStatus {
    public static final int INVITE_STATUS = 0;
    public static final int AGREE = 1;
    public static final int IGNORE = 2;
  }

  public interface JoinRequestStatus {
    public static final int UNKNOWN_STATUS = 0;
    public static final int REQUESTED = 1;
    public static final int APPROVED = 2;
    public static final int REFUSED = 3;
    public static final int REQUEST_INVALID = 4;
  }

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
