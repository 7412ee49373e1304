package version.info;

/**
 * Gives the user-agent string of the libraries' versions.
 */
public interface VersionProvider {
  String getUserAgent();
}
