/*
 * Defines the wire messages of a search service as protocol buffer nano classes. Requests carry
 * query strings, filters, time bounds and paging offsets; responses carry matched users, groups
 * and messages. Every nested class keeps its fields public and follows the same cycle: clear()
 * resets fields to protobuf defaults, computeSerializedSize() measures the fields, writeTo() emits
 * them in ascending field-number order, and mergeFrom() reads a tag-driven stream back into them.
 * Responses nest result classes from this file, which in turn nest user, chat-target and message
 * types from sibling packages. The size and write methods must agree byte for byte, because a
 * nested message's length prefix is taken from its computed size.
 */
package com.kuaishou.im.cloud.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.im.nano.ImBasic;
import com.kuaishou.im.nano.ImMessage;

import java.io.IOException;

/**
 * Serves only as a namespace that groups the message classes; it declares no methods of its own,
 * and every class inside is a public static final MessageNano subclass.
 */
public interface ImSearch {
  /**
   * Holds a pair of 64-bit bounds, beginTime as field 1 and endTime as field 2, and is embedded by
   * SessionSearchRequest, MessageSearchRequest and FlatMessageSearchRequest. Zero is the default
   * and is never put on the wire, so a bound of exactly zero can't be told apart from an absent
   * one after a round trip.
   */
  public static final class TimeFilter extends
      MessageNano {
    /**
     * Shared zero-length array returned by emptyArray(). It is volatile so that the double-checked
     * initialization below publishes the fully built array to every thread that reads it without
     * taking the lock.
     */
    private static volatile TimeFilter[] _emptyArray;
    public long beginTime;

    public long endTime;

    public static TimeFilter[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // The second null check inside the lock keeps two threads that both saw null from each
        // creating a separate array. The lock is the library-wide object shared by all nano
        // messages, so this path briefly contends with other classes' initializations.
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TimeFilter[0];
          }
        }
      }
      return _emptyArray;
    }

    public TimeFilter() {
      // Delegates to clear() so a fresh instance starts at protobuf defaults with no cached size,
      // the same state a reused instance reaches after clear().
      clear();
    }

    public TimeFilter clear() {
      beginTime = 0L;
      endTime = 0L;
      // Setting -1 marks the cached serialized size as unknown, so the library recomputes it
      // instead of reusing a size measured before the reset.
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the base class count and then adds only the fields that differ from zero,
      // mirroring exactly the skips in writeTo; if one method changes its condition, the other
      // must change too.
      int size = super.computeSerializedSize();
      if (this.beginTime != 0L) {
        // computeInt64Size counts one tag byte plus the varint of the value. A negative long is
        // sign-extended to the full ten-byte varint, so beginTime = -1 adds 11 bytes, while
        // beginTime = 1 adds 2.
        size += CodedOutputByteBufferNano
            .computeInt64Size(1, this.beginTime);
      }
      if (this.endTime != 0L) {
        size += CodedOutputByteBufferNano
            .computeInt64Size(2, this.endTime);
      }
      return size;
    }

    @Override
    public TimeFilter mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      // Loops over tags until the input ends. Each tag is (fieldNumber << 3) | wireType, so 8 is
      // field 1 as a varint and 16 is field 2 as a varint.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 once the input or the current pushed limit is exhausted, which ends
          // the merge normally.
          case 0:
            return this;
          default: {
            // Unrecognized tags are skipped and not kept. parseUnknownField returns false on an
            // end-group tag, which also ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // When field 1 appears more than once, each read overwrites the previous value, so the
            // last occurrence wins.
            this.beginTime = input.readInt64();
            break;
          }
          case 16: {
            this.endTime = input.readInt64();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.beginTime != 0L) {
        output.writeInt64(1, this.beginTime);
      }
      if (this.endTime != 0L) {
        output.writeInt64(2, this.endTime);
      }
      super.writeTo(output);
    }

    public static TimeFilter parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      // MessageNano.mergeFrom wraps the byte array in a coded input and reports malformed data as
      // InvalidProtocolBufferNanoException rather than a plain IOException.
      return MessageNano.mergeFrom(new TimeFilter(), data);
    }

    public static TimeFilter parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      // Reads from the stream's current position until tag 0 or an end-group tag, so the caller
      // decides how much input is consumed, for example by pushing a limit first.
      return new TimeFilter().mergeFrom(input);
    }
  }

  /**
   * Pairs a group id string (field 1) with the user who matched inside that group (field 2). It is
   * the element type of groupResult in both BasicSearchResponse and BasicWithMsgSearchResponse.
   */
  public static final class GroupSearchResult extends
      MessageNano {
    private static volatile GroupSearchResult[] _emptyArray;
    public String groupId;

    public ImBasic.User matchUser;

    public static GroupSearchResult[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupSearchResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupSearchResult() {
      clear();
    }

    public GroupSearchResult clear() {
      // Strings default to the empty string, not null. The size and write methods call equals on
      // groupId, so it has to stay non-null whenever the message is measured or written.
      groupId = "";
      matchUser = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // An empty groupId counts as unset and contributes no bytes; a non-empty one costs one tag
      // byte, a length varint and its UTF-8 bytes.
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, this.groupId);
      }
      if (this.matchUser != null) {
        // computeMessageSize counts the tag, the length prefix and the nested user's own
        // serialized size, which it obtains by measuring that user.
        size += CodedOutputByteBufferNano
            .computeMessageSize(2, this.matchUser);
      }
      return size;
    }

    @Override
    public GroupSearchResult mergeFrom(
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
          // Tag 10 is field 1 with the length-delimited wire type; each occurrence replaces the
          // string read before it.
          case 10: {
            this.groupId = input.readString();
            break;
          }
          case 18: {
            // A repeated occurrence of field 2 merges into the user already held instead of
            // replacing it, following protobuf rules for singular embedded messages; the user is
            // created only on first sight.
            if (this.matchUser == null) {
              this.matchUser = new ImBasic.User();
            }
            // readMessage reads the length prefix and pushes it as a limit, so the nested parser
            // stops at the end of the user's bytes and can't consume fields that follow.
            input.readMessage(this.matchUser);
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!this.groupId.equals("")) {
        output.writeString(1, this.groupId);
      }
      if (this.matchUser != null) {
        output.writeMessage(2, this.matchUser);
      }
      super.writeTo(output);
    }

    public static GroupSearchResult parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupSearchResult(), data);
    }

    public static GroupSearchResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new GroupSearchResult().mergeFrom(input);
    }
  }

  /**
   * Wraps one matched user as field 1, the element type of userResult in the basic search
   * responses. A null target means absent and is omitted on the wire.
   */
  public static final class UserSearchResult extends
      MessageNano {
    private static volatile UserSearchResult[] _emptyArray;
    public ImBasic.User target;

    public static UserSearchResult[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserSearchResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public UserSearchResult() {
      clear();
    }

    public UserSearchResult clear() {
      target = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // With a null target the message measures zero bytes, and writeTo emits nothing, giving an
      // empty encoding.
      if (this.target != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, this.target);
      }
      return size;
    }

    @Override
    public UserSearchResult mergeFrom(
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
            // If tag 10 appears twice, the second user's fields are merged over the first rather
            // than creating a new target.
            if (this.target == null) {
              this.target = new ImBasic.User();
            }
            input.readMessage(this.target);
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.target != null) {
        output.writeMessage(1, this.target);
      }
      super.writeTo(output);
    }

    public static UserSearchResult parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserSearchResult(), data);
    }

    public static UserSearchResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UserSearchResult().mergeFrom(input);
    }
  }

  /**
   * Carries one query string as field 1; an empty query is the default and produces an empty
   * encoding.
   */
  public static final class BasicSearchRequest extends
      MessageNano {
    private static volatile BasicSearchRequest[] _emptyArray;
    public String query;

    public static BasicSearchRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BasicSearchRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public BasicSearchRequest() {
      clear();
    }

    public BasicSearchRequest clear() {
      query = "";
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The equals check on query requires it to be non-null; clear() guarantees that by setting
      // the empty string.
      if (!this.query.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, this.query);
      }
      return size;
    }

    @Override
    public BasicSearchRequest mergeFrom(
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
            // Tag 10 is field 1 as a string; if the input repeats it, the final value read is
            // kept.
            this.query = input.readString();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!this.query.equals("")) {
        output.writeString(1, this.query);
      }
      super.writeTo(output);
    }

    public static BasicSearchRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BasicSearchRequest(), data);
    }

    public static BasicSearchRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new BasicSearchRequest().mergeFrom(input);
    }
  }

  /**
   * Holds two repeated lists, user hits as field 1 and group hits as field 2. After clear()
   * neither array is null; both hold the shared zero-length defaults.
   */
  public static final class BasicSearchResponse extends
      MessageNano {
    private static volatile BasicSearchResponse[] _emptyArray;
    public UserSearchResult[] userResult;

    public GroupSearchResult[] groupResult;

    public static BasicSearchResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BasicSearchResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public BasicSearchResponse() {
      clear();
    }

    public BasicSearchResponse clear() {
      // Uses each element type's shared empty array, so defaults allocate nothing. Because those
      // arrays have length zero, mergeFrom never writes into them; it always builds a new array
      // and assigns it.
      userResult = UserSearchResult.emptyArray();
      groupResult = GroupSearchResult.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Null entries are skipped here and in writeTo alike, so an array with holes serializes as
      // if it had been compacted and reads back without them.
      if (this.userResult != null
          && this.userResult.length > 0) {
        for (int i = 0; i < this.userResult.length; i++) {
          UserSearchResult element =
              this.userResult[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      if (this.groupResult != null
          && this.groupResult.length > 0) {
        for (int i = 0; i < this.groupResult.length; i++) {
          GroupSearchResult element =
                  this.groupResult[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                    .computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public BasicSearchResponse mergeFrom(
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
            // getRepeatedFieldArrayLength peeks ahead counting the consecutive tag-10 entries,
            // including the one whose tag was just read, and rewinds to just after that first tag,
            // so the array can be sized once.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 10);
            // Merging appends: existing elements stay at the front and new ones follow. For
            // example, with two results already held and three consecutive entries on the wire,
            // the new array has length five and is filled at indexes 2, 3 and 4.
            int i = this.userResult == null ? 0
                : this.userResult.length;
            UserSearchResult[] newArray =
                new UserSearchResult[i + length];
            if (i != 0) {
              System.arraycopy(this.userResult, 0, newArray, 0, i);
            }
            // Every element but the last also consumes the tag after it, which the earlier count
            // guarantees is another tag 10.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UserSearchResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UserSearchResult();
            // The tag after the final element is left unread, so the outer loop's readTag picks it
            // up and dispatches whatever field follows.
            input.readMessage(newArray[i]);
            // The field is assigned only after all reads succeed, so an IOException partway
            // through leaves the old array in place.
            this.userResult = newArray;
            break;
          }
          case 18: {
            // Same append scheme as tag 10, for group hits under field 2; 18 is (2 << 3) | 2.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 18);
            int i = this.groupResult == null ? 0
                    : this.groupResult.length;
            GroupSearchResult[] newArray =
                    new GroupSearchResult[i + length];
            if (i != 0) {
              System.arraycopy(this.groupResult, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new GroupSearchResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new GroupSearchResult();
            input.readMessage(newArray[i]);
            this.groupResult = newArray;
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Emits each non-null user hit as its own tag-1 record in array order, the order mergeFrom
      // restores when reading.
      if (this.userResult != null
          && this.userResult.length > 0) {
        for (int i = 0; i < this.userResult.length; i++) {
          UserSearchResult element =
              this.userResult[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (this.groupResult != null
          && this.groupResult.length > 0) {
        for (int i = 0; i < this.groupResult.length; i++) {
          GroupSearchResult element =
                  this.groupResult[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    public static BasicSearchResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BasicSearchResponse(), data);
    }

    public static BasicSearchResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new BasicSearchResponse().mergeFrom(input);
    }
  }

  /**
   * Describes the message hits inside one group: groupId (1), msgSize (2), the matching messages
   * (3), a paging offset string (4) and a hasMore flag (5). msgSize travels as its own int32 and
   * is not derived from msg.length anywhere in this class.
   */
  public static final class GroupMsgSearchResult extends
      MessageNano {
    private static volatile GroupMsgSearchResult[] _emptyArray;
    public String groupId;

    public int msgSize;

    public ImMessage.Message[] msg;

    public String offset;

    public boolean hasMore;

    public static GroupMsgSearchResult[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupMsgSearchResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public GroupMsgSearchResult() {
      clear();
    }

    public GroupMsgSearchResult clear() {
      groupId = "";
      msgSize = 0;
      // The message array starts as the shared empty array of the message type, so callers can
      // iterate it without a null check after clear().
      msg = ImMessage.Message.emptyArray();
      offset = "";
      hasMore = false;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.groupId.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, this.groupId);
      }
      if (this.msgSize != 0) {
        // computeInt32Size sign-extends negatives, so msgSize = -1 costs ten varint bytes plus one
        // tag byte, whereas msgSize = 5 costs two bytes.
        size += CodedOutputByteBufferNano
            .computeInt32Size(2, this.msgSize);
      }
      // Each non-null message adds its own tag, length prefix and body; null entries add nothing
      // and are not written.
      if (this.msg != null && this.msg.length > 0) {
        for (int i = 0; i < this.msg.length; i++) {
          ImMessage.Message element = this.msg[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(3, element);
          }
        }
      }
      if (!this.offset.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(4, this.offset);
      }
      // hasMore is measured only when true and then adds two bytes, the tag 40 and a one-byte
      // value.
      if (this.hasMore != false) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(5, this.hasMore);
      }
      return size;
    }

    @Override
    public GroupMsgSearchResult mergeFrom(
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
          case 16: {
            // Tag 16 is field 2 as a varint; readInt32 keeps the low 32 bits of the varint.
            this.msgSize = input.readInt32();
            break;
          }
          case 26: {
            // Tag 26 is field 3 with length-delimited messages; consecutive entries are counted,
            // appended after any messages already held and parsed one by one.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 26);
            int i = this.msg == null ? 0 : this.msg.length;
            ImMessage.Message[] newArray =
                new ImMessage.Message[i + length];
            if (i != 0) {
              System.arraycopy(this.msg, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImMessage.Message();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImMessage.Message();
            input.readMessage(newArray[i]);
            this.msg = newArray;
            break;
          }
          case 34: {
            // Tag 34 is field 4 as a string; the last offset seen wins.
            this.offset = input.readString();
            break;
          }
          case 40: {
            // Tag 40 is field 5 as a varint; readBool treats any nonzero varint as true.
            this.hasMore = input.readBool();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!this.groupId.equals("")) {
        output.writeString(1, this.groupId);
      }
      if (this.msgSize != 0) {
        output.writeInt32(2, this.msgSize);
      }
      if (this.msg != null && this.msg.length > 0) {
        for (int i = 0; i < this.msg.length; i++) {
          ImMessage.Message element = this.msg[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (!this.offset.equals("")) {
        output.writeString(4, this.offset);
      }
      if (this.hasMore != false) {
        output.writeBool(5, this.hasMore);
      }
      super.writeTo(output);
    }

    public static GroupMsgSearchResult parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GroupMsgSearchResult(), data);
    }

    public static GroupMsgSearchResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new GroupMsgSearchResult().mergeFrom(input);
    }
  }

  /**
   * Same layout as GroupMsgSearchResult except that field 1 is the target user as an embedded
   * message instead of a group id string. It is the element type of userMsgResult and of
   * SessionSearchResponse.userResult.
   */
  public static final class UserMsgSearchResult extends
      MessageNano {
    private static volatile UserMsgSearchResult[] _emptyArray;
    public ImBasic.User target;

    public int msgSize;

    public ImMessage.Message[] msg;

    public String offset;

    public boolean hasMore;

    public static UserMsgSearchResult[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserMsgSearchResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public UserMsgSearchResult() {
      clear();
    }

    public UserMsgSearchResult clear() {
      target = null;
      msgSize = 0;
      msg = ImMessage.Message.emptyArray();
      offset = "";
      hasMore = false;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A null target is simply left out, so this class can be measured and written with only the
      // message list set.
      if (this.target != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, this.target);
      }
      if (this.msgSize != 0) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(2, this.msgSize);
      }
      if (this.msg != null && this.msg.length > 0) {
        for (int i = 0; i < this.msg.length; i++) {
          ImMessage.Message element = this.msg[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(3, element);
          }
        }
      }
      if (!this.offset.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(4, this.offset);
      }
      if (this.hasMore != false) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(5, this.hasMore);
      }
      return size;
    }

    @Override
    public UserMsgSearchResult mergeFrom(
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
            // A repeated field 1 merges into the existing target user rather than replacing it.
            if (this.target == null) {
              this.target = new ImBasic.User();
            }
            input.readMessage(this.target);
            break;
          }
          case 16: {
            this.msgSize = input.readInt32();
            break;
          }
          case 26: {
            // Reads consecutive tag-26 messages in one batch and appends them after any already
            // held, so parsing two concatenated encodings joins their message lists.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 26);
            int i = this.msg == null ? 0 : this.msg.length;
            ImMessage.Message[] newArray =
                new ImMessage.Message[i + length];
            if (i != 0) {
              System.arraycopy(this.msg, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImMessage.Message();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImMessage.Message();
            input.readMessage(newArray[i]);
            this.msg = newArray;
            break;
          }
          case 34: {
            this.offset = input.readString();
            break;
          }
          case 40: {
            this.hasMore = input.readBool();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.target != null) {
        output.writeMessage(1, this.target);
      }
      if (this.msgSize != 0) {
        output.writeInt32(2, this.msgSize);
      }
      if (this.msg != null && this.msg.length > 0) {
        for (int i = 0; i < this.msg.length; i++) {
          ImMessage.Message element = this.msg[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (!this.offset.equals("")) {
        output.writeString(4, this.offset);
      }
      if (this.hasMore != false) {
        output.writeBool(5, this.hasMore);
      }
      super.writeTo(output);
    }

    public static UserMsgSearchResult parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UserMsgSearchResult(), data);
    }

    public static UserMsgSearchResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UserMsgSearchResult().mergeFrom(input);
    }
  }

  /**
   * Extends the basic query with msgCountPerSession as int32 field 2; zero is the default and is
   * not written, so the decoder can't tell an explicit zero from an absent field.
   */
  public static final class BasicWithMsgSearchRequest extends
      MessageNano {
    private static volatile BasicWithMsgSearchRequest[] _emptyArray;
    public String query;

    public int msgCountPerSession;

    public static BasicWithMsgSearchRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BasicWithMsgSearchRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public BasicWithMsgSearchRequest() {
      clear();
    }

    public BasicWithMsgSearchRequest clear() {
      query = "";
      msgCountPerSession = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.query.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, this.query);
      }
      // The count is measured only when nonzero, matching the condition in writeTo; tag 16 costs
      // one byte plus the varint.
      if (this.msgCountPerSession != 0) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(2, this.msgCountPerSession);
      }
      return size;
    }

    @Override
    public BasicWithMsgSearchRequest mergeFrom(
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
            this.query = input.readString();
            break;
          }
          case 16: {
            // Tag 16 is field 2 as a varint; like the query string, a later occurrence overwrites
            // an earlier one.
            this.msgCountPerSession = input.readInt32();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!this.query.equals("")) {
        output.writeString(1, this.query);
      }
      if (this.msgCountPerSession != 0) {
        output.writeInt32(2, this.msgCountPerSession);
      }
      super.writeTo(output);
    }

    public static BasicWithMsgSearchRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BasicWithMsgSearchRequest(), data);
    }

    public static BasicWithMsgSearchRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new BasicWithMsgSearchRequest().mergeFrom(input);
    }
  }

  /**
   * Holds four repeated lists: user hits (1), group hits (2), per-user message hits (3) and
   * per-group message hits (4). The first two reuse the result types of BasicSearchResponse, and
   * the last two the per-session types.
   */
  public static final class BasicWithMsgSearchResponse extends
      MessageNano {
    private static volatile BasicWithMsgSearchResponse[] _emptyArray;
    public UserSearchResult[] userResult;

    public GroupSearchResult[] groupResult;

    public UserMsgSearchResult[] userMsgResult;

    public GroupMsgSearchResult[] groupMsgResult;

    public static BasicWithMsgSearchResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BasicWithMsgSearchResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public BasicWithMsgSearchResponse() {
      clear();
    }

    public BasicWithMsgSearchResponse clear() {
      // All four lists reset to shared zero-length arrays, so after clear() none of them is null
      // and each loop in computeSerializedSize and writeTo simply runs zero times.
      userResult = UserSearchResult.emptyArray();
      groupResult = GroupSearchResult.emptyArray();
      userMsgResult = UserMsgSearchResult.emptyArray();
      groupMsgResult = GroupMsgSearchResult.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.userResult != null
          && this.userResult.length > 0) {
        for (int i = 0; i < this.userResult.length; i++) {
          UserSearchResult element =
              this.userResult[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      if (this.groupResult != null
          && this.groupResult.length > 0) {
        for (int i = 0; i < this.groupResult.length; i++) {
          GroupSearchResult element =
              this.groupResult[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(2, element);
          }
        }
      }
      // Fields 3 and 4 hold nested messages that themselves contain message arrays, so measuring
      // them walks every contained message.
      if (this.userMsgResult != null
          && this.userMsgResult.length > 0) {
        for (int i = 0; i < this.userMsgResult.length; i++) {
          UserMsgSearchResult element =
              this.userMsgResult[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(3, element);
          }
        }
      }
      if (this.groupMsgResult != null
          && this.groupMsgResult.length > 0) {
        for (int i = 0; i < this.groupMsgResult.length; i++) {
          GroupMsgSearchResult element =
              this.groupMsgResult[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    @Override
    public BasicWithMsgSearchResponse mergeFrom(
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
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 10);
            int i = this.userResult == null ? 0
                : this.userResult.length;
            UserSearchResult[] newArray =
                new UserSearchResult[i + length];
            if (i != 0) {
              System.arraycopy(this.userResult, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UserSearchResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UserSearchResult();
            input.readMessage(newArray[i]);
            this.userResult = newArray;
            break;
          }
          case 18: {
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 18);
            int i = this.groupResult == null ? 0
                : this.groupResult.length;
            GroupSearchResult[] newArray =
                new GroupSearchResult[i + length];
            if (i != 0) {
              System.arraycopy(this.groupResult, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new GroupSearchResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new GroupSearchResult();
            input.readMessage(newArray[i]);
            this.groupResult = newArray;
            break;
          }
          case 26: {
            // Tag 26 is field 3 length-delimited; the batch of per-user message results is
            // appended after any already held.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 26);
            int i = this.userMsgResult == null ? 0
                : this.userMsgResult.length;
            UserMsgSearchResult[] newArray =
                new UserMsgSearchResult[i + length];
            if (i != 0) {
              System.arraycopy(this.userMsgResult, 0, newArray, 0,
                  i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UserMsgSearchResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UserMsgSearchResult();
            input.readMessage(newArray[i]);
            this.userMsgResult = newArray;
            break;
          }
          case 34: {
            // Tag 34 is field 4 length-delimited, handled with the same count-then-append scheme
            // for per-group message results.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 34);
            int i = this.groupMsgResult == null ? 0
                : this.groupMsgResult.length;
            GroupMsgSearchResult[] newArray =
                new GroupMsgSearchResult[i + length];
            if (i != 0) {
              System.arraycopy(this.groupMsgResult, 0, newArray,
                  0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new GroupMsgSearchResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new GroupMsgSearchResult();
            input.readMessage(newArray[i]);
            this.groupMsgResult = newArray;
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.userResult != null
          && this.userResult.length > 0) {
        for (int i = 0; i < this.userResult.length; i++) {
          UserSearchResult element =
              this.userResult[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (this.groupResult != null
          && this.groupResult.length > 0) {
        for (int i = 0; i < this.groupResult.length; i++) {
          GroupSearchResult element =
              this.groupResult[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // Fields are written in field order 1 to 4, with each list's non-null entries written
      // consecutively.
      if (this.userMsgResult != null
          && this.userMsgResult.length > 0) {
        for (int i = 0; i < this.userMsgResult.length; i++) {
          UserMsgSearchResult element =
              this.userMsgResult[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (this.groupMsgResult != null
          && this.groupMsgResult.length > 0) {
        for (int i = 0; i < this.groupMsgResult.length; i++) {
          GroupMsgSearchResult element =
              this.groupMsgResult[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    public static BasicWithMsgSearchResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BasicWithMsgSearchResponse(), data);
    }

    public static BasicWithMsgSearchResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new BasicWithMsgSearchResponse().mergeFrom(input);
    }
  }

  /**
   * Holds five repeated string filters, groupName (1), memberName (2), query (3), fileName (4) and
   * memberId (7), along with an optional TimeFilter (5) and msgCountPerSession (6). Repeated
   * strings are written one tag per element, and an empty string element is still written.
   */
  public static final class SessionSearchRequest extends
      MessageNano {
    private static volatile SessionSearchRequest[] _emptyArray;
    public String[] groupName;

    public String[] memberName;

    public String[] query;

    public String[] fileName;

    public TimeFilter timeFilter;

    public int msgCountPerSession;

    public String[] memberId;

    public static SessionSearchRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SessionSearchRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public SessionSearchRequest() {
      clear();
    }

    public SessionSearchRequest clear() {
      // WireFormatNano.EMPTY_STRING_ARRAY is a shared zero-length default, so clear() allocates
      // nothing for the five string lists.
      groupName = WireFormatNano.EMPTY_STRING_ARRAY;
      memberName = WireFormatNano.EMPTY_STRING_ARRAY;
      query = WireFormatNano.EMPTY_STRING_ARRAY;
      fileName = WireFormatNano.EMPTY_STRING_ARRAY;
      timeFilter = null;
      msgCountPerSession = 0;
      memberId = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.groupName != null
          && this.groupName.length > 0) {
        // Repeated strings are measured in two parts: dataSize sums each string's length prefix
        // and UTF-8 bytes, and dataCount counts the present elements so one tag byte can be added
        // for each.
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.groupName.length; i++) {
          String element = this.groupName[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // One tag byte per element is enough because field numbers 1 to 15 encode their tag in a
        // single byte. For example, names "ab" and "c" give dataSize 3 + 2 = 5 plus 2 tag bytes, 7
        // bytes in all.
        size += 1 * dataCount;
      }
      if (this.memberName != null
          && this.memberName.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.memberName.length; i++) {
          String element = this.memberName[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (this.query != null && this.query.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.query.length; i++) {
          String element = this.query[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (this.fileName != null
          && this.fileName.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.fileName.length; i++) {
          String element = this.fileName[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (this.timeFilter != null) {
        // The TimeFilter is measured recursively under field 5, including its own tag and length
        // prefix; an all-zero filter still costs two bytes because only null omits it.
        size += CodedOutputByteBufferNano
            .computeMessageSize(5, this.timeFilter);
      }
      if (this.msgCountPerSession != 0) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(6, this.msgCountPerSession);
      }
      // memberId uses field 7, so it is measured and written after the scalar fields 5 and 6
      // despite being declared with the other string lists.
      if (this.memberId != null && this.memberId.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.memberId.length; i++) {
          String element = this.memberId[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      return size;
    }

    @Override
    public SessionSearchRequest mergeFrom(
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
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 10);
            // Repeated strings are appended just like message arrays. Since readString returns a
            // new string for every element, arrays built by parsing hold no null entries.
            int i = this.groupName == null ? 0
                : this.groupName.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(this.groupName, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.groupName = newArray;
            break;
          }
          case 18: {
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 18);
            int i = this.memberName == null ? 0
                : this.memberName.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(this.memberName, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.memberName = newArray;
            break;
          }
          case 26: {
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 26);
            int i = this.query == null ? 0
                : this.query.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(this.query, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.query = newArray;
            break;
          }
          case 34: {
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 34);
            int i = this.fileName == null ? 0 : this.fileName.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(this.fileName, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.fileName = newArray;
            break;
          }
          case 42: {
            // Tag 42 is field 5 length-delimited. Repeated occurrences merge into one TimeFilter,
            // so a later beginTime overrides while an endTime absent from the later occurrence
            // keeps its earlier value.
            if (this.timeFilter == null) {
              this.timeFilter = new TimeFilter();
            }
            input.readMessage(this.timeFilter);
            break;
          }
          case 48: {
            // Tag 48 is field 6 as a varint, holding the per-session count that writeTo emits only
            // when it is nonzero.
            this.msgCountPerSession = input.readInt32();
            break;
          }
          case 58: {
            // Tag 58 is field 7 length-delimited, appending member ids after any held, the same
            // scheme as the other string lists.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 58);
            int i = this.memberId == null ? 0
                : this.memberId.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(this.memberId, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.memberId = newArray;
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.groupName != null
          && this.groupName.length > 0) {
        for (int i = 0; i < this.groupName.length; i++) {
          String element = this.groupName[i];
          if (element != null) {
            output.writeString(1, element);
          }
        }
      }
      if (this.memberName != null
          && this.memberName.length > 0) {
        for (int i = 0; i < this.memberName.length; i++) {
          String element = this.memberName[i];
          if (element != null) {
            output.writeString(2, element);
          }
        }
      }
      if (this.query != null && this.query.length > 0) {
        for (int i = 0; i < this.query.length; i++) {
          String element = this.query[i];
          if (element != null) {
            output.writeString(3, element);
          }
        }
      }
      if (this.fileName != null
          && this.fileName.length > 0) {
        for (int i = 0; i < this.fileName.length; i++) {
          String element = this.fileName[i];
          if (element != null) {
            output.writeString(4, element);
          }
        }
      }
      if (this.timeFilter != null) {
        output.writeMessage(5, this.timeFilter);
      }
      if (this.msgCountPerSession != 0) {
        output.writeInt32(6, this.msgCountPerSession);
      }
      if (this.memberId != null && this.memberId.length > 0) {
        for (int i = 0; i < this.memberId.length; i++) {
          String element = this.memberId[i];
          if (element != null) {
            output.writeString(7, element);
          }
        }
      }
      super.writeTo(output);
    }

    public static SessionSearchRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SessionSearchRequest(), data);
    }

    public static SessionSearchRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new SessionSearchRequest().mergeFrom(input);
    }
  }

  /**
   * Returns message hits grouped per session: per-user results in field 1 and per-group results in
   * field 2. Although the names match BasicSearchResponse, userResult here holds
   * UserMsgSearchResult and groupResult holds GroupMsgSearchResult, so the two responses aren't
   * interchangeable on the wire.
   */
  public static final class SessionSearchResponse extends
      MessageNano {
    private static volatile SessionSearchResponse[] _emptyArray;
    public UserMsgSearchResult[] userResult;

    public GroupMsgSearchResult[] groupResult;

    public static SessionSearchResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SessionSearchResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public SessionSearchResponse() {
      clear();
    }

    public SessionSearchResponse clear() {
      // Defaults come from the per-session result types' shared empty arrays, not from the plain
      // user and group result types.
      userResult = UserMsgSearchResult.emptyArray();
      groupResult = GroupMsgSearchResult.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.userResult != null
          && this.userResult.length > 0) {
        for (int i = 0; i < this.userResult.length; i++) {
          UserMsgSearchResult element =
              this.userResult[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      if (this.groupResult != null
          && this.groupResult.length > 0) {
        for (int i = 0; i < this.groupResult.length; i++) {
          GroupMsgSearchResult element =
              this.groupResult[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public SessionSearchResponse mergeFrom(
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
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 10);
            // Existing per-user results are kept in front, and the consecutive tag-10 entries
            // counted ahead are parsed into fresh instances after them.
            int i = this.userResult == null ? 0
                : this.userResult.length;
            UserMsgSearchResult[] newArray =
                new UserMsgSearchResult[i + length];
            if (i != 0) {
              System.arraycopy(this.userResult, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UserMsgSearchResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UserMsgSearchResult();
            input.readMessage(newArray[i]);
            this.userResult = newArray;
            break;
          }
          case 18: {
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 18);
            int i = this.groupResult == null ? 0
                : this.groupResult.length;
            GroupMsgSearchResult[] newArray =
                new GroupMsgSearchResult[i + length];
            if (i != 0) {
              System.arraycopy(this.groupResult, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new GroupMsgSearchResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new GroupMsgSearchResult();
            input.readMessage(newArray[i]);
            this.groupResult = newArray;
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.userResult != null
          && this.userResult.length > 0) {
        for (int i = 0; i < this.userResult.length; i++) {
          UserMsgSearchResult element =
              this.userResult[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (this.groupResult != null
          && this.groupResult.length > 0) {
        for (int i = 0; i < this.groupResult.length; i++) {
          GroupMsgSearchResult element =
              this.groupResult[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    public static SessionSearchResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SessionSearchResponse(), data);
    }

    public static SessionSearchResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new SessionSearchResponse().mergeFrom(input);
    }
  }

  public static final class MessageSearchRequest extends
      MessageNano {
    private static volatile MessageSearchRequest[] _emptyArray;
    /**
     * Target chat for the search, field 1 as an embedded message; like from in field 2, it merges
     * into an existing instance when the field repeats.
     */
    public ImMessage.ChatTarget chatTarget;

    public ImBasic.User from;

    /**
     * msgType is field 3. When parsed, values outside the fixed accepted set are dropped rather
     * than kept as unknown fields, but writeTo emits whatever the array holds.
     */
    public int[] msgType;

    public String[] fileName;

    public String[] query;

    public String offset;

    public TimeFilter timeFilter;

    public int msgCountPerSession;

    /**
     * messageType is field 9 and, unlike msgType, is stored exactly as read, with no filtering of
     * values.
     */
    public int[] messageType;

    public boolean searchAfterOffset;

    public static MessageSearchRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MessageSearchRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public MessageSearchRequest() {
      clear();
    }

    public MessageSearchRequest clear() {
      chatTarget = null;
      from = null;
      msgType = WireFormatNano.EMPTY_INT_ARRAY;
      fileName = WireFormatNano.EMPTY_STRING_ARRAY;
      query = WireFormatNano.EMPTY_STRING_ARRAY;
      offset = "";
      timeFilter = null;
      msgCountPerSession = 0;
      messageType = WireFormatNano.EMPTY_INT_ARRAY;
      searchAfterOffset = false;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.chatTarget != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, this.chatTarget);
      }
      if (this.from != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(2, this.from);
      }
      // Int arrays can't contain null, so the tag bytes are simply one per element, while each
      // element's varint size is summed separately because negatives take ten bytes.
      if (this.msgType != null && this.msgType.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.msgType.length; i++) {
          int element = this.msgType[i];
          dataSize += CodedOutputByteBufferNano
              .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // One byte per element covers the tag 24; for example, msgType {1, 100} gives data 1 + 1 =
        // 2 bytes plus 2 tag bytes.
        size += 1 * this.msgType.length;
      }
      if (this.fileName != null
          && this.fileName.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.fileName.length; i++) {
          String element = this.fileName[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (this.query != null && this.query.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.query.length; i++) {
          String element = this.query[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (!this.offset.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(6, this.offset);
      }
      if (this.timeFilter != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(7, this.timeFilter);
      }
      if (this.msgCountPerSession != 0) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(8, this.msgCountPerSession);
      }
      if (this.messageType != null
          && this.messageType.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.messageType.length; i++) {
          int element = this.messageType[i];
          dataSize += CodedOutputByteBufferNano
              .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * this.messageType.length;
      }
      // searchAfterOffset is field 10, whose tag 80 still fits in one byte, so a true value adds
      // two bytes.
      if (this.searchAfterOffset != false) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(10, this.searchAfterOffset);
      }
      return size;
    }

    @Override
    public MessageSearchRequest mergeFrom(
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
            if (this.chatTarget == null) {
              this.chatTarget = new ImMessage.ChatTarget();
            }
            input.readMessage(this.chatTarget);
            break;
          }
          case 18: {
            if (this.from == null) {
              this.from = new ImBasic.User();
            }
            input.readMessage(this.from);
            break;
          }
          case 24: {
            // Tag 24 is field 3 unpacked, one tag per value; length counts the consecutive tag-24
            // entries ahead.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 24);
            // i counts only accepted values, so validValues may end partly unused. For example,
            // entries 1, 7 and 2 give length 3 but i = 2, because 7 is not in the accepted set.
            int i = 0;
            int[] validValues = new int[length];
            for (int j = 0; j < length; j++) {
              // Unlike message arrays, the next tag is consumed before every element after the
              // first, so the tag following the last element again remains for the outer loop.
              if (j != 0) {
                input.readTag();
              }
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 10:
                case 11:
                case 12:
                case 13:
                case 100:
                case 101:
                case 198:
                case 199:
                case 200:
                case 201:
                case 203:
                  validValues[i++] = value;
                  break;
                default:
                  // value is an unknown enum value.
                  break;
              }
            }
            // If no value was accepted, msgType is left exactly as it was.
            if (i != 0) {
              int i2 = this.msgType == null ? 0
                  : this.msgType.length;
              // When msgType is empty and every value was accepted, validValues is adopted
              // directly with no copy; otherwise a new array holds the old values followed by the
              // i accepted ones.
              if (i2 == 0 && i == validValues.length) {
                this.msgType = validValues;
              } else {
                int[] newArray = new int[i2 + i];
                if (i2 != 0) {
                  System.arraycopy(this.msgType, 0, newArray, 0, i2);
                }
                System.arraycopy(validValues, 0, newArray, i2, i);
                this.msgType = newArray;
              }
            }
            break;
          }
          case 26: {
            // Tag 26 is field 3 in packed form: a varint byte length followed by concatenated
            // varints, so one record can carry many values.
            int length = input.readRawVarint32();
            // pushLimit confines reads to the packed payload, so getBytesUntilLimit reaches zero
            // at its end; the returned outer limit is restored later by popLimit.
            int limit = input.pushLimit(length);
            // First pass to count the valid elements
            int startPos = input.getPosition();
            // Counting accepted values in a first pass sizes the array exactly; the second pass
            // after rewinding copies them in order.
            int fcount = 0;
            while (input.getBytesUntilLimit() > 0) {
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 10:
                case 11:
                case 12:
                case 13:
                case 100:
                case 101:
                case 198:
                case 199:
                case 200:
                case 201:
                case 203:
                  fcount++;
                  break;
                default:
                  // value is an unknown enum value.
              }
            }
            // When nothing was accepted there is no rewind; the first pass has already consumed
            // the whole payload, so parsing resumes right after it.
            if (fcount != 0) {
              // Rewinding to startPos replays the same payload bytes for the second pass.
              input.rewindToPosition(startPos);
              int i = this.msgType == null ? 0
                  : this.msgType.length;
              // The new array keeps existing values first. For example, two held values and a
              // payload of 3, 999 and 4 gives fcount 2 and a length-four array.
              int[] newArray = new int[i + fcount];
              if (i != 0) {
                System.arraycopy(this.msgType, 0, newArray, 0, i);
              }
              while (input.getBytesUntilLimit() > 0) {
                int value = input.readInt32();
                switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 10:
                  case 11:
                  case 12:
                  case 13:
                  case 100:
                  case 101:
                  case 198:
                  case 199:
                  case 200:
                  case 201:
                  case 203:
                    newArray[i++] = value;
                    break;
                  default:
                    // value is an unknown enum value.
                }
              }
              this.msgType = newArray;
            }
            // Restores the enclosing limit; in both branches the position is already at the end of
            // the packed payload.
            input.popLimit(limit);
            break;
          }
          case 34: {
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 34);
            int i = this.fileName == null ? 0
                : this.fileName.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(this.fileName, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.fileName = newArray;
            break;
          }
          case 42: {
            // Tag 42 is field 5 length-delimited, appending query strings; in this message field 4
            // is fileName and field 5 is query, the reverse of SessionSearchRequest's layout.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 42);
            int i = this.query == null ? 0
                : this.query.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(this.query, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.query = newArray;
            break;
          }
          case 50: {
            // Tag 50 is field 6 as a string; the paging offset is omitted on write while empty.
            this.offset = input.readString();
            break;
          }
          case 58: {
            if (this.timeFilter == null) {
              this.timeFilter = new TimeFilter();
            }
            input.readMessage(this.timeFilter);
            break;
          }
          case 64: {
            this.msgCountPerSession = input.readInt32();
            break;
          }
          case 72: {
            // Tag 72 is field 9 unpacked; unlike msgType, every value is kept, using the same
            // count-and-read-ahead scheme as the string arrays.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 72);
            int i = this.messageType == null ? 0
                : this.messageType.length;
            int[] newArray = new int[i + length];
            if (i != 0) {
              System.arraycopy(this.messageType, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt32();
            this.messageType = newArray;
            break;
          }
          case 74: {
            // Tag 74 is field 9 packed; elements are counted without any filtering and then read
            // again after a rewind.
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int i = 0;
            // First pass to count the array size.
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readInt32();
              i++;
            }
            input.rewindToPosition(startPos);
            // The new array holds the old elements first. For example, two existing values and a
            // payload of three varints give length 5, filled from index 2.
            int[] newArray = new int[i
                + (this.messageType == null ? 0 : this.messageType.length)];
            if (this.messageType != null) {
              System.arraycopy(this.messageType, 0, newArray, 0,
                  this.messageType.length);
            }
            // i restarts at the old length so the second pass writes only past the copied
            // elements, reading exactly as many varints as the first pass counted.
            for (i = this.messageType == null ? 0
                : this.messageType.length; i < newArray.length; i++) {
              newArray[i] = input.readInt32();
            }
            this.messageType = newArray;
            input.popLimit(limit);
            break;
          }
          case 80: {
            // Tag 80 is field 10 as a varint, read as a boolean.
            this.searchAfterOffset = input.readBool();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.chatTarget != null) {
        output.writeMessage(1, this.chatTarget);
      }
      if (this.from != null) {
        output.writeMessage(2, this.from);
      }
      // msgType is written unpacked, one tag-24 record per element, even though mergeFrom also
      // accepts the packed tag 26; messageType likewise goes out as tag 72.
      if (this.msgType != null && this.msgType.length > 0) {
        for (int i = 0; i < this.msgType.length; i++) {
          output.writeInt32(3, this.msgType[i]);
        }
      }
      if (this.fileName != null
          && this.fileName.length > 0) {
        for (int i = 0; i < this.fileName.length; i++) {
          String element = this.fileName[i];
          if (element != null) {
            output.writeString(4, element);
          }
        }
      }
      if (this.query != null && this.query.length > 0) {
        for (int i = 0; i < this.query.length; i++) {
          String element = this.query[i];
          if (element != null) {
            output.writeString(5, element);
          }
        }
      }
      // The offset is written as field 6 only when non-empty, so an empty offset and an absent one
      // look the same to the decoder.
      if (!this.offset.equals("")) {
        output.writeString(6, this.offset);
      }
      if (this.timeFilter != null) {
        output.writeMessage(7, this.timeFilter);
      }
      if (this.msgCountPerSession != 0) {
        output.writeInt32(8, this.msgCountPerSession);
      }
      if (this.messageType != null
          && this.messageType.length > 0) {
        for (int i = 0; i < this.messageType.length; i++) {
          output.writeInt32(9, this.messageType[i]);
        }
      }
      if (this.searchAfterOffset != false) {
        output.writeBool(10, this.searchAfterOffset);
      }
      super.writeTo(output);
    }

    public static MessageSearchRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MessageSearchRequest(), data);
    }

    public static MessageSearchRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new MessageSearchRequest().mergeFrom(input);
    }
  }

  /**
   * Carries a flat list of messages (field 1), a paging offset (field 2) and hasMore (field 3);
   * unlike the per-session results it has no count and no target.
   */
  public static final class MessageSearchResponse extends
      MessageNano {
    private static volatile MessageSearchResponse[] _emptyArray;
    public ImMessage.Message[] msg;

    public String offset;

    public boolean hasMore;

    public static MessageSearchResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MessageSearchResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public MessageSearchResponse() {
      clear();
    }

    public MessageSearchResponse clear() {
      msg = ImMessage.Message.emptyArray();
      offset = "";
      hasMore = false;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each non-null message is measured with its own tag and length prefix under field 1.
      if (this.msg != null && this.msg.length > 0) {
        for (int i = 0; i < this.msg.length; i++) {
          ImMessage.Message element = this.msg[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      if (!this.offset.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(2, this.offset);
      }
      if (this.hasMore != false) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(3, this.hasMore);
      }
      return size;
    }

    @Override
    public MessageSearchResponse mergeFrom(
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
            // Parsed messages are appended after any already held, so merging two pages' encodings
            // yields one combined list while offset and hasMore take the second page's values.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 10);
            int i = this.msg == null ? 0 : this.msg.length;
            ImMessage.Message[] newArray =
                new ImMessage.Message[i + length];
            if (i != 0) {
              System.arraycopy(this.msg, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImMessage.Message();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImMessage.Message();
            input.readMessage(newArray[i]);
            this.msg = newArray;
            break;
          }
          case 18: {
            this.offset = input.readString();
            break;
          }
          case 24: {
            // Here 24 is field 3 as a varint, not the msgType tag it is in MessageSearchRequest;
            // tag numbers are local to each message class.
            this.hasMore = input.readBool();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.msg != null && this.msg.length > 0) {
        for (int i = 0; i < this.msg.length; i++) {
          ImMessage.Message element = this.msg[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (!this.offset.equals("")) {
        output.writeString(2, this.offset);
      }
      if (this.hasMore != false) {
        output.writeBool(3, this.hasMore);
      }
      super.writeTo(output);
    }

    public static MessageSearchResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MessageSearchResponse(), data);
    }

    public static MessageSearchResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new MessageSearchResponse().mergeFrom(input);
    }
  }

  /**
   * Holds repeated query strings (1), repeated sender users (2), a single msgType (3), repeated
   * group ids (4), a TimeFilter (5), an offset (6), a message count (7) and repeated messageType
   * values (8).
   */
  public static final class FlatMessageSearchRequest extends
      MessageNano {
    private static volatile FlatMessageSearchRequest[] _emptyArray;
    public String[] query;

    public ImBasic.User[] from;

    /**
     * Unlike MessageSearchRequest, msgType here is a single value. A parsed value outside the
     * accepted set is ignored and the previous value stays.
     */
    public int msgType;

    public String[] groupId;

    public TimeFilter timeFilter;

    public String offset;

    public int msgCount;

    public int[] messageType;

    public static FlatMessageSearchRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FlatMessageSearchRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public FlatMessageSearchRequest() {
      clear();
    }

    public FlatMessageSearchRequest clear() {
      query = WireFormatNano.EMPTY_STRING_ARRAY;
      // from defaults to the user type's shared empty array, so it is non-null after clear().
      from = ImBasic.User.emptyArray();
      msgType = 0;
      groupId = WireFormatNano.EMPTY_STRING_ARRAY;
      timeFilter = null;
      offset = "";
      msgCount = 0;
      messageType = WireFormatNano.EMPTY_INT_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.query != null && this.query.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.query.length; i++) {
          String element = this.query[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      // Each non-null sender user is measured as a separate embedded message under field 2, with
      // its own tag and length prefix.
      if (this.from != null && this.from.length > 0) {
        for (int i = 0; i < this.from.length; i++) {
          ImBasic.User element = this.from[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(2, element);
          }
        }
      }
      // msgType is measured only when nonzero; since zero is also an accepted value, an explicit 0
      // is never written and reads back as the default.
      if (this.msgType != 0) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(3, this.msgType);
      }
      if (this.groupId != null && this.groupId.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.groupId.length; i++) {
          String element = this.groupId[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (this.timeFilter != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(5, this.timeFilter);
      }
      if (!this.offset.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(6, this.offset);
      }
      if (this.msgCount != 0) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(7, this.msgCount);
      }
      if (this.messageType != null
          && this.messageType.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.messageType.length; i++) {
          int element = this.messageType[i];
          dataSize += CodedOutputByteBufferNano
              .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * this.messageType.length;
      }
      return size;
    }

    @Override
    public FlatMessageSearchRequest mergeFrom(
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
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 10);
            int i = this.query == null ? 0
                : this.query.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(this.query, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.query = newArray;
            break;
          }
          case 18: {
            // Tag 18 is field 2 length-delimited; consecutive users are counted, then appended
            // after any already held.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 18);
            int i = this.from == null ? 0 : this.from.length;
            ImBasic.User[] newArray =
                new ImBasic.User[i + length];
            if (i != 0) {
              System.arraycopy(this.from, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImBasic.User();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImBasic.User();
            input.readMessage(newArray[i]);
            this.from = newArray;
            break;
          }
          case 24: {
            // Tag 24 is field 3 as a single varint, checked against the same fixed set of accepted
            // values used for MessageSearchRequest.msgType.
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 10:
              case 11:
              case 12:
              case 13:
              case 100:
              case 101:
              case 198:
              case 199:
              case 200:
              case 201:
              case 203:
                this.msgType = value;
                break;
              default:
                // value is an unknown enum value.
                break;
            }
            break;
          }
          case 34: {
            // Tag 34 is field 4 length-delimited; group ids are appended after existing ones.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 34);
            int i = this.groupId == null ? 0
                : this.groupId.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(this.groupId, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.groupId = newArray;
            break;
          }
          case 42: {
            if (this.timeFilter == null) {
              this.timeFilter = new TimeFilter();
            }
            input.readMessage(this.timeFilter);
            break;
          }
          case 50: {
            this.offset = input.readString();
            break;
          }
          case 56: {
            // Tag 56 is field 7 as a varint; msgCount here plays the role that msgCountPerSession
            // plays in the other requests but is a separate field.
            this.msgCount = input.readInt32();
            break;
          }
          case 64: {
            // Tag 64 is field 8 unpacked; values are appended without filtering.
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 64);
            int i = this.messageType == null ? 0
                : this.messageType.length;
            int[] newArray = new int[i + length];
            if (i != 0) {
              System.arraycopy(this.messageType, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt32();
            this.messageType = newArray;
            break;
          }
          case 66: {
            // Tag 66 is field 8 packed; the payload length bounds the reads through a pushed
            // limit.
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int i = 0;
            // First pass to count the array size.
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readInt32();
              i++;
            }
            input.rewindToPosition(startPos);
            // The array is sized as the counted elements plus the existing ones. For example, one
            // held value and a payload of four varints gives length 5, filled from index 1.
            int[] newArray = new int[i
                + (this.messageType == null ? 0 : this.messageType.length)];
            if (this.messageType != null) {
              System.arraycopy(this.messageType, 0, newArray, 0,
                  this.messageType.length);
            }
            for (i = this.messageType == null ? 0
                : this.messageType.length; i < newArray.length; i++) {
              newArray[i] = input.readInt32();
            }
            this.messageType = newArray;
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.query != null && this.query.length > 0) {
        for (int i = 0; i < this.query.length; i++) {
          String element = this.query[i];
          if (element != null) {
            output.writeString(1, element);
          }
        }
      }
      if (this.from != null && this.from.length > 0) {
        for (int i = 0; i < this.from.length; i++) {
          ImBasic.User element = this.from[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (this.msgType != 0) {
        output.writeInt32(3, this.msgType);
      }
      if (this.groupId != null && this.groupId.length > 0) {
        for (int i = 0; i < this.groupId.length; i++) {
          String element = this.groupId[i];
          if (element != null) {
            output.writeString(4, element);
          }
        }
      }
      if (this.timeFilter != null) {
        output.writeMessage(5, this.timeFilter);
      }
      if (!this.offset.equals("")) {
        output.writeString(6, this.offset);
      }
      if (this.msgCount != 0) {
        output.writeInt32(7, this.msgCount);
      }
      if (this.messageType != null
          && this.messageType.length > 0) {
        for (int i = 0; i < this.messageType.length; i++) {
          // messageType is always written unpacked with tag 64, one record per element, though the
          // reader accepts both forms.
          output.writeInt32(8, this.messageType[i]);
        }
      }
      super.writeTo(output);
    }

    public static FlatMessageSearchRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FlatMessageSearchRequest(), data);
    }

    public static FlatMessageSearchRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new FlatMessageSearchRequest().mergeFrom(input);
    }
  }

  /**
   * Pairs each hit message with its chat target through MessageSearchResult (field 1), plus a
   * paging offset (2) and hasMore (3).
   */
  public static final class FlatMessageSearchResponse extends
      MessageNano {
    private static volatile FlatMessageSearchResponse[] _emptyArray;
    public MessageSearchResult[] searchResult;

    public String offset;

    public boolean hasMore;

    public static FlatMessageSearchResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FlatMessageSearchResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public FlatMessageSearchResponse() {
      clear();
    }

    public FlatMessageSearchResponse clear() {
      // The default is MessageSearchResult's shared empty array; the type is declared later in
      // this interface, which Java permits for nested classes.
      searchResult = MessageSearchResult.emptyArray();
      offset = "";
      hasMore = false;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.searchResult != null
          && this.searchResult.length > 0) {
        for (int i = 0; i < this.searchResult.length; i++) {
          MessageSearchResult element =
              this.searchResult[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      if (!this.offset.equals("")) {
        size += CodedOutputByteBufferNano
            .computeStringSize(2, this.offset);
      }
      if (this.hasMore != false) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(3, this.hasMore);
      }
      return size;
    }

    @Override
    public FlatMessageSearchResponse mergeFrom(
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
            int length = WireFormatNano
                .getRepeatedFieldArrayLength(
                    input, 10);
            // New search results go after existing ones, created fresh for each entry rather than
            // reusing instances.
            int i = this.searchResult == null ? 0
                : this.searchResult.length;
            MessageSearchResult[] newArray =
                new MessageSearchResult[i + length];
            if (i != 0) {
              System.arraycopy(this.searchResult, 0, newArray, 0,
                  i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new MessageSearchResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new MessageSearchResult();
            input.readMessage(newArray[i]);
            this.searchResult = newArray;
            break;
          }
          case 18: {
            this.offset = input.readString();
            break;
          }
          case 24: {
            this.hasMore = input.readBool();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.searchResult != null
          && this.searchResult.length > 0) {
        for (int i = 0; i < this.searchResult.length; i++) {
          MessageSearchResult element =
              this.searchResult[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (!this.offset.equals("")) {
        output.writeString(2, this.offset);
      }
      if (this.hasMore != false) {
        output.writeBool(3, this.hasMore);
      }
      super.writeTo(output);
    }

    public static FlatMessageSearchResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FlatMessageSearchResponse(), data);
    }

    public static FlatMessageSearchResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new FlatMessageSearchResponse().mergeFrom(input);
    }
  }

  /**
   * Couples one message (field 2) with the chat target it came from (field 1). Either may be null
   * and is then omitted on the wire.
   */
  public static final class MessageSearchResult extends
      MessageNano {
    private static volatile MessageSearchResult[] _emptyArray;
    public ImMessage.ChatTarget chatTarget;

    public ImMessage.Message msg;

    public static MessageSearchResult[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MessageSearchResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public MessageSearchResult() {
      clear();
    }

    public MessageSearchResult clear() {
      chatTarget = null;
      msg = null;
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.chatTarget != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, this.chatTarget);
      }
      if (this.msg != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(2, this.msg);
      }
      return size;
    }

    @Override
    public MessageSearchResult mergeFrom(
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
            // A repeated field 1 merges into the existing chat target instead of replacing it.
            if (this.chatTarget == null) {
              this.chatTarget = new ImMessage.ChatTarget();
            }
            input.readMessage(this.chatTarget);
            break;
          }
          case 18: {
            // Likewise, a repeated field 2 merges into the existing message, so fields missing
            // from the later occurrence keep their earlier values.
            if (this.msg == null) {
              this.msg = new ImMessage.Message();
            }
            input.readMessage(this.msg);
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.chatTarget != null) {
        output.writeMessage(1, this.chatTarget);
      }
      if (this.msg != null) {
        output.writeMessage(2, this.msg);
      }
      super.writeTo(output);
    }

    public static MessageSearchResult parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MessageSearchResult(), data);
    }

    public static MessageSearchResult parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new MessageSearchResult().mergeFrom(input);
    }
  }
}
