package com.dropbox.core.v2;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import com.dropbox.core.DbxDownloader;
import com.dropbox.core.DbxHost;
import com.dropbox.core.DbxPKCEManager$1;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.DbxRequestUtil;
import com.dropbox.core.InvalidAccessTokenException;
import com.dropbox.core.RetryException;
import com.dropbox.core.http.HttpRequestor$Header;
import com.dropbox.core.oauth.DbxCredential;
import com.dropbox.core.oauth.DbxOAuthError;
import com.dropbox.core.oauth.DbxOAuthException;
import com.dropbox.core.oauth.DbxRefreshResult;
import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.Util;
import com.dropbox.core.util.StringUtil;
import com.dropbox.core.v2.auth.AuthError;
import com.dropbox.core.v2.files.DownloadArg;
import com.dropbox.core.v2.files.DownloadArg$Serializer;
import com.dropbox.core.v2.files.DownloadError$Serializer;
import com.dropbox.core.v2.files.FileMetadata$Serializer;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.json.JsonGeneratorImpl;

import io.grpc.ClientCall;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Sends Dropbox API calls with this credential and config. It adds auth and locale headers,
 * retries on RetryException and refreshes the token on expiry.
 */
public final class DbxClientV2$DbxUserRawClientV2 {
    public static final JsonFactory JSON = new JsonFactory();
    /**
     * Source of the random delay added to each retry backoff.
     */
    public static final Random RAND = new Random();
    public final DbxCredential credential;
    public final DbxHost host;
    public final DbxRequestConfig requestConfig;
    public final String userId;

    /**
     * requestConfig is required. The host is always DbxHost.DEFAULT and userId always null. The
     * credential is not checked here, but later calls read it.
     */
    public DbxClientV2$DbxUserRawClientV2(DbxRequestConfig dbxRequestConfig, DbxCredential dbxCredential) {
        DbxHost dbxHost = DbxHost.DEFAULT;
        if (dbxRequestConfig != null) {
            this.requestConfig = dbxRequestConfig;
            this.host = dbxHost;
            this.userId = null;
            this.credential = dbxCredential;
            return;
        }
        throw new NullPointerException("requestConfig");
    }

    /**
     * Any header keyed exactly "Authorization" is removed first, so the request carries one bearer
     * token. The matches are collected and then removed together, because removing them while
     * iterating would throw ConcurrentModificationException.
     */
    public final void addAuthHeaders(List<HttpRequestor$Header> list) {
        Random random = DbxRequestUtil.RAND;
        if (list == null) {
            list = new ArrayList<>();
        } else {
            ArrayList arrayList = new ArrayList();
            for (HttpRequestor$Header header : list) {
                if ("Authorization".equals(header.key)) {
                    arrayList.add(header);
                }
            }
            list.removeAll(arrayList);
        }
        String str = this.credential.accessToken;
        if (str == null) {
            throw new NullPointerException("accessToken");
        }
        List<HttpRequestor$Header> arrayList2 = list == null ? new ArrayList<>() : list;
        arrayList2.add(new HttpRequestor$Header("Authorization", "Bearer " + str));
    }

