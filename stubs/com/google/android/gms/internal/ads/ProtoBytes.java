// Stand-in for the protobuf ByteString that GMA's copy of Tink uses (obfuscated in GMA), with the
// members the recovered classes use, and the reading and writing of the wire format it carries.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class ProtoBytes {
    private final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** The number of bytes. */
    public int n() {
        return bytes.length;
    }

    /** A copy of the bytes. */
    public byte[] h() {
        return bytes.clone();
    }

    /** The fields of the message these bytes encode, by number: a Long or a byte[] each. */
    Map<Integer, Object> fields() throws zo2 {
        Map<Integer, Object> fields = new HashMap<>();
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long tag = varint(pos);
            int number = (int) (tag >>> 3);
            switch ((int) (tag & 7)) {
                case 0:
                    fields.put(number, varint(pos));
                    break;
                case 1:
                    skip(pos, 8);
                    break;
                case 2:
                    int length = (int) varint(pos);
                    skip(pos, length);
                    byte[] value = new byte[length];
                    System.arraycopy(bytes, pos[0] - length, value, 0, length);
                    fields.put(number, value);
                    break;
                case 5:
                    skip(pos, 4);
                    break;
                default:
                    throw new zo2("Protocol message contained an invalid tag (zero).");
            }
        }
        return fields;
    }

    private long varint(int[] pos) throws zo2 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw new zo2("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = bytes[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new zo2("CodedInputStream encountered a malformed varint.");
    }

    private void skip(int[] pos, int count) throws zo2 {
        if (count < 0 || pos[0] + count > bytes.length) {
            throw new zo2("While parsing a protocol message, the input ended unexpectedly.");
        }
        pos[0] += count;
    }

    /** Writes a length-delimited field. */
    static void writeField(ByteArrayOutputStream out, int number, byte[] value) {
        writeVarint(out, (number << 3) | 2);
        writeVarint(out, value.length);
        out.write(value, 0, value.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
