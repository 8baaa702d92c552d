package app.coroutines;

import app.coroutine.context.MainDispatchers;
import internals.SystemProps;

import scheduling.Dispatcher;

public final class MainDispatcherHolder {
    public static final MainDispatcher mainDispatcher;

    static {
        int defaultValue = SystemProps.defaultValue;
        String property = null;
        try {
            // Reading a system property can throw SecurityException.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable; treated as unset
        }
        // The main dispatcher is used only when the property enables it and it supports this role
        MainDispatcher dispatcher;
        // parseBoolean ignores case, so only "true" enables this path; a missing or other value
        // uses the fallback.
        if (property != null ? Boolean.parseBoolean(property) : false) {
            Dispatcher io = IoDispatchers.io;
            MainDispatcherBase main = MainDispatchers.dispatcher;
            // If getImmediate() throws, the exception escapes this static initializer and the class
            // fails to load.
            main.getImmediate();
            if (main instanceof MainDispatcher) {
                dispatcher = (MainDispatcher) main;
            } else {
                dispatcher = FallbackDispatcher.INSTANCE;
            }
        } else {
            dispatcher = FallbackDispatcher.INSTANCE;
        }
        mainDispatcher = dispatcher;
    }
}
