package app.exif;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * EXIF attributes of an image.
 */
public final class ExifRecord {
    public enum WhiteBalance {
        AUTO,
        MANUAL
    }

    /**
     * Gathers attributes as tag and value pairs.
     */
    public static final class Builder {
        public final ArrayList<String[]> attributes = new ArrayList<>();

        /**
         * A tag holds one value: a later value replaces it, and null removes it.
         */
        public void setAttribute(String tag, String value, List<String[]> attributes) {
            for (Iterator<String[]> it = attributes.iterator(); it.hasNext(); ) {
                if (it.next()[0].equals(tag)) {
                    it.remove();
                }
            }
            if (value != null) {
                attributes.add(new String[]{tag, value});
            }
        }

        /**
         * Writes the EXIF orientation of a clockwise rotation of 0, 90, 180 or 270 degrees.
         */
        public void setOrientationDegrees(int degrees) {
            int orientation;
            switch (degrees) {
                case 90:
                    orientation = 6;
                    break;
                case 180:
                    orientation = 3;
                    break;
                case 270:
                    orientation = 8;
                    break;
                default:
                    orientation = 1;
            }
            setAttribute("Orientation", String.valueOf(orientation), attributes);
        }
    }
}
