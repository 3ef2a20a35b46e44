/*
 * Maps one row of TIPO_TERMINAL to a JPA entity holding a terminal type's configuration. It holds
 * the key and description, single-character flags, numeric limits, two prices, a version string,
 * and links to firmware, print type, a group item and the terminals of this type. The class has no
 * logic beyond accessors: the JPA provider or the setters fill the fields, and the getters read
 * them. equals and hashCode cover the same sixteen scalar columns, so the two stay consistent,
 * while relations and some flags are left out of both. clone makes a one-level copy through
 * Object.clone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="TIPO_TERMINAL")
public class TipoTerminal implements Serializable, Cloneable {

    /**
     * Static fields are never persistent in JPA; the value only matters to Java serialization,
     * which stays compatible while it is left unchanged.
     */
    @Transient
    private static final long serialVersionUID = -6580321330224152997L;
    
    @Column(name = "CD_MINQTDMAXTRANSACAO_TTR")
    private Long cdMinqtdmaxtransacaoTtr;
    
    /**
     * Owning side of a many-to-one: CD_FIRMWA_FIR in this table holds the value of the column with
     * the same name in the Firmware table. The JPA default eager fetch applies, since none is
     * given.
     */
    @JoinColumn(name="CD_FIRMWA_FIR", referencedColumnName = "CD_FIRMWA_FIR")
    @ManyToOne
    private Firmware firmware;
    
    /**
     * Flags are stored as one character each, and the setters accept any character, including
     * null.
     */
    @Column(name = "FL_DESMAS_TTR")
    private Character flagAceitaDescargaCartaoMestre;

    @Column(name = "FL_FECCON_TTR")
    private Character flagFechaConexao;
    
    @Column(name = "FL_INVENTARIO_TERMINAL")
    private Character flagInventarioTerminal;
    
    @Column(name="FL_MVTAUT_TTR")
    private Character flagMovimentacaoAutomatica;
    
    /**
     * Unlike the other flags, this one and flagValidaBatismo are mapped as String, so they are not
     * limited to one character on the Java side.
     */
    @Column(name="FL_MULTI_CEDULA")
    private String flagMultiCedula;

    @Column(name="FL_PERACE_TTR")
    private Character flagPermiteAcentuacao;
    
    @Column(name="FL_RESOLVE_PENDENCIA")
    private Character flagResolvePendencia;
    
    @Column(name = "FL_RESACK_TTR")
    private Character flagResponderAck;
    
    @Column(name="FL_USA_VALOR_FIXO")
    private Character flagUsaValorFixo;
    
    @Column(name="FL_VALIDA_BATISMO")
    private String flagValidaBatismo;
    
    @Column(name = "ID_TERMINAL_SOFTWARE")
    private Long idTerminalSoftware;
    
    /**
     * Inverse side of the Terminal relation: the foreign key is written from
     * Terminal.tipoTerminal, so adding or removing entries in this list alone changes nothing in
     * the database.
     */
    @OneToMany(mappedBy = "tipoTerminal")
    private List<Terminal> listTerminal;
    
    @Column(name="CD_MAX_QTD_CONSULTA")
    private Integer maxQuantidadeConsulta;
    
    @Column(name="CD_QTDMAXTRANSACAO_TTR")
    private Long quantidadeMaximaDeTransacaoPorIntervalo;
    
    @Column(name = "CD_MAXMSGTAM_TTR")
    private Long tamanhoMaximoMensagem;
    
    /**
     * Owning many-to-one on ID_TIPIMP_TIP. With no referencedColumnName, the join targets the
     * primary key of TipoImpressao.
     */
    @JoinColumn(name="ID_TIPIMP_TIP")
    @ManyToOne
    private TipoImpressao tipoImpressao;
    
    /**
     * Inverse one-to-one whose key is held by TipoTerminalGrupoItem.tipoTerminal. The PERSIST
     * cascade means persisting a new TipoTerminal also persists a new item attached here, while
     * merge and remove do not cascade. LAZY is only a hint for this side.
     */
    @OneToOne(cascade=CascadeType.PERSIST, fetch=FetchType.LAZY, mappedBy="tipoTerminal")
    private TipoTerminalGrupoItem tipoTerminalGrupoItem;
    
    @Column(name = "VL_LOCACA_TTR")
    private Double valorLocacao;
    
    @Column(name = "VL_TIPTER_TTR")
    private Double valorTerminal;
    
    @Column(name = "CD_VERSAO_TTR")
    private String versaoTerminal;

    /**
     * No generator is declared, so the key must be set before persist. It is one of the five NOT
     * NULL columns.
     */
    @Id
    @Column(name = "ID_TIPTER_TTR", nullable = false)
    private Integer idTipoTerminal;
    @Column(name = "DS_TIPTER_TTR", nullable = false)
    private String descricao;
    @Column(name = "FL_CARTOP_TTR", nullable = false)
    private Character flagCartaoOperador;
    @Column(name = "FL_LOGINT_TTR", nullable = false)
    private Character flagRequerLogin;
    @Column(name = "FL_MENUTE_TTR", nullable = false)
    private Character flagUsaMenu;

    /**
     * No-argument constructor required by JPA to instantiate rows.
     */
    public TipoTerminal() {
    }

    /**
     * Sets only the key and leaves the other NOT NULL columns null, so the result suits lookups or
     * references rather than inserting a new row.
     */
    public TipoTerminal(Integer idTipoTerminal) {
        this.idTipoTerminal = idTipoTerminal;
    }

    /**
     * Fills exactly the five columns declared nullable = false, the minimum a new row needs.
     */
    public TipoTerminal(Integer idTipoTerminal, String descricao, Character flagCartaoOperador, Character flagRequerLogin, Character flagUsaMenu ) {
        this.idTipoTerminal = idTipoTerminal;
        this.descricao = descricao;
        this.flagCartaoOperador = flagCartaoOperador;
        this.flagRequerLogin = flagRequerLogin;
        this.flagUsaMenu = flagUsaMenu;
    }

    public Integer getIdTipoTerminal() {
        return idTipoTerminal;
    }

    public void setIdTipoTerminal(Integer idTipoTerminal) {
        this.idTipoTerminal = idTipoTerminal;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Character getFlagCartaoOperador() {
        return flagCartaoOperador;
    }

    public void setFlagCartaoOperador(Character flagUsaCartaoOperador) {
        this.flagCartaoOperador = flagUsaCartaoOperador;
    }

    public String getVersaoTerminal() {
        return versaoTerminal;
    }

    public void setVersaoTerminal(String versaoTerminal) {
        this.versaoTerminal = versaoTerminal;
    }

    public Double getValorTerminal() {
        return valorTerminal;
    }

    /**
     * Writes the same field as setValorTerminal, so either name changes valorTerminal.
     */
    public void setVlTipterTtr(Double vltipterTtr) {
        this.valorTerminal = vltipterTtr;
    }

    public Double getValorLocacao() {
        return valorLocacao;
    }

    /**
     * Writes the same field as setValorLocacao, so either name changes valorLocacao.
     */
    public void setVlLocacaTtr(Double vlLocacaTtr) {
        this.valorLocacao = vlLocacaTtr;
    }

    public Character getFlagRequerLogin() {
        return flagRequerLogin;
    }
    
    public Character getFlagMovimentacaoAutomatica() {
		return flagMovimentacaoAutomatica;
	}

	public void setFlagMovimentacaoAutomatica(
			Character flagMovimentacaoAutomatica) {
		this.flagMovimentacaoAutomatica = flagMovimentacaoAutomatica;
	}

    public void setFlagRequerLogin(Character flagRequerLogin) {
        this.flagRequerLogin = flagRequerLogin;
    }

    public Character getFlagUsaMenu() {
        return flagUsaMenu;
    }

    public void setFlagUsaMenu(Character flagUsaMenu) {
        this.flagUsaMenu = flagUsaMenu;
    }

    public Character getFlagResponderAck() {
        return flagResponderAck;
    }

    public void setFlagResponderAck(Character resAckTtr) {
        this.flagResponderAck = resAckTtr;
    }

    public Character getFlagFechaConexao() {
        return flagFechaConexao;
    }

    public void setFlagFechaConexao(Character feccon) {
        this.flagFechaConexao = feccon;
    }

    public Character getFlagPermiteAcentuacao() {
        return flagPermiteAcentuacao;
    }

    public void setFlagPermiteAcentuacao(Character perace) {
        this.flagPermiteAcentuacao = perace;
    }

    public Long getQuantidadeMaximaDeTransacaoPorIntervalo() {
        return quantidadeMaximaDeTransacaoPorIntervalo;
    }

    public void setQuantidadeMaximaDeTransacaoPorIntervalo(Long qtmaxtransacao) {
        this.quantidadeMaximaDeTransacaoPorIntervalo = qtmaxtransacao;
    }

    public Long getCdMinqtdmaxtransacaoTtr() {
		return cdMinqtdmaxtransacaoTtr;
	}

	public void setCdMinqtdmaxtransacaoTtr(Long cdMinqtdmaxtransacaoTtr) {
		this.cdMinqtdmaxtransacaoTtr = cdMinqtdmaxtransacaoTtr;
	}

	public Character getFlagAceitaDescargaCartaoMestre() {
        return flagAceitaDescargaCartaoMestre;
    }

    public void setFlagAceitaDescargaCartaoMestre(Character desmas) {
        this.flagAceitaDescargaCartaoMestre = desmas;
    }

    public Long getTamanhoMaximoMensagem() {
        return tamanhoMaximoMensagem;
    }

    public void setTamanhoMaximoMensagem(Long maxmsgtam) {
        this.tamanhoMaximoMensagem = maxmsgtam;
    }

    public Character getFlagResolvePendencia() {
        return flagResolvePendencia;
    }

    public void setFlagResolvePendencia(Character fl) {
        this.flagResolvePendencia = fl;
    }

    /**
     * The label carries only the key; for example, id 7 gives a text ending in [idTipterTtr=7],
     * and no other field appears.
     */
    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.TipoTerminal[idTipterTtr=" + idTipoTerminal + "]";
    }

	public void setValorTerminal(Double valorTerminal) {
		this.valorTerminal = valorTerminal;
	}

	public void setValorLocacao(Double valorLocacao) {
		this.valorLocacao = valorLocacao;
	}

	public Character getFlagUsaValorFixo() {
		return flagUsaValorFixo;
	}

	public void setFlagUsaValorFixo(Character flagUsaValorFixo) {
		this.flagUsaValorFixo = flagUsaValorFixo;
	}
	
	public String getFlagValidaBatismo() {
		return flagValidaBatismo;
	}
	
	public void setFlagValidaBatismo(String flagValidaBatismo) {
		this.flagValidaBatismo = flagValidaBatismo;
	}

	/**
	 * Standard 31-multiplier hash over the sixteen columns that equals compares, with null
	 * counting as 0. For example, with cdMinqtdmaxtransacaoTtr null the first step gives
	 * 31*1+0=31, and each later field multiplies by 31 again, wrapping on int overflow. Relations,
	 * idTerminalSoftware, maxQuantidadeConsulta and the movement, multi-note, fixed-value, baptism
	 * and inventory flags are ignored. Because the covered fields are mutable, changing one while
	 * the object sits in a hash-based collection leaves it under the wrong bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((cdMinqtdmaxtransacaoTtr == null) ? 0
						: cdMinqtdmaxtransacaoTtr.hashCode());
		result = prime * result
				+ ((descricao == null) ? 0 : descricao.hashCode());
		result = prime
				* result
				+ ((flagAceitaDescargaCartaoMestre == null) ? 0
						: flagAceitaDescargaCartaoMestre.hashCode());
		result = prime
				* result
				+ ((flagCartaoOperador == null) ? 0 : flagCartaoOperador
						.hashCode());
		result = prime
				* result
				+ ((flagFechaConexao == null) ? 0 : flagFechaConexao.hashCode());
		result = prime
				* result
				+ ((flagPermiteAcentuacao == null) ? 0
						: flagPermiteAcentuacao.hashCode());
		result = prime
				* result
				+ ((flagRequerLogin == null) ? 0 : flagRequerLogin.hashCode());
		result = prime
				* result
				+ ((flagResolvePendencia == null) ? 0
						: flagResolvePendencia.hashCode());
		result = prime
				* result
				+ ((flagResponderAck == null) ? 0 : flagResponderAck.hashCode());
		result = prime * result
				+ ((flagUsaMenu == null) ? 0 : flagUsaMenu.hashCode());
		result = prime * result
				+ ((idTipoTerminal == null) ? 0 : idTipoTerminal.hashCode());
		result = prime
				* result
				+ ((quantidadeMaximaDeTransacaoPorIntervalo == null) ? 0
						: quantidadeMaximaDeTransacaoPorIntervalo.hashCode());
		result = prime
				* result
				+ ((tamanhoMaximoMensagem == null) ? 0 : tamanhoMaximoMensagem
						.hashCode());
		result = prime * result
				+ ((valorLocacao == null) ? 0 : valorLocacao.hashCode());
		result = prime * result
				+ ((valorTerminal == null) ? 0 : valorTerminal.hashCode());
		result = prime * result
				+ ((versaoTerminal == null) ? 0 : versaoTerminal.hashCode());
		return result;
	}

	public String getFlagMultiCedula() {
		return flagMultiCedula;
	}

	public void setFlagMultiCedula(String flagMultiCedula) {
		this.flagMultiCedula = flagMultiCedula;
	}

	/**
	 * Equality is by value, not by key: two objects with the same id but different descriptions
	 * are unequal, and two objects with null ids and identical columns are equal. The getClass
	 * test means only objects of exactly the same runtime class can match. Per field, null matches
	 * only null; otherwise equals is used. Double.equals compares bit patterns, so 0.0 and -0.0
	 * differ while NaN equals NaN.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TipoTerminal other = (TipoTerminal) obj;
		if (cdMinqtdmaxtransacaoTtr == null) {
			if (other.cdMinqtdmaxtransacaoTtr != null)
				return false;
		} else if (!cdMinqtdmaxtransacaoTtr
				.equals(other.cdMinqtdmaxtransacaoTtr))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (flagAceitaDescargaCartaoMestre == null) {
			if (other.flagAceitaDescargaCartaoMestre != null)
				return false;
		} else if (!flagAceitaDescargaCartaoMestre
				.equals(other.flagAceitaDescargaCartaoMestre))
			return false;
		if (flagCartaoOperador == null) {
			if (other.flagCartaoOperador != null)
				return false;
		} else if (!flagCartaoOperador.equals(other.flagCartaoOperador))
			return false;
		if (flagFechaConexao == null) {
			if (other.flagFechaConexao != null)
				return false;
		} else if (!flagFechaConexao.equals(other.flagFechaConexao))
			return false;
		if (flagPermiteAcentuacao == null) {
			if (other.flagPermiteAcentuacao != null)
				return false;
		} else if (!flagPermiteAcentuacao.equals(other.flagPermiteAcentuacao))
			return false;
		if (flagRequerLogin == null) {
			if (other.flagRequerLogin != null)
				return false;
		} else if (!flagRequerLogin.equals(other.flagRequerLogin))
			return false;
		if (flagResolvePendencia == null) {
			if (other.flagResolvePendencia != null)
				return false;
		} else if (!flagResolvePendencia.equals(other.flagResolvePendencia))
			return false;
		if (flagResponderAck == null) {
			if (other.flagResponderAck != null)
				return false;
		} else if (!flagResponderAck.equals(other.flagResponderAck))
			return false;
		if (flagUsaMenu == null) {
			if (other.flagUsaMenu != null)
				return false;
		} else if (!flagUsaMenu.equals(other.flagUsaMenu))
			return false;
		if (idTipoTerminal == null) {
			if (other.idTipoTerminal != null)
				return false;
		} else if (!idTipoTerminal.equals(other.idTipoTerminal))
			return false;
		if (quantidadeMaximaDeTransacaoPorIntervalo == null) {
			if (other.quantidadeMaximaDeTransacaoPorIntervalo != null)
				return false;
		} else if (!quantidadeMaximaDeTransacaoPorIntervalo
				.equals(other.quantidadeMaximaDeTransacaoPorIntervalo))
			return false;
		if (tamanhoMaximoMensagem == null) {
			if (other.tamanhoMaximoMensagem != null)
				return false;
		} else if (!tamanhoMaximoMensagem.equals(other.tamanhoMaximoMensagem))
			return false;
		if (valorLocacao == null) {
			if (other.valorLocacao != null)
				return false;
		} else if (!valorLocacao.equals(other.valorLocacao))
			return false;
		if (valorTerminal == null) {
			if (other.valorTerminal != null)
				return false;
		} else if (!valorTerminal.equals(other.valorTerminal))
			return false;
		if (versaoTerminal == null) {
			if (other.versaoTerminal != null)
				return false;
		} else if (!versaoTerminal.equals(other.versaoTerminal))
			return false;
		return true;
	}
	
	/**
	 * Object.clone copies fields one level deep. The copy shares the same Terminal list, Firmware,
	 * TipoImpressao and group item objects, so editing the list through either instance affects
	 * both. Since the class implements Cloneable, super.clone does not throw here.
	 */
	@Override
	public TipoTerminal clone() throws CloneNotSupportedException {
		return (TipoTerminal)super.clone();
	}

	public Long getIdTerminalSoftware() {
		return idTerminalSoftware;
	}

	public void setIdTerminalSoftware(Long idTerminalSoftware) {
		this.idTerminalSoftware = idTerminalSoftware;
	}

	public Character getFlagInventarioTerminal() {
		return flagInventarioTerminal;
	}

	public void setFlagInventarioTerminal(Character flagInventarioTerminal) {
		this.flagInventarioTerminal = flagInventarioTerminal;
	}

	public TipoTerminalGrupoItem getTipoTerminalGrupoItem() {
		return tipoTerminalGrupoItem;
	}

	public void setTipoTerminalGrupoItem(TipoTerminalGrupoItem tipoTerminalGrupoItem) {
		this.tipoTerminalGrupoItem = tipoTerminalGrupoItem;
	}

	/**
	 * Returns the held list itself rather than a copy, so callers edit the collection the entity
	 * holds.
	 */
	public List<Terminal> getListTerminal() {
		return listTerminal;
	}

	public void setListTerminal(List<Terminal> listTerminal) {
		this.listTerminal = listTerminal;
	}

	public Integer getMaxQuantidadeConsulta() {
		return maxQuantidadeConsulta;
	}

	public void setMaxQuantidadeConsulta(Integer maxQuantidadeConsulta) {
		this.maxQuantidadeConsulta = maxQuantidadeConsulta;
	}

	public TipoImpressao getTipoImpressao() {
		return tipoImpressao;
	}

	public void setTipoImpressao(TipoImpressao tipoImpressao) {
		this.tipoImpressao = tipoImpressao;
	}

	public Firmware getFirmware() {
		return firmware;
	}

	public void setFirmware(Firmware firmware) {
		this.firmware = firmware;
	}
	
	
}
