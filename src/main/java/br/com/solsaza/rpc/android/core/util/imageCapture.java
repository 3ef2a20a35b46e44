/*
 * FileProvider subclass with no added behaviour; all setup is left to FileProvider.
 */
package br.com.solsaza.rpc.android.core.util;

import androidx.core.content.FileProvider;

public class imageCapture extends FileProvider {

    public imageCapture()
    {
    }

    @Override
    public boolean onCreate() {
        return super.onCreate();
    }
}
