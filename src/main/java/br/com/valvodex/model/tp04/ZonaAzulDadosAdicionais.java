package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The Class ZonaAzulDadosAdicionais.
 */
@Entity
@Table(name = "ZONA_AZUL_DADO_ADICIONAL")
public class ZonaAzulDadosAdicionais implements Serializable {

	/**
	 * Mapped to ZONA_AZUL_DADO_ADICIONAL and keyed by the transaction item id.
	 */
	private static final long serialVersionUID = -224823818298942422L;

	@Column(name = "DS_PLACA")
	private String placa;

	@Column(name = "CD_AUTENTICACAO")
	private String cdAutenticacao;

	@Column(name = "DT_ATIVACAO")
	private Date dataAtivacao;

	@Column(name = "QT_CAD_VENDA")
	private int quantidadeCadsAtivos;

	@Column(name = "cd_numpdv")
	private String cdPdv;

	/**
	 * This is a primitive long, so an unset key is 0, not null.
	 */
	@Id
	@Column(name = "ID_TRAITE_TRI")
	private long idTransacaoItem;

	@Column(name = "cd_area")
	private String area;

	@Column(name = "cd_setor")
	private String setor;

	@Column(name = "cd_face")
	private String face;

	@Column(name = "nsu_za_distribuidor")
	private Long nsuZonaAzul;

	@Column(name = "nr_duracao_minutos")
	private Integer duracao;

	@Column(name = "dt_vencimento")
	private Date dataVencimento;
	
	@Column(name = "id_terminal_usuario")
	private Long IdTerminalUsuario;
	
	@Column(name = "id_za_frota_veiculo")
	private Long idFrotaVeiculo;
	
	@Column(name = "id_za_frota_colab_loja")
	private Long idZaColaboradorLoja;

	@Column(name = "nsu_za_dist_ant")
	private Long idCadAtivacaoAnterior;

	/**
	 * Stored as the text "S" or "N". The getter treats only "S", in any case, as true, so null or
	 * any other value reads as false.
	 */
	@Column(name = "fl_extencao")
	private String extencao;

	@Column(name = "dt_transacao_cet")
	private Date dataTransacaoCet;

	@Column(name = "fl_cancelado")
	private String flCancelado;

	public long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public int getQuantidadeCadsAtivos() {
		return quantidadeCadsAtivos;
	}

	public void setQuantidadeCadsAtivos(int quantidadeCadsAtivos) {
		this.quantidadeCadsAtivos = quantidadeCadsAtivos;
	}

	public Date getDataVencimento() {
		return dataVencimento;
	}


	public void setDataVencimento(Date dataVencimento) {
		this.dataVencimento = dataVencimento;
	}


	/**
	 * Gets the cd autenticacao.
	 *
	 * @return the cd autenticacao
	 */
	public String getCdAutenticacao() {
		return cdAutenticacao;
	}

	/**
	 * Sets the cd autenticacao.
	 *
	 * @param cdAutenticacao the new cd autenticacao
	 */
	public void setCdAutenticacao(String cdAutenticacao) {
		this.cdAutenticacao = cdAutenticacao;
	}

	/**
	 * Gets the placa.
	 *
	 * @return the placa
	 */
	public String getPlaca() {
		return placa;
	}

	/**
	 * Sets the placa.
	 *
	 * @param placa the new placa
	 */
	public void setPlaca(String placa) {
		this.placa = placa;
	}

	/**
	 * Gets the area.
	 *
	 * @return the area
	 */
	public String getArea() {
		return area;
	}

	/**
	 * Sets the area.
	 *
	 * @param area the new area
	 */
	public void setArea(String area) {
		this.area = area;
	}

	/**
	 * Gets the setor.
	 *
	 * @return the setor
	 */
	public String getSetor() {
		return setor;
	}

	/**
	 * Sets the setor.
	 *
	 * @param setor the new setor
	 */
	public void setSetor(String setor) {
		this.setor = setor;
	}

	/**
	 * Gets the face.
	 *
	 * @return the face
	 */
	public String getFace() {
		return face;
	}

	/**
	 * Sets the face.
	 *
	 * @param face the new face
	 */
	public void setFace(String face) {
		this.face = face;
	}

	/**
	 * Gets the data ativacao.
	 *
	 * @return the data ativacao
	 */
	public Date getDataAtivacao() {
		return dataAtivacao;
	}

	/**
	 * Sets the data ativacao.
	 *
	 * @param dataAtivacao the new data ativacao
	 */
	public void setDataAtivacao(Date dataAtivacao) {
		this.dataAtivacao = dataAtivacao;
	}

