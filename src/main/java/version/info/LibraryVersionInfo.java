package version.info;

/**
 * A library's name and version, as a user-agent entry "name/version".
 */
public abstract class LibraryVersionInfo {
  public abstract String getLibraryName();

  public abstract String getVersion();
}
