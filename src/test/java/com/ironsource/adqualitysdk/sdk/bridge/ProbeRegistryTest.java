package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.five_corp.ad.FiveAd;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

public class ProbeRegistryTest {

    // Loads the SDK's classes afresh and hides the given network's package, as in an app built without that network.
    private static ClassLoader withoutNetwork(final String hiddenPackage) {
        return new ClassLoader(ProbeRegistryTest.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.startsWith(hiddenPackage)) {
                    throw new ClassNotFoundException(name);
                }
                if (!name.startsWith("com.ironsource.adqualitysdk.")) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    if (c == null) {
                        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                            byte[] bytes = in.readAllBytes();
                            c = defineClass(name, bytes, 0, bytes.length);
                        } catch (Exception e) {
                            throw new ClassNotFoundException(name, e);
                        }
                    }
                    return c;
                }
            }
        };
    }

    // The check that HandlerRegistry.isAvailable runs on a probe (its target class) finds the network when
    // present and fails when absent; the registry itself ends in its static table before any check.
    @Test
    public void availabilityWithNetworkPresentAndAbsent() throws Exception {
        ConfigSource present = new FiveAdConfigSource();
        assertSame(FiveAd.class, present.getTargetClass());

        Object absent = withoutNetwork("com.five_corp.").loadClass(FiveAdConfigSource.class.getName())
                .getDeclaredConstructor().newInstance();
        try {
            absent.getClass().getMethod("getTargetClass").invoke(absent);
            fail("the network's class is absent");
        } catch (InvocationTargetException e) {
            assertTrue(e.getCause() instanceof NoClassDefFoundError);
        }

        // the name check, used when class references are off, ends at the probe's empty string table
        try {
            present.getClassName();
            fail("the probe's string table is empty");
        } catch (Exception e) {
            assertTrue(e instanceof java.io.UnsupportedEncodingException);
        }

        try {
            HandlerRegistry.isAvailable(present);
            fail("the registry's key table is empty");
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
        }
    }
}
