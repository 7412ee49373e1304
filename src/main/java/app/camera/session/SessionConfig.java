package app.camera.session;

/**
 * A capture session's configuration, as far as its outputs go.
 */
public final class SessionConfig {
    /**
     * One output of the session and the surface it draws to.
     */
    public static final class OutputConfig {
        private final OutputSurface surface;

        public OutputConfig(OutputSurface surface) {
            this.surface = surface;
        }

        public OutputSurface getSurface() {
            return surface;
        }
    }

    /**
     * An output surface and the class it serves (Preview, VideoCapture, MediaCodec, ...).
     */
    public static final class OutputSurface {
        public final Class containerClass;

        public OutputSurface(Class containerClass) {
            this.containerClass = containerClass;
        }
    }
}
