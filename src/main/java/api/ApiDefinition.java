package api;

/**
 * The API's definition; its clients are ApiDefinition.Client.
 */
public interface ApiDefinition {
    interface Client {
    }
}
