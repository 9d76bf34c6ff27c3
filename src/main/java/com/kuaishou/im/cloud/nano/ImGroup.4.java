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
   * Record of an invite into a group: who invited, in what role, and the invite's state. Fields
   * 1..5 are all optional scalars.
   */
  final class GroupInviteRecord extends MessageNano {
    private static volatile GroupInviteRecord[] _emptyArray;
    public long inviteId;
    public long inviterUid;
    public int inviterRole;
    public String groupId;
    public int inviteStatus;

    public GroupInviteRecord() {
      clear();
    }

    /**
     * Double-checked lazy init. The volatile field lets threads that see a non-null array see it
     * fully built. Every caller shares the one zero-length instance.
     */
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
      // -1 marks the cached serialized size as stale, so it is recomputed on the next request. Any
      // method that resets fields must do this.
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Zero, the empty string and null are never written. A reader therefore cannot tell a field
      // explicitly set to its default from one left unset.
      if (inviteId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, inviteId);
      }
      if (inviterUid != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, inviterUid);
      }
      if (inviterRole != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, inviterRole);
      }
      // groupId must not be null when sizing or writing, because equals is called on it directly.
      // clear sets it to "".
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, groupId);
      }
      if (inviteStatus != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, inviteStatus);
      }
      return size;
    }

    @Override
    public GroupInviteRecord mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // Each tag packs the field number and wire type as (field << 3) | type. For example, 8 =
        // field 1 varint, 34 = (4 << 3) | 2 = field 4 length-delimited, and 0 means end of input.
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
          case 24: {
            // Role values 0..4 are the only ones accepted from the wire. Any accepted role encodes
            // as one varint byte, so computeInt32Size(3, 4) is 2 bytes including the tag.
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
                // A value outside 0..4 is read and dropped. This continue resumes the outer while
                // loop, so inviterRole keeps its earlier value and the number is not kept as an
                // unknown field.
                continue;
            }
            break;
          }
          case 34: {
            groupId = input.readString();
            break;
          }
          case 40: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                inviteStatus = value;
                break;
              default:
                // A status outside 0..2 is consumed and discarded the same way, leaving
                // inviteStatus unchanged.
                continue;
            }
            break;
          }
          default: {
            // Fields not listed above are skipped. A false return ends parsing, for instance at an
            // end-group tag, and the message parsed so far is returned.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    /**
     * Fields are written in field-number order with the same skip conditions as
     * computeSerializedSize. The two methods must stay in step.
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
   * Has no fields. Parsing skips every field it meets, and since writeTo is not overridden here,
   * serializing it contributes only what the base class writes.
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

    /**
     * With no fields to reset, only the cached size is invalidated.
     */
    public ManagerSettingResponse clear() {
      cachedSize = -1;
      return this;
    }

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

  final class ManagerSettingRequest extends MessageNano {
    private static volatile ManagerSettingRequest[] _emptyArray;
    /**
     * Users to add or remove as managers, per the operation. clear sets this to a shared empty
     * array, not null, though the size and write code still tolerate null.
     */
    public ImBasic.User[] manager;
    // 操作模式
    public int operation;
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

    public ManagerSettingRequest clear() {
      manager = ImBasic.User.emptyArray();
      operation = 0;
      groupId = "";
      cachedSize = -1;
      return this;
    }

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
          case 10: {
            // This counts how many consecutive field-1 entries follow without consuming them, so
            // the new array can be sized once. For example, three back-to-back User entries give
            // arrayLength 3.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            // Repeated input appends to any users already present instead of replacing them. Two
            // users already held plus three read gives a 5-element array.
            int i = manager == null ? 0 : manager.length;
            ImBasic.User[] newArray = new ImBasic.User[i + arrayLength];
            if (i != 0) {
              System.arraycopy(manager, 0, newArray, 0, i);
            }
            // Each element except the last reads the following tag, which is known to be another
            // field-1 tag. The last one leaves its following tag for the outer loop's readTag.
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
          case 16: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                // Only the three values declared in Operation are accepted. Any other number
                // leaves operation as it was.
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
     * These constants match the values mergeFrom accepts for field 2. Adding one here also needs a
     * new case there, or the value will be dropped when parsed.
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
   * Pairs a group's info with the member entry in it. Either may be null when absent.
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

    @Override
    public UserGroupInfo mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            // A repeated field-1 entry merges into the existing GroupInfo instead of replacing it,
            // following protobuf rules for singular message fields.
            if (groupInfo == null) {
              groupInfo = new GroupInfo();
            }
            input.readMessage(groupInfo);
            break;
          }
          case 18: {
            // Same merge rule for the member message.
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
   * List of group info entries. Null elements are skipped when writing, so they vanish after a
   * round trip.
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
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            // Appends to any entries already held, as in ManagerSettingRequest.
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
   * Asks for the groups named by these ids. Each id is sent as a separate field-1 string, not
   * packed.
   */
  final class UserGroupGetRequest extends MessageNano {
    private static volatile UserGroupGetRequest[] _emptyArray;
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

    public UserGroupGetRequest clear() {
      // Defaults to the library's shared empty array, so code can read length without a null
      // check.
      groupId = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (groupId != null && groupId.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < groupId.length; i++) {
          String element = groupId[i];
          // Null entries are skipped here and in writeTo alike. Both must skip the same elements,
          // or the cached size will not match the bytes written.
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // The tag for field 1 with wire type 2 is 10, which fits in one varint byte. So each
        // non-null string costs 1 tag byte plus its length-prefixed body. This must change if the
        // field number grows past 15.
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
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            // Parsed ids are appended after any already present. Empty strings from the wire are
            // kept as elements.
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
   * A group id with the time it was last updated. Both fields are omitted from the output when
   * empty or zero.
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

}
