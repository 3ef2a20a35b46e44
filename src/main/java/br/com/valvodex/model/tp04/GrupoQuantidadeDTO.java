/*
 * Pairs a MovtoEstoqueTerminal with a TipoTerminalGrupo and an integer quantity in a plain
 * serializable holder that has no persistence mapping.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class GrupoQuantidadeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	public GrupoQuantidadeDTO() {
	}

	/**
	 * Sets only the two references; quantidade stays at 0 until setQuantidade is called.
	 */
	public GrupoQuantidadeDTO(MovtoEstoqueTerminal movtoEstoqueTerminal, TipoTerminalGrupo tipoTerminalGrupo) {
		super();
		this.movtoEstoqueTerminal = movtoEstoqueTerminal;
		this.tipoTerminalGrupo = tipoTerminalGrupo;
	}

	private MovtoEstoqueTerminal movtoEstoqueTerminal;
	private TipoTerminalGrupo tipoTerminalGrupo;
	/**
	 * A primitive int, so an unset quantity reads as 0 rather than null.
	 */
	private int quantidade;

	public MovtoEstoqueTerminal getMovtoEstoqueTerminal() {
		return movtoEstoqueTerminal;
	}

	public void setMovtoEstoqueTerminal(MovtoEstoqueTerminal movtoEstoqueTerminal) {
		this.movtoEstoqueTerminal = movtoEstoqueTerminal;
	}

	public TipoTerminalGrupo getTipoTerminalGrupo() {
		return tipoTerminalGrupo;
	}

	public void setTipoTerminalGrupo(TipoTerminalGrupo tipoTerminalGrupo) {
		this.tipoTerminalGrupo = tipoTerminalGrupo;
	}

	public int getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(int quantidade) {
		this.quantidade = quantidade;
	}
}
