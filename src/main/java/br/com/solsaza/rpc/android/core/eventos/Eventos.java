/*
 * Groups the fixed strings that name analytics events, screens and event parameters, in one nested
 * holder class per screen or feature plus three top-level keys. Every member is a public static
 * final String set from a literal, so it is a compile-time constant that javac copies into each
 * class that reads it; after changing a value, every class that uses it must be recompiled or it
 * keeps the old text. There is no state and there are no methods here. ModeloPadraoEvento reads
 * the GenericParams keys when it builds its Firebase bundle. The other holders are plain lookup
 * values whose meaning comes from the code that reads them.
 */
package br.com.solsaza.rpc.android.core.eventos;

/**
 * The class is final, so it can't be extended, and it holds only nested classes and constants, so
 * an instance would carry no data.
 */
public final class Eventos {

    /**
     * The top-level LONGCLICK and Login.LONGCLICK hold the same text, so either reference yields
     * an identical string.
     */
    public static final String LONGCLICK = "LONGCLICK";
    /**
     * These keys are lower-case, unlike the values of Login.ID_FACEBOOK and Login.ID_GOOGLE, and
     * id_face also differs from GenericParams.id_facebook. String comparison is case-sensitive and
     * exact, so none of these match each other.
     */
    public static final String id_face = "id_face";
    public static final String id_google = "id_google";

    /**
     * These are parameter keys whose values repeat their own names. ModeloPadraoEvento writes
     * eight of them into its bundle: data_hora_acao, id_terminal, modelo_dispositivo,
     * acelerometro, giroscopio, geo_localizacao, id_usuario and versao_app. Firebase expects
     * parameter names made of letters, digits and underscores that start with a letter, which
     * these lower-case values follow.
     */
    public static final class GenericParams {
        //Parâmetros genericos
        public static final String data_hora_acao = "data_hora_acao";
        public static final String id_facebook = "id_facebook";
        public static final String id_usuario = "id_usuario";
        /**
         * ModeloPadraoEvento stores the terminal id under this key as text through String.valueOf.
         * ModeloEventoParse stores it as an int under a key read from string resources, so the
         * same quantity can arrive with different types.
         */
        public static final String id_terminal = "id_terminal";
        public static final String modelo_dispositivo = "modelo_dispositivo";
        public static final String nfc_compativel = "nfc_compativel";
        public static final String serial_dispositivo = "serial_dispositivo";
        public static final String nome_tela = "nome_tela";
        public static final String long_click = "long_click";
        public static final String versao_app = "versao_app";
        public static final String status = "status";
        public static final String msg_erro = "msg_erro";
        public static final String tempo_digitacao = "tempo_digitacao";
        public static final String acelerometro = "acelerometro";
        public static final String giroscopio = "giroscopio";
        public static final String nfc = "nfc";
        /**
         * ModeloPadraoEvento fills this key with latitude and longitude joined by a semicolon. For
         * example, readings of -23.5 and -46.6 give "-23.5;-46.6".
         */
        public static final String geo_localizacao = "geo_localizacao";

    }

    /**
     * NOME_TELA ("Login") and NOME_TELA_EVENTOS ("LOGIN_PADRAO") are different strings, so code
     * comparing against one never matches the other.
     */
    public static final class Login {
        public static final String NOME_TELA = "Login";
        /**
         * In the ENTRAR_ set and the items down to CADASTRO_FB, each value repeats its constant
         * name. A string seen in the analytics output can therefore be found in the source by
         * searching for the same text.
         */
        public static final String ENTRAR_ENTRAR ="ENTRAR_ENTRAR";
        public static final String ENTRAR_SAIR ="ENTRAR_SAIR";
        public static final String ENTRAR_FACEBOOK ="ENTRAR_FACEBOOK";
        public static final String ENTRAR_FACEBOOK_SUCESSO ="ENTRAR_FACEBOOK_SUCESSO";
        public static final String ENTRAR_GOOGLE ="ENTRAR_GOOGLE";
        public static final String ENTRAR_GOOGLE_SUCESSO ="ENTRAR_GOOGLE_SUCESSO";
        public static final String ENTRAR_CADASTRAR = "ENTRAR_CADASTRAR";
        public static final String DIG_EMAIL = "DIG_EMAIL";
        public static final String DIG_SENHA = "DIG_SENHA";
        public static final String ID_GOOGLE = "ID_GOOGLE";
        public static final String ID_FACEBOOK = "ID_FACEBOOK";
        public static final String CADASTRO_FB = "CADASTRO_FB";

