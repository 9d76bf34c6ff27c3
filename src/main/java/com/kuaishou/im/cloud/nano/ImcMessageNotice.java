/*
 * Defines protobuf-nano message classes, nested in one interface, that turn their public fields
 * into wire bytes and back. Each class follows one cycle: the constructor calls clear() to set
 * defaults; computeSerializedSize() and writeTo() emit, under the same field numbers and
 * conditions, only the fields that differ from those defaults; and mergeFrom() reads tags until
 * the input ends, skipping unknown ones. ImcNoticeMessage nests NoticePlaceholderMeta entries, and
 * Invitation nests an InvitationOperator and an ImBasic.User. Parsing merges into whatever the
 * object already holds, so a reused instance needs clear() before it is parsed again.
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
import java.util.Arrays;

/**
 * Classes declared inside an interface are implicitly public and static, so each message is
 * created without any enclosing instance, for example new ImcMessageNotice.Invitation().
 */
public interface ImcMessageNotice {

    /**
     * Three scalar fields under field numbers 1 to 3. mergeFrom keeps status only when it lies
     * between 0 and 4.
     */
    final class ConfirmInviteIntoGroupNoticeMetaInfo extends MessageNano {
        /**
         * One zero-length array shared by every caller of emptyArray(). The field is volatile so
         * that a thread that sees it non-null also sees the finished array.
         */
        private static volatile com.kuaishou.im.cloud.nano.ImcMessageNotice.ConfirmInviteIntoGroupNoticeMetaInfo[] _emptyArray;
        public long requestId;
        public String groupId;
        /**
         * Only 0 through 4 survive parsing; writeTo emits whatever int is stored, so a value set
         * by hand outside that range is lost on a round trip through mergeFrom.
         */
        public int status;

        public ConfirmInviteIntoGroupNoticeMetaInfo() {
            // Sets defaults through clear(), which also makes groupId "" rather than null; the
            // equals checks in writeTo and computeSerializedSize would throw NullPointerException
            // on a null string.
            this.clear();
        }

