/*
 * Pairs a JSON payload with a request id and turns both into one JSON object whose two key names
 * are decoded at run time. The id is either given by the caller or generated as a random UUID. The
 * decoder repeats HttpClient's pair-based routine and locks the same CipherHelper state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkRequest {
   /**
    * Set only by the constructors; no setters exist, so payload and id stay fixed for the object's
    * lifetime.
    */
   private JSONObject payload;
   private String requestId;

   NetworkRequest(JSONObject payload) {
      // Each call gets a fresh random UUID, so two requests built from the same payload still
      // carry different ids.
      this(payload, UUID.randomUUID().toString());
   }

   NetworkRequest(JSONObject payload, String requestId) {
      this.payload = payload;
      this.requestId = requestId;
   }

   public final String getRequestId() {
      return requestId;
   }

   public final JSONObject getPayload() {

      return payload;

   }

   /**
    * Builds a new object on every call and stores the payload under one decoded key and the id
    * under another.
    */
   public final JSONObject toJson() throws JSONException {

      JSONObject data = new JSONObject();

      float length = PointF.length(0.0F, 0.0F);
      // In org.json, put with a null value removes the key, so a null payload or id leaves that
      // key out rather than failing.
      data.put(decodeString(new int[]{}, 8 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), payload);

      data.put(decodeString(new int[]{-293037303, -1610569049}, TextUtils.getTrimmedLength("") + 4).intern(), requestId);

      return data;

   }


   // Decodes an obfuscated string packed as int pairs, using the shared block cipher state.
   private static String decodeString(int[] arg18, int arg19) {
      // Shares CipherHelper.lock with HttpClient's decoder, since both write the same static
      // registers.
      synchronized(CipherHelper.lock){
         char[] v4 = new char[4];
         char[] arr_c = new char[(arg18.length << 1)];
         // Clones the schedule so the in-place reversals never change the class-level array.
         int[] v5 = (int[]) keySchedule.clone();
         CipherHelper.shiftAmount = 0;
         while (CipherHelper.shiftAmount < arg18.length) {
            v4[0] = (char) (arg18[CipherHelper.shiftAmount] >> 16);
            v4[1] = (char) arg18[CipherHelper.shiftAmount];
            v4[2] = (char) (arg18[CipherHelper.shiftAmount + 1] >> 16);
            v4[3] = (char) arg18[CipherHelper.shiftAmount + 1];
            CipherHelper.roundCounter = (v4[0] << 16) + v4[1];
            CipherHelper.columnIndex = (v4[2] << 16) + v4[3];
            CipherHelper.reverseArray(v5);

            int i;
            // Runs sixteen rounds that each XOR the left word with a schedule entry, fold
            // transformWord into the right word and swap; entries 16 and 17 are applied
            // afterwards.
            for (i = 0; i < 16; ++i) {
               CipherHelper.roundCounter ^= v5[i];
               CipherHelper.columnIndex ^= CipherHelper.transformWord(CipherHelper.roundCounter);
               int v7 = CipherHelper.roundCounter;
               CipherHelper.roundCounter = CipherHelper.columnIndex;
               CipherHelper.columnIndex = v7;
            }

            CipherHelper.roundCounter ^= CipherHelper.columnIndex;
            CipherHelper.columnIndex = CipherHelper.roundCounter ^ CipherHelper.columnIndex;
            CipherHelper.roundCounter = CipherHelper.roundCounter ^ CipherHelper.columnIndex;

            CipherHelper.columnIndex ^= v5[16];
            CipherHelper.roundCounter ^= v5[17];
            v4[0] = (char) (CipherHelper.roundCounter >>> 16);
            v4[1] = (char) CipherHelper.roundCounter;
            v4[2] = (char) (CipherHelper.columnIndex >>> 16);
            v4[3] = (char) CipherHelper.columnIndex;
            CipherHelper.reverseArray(v5);
            arr_c[CipherHelper.shiftAmount << 1] = v4[0];
            arr_c[(CipherHelper.shiftAmount << 1) + 1] = v4[1];
            arr_c[(CipherHelper.shiftAmount << 1) + 2] = v4[2];
            arr_c[(CipherHelper.shiftAmount << 1) + 3] = v4[3];
            CipherHelper.shiftAmount += 2;
         }
         // Only the first arg19 characters are returned, so extra characters from the final block
         // are discarded.
         return new String(arr_c, 0, arg19);
      }
   }


   /**
    * This schedule belongs to this class only, separate from HttpClient's, although both decoders
    * share the same lock.
    */
   private static int[] keySchedule = {};
}
