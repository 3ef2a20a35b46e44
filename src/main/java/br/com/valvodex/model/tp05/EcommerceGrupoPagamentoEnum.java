/*
 * Payment groups, each carrying the numeric id that getId returns; TODAS_0 carries 0 and each
 * other constant the number in its name.
 */
package br.com.valvodex.model.tp05;

public enum EcommerceGrupoPagamentoEnum {
	
	PAGSEGURO_1(1),
	PAGAMENTO_FACIL_BRADESCO_2(2),
	BOLETO_BANCARIO_3(3),
	DEBITO_4(4),
	TRANSFERENCIA_5(5),
	CREDITO_6(6),
	TODAS_0(0);

	private int id;
	
	private EcommerceGrupoPagamentoEnum(int id) {
		this.id = id;
	} 
	
	public int getId() {
		return id;
	}
	
}
