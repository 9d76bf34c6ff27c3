/*
 * Holds a nano protobuf log record pairing an optional custom event message (field 1) with an
 * optional common package message (field 2). The parseFrom helpers run mergeFrom on a fresh
 * instance. Serialization uses computeSerializedSize and writeTo, which both emit only non-null
 * fields, in field-number order. The constructor calls clear, so new instances start with both
 * fields null.
 */
package com.kuaishou.protobuf.log.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.protobuf.log.stat.nano.ClientStat;

import java.io.IOException;

public interface BizCustomSdkLogProto {
    public static final class BizCustomSdkLog extends MessageNano {
        /**
         * Shared zero-length array created lazily; volatile lets the double-checked initialization
         * in emptyArray publish it correctly across threads.
         */
        private static volatile BizCustomSdkLog[] _emptyArray;
        public ClientStat.CustomProtoEvent customProtoEvent;
        public ClientCommon.CommonPackage commonPackage;

        public static BizCustomSdkLog[] emptyArray() {
            // The unlocked check skips the lock once the array exists; the second check inside the
            // lock stops two threads from each creating one.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BizCustomSdkLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BizCustomSdkLog() {
            clear();
        }

        public BizCustomSdkLog clear() {
            customProtoEvent = null;
            commonPackage = null;
            // -1 marks the cached serialized size as unknown, so the next size query recomputes
            // it.
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (customProtoEvent != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, customProtoEvent);
            }
            if (commonPackage != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, commonPackage);
            }
            return size;
        }

        public BizCustomSdkLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags are (field number << 3) | wire type: 10 is field 1 and 18 is field 2, both
                // length-delimited. A tag of 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // An existing sub-message is reused, so a repeated field 1 merges into it
                        // rather than replacing it.
                        if (customProtoEvent == null) {
                            customProtoEvent = new ClientStat.CustomProtoEvent();
                        }
                        input.readMessage(customProtoEvent);
                        break;
                    }
                    case 18: {
                        if (commonPackage == null) {
                            commonPackage = new ClientCommon.CommonPackage();
                        }
                        input.readMessage(commonPackage);
                        break;
                    }
                    default: {
                        // Unknown fields are skipped; a false result ends parsing and returns what
                        // was read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static BizCustomSdkLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BizCustomSdkLog(), data);
        }

        public static BizCustomSdkLog parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BizCustomSdkLog().mergeFrom(input);
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (customProtoEvent != null) {
                output.writeMessage(1, customProtoEvent);
            }
            if (commonPackage != null) {
                output.writeMessage(2, commonPackage);
            }
            super.writeTo(output);
        }
    }
}
