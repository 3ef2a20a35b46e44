/*
 * Static JPA metamodel for TerminalAplicacaoVersao. The provider fills these attributes for
 * type-checked Criteria queries, and obrigarAtualizar is typed as its stored String column.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TerminalAplicacaoVersao.class)
public class TerminalAplicacaoVersao_ {

	public static volatile SingularAttribute<TerminalAplicacaoVersao, Long> id;
	public static volatile SingularAttribute<TerminalAplicacaoVersao, Terminal> terminal;
	public static volatile SingularAttribute<TerminalAplicacaoVersao, AndroidVersao> versao;
	public static volatile SingularAttribute<TerminalAplicacaoVersao, String> obrigarAtualizar;

}
