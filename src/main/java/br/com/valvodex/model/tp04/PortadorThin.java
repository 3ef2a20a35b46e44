/*
 * Carries a portador's identifier, personal, contact and address fields, several flag strings,
 * senha and an error counter as one serializable object. Most members are plain accessors. The
 * only derived values are isAtivo, isMovimentaReembolso and isUsaMoedeiro, which turn flag strings
 * into booleans. The three podeUsarSaldo flags are stored directly as booleans that callers set.
 * The class defines no equals or hashCode, so instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

public class PortadorThin implements Serializable {
    /**
     * Changing this value breaks deserialization of instances serialized under the old one.
     */
    private static final long serialVersionUID = 1920792944585458159L;
    
    private Integer idPortador;
    private Integer idUsuario;
    private Integer idLoja;
    private Integer idDepartamento;
    private Integer idCentroCusto;
    private Integer idCargo;
    private String nome;
    private String nomeAbreviado;
    private String nomeMae;
    private Date dataNascimento;
    private String numeroCPF;
    private String numeroRG;
    private String numeroDDD;
    private String numeroTelefone;
    private String email;
    private String logradouro;
    private String bairro;
    private String cidade;
    /**
     * numero is the only address part held as an Integer; the others are strings kept exactly as
     * callers set them.
     */
    private Integer numero;
    private String complemento;
    private String cep;
    private String estado;
    /**
     * ativo, liberado, movimentoReembolso, usaMoedeiro and fumante are raw strings. Only ativo,
     * movimentoReembolso and usaMoedeiro have boolean helpers below, so liberado and fumante reach
     * callers uninterpreted.
     */
    private String ativo;
    private String liberado;
    /**
     * Stored and returned exactly as set; no method here transforms or compares it.
     */
    private String senha;
    private String movimentoReembolso;
    private String usaMoedeiro;
    private String fumante;
    /**
     * A nullable wrapper; no method here increments or checks it, so counting is left to callers.
     */
    private Integer vezesErrouSenha;
    
	/**
	 * Unlike the string flags, these are primitives that start false and change only through their
	 * setters; they do not depend on ativo or on the other flag strings.
	 */
	private boolean podeUsarSaldoPre;
	private boolean podeUsarSaldoPos;
	private boolean podeUsarSaldoPreLoja;    
    
    /**
     * Returns the raw string; isAtivo below gives the boolean view of the same field.
     */
    public String getAtivo() {
        return ativo;
    }
    public String getBairro() {
        return bairro;
    }
    public String getCep() {
        return cep;
    }
    public String getCidade() {
        return cidade;
    }
    public String getComplemento() {
        return complemento;
    }
    public Date getDataNascimento() {
        return dataNascimento;
    }
    public String getEmail() {
        return email;
    }
    public String getEstado() {
        return estado;
    }
    public String getFumante() {
        return fumante;
    }
    public Integer getIdCargo() {
        return idCargo;
    }
    public Integer getIdCentroCusto() {
        return idCentroCusto;
    }
    public Integer getIdDepartamento() {
        return idDepartamento;
    }
    public Integer getIdLoja() {
        return idLoja;
    }
    public Integer getIdPortador() {
        return idPortador;
    }
    public Integer getIdUsuario() {
        return idUsuario;
    }
    public String getLiberado() {
        return liberado;
    }
    public String getLogradouro() {
        return logradouro;
    }
    public String getMovimentoReembolso() {
        return movimentoReembolso;
    }
    public String getNome() {
        return nome;
    }
    public String getNomeAbreviado() {
        return nomeAbreviado;
    }
    public String getNomeMae() {
        return nomeMae;
    }
    public Integer getNumero() {
        return numero;
    }
    public String getNumeroCPF() {
        return numeroCPF;
    }
    public String getNumeroDDD() {
        return numeroDDD;
    }
    public String getNumeroRG() {
        return numeroRG;
    }
    public String getNumeroTelefone() {
        return numeroTelefone;
    }
    public String getSenha() {
        return senha;
    }
    public String getUsaMoedeiro() {
        return usaMoedeiro;
    }
    public Integer getVezesErrouSenha() {
        return vezesErrouSenha;
    }
    /**
     * True only for exactly "S"; null, "s", "N" or any other value give false. Calling equals on
     * the literal keeps a null field from throwing.
     */
    public boolean isAtivo() {
        return "S".equals(this.ativo);
    }
    /**
     * Its name differs from its field, but it reads movimentoReembolso with the same exact-"S"
     * rule; for example "S" gives true and " S" gives false.
     */
    public boolean isMovimentaReembolso() {
        return "S".equals(this.movimentoReembolso);
    }
    /**
     * Same exact-"S" rule as isAtivo; getUsaMoedeiro still returns the raw string.
     */
    public boolean isUsaMoedeiro() {
        return "S".equals(this.usaMoedeiro);
    }
	public boolean isPodeUsarSaldoPre() {
		return podeUsarSaldoPre;
	}
	public boolean isPodeUsarSaldoPos() {
		return podeUsarSaldoPos;
	}
	public boolean isPodeUsarSaldoPreLoja() {
		return podeUsarSaldoPreLoja;
	}    
    /**
     * Any value other than exactly "S", including lowercase "s", makes isAtivo return false.
     */
    public void setAtivo(String ativo) {
        this.ativo = ativo;
    }
    public void setBairro(String bairro) {
        this.bairro = bairro;
    }
    public void setCep(String cep) {
        this.cep = cep;
    }
    public void setCidade(String cidade) {
        this.cidade = cidade;
    }
    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }
    public void setDataNascimento(Date dataNascimento) {
        this.dataNascimento = dataNascimento;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setEstado(String estado) {
        this.estado = estado;
    }
    public void setFumante(String fumante) {
        this.fumante = fumante;
    }
    public void setIdCargo(Integer idCargo) {
        this.idCargo = idCargo;
    }
    public void setIdCentroCusto(Integer idCentroCusto) {
        this.idCentroCusto = idCentroCusto;
    }
    public void setIdDepartamento(Integer idDepartamento) {
        this.idDepartamento = idDepartamento;
    }
    public void setIdLoja(Integer idLoja) {
        this.idLoja = idLoja;
    }
    public void setIdPortador(Integer idPortador) {
        this.idPortador = idPortador;
    }
    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }
    public void setLiberado(String liberado) {
        this.liberado = liberado;
    }
    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }
    public void setMovimentoReembolso(String movimentoReembolso) {
        this.movimentoReembolso = movimentoReembolso;
    }
    public void setNome(String nome) {
        this.nome = nome;
    }
    public void setNomeAbreviado(String nomeAbreviado) {
        this.nomeAbreviado = nomeAbreviado;
    }
    public void setNomeMae(String nomeMae) {
        this.nomeMae = nomeMae;
    }
    public void setNumero(Integer numero) {
        this.numero = numero;
    }
    public void setNumeroCPF(String numeroCPF) {
        this.numeroCPF = numeroCPF;
    }
    public void setNumeroDDD(String numeroDDD) {
        this.numeroDDD = numeroDDD;
    }
    public void setNumeroRG(String numeroRG) {
        this.numeroRG = numeroRG;
    }
    public void setNumeroTelefone(String numeroTelefone) {
        this.numeroTelefone = numeroTelefone;
    }
    public void setPodeUsarSaldoPos(boolean podeUsarSaldoPos) {
		this.podeUsarSaldoPos = podeUsarSaldoPos;
	}
	public void setPodeUsarSaldoPre(boolean podeUsarSaldoPre) {
		this.podeUsarSaldoPre = podeUsarSaldoPre;
	}
    public void setPodeUsarSaldoPreLoja(boolean podeUsarSaldoPreLoja) {
		this.podeUsarSaldoPreLoja = podeUsarSaldoPreLoja;
	}    
    public void setSenha(String senha) {
        this.senha = senha;
    }
    public void setUsaMoedeiro(String usaMoedeiro) {
        this.usaMoedeiro = usaMoedeiro;
    }
    /**
     * Accepts null, in which case getVezesErrouSenha returns null, and unboxing that to int throws
     * NullPointerException.
     */
    public void setVezesErrouSenha(Integer vezesErrouSenha) {
        this.vezesErrouSenha = vezesErrouSenha;
    }
}
