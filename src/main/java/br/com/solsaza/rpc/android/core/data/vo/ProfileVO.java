package br.com.solsaza.rpc.android.core.data.vo;

/**
 * Lazily created shared instance. The check is not synchronised.
 */
public class ProfileVO {
    private static ProfileVO profileVO;

    /**
     * Método singleton para um objeto do tipo ProfileVO
     */
    public static ProfileVO getInstance() {
        if (profileVO == null) {
            profileVO = new ProfileVO();
        }
        return profileVO;
    }
}
