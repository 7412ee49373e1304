package app.bottombar;

import shape.ShapeBase;

/**
 * Mutable holder of four shape values; each starts at zero.
 */
public final class ShapeState extends ShapeBase implements Cloneable {
  public float cornerRadius;
  public float scale;
  public float elevation;
  public float alpha;
}
