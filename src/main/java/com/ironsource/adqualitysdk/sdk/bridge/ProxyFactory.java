package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

// Objects that stand for an interface around a wrapped object: each call goes to the handler with the proxy
// (a ResultWrapper of the wrapped object), then on to the wrapped object where it implements the method.
final class ProxyFactory {
    interface ProxyHandler {
        void invoke(Object target, Method method, Object[] args);
    }

    private static final class Handler implements InvocationHandler {
        private final Object wrapped;
        private final ProxyHandler handler;

        Handler(Object wrapped, ProxyHandler handler) {
            this.wrapped = wrapped;
            this.handler = handler;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == ResultWrapper.class) {
                return wrapped;
            }
            if (method.getDeclaringClass() == Object.class) {
                if ("equals".equals(method.getName())) {
                    return proxy == args[0];
                }
                return method.invoke(this, args);
            }
            handler.invoke(proxy, method, args);
            return method.getDeclaringClass().isInstance(wrapped) ? method.invoke(wrapped, args) : null;
        }
    }

    static boolean isProxy(Object object) {
        return object != null && Proxy.isProxyClass(object.getClass()) && Proxy.getInvocationHandler(object) instanceof Handler;
    }

    static Object createProxy(Class<?> iface, Object wrapped, ProxyHandler handler) {
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface, ResultWrapper.class}, new Handler(wrapped, handler));
    }
}
