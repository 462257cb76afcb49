/*
 * Sends JSON payloads by POST and fetches URLs by GET over HttpURLConnection, with each connection
 * wrapped by Firebase Performance instrumentation. A POST builds its body in order: it serializes
 * the payload, splices an HMAC of that JSON in before the closing brace, and gzips the bytes when
 * the text exceeds 256 characters. It then connects, writes the body and reads the reply. Both
 * request paths return a NetworkResponse holding the body, status, message and elapsed
 * milliseconds. If anything throws, they log it and return null. Header names, method names and
 * log text come from two static decoders that keep their working state in shared static fields
 * under locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpClient {

   /**
    * Status codes from 400 upward make post and get disconnect the connection after reading; lower
    * codes leave it open.
    */
   private static final int NETWORK_ERROR_THRESHOLD = 400;

   /**
    * Builds the body and its headers before the clock starts, so the measured time covers connect,
    * upload and reading but not signing or compression.
    */
   public static NetworkResponse post(JSONObject payload, String url) {
      try {
         final HttpURLConnection connection = createPostConnection(url);

         // create the request data store in byte array
         byte[] dataToBeSent = buildPayload(connection, payload);

         long start = Clock.now();
         writeBody(connection, dataToBeSent);

         // Null when reading fails; HttpURLConnection throws from getInputStream on error
         // statuses, so a 4xx or 5xx reply usually carries a null body.
         String result = readResponse(connection);

         int responseCode = connection.getResponseCode();
         String message = connection.getResponseMessage();

         if (shouldLogNetworkError(responseCode)) {
            connection.disconnect();
         }

         return new NetworkResponse(result, responseCode, message, Clock.now() - start);

      } catch (Throwable e) {
         float minVolume = AudioTrack.getMinVolume();
         AdQualityLogger.logThrowable(
            decodeIntArray(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8).intern(),
            decodeString("", 13367 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern() + e.getLocalizedMessage(),
            e);
         return null;
      }
   }

   /**
    * Null-safe: a failed post or get yields null here rather than throwing.
    */
   public static String getResponseBody(NetworkResponse response) {
      if (response != null) {
         return response.getJson();
      }
      return null;
   }

   /**
    * The connection opens lazily inside readResponse's getInputStream call, so the timing starts
    * before the connect and includes it.
    */
   public static NetworkResponse get(String url) {
      try {
         HttpURLConnection connection = createGetConnection(url);

         long start = Clock.now();
         String result = readResponse(connection);
         int responseCode = connection.getResponseCode();
         String message = connection.getResponseMessage();

         if (shouldLogNetworkError(responseCode)) {
            connection.disconnect();
         }

         return new NetworkResponse(result, responseCode, message, Clock.now() - start);
      } catch (Throwable e) {
         float scrollFriction = ViewConfiguration.getScrollFriction();
         AdQualityLogger.logThrowable(
            decodeIntArray(new int[]{}, 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
            decodeString("", 50539 - View.combineMeasuredStates(0, 0)).intern() + e.getLocalizedMessage(),
            e);
         return null;
      }
   }

   private static HttpURLConnection createGetConnection(String url) throws IOException {
      // instrument wraps the connection so Firebase Performance Monitoring records the request; it
      // returns a URLConnection that must be cast back.
      HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());

      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      connection.setRequestMethod(decodeIntArray(new int[]{323275157, -857015428},
         (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2).intern());
      return connection;
   }

   /**
    * Prepares a connection for upload: caching off, input and output on, one request header set,
    * and connect and read timeouts of 60000 ms (60 s) each.
    */
   private static HttpURLConnection createPostConnection(String url) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
      connection.setRequestMethod(decodeIntArray(new int[]{}, 52 - AndroidCharacter.getMirror('0')).intern());
      connection.setRequestProperty(
         decodeIntArray(new int[]{}, 12 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
         decodeIntArray(new int[]{}, 31 - KeyEvent.normalizeMetaState(0)).intern());
      connection.setUseCaches(false);
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setConnectTimeout(60000);
      connection.setReadTimeout(60000);

      return connection;
   }

   /**
    * Adds the compression header only in the gzip branch, and it must do so before writeBody
    * connects, since headers cannot change once connected.
    */
   private static byte[] buildPayload(
      HttpURLConnection connection, JSONObject payload
   ) throws JSONException, UnsupportedEncodingException {
      final String bodyWithHash = buildSignedBody(payload);
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      final byte[] bs = bodyWithHash.getBytes(decodeIntArray(new int[]{},
         5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern());
      // The size check counts characters, not bytes: a 300-character body is gzipped and gets the
      // extra header, while a 200-character body is sent as plain encoded bytes.
      if (isSizeValid(bodyWithHash)) {
         float minVolume = AudioTrack.getMinVolume();
         connection.setRequestProperty(
            decodeIntArray(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16).intern(),
            decodeString("", 61261 - (android.os.Process.myTid() >> 22)).intern());
         return gzip(bs);
      }
      return bs;
   }

   /**
    * The HMAC covers the JSON exactly as serialized, and the hash is then inserted before the
    * final brace. For example, {"a":1} becomes {"a":1 plus a decoded prefix, the hash and a
    * decoded suffix.
    */
   private static String buildSignedBody(JSONObject payload) {
      final String jsonString = payload.toString();
      String hashCode = HmacSigner.computeHmac(jsonString);
      return jsonString.substring(0, jsonString.lastIndexOf('}'))
         + decodeString("", 18329 - (android.os.Process.myTid() >> 22)).intern()
         + hashCode
         + decodeString("", View.MeasureSpec.getMode(0) + 24907).intern();
   }

   private static boolean isSizeValid(String payload) {
      // True only for strings longer than 256 characters; 256 itself returns false.
      return payload.length() > 256;
   }

   /**
    * Any IOException from connect or write propagates to post's catch.
    */
   private static void writeBody(
      HttpURLConnection connection, byte[] data
   ) throws IOException {
      connection.connect();
      DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
      wr.write(data);
      wr.flush();
      closeQuietly(wr);
   }

   /**
    * Reads the whole reply as text, returning null and logging if anything fails; both streams are
    * closed in every case.
    */
   private static String readResponse(HttpURLConnection connection) {
      BufferedReader in = null;
      InputStream is = null;

      try {
         is = connection.getInputStream();
         in = new BufferedReader(new InputStreamReader(is));
         String line;
         StringBuffer response = new StringBuffer();

         // readLine strips line terminators and the loop rejoins lines with '\r', so a body of
         // "a\nb\n" comes back as "a\rb".
         while ((line = in.readLine()) != null) {
            if (response.length() > 0) {
               response.append('\r');
            }
            response.append(line);
         }

         return response.toString();
      } catch (Throwable t) {
         long elapsedRealtime = SystemClock.elapsedRealtime();
         AdQualityLogger.logThrowable(
            decodeIntArray(new int[]{}, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7).intern(),
            decodeString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4327).intern(),
            t);
      } finally {
         // Closes the raw stream first and then the reader; closeQuietly ignores nulls, which
         // covers a failed getInputStream.
         closeQuietly(is);
         closeQuietly(in);
      }

      return null;
   }

   /**
    * Compresses in memory. Any failure is rethrown unchecked, and post's catch logs it.
    */
   private static byte[] gzip(byte[] data) {
      ByteArrayOutputStream byteArrayOutputStream;
      GZIPOutputStream gzipOutputStream = null;

      try {
         byteArrayOutputStream = new ByteArrayOutputStream();
         gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
         gzipOutputStream.write(data);
         gzipOutputStream.flush();
         // close must come before toByteArray, because closing writes the gzip trailer; without it
         // the output would be truncated.
         gzipOutputStream.close();
         // Cleared so the finally block does not close the stream a second time after a successful
         // close.
         gzipOutputStream = null;
         return byteArrayOutputStream.toByteArray();
      } catch (final Exception e) {
         throw new RuntimeException(e);
      } finally {
         if (gzipOutputStream != null) {
            try {
               gzipOutputStream.close();
            } catch (final Exception ignored) {}
         }
      }
   }

   /**
    * Skips null and swallows any Throwable from close, so cleanup never masks the result or the
    * original error.
    */
   private static void closeQuietly(final Closeable closeable) {
      try {
         if (closeable != null) {
            closeable.close();
         }
      } catch (final Throwable ignored) {}
   }

   private static boolean shouldLogNetworkError(int responseCode) {
      return responseCode >= NETWORK_ERROR_THRESHOLD;
   }


   // Decodes an obfuscated string by XOR-ing each character with a position-dependent key.
   private static String decodeString(String arg2, int arg4) {
      char[] encryptedChars = arg2 != null ? arg2.toCharArray() : null;
      // Position and multiplier live in static XorState fields, so the lock keeps concurrent
      // callers from overwriting each other's state. The output has the same length as the input.
      // Each character i is XORed with value*i and the seed, keeping the low 16 bits; at i = 0
      // only the seed contributes.
      synchronized(XorState.lock) {
         XorState.value = arg4;
         char[] result = new char[encryptedChars.length];
         XorState.position = 0;
         while (XorState.position < encryptedChars.length) {
            result[XorState.position] =
                (char)(encryptedChars[XorState.position] ^ (long)(XorState.value * XorState.position) ^ secretSeed);
            ++XorState.position;
         }
         return new String(result);
      }
   }

   // Decodes an obfuscated string packed as int pairs, using the shared block cipher state.
   private static String decodeIntArray(int[] arg18, int arg19) {
      // CipherHelper's fields act as working registers, and NetworkRequest's decoder uses the same
      // lock, so calls from both classes run one at a time.
      synchronized(CipherHelper.lock){
         char[] v4 = new char[4];
         char[] arr_c = new char[(arg18.length << 1)];
         // Works on a copy, so the reversals below never change the shared keySchedule between
         // calls.
         int[] v5 = (int[]) keySchedule.clone();
         CipherHelper.shiftAmount = 0;
         // Consumes two ints per block, so the input length must be even; shiftAmount counts ints,
         // not blocks.
         while (CipherHelper.shiftAmount < arg18.length) {
            v4[0] = (char) (arg18[CipherHelper.shiftAmount] >> 16);
            v4[1] = (char) arg18[CipherHelper.shiftAmount];
            v4[2] = (char) (arg18[CipherHelper.shiftAmount + 1] >> 16);
            v4[3] = (char) arg18[CipherHelper.shiftAmount + 1];
            CipherHelper.roundCounter = (v4[0] << 16) + v4[1];
            CipherHelper.columnIndex = (v4[2] << 16) + v4[3];
            // Reverses the copy so the rounds read the schedule back to front; the second reversal
            // restores the order so every block starts the same way.
            CipherHelper.reverseArray(v5);

            int i;
            // Each of the 16 rounds XORs the left word with a schedule entry, mixes transformWord
            // of it into the right word, and then swaps the halves.
            for (i = 0; i < 16; ++i) {
               CipherHelper.roundCounter ^= v5[i];
               CipherHelper.columnIndex ^= CipherHelper.transformWord(CipherHelper.roundCounter);
               int v7 = CipherHelper.roundCounter;
               CipherHelper.roundCounter = CipherHelper.columnIndex;
               CipherHelper.columnIndex = v7;
            }

            // The three XORs swap the halves again, which cancels the swap made by the last round.
            CipherHelper.roundCounter ^= CipherHelper.columnIndex;
            CipherHelper.columnIndex = CipherHelper.roundCounter ^ CipherHelper.columnIndex;
            CipherHelper.roundCounter = CipherHelper.roundCounter ^ CipherHelper.columnIndex;

            // Schedule entries 16 and 17 are applied after the rounds, so the schedule is read at
            // indices 0 through 17.
            CipherHelper.columnIndex ^= v5[16];
            CipherHelper.roundCounter ^= v5[17];
            v4[0] = (char) (CipherHelper.roundCounter >>> 16);
            v4[1] = (char) CipherHelper.roundCounter;
            v4[2] = (char) (CipherHelper.columnIndex >>> 16);
            v4[3] = (char) CipherHelper.columnIndex;
            CipherHelper.reverseArray(v5);
            // Each two-int block yields four chars, written from offset 2*shiftAmount; when
            // shiftAmount is 2 they fill indices 4 to 7.
            arr_c[CipherHelper.shiftAmount << 1] = v4[0];
            arr_c[(CipherHelper.shiftAmount << 1) + 1] = v4[1];
            arr_c[(CipherHelper.shiftAmount << 1) + 2] = v4[2];
            arr_c[(CipherHelper.shiftAmount << 1) + 3] = v4[3];
            CipherHelper.shiftAmount += 2;
         }
         // Truncates to the requested length, dropping unused characters from the last block.
         return new String(arr_c, 0, arg19);
      }
   }


   private static int[] keySchedule = {};
   private static long secretSeed = -462195936788533776L;
}
