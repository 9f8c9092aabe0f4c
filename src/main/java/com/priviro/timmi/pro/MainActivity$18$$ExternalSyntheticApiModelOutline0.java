/*
 * Static wrappers around two platform calls: one turns off force dark for a RecyclerView and one
 * enables TLS session tickets on an SSLSocket. Both APIs exist only from API 29.
 */
package com.priviro.timmi.pro;

import android.net.ssl.SSLSockets;

import androidx.recyclerview.widget.RecyclerView;

import javax.net.ssl.SSLSocket;

public abstract class MainActivity$18$$ExternalSyntheticApiModelOutline0 {
    public static void m(RecyclerView view) {
        view.setForceDarkAllowed(false);
    }

    public static void m(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
