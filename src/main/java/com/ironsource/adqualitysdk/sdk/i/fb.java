package com.ironsource.adqualitysdk.sdk.i;

public class fb<T> extends dw {
    private T e;

    public fb(T value, dm info) {
        super(info);
        this.e = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            fb other = (fb) o;
            T value = this.e;
            Object otherValue = other.e;
            if (value != null) {
                return value.equals(otherValue);
            }
            if (otherValue == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        T value = this.e;
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(e).toString();
    }

    @Override
    public final dp ﻐ(du scope, ck context) {
        return new dp(e);
    }
}
