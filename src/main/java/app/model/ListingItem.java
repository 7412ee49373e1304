package app.model;

/**
 * One item of a ListingHolder's list.
 */
public class ListingItem {
}
