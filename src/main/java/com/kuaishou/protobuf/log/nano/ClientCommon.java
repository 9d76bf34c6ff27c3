/*
 * Declares a common-package message whose fields are kept as raw bytes.
 */
package com.kuaishou.protobuf.log.nano;

import com.kuaishou.im.nano.KeptBytesMessage;

public interface ClientCommon {

    public static final class CommonPackage extends KeptBytesMessage<CommonPackage> {
    }
}
