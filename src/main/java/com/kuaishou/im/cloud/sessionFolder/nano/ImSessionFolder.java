/*
 * Defines protobuf-nano messages for session folders: a folder's basic record, references from a
 * folder to chat targets with a priority, and request/response pairs for creating, syncing,
 * moving, adding, updating and deleting folders and their references. Every message class resets
 * its public fields to defaults in clear(). It encodes them with writeTo and
 * computeSerializedSize, which must agree field by field because MessageNano sizes its output
 * buffer from the computed size. mergeFrom reads tags in a loop and merges into the current
 * object, and the static parseFrom helpers start from a fresh instance. The messages nest:
 * SessionFolderInfo holds a SessionFolderBasic and SessionReference entries, and the sync response
 * carries SessionReferenceUpdateItem lists.
 */
package com.kuaishou.im.cloud.sessionFolder.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.im.nano.ImBasic;
import com.kuaishou.im.nano.ImMessage;

import java.io.IOException;
import java.util.Arrays;

/**
 * Acts only as a namespace: it declares no methods of its own, and each nested class is a
 * standalone MessageNano that can be encoded, decoded and nested on its own.
 */
public interface ImSessionFolder {

    /**
     * Pairs a chat target (field 1, nested message) with an int64 priority (field 2). Both are
     * optional on the wire: a null target and a zero priority are left out, so a freshly cleared
     * reference encodes to zero bytes of its own.
     */
    public final static class SessionReference extends MessageNano {
        /**
         * Holds the shared zero-length array handed out by emptyArray(). It is volatile so that
         * the unlocked first check in emptyArray sees a fully published array.
         */
        private static volatile SessionReference[] _emptyArray;
        public ImMessage.ChatTarget chatTarget;
        public long priority;

