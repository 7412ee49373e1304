package app.camera;

import java.util.concurrent.Executor;

import app.cameraconfig.OptionEntry;
import app.cameraconfig.OptionSet;
import app.cameraconfig.ReadableOptions;

/**
 * Option key for the I/O executor. The id string is the lookup key and must stay the same.
 */
public interface IoExecutorConfig extends ReadableOptions {
    OptionEntry IO_EXECUTOR = OptionSet.Option.create(Executor.class, "camerax.core.io.ioExecutor");
}
