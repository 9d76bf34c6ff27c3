/*
 * Defines the protocol-buffer nano messages for adding, deleting and fetching blacklist entries,
 * each a MessageNano subclass that reads and writes itself through the library's coded byte
 * streams. Every class follows one pattern: the constructor calls clear() to set defaults,
 * parseFrom creates a fresh instance and hands it to mergeFrom, and where computeSerializedSize is
 * overridden it mirrors writeTo field for field so the library can length-prefix nested messages
 * correctly. BlackListRecord pairs an ImBasic.User with a deleted flag and is the element type of
 * BlackListGetResponse's repeated field. The get request and response each carry an
 * ImBasic.SyncCookie, while the add and delete responses have no fields and drop whatever they
 * read.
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

/**
 * Serves only as a namespace for the nested message classes; it declares no methods of its own.
 */
public interface ImBlacklist {
    /**
     * One blacklist entry on the wire: field 1 is the user as a nested length-delimited message,
     * field 2 the deleted flag as a varint boolean.
     */
    public static final class BlackListRecord extends MessageNano {
        /**
         * Zero-length array created on the first emptyArray() call; volatile so a thread that
         * reads it as non-null also sees the finished array.
         */
        private static volatile BlackListRecord[] _emptyArray;
        /**
         * Written only when true, so a record with deleted false and one that omits field 2 decode
         * to the same state.
         */
        public boolean deleted;
        public ImBasic.User user;

        public BlackListRecord() {
            clear();
        }

        /**
         * Double-checked locking on the library's shared lazy-init lock: the outer check skips
         * locking once the array exists, and the inner check stops two racing threads from each
         * assigning their own array.
         */
        public static BlackListRecord[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BlackListRecord[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BlackListRecord parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BlackListRecord().mergeFrom(input);
        }

        /**
         * MessageNano.mergeFrom wraps the bytes in a coded input and reports malformed data as
         * InvalidProtocolBufferNanoException instead of a plain IOException.
         */
        public static BlackListRecord parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BlackListRecord(), data);
        }

