package app.file.resource;

import T0.h_2;
import T0.j_2;

import W0.t_2;

import java.io.File;

public final class FileDecoder implements j_2 {
  @Override
  public boolean a(Object source, h_2 options) {
    // Accepts every source without checking it, so b's cast to File fails at runtime on any other
    // type.
    return true;
  }

  @Override
  public t_2 b(Object source, int width, int height, h_2 options) {
    return new FileResource((File) source);
  }
}
