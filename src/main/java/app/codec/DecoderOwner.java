package app.codec;

/**
 * The owner a DecoderPriorityComparator is made for.
 */
public interface DecoderOwner {
}