        /**
         * Restores proto defaults and returns this so calls can chain; the constructor relies on
         * it for initial state.
         */
        public BlackListRecord clear() {
            this.user = null;
            this.deleted = false;
            // -1 marks the cached size stale, so the next getCachedSize() recomputes it rather
            // than reusing a size measured before the reset.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Must count exactly the bytes writeTo emits, under the same conditions; for example a
         * record with deleted true adds computeBoolSize(2, true) = 2 bytes, one for the tag and
         * one for the value, on top of the user's tag, length and body.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.user != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.user);
            }
            if (this.deleted) {
                return size + CodedOutputByteBufferNano.computeBoolSize(2, this.deleted);
            }
            return size;
        }

        /**
         * Reads one tag at a time until readTag returns 0 at end of input; tag 10 is field 1 with
         * wire type 2 (length-delimited) and tag 16 is field 2 with wire type 0 (varint).
         */
        public BlackListRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Reusing an existing user means a second field-1 occurrence merges into the
                    // first rather than replacing it, as protobuf merge rules require for singular
                    // messages.
                    if (this.user == null) {
                        this.user = new ImBasic.User();
                    }
                    input.readMessage(this.user);
                } else if (tag == 16) {
                    this.deleted = input.readBool();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Fields go out in ascending field-number order, and each is skipped when it holds its
         * default, matching the conditions in computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.user != null) {
                output.writeMessage(1, this.user);
            }
            if (this.deleted) {
                output.writeBool(2, this.deleted);
            }
            super.writeTo(output);
        }
    }

    /**
     * Fetch result: field 1 is a repeated list of BlackListRecord, field 2 the sync cookie.
     */
    public static final class BlackListGetResponse extends MessageNano {
        private static volatile BlackListGetResponse[] _emptyArray;
        /**
         * clear() leaves this as the shared empty array, never null; a caller may still assign
         * null, which computeSerializedSize, mergeFrom and writeTo all check for.
         */
        public BlackListRecord[] blackUser;
        public ImBasic.SyncCookie syncCookie;

        public BlackListGetResponse() {
            clear();
        }

        public static BlackListGetResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BlackListGetResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BlackListGetResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BlackListGetResponse().mergeFrom(input);
        }

        public static BlackListGetResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BlackListGetResponse(), data);
        }

        public BlackListGetResponse clear() {
            // Reusing the single zero-length array avoids allocating a new one on every reset,
            // since it has no slots that could be written.
            this.blackUser = BlackListRecord.emptyArray();
            this.syncCookie = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null elements are skipped here and in writeTo alike, so nulls a caller puts in the
            // array simply disappear on the wire and the two methods stay in agreement.
            if (this.blackUser != null && this.blackUser.length > 0) {
                for (BlackListRecord element : this.blackUser) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.syncCookie != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, this.syncCookie);
            }
            return size;
        }

        public BlackListGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // getRepeatedFieldArrayLength counts how many consecutive field-1 entries
                    // begin at the current position and then rewinds, so the array can be grown
                    // once for the whole run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i2 = this.blackUser == null ? 0 : this.blackUser.length;
                    int i = i2;
                    // Example: with two records already held and a run of three on the wire,
                    // arrayLength is 3, the new array has five slots, and the old two are copied
                    // into slots 0 and 1.
                    BlackListRecord[] newArray = new BlackListRecord[(i2 + arrayLength)];
                    if (i2 != 0) {
                        System.arraycopy(this.blackUser, 0, newArray, 0, i2);
                    }
                    // Continuing the example, slots 2 and 3 each read a record and then consume
                    // the following tag, which the count guarantees is another 10; slot 4 is read
                    // after the loop without a tag read, leaving the outer loop's readTag to pick
                    // up whatever follows the run.
                    while (i < newArray.length - 1) {
                        newArray[i] = new BlackListRecord();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new BlackListRecord();
                    input.readMessage(newArray[i]);
                    // Repeated records merge by appending: entries held before this call stay in
                    // front, whereas the singular cookie merges into its existing instance.
                    this.blackUser = newArray;
                } else if (tag == 18) {
                    if (this.syncCookie == null) {
                        this.syncCookie = new ImBasic.SyncCookie();
                    }
                    input.readMessage(this.syncCookie);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.blackUser != null && this.blackUser.length > 0) {
                // Each element is written as its own field-1 entry in array order, the layout that
                // mergeFrom's run counting reads back.
                for (BlackListRecord element : this.blackUser) {
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.syncCookie != null) {
                output.writeMessage(2, this.syncCookie);
            }
            super.writeTo(output);
        }
    }

    /**
     * Carries only a sync cookie, as field 1 with tag 10.
     */
    public static final class BlackListGetRequest extends MessageNano {
        private static volatile BlackListGetRequest[] _emptyArray;
        public ImBasic.SyncCookie syncCookie;

        public BlackListGetRequest() {
            clear();
        }

        public static BlackListGetRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BlackListGetRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BlackListGetRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BlackListGetRequest().mergeFrom(input);
        }

        public static BlackListGetRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BlackListGetRequest(), data);
        }

        public BlackListGetRequest clear() {
            this.syncCookie = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.syncCookie != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.syncCookie);
            }
            return size;
        }

        /**
         * Same loop shape as the other messages with the branches inverted: tag 0 returns, tag 10
         * merges into the cookie, and any other field is skipped.
         */
        public BlackListGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.syncCookie == null) {
                            this.syncCookie = new ImBasic.SyncCookie();
                        }
                        input.readMessage(this.syncCookie);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.syncCookie != null) {
                output.writeMessage(1, this.syncCookie);
            }
            super.writeTo(output);
        }
    }

    /**
     * Has no fields: clear() only resets the cached size, and because computeSerializedSize and
     * writeTo are not overridden it serializes through the base MessageNano methods.
     */
    public static final class BlackListDeleteResponse extends MessageNano {
        private static volatile BlackListDeleteResponse[] _emptyArray;

        public BlackListDeleteResponse() {
            clear();
        }

        public static BlackListDeleteResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BlackListDeleteResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BlackListDeleteResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BlackListDeleteResponse().mergeFrom(input);
        }

        public static BlackListDeleteResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BlackListDeleteResponse(), data);
        }

        public BlackListDeleteResponse clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Every incoming field is unknown to this message, so each is skipped and dropped and the
         * instance stays empty.
         */
        public BlackListDeleteResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }
    }

    /**
     * Names the single user to remove, as field 1 with tag 10.
     */
    public static final class BlackListDeleteRequest extends MessageNano {
        private static volatile BlackListDeleteRequest[] _emptyArray;
        public ImBasic.User user;

        public BlackListDeleteRequest() {
            clear();
        }

        public static BlackListDeleteRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BlackListDeleteRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BlackListDeleteRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BlackListDeleteRequest().mergeFrom(input);
        }

        public static BlackListDeleteRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BlackListDeleteRequest(), data);
        }

        public BlackListDeleteRequest clear() {
            this.user = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.user != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.user);
            }
            return size;
        }

        /**
         * A repeated field 1 merges into the user already read instead of replacing it, as in
         * BlackListRecord.
         */
        public BlackListDeleteRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.user == null) {
                            this.user = new ImBasic.User();
                        }
                        input.readMessage(this.user);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.user != null) {
                output.writeMessage(1, this.user);
            }
            super.writeTo(output);
        }
    }

    /**
     * Fieldless like the delete response: parsing consumes and drops every field, and serializing
     * uses the base MessageNano methods.
     */
    public static final class BlackListAddResponse extends MessageNano {
        private static volatile BlackListAddResponse[] _emptyArray;

        public BlackListAddResponse() {
            clear();
        }

        public static BlackListAddResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BlackListAddResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BlackListAddResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BlackListAddResponse().mergeFrom(input);
        }

        public static BlackListAddResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BlackListAddResponse(), data);
        }

        public BlackListAddResponse clear() {
            this.cachedSize = -1;
            return this;
        }

        public BlackListAddResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }
    }

    /**
     * Same layout as BlackListDeleteRequest, a user at field 1, so both encode identical bytes for
     * the same user and the receiver must know from context which one it got.
     */
    public static final class BlackListAddRequest extends MessageNano {
        private static volatile BlackListAddRequest[] _emptyArray;
        public ImBasic.User user;

        public BlackListAddRequest() {
            clear();
        }

        public static BlackListAddRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BlackListAddRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BlackListAddRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BlackListAddRequest().mergeFrom(input);
        }

        public static BlackListAddRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BlackListAddRequest(), data);
        }

        public BlackListAddRequest clear() {
            this.user = null;
            this.cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo: with no user the message adds nothing beyond the base size.
            if (this.user != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.user);
            }
            return size;
        }

        public BlackListAddRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.user == null) {
                            this.user = new ImBasic.User();
                        }
                        input.readMessage(this.user);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.user != null) {
                output.writeMessage(1, this.user);
            }
            super.writeTo(output);
        }
    }
}
