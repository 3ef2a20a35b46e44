/*
 * Groups a list of PlanoSaude with one codigoCotacao; ResponseContacaoSaude carries it.
 */
package br.com.solsaza.saude.facil.dto;

import java.util.List;

public class CotacoesPlanos {
    public List<PlanoSaude> planos;
	public long codigoCotacao;
}
