package app.model;

/**
 * The header of a ListingHolder.
 */
public class ListingHeader {
}
