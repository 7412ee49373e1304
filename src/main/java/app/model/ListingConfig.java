package app.model;

/**
 * The settings a ListingHolder carries.
 */
public class ListingConfig {
}
