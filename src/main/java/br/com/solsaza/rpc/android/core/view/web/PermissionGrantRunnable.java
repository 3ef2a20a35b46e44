/*
 * Runnable wrapping one PermissionRequest. run compares the origin's full string form exactly, so
 * any extra path or query difference leads to a deny. On a match it grants every resource the
 * request asked for.
 */
package br.com.solsaza.rpc.android.core.view.web;

import android.webkit.PermissionRequest;

// Grants the request only for the chat origin, denies any other
public final class PermissionGrantRunnable implements Runnable {
    public final PermissionRequest request;

    @Override
    public final void run() {
        PermissionRequest request2 = this.request;
        if (request2.getOrigin().toString().equals("https://www6.directtalk.com.br/chat31/?idd=YOUR_CHAT_ID")) {
            request2.grant(request2.getResources());
        } else {
            request2.deny();
        }
    }

    public PermissionGrantRunnable(PermissionRequest request2) {
        this.request = request2;
    }
}
