/*
 * Signs a string with a MAC: the algorithm name comes from a char array, the key and charset from
 * decoded strings, and two decoded regex patterns are removed from the content before it is
 * encoded to bytes. The raw MAC bytes are turned into a string by ByteEncoder.encode. Strings are
 * decoded with the same key-chain, rotate, reverse and subtract steps as AppInfo's decodeString,
 * applied to this class's own charTable and under the same SyncState2.lock. Any exception during
 * signing is logged as a warning and null is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes HMAC signatures.
 */
public final class HmacSigner {
    /**
     * Only read here, for its parity; no shown code writes it.
     */
    private static int flowCounter = 1;
    /**
     * Source characters for decodeString, sliced by the start index and length in params.
     */
    private static char[] charTable = {};

    /**
     * Signs the given content with a key decoded from the embedded table.
     *
     * @param content the data that should be signed
     * @return a string containing an encoded representation of the signature, or null if there's a problem during computation
     */
    public static String computeHmac(String content) {
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            // The key is built with mac.getAlgorithm(), so its algorithm always matches the Mac
            // instance being initialized.
            mac.init(new SecretKeySpec(decodeString("", false, new int[]{}).intern()
                    .getBytes(decodeString("", false, new int[]{}).intern()), mac.getAlgorithm()));
            // replaceAll treats both decoded strings as regular expressions; because matches are
            // removed before hashing, contents that differ only in those matched parts produce the
            // same signature. A null content fails here and ends in the catch, giving null.
            byte[] rawHmac = mac.doFinal(content.replaceAll(decodeString("", true, new int[]{}).intern(), "")
                    .replaceAll(decodeString("", true, new int[]{}).intern(), "")
                    .getBytes(decodeString("", false, new int[]{}).intern()));
            signature = ByteEncoder.encode(rawHmac);
        } catch (Exception e) {
            // Every Exception from lookup, initialization, decoding or hashing goes through this
            // single path.
            AdQualityLogger.warn(decodeString("", false, new int[]{}).intern(),
                    decodeString("", false, new int[]{}).intern() + e.getLocalizedMessage());
            return null;
        }
        int i = flowCounter + 73;
        if (i % 2 != 0) {
            // dereferences null and throws
            ((HmacSigner) null).objectHashCode();
        }
        return signature;
    }

    /**
     * Here preValue is the start index in charTable, tableSize the length, startIndex the amount
     * subtracted from each char, and offset the left-rotation count. The key must have at least
     * tableSize bytes.
     */
    private static String decodeString(String keySource, boolean reverse, int[] params) {
        try {
            byte[] key = keySource != null ? keySource.getBytes("") : null;
            // Shares SyncState2.counter with AppInfo's decoder, and this lock keeps the two from
            // interleaving.
            synchronized (SyncState2.lock) {
                int preValue = params[0];
                int tableSize = params[1];
                int startIndex = params[2];
                int offset = params[3];
                char[] data = new char[tableSize];
                System.arraycopy(charTable, preValue, data, 0, tableSize);
                if (key != null) {
                    char[] decrypted = new char[tableSize];
                    SyncState2.counter = 0;
                    char lastChar = 0;
                    while (true) {
                        int counter = SyncState2.counter;
                        if (counter >= tableSize) {
                            break;
                        }
                        if (key[counter] == 1) {
                            decrypted[counter] = (char) (((data[counter] << 1) + 1) - lastChar);
                        } else {
                            decrypted[counter] = (char) ((data[counter] << 1) - lastChar);
                        }
                        lastChar = decrypted[counter];
                        SyncState2.counter++;
                    }
                    data = decrypted;
                }
                // A left rotation: the first offset chars move to the end of the array.
                if (offset > 0) {
                    char[] temp = new char[tableSize];
                    System.arraycopy(data, 0, temp, 0, tableSize);
                    System.arraycopy(temp, 0, data, tableSize - offset, offset);
                    System.arraycopy(temp, offset, data, 0, tableSize - offset);
                }
                if (reverse) {
                    char[] reversed = new char[tableSize];
                    SyncState2.counter = 0;
                    while (true) {
                        int counter = SyncState2.counter;
                        if (counter >= tableSize) {
                            break;
                        }
                        reversed[counter] = data[(tableSize - counter) - 1];
                        SyncState2.counter++;
                    }
                    data = reversed;
                }
                if (startIndex > 0) {
                    SyncState2.counter = 0;
                    while (true) {
                        int counter = SyncState2.counter;
                        if (counter >= tableSize) {
                            break;
                        }
                        // params[2] is the same value as startIndex, so the subtraction matches
                        // the check above.
                        data[counter] = (char) (data[counter] - params[2]);
                        SyncState2.counter++;
                    }
                }
                return new String(data);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int objectHashCode() {
        return super.hashCode();
    }
}
