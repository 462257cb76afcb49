package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldAccessor2<T> extends ReflectArgs implements ScriptFunction, FieldAccessor<T> {

    private static char gridSize = '\u0005';
    private static char[] grid = {};
    private Field field;
    private Object target;
    private FieldAccessor delegate;
    private Collection collection;
    private Map map;

    FieldAccessor2(Map map, Object target, FieldAccessor delegate) {
        this.map = map;
        this.target = target;
        this.delegate = delegate;
    }

    FieldAccessor2(Collection collection, Object target, FieldAccessor delegate) {
        this.collection = collection;
        this.target = target;
        this.delegate = delegate;
    }

    FieldAccessor2(Field field, Object target, FieldAccessor delegate) {
        this.field = field;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final Object invokeFunction(String methodName, List<Object> args, EventCallback callback) {
        // The hash code selects the candidate before the decoded name is compared.
        switch (methodName.hashCode()) {
            case 2058833392: {
                int length = Color.alpha(0) + 7;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (methodName.equals(decode(length,
                        (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        "").intern())) {
                    return hasField();
                }
                break;
            }
            case 1967798203:
                if (methodName.equals(decode(8 - Color.argb(0, 0, 0, 0),
                        (byte) (85 - (android.os.Process.myPid() >> 22)),
                        "").intern())) {
                    return getValue();
                }
                break;
            case 1953253188:
                if (methodName.equals(decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8,
                        (byte) (View.resolveSize(0, 0) + 99),
                        "").intern())) {
                    return getField();
                }
                break;
            case 1406685743:
                if (methodName.equals(decode(7 - MotionEvent.axisFromString(""),
                        (byte) (123 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                        "").intern())) {
                    assignValue((T) ReflectArgs.getArg(args, 0, Object.class));
                    return null;
                }
                break;
            case 700591008:
                if (methodName.equals(decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 9,
                        (byte) (Color.argb(0, 0, 0, 0) + 35),
                        "").intern())) {
                    return getDelegate();
                }
                break;
            case 429960040: {
                float maxVolume = AudioTrack.getMaxVolume();
                float minVolume = AudioTrack.getMinVolume();
                if (methodName.equals(decode((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11,
                        (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 96),
                        "").intern())) {
                    return hasCollection();
                }
                break;
            }
            case 100472786: {
                int length = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (methodName.equals(decode(length,
                        (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11),
                        "").intern())) {
                    return hasMap();
                }
                break;
            }
            case -1249356250: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (methodName.equals(decode(
                        5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 68),
                        "").intern())) {
                    return getMap();
                }
                break;
            }
            case -2039060844:
                if (methodName.equals(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 13,
                        (byte) (62 - (ViewConfiguration.getTouchSlop() >> 8)),
                        "").intern())) {
                    return getCollection();
                }
                break;
            default:
                break;
        }

        return null;
    }

    private boolean hasField() {
        return field != null;
    }

    private boolean hasCollection() {
        return collection != null;
    }

    private boolean hasMap() {
        return map != null;
    }

    @Override
    public final Field getField() {
        return field;
    }

    private Collection getCollection() {
        return collection;
    }

    private Map getMap() {
        return map;
    }

    @Override
    public final T getValue() {
        T value = null;
        if (hasField()) {
            try {
                value = (T) field.get(target);
            } catch (Exception e) {
                //ignore
            }
        } else if (hasCollection() || hasMap()) {
            value = (T) target;
        }

        return value;
    }

    private void assignValue(T value) {
        if (hasField()) {
            try {
                field.set(target, value);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    private FieldAccessor getDelegate() {
        return delegate;
    }

    // Digraph substitution over the character grid; equal pairs are only shifted.
    private static String decode(int length, byte shift, String encoded) {
        char[] input = encoded != null ? encoded.toCharArray() : null;

        String postCipher;

        synchronized (CipherState2.lock) {
            char[] table = FieldAccessor2.grid;
            char size = FieldAccessor2.gridSize;
            char[] plaintext = new char[length];
            if (length % 2 != 0) {
                length--;
                plaintext[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                CipherState2.index = 0;
                while (CipherState2.index < length) {
                    CipherState2.first = input[CipherState2.index];
                    CipherState2.second = input[CipherState2.index + 1];
                    if (CipherState2.first == CipherState2.second) {
                        plaintext[CipherState2.index] = (char) (CipherState2.first - shift);
                        plaintext[CipherState2.index + 1] = (char) (CipherState2.second - shift);
                    } else {
                        CipherState2.firstRow = CipherState2.first / size;
                        CipherState2.firstColumn = CipherState2.first % size;
                        CipherState2.secondRow = CipherState2.second / size;
                        CipherState2.secondColumn = CipherState2.second % size;

                        if (CipherState2.firstColumn == CipherState2.secondColumn) {
                            CipherState2.firstRow = (CipherState2.firstRow + size - 1) % size;
                            CipherState2.secondRow = (CipherState2.secondRow + size - 1) % size;
                            plaintext[CipherState2.index] = table[(CipherState2.firstRow * size) + CipherState2.firstColumn];
                            plaintext[CipherState2.index + 1] = table[(CipherState2.secondRow * size) + CipherState2.secondColumn];
                        } else if (CipherState2.firstRow == CipherState2.secondRow) {
                            CipherState2.firstColumn = (CipherState2.firstColumn + size - 1) % size;
                            CipherState2.secondColumn = (CipherState2.secondColumn + size - 1) % size;
                            plaintext[CipherState2.index] = table[(CipherState2.firstRow * size) + CipherState2.firstColumn];
                            plaintext[CipherState2.index + 1] = table[(CipherState2.secondRow * size) + CipherState2.secondColumn];
                        } else {
                            plaintext[CipherState2.index] = table[(CipherState2.firstRow * size) + CipherState2.secondColumn];
                            plaintext[CipherState2.index + 1] = table[(CipherState2.secondRow * size) + CipherState2.firstColumn];
                        }
                    }

                    CipherState2.index += 2;
                }
            }
            postCipher = new String(plaintext);
        }

        return postCipher;
    }
}
