/*
 * Declares a custom-event message whose fields are kept as raw bytes.
 */
package com.kuaishou.protobuf.log.stat.nano;

import com.kuaishou.im.nano.KeptBytesMessage;

public interface ClientStat {

    public static final class CustomProtoEvent extends KeptBytesMessage<CustomProtoEvent> {
    }
}
