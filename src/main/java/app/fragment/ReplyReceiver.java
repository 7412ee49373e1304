package app.fragment;

/**
 * A repository that a {@link RepositoryCallback} hands a server reply to. kind is the number the
 * caller gave the callback, so one repository can tell its calls apart.
 */
public interface ReplyReceiver {

    /** The body of a successful reply to the call tagged kind. */
    void onReply(int kind, Object body);

    /** The call tagged kind did not reach the server or its reply could not be read. */
    default void onReplyFailed(int kind, Throwable error) {
        System.out.println("Get Response Failed " + error);
    }
}
