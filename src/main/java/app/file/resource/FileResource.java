package app.file.resource;

import W0.t_2;

import java.io.File;

/** A simple resource wrapping a {@link File}. */
public final class FileResource implements t_2 {
  public final File file;

  public FileResource(File file) {
    Y1.a_2.i("Argument must not be null", file);
    this.file = file;
  }

  @Override
  public Class<File> c() {
    return (Class<File>) file.getClass();
  }

  @Override
  public Object get() {
    return file;
  }

  @Override
  public int b() {
    // Reports a fixed size of 1, whatever the file's length on disk.
    return 1;
  }

  /**
   * Nothing is released; the file on disk is left as it is.
   */
  @Override
  public void d() {
    // Do nothing.
  }
}
