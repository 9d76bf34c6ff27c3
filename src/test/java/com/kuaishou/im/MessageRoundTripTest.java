/*
 * Checks that the nano protobuf messages keep every field through writing and parsing. The first
 * test finds each concrete message class nested under the listed families and fills it by
 * reflection through fill, survivingInt and value. It writes the message, parses the bytes into a
 * fresh instance, and requires that writing the parsed copy gives identical bytes. The other two
 * tests pin down single wire cases: a nested message's bytes, enum arrays dropping unknown values
 * in plain and packed form, and repeated records split across concatenated messages.
 */
package com.kuaishou.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.im.cloud.channel.nano.ImChannel;
import com.kuaishou.im.cloud.config.nano.ImClientConfig;
import com.kuaishou.im.cloud.data.update.nano.ImDataUpdate;
import com.kuaishou.im.cloud.group.event.nano.ImGroupEvent;
import com.kuaishou.im.cloud.nano.ImBlacklist;
import com.kuaishou.im.cloud.nano.ImGroup;
import com.kuaishou.im.cloud.nano.ImSearch;
import com.kuaishou.im.cloud.nano.ImcMessageNotice;
import com.kuaishou.im.cloud.profile.nano.ImProfile;
import com.kuaishou.im.cloud.redpacket.nano.ImRedPacket;
import com.kuaishou.im.cloud.sessionFolder.nano.ImSessionFolder;
import com.kuaishou.im.nano.ImBasic;
import com.kuaishou.im.nano.MessageProto;
import com.kuaishou.protobuf.log.nano.BizCustomSdkLogProto;

