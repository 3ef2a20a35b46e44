/*
 * Message request bound to code 54, because the no-argument constructor passes 54 to
 * SComMessageBase. Its public fields carry an operation code, a user code, start and end dates
 * split into day, month and year ints, and senhaMestre.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class Extrato_54Request extends SComMessageBase {
	private static final long serialVersionUID = 565771725655132562L;
	
	public int codigoOperacao;
	public String codigoUsuario;
	/**
	 * Dates travel as separate day, month and year ints, and nothing here checks that they form a
	 * real date or that the start comes before the end.
	 */
	public int diaInicio;
	public int mesInicio;
	public int anoInicio;
	public int diaTermino;
	public int mesTermino;
	public int anoTermino;
	public String senhaMestre;
	
	public Extrato_54Request() {
		super(54);
	}

	@Override
	public String toString() {
		// Besides its own fields, the output includes codigoTerminal, codigoMensagem, sequencial,
		// statusTransacao, checksum, id, descricaoStatus and recibo from the base class.
		return "Extrato_54Request [codigoOperacao=" + codigoOperacao + ", codigoUsuario=" + codigoUsuario + ", diaInicio=" + diaInicio
				+ ", mesInicio=" + mesInicio + ", anoInicio=" + anoInicio + ", diaTermino=" + diaTermino + ", mesTermino=" + mesTermino
				+ ", anoTermino=" + anoTermino + ", senhaMestre=" + senhaMestre + ", codigoTerminal=" + codigoTerminal+ ", codigoMensagem="
				+ codigoMensagem + ", sequencial=" + sequencial + ", statusTransacao=" + statusTransacao + ", checksum=" + checksum
				+ ", id=" + id + ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo + "]";
	}
}
