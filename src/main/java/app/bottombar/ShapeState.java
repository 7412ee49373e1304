/*
 * Cloneable EdgeTreatment subclass that carries four mutable float values: corner radius, scale,
 * elevation and alpha.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class ShapeState extends EdgeTreatment implements Cloneable {
  public float cornerRadius;
  public float scale;
  public float elevation;
  public float alpha;
}
