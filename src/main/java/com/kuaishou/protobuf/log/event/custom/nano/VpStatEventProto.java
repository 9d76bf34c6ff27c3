/*
 * Holds one statistics event, two strings and two embedded URL packages, as a protobuf nano
 * message. clear resets every field to its default, writeTo and computeSerializedSize skip those
 * same defaults so the counted size matches the bytes written, and mergeFrom reads fields back by
 * tag; parseFrom merges bytes into a fresh event.
 */
package com.kuaishou.protobuf.log.event.custom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.kuaishou.protobuf.log.event.nano.ClientEvent;

import java.io.IOException;

public interface VpStatEventProto {

    public static final class VpStatEvent extends MessageNano {
        // optional string elementAction = 1;
        public String elementAction;
        // optional string contentPackage = 2;
        public String contentPackage;
        // optional UrlPackage urlPackage = 3;
        public ClientEvent.UrlPackage urlPackage;
        // optional UrlPackage referUrlPackage = 4;
        public ClientEvent.UrlPackage referUrlPackage;

        public VpStatEvent() {
            clear();
        }

        public VpStatEvent clear() {
            elementAction = "";
            contentPackage = "";
            urlPackage = null;
            referUrlPackage = null;
            // -1 marks the size as not yet counted, so the next size query recounts after the
            // reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Empty strings are not written; a reader that finds no field 1 keeps the "" from
            // clear, so empty and absent read the same.
            if (!elementAction.equals("")) {
                output.writeString(1, elementAction);
            }
            if (!contentPackage.equals("")) {
                output.writeString(2, contentPackage);
            }
            // A null package writes nothing, while a present but empty package still writes field
            // 3 with length 0.
            if (urlPackage != null) {
                output.writeMessage(3, urlPackage);
            }
            if (referUrlPackage != null) {
                output.writeMessage(4, referUrlPackage);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!elementAction.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, elementAction);
            }
            if (!contentPackage.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, contentPackage);
            }
            if (urlPackage != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, urlPackage);
            }
            if (referUrlPackage != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, referUrlPackage);
            }
            return size;
        }

        @Override
        public VpStatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each tag is the field number times 8 plus wire type 2, length-delimited: 10, 18,
                // 26 and 34 are fields 1 to 4, e.g. 3*8+2 = 26; 0 is the end of input.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        elementAction = input.readString();
                        break;
                    case 18:
                        contentPackage = input.readString();
                        break;
                    case 26:
                        // A second field 3 in the data merges into the package already read rather
                        // than replacing it.
                        if (urlPackage == null) {
                            urlPackage = new ClientEvent.UrlPackage();
                        }
                        input.readMessage(urlPackage);
                        break;
                    case 34:
                        if (referUrlPackage == null) {
                            referUrlPackage = new ClientEvent.UrlPackage();
                        }
                        input.readMessage(referUrlPackage);
                        break;
                    default:
                        // Unknown fields are skipped, not stored, so writing the event back drops
                        // them; false, returned for an end-group tag, stops the read.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Fields absent from the data keep their defaults; malformed bytes throw.
         */
        public static VpStatEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VpStatEvent(), data);
        }
    }
}
