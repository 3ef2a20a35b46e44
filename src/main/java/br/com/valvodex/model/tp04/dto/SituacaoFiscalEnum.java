/*
 * Lists fiscal situations, each with a descricao text used for lookup, plus two fixed subsets for
 * app and car use.
 */
package br.com.valvodex.model.tp04.dto;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public enum SituacaoFiscalEnum {

    REGULAR("Regular"),
    IRREGULAR("Irregular"),
    NAO_ENCONTRADO("NAO_ESTA_NO_LOCAL"),
    NAO_PROCEDE("NAO_PROCEDE"),
    FORA_AREA_ZA("FORA_AREA_ZA"),
    EM_LOTE("EM_LOTE"),
    NENHUM("Nenhum"),
    AGUARDANDO_SITUACAO("Aguardando retorno da cet"); 

    private String descricao;

    private SituacaoFiscalEnum(String descricao) {
	this.descricao = descricao;
    }

    public String getDescricao() {
	return descricao;
    }

    /**
     * Arrays.asList returns a fixed-size list, so add or remove on the result throws
     * UnsupportedOperationException.
     */
    public static List<SituacaoFiscalEnum> getSituacoesApp() {
	return Arrays.asList(REGULAR, IRREGULAR, NAO_ENCONTRADO, NAO_PROCEDE, FORA_AREA_ZA, EM_LOTE);
    }

    public static List<SituacaoFiscalEnum> getSituacoesCarro() {
	return Arrays.asList(REGULAR, IRREGULAR, NENHUM, AGUARDANDO_SITUACAO);
    }

    /**
     * Matches against descricao, not the constant name, ignoring case: "regular" gives REGULAR and
     * "NAO_ESTA_NO_LOCAL" gives NAO_ENCONTRADO, while "NAO_ENCONTRADO" matches nothing. Blank,
     * null or unmatched input falls back to AGUARDANDO_SITUACAO.
     */
    public static SituacaoFiscalEnum findByDescricao(final String descricao) {
	if (StringUtils.isBlank(descricao)) {
	    return SituacaoFiscalEnum.AGUARDANDO_SITUACAO;
	} else {
	    return Stream.of(values()).filter(s -> s.getDescricao().equalsIgnoreCase(descricao)).findFirst()
		    .orElse(SituacaoFiscalEnum.AGUARDANDO_SITUACAO);
	}
    }
   }
