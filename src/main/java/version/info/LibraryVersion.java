/*
 * Represents an immutable pairing of a library name and a version string, with equality defined
 * over both values.
 */
package version.info;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionInfo {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // A null version is rejected here with a NullPointerException.
    if (version != null)
      this.version = version;
    else
      throw new NullPointerException("Null version");
  }

  /**
   * Returns the name of the library.
   */
  @Override
  @Nonnull
  public final String getLibraryName() {
    return this.libraryName;
  }

  /**
   * Returns the version of the library.
   */
  @Override
  @Nonnull
  public final String getVersion() {
    return this.version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof LibraryVersionInfo) {
      LibraryVersionInfo other = (LibraryVersionInfo) o;
      String ownValue = this.libraryName;
      String otherValue = other.getLibraryName();

      if (ownValue.equals(otherValue)) {
        ownValue = this.version;
        otherValue = other.getVersion();

        return ownValue.equals(otherValue);
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    int nameHash = this.libraryName.hashCode();

    // Mixes the name hash with the constant 1000003 and XORs in the version hash, so both fields
    // that equals compares also feed the hash.
    return (nameHash ^ 1000003) * 1000003 ^ this.version.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    String value = this.libraryName;

    // The output looks like "LibraryVersion{libraryName=a, version=1}".
    builder.append("LibraryVersion{libraryName=").append(value).append(", version=");
    value = this.version;

    builder.append(value).append("}");
    return builder.toString();
  }
}
