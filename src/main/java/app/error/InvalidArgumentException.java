/*
 * IllegalArgumentException subtype that only passes its message to the superclass.
 */
package app.error;

public final class InvalidArgumentException extends IllegalArgumentException {
  public InvalidArgumentException(String message) {
    super(message);
  }
}
