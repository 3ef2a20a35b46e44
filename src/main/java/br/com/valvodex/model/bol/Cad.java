/*
 * Holds one Cad record and exposes it through getters, setters and shortcuts to its vehicle. The
 * constructors compute isCadAtivo once by comparing the current clock with dataHoraExpiracao, and
 * the value stays fixed after that. It therefore reflects the moment of construction, not the
 * moment of reading. Placa and nome are read from and written to the linked ZaFrotaVeiculo, which
 * the setters create on demand.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

/**
 * The SqlResultSetMapping named "Cad" lets a native query map its result columns onto this entity
 * by the column names below, and the TypeDef registers stringToBoolean for the FL_EXTENSAO flag.
 */
@Entity
@SqlResultSetMapping(
		name="Cad",
		entities={@EntityResult(entityClass=Cad.class)}
	)
@TypeDef(name="stringToBoolean",typeClass=CharToBooleanType.class)
public class Cad {

	// Only setIdTipoCad assigns this; no constructor does, so it stays 0 until set.
	@Column(name="TIPOVAGA")
	private int idTipoCad;
	
	@Id
	private Long idCad;

	// Read through the stringToBoolean type with flagLanguage set to pt_BR; CharToBooleanType
	// decides which column values count as true.
	@Column(name="FL_EXTENSAO")
	@Type(type="stringToBoolean",parameters=@Parameter(name="flagLanguage",value="pt_BR"))
	private boolean isExtensaoCad;

	@Column(name="DT_UTILIZACAO")
	private LocalDateTime dataHoraAtivacao;

	@Column(name="DT_VENCIMENTO")
	private LocalDateTime dataHoraExpiracao;
	
	// Final and computed in the constructor, so setDataHoraExpiracao does not change it: a Cad
	// built at 10:00 that expires at 10:30 still reports active at 11:00.
	private final boolean isCadAtivo;
	
	private ZaFrotaVeiculo veiculo;
	
	@Column(name="CD_DOCUME_TDT")
	private String autenticacaoCet;

	private String latitudeAtivacao;
	
	private String longitudeAtivacao;
	
	@Column(name="VL_ORIGIN_TDT")
	private Double valorCad;
	
	@Column(name="DS_EMAIL")
	private String emailColaborador;
	
	@Column(name="DS_NOMECOLABORADOR")
	private String nomeColaborador;
	
	@Column(name="ID_CLIENT_CLI")
	private Integer idCliente;
	
	// Delegates to the full constructor with valorCad, emailColaborador, nomeColaborador and
	// idCliente left null.
	public Cad(
			Long idCad, boolean isExtensaoCad, LocalDateTime dataHoraAtivacao, LocalDateTime dataHoraExpiracao,
			ZaFrotaVeiculo veiculo, String autenticacaoCet, String latitudeAtivacao, String longitudeAtivacao
			) {
		this(
				idCad, isExtensaoCad, dataHoraAtivacao, dataHoraExpiracao, veiculo, autenticacaoCet, latitudeAtivacao, longitudeAtivacao,
				null, null, null, null
		);		
	}

	public Cad(
			Long idCad, boolean isExtensaoCad, LocalDateTime dataHoraAtivacao,
			LocalDateTime dataHoraExpiracao, ZaFrotaVeiculo veiculo,
			String autenticacaoCet, String latitudeAtivacao,
			String longitudeAtivacao, Double valorCad, String emailColaborador,
			String nomeColaborador, Integer idCliente) {
		super();
		this.idCad = idCad;
		this.isExtensaoCad = isExtensaoCad;
		this.dataHoraAtivacao = dataHoraAtivacao;
		this.dataHoraExpiracao = dataHoraExpiracao;
		// dataHoraExpiracao must be non-null because isBefore is called with it; an expiration
		// equal to now counts as inactive, since isBefore is strict.
		this.isCadAtivo = LocalDateTime.now().isBefore(dataHoraExpiracao);
		this.veiculo = veiculo;
		this.autenticacaoCet = autenticacaoCet;
		this.latitudeAtivacao = latitudeAtivacao;
		this.longitudeAtivacao = longitudeAtivacao;
		this.valorCad = valorCad;
		this.emailColaborador = emailColaborador;
		this.nomeColaborador = nomeColaborador;
		this.idCliente = idCliente;
	}