        /**
         * The LOGIN_ values form a second, separate set from the ENTRAR_ set above. Nothing in
         * this class ties either set to a screen; that link exists only where a caller picks the
         * constant.
         */
        public static final String LOGIN_PADRAO_EMAIL = "LOGIN_PADRAO_EMAIL";
        public static final String LOGIN_PADRAO_SENHA = "LOGIN_PADRAO_SENHA";
        public static final String LOGIN_EMAIL_DIGITADO = "LOGIN_EMAIL_DIGITADO";
        public static final String LOGIN_ENTRAR = "LOGIN_ENTRAR";
        public static final String LOGIN_ESQUECI_SENHA = "LOGIN_ESQUECI_SENHA";
        public static final String LOGIN_COMPLETAR_CADASTRO = "LOGIN_COMPLETAR_CADASTRO";
        public static final String LOGIN_EFETUADO_SUCESSO = "LOGIN_EFETUADO_SUCESSO";
        public static final String LOGIN_ATUALIZACAO_ERRO = "LOGIN_ATUALIZACAO_ERRO";
        public static final String LOGIN_SAIR = "LOGIN_SAIR";
        public static final String LOGIN_ACESS_SERV_ERRO = "LOGIN_ATUALIZACAO_ERRO";
        public static final String NOME_TELA_EVENTOS = "LOGIN_PADRAO";
        public static final String LONGCLICK = "LONGCLICK";
    }

    /**
     * Here the values don't repeat the Java names. NOME_EVENTO_CPF carries "RECUP_SENHA" and
     * NOME_EVENTO_TIPO_RECU_SENHA carries "RECUP_SENHA_RESULT", so searching collected data needs
     * the value, not the field name.
     */
    public static final class EsqueciSenha {
        public static final String NOME_TELA = "EsqueciSenha";

        public static final String NOME_EVENTO_CPF = "RECUP_SENHA";
        public static final String DIG_CPF = "DIG_CPF";

        public static final String NOME_EVENTO_TIPO_RECU_SENHA = "RECUP_SENHA_RESULT";

    }

    /**
     * This holder has only a screen name, whose value equals the simple class name
     * ("EnviouEmail"); EnviouSms below follows the same rule.
     */
    public static final class EnviouEmail {
        public static final String NOME_TELA = "EnviouEmail";

    }

    public static final class EnviouSms {
        public static final String NOME_TELA = "EnviouSms";

    }

    /**
     * In the sign-up flow, each of eight steps (NOME, DTNASC, CPF, FONE, EMAIL, CONF_EMAIL, SENHA,
     * CONF_SENHA) gets a CONTINUA, a SAIR and a VOLTAR value named CAD_<STEP>_<ACTION>. Adding a
     * step keeps the pattern only if all three are added.
     */
    public static final class RegistrarSe{

        public static final String NOME_TELA = "RegistrarSe";

        public static final String CAD_NOME_CONTINUA = "CAD_NOME_CONTINUA";
        public static final String CAD_NOME_SAIR = "CAD_NOME_SAIR";
        public static final String CAD_NOME_VOLTAR = "CAD_NOME_VOLTAR";

        public static final String CAD_DTNASC_CONTINUA = "CAD_DTNASC_CONTINUA";
        public static final String CAD_DTNASC_SAIR = "CAD_DTNASC_SAIR";
        public static final String CAD_DTNASC_VOLTAR = "CAD_DTNASC_VOLTAR";;

