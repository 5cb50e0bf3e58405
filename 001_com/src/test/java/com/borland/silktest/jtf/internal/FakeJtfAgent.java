/*
 * Is the handler behind a dynamic IJtfAgent proxy. Every call on the proxy lands in invoke, which
 * records the arguments under a key and then returns or throws the answer set for that key. Only
 * the last call per key is kept, and an answer stays until it is replaced.
 */
package com.borland.silktest.jtf.internal;

import com.borland.silktest.jtf.Desktop;
import com.borland.silktest.jtf.common.internal.IJtfAgent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Test helper: an IJtfAgent that keeps the arguments of the last call of each method and answers
 * as told, with an Agent and a Desktop on it. Keys are method names, or "invoke:" plus the remote
 * method name; an answer that is a Throwable is thrown.
 */
public class FakeJtfAgent implements InvocationHandler {
    private final Map<String, Object> mAnswers = new HashMap<String, Object>();
    private final Map<String, Object[]> mLastArguments = new HashMap<String, Object[]>();

    public FakeJtfAgent answer(String key, Object answer) {
        mAnswers.put(key, answer);
        return this;
    }

    public Object[] last(String key) {
        return mLastArguments.get(key);
    }

    public Agent createAgent(String host) throws Exception {
        IJtfAgent remote = (IJtfAgent) Proxy.newProxyInstance(IJtfAgent.class.getClassLoader(), new Class<?>[] { IJtfAgent.class }, this);
        Constructor<Agent> constructor = Agent.class.getDeclaredConstructor(IJtfAgent.class, String.class, int.class);
        constructor.setAccessible(true);
        // Uses Agent's private constructor with port 0, so the agent is built directly on the
        // proxy.
        return constructor.newInstance(remote, host, 0);
    }

    public static Desktop createDesktop(Agent agent) {
        // An anonymous subclass, so the class of this desktop is not Desktop itself.
        return new Desktop(agent) { };
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // For invoke, the third argument names the remote method, so a call for "Find" is stored
        // and answered under "invoke:Find".
        String key = method.getName().equals("invoke") ? "invoke:" + args[2] : method.getName();
        mLastArguments.put(key, args);
        Object answer = mAnswers.get(key);
        if (answer instanceof Throwable) {
            throw (Throwable) answer;
        }
        // A proxy cannot return null for a primitive result, so boolean methods that have no
        // answer return false.
        if (answer == null && method.getReturnType() == boolean.class) {
            return Boolean.FALSE;
        }
        return answer;
    }
}
