/*
 * Checks a set of activation records for a pending email or SMS activation error. Each method
 * walks the set and returns false at the first record whose error id matches the enum's id for its
 * channel, and true otherwise.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import br.com.solsaza.rpc.android.core.data.enums.AtivacaoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;

import java.util.Iterator;
import java.util.Set;

public class AtivacaoModel {

    /**
     * An empty set returns true, so having no records counts as activated; a null set throws
     * NullPointerException on iterator().
     */
    public boolean verificaEmailAtivado(Set<AtivacaoVO> ativacoes) {
        boolean isValid = true;

        Iterator<AtivacaoVO> iterator = ativacoes.iterator();
        if (!iterator.hasNext()) {
            return isValid;
        }else {

            while (iterator.hasNext()) {
                AtivacaoVO ativacaoVO = iterator.next();
                if (ativacaoVO.getIdErroAtivacao() == AtivacaoEnum.ATIVACAO_EMAIL.getIdErro()) {
                    isValid = false;
                    break;
                }

            }
        }
        return isValid;
    }

    /**
     * Same scan as the email check, but matched against the SMS error id.
     */
    public boolean verificaSmsAtivado(Set<AtivacaoVO> ativacoes) {
        boolean isValid = true;

        Iterator<AtivacaoVO> iterator = ativacoes.iterator();
         if (!iterator.hasNext()) {
             return isValid;
        }else {
            while (iterator.hasNext()) {
                AtivacaoVO ativacaoVO = iterator.next();
                if (ativacaoVO.getIdErroAtivacao() == AtivacaoEnum.ATIVACAO_SMS.getIdErro()) {
                    isValid = false;
                    break;
                }
            }
        }
        return isValid;
    }
}
