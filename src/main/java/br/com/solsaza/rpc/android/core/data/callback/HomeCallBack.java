/*
 * Lets a home screen ask its host to build the site URL and to handle a confirmation result with
 * cancel-dialog and page-refresh flags.
 */
package br.com.solsaza.rpc.android.core.data.callback;

import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;

public interface HomeCallBack {
    void montarURLSite();
    /**
     * Implementations may throw GenerateSignatureException, so callers must handle it.
     */
    void onResultConfirm(boolean showCancelDialog, boolean isRefleshPage) throws GenerateSignatureException;
}
