/*
 * Groups a start DataCharacter, an end DataCharacter and a FinderPattern mode, any of which may be
 * null, and compares, hashes and prints them field by field.
 */
package app.util.pair;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

import java.util.Objects;

public final class TelemetryRoute {
    public final DataCharacter end;
    public final FinderPattern mode;
    public final DataCharacter start;

    public TelemetryRoute(DataCharacter start, DataCharacter end, FinderPattern mode) {
        this.start = start;
        this.end = end;
        this.mode = mode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof TelemetryRoute) {
            TelemetryRoute telemetryRoute = (TelemetryRoute) obj;
            if (Objects.equals(this.start, telemetryRoute.start) && Objects.equals(this.end, telemetryRoute.end) && Objects.equals(this.mode, telemetryRoute.mode)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR makes the hash symmetric in start and end, so swapping them keeps the hash, although
        // equals then fails unless the two are equal.
        return Objects.hashCode(this.start) ^ Objects.hashCode(this.end) ^ Objects.hashCode(this.mode);
    }

    @Override // java.lang.Object
    public final String toString() {
        // A null mode prints as "null"; otherwise only its getValue number appears, so two modes
        // with the same value print alike.
        return "[ " + this.start + " , " + this.end + " : " + (this.mode == null ? "null" : (Object) Integer.valueOf(this.mode.getValue())) + " ]";
    }
}
