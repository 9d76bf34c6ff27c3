/*
 * Declares the user and sync-cookie messages, whose fields are kept as raw bytes through
 * KeptBytesMessage; User also hands out one shared empty array, made on first use.
 */
package com.kuaishou.im.nano;

import com.google.protobuf.nano.InternalNano;

public interface ImBasic {

    public static final class User extends KeptBytesMessage<User> {
        private static volatile User[] _emptyArray;

        public static User[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new User[0];
                    }
                }
            }
            return _emptyArray;
        }
    }

    public static final class SyncCookie extends KeptBytesMessage<SyncCookie> {
    }
}
