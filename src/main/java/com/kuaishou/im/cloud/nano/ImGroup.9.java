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
 * Message types for group kick, quit and join-request operations. In each type,
 * computeSerializedSize, mergeFrom and writeTo must handle the same fields with the same numbers
 * and skip conditions. If one changes without the others, the cached size no longer matches the
 * bytes written.
 */
public interface ImGroup {
  /**
   * Holds only the group id. An empty id is never written, so a reader cannot tell it apart from
   * an absent one.
   */
  final class GroupKickResponse extends MessageNano {
    private static volatile GroupKickResponse[] _emptyArray;
    public String groupId;

    public GroupKickResponse() {
      clear();
    }

    /**
     * Lazy init with a double check. The volatile field stops a second thread from seeing a
     * half-published array. All callers share one zero-length instance.
     */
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

    /**
     * Resets every field to its protobuf default. It also drops the cached size to -1 so the next
     * size query recomputes it. The constructor relies on this for its initial values.
     */
    public GroupKickResponse clear() {
      groupId = "";
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A field holding its default value adds nothing. groupId must not be null here or in
      // writeTo, because equals is called on it.
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
      }
      return size;
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag. On an object that already holds
     * data, scalar fields are overwritten and repeated fields are appended to, not replaced.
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
            // Unknown fields are skipped, not kept. parseUnknownField returns false only for an
            // end-group tag, which ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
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
      // Base class output comes after all declared fields, in the same order the size was summed.
      super.writeTo(output);
    }
  }

  final class GroupKickRequest extends MessageNano {
    private static volatile GroupKickRequest[] _emptyArray;
    public String groupId;
    public ImBasic.User[] target;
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
     * target starts as the shared empty User array, never null. The null check in
     * computeSerializedSize still covers a caller assigning null.
     */
    public GroupKickRequest clear() {
      groupId = "";
      target = ImBasic.User.emptyArray();
      ignoreFutureJoinRequest = false;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
      }
      // Null entries in target are skipped both here and in writeTo, so size and output stay in
      // agreement even if the array holds nulls.
      if (this.target != null && this.target.length > 0) {
        for (int i = 0; i < this.target.length; i++) {
          ImBasic.User element = this.target[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      // false is the default and is never written.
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
          case 18: {
            // Counts this tag plus every directly following tag 18, so one pass sizes the whole
            // run. Existing entries are kept and the new ones go after them: with 2 already held
            // and 3 read, target ends with 5.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.target == null ? 0 : this.target.length;
            ImBasic.User[] newArray = new ImBasic.User[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.target, 0, newArray, 0, i);
            }
            // Between elements the repeated tag is consumed here. The outer loop's readTag reads
            // the tag after the last element, so reading one more here would swallow the next
            // field's tag.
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
          // Tag 24 is field 3 as a varint: (3 << 3) | 0.
          case 24: {
            this.ignoreFutureJoinRequest = input.readBool();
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
   * Result of cancelling a join request. The first five fields hold the request's group, inviter,
   * invitees, findWay and descContent; status is limited to 0 through 4 on read.
   */
  final class GroupJoinRequestCancelResponse extends MessageNano {
    private static volatile GroupJoinRequestCancelResponse[] _emptyArray;
    public String groupId;
    public ImBasic.User inviter;
    public ImBasic.User[] invitees;
    public int findWay;
    public String descContent;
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

    public GroupJoinRequestCancelResponse clear() {
      groupId = "";
      // inviter defaults to null, not an empty User, so an unset inviter is left out of the output
      // entirely.
      inviter = null;
      invitees = ImBasic.User.emptyArray();
      findWay = 0;
      descContent = "";
      status = 0;
      cachedSize = -1;
      return this;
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
            // A repeated inviter field merges into the existing User rather than replacing it, as
            // protobuf does for singular message fields.
            if (this.inviter == null) {
              this.inviter = new ImBasic.User();
            }
            input.readMessage(this.inviter);
            break;
          }
          // Tag 26 is field 3, length-delimited. Entries are appended the same way as target in
          // GroupKickRequest.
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
          // findWay has no range check, unlike status; any int32 is stored.
          case 32: {
            this.findWay = input.readInt32();
            break;
          }
          case 42: {
            this.descContent = input.readString();
            break;
          }
          // Tag 48 is field 6 as a varint. Only 0 through 4 are stored. Any other value is
          // dropped, status keeps what it held before, and nothing of the value is kept.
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
   * Cancels a join request. reqSeq is field 1 and groupId is field 2, the reverse of the order
   * used elsewhere in this file.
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
          // Tag 8 is field 1 as a varint: (1 << 3) | 0. Only 0 is skipped on write, so a negative
          // reqSeq is still sent.
          case 8: {
            this.reqSeq = input.readInt64();
            break;
          }
          // Here tag 18 is groupId, not a message field as in the other types in this file.
          case 18: {
            this.groupId = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Field order on write matches computeSerializedSize; reqSeq goes first.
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
   * A list of GroupJoinReq entries plus a string offset. Both are left out of the output when
   * empty.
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
          // In this type tag 10 is the repeated groupJoinReq field, not groupId. Parsing data
          // meant for another type with this class would misread its field 1.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.groupJoinReq == null ? 0 : this.groupJoinReq.length;
            GroupJoinReq[] newArray = new GroupJoinReq[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.groupJoinReq, 0, newArray, 0, i);
            }
            // Same tag handling as target: each element except the last is followed by one
            // readTag.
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
}
