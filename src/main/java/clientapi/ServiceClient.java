/*
 * Client contract adding a callback entry point and a release step to ApiDefinition.Client.
 */
package clientapi;

import api.ApiDefinition;
import apiruntime.ClientCallback;

public interface ServiceClient extends ApiDefinition.Client {
    void onCallback(ClientCallback param);

    void release();
}
