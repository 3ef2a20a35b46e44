/*
 * Keeps chat and support-session state in one shared instance: flags for starting and opening a
 * session, whether the rooted-terminal check was sent and a default message for that check, the
 * chat room id, an image and chat flags. getInstance creates the instance lazily on first use, and
 * setAtendimentoVO can replace it or set it to null, after which getInstance creates a new one
 * with all flags reset.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import android.graphics.Bitmap;

public class AtendimentoVO {
	
	/**
	 * Shared instance; getAtendimentoVO returns it as is, possibly null, while getInstance creates
	 * it when it is missing.
	 */
	private static AtendimentoVO atendimentoVO;
	
	private boolean inicializandoAtendimento = false;
	
	private boolean abreAtendimento = false;
	
	private boolean enviouRootTerminal = false;
	
	private String msgErroEnvioRootTerminal = "Aguarde um pouco até verificarmos algumas informações do seu aparelho.";


	/**
	 * Boxed, so null means no chat room has been set.
	 */
	private Integer idSalaChat;

	/**
	 * Because the instance is reachable from a static field, the bitmap stays referenced until
	 * setImage replaces it or the shared instance is replaced.
	 */
	private Bitmap image;

	private boolean imageChat;

	private boolean chatEmAtendimento;

	/**
	 * Creates the instance on the first call, or on the first call after it was set to null, and
	 * returns that same object on every call after that.
	 */
	public static AtendimentoVO getInstance(){

		if ( atendimentoVO == null ){
			atendimentoVO = new AtendimentoVO();
		}

		return atendimentoVO;
	}

	public static AtendimentoVO getAtendimentoVO() {
		return atendimentoVO;
	}

	public static void setAtendimentoVO(AtendimentoVO atendimentoVO) {
		AtendimentoVO.atendimentoVO = atendimentoVO;
	}

	public boolean isInicializandoAtendimento() {
		return inicializandoAtendimento;
	}

	public void setInicializandoAtendimento(boolean inicializandoAtendimento) {
		this.inicializandoAtendimento = inicializandoAtendimento;
	}

	public boolean isAbreAtendimento() {
		return abreAtendimento;
	}

	public void setAbreAtendimento(boolean abreAtendimento) {
		this.abreAtendimento = abreAtendimento;
	}

	public boolean isEnviouRootTerminal() {
		return enviouRootTerminal;
	}

	public void setEnviouRootTerminal(boolean enviouRootTerminal) {
		this.enviouRootTerminal = enviouRootTerminal;
	}

	public String getMsgErroEnvioRootTerminal() {
		return msgErroEnvioRootTerminal;
	}

	public void setMsgErroEnvioRootTerminal(String msgErroEnvioRootTerminal) {
		this.msgErroEnvioRootTerminal = msgErroEnvioRootTerminal;
	}

	public Integer getIdSalaChat() {
		return idSalaChat;
	}

	public void setIdSalaChat(Integer idSalaChat) {
		this.idSalaChat = idSalaChat;
	}

	public boolean isImageChat() {
		return imageChat;
	}

	public void setImageChat(boolean imageChat) {
		this.imageChat = imageChat;
	}

	public Bitmap getImage() {
		return image;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public boolean isChatEmAtendimento() {
		return chatEmAtendimento;
	}

	public void setChatEmAtendimento(boolean chatEmAtendimento) {
		this.chatEmAtendimento = chatEmAtendimento;
	}
}
