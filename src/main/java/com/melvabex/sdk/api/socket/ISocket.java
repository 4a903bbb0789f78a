/*
 * Gives callers an observable socket status feed and an HttpClient for sending requests.
 */
package com.melvabex.sdk.api.socket;

import androidx.lifecycle.LiveData;

import com.melvabex.common.SocketStatus;

public interface ISocket {

    LiveData<SocketStatus> loadNetStatus();

    HttpClient getHttpClient();
}
