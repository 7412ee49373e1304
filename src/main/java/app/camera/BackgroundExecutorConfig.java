package app.camera;

import java.util.concurrent.Executor;

import app.cameraconfig.OptionEntry;
import app.cameraconfig.OptionSet;
import app.cameraconfig.ReadableOptions;

/**
 * Option key for the background executor. The id string is the lookup key.
 */
public interface BackgroundExecutorConfig extends ReadableOptions {
    OptionEntry BACKGROUND_EXECUTOR = OptionSet.Option.create(Executor.class, "camerax.core.thread.backgroundExecutor");
}
