/*
 * Plain holder for one contact's id, display name and photo URI.
 */
package contacts;

public final class Contact {

    public String id;

    public String name;

    public String photoUri;
}
