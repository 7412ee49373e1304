/*
 * Declares the config option key under which an Executor for background work is stored and read.
 */
package app.camera;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

public interface BackgroundExecutorConfig extends ReadableConfig {
    Config.Option BACKGROUND_EXECUTOR = Config.Option.create("camerax.core.thread.backgroundExecutor", Executor.class);
}