        public static final String CAD_CPF_CONTINUA = "CAD_CPF_CONTINUA";
        public static final String CAD_CPF_SAIR = "CAD_CPF_SAIR";
        public static final String CAD_CPF_VOLTAR = "CAD_CPF_VOLTAR";

        public static final String CAD_FONE_CONTINUA = "CAD_FONE_CONTINUA";
        public static final String CAD_FONE_SAIR = "CAD_FONE_SAIR";
        public static final String CAD_FONE_VOLTAR = "CAD_FONE_VOLTAR";

        public static final String CAD_EMAIL_CONTINUA = "CAD_EMAIL_CONTINUA";
        public static final String CAD_EMAIL_SAIR = "CAD_EMAIL_SAIR";
        public static final String CAD_EMAIL_VOLTAR = "CAD_EMAIL_VOLTAR";


        public static final String CAD_CONF_EMAIL_CONTINUA = "CAD_CONF_EMAIL_CONTINUA";
        public static final String CAD_CONF_EMAIL_SAIR = "CAD_CONF_EMAIL_SAIR";
        public static final String CAD_CONF_EMAIL_VOLTAR = "CAD_CONF_EMAIL_VOLTAR";


        public static final String CAD_SENHA_CONTINUA = "CAD_SENHA_CONTINUA";
        public static final String CAD_SENHA_SAIR = "CAD_SENHA_SAIR";
        public static final String CAD_SENHA_VOLTAR = "CAD_SENHA_VOLTAR";


        public static final String CAD_CONF_SENHA_CONTINUA = "CAD_CONF_SENHA_CONTINUA";
        public static final String CAD_CONF_SENHA_SAIR = "CAD_CONF_SENHA_SAIR";
        public static final String CAD_CONF_SENHA_VOLTAR = "CAD_CONF_SENHA_VOLTAR";

        /**
         * The same DIG_ text appears in several holders; DIG_EMAIL is "DIG_EMAIL" in Login, here,
         * CompletarCadastro, EditarPerfil and CadastroEventos. The string alone therefore doesn't
         * tell which holder supplied it.
         */
        public static final String DIG_EMAIL = "DIG_EMAIL";
        public static final String DIG_CONF_EMAIL = "DIG_CONF_EMAIL";

        public static final String DIG_CPF = "DIG_CPF";

        public static final String DIG_CONTATO = "DIG_CONTATO";

        /**
         * The text of a constant named DIG_NASCIMENTO differs by holder: it is "DIG_NASCMENTO"
         * here and "DIG_DTA_NASCMENTO" in CompletarCadastro and EditarPerfil, so the same field
         * name yields different strings.
         */
        public static final String DIG_NASCIMENTO= "DIG_NASCMENTO";

        public static final String DIG_NOME = "DIG_NOME";

        public static final String DIG_SENHA = "DIG_SENHA";

        public static final String DIG_CONF_SENHA = "DIG_CONF_SENHA";

    }

    /**
     * Besides the continue, exit and back values, CAD_CAPTCHA_GERAR_NOVO adds a fourth action for
     * this screen.
     */
    public static final class Captcha {
        public static final String NOME_TELA = "Captcha";

        public static final String CAD_CAPTCHA_CONTINUA = "CAD_CAPTCHA_CONTINUA";
        public static final String CAD_CAPTCHA_SAI = "CAD_CAPTCHA_SAI";
        public static final String CAD_CAPTCHA_VOLTAR = "CAD_CAPTCHA_VOLTAR";
        public static final String CAD_CAPTCHA_GERAR_NOVO =
                "CAD_CAPTCHA_GERAR_NOVO";
    }