import org.junit.Test;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MessageRoundTripTest {

    /**
     * Outer holder classes; the message classes nested inside them are what gets tested.
     */
    private static final Class<?>[] FAMILIES = {ImGroup.class, ImGroupEvent.class, ImBlacklist.class,
            ImChannel.class, ImClientConfig.class, ImDataUpdate.class, ImSearch.class,
            ImcMessageNotice.class, ImProfile.class, ImRedPacket.class, ImSessionFolder.class,
            MessageProto.class, BizCustomSdkLogProto.class};

    @Test
    public void everyMessageOfEveryFamilySurvivesWriteAndParse() throws Exception {
        for (Class<?> family : FAMILIES) {
            List<Class<?>> messages = new ArrayList<>();
            collect(family, messages);
            // A family with no concrete message class fails here under its own name, instead of
            // passing with nothing checked.
            assertTrue(family.getSimpleName(), !messages.isEmpty());
            for (Class<?> type : messages) {
                // Depth 2 fills the message, its message fields and theirs; one level further
                // value returns null and the field stays unset.
                MessageNano message = fill((MessageNano) type.newInstance(), 2);
                byte[] written = MessageNano.toByteArray(message);
                MessageNano parsed = MessageNano.mergeFrom((MessageNano) type.newInstance(), written);
                // Re-writing the parsed copy turns any field the parser dropped or altered into a
                // byte difference.
                assertArrayEquals(type.getName(), written, MessageNano.toByteArray(parsed));
            }
        }
    }

    @Test
    public void nestedUserKeepsItsBytesAndEnumDropsUnknownValues() throws Exception {
        // A User built from these bytes must write back exactly the same bytes after travelling
        // inside the request.
        byte[] userBytes = {8, 42, 18, 3, 'b', 'o', 'b'};
        ImSearch.MessageSearchRequest request = new ImSearch.MessageSearchRequest();
        request.from = MessageNano.mergeFrom(new ImBasic.User(), userBytes);
        request.msgType = new int[]{1, 999};

        ImSearch.MessageSearchRequest parsed = ImSearch.MessageSearchRequest.parseFrom(MessageNano.toByteArray(request));
        assertArrayEquals(userBytes, MessageNano.toByteArray(parsed.from));
        assertArrayEquals(new int[]{1}, parsed.msgType);

        // the same field sent packed: tag 26, length 3, varints 1 and 999
        byte[] packed = new byte[5];
        // Five bytes fit exactly: one each for tag, length and varint 1, and two for 999, which is
        // above 127. That is also why the length is 3, and a spaceLeft of 0 confirms it.
        CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(packed);
        out.writeRawVarint32(26);
        out.writeRawVarint32(3);
        out.writeRawVarint32(1);
        out.writeRawVarint32(999);
        assertArrayEquals(new int[]{1}, ImSearch.MessageSearchRequest.parseFrom(packed).msgType);
        assertEquals(0, out.spaceLeft());
    }

    @Test
    public void repeatedRecordsAfterOtherFieldsOrHeldOnesAreAllKept() throws Exception {
        ImBlacklist.BlackListRecord a = new ImBlacklist.BlackListRecord();
        a.deleted = true;
        ImBlacklist.BlackListRecord b = new ImBlacklist.BlackListRecord();
        b.user = MessageNano.mergeFrom(new ImBasic.User(), new byte[]{8, 7});
        ImBlacklist.BlackListGetResponse first = new ImBlacklist.BlackListGetResponse();
        first.blackUser = new ImBlacklist.BlackListRecord[]{a};
        first.syncCookie = MessageNano.mergeFrom(new ImBasic.SyncCookie(), new byte[]{8, 3});
        ImBlacklist.BlackListGetResponse second = new ImBlacklist.BlackListGetResponse();
        second.blackUser = new ImBlacklist.BlackListRecord[]{b};
        byte[] one = MessageNano.toByteArray(first);
        byte[] two = MessageNano.toByteArray(second);
        // The two encodings together parse as one merged message, so the records from both halves
        // must be collected and the first half's cookie kept.
        byte[] wire = new byte[one.length + two.length];
        System.arraycopy(one, 0, wire, 0, one.length);
        System.arraycopy(two, 0, wire, one.length, two.length);

        // [a][cookie][b] on the wire
        ImBlacklist.BlackListGetResponse parsed = ImBlacklist.BlackListGetResponse.parseFrom(wire);
        assertEquals(2, parsed.blackUser.length);
        assertTrue(parsed.blackUser[0].deleted);
        assertArrayEquals(new byte[]{8, 7}, MessageNano.toByteArray(parsed.blackUser[1].user));
        assertArrayEquals(new byte[]{8, 3}, MessageNano.toByteArray(parsed.syncCookie));
    }

    /**
     * Recurses into every nested class, message or not, so messages nested in messages are found;
     * abstract classes are left out because newInstance cannot build them.
     */
    private static void collect(Class<?> owner, List<Class<?>> out) {
        for (Class<?> nested : owner.getDeclaredClasses()) {
            if (MessageNano.class.isAssignableFrom(nested) && !Modifier.isAbstract(nested.getModifiers())) {
                out.add(nested);
            }
            collect(nested, out);
        }
    }

    /** Sets every public field, each repeated field to two elements, and the first oneof choice. */
    private static MessageNano fill(MessageNano message, int depth) throws Exception {
        for (Field field : message.getClass().getFields()) {
            // Fields that belong to the class, or that cannot be assigned, hold no per-message
            // data to set.
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            Class<?> type = field.getType();
            // An int or int array may hold enum values, so survivingInt searches for its value
            // instead of using a fixed one.
            if (type == int.class || type == int[].class) {
                field.set(message, survivingInt(message.getClass(), field));
            } else if (type.isArray() && type != byte[].class) {
                Object array = Array.newInstance(type.getComponentType(), 2);
                for (int i = 0; i < 2; i++) {
                    Object value = value(type.getComponentType(), depth);
                    // When no element can be made, such as a message component at depth 0, the
                    // field gets an empty array instead of one with null slots.
                    if (value == null) {
                        array = Array.newInstance(type.getComponentType(), 0);
                        break;
                    }
                    Array.set(array, i, value);
                }
                field.set(message, array);
            } else {
                Object value = value(type, depth);
                if (value != null) {
                    field.set(message, value);
                }
            }
        }
        // Only the first single-argument setter taking a message that gets a value is called, so
        // one oneof choice is set; which one depends on reflection's method order.
        for (Method method : message.getClass().getMethods()) {
            if (method.getName().startsWith("set") && method.getParameterCount() == 1
                    && MessageNano.class.isAssignableFrom(method.getParameterTypes()[0])) {
                Object value = value(method.getParameterTypes()[0], depth);
                if (value != null) {
                    method.invoke(message, value);
                    break;
                }
            }
        }
        return message;
    }

    /** An int (or two of it) that the field keeps through a round trip: an enum field drops the others. */
    private static Object survivingInt(Class<?> type, Field field) throws Exception {
        // Tries 1, 2, 3 and so on until the value survives the round trip. An enum without value 1
        // drops it on parsing, so the fields differ and 2 is tried next. At 100 the search returns
        // 100 regardless.
        for (int candidate = 1; ; candidate++) {
            MessageNano probe = (MessageNano) type.newInstance();
            field.set(probe, field.getType() == int.class ? (Object) candidate : new int[]{candidate, candidate});
            MessageNano parsed = MessageNano.mergeFrom((MessageNano) type.newInstance(), MessageNano.toByteArray(probe));
            // deepEquals compares int arrays by content, so it covers both the scalar and the
            // two-element array case.
            if (Objects.deepEquals(field.get(probe), field.get(parsed)) || candidate == 100) {
                return field.get(probe);
            }
        }
    }

    /**
     * Fixed non-default values for scalars; message types are filled one level shallower, and null
     * means the caller leaves the field untouched.
     */
    private static Object value(Class<?> type, int depth) throws Exception {
        if (type == String.class) return "v";
        if (type == int.class) return 1;
        if (type == long.class) return 7L;
        if (type == boolean.class) return true;
        if (type == float.class) return 1.5f;
        if (type == double.class) return 2.5d;
        if (type == byte[].class) return new byte[]{1, 2};
        if (MessageNano.class.isAssignableFrom(type)) {
            return depth == 0 ? null : fill((MessageNano) type.newInstance(), depth - 1);
        }
        return null;
    }
}