        public static com.kuaishou.im.cloud.nano.ImcMessageNotice.ConfirmInviteIntoGroupNoticeMetaInfo[] emptyArray() {
            // Double-checked creation: the unlocked check skips the lock once the array exists,
            // and the second check inside the lock stops two threads from each creating one.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ConfirmInviteIntoGroupNoticeMetaInfo[0];
                    }
                }
            }

            return _emptyArray;
        }

        /**
         * Reads fields until the stream reports tag 0, meaning the end of the input or of the
         * current limit, and returns the new object.
         */
        public static ConfirmInviteIntoGroupNoticeMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new ConfirmInviteIntoGroupNoticeMetaInfo()).mergeFrom(input);
        }

        /**
         * Parses a whole byte array; malformed data surfaces as InvalidProtocolBufferNanoException
         * instead of a plain IOException.
         */
        public static ConfirmInviteIntoGroupNoticeMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new ConfirmInviteIntoGroupNoticeMetaInfo(), data);
        }

        public com.kuaishou.im.cloud.nano.ImcMessageNotice.ConfirmInviteIntoGroupNoticeMetaInfo clear() {
            this.requestId = 0L;
            this.groupId = "";
            this.status = 0;
            // A cachedSize of -1 marks the stored size as unknown, so the next size lookup calls
            // computeSerializedSize again rather than returning a size from before the reset.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Worked example: requestId 1 costs 2 bytes (tag plus one varint byte), groupId "g1" costs
         * 4 (tag, length byte, two characters), and status 2 costs 2, for 8 bytes in all; with
         * every field at its default the method returns only the base class's share.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Zero is the default and is never written, so a reader that finds no field 1 gets 0
            // back from clear(); sending 0 and leaving the field out cannot be told apart.
            if (this.requestId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.requestId);
            }

            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.groupId);
            }

            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
            }

            return size;
        }

        public com.kuaishou.im.cloud.nano.ImcMessageNotice.ConfirmInviteIntoGroupNoticeMetaInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each tag is the field number shifted left by three bits ORed with the wire type:
                // 8 is field 1 as a varint, 18 is field 2 as a length-delimited string, and 24 is
                // field 3 as a varint.
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.requestId = input.readInt64();
                        break;
                    case 18:
                        this.groupId = input.readString();
                        break;
                    case 24:
                        // The varint is consumed whatever its value, so the stream stays aligned.
                        // A value such as 7 is then dropped and status keeps whatever it held
                        // before, which is 0 on a fresh object.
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
                    default:
                        // Unknown fields are skipped rather than rejected, so newer senders can
                        // add fields. A false result, given at an end-group tag, ends the merge
                        // with whatever has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * The fields written here and the conditions for writing them must match
         * computeSerializedSize exactly, because the computed size is used to size output buffers
         * and, when a message is nested, as its length prefix.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.requestId != 0L) {
                output.writeInt64(1, this.requestId);
            }

            if (!this.groupId.equals("")) {
                output.writeString(2, this.groupId);
            }

            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }

            // The base class writes after the declared fields, in the same place its size was
            // counted.
            super.writeTo(output);
        }
    }

    /**
     * Uses the same field numbers, wire types and status filter as
     * ConfirmInviteIntoGroupNoticeMetaInfo, so bytes written by either class parse into the other
     * with identical values.
     */
    final class ConfirmJoinIntoGroupNoticeMetaInfo extends MessageNano {
        private static volatile com.kuaishou.im.cloud.nano.ImcMessageNotice.ConfirmJoinIntoGroupNoticeMetaInfo[] _emptyArray;
        public long requestId;
        public String groupId;
        /**
         * Like the other confirm class, only 0 through 4 are kept when parsing, and writeTo emits
         * any nonzero value as stored.
         */
        public int status;

        public ConfirmJoinIntoGroupNoticeMetaInfo() {
            this.clear();
        }

        public static com.kuaishou.im.cloud.nano.ImcMessageNotice.ConfirmJoinIntoGroupNoticeMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ConfirmJoinIntoGroupNoticeMetaInfo[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static ConfirmJoinIntoGroupNoticeMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new ConfirmJoinIntoGroupNoticeMetaInfo()).mergeFrom(input);
        }

        public static ConfirmJoinIntoGroupNoticeMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConfirmJoinIntoGroupNoticeMetaInfo(), data);
        }

        /**
         * Resetting cachedSize here matters because the fields just changed; a stale size would
         * make a nested write emit a wrong length prefix.
         */
        public com.kuaishou.im.cloud.nano.ImcMessageNotice.ConfirmJoinIntoGroupNoticeMetaInfo clear() {
            this.requestId = 0L;
            this.groupId = "";
            this.status = 0;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.requestId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.requestId);
            }

            // An empty groupId is left out entirely, so after parsing the field is "" rather than
            // null.
            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.groupId);
            }

            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
            }

            return size;
        }

        public com.kuaishou.im.cloud.nano.ImcMessageNotice.ConfirmJoinIntoGroupNoticeMetaInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.requestId = input.readInt64();
                        break;
                    case 18:
                        this.groupId = input.readString();
                        break;
                    // Tag 24 is field 3 as a varint; values outside 0 to 4 are read and thrown
                    // away without an error.
                    case 24:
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
                    default:
                        // Skipping unknown tags keeps old readers working when fields are added;
                        // parsing stops early only at an end-group tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Writes fields in ascending number order, which matches the order mergeFrom handles them
         * but is not required by it, since tags are matched one by one.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.requestId != 0L) {
                output.writeInt64(1, this.requestId);
            }

            if (!this.groupId.equals("")) {
                output.writeString(2, this.groupId);
            }

            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }

            super.writeTo(output);
        }
    }

    /**
     * A single repeated int64 under field 1. mergeFrom accepts both the unpacked form, one tag 8
     * per value, and the packed form, one tag 10 followed by a length and all values, while
     * writeTo only writes the unpacked form.
     */
    final class LinkedProfileMetaInfo extends MessageNano {
        private static volatile LinkedProfileMetaInfo[] _emptyArray;
        /**
         * Never null after clear(); merging builds a new array instead of changing the existing
         * one, so the shared EMPTY_LONG_ARRAY is never written into.
         */
        public long[] userId;

        public LinkedProfileMetaInfo() {
            this.clear();
        }

        public static LinkedProfileMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LinkedProfileMetaInfo[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static LinkedProfileMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new LinkedProfileMetaInfo()).mergeFrom(input);
        }

        public static LinkedProfileMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LinkedProfileMetaInfo(), data);
        }

        public LinkedProfileMetaInfo clear() {
            // Assigns the library's shared empty array rather than allocating a new one on every
            // clear.
            this.userId = WireFormatNano.EMPTY_LONG_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Worked example: userId {5, 300} gives data sizes 1 and 2 bytes, so dataSize is 3, plus
         * one tag byte per element, 5 bytes in all. A negative id takes 10 data bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.userId != null && this.userId.length > 0) {
                int dataSize = 0;

                for (int i = 0; i < this.userId.length; ++i) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.userId[i]);
                }

                size += dataSize;
                // Tag 8 fits in a single varint byte, so each unpacked element costs exactly one
                // extra byte; this matches the one writeInt64 call per element in writeTo.
                size += 1 * this.userId.length;
            }

            return size;
        }

        public LinkedProfileMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // The library counts how many tag-8 fields follow in a row, starting with
                        // the one whose tag was just read, and rewinds, so the array is allocated
                        // once at its final size.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        // Existing values are kept and the new ones are appended, since a repeated
                        // field merges by concatenation.
                        int i = this.userId == null ? 0 : this.userId.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.userId, 0, newArray, 0, i);
                        }

                        // Each value except the last is followed by readTag() to consume the next
                        // element's tag. The last value is read without that, so the tag after the
                        // run is left for the outer loop. Example: 2 existing ids and a run of 3
                        // give length 5; the loop fills slots 2 and 3, and slot 4 is read after
                        // it.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                            ++i;
                        }

                        newArray[i] = input.readInt64();
                        this.userId = newArray;
                        break;
                    case 10:
                        // packed encoding: count the values first, then read them
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPosition = input.getPosition();

                        int packedCount;
                        // Varints vary in width, so the count is found only by decoding each one.
                        // Example: a 3-byte block holding 5 and 300 gives packedCount 2.
                        for (packedCount = 0; input.getBytesUntilLimit() > 0; ++packedCount) {
                            input.readInt64();
                        }

                        // Returns to the first packed value so that the same bytes can be read
                        // again, this time into the array.
                        input.rewindToPosition(startPosition);
                        int j = this.userId == null ? 0 : this.userId.length;
                        // The new values go after any the field already held, so a message that
                        // mixes packed and unpacked runs keeps them all in arrival order.
                        long[] packedArray = new long[packedCount + j];
                        if (j != 0) {
                            System.arraycopy(this.userId, 0, packedArray, 0, j);
                        }

                        while (j < packedArray.length) {
                            packedArray[j] = input.readInt64();
                            ++j;
                        }

                        this.userId = packedArray;
                        // Restores the enclosing limit; without this the rest of the message would
                        // look already exhausted and parsing would stop after this field.
                        input.popLimit(limit);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Writes each id as its own tag-1 varint field. Readers here accept this form as well as
         * the packed one.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.userId != null && this.userId.length > 0) {
                for (int i = 0; i < this.userId.length; ++i) {
                    output.writeInt64(1, this.userId[i]);
                }
            }

            super.writeTo(output);
        }
    }

    /**
     * Plain int constants, not a Java enum. Nothing in this code checks
     * ImcNoticeMessage.noticeMetaType against them, and the values 0 through 4 each appear once,
     * though not in numeric order.
     */
    interface NoticeMetaType {
        int UNKNOWN_NOTICE_META_TYPE = 0;
        int COMMON_NOTICE_META_TYPE = 1;
        int LINKED_PROFILE_META_TYPE = 4;
        int CONFIRM_JOIN_INTO_GROUP_META = 3;
        int CONFIRM_INVITE_INTO_GROUP_META = 2;
    }

    /**
     * Holds text, repeated NoticePlaceholderMeta entries, an int type code and an opaque byte
     * payload under field numbers 1 to 4.
     */
    final class ImcNoticeMessage extends MessageNano {
        private static volatile ImcNoticeMessage[] _emptyArray;
        public String text;
        /**
         * The array may contain null slots; both computeSerializedSize and writeTo skip them, so
         * they are counted and written the same way.
         */
        public NoticePlaceholderMeta[] noticePlaceholderMeta;
        public int noticeMetaType;
        /**
         * Stored and sent as raw bytes: this class never decodes them, and the value of
         * noticeMetaType does not change how they are read or written.
         */
        public byte[] noticeMetaInfo;

        public ImcNoticeMessage() {
            this.clear();
        }

        public static ImcNoticeMessage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImcNoticeMessage[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static ImcNoticeMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new ImcNoticeMessage()).mergeFrom(input);
        }

        public static ImcNoticeMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImcNoticeMessage(), data);
        }

        public ImcNoticeMessage clear() {
            this.text = "";
            // Uses the shared zero-length array from emptyArray() so that a cleared message
            // allocates nothing for the list.
            this.noticePlaceholderMeta = NoticePlaceholderMeta.emptyArray();
            this.noticeMetaType = 0;
            this.noticeMetaInfo = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
            }

            // Each entry costs a tag, a length varint and the entry's own size; computeMessageSize
            // asks the entry for its size, which also caches it for the write that follows.
            if (this.noticePlaceholderMeta != null && this.noticePlaceholderMeta.length > 0) {
                for (int i = 0; i < this.noticePlaceholderMeta.length; ++i) {
                    NoticePlaceholderMeta element = this.noticePlaceholderMeta[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }

            if (this.noticeMetaType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.noticeMetaType);
            }

            // Arrays.equals compares contents, so any zero-length array counts as empty and is
            // left out, not only the shared EMPTY_BYTES instance. Example: new byte[0] writes
            // nothing.
            if (!Arrays.equals(this.noticeMetaInfo, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.noticeMetaInfo);
            }

            return size;
        }

        public ImcNoticeMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.text = input.readString();
                        break;
                    case 18:
                        // Same pre-counting of a run of tag-18 fields as for repeated scalars, but
                        // each slot receives a fresh NoticePlaceholderMeta, which readMessage
                        // fills by reading a length prefix and parsing inside that limit.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.noticePlaceholderMeta == null ? 0 : this.noticePlaceholderMeta.length;
                        NoticePlaceholderMeta[] newArray = new NoticePlaceholderMeta[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.noticePlaceholderMeta, 0, newArray, 0, i);
                        }

                        while (i < newArray.length - 1) {
                            newArray[i] = new NoticePlaceholderMeta();
                            input.readMessage(newArray[i]);
                            // Consumes the next entry's tag so that the following readMessage
                            // starts on its length; the last entry skips this, leaving the next
                            // tag for the outer loop.
                            input.readTag();
                            ++i;
                        }

                        newArray[i] = new NoticePlaceholderMeta();
                        input.readMessage(newArray[i]);
                        this.noticePlaceholderMeta = newArray;
                        break;
                    case 24:
                        // Unlike the status fields elsewhere, any int32 is kept here without a
                        // range check.
                        this.noticeMetaType = input.readInt32();
                        break;
                    case 34:
                        // A new array replaces the old one outright; repeated occurrences of field
                        // 4 do not concatenate, so the last one wins.
                        this.noticeMetaInfo = input.readBytes();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Fields are emitted in ascending number, each under the same condition used when counting
         * its size.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.text.equals("")) {
                output.writeString(1, this.text);
            }

            if (this.noticePlaceholderMeta != null && this.noticePlaceholderMeta.length > 0) {
                for (int i = 0; i < this.noticePlaceholderMeta.length; ++i) {
                    NoticePlaceholderMeta element = this.noticePlaceholderMeta[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }

            if (this.noticeMetaType != 0) {
                output.writeInt32(3, this.noticeMetaType);
            }

            if (!Arrays.equals(this.noticeMetaInfo, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.noticeMetaInfo);
            }

            super.writeTo(output);
        }
    }

    /**
     * Eleven fields under numbers 1 to 11. Two of them are nested messages, requestUser and
     * operator, that are left out while null; only status is range-checked when parsing.
     */
    final class Invitation extends MessageNano {
        private static volatile Invitation[] _emptyArray;
        public long reqSeq;
        public String groupId;
        public ImBasic.User requestUser;
        public String groupName;
        public int findType;
        public String descContent;
        public String auditComments;
        public int status;
        /**
         * A nested InvitationOperator, written as a length-delimited message under field 9.
         */
        public ImcMessageNotice.InvitationOperator operator;
        public String groupNumber;
        public String groupHeadUrl;

        public Invitation() {
            this.clear();
        }

        public static Invitation[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Invitation[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static Invitation parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new Invitation()).mergeFrom(input);
        }

        public static Invitation parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Invitation(), data);
        }

        public Invitation clear() {
            this.reqSeq = 0L;
            this.groupId = "";
            // Nested messages default to null and are then left out. A non-null but empty message
            // is still written, as a tag and a zero length, 2 bytes.
            this.requestUser = null;
            this.groupName = "";
            this.findType = 0;
            this.descContent = "";
            this.auditComments = "";
            this.status = 0;
            this.operator = null;
            this.groupNumber = "";
            this.groupHeadUrl = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Every tag here fits in one byte, since field numbers up to 15 do, so the size of each
         * present field is one byte plus its value bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.reqSeq != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.reqSeq);
            }

            if (!this.groupId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.groupId);
            }

            if (this.requestUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.requestUser);
            }

            if (!this.groupName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.groupName);
            }

            if (this.findType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.findType);
            }

            if (!this.descContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.descContent);
            }

            if (!this.auditComments.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.auditComments);
            }

            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.status);
            }

            if (this.operator != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, this.operator);
            }

            if (!this.groupNumber.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.groupNumber);
            }

            if (!this.groupHeadUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.groupHeadUrl);
            }

            return size;
        }

        public Invitation mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.reqSeq = input.readInt64();
                        break;
                    case 18:
                        this.groupId = input.readString();
                        break;
                    case 26:
                        // The existing object is reused, so a second tag-26 field merges into the
                        // first User instead of replacing it; this also means parsing into an
                        // uncleared Invitation mixes old and new user data.
                        if (this.requestUser == null) {
                            this.requestUser = new ImBasic.User();
                        }

                        input.readMessage(this.requestUser);
                        break;
                    case 34:
                        this.groupName = input.readString();
                        break;
                    case 40:
                        // findType keeps any int32 that arrives; there is no filter as there is
                        // for status.
                        this.findType = input.readInt32();
                        break;
                    case 50:
                        this.descContent = input.readString();
                        break;
                    case 58:
                        this.auditComments = input.readString();
                        break;
                    case 64:
                        // Only 0 through 4 are kept; other values are consumed and ignored,
                        // leaving status unchanged.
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
                    case 74:
                        // Like requestUser, operator is created only when absent, and later
                        // occurrences merge into the same instance.
                        if (this.operator == null) {
                            this.operator = new ImcMessageNotice.InvitationOperator();
                        }

                        input.readMessage(this.operator);
                        break;
                    case 82:
                        this.groupNumber = input.readString();
                        break;
                    // Tag 90 is field 11, 11 shifted left by three with wire type 2, a
                    // length-delimited string.
                    case 90:
                        this.groupHeadUrl = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Fields are written in the same order and under the same null, zero and empty checks as
         * computeSerializedSize; changing one without the other breaks length prefixes when an
         * Invitation is nested.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.reqSeq != 0L) {
                output.writeInt64(1, this.reqSeq);
            }

            if (!this.groupId.equals("")) {
                output.writeString(2, this.groupId);
            }

            if (this.requestUser != null) {
                output.writeMessage(3, this.requestUser);
            }

            if (!this.groupName.equals("")) {
                output.writeString(4, this.groupName);
            }

            if (this.findType != 0) {
                output.writeInt32(5, this.findType);
            }

            if (!this.descContent.equals("")) {
                output.writeString(6, this.descContent);
            }

            if (!this.auditComments.equals("")) {
                output.writeString(7, this.auditComments);
            }

            if (this.status != 0) {
                output.writeInt32(8, this.status);
            }

            if (this.operator != null) {
                output.writeMessage(9, this.operator);
            }

            if (!this.groupNumber.equals("")) {
                output.writeString(10, this.groupNumber);
            }

            if (!this.groupHeadUrl.equals("")) {
                output.writeString(11, this.groupHeadUrl);
            }

            super.writeTo(output);
        }
    }

    /**
     * A nested User under field 1 and a role under field 2; the role is kept on parse only when it
     * equals one of the OperatorRole constants.
     */
    final class InvitationOperator extends MessageNano {
        private static volatile InvitationOperator[] _emptyArray;
        /**
         * Null means absent; a non-null User is written even when all of its own fields are at
         * their defaults.
         */
        public ImBasic.User operator;
        public int operatorRole;

        public InvitationOperator() {
            this.clear();
        }

        public static InvitationOperator[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InvitationOperator[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static InvitationOperator parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new InvitationOperator()).mergeFrom(input);
        }

        public static InvitationOperator parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InvitationOperator(), data);
        }

        public InvitationOperator clear() {
            this.operator = null;
            this.operatorRole = 0;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts the user as tag plus length varint plus the user's own size, which matches
            // writeMessage in writeTo.
            if (this.operator != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.operator);
            }

            if (this.operatorRole != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.operatorRole);
            }

            return size;
        }

        public InvitationOperator mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Creating the User only when absent lets repeated field-1 occurrences
                        // merge into one object.
                        if (this.operator == null) {
                            this.operator = new ImBasic.User();
                        }

                        input.readMessage(this.operator);
                        break;
                    case 16:
                        // Accepts 0 to 3, the four OperatorRole values; anything else is read and
                        // discarded so the stream stays aligned, and operatorRole keeps its prior
                        // value.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.operatorRole = value;
                                break;
                        }
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.operator != null) {
                output.writeMessage(1, this.operator);
            }

            // Writes any nonzero role, including values outside 0 to 3 set by hand, which a reader
            // using mergeFrom would then drop.
            if (this.operatorRole != 0) {
                output.writeInt32(2, this.operatorRole);
            }

            super.writeTo(output);
        }

        /**
         * These four values are exactly the range mergeFrom keeps for operatorRole.
         */
        public interface OperatorRole {
            int UNKNOWN_ROLE = 0;
            int COMMON = 1;
            int ADMIN = 2;
            int MANAGER = 3;
        }
    }

    /**
     * Three scalars under fields 1 to 3 with no checks of any kind: any string and any int32
     * values are stored, written and read back as given.
     */
    final class NoticePlaceholderMeta extends MessageNano {
        private static volatile NoticePlaceholderMeta[] _emptyArray;
        public String targetId;
        /**
         * Negative values are allowed. An int32 below zero is sign-extended and written as a
         * 10-byte varint, so startIndex -1 costs 11 bytes with its tag, against 2 bytes for
         * startIndex 1.
         */
        public int startIndex;
        public int length;

        public NoticePlaceholderMeta() {
            this.clear();
        }

        public static NoticePlaceholderMeta[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NoticePlaceholderMeta[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static NoticePlaceholderMeta parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new NoticePlaceholderMeta()).mergeFrom(input);
        }

        public static NoticePlaceholderMeta parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NoticePlaceholderMeta(), data);
        }

        public NoticePlaceholderMeta clear() {
            this.targetId = "";
            this.startIndex = 0;
            this.length = 0;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.targetId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.targetId);
            }

            // Zero is not written, so a reader cannot tell an explicit 0 from an absent field;
            // both come back as 0 from clear().
            if (this.startIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.startIndex);
            }

            if (this.length != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.length);
            }

            return size;
        }

        public NoticePlaceholderMeta mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.targetId = input.readString();
                        break;
                    case 16:
                        // Tag 16 is field 2 as a varint; the value is taken as read, with no range
                        // check against length or targetId.
                        this.startIndex = input.readInt32();
                        break;
                    case 24:
                        this.length = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Mirrors computeSerializedSize field by field, so entries nested in ImcNoticeMessage get
         * length prefixes that match the bytes written here.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.targetId.equals("")) {
                output.writeString(1, this.targetId);
            }

            if (this.startIndex != 0) {
                output.writeInt32(2, this.startIndex);
            }

            if (this.length != 0) {
                output.writeInt32(3, this.length);
            }

            super.writeTo(output);
        }
    }
}