    /**
     * Unlike most screen holders, this one has no NOME_TELA. Its values split into entry points
     * with HOME_ and MENU_ prefixes and purchase steps with the COMPRA_ prefix.
     */
    public static final class ComprarRecarga {
        public static final String HOME_COMPRAR_CREDITOS =
                "HOME_COMPRAR_CREDITOS";
        public static final String HOME_COMPRA_RAPIDA = "HOME_COMPRA_RAPIDA";
        public static final String MENU_COMPRAR =  "MENU_COMPRAR";
        public static final String COMPRA_OUTRO_BILHETE = "COMPRA_OUTRO_BILHETE";
        public static final String COMPRA_SELEC_BILHETE= "COMPRA_SELEC_BILHETE";
        public static final String COMPRA_APELIDO_BILHETE =
                "COMPRA_APELIDO_BILHETE";
        public static final String COMPRA_DIGITE_BILHETE =
                "COMPRA_DIGITE_BILHETE";
        public static final String COMPRA_SEL_PROD = "COMPRA_SEL_PROD";

    }

    /**
     * NOME_TELA and NOME_EVENTO_HOME_MEUS_BILHETES hold the same text, "HOME_MEUS_BILHETES", so
     * either constant produces identical output.
     */
    public static final class Home {
        public static final String NOME_TELA = "HOME_MEUS_BILHETES";
        public static final String COMO_VALIDAR_MODAL = "COMO_VALIDAR_MODAL";
        public static final String NOME_EVENTO_HOME_MEUS_BILHETES = "HOME_MEUS_BILHETES";

    }

    /**
     * The *_RS values sit alongside NOME_TELA_EVENTOS ("CADASTRO_REDES_SOCIAIS"), separate from
     * NOME_TELA ("CompletarCadastro"). The six DIG_ values equal EditarPerfil's six, text for
     * text.
     */
    public static final class CompletarCadastro {
        public static final String NOME_TELA = "CompletarCadastro";
        public static final String NOME_TELA_EVENTOS = "CADASTRO_REDES_SOCIAIS";
        public static final String CADASTRO_CPF_RS = "CADASTRO_CPF_RS";
        public static final String CADASTRO_CEL_RS = "CADASTRO_CEL_RS";
        public static final String CADASTRO_REDES_SOCIAIS_BT =
                "CADASTRO_REDES_SOCIAIS_BT";
        public static final String CADASTRO_NASC_RS = "CADASTRO_NASC_RS";
        public static final String CADASTRO_NOME_RS = "CADASTRO_NOME_RS";
        public static final String DIG_EMAIL = "DIG_EMAIL";
        public static final String DIG_CONF_EMAIL = "DIG_CONF_EMAIL";
        public static final String DIG_NOME = "DIG_NOME";
        public static final String DIG_NASCIMENTO= "DIG_DTA_NASCMENTO";
        public static final String DIG_CPF = "DIG_CPF";
        public static final String DIG_CONTATO = "DIG_CONTATO";

    }

    public static final class Notificacao {
        public static final String NOME_TELA = "Notificacao";

        public static final String NOME_EVENTO_NOTIFICACOES = "NOTIFICACOES";


    }

    /**
     * DIG_APELIDO has the same text in FormCadBilhete, FormApelidoCartao and EditarCartao.
     */
    public static final class FormCadBilhete {
        public static final String NOME_TELA = "FormCadBilhete";
        public static final String DIG_NUM_BU = "DIG_NUM_BU";
        public static final String DIG_APELIDO = "DIG_APELIDO";
    }

    public static final class FormApelidoCartao {
        /**
         * This value is "FormCadApelidoBU", not the holder's own name, so it can't be derived from
         * the class name.
         */
        public static final String NOME_TELA = "FormCadApelidoBU";
        public static final String DIG_APELIDO = "DIG_APELIDO";
    }

    public static final class EditarCartao {
        public static final String NOME_TELA = "EditarCartao";
        public static final String DIG_APELIDO = "DIG_APELIDO";
    }

    public static final class EscolherFormaPagamento {
        public static final String NOME_TELA = "EscolherFormaPagamento";
    }

    public static final class CompraValorRecarga {
        public static final String NOME_TELA = "CompraValorRecarga";

