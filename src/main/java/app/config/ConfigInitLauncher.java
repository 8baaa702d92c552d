/*
 * Callback, invoked with the install referrer, that starts ConfigInitTask on the IO dispatcher in
 * GlobalScope and returns at once. The referrer is only checked for null and is not passed to the
 * task.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ConfigInitLauncher extends Lambda<Object> implements Function1<Object, Object> {
    public final MiddleManager manager;
    public final ConfigRepository repository;

    public ConfigInitLauncher(ConfigRepository configRepository, MiddleManager middleManager) {
        super(1);
        this.repository = configRepository;
        this.manager = middleManager;
    }

    @Override
    public final Object invoke(Object obj) {
        String referrer = (String) obj;
        Intrinsics.checkNotNullParameter(referrer, "it");
        // The returned Job is discarded, so the caller cannot wait for the task or cancel it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfigInitTask(this.repository, this.manager, null));
        return Unit.INSTANCE;
    }
}
