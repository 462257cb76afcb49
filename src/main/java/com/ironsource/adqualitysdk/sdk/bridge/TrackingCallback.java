package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

final class TrackingCallback implements Callback {

	private Setup setup;
	private String payload;

	TrackingCallback(Setup setup, String payload) {
		this.setup = setup;
		this.payload = payload;
	}

	@Override
	public final void onAction() {
		int i = counter + 79;
        if (i % 2 == 0
			? !ConfigManager.getInstance().matches(decrypt(new int[]{}, 5 << TextUtils.lastIndexOf("", 'o')).intern(), payload)
			: !ConfigManager.getInstance().matches(decrypt(new int[]{}, 5 - TextUtils.lastIndexOf("", '0')).intern(), payload))
		{
			EventBusHolder.reloadConfig(setup.holder);
		}
    }

	/**
	 * Decodes pairs of ints with a 16-round Feistel cipher keyed by {@link #keys}.
	 */
	private static String decrypt(int[] input, int length) {
		synchronized (CipherHelper.lock) {
			char[] buffer = new char[4];
			char[] output = new char[input.length << 1];
			int[] subKeys = keys.clone();
			for (CipherHelper.shiftAmount = 0;
			CipherHelper.shiftAmount < input.length;
			CipherHelper.shiftAmount += 2)
			{
				// Fill the buffer with the 16-bit halves of two ints.
				buffer[0] = (char) (input[CipherHelper.shiftAmount] >> 16);
				buffer[1] = (char) input[CipherHelper.shiftAmount];
				buffer[2] = (char) (input[CipherHelper.shiftAmount + 1] >> 16);
				buffer[3] = (char) input[CipherHelper.shiftAmount + 1];
				// Construct ints from 4 shorts.
				CipherHelper.roundCounter = (buffer[0] << 16) + buffer[1];
				CipherHelper.columnIndex = (buffer[2] << 16) + buffer[3];
				// Decrypt 16 rounds
				CipherHelper.reverseArray(subKeys);
				for (int i = 0; i < 16; ++i) {
					CipherHelper.roundCounter ^= subKeys[i];
					CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter) ^ CipherHelper.columnIndex;
					// left and right int are swapping.
					int tempRound = CipherHelper.roundCounter;
					CipherHelper.roundCounter = CipherHelper.columnIndex;
					CipherHelper.columnIndex = tempRound;
				}
				// undo the last swap
				int tempRoundFin = CipherHelper.roundCounter;
				CipherHelper.roundCounter = CipherHelper.columnIndex;
				CipherHelper.columnIndex = tempRoundFin;
				CipherHelper.columnIndex ^= subKeys[16];
				CipherHelper.roundCounter ^= subKeys[17];
				// Extract the integers to the 4 shorts
				buffer[0] = (char) (CipherHelper.roundCounter >>> 16);
				buffer[1] = (char) CipherHelper.roundCounter;
				buffer[2] = (char) (CipherHelper.columnIndex >>> 16);
				buffer[3] = (char) CipherHelper.columnIndex;
				// restore subkeys to be ready for the next block
				CipherHelper.reverseArray(subKeys);
				// put the four 16 bit shorts out again
				output[CipherHelper.shiftAmount<<1] = buffer[0];
				output[(CipherHelper.shiftAmount<<1)+1] = buffer[1];
				output[(CipherHelper.shiftAmount<<1)+2] = buffer[2];
				output[(CipherHelper.shiftAmount<<1)+3] = buffer[3];
			}
			return new String(output, 0, length);
		}
	}

	private static int counter = 0;

	private static int[] keys = {};
}