        public static final String NOME_EVENTO =
                "VALOR_MAX";
    }

    /**
     * NOME_TELA here is "DADOS_CARTAO", while CompraCartaoFragment's is "DADOS CARTAO" with a
     * space; they compare unequal. DIG_NUMERO, DIG_VALIDADE and DIG_NOME hold the same text in
     * both holders.
     */
    public static final class DadosCartaoCredito {
        public static final String NOME_TELA = "DADOS_CARTAO";

        public static final String DADOS_CARTAO_BT =
                "DADOS_CARTAO_BT";
        public static final String DIG_NUMERO= "DIG_NUMERO";
        public static final String DIG_VALIDADE = "DIG_VALIDADE";
        public static final String DIG_NOME = "DIG_NOME";
    }

    /**
     * Unlike the other card holders, this one has no screen name value; it holds only the four
     * security-code strings.
     */
    public static final class CodigoSeguranca {
        public static final String INPUT_COD_SEGURANCA= "INPUT_COD_SEGURANCA";
        public static final String COD_SEGURANCA_CARD = "COD_SEGURANCA_CARD";
        public static final String COD_SEGURANCA_CARD_BT= "COD_SEGURANCA_CARD_BT";
        public static final String DIG_COD_SEGURANCA= "DIG_COD_SEGURANCA";
    }

    public static final class PagamentoCadastrado {
        public static final String NOME_TELA = "PagamentoCadastrado";
    }

    public static final class EditarPerfil {
        public static final String NOME_TELA = "EDIT_PERFIL";

        public static final String DIG_EMAIL = "DIG_EMAIL";
        public static final String DIG_CONF_EMAIL = "DIG_CONF_EMAIL";
        public static final String DIG_NOME = "DIG_NOME";
        public static final String DIG_NASCIMENTO= "DIG_DTA_NASCMENTO";
        public static final String DIG_CPF = "DIG_CPF";
        public static final String DIG_CONTATO = "DIG_CONTATO";
        public static final String NOME_EVENTO = "DADOS_CAD_LOG";

    }

    /**
     * NOME_TELA is "CADASTRO_PADRAO", and the step values follow CADASTRO_<FIELD>_PADRAO except
     * CADASTRO_SENHA and the button value CADASTRO_PADRAO_BT.
     */
    public static final class CadastroEventos {
        public static final String NOME_TELA = "CADASTRO_PADRAO";

        public static final String CADASTRO_NOME_PADRAO = "CADASTRO_NOME_PADRAO";
        public static final String CADASTRO_CPF_PADRAO = "CADASTRO_CPF_PADRAO";
        public static final String CADASTRO_CEL_PADRAO = "CADASTRO_CEL_PADRAO";
        public static final String CADASTRO_NASC_PADRAO= "CADASTRO_NASC_PADRAO";
        public static final String CADASTRO_EMAIL1_PADRAO = "CADASTRO_EMAIL1_PADRAO";
        public static final String CADASTRO_EMAIL2_PADRAO = "CADASTRO_EMAIL2_PADRAO";
        public static final String CADASTRO_SENHA = "CADASTRO_SENHA";
        public static final String CADASTRO_PADRAO_BT =
            "CADASTRO_PADRAO_BT";
        public static final String DIG_CPF = "DIG_CPF";
        public static final String DIG_EMAIL = "DIG_EMAIL";

    }

    public static final class TrocarSenha {
        public static final String NOME_TELA = "TrocarSenha";
    }

    public static final class VerificarEmail {
        public static final String NOME_TELA = "VerificarEmail";
    }
    /**
     * MSG_ERRO ("MSG_ERRO") differs only in case from GenericParams.msg_erro ("msg_erro"). Keys
     * are case-sensitive, so the two are distinct.
     */
    public static final class EventosError {
        public static final String CPF_ERRO = "CPF_ERRO";
        public static final String EMAIL_ERRO= "EMAIL_ERRO";
        public static final String MSG_ERRO= "MSG_ERRO";
    }

