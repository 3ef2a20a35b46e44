/*
 * Declares the accessor contract for a terminal record: identifiers, serial and hardware numbers,
 * IMEI and chip phone number, status and type, flags, version fields, stock location, linked users
 * and store addresses. Most getters have a matching setter, but five properties are read-only
 * through the interface, so implementations decide where their values come from.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;
import java.util.List;

public interface ITerminal {
    public Long getCodigoControleSerial();

    /**
     * No setter is declared for this property or for getDescricaoStatus, getDescricaoTipoTerminal,
     * getIdStatus and getVersaoTerminal, so code holding only an ITerminal cannot change them.
     */
    public String getCorStatus();

    public Date getDataConferenciaPecas();
    
    public String getDescricaoStatus();
    
    public String getDescricaoTipoTerminal();
    
    public EstoqueLocal getEstoqueLocal();

    /**
     * The flags use three types: Boolean here and for getFlagNovoSerial, String for getFlagDebug
     * and getFlagLogin, and Character for getNecessitaBatismo. Each must be compared in its own
     * type, and the boxed ones may be null.
     */
    public Boolean getFlagBugSerial();

    public String getFlagDebug();

    public String getFlagLogin();

    public Boolean getFlagNovoSerial();

    public Integer getIdCartaoOperador();

    public Integer getIdFuncaoPadrao();
    
    public Integer getIdOperadora();

    public String getIdPDVIso();

    public Integer getIdStatus();

    public Long getIdTerminal();

    public String getImei();

    public List<LojaEnderecoTerminal> getLojaEnderecoTerminais();

    public Character getNecessitaBatismo();

    public String getNumeroAtivo();

    public Long getNumeroPic();

    public String getNumeroSerie();

    public String getNumeroSerieDigitado();

    public String getNumeroSerieHardware();

    public String getNumeroTelefoneChip();

    public String getSenha();

    public String getSerial();

    public Integer getSinalGSM();    

    /**
     * The status object has a setter while its id from getIdStatus does not, and the interface
     * does not declare that setting one updates the other.
     */
    public StatusTerminal getStatusTerminal();

    public Integer getTentativas();

    public TipoTerminal getTipoTerminal();

    public UsuarioRPC getUsuario();

    public UsuarioRPC getUsuarioConferenciaPecas();

    public String getVersao();

    public Long getVersaoEod();

    public String getVersaoOSMobile();

	/**
	 * Returns a primitive double, unlike the String from getVersao, so it cannot be null and
	 * callers get a number directly.
	 */
	public double getVersaoTerminal();

    public void setCodigoControleSerial(Long codigoControleSerial);

    public void setDataConferenciaPecas(Date dataConferenciaPecas);
    
    public void setEstoqueLocal(EstoqueLocal estoqueLocal);

    public void setFlagBugSerial(Boolean flagBugSerial);

    public void setFlagDebug(String flagDebug);

    public void setFlagLogin(String flagLogin);

    public void setFlagNovoSerial(Boolean flagNovoSerial);


    public void setIdCartaoOperador(Integer idCartaoOperador);

    public void setIdFuncaoPadrao(Integer idFuncaoPadrao);

    public void setIdOperadora(Integer idOperadora);

    public void setIdPDVIso(String idPDVIso);
    
    public void setIdTerminal(Long idTerminal);

    public void setImei(String imei);

    public void setLojaEnderecoTerminais(List<LojaEnderecoTerminal> lojaEnderecoTerminais);

    public void setNecessitaBatismo(Character necessitaBatismo);

    public void setNumeroAtivo(String numeroAtivo);

    public void setNumeroPic(Long numeroPic);

    public void setNumeroSerie(String numeroSerie);

    public void setNumeroSerieDigitado(String numeroSerieDigitado);

    public void setNumeroSerieHardware(String numeroSerieHardware);

    public void setNumeroTelefoneChip(String numeroTelefoneChip);

    public void setSenha(String senha);

    public void setSerial(String serial);

    public void setSinalGSM(Integer sinalGSM);

    public void setStatusTerminal(StatusTerminal statusTerminal);

    public void setTentativas(Integer tentativas);

    public void setTipoTerminal(TipoTerminal tipoTerminal);
    
    public void setUsuario(UsuarioRPC usuario);
    
    public void setUsuarioConferenciaPecas(UsuarioRPC usuarioConferenciaPecas);

    public void setVersao(String versao);

    public void setVersaoEod(Long versaoEod);
    
    public void setVersaoOSMobile(String versaoOSMobile);
}
