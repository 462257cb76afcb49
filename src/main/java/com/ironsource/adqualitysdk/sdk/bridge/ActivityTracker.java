package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityTracker {
    private static ActivityTracker instance;
    boolean changingConfigurations = false;
    private Set<ActivityLifecycleCallbacks> listeners = new HashSet<>();
    
    /**
     * Returns the {@link ActivityTracker} instance.
     *
     * @return The {@link ActivityTracker} instance.
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? new ModernActivityTracker() : new LegacyActivityTracker();
        }
        return instance;
    }
    
    protected final synchronized List<ActivityLifecycleCallbacks> getListeners() {
        return new ArrayList<>(listeners);
    }
    
    /**
     * Adds a new listener.
     *
     * @param listener The listener to add.
     */
    public final synchronized void addListener(final ActivityLifecycleCallbacks listener) {
        listeners.add(listener);
    }
    
    /**
     * Removes a listener.
     *
     * @param listener The listener to remove.
     */
    public final synchronized void removeListener(final ActivityLifecycleCallbacks listener) {
        listeners.remove(listener);
    }
    
    /**
     * Checks whether the application currently has an activity in the foreground.
     *
     * @return {@code true} if the application is in the foreground, {@code false} otherwise.
     */
    public abstract boolean hasResumedActivity();
    
    /**
     * Returns the current {@link Activity}.
     *
     * @return The current {@link Activity}, or {@code null} if none is known.
     */
    public abstract Activity getCurrentActivity();
    
    /**
     * Initializes the {@link ActivityTracker}.
     *
     * @param application The {@link Application} instance.
     * @param activity    The {@link Activity} instance or {@code null}.
     */
    public abstract void init(Application application, Activity activity);
    
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static final class ModernActivityTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private static int[] cipherKeys = new int[]{-995807386, -860773443, -1652871136, 1976034833, -2130553900, 1510969715, 526214241, -1179676208, -2127859742, -164727026, -1747497894, -88173938, 971187041, 1834366849, -1158263966, -1666342721, 1126714496, 383487856};
        
        private WeakReference<Activity> currentActivity;
        private WeakReference<Application> appRef;
        private Map<Activity, Boolean> resumedActivities = new WeakHashMap<>();
        
        private ModernActivityTracker() {
        }
        
        private static String decodeString(int[] ints, int length) {
            synchronized (CipherHelper.lock) {
                char[] buf = new char[4];
                char[] text = new char[ints.length << 1];
                int[] ks = cipherKeys.clone();
                CipherHelper.shiftAmount = 0;
                while (CipherHelper.shiftAmount < ints.length) {
                    buf[0] = (char) (ints[CipherHelper.shiftAmount] >> 16);
                    buf[1] = (char) ints[CipherHelper.shiftAmount];
                    buf[2] = (char) (ints[CipherHelper.shiftAmount + 1] >> 16);
                    buf[3] = (char) ints[CipherHelper.shiftAmount + 1];
                    CipherHelper.roundCounter = (buf[0] << 16) + buf[1];
                    CipherHelper.columnIndex = (buf[2] << 16) + buf[3];
                    CipherHelper.reverseArray(ks);
                    for (int j = 0; j < 16; j++) {
                        CipherHelper.roundCounter ^= ks[j];
                        CipherHelper.columnIndex ^= CipherHelper.transformWord(CipherHelper.roundCounter);
                        int tmp = CipherHelper.roundCounter;
                        CipherHelper.roundCounter = CipherHelper.columnIndex;
                        CipherHelper.columnIndex = tmp;
                    }
                    int tmp = CipherHelper.roundCounter;
                    CipherHelper.roundCounter = CipherHelper.columnIndex;
                    CipherHelper.columnIndex = tmp;
                    CipherHelper.columnIndex ^= ks[16];
                    CipherHelper.roundCounter ^= ks[17];
                    buf[0] = (char) (CipherHelper.roundCounter >>> 16);
                    buf[1] = (char) CipherHelper.roundCounter;
                    buf[2] = (char) (CipherHelper.columnIndex >>> 16);
                    buf[3] = (char) CipherHelper.columnIndex;
                    CipherHelper.reverseArray(ks);
                    text[CipherHelper.shiftAmount << 1] = buf[0];
                    text[(CipherHelper.shiftAmount << 1) + 1] = buf[1];
                    text[(CipherHelper.shiftAmount << 1) + 2] = buf[2];
                    text[(CipherHelper.shiftAmount << 1) + 3] = buf[3];
                    CipherHelper.shiftAmount += 2;
                }
                return new String(text, 0, length);
            }
        }
        
        private void notifyBackground(final Activity activity) {
            for (ActivityLifecycleCallbacks listener : getListeners()) {
                listener.onActivityHidden(activity);
            }
        }
        
        private void notifyForeground(final Activity activity) {
            Iterator<ActivityLifecycleCallbacks> iterator = getListeners().iterator();
            while (iterator.hasNext()) {
                iterator.next().onActivityVisible(activity);
            }
        }
        
        private void setCurrentActivity(final Activity activity) {
            currentActivity = new WeakReference<>(activity);
            TaskQueue.runOnMainThread(new ActivityAction(activity));
        }
        
        @Override
        public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
            try {
                synchronized (ActivityTracker.class) {
                    if (currentActivity == null) {
                        setCurrentActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                for (ActivityLifecycleCallbacks listener : getListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                String str = decodeString(new int[]{1779465226, -1350199923, 527063948, 1746537937, -1600747673, -499976939, -2132296295, -2046946208, -1016384460, -1259909300, -505319287, 1317866608, -857414083, -2093831103, 1332550772, 789031960}, 31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                ErrorReporter.logDetailed(str.intern(), decodeString(new int[]{855322266, -2001465287, 1234734402, -771449400, -238517105, 985523938, 11073641, -1829574888, -1835336488, -973481900, 579858123, 515616473, -2119217781, 1582844633}, TextUtils.getOffsetBefore("", 0) + 26).intern(), e, false);
            }
        }
        
        @Override
        public final void onActivityDestroyed(final Activity activity) {
            try {
                Iterator<ActivityLifecycleCallbacks> iterator = getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                float minVolume = AudioTrack.getMinVolume();
                String str = decodeString(new int[]{1779465226, -1350199923, 527063948, 1746537937, -1600747673, -499976939, -2132296295, -2046946208, -1016384460, -1259909300, -505319287, 1317866608, -857414083, -2093831103, 1332550772, 789031960}, 30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                ErrorReporter.logDetailed(str.intern(), decodeString(new int[]{855322266, -2001465287, 1234734402, -771449400, -238517105, 985523938, 11073641, -1829574888, 1015603705, 728359954, -1278652742, 49443416, -633300296, 173160125}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28).intern(), e, false);
            }
        }
        
        @Override
        public final void onActivityPaused(final Activity activity) {
            try {
                Iterator<ActivityLifecycleCallbacks> iterator = getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onActivityPaused(activity);
                }
            } catch (Exception e) {
                String str = decodeString(new int[]{1779465226, -1350199923, 527063948, 1746537937, -1600747673, -499976939, -2132296295, -2046946208, -1016384460, -1259909300, -505319287, 1317866608, -857414083, -2093831103, 1332550772, 789031960}, Drawable.resolveOpacity(0, 0) + 30);
                ErrorReporter.logDetailed(str.intern(), decodeString(new int[]{855322266, -2001465287, 1234734402, -771449400, -238517105, 985523938, 11073641, -1829574888, -1005390000, 1351668547, -1339212566, 1416870988, -270323544, -1807952123}, 25 - View.MeasureSpec.getMode(0)).intern(), e, false);
            }
        }
        
        @Override
        public final void onActivityResumed(final Activity activity) {
            try {
                setCurrentActivity(activity);
                Iterator<ActivityLifecycleCallbacks> iterator = getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onActivityResumed(activity);
                }
            } catch (Exception e) {
                String str = decodeString(new int[]{1779465226, -1350199923, 527063948, 1746537937, -1600747673, -499976939, -2132296295, -2046946208, -1016384460, -1259909300, -505319287, 1317866608, -857414083, -2093831103, 1332550772, 789031960}, ExpandableListView.getPackedPositionChild(0L) + 31);
                ErrorReporter.logDetailed(str.intern(), decodeString(new int[]{855322266, -2001465287, 1234734402, -771449400, -238517105, 985523938, 11073641, -1829574888, 1465804570, 125972953, -2101775896, -1565693822, -2119217781, 1582844633}, TextUtils.indexOf("", '0') + 27).intern(), e, false);
            }
        }
        
        @Override
        public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
            try {
                Iterator<ActivityLifecycleCallbacks> iterator = getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                String str = decodeString(new int[]{1779465226, -1350199923, 527063948, 1746537937, -1600747673, -499976939, -2132296295, -2046946208, -1016384460, -1259909300, -505319287, 1317866608, -857414083, -2093831103, 1332550772, 789031960}, Gravity.getAbsoluteGravity(0, 0) + 30);
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorReporter.logDetailed(str.intern(), decodeString(new int[]{855322266, -2001465287, 1234734402, -771449400, -238517105, 985523938, 11073641, -1829574888, 1129777022, 603029915, -1721929194, -1059020555, -649707475, 463179151, -1042580060, 438535189, -74718990, -898178690}, 37 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), e, false);
            }
        }
        
        @Override
        public final void onActivityStarted(final Activity activity) {
            try {
                if (currentActivity == null) {
                    setCurrentActivity(activity);
                }
                
                synchronized (this) {
                    resumedActivities.put(activity, true);
                }
                
                for (ActivityLifecycleCallbacks listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }
                
                // An activity with the excluded class name never triggers a foreground transition
                if (!activity.getLocalClassName().equals(
                        decodeString(new int[]{-2081953490, -1597401962, -1269135091, 1642377685, -1673015055, -423596598, 361602793, 1293452842, 1639669075, -1793398994, 1352791542, -1452176688, 237843171, 614939173, -1546274457, -513929714, 1082993911, -1575352965, 11073641, -1829574888, -1599379820, 398037740}, Color.rgb(0, 0, 0) + 16777259).intern())) {
                    synchronized (this) {
                        if (resumedActivities.size() == 1 && !changingConfigurations) {
                            notifyForeground(activity);
                        }
                    }
                }
            } catch (Exception e) {
                String str = decodeString(new int[]{1779465226, -1350199923, 527063948, 1746537937, -1600747673, -499976939, -2132296295, -2046946208, -1016384460, -1259909300, -505319287, 1317866608, -857414083, -2093831103, 1332550772, 789031960}, 30 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                ErrorReporter.logDetailed(str.intern(), decodeString(new int[]{855322266, -2001465287, 1234734402, -771449400, -238517105, 985523938, 11073641, -1829574888, 1129777022, 603029915, 1999951203, 470627546, -2119217781, 1582844633}, 26 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), e, false);
            }
        }
        
        @Override
        public final void onActivityStopped(final Activity activity) {
            try {
                Iterator<ActivityLifecycleCallbacks> iterator = getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onActivityStopped(activity);
                }
                
                changingConfigurations = activity.isChangingConfigurations();
                int activityStackSize = -1;
                
                synchronized (this) {
                    if (resumedActivities.containsKey(activity) && !activity.getLocalClassName().equals(
                            decodeString(new int[]{-2081953490, -1597401962, -1269135091, 1642377685, -1673015055, -423596598, 361602793, 1293452842, 1639669075, -1793398994, 1352791542, -1452176688, 237843171, 614939173, -1546274457, -513929714, 1082993911, -1575352965, 11073641, -1829574888, -1599379820, 398037740}, TextUtils.getOffsetAfter("", 0) + 43).intern())) {
                        resumedActivities.remove(activity);
                        activityStackSize = resumedActivities.size();
                    }
                }
                
                if (activityStackSize >= 0 && activityStackSize == 0 && !changingConfigurations) {
                    notifyBackground(activity);
                }
            } catch (Exception e) {
                float complexToFloat = TypedValue.complexToFloat(0);
                String str = decodeString(new int[]{1779465226, -1350199923, 527063948, 1746537937, -1600747673, -499976939, -2132296295, -2046946208, -1016384460, -1259909300, -505319287, 1317866608, -857414083, -2093831103, 1332550772, 789031960}, 30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                ErrorReporter.logDetailed(str.intern(), decodeString(new int[]{855322266, -2001465287, 1234734402, -771449400, -238517105, 985523938, 11073641, -1829574888, 1129777022, 603029915, 1203841025, -628720220, -2119217781, 1582844633}, (ViewConfiguration.getEdgeSlop() >> 16) + 26).intern(), e, false);
            }
        }
        
        @Override
        public final Activity getCurrentActivity() {
            return this.currentActivity == null ? null : this.currentActivity.get();
        }
        
        @Override
        public final void init(final Application app, final Activity activity) {
            synchronized (this) {
                if (appRef == null) {
                    appRef = new WeakReference<>(app);
                    if (activity != null) {
                        setCurrentActivity(activity);
                        synchronized (this) {
                            resumedActivities.put(activity, true);
                        }
                    }
                    app.registerActivityLifecycleCallbacks(this);
                }
            }
        }
        
        @Override
        public final synchronized boolean hasResumedActivity() {
            return resumedActivities.size() > 0;
        }
    }
    
    static final class LegacyActivityTracker extends ActivityTracker {
        private static int shift = 12;
        
        private Context context;
        
        private LegacyActivityTracker() {
        }
        
        private static String decodeString(final boolean convert, int length, String text, int shift1, int shift2) {
            String rearranged;
            char[] input = text != null ? text.toCharArray() : null;
            synchronized (SyncState.lock) {
                char[] sResult = new char[length];
                SyncState.offset = 0;
                while (SyncState.offset < length) {
                    SyncState.index = input[SyncState.offset];
                    sResult[SyncState.offset] = (char) (SyncState.index + shift2);
                    sResult[SyncState.offset] -= shift;
                    SyncState.offset++;
                }
                if (shift1 > 0) {
                    SyncState.position = shift1;
                    char[] cResult = new char[length];
                    System.arraycopy(sResult, 0, cResult, 0, length);
                    System.arraycopy(cResult, 0, sResult, length - SyncState.position, SyncState.position);
                    System.arraycopy(cResult, SyncState.position, sResult, 0, length - SyncState.position);
                }
                if (convert) {
                    char[] chResult = new char[length];
                    SyncState.offset = 0;
                    while (SyncState.offset < length) {
                        chResult[SyncState.offset] = sResult[length - SyncState.offset - 1];
                        SyncState.offset++;
                    }
                    sResult = chResult;
                }
                rearranged = new String(sResult);
            }
            return rearranged;
        }
        
        @Override
        public final boolean hasResumedActivity() {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(
                    decodeString(false, 8 - Gravity.getAbsoluteGravity(0, 0), "\ufffc\t\ufffc\u0007\f\ufff4\ufff6\u0007",
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 121)
                                .intern());
            List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
            if (processInfos == null) {
                return false;
            }
            String packageName = context.getPackageName();
            for (final Iterator<ActivityManager.RunningAppProcessInfo> i = processInfos.iterator(); i.hasNext(); ) {
                final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = i.next();
                // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
        
        @Override
        public final Activity getCurrentActivity() {
            return null;
        }
        
        @Override
        public final synchronized void init(final Application app, final Activity activity) {
            if (app != null) {
                context = app.getApplicationContext();
                return;
            }
            if (activity != null) {
                context = activity.getApplicationContext();
            }
        }
    }
}
