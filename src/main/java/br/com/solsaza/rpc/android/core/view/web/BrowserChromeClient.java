/*
 * Serves WebView requests for NavigatorFragment. Permission requests go to PermissionGrantRunnable
 * on the UI thread. For a file chooser, the page's callback is parked in the fragment, and the
 * fragment's onActivityResult later delivers the chosen URIs.
 */
package br.com.solsaza.rpc.android.core.view.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Chrome client of the web fragment: grants the chat's media requests and opens the file chooser
final class BrowserChromeClient extends WebChromeClient {
    final NavigatorFragment fragment;

    BrowserChromeClient(NavigatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        this.fragment.getActivity().runOnUiThread(new PermissionGrantRunnable(request));
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Only one chooser can be pending. An older callback is answered with null first, so its
        // request ends instead of being left waiting.
        if (NavigatorFragment.getFileCallback(this.fragment) != null) {
            NavigatorFragment.getFileCallback(this.fragment).onReceiveValue(null);
        }
        NavigatorFragment.setFileCallback(this.fragment, filePathCallback);
        Intent intent = fileChooserParams.createIntent();
        this.fragment.startActivityForResult(intent, NavigatorFragment.getFileChooserRequestCode(this.fragment));
        // Returning true claims the request, so the WebView waits for the stored callback to be
        // answered.
        return true;
    }
}
