/*
 * Holds integer message-type codes and a family of protocol buffer nano message classes that carry
 * chat message bodies: forwarded batches, references, red packets, files, emoticons with picture
 * URLs and codes, custom payloads, video, audio, images, text, replacements and recalls. Every
 * class follows one cycle: the constructor calls clear() to set defaults, callers assign the
 * public fields, then computeSerializedSize and writeTo emit only non-default fields in ascending
 * field-number order. mergeFrom reads tags until the input ends, and both parseFrom helpers merge
 * into a fresh instance. Each class lazily builds one shared zero-length array of its own type
 * under the library's common lock, and some clear() methods use these arrays for empty repeated
 * fields.
 */
package com.kuaishou.im.nano;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.im.cloud.nano.ImcMessageNotice;

/**
 * Pure container: it only groups the type constants and the nested message classes, and has no
 * methods of its own, so callers reach everything through qualified names such as
 * MessageProto.Text.
 */
public interface MessageProto {
    /**
     * Plain int constants rather than a Java enum, so any int can be stored where these codes are
     * used. The values are not contiguous: 7 to 9, 14 to 99, 102 to 197 and 202 are unassigned
     * here.
     */
    public interface ImcMessageType {
        public static final int TEXT = 0;
        public static final int IMAGE = 1;
        public static final int CUSTOM = 2;
        public static final int AUDIO = 3;
        public static final int VIDEO = 4;
        public static final int EMOTICON = 5;
        public static final int FILE = 6;
        /**
         * The numbering jumps from FILE at 6 to NOTICE at 10, and from MERGE_FORWARD at 13 to
         * PLACE_HOLDER at 100.
         */
        public static final int NOTICE = 10;
        public static final int RECALLED = 11;
        public static final int REFERENCE = 12;
        public static final int MERGE_FORWARD = 13;
        /**
         * PLACE_HOLDER (100) and REPLACE (101) both sit below INVISIBLE_TYPE_MAX (199), so a
         * comparison of the form type <= INVISIBLE_TYPE_MAX puts them on the same side as the
         * ordinary content types.
         */
        public static final int PLACE_HOLDER = 100;
        public static final int REPLACE = 101;
        // 不可见消息的类型值上限
        public static final int INVISIBLE_TYPE_MAX = 199;
        // 隐藏，消息同步
        public static final int DELETE_SYNC = INVISIBLE_TYPE_MAX - 1; // 198
        /**
         * Derived, not literal: 199 + 1 gives 200 and GROUP_INVITATION adds one more for 201.
         * Changing INVISIBLE_TYPE_MAX therefore moves DELETE_SYNC, RICH_NOTICE and
         * GROUP_INVITATION together, while RED_PACKET stays at its literal 203.
         */
        public static final int RICH_NOTICE = INVISIBLE_TYPE_MAX + 1; // 200
        // 入群记录
        public static final int GROUP_INVITATION = RICH_NOTICE + 1; // 201
        // 红包
        public static final int RED_PACKET = 203;
    }

    /**
     * Carries a batch of full Message objects plus a title string; the list is field 1 and the
     * title field 2.
     */
    public static final class ForwardMessageContent extends MessageNano {

        /**
         * Volatile so that a thread which reads it outside the lock in emptyArray() sees a fully
         * built array.
         */
        private static volatile ForwardMessageContent[] _emptyArray;

