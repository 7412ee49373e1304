package app.pdf;

/**
 * A PDF that can't be written as asked.
 */
public class PdfException extends Exception {
}
