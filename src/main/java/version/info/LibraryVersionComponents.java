/*
 * Creates component registrations that publish a LibraryVersionInfo. One wraps a fixed name and
 * version in a LibraryVersion. The other declares a required Context dependency and passes the
 * name and a ContextVersionExtractor to a ComponentCallback as its factory.
 */
package version.info;

import app.camera.MultiCallback;

import callback.ComponentCallback;

import components.Component;
import components.Dependency;

import android.content.Context;

public final class LibraryVersionComponents {
  public static Component<?> createLibraryVersionComponent(String name, String version) {
    // A null version fails here, through the LibraryVersion constructor, before any component is
    // built.
    LibraryVersion implementation = new LibraryVersion(name, version);
    Component.Builder builder = Component.builder(LibraryVersionInfo.class);
    builder.type = 1;
    builder.factory = new MultiCallback(2, implementation);
    return builder.build();
  }

  public static Component<?> createHeartBeatComponent(String name, ContextVersionExtractor<Context> start) {
    Component.Builder builder = Component.builder(LibraryVersionInfo.class);
    builder.type = 1;
    builder.addDependency(Dependency.required(Context.class));
    builder.factory = new ComponentCallback(4, name, start);
    return builder.build();
  }

  /**
   * Derives a version string from a Context supplied through the component's declared dependency.
   */
  public interface ContextVersionExtractor<T> {
    String extract(Context context);
  }
}
