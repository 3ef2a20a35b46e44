/*
 * Persists one row of ECOMMERCE_ZA_CAD through public fields that callers read and assign
 * directly, with no accessors. The exception is the flag column, which stays private and is read
 * only through isExtencao. The row carries area, face and sector codes, two authorization codes,
 * creation, use and due timestamps, and status, terminal, vehicle type, user, plate and log
 * references.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ECOMMERCE_ZA_CAD")
public class EcommerceCAD implements Serializable {

	private static final long serialVersionUID = 6507116203941862269L;

	@Column(name = "CD_AREA")
	public String area;

	@Column(name = "CD_FACE")
	public String face;

	@Column(name = "CD_SETOR")
	public String setor;

	/**
	 * The id comes from sequence SQ_ID_ECOMMERCE_CAD on insert; allocationSize 1 makes each new
	 * row fetch exactly one value from the database.
	 */
	@Column(name = "ID_ECOMMERCE_CAD")
	@Id
	@SequenceGenerator(name = "SEQ_ID_ECOMMERCE_CAD", sequenceName = "SQ_ID_ECOMMERCE_CAD", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_ECOMMERCE_CAD")
	public Long id;

	@Column(name = "CD_AUTORIZACAO_CAD")
	public String cdAutorizacao;

	@Column(name = "CD_AUTORIZACAO_PED")
	public String codigoAutorizacaoPedido;

	/**
	 * TIMESTAMP keeps both the date and the time of day, here and in the two date fields below.
	 */
	@Column(name = "dt_criacao")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataCriacao;

	@Column(name = "DT_UTILIZACAO")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataUtilizacao;

	@Column(name = "DT_VENCIMENTO")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataVencimento;

	@Column(name = "QTD_DURACAO")
	public Integer duracao;

	@Column(name = "FL_EXTENCAO")
	private String extencao;

	@Column(name = "ID_STATUS_CAD")
	public Integer idStatus;

	@Column(name = "ID_TERMINAL_ATIVACAO")
	public Long idTerminal;

	@Column(name = "ID_TIPO_VEICULO")
	public Integer idTipoVeiculo;

	@Column(name = "id_transacao_cad")
	public Integer idTransacaoCAD;

	@Column(name = "id_usuario")
	public Long idUsuarioEcommerce;

	@Column(name = "ID_UTILIZACAO_CAD")
	public Long idUtilizacao;

	@Column(name = "ID_LOCALIDADE_VERSAO")
	public Integer idVersaoLocalidade;

	@Column(name = "DS_PLACA")
	public String placa;

	@Column(name = "id_log_ecommerce")
	public Long idLogEcommerce;

	/**
	 * True only when the flag holds S in either case. Null, empty or any other value gives false,
	 * because equalsIgnoreCase is called on the literal and never on the field.
	 */
	public boolean isExtencao() {
        return "S".equalsIgnoreCase(extencao);
    }

}
