package com.kuaishou.im.cloud.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.im.nano.ImBasic;

public interface ImGroup {

  /**
   * Wire message acknowledging a group join request, carrying the request id, target group,
   * decision and optional audit comment.
   */
  final class GroupJoinRequestAckRequest extends MessageNano {

    private static volatile GroupJoinRequestAckRequest[] _emptyArray;

    /**
     * Numeric values of groupJoinAckType on the wire. mergeFrom rejects any other value.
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

    public boolean ignoreFutureJoinRequest;

    /**
     * Double-checked lazy init: the volatile field lets callers see a fully built shared
     * zero-length array without taking the lock after the first call. Callers must not rely on
     * getting a fresh array.
     */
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

    public GroupJoinRequestAckRequest clear() {
      reqId = 0L;
      groupId = "";
      groupJoinAckType = 0;
      auditComment = "";
      ignoreFutureJoinRequest = false;
      // -1 marks the cached serialized size as stale, so the next size query recomputes it.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Fields equal to their default (0, "", false) are left out of the output. A reader
      // therefore cannot tell an explicit default from an absent field.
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
      // The conditions and order here must match writeTo exactly. A mismatch makes the cached size
      // disagree with the bytes actually written.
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
      // Tags are (field number << 3) | wire type: 8 is field 1 as a varint, 18 is field 2
      // length-delimited, 24 is field 3 varint, 34 is field 4 length-delimited, and 40 is field 5
      // varint. A tag of 0 means the input is exhausted.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown fields are skipped, not kept. Parsing stops early only when the skip reports
            // that no field follows, as with an end-group tag.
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
          case 24: {
            int value = input.readInt32();
            // Only the four listed ack types are accepted. Any other number is read and dropped,
            // and groupJoinAckType keeps its previous value rather than becoming 0.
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
      // Parses a complete byte array into a new instance. Malformed data surfaces as
      // InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new GroupJoinRequestAckRequest(), data);
    }

    public static GroupJoinRequestAckRequest parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads from the current stream position until end of input or an end-group tag.
      return new GroupJoinRequestAckRequest().mergeFrom(input);
    }
  }

  final class GroupJoinResponse extends MessageNano {

    private static volatile GroupJoinResponse[] _emptyArray;

    /**
     * Values of joinStatus. Only these three survive parsing.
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
          case 8: {
            int value = input.readInt32();
            // Join statuses outside 0..2 are dropped while reading, and joinStatus keeps whatever
            // it held before.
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
   * Request to join a group, optionally naming the inviting user and a description. findType is
   * passed through as a raw integer.
   */
  final class GroupJoinRequest extends MessageNano {

    private static volatile GroupJoinRequest[] _emptyArray;
    public String groupId;

    public ImBasic.User inviter;

    public String descContent;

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
      // null, not an empty User, means "no inviter", and writeTo then omits field 2.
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
            // A repeated occurrence of field 2 merges into the existing inviter instead of
            // replacing it, following protobuf merge semantics for embedded messages.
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
            // findType is stored as read with no range check, unlike the enum-typed fields of
            // other messages.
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
   * Result of an invite: group id, overall status and the resulting member list.
   */
  final class GroupInviteResponse extends MessageNano {

    private static volatile GroupInviteResponse[] _emptyArray;

    /**
     * Values of inviteStatus accepted by mergeFrom.
     */
    public interface InviteStatus {

      int UNKNOWN_STATUS = 0;

      int SUCC = 1;

      int PENDING = 2;

    }
    public String groupId;

    public int inviteStatus;

    /**
     * Never null after clear(), which installs the shared empty array. Code that assigns null here
     * is still tolerated by writeTo and mergeFrom.
     */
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
      // null slots in members are skipped on output. A written array can therefore read back
      // shorter, since parsing never produces null slots.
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
          case 16: {
            int value = input.readInt32();
            // Unrecognised invite statuses are discarded, leaving inviteStatus unchanged.
            switch (value) {
              case InviteStatus.UNKNOWN_STATUS:
              case InviteStatus.SUCC:
              case InviteStatus.PENDING:
                inviteStatus = value;
                break;
            }
            break;
          }
          case 26: {
            // Counts how many consecutive field-3 entries start here, then rewinds so they can be
            // read in one pass. Example: with 2 members already present and 3 consecutive entries,
            // newArray has length 5 and slots 2..4 are filled.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // New entries are appended after existing ones, so merging twice accumulates members
            // and never replaces them.
            int i = members == null ? 0 : members.length;
            GroupMember[] newArray = new GroupMember[i + arrayLength];
            if (i != 0) {
              System.arraycopy(members, 0, newArray, 0, i);
            }
            // Between elements the next tag, known to be 26, is consumed here. After the last
            // element no tag is read, so the outer loop sees the following field's tag.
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
   * Invite request listing the users to add to groupId, with an optional description.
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
      // Starts as the shared zero-length array, so writeTo emits no field-2 entries until members
      // is replaced.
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
      // Each non-null user is written as its own field-2 entry, in array order.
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
          case 18: {
            // Same batching as in other repeated fields: all consecutive field-2 entries are read
            // at once and appended to any users already present.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = members == null ? 0 : members.length;
            ImBasic.User[] newArray = new ImBasic.User[i + arrayLength];
            if (i != 0) {
              System.arraycopy(members, 0, newArray, 0, i);
            }
            // The in-between readTag skips the repeated tag 18. The final element is read without
            // it so the outer switch gets the next real tag.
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
   * Has no fields of its own. Its serialized form holds nothing beyond what the base class writes,
   * and parsing only skips whatever fields arrive.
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
      // Every incoming field is unknown here and is skipped until the end of input.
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
   * Request to delete the group identified by groupId.
   */
  final class GroupDeleteRequest extends MessageNano {

    private static volatile GroupDeleteRequest[] _emptyArray;
    /**
     * Empty string is the default and is not written, so an unset id and "" look the same to a
     * reader.
     */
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
            // A later occurrence of field 1 overwrites an earlier one; the last value wins.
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
}