        /**
         * Returns one shared zero-length array, used as the default for every repeated
         * SessionReference field in this file. Sharing is harmless because a zero-length array has
         * no slots to change. The outer null check avoids locking once the array exists. The inner
         * check, made under the common InternalNano.LAZY_INIT_LOCK, stops two racing threads from
         * each installing their own array.
         */
        public static SessionReference[] emptyArray() {
            if (ImSessionFolder.SessionReference._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionReference._emptyArray == null) {
                        ImSessionFolder.SessionReference._emptyArray = new ImSessionFolder.SessionReference[0];
                    }
                }
            }
            return ImSessionFolder.SessionReference._emptyArray;
        }

        /**
         * Runs clear() so a new instance starts with default field values and an unset cached
         * size.
         */
        public SessionReference() {
            this.clear();
        }

        /**
         * Resets both fields to their wire defaults and sets cachedSize to -1, which marks any
         * cached encoded size as stale so the next size query recomputes it. Returns this so calls
         * can be chained.
         */
        public ImSessionFolder.SessionReference clear() {
            this.chatTarget = null;
            this.priority = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field number and skips each one that holds its default.
         * Whatever is written here must be counted the same way in computeSerializedSize, or the
         * encoded length will not match the bytes produced.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.chatTarget != null) {
                output.writeMessage(1, this.chatTarget);
            }
            // Zero is the default and is never written. A negative priority is still written, as a
            // ten-byte varint, because int64 uses plain varint encoding and not zigzag.
            if (this.priority != 0L) {
                output.writeInt64(2, this.priority);
            }
            // Hands over to the base class last, after all known fields are written.
            super.writeTo(output);
        }

        /**
         * Each tag packs the field number and wire type as (field << 3) | type. So 10 is field 1
         * length-delimited and 16 is field 2 varint. Tag 0 means the input is used up. Any other
         * tag goes to parseUnknownField, which skips its value and returns false only on an
         * end-group tag, and that ends the merge. Merging into an already filled object keeps the
         * fields the input does not mention.
         */
        public ImSessionFolder.SessionReference mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // An existing chatTarget is reused, so a second field-1 record merges into
                        // the same object instead of replacing it, following protobuf's rules for
                        // singular message fields.
                        if (this.chatTarget == null) {
                            this.chatTarget = new ImMessage.ChatTarget();
                        }
                        input.readMessage(this.chatTarget);
                        continue;
                    }
                    case 16: {
                        // A scalar field simply takes the last value read. If field 2 appears
                        // twice, only the second survives.
                        this.priority = input.readInt64();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Begins from the base class size and adds tag, length prefix and payload for each field
         * that writeTo would emit. Example: priority 5 with no target costs one tag byte plus one
         * varint byte, giving 2.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.chatTarget != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.chatTarget);
            }
            if (this.priority != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.priority);
            }
            return size;
        }

        /**
         * Decodes a complete byte array into a new instance. Malformed bytes surface as
         * InvalidProtocolBufferNanoException instead of the broader IOException.
         */
        public static ImSessionFolder.SessionReference parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ImSessionFolder.SessionReference(), data);
        }

        /**
         * Reads from the stream's current position until tag 0, an end-group tag or the stream's
         * active limit. A caller embedding this in a larger stream must therefore set a limit
         * first, or the parse runs on into the following data.
         */
        public static ImSessionFolder.SessionReference parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionReference().mergeFrom(input);
        }
    }

    /**
     * Holds a folder's own attributes in fields 1 to 5: id, name, opaque extra bytes, a deleted
     * flag and an icon URL. The three string fields must stay non-null, because writeTo and
     * computeSerializedSize call equals on them directly.
     */
    public final static class SessionFolderBasic extends MessageNano {
        private static volatile SessionFolderBasic[] _emptyArray;
        public String sessionFolderId;
        public String name;
        /**
         * Opaque payload compared by content with Arrays.equals. Any zero-length array, not just
         * the shared EMPTY_BYTES instance, counts as the default and is left out.
         */
        public byte[] extra;
        /**
         * Only true is written. Both false and an absent field decode to false, so a reader cannot
         * tell an explicit false from a missing value.
         */
        public boolean deleted;
        public String iconUrl;

        /**
         * Lazily creates the shared zero-length array that SessionFolderSyncResponse uses as its
         * default folder list, using the same double-checked locking as the other message classes.
         */
        public static SessionFolderBasic[] emptyArray() {
            if (ImSessionFolder.SessionFolderBasic._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderBasic._emptyArray == null) {
                        ImSessionFolder.SessionFolderBasic._emptyArray = new ImSessionFolder.SessionFolderBasic[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderBasic._emptyArray;
        }

        /**
         * Starts the instance from clear() so strings are empty, extra is the shared empty byte
         * array and deleted is false.
         */
        public SessionFolderBasic() {
            this.clear();
        }

        /**
         * Puts every field back to the value that writeTo treats as "absent", so a cleared
         * instance encodes to nothing beyond what the base class adds.
         */
        public ImSessionFolder.SessionFolderBasic clear() {
            this.sessionFolderId = "";
            this.name = "";
            this.extra = WireFormatNano.EMPTY_BYTES;
            this.deleted = false;
            this.iconUrl = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits fields 1 to 5 in order, dropping defaults. The checks here are repeated one for
         * one in computeSerializedSize, and any change to one must be copied to the other.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (!this.sessionFolderId.equals("")) {
                output.writeString(1, this.sessionFolderId);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.extra);
            }
            if (this.deleted) {
                output.writeBool(4, this.deleted);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(5, this.iconUrl);
            }
            super.writeTo(output);
        }

        /**
         * Tags 10, 18, 26 and 42 are the length-delimited fields 1, 2, 3 and 5, and 32 is field 4
         * as a varint. Every field is scalar, so a repeated record overwrites the earlier value.
         */
        public ImSessionFolder.SessionFolderBasic mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        this.sessionFolderId = input.readString();
                        continue;
                    }
                    case 18: {
                        this.name = input.readString();
                        continue;
                    }
                    case 26: {
                        // readBytes yields a fresh array that replaces the previous one. Repeated
                        // extra records are not concatenated.
                        this.extra = input.readBytes();
                        continue;
                    }
                    case 32: {
                        // Any nonzero varint reads as true.
                        this.deleted = input.readBool();
                        continue;
                    }
                    case 42: {
                        this.iconUrl = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Sums the same fields writeTo emits. Example: sessionFolderId "ab" plus deleted true
         * gives 1 tag + 1 length + 2 bytes = 4, then 1 tag + 1 value byte = 2, so 6 in total
         * beyond the base size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sessionFolderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sessionFolderId);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.extra);
            }
            if (this.deleted) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.deleted);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.iconUrl);
            }
            return size;
        }

        /**
         * Builds a fresh SessionFolderBasic and fills it from the whole array.
         */
        public static ImSessionFolder.SessionFolderBasic parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderBasic>mergeFrom(new ImSessionFolder.SessionFolderBasic(), data);
        }

        /**
         * Stops at the stream's limit or end, as described for the other stream parsers.
         */
        public static ImSessionFolder.SessionFolderBasic parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderBasic().mergeFrom(input);
        }
    }

    /**
     * Combines one folder's SessionFolderBasic (field 1) with any number of SessionReference
     * entries (field 2). The references keep the order in which they appear on the wire.
     */
    public final static class SessionFolderInfo extends MessageNano {
        private static volatile SessionFolderInfo[] _emptyArray;
        public SessionFolderBasic sessionFolderBasic;
        /**
         * Defaults to the shared empty array after clear(). Callers may also leave it null or hold
         * null slots, because writeTo and computeSerializedSize skip both.
         */
        public SessionReference[] sessionReference;

        /**
         * Supplies the shared zero-length array for repeated SessionFolderInfo fields, created
         * once under the common lazy-init lock.
         */
        public static SessionFolderInfo[] emptyArray() {
            if (ImSessionFolder.SessionFolderInfo._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderInfo._emptyArray == null) {
                        ImSessionFolder.SessionFolderInfo._emptyArray = new ImSessionFolder.SessionFolderInfo[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderInfo._emptyArray;
        }

        public SessionFolderInfo() {
            this.clear();
        }

        /**
         * Drops the nested basic record and points the reference list at the shared empty array
         * instead of null, so code reading .length after clear() does not need a null check.
         */
        public ImSessionFolder.SessionFolderInfo clear() {
            this.sessionFolderBasic = null;
            this.sessionReference = SessionReference.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * The nested basic record goes first as field 1. Then each reference is written as a
         * separate field-2 record, not as one packed block.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.sessionFolderBasic != null) {
                output.writeMessage(1, this.sessionFolderBasic);
            }
            if (this.sessionReference != null && this.sessionReference.length > 0) {
                for (int i = 0; i < this.sessionReference.length; ++i) {
                    final ImSessionFolder.SessionReference element = this.sessionReference[i];
                    // Null slots are skipped here and in computeSerializedSize alike, so the
                    // computed length always matches the bytes written.
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * A repeated field-2 run is appended to any existing references, so parsing twice into the
         * same object accumulates entries. Call clear() first to get a replace instead.
         */
        public ImSessionFolder.SessionFolderInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // A second field-1 record merges into the existing SessionFolderBasic
                        // instead of creating a new one.
                        if (this.sessionFolderBasic == null) {
                            this.sessionFolderBasic = new ImSessionFolder.SessionFolderBasic();
                        }
                        input.readMessage(this.sessionFolderBasic);
                        continue;
                    }
                    case 18: {
                        // Counts how many field-2 records follow back to back, starting with the
                        // one whose tag was just read, so the result is at least 1. It then
                        // rewinds the input, which lets the array be sized once for the whole run.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Starts writing after the entries already present. Example: 2 existing
                        // references and a run of 3 give a new array of length 5, filled at
                        // indexes 2, 3 and 4.
                        int i = (this.sessionReference == null) ? 0 : this.sessionReference.length;
                        final ImSessionFolder.SessionReference[] newArray = new ImSessionFolder.SessionReference[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.sessionReference, 0, newArray, 0, i);
                        }
                        // Reads all but the last element of the run. After each one, readTag
                        // consumes the next element's tag, which the earlier count guarantees is
                        // 18. The last element is read below without consuming a tag, so the outer
                        // loop's readTag sees the field after the run.
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImSessionFolder.SessionReference();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        newArray[i] = new ImSessionFolder.SessionReference();
                        input.readMessage(newArray[i]);
                        // The field is swapped only after the whole run is read. If readMessage
                        // throws part way, the object keeps its previous array instead of a
                        // half-filled one.
                        this.sessionReference = newArray;
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Adds the field-1 size, then the tag, length and body of each non-null reference. A
         * message-typed entry always costs at least two bytes, even when empty, because the tag
         * and a zero length prefix are still written.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.sessionFolderBasic != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.sessionFolderBasic);
            }
            if (this.sessionReference != null && this.sessionReference.length > 0) {
                for (int i = 0; i < this.sessionReference.length; ++i) {
                    final ImSessionFolder.SessionReference element = this.sessionReference[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        /**
         * Decodes a full byte array into a new SessionFolderInfo.
         */
        public static ImSessionFolder.SessionFolderInfo parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderInfo>mergeFrom(new ImSessionFolder.SessionFolderInfo(), data);
        }

        public static ImSessionFolder.SessionFolderInfo parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderInfo().mergeFrom(input);
        }
    }

    /**
     * Carries the properties for a folder to be created: name (1), extra bytes (2), icon URL (3)
     * and any number of chat targets (4). The string fields must stay non-null, since both
     * encoding methods call equals on them.
     */
    public final static class SessionFolderCreateRequest extends MessageNano {
        private static volatile SessionFolderCreateRequest[] _emptyArray;
        public String name;
        public byte[] extra;
        public String iconUrl;
        /**
         * Defaults to ChatTarget's shared empty array. Null, or null slots, are tolerated on write
         * and skipped.
         */
        public ImMessage.ChatTarget[] chatTarget;

        /**
         * Returns the shared zero-length array of this type, lazily created under the common lock.
         */
        public static SessionFolderCreateRequest[] emptyArray() {
            if (ImSessionFolder.SessionFolderCreateRequest._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderCreateRequest._emptyArray == null) {
                        ImSessionFolder.SessionFolderCreateRequest._emptyArray = new ImSessionFolder.SessionFolderCreateRequest[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderCreateRequest._emptyArray;
        }

        public SessionFolderCreateRequest() {
            this.clear();
        }

        /**
         * Resets every field, including the chat target list, to its absent default.
         */
        public ImSessionFolder.SessionFolderCreateRequest clear() {
            this.name = "";
            this.extra = WireFormatNano.EMPTY_BYTES;
            this.iconUrl = "";
            this.chatTarget = ImMessage.ChatTarget.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the scalar fields 1 to 3 first and then one field-4 record per non-null chat
         * target, matching the checks in computeSerializedSize.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }
            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.extra);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(3, this.iconUrl);
            }
            if (this.chatTarget != null && this.chatTarget.length > 0) {
                for (int i = 0; i < this.chatTarget.length; ++i) {
                    final ImMessage.ChatTarget element = this.chatTarget[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Tags 10, 18 and 26 are the scalar fields 1 to 3, and 34 is the repeated chat-target
         * field 4. Scalars overwrite earlier values, while chat targets accumulate.
         */
        public ImSessionFolder.SessionFolderCreateRequest mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        this.name = input.readString();
                        continue;
                    }
                    case 18: {
                        this.extra = input.readBytes();
                        continue;
                    }
                    case 26: {
                        this.iconUrl = input.readString();
                        continue;
                    }
                    case 34: {
                        // Counts the consecutive field-4 records, tag 34, starting with the
                        // current one, so the combined array can be allocated once.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = (this.chatTarget == null) ? 0 : this.chatTarget.length;
                        final ImMessage.ChatTarget[] newArray = new ImMessage.ChatTarget[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.chatTarget, 0, newArray, 0, i);
                        }
                        // Reads every element but the last and consumes the tag that follows each
                        // one. The final element below is read without taking the next tag, so the
                        // outer loop sees it.
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImMessage.ChatTarget();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        newArray[i] = new ImMessage.ChatTarget();
                        input.readMessage(newArray[i]);
                        // Replaces the field only once the whole run has parsed. With 1 existing
                        // target and a run of 2, the result has length 3 and the old target stays
                        // at index 0.
                        this.chatTarget = newArray;
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Counts each present scalar, then tag, length and body for every non-null chat target, in
         * the same order writeTo emits them.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            }
            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.extra);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.iconUrl);
            }
            if (this.chatTarget != null && this.chatTarget.length > 0) {
                for (int i = 0; i < this.chatTarget.length; ++i) {
                    final ImMessage.ChatTarget element = this.chatTarget[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        /**
         * Decodes a whole byte array into a fresh create request.
         */
        public static ImSessionFolder.SessionFolderCreateRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderCreateRequest>mergeFrom(new ImSessionFolder.SessionFolderCreateRequest(), data);
        }

        public static ImSessionFolder.SessionFolderCreateRequest parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderCreateRequest().mergeFrom(input);
        }
    }

    /**
     * Wraps the created folder's SessionFolderInfo in field 1. When it is null the response
     * encodes as empty.
     */
    public final static class SessionFolderCreateResponse extends MessageNano {
        private static volatile SessionFolderCreateResponse[] _emptyArray;
        public SessionFolderInfo sessionFolderInfo;

        public static SessionFolderCreateResponse[] emptyArray() {
            if (ImSessionFolder.SessionFolderCreateResponse._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderCreateResponse._emptyArray == null) {
                        ImSessionFolder.SessionFolderCreateResponse._emptyArray = new ImSessionFolder.SessionFolderCreateResponse[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderCreateResponse._emptyArray;
        }

        public SessionFolderCreateResponse() {
            this.clear();
        }

        /**
         * Drops the nested info so the response encodes as nothing beyond the base class.
         */
        public ImSessionFolder.SessionFolderCreateResponse clear() {
            this.sessionFolderInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the nested info only when present, as one length-delimited field-1 record.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.sessionFolderInfo != null) {
                output.writeMessage(1, this.sessionFolderInfo);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 is the only known field. Everything else is skipped through parseUnknownField.
         */
        public ImSessionFolder.SessionFolderCreateResponse mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // An existing SessionFolderInfo is reused, so a second field-1 record
                        // merges into it. Its reference list then grows instead of being replaced.
                        if (this.sessionFolderInfo == null) {
                            this.sessionFolderInfo = new ImSessionFolder.SessionFolderInfo();
                        }
                        input.readMessage(this.sessionFolderInfo);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Adds tag, length prefix and nested size for the info when present.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.sessionFolderInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.sessionFolderInfo);
            }
            return size;
        }

        /**
         * Decodes a whole byte array into a fresh create response.
         */
        public static ImSessionFolder.SessionFolderCreateResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderCreateResponse>mergeFrom(new ImSessionFolder.SessionFolderCreateResponse(), data);
        }

        public static ImSessionFolder.SessionFolderCreateResponse parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderCreateResponse().mergeFrom(input);
        }
    }

    /**
     * Holds a single ImBasic.SyncCookie in field 1. A null cookie is left out, so a default
     * request encodes to an empty message.
     */
    public final static class SessionFolderSyncRequest extends MessageNano {
        private static volatile SessionFolderSyncRequest[] _emptyArray;
        public ImBasic.SyncCookie syncCookie;

        public static SessionFolderSyncRequest[] emptyArray() {
            if (ImSessionFolder.SessionFolderSyncRequest._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderSyncRequest._emptyArray == null) {
                        ImSessionFolder.SessionFolderSyncRequest._emptyArray = new ImSessionFolder.SessionFolderSyncRequest[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderSyncRequest._emptyArray;
        }

        public SessionFolderSyncRequest() {
            this.clear();
        }

        /**
         * Drops the cookie so the request encodes as empty.
         */
        public ImSessionFolder.SessionFolderSyncRequest clear() {
            this.syncCookie = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.syncCookie != null) {
                output.writeMessage(1, this.syncCookie);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 carries the cookie. Unknown tags are skipped.
         */
        public ImSessionFolder.SessionFolderSyncRequest mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // A repeated cookie record merges into the same SyncCookie object instead
                        // of replacing it.
                        if (this.syncCookie == null) {
                            this.syncCookie = new ImBasic.SyncCookie();
                        }
                        input.readMessage(this.syncCookie);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Adds the cookie's tag, length and body when it is present.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.syncCookie != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.syncCookie);
            }
            return size;
        }

        /**
         * Decodes a whole byte array into a fresh sync request.
         */
        public static ImSessionFolder.SessionFolderSyncRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderSyncRequest>mergeFrom(new ImSessionFolder.SessionFolderSyncRequest(), data);
        }

        public static ImSessionFolder.SessionFolderSyncRequest parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderSyncRequest().mergeFrom(input);
        }
    }

    /**
     * Returns a sync cookie (1), folder records (2), two lists of SessionReferenceUpdateItem in
     * fields 3 and 4 named added and removed, and a notFullFetch flag (5). All three repeated
     * fields are parsed with the same count-then-append scheme, so each separate run of a tag is
     * appended to what earlier runs produced.
     */
    public final static class SessionFolderSyncResponse extends MessageNano {
        private static volatile SessionFolderSyncResponse[] _emptyArray;
        public ImBasic.SyncCookie syncCookie;
        public SessionFolderBasic[] sessionFolderBasic;
        public SessionReferenceUpdateItem[] added;
        public SessionReferenceUpdateItem[] removed;
        /**
         * Only true goes on the wire. A response without field 5 decodes to false.
         */
        public boolean notFullFetch;

        /**
         * Lazily builds the shared zero-length array of sync responses under the common lock.
         */
        public static SessionFolderSyncResponse[] emptyArray() {
            if (ImSessionFolder.SessionFolderSyncResponse._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderSyncResponse._emptyArray == null) {
                        ImSessionFolder.SessionFolderSyncResponse._emptyArray = new ImSessionFolder.SessionFolderSyncResponse[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderSyncResponse._emptyArray;
        }

        public SessionFolderSyncResponse() {
            this.clear();
        }

        /**
         * Points all three lists at their shared empty arrays and clears the cookie and flag, so a
         * fresh response encodes as empty.
         */
        public ImSessionFolder.SessionFolderSyncResponse clear() {
            this.syncCookie = null;
            this.sessionFolderBasic = SessionFolderBasic.emptyArray();
            this.added = SessionReferenceUpdateItem.emptyArray();
            this.removed = SessionReferenceUpdateItem.emptyArray();
            this.notFullFetch = false;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits the fields in number order: the cookie, then every non-null folder record, every
         * added item, every removed item, and the flag when true.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.syncCookie != null) {
                output.writeMessage(1, this.syncCookie);
            }
            if (this.sessionFolderBasic != null && this.sessionFolderBasic.length > 0) {
                for (int i = 0; i < this.sessionFolderBasic.length; ++i) {
                    final SessionFolderBasic element = this.sessionFolderBasic[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.added != null && this.added.length > 0) {
                for (int i = 0; i < this.added.length; ++i) {
                    final SessionReferenceUpdateItem element2 = this.added[i];
                    if (element2 != null) {
                        output.writeMessage(3, element2);
                    }
                }
            }
            // Removed items go under field 4. Swapping the field numbers of the two lists would
            // make a reader see additions as removals.
            if (this.removed != null && this.removed.length > 0) {
                for (int i = 0; i < this.removed.length; ++i) {
                    final SessionReferenceUpdateItem element2 = this.removed[i];
                    if (element2 != null) {
                        output.writeMessage(4, element2);
                    }
                }
            }
            if (this.notFullFetch) {
                output.writeBool(5, this.notFullFetch);
            }
            super.writeTo(output);
        }

        /**
         * Tags 18, 26 and 34 are the three repeated message fields 2, 3 and 4. Tag 40 is the
         * varint flag, field 5.
         */
        public ImSessionFolder.SessionFolderSyncResponse mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // Reuses an existing cookie so a repeated field-1 record merges into it.
                        if (this.syncCookie == null) {
                            this.syncCookie = new ImBasic.SyncCookie();
                        }
                        input.readMessage(this.syncCookie);
                        continue;
                    }
                    case 18: {
                        // Sizes the folder-record array from the count of consecutive tag-18
                        // records, then appends after any existing folders.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = (this.sessionFolderBasic == null) ? 0 : this.sessionFolderBasic.length;
                        final SessionFolderBasic[] newArray = new SessionFolderBasic[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.sessionFolderBasic, 0, newArray, 0, i);
                        }
                        // Consumes each following tag 18 after reading an element, leaving the tag
                        // after the final element for the outer loop.
                        while (i < newArray.length - 1) {
                            newArray[i] = new SessionFolderBasic();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        newArray[i] = new SessionFolderBasic();
                        input.readMessage(newArray[i]);
                        this.sessionFolderBasic = newArray;
                        continue;
                    }
                    case 26: {
                        // Same append pattern for the added list. Example: with no added items yet
                        // and three consecutive tag-26 records, i starts at 0 and the new array
                        // has length 3.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = (this.added == null) ? 0 : this.added.length;
                        final SessionReferenceUpdateItem[] newArray2 = new SessionReferenceUpdateItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.added, 0, newArray2, 0, i);
                        }
                        // Reads indexes up to length minus 2, taking each next tag 26 along the
                        // way. The last slot is read after the loop.
                        while (i < newArray2.length - 1) {
                            newArray2[i] = new SessionReferenceUpdateItem();
                            input.readMessage(newArray2[i]);
                            input.readTag();
                            ++i;
                        }
                        newArray2[i] = new SessionReferenceUpdateItem();
                        input.readMessage(newArray2[i]);
                        this.added = newArray2;
                        continue;
                    }
                    case 34: {
                        // Same append pattern for the removed list, counted on tag 34. It is kept
                        // separate from added, even though both lists hold the same element type.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = (this.removed == null) ? 0 : this.removed.length;
                        final SessionReferenceUpdateItem[] newArray2 = new SessionReferenceUpdateItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.removed, 0, newArray2, 0, i);
                        }
                        while (i < newArray2.length - 1) {
                            newArray2[i] = new SessionReferenceUpdateItem();
                            input.readMessage(newArray2[i]);
                            input.readTag();
                            ++i;
                        }
                        newArray2[i] = new SessionReferenceUpdateItem();
                        input.readMessage(newArray2[i]);
                        // Installs the removed array only after its final element has parsed.
                        this.removed = newArray2;
                        continue;
                    }
                    case 40: {
                        // A later field-5 record overwrites an earlier one.
                        this.notFullFetch = input.readBool();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Mirrors writeTo: the cookie, each non-null element of the three lists with tag, length
         * and body, and two bytes for the flag when it is true.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.syncCookie != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.syncCookie);
            }
            if (this.sessionFolderBasic != null && this.sessionFolderBasic.length > 0) {
                for (int i = 0; i < this.sessionFolderBasic.length; ++i) {
                    final SessionFolderBasic element = this.sessionFolderBasic[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.added != null && this.added.length > 0) {
                for (int i = 0; i < this.added.length; ++i) {
                    final SessionReferenceUpdateItem element2 = this.added[i];
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element2);
                    }
                }
            }
            if (this.removed != null && this.removed.length > 0) {
                for (int i = 0; i < this.removed.length; ++i) {
                    final SessionReferenceUpdateItem element2 = this.removed[i];
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element2);
                    }
                }
            }
            if (this.notFullFetch) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.notFullFetch);
            }
            return size;
        }

        /**
         * Decodes a whole byte array into a fresh sync response.
         */
        public static ImSessionFolder.SessionFolderSyncResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderSyncResponse>mergeFrom(new ImSessionFolder.SessionFolderSyncResponse(), data);
        }

        public static ImSessionFolder.SessionFolderSyncResponse parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderSyncResponse().mergeFrom(input);
        }
    }

    /**
     * Links a SessionReference (field 1) with a folder id string (field 2). The id must not be
     * null, because both encoding methods call equals on it.
     */
    public final static class SessionReferenceUpdateItem extends MessageNano {
        private static volatile SessionReferenceUpdateItem[] _emptyArray;
        public SessionReference sessionReference;
        public String sessionFolderId;

        /**
         * Provides the shared zero-length default used for the added and removed lists in
         * SessionFolderSyncResponse.
         */
        public static SessionReferenceUpdateItem[] emptyArray() {
            if (ImSessionFolder.SessionReferenceUpdateItem._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionReferenceUpdateItem._emptyArray == null) {
                        ImSessionFolder.SessionReferenceUpdateItem._emptyArray = new ImSessionFolder.SessionReferenceUpdateItem[0];
                    }
                }
            }
            return ImSessionFolder.SessionReferenceUpdateItem._emptyArray;
        }

        public SessionReferenceUpdateItem() {
            this.clear();
        }

        /**
         * Drops the reference and empties the id, so the item encodes as nothing.
         */
        public ImSessionFolder.SessionReferenceUpdateItem clear() {
            this.sessionReference = null;
            this.sessionFolderId = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the reference first and then the folder id, each only when set.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.sessionReference != null) {
                output.writeMessage(1, this.sessionReference);
            }
            if (!this.sessionFolderId.equals("")) {
                output.writeString(2, this.sessionFolderId);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 is the nested reference and tag 18 the folder id string. Anything else is
         * skipped.
         */
        public ImSessionFolder.SessionReferenceUpdateItem mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // An existing SessionReference is reused, so its chat target merges and
                        // its priority takes the later value.
                        if (this.sessionReference == null) {
                            this.sessionReference = new ImSessionFolder.SessionReference();
                        }
                        input.readMessage(this.sessionReference);
                        continue;
                    }
                    case 18: {
                        this.sessionFolderId = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Adds tag, length and body for the nested reference, plus the id's string size when the
         * id is not empty.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.sessionReference != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.sessionReference);
            }
            if (!this.sessionFolderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.sessionFolderId);
            }
            return size;
        }

        /**
         * Decodes a whole byte array into a fresh update item.
         */
        public static ImSessionFolder.SessionReferenceUpdateItem parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionReferenceUpdateItem>mergeFrom(new ImSessionFolder.SessionReferenceUpdateItem(), data);
        }

        public static ImSessionFolder.SessionReferenceUpdateItem parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionReferenceUpdateItem().mergeFrom(input);
        }
    }

    /**
     * Lists references in field 1, then a source folder id (2) and a target folder id (3). The
     * repeated field here is field 1, so its records use tag 10, not 18.
     */
    public final static class SessionFolderMoveRefRequest extends MessageNano {
        private static volatile SessionFolderMoveRefRequest[] _emptyArray;
        public SessionReference[] sessionReference;
        public String sourceSessionFolderId;
        public String targetSessionFolderId;

        /**
         * Lazily creates the shared zero-length array of move requests.
         */
        public static SessionFolderMoveRefRequest[] emptyArray() {
            if (ImSessionFolder.SessionFolderMoveRefRequest._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderMoveRefRequest._emptyArray == null) {
                        ImSessionFolder.SessionFolderMoveRefRequest._emptyArray = new ImSessionFolder.SessionFolderMoveRefRequest[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderMoveRefRequest._emptyArray;
        }

        public SessionFolderMoveRefRequest() {
            this.clear();
        }

        /**
         * Resets the list to the shared empty array and both ids to empty strings.
         */
        public ImSessionFolder.SessionFolderMoveRefRequest clear() {
            this.sessionReference = SessionReference.emptyArray();
            this.sourceSessionFolderId = "";
            this.targetSessionFolderId = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null reference as its own field-1 record, followed by the source and
         * target ids when set.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.sessionReference != null && this.sessionReference.length > 0) {
                for (int i = 0; i < this.sessionReference.length; ++i) {
                    final ImSessionFolder.SessionReference element = this.sessionReference[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (!this.sourceSessionFolderId.equals("")) {
                output.writeString(2, this.sourceSessionFolderId);
            }
            if (!this.targetSessionFolderId.equals("")) {
                output.writeString(3, this.targetSessionFolderId);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 starts a run of references, and tags 18 and 26 are the two id strings.
         */
        public ImSessionFolder.SessionFolderMoveRefRequest mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // Counts consecutive tag-10 records so that all references in the run go
                        // into one new array.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = (this.sessionReference == null) ? 0 : this.sessionReference.length;
                        final ImSessionFolder.SessionReference[] newArray = new ImSessionFolder.SessionReference[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.sessionReference, 0, newArray, 0, i);
                        }
                        // Within the run, each readTag consumes the next tag 10. The last
                        // reference is read without consuming what comes after it.
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImSessionFolder.SessionReference();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        newArray[i] = new ImSessionFolder.SessionReference();
                        input.readMessage(newArray[i]);
                        // Appends the run to any references read before it.
                        this.sessionReference = newArray;
                        continue;
                    }
                    case 18: {
                        this.sourceSessionFolderId = input.readString();
                        continue;
                    }
                    case 26: {
                        this.targetSessionFolderId = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Sizes each non-null reference with tag, length and body, then adds the two ids when they
         * are not empty.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.sessionReference != null && this.sessionReference.length > 0) {
                for (int i = 0; i < this.sessionReference.length; ++i) {
                    final ImSessionFolder.SessionReference element = this.sessionReference[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (!this.sourceSessionFolderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.sourceSessionFolderId);
            }
            if (!this.targetSessionFolderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.targetSessionFolderId);
            }
            return size;
        }

        /**
         * Decodes a whole byte array into a fresh move request.
         */
        public static ImSessionFolder.SessionFolderMoveRefRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderMoveRefRequest>mergeFrom(new ImSessionFolder.SessionFolderMoveRefRequest(), data);
        }

        public static ImSessionFolder.SessionFolderMoveRefRequest parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderMoveRefRequest().mergeFrom(input);
        }
    }

    /**
     * Has no fields. It keeps the base class's writing and sizing, and parsing skips every field
     * it meets.
     */
    public final static class SessionFolderMoveRefResponse extends MessageNano {
        private static volatile SessionFolderMoveRefResponse[] _emptyArray;

        public static SessionFolderMoveRefResponse[] emptyArray() {
            if (ImSessionFolder.SessionFolderMoveRefResponse._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderMoveRefResponse._emptyArray == null) {
                        ImSessionFolder.SessionFolderMoveRefResponse._emptyArray = new ImSessionFolder.SessionFolderMoveRefResponse[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderMoveRefResponse._emptyArray;
        }

        public SessionFolderMoveRefResponse() {
            this.clear();
        }

        /**
         * Only invalidates the cached size, since there are no fields to reset.
         */
        public ImSessionFolder.SessionFolderMoveRefResponse clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Any field in the input is skipped, so every well-formed payload decodes to the same
         * empty response.
         */
        public ImSessionFolder.SessionFolderMoveRefResponse mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Decodes a byte array. Since every field is ignored, this only fails on malformed bytes.
         */
        public static ImSessionFolder.SessionFolderMoveRefResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderMoveRefResponse>mergeFrom(new ImSessionFolder.SessionFolderMoveRefResponse(), data);
        }

        public static ImSessionFolder.SessionFolderMoveRefResponse parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderMoveRefResponse().mergeFrom(input);
        }
    }

    /**
     * Lists references in field 1 and a target folder id in field 2. Its field numbers and types
     * match SessionFolderDeleteRefRequest, so the bytes of one decode cleanly as the other.
     */
    public final static class SessionFolderAddRefRequest extends MessageNano {
        private static volatile SessionFolderAddRefRequest[] _emptyArray;
        public SessionReference[] sessionReference;
        public String targetSessionFolderId;

        public static SessionFolderAddRefRequest[] emptyArray() {
            if (ImSessionFolder.SessionFolderAddRefRequest._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderAddRefRequest._emptyArray == null) {
                        ImSessionFolder.SessionFolderAddRefRequest._emptyArray = new ImSessionFolder.SessionFolderAddRefRequest[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderAddRefRequest._emptyArray;
        }

        public SessionFolderAddRefRequest() {
            this.clear();
        }

        /**
         * Resets the list to the shared empty array and the target id to an empty string.
         */
        public ImSessionFolder.SessionFolderAddRefRequest clear() {
            this.sessionReference = SessionReference.emptyArray();
            this.targetSessionFolderId = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes one field-1 record per non-null reference, then the target id when set.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.sessionReference != null && this.sessionReference.length > 0) {
                for (int i = 0; i < this.sessionReference.length; ++i) {
                    final ImSessionFolder.SessionReference element = this.sessionReference[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (!this.targetSessionFolderId.equals("")) {
                output.writeString(2, this.targetSessionFolderId);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 starts a run of references and tag 18 is the target id.
         */
        public ImSessionFolder.SessionFolderAddRefRequest mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // Counts the consecutive tag-10 records starting at the current one, so
                        // the combined array is allocated once.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = (this.sessionReference == null) ? 0 : this.sessionReference.length;
                        final ImSessionFolder.SessionReference[] newArray = new ImSessionFolder.SessionReference[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.sessionReference, 0, newArray, 0, i);
                        }
                        // Consumes the next tag 10 after every element except the last, so the
                        // outer loop reads the tag that follows the run.
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImSessionFolder.SessionReference();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        newArray[i] = new ImSessionFolder.SessionReference();
                        input.readMessage(newArray[i]);
                        this.sessionReference = newArray;
                        continue;
                    }
                    case 18: {
                        this.targetSessionFolderId = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Sums each non-null reference with tag, length and body, plus the target id's size when
         * it is not empty.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.sessionReference != null && this.sessionReference.length > 0) {
                for (int i = 0; i < this.sessionReference.length; ++i) {
                    final ImSessionFolder.SessionReference element = this.sessionReference[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (!this.targetSessionFolderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.targetSessionFolderId);
            }
            return size;
        }

        /**
         * Decodes a whole byte array into a fresh add request.
         */
        public static ImSessionFolder.SessionFolderAddRefRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderAddRefRequest>mergeFrom(new ImSessionFolder.SessionFolderAddRefRequest(), data);
        }

        public static ImSessionFolder.SessionFolderAddRefRequest parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderAddRefRequest().mergeFrom(input);
        }
    }

    /**
     * Has no fields. Parsing skips anything present, and writing and sizing come from the base
     * class.
     */
    public final static class SessionFolderAddRefResponse extends MessageNano {
        private static volatile SessionFolderAddRefResponse[] _emptyArray;

        public static SessionFolderAddRefResponse[] emptyArray() {
            if (ImSessionFolder.SessionFolderAddRefResponse._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderAddRefResponse._emptyArray == null) {
                        ImSessionFolder.SessionFolderAddRefResponse._emptyArray = new ImSessionFolder.SessionFolderAddRefResponse[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderAddRefResponse._emptyArray;
        }

        public SessionFolderAddRefResponse() {
            this.clear();
        }

        public ImSessionFolder.SessionFolderAddRefResponse clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Skips every field, so any well-formed payload yields an empty response.
         */
        public ImSessionFolder.SessionFolderAddRefResponse mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        public static ImSessionFolder.SessionFolderAddRefResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderAddRefResponse>mergeFrom(new ImSessionFolder.SessionFolderAddRefResponse(), data);
        }

        public static ImSessionFolder.SessionFolderAddRefResponse parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderAddRefResponse().mergeFrom(input);
        }
    }

    /**
     * Names a folder (1) and lists codes in field 2 from UpdateField, along with candidate values
     * for the folder name (3), icon URL (4) and extra bytes (5). The field-2 codes are the only
     * repeated numbers in this file, and mergeFrom accepts them both unpacked and packed.
     */
    public final static class SessionFolderUpdateRequest extends MessageNano {
        private static volatile SessionFolderUpdateRequest[] _emptyArray;
        public String sessionFolderId;
        /**
         * After parsing it holds only codes 0 to 3, since other values are dropped. Values set
         * directly by callers are written whatever they are.
         */
        public int[] fields;
        public String folderName;
        public String iconUrl;
        public byte[] extra;

        public static SessionFolderUpdateRequest[] emptyArray() {
            if (ImSessionFolder.SessionFolderUpdateRequest._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderUpdateRequest._emptyArray == null) {
                        ImSessionFolder.SessionFolderUpdateRequest._emptyArray = new ImSessionFolder.SessionFolderUpdateRequest[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderUpdateRequest._emptyArray;
        }

        public SessionFolderUpdateRequest() {
            this.clear();
        }

        /**
         * Resets the codes to the shared empty int array and every other field to its absent
         * default.
         */
        public ImSessionFolder.SessionFolderUpdateRequest clear() {
            this.sessionFolderId = "";
            this.fields = WireFormatNano.EMPTY_INT_ARRAY;
            this.folderName = "";
            this.iconUrl = "";
            this.extra = WireFormatNano.EMPTY_BYTES;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the folder id, then the codes, then the three replacement values, each only when
         * it is not at its default.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (!this.sessionFolderId.equals("")) {
                output.writeString(1, this.sessionFolderId);
            }
            // Writes each code as its own unpacked record with tag 16. Example: {1, 2} produces
            // tag, 1, tag, 2, which is four bytes.
            if (this.fields != null && this.fields.length > 0) {
                for (int i = 0; i < this.fields.length; ++i) {
                    output.writeInt32(2, this.fields[i]);
                }
            }
            if (!this.folderName.equals("")) {
                output.writeString(3, this.folderName);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(4, this.iconUrl);
            }
            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.extra);
            }
            super.writeTo(output);
        }

        /**
         * Tag 16 is field 2 unpacked, with one varint per record. Tag 18 is field 2 packed, many
         * varints inside a single length-delimited block. The remaining tags are the scalar
         * fields.
         */
        public ImSessionFolder.SessionFolderUpdateRequest mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        this.sessionFolderId = input.readString();
                        continue;
                    }
                    case 16: {
                        // Counts the consecutive unpacked field-2 records, including the current
                        // one, then rewinds so each value can be read in turn.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        final int[] newArray = new int[arrayLength];
                        int i = 0;
                        int j = 0;
                        // i walks the wire records and j counts the ones kept, so j ends up at
                        // most arrayLength.
                        while (i < arrayLength) {
                            // The first value's tag was read by the outer loop. Each later value
                            // must have its tag 16 consumed here first.
                            if (i != 0) {
                                input.readTag();
                            }
                            final int value = input.readInt32();
                            // Keeps only the codes 0 to 3 listed in UpdateField. Any other number
                            // is read and then thrown away.
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3: {
                                    newArray[j++] = value;
                                    break;
                                }
                            }
                            ++i;
                        }
                        // If every value in the run was rejected, the existing codes stay
                        // untouched.
                        if (j != 0) {
                            int k = (this.fields == null) ? 0 : this.fields.length;
                            // With no previous codes and nothing rejected, the scratch array
                            // already holds the exact result and is used as is. Otherwise a
                            // right-sized array is built. Example: existing {1} and a run {2, 9,
                            // 3} keep j = 2, giving {1, 2, 3}.
                            if (k == 0 && j == newArray.length) {
                                this.fields = newArray;
                            } else {
                                final int[] result = new int[k + j];
                                if (k != 0) {
                                    System.arraycopy(this.fields, 0, result, 0, k);
                                }
                                System.arraycopy(newArray, 0, result, k, j);
                                this.fields = result;
                            }
                        }
                        continue;
                    }
                    case 18: {
                        // Reads the packed block's byte length and pushes it as a limit, so the
                        // following reads stop at the end of the block. pushLimit returns the
                        // previous limit, which popLimit restores later.
                        final int length = input.pushLimit(input.readRawVarint32());
                        int j = 0;
                        // Records where the block's values begin so a second pass can read them
                        // again after counting.
                        final int startPos = input.getPosition();
                        // The first pass only counts accepted codes, so the destination array can
                        // be sized exactly without a scratch copy.
                        while (input.getBytesUntilLimit() > 0) {
                            final int value2 = input.readInt32();
                            switch (value2) {
                                case 0:
                                case 1:
                                case 2:
                                case 3: {
                                    ++j;
                                    break;
                                }
                            }
                        }
                        // When nothing was accepted, the counting pass has already consumed the
                        // whole block, and parsing continues straight after it.
                        if (j != 0) {
                            // Goes back to the first value so the accepted codes can be copied in
                            // a second pass.
                            input.rewindToPosition(startPos);
                            int k = (this.fields == null) ? 0 : this.fields.length;
                            final int[] newArray2 = new int[k + j];
                            if (k != 0) {
                                System.arraycopy(this.fields, 0, newArray2, 0, k);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                final int value2 = input.readInt32();
                                switch (value2) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3: {
                                        // k now serves as the write index and starts right after
                                        // the codes already held. Example: existing {3} and a
                                        // packed block {1, 7, 2} give {3, 1, 2}.
                                        newArray2[k++] = value2;
                                        break;
                                    }
                                }
                            }
                            this.fields = newArray2;
                        }
                        // Restores the outer limit. Without this, the next readTag would see the
                        // end of the packed block as the end of the whole message.
                        input.popLimit(length);
                        continue;
                    }
                    case 26: {
                        this.folderName = input.readString();
                        continue;
                    }
                    case 34: {
                        this.iconUrl = input.readString();
                        continue;
                    }
                    case 42: {
                        this.extra = input.readBytes();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Mirrors writeTo, with a special rule for the codes: each element costs one tag byte,
         * because tag 16 fits in a single varint byte, plus its own varint size. Example: {1, 3}
         * gives a data size of 2 plus 2 tag bytes, so 4. A negative code would take 10 data bytes,
         * because int32 varints are sign-extended.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sessionFolderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sessionFolderId);
            }
            if (this.fields != null && this.fields.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.fields.length; ++i) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.fields[i]);
                }
                size = size + dataSize + 1 * this.fields.length;
            }
            if (!this.folderName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.folderName);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.iconUrl);
            }
            if (!Arrays.equals(this.extra, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.extra);
            }
            return size;
        }

        /**
         * Decodes a whole byte array into a fresh update request, filtering the codes as mergeFrom
         * does.
         */
        public static ImSessionFolder.SessionFolderUpdateRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderUpdateRequest>mergeFrom(new ImSessionFolder.SessionFolderUpdateRequest(), data);
        }

        public static ImSessionFolder.SessionFolderUpdateRequest parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderUpdateRequest().mergeFrom(input);
        }

        /**
         * The four codes mergeFrom keeps in the fields list. Adding a code here without adding it
         * to both switch statements in mergeFrom would get it dropped on parse.
         */
        public interface UpdateField {
            int UN_KNOWN_FIELD = 0;
            int FOLDER_NAME = 1;
            int ICON_URL = 2;
            int EXTRA = 3;
        }
    }

    /**
     * Has no fields. Anything in the input is skipped, and encoding comes from the base class.
     */
    public final static class SessionFolderUpdateResponse extends MessageNano {
        private static volatile SessionFolderUpdateResponse[] _emptyArray;

        public static SessionFolderUpdateResponse[] emptyArray() {
            if (ImSessionFolder.SessionFolderUpdateResponse._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderUpdateResponse._emptyArray == null) {
                        ImSessionFolder.SessionFolderUpdateResponse._emptyArray = new ImSessionFolder.SessionFolderUpdateResponse[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderUpdateResponse._emptyArray;
        }

        public SessionFolderUpdateResponse() {
            this.clear();
        }

        public ImSessionFolder.SessionFolderUpdateResponse clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Every field is skipped, so all well-formed payloads decode to an empty response.
         */
        public ImSessionFolder.SessionFolderUpdateResponse mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        public static ImSessionFolder.SessionFolderUpdateResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderUpdateResponse>mergeFrom(new ImSessionFolder.SessionFolderUpdateResponse(), data);
        }

        public static ImSessionFolder.SessionFolderUpdateResponse parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderUpdateResponse().mergeFrom(input);
        }
    }

    /**
     * Carries a single folder id in field 1. It must not be null, because both encoding methods
     * call equals on it.
     */
    public final static class SessionFolderDeleteRequest extends MessageNano {
        private static volatile SessionFolderDeleteRequest[] _emptyArray;
        public String sessionFolderId;

        public static SessionFolderDeleteRequest[] emptyArray() {
            if (ImSessionFolder.SessionFolderDeleteRequest._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderDeleteRequest._emptyArray == null) {
                        ImSessionFolder.SessionFolderDeleteRequest._emptyArray = new ImSessionFolder.SessionFolderDeleteRequest[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderDeleteRequest._emptyArray;
        }

        public SessionFolderDeleteRequest() {
            this.clear();
        }

        /**
         * Empties the id, so the request encodes as nothing beyond the base class.
         */
        public ImSessionFolder.SessionFolderDeleteRequest clear() {
            this.sessionFolderId = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the id as field 1 only when it is not empty.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (!this.sessionFolderId.equals("")) {
                output.writeString(1, this.sessionFolderId);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 is the folder id. A repeated record overwrites the earlier value.
         */
        public ImSessionFolder.SessionFolderDeleteRequest mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        this.sessionFolderId = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Adds the tag, length prefix and UTF-8 bytes of the id when it is present.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sessionFolderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sessionFolderId);
            }
            return size;
        }

        /**
         * Decodes a whole byte array into a fresh delete request.
         */
        public static ImSessionFolder.SessionFolderDeleteRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderDeleteRequest>mergeFrom(new ImSessionFolder.SessionFolderDeleteRequest(), data);
        }

        public static ImSessionFolder.SessionFolderDeleteRequest parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderDeleteRequest().mergeFrom(input);
        }
    }

    /**
     * Has no fields. Parsing ignores anything present.
     */
    public final static class SessionFolderDeleteResponse extends MessageNano {
        private static volatile SessionFolderDeleteResponse[] _emptyArray;

        public static SessionFolderDeleteResponse[] emptyArray() {
            if (ImSessionFolder.SessionFolderDeleteResponse._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderDeleteResponse._emptyArray == null) {
                        ImSessionFolder.SessionFolderDeleteResponse._emptyArray = new ImSessionFolder.SessionFolderDeleteResponse[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderDeleteResponse._emptyArray;
        }

        public SessionFolderDeleteResponse() {
            this.clear();
        }

        public ImSessionFolder.SessionFolderDeleteResponse clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Every field is skipped, so all well-formed payloads decode the same way.
         */
        public ImSessionFolder.SessionFolderDeleteResponse mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        public static ImSessionFolder.SessionFolderDeleteResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderDeleteResponse>mergeFrom(new ImSessionFolder.SessionFolderDeleteResponse(), data);
        }

        public static ImSessionFolder.SessionFolderDeleteResponse parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderDeleteResponse().mergeFrom(input);
        }
    }

    /**
     * Lists references in field 1 and a target folder id in field 2, the same layout as
     * SessionFolderAddRefRequest. Only the class the caller picks tells the two apart on the wire.
     */
    public final static class SessionFolderDeleteRefRequest extends MessageNano {
        private static volatile SessionFolderDeleteRefRequest[] _emptyArray;
        public SessionReference[] sessionReference;
        public String targetSessionFolderId;

        public static SessionFolderDeleteRefRequest[] emptyArray() {
            if (ImSessionFolder.SessionFolderDeleteRefRequest._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderDeleteRefRequest._emptyArray == null) {
                        ImSessionFolder.SessionFolderDeleteRefRequest._emptyArray = new ImSessionFolder.SessionFolderDeleteRefRequest[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderDeleteRefRequest._emptyArray;
        }

        public SessionFolderDeleteRefRequest() {
            this.clear();
        }

        /**
         * Resets the list to the shared empty array and the target id to an empty string.
         */
        public ImSessionFolder.SessionFolderDeleteRefRequest clear() {
            this.sessionReference = SessionReference.emptyArray();
            this.targetSessionFolderId = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes one field-1 record per non-null reference, then the target id when set.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.sessionReference != null && this.sessionReference.length > 0) {
                for (int i = 0; i < this.sessionReference.length; ++i) {
                    final ImSessionFolder.SessionReference element = this.sessionReference[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (!this.targetSessionFolderId.equals("")) {
                output.writeString(2, this.targetSessionFolderId);
            }
            super.writeTo(output);
        }

        /**
         * Tag 10 starts a run of references and tag 18 is the target id. Anything else is skipped.
         */
        public ImSessionFolder.SessionFolderDeleteRefRequest mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // Counts the consecutive tag-10 records so the run is appended through a
                        // single new array.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = (this.sessionReference == null) ? 0 : this.sessionReference.length;
                        final ImSessionFolder.SessionReference[] newArray = new ImSessionFolder.SessionReference[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.sessionReference, 0, newArray, 0, i);
                        }
                        // Consumes each following tag 10 inside the run. The last reference is
                        // read after the loop, so the next field's tag is left for the outer loop.
                        while (i < newArray.length - 1) {
                            newArray[i] = new ImSessionFolder.SessionReference();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        newArray[i] = new ImSessionFolder.SessionReference();
                        input.readMessage(newArray[i]);
                        // Installs the combined array only once every reference in the run has
                        // parsed.
                        this.sessionReference = newArray;
                        continue;
                    }
                    case 18: {
                        this.targetSessionFolderId = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Sums each non-null reference with tag, length and body, plus the target id when it is
         * not empty.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.sessionReference != null && this.sessionReference.length > 0) {
                for (int i = 0; i < this.sessionReference.length; ++i) {
                    final ImSessionFolder.SessionReference element = this.sessionReference[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (!this.targetSessionFolderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.targetSessionFolderId);
            }
            return size;
        }

        /**
         * Decodes a whole byte array into a fresh delete-reference request.
         */
        public static ImSessionFolder.SessionFolderDeleteRefRequest parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderDeleteRefRequest>mergeFrom(new ImSessionFolder.SessionFolderDeleteRefRequest(), data);
        }

        public static ImSessionFolder.SessionFolderDeleteRefRequest parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderDeleteRefRequest().mergeFrom(input);
        }
    }

    /**
     * Has no fields. Every field in the input is skipped, and writing and sizing come from the
     * base class.
     */
    public final static class SessionFolderDeleteRefResponse extends MessageNano {
        private static volatile SessionFolderDeleteRefResponse[] _emptyArray;

        public static SessionFolderDeleteRefResponse[] emptyArray() {
            if (ImSessionFolder.SessionFolderDeleteRefResponse._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (ImSessionFolder.SessionFolderDeleteRefResponse._emptyArray == null) {
                        ImSessionFolder.SessionFolderDeleteRefResponse._emptyArray = new ImSessionFolder.SessionFolderDeleteRefResponse[0];
                    }
                }
            }
            return ImSessionFolder.SessionFolderDeleteRefResponse._emptyArray;
        }

        public SessionFolderDeleteRefResponse() {
            this.clear();
        }

        public ImSessionFolder.SessionFolderDeleteRefResponse clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Skips every field, so any well-formed payload decodes to an empty response.
         */
        public ImSessionFolder.SessionFolderDeleteRefResponse mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        public static ImSessionFolder.SessionFolderDeleteRefResponse parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.<ImSessionFolder.SessionFolderDeleteRefResponse>mergeFrom(new ImSessionFolder.SessionFolderDeleteRefResponse(), data);
        }

        public static ImSessionFolder.SessionFolderDeleteRefResponse parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new ImSessionFolder.SessionFolderDeleteRefResponse().mergeFrom(input);
        }
    }
}
