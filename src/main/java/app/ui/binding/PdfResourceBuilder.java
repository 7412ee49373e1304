/*
 * Builds a PDF resources dictionary from seven sub-dictionaries and optional base resources, and
 * hands out replacement keys that avoid a reserved set. The no-arg constructor makes the seven
 * dictionaries and a counter; callers fill them and may set baseResources, reservedKeys and keyMap
 * before calling createResources or uniqueKeyFor. Every field is typed Object and cast where read,
 * so each must hold the type its reader casts to.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chaos.view.PinView;

import app.storage.AnnotationKey;
import pdf.DictionaryObject;
import pdf.LiteralObject;
import pdf.ResourceDictionary;

import java.util.HashMap;
import java.util.HashSet;

public final class PdfResourceBuilder {
  public final Object firstGroup;
  public final Object secondGroup;
  public final Object thirdGroup;
  public final Object fourthGroup;
  public final Object fifthGroup;
  public final Object sixthGroup;
  public final Object seventhGroup;

  /**
   * A one-element int array, so the next key number can be advanced in place while the field stays
   * an Object.
   */
  public Object counter;
  /**
   * These stay null after the no-arg constructor until a caller sets them; while reservedKeys is
   * null uniqueKeyFor returns keys unchanged, and a null baseResources is skipped by
   * createResources.
   */
  public Object reservedKeys;
  public Object baseResources;
  /**
   * Must be set to a map whenever reservedKeys is set, since uniqueKeyFor reads it then.
   */
  public Object keyMap;

  public PdfResourceBuilder() {
    firstGroup = new DictionaryObject();
    secondGroup = new DictionaryObject();
    thirdGroup = new DictionaryObject();
    fourthGroup = new DictionaryObject();
    fifthGroup = new DictionaryObject();
    sixthGroup = new DictionaryObject();
    seventhGroup = new DictionaryObject();
    counter = new int[] {0};
  }

  /**
   * Creates the resources dict from the base resources, the procedure set and the
   * seven sub-dictionaries.
   *
   * @return the resources dict
   */
  public ResourceDictionary createResources() {
    ResourceDictionary resources = new ResourceDictionary();
    DictionaryObject base = (DictionaryObject) baseResources;
    if (base != null) {
      // Base entries are copied first; the procedure set and the seven groups are put after them.
      resources.entries.putAll(base.entries);
    }
    resources.put(AnnotationKey.PROC_SET, new LiteralObject("[/PDF /Text /ImageB /ImageC /ImageI]", 0));
    resources.putDictionary(AnnotationKey.FIRST_GROUP, (DictionaryObject) firstGroup);
    resources.putDictionary(AnnotationKey.SECOND_GROUP, (DictionaryObject) secondGroup);
    resources.putDictionary(AnnotationKey.THIRD_GROUP, (DictionaryObject) thirdGroup);
    resources.putDictionary(AnnotationKey.FOURTH_GROUP, (DictionaryObject) fourthGroup);
    resources.putDictionary(AnnotationKey.FIFTH_GROUP, (DictionaryObject) fifthGroup);
    resources.putDictionary(AnnotationKey.SIXTH_GROUP, (DictionaryObject) sixthGroup);
    resources.putDictionary(AnnotationKey.SEVENTH_GROUP, (DictionaryObject) seventhGroup);
    return resources;
  }

  /**
   * When reserved keys are set, maps the key to a generated "Xi" key that is not reserved,
   * reusing the mapping made earlier for the same key. Otherwise returns the key unchanged.
   *
   * @param key the proposed key
   * @return the key to use
   */
  @SuppressWarnings("unchecked")
  public AnnotationKey uniqueKeyFor(AnnotationKey key) {
    if ((HashSet<AnnotationKey>) reservedKeys != null) {
      AnnotationKey freeKey = ((HashMap<AnnotationKey, AnnotationKey>) keyMap).get(key);
      if (freeKey == null) {
        do {
          // The counter advances for every candidate, kept or not: starting at 0 with a reserved
          // set that holds the key made for Xi0, the loop tries Xi0, keeps Xi1 and leaves the
          // counter at 2, so later calls never reuse a number.
          freeKey = new AnnotationKey("Xi" + ((int[]) counter)[0]++, true);
        } while (((HashSet<AnnotationKey>) reservedKeys).contains(freeKey));
        ((HashMap<AnnotationKey, AnnotationKey>) keyMap).put(key, freeKey);
      }
      key = freeKey;
    }
    return key;
  }

  /**
   * Stores each given view in the same-named Object field, as passed; the casts in the other two
   * methods apply to whatever these fields then hold.
   */
  public PdfResourceBuilder(RelativeLayout firstGroup, ImageView secondGroup, Button fourthGroup,
      EditText fifthGroup, EditText sixthGroup, ImageView thirdGroup, LinearLayout seventhGroup,
      PinView reservedKeys, TextView baseResources, TextView counter, TextView keyMap) {
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.fourthGroup = fourthGroup;
    this.fifthGroup = fifthGroup;
    this.sixthGroup = sixthGroup;
    this.thirdGroup = thirdGroup;
    this.seventhGroup = seventhGroup;
    this.reservedKeys = reservedKeys;
    this.baseResources = baseResources;
    this.counter = counter;
    this.keyMap = keyMap;
  }
}
