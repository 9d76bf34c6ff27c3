package com.kuaishou.im.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A message whose fields no code here reads: every field it is given is kept as it came, and
 * written back unchanged.
 */
public abstract class KeptBytesMessage<M extends KeptBytesMessage<M>> extends ExtendableMessageNano<M> {

    @SuppressWarnings("unchecked")
    @Override
    public M mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return (M) this;
            }
        }
    }
}
