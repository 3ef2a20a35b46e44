/*
 * Holds application-wide state for the client: activation steps, accreditation and startup flags,
 * active operators, labels, two integer-keyed data tables, short-keyed recharge info and the
 * current Activity. Most members are plain accessors with no side effects. The exceptions do work:
 * the sequence counter is loaded from and written back to persisted preferences under the key
 * SEQUENCIAL, getActivity swaps an invalid activity for a new BaseActivity, and the activation
 * list is replaced by an empty list when it is null.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import android.app.Activity;
import android.content.BroadcastReceiver;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.LabelDTO;
import br.com.solsaza.mobileserver.dto.ProdataDataTable;
import br.com.solsaza.mobileserver.dto.SptransDataTable;
import br.com.solsaza.rpc.android.core.data.enums.AtivacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.domain.InfoRecargaProdata;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.valvodex.model.tp05.dto.OperadoraDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AplicacaoVO {

    /**
     * Computed from the runtime class, so an instance of a subclass gets the subclass name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Stays null until setAtivacaoVO is called; callers should read it through getAtivacaoVO,
     * which substitutes an empty list.
     */
    private List<AtivacaoVO> ativacaoVO;
    private AtivacaoEnum ativacaoEnum;
    private boolean signonRealizado;
    private boolean flagCredenciadoSelecionado;
    private boolean flagCredenciadoAceito;
    private boolean isAtualizacaoOpcional;
    private boolean flagCredenciadoAtivo;
    private boolean exibeMsgPosInicializacao = false;
    private boolean appIniciadaCartao;
    private boolean exibirHeaderPaginaHTML;
    private List<OperadoraDTO> listOperadorasAtivas;
    private TipoAplicacaoEnum tipoAplicacaoEnum;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private List<LabelDTO> labels;
    /**
     * Boxed, so null means the value was never set, which is kept apart from true and false.
     */
    private Boolean isRoot;
    private String msgErro;
    private String status;
    private String pushExecutado;
    private String operadora;
    private Activity activity;
    /**
     * Starts true, unlike the other boolean flags, which start false.
     */
    private boolean compatibilidadeProdataAtiva = true;
    private String lblTaxa;
    /**
     * In-memory copy of the counter; getSequencial overwrites it from the persisted preference
     * whenever that preference exists.
     */
    private int sequencial;
    private Map<Integer, ProdataDataTable> mapProdataDataTable;
    private Map<Integer, SptransDataTable> mapSPTransDataTable;
    /**
     * LinkedHashMap keeps entries in insertion order, and the accessors expose that concrete type
     * so callers can rely on the order.
     */
    private LinkedHashMap<Short, InfoRecargaProdata> mapInfoRecargaProdata;
    private int generalSector;
    private boolean progressRunning;
    private boolean appInicializadoOK;

    /**
     * When the field is null this returns a new list that is not stored, so elements added to it
     * are not kept; use setAtivacaoVO to keep a list.
     */
    public List<AtivacaoVO> getAtivacaoVO() {
        return ativacaoVO == null ? new ArrayList<>() : ativacaoVO;
    }

    /**
     * Null becomes a new empty list; a non-null list is stored as given, not copied, so later
     * changes made by the caller show through.
     */
    public void setAtivacaoVO(List<AtivacaoVO> ativacaoVO) {
        if (ativacaoVO == null) {
            this.ativacaoVO = new ArrayList<>();
        } else {
            this.ativacaoVO = ativacaoVO;
        }
    }

    public AtivacaoEnum getAtivacaoEnum() {
        return ativacaoEnum;
    }

    public void setAtivacaoEnum(AtivacaoEnum ativacaoEnum) {
        this.ativacaoEnum = ativacaoEnum;
    }

    /**
     * Returns the next sequence number and advances it, holding this object's lock. If the
     * SEQUENCIAL preference exists its value is loaded into the field, then value plus one is
     * saved through setSequencial and returned. Example: a stored 41 makes this return 42 and save
     * 42. If loading throws PersistenceException it is only logged and counting continues from the
     * in-memory value. The (int) cast unboxes an Integer; a stored object of another type throws
     * ClassCastException, which is not caught.
     */
    public synchronized int getSequencial() {
        PersistenceService persistenceService = new PersistenceService();
        try {
            if (persistenceService.isPreferenceExist("SEQUENCIAL")) {
                sequencial = (int) persistenceService.getObjectPreference("SEQUENCIAL");
            }
        } catch (PersistenceException e) {
            RecargaLog.logging(getClass().getSimpleName(), "Falha ao recuperar sequencial", e);
        }
        // Saving before returning means a later call that finds the preference continues from this
        // value.
        setSequencial(sequencial + 1);
        return sequencial;
    }

    /**
     * Writes the preference first and then the field; a failed write is only logged, so the field
     * can move ahead of the stored value. This method does not take the lock that getSequencial
     * holds.
     */
    public void setSequencial(int sequencial) {
        PersistenceService persistenceService = new PersistenceService();
        try {
            persistenceService.setPreferences("SEQUENCIAL", sequencial);
        } catch (PersistenceException e) {
            RecargaLog.logging(getClass().getSimpleName(), "Falha set sequencial", e);
        }
        this.sequencial = sequencial;
    }

    public boolean isSignonRealizado() {
        return signonRealizado;
    }

    public void setSignonRealizado(boolean signonRealizado) {
        this.signonRealizado = signonRealizado;
    }

    public boolean isFlagCredenciadoSelecionado() {
        return flagCredenciadoSelecionado;
    }

    public void setFlagCredenciadoSelecionado(boolean flagCredenciado) {
        this.flagCredenciadoSelecionado = flagCredenciado;
    }

    public boolean isFlagCredenciadoAceito() {
        return flagCredenciadoAceito;
    }

    public void setFlagCredenciadoAceito(boolean flagCredenciadoAceito) {
        this.flagCredenciadoAceito = flagCredenciadoAceito;
    }

    public boolean isFlagCredenciadoAtivo() {
        return flagCredenciadoAtivo;
    }

    public void setFlagCredenciadoAtivo(boolean flagCredenciadoAtivo) {
        this.flagCredenciadoAtivo = flagCredenciadoAtivo;
    }

    public boolean isAtualizacaoOpcional() {
        return isAtualizacaoOpcional;
    }

    public void setAtualizacaoOpcional(boolean atualizacaoOpcional) {
        isAtualizacaoOpcional = atualizacaoOpcional;
    }

    public boolean isExibeMsgPosInicializacao() {
        return exibeMsgPosInicializacao;
    }

    public void setExibeMsgPosInicializacao(boolean exibeMsgPosInicializacao) {
        this.exibeMsgPosInicializacao = exibeMsgPosInicializacao;
    }

    public boolean isAppIniciadaCartao() {
        return appIniciadaCartao;
    }

    public void setAppIniciadaCartao(boolean appIniciadaCartao) {
        this.appIniciadaCartao = appIniciadaCartao;
    }

    public boolean isExibirHeaderPaginaHTML() {
        return exibirHeaderPaginaHTML;
    }

    public void setExibirHeaderPaginaHTML(boolean exibirHeaderPaginaHTML) {
        this.exibirHeaderPaginaHTML = exibirHeaderPaginaHTML;
    }

    public BroadcastReceiver getmRegistrationBroadcastReceiver() {
        return mRegistrationBroadcastReceiver;
    }

    public void setmRegistrationBroadcastReceiver(BroadcastReceiver mRegistrationBroadcastReceiver) {
        this.mRegistrationBroadcastReceiver = mRegistrationBroadcastReceiver;
    }

    public TipoAplicacaoEnum getTipoAplicacaoEnum() {
        return tipoAplicacaoEnum;
    }

    public void setTipoAplicacaoEnum(TipoAplicacaoEnum tipoAplicacaoEnum) {
        this.tipoAplicacaoEnum = tipoAplicacaoEnum;
    }

    /**
     * Unlike getAtivacaoVO, this getter and the other list and map getters return the stored
     * reference as it is, null when unset.
     */
    public List<OperadoraDTO> getListOperadorasAtivas() {
        return listOperadorasAtivas;
    }

    public void setListOperadorasAtivas(List<OperadoraDTO> listOperadorasAtivas) {
        this.listOperadorasAtivas = listOperadorasAtivas;
    }

    public List<LabelDTO> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelDTO> labels) {
        this.labels = labels;
    }

    /**
     * Can return null if setRoot was never called; unboxing that result into a boolean throws
     * NullPointerException.
     */
    public Boolean getRoot() {
        return isRoot;
    }

    public void setRoot(Boolean root) {
        isRoot = root;
    }

    public String getMsgErro() {
        return msgErro;
    }

    public void setMsgErro(String msgErro) {
        this.msgErro = msgErro;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPushExecutado() {
        return pushExecutado;
    }

    public void setPushExecutado(String pushExecutado) {
        this.pushExecutado = pushExecutado;
    }

    public String getOperadora() {
        return operadora;
    }

    public void setOperadora(String operadora) {
        this.operadora = operadora;
    }

    public String getLblTaxa() {
        return lblTaxa;
    }

    public void setLblTaxa(String lblTaxa) {
        this.lblTaxa = lblTaxa;
    }

    /**
     * If RecargaUtils.isActivityValid rejects the stored activity, a BaseActivity is created with
     * new and stored in its place, so later calls get that same fallback until setActivity is
     * called.
     */
    public Activity getActivity() {
        if (!RecargaUtils.isActivityValid(activity)) {
            activity = new BaseActivity();
        }
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isCompatibilidadeProdataAtiva() {
        return compatibilidadeProdataAtiva;
    }

    public void setCompatibilidadeProdataAtiva(boolean compatibilidadeProdataAtiva) {
        this.compatibilidadeProdataAtiva = compatibilidadeProdataAtiva;
    }

    public Map<Integer, ProdataDataTable> getMapProdataDataTable() {
        return mapProdataDataTable;
    }

    public void setMapProdataDataTable(Map<Integer, ProdataDataTable> mapProdataDataTable) {
        this.mapProdataDataTable = mapProdataDataTable;
    }

    public Map<Integer, SptransDataTable> getMapSPTransDataTable() {
        return mapSPTransDataTable;
    }

    public void setMapSPTransDataTable(Map<Integer, SptransDataTable> mapSPTransDataTable) {
        this.mapSPTransDataTable = mapSPTransDataTable;
    }

    public LinkedHashMap<Short, InfoRecargaProdata> getMapInfoRecargaProdata() {
        return mapInfoRecargaProdata;
    }

    public void setMapInfoRecargaProdata(LinkedHashMap<Short, InfoRecargaProdata> mapInfoRecargaProdata) {
        this.mapInfoRecargaProdata = mapInfoRecargaProdata;
    }

    public int getGeneralSector() {
        return generalSector;
    }

    public void setGeneralSector(int generalSector) {
        this.generalSector = generalSector;
    }

    public boolean isProgressRunning() {
        return progressRunning;
    }

    public void setProgressRunning(boolean progressRunning) {
        this.progressRunning = progressRunning;
    }

    public boolean isAppInicializadoOK() {
        return appInicializadoOK;
    }

    public void setAppInicializadoOK(boolean appInicializadoOK) {
        this.appInicializadoOK = appInicializadoOK;
    }
}
