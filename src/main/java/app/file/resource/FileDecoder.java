/*
 * Glide resource decoder that accepts every source and wraps it, cast to File, in a FileResource
 * without reading it. A source that is not a File throws ClassCastException in decode.
 */
package app.file.resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileDecoder implements ResourceDecoder {
  @Override
  public boolean handles(Object source, Options options) {
    return true;
  }

  @Override
  public Resource decode(Object source, int width, int height, Options options) {
    return new FileResource((File) source);
  }
}