	public boolean isCadAtivo() {
		return this.isCadAtivo;
	}

	public boolean isExtensaoCad() {
		return isExtensaoCad;
	}

	public void setExtensaoCad(boolean isExtensaoCad) {
		this.isExtensaoCad = isExtensaoCad;
	}

	public LocalDateTime getDataHoraAtivacao() {
		return dataHoraAtivacao;
	}

	public void setDataHoraAtivacao(LocalDateTime dataHoraAtivacao) {
		this.dataHoraAtivacao = dataHoraAtivacao;
	}

	public LocalDateTime getDataHoraExpiracao() {
		return dataHoraExpiracao;
	}

	public void setDataHoraExpiracao(LocalDateTime dataHoraExpiracao) {
		this.dataHoraExpiracao = dataHoraExpiracao;
	}

	public ZaFrotaVeiculo getVeiculo() {
		return veiculo;
	}

	public void setVeiculo(ZaFrotaVeiculo veiculo) {
		this.veiculo = veiculo;
	}

	public String getAutenticacaoCet() {
		return autenticacaoCet;
	}

	public void setAutenticacaoCet(String autenticacaoCet) {
		this.autenticacaoCet = autenticacaoCet;
	}

	public String getLatitudeAtivacao() {
		return latitudeAtivacao;
	}

	public void setLatitudeAtivacao(String latitudeAtivacao) {
		this.latitudeAtivacao = latitudeAtivacao;
	}

	public String getLongitudeAtivacao() {
		return longitudeAtivacao;
	}

	public void setLongitudeAtivacao(String longitudeAtivacao) {
		this.longitudeAtivacao = longitudeAtivacao;
	}

	public Double getValorCad() {
		return valorCad;
	}

	public void setValorCad(Double valorCad) {
		this.valorCad = valorCad;
	}

	public String getEmailColaborador() {
		return emailColaborador;
	}

	public void setEmailColaborador(String emailColaborador) {
		this.emailColaborador = emailColaborador;
	}

	public String getNomeColaborador() {
		return nomeColaborador;
	}

	public void setNomeColaborador(String nomeColaborador) {
		this.nomeColaborador = nomeColaborador;
	}

	public Integer getIdCliente() {
		return idCliente;
	}

	public void setIdCliente(Integer idCliente) {
		this.idCliente = idCliente;
	}


	// Reads through the linked vehicle, so veiculo must already be set by a constructor,
	// setVeiculo, setPlaca or setNomeVeiculo.
	public String getPlaca(){
		return veiculo.getPlaca();
	}
	
	// Creates an empty ZaFrotaVeiculo when none is linked, so setPlaca and setNomeVeiculo both
	// work on a Cad built without a vehicle and write into the same instance.
	public void setPlaca(String placa){
		if(veiculo == null){
			veiculo = new ZaFrotaVeiculo();
		}
		veiculo.setPlaca(placa);
	}
	
	public String getNomeVeiculo(){
		return veiculo.getNome();
	}
	
	public void setNomeVeiculo(String nomeVeiculo){
		if(veiculo == null){
			veiculo = new ZaFrotaVeiculo();
		}
		veiculo.setNome(nomeVeiculo);
	}
	
	public Long getIdCad() {
		return idCad;
	}
	
	public void setIdCad(Long idCad){
		this.idCad = idCad;
	}
	
	public void setIdTipoCad(int idTipoCad) {
		this.idTipoCad = idTipoCad;
	}
	
	public int getIdTipoCad() {
		return this.idTipoCad;
	}
}
