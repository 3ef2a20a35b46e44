/*
 * JPA entity for table COMUNICADO, a notice with a title, text, type, active flag and validity
 * window. Its destinations are held in a set of ComunicadoDestino that is mapped from the other
 * side. FIND_BY_TERMINAL is a native query that returns ComunicadoDestino rows rather than
 * Comunicado, which makes it the entry point for finding what a given terminal should still
 * receive. Equality and hashing rest only on the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "COMUNICADO")
@NamedNativeQueries({
   // Both ? placeholders must be bound to the same terminal id. The first selects the terminal and
   // through it the terminal type and its store-address links. The second excludes destinations
   // already confirmed for that terminal. A send row with null DATA_CONFIRMACAO does not exclude,
   // so unconfirmed notices are returned again. A notice qualifies when FLAG_ATIVO is 'S' and
   // DATA_INICIO is not in the future. A null DATA_TERMINO becomes SYSDATE through NVL, and
   // SYSDATE >= SYSDATE holds, so open-ended notices pass. Only store-address links whose end date
   // is null or in the future count. A destination with null ID_TIPO_TERMINAL matches any terminal
   // type.
   @NamedNativeQuery(name = Comunicado.FIND_BY_TERMINAL,
		             query = "SELECT CD.*, C.* " +     
		             		 "FROM COMUNICADO C " +
		                     "JOIN COMUNICADO_DESTINO CD ON (CD.ID_COMUNICADO = C.ID_COMUNICADO) " +
		                     "JOIN TERMINAL TER ON (TER.ID_TERMIN_TER = ?) " +
		                     "JOIN TIPO_TERMINAL TTER ON (TTER.ID_TIPTER_TTR = TER.ID_TIPTER_TTR) " +
		                     "JOIN LOJA_ENDERECO_TERMINAL LET ON (LET.ID_TERMIN_TER = TER.ID_TERMIN_TER AND (LET.DT_FINALS_LET IS NULL OR LET.DT_FINALS_LET > SYSDATE)) " +
		                     "WHERE C.FLAG_ATIVO = 'S' " +
		                     "AND C.DATA_INICIO <= SYSDATE " +
		                     "AND NVL(C.DATA_TERMINO, SYSDATE) >= SYSDATE " +
		                     "AND CD.ID_LOJA_ENDERECO_AGENDADO = LET.ID_LOJAEN_LEN " +
		                     "AND CD.FLAG_ATIVO = 'S' " +
		                     "AND NOT EXISTS ( " +
		                     "  SELECT * " +
		                     "FROM COMUNICADO_TERMINAL_ENVIADO CTE " +
		                     "WHERE CTE.ID_TERMINAL_ATENDIDO = ? " +
		                     "AND CTE.ID_COMUNICADO_DESTINO = CD.ID_COMUNICADO_DESTINO " +
		                     "AND CTE.DATA_CONFIRMACAO IS NOT NULL " + 
		                     ") " +
		                     "AND (CD.ID_TIPO_TERMINAL IS NULL OR CD.ID_TIPO_TERMINAL = TTER.ID_TIPTER_TTR) ", 
		             resultClass = ComunicadoDestino.class)
})

public class Comunicado implements Serializable {

	private static final long serialVersionUID = 1L;
	
	// Name passed to createNamedQuery; it must match the name attribute of the native query above.
	public final static String FIND_BY_TERMINAL = "Comunicado.FindByTerminal";
	
	/**
	 * Id do Comunicado
	 */
	private @Id @SequenceGenerator(name="SEQUENCE_GENERATOR", sequenceName="SQ_ID_COMUNICADO", allocationSize=1) @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQUENCE_GENERATOR") @Column(name="ID_COMUNICADO") Long idComunicado;
	
	/**
	 * Data de Cadastro do Comunicado
	 */
	private @Column(name="DATA_CADASTRO") Date dataCadastro;
	
	/**
	 * Titulo do Comunicado
	 */
	private @Column(name="TITULO_COMUNICADO") String tituloComunicado;
	
	/**
	 * Contem o texto do comunicado
	 */
	private @Column(name="TEXTO_COMUNICADO") @Lob String textoComunicado;
	
	/**
	 * Id do tipo de funcao do recibo
	 */
	private @Column(name="ID_RECIBO_TIPO_FUNCAO") Integer idReciboTipoFuncao;
	
	/**
	 * Tipo do comunicado
	 */
	private @Column(name="TIPO_COMUNICADO") String tipoComunicado;
	
	/**
	 * Data inicio da validade do comunicado
	 */
	private @Column(name="DATA_INICIO") @Temporal(TemporalType.TIMESTAMP) Date dataInicio;
	
	/**
	 * Data termino da validade do comunicado
	 */
	private @Column(name="DATA_TERMINO") @Temporal(TemporalType.TIMESTAMP) Date dataTermino;
	
	/**
	 * Indica se o comunicado esta ativo ou inativo
	 */
	private @Column(name="FLAG_ATIVO") String flagAtivo;
	
	// Inverse side: the foreign key ID_COMUNICADO is owned by ComunicadoDestino.idComunicado.
	// Adding to this set alone does not store the link; the destination's field must be set.
	private @OneToMany(mappedBy = "idComunicado") Set<ComunicadoDestino> comunicadoDestinoCollection;

	@SuppressWarnings("javadoc")
	public long getIdComunicado() {
		return idComunicado;
	}
	@SuppressWarnings("javadoc")
	public void setIdComunicado(long idComunicado) {
		this.idComunicado = idComunicado;
	}
	@SuppressWarnings("javadoc")
	public Date getDataCadastro() {
		return dataCadastro;
	}
	@SuppressWarnings("javadoc")
	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}
	@SuppressWarnings("javadoc")
	public String getTituloComunicado() {
		return tituloComunicado;
	}
	@SuppressWarnings("javadoc")
	public void setTituloComunicado(String tituloComunicado) {
		this.tituloComunicado = tituloComunicado;
	}
	@SuppressWarnings("javadoc")
	public String getTextoComunicado() {
		return textoComunicado;
	}
	@SuppressWarnings("javadoc")
	public void setTextoComunicado(String textoComunicado) {
		this.textoComunicado = textoComunicado;
	}
	@SuppressWarnings("javadoc")
	public Integer getIdReciboTipoFuncao() {
		return idReciboTipoFuncao;
	}
	@SuppressWarnings("javadoc")
	public void setIdReciboTipoFuncao(Integer idReciboTipoFuncao) {
		this.idReciboTipoFuncao = idReciboTipoFuncao;
	}
	@SuppressWarnings("javadoc")
	public String getTipoComunicado() {
		return tipoComunicado;
	}
	@SuppressWarnings("javadoc")
	public void setTipoComunicado(String tipoComunicado) {
		this.tipoComunicado = tipoComunicado;
	}
	@SuppressWarnings("javadoc")
	public Date getDataInicio() {
		return dataInicio;
	}
	@SuppressWarnings("javadoc")
	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}
	@SuppressWarnings("javadoc")
	public Date getDataTermino() {
		return dataTermino;
	}
	@SuppressWarnings("javadoc")
	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}
	@SuppressWarnings("javadoc")
	public String getFlagAtivo() {
		return flagAtivo;
	}
	@SuppressWarnings("javadoc")
	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}
	@SuppressWarnings("javadoc")
	public Set<ComunicadoDestino> getComunicadoDestinoCollection() {
		return comunicadoDestinoCollection;
	}
	@SuppressWarnings("javadoc")
	public void setComunicadoDestinoCollection(
			Set<ComunicadoDestino> comunicadoDestinoCollection) {
		this.comunicadoDestinoCollection = comunicadoDestinoCollection;
	}
	// Built from the id alone. An entity without an id hashes to 31, so all unsaved instances
	// share one hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((idComunicado == null) ? 0 : idComunicado.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		Comunicado other = (Comunicado) o;
		// Two instances that both lack an id compare equal, and an instance with an id never
		// equals one without.
		if (idComunicado == null) {
			if (other.idComunicado != null)
				return false;
		} else if (!idComunicado.equals(other.idComunicado))
			return false;
		return true;
	}
}
