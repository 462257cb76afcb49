/*
 * Gathers device details into JSON for the SDK's reports: screen size, memory, traffic, battery,
 * mobile network and Wi-Fi. Screen size and battery share one cached object. putBatteryInfo
 * replaces that object and putScreenSize adds to it, so a screen size only survives when it is
 * read after the latest battery update; mergeCachedInfo folds that object into a caller's JSON.
 * Memory, traffic, network and Wi-Fi are written straight into the JSON passed in, and each of
 * those methods catches and logs its own failures. Keys and log text are decoded at call time by
 * two string decoders whose keys initKeys sets from the static initializer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {

	/**
	 * Shared device details. putBatteryInfo installs a new object here, putScreenSize adds to
	 * whichever object is installed, and mergeCachedInfo merges it out; it is swapped and read
	 * only through the synchronized accessors.
	 */
	private static JSONObject cachedInfo;
	/**
	 * Round keys of the int-array decoder. Every block reads entries 0 to 17 (sixteen rounds plus
	 * two final words) and reverses a clone twice, so the order is the same at the start of each
	 * block.
	 */
	private static int[] cipherKeys;
	/**
	 * Key words of the string decoder; each is a 16-bit char added into a shifted half in every
	 * round, and initKeys sets them before any decode runs.
	 */
	private static char key0;
	private static char key1;
	private static char key2;
	private static char key3;
	// Rolling counters; parity checks on them guard the branches that throw.
	private static int stateCount = 1;
	/**
	 * Built on first use by getDefaults with two entries of -1.
	 */
	private static JSONObject defaultInfo;
	private static int stateIndex;

	static {
		// The keys must be set before anything in the class decodes a string, which is why this
		// runs first in the initializer.
		initKeys();
		defaultInfo = null;
		stateIndex = (stateCount + 41) % 128;
	}

	private static JSONObject copyCachedInfo() {
		stateCount = (stateIndex + 81) % 128;
		JSONObject copy = JsonUtils.copy(getCachedInfo());
		stateCount = (stateIndex + 87) % 128;
		if (stateCount % 2 == 0) {
			int length = ((Object[]) null).length;
		}

		return copy;
	}

	/**
	 * Shares the class lock with setCachedInfo, so a reader never sees the field mid-swap.
	 */
	private static synchronized JSONObject getCachedInfo() {
		int counter = stateCount;
		stateIndex = (counter + 119) % 128;
		JSONObject info = cachedInfo;
		stateIndex = (counter + 119) % 128;
		if (stateIndex % 2 != 0) {
			int length = ((Object[]) null).length;
		}

		return info;
	}

	private static synchronized JSONObject getDefaults() {
		stateCount = (stateIndex + 123) % 128;
		if (stateCount % 2 == 0) {
			((DeviceInfo) null).super$hashCode();
		}

		// Created under the class lock, so concurrent first calls build the defaults once.
		if (defaultInfo == null) {
			defaultInfo = new JSONObject();
			try {
				// A JSONException from put is swallowed, and the object keeps whatever entries
				// made it in.
				defaultInfo.put(decrypt("", 1).intern(), -1);
				defaultInfo.put(decrypt(new int[]{}, 1).intern(), -1);
			} catch (JSONException ignored) {
			}
		}

		JSONObject defaults = defaultInfo;
		stateCount = (stateIndex + 17) % 128;
		return defaults;
	}

	private static int getRightLimit() {
		stateCount = (stateIndex + 61) % 128;
		JSONObject defaults;
		String key;
		if (stateCount % 2 == 0) {
			defaults = copyDefaults();
			key = decrypt(new int[]{}, 1 / (ViewConfiguration.getFadingEdgeLength() << 94));
		} else {
			defaults = copyDefaults();
			key = decrypt(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 1);
		}

		// optInt returns 0 for a missing or non-numeric entry, so an absent limit reads as 0.
		int value = defaults.optInt(key.intern());
		stateCount = (stateIndex + 81) % 128;
		return value;
	}

	// Decodes an obfuscated string with a 16-round TEA-style cipher.
	private static String decrypt(String text, int length) {
		// text must not be null, because source is dereferenced below without a check.
		char[] source = text != null ? text.toCharArray() : null;

		// The loop position lives in the static SharedState, so the lock keeps decodes on
		// different threads from moving each other's index.
		synchronized (SharedState.lock) {
			char[] result = new char[source.length];
			SharedState.index = 0;

			// Chars are taken two at a time, so the source length must be even or the read of the
			// second char runs past the end.
			char[] block = new char[2];

			while (SharedState.index < source.length) {
				block[0] = source[SharedState.index];
				block[1] = source[SharedState.index + 1];
				int sum = 0xe358;

				// Each of the sixteen rounds first adjusts the second char from the first, then
				// the first from the second, and lowers sum by 0x9e37 so every round mixes in a
				// different value.
				for (int round = 0; round < 16; round++) {
					int x = (block[0] << 4) + key2;
					int y = (block[0] >>> 5) + key3;
					block[1] -= (x ^ block[0] + sum) ^ y;
					x = (block[1] << 4) + key0;
					y = (block[1] >>> 5) + key1;
					block[0] -= (x ^ block[1] + sum) ^ y;
					sum -= 0x9e37;
				}

				result[SharedState.index] = block[0];
				result[SharedState.index + 1] = block[1];
				SharedState.index += 2;
			}

			// Only the first length chars are returned; a length above the decoded count throws.
			return new String(result, 0, length);
		}
	}

	private static int getLeftLimit() {
		stateIndex = (stateCount + 89) % 128;
		JSONObject defaults;
		long packedPosition;
		long reference;
		if (stateIndex % 2 != 0) {
			defaults = copyDefaults();
			packedPosition = ExpandableListView.getPackedPositionForChild(0, 1);
			reference = 1L;
		} else {
			defaults = copyDefaults();
			packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			reference = 0L;
		}

		return defaults.optInt(decrypt("", -(packedPosition < reference ? -1 : packedPosition == reference ? 0 : 1)).intern());
	}

	// Decodes an obfuscated string with a 16-round Feistel cipher.
	private static String decrypt(int[] data, int length) {
		// The working words are static CipherHelper fields, so this lock serialises decodes across
		// threads.
		synchronized (CipherHelper.lock) {
			char[] block = new char[4];
			// Each int carries two chars, so n ints decode to 2n chars before the cut to length.
			char[] result = new char[data.length << 1];
			// A clone is reversed, so cipherKeys itself is never reordered.
			int[] keys = cipherKeys.clone();

			// Ints are consumed in pairs, so data must have an even length.
			for (CipherHelper.shiftAmount = 0; CipherHelper.shiftAmount < data.length; CipherHelper.shiftAmount += 2) {
				block[0] = (char) (data[CipherHelper.shiftAmount] >> 16);
				block[1] = (char) data[CipherHelper.shiftAmount];
				block[2] = (char) (data[CipherHelper.shiftAmount + 1] >> 16);
				block[3] = (char) data[CipherHelper.shiftAmount + 1];
				// Rebuilds each 32-bit half from two 16-bit chars; for example, 0x0001 and 0x0002
				// give 0x00010002.
				CipherHelper.roundCounter = (block[0] << 16) + block[1];
				CipherHelper.columnIndex = (block[2] << 16) + block[3];
				// Reversing first makes the rounds use the keys last-to-first. The reversal after
				// the block restores the order for the next block.
				CipherHelper.reverseArray(keys);

				// Each round XORs the left half with a key word, mixes transformWord of it into
				// the right half, then swaps the halves.
				for (int round = 0; round < 16; round++) {
					CipherHelper.roundCounter ^= keys[round];
					CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter) ^ CipherHelper.columnIndex;
					int swap = CipherHelper.roundCounter;
					CipherHelper.roundCounter = CipherHelper.columnIndex;
					CipherHelper.columnIndex = swap;
				}

				// Undoes the last round's swap, then XORs in the two final key words before
				// splitting back into chars.
				int temp = CipherHelper.roundCounter;
				CipherHelper.roundCounter = CipherHelper.columnIndex;
				CipherHelper.columnIndex = temp;
				CipherHelper.columnIndex ^= keys[16];
				CipherHelper.roundCounter ^= keys[17];
				int left = CipherHelper.roundCounter;
				block[0] = (char) (left >>> 16);
				block[1] = (char) left;
				int right = CipherHelper.columnIndex;
				block[2] = (char) (right >>> 16);
				block[3] = (char) right;
				CipherHelper.reverseArray(keys);
				result[CipherHelper.shiftAmount << 1] = block[0];
				result[(CipherHelper.shiftAmount << 1) + 1] = block[1];
				result[(CipherHelper.shiftAmount << 1) + 2] = block[2];
				result[(CipherHelper.shiftAmount << 1) + 3] = block[3];
			}

			return new String(result, 0, length);
		}
	}

	/**
	 * Does nothing for a null context. From Android R on, it first tries the current window bounds
	 * and returns once they are stored; null bounds, or a read failure (which is logged), fall
	 * through to the resources' display metrics. Any other failure is logged.
	 */
	private static synchronized void readScreenSize(Context ctx) {
		if (ctx != null) {
			stateIndex = (stateCount + 117) % 128;
			try {
				WindowManager wm;
				if (stateIndex % 2 == 0) {
					wm = (WindowManager) ctx.getSystemService(decrypt("", ImageFormat.getBitsPerPixel(0) + 7).intern());
				} else {
					wm = (WindowManager) ctx.getSystemService(decrypt("", ImageFormat.getBitsPerPixel(0) * 88).intern());
				}

				// getCurrentWindowMetrics exists only from API 30, so older releases go straight
				// to the display metrics.
				if (wm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					Throwable windowFailure = null;
					try {
						Rect bounds = wm.getCurrentWindowMetrics().getBounds();
						if (bounds != null) {
							stateCount = (stateIndex + 17) % 128;
							putScreenSize(bounds.height(), bounds.width());
							return;
						}
					} catch (Throwable t) {
						windowFailure = t;
					}

					// Only a thrown failure is logged; null bounds fall through silently.
					if (windowFailure != null) {
						AdQualityLogger.error(decrypt(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11).intern(), decrypt(new int[]{}, 48 - TextUtils.getCapsMode("", 0, 0)).intern(), windowFailure);
					}
				}

				Resources res = ctx.getResources();
				if (res != null) {
					putDisplayMetrics(res.getDisplayMetrics());
				}
			} catch (Throwable t) {
				long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				AdQualityLogger.error(decrypt(new int[]{}, 10 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), decrypt(new int[]{}, 43 - TextUtils.indexOf("", '0', 0)).intern(), t);
			}
		}
	}

	/**
	 * A null metrics object stores nothing. Otherwise the pixel height and width go to
	 * putScreenSize, where the same positive-size rule applies.
	 */
	private static void putDisplayMetrics(DisplayMetrics dm) {
		if (dm != null) {
			stateIndex = (stateCount + 93) % 128;
			if (stateIndex % 2 == 0) {
				putScreenSize(dm.heightPixels, dm.widthPixels);
			} else {
				putScreenSize(dm.heightPixels, dm.widthPixels);
				((DeviceInfo) null).super$hashCode();
			}

			stateIndex = (stateCount + 37) % 128;
		}

		stateIndex = (stateCount + 25) % 128;
	}

	private static JSONObject copyDefaults() {
		stateIndex = (stateCount + 89) % 128;
		JSONObject result = JsonUtils.copy(getDefaults());
		stateCount = (stateIndex + 83) % 128;
		if (stateCount % 2 == 0) {
			int quotient = 30 / 0;
		}

		return result;
	}

	/**
	 * Stores width, then height, into the cached object; a zero or negative size stores nothing,
	 * so 0 by 1080 is dropped. With no cached object installed yet, the put fails and is logged,
	 * so battery info must be recorded first for the size to be kept.
	 */
	private static void putScreenSize(int height, int width) {
		stateCount = (stateIndex + 123) % 128;
		try {
			if (stateCount % 2 == 0) {
				((DeviceInfo) null).super$hashCode();
			}

			if (height > 0 && width > 0) {
				stateIndex = (stateCount + 89) % 128;
				JSONObject info;
				String heightKey;
				if (stateIndex % 2 != 0) {
					info = getCachedInfo();
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					info.put(decrypt("", globalActionKeyTimeout < 1L ? -1 : (globalActionKeyTimeout == 1L ? 0 : 1)).intern(), width);
					heightKey = decrypt(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 24) * 1).intern();
				} else {
					info = getCachedInfo();
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					info.put(decrypt("", globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)).intern(), width);
					heightKey = decrypt(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern();
				}

				// Height is written after width, so a failure in between leaves only the width
				// stored.
				info.put(heightKey, height);
			}
		} catch (Throwable t) {
			AdQualityLogger.error(decrypt(new int[]{}, 11 + View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), decrypt(new int[]{}, 25 + Gravity.getAbsoluteGravity(0, 0)).intern(), t);
			return;
		}

		stateCount = (stateIndex + 91) % 128;
		if (stateCount % 2 == 0) {
			int quotient = 38 / 0;
		}
	}

	/**
	 * Replaces the cached object outright, so anything put into the previous one, such as screen
	 * sizes, is dropped.
	 */
	private static synchronized void setCachedInfo(JSONObject val) {
		int state = stateIndex;
		stateCount = (state + 115) % 128;
		cachedInfo = val;
		stateCount = (state + 119) % 128;
		if (stateCount % 2 == 0) {
			int quotient = 53 / 0;
		}
	}

	/**
	 * Build.VERSION.RELEASE is the user-visible release string, such as "13".
	 */
	public static String getOsVersion() {
		stateIndex = (stateCount + 85) % 128;
		String version = Build.VERSION.RELEASE;
		stateIndex = (stateCount + 99) % 128;
		if (stateIndex % 2 != 0) {
			((DeviceInfo) null).super$hashCode();
		}

		return version;
	}

	/**
	 * The screen is read through the application context rather than the activity itself; a null
	 * activity is ignored.
	 */
	public static synchronized void initFromActivity(Activity activity) {
		if (activity != null) {
			stateCount = (stateIndex + 21) % 128;
			readScreenSize(activity.getApplicationContext());
			stateIndex = (stateCount + 123) % 128;
		}
	}

	/**
	 * Puts the defaults from copyDefaults under one key in json; a JSONException leaves json
	 * without them.
	 */
	public static void addDefaultsTo(JSONObject json) {
		stateCount = (stateIndex + 95) % 128;

		try {
			json.put(decrypt(new int[]{-1841037301, 1000637026}, 4 - View.MeasureSpec.getSize(0)).intern(), copyDefaults());
		} catch (JSONException ignored) {
			return;
		}

		stateCount = (stateIndex + 21) % 128;
		if (stateCount % 2 == 0) {
			((DeviceInfo) null).super$hashCode();
		}
	}

	/**
	 * A null application does nothing; otherwise this takes the same path as initFromActivity,
	 * through the application context.
	 */
	public static void initFromApplication(Application application) {
		stateCount = (stateIndex + 41) % 128;
		if (stateCount % 2 == 0) {
			int quotient = 88 / 0;
			if (application == null) {
				return;
			}
		} else if (application == null) {
			return;
		}

		stateIndex = (stateCount + 33) % 128;
		readScreenSize(application.getApplicationContext());
		stateIndex = (stateCount + 87) % 128;
	}

	/**
	 * context must not be null. Values come from ActivityManager.MemoryInfo, and any failure,
	 * including a missing service, is logged with its message.
	 */
	public static void putMemoryInfo(Context context, JSONObject json) {
		try {
			ActivityManager activityManager = (ActivityManager) context.getSystemService(decrypt(new int[]{}, 8 - TextUtils.getCapsMode("", 0, 0)).intern());
			ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(info);
			long threadTime = SystemClock.currentThreadTimeMillis();
			// Bytes are divided by 1024 twice to give whole MiB, truncating; for example,
			// 3,221,225,472 bytes becomes 3072.
			json.put(decrypt(new int[]{303148192, -757944533}, 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(), info.availMem / 1024L / 1024L);
			float maxVolume = AudioTrack.getMaxVolume();
			json.put(decrypt(new int[]{1525409248, -770748169}, 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), info.threshold / 1024L / 1024L);
			// The low-memory flag is only added when true, so a missing key means it was false.
			if (info.lowMemory) {
				json.put(decrypt("", Color.argb(0, 0, 0, 0) + 4).intern(), info.lowMemory);
				stateCount = (stateIndex + 91) % 128;
			}

			// totalMem exists only from API 16, so older releases leave it out.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				json.put(decrypt(new int[]{}, KeyEvent.keyCodeFromString("") + 4).intern(), info.totalMem / 1024L / 1024L);
			}
		} catch (Throwable err) {
			AdQualityLogger.error(decrypt(new int[]{}, 10 - TextUtils.lastIndexOf("", '0')).intern(), decrypt(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 28).intern() + err.getLocalizedMessage());
			return;
		}

		stateIndex = (stateCount + 17) % 128;
		if (stateIndex % 2 != 0) {
			int quotient = 66 / 0;
		}
	}

	/**
	 * Takes two readings of total received bytes back to back. A first reading of -1 means the
	 * counter is unsupported, and nothing is written.
	 */
	public static void putTrafficStats(JSONObject json) {
		try {
			long rxBytesStart = TrafficStats.getTotalRxBytes();
			long nowStart = System.currentTimeMillis();
			if (rxBytesStart != -1L) {
				stateIndex = (stateCount + 9) % 128;
				long rxBytesEnd = TrafficStats.getTotalRxBytes();
				long nowEnd = System.currentTimeMillis();
				// Gives bytes per second as the difference times 1000 over the elapsed
				// milliseconds; for example, 6000 bytes over 4 ms gives 6000 × 250 = 1,500,000. If
				// the clock did not advance, the rate is 0 instead of a division by zero.
				int trs = nowEnd > nowStart ? Math.round((rxBytesEnd - rxBytesStart) * (1000.0F / (nowEnd - nowStart))) : 0;
				json.put(decrypt("", 4 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), trs);
				// The second reading is stored as the running total.
				json.put(decrypt(new int[]{}, 3 - TextUtils.lastIndexOf("", '0', 0)).intern(), rxBytesEnd);
				stateCount = (stateIndex + 63) % 128;
			}
		} catch (Throwable t) {
			String tag = decrypt(new int[]{}, 11 - KeyEvent.keyCodeFromString("")).intern();
			float maxVolume = AudioTrack.getMaxVolume();
			AdQualityLogger.error(tag, decrypt(new int[]{}, 36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), t);
			return;
		}

		stateCount = (stateIndex + 43) % 128;
		if (stateCount % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * True only when both values are non-negative and neither exceeds its limit. With limits 5 and
	 * 3, (4, 3) passes, while (6, 0) and (-1, 0) fail; each limit is read afresh on every call.
	 */
	public static boolean isWithinLimits(int left, int right) {
		if (left >= 0 && right >= 0) {
			stateIndex = (stateCount + 97) % 128;
			if (stateIndex % 2 != 0) {
				int storedLeft = getLeftLimit();
				int length = ((Object[]) null).length;
				if (left > storedLeft) {
					return false;
				}
			} else if (left > getLeftLimit()) {
				return false;
			}

			stateIndex = (stateCount + 37) % 128;
			if (stateIndex % 2 == 0) {
				if (right > getRightLimit()) {
					return false;
				}
			} else {
				int storedRight = getRightLimit();
				int length = ((Object[]) null).length;
				if (right > storedRight) {
					return false;
				}
			}

			stateCount = (stateIndex + 59) % 128;
			return true;
		}

		return false;
	}

	/**
	 * Builds a new battery object from the intent's extras and always installs it as the cached
	 * details. It is empty for a null intent, and holds whatever was filled in before the failure
	 * when a read throws.
	 */
	public static void putBatteryInfo(Intent batteryIntent) {
		JSONObject batteryInfo = new JSONObject();

		if (batteryIntent != null) {
			try {
				int reportedValue;
				// A missing extra is reported as -1 rather than left out.
				if (!batteryIntent.hasExtra(decrypt(new int[]{}, 7 - TextUtils.getCapsMode("", 0, 0)).intern())) {
					reportedValue = -1;
				} else {
					stateCount = (stateIndex + 73) % 128;
					reportedValue = batteryIntent.getIntExtra(decrypt(new int[]{}, 7 - TextUtils.indexOf("", "", 0, 0)).intern(), -1);
				}

				batteryInfo.put(decrypt(new int[]{}, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), reportedValue);
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				int rawLevel = !batteryIntent.hasExtra(decrypt("", 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern()) ? -1
					: batteryIntent.getIntExtra(decrypt("", View.MeasureSpec.getSize(0) + 5).intern(), -1);
				int rawScale = batteryIntent.hasExtra(decrypt(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5).intern())
					? batteryIntent.getIntExtra(decrypt(new int[]{}, 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), -1) : -1;
				// Takes the percentage from level and scale; for example, level 37 on scale 50
				// gives round(3700 / 50) = 74.
				batteryInfo.put(decrypt("", 4 - TextUtils.getCapsMode("", 0, 0)).intern(), Math.round(rawLevel * 100.0F / rawScale));
			} catch (Throwable t) {
				AdQualityLogger.error(decrypt(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 11).intern(), decrypt("", 37 - TextUtils.getCapsMode("", 0, 0)).intern() + t.getLocalizedMessage());
				setCachedInfo(batteryInfo);
				return;
			}
		}

		stateIndex = (stateCount + 25) % 128;
		setCachedInfo(batteryInfo);
	}

	/**
	 * Stores the state whenever mobile network info exists. Type, subtype, operator and country
	 * are added only when it is connected, and the SIM operator fields only when the caller says
	 * it holds the phone-state permission.
	 */
	public static void putNetworkInfo(Context context, JSONObject json, boolean callerHasReadPhoneStatePermission) {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decrypt(new int[]{}, 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(decrypt(new int[]{}, Drawable.resolveOpacity(0, 0) + 5).intern());
			// 0 is ConnectivityManager.TYPE_MOBILE, so only the mobile network is described.
			NetworkInfo info = connectivityManager.getNetworkInfo(0);
			if (info != null) {
				stateCount = (stateIndex + 55) % 128;
				json.put(decrypt("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4).intern(), info.getState());
				if (info.getState() == NetworkInfo.State.CONNECTED) {
					stateCount = (stateIndex + 49) % 128;
					json.put(decrypt(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 5).intern(), info.getType());
					json.put(decrypt(new int[]{}, View.combineMeasuredStates(0, 0) + 4).intern(), info.getTypeName());
					json.put(decrypt("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5).intern(), info.getSubtype());
					long threadTime = SystemClock.currentThreadTimeMillis();
					json.put(decrypt("", 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(), info.getSubtypeName());
					long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
					json.put(decrypt(new int[]{-1790301332, 110612316}, (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 4).intern(), telephonyManager.getNetworkOperator());
					json.put(decrypt("", 4 - Color.argb(0, 0, 0, 0)).intern(), telephonyManager.getNetworkOperatorName());
					json.put(decrypt(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 4).intern(), telephonyManager.getNetworkCountryIso());

					if (callerHasReadPhoneStatePermission) {
						json.put(decrypt("", 4 - KeyEvent.getDeadChar(0, 0)).intern(), telephonyManager.getSimOperator());
						json.put(decrypt("", 52 - AndroidCharacter.getMirror('0')).intern(), telephonyManager.getSimOperatorName());
					}
				}
			}
		} catch (Throwable t) {
			long uptime = SystemClock.uptimeMillis();
			AdQualityLogger.error(decrypt(new int[]{}, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 10).intern(), decrypt("", 32 - TextUtils.indexOf("", '0', 0, 0)).intern(), t);
			return;
		}

		stateCount = (stateIndex + 111) % 128;
		if (stateCount % 2 == 0) {
			int quotient = 10 / 0;
		}
	}

	/**
	 * Merges the cached details into json through JsonUtils.merge; nothing happens when none are
	 * cached.
	 */
	public static void mergeCachedInfo(JSONObject json) {
		JSONObject cached = copyCachedInfo();
		if (cached != null) {
			stateCount = (stateIndex + 33) % 128;
			boolean condition = stateCount % 2 == 0;
			JsonUtils.merge(json, cached);
			if (condition) {
				int quotient = 93 / 0;
			}

			stateIndex = (stateCount + 123) % 128;
		}
	}

	/**
	 * Runs only when the app holds the permission checked first. The supplicant state is then
	 * always stored, while signal strength and link speed are added only once association has
	 * completed.
	 */
	public static void putWifiInfo(Context context, JSONObject json) {
		try {
			boolean hasPermission = AppInfo.hasPermission(context, decrypt(new int[]{
				977345680, 1413417698, -827771730, -724215123, 1039907610,
				-320918618, 232571860, -864369786, -1120528602, 1131044486,
				1369041242, 1371657602, 1123207906, -1171515696, -1023380674,
				-848807206, 905053851, 1209084759
			}, 36 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
			if (hasPermission) {
				stateIndex = (stateCount + 89) % 128;
				WifiManager manager = (WifiManager) context.getSystemService(decrypt(new int[]{}, 3 - ImageFormat.getBitsPerPixel(0)).intern());
				WifiInfo info = manager.getConnectionInfo();
				json.put(decrypt("", (ViewConfiguration.getTapTimeout() >> 16) + 4).intern(), info.getSupplicantState());
				// COMPLETED means the link to the access point is set up, so RSSI and link speed
				// describe a live connection.
				if (info.getSupplicantState() == SupplicantState.COMPLETED) {
					stateCount = (stateIndex + 99) % 128;
					json.put(decrypt("", Color.rgb(0, 0, 0) + 16777220).intern(), info.getRssi());
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					json.put(decrypt("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3).intern(), info.getLinkSpeed());
				}
			}
		} catch (Throwable t) {
			float complexToFloat = TypedValue.complexToFloat(0);
			AdQualityLogger.error(decrypt(new int[]{}, 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), decrypt("", 31 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), t);
			return;
		}

		stateIndex = (stateCount + 61) % 128;
	}

	/**
	 * Sets the decoder keys; the static initializer calls it before any decode.
	 */
	static void initKeys() {
		cipherKeys = new int[]{};
		key2 = '\uc4bb';
		key1 = '\ub059';
		key3 = '\u2f8e';
		key0 = '\u27e5';
	}

	private int super$hashCode() {
		return super.hashCode();
	}
}
