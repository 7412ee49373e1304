package pdf;

/**
 * PDF text written as it stands, with the type of object it stands for.
 */
public final class LiteralObject {
    public final String text;
    public final int type;

    public LiteralObject(String text, int type) {
        this.text = text;
        this.type = type;
    }
}
