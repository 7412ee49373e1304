/*
 * Builds a user-agent string from library name and version pairs. The set passed at construction
 * is formatted once and cached. Each getUserAgent call then appends whatever the registry holds at
 * that moment.
 */
package version.info;

import java.util.Iterator;
import java.util.Set;

public final class CombinedVersionProvider implements VersionProvider {
  public final String userAgent;

  public final LibraryVersionRegistry registry;
  public CombinedVersionProvider(Set<LibraryVersionInfo> manifestLibraryVersion, LibraryVersionRegistry registry) {
    this.userAgent = formatVersions(manifestLibraryVersion);
    this.registry = registry;
  }

  /**
   * Each entry becomes "name/version", joined by single spaces in the set's iteration order; an
   * empty set yields "".
   */
  public static String formatVersions(Set<LibraryVersionInfo> infos) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersionInfo> iterator = infos.iterator();

    while (iterator.hasNext()) {
      LibraryVersionInfo info = iterator.next();
      builder.append(info.getLibraryName());
      builder.append('/');
      builder.append(info.getVersion());
      if (iterator.hasNext()) builder.append(' ');
    }

    return builder.toString();
  }

  @Override
  public final String getUserAgent() {
    Set<LibraryVersionInfo> registeredVersion = this.registry.getRegisteredVersions();

    // With a cached "x/2" and a registry holding a/1, the result is "x/2 a/1". An empty registry
    // returns the cached string alone, with no trailing space.
    return registeredVersion.isEmpty() ? this.userAgent : this.userAgent + ' ' + formatVersions(registeredVersion);
  }
}
