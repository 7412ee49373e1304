package version.info;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Collects registered LibraryVersionInfo entries in a set.
 */
public final class LibraryVersionRegistry {
  public static volatile LibraryVersionRegistry instance;
  public final HashSet<LibraryVersionInfo> registeredVersions = new HashSet<>();

  public final Set<LibraryVersionInfo> getRegisteredVersions() {
    synchronized (this.registeredVersions) {
      // The set is returned as a read-only view rather than a copy, so entries added later to
      // registeredVersions still show through it.
      return Collections.unmodifiableSet(this.registeredVersions);
    }
  }
}
