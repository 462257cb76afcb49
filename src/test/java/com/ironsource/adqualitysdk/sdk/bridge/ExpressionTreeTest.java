package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import android.os.Looper;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The config scripts' expression nodes, evaluated as a tree in a scope and a context.
@RunWith(RobolectricTestRunner.class)
public class ExpressionTreeTest {
    private Environment2 env;
    private Context2 ctx;
    private final List<Object> nativeCalls = new ArrayList<>();

    private static StringLiteral name(String n) {
        return new StringLiteral(n, null);
    }

    @Before
    public void setUp() {
        Map<String, Object> globals = new HashMap<>();
        globals.put("a", 6);
        globals.put("b", 7);
        globals.put("i", 1);
        env = new Environment2(globals, null);
        // The native commands: "sum" adds its two arguments.
        Invocable natives = (context, fn, args, scope) -> {
            nativeCalls.add(fn);
            return "sum".equals(fn) ? ((Number) args.get(0)).intValue() + ((Number) args.get(1)).intValue() : null;
        };
        ctx = new Context2("test", env, new HashMap<String, CommandTarget>(), new HashMap<String, JsCallback>(), natives);
    }

    @Test
    public void evaluatesArithmeticComparisonAndLogicalAnd() {
        Condition product = new NumericMultiplier(name("a"), name("b"), null);
        assertEquals(42, product.resolve(env, ctx).getValue());
        assertEquals(-1, new NumericSubtractor(name("a"), name("b"), null).resolve(env, ctx).getValue());
        assertEquals(6, new NumericModulo(name("a"), name("b"), null).resolve(env, ctx).getValue());
        Condition greater = new GreaterThan(name("b"), name("a"), null);
        Condition less = new LessThan(name("b"), name("a"), null);
        assertEquals(true, greater.resolve(env, ctx).getValue());
        assertEquals(false, less.resolve(env, ctx).getValue());
        assertEquals(true, new LogicalAnd(greater, new NegatingWrapper(less, null), null).resolve(env, ctx).getValue());
        assertEquals(false, new LogicalAnd(greater, less, null).resolve(env, ctx).getValue());
    }

    @Test
    public void assignsReadsIndexesAndCallsNative() {
        // x = a * b; x is then read from the scope
        Condition assign = new Assignment(name("x"), new NumericMultiplier(name("a"), name("b"), null), null);
        assertEquals(42, assign.resolve(env, ctx).getValue());
        assertEquals(42, name("x").resolve(env, ctx).getValue());
        // a child scope sees and sets the outer name
        Environment2 inner = new Environment2(env);
        new Assignment(name("x"), name("a"), null).resolve(inner, ctx);
        assertEquals(6, env.getVariable("x"));
        // [a, b, x][i], then i++
        Condition list = new ListExpression(Arrays.<Condition>asList(name("a"), name("b"), name("x")), null);
        assertEquals(Arrays.asList(6, 7, 6), list.resolve(env, ctx).getValue());
        assertEquals(7, new IndexAccess(name("i"), list, null).resolve(env, ctx).getValue());
        assertEquals(1, new PostIncrement(name("i"), null).resolve(env, ctx).getValue());
        assertEquals(2, env.getVariable("i"));
        // sum(a, b): not a name of the scope nor a config function, so the native commands get it
        Condition call = new FunctionCall("sum", Arrays.<Condition>asList(name("a"), name("b")), null);
        assertEquals(13, call.resolve(env, ctx).getValue());
        assertEquals(Arrays.<Object>asList("sum"), nativeCalls);
    }

    @Test
    public void undefinedNameEndsAtTheEmptyMessageTable() {
        // No such name nor callback: the error report decodes its message from an empty table.
        try {
            name("missing").resolve(env, ctx);
            fail();
        } catch (StringIndexOutOfBoundsException e) {
            boolean inDecoder = false;
            for (StackTraceElement f : e.getStackTrace()) {
                inDecoder |= f.getClassName().endsWith("StringLiteral") && f.getMethodName().equals("decodeString");
            }
            assertTrue(inDecoder);
        }
        assertFalse(nativeCalls.contains("missing"));
    }

