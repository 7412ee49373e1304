/*
 * Declares the config option key under which the Executor for I/O work is stored and read.
 */
package app.camera;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

public interface IoExecutorConfig extends ReadableConfig {
    Config.Option IO_EXECUTOR = Config.Option.create("camerax.core.io.ioExecutor", Executor.class);
}
