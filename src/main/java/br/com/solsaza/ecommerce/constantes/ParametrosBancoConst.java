/*
 * Associates a fixed set of named constants with dotted strings such as "cielo.chave" or
 * "token.usuario.duracao". Each constant passes its string to the private constructor, which
 * stores it in the public field parametro, so code holding a constant reads its string through
 * that field. The set is closed at compile time: only the constants declared here exist, and
 * nothing here maps a string back to its constant.
 */
package br.com.solsaza.ecommerce.constantes;

public enum ParametrosBancoConst {
	/**
	 * A constant's name and its string follow no shared rule. LOJAVIRTUAL_ID_ENDERECO carries
	 * "lojavirtual.endereco", and SEGURANCA_INTERVALO_MINUTO_PEDIDO carries
	 * "seguranca.intervalomMinimoPedido". Because every name here is upper case and every string
	 * contains lower-case letters, name() or toString() never equals parametro. Likewise
	 * valueOf("cielo.chave") throws IllegalArgumentException, since valueOf matches constant names
	 * only, while valueOf("CIELO_CHAVE") returns CIELO_CHAVE.
	 */
	SPTRANS_PEDIDO_CREDITO_REQUEST_TIMEOUT("sptrans.pedidocredito.requesttimeout"),
	SPTRANS_PEDIDO_CREDITO_CONNECTION_TIMEOUT("sptrans.pedidocredito.connectiontimeout"),
	SPTRANS_PEDIDO_CREDITO_USUARIO("sptrans.pedidocredito.usuario"),
	SPTRANS_PEDIDO_CREDITO_SENHA("sptrans.pedidocredito.senha"),
	DURACAO_TOKEN_PAGAMENTO("token.pagamento.duracao"),
	ENVIA_TOKEN_SMS_PEDIDO_CREDITO("token.pedido.credito"),
	DURACAO_TOKEN_USUARIO("token.usuario.duracao"),
	ENVIA_TOKEN_SMS_RECUPERAR_SENHA("token.recuperar.senha"),
	TEXTO_RECUPERAR_SENHA_APP("texto.recuperar.senha.app"),
	TEXTO_SMS_ATIVACAO_CADASTRO("texto.sms.ativacao.cadastro"),
	TEXTO_SMS_RECUPERAR_SENHA("texto.sms.recuperar.senha"),
	TEXTO_SMS_CONFIRMAR_PEDIDO("texto.sms.confirmar.pedido"),
	CIELO_CHAVE("cielo.chave"),
	CIELO_NUMERO("cielo.numero"),
	BRASPAG_CHAVE("braspag.chave"),
	BRASPAG_NUMERO("braspag.numero"),
	BRASPAG_PROVIDER("braspag.provider"),
	CIELO_URL("cielo.url"),
	PUSH_VIBRATE("push.service.enable.vibrate"),
	PUSH_SOUND("push.service.enable.sound"),
	ECOMERCE_MAIL_FROM("ecomerce.mail.from"),
	ECOMERCE_LAYOUT_EMAIL_CONFIRMACAO_TAXA("ecomerce.layout.mail.confirmacao.taxa"),
	ECOMERCE_LAYOUT_EMAIL_CONFIRMACAO("ecomerce.layout.mail.confirmacao"),
	ECOMERCE_LAYOUT_EMAIL_CANCELAMENTO("ecomerce.layout.mail.cancelamento"),
	ECOMERCE_LAYOUT_EMAIL_TAXA_CONVENIENCIA("ecomerce.layout.mail.taxaConveniencia"),
	ECOMERCE_LAYOUT_EMAIL_BU_PEDIDO_REALIZADO("ecomerce.layout.mail.pedido.realizado"),
	ECOMERCE_LAYOUT_EMAIL_BU_PEDIDO_REALIZADO_TRANSFERENCIA("ecomerce.layout.mail.pedido.realizado.transf"),
	ECOMERCE_LAYOUT_EMAIL_BU_PEDIDO_REALIZADO_BOLETO("ecomerce.layout.mail.pedido.realizado.boleto"),
	ECOMERCE_LAYOUT_EMAIL_BU_PEDIDO_REALIZADO_CARTAO("ecomerce.layout.mail.pedido.realizado.cartao"),
	ECOMERCE_LAYOUT_EMAIL_BU_PEDIDO_PAGO ("ecomerce.layout.mail.pedido.pago"),
	ECOMERCE_LAYOUT_EMAIL_RECIBO ("ecomerce.layout.mail.recibo"),
	SEGURANCA_QUANTIDADE_PEDIDOS_CARTAO("seguranca.quantidadePedidosCartao"),
	SEGURANCA_INTERVALO_PEDIDOS_CARTAO("seguranca.intervaloPedidosCartao"),
	SEGURANCA_INTERVALO_MINUTO_PEDIDO("seguranca.intervalomMinimoPedido"),
	ECOMERCE_ZA_EMAIL_LAYOUT_PEDIDO_REALIZADO("ecomerce.za.email.layout.ped_realizado"),
	ECOMERCE_ZA_EMAIL_LAYOUT_PEDIDO_REALIZADO_TRANSF("ecomerce.za.email.layout.ped_realizado.trans"),
	ECOMERCE_ZA_EMAIL_LAYOUT_PEDIDO_REALIZADO_BOLETO("ecomerce.za.email.layout.ped_realizado.boleto"),
	ECOMERCE_ZA_EMAIL_LAYOUT_PEDIDO_DISPONIVEL("ecomerce.za.email.layout.pedidoDisponivel"),
	ECOMERCE_ZA_EMAIL_LAYOUT_ATIVACAO("ecomerce.za.email.layout.ativacao"),
	ECOMERCE_ZA_EMAIL_LAYOUT_ERRO("ecomerce.za.email.layout.erro"),
	LOJAVIRTUAL_ID_ENDERECO("lojavirtual.endereco"),
	LOJAVIRTUAL_CITTAPAG_ID_ENDERECO("lojavirtual.cittapag.endereco"),
	ECOMERCE_EMAIL_USUARIO_ALTERA_SENHA("ecomerce.layout.mail.altera.senha"),
	ECOMERCE_EMAIL_USUARIO_ALTERA_SENHA_APP("ecomerce.layout.mail.altera.senha.app"),
	VALIDAR_DATA_NASCIMENTO_CADASTRO("validar.datanascimento.cadastro"),
	VALIDAR_CADASTRO_APPLE("validar.cadastro.apple"),
	VALIDAR_HORARIO_CADASTRO("validar.horario.cadastro"),
	HORARIO_INICIO_CADASTRO("hora.inicio.cadastro"),
	HORARIO_FIM_CADASTRO("hora.fim.cadastro"),
	DATA_INICIO_VALIDACAO_ATIVACAO_CADASTRO("data.inicio.validacao.ativacao.cadastro"),
	ECOMERCE_TELEFONIA_EMAIL_LAYOUT_PEDIDO_REALIZADO("ecomerce.telefonia.layout.mail.pedido.realizado"),
	ECOMERCE_TELEFONIA_EMAIL_LAYOUT_PEDIDO_PAGO("ecomerce.telefonia.layout.mail.pedido.pago"),
	ECOMERCE_TELEFONIA_EMAIL_LAYOUT_PEDIDO_COMFIRMADO("ecomerce.telefonia.layout.mail.pedido.confirmado"),
	ECOMERCE_TELEFONIA_EMAIL_LAYOUT_PEDIDO_CANCELADO("ecomerce.telefonia.layout.mail.pedido.cancelado"),
	ECOMERCE_GIFTCARD_EMAIL_LAYOUT_PEDIDO_REALIZADO("ecomerce.giftcard.layout.mail.pedido.realizado"),
	ECOMERCE_GIFTCARD_EMAIL_LAYOUT_PEDIDO_REALIZADO_BOLETO("ecomerce.giftcard.layout.mail.pedido.realizado.bol"),
	ECOMERCE_GIFTCARD_EMAIL_LAYOUT_PEDIDO_PAGO("ecomerce.giftcard.layout.mail.pedido.pago"),
	ECOMERCE_GIFTCARD_EMAIL_LAYOUT_PEDIDO_COMFIRMADO("ecomerce.giftcard.layout.mail.pedido.confirmado"),
	ECOMERCE_GIFTCARD_EMAIL_LAYOUT_PEDIDO_CANCELADO("ecomerce.giftcard.layout.mail.pedido.cancelado"),
	RECIBO_CONFIRMACAO_DE_EMAIL("ecomerce.email.confirmacao.usuario"),
	DEBITO_POR_TERMINAL("debito.por.terminal"),
	CREDITO_POR_TERMINAL("credito.por.terminal"),
	RPC_PAGAMENTO_CHAVE("rpc_pagamento.chave"),
	RPC_PAGAMENTO_NUMERO("rpc_pagamento.numero"),
	RPC_PAGAMENTO_CYBERSOURCE_CHAVE("rpc_pagamento.cybersource_chave"),
	RPC_PAGAMENTO_CYBERSOURCE_NUMERO("rpc_pagamento.cybersource_numero"),
	RPC_PAGAMENTO_ADYEN_CHAVE("rpc_pagamento.adyen.chave"),
	RPC_PAGAMENTO_ADYEN_NUMERO("rpc_pagamento.adyen.numero"),
	RPC_PAGAMENTO_ADYEN_MENOS_RESTRICOES_CHAVE("rpc_pagamento.adyen.menosrestricao.chave"),
	RPC_PAGAMENTO_ADYEN_MENOS_RESTRICOES_NUMERO("rpc_pagamento.adyen.menosrestricao.numero"),
	ECOMERCE_PAGAMENTO_CARTAO_PROVEDOR("ecomerce.pgto.cartao.provedor"),
	TAXA_POR_TERMINAL("taxa.por.terminal"),
	TEMPO_BLOQUEIO_ENVIO_TOKEN_MIN("tempo.bloqueio.envio.token.min"),
	ECOMERCE_LAYOUT_MAIL_PRODUTO_BU("ecomerce.layout.mail.produto.bu"),
	ECOMERCE_LAYOUT_MAIL_PRODUTO_VEM("ecomerce.layout.mail.produto.vem"),
	ECOMERCE_LAYOUT_MAIL_PRODUTO_BEM_LEGAL("ecomerce.layout.mail.produto.bem_legal"),
	ECOMERCE_DIAS_VENCIMENTO_BOLETO("dias.vencimento.boleto.ecommerce"),
	/**
	 * Each v2 entry is a separate constant whose string adds ".v2" to an earlier entry's string.
	 * For example, ECOMERCE_LAYOUT_EMAIL_CONFIRMACAO_V2 carries
	 * "ecomerce.layout.mail.confirmacao.v2", while ECOMERCE_LAYOUT_EMAIL_CONFIRMACAO carries
	 * "ecomerce.layout.mail.confirmacao". The base entries for ALTERA_SENHA_V2 and
	 * CONFIRMACAO_USUARIO_V2 are ECOMERCE_EMAIL_USUARIO_ALTERA_SENHA and
	 * RECIBO_CONFIRMACAO_DE_EMAIL, whose names do not match. Choosing between a base and its v2
	 * entry happens wherever the constant is picked.
	 */
	ECOMERCE_LAYOUT_EMAIL_CONFIRMACAO_V2("ecomerce.layout.mail.confirmacao.v2"),
	ECOMERCE_LAYOUT_EMAIL_CANCELAMENTO_V2("ecomerce.layout.mail.cancelamento.v2"),
	ECOMERCE_LAYOUT_ALTERA_SENHA_V2("ecomerce.layout.mail.altera.senha.v2"),
	ECOMERCE_LAYOUT_CONFIRMACAO_USUARIO_V2("ecomerce.email.confirmacao.usuario.v2"),
	ECOMMERCE_CITTAPAG_TERMINAL("ecommerce.cittapag.terminal"),
	ECOMERCE_LAYOUT_EMAIL_CANCELAMENTO_APP("ecomerce.layout.mail.cancelamento.app"),
	ECOMERCE_LAYOUT_EMAIL_CANCELAMENTO_JUR_APP("ecomerce.layout.mail.cancelamento.juridico.app"),
	ECOMERCE_LAYOUT_EMAIL_CANCELAMENTO_PRIVACIDADE("ecomerce.layout.mail.cancelamento.privacidade"), 
	ECOMERCE_MENSAGEM_PADRAO_PEDIDO_PIX_POPUP("ecomerce.mensagem.padrao.pedido.pix.popup"), 
	ECOMERCE_MENSAGEM_PADRAO_PEDIDO_PIX_INFO1("ecomerce.mensagem.padrao.pedido.pix.info1"),
	ECOMERCE_MENSAGEM_PADRAO_PEDIDO_PIX_INFO2("ecomerce.mensagem.padrao.pedido.pix.info2"),
	ECOMERCE_MENSAGEM_PADRAO_PEDIDO_BOLETO_POPUP("ecomerce.mensagem.padrao.pedido.boleto.popup"), 
	ECOMERCE_MENSAGEM_PADRAO_PEDIDO_BOLETO_INFO1("ecomerce.mensagem.padrao.pedido.boleto.info1"),
	ECOMERCE_MENSAGEM_PADRAO_PEDIDO_BOLETO_INFO2("ecomerce.mensagem.padrao.pedido.boleto.info2"),
	ECOMERCE_MENSAGEM_PADRAO_PEDIDO_CARTAO_POPUP("ecomerce.mensagem.padrao.pedido.cartao.popup"),
	ECOMERCE_MENSAGEM_PADRAO_PEDIDO_CARTAO_INFO1("ecomerce.mensagem.padrao.pedido.cartao.info1"),
	ECOMERCE_MENSAGEM_PADRAO_PEDIDO_CARTAO_INFO2("ecomerce.mensagem.padrao.pedido.cartao.info2"),
	ECOMERCE_SHIPAY_URL_CALLBACK ("ecomerce.shipay.url.callback"),
	ECOMERCE_SHIPAY_WALLET ("ecomerce.shipay.wallet"),
	ECOMERCE_SHIPAY_TOKEN ("ecomerce.shipay.token"),
	/**
	 * For shipay and avus, the token entry and its datahora entry are distinct constants whose
	 * strings differ only by the ".datahora" suffix.
	 */
	ECOMERCE_SHIPAY_TOKEN_DATAHORA("ecomerce.shipay.token.datahora"),
	ECOMERCE_AVUS_URL_PAGAMENTO("ecomerce.avus.url.pagamento"),
	ECOMERCE_AVUS_CONTRATO("ecomerce.avus.contrato"),
	ECOMERCE_AVUS_TOKEN("ecomerce.avus.token"),
	ECOMERCE_AVUS_TOKEN_DATAHORA("ecomerce.avus.token.datahora"),
	ECOMERCE_SAQUE_FGTS_URL_PAGAMENTO("ecomerce.saquefgts.url.pagamento"),
	/**
	 * As the last constant, this one ends with the semicolon that closes the constant list, so new
	 * constants go before it, followed by a comma. Inserting a constant anywhere shifts ordinal()
	 * for every constant after that point, which also shifts compareTo order and EnumSet or
	 * EnumMap iteration order.
	 */
	ECOMERCE_CLUBE_RPC_ATIVO("ativa.clube");
	/**
	 * The field is public and not final, so any code can reassign it. Each enum constant is one
	 * shared instance, so an assignment changes the string that every later reader of that
	 * constant sees for the rest of the JVM run.
	 */
	public String parametro;

	/**
	 * Only the constant declarations above can call this constructor, once per constant during
	 * class initialization. It stores whatever string it receives without checking it.
	 */
	private ParametrosBancoConst(String parametro) {
		this.parametro = parametro;
	}
}
