/*
 * Builds one shared Dropbox API client from a credential by copying its access token, refresh
 * token and app key into a new credential with a fixed expiry value. Later calls to init keep the
 * first client, so a credential passed after that only reaches the log lines.
 */
package com.priviro.timmi.pro;

import android.util.Log;

import com.dropbox.core.DbxHost;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.oauth.DbxCredential;
import com.dropbox.core.v2.DbxClientV2;

import io.grpc.NameResolver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DropboxClientFactory {

    /**
     * Single-thread executor, so tasks submitted here run one at a time in submission order.
     */
    public static final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    public static com.dropbox.core.v2.DbxClientV2 sDbxClient;

    public static void init(DbxCredential credential) {
        DbxCredential dbxCredential = new DbxCredential(credential.getAccessToken(), -216000000L,
                credential.getRefreshToken(), credential.getAppKey(), null);
        Log.d("DropboxClientFactory", "DropboxClientFactory..init credential: " + (dbxCredential != null));
        Log.d("DropboxClientFactory", "DropboxClientFactory..init credential getRefreshToken: " + (credential.getRefreshToken() != null));
        if (sDbxClient == null) {
            DbxRequestConfig requestConfig = LclHelpr.getRequestConfig();
            // the host setting ("dropbox.host", host:port) points the client at another server
            String host = System.getProperty("dropbox.host");
            if (host == null) {
                sDbxClient = new DbxClientV2(requestConfig, dbxCredential);
            } else {
                // With a custom host, the client gets only the access token and the same host
                // string for all four endpoints, so the refresh token in dbxCredential is not
                // passed on.
                sDbxClient = new DbxClientV2(requestConfig, dbxCredential.getAccessToken(), new DbxHost(host, host, host, host));
            }
        }
        Log.d("DropboxClientFactory", "DropboxClientFactory..init sDbxClient: " + sDbxClient);
        Log.d("DropboxClientFactory", "DropboxClientFactory..init credential refreshToken: " + (dbxCredential.getRefreshToken() != null));
    }
}
