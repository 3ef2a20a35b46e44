/*
 * Mutable holder for the state of one NFC card session: the MifareClassic and IsoDep tag handles,
 * SL3 identification data (UID, ATS, ATQA, SAK), device NFC capability flags and credit-validation
 * flags. It has no logic: each getter returns its field as is and each setter overwrites it, so
 * callers share one instance to pass this state between steps.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;

public class NfcVO {
    /**
     * Holds the runtime class's simple name, so a subclass gets its own name rather than NfcVO.
     */
    private String TAG = this.getClass().getSimpleName();

    private MifareClassic mfc;
    private boolean blnFecharTelaAoRemoverCartao;
    /**
     * Stored separately from mfc, and nothing here keeps the two handles consistent, so either,
     * both or neither may be set.
     */
    private IsoDep isoDepNfc;
    /**
     * Starts false, and this class never changes it itself; callers flip it through setEmLeitura.
     */
    private boolean isEmLeitura = false;
    private boolean SL3Ativo = false;
    private boolean SL3 = false;
    private int UID_SL3;
    /**
     * Arrays are stored and returned by reference without copying, so changing the caller's array
     * after setATS_SL3 or setATQA_SL3 changes what this object reports.
     */
    private byte[] ATS_SL3;
    private byte[] ATQA_SL3;
    private short SAK_SL3;
    private boolean flagPossuiNFC;
    /**
     * Held as an int rather than a boolean, and it stays 0 until setFlagNFCCompativel is called.
     */
    private int flagNFCCompativel;
    private boolean isValidarCredito = false;
    private String idChave;
    private boolean isPermiteValidarCredito = false;

    public boolean isBlnFecharTelaAoRemoverCartao() {
        return blnFecharTelaAoRemoverCartao;
    }

    public void setBlnFecharTelaAoRemoverCartao(boolean blnFecharTelaAoRemoverCartao) {
        this.blnFecharTelaAoRemoverCartao = blnFecharTelaAoRemoverCartao;
    }


    public boolean isEmLeitura() {
        return isEmLeitura;
    }

    public void setEmLeitura(boolean emLeitura) {
        isEmLeitura = emLeitura;
    }

    public MifareClassic getMfc() {
        return mfc;
    }

    public void setMfc(MifareClassic mfc) {
        this.mfc = mfc;
    }

    public IsoDep getIsoDepNfc() {
        return isoDepNfc;
    }

    public void setIsoDepNfc(IsoDep isoDepNfc) {
        this.isoDepNfc = isoDepNfc;
    }


    public boolean isSL3() {
        return SL3;
    }

    public void setSL3(boolean SL3) {
        this.SL3 = SL3;
    }

    public boolean isSL3Ativo() {
        return SL3Ativo;
    }

    public void setSL3Ativo(boolean SL3Ativo) {
        this.SL3Ativo = SL3Ativo;
    }

    public int getUID_SL3() {
        return UID_SL3;
    }

    public void setUID_SL3(int UID_SL3) {
        this.UID_SL3 = UID_SL3;
    }

    public byte[] getATS_SL3() {
        return ATS_SL3;
    }

    public void setATS_SL3(byte[] ATS_SL3) {
        this.ATS_SL3 = ATS_SL3;
    }

    public byte[] getATQA_SL3() {
        return ATQA_SL3;
    }

    public void setATQA_SL3(byte[] ATQA_SL3) {
        this.ATQA_SL3 = ATQA_SL3;
    }

    public short getSAK_SL3() {
        return SAK_SL3;
    }

    public void setSAK_SL3(short SAK_SL3) {
        this.SAK_SL3 = SAK_SL3;
    }

    public boolean isFlagPossuiNFC() {
        return flagPossuiNFC;
    }

    public void setFlagPossuiNFC(boolean flag) {
        this.flagPossuiNFC = flag;
    }

    public int getFlagNFCCompativel() {
        return flagNFCCompativel;
    }

    public void setFlagNFCCompativel(int flagNFCCompativel) {
        this.flagNFCCompativel = flagNFCCompativel;
    }

    public boolean isValidarCredito() {
        return isValidarCredito;
    }

    public void setValidarCredito(boolean validarCredito) {
        isValidarCredito = validarCredito;
    }

    public String getIdChave() {
        return idChave;
    }

    public void setIdChave(String idChave) {
        this.idChave = idChave;
    }

    public boolean isPermiteValidarCredito() {
        return isPermiteValidarCredito;
    }

    public void setPermiteValidarCredito(boolean permiteValidarCredito) {
        isPermiteValidarCredito = permiteValidarCredito;
    }
}
