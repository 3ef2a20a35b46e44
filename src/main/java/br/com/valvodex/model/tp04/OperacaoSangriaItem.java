/*
 * Maps one row of OPERACAO_SANGRIA_ITEM: an amount and a verified amount tied by plain numeric ids
 * to a terminal operation, a payment group and the verifying user. Those ids are stored as columns
 * rather than JPA associations, so loading an item never loads the related rows. No equals or
 * hashCode is defined, so instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OPERACAO_SANGRIA_ITEM")
public class OperacaoSangriaItem implements Serializable {

     private static final long serialVersionUID = -9028107330890510087L;

     @Column(name = "ID_PAGRFE_PGF")
     private Integer idGrupoTipoPagamento;

     /**
      * The generator name InvSeq is declared here and points at the database sequence
      * SQ_ID_OPSAIT_OST, one value per insert. No strategy is given, so GeneratedValue's default
      * AUTO applies, combined with the named generator.
      */
     @Column(name = "ID_OPSAIT_OST", nullable = false)
     @Id
     @GeneratedValue(generator = "InvSeq")
     @SequenceGenerator(name = "InvSeq", allocationSize = 1, sequenceName = "SQ_ID_OPSAIT_OST")
     public Long idOperacaoSangriaItem;

     /**
      * Declared NOT NULL, so every item needs its terminal operation id before it is inserted.
      */
     @Column(name = "ID_TEOPSA_TOS", nullable = false)
     private Long idTerminalOperacaoSangria;

     /**
      * May stay null, so an item can be stored before anyone has verified it.
      */
     @Column(name = "ID_USUARIO_APURADOR")
     private Integer idUsuarioApurador;

     @Column(name = "VALOR")
     private Double valor;

     /**
      * Kept separate from valor, so both the recorded amount and the verified amount are stored
      * side by side.
      */
     @Column(name = "VALOR_APURADO")
     private Double valorApurado;

	public Long getIdOperacaoSangriaItem() {
		return idOperacaoSangriaItem;
	}

	public void setIdOperacaoSangriaItem(Long idOperacaoSangriaItem) {
		this.idOperacaoSangriaItem = idOperacaoSangriaItem;
	}

     public Long getIdTerminalOperacaoSangria() {
          return idTerminalOperacaoSangria;
     }

     public void setIdTerminalOperacaoSangria(Long idTerminalOperacaoSangria) {
          this.idTerminalOperacaoSangria = idTerminalOperacaoSangria;
     }

     public Integer getIdGrupoTipoPagamento() {
          return idGrupoTipoPagamento;
     }

     public void setIdGrupoTipoPagamento(Integer idGrupoTipoPagamento) {
          this.idGrupoTipoPagamento = idGrupoTipoPagamento;
     }

     public Double getValor() {
          return valor;
     }

     public void setValor(Double valor) {
          this.valor = valor;
     }

	public Integer getIdUsuarioApurador() {
		return idUsuarioApurador;
	}

	public void setIdUsuarioApurador(Integer idUsuarioApurador) {
		this.idUsuarioApurador = idUsuarioApurador;
	}

	public Double getValorApurado() {
		return valorApurado;
	}

	public void setValorApurado(Double valorApurado) {
		this.valorApurado = valorApurado;
	}

}
