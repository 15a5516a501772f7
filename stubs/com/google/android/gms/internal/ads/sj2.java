// Stand-in for the Tink AesCtrHmacAeadKey proto in GMA's copy of Tink (com.google.android.gms.internal.ads.sj2),
// with the members the recovered classes use: J parses it, G() is the version, K() the AES-CTR key
// and L() the HMAC key.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class sj2 {
    private final Map<Integer, Object> fields;

    private sj2(Map<Integer, Object> fields) {
        this.fields = fields;
    }

    public static sj2 J(ProtoBytes bytes, zn2 registry) throws zo2 {
        return new sj2(bytes.fields());
    }

    public int G() {
        return varint(fields, 1);
    }

    public AesCtrKey K() throws zo2 {
        return new AesCtrKey(message(fields, 2));
    }

    public HmacKey L() throws zo2 {
        return new HmacKey(message(fields, 3));
    }

    static int varint(Map<Integer, Object> fields, int number) {
        Object value = fields.get(number);
        return value instanceof Long ? (int) (long) (Long) value : 0;
    }

    static ProtoBytes bytes(Map<Integer, Object> fields, int number) {
        Object value = fields.get(number);
        return new ProtoBytes(value instanceof byte[] ? (byte[]) value : new byte[0]);
    }

    static Map<Integer, Object> message(Map<Integer, Object> fields, int number) throws zo2 {
        return bytes(fields, number).fields();
    }

    /** AesCtrKey: G() version, K() parameters, L() key value. */
    public static final class AesCtrKey {
        private final Map<Integer, Object> fields;

        AesCtrKey(Map<Integer, Object> fields) {
            this.fields = fields;
        }

        public int G() {
            return varint(fields, 1);
        }

        public AesCtrParams K() throws zo2 {
            return new AesCtrParams(message(fields, 2));
        }

        public ProtoBytes L() {
            return bytes(fields, 3);
        }
    }

    /** AesCtrParams: G() the IV size. */
    public static final class AesCtrParams {
        private final Map<Integer, Object> fields;

        AesCtrParams(Map<Integer, Object> fields) {
            this.fields = fields;
        }

        public int G() {
            return varint(fields, 1);
        }
    }

    /** HmacKey: G() version, L() parameters, M() key value. */
    public static final class HmacKey {
        private final Map<Integer, Object> fields;

        HmacKey(Map<Integer, Object> fields) {
            this.fields = fields;
        }

        public int G() {
            return varint(fields, 1);
        }

        public HmacParams L() throws zo2 {
            return new HmacParams(message(fields, 2));
        }

        public ProtoBytes M() {
            return bytes(fields, 3);
        }
    }

    /** HmacParams: H() the hash type's number, G() the tag size. */
    public static final class HmacParams {
        private final Map<Integer, Object> fields;

        HmacParams(Map<Integer, Object> fields) {
            this.fields = fields;
        }

        public int H() {
            return varint(fields, 1);
        }

        public int G() {
            return varint(fields, 2);
        }
    }
}
