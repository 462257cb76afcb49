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

	private static JSONObject b;
	private static int[] c_3;
	private static char d;
	private static char e;
	private static char f;
	private static char g;
	// Rolling counters; parity checks on them guard the branches that throw.
	private static int i = 1;
	private static JSONObject a;
	private static int h;

	static {
		f();
		a = null;
		h = (i + 41) % 128;
	}

	private static JSONObject a() {
		i = (h + 81) % 128;
		JSONObject copy = JsonUtils.copy(b());
		i = (h + 87) % 128;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}

		return copy;
	}

	private static synchronized JSONObject b() {
		int counter = i;
		h = (counter + 119) % 128;
		JSONObject info = b;
		h = (counter + 119) % 128;
		if (h % 2 != 0) {
			int length = ((Object[]) null).length;
		}

		return info;
	}

	private static synchronized JSONObject c() {
		i = (h + 123) % 128;
		if (i % 2 == 0) {
			((DeviceInfo) null).super$hashCode();
		}

		if (a == null) {
			a = new JSONObject();
			try {
				a.put(e("", 1).intern(), -1);
				a.put(h(new int[]{}, 1).intern(), -1);
			} catch (JSONException ignored) {
			}
		}

		JSONObject defaults = a;
		i = (h + 17) % 128;
		return defaults;
	}

	private static int d() {
		i = (h + 61) % 128;
		JSONObject defaults;
		String key;
		if (i % 2 == 0) {
			defaults = k();
			key = h(new int[]{}, 1 / (ViewConfiguration.getFadingEdgeLength() << 94));
		} else {
			defaults = k();
			key = h(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 1);
		}

		int value = defaults.optInt(key.intern());
		i = (h + 81) % 128;
		return value;
	}

	// Decodes an obfuscated string with a 16-round TEA-style cipher.
	private static String e(String text, int length) {
		char[] source = text != null ? text.toCharArray() : null;

		synchronized (SharedState.lock) {
			char[] result = new char[source.length];
			SharedState.index = 0;

			char[] block = new char[2];

			while (SharedState.index < source.length) {
				block[0] = source[SharedState.index];
				block[1] = source[SharedState.index + 1];
				int sum = 0xe358;

				for (int round = 0; round < 16; round++) {
					int x = (block[0] << 4) + f;
					int y = (block[0] >>> 5) + g;
					block[1] -= (x ^ block[0] + sum) ^ y;
					x = (block[1] << 4) + d;
					y = (block[1] >>> 5) + e;
					block[0] -= (x ^ block[1] + sum) ^ y;
					sum -= 0x9e37;
				}

				result[SharedState.index] = block[0];
				result[SharedState.index + 1] = block[1];
				SharedState.index += 2;
			}

			return new String(result, 0, length);
		}
	}

	private static int g() {
		h = (i + 89) % 128;
		JSONObject defaults;
		long packedPosition;
		long reference;
		if (h % 2 != 0) {
			defaults = k();
			packedPosition = ExpandableListView.getPackedPositionForChild(0, 1);
			reference = 1L;
		} else {
			defaults = k();
			packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			reference = 0L;
		}

		return defaults.optInt(e("", -(packedPosition < reference ? -1 : packedPosition == reference ? 0 : 1)).intern());
	}

	// Decodes an obfuscated string with a 16-round Feistel cipher.
	private static String h(int[] data, int length) {
		synchronized (CipherHelper.lock) {
			char[] block = new char[4];
			char[] result = new char[data.length << 1];
			int[] keys = c_3.clone();

			for (CipherHelper.shiftAmount = 0; CipherHelper.shiftAmount < data.length; CipherHelper.shiftAmount += 2) {
				block[0] = (char) (data[CipherHelper.shiftAmount] >> 16);
				block[1] = (char) data[CipherHelper.shiftAmount];
				block[2] = (char) (data[CipherHelper.shiftAmount + 1] >> 16);
				block[3] = (char) data[CipherHelper.shiftAmount + 1];
				CipherHelper.roundCounter = (block[0] << 16) + block[1];
				CipherHelper.columnIndex = (block[2] << 16) + block[3];
				CipherHelper.reverseArray(keys);

				for (int round = 0; round < 16; round++) {
					CipherHelper.roundCounter ^= keys[round];
					CipherHelper.columnIndex = CipherHelper.transformWord(CipherHelper.roundCounter) ^ CipherHelper.columnIndex;
					int swap = CipherHelper.roundCounter;
					CipherHelper.roundCounter = CipherHelper.columnIndex;
					CipherHelper.columnIndex = swap;
				}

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

	private static synchronized void i(Context ctx) {
		if (ctx != null) {
			h = (i + 117) % 128;
			try {
				WindowManager wm;
				if (h % 2 == 0) {
					wm = (WindowManager) ctx.getSystemService(e("", ImageFormat.getBitsPerPixel(0) + 7).intern());
				} else {
					wm = (WindowManager) ctx.getSystemService(e("", ImageFormat.getBitsPerPixel(0) * 88).intern());
				}

				if (wm != null && Build.VERSION.SDK_INT >= 30) {
					Throwable windowFailure = null;
					try {
						Rect bounds = wm.getCurrentWindowMetrics().getBounds();
						if (bounds != null) {
							i = (h + 17) % 128;
							l(bounds.height(), bounds.width());
							return;
						}
					} catch (Throwable t) {
						windowFailure = t;
					}

					if (windowFailure != null) {
						AdQualityLogger.error(h(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11).intern(), h(new int[]{}, 48 - TextUtils.getCapsMode("", 0, 0)).intern(), windowFailure);
					}
				}

				Resources res = ctx.getResources();
				if (res != null) {
					j(res.getDisplayMetrics());
				}
			} catch (Throwable t) {
				long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				AdQualityLogger.error(h(new int[]{}, 10 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), h(new int[]{}, 43 - TextUtils.indexOf("", '0', 0)).intern(), t);
			}
		}
	}

	private static void j(DisplayMetrics dm) {
		if (dm != null) {
			h = (i + 93) % 128;
			if (h % 2 == 0) {
				l(dm.heightPixels, dm.widthPixels);
			} else {
				l(dm.heightPixels, dm.widthPixels);
				((DeviceInfo) null).super$hashCode();
			}

			h = (i + 37) % 128;
		}

		h = (i + 25) % 128;
	}

	private static JSONObject k() {
		h = (i + 89) % 128;
		JSONObject result = JsonUtils.copy(c());
		i = (h + 83) % 128;
		if (i % 2 == 0) {
			int quotient = 30 / 0;
		}

		return result;
	}

	private static void l(int height, int width) {
		i = (h + 123) % 128;
		try {
			if (i % 2 == 0) {
				((DeviceInfo) null).super$hashCode();
			}

			if (height > 0 && width > 0) {
				h = (i + 89) % 128;
				JSONObject info;
				String heightKey;
				if (h % 2 != 0) {
					info = b();
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					info.put(e("", globalActionKeyTimeout < 1L ? -1 : (globalActionKeyTimeout == 1L ? 0 : 1)).intern(), width);
					heightKey = h(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 24) * 1).intern();
				} else {
					info = b();
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					info.put(e("", globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)).intern(), width);
					heightKey = h(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern();
				}

				info.put(heightKey, height);
			}
		} catch (Throwable t) {
			AdQualityLogger.error(h(new int[]{}, 11 + View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), h(new int[]{}, 25 + Gravity.getAbsoluteGravity(0, 0)).intern(), t);
			return;
		}

		i = (h + 91) % 128;
		if (i % 2 == 0) {
			int quotient = 38 / 0;
		}
	}

	private static synchronized void m(JSONObject val) {
		int state = h;
		i = (state + 115) % 128;
		b = val;
		i = (state + 119) % 128;
		if (i % 2 == 0) {
			int quotient = 53 / 0;
		}
	}

	public static String getOsVersion() {
		h = (i + 85) % 128;
		String version = Build.VERSION.RELEASE;
		h = (i + 99) % 128;
		if (h % 2 != 0) {
			((DeviceInfo) null).super$hashCode();
		}

		return version;
	}

	public static synchronized void initFromActivity(Activity activity) {
		if (activity != null) {
			i = (h + 21) % 128;
			i(activity.getApplicationContext());
			h = (i + 123) % 128;
		}
	}

	public static void addDefaultsTo(JSONObject json) {
		i = (h + 95) % 128;

		try {
			json.put(h(new int[]{-1841037301, 1000637026}, 4 - View.MeasureSpec.getSize(0)).intern(), k());
		} catch (JSONException ignored) {
			return;
		}

		i = (h + 21) % 128;
		if (i % 2 == 0) {
			((DeviceInfo) null).super$hashCode();
		}
	}

	public static void ﾒ(Application application) {
		i = (h + 41) % 128;
		if (i % 2 == 0) {
			int quotient = 88 / 0;
			if (application == null) {
				return;
			}
		} else if (application == null) {
			return;
		}

		h = (i + 33) % 128;
		i(application.getApplicationContext());
		h = (i + 87) % 128;
	}

	public static void putMemoryInfo(Context context, JSONObject network) {
		try {
			ActivityManager activityManager = (ActivityManager) context.getSystemService(h(new int[]{}, 8 - TextUtils.getCapsMode("", 0, 0)).intern());
			ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(info);
			long threadTime = SystemClock.currentThreadTimeMillis();
			network.put(h(new int[]{303148192, -757944533}, 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(), info.availMem / 1024L / 1024L);
			float maxVolume = AudioTrack.getMaxVolume();
			network.put(h(new int[]{1525409248, -770748169}, 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), info.threshold / 1024L / 1024L);
			if (info.lowMemory) {
				network.put(e("", Color.argb(0, 0, 0, 0) + 4).intern(), info.lowMemory);
				i = (h + 91) % 128;
			}

			if (Build.VERSION.SDK_INT >= 16) {
				network.put(h(new int[]{}, KeyEvent.keyCodeFromString("") + 4).intern(), info.totalMem / 1024L / 1024L);
			}
		} catch (Throwable err) {
			AdQualityLogger.error(h(new int[]{}, 10 - TextUtils.lastIndexOf("", '0')).intern(), h(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 28).intern() + err.getLocalizedMessage());
			return;
		}

		h = (i + 17) % 128;
		if (h % 2 != 0) {
			int quotient = 66 / 0;
		}
	}

	public static void putTrafficStats(JSONObject json) {
		try {
			long rxBytesStart = TrafficStats.getTotalRxBytes();
			long nowStart = System.currentTimeMillis();
			if (rxBytesStart != -1L) {
				h = (i + 9) % 128;
				long rxBytesEnd = TrafficStats.getTotalRxBytes();
				long nowEnd = System.currentTimeMillis();
				int trs = nowEnd > nowStart ? Math.round((rxBytesEnd - rxBytesStart) * (1000.0F / (nowEnd - nowStart))) : 0;
				json.put(e("", 4 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), trs);
				json.put(h(new int[]{}, 3 - TextUtils.lastIndexOf("", '0', 0)).intern(), rxBytesEnd);
				i = (h + 63) % 128;
			}
		} catch (Throwable t) {
			String tag = h(new int[]{}, 11 - KeyEvent.keyCodeFromString("")).intern();
			float maxVolume = AudioTrack.getMaxVolume();
			AdQualityLogger.error(tag, h(new int[]{}, 36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), t);
			return;
		}

		i = (h + 43) % 128;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public static boolean ﾇ(int left, int right) {
		if (left >= 0 && right >= 0) {
			h = (i + 97) % 128;
			if (h % 2 != 0) {
				int storedLeft = g();
				int length = ((Object[]) null).length;
				if (left > storedLeft) {
					return false;
				}
			} else if (left > g()) {
				return false;
			}

			h = (i + 37) % 128;
			if (h % 2 == 0) {
				if (right > d()) {
					return false;
				}
			} else {
				int storedRight = d();
				int length = ((Object[]) null).length;
				if (right > storedRight) {
					return false;
				}
			}

			i = (h + 59) % 128;
			return true;
		}

		return false;
	}

	public static void putBatteryInfo(Intent batteryIntent) {
		JSONObject batteryInfo = new JSONObject();

		if (batteryIntent != null) {
			try {
				int reportedValue;
				if (!batteryIntent.hasExtra(h(new int[]{}, 7 - TextUtils.getCapsMode("", 0, 0)).intern())) {
					reportedValue = -1;
				} else {
					i = (h + 73) % 128;
					reportedValue = batteryIntent.getIntExtra(h(new int[]{}, 7 - TextUtils.indexOf("", "", 0, 0)).intern(), -1);
				}

				batteryInfo.put(h(new int[]{}, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), reportedValue);
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				int rawLevel = !batteryIntent.hasExtra(e("", 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern()) ? -1
					: batteryIntent.getIntExtra(e("", View.MeasureSpec.getSize(0) + 5).intern(), -1);
				int rawScale = batteryIntent.hasExtra(h(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5).intern())
					? batteryIntent.getIntExtra(h(new int[]{}, 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), -1) : -1;
				batteryInfo.put(e("", 4 - TextUtils.getCapsMode("", 0, 0)).intern(), Math.round(rawLevel * 100.0F / rawScale));
			} catch (Throwable t) {
				AdQualityLogger.error(h(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 11).intern(), e("", 37 - TextUtils.getCapsMode("", 0, 0)).intern() + t.getLocalizedMessage());
				m(batteryInfo);
				return;
			}
		}

		h = (i + 25) % 128;
		m(batteryInfo);
	}

	public static void putNetworkInfo(Context context, JSONObject json, boolean callerHasReadPhoneStatePermission) {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(h(new int[]{}, 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(h(new int[]{}, Drawable.resolveOpacity(0, 0) + 5).intern());
			NetworkInfo info = connectivityManager.getNetworkInfo(0);
			if (info != null) {
				i = (h + 55) % 128;
				json.put(e("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4).intern(), info.getState());
				if (info.getState() == NetworkInfo.State.CONNECTED) {
					i = (h + 49) % 128;
					json.put(h(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 5).intern(), info.getType());
					json.put(h(new int[]{}, View.combineMeasuredStates(0, 0) + 4).intern(), info.getTypeName());
					json.put(e("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5).intern(), info.getSubtype());
					long threadTime = SystemClock.currentThreadTimeMillis();
					json.put(e("", 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(), info.getSubtypeName());
					long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
					json.put(h(new int[]{-1790301332, 110612316}, (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 4).intern(), telephonyManager.getNetworkOperator());
					json.put(e("", 4 - Color.argb(0, 0, 0, 0)).intern(), telephonyManager.getNetworkOperatorName());
					json.put(h(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 4).intern(), telephonyManager.getNetworkCountryIso());

					if (callerHasReadPhoneStatePermission) {
						json.put(e("", 4 - KeyEvent.getDeadChar(0, 0)).intern(), telephonyManager.getSimOperator());
						json.put(e("", 52 - AndroidCharacter.getMirror('0')).intern(), telephonyManager.getSimOperatorName());
					}
				}
			}
		} catch (Throwable t) {
			long uptime = SystemClock.uptimeMillis();
			AdQualityLogger.error(h(new int[]{}, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 10).intern(), e("", 32 - TextUtils.indexOf("", '0', 0, 0)).intern(), t);
			return;
		}

		i = (h + 111) % 128;
		if (i % 2 == 0) {
			int quotient = 10 / 0;
		}
	}

	public static void mergeCachedInfo(JSONObject json) {
		JSONObject cached = a();
		if (cached != null) {
			i = (h + 33) % 128;
			boolean condition = i % 2 == 0;
			JsonUtils.merge(json, cached);
			if (condition) {
				int quotient = 93 / 0;
			}

			h = (i + 123) % 128;
		}
	}

	public static void putWifiInfo(Context context, JSONObject json) {
		try {
			boolean hasPermission = AppInfo.hasPermission(context, h(new int[]{
				977345680, 1413417698, -827771730, -724215123, 1039907610,
				-320918618, 232571860, -864369786, -1120528602, 1131044486,
				1369041242, 1371657602, 1123207906, -1171515696, -1023380674,
				-848807206, 905053851, 1209084759
			}, 36 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
			if (hasPermission) {
				h = (i + 89) % 128;
				WifiManager manager = (WifiManager) context.getSystemService(h(new int[]{}, 3 - ImageFormat.getBitsPerPixel(0)).intern());
				WifiInfo info = manager.getConnectionInfo();
				json.put(e("", (ViewConfiguration.getTapTimeout() >> 16) + 4).intern(), info.getSupplicantState());
				if (info.getSupplicantState() == SupplicantState.COMPLETED) {
					i = (h + 99) % 128;
					json.put(e("", Color.rgb(0, 0, 0) + 16777220).intern(), info.getRssi());
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					json.put(e("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3).intern(), info.getLinkSpeed());
				}
			}
		} catch (Throwable t) {
			float complexToFloat = TypedValue.complexToFloat(0);
			AdQualityLogger.error(h(new int[]{}, 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), e("", 31 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), t);
			return;
		}

		h = (i + 61) % 128;
	}

	static void f() {
		c_3 = new int[]{};
		f = '\uc4bb';
		e = '\ub059';
		g = '\u2f8e';
		d = '\u27e5';
	}

	private int super$hashCode() {
		return super.hashCode();
	}
}
