/*
 * Keeps a stack of field lists, with level as the index of the top frame; it starts with one empty
 * frame at level 0. push and pop add or remove the top frame, and addField and removeField change
 * only that frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack {

    private List<List<Field>> frames;
    private int level;

    public FieldStack() {
        frames = new ArrayList<>();
        level = -1;
        frames.add(++level, new ArrayList<Field>());
    }

    final void pop() {
        // Popping the last frame leaves level at -1, so a later addField or removeField would fail
        // with an index error.
        frames.remove(level);
        --level;
    }

    final List<List<Field>> getFrames() {
        return frames;
    }

    final void addField(Field field) {
        frames.get(level).add(field);
    }

    final void push() {
        ++level;
        frames.add(level, new ArrayList<Field>());
    }

    final void removeField(Field field) {
        // List.remove(Object) removes only the first equal field.
        frames.get(level).remove(field);
    }
}
