/*
 * Scans a set of activation records for a given error id. Each method returns true only when no
 * record carries that error, so an empty set yields true.
 */
package app.progresso;

import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import enums.ErroAtivacao;

import java.util.Set;

public final class AtivacaoErrorChecker
{
  public boolean hasNoEmailError(Set<AtivacaoVO> ativacoes)
  {
    // Every record must have a non-null error id, because it is unboxed for the comparison.
    for (AtivacaoVO ativacao : ativacoes)
      if (ativacao.getIdErroAtivacao().intValue() == ErroAtivacao.ATIVACAO_EMAIL.getId())
        return false;
    return true;
  }

  public boolean hasNoSmsError(Set<AtivacaoVO> ativacoes)
  {
    // The scan stops at the first record with the SMS error id.
    for (AtivacaoVO ativacao : ativacoes)
      if (ativacao.getIdErroAtivacao().intValue() == ErroAtivacao.ATIVACAO_SMS.getId())
        return false;
    return true;
  }
}
