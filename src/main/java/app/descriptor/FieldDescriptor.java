/*
 * Value object that pairs a name with a property map keyed by class; two descriptors are equal
 * only when both parts are equal.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor ofName(String name) {
    // Uses the immutable empty map, so putting into this descriptor's properties throws
    // UnsupportedOperationException.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FieldDescriptor)) return false;
    FieldDescriptor that = (FieldDescriptor) o;
    return this.name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // The hash is 31·name.hashCode() + properties.hashCode(). Equal descriptors share both parts,
    // so their hashes agree.
    int result = 31 * name.hashCode();
    result = result + properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Prints only the map's values, not its keys.
    return String.format(
        "FieldDescriptor{name=%s, properties=%s}", name, properties.values());
  }
}