    /**
     * From here on, every holder except CompraCartaoFragment lacks a NOME_TELA and carries only
     * event-name values.
     */
    public static final class Inicializacao {
        public static final String NOME_EVENTO = "ABRIR_CARREGAMENTO";
    }

    /**
     * SET_ values recur in GridBilhete, HomeBilhete, ListaBanco, CompraTransferencia, ListaPeriodo
     * and ListaFormaPagto, each with its own suffix. A new SET_ value stays distinct only if its
     * suffix is unused.
     */
    public static final class GridBilhete {
        public static final String NOME_EVENTO = "SET_BILHETE";
    }

    public static final class HomeBilhete {
        public static final String NOME_EVENTO_APELIDO = "SET_AP_BILHETES";
        public static final String NOME_EVENTO_NUMERO = "SET_NU_BILHETE";

    }
    public static final class BilheteEditar {
        public static final String NOME_EVENTO = "EDITAR_BILHLETE";
    }

    public static final class CompraCartaoFragment {
        public static final String NOME_TELA = "DADOS CARTAO";

        public static final String CARTAO_INPUT_NUMERO = "CARTAO_INPUT_NUMERO";
        public static final String CARTAO_INPUT_VALIDADE = "CARTAO_INPUT_VALIDADE";
        public static final String CARTAO_INPUT_NOME = "CARTAO_INPUT_NOME";
        public static final String CARTAO_INPUT_SALVAR = "CARTAO_INPUT_SALVAR";
        public static final String DIG_NOME= "DIG_NOME";
        public static final String DIG_NUMERO= "DIG_NUMERO";
        public static final String DIG_VALIDADE= "DIG_VALIDADE";

    }

    /**
     * There are three COMPLETAR_CADASTRO_ values, differing only in the suffix SMS, EMAIL or ROBO.
     */
    public static final class Ativacao {
        public static final String COMPLETAR_CADASTRO_SMS = "COMPLETAR_CADASTRO_SMS";
        public static final String COMPLETAR_CADASTRO_EMAIL = "COMPLETAR_CADASTRO_EMAIL";
        public static final String COMPLETAR_CADASTRO_ROBO = "COMPLETAR_CADASTRO_ROBO";
    }

    public static final class SmsOuEmail {
        public static final String NOME_EVENTO_SMS = "ENVIO_SMS";
        public static final String NOME_EVENTO_EMAIL = "ENVIO_EMAIL";
    }

    public static final class PontosRecarga {
        public static final String NOME_EVENTO = "PEDIDO_ENCONTRAR_PONTOS";
    }

    public static final class Atendimento {
        public static final String NOME_EVENTO_ROBO = "ATENDIMENTO_ROBO";
        public static final String NOME_EVENTO_OPERADOR = "ATENDIMENTO_OPERADOR";
        public static final String NOME_EVENTO_MODAL = "MODAL_ATENDIMENTO";
    }

    public static final class ProgressoView {
        public static final String NOME_EVENTO= "DADOS_USUARIO";
    }

    public static final class NovaSenha {
        public static final String NOME_EVENTO = "ALTERAR_SENHA_LOG";
    }

    /**
     * NFC_SALDO sits next to three TESTE_NFC_ values. NOME_EVENTO_TESTE_ERROR_LEITURA holds
     * "TESTE_NFC_ERROR_LEITURA", which contains NFC_ although its constant name doesn't.
     */
    public static final class NFC {

        public static final String NOME_EVENTO_SALDO = "NFC_SALDO";
        public static final String NOME_EVENTO_TESTE_NFC_APROXIME = "TESTE_NFC_APROXIME";
        public static final String NOME_EVENTO_TESTE_NFC_RETIRE = "TESTE_NFC_RETIRE";
        public static final String NOME_EVENTO_TESTE_ERROR_LEITURA = "TESTE_NFC_ERROR_LEITURA";
    }

    public static final class MaisDuvidas {
        public static final String NOME_EVENTO = "MAIS_DUVIDAS";
    }