	/**
	 * Gets the nsu zona
	 * azul.
	 *
	 * @return the nsu zona azul
	 */
	public Long getNsuZonaAzul() {
		return nsuZonaAzul;
	}

	/**
	 * Sets the nsu zona azul.
	 *
	 * @param nsuZonaAzul the new nsu zona azul
	 */
	public void setNsuZonaAzul(Long nsuZonaAzul) {
		this.nsuZonaAzul = nsuZonaAzul;
	}

	/**
	 * Gets the duracao.
	 *
	 * @return the duracao
	 */
	public Integer getDuracao() {
		return duracao;
	}

	/**
	 * Sets the duracao.
	 *
	 * @param duracao the new duracao
	 */
	public void setDuracao(Integer duracao) {
		this.duracao = duracao;
	}

	/**
	 * Gets the cd pdv.
	 *
	 * @return the cd pdv
	 */
	public String getCdPdv() {
		return cdPdv;
	}

	/**
	 * Sets the cd pdv.
	 *
	 * @param cdPdv the new cd pdv
	 */
	public void setCdPdv(String cdPdv) {
		this.cdPdv = cdPdv;
	}

	/**
	 * Gets the id cad ativacao anterior.
	 *
	 * @return the idCadAtivacaoAnterior
	 */
	public Long getIdCadAtivacaoAnterior() {
		return idCadAtivacaoAnterior;
	}

	/**
	 * Sets the id cad ativacao anterior.
	 *
	 * @param idCadAtivacaoAnterior the new id cad ativacao anterior
	 */
	public void setIdCadAtivacaoAnterior(Long idCadAtivacaoAnterior) {
		this.idCadAtivacaoAnterior = idCadAtivacaoAnterior;
	}

	/**
	 * Checks if is extencao.
	 *
	 * @return true, if is extencao
	 */
	public boolean isExtencao() {
		return "S".equalsIgnoreCase(extencao);
	}

	/**
	 * Sets the extencao.
	 *
	 * @param extencao the new extencao
	 */
	public void setExtencao(boolean extencao) {
		this.extencao = extencao ? "S" : "N";
	}

	/**
	 * Gets the data transacao cet.
	 *
	 * @return the data transacao cet
	 */
	public Date getDataTransacaoCet() {
		return dataTransacaoCet;
	}

	/**
	 * Sets the data transacao cet.
	 *
	 * @param dataTransacaoCet the new data transacao cet
	 */
	public void setDataTransacaoCet(Date dataTransacaoCet) {
		this.dataTransacaoCet = dataTransacaoCet;
	}
	
	/**
	 * Gets the id zaColaborador loja.
	 *
	 * @return the idZaColaboradorLoja
	 */
	public Long getIdZaColaboradorLoja() {
		return idZaColaboradorLoja;
	}
	
	/**
	 * Sets the id zaColaborador loja.
	 *
	 * @param idZaColaboradorLoja the idZaColaboradorLoja to set
	 */
	public void setIdZaColaboradorLoja(Long idZaColaboradorLoja) {
		this.idZaColaboradorLoja = idZaColaboradorLoja;
	}
	
	/**
	 * Gets the id frota veiculo.
	 *
	 * @return the idFrotaVeiculo
	 */
	public Long getIdFrotaVeiculo() {
		return idFrotaVeiculo;
	}
	
	/**
	 * Sets the id frota veiculo.
	 *
	 * @param idFrotaVeiculo the idFrotaVeiculo to set
	 */
	public void setIdFrotaVeiculo(Long idFrotaVeiculo) {
		this.idFrotaVeiculo = idFrotaVeiculo;
	}

	/**
	 * Gets the id terminal usuario.
	 *
	 * @return the id terminal usuario
	 */
	public Long getIdTerminalUsuario() {
		return IdTerminalUsuario;
	}

	/**
	 * Sets the id terminal usuario.
	 *
	 * @param idTerminalUsuario the new id terminal usuario
	 */
	public void setIdTerminalUsuario(Long idTerminalUsuario) {
		IdTerminalUsuario = idTerminalUsuario;
	}

	/**
	 * Gets the flCancelado.
	 * 
	 * @return the flCancelado
	 */
	public String getFlCancelado() {
		return flCancelado;
	}

	/**
	 * Sets the fl Cancelado.
	 * 
	 * @param flCancelado the new flCancelado
	 */
	public void setFlCancelado(String flCancelado) {
		this.flCancelado = flCancelado;
	}

