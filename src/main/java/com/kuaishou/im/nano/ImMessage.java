/*
 * Declares four message types of the chat module, each kept as raw bytes by KeptBytesMessage;
 * Message and ChatTarget each share one zero-length array, made on first use, through emptyArray.
 */
package com.kuaishou.im.nano;

import com.google.protobuf.nano.InternalNano;

public interface ImMessage {

    public static final class Message extends KeptBytesMessage<Message> {
        private static volatile Message[] _emptyArray;

        public static Message[] emptyArray() {
            // The unlocked check skips the lock once the array exists; the second check, under the
            // lock that nano messages share, stops two racing threads from each making one, and
            // volatile makes the finished array seen by all threads.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Message[0];
                    }
                }
            }
            return _emptyArray;
        }
    }

    public static final class ChatTarget extends KeptBytesMessage<ChatTarget> {
        private static volatile ChatTarget[] _emptyArray;

        public static ChatTarget[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChatTarget[0];
                    }
                }
            }
            return _emptyArray;
        }
    }

    public static final class MessageReceiptStatus extends KeptBytesMessage<MessageReceiptStatus> {
    }

    public static final class ChatSession extends KeptBytesMessage<ChatSession> {
    }
}
