/*
 * Declares the option entry under which a use case's event callback is stored, and a getter that
 * reads that callback back.
 */
package app.camera;

import androidx.camera.core.UseCase;

import app.cameraconfig.OptionEntry;
import app.cameraconfig.OptionSet;
import app.cameraconfig.ReadableOptions;

public interface UseCaseEventConfig extends ReadableOptions {
    OptionEntry USE_CASE_EVENT_CALLBACK = OptionSet.Option.create(UseCase.EventCallback.class, "camerax.core.useCaseEventCallback");

    UseCase.EventCallback getEventCallback();
}
