package br.com.valvodex.model.tp04;

/**
 * Lists four parameter keys, each carrying its dotted name string, which getNome returns.
 */
public enum TerminalParametroEnum {

	HABILITAR_DEBITO("habilitar.debito"),
	HABILITAR_CREDITO("habilitar.credito"),
	HABILITAR_NFC("habilitar.nfc"),
	QUANTIDADE_MAX_CONSULTAR_SALDO("quantidade.max.consultar.saldo");

	private String nome;
	
	private TerminalParametroEnum(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}
}