    private static boolean endsIn(Throwable e, String cls, String method) {
        for (StackTraceElement f : e.getStackTrace()) {
            if (f.getClassName().endsWith(cls) && f.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void nativePostQueuesAConfigFunctionOnTheMainThread() {
        // post(f, [a]): not a name nor a config function, so the native commands get it; they queue f on the main thread
        ReflectCommands commands = new ReflectCommands();
        ctx = new Context2("test", env, new HashMap<String, CommandTarget>(), new HashMap<String, JsCallback>(),
                (context, fn, args, scope) -> commands.post(context, args, scope));
        env.setVariable("f", new CommandTarget("cfg", "f", new JSONObject()));
        Condition list = new ListExpression(Arrays.<Condition>asList(name("a")), null);
        assertEquals(null, new FunctionCall("post", Arrays.<Condition>asList(name("f"), list), null).resolve(env, ctx).getValue());
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail();
        } catch (UnsupportedOperationException e) {
            // f is reached on the main thread, and ends where its body would need the script parser
            assertTrue(e.getMessage().startsWith("cfg.f:"));
            assertTrue(endsIn(e, "QueuedCommand", "run"));
        }
        // post([]): not a function; the error report decodes its message from an empty table
        try {
            new FunctionCall("post", Arrays.<Condition>asList(new ListExpression(Arrays.<Condition>asList(), null)), null).resolve(env, ctx);
            fail();
        } catch (ArrayIndexOutOfBoundsException e) {
            assertTrue(endsIn(e, "ReflectCommands", "decodeWithKey"));
        }
    }

    @Test
    public void nativeNewInstanceBuildsByReflection() {
        // make(cls, [a]): the native command finds the constructor that takes the arguments
        ctx = new Context2("test", env, new HashMap<String, CommandTarget>(), new HashMap<String, JsCallback>(),
                (context, fn, args, scope) -> ReflectInvoker.invokeMethod(context, args));
        env.setVariable("cls", Integer.class);
        Condition args = new ListExpression(Arrays.<Condition>asList(name("a")), null);
        assertEquals(6, new FunctionCall("make", Arrays.<Condition>asList(name("cls"), args), null).resolve(env, ctx).getValue());
        // no constructor takes a list: the error report decodes its message from an empty table
        Condition badArgs = new ListExpression(Arrays.<Condition>asList(args), null);
        try {
            new FunctionCall("make", Arrays.<Condition>asList(name("cls"), badArgs), null).resolve(env, ctx);
            fail();
        } catch (StringIndexOutOfBoundsException e) {
            assertTrue(endsIn(e, "ReflectInvoker", "decodeString"));
        }
    }
    static final class Holder {
        String label;
        Holder inner;
    }

    @Test
    public void nativeStringsWalksFieldsDownToTheLimit() {
        // strings(h, [pkg], n): the native command gathers the string fields under h, in classes of pkg, n levels down
        ctx = new Context2("test", env, new HashMap<String, CommandTarget>(), new HashMap<String, JsCallback>(),
                (context, fn, args, scope) -> StringCalls.fetchList(args));
        Holder h = new Holder();
        h.label = "outer";
        h.inner = new Holder();
        h.inner.label = "inner";
        env.setVariable("h", h);
        env.setVariable("pkg", "com.ironsource");
        env.setVariable("n", 0);
        Condition call = new FunctionCall("strings", Arrays.<Condition>asList(name("h"),
                new ListExpression(Arrays.<Condition>asList(name("pkg")), null), name("n")), null);
        assertEquals(Arrays.asList("outer"), call.resolve(env, ctx).getValue());
        env.setVariable("n", 1);
        assertEquals(new HashSet<>(Arrays.asList("outer", "inner")), new HashSet<>((List) call.resolve(env, ctx).getValue()));
    }

    @Test
    public void nativeCallsAnswerEmptyWithoutASessionAndNullForAnUnknownName() throws Exception {
        // all(x, session, filters) with no session finds nothing; a method filter knows no "nothing" call
        assertEquals(new ArrayList<>(), new BridgeCalls().evaluateAll(env, ctx, Arrays.asList("x", null, new ArrayList<>())));
        FutureTask<Object> unknown = new FutureTask<>(() -> new MethodFilter.Builder().invokeFunction("nothing", new ArrayList<>(), null));
        Thread caller = new Thread(unknown);
        caller.setDaemon(true);
        caller.start();
        assertEquals(null, unknown.get(10, TimeUnit.SECONDS));
    }
}
