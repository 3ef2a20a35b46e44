/*
 * Contract for creating and clearing a signature, where generation may throw
 * GenerateSignatureException.
 */
package app.signature;

import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;

public interface SignatureGenerator {
    void generateSignature() throws GenerateSignatureException;

    void clearSignature();
}
