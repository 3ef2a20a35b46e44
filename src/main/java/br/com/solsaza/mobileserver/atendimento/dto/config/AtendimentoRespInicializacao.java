/*
 * Answer to a start-up request: a flow id, a version, the AcaoVO action array, an update flag, and
 * a status with error text. toString renders a tree for logging: a header line, then the actions,
 * then each action's Resposta entries.
 */
package br.com.solsaza.mobileserver.atendimento.dto.config;

public class AtendimentoRespInicializacao {

    public Integer idFluxo;
    public String versao = "";
    public AcaoVO[] acoes;
    public boolean flAtualizaVersao = false;
    public String descricaoErro = "";
    public int statusTransacao = 0;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AtendimentoRespInicializacao [versao=" + versao + ", flAtualizaVersao=" + flAtualizaVersao + ", idFluxo=" + idFluxo + "]").append("\n");

        // A null acoes or resposta array prints as empty. Two actions with one response each give
        // five lines: the header, two actions and two responses.
        AcaoVO[] acoes2 = (acoes == null) ? new AcaoVO[0] : acoes;

        for (AcaoVO acao : acoes2) {
            sb.append("\t").append(acao).append("\n");

            Resposta[] respostas = (acao.resposta == null) ? new Resposta[0] : acao.resposta;
            for (Resposta resposta : respostas) {
                sb.append("\t\t").append(resposta).append("\n");
            }
        }

        return sb.toString();
    }

    public static void main(String[] args) {
        String string = "asdasd\n".trim();
        System.out.println("asdasd\n".length());
        System.out.println(string.length());
    }
}