    public static final class MaisMenu {
        public static final String NOME_EVENTO = "MAIS_MENU";
    }
    public static final class ListaPedido {
        public static final String NOME_EVENTO = "TODOS_PEDIDOS";
    }


    public static final class PagamentosCadastrados {
        public static final String NOME_EVENTO = "PAGAMENTOS_CADASTRADOS";
    }
    public static final class ListaBanco {
        public static final String NOME_EVENTO = "SET_BANCO_TRANSF";
    }
    public static final class CompraTransferencia {
        public static final String NOME_EVENTO = "SET_CONTA_TRANSF";
    }
    /**
     * TIPO_REC_ESTU is a prefix of TIPO_REC_ESTU_TAXA. An equality test tells them apart, but
     * startsWith("TIPO_REC_ESTU") is true for both.
     */
    public static final class ListaProduto{
        public static final String NOME_EVENTO_TIPO_REC_COMUM = "TIPO_REC_COMUM";
        public static final String NOME_EVENTO_TIPO_REC_ESTU_TAXA = "TIPO_REC_ESTU_TAXA";
        public static final String NOME_EVENTO_TIPO_REC_ESTU = "TIPO_REC_ESTU";
    }
    public static final class AlterarSenha{
        public static final String NOME_EVENTO = "RESET_SENHA";
    }
    /**
     * There is one SET_VALOR_ value per period (COMUM, DIARIO, SEMANAL, MENSAL), all distinct by
     * suffix.
     */
    public static final class ListaPeriodo {
        public static final String NOME_EVENTO_SET_VALOR_COMUM = "SET_VALOR_COMUM";
        public static final String NOME_EVENTO_SET_VALOR_DIARIO = "SET_VALOR_DIARIO";
        public static final String NOME_EVENTO_SET_VALOR_SEMANAL = "SET_VALOR_SEMANAL";
        public static final String NOME_EVENTO_SET_VALOR_MENSAL  = "SET_VALOR_MENSAL";

    }
    public static final class ListaFormaPagto {
        public static final String NOME_EVENTO_COMPLETE_CADASTRO = "COMPLETE_CADASTRO";
        public static final String NOME_EVENTO_SET_PAGAMENTO = "SET_PAGAMENTO";

    }
    /**
     * PEDIDO_AGUARD_BOLETO is a prefix of PEDIDO_AGUARD_BOLETO_GE, so
     * startsWith("PEDIDO_AGUARD_BOLETO") is true for both; only exact matching keeps the statuses
     * apart.
     */
    public static final class StatusPedido {
        public static final String PEDIDO_AGUARD_TRANSF = "PEDIDO_AGUARD_TRANSF";
        public static final String PEDIDO_AGUARD_BOLETO = "PEDIDO_AGUARD_BOLETO";
        public static final String PEDIDO_AGUARD_BOLETO_GE = "PEDIDO_AGUARD_BOLETO_GE";
        public static final String PEDIDO_PAGO = "PEDIDO_PAGO";
        public static final String PEDIDO_CANCELADO = "PEDIDO_CANCELADO";
        public static final String PEDIDO_RECARGA_REALIZADA =
                "PEDIDO_RECARGA_REALIZADA";
        public static final String PEDIDO_PROCESSANDO = "PEDIDO_PROCESSANDO";
    }

    public static final class ComoFunciona {
        public static final String  NOME_EVENTO_COMO_FUNCIONA = "COMO_FUNCIONA";
    }
    public static final class TermosUso{
        public static final String  NOME_EVENTO_TERMO_DE_USO = "TERMO_DE_USO";

    }

    /**
     * "COMPRA" is a prefix of the COMPRA_ values in ComprarRecarga, so only equality separates
     * this event name from them.
     */
    public static final class ProcessaCompra{
        public static final String  NOME_EVENTO = "COMPRA";
        public static final String  NOME_EVENTO_PEDIDOS = "PEDIDOS";

    }
}
