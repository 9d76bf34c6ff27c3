/*
 * Protocol Buffers nano message classes for instant-messaging data-update pushes: two envelopes
 * (KsImDataUpdatePushPayload and SixinCustomPushPayload) pair an int type with opaque content
 * bytes, and the other classes are bodies such as group ids, read sequences, receipts, sessions,
 * session folders and relation events. Each class follows one cycle: the constructor calls clear()
 * to set defaults, parseFrom builds a fresh instance and runs mergeFrom, and mergeFrom loops over
 * wire tags, dispatching each known tag to a field and skipping the rest. computeSerializedSize
 * and writeTo must skip the same default-valued fields in the same field order, or the cached size
 * will not match the written bytes. The int constant groups list the type values that the parsers
 * accept.
 */
package com.kuaishou.im.cloud.data.update.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.im.cloud.sessionFolder.nano.ImSessionFolder;
import com.kuaishou.im.nano.ImMessage;

import java.io.IOException;
import java.util.Arrays;

/**
 * Declares no methods and only groups the nested message classes and constant interfaces under one
 * name.
 */
public interface ImDataUpdate {
  /**
   * 群成员信息发生变更，当前处于无状态，需拉取最新群成员
   */
  public static final class GroupMemberListUpdate extends
      MessageNano {

    /**
     * Shared zero-length array handed out by emptyArray(); it is volatile so a thread that sees it
     * non-null also sees the finished array.
     */
    private static volatile GroupMemberListUpdate[] _emptyArray;
    /**
     * Field 1 on the wire; clear() sets it to "" and writeTo calls equals on it, so it must not be
     * null when serializing.
     */
    public String groupId;

    public GroupMemberListUpdate() {
      clear();
    }

    /**
     * Double-checked lazy init: the unlocked check avoids taking the shared InternalNano lock once
     * the array exists.
     */
    public static GroupMemberListUpdate[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          // Checked again under the lock because another thread may have created the array between
          // the first check and acquiring the lock; this way it is assigned once.
          if (_emptyArray == null) {
            _emptyArray = new GroupMemberListUpdate[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Reads fields until the stream ends (tag 0) or an end-group tag appears, so the caller must
     * bound the stream to exactly this message.
     */
    public static GroupMemberListUpdate parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GroupMemberListUpdate().mergeFrom(input);
    }

    /**
     * MessageNano.mergeFrom wraps the whole array as input and reports malformed bytes as
     * InvalidProtocolBufferNanoException.
     */
    public static GroupMemberListUpdate parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupMemberListUpdate(), data);
    }

    /**
     * Returns this for chaining; cachedSize = -1 marks the memoized size stale so the next
     * getSerializedSize recomputes it after the reset.
     */
    public GroupMemberListUpdate clear() {
      groupId = "";
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Empty strings are the proto3 default and are not written, so a receiver cannot tell ""
      // from absent; for groupId "abc" the size is 1 tag byte + 1 length byte + 3 bytes = 5.
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.groupId);
      }
      return size;
    }

    @Override
    public GroupMemberListUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, the normal way a top-level parse finishes.
          case 0:
            return this;
          default: {
            // Skips a field with an unrecognized tag; parseUnknownField returns false on an
            // end-group tag, which ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field number 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
          case 10: {
            groupId = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Writes the same fields under the same condition as computeSerializedSize so the two stay
      // in step.
      if (!this.groupId.equals("")) {
        output.writeString(1, this.groupId);
      }
      super.writeTo(output);
    }
  }
  /**
   * 群信息更新
   */
  public static final class GroupInfoDataUpdate extends
      MessageNano {

    private static volatile GroupInfoDataUpdate[] _emptyArray;
    /**
     * Same wire layout as GroupMemberListUpdate (one string in field 1), so bytes written by
     * either class parse as the other.
     */
    public String groupId;

    public GroupInfoDataUpdate() {
      clear();
    }

    public static GroupInfoDataUpdate[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupInfoDataUpdate[0];
          }
        }
      }
      return _emptyArray;
    }

    public static GroupInfoDataUpdate parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new GroupInfoDataUpdate().mergeFrom(input);
    }

    public static GroupInfoDataUpdate parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupInfoDataUpdate(), data);
    }

    /**
     * Resets groupId to the non-null default that computeSerializedSize and writeTo rely on.
     */
    public GroupInfoDataUpdate clear() {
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
    public GroupInfoDataUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          // Tag 10 is field 1, length-delimited; a repeated occurrence replaces the earlier
          // groupId.
          case 10: {
            groupId = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Skips the default "" so serialization matches the size counted in computeSerializedSize.
      if (!this.groupId.equals("")) {
        output.writeString(1, this.groupId);
      }
      super.writeTo(output);
    }
  }
  /**
   * 数据更新请求，发送给用户设备的消息协议
   */
  public static final class KsImDataUpdatePushPayload extends
      MessageNano {

    /**
     * Lazily created by emptyArray() under the shared nano lock, like the other message classes.
     */
    private static volatile KsImDataUpdatePushPayload[] _emptyArray;
    /**
     * 数据更新类型
     */
    public int type;
    /**
     * 对应数据的实际数据结构
     */
    public byte[] content;

    /**
     * clear() sets type to 0 and content to the shared empty byte array, so neither field starts
     * null.
     */
    public KsImDataUpdatePushPayload() {
      clear();
    }

    public static KsImDataUpdatePushPayload[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KsImDataUpdatePushPayload[0];
          }
        }
      }
      return _emptyArray;
    }

    public static KsImDataUpdatePushPayload parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new KsImDataUpdatePushPayload().mergeFrom(input);
    }

    public static KsImDataUpdatePushPayload parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new KsImDataUpdatePushPayload(), data);
    }

    public KsImDataUpdatePushPayload clear() {
      type = 0;
      // Points at the shared WireFormatNano.EMPTY_BYTES; callers should assign a new array instead
      // of writing into this one.
      content = WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Type 0 is the default and is omitted; a positive value such as 5 costs 1 tag byte + 1
      // varint byte = 2 bytes.
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
      }
      // Arrays.equals compares contents, so any zero-length array is skipped, not only the
      // EMPTY_BYTES instance.
      if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.content);
      }
      return size;
    }

    @Override
    public KsImDataUpdatePushPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          // Tag 8 is field 1 as a varint; only 0 through 7, the range of the KsImDataUpdateType
          // constants, are stored.
          case 8: {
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
                this.type = value;
                break;
              default:
                // continue restarts the outer read loop, so a value outside the list, such as 9,
                // is consumed and dropped and type keeps its previous value.
                continue;
            }
            break;
          }
          // Tag 18 is field 2, length-delimited; the bytes are kept undecoded, and the receiver
          // interprets them according to type.
          case 18: {
            content = input.readBytes();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Writes in ascending field number, under the same default checks as computeSerializedSize.
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.content);
      }
      super.writeTo(output);
    }
  }
  /**
   * 被踢出群
   */
  public static final class YouBeKicked extends
      MessageNano {

    private static volatile YouBeKicked[] _emptyArray;
    /**
     * Same single-string layout as the two group messages above: field 1, tag 10, omitted when
     * empty.
     */
    public String groupId;

    public YouBeKicked() {
      clear();
    }

    public static YouBeKicked[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new YouBeKicked[0];
          }
        }
      }
      return _emptyArray;
    }

    public static YouBeKicked parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new YouBeKicked().mergeFrom(input);
    }

    public static YouBeKicked parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new YouBeKicked(), data);
    }

    /**
     * Restores groupId to "", which writeTo needs because it calls equals on the field.
     */
    public YouBeKicked clear() {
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
    public YouBeKicked mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          // Tag 10 is field 1, length-delimited; the last occurrence wins.
          case 10: {
            groupId = input.readString();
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
   * 6信平台自定义推送payload
   */
  public static final class SixinCustomPushPayload extends
      MessageNano {

    /**
     * Same envelope layout as KsImDataUpdatePushPayload (int type in field 1, bytes in field 2),
     * but its parser accepts a smaller set of type values.
     */
    private static volatile SixinCustomPushPayload[] _emptyArray;
    /**
     * 数据更新类型
     */
    public int type;
    /**
     * 对应数据的实际数据结构
     */
    public byte[] content;

    public SixinCustomPushPayload() {
      clear();
    }

    public static SixinCustomPushPayload[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SixinCustomPushPayload[0];
          }
        }
      }
      return _emptyArray;
    }

    public static SixinCustomPushPayload parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SixinCustomPushPayload().mergeFrom(input);
    }

    public static SixinCustomPushPayload parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SixinCustomPushPayload(), data);
    }

    /**
     * Same defaults as the other envelope: type 0 and the shared empty byte array.
     */
    public SixinCustomPushPayload clear() {
      type = 0;
      content = WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
      }
      // A zero-length content array is treated as absent and not counted.
      if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        size += CodedOutputByteBufferNano.computeBytesSize(2, this.content);
      }
      return size;
    }

    @Override
    public SixinCustomPushPayload mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          // Tag 8 is field 1 as a varint; only 0 and 1, the values of SixinCustomPushType, are
          // kept.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
                this.type = value;
                break;
              default:
                // Any other value, for example 2, is read and discarded, and type keeps its
                // previous value.
                continue;
            }
            break;
          }
          case 18: {
            content = input.readBytes();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Mirrors computeSerializedSize: default type and empty content produce no bytes.
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
        output.writeBytes(2, this.content);
      }
      super.writeTo(output);
    }
  }
  /**
   * 消息已读事件
   */
  public static final class MessageRead extends
      MessageNano {

    private static volatile MessageRead[] _emptyArray;
    /**
     * 当chatTargetType为single时，传对端uid,非single时，传目标targetId
     */
    public String strTargetId;
    /**
     * 该用户当前会话的已读消息序列号
     */
    public long readSeq;
    /**
     * 目标targetType
     */
    public int chatTargetType;

    /**
     * clear() gives strTargetId "", readSeq 0 and chatTargetType 0, the defaults that
     * serialization omits.
     */
    public MessageRead() {
      clear();
    }

    public static MessageRead[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MessageRead[0];
          }
        }
      }
      return _emptyArray;
    }

    public static MessageRead parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MessageRead().mergeFrom(input);
    }

    public static MessageRead parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MessageRead(), data);
    }

    public MessageRead clear() {
      strTargetId = "";
      readSeq = 0L;
      chatTargetType = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The target id string goes to field 1 only when non-empty.
      if (!this.strTargetId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.strTargetId);
      }
      // readSeq is field 2 as a varint; 300 needs two 7-bit groups, so it costs 1 tag byte + 2
      // bytes = 3; negative values take the maximum varint length.
      if (this.readSeq != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.readSeq);
      }
      if (this.chatTargetType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.chatTargetType);
      }
      return size;
    }

    @Override
    public MessageRead mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            strTargetId = input.readString();
            break;
          }
          // Tag 16 is field 2 as a varint, read as a signed 64-bit value.
          case 16: {
            readSeq = input.readInt64();
            break;
          }
          // Tag 24 is field 3 as a varint; only 0 and 2 through 8 are accepted, so a received 1 is
          // dropped like any other unlisted value.
          case 24: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
                this.chatTargetType = value;
                break;
              default:
                // continue skips the assignment and resumes the read loop, leaving chatTargetType
                // unchanged.
                continue;
            }
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.strTargetId.equals("")) {
        output.writeString(1, this.strTargetId);
      }
      // readSeq of 0 is not written, so a zero sequence and a missing one read back the same.
      if (this.readSeq != 0L) {
        output.writeInt64(2, this.readSeq);
      }
      if (this.chatTargetType != 0) {
        output.writeInt32(3, this.chatTargetType);
      }
      super.writeTo(output);
    }
  }
  /**
   * 消息回执信息
   */
  public static final class MessageReceipt extends
      MessageNano {

    /**
     * Lazily created zero-length array, shared through emptyArray().
     */
    private static volatile MessageReceipt[] _emptyArray;
    /**
     * 会话标识
     */
    public ImMessage.ChatTarget chatTarget;
    /**
     * 回执状态信息
     */
    public ImMessage.MessageReceiptStatus receiptStatus;

    public MessageReceipt() {
      clear();
    }

    public static MessageReceipt[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MessageReceipt[0];
          }
        }
      }
      return _emptyArray;
    }

    public static MessageReceipt parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MessageReceipt().mergeFrom(input);
    }

    public static MessageReceipt parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MessageReceipt(), data);
    }

    public MessageReceipt clear() {
      // null means absent for message fields; clear() drops the nested objects instead of clearing
      // them in place.
      chatTarget = null;
      receiptStatus = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // computeMessageSize adds the tag, the length prefix and the nested message's own serialized
      // size.
      if (this.chatTarget != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.chatTarget);
      }
      if (this.receiptStatus != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.receiptStatus);
      }
      return size;
    }

    @Override
    public MessageReceipt mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            // Creates the nested object only when missing; otherwise readMessage merges into the
            // existing instance, so a repeated field 1 merges rather than replaces.
            if (chatTarget == null) {
              chatTarget = new ImMessage.ChatTarget();
            }
            // readMessage reads a length prefix and limits parsing to that many bytes before
            // returning to this loop.
            input.readMessage(chatTarget);
            break;
          }
          case 18: {
            // Tag 18 is field 2; the same create-once-then-merge rule applies to receiptStatus.
            if (receiptStatus == null) {
              receiptStatus = new ImMessage.MessageReceiptStatus();
            }
            input.readMessage(receiptStatus);
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Nested messages are written only when non-null, matching the size computation.
      if (this.chatTarget != null) {
        output.writeMessage(1, this.chatTarget);
      }
      if (this.receiptStatus != null) {
        output.writeMessage(2, this.receiptStatus);
      }
      super.writeTo(output);
    }
  }
  /**
   * 更新会话数据
   */
  public static final class SessionDataUpdate extends
      MessageNano {

    /**
     * Zero-length array shared by all callers of emptyArray().
     */
    private static volatile SessionDataUpdate[] _emptyArray;
    /**
     * 会话信息
     */
    public ImMessage.ChatSession chatSession;

    public SessionDataUpdate() {
      clear();
    }

    public static SessionDataUpdate[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SessionDataUpdate[0];
          }
        }
      }
      return _emptyArray;
    }

    public static SessionDataUpdate parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SessionDataUpdate().mergeFrom(input);
    }

    public static SessionDataUpdate parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SessionDataUpdate(), data);
    }

    /**
     * Sets chatSession to null; writeTo then writes nothing for it.
     */
    public SessionDataUpdate clear() {
      chatSession = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.chatSession != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.chatSession);
      }
      return size;
    }

    @Override
    public SessionDataUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            // Tag 10 is field 1; reuses an existing chatSession so several occurrences merge into
            // one object.
            if (chatSession == null) {
              chatSession = new ImMessage.ChatSession();
            }
            input.readMessage(chatSession);
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // A null chatSession is treated as absent and produces no bytes.
      if (this.chatSession != null) {
        output.writeMessage(1, this.chatSession);
      }
      super.writeTo(output);
    }
  }
  /**
   * 更新会话文件夹数据
   */
  public static final class SessionFolderDataUpdate extends
      MessageNano {

    /**
     * Created at most once under the shared lock, like the other classes' empty arrays.
     */
    private static volatile SessionFolderDataUpdate[] _emptyArray;
    /**
     * 会话文件夹信息
     */
    public ImSessionFolder.SessionFolderBasic[] sessionFolerBasic;
    /**
     * 添加到会话文件夹的会话
     */
    public ImSessionFolder.SessionReferenceUpdateItem[] added;
    /**
     * 从回话文件夹中删除的会话
     */
    public ImSessionFolder.SessionReferenceUpdateItem[] removed;

    public SessionFolderDataUpdate() {
      clear();
    }

    public static SessionFolderDataUpdate[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SessionFolderDataUpdate[0];
          }
        }
      }
      return _emptyArray;
    }

    public static SessionFolderDataUpdate parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SessionFolderDataUpdate().mergeFrom(input);
    }

    public static SessionFolderDataUpdate parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SessionFolderDataUpdate(), data);
    }

    /**
     * Uses the shared empty arrays of the element types; mergeFrom replaces these arrays rather
     * than writing into them, so sharing them is harmless.
     */
    public SessionFolderDataUpdate clear() {
      sessionFolerBasic = ImSessionFolder.SessionFolderBasic.emptyArray();
      added = ImSessionFolder.SessionReferenceUpdateItem.emptyArray();
      removed = ImSessionFolder.SessionReferenceUpdateItem.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Null elements are skipped here and in writeTo, so size and output stay consistent even for
      // arrays with gaps.
      if (this.sessionFolerBasic != null && this.sessionFolerBasic.length > 0) {
        for (int i = 0; i < this.sessionFolerBasic.length; i++) {
          ImSessionFolder.SessionFolderBasic element = this.sessionFolerBasic[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (this.added != null && this.added.length > 0) {
        for (int i = 0; i < this.added.length; i++) {
          ImSessionFolder.SessionReferenceUpdateItem element = this.added[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (this.removed != null && this.removed.length > 0) {
        for (int i = 0; i < this.removed.length; i++) {
          ImSessionFolder.SessionReferenceUpdateItem element = this.removed[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public SessionFolderDataUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            // The tag has already been consumed; getRepeatedFieldArrayLength counts how many
            // consecutive entries carry this same tag, including the current one, and then rewinds
            // to the current entry.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            // Starts after any elements already held, so entries read in an earlier pass or an
            // earlier merge are kept and the new ones are appended.
            int i = sessionFolerBasic == null ? 0 : sessionFolerBasic.length;
            ImSessionFolder.SessionFolderBasic[] newArray = new ImSessionFolder.SessionFolderBasic[i + arrayLength];
            if (i != 0) {
              System.arraycopy(sessionFolerBasic, 0, newArray, 0, i);
            }
            // Reads every entry but the last, consuming the following identical tag after each;
            // with 2 existing elements and a run of 3, newArray has 5 slots, this loop fills
            // indexes 2 and 3, and index 4 is read below.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImSessionFolder.SessionFolderBasic();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The last entry is read without consuming a tag, so the next tag is left for the
            // outer loop's readTag.
            newArray[i] = new ImSessionFolder.SessionFolderBasic();
            input.readMessage(newArray[i]);
            sessionFolerBasic = newArray;
            break;
          }
          case 18: {
            // Tag 18 is field 2; the run is appended to added exactly as field 1 is appended to
            // sessionFolerBasic.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = added == null ? 0 : added.length;
            ImSessionFolder.SessionReferenceUpdateItem[] newArray = new ImSessionFolder.SessionReferenceUpdateItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(added, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImSessionFolder.SessionReferenceUpdateItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ImSessionFolder.SessionReferenceUpdateItem();
            input.readMessage(newArray[i]);
            added = newArray;
            break;
          }
          case 26: {
            // Tag 26 is field 3; entries of this tag interleaved with other fields are read in
            // separate runs, and each run is appended.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = removed == null ? 0 : removed.length;
            ImSessionFolder.SessionReferenceUpdateItem[] newArray = new ImSessionFolder.SessionReferenceUpdateItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(removed, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImSessionFolder.SessionReferenceUpdateItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new ImSessionFolder.SessionReferenceUpdateItem();
            input.readMessage(newArray[i]);
            removed = newArray;
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Each non-null element is written as its own field-1 entry, followed by all field-2 entries
      // and then all field-3 entries.
      if (this.sessionFolerBasic != null && this.sessionFolerBasic.length > 0) {
        for (int i = 0; i < this.sessionFolerBasic.length; i++) {
          ImSessionFolder.SessionFolderBasic element = this.sessionFolerBasic[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (this.added != null && this.added.length > 0) {
        for (int i = 0; i < this.added.length; i++) {
          ImSessionFolder.SessionReferenceUpdateItem element = this.added[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (this.removed != null && this.removed.length > 0) {
        for (int i = 0; i < this.removed.length; i++) {
          ImSessionFolder.SessionReferenceUpdateItem element = this.removed[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }
  }

  /**
   * The values here are exactly those KsImDataUpdatePushPayload.mergeFrom accepts for type; a new
   * constant needs a matching case there, or received values will be dropped.
   */
  public interface KsImDataUpdateType {
    /**
     * 基础
     */
    public static final int INVALID = 0;
    /**
     * 群信息更新
     */
    public static final int GROUP_INFO_UPDATE = 1;
    /**
     * 群成员信息发生变更，当前处于无状态，需拉取最新群成员
     */
    public static final int GROUP_MEMBER_LIST_UPDATE = 2;
    /**
     * 被踢出群
     */
    public static final int YOU_BE_KICKED = 3;
    /**
     * 消息已读事件
     */
    public static final int MESSAGE_READ_EVENT = 4;
    /**
     * 消息回执推送
     */
    public static final int MESSAGE_RECEIPT_EVENT = 5;
    /**
     * 会话数据更新
     */
    public static final int SESSION_UPDATE = 6;
    /**
     * 会话文件夹数据更新
     */
    public static final int SESSION_FOLDER_UPDATE = 7;
  }

  /**
   * Matches the values SixinCustomPushPayload.mergeFrom accepts for its type field.
   */
  public interface SixinCustomPushType {
    public static final int INVALID_PUSH_TYPE = 0;
    public static final int RELATION_EVENT = 1;
  }
  /**
   * 6信关系链事件
   */
  public static final class RelationEvent extends
      MessageNano {

    /**
     * Lazily created zero-length array returned by emptyArray().
     */
    private static volatile RelationEvent[] _emptyArray;
    /**
     * 当前的关系链事件类型
     */
    public int relationEventType;
    /**
     * 发起方用户id
     */
    public long fromId;
    /**
     * 接收方用户id
     */
    public long targetId;

    public RelationEvent() {
      clear();
    }

    public static RelationEvent[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RelationEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    public static RelationEvent parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new RelationEvent().mergeFrom(input);
    }

    public static RelationEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RelationEvent(), data);
    }

    /**
     * All three fields return to 0, which serialization treats as absent.
     */
    public RelationEvent clear() {
      relationEventType = 0;
      fromId = 0L;
      targetId = 0L;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // relationEventType is field 1; UNKNOWN (0) is not written.
      if (this.relationEventType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.relationEventType);
      }
      // fromId and targetId are fields 2 and 3 as int64 varints; an id of 0 is omitted, so it is
      // indistinguishable from a missing id.
      if (this.fromId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.fromId);
      }
      if (this.targetId != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.targetId);
      }
      return size;
    }

    @Override
    public RelationEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
          // Tag 8 is field 1; only 0, 1 and 2, the values of RelationEventType, are stored.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                this.relationEventType = value;
                break;
              default:
                // An unlisted value such as 3 is consumed and dropped, keeping the earlier
                // relationEventType.
                continue;
            }
            break;
          }
          // Tag 16 is field 2 and tag 24 below is field 3, both read as signed 64-bit varints.
          case 16: {
            fromId = input.readInt64();
            break;
          }
          case 24: {
            targetId = input.readInt64();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Writes fields 1 to 3 in order under the same non-zero checks used by
      // computeSerializedSize.
      if (this.relationEventType != 0) {
        output.writeInt32(1, this.relationEventType);
      }
      if (this.fromId != 0L) {
        output.writeInt64(2, this.fromId);
      }
      if (this.targetId != 0L) {
        output.writeInt64(3, this.targetId);
      }
      super.writeTo(output);
    }
    /**
     * 六信平台自定义关系链事件
     */
    public interface RelationEventType {
      /**
       * Default value: omitted on write and the value after clear().
       */
      public static final int UNKNOWN = 0;
      /**
       * 关注事件
       */
      public static final int FOLLOWED = 1;
      /**
       * 取关事件
       */
      public static final int UNFOLLOWED = 2;
    }
  }
}
