// Stand-in for the app's backend (the API server, which can't be had): the field codec.
// The app XORs each character of a request field with every character of a key and writes the result as
// two upper-case hex digits (common/utils/OSDecodeAndEncrypt.kt, common/ktx/StringExt.kt); some answer
// fields (a node's server_ip, port2) go the other way with the server key. This class does the same
// protocol encoding on the server side.
package stubserver;

public final class Codec {
    private Codec() {}

    /** XOR of all key characters: XOR-ing with every key character in turn equals XOR-ing with this. */
    static int fold(String key) {
        int k = 0;
        for (int i = 0; i < key.length(); i++) k ^= key.charAt(i);
        return k;
    }

    /** As OSDecodeAndEncrypt.enCryptKey(key, s). */
    public static String encode(String key, String s) {
        if (s == null) return "";
        int k = fold(key);
        StringBuilder sb = new StringBuilder(s.length() * 2);
        for (int i = 0; i < s.length(); i++) sb.append(String.format("%02X", (s.charAt(i) ^ k)));
        return sb.toString();
    }

    /** As OSDecodeAndEncrypt.deCryptKey(key, s); null when s is not pairs of hex digits. */
    public static String decode(String key, String s) {
        if (s == null || s.isEmpty() || (s.length() & 1) != 0) return null;
        int k = fold(key);
        StringBuilder sb = new StringBuilder(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            int h = Character.digit(s.charAt(i), 16), l = Character.digit(s.charAt(i + 1), 16);
            if (h < 0 || l < 0) return null;
            sb.append((char) (((h << 4) | l) ^ k));
        }
        return sb.toString();
    }

    /**
     * A request field as the app meant it: the decoded text when the value is hex that decodes to printable
     * text under the key, else the value as sent (the app sends a few fields plain, e.g. pay's product_id).
     */
    public static String field(String key, String v) {
        if (v == null) return null;
        String d = decode(key, v);
        if (d == null) return v;
        for (int i = 0; i < d.length(); i++) {
            char c = d.charAt(i);
            if (c < 0x20 || c > 0x7e) return v;
        }
        return d;
    }
}