	/**
	 * Hash code.
	 *
	 * @return the int
	 */
	@Override
	public int hashCode() {
		// This uses the same fields as equals so that equal objects give equal hash codes. Any
		// field added to one method must be added to the other.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((area == null) ? 0 : area.hashCode());
		result = prime * result + ((cdAutenticacao == null) ? 0 : cdAutenticacao.hashCode());
		result = prime * result + ((dataAtivacao == null) ? 0 : dataAtivacao.hashCode());
		result = prime * result + ((dataVencimento == null) ? 0 : dataVencimento.hashCode());
		result = prime * result + ((face == null) ? 0 : face.hashCode());
		// This folds the 64-bit id into an int the same way Long.hashCode does.
		result = prime * result + (int) (idTransacaoItem ^ (idTransacaoItem >>> 32));
		result = prime * result + ((nsuZonaAzul == null) ? 0 : nsuZonaAzul.hashCode());
		result = prime * result + ((placa == null) ? 0 : placa.hashCode());
		result = prime * result + quantidadeCadsAtivos;
		result = prime * result + ((setor == null) ? 0 : setor.hashCode());
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This compares exact classes, so a subclass or proxy instance is never equal to a plain
		// instance.
		if (getClass() != obj.getClass())
			return false;
		ZonaAzulDadosAdicionais other = (ZonaAzulDadosAdicionais) obj;
		if (area == null) {
			if (other.area != null)
				return false;
		} else if (!area.equals(other.area))
			return false;
		if (cdAutenticacao == null) {
			if (other.cdAutenticacao != null)
				return false;
		} else if (!cdAutenticacao.equals(other.cdAutenticacao))
			return false;
		if (dataAtivacao == null) {
			if (other.dataAtivacao != null)
				return false;
		} else if (!dataAtivacao.equals(other.dataAtivacao))
			return false;
		if (dataVencimento == null) {
			if (other.dataVencimento != null)
				return false;
		} else if (!dataVencimento.equals(other.dataVencimento))
			return false;
		if (face == null) {
			if (other.face != null)
				return false;
		} else if (!face.equals(other.face))
			return false;
		if (idTransacaoItem != other.idTransacaoItem)
			return false;
		if (nsuZonaAzul == null) {
			if (other.nsuZonaAzul != null)
				return false;
		} else if (!nsuZonaAzul.equals(other.nsuZonaAzul))
			return false;
		if (placa == null) {
			if (other.placa != null)
				return false;
		} else if (!placa.equals(other.placa))
			return false;
		if (quantidadeCadsAtivos != other.quantidadeCadsAtivos)
			return false;
		if (setor == null) {
			if (other.setor != null)
				return false;
		} else if (!setor.equals(other.setor))
			return false;
		return true;
	}

	/** The Constant CONSULTA_CADS_ATIVO_BY_PLACA. */
	public static final String CONSULTA_CADS_ATIVO_BY_PLACA = "select ec.*"
			+ " from ZONA_AZUL_DADO_ADICIONAL ec" + " \n "
			+ "inner join transacao_item tri on(ec.id_traite_tri=tri.id_traite_tri)" + " \n "
			+ "inner join transacao tra on(tra.id_transa_tra=tri.id_transa_tra)" + " \n "
			+ "where tra.id_statra_str > 0" + " \n " + "and ec.ds_placa = ? "
			+ "and ec.dt_vencimento > sysdate " + "and ec.fl_cancelado <> 'S' "
			+ " order by ec.DT_VENCIMENTO desc";
	
	/**
	 * The same query as above, filtered by terminal user as well. Bind the terminal user id first
	 * and the plate second. Both queries keep only rows that have not expired, are not cancelled,
	 * and have a transaction status above zero, with the latest expiry first. A null fl_cancelado
	 * fails the <> test in SQL, so such rows are left out.
	 */
	public static final String CONSULTA_CADS_ATIVO_BY_PLACA_TERMINAL_USUARIO = "select ec.*"
			+ " from ZONA_AZUL_DADO_ADICIONAL ec" + " \n "
			+ "inner join transacao_item tri on(ec.id_traite_tri=tri.id_traite_tri)" + " \n "
			+ "inner join transacao tra on(tra.id_transa_tra=tri.id_transa_tra)" + " \n "
			+ "where tra.id_statra_str > 0" + " \n " + "and ec.id_terminal_usuario=? "+ "and ec.ds_placa = ? "
			+ "and ec.dt_vencimento > sysdate " + "and ec.fl_cancelado <> 'S' "
			+ " order by ec.DT_VENCIMENTO desc";

}
