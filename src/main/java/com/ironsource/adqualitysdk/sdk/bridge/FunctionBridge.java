/*
 * Exposes a named set of native functions that script code calls by string through invokeFunction,
 * and also handles class lookup and a per-instance name. Subclasses supply the base function map
 * through createFunctions, and registerFunctions adds three built-ins on top: set the name, test
 * whether a name is set, and resolve a class without logging. Class lookup goes through findClass,
 * which maps primitive type names to their primitive classes and passes all other names to the
 * subclass's lookupClass. Map keys, comparison values and error texts are produced at run time by
 * two static decoders that share locked state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class FunctionBridge extends ReflectArgs implements ScriptFunction {
    /**
     * Mixed into every character in decodeXor; only its low 16 bits survive the cast to char.
     */
    private static long xorKey = -7441894875472354277L;
    /**
     * Four 16-bit round keys for decodeTea: teaKey0 and teaKey1 update the first char of each
     * pair, and teaKey2 and teaKey3 update the second.
     */
    private static char teaKey0 = '\u4cef';
    private static char teaKey1 = '\u878d';
    private static char teaKey2 = '\uc239';
    private static char teaKey3 = '\ub15a';

    /**
     * Null until registerFunctions runs, so that call must come before invokeFunction, whose map
     * lookup sits outside its try.
     */
    private Map<String, NativeFunction> functions;
    /**
     * Filled by computeName and read or written only inside the synchronized getCachedName.
     */
    private String cachedName;
    private String logTag;
    /**
     * Explicitly set name; when it is non-null, getEffectiveName returns it instead of the
     * computed one.
     */
    private String name;

    public FunctionBridge(String logTag) {
        this.logTag = logTag;
    }

    /**
     * Output char i is input char i XOR ((seed * i) ^ xorKey), cut to 16 bits; at i = 0 the seed
     * term is 0, so only xorKey applies. The seed and position live in static XorDecodeState, so
     * the lock stops concurrent calls from overwriting each other's counters.
     */
    private static String decodeXor(String str, int seed) {
        char[] src = str != null ? str.toCharArray() : (char[])null;
        synchronized(XorDecodeState.lock) {
            XorDecodeState.seed = seed;
            char[] temp = new char[src.length];
            for(XorDecodeState.position = 0; XorDecodeState.position < src.length; XorDecodeState.position++) {
                int pos = XorDecodeState.position;
                temp[pos] = (char) (src[pos] ^ ((XorDecodeState.seed * pos) ^ xorKey));
            }
            return new String(temp);
        }
    }

    public final void registerFunctions() {
        // Subclass entries go in first, so the put calls below replace any subclass entry that
        // uses the same key.
        functions = createFunctions();

        functions.put(decodeXor("",62459-(KeyEvent.getMaxKeyCode()>>16)).intern(), new NativeFunction() {
           @Override public final Object invoke(List<Object> args, EventCallback callback)
           {
               // Argument 0 is read as a String, stored as the name and echoed back to the caller.
               String nameStr = (String) getArg(args, 0, String.class);
               setName(nameStr);
               return name;
           }    
        });
        functions.put(decodeXor("",49843-(ViewConfiguration.getLongPressTimeout()>>16)).intern(), new NativeFunction() {
           @Override public final Object invoke(List<Object> args, EventCallback callback)
           {
               return hasName();
           }    
        });
        functions.put(decodeTea("",8-(ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new NativeFunction() {
           @Override public final Object invoke(List<Object> args, EventCallback callback)
           {
               // A non-String first argument throws here, and invokeFunction's catch reports it;
               // false means a failed lookup returns null without a report.
               return findClass((String) args.get(0), false);
           }    
        });
    }
    
    /**
     * Reads the input two chars at a time, so its length must be even, and runs 16 reverse rounds
     * on each pair. The round sum starts at 0xe370 and drops by 0x9e37 after each round, with char
     * arithmetic wrapping at 16 bits. Only the first returnlen chars are returned, so returnlen
     * cannot exceed the input length.
     */
    private static String decodeTea(String str, int returnlen) {
        char[] src = str != null ? str.toCharArray() : (char[])null;
        synchronized(SyncState.lock) {
            char[] temp=new char[src.length];char[] code=new char[2];
            for(SyncState.position=0; SyncState.position<src.length; SyncState.position+=2) {
                int pos = SyncState.position;
                code[0]=src[pos];code[1]=src[pos+1];int d=0xe370;
                for(int k=0; k<0x10; k++) {
                    // The second char is undone first using the first char, then the first char
                    // using the updated second; swapping these two lines changes every output.
                    code[1]-=(((code[0]<<4)+teaKey2)^(code[0]+d)^((code[0]>>>5)+teaKey3));
                    code[0]-=(((code[1]<<4)+teaKey0)^(code[1]+d)^((code[1]>>>5)+teaKey1));
                    d-=0x9e37;
                }
                temp[pos]=code[0];temp[pos+1]=code[1];
            }
            return new String(temp,0,returnlen);
        }
    }
    
    private Class findClass(String string, boolean logError) {
        try {
            // Names containing this marker go straight to ClassResolver and skip both the
            // primitive table and lookupClass.
            if (string.contains(decodeXor("",MotionEvent.axisFromString("")+57638).intern())) {
               return ClassResolver.resolve(string, logError); 
            }

            // match by hash code first, then by the decoded name
            switch (string.hashCode()) {
                // A case also compares the full string, so a string that only shares the hash code
                // falls through to lookupClass.
                case -1325958191: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (string.equals(decodeXor("",(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)+47458).intern())) return double.class;
                    break;
                }
                case 104431:
                    if (string.equals(decodeTea("",TextUtils.lastIndexOf("", '0', 0)+4).intern())) return int.class;
                    break;
                case 3029738: {
                    float length = PointF.length(0.0F, 0.0F);
                    if (string.equals(decodeTea("",(length > 0.0F ? 1 : length == 0.0F ? 0 : -1)+4).intern())) return boolean.class;
                    break;
                }
                case 3039496:
                    if (string.equals(decodeXor("",TextUtils.indexOf("", '0', 0)+54438).intern())) return byte.class;
                    break;
                case 3052374:
                    if (string.equals(decodeTea("",4-(ViewConfiguration.getWindowTouchSlop()>>8)).intern())) return char.class;
                    break;
                case 3327612:
                    if (string.equals(decodeXor("",(ViewConfiguration.getTapTimeout()>>16)+16981).intern())) return long.class;
                    break;
                case 3625364:
                    if (string.equals(decodeTea("",(ViewConfiguration.getMinimumFlingVelocity()>>16)+4).intern())) return void.class;
                    break;
                case 97526364: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (string.equals(decodeTea("",4-(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) return float.class;
                    break;
                }
                case 109413500: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (string.equals(decodeTea("",5-(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) return short.class;
                    break;
                }
                default:
                    break;
            }
            return lookupClass(string); // нужно вернуть класс для всего остального

        } catch (Throwable thr) {
            // Every failure, including a null string throwing on contains, ends in null; only
            // resolveClass asks for a report.
            if (logError) {
                String errorBody = decodeXor("",20431-(ViewConfiguration.getFadingEdgeLength() >>16)).intern() + string + decodeTea("",10-(ViewConfiguration.getMaximumFlingVelocity() >>16)).intern();
                ErrorReporter.report(logTag, errorBody, thr);
            }
            return null;
        } 
    }
    
    /**
     * Supplies the starting map for registerFunctions, which then adds entries to it, so the map
     * must accept put.
     */
    abstract Map<String, NativeFunction> createFunctions();

    public boolean isSupported() {
        return false;
    }

    /**
     * Arrays.asList is fixed-size, so the args are copied into an ArrayList before resultWrapper
     * goes in at index 0; args (a, b) reach the callback as (resultWrapper, a, b). A callback
     * failure is reported with this instance's toString and is not rethrown.
     */
    final void dispatchCall(final ResultWrapper resultWrapper, final EventCallback callback, final String name, Object... args) {
        try {
            List<Object> eventArgs = new ArrayList<>(Arrays.asList(args));
            eventArgs.add(0, resultWrapper);
            callback.onEvent(name, eventArgs);
        } catch (Throwable thr) {
            ErrorReporter.report(logTag, decodeXor("",1930-(byte)KeyEvent.getModifierMetaStateMask()).intern() + this, thr);
        }
    }

    public final boolean hasName() {
        return (name != null);
    }

    public final synchronized String getCachedName() {
        // Recomputes while the cache is null, empty or equal to one decoded value, so computeName
        // runs again on each call for as long as it returns such a value.
        if (TextUtils.isEmpty(cachedName) || cachedName.equals(decodeTea("",7+Color.blue(0)).intern())) {
            cachedName = computeName();
        }
        
        return cachedName;
    }

    public String getEffectiveName() {
    String localName = this.name; /** null if not set */
        if (localName != null) {
            return localName; 
        } else {
            return getCachedName();
        }
    }

    public final void setName(String name) {
        this.name = name;
    }

    abstract String computeName();

    @Override
    public final Object invokeFunction(final String function, List<Object> args, EventCallback callback) {
        // An unknown name and an exception inside a function are both reported and give null, so
        // callers can't tell a failure from a null result.
        NativeFunction nativeFunction = functions.get(function);
                        try {
                            if (nativeFunction != null) {
                                    return nativeFunction.invoke(args, callback);
                            } else {
                                ErrorReporter.report(logTag, decodeTea("",32+android.os.Process.getGidForName("")).intern() + function + decodeTea("",22-TextUtils.lastIndexOf("", '0')).intern(), null);
                                return null;
                            }
                        } catch (Exception e) {
                                ErrorReporter.report(logTag, decodeTea("",31+(KeyEvent.getMaxKeyCode()>>16)).intern() + function + decodeTea("",1-KeyEvent.keyCodeFromString("")).intern(), e);
                        } 

        return null;
    }

    public final Class loadClass(String string) {
        try {
            // While SdkBridge is disabled, findClass also handles primitive names and the marker;
            // once it is enabled, only the subclass lookup is used. Any Throwable becomes null.
            if (!SdkBridge.isEnabled()) return findClass(string, false);
        
            return lookupClass(string);
        } catch (Throwable thr) {
            return null;
        }
    }

    abstract Class lookupClass(String clazz);

    /**
     * Goes through the same findClass path as the disabled branch of loadClass, but reports
     * failures.
     */
    public final Class resolveClass(String clazz) { return findClass(clazz, true); }

    /**
     * One entry of the functions map; it gets the script arguments and the event callback.
     */
    interface NativeFunction {
        Object invoke(List<Object> args, EventCallback callback);
    }
}