        /**
         * Double-checked lazy initialisation: the first call creates a zero-length array and every
         * later call returns that same instance. Sharing it is harmless because a zero-length
         * array has no slots to modify.
         */
        public static ForwardMessageContent[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The lock is only taken while the cache is still null. The second null check
                // inside it covers two threads that both saw null, so only one array is ever
                // stored.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ForwardMessageContent[0];
                    }
                }
            }
            return _emptyArray;
        }

        // repeated .Message message=1;
        public ImMessage.Message[] message;

        // optional string title=2;
        public String title;

        /**
         * Running clear() here means a new instance never holds a null list or title: message
         * starts as the shared empty array and title as "".
         */
        public ForwardMessageContent() {
            clear();
        }

        /**
         * Resets every field to its default and sets cachedSize to -1 so the next size request
         * recomputes instead of reusing a stale count. Returning this lets a caller reset and
         * reuse an instance in one expression.
         */
        public ForwardMessageContent clear() {
            message = ImMessage.Message.emptyArray();
            title = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Counts the bytes writeTo will produce, starting from the base class count. Each non-null
         * element adds a tag, a length prefix and its own encoded body under field 1; null slots
         * are skipped, exactly as writeTo skips them, so the two stay in step.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (message != null && message.length > 0) {
                for (int i = 0; i < message.length; i++) {
                    ImMessage.Message element = message[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            // An empty title adds nothing, so a title of "" and an unset title serialize
            // identically. equals is called on the field itself, so it must hold a non-null
            // string.
            if (!title.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, title);
            }
            return size;
        }

        /**
         * Reads tag after tag until input ends. A tag is (field number << 3) | wire type, so 10 is
         * field 1 and 18 is field 2, both length-delimited (wire type 2).
         */
        @Override
        public ForwardMessageContent mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 when no bytes remain, which ends this message normally.
                    case 0:
                        return this;
                    // The default branch sits before the numbered cases, but Java matches case
                    // labels regardless of position, so known tags never reach it. Unknown tags
                    // are handed to the library, which skips them; a false result, as for an
                    // end-group tag, stops parsing here.
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Groups a run of consecutive field-1 entries into one array growth. Example:
                    // message already holds 2 items and the input has 3 adjacent tag-10 entries;
                    // arrayLength is 3, newArray has 5 slots, slots 0 and 1 are copied, the loop
                    // fills slots 2 and 3, and the tail statements fill slot 4.
                    case 10: {
                        // Counts how many back-to-back occurrences of tag 10 start at the current
                        // position, including the one just read, without consuming them.
                        int arrayLength =
                                com.google.protobuf.nano.WireFormatNano
                                        .getRepeatedFieldArrayLength(input, 10);
                        // New items are appended after the existing ones, so merging the same
                        // bytes twice doubles the list rather than replacing it.
                        int i = message == null ? 0 : message.length;
                        ImMessage.Message[] newArray =
                                new ImMessage.Message[i + arrayLength];
                        if (i != 0) {
                            java.lang.System
                                    .arraycopy(message, 0, newArray, 0, i);
                        }
                        // After each element except the last, readTag consumes the next tag, which
                        // is known to be another tag 10. The last element is read without it so
                        // the outer loop's readTag picks up whatever field follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ImMessage.Message();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ImMessage.Message();
                        input.readMessage(newArray[i]);
                        message = newArray;
                        break;
                    }
                    // A repeated occurrence of field 2 overwrites the title, so the last one in
                    // the input wins.
                    case 18: {
                        title = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh instance and lets the library merge the whole array into it. Malformed or
         * truncated bytes surface as InvalidProtocolBufferNanoException.
         */
        public static ForwardMessageContent parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new ForwardMessageContent(), data);
        }

        /**
         * Reads from the stream's current position until a zero tag or an end-group tag, so the
         * caller decides where the message starts and how far the stream is limited.
         */
        public static ForwardMessageContent parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ForwardMessageContent().mergeFrom(input);
        }

        /**
         * Emits the fields in the same order and under the same skip rules as
         * computeSerializedSize; a buffer sized from that count is filled exactly only while both
         * methods agree.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (message != null && message.length > 0) {
                for (int i = 0; i < message.length; i++) {
                    ImMessage.Message element = message[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (!title.equals("")) {
                output.writeString(2, title);
            }
            // The base class output goes last, after this message's own fields.
            super.writeTo(output);
        }
    }

    /**
     * Pairs an optional full Message (field 1) with an optional ReferenceMessage (field 2); a null
     * sub-message counts as absent and is neither sized nor written.
     */
    public static final class Reference extends MessageNano {

        private static volatile Reference[] _emptyArray;

        public static Reference[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Reference[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional .Message originMsg=1;
        public ImMessage.Message originMsg;

        // optional .ReferenceMessage referenceMsg=2;
        public ReferenceMessage referenceMsg;

        public Reference() {
            clear();
        }

        /**
         * Nulls the sub-messages instead of allocating empty ones, so absence is marked by null
         * and callers must check before reading through them.
         */
        public Reference clear() {
            originMsg = null;
            referenceMsg = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Each present sub-message adds its tag, a length prefix and its own serialized size,
         * which the library obtains from that sub-message.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (originMsg != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, originMsg);
            }
            if (referenceMsg != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, referenceMsg);
            }
            return size;
        }

        @Override
        public Reference mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // When field 1 appears, an existing originMsg is reused and the new bytes are
                    // merged into it, so a second occurrence combines with the first rather than
                    // replacing it.
                    case 10: {
                        if (originMsg == null) {
                            originMsg = new ImMessage.Message();
                        }
                        input.readMessage(originMsg);
                        break;
                    }
                    // Field 2 follows the same merge-into-existing rule, creating a
                    // ReferenceMessage only on first sight.
                    case 18: {
                        if (referenceMsg == null) {
                            referenceMsg = new ReferenceMessage();
                        }
                        input.readMessage(referenceMsg);
                        break;
                    }
                }
            }
        }

        public static Reference parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new Reference(), data);
        }

        public static Reference parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Reference().mergeFrom(input);
        }

        /**
         * Writes only the sub-messages that are non-null, field 1 before field 2.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (originMsg != null) {
                output.writeMessage(1, originMsg);
            }
            if (referenceMsg != null) {
                output.writeMessage(2, referenceMsg);
            }
            super.writeTo(output);
        }

        /**
         * A small holder of an int content type (field 1) and raw bytes (field 2); nothing here
         * checks contentType against any list of codes.
         */
        public static final class ReferenceMessage extends MessageNano {

            private static volatile ReferenceMessage[] _emptyArray;

            public static ReferenceMessage[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (
                            InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ReferenceMessage[0];
                        }
                    }
                }
                return _emptyArray;
            }

            // optional int32 contentType=1;
            public int contentType;

            // optional bytes content=2;
            public byte[] content;

            public ReferenceMessage() {
                clear();
            }

            /**
             * content starts as the library's shared zero-length byte array rather than null.
             */
            public ReferenceMessage clear() {
                contentType = 0;
                content = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // A contentType of 0 is omitted, and after clear() a missing field reads back as
                // 0, so 0 and absent are indistinguishable.
                if (contentType != 0) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeInt32Size(1, contentType);
                }
                // Arrays.equals compares contents, so any zero-length array is treated as empty
                // and omitted, not only the shared EMPTY_BYTES instance.
                if (!java.util.Arrays.equals(content, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeBytesSize(2, content);
                }
                return size;
            }

            @Override
            public ReferenceMessage mergeFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!com.google.protobuf.nano.WireFormatNano
                                    .parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                        case 8: {
                            contentType = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited. readBytes replaces the previous
                        // array outright; bytes are not appended across occurrences.
                        case 18: {
                            content = input.readBytes();
                            break;
                        }
                    }
                }
            }

            public static ReferenceMessage parseFrom(
                    byte[] data)
                    throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                return com.google.protobuf.nano.MessageNano.mergeFrom(
                        new ReferenceMessage(), data);
            }

            public static ReferenceMessage parseFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new ReferenceMessage().mergeFrom(input);
            }

            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                // Same zero and empty-array checks as the size method, so the written bytes match
                // the computed count.
                if (contentType != 0) {
                    output.writeInt32(1, contentType);
                }
                if (!java.util.Arrays.equals(content, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                    output.writeBytes(2, content);
                }
                super.writeTo(output);
            }
        }
    }

    /**
     * Four fields: a string id (1), a type code (2), opaque bytes (3) and a 64-bit id (4).
     */
    public static final class RedPacket extends MessageNano {

        /**
         * Type codes 0 to 5. They are enforced only when parsing; code that assigns redPacketType
         * directly may store any int.
         */
        public interface RedPacketType {
            public static final int UNKNOWN_RED_PACKET_TYPE = 0;
            // 单独红包
            public static final int PERSONAL = 1;
            // 随机红包
            public static final int GROUP_RANDOM_AMOUNT = 2;
            // 等额红包
            public static final int GROUP_IDENTICAL_AMOUNT = 3;
            // 专属随机红包
            public static final int GROUP_ASSIGNED_MEMBER_RANDOM_AMOUNT = 4;
            // 专属等额红包
            public static final int GROUP_ASSIGNED_MEMBER_IDENTICAL_AMOUNT = 5;
        }

        /**
         * Lazily filled cache for emptyArray(), volatile for the same visibility reason as in the
         * other classes.
         */
        private static volatile RedPacket[] _emptyArray;

        /**
         * Returns one shared zero-length RedPacket array, created once under the library lock.
         */
        public static RedPacket[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RedPacket[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string redPacketId=1;
        public String redPacketId;

        // optional .RedPacketType redPacketType=2;
        public int redPacketType;

        // optional bytes extra=3;
        public byte[] extra;

        // optional int64 assignedUid=4;
        public long assignedUid;

        public RedPacket() {
            clear();
        }

        /**
         * All fields go back to their defaults: empty string, type 0 (UNKNOWN_RED_PACKET_TYPE),
         * empty bytes and 0.
         */
        public RedPacket clear() {
            redPacketId = "";
            redPacketType = 0;
            extra = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
            assignedUid = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Adds a field's bytes only when it differs from its default, mirroring writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!redPacketId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, redPacketId);
            }
            // Type 0 is the unknown code and is never written, so it also reads back as 0.
            if (redPacketType != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, redPacketType);
            }
            if (!java.util.Arrays.equals(extra, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBytesSize(3, extra);
            }
            // assignedUid is encoded as a varint; a negative value takes 10 bytes, while 0 is
            // omitted.
            if (assignedUid != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(4, assignedUid);
            }
            return size;
        }

        @Override
        public RedPacket mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        redPacketId = input.readString();
                        break;
                    }
                    // Tag 16 is field 2 as a varint. Only the six known codes are accepted; any
                    // other value, say 9, is read and discarded, leaving redPacketType as it was
                    // (0 after clear) with no error.
                    case 16: {
                        int value = input.readInt32();
                        switch (value) {
                            case RedPacketType.UNKNOWN_RED_PACKET_TYPE:
                            case RedPacketType.PERSONAL:
                            case RedPacketType.GROUP_RANDOM_AMOUNT:
                            case RedPacketType.GROUP_IDENTICAL_AMOUNT:
                            case RedPacketType.GROUP_ASSIGNED_MEMBER_RANDOM_AMOUNT:
                            case RedPacketType.GROUP_ASSIGNED_MEMBER_IDENTICAL_AMOUNT:
                                redPacketType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Tag 26 is field 3 (3 << 3 | 2); the bytes replace any earlier value.
                    case 26: {
                        extra = input.readBytes();
                        break;
                    }
                    // Tag 32 is field 4 as a varint (4 << 3 | 0).
                    case 32: {
                        assignedUid = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static RedPacket parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new RedPacket(), data);
        }

        public static RedPacket parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RedPacket().mergeFrom(input);
        }

        /**
         * Writes redPacketType without checking it against the known codes, so a value outside 0
         * to 5 set in code is written out but dropped when the bytes are parsed back.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!redPacketId.equals("")) {
                output.writeString(1, redPacketId);
            }
            if (redPacketType != 0) {
                output.writeInt32(2, redPacketType);
            }
            if (!java.util.Arrays.equals(extra, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, extra);
            }
            if (assignedUid != 0L) {
                output.writeInt64(4, assignedUid);
            }
            super.writeTo(output);
        }
    }

    /**
     * Four strings (fields 1 to 4) and a 64-bit length (field 5); each string is omitted when
     * empty.
     */
    public static final class File extends MessageNano {

        private static volatile File[] _emptyArray;

        /**
         * Returns one shared zero-length File array, created on first use under the library lock.
         */
        public static File[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new File[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string uri=1;
        public String uri;

        // optional string name=2;
        public String name;

        // optional string ext=3;
        public String ext;

        // optional string extra=4;
        public String extra;

        // optional int64 contentLength=5;
        public long contentLength;

        public File() {
            clear();
        }

        /**
         * Every string becomes "" rather than null, which the equals checks in the size and write
         * methods rely on.
         */
        public File clear() {
            uri = "";
            name = "";
            ext = "";
            extra = "";
            contentLength = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Each non-empty string adds a tag byte, a length prefix and its UTF-8 bytes;
         * contentLength adds a tag and a varint only when non-zero.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!uri.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, uri);
            }
            if (!name.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, name);
            }
            if (!ext.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, ext);
            }
            if (!extra.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, extra);
            }
            if (contentLength != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(5, contentLength);
            }
            return size;
        }

        /**
         * Tags follow (field << 3) | wire type: 10, 18, 26 and 34 are strings for fields 1 to 4,
         * and 40 is field 5 as a varint (5 << 3 = 40).
         */
        @Override
        public File mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        uri = input.readString();
                        break;
                    }
                    case 18: {
                        name = input.readString();
                        break;
                    }
                    case 26: {
                        ext = input.readString();
                        break;
                    }
                    case 34: {
                        extra = input.readString();
                        break;
                    }
                    // contentLength is read as a signed 64-bit varint; a later occurrence
                    // overwrites an earlier one.
                    case 40: {
                        contentLength = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static File parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new File(), data);
        }

        public static File parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new File().mergeFrom(input);
        }

        /**
         * Output order is uri, name, ext, extra, contentLength, the same order in which
         * computeSerializedSize counts them.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!uri.equals("")) {
                output.writeString(1, uri);
            }
            if (!name.equals("")) {
                output.writeString(2, name);
            }
            if (!ext.equals("")) {
                output.writeString(3, ext);
            }
            if (!extra.equals("")) {
                output.writeString(4, extra);
            }
            if (contentLength != 0L) {
                output.writeInt64(5, contentLength);
            }
            super.writeTo(output);
        }
    }

    /**
     * Describes one emoticon: three strings, a type code, a list of picture URLs, dimensions and a
     * list of codes grouped by language.
     */
    public static final class Emoticon extends MessageNano {
        /**
         * Type codes 0 to 5, checked only when parsing field 4.
         */
        public interface Type {
            public static final int UNKNOWN = 0;
            public static final int BASIC = 1;
            public static final int IMAGE = 2;
            public static final int GIF = 3;
            public static final int SPECIAL_EFFECT = 4;
            public static final int SCRIPT = 5;
        }

        private static volatile Emoticon[] _emptyArray;

        /**
         * Returns one shared zero-length Emoticon array, created under the library lock on first
         * use.
         */
        public static Emoticon[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Emoticon[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string id=1;
        public String id;

        // optional string packageId=2;
        public String packageId;

        // optional string name=3;
        public String name;

        // optional .Emoticon.Type type=4;
        public int type;

        // repeated .PicUrl bigUrl=5;
        public PicUrl[] bigUrl;

        // optional int32 width=6;
        public int width;

        // optional int32 height=7;
        public int height;

        // repeated .Emoticon.Code emoticonCode=8;
        public Code[] emoticonCode;

        public Emoticon() {
            clear();
        }

        /**
         * Both lists start as the shared empty arrays of PicUrl and Code, so loops over them run
         * zero times instead of failing on null.
         */
        public Emoticon clear() {
            id = "";
            packageId = "";
            name = "";
            type = 0;
            bigUrl = PicUrl.emptyArray();
            width = 0;
            height = 0;
            emoticonCode = Code.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Walks the fields in number order; the two list fields add one tagged, length-prefixed
         * entry per non-null element, so a list of 3 PicUrl objects with one null slot contributes
         * two entries.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!id.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, id);
            }
            if (!packageId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, packageId);
            }
            if (!name.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, name);
            }
            // A type of 0 (UNKNOWN) is not written.
            if (type != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, type);
            }
            if (bigUrl != null && bigUrl.length > 0) {
                for (int i = 0; i < bigUrl.length; i++) {
                    PicUrl element = bigUrl[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(5, element);
                    }
                }
            }
            if (width != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(6, width);
            }
            if (height != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(7, height);
            }
            if (emoticonCode != null && emoticonCode.length > 0) {
                for (int i = 0; i < emoticonCode.length; i++) {
                    Code element = emoticonCode[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(8, element);
                    }
                }
            }
            return size;
        }

        @Override
        public Emoticon mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags 10, 18 and 26 are the three strings (fields 1 to 3), each overwriting
                    // any earlier value.
                    case 10: {
                        id = input.readString();
                        break;
                    }
                    case 18: {
                        packageId = input.readString();
                        break;
                    }
                    case 26: {
                        name = input.readString();
                        break;
                    }
                    // Tag 32 is field 4 as a varint; values outside 0 to 5 are discarded and type
                    // keeps its previous value.
                    case 32: {
                        int value = input.readInt32();
                        switch (value) {
                            case Type.UNKNOWN:
                            case Type.BASIC:
                            case Type.IMAGE:
                            case Type.GIF:
                            case Type.SPECIAL_EFFECT:
                            case Type.SCRIPT:
                                type = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Tag 42 is field 5 (5 << 3 | 2). Example: bigUrl holds 1 entry and two tag-42
                    // entries follow; arrayLength is 2, newArray has 3 slots, slot 0 is copied,
                    // the loop reads slot 1 and consumes the next tag, and slot 2 is read without
                    // one.
                    case 42: {
                        int arrayLength =
                                com.google.protobuf.nano.WireFormatNano
                                        .getRepeatedFieldArrayLength(input, 42);
                        int i = bigUrl == null ? 0 : bigUrl.length;
                        PicUrl[] newArray =
                                new PicUrl[i + arrayLength];
                        if (i != 0) {
                            java.lang.System
                                    .arraycopy(bigUrl, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PicUrl();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new PicUrl();
                        input.readMessage(newArray[i]);
                        bigUrl = newArray;
                        break;
                    }
                    // Tags 48 and 56 are fields 6 and 7 as varints (6 << 3 = 48, 7 << 3 = 56).
                    case 48: {
                        width = input.readInt32();
                        break;
                    }
                    case 56: {
                        height = input.readInt32();
                        break;
                    }
                    // Tag 66 is field 8 (8 << 3 | 2); appending follows the same count, copy, fill
                    // pattern as bigUrl, so existing codes are kept ahead of new ones.
                    case 66: {
                        int arrayLength =
                                com.google.protobuf.nano.WireFormatNano
                                        .getRepeatedFieldArrayLength(input, 66);
                        int i = emoticonCode == null ? 0 : emoticonCode.length;
                        Code[] newArray =
                                new Code[i + arrayLength];
                        if (i != 0) {
                            java.lang.System
                                    .arraycopy(emoticonCode, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Code();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new Code();
                        input.readMessage(newArray[i]);
                        emoticonCode = newArray;
                        break;
                    }
                }
            }
        }

        public static Emoticon parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new Emoticon(), data);
        }

        public static Emoticon parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Emoticon().mergeFrom(input);
        }

        /**
         * Writes the lists in their field-number positions, bigUrl between type and width and
         * emoticonCode last, with null elements skipped as in the size count.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!id.equals("")) {
                output.writeString(1, id);
            }
            if (!packageId.equals("")) {
                output.writeString(2, packageId);
            }
            if (!name.equals("")) {
                output.writeString(3, name);
            }
            if (type != 0) {
                output.writeInt32(4, type);
            }
            if (bigUrl != null && bigUrl.length > 0) {
                for (int i = 0; i < bigUrl.length; i++) {
                    PicUrl element = bigUrl[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            if (width != 0) {
                output.writeInt32(6, width);
            }
            if (height != 0) {
                output.writeInt32(7, height);
            }
            if (emoticonCode != null && emoticonCode.length > 0) {
                for (int i = 0; i < emoticonCode.length; i++) {
                    Code element = emoticonCode[i];
                    if (element != null) {
                        output.writeMessage(8, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Pairs a language string (field 1) with a list of code strings (field 2).
         */
        public static final class Code extends MessageNano {

            private static volatile Code[] _emptyArray;

            /**
             * Returns one shared zero-length Code array; Emoticon.clear() uses it for its
             * emoticonCode list.
             */
            public static Code[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (
                            InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Code[0];
                        }
                    }
                }
                return _emptyArray;
            }

            // optional string language=1;
            public String language;

            // repeated string code=2;
            public String[] code;

            public Code() {
                clear();
            }

            /**
             * code starts as the library's shared empty string array, not null.
             */
            public Code clear() {
                language = "";
                code = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (!language.equals("")) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeStringSize(1, language);
                }
                // Sizes the string list by summing each non-null element's length prefix and
                // bytes, then adding the tags. Example: code = {"ab", null, "c"} gives dataCount 2
                // and dataSize (1 + 2) + (1 + 1) = 5, so 5 + 2 = 7 bytes are added.
                if (code != null && code.length > 0) {
                    int dataCount = 0;
                    int dataSize = 0;
                    for (int i = 0; i < code.length; i++) {
                        String element = code[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                                    .computeStringSizeNoTag(element);
                        }
                    }
                    size += dataSize;
                    // One byte per element for the tag, because tag 18 is below 128 and fits in a
                    // single varint byte.
                    size += 1 * dataCount;
                }
                return size;
            }

            @Override
            public Code mergeFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!com.google.protobuf.nano.WireFormatNano
                                    .parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            language = input.readString();
                            break;
                        }
                        // Tag 18 entries are collected in runs just like message lists, but each
                        // element is a plain string read directly, with no sub-message object.
                        case 18: {
                            int arrayLength =
                                    com.google.protobuf.nano.WireFormatNano
                                            .getRepeatedFieldArrayLength(input, 18);
                            int i = code == null ? 0 : code.length;
                            String[] newArray =
                                    new String[i + arrayLength];
                            if (i != 0) {
                                java.lang.System
                                        .arraycopy(code, 0, newArray, 0, i);
                            }
                            // Between strings, readTag consumes the next tag-18 marker so the
                            // following readString starts at the length prefix; the last string is
                            // read without it.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = input.readString();
                                input.readTag();
                            }
                            // Last one without readTag.
                            newArray[i] = input.readString();
                            code = newArray;
                            break;
                        }
                    }
                }
            }

            public static Code parseFrom(
                    byte[] data)
                    throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                return com.google.protobuf.nano.MessageNano.mergeFrom(
                        new Code(), data);
            }

            public static Code parseFrom(
                    com.google.protobuf.nano.CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new Code().mergeFrom(input);
            }

            @Override
            public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                if (!language.equals("")) {
                    output.writeString(1, language);
                }
                // Each non-null string is written as its own field-2 entry with its own tag,
                // matching the one tag byte per element counted in the size method.
                if (code != null && code.length > 0) {
                    for (int i = 0; i < code.length; i++) {
                        String element = code[i];
                        if (element != null) {
                            output.writeString(2, element);
                        }
                    }
                }
                super.writeTo(output);
            }
        }
    }

    /**
     * Four string fields, each written only when non-empty; used as the element type of Emoticon's
     * bigUrl list.
     */
    public static final class PicUrl extends MessageNano {

        private static volatile PicUrl[] _emptyArray;

        /**
         * Returns one shared zero-length PicUrl array; Emoticon.clear() uses it for bigUrl.
         */
        public static PicUrl[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PicUrl[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string cdn=1;
        public String cdn;

        // optional string url=2;
        public String url;

        // optional string urlPattern=3;
        public String urlPattern;

        // optional string ip=4;
        public String ip;

        public PicUrl() {
            clear();
        }

        /**
         * All four strings reset to "", so no field is null after construction or clear().
         */
        public PicUrl clear() {
            cdn = "";
            url = "";
            urlPattern = "";
            ip = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Each non-empty string adds a one-byte tag, a varint length and its encoded bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!cdn.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, cdn);
            }
            if (!url.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, url);
            }
            if (!urlPattern.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, urlPattern);
            }
            if (!ip.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(4, ip);
            }
            return size;
        }

        /**
         * Tags 10, 18, 26 and 34 map to fields 1 to 4, all length-delimited strings; later
         * occurrences overwrite earlier ones.
         */
        @Override
        public PicUrl mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        cdn = input.readString();
                        break;
                    }
                    case 18: {
                        url = input.readString();
                        break;
                    }
                    case 26: {
                        urlPattern = input.readString();
                        break;
                    }
                    case 34: {
                        ip = input.readString();
                        break;
                    }
                }
            }
        }

        public static PicUrl parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new PicUrl(), data);
        }

        public static PicUrl parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PicUrl().mergeFrom(input);
        }

        /**
         * Writes the four strings in field order, skipping each empty one exactly as the size
         * method does.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!cdn.equals("")) {
                output.writeString(1, cdn);
            }
            if (!url.equals("")) {
                output.writeString(2, url);
            }
            if (!urlPattern.equals("")) {
                output.writeString(3, urlPattern);
            }
            if (!ip.equals("")) {
                output.writeString(4, ip);
            }
            super.writeTo(output);
        }
    }

    /**
     * Wraps a single string payload in field 1; with an empty payload the message's own fields
     * produce zero bytes.
     */
    public static final class Custom extends MessageNano {

        private static volatile Custom[] _emptyArray;

        /**
         * Returns one shared zero-length Custom array created under the library lock.
         */
        public static Custom[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Custom[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string payload=1;
        public String payload;

        public Custom() {
            clear();
        }

        /**
         * payload resets to "", which both the size and write methods then treat as absent.
         */
        public Custom clear() {
            payload = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!payload.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, payload);
            }
            return size;
        }

        /**
         * Only tag 10 (field 1) is recognised; every other field is skipped by the default branch.
         */
        @Override
        public Custom mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        payload = input.readString();
                        break;
                    }
                }
            }
        }

        public static Custom parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new Custom(), data);
        }

        public static Custom parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Custom().mergeFrom(input);
        }

        /**
         * Emits payload only when it is non-empty.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!payload.equals("")) {
                output.writeString(1, payload);
            }
            super.writeTo(output);
        }
    }

    /**
     * Seven fields: a uri, three ints (duration, width, height), two more strings (cover and type)
     * and a 64-bit length.
     */
    public static final class Video extends MessageNano {

        private static volatile Video[] _emptyArray;

        /**
         * Returns one shared zero-length Video array, created on first use.
         */
        public static Video[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Video[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string uri=1;
        public String uri;

        // optional int32 duration=2;
        public int duration;

        // optional int32 width=3;
        public int width;

        // optional int32 height=4;
        public int height;

        // optional string coverUri=5;
        public String coverUri;

        // optional string type=6;
        public String type;

        // optional int64 contentLength=7;
        public long contentLength;

        public Video() {
            clear();
        }

        /**
         * Numbers reset to 0 and strings to "", the values the size and write methods treat as
         * absent.
         */
        public Video clear() {
            uri = "";
            duration = 0;
            width = 0;
            height = 0;
            coverUri = "";
            type = "";
            contentLength = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Non-zero ints are counted as varints; a negative int32 is sign-extended and takes 10
         * bytes, while a value like 300 takes 2 bytes plus the tag.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!uri.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, uri);
            }
            if (duration != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, duration);
            }
            if (width != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, width);
            }
            if (height != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(4, height);
            }
            if (!coverUri.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(5, coverUri);
            }
            if (!type.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(6, type);
            }
            if (contentLength != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(7, contentLength);
            }
            return size;
        }

        /**
         * Tag map: 10 uri, 16 duration, 24 width, 32 height, 42 coverUri, 50 type, 56
         * contentLength, each computed as (field << 3) | wire type.
         */
        @Override
        public Video mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        uri = input.readString();
                        break;
                    }
                    case 16: {
                        duration = input.readInt32();
                        break;
                    }
                    case 24: {
                        width = input.readInt32();
                        break;
                    }
                    case 32: {
                        height = input.readInt32();
                        break;
                    }
                    case 42: {
                        coverUri = input.readString();
                        break;
                    }
                    case 50: {
                        type = input.readString();
                        break;
                    }
                    case 56: {
                        contentLength = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static Video parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new Video(), data);
        }

        public static Video parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Video().mergeFrom(input);
        }

        /**
         * Field order here matches the size method one for one: uri, duration, width, height,
         * coverUri, type, contentLength.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!uri.equals("")) {
                output.writeString(1, uri);
            }
            if (duration != 0) {
                output.writeInt32(2, duration);
            }
            if (width != 0) {
                output.writeInt32(3, width);
            }
            if (height != 0) {
                output.writeInt32(4, height);
            }
            if (!coverUri.equals("")) {
                output.writeString(5, coverUri);
            }
            if (!type.equals("")) {
                output.writeString(6, type);
            }
            if (contentLength != 0L) {
                output.writeInt64(7, contentLength);
            }
            super.writeTo(output);
        }
    }

    /**
     * Four fields: uri (1), duration (2), type string (3) and a 64-bit length (4).
     */
    public static final class Audio extends MessageNano {

        private static volatile Audio[] _emptyArray;

        /**
         * Returns one shared zero-length Audio array, created under the library lock.
         */
        public static Audio[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Audio[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string uri=1;
        public String uri;

        // optional int32 duration=2;
        public int duration;

        // optional string type=3;
        public String type;

        // optional int64 contentLength=4;
        public long contentLength;

        public Audio() {
            clear();
        }

        /**
         * Resets to "", 0, "" and 0L, the defaults that are left out of the encoding.
         */
        public Audio clear() {
            uri = "";
            duration = 0;
            type = "";
            contentLength = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!uri.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, uri);
            }
            if (duration != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, duration);
            }
            if (!type.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, type);
            }
            if (contentLength != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(4, contentLength);
            }
            return size;
        }

        /**
         * Tag map: 10 uri, 16 duration, 26 type, 32 contentLength. Tag 26 is length-delimited
         * field 3, unlike Video where field 3 is the varint tag 24.
         */
        @Override
        public Audio mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        uri = input.readString();
                        break;
                    }
                    case 16: {
                        duration = input.readInt32();
                        break;
                    }
                    case 26: {
                        type = input.readString();
                        break;
                    }
                    case 32: {
                        contentLength = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static Audio parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new Audio(), data);
        }

        public static Audio parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Audio().mergeFrom(input);
        }

        /**
         * Writes non-default fields in field order; the size method applies the same tests.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!uri.equals("")) {
                output.writeString(1, uri);
            }
            if (duration != 0) {
                output.writeInt32(2, duration);
            }
            if (!type.equals("")) {
                output.writeString(3, type);
            }
            if (contentLength != 0L) {
                output.writeInt64(4, contentLength);
            }
            super.writeTo(output);
        }
    }

    /**
     * Four fields: uri (1), width (2), height (3) and a 64-bit length (4).
     */
    public static final class Image extends MessageNano {

        private static volatile Image[] _emptyArray;

        /**
         * Returns one shared zero-length Image array, created on first use.
         */
        public static Image[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Image[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string uri=1;
        public String uri;

        // optional int32 width=2;
        public int width;

        // optional int32 height=3;
        public int height;

        // optional int64 contentLength=4;
        public long contentLength;

        public Image() {
            clear();
        }

        public Image clear() {
            uri = "";
            width = 0;
            height = 0;
            contentLength = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Zero width, height and length are skipped, so an image of unknown size encodes just its
         * uri.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!uri.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, uri);
            }
            if (width != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(2, width);
            }
            if (height != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(3, height);
            }
            if (contentLength != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt64Size(4, contentLength);
            }
            return size;
        }

        /**
         * Tag map: 10 uri, 16 width, 24 height, 32 contentLength; values read later overwrite
         * earlier ones.
         */
        @Override
        public Image mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        uri = input.readString();
                        break;
                    }
                    case 16: {
                        width = input.readInt32();
                        break;
                    }
                    case 24: {
                        height = input.readInt32();
                        break;
                    }
                    case 32: {
                        contentLength = input.readInt64();
                        break;
                    }
                }
            }
        }

        public static Image parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new Image(), data);
        }

        public static Image parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Image().mergeFrom(input);
        }

        /**
         * Same order and skip rules as the size method: uri, width, height, contentLength.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!uri.equals("")) {
                output.writeString(1, uri);
            }
            if (width != 0) {
                output.writeInt32(2, width);
            }
            if (height != 0) {
                output.writeInt32(3, height);
            }
            if (contentLength != 0L) {
                output.writeInt64(4, contentLength);
            }
            super.writeTo(output);
        }
    }

    /**
     * Wraps one string in field 1; an empty text serializes to no bytes of its own.
     */
    public static final class Text extends MessageNano {

        private static volatile Text[] _emptyArray;

        /**
         * Returns one shared zero-length Text array created under the library lock.
         */
        public static Text[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Text[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string text=1;
        public String text;

        public Text() {
            clear();
        }

        public Text clear() {
            text = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Adds a one-byte tag, a varint length and the UTF-8 bytes; for text "hi" that is 1 + 1 +
         * 2 = 4 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!text.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(1, text);
            }
            return size;
        }

        /**
         * Only tag 10 is recognised; everything else is skipped through the default branch.
         */
        @Override
        public Text mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        text = input.readString();
                        break;
                    }
                }
            }
        }

        public static Text parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new Text(), data);
        }

        public static Text parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Text().mergeFrom(input);
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!text.equals("")) {
                output.writeString(1, text);
            }
            super.writeTo(output);
        }
    }

    /**
     * Holds an optional replacement Message (field 1) and a boolean flag (field 2).
     */
    public static final class ImcReplaceMessage extends MessageNano {

        private static volatile ImcReplaceMessage[] _emptyArray;

        /**
         * Returns one shared zero-length ImcReplaceMessage array, created on first use.
         */
        public static ImcReplaceMessage[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImcReplaceMessage[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional .Message replaceMsg=1;
        public ImMessage.Message replaceMsg;

        // optional bool originMsgNotCountUnread=2;
        public boolean originMsgNotCountUnread;

        public ImcReplaceMessage() {
            clear();
        }

        /**
         * replaceMsg becomes null, meaning absent, and the flag false.
         */
        public ImcReplaceMessage clear() {
            replaceMsg = null;
            originMsgNotCountUnread = false;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (replaceMsg != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, replaceMsg);
            }
            // Only true is written: it adds 2 bytes, tag 16 plus a one-byte value of 1, while
            // false adds nothing.
            if (originMsgNotCountUnread != false) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(2, originMsgNotCountUnread);
            }
            return size;
        }

        @Override
        public ImcReplaceMessage mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // An existing replaceMsg is reused and merged into, so repeated field-1
                    // entries combine into one object.
                    case 10: {
                        if (replaceMsg == null) {
                            replaceMsg = new ImMessage.Message();
                        }
                        input.readMessage(replaceMsg);
                        break;
                    }
                    // Tag 16 is field 2 as a varint; readBool yields true for any non-zero value.
                    case 16: {
                        originMsgNotCountUnread = input.readBool();
                        break;
                    }
                }
            }
        }

        public static ImcReplaceMessage parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new ImcReplaceMessage(), data);
        }

        public static ImcReplaceMessage parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ImcReplaceMessage().mergeFrom(input);
        }

        /**
         * Writes the sub-message when present, then the flag only when true.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (replaceMsg != null) {
                output.writeMessage(1, replaceMsg);
            }
            if (originMsgNotCountUnread != false) {
                output.writeBool(2, originMsgNotCountUnread);
            }
            super.writeTo(output);
        }
    }

    /**
     * Holds an optional original Message (field 1) and an optional notice message from the cloud
     * notice classes (field 2).
     */
    public static final class ImcRecalledMessage extends MessageNano {

        private static volatile ImcRecalledMessage[] _emptyArray;

        /**
         * Returns one shared zero-length ImcRecalledMessage array, created under the library lock.
         */
        public static ImcRecalledMessage[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImcRecalledMessage[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional .Message originMsg=1;
        public ImMessage.Message originMsg;

        // optional .ImcNoticeMessage noticeMsg=2;
        public ImcMessageNotice.ImcNoticeMessage noticeMsg;

        public ImcRecalledMessage() {
            clear();
        }

        /**
         * Both sub-messages become null, marking them absent for the size and write methods.
         */
        public ImcRecalledMessage clear() {
            originMsg = null;
            noticeMsg = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Each present sub-message adds its tag, length prefix and serialized size.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (originMsg != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(1, originMsg);
            }
            if (noticeMsg != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeMessageSize(2, noticeMsg);
            }
            return size;
        }

        @Override
        public ImcRecalledMessage mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Field 1 merges into an existing originMsg when there is one, creating it
                    // only on first sight.
                    case 10: {
                        if (originMsg == null) {
                            originMsg = new ImMessage.Message();
                        }
                        input.readMessage(originMsg);
                        break;
                    }
                    // Tag 18 is field 2; the notice object is created once and later occurrences
                    // merge into it.
                    case 18: {
                        if (noticeMsg == null) {
                            noticeMsg = new ImcMessageNotice.ImcNoticeMessage();
                        }
                        input.readMessage(noticeMsg);
                        break;
                    }
                }
            }
        }

        public static ImcRecalledMessage parseFrom(
                byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(
                    new ImcRecalledMessage(), data);
        }

        public static ImcRecalledMessage parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ImcRecalledMessage().mergeFrom(input);
        }

        /**
         * Writes originMsg before noticeMsg, skipping whichever is null, then the base class
         * output.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (originMsg != null) {
                output.writeMessage(1, originMsg);
            }
            if (noticeMsg != null) {
                output.writeMessage(2, noticeMsg);
            }
            super.writeTo(output);
        }
    }
}
