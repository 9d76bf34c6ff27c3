/*
 * Holds four fields, three strings and one int32, as a protobuf nano message that VpStatEvent
 * embeds twice. clear resets every field to its default, writeTo and computeSerializedSize both
 * skip fields still at that default so the size matches the bytes written, and mergeFrom reads
 * fields back by tag.
 */
package com.kuaishou.protobuf.log.event.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ClientEvent {

    public static final class UrlPackage extends MessageNano {
        // optional string identity = 1;
        public String identity;
        // optional string page = 2;
        public String page;
        // optional int32 pageType = 3;
        public int pageType;
        // optional string params = 4;
        public String params;

        public UrlPackage() {
            clear();
        }

        public UrlPackage clear() {
            identity = "";
            page = "";
            pageType = 0;
            params = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!identity.equals("")) {
                output.writeString(1, identity);
            }
            if (!page.equals("")) {
                output.writeString(2, page);
            }
            // 0 is the int32 default and is not written; a reader that finds no field 3 keeps the
            // 0 from clear, so 0 and absent read the same.
            if (pageType != 0) {
                output.writeInt32(3, pageType);
            }
            if (!params.equals("")) {
                output.writeString(4, params);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!identity.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, identity);
            }
            if (!page.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, page);
            }
            if (pageType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, pageType);
            }
            if (!params.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, params);
            }
            return size;
        }

        @Override
        public UrlPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        identity = input.readString();
                        break;
                    case 18:
                        page = input.readString();
                        break;
                    // Tag 24 is field 3 with wire type 0, a varint: 3*8+0; the string fields use
                    // type 2, e.g. 10 = 1*8+2.
                    case 24:
                        pageType = input.readInt32();
                        break;
                    case 34:
                        params = input.readString();
                        break;
                    default:
                        // Skips fields this class does not know without storing them; false,
                        // returned for an end-group tag, stops the read here.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Fields absent from the data keep the defaults set by the constructor's clear.
         */
        public static UrlPackage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UrlPackage(), data);
        }
    }
}