    /**
     * i is the number of retries, not attempts: i = 0 runs once, and i = 3 allows up to 4
     * attempts. Only RetryException is retried. After the last retry it is thrown.
     */
    public static Object executeRetriable(int i, DbxRawClientV2$1 dbxRawClientV2$1) {
        try {
            if (i == 0) {
                return dbxRawClientV2$1.execute();
            }
            int i2 = 0;
            while (true) {
                try {
                    // lets the checked exception be caught below
                    if (false) {
                        throw (RetryException) null;
                    }
                    return dbxRawClientV2$1.execute();
                } catch (RetryException e) {
                    if (i2 < i) {
                        i2++;
                        // The delay is the server backoff plus 0–999 ms of jitter. For example, a
                        // 2000 ms backoff sleeps 2000–2999 ms.
                        long nextInt = ((long) RAND.nextInt(1000)) + e.backoffMillis;
                        // Thread.sleep rejects negative values, so the sleep is skipped unless the
                        // delay is positive.
                        if (nextInt > 0) {
                            try {
                                Thread.sleep(nextInt);
                            } catch (InterruptedException unused) {
                                // The interrupt flag is set again and the loop retries without
                                // waiting. Any later sleep then returns at once.
                                Thread.currentThread().interrupt();
                            }
                        }
                    } else {
                        throw e;
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Refreshes at most once. This happens only for an expired token when a refresh token exists.
     * The second run is not wrapped, so another InvalidAccessTokenException reaches the caller.
     */
    public final Object executeRetriableWithRefresh(int i, DbxRawClientV2$1 dbxRawClientV2$1) {
        try {
            try {
                // lets the checked exception be caught below
                if (false) {
                    throw (InvalidAccessTokenException) null;
                }
                return executeRetriable(i, dbxRawClientV2$1);
            } catch (InvalidAccessTokenException e) {
                if (e.getMessage() != null) {
                    if (AuthError.EXPIRED_ACCESS_TOKEN.equals(e.authError) && this.credential.refreshToken != null) {
                        refreshAccessToken();
                        return executeRetriable(i, dbxRawClientV2$1);
                    }
                    throw e;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final DbxDownloader downloadStyle(String str, DownloadArg downloadArg, List<HttpRequestor$Header> list) {
        DownloadArg$Serializer downloadArg$Serializer = DownloadArg$Serializer.INSTANCE;
        FileMetadata$Serializer fileMetadata$Serializer = FileMetadata$Serializer.INSTANCE;
        DownloadError$Serializer downloadError$Serializer = DownloadError$Serializer.INSTANCE;
        // The caller's header list is copied, so it is never changed. A null list throws here.
        List<HttpRequestor$Header> arrayList = new ArrayList<>(list);
        refreshAccessTokenIfNeeded();
        DbxRequestConfig dbxRequestConfig = this.requestConfig;
        String str2 = dbxRequestConfig.userLocale;
        if (str2 != null) {
            arrayList.add(new HttpRequestor$Header("Dropbox-API-User-Locale", str2));
        }
        StringWriter stringWriter = new StringWriter();
        try {
            JsonGenerator createGenerator = JSON.createGenerator(stringWriter);
            ((JsonGeneratorImpl) createGenerator).getClass();
            ((JsonGeneratorImpl) createGenerator)._maximumNonEscapedChar = 126;
            downloadArg$Serializer.serialize$1(downloadArg, createGenerator);
            createGenerator.flush();
        } catch (IOException e) {
            // Writing to a StringWriter does not throw IOException.
            throw ClientCall.mkAssert("Impossible", e);
        }
        String stringWriter2 = stringWriter.toString();
        arrayList.add(new HttpRequestor$Header("Dropbox-API-Arg", stringWriter2));
        // The download call sends an empty body with an empty Content-Type. The argument travels
        // only in the header.
        arrayList.add(new HttpRequestor$Header("Content-Type", ""));
        return (DbxDownloader) executeRetriableWithRefresh(dbxRequestConfig.maxRetries, new DbxRawClientV2$1(this, arrayList, str, "2/files/download", new byte[0], fileMetadata$Serializer, downloadError$Serializer, 1));
    }

    public final void refreshAccessToken() {
        try {
            DbxCredential dbxCredential = this.credential;
            DbxRequestConfig dbxRequestConfig = this.requestConfig;
            dbxCredential.getClass();
            DbxHost dbxHost = DbxHost.DEFAULT;
            String str = dbxCredential.refreshToken;
            if (str != null) {
                String str2 = dbxCredential.appKey;
                if (str2 != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("grant_type", "refresh_token");
                    hashMap.put("refresh_token", str);
                    hashMap.put("locale", dbxRequestConfig.userLocale);
                    ArrayList arrayList = new ArrayList();
                    String str3 = dbxCredential.appSecret;
                    // With an app secret, the app authenticates with HTTP Basic, a base64 of
                    // "key:secret". Without one, the key is sent as client_id in the form.
                    if (str3 == null) {
                        hashMap.put("client_id", str2);
                    } else {
                        String str4 = dbxCredential.appKey;
                        Random random = DbxRequestUtil.RAND;
                        if (str4 != null) {
                            String m$1 = _BOUNDARY$$ExternalSyntheticOutline0.m$1(str4, ":", str3);
                            Charset charset = StringUtil.UTF8;
                            try {
                                arrayList.add(new HttpRequestor$Header("Authorization", _BOUNDARY$$ExternalSyntheticOutline0.m("Basic ", StringUtil.base64EncodeGeneric("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", m$1.getBytes("UTF-8")))));
                            } catch (UnsupportedEncodingException e) {
                                throw ClientCall.mkAssert("UTF-8 should always be supported", e);
                            }
                        } else {
                            throw new NullPointerException("username");
                        }
                    }
                    DbxRefreshResult dbxRefreshResult = (DbxRefreshResult) DbxRequestUtil.doPostNoAuth(dbxRequestConfig, "api.dropboxapi.com", DbxRequestUtil.toParamsArray(hashMap), arrayList, new DbxPKCEManager$1(dbxCredential, 1));
                    // Token and expiry change together under the credential's lock, so no reader
                    // sees a new token with an old expiry.
                    synchronized (dbxCredential) {
                        dbxCredential.accessToken = dbxRefreshResult.accessToken;
                        // expiresIn is in seconds and issueTime in milliseconds. For example,
                        // expiresIn 14400 gives expiresAt = issueTime + 14,400,000.
                        dbxCredential.expiresAt = (dbxRefreshResult.expiresIn * 1000L) + dbxRefreshResult.issueTime;
                    }
                    DbxCredential dbxCredential2 = this.credential;
                    new DbxRefreshResult(dbxCredential2.accessToken, (dbxCredential2.expiresAt - System.currentTimeMillis()) / 1000L);
                    return;
                }
                throw new IllegalStateException("DbxCredential's constructor should always guarantee appKey is not null if refreshToken is not null.");
            }
            throw new DbxOAuthException(new DbxOAuthError("invalid_request", "Cannot refresh becasue there is no refresh token"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Refreshes when less than 5 minutes (300,000 ms) remain. For example, expiresAt = now + 4 min
     * triggers a refresh. Without a refresh token it never does.
     */
    public final void refreshAccessTokenIfNeeded() {
        try {
            DbxCredential dbxCredential = this.credential;
            Long l = dbxCredential.refreshToken != null ? dbxCredential.expiresAt : null;
            if (l != null && System.currentTimeMillis() + 300000 > l) {
                try {
                    // lets the checked exception be caught below
                    if (false) {
                        throw (DbxOAuthException) null;
                    }
                    refreshAccessToken();
                } catch (DbxOAuthException e) {
                    // invalid_grant is ignored, and the request goes on with the current token.
                    // Any other OAuth error is thrown.
                    if (!"invalid_grant".equals(e.dbxOAuthError.error)) {
                        throw e;
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The argument is serialized before the token check, so a serializer failure sends no request.
     * The locale header is left off for calls to the host's notify endpoint.
     */
    public final Object rpcStyle(String str, String str2, Object obj, StoneSerializer stoneSerializer, StoneSerializer stoneSerializer2, StoneSerializer stoneSerializer3) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            JsonGenerator createGenerator = Util.JSON.createGenerator(byteArrayOutputStream);
            try {
                // lets the checked exception be caught below
                if (false) {
                    throw (JsonGenerationException) null;
                }
                stoneSerializer.serialize(obj, createGenerator);
            } catch (JsonGenerationException e) {
                // JsonGenerationException is an IOException, so this catch must come first to give
                // a distinct message.
                throw new IllegalStateException("Impossible JSON generation exception", e);
            }
            createGenerator.flush();
        } catch (IOException e2) {
            throw ClientCall.mkAssert("Impossible", e2);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        ArrayList arrayList = new ArrayList();
        refreshAccessTokenIfNeeded();
        DbxRequestConfig dbxRequestConfig = this.requestConfig;
        if (!this.host.notify.equals(str)) {
            String str3 = dbxRequestConfig.userLocale;
            if (str3 != null) {
                arrayList.add(new HttpRequestor$Header("Dropbox-API-User-Locale", str3));
            }
        }
        arrayList.add(new HttpRequestor$Header("Content-Type", "application/json; charset=utf-8"));
        return executeRetriableWithRefresh(dbxRequestConfig.maxRetries, new DbxRawClientV2$1(this, arrayList, str, str2, byteArray, stoneSerializer2, stoneSerializer3, 0));
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
