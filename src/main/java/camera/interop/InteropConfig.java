package camera.interop;

import camera.config.OptionConfig;
import camera.config.WritableOptions;

/**
 * Camera2 interop options for the capture requests.
 */
public final class InteropConfig {
    /**
     * The tag put on the capture requests.
     */
    public static final OptionConfig.Option TAG_OPTION = new OptionConfig.Option("camera2.captureRequest.tag");

    public final OptionConfig config;

    public InteropConfig(OptionConfig config) {
        this.config = config;
    }

    /**
     * Gathers the options for an InteropConfig.
     */
    public static final class Builder {
        public final WritableOptions options = WritableOptions.create();
    }
}
