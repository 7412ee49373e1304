/*
 * Glide Resource that holds a File and rejects a null one in its constructor.
 */
package app.file.resource;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/** A simple resource wrapping a {@link File}. */
public final class FileResource implements Resource {
  public final File file;

  public FileResource(File file) {
    com.bumptech.glide.util.Preconditions.checkNotNull(file, "Argument must not be null");
    this.file = file;
  }

  @Override
  public Class<File> getResourceClass() {
    // Returns the runtime class of the held file object.
    return (Class<File>) file.getClass();
  }

  @Override
  public Object get() {
    return file;
  }

  @Override
  public int getSize() {
    // Reports a fixed size of 1 whatever the file's length, so each resource counts as one unit.
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
