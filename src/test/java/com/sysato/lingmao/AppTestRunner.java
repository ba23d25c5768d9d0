package com.sysato.lingmao;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Runs the app's tests under Robolectric against the stand-in server (stubs/server): the server
 * is started once per JVM before any app class loads, and the settings lingmao.server (HttpUrl's
 * base address) and lingmao.ipserver (NetIPHelper) point at it. The server's classes are left
 * to the JVM's class loader, so every test sees the one running server through StubServer.state().
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        String base = StubServer.start();
        System.setProperty("lingmao.server", base);
        System.setProperty("lingmao.ipserver", base);
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver.").build();
    }
}
